/*
 * Runs the whole mapper on the sample mappers compiled into target/test-classes and checks the
 * text of the written orm.xml. Each test picks a subpackage of the sample package, limits the
 * classpath to the test classes, and exports a copy to a temporary directory that it reads back.
 * The expected strings spell out the serializer's indentation and attribute order exactly.
 */
package dev.bici.fluentmapper.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Esegue la mappatura come un utente, sui mapper di prova compilati nelle classi di test. */
class FluentMapperTest {
  /**
   * This path is relative, so the tests need to run from the project root after the test classes
   * are compiled.
   */
  private static final String CLASSES = "target/test-classes";
  private static final String SAMPLE = "dev.bici.fluentmapper.sample";

  @TempDir
  Path dir;

  /** Mappa un package di prova, esportando anche in dir, e ritorna il file scritto. */
  private String map(String mappingsPackage) throws IOException {
    // The argument is a suffix of the sample package, and "" maps the sample package with all its
    // subpackages.
    FluentMapper.create(config -> config.withMappingsPackage(SAMPLE + mappingsPackage)
        .withClasspath(CLASSES).withAdditionalExportPaths(dir.toString())).execute();
    // Only the export copy is read, because every test overwrites the copy in the class folder.
    return Files.readString(dir.resolve("META-INF/orm.xml"));
  }

  @Test
  void writesEachEntityWithItsTableIntoClassFolderAndExportPaths() throws IOException {
    // Two export paths check that each one gets a copy identical to the file in the class folder.
    FluentMapper.create(config -> config.withMappingsPackage(SAMPLE + ".shop")
        .withClasspath(CLASSES).withAdditionalExportPaths(dir + "/a", dir + "/b")).execute();
    String xml = Files.readString(Path.of(CLASSES, "META-INF/orm.xml"));
    assertEquals(xml, Files.readString(dir.resolve("a/META-INF/orm.xml")));
    assertEquals(xml, Files.readString(dir.resolve("b/META-INF/orm.xml")));
    assertTrue(xml.contains("""
        <entity-mappings xmlns="https://jakarta.ee/xml/ns/persistence/orm" version="3.0">
            <entity class="dev.bici.fluentmapper.sample.shop.Customer">
                <table catalog="shop" name="customers" schema="sales"/>"""));
    assertTrue(xml.contains("""
        <entity class="dev.bici.fluentmapper.sample.shop.Order">
                <table catalog="shop" name="orders"/>"""));
  }

  @Test
  void throwsAndWritesNothingWithoutMappers() {
    // The .missing package has no folder, so no target is collected and the exception comes before
    // any write. Its message names the package.
    Exception missing = assertThrows(IllegalStateException.class, () -> map(".missing"));
    assertTrue(missing.getMessage().contains(SAMPLE + ".missing"));
    // Confirms that nothing reached the export path.
    assertFalse(Files.exists(dir.resolve("META-INF")));
    // With an empty configuration, both the package and the classpath are null, so scanning is
    // skipped and the missing-mapper exception follows.
    assertThrows(IllegalStateException.class, () -> FluentMapper.create(config -> { }).execute());
  }

  @Test
  void writesKeysAndPropertiesInSchemaOrderWithTheirColumnOptions() throws IOException {
    String xml = map(".shop");
    assertTrue(xml.contains("""
        <attributes>
                    <id name="id">
                        <column name="customer_id" unique="true"/>
                    </id>
                    <basic name="email">
                        <column name="email" unique="true"/>
                    </basic>
                    <basic name="name" optional="false">
                        <column length="80" name="full_name" nullable="false"/>
                    </basic>
                    <basic name="active" optional="true"/>"""));
    // A false flag still appears as an attribute, because each setter writes whatever value it is
    // given.
    assertTrue(xml.contains("<column length=\"12\" name=\"code\" nullable=\"false\" unique=\"false\"/>"));
  }

  @Test
  void namesAttributesAfterGetIsOrPlainAccessorsInSubPackages() throws IOException {
    // The empty suffix maps the shop and relations mappers together. The label case checks that a
    // name without get or is stays unchanged.
    String xml = map("");
    assertTrue(xml.contains("<basic name=\"email\">"));
    assertTrue(xml.contains("<basic name=\"active\" optional=\"true\"/>"));
    assertTrue(xml.contains("<basic name=\"label\"/>"));
  }

  /** I quattro tipi di relazione, dai mapper del package relations. */
  @Nested
  class Relationships {
    private String xml;

    @BeforeEach
    void mapRelations() throws IOException {
      // Each test maps relations again into its own temporary directory.
      xml = map(".relations");
    }

    @Test
    void oneToOneJoinColumnReferencesTheColumnOfAKeyMappedLater() {
      // customer_id comes from a hasKey written after hasForeignKey, and no length appears because
      // a join-column ignores withLength.
      assertTrue(xml.contains("""
          <one-to-one name="profile">
                          <join-column name="profile_id" referenced-column-name="customer_id" unique="true"/>"""));
    }

    @Test
    void manyToOneWithForeignKey() {
      assertTrue(xml.contains("""
          <many-to-one name="customer">
                          <join-column name="customer_ref"/>"""));
    }

    @Test
    void oneToManyMappedBy() {
      assertTrue(xml.contains("<one-to-many mapped-by=\"customer\" name=\"orders\"/>"));
    }

    @Test
    void manyToManyJoinTableKeepsJoinColumnsFirst() {
      // The join-column comes before the inverse-join-column even though CustomerMapper adds the
      // inverse one first.
      assertTrue(xml.contains("""
          <join-table name="customer_tags">
                              <join-column name="customer_ref" referenced-column-name="customer_id"/>
                              <inverse-join-column name="tag_ref"/>"""));
      assertTrue(xml.contains("<many-to-many mapped-by=\"tags\" name=\"customers\"/>"));
    }

    @Test
    void mappedByAgainstIsMapped() {
      // The Profile side keeps its mappedBy, while on the Customer side isMapped removed it.
      assertTrue(xml.contains("<one-to-one mapped-by=\"profile\" name=\"customer\"/>"));
      assertTrue(xml.contains("<one-to-one name=\"profile\">"));
      assertTrue(xml.contains("<many-to-many name=\"tags\">"));
    }
  }
}
