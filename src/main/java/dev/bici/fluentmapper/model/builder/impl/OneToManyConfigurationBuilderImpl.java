/*
 * Sets mapped-by on a one-to-many element, the only option this builder offers.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.OneToManyConfigurationBuilder;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <one-to-many>} di una relazione dell'entità S. */
record OneToManyConfigurationBuilderImpl<S, T>(Element relation)
    implements OneToManyConfigurationBuilder<S, T> {
  @Override
  public OneToManyConfigurationBuilder<S, T> mappedBy(Expression<T, S> reference) {
    // Order::getCustomer writes mapped-by="customer". A second call overwrites the value.
    relation.setAttribute("mapped-by", ModelBuilderImpl.attributeName(reference));
    return this;
  }
}
