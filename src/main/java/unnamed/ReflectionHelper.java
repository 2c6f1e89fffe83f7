package unnamed;

/** Shared reflection state of VariantHolder2. */
public final class ReflectionHelper {}
