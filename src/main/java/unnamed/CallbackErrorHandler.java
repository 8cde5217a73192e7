/*
 * Every method ignores its arguments and returns at once, so a callback that forwards its failure
 * here reports nothing. The overloads cover both the message and no-message forms.
 */
package unnamed;

/**
 * The default bodies of a result callback's failure methods, called with the callback itself
 * (callback.onFailure(...) overrides that hand on to the interface's default): they do nothing.
 */
public class CallbackErrorHandler {

    public static void handleError(Object callback, String message) {
    }

    public static void handleFailure(Object callback) {
    }

    public static void handleFailure(Object callback, String message) {
    }

    public static void onFailure(Object callback) {
    }

    public static void onFailureMessage(Object callback, String message) {
    }

    public static void handle(Object callback) {
    }
}
