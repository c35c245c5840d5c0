package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

/**
 * Interfaccia per la configurazione di una relazione "uno-a-uno" tra
 * entità.
 * <p>
 * Fornisce un'API fluente per definire i riferimenti nella relazione.
 */
public interface OneToOneConfigurationBuilder<S, T> {
    /**
     * Specifica il riferimento all'entità correlata nella relazione.
     *
     * @param reference L'expression che identifica il riferimento alla relazione.
     * @return Builder corrente per continuare la configurazione.
     */
    OneToOneConfigurationBuilder<S, T> mappedBy(Expression<T, S> reference);

    /**
     * Indica che la relazione è unidirezionale, ovvero non ha un riferimento
     * inverso.
     *
     * @return Builder corrente per continuare la configurazione.
     */
    OneToOneConfigurationBuilder<S, T> isMapped();

    /**
     * Crea una colonna di join per gestire la relazione e ritorna un builder per
     * configurarla.
     *
     * @param name Il nome della colonna che rappresenta il riferimento.
     * @return Un {@link JoinColumnConfigurationBuilder JoinColumnConfigurationBuilder} per
     *         configurare la colonna di join.
     */
    JoinColumnConfigurationBuilder<S, T> hasForeignKey(String name);
}
