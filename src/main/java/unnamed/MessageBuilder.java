package unnamed;

public abstract class MessageBuilder implements Cloneable {

    /**
     * The default instance.
     */
    public final MessageBase defaultInstance;

    /**
     * The message.
     */
    public MessageBase message;

    /**
     * Constructs a new message builder.
     *
     * @param defaultInstance The default instance to build from.
     */
    public MessageBuilder(
            MessageBase defaultInstance
    ) {
        super();

        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            ArgumentChecks.fail("Default instance must be immutable.");
            throw null;
        }
        this.message = defaultInstance.newMutableInstance();
    }

    public final MessageBase build() {
        MessageBase result = this.buildPartial();
        if (!MessageBase.isInitialized( result, true )) {
            throw new UninitializedMessageException();
        }

        return ( result );
    }

    /**
     * Makes the message immutable if it is still mutable.
     *
     * @return The message.
     */
    public final MessageBase buildPartial() {
        MessageBase result;
        if (!this.message.isMutable())
            return ( this.message );
        result = this.message;
        MessageSchemaRegistry.INSTANCE
                .getSchema( result.getClass() )
                .makeImmutable( result );
        this.message.makeImmutable();
        return ( this.message );
    }

    /**
     * Replaces an immutable message with a mutable copy.
     */
    public final void ensureMutable() {
        if (this.message.isMutable())
            return;

        MessageBase result = this.defaultInstance.newMutableInstance();
        MessageSchemaRegistry.INSTANCE
                .getSchema( result.getClass() )
                .mergeFrom( result, this.message );
        this.message = result;
    }

    /**
     * Returns a copy of the builder.
     *
     * @return The copy of the builder.
     */
    @Override
    public final Object clone() {
        MessageBuilder result =
                ( MessageBuilder ) this.defaultInstance.dynamicMethod( 5 );

        result.message = this.buildPartial();
        return ( result );
    }


}
