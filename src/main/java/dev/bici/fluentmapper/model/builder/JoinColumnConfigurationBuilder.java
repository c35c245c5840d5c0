package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

/**
 * Extends the column builder and narrows every inherited method's return type. S is the entity
 * whose attribute the referencing expression selects.
 */
public interface JoinColumnConfigurationBuilder<S, T> extends ColumnConfigurationBuilder {
  /**
   * Specifica l'entità e la colonna di riferimento per la definizione della
   * relazione.
   *
   * @param reference Espressione che identifica l'attributo di riferimento.
   * @return Builder corrente per continuare la configurazione.
   */
  JoinColumnConfigurationBuilder<S, T> referencing(Expression<S, ?> reference);

  /**
   * Specifica la colonna di riferimento per la definizione della relazione.
   *
   * @param columnName Nome della colonna di riferimento.
   * @return Builder corrente per continuare la configurazione.
   */
  JoinColumnConfigurationBuilder<S, T> referencing(String columnName);

  /**
   * These overrides only narrow return types, so after withLength, isRequired or isUnique a chain
   * can still call referencing.
   */
  @Override
  JoinColumnConfigurationBuilder<S, T> withLength(int length);

  @Override
  JoinColumnConfigurationBuilder<S, T> isRequired();

  @Override
  JoinColumnConfigurationBuilder<S, T> isRequired(boolean required);

  @Override
  JoinColumnConfigurationBuilder<S, T> isUnique();

  @Override
  JoinColumnConfigurationBuilder<S, T> isUnique(boolean unique);

}
