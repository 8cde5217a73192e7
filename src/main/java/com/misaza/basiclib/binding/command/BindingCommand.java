/*
 * Holds exactly one callback, set by whichever constructor was used, and chooses what to run by
 * which field is non-null.
 */
package com.misaza.basiclib.binding.command;

/**
 * A command that layouts bind to: it runs either an action without argument or a consumer of
 * the value the binding adapter passes in.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; a consumer-only command does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Runs the consumer with the parameter; an action-only command runs its action instead.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
