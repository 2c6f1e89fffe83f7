package unnamed;

import android.database.Observable;
import android.view.ViewGroup;

/** An adapter of pages, each bound to a ViewHolderBase. */
public abstract class PagerAdapterBase {
    /** The observers of the adapter's data. */
    public static final class Observers extends Observable<Object> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }
    }

    public final Observers observers = new Observers();
    public boolean hasStableIds;

    public abstract int getItemCount();

    public abstract long getItemId(int position);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent);
}
