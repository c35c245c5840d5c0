/*
 * Configures Customer for tests with a unique email column, a unique key column, a named and
 * length-limited name column, an optional active flag, and a table set in a schema and a catalog.
 */
package dev.bici.fluentmapper.sample.shop;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;

/** Mapper di prova con tabella, chiave e proprietà. */
public class CustomerMapper implements EntityMapper<Customer> {
  @Override
  public void configure(ModelBuilder<Customer> builder) {
    builder.property(Customer::getEmail).toColumn("email").isUnique();
    builder.hasKey(Customer::getId).toColumn("customer_id", column -> column.isUnique());
    // Chains both isOptional(false) and isRequired() on the same property.
    builder.property(Customer::getName).isOptional(false).toColumn("full_name").withLength(80)
        .isRequired();
    builder.property(Customer::isActive).isOptional();
    builder.toTable("customers").withSchema("sales").withCatalog("shop");
  }
}
