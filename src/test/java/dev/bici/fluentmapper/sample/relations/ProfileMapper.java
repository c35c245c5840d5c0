/*
 * Maps Profile as the inverse side of Customer's one-to-one relation.
 */
package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;
import dev.bici.fluentmapper.sample.shop.Customer;

/** Mapper di prova del lato inverso di una relazione uno-a-uno. */
public class ProfileMapper implements EntityMapper<Profile> {
  @Override
  public void configure(ModelBuilder<Profile> builder) {
    // The key column is named customer_id.
    builder.hasKey(Profile::getId).toColumn("customer_id");
    // The withOne argument only selects the relation type, while mappedBy writes
    // mapped-by="profile".
    builder.hasOne(Profile::getCustomer).withOne(Customer::getProfile)
        .mappedBy(Customer::getProfile);
  }
}
