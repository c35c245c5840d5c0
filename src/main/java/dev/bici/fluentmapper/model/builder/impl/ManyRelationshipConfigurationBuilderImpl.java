package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.ManyRelationshipConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.ManyToManyConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.OneToManyConfigurationBuilder;
import java.util.Collection;

/**
 * Sceglie il tipo di una relazione verso una collezione di entità T: uno-a-molti o molti-a-molti.
 * Le espressioni verso l'altro lato non servono al file, che ne ricava solo il tipo.
 */
record ManyRelationshipConfigurationBuilderImpl<T, S>(ModelBuilderImpl<S> model,
    Expression<S, Collection<T>> relation) implements ManyRelationshipConfigurationBuilder<T, S> {
  @Override
  public OneToManyConfigurationBuilder<S, T> withOne(Expression<T, S> reference) {
    return new OneToManyConfigurationBuilderImpl<>(model.attribute("one-to-many", relation));
  }

  @Override
  public ManyToManyConfigurationBuilder<S, T> withMany(Expression<T, Collection<S>> collection) {
    return new ManyToManyConfigurationBuilderImpl<>(model.attribute("many-to-many", relation));
  }
}
