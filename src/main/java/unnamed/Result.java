package unnamed;

import java.io.Serializable;

/**
 * Holds either a successful value or a {@link Failure}.
 */
public final class Result implements Serializable {
    public final Object value;

    public Result(
            Object value
    ) {
        this.value = value;
    }

    public static final boolean isFailure(
            Object $this$isFailure
    ) {
        return $this$isFailure instanceof Failure;
    }

    public static final Throwable exceptionOrNull(
            Object $this$exceptionOrNull
    ) {
        return $this$exceptionOrNull instanceof Failure ?
                ( ( Failure ) $this$exceptionOrNull ).exception :
                ( Throwable ) null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Result &&
                Equality.areEqual( this.value,
                        ( other = ( ( Result ) other ).value ) );
    }

    @Override
    public final int hashCode() {
        return this.value != null ?
                this.value.hashCode() :
                0;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Failure) {
            return value.toString();
        } else {
            return "Success(" + value + ')';
        }
    }
}
