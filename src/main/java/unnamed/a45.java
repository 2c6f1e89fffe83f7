package unnamed;

/** The position (1 to 4) of each modality. */
public final class a45 {
    public static final int[] $SwitchMap$unnamed$q25 = new int[q25.values().length];

    static {
        for (q25 kind : q25.values()) $SwitchMap$unnamed$q25[kind.ordinal()] = kind.ordinal() + 1;
    }

    private a45() {}
}
