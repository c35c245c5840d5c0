/*
 * Configures Order for tests with a table and its catalog, the id as key, and a named code column.
 */
package dev.bici.fluentmapper.sample.shop;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;

/** Mapper di prova con le opzioni di colonna esplicite. */
public class OrderMapper implements EntityMapper<Order> {
  @Override
  public void configure(ModelBuilder<Order> builder) {
    builder.toTable("orders").withCatalog("shop");
    builder.hasKey(Order::getId);
    // Length 12, required and non-unique are each set with explicit arguments.
    builder.property(Order::getCode).toColumn("code").withLength(12).isRequired(true)
        .isUnique(false);
  }
}
