/*
 * Holds an action that runs only when an optional canExecute guard returns true. It comes in a
 * no-argument form (action, run by execute()) or a one-argument form (function, run by
 * execute(T)). Each execute returns null when its form was not supplied or the guard says no; for
 * example, a command built from a function returns null from execute().
 */
package unnamed;

public class ReactiveCommand<T, R> {
    public ThrowingCallable<R> action;
    public ThrowingFunction<T, R> function;
    public ThrowingCallable<Boolean> canExecute;

    public ReactiveCommand(ThrowingCallable<R> action) {
        this.action = action;
    }

    public ReactiveCommand(ThrowingCallable<R> action, ThrowingCallable<Boolean> canExecute) {
        this.action = action;
        this.canExecute = canExecute;
    }

    public ReactiveCommand(ThrowingFunction<T, R> function) {
        this.function = function;
    }

    public ReactiveCommand(ThrowingFunction<T, R> function, ThrowingCallable<Boolean> canExecute) {
        this.function = function;
        this.canExecute = canExecute;
    }

    public final boolean checkCanExecute() {
        // No guard means the command may always run.
        return canExecute == null ? true : canExecute.call();
    }

    public R execute() {
        R result = null;
        if (action != null) {
            if (checkCanExecute()) {
                result = action.call();
            }
        }
        return result;
    }

    public R execute(T parameter) throws Exception {
        R result = null;
        if (function != null) {
            if (checkCanExecute()) {
                result = function.apply(parameter);
            }
        }
        return result;
    }
}
