package dev.bici.fluentmapper.sample.relations;

import dev.bici.fluentmapper.sample.shop.Customer;

/** Profilo di prova: solo i metodi che i mapper richiamano. */
public interface Profile {
  Long getId();

  Customer getCustomer();
}
