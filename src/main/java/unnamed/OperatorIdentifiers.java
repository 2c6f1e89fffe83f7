/*
 * Holds constant Identifier values for Kotlin operator-function names. Operators checked one by
 * one get single fields, and the binary, unary and compound-assignment families each get a set. A
 * pattern covers the componentN destructuring functions. Every field is built once at class load,
 * and the class cannot be instantiated.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

/** The names of Kotlin's operator functions. */
public final class OperatorIdentifiers {
    public static final Identifier getOp = new Identifier("get");
    public static final Identifier setOp = new Identifier("set");
    public static final Identifier getValueOp = new Identifier("getValue");
    public static final Identifier setValueOp = new Identifier("setValue");
    public static final Identifier provideDelegateOp = new Identifier("provideDelegate");
    public static final Identifier invokeOp = new Identifier("invoke");
    public static final Identifier containsOp = new Identifier("contains");
    public static final Identifier iteratorOp = new Identifier("iterator");
    public static final Identifier nextOp = new Identifier("next");
    public static final Identifier hasNextOp = new Identifier("hasNext");
    public static final Identifier rangeToOp = new Identifier("rangeTo");
    public static final Identifier rangeUntilOp = new Identifier("rangeUntil");
    public static final Identifier equalsOp = new Identifier("equals");
    public static final Identifier compareToOp = new Identifier("compareTo");
    public static final Identifier incOp = new Identifier("inc");
    public static final Identifier decOp = new Identifier("dec");
    /**
     * Set.of gives unmodifiable sets, and an element equal to one already listed makes class
     * initialisation fail with IllegalArgumentException.
     */
    public static final Set<Identifier> binaryOps = Set.of(new Identifier("times"), new Identifier("plus"),
            new Identifier("minus"), new Identifier("div"), new Identifier("rem"), new Identifier("and"),
            new Identifier("or"), new Identifier("xor"), new Identifier("shl"), new Identifier("shr"),
            new Identifier("ushr"));
    public static final Set<Identifier> unaryOps = Set.of(new Identifier("unaryPlus"), new Identifier("unaryMinus"),
            new Identifier("not"), new Identifier("inv"));
    public static final Set<Identifier> assignmentOps = Set.of(new Identifier("timesAssign"),
            new Identifier("divAssign"), new Identifier("remAssign"), new Identifier("plusAssign"),
            new Identifier("minusAssign"));
    /**
     * When matched against a whole name it accepts component1 or component12, but not plain
     * component, since the pattern needs at least one digit.
     */
    public static final Regex componentPattern = new Regex("component\\d+");

    private OperatorIdentifiers() {}
}
