package unnamed;

public final class ResultChecks {
    private ResultChecks() {}

    /** Throws the exception of a failed result; any other value passes. */
    public static void checkResult(Object result) throws Throwable {
        if (result instanceof Failure) throw ((Failure) result).exception;
    }
}
