/*
 * Callback receiving PushEvent objects through onEvent and a completion signal through onComplete.
 */
package unnamed;

public interface Listener2 {

    void onComplete();

    void onEvent(PushEvent event);
}
