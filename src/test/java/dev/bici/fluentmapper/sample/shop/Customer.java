package dev.bici.fluentmapper.sample.shop;

import dev.bici.fluentmapper.sample.relations.Profile;
import dev.bici.fluentmapper.sample.relations.Tag;
import java.util.List;

/** Cliente di prova: solo i metodi che i mapper richiamano. */
public interface Customer {
  Long getId();

  String getEmail();

  String getName();

  boolean isActive();

  Profile getProfile();

  List<Order> getOrders();

  List<Tag> getTags();
}
