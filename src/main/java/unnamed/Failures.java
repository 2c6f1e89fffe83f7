package unnamed;

public final class Failures {
    private Failures() {}

    /** Throws IllegalArgumentException with the parts joined as its message. */
    public static void invalidArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) message.append(part);
        throw new IllegalArgumentException(message.toString());
    }
}
