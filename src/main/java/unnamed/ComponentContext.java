package unnamed;

/** What resolving a module's packages needs: its components, resolver and the module. */
public final class ComponentContext {
    public final Object components;
    public final Resolver resolver;
    public final Object module;

    public ComponentContext(Object components, Resolver resolver, Object module) {
        this.components = components;
        this.resolver = resolver;
        this.module = module;
    }
}
