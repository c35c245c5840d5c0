package dev.bici.fluentmapper.core.config;

/**
 * Configurazione centralizzata per il {@link dev.bici.fluentmapper.core.FluentMapper FluentMapper}.
 * <p>
 * Questa classe record incapsula le informazioni necessarie per eseguire la mappatura delle entità,
 * inclusi il package delle mappature, i percorsi aggiuntivi da cui scansionare le configurazioni e
 * il classpath di riferimento.
 *
 * @param mappingsPackage       Il package da cui scansionare le configurazioni, definito in
 *                              {@link dev.bici.fluentmapper.core.MapperConfigurationBuilder
 *                              MapperConfigurationBuilder}.
 * @param additionalExportPaths I percorsi aggiuntivi da cui scansionare le configurazioni.
 * @param classpath             Il classpath di riferimento.
 */
public record MapperConfiguration(
    String mappingsPackage,
    String[] additionalExportPaths,
    String classpath
) {
}
