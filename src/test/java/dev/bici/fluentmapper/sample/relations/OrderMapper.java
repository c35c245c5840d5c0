/*
 * Maps Order's key and its many-to-one side towards Customer with a named foreign key.
 */
package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;
import dev.bici.fluentmapper.sample.shop.Order;

/** Mapper di prova del lato molti di una relazione. */
public class OrderMapper implements EntityMapper<Order> {
  @Override
  public void configure(ModelBuilder<Order> builder) {
    // Without toColumn the id element has no column child, so columnOf would fall back to the
    // attribute name.
    builder.hasKey(Order::getId);
    // withMany() without an expression produces the same element as the expression form.
    builder.hasOne(Order::getCustomer).withMany().hasForeignKey("customer_ref");
  }
}
