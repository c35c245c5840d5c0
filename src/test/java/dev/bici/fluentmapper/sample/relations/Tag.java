package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.sample.shop.Customer;
import java.util.List;

/** Etichetta di prova, con accessori senza prefisso. */
public interface Tag {
  Long id();

  String label();

  List<Customer> getCustomers();
}
