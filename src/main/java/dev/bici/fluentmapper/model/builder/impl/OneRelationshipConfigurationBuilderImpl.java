package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.ManyToOneConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.OneRelationshipConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.OneToOneConfigurationBuilder;
import java.util.Collection;

/**
 * Sceglie il tipo di una relazione verso una sola entità T: uno-a-uno o molti-a-uno. Le espressioni
 * verso l'altro lato non servono al file, che ne ricava solo il tipo.
 */
record OneRelationshipConfigurationBuilderImpl<T, S>(ModelBuilderImpl<S> model,
    Expression<S, T> relation) implements OneRelationshipConfigurationBuilder<T, S> {
  @Override
  public OneToOneConfigurationBuilder<S, T> withOne(Expression<T, S> reference) {
    return withOne();
  }

  @Override
  public OneToOneConfigurationBuilder<S, T> withOne() {
    return new OneToOneConfigurationBuilderImpl<>(model, model.attribute("one-to-one", relation));
  }

  @Override
  public ManyToOneConfigurationBuilder<S, T> withMany(Expression<T, Collection<S>> collection) {
    return withMany();
  }

  @Override
  public ManyToOneConfigurationBuilder<S, T> withMany() {
    return new ManyToOneConfigurationBuilderImpl<>(model.attribute("many-to-one", relation));
  }
}
