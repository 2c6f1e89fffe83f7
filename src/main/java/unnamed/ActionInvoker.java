/*
 * Wraps a receiver held by BoundFunctionReference as a no-argument callable whose invoke() runs
 * one of several fixed actions picked by kind, returning Unit in every branch.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ActionInvoker extends BoundFunctionReference implements NoArgFunction {
    /**
     * Chosen once in the constructor; the receiver's runtime type must fit the branch it selects,
     * or the cast in invoke() throws ClassCastException.
     */
    public final int kind;

    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call perform(); kind 3 and every unlisted value set needsUpdate
        // before calling update().
        switch (this.kind) {
            case 0:
                ((ActionTarget) this.receiver).perform();
                return Unit.INSTANCE;
            case 1:
                ((ActionTarget) this.receiver).perform();
                return Unit.INSTANCE;
            case 2:
                View view = (ManagedLayoutView) this.receiver;
                int width = view.getWidth();
                int height = view.getHeight();
                // Re-measures at the view's current width and height in MeasureSpec.EXACTLY mode,
                // then lays out at its current bounds, so the view keeps its size while its
                // children are measured and placed again.
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return Unit.INSTANCE;
            case 3:
                UpdatableNode target = (UpdatableNode) this.receiver;
                target.needsUpdate = true;
                target.update();
                return Unit.INSTANCE;
            default:
                UpdatableNode defaultTarget = (UpdatableNode) this.receiver;
                defaultTarget.needsUpdate = true;
                defaultTarget.update();
                return Unit.INSTANCE;
        }
    }
}
