package dev.bici.fluentmapper.model.builder;

/**
 * Interfaccia per la configurazione delle chiavi esterne nelle relazioni
 * "molti-a-molti".
 * <p>
 * Fornisce un'API fluente per definire le chiavi esterne sia per l'entità di
 * partenza sia per quella di destinazione.
 */
public interface JoinTableConfigurationBuilder {
    /**
     * Definisce la chiave esterna per l'entità di partenza.
     *
     * @param foreignKey        Nome della colonna della chiave esterna.
     * @param referencedColumn  Nome della colonna di riferimento
     *                          nell'entità di partenza.
     * @return Builder corrente per continuare la configurazione.
     */
    JoinTableConfigurationBuilder withForeignKey(String foreignKey, String referencedColumn);

    /**
     * Definisce la chiave esterna per l'entità di partenza.
     *
     * @param foreignKey Nome della colonna della chiave esterna.
     * @return Builder corrente per continuare la configurazione.
     */
    JoinTableConfigurationBuilder withForeignKey(String foreignKey);

    /**
     * Definisce la chiave esterna per l'entità di destinazione.
     *
     * @param foreignKey        Nome della colonna della chiave esterna.
     * @param referencedColumn  Nome della colonna di riferimento
     *                          nell'entità di destinazione.
     * @return Builder corrente per continuare la configurazione.
     */
    JoinTableConfigurationBuilder withInverseForeignKey(String foreignKey, String referencedColumn);

    /**
     * Definisce la chiave esterna per l'entità di destinazione.
     *
     * @param foreignKey Nome della colonna della chiave esterna.
     * @return Builder corrente per continuare la configurazione.
     */
    JoinTableConfigurationBuilder withInverseForeignKey(String foreignKey);
}
