package dev.bici.fluentmapper.model.builder;

/**
 * S is the owning entity and T the single related entity.
 */
public interface ManyToOneConfigurationBuilder<S, T> {
  /**
   * Specifica la chiave esterna che identifica l'entità correlata in una
   * relazione molti-a-uno.
   *
   * @param name Il nome della colonna che funge da chiave esterna.
   * @return Builder corrente per continuare la configurazione.
   */
  ManyToOneConfigurationBuilder<S, T> hasForeignKey(String name);
}
