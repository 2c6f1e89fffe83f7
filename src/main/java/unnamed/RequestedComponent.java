package unnamed;

/** The component that VariantHolder2.f asks its provider for. */
public final class RequestedComponent {}
