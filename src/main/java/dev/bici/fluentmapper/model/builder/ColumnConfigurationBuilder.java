package dev.bici.fluentmapper.model.builder;

/**
 * Interfaccia per la configurazione avanzata di una colonna.
 * <p>
 * Fornisce un'API fluente per specificare caratteristiche della colonna come
 * lunghezza, necessità di valore e univocità.
 */
public interface ColumnConfigurationBuilder {

  /**
   * Specifica la lunghezza massima della colonna.
   *
   * @param length Lunghezza massima della colonna.
   * @return Builder corrente per continuare la configurazione.
   */
  ColumnConfigurationBuilder withLength(int length);

  /**
   * Indica che la colonna non può contenere valori nulli.
   *
   * @return Builder corrente per continuare la configurazione.
   */
  ColumnConfigurationBuilder isRequired();

  /**
   * Indica esplicitamente se la colonna può contenere valori nulli.
   *
   * @param required {@code true} se la colonna non può contenere valori nulli, {@code false} altrimenti.
   * @return Builder corrente per continuare la configurazione.
   */
  ColumnConfigurationBuilder isRequired(boolean required);

  /**
   * Indica che la colonna deve contenere valori univoci.
   *
   * @return Builder corrente per continuare la configurazione.
   */
  ColumnConfigurationBuilder isUnique();

  /**
   * Indica esplicitamente se la colonna deve contenere valori univoci.
   *
   * @param unique {@code true} se la colonna deve contenere valori univoci, {@code false} altrimenti.
   * @return Builder corrente per continuare la configurazione.
   */
  ColumnConfigurationBuilder isUnique(boolean unique);

}
