package dev.bici.fluentmapper.expression;

import java.io.Serializable;
import java.util.function.Function;

/**
 * Rappresenta un'espressione utilizzata per mappare attributi tra entità.
 * <p>
 * Questa interfaccia funzionale consente di trasformare un valore di tipo {@code <S>}
 * in un valore di tipo {@code <T>}, essenziale per definire mappature.
 *
 * @param <S> Tipo di input per la mappatura.
 * @param <T> Tipo di output della mappatura.
 */
@FunctionalInterface
public interface Expression<S, T> extends Function<S, T>, Serializable {

}
