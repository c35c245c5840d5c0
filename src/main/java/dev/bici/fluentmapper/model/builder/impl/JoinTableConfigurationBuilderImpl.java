package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.model.builder.JoinTableConfigurationBuilder;
import org.w3c.dom.Element;

/**
 * Aggiunge le colonne di join a un elemento {@code <join-table>}, con quelle verso l'entità di
 * partenza prima di quelle inverse, come vuole lo schema orm.
 */
record JoinTableConfigurationBuilderImpl(Element table) implements JoinTableConfigurationBuilder {
  @Override
  public JoinTableConfigurationBuilder withForeignKey(String foreignKey, String referencedColumn) {
    table.insertBefore(joinColumn("join-column", foreignKey, referencedColumn),
        table.getElementsByTagName("inverse-join-column").item(0));
    return this;
  }

  @Override
  public JoinTableConfigurationBuilder withForeignKey(String foreignKey) {
    return withForeignKey(foreignKey, null);
  }

  @Override
  public JoinTableConfigurationBuilder withInverseForeignKey(String foreignKey,
      String referencedColumn) {
    joinColumn("inverse-join-column", foreignKey, referencedColumn);
    return this;
  }

  @Override
  public JoinTableConfigurationBuilder withInverseForeignKey(String foreignKey) {
    return withInverseForeignKey(foreignKey, null);
  }

  /** Aggiunge una colonna di join, con la colonna di riferimento se indicata. */
  private Element joinColumn(String tag, String name, String referencedColumn) {
    Element column = ModelBuilderImpl.child(table, tag, name);
    if (referencedColumn != null) {
      column.setAttribute("referenced-column-name", referencedColumn);
    }
    return column;
  }
}
