package unnamed;

import android.widget.EditText;

/** Watches the text typed into an EditText for emoji. */
public final class EmojiInputWatcher extends TextWatcherAdapter {
    public final EditText editText;

    public EmojiInputWatcher(EditText editText) {
        this.editText = editText;
    }
}
