/*
 * Gives each Modality a one-based position, indexed by its ordinal and filled once when the class
 * loads.
 */
package unnamed;

/** The position (1 to 4) of each modality. */
public final class ModalitySwitchMap {
    public static final int[] $SwitchMap$unnamed$Modality = new int[Modality.values().length];

    static {
        // SEALED, at ordinal 3, gets 4.
        for (Modality kind : Modality.values()) $SwitchMap$unnamed$Modality[kind.ordinal()] = kind.ordinal() + 1;
    }

    private ModalitySwitchMap() {}
}
