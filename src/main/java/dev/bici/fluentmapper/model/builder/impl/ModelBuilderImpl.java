package dev.bici.fluentmapper.model.builder.impl;

import dev.bici.fluentmapper.expression.Expression;
import dev.bici.fluentmapper.model.builder.KeyConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.ManyRelationshipConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.ModelBuilder;
import dev.bici.fluentmapper.model.builder.OneRelationshipConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.PropertyConfigurationBuilder;
import dev.bici.fluentmapper.model.builder.TableConfigurationBuilder;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Costruisce l'elemento {@code <entity>} di orm.xml per un'entità, con la sua tabella e i suoi
 * attributi.
 *
 * @param <S> Tipo dell'entità gestita.
 */
public class ModelBuilderImpl<S> implements ModelBuilder<S> {
  /** I tipi di attributo nell'ordine richiesto dallo schema orm. */
  private static final List<String> KINDS =
      List.of("id", "basic", "many-to-one", "one-to-many", "one-to-one", "many-to-many");
  private static final Pattern ACCESSOR = Pattern.compile("(?:get|is)(\\p{Lu}.*)");

  private final Element entity;
  private final Element attributes;
  private final List<Runnable> pending = new ArrayList<>();

  /**
   * Crea il builder per un'entità.
   *
   * @param document    Il documento a cui appartengono gli elementi creati.
   * @param entityClass La classe dell'entità.
   */
  public ModelBuilderImpl(Document document, Class<?> entityClass) {
    entity = document.createElement("entity");
    entity.setAttribute("class", entityClass.getName());
    attributes = document.createElement("attributes");
  }

  @Override
  public <T> KeyConfigurationBuilder<S, T> hasKey(Expression<S, T> key) {
    return new KeyConfigurationBuilderImpl<>(this, attribute("id", key));
  }

  @Override
  public PropertyConfigurationBuilder property(Expression<S, ?> property) {
    return new PropertyConfigurationBuilderImpl<>(this, attribute("basic", property));
  }

  @Override
  public TableConfigurationBuilder toTable(String tableName) {
    return new TableConfigurationBuilderImpl(child(entity, "table", tableName));
  }

  @Override
  public <T> OneRelationshipConfigurationBuilder<T, S> hasOne(Expression<S, T> relation) {
    return new OneRelationshipConfigurationBuilderImpl<>(this, relation);
  }

  @Override
  public <T> ManyRelationshipConfigurationBuilder<T, S> hasMany(
      Expression<S, Collection<T>> relation) {
    return new ManyRelationshipConfigurationBuilderImpl<>(this, relation);
  }

  /**
   * Completa l'elemento dell'entità: risolve i riferimenti rimasti in sospeso e aggiunge gli
   * attributi, ordinati per tipo come vuole lo schema e, a parità di tipo, nell'ordine delle
   * chiamate.
   *
   * @return L'elemento {@code <entity>}.
   */
  public Element build() {
    pending.forEach(Runnable::run);
    List<Element> sorted = elements();
    sorted.sort(Comparator.comparingInt(attribute -> KINDS.indexOf(attribute.getTagName())));
    sorted.forEach(attributes::appendChild);
    if (attributes.hasChildNodes()) {
      entity.appendChild(attributes);
    }
    return entity;
  }

  /** Aggiunge agli attributi un elemento del tipo indicato per l'attributo dell'espressione. */
  Element attribute(String kind, Expression<S, ?> expression) {
    return child(attributes, kind, attributeName(expression));
  }

  /** Aggiunge a un elemento una colonna con il nome indicato e ne ritorna il builder. */
  <T> ColumnConfigurationBuilderImpl<S, T> column(Element parent, String tag, String name) {
    return new ColumnConfigurationBuilderImpl<>(this, child(parent, tag, name));
  }

  /** Rimanda un'operazione a {@link #build()}, quando il mapping dell'entità è completo. */
  void later(Runnable operation) {
    pending.add(operation);
  }

  /**
   * Ritorna la colonna che il mapping di questa entità assegna a un attributo: il nome dato con
   * toColumn o, in sua assenza, quello dell'attributo.
   */
  String columnOf(String attribute) {
    for (Element element : elements()) {
      Node column = element.getElementsByTagName("column").item(0);
      if (element.getAttribute("name").equals(attribute) && column != null) {
        return ((Element) column).getAttribute("name");
      }
    }
    return attribute;
  }

  /**
   * Ricava il nome dell'attributo dal metodo che implementa l'espressione, letto dalla sua
   * SerializedLambda: getName dà name e isActive dà active; ogni altro nome resta com'è.
   */
  static String attributeName(Expression<?, ?> expression) {
    try {
      Method writeReplace = expression.getClass().getDeclaredMethod("writeReplace");
      writeReplace.setAccessible(true);
      String method = ((SerializedLambda) writeReplace.invoke(expression)).getImplMethodName();
      Matcher accessor = ACCESSOR.matcher(method);
      return accessor.matches()
          ? Character.toLowerCase(accessor.group(1).charAt(0)) + accessor.group(1).substring(1)
          : method;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Espressione senza SerializedLambda: " + expression, e);
    }
  }

  /** Aggiunge a un elemento un figlio con il tag e l'attributo name indicati. */
  static Element child(Element parent, String tag, String name) {
    Element child = parent.getOwnerDocument().createElement(tag);
    child.setAttribute("name", name);
    parent.appendChild(child);
    return child;
  }

  /** Gli elementi degli attributi finora definiti. */
  private List<Element> elements() {
    List<Element> elements = new ArrayList<>();
    for (Node node = attributes.getFirstChild(); node != null; node = node.getNextSibling()) {
      elements.add((Element) node);
    }
    return elements;
  }
}
