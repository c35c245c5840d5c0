/*
 * Configures a basic element: its column through the model, and its optional flag.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.model.builder.ColumnConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.PropertyConfigurationBuilder;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <basic>} di una proprietà dell'entità S. */
record PropertyConfigurationBuilderImpl<S>(ModelBuilderImpl<S> model, Element basic)
    implements PropertyConfigurationBuilder {
  @Override
  public ColumnConfigurationBuilder toColumn(String name) {
    // The column becomes a child of the basic element, which is where columnOf looks.
    return model.column(basic, "column", name);
  }

  @Override
  public PropertyConfigurationBuilder isOptional() {
    return isOptional(true);
  }

  @Override
  public PropertyConfigurationBuilder isOptional(boolean optional) {
    // Unlike a column's nullable, the value is written as given, so isOptional() writes
    // optional="true".
    basic.setAttribute("optional", String.valueOf(optional));
    return this;
  }
}
