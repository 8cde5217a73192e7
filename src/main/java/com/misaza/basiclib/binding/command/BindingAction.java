/*
 * BindingCommand calls call() from both execute() and execute(T).
 */
package com.misaza.basiclib.binding.command;

/**
 * An action without argument, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}
