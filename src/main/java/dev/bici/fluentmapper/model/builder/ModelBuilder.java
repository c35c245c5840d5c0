package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

import java.util.Collection;

/**
 * Interfaccia per la configurazione del mapping di un'entità, specificandone la
 * tabella, chiave primaria e relazioni.
 *
 * @param <S> Tipo dell'entità gestita.
 */
public interface ModelBuilder<S> {
  /**
   * Definisce una chiave primaria per l'entità.
   * 
   * @param key        L'expression che rappresenta il campo della chiave
   *                   primaria.
   * @return Un {@link KeyConfigurationBuilder KeyConfigurationBuilder} per la
   *         chiave indicata.
   */
  public <T> KeyConfigurationBuilder<S, T> hasKey(Expression<S, T> key);

  /**
   * Definisce una proprietà dell'entità.
   *
   * @param property L'expression che rappresenta la proprietà da mappare.
   * @return Un {@link PropertyConfigurationBuilder PropertyConfigurationBuilder} per la
   *         proprietà indicata.
   */
  public PropertyConfigurationBuilder property(Expression<S, ?> property);

  /**
   * Configura la tabella su cui mappare l'entità.
   *
   * @param tableName Il nome della tabella.
   * @return Un {@link TableConfigurationBuilder TableConfigurationBuilder} per la tabella
   *         indicata.
   */
  public TableConfigurationBuilder toTable(String tableName);

  /**
   * Definisce una relazione 1-a-1 o molti-a-1 con un'altra entità.
   * 
   * @param relation L'expression che rappresenta il campo che rappresenta la
   *                 relazione.
   * @return Un {@link OneRelationshipConfigurationBuilder OneRelationshipConfigurationBuilder} per la relazione
   *         indicata.
   */
  <T> OneRelationshipConfigurationBuilder<T, S> hasOne(Expression<S, T> relation);

  /**
   * Definisce una relazione 1-a-molti o molti-a-molti con un'altra entità.
   * 
   * @param relation L'expression che rappresenta il campo che rappresenta la
   *                 relazione.
   * @return Un {@link ManyRelationshipConfigurationBuilder ManyRelationshipConfigurationBuilder} per la relazione
   *         indicata.
   */
  <T> ManyRelationshipConfigurationBuilder<T, S> hasMany(Expression<S, Collection<T>> relation);
}
