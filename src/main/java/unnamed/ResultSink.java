package unnamed;

/** Takes the result of a call. */
public interface ResultSink {
    void setResult(Object result);
}
