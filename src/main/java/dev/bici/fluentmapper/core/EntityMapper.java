package dev.bici.fluentmapper.core;

import dev.bici.fluentmapper.model.builder.ModelBuilder;

/** Interface per la configurazione programmatica dei mapping delle entità. */
public interface EntityMapper<T> {
  /**
   * The builder shares T, so every expression passed to it starts from an entity of type T.
   */
  void configure(ModelBuilder<T> builder);
}
