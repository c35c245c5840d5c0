package dev.bici.fluentmapper.core;

/**
 * Interfaccia per la configurazione della mappatura delle entità.
 * <p>
 * Fornisce un'API fluente per definire il package da cui scansionare le
 * configurazioni e altre opzioni avanzate.
 */
public interface MapperConfigurationBuilder {
  /**
   * Definisce il package da cui scansionare le configurazioni.
   *
   * @param mappingsPackage Il nome del package contenente le configurazioni.
   * @return L'istanza corrente di MapperConfigurationBuilder per continuare la
   *         configurazione.
   */
  MapperConfigurationBuilder withMappingsPackage(String mappingsPackage);

  /**
   * Definisce le cartelle aggiuntive in cui scrivere il file di mappatura.
   *
   * @param exportPaths Le cartelle aggiuntive in cui scrivere il file di mappatura.
   * @return L'istanza corrente di MapperConfigurationBuilder per continuare la
   *         configurazione.
   */
  MapperConfigurationBuilder withAdditionalExportPaths(String... exportPaths);

  /**
   * Definisce il classpath di riferimento per la scansione delle configurazioni.
   *
   * @param classpath Il classpath di riferimento.
   * @return L'istanza corrente di MapperConfigurationBuilder per continuare la
   *         configurazione.
   */
  MapperConfigurationBuilder withClasspath(String classpath);
}
