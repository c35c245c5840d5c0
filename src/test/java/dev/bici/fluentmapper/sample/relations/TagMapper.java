/*
 * Configures Tag for tests through the builder, with id as key, label as a property and the
 * customer list as a many-to-many link.
 */
package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.model.builder.ModelBuilder;
import dev.bici.fluentmapper.sample.shop.Customer;

/** Mapper di prova del lato inverso di una relazione molti-a-molti. */
public class TagMapper implements EntityMapper<Tag> {
  @Override
  public void configure(ModelBuilder<Tag> builder) {
    builder.hasKey(Tag::id);
    builder.property(Tag::label);
    // Both withMany and mappedBy name Customer::getTags as the other side.
    builder.hasMany(Tag::getCustomers).withMany(Customer::getTags)
        .mappedBy(Customer::getTags);
  }
}
