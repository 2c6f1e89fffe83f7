/*
 * Holds the checks for operator declarations picked out by one name, a name regex or a collection
 * of names, plus an optional additional check.
 */
package unnamed;

import java.util.Collection;

import kotlin.text.Regex;

/**
 * The checks of the operators that a name, a name pattern or a list of names gives, with an
 * additional check or none.
 */
public final class CheckGroup {
    public final Identifier name;
    public final Regex pattern;
    public final Collection<Identifier> names;
    public final DeclarationCheck additionalCheck;
    public final DeclarationCheck[] checks;

    /**
     * The shorter constructors set exactly one of name or names and pass null for every other
     * selector, with additionalCheck null unless it is given.
     */
    public CheckGroup(Identifier name, Regex pattern, Collection<Identifier> names, DeclarationCheck additionalCheck,
            DeclarationCheck[] checks) {
        this.name = name;
        this.pattern = pattern;
        this.names = names;
        this.additionalCheck = additionalCheck;
        this.checks = checks;
    }

    public CheckGroup(Identifier name, DeclarationCheck[] checks) {
        this(name, null, null, null, checks);
    }

    /**
     * additionalCheck comes after checks here but before them in the full constructor.
     */
    public CheckGroup(Identifier name, DeclarationCheck[] checks, DeclarationCheck additionalCheck) {
        this(name, null, null, additionalCheck, checks);
    }

    public CheckGroup(Collection names, DeclarationCheck[] checks) {
        this(null, null, names, null, checks);
    }

    public CheckGroup(Collection names, DeclarationCheck[] checks, DeclarationCheck additionalCheck) {
        this(null, null, names, additionalCheck, checks);
    }

}
