/*
 * Declares one static list of CheckGroup entries, each pairing operator identifiers with an array
 * of DeclarationCheck objects and, for some entries, an extra lambda check.
 */
package unnamed;

import java.util.List;

/**
 * Entries cover get and set, getValue, setValue and provideDelegate, invoke, contains, iterator,
 * next and hasNext, rangeTo and rangeUntil, equals, compareTo, the binary, unary, inc/dec and
 * assignment groups, and a final componentPattern entry.
 */
public abstract class StreamSpecRegistry {
    /**
     * Parameter counts are 1 for get, 2 for set and getValue and 3 for setValue, and
     * provideDelegate uses the no-argument ParameterCountCheck; contains and hasNext add
     * ReturnsBooleanCheck, compareTo adds ReturnsIntCheck and the assignment ops add
     * ReturnsUnitCheck. Only equals uses ReceiverCheck.memberOnly, and every other entry uses
     * memberOrExtension. set, equals and inc/dec add an OperatorCheckLambdas check, and the last
     * entry passes componentCheck with null first and third arguments.
     */
    public static final List specs = ListUtils.listOf(new CheckGroup[] {
            new CheckGroup(OperatorIdentifiers.getOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, new ParameterCountCheck(1)}),
            new CheckGroup(OperatorIdentifiers.setOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, new ParameterCountCheck(2)}, OperatorCheckLambdas.setCheck),
            new CheckGroup(OperatorIdentifiers.getValueOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ParameterShapeCheck.noDefaultsOrVarargs, new ParameterCountCheck(2), ParameterShapeCheck.propertyReference}),
            new CheckGroup(OperatorIdentifiers.setValueOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ParameterShapeCheck.noDefaultsOrVarargs, new ParameterCountCheck(3), ParameterShapeCheck.propertyReference}),
            new CheckGroup(OperatorIdentifiers.provideDelegateOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ParameterShapeCheck.noDefaultsOrVarargs, new ParameterCountCheck(), ParameterShapeCheck.propertyReference}),
            new CheckGroup(OperatorIdentifiers.invokeOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension}),
            new CheckGroup(OperatorIdentifiers.containsOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs, ReturnsBooleanCheck.instance}),
            new CheckGroup(OperatorIdentifiers.iteratorOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.noParameters}),
            new CheckGroup(OperatorIdentifiers.nextOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.noParameters}),
            new CheckGroup(OperatorIdentifiers.hasNextOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.noParameters, ReturnsBooleanCheck.instance}),
            new CheckGroup(OperatorIdentifiers.rangeToOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs}),
            new CheckGroup(OperatorIdentifiers.rangeUntilOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs}),
            new CheckGroup(OperatorIdentifiers.equalsOp, new DeclarationCheck[] {ReceiverCheck.memberOnly}, OperatorCheckLambdas.equalsCheck),
            new CheckGroup(OperatorIdentifiers.compareToOp, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ReturnsIntCheck.instance, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs}),
            new CheckGroup(OperatorIdentifiers.binaryOps, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs}),
            new CheckGroup(OperatorIdentifiers.unaryOps, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.noParameters}),
            new CheckGroup(ListUtils.listOf(new Identifier[] {OperatorIdentifiers.incOp, OperatorIdentifiers.decOp}), new DeclarationCheck[] {ReceiverCheck.memberOrExtension}, OperatorCheckLambdas.incDecCheck),
            new CheckGroup(OperatorIdentifiers.assignmentOps, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ReturnsUnitCheck.instance, ExactParameterCheck.singleParameter, ParameterShapeCheck.noDefaultsOrVarargs}),
            new CheckGroup(null, OperatorIdentifiers.componentPattern, null, ComponentCheckLambdas.componentCheck, new DeclarationCheck[] {ReceiverCheck.memberOrExtension, ExactParameterCheck.noParameters})
    });
}
