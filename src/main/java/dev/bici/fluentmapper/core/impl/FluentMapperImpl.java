/*
 * Scans the directories on a classpath for concrete EntityMapper classes under a configured
 * package, lets each one build its entity element, and writes one Jakarta Persistence orm.xml to
 * every class folder holding that package and to each additional export path. execute drives the
 * whole run: scan fills a name-sorted map of mappers and a list of targets, configure creates each
 * mapper and hands it a ModelBuilderImpl bound to one shared Document, and write serializes that
 * Document to every target. Checked failures are wrapped in IllegalStateException, and nothing is
 * written when no mapper is found.
 */
package dev.bici.fluentmapper.core.impl;

import dev.bici.fluentmapper.core.EntityMapper;
import dev.bici.fluentmapper.core.FluentMapper;
import dev.bici.fluentmapper.core.config.MapperConfiguration;
import dev.bici.fluentmapper.model.builder.impl.ModelBuilderImpl;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Cerca gli {@link EntityMapper} nel package configurato e scrive il loro mapping in
 * {@code META-INF/orm.xml}, nel formato Jakarta Persistence 3.0.
 *
 * @param configuration La configurazione da usare in {@link #execute()}.
 */
public record FluentMapperImpl(MapperConfiguration configuration) implements FluentMapper {
  @Override
  public void execute() {
    // With no classpath in the configuration, the JVM's java.class.path property is used.
    String classpath = configuration.classpath() != null
        ? configuration.classpath() : System.getProperty("java.class.path");
    List<Path> folders = new ArrayList<>();
    // Only directory entries are kept, so jar files and missing paths are skipped and never
    // scanned.
    for (String entry : classpath.split(File.pathSeparator)) {
      if (Files.isDirectory(Path.of(entry))) {
        folders.add(Path.of(entry));
      }
    }
    List<Path> targets = new ArrayList<>();
    // The TreeMap is keyed by class name, so entities come out in name order whatever order the
    // file walk finds them in, and a class found in two folders is kept once.
    Map<String, Class<?>> mappers = new TreeMap<>();
    // The context class loader is the parent, so loaded mappers resolve EntityMapper and other
    // types it already sees. The try block closes the loader only after writing.
    try (URLClassLoader loader = new URLClassLoader(urls(folders),
        Thread.currentThread().getContextClassLoader())) {
      // A null package skips scanning, which leaves the map empty and ends in the exception below.
      if (configuration.mappingsPackage() != null) {
        for (Path folder : folders) {
          scan(folder, loader, mappers, targets);
        }
      }
      if (mappers.isEmpty()) {
        throw new IllegalStateException(
            "Nessun EntityMapper trovato nel package " + configuration.mappingsPackage());
      }
      // One Document is shared by every ModelBuilderImpl, because DOM elements can only be
      // appended within the document that created them.
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = document.createElement("entity-mappings");
      root.setAttribute("xmlns", "https://jakarta.ee/xml/ns/persistence/orm");
      root.setAttribute("version", "3.0");
      document.appendChild(root);
      for (Class<?> mapper : mappers.values()) {
        root.appendChild(configure(mapper, document));
      }
      // Export paths are added after the scanned class folders, so every one of them gets the same
      // file.
      for (String path : configuration.additionalExportPaths()) {
        targets.add(Path.of(path));
      }
      write(document, targets);
    } catch (IOException | ReflectiveOperationException | ParserConfigurationException
        | TransformerException e) {
      throw new IllegalStateException("Mappatura non riuscita", e);
    }
  }

  /**
   * Carica le classi del package delle mappature presenti in una cartella di classi e raccoglie,
   * per nome, quelle che sono EntityMapper concreti.
   */
  private void scan(Path folder, ClassLoader loader, Map<String, Class<?>> mappers,
      List<Path> targets) throws IOException, ClassNotFoundException {
    // For example, package dev.bici.fluentmapper.sample and folder target/test-classes give
    // target/test-classes/dev/bici/fluentmapper/sample.
    Path packageFolder = folder.resolve(configuration.mappingsPackage().replace('.', '/'));
    if (!Files.isDirectory(packageFolder)) {
      return;
    }
    // The folder becomes a target as soon as the package directory exists, even when it holds no
    // mapper.
    targets.add(folder);
    try (Stream<Path> files = Files.walk(packageFolder)) {
      // Files.walk also descends into subpackages, so mappers in nested packages are collected
      // too.
      for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
        // For example, dev/bici/x/CustomerMapper.class becomes dev.bici.x.CustomerMapper.class,
        // and the substring below drops the six characters of ".class".
        String name = folder.relativize(file).toString().replace(File.separatorChar, '.');
        // Passing false loads the class without running its static initializers.
        Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
        // Interfaces and abstract classes both carry the abstract modifier, so this check leaves
        // them out.
        if (EntityMapper.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
          mappers.put(type.getName(), type);
        }
      }
    }
  }

  /** Crea il mapper e gli fa configurare un nuovo ModelBuilder per la sua entità. */
  @SuppressWarnings("unchecked")
  private static Element configure(Class<?> type, Document document)
      throws ReflectiveOperationException {
    // Each mapper needs an accessible no-argument constructor. The cast to Object lets one builder
    // type serve every entity.
    EntityMapper<Object> mapper = (EntityMapper<Object>) type.getDeclaredConstructor().newInstance();
    ModelBuilderImpl<Object> builder = new ModelBuilderImpl<>(document, entityOf(type));
    // configure must finish before build, because build runs the deferred references and sorts the
    // attributes.
    mapper.configure(builder);
    return builder.build();
  }

  /** Ricava l'entità di un mapper: l'argomento di tipo T del suo EntityMapper&lt;T&gt;. */
  private static Class<?> entityOf(Class<?> mapper) {
    // The climb through superclasses finds EntityMapper<T> even when a parent class declares it.
    // Only the interfaces each class lists directly are checked.
    for (Class<?> type = mapper; type != null; type = type.getSuperclass()) {
      for (Type implemented : type.getGenericInterfaces()) {
        if (implemented instanceof ParameterizedType parameterized
            && parameterized.getRawType() == EntityMapper.class) {
          // The cast fails if the type argument is not a plain class, such as a type variable.
          return (Class<?>) parameterized.getActualTypeArguments()[0];
        }
      }
    }
    // Reached when no parameterized EntityMapper is found, for example with a raw implements
    // clause.
    throw new IllegalStateException("Entità non indicata per " + mapper.getName());
  }

  /** Converte le cartelle di classi negli URL del class loader. */
  private static URL[] urls(List<Path> folders) throws IOException {
    URL[] urls = new URL[folders.size()];
    for (int i = 0; i < urls.length; i++) {
      urls[i] = folders.get(i).toUri().toURL();
    }
    return urls;
  }

  /** Scrive il documento come META-INF/orm.xml in ciascuna cartella indicata. */
  private static void write(Document document, List<Path> targets)
      throws IOException, TransformerException {
    // One indenting, UTF-8 transformer is reused for every target.
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    for (Path target : targets) {
      // Files.newOutputStream truncates by default, so an existing orm.xml is replaced.
      Path file = target.resolve("META-INF").resolve("orm.xml");
      Files.createDirectories(file.getParent());
      try (OutputStream out = Files.newOutputStream(file)) {
        transformer.transform(new DOMSource(document), new StreamResult(out));
      }
    }
  }
}
