/*
 * Abstract base whose subclasses supply a Throwable through getThrowable.
 */
package unnamed;

public abstract class FailureHolder
{
    public abstract Throwable getThrowable();
}
