/*
 * BindingCommand passes execute(T)'s parameter straight to call.
 */
package com.misaza.basiclib.binding.command;

/**
 * An action taking one argument (most often the bound view), run by a BindingCommand.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
