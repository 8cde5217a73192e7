package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Common operations for working with RxJava exceptions.
 *
 */
public final class RxExceptions {

    /**
     * Throws so that no instance can be made, even though the constructor is public.
     */
    public RxExceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * This method can be used to wrap checked exceptions and
     * throw it from methods that don't declare the exception.
     * @param throwable the exception to wrap
     * @return nothing, it just appeases the compiler since it throws
     * the wrapped exception instead.
     */
    @NullableAnnotation2
    public static RuntimeException wrapAndThrow(@NullableAnnotation2 Throwable throwable) {
        // This line always throws; the return type lets callers write "throw wrapAndThrow(e)" to
        // end a method.
        throw ExceptionHelper.f(throwable);
    }

    /**
     * Throw the Throwable if it is a fatal exception.
     * 
     * @param t the Throwable to test
     */
    public static void throwIfFatal(@NullableAnnotation2 Throwable t) {
        // Only these three types are rethrown; anything else, including null, returns normally.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        } else
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        } else
        if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }

}
