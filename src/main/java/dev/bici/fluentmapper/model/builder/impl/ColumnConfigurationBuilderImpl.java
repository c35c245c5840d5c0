/*
 * Fills the attributes of a column or join-column element created by ModelBuilderImpl. Each setter
 * writes one DOM attribute and returns the same builder for chaining, while referencing by
 * expression is deferred to the model's build.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.JoinColumnConfigurationBuilder;
import org.w3c.dom.Element;

/**
 * Configura un elemento {@code <column>} o {@code <join-column>}: il secondo non ha la lunghezza
 * nello schema orm, e solo lui usa referencing.
 */
record ColumnConfigurationBuilderImpl<S, T>(ModelBuilderImpl<S> model, Element column)
    implements JoinColumnConfigurationBuilder<S, T> {
  @Override
  public JoinColumnConfigurationBuilder<S, T> referencing(Expression<S, ?> reference) {
    // The attribute name is read now, but its column is looked up at build. In CustomerMapper,
    // Customer::getId resolves to customer_id even though hasKey is called last.
    String attribute = ModelBuilderImpl.attributeName(reference);
    model.later(() -> referencing(model.columnOf(attribute)));
    return this;
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> referencing(String columnName) {
    return set("referenced-column-name", columnName);
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> withLength(int length) {
    // On a join-column the length is ignored and the builder is returned unchanged.
    return column.getTagName().equals("column") ? set("length", String.valueOf(length)) : this;
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> isRequired() {
    return isRequired(true);
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> isRequired(boolean required) {
    // nullable is the inverse of the argument, so isRequired() writes nullable="false".
    return set("nullable", String.valueOf(!required));
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> isUnique() {
    return isUnique(true);
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> isUnique(boolean unique) {
    return set("unique", String.valueOf(unique));
  }

  /** Imposta un attributo della colonna. */
  private JoinColumnConfigurationBuilder<S, T> set(String name, String value) {
    column.setAttribute(name, value);
    return this;
  }
}
