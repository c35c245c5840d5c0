/*
 * Adds a column child to an id element through the model, where columnOf can later find it for
 * deferred references.
 */
package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.model.builder.ColumnConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.KeyConfigurationBuilder;
import java.util.function.Consumer;
import org.w3c.dom.Element;

/** Configura l'elemento {@code <id>} della chiave primaria di un'entità. */
record KeyConfigurationBuilderImpl<S, T>(ModelBuilderImpl<S> model, Element id)
    implements KeyConfigurationBuilder<S, T> {
  @Override
  public KeyConfigurationBuilder<S, T> toColumn(String name) {
    // The empty consumer leaves a column that carries only its name.
    return toColumn(name, column -> { });
  }

  @Override
  public KeyConfigurationBuilder<S, T> toColumn(String name,
      Consumer<ColumnConfigurationBuilder> configuration) {
    // The consumer runs right away, so its column options are set before this method returns.
    configuration.accept(model.column(id, "column", name));
    return this;
  }
}
