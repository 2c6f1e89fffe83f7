package unnamed;

/** A page of the app, with its manager. */
public interface Page {
    PageManager manager();
}
