/*
 * Wraps a many-to-many element: it adds the join table or records, through mapped-by, which side
 * owns the relation.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.JoinTableConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.ManyToManyConfigurationBuilder;
import java.util.Collection;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <many-to-many>} di una relazione dell'entità S. */
record ManyToManyConfigurationBuilderImpl<S, T>(Element relation)
    implements ManyToManyConfigurationBuilder<S, T> {
  @Override
  public JoinTableConfigurationBuilder joinOnTable(String tableName) {
    // Each call appends another join-table child.
    return new JoinTableConfigurationBuilderImpl(
        ModelBuilderImpl.child(relation, "join-table", tableName));
  }

  @Override
  public ManyToManyConfigurationBuilder<S, T> mappedBy(Expression<T, Collection<S>> joined) {
    // The name comes from the accessor, so Tag::getCustomers gives mapped-by="customers".
    relation.setAttribute("mapped-by", ModelBuilderImpl.attributeName(joined));
    return this;
  }

  @Override
  public ManyToManyConfigurationBuilder<S, T> isMapped() {
    // This removes a mapped-by set by an earlier call, leaving this side as owner.
    relation.removeAttribute("mapped-by");
    return this;
  }
}
