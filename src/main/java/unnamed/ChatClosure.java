/*
 * Lets the auth advice resume the chat click later. The caller packs the action and its join point
 * into the closure's state, and run() unpacks them by position, casts them back and calls
 * ChatClickAction.openChat.
 */
package unnamed;

import com.misaza.dna.profile.ui.viewmodel.ChatClickAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the identity auth around advice for the homepage chat button; state[0] is the
 * action and state[1] its join point.
 */
public class ChatClosure extends AroundClosure {
    public ChatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs the real click body only when the advice proceeds.
        ChatClickAction.openChat((ChatClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
