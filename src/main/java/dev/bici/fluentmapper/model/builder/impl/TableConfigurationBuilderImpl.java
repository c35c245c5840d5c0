/*
 * Sets schema and catalog on the table element that toTable already named.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.model.builder.TableConfigurationBuilder;
import org.w3c.dom.Element;

/** Aggiunge schema e catalogo all'elemento {@code <table>} di un'entità. */
record TableConfigurationBuilderImpl(Element table) implements TableConfigurationBuilder {
  @Override
  public TableConfigurationBuilder withSchema(String schemaName) {
    // A second call overwrites the earlier schema.
    table.setAttribute("schema", schemaName);
    return this;
  }

  @Override
  public TableConfigurationBuilder withCatalog(String catalogName) {
    // A second call overwrites the earlier catalog.
    table.setAttribute("catalog", catalogName);
    return this;
  }
}
