/*
 * Holds no state; subclasses override onCleared to release what they hold.
 */
package com.misaza.basiclib.base;

/**
 * Base of the repositories that the view models hold as their model.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the owning view model is cleared.
     */
    public void onCleared() {
    }
}
