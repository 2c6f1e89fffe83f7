package unnamed;

/** Manages the pages under a parent page (null at the top) and passes their lifecycle up. */
public final class PageManager {
    public final Page parentPage;
    public final PageHost host;
    public final VariantHolder lifecycleDispatcher;

    public PageManager(Page parentPage, PageHost host) {
        this.parentPage = parentPage;
        this.host = host;
        this.lifecycleDispatcher = new VariantHolder(this);
    }
}
