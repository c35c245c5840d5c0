package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

import java.util.Collection;

/**
 * T is the related entity and S the owner, as ModelBuilder.hasOne passes them. Results swap them
 * to S, T. The argument-less overloads take no expression from T back to S.
 */
public interface OneRelationshipConfigurationBuilder<T, S> {
  /**
   * Configura una relazione "uno-a-uno" con un'entità specifica.
   *
   * @param reference Riferimento all'entità correlata.
   * @return Builder per la relazione "uno-a-uno".
   */
  OneToOneConfigurationBuilder<S, T> withOne(Expression<T, S> reference);

  /**
   * Configura una relazione "uno-a-uno" senza riferimento specifico.
   *
   * @return Builder per la relazione "uno-a-uno".
   */
  OneToOneConfigurationBuilder<S, T> withOne();

  /**
   * Configura una relazione "molti-a-uno" in cui l'entità correlata ha un
   * riferimento alla collezione delle entità "molti".
   *
   * @param collection Riferimento alla collezione di entità correlate.
   * @return Builder per la relazione "molti-a-uno".
   */
  ManyToOneConfigurationBuilder<S, T> withMany(Expression<T, Collection<S>> collection);

  /**
   * Configura una relazione "molti-a-uno" senza collegare l'entità correlata a un riferimento specifico.
   * Viene cioè considerata una relazione unidirezionale.
   *
   * @return Builder per la relazione "molti-a-uno".
   */
  ManyToOneConfigurationBuilder<S, T> withMany();
}
