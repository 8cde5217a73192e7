/*
 * Wraps either a BindingAction or a BindingConsumer together with a weak reference to a target.
 * invoke and acceptValue run their callback only while the target has not been garbage-collected
 * and release has not been called. After release, isAlive is false and both calls do nothing.
 */
package unnamed;

import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import java.lang.ref.WeakReference;

public class WeakCommand<T> {
    public WeakReference targetRef;
    public BindingAction action;
    public BindingConsumer<T> consumer;
    public boolean hasConsumer;
    public Object payload;
    /**
     * Each constructor sets only one of action and consumer, so each instance answers either
     * invoke or acceptValue.
     */
    public WeakCommand(Object target, BindingConsumer<T> consumer) {
        targetRef = new WeakReference(target);
        this.consumer = consumer;
    }

    public WeakCommand(Object target, BindingAction action) {
        targetRef = new WeakReference(target);
        this.action = action;
    }

    public void invoke() {
        if (action != null && isAlive()) {
            action.call();
        }
    }

    public void acceptValue(T v) {
        if (consumer != null && isAlive()) {
            consumer.call(v);
        }
    }

    public BindingAction getAction() {
        return action;
    }

    public BindingConsumer getConsumer() {
        return consumer;
    }

    public Object getTarget() {
        if (targetRef != null) {
            return targetRef.get();
        }
        return null;
    }

    public boolean isAlive() {
        if (targetRef == null) {
            return false;
        }
        return !(targetRef.get() == null);
    }
    /**
     * 销毁引用
     */
    public void release(){
        // release must run at most once, because a second call dereferences the now-null
        // targetRef.
        targetRef.clear();
        targetRef = null;
        action = null;
        consumer = null;
    }

}
