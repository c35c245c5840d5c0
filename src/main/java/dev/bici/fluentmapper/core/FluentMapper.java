package dev.bici.fluentmapper.core;

import dev.bici.fluentmapper.core.impl.FluentMapperImpl;
import dev.bici.fluentmapper.core.impl.MapperConfigurationBuilderImpl;
import java.util.function.Consumer;

/**
 * Takes no configuration itself; execute has neither arguments nor a result.
 */
public interface FluentMapper {
  /** Esegue la mappatura dei modelli definiti. */
  void execute();

  /**
   * Crea un FluentMapper configurato tramite un {@link MapperConfigurationBuilder}.
   *
   * @param configuration Riceve il builder su cui impostare la configurazione.
   * @return Il FluentMapper che esegue la mappatura con la configurazione indicata.
   */
  static FluentMapper create(Consumer<MapperConfigurationBuilder> configuration) {
    MapperConfigurationBuilderImpl builder = new MapperConfigurationBuilderImpl();
    configuration.accept(builder);
    return new FluentMapperImpl(builder.build());
  }
}
