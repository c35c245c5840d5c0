/*
 * Adds a join-column that names the foreign key to a many-to-one element.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.model.builder.ManyToOneConfigurationBuilder;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <many-to-one>} di una relazione dell'entità S. */
record ManyToOneConfigurationBuilderImpl<S, T>(Element relation)
    implements ManyToOneConfigurationBuilder<S, T> {
  @Override
  public ManyToOneConfigurationBuilder<S, T> hasForeignKey(String name) {
    // No column builder is returned, so this join column can carry only its name.
    ModelBuilderImpl.child(relation, "join-column", name);
    return this;
  }
}
