package dev.bici.fluentmapper.model.builder;

import java.util.function.Consumer;

/**
 * S is the entity and T the key attribute type, as fixed by ModelBuilder.hasKey. Column options go
 * through the Consumer because toColumn returns this type.
 */
public interface KeyConfigurationBuilder<S, T> {

  /**
   * Specifica il nome della colonna in cui mappare l'attributo dell'entità.
   *
   * @param name Nome della colonna.
   * @return Builder corrente per continuare la configurazione.
   */
  KeyConfigurationBuilder<S, T> toColumn(String name);

  /**
   * Specifica il nome della colonna in cui mappare l'attributo dell'entità, con
   * una configurazione aggiuntiva della colonna.
   *
   * @param name          Nome della colonna.
   * @param configuration Configurazione aggiuntiva applicata alla colonna.
   * @return Builder corrente per continuare la configurazione.
   */
  KeyConfigurationBuilder<S, T> toColumn(String name, Consumer<ColumnConfigurationBuilder> configuration);
}
