package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

/**
 * Interfaccia per la configurazione di una relazione "uno-a-molti" tra
 * entità.
 * <p>
 * Fornisce un'API fluente per definire i riferimenti nella relazione.
 */
public interface OneToManyConfigurationBuilder<S, T> {

    /**
     * Specifica il riferimento all'entità correlata nella relazione.
     *
     * @param reference L'expression che identifica il riferimento alla relazione.
     * @return Builder corrente per continuare la configurazione.
     */
    OneToManyConfigurationBuilder<S, T> mappedBy(Expression<T, S> reference);

}
