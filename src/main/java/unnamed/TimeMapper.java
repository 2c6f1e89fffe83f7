package unnamed;

/** Maps a raw time value. */
public interface TimeMapper {
    Object apply(Object value);
}
