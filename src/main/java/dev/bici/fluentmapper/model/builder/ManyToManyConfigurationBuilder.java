package dev.bici.fluentmapper.model.builder;

import dev.bici.fluentmapper.expression.Expression;

import java.util.Collection;

/**
 * Interfaccia per la configurazione di una relazione "molti-a-molti" tra
 * entità.
 * <p>
 * Fornisce un'API fluente per definire tabelle join, chiavi esterne e
 * riferimenti inversi nelle relazioni molti-a-molti.
 */
public interface ManyToManyConfigurationBuilder<S, T> {

    /**
     * Crea una tabella di join per la relazione e ritorna un builder per
     * configurarla.
     *
     * @param tableName Nome della tabella di join.
     * @return Builder per configurare la tabella di join.
     */
    JoinTableConfigurationBuilder joinOnTable(String tableName);

    /**
     * Specifica il riferimento per la relazione bidirezionale molti-a-molti.
     *
     * @param joined Riferimento all'entità unita.
     * @return Builder corrente per continuare la configurazione.
     */
    ManyToManyConfigurationBuilder<S, T> mappedBy(Expression<T, Collection<S>> joined);

    /**
     * Indica che la relazione è unidirezionale e non mappata inversamente.
     *
     * @return Builder corrente per continuare la configurazione.
     */
    ManyToManyConfigurationBuilder<S, T> isMapped();
}
