package unnamed;

/** How keys are matched. */
public enum MatchMode {
    DEFAULT
}
