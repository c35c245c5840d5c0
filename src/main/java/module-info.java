/**
 * Declares the API module, which needs java.xml and exports four public packages.
 */
module fluentmapper.api {
  requires java.xml;

  exports dev.bici.fluentmapper.expression;
  exports dev.bici.fluentmapper.model.builder;
  exports dev.bici.fluentmapper.core;
  exports dev.bici.fluentmapper.core.config;
}
