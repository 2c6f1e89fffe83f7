package unnamed;

/** A suspending block of the given arity; invokeSuspend runs it to its result. */
public abstract class SuspendBlock {
    public final int arity;
    public final ContinuationHandle completion;

    public SuspendBlock(int arity, ContinuationHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
