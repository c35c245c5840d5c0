package dev.bici.fluentmapper.core.config;

/**
 * Configurazione centralizzata per il {@link dev.bici.fluentmapper.core.FluentMapper FluentMapper}.
 * <p>
 * Questa classe record incapsula le informazioni necessarie per eseguire la mappatura delle entità,
 * inclusi il package delle mappature, le cartelle aggiuntive in cui scrivere il file di mappatura e
 * il classpath di riferimento.
 *
 * @param mappingsPackage       Il package da cui scansionare le configurazioni, definito in
 *                              {@link dev.bici.fluentmapper.core.MapperConfigurationBuilder
 *                              MapperConfigurationBuilder}.
 * @param additionalExportPaths Le cartelle aggiuntive in cui scrivere il file di mappatura.
 * @param classpath             Il classpath di riferimento.
 */
public record MapperConfiguration(
    String mappingsPackage,
    String[] additionalExportPaths,
    String classpath
) {
}
