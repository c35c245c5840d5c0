package dev.bici.fluentmapper.core;

/**
 * Takes no configuration itself; execute has neither arguments nor a result.
 */
public interface FluentMapper {
  /** Esegue la mappatura dei modelli definiti. */
  void execute();
}
