package unnamed;

/** One rule an operator declaration must keep. */
public interface DeclarationCheck {}
