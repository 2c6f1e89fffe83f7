package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function bound to its receiver. */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
