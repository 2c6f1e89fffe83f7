package unnamed;

/** The caller as the call style shows it. */
public final class PersonCompat {
    public CharSequence name;
}
