package dev.bici.fluentmapper.sample.shop;

/** Ordine di prova: solo i metodi che i mapper richiamano. */
public interface Order {
  Long getId();

  String getCode();

  Customer getCustomer();
}
