/*
 * Abstract base whose owner and settings are fixed at construction and exposed to subclasses.
 */
package unnamed;

public abstract class BaseDescriptor {

    public final DescriptorOwner owner;

    public final DescriptorSettings settings;

    public BaseDescriptor(DescriptorOwner owner, DescriptorSettings settings) {
        this.owner = owner;
        this.settings = settings;
    }
}
