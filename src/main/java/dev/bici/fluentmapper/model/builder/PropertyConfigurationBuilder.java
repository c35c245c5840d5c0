package dev.bici.fluentmapper.model.builder;

/**
 * toColumn returns a ColumnConfigurationBuilder and leaves this builder, so in a chain isOptional
 * must come before toColumn.
 */
public interface PropertyConfigurationBuilder {
  /**
   * Specifica il nome della colonna in cui mappare l'attributo dell'entità.
   *
   * @param name Nome della colonna.
   * @return Builder per configurare la colonna.
   */
  ColumnConfigurationBuilder toColumn(String name);

  /**
   * Permette di segnalare esplicitamente che la proprietà può essere mappata su
   * un valore nullo.
   *
   * @return Builder corrente per continuare la configurazione.
   */
  PropertyConfigurationBuilder isOptional();

  /**
   * Permette di segnalare esplicitamente se la proprietà può essere mappata su
   * un valore nullo.
   *
   * @param optional {@code true} se la proprietà può essere nulla, {@code false} altrimenti.
   * @return Builder corrente per continuare la configurazione.
   */
  PropertyConfigurationBuilder isOptional(boolean optional);
}
