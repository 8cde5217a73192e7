/*
 * A callback with no arguments or result, run through execute.
 */
package unnamed;

public interface Action2 {

    void execute();
}
