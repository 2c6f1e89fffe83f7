package unnamed;

public final class ProtoMessage extends ProtoLite implements ProtoMessageOps {

    private static final ProtoMessage defaultInstance;

    static {
        ProtoMessage instance = new ProtoMessage();
        defaultInstance = instance;
        ProtoLite.registerDefaultInstance(ProtoMessage.class, instance);
    }

    private int bitField;

    private String firstString = "";

    private String secondString = "";

    @Override
    public final Object dynamicMethod(int action, ProtoLite arg) {
        switch (action) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {"", "", ""};

                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 4:
                return new ProtoMessage();
            case 5:
                return new ProtoBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

}
