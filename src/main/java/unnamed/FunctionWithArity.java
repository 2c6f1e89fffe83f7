/*
 * A CallableFunction that also reports its argument count through getArity.
 */
package unnamed;

public interface FunctionWithArity extends CallableFunction {
    int getArity();
}
