package dev.bici.fluentmapper.model.builder;

/**
 * Both methods return a TableConfigurationBuilder, so schema and catalog can be chained in either
 * order after ModelBuilder.toTable.
 */
public interface TableConfigurationBuilder {
  /**
   * Permette di segnalare esplicitamente lo schema su cui mappare l'entità.
   * 
   * @param schemaName Il nome dello schema.
   * @return Un {@link TableConfigurationBuilder TableConfigurationBuilder} per lo schema
   *         indicato.
   */
  public TableConfigurationBuilder withSchema(String schemaName);

  /**
   * Permette di segnalare esplicitamente il catalogo su cui mappare l'entità.
   * 
   * @param catalogName Il nome del catalogo.
   * @return Un {@link TableConfigurationBuilder TableConfigurationBuilder} per il catalogo
   *         indicato.
   */
  public TableConfigurationBuilder withCatalog(String catalogName);
}
