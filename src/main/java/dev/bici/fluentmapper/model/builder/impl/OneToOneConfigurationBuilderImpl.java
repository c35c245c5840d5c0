/*
 * Configures a one-to-one element: it marks the side as owner or inverse through mapped-by and
 * adds a join column whose builder can reference a key column.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.JoinColumnConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.OneToOneConfigurationBuilder;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <one-to-one>} di una relazione dell'entità S. */
record OneToOneConfigurationBuilderImpl<S, T>(ModelBuilderImpl<S> model, Element relation)
    implements OneToOneConfigurationBuilder<S, T> {
  @Override
  public OneToOneConfigurationBuilder<S, T> mappedBy(Expression<T, S> reference) {
    relation.setAttribute("mapped-by", ModelBuilderImpl.attributeName(reference));
    return this;
  }

  @Override
  public OneToOneConfigurationBuilder<S, T> isMapped() {
    // Removes a mapped-by left by an earlier call on the same element.
    relation.removeAttribute("mapped-by");
    return this;
  }

  @Override
  public JoinColumnConfigurationBuilder<S, T> hasForeignKey(String name) {
    // The builder is bound to the model, so referencing(expression) can defer its column lookup to
    // build.
    return model.column(relation, "join-column", name);
  }
}
