/*
 * Maps Customer with one-to-one, one-to-many and many-to-many relations, declaring the key last so
 * the join column's reference must be resolved at build time.
 */
package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;
import dev.bici.fluentmapper.sample.shop.Customer;
import dev.bici.fluentmapper.sample.shop.Order;

/** Mapper di prova con tre tipi di relazione; la chiave viene dopo chi la referenzia. */
public class CustomerMapper implements EntityMapper<Customer> {
  @Override
  public void configure(ModelBuilder<Customer> builder) {
    // mappedBy followed by isMapped leaves this side as owner, and withLength is dropped because
    // the column is a join-column.
    builder.hasOne(Customer::getProfile).withOne().mappedBy(Profile::getCustomer).isMapped()
        .hasForeignKey("profile_id").referencing(Customer::getId).withLength(20).isUnique();
    builder.hasMany(Customer::getOrders).withOne(Order::getCustomer)
        .mappedBy(Order::getCustomer);
    // The inverse key is added first, yet JoinTableConfigurationBuilderImpl still places
    // customer_ref before it.
    builder.hasMany(Customer::getTags).withMany(Tag::getCustomers).isMapped()
        .joinOnTable("customer_tags").withInverseForeignKey("tag_ref")
        .withForeignKey("customer_ref", "customer_id");
    // This comes after the reference above, and build still resolves that reference to
    // customer_id.
    builder.hasKey(Customer::getId).toColumn("customer_id");
  }
}
