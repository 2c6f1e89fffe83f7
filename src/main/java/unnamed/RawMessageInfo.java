package unnamed;

/** A message's info as its class gives it: the flags lead the info string, no flags when it is empty. */
public final class RawMessageInfo extends RawMessageDescriptor {
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info.isEmpty() ? 0 : info.charAt(0));
        this.info = info;
        this.objects = objects;
    }
}
