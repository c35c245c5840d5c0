package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

import java.util.Collection;

/**
 * T is the related entity and S the owner, as ModelBuilder.hasMany passes them. Both results take
 * them in swapped order.
 */
public interface ManyRelationshipConfigurationBuilder<T, S> {
  /**
   * Configura una relazione "uno-a-molti" da parte dell'entità "molti".
   *
   * @param reference Riferimento all'entità "uno".
   * @return Builder per la relazione "uno-a-molti".
   */
  OneToManyConfigurationBuilder<S, T> withOne(Expression<T, S> reference);

  /**
   * Configura una relazione "molti-a-molti" da parte dell'entità "molti".
   *
   * @param collection Riferimento alla collezione di entità "molti".
   * @return Builder per la relazione "molti-a-molti".
   */
  ManyToManyConfigurationBuilder<S, T> withMany(Expression<T, Collection<S>> collection);
}
