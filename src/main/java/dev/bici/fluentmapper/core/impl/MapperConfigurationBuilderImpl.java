package dev.bici.fluentmapper.core.impl;

import dev.bici.fluentmapper.core.MapperConfigurationBuilder;
import dev.bici.fluentmapper.core.config.MapperConfiguration;

/** Raccoglie le opzioni impostate dall'utente e ne ricava la {@link MapperConfiguration}. */
public class MapperConfigurationBuilderImpl implements MapperConfigurationBuilder {
  private String mappingsPackage;
  private String[] additionalExportPaths = new String[0];
  private String classpath;

  @Override
  public MapperConfigurationBuilder withMappingsPackage(String mappingsPackage) {
    this.mappingsPackage = mappingsPackage;
    return this;
  }

  @Override
  public MapperConfigurationBuilder withAdditionalExportPaths(String... exportPaths) {
    this.additionalExportPaths = exportPaths;
    return this;
  }

  @Override
  public MapperConfigurationBuilder withClasspath(String classpath) {
    this.classpath = classpath;
    return this;
  }

  /**
   * Crea la configurazione con i valori impostati.
   *
   * @return La configurazione per il FluentMapper.
   */
  public MapperConfiguration build() {
    return new MapperConfiguration(mappingsPackage, additionalExportPaths, classpath);
  }
}
