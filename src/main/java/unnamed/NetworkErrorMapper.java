/*
 * Maps an exception to an ErrorInfo that holds an ej code and, for the generic codes, a
 * "ClassName:message" text. Every mapper first unwraps an fj whose a() is non-null and then gets
 * an int from ErrorCodeResolver.resolve. All mappers except mapChannelError also prefer the
 * cause's message. fromException and mapConnectionError find the code by adding that int to a base
 * code's a() value and looking the sum up with ej.a. mapBindError and mapChannelError instead
 * branch on fixed values.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.Objects;

public final class NetworkErrorMapper {

    /**
     * Result holder whose message stays null unless the chosen code is one of the generic ones.
     */
    public static class ErrorInfo {
        public com.xiaomi.push.ej errorCode;
        public String message;
    }

    public static void checkNotNull(Exception exception) {
        // A null exception fails here with NullPointerException before any mapping starts.
        Objects.requireNonNull(exception);
    }

    public static ErrorInfo fromException(Exception exception) {
        checkNotNull(exception);
        Throwable throwable = exception;
        if (exception instanceof com.xiaomi.push.fj && ((com.xiaomi.push.fj) exception).a() != null) {
            throwable = ((com.xiaomi.push.fj) exception).a();
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String message = throwable.getMessage();
        // A cause's message replaces the outer one, so the text describes the underlying failure.
        if (throwable.getCause() != null) {
            message = throwable.getCause().getMessage();
        }
        int resolve = ErrorCodeResolver.resolve(throwable);
        String simpleName = throwable.getClass().getSimpleName() + ":" + message;
        if (resolve != 0) {
            // The code is found by offset: the base code's a() plus resolve is passed to ej.a. A
            // resolve of 0 skips the lookup and leaves the code null.
            errorInfo.errorCode = com.xiaomi.push.ej.a(com.xiaomi.push.ej.GSLB_REQUEST_SUCCESS.a() + resolve);
        }
        // When there is no offset, or the lookup finds no match, the generic GSLB_TCP_ERR_OTHER is
        // used.
        if (errorInfo.errorCode == null) {
            errorInfo.errorCode = com.xiaomi.push.ej.GSLB_TCP_ERR_OTHER;
        }
        // Only the generic code carries the "ClassName:message" text, and specific codes leave
        // message null.
        if (errorInfo.errorCode == com.xiaomi.push.ej.GSLB_TCP_ERR_OTHER) {
            errorInfo.message = simpleName;
        }
        return errorInfo;
    }

    public static ErrorInfo mapConnectionError(Exception exception) {
        checkNotNull(exception);
        Throwable throwable = exception;
        if (exception instanceof com.xiaomi.push.fj && ((com.xiaomi.push.fj) exception).a() != null) {
            throwable = ((com.xiaomi.push.fj) exception).a();
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String message = throwable.getMessage();
        if (throwable.getCause() != null) {
            message = throwable.getCause().getMessage();
        }
        int resolve = ErrorCodeResolver.resolve(throwable);
        String simpleName = throwable.getClass().getSimpleName() + ":" + message;
        if (resolve != 0) {
            errorInfo.errorCode = com.xiaomi.push.ej.a(com.xiaomi.push.ej.CONN_SUCCESS.a() + resolve);
            // A BOSH error whose cause is an UnknownHostException is narrowed to
            // CONN_BOSH_UNKNOWNHOST.
            if (errorInfo.errorCode == com.xiaomi.push.ej.CONN_BOSH_ERR) {
                Throwable cause = throwable.getCause();
                if (cause != null && (cause instanceof UnknownHostException)) {
                    errorInfo.errorCode = com.xiaomi.push.ej.CONN_BOSH_UNKNOWNHOST;
                }
            }
        } else {
            // A resolve of 0 maps to CONN_XMPP_ERR, unlike the generic fallback in fromException.
            errorInfo.errorCode = com.xiaomi.push.ej.CONN_XMPP_ERR;
        }
        com.xiaomi.push.ej connectionErrorCode = errorInfo.errorCode;
        // Text is attached only for the three broad codes. A lookup that returned null, or any
        // specific code, leaves message null.
        if (connectionErrorCode == com.xiaomi.push.ej.CONN_TCP_ERR_OTHER || connectionErrorCode == com.xiaomi.push.ej.CONN_XMPP_ERR || connectionErrorCode == com.xiaomi.push.ej.CONN_BOSH_ERR) {
            errorInfo.message = simpleName;
        }
        return errorInfo;
    }

    public static ErrorInfo mapBindError(Exception exception) {
        checkNotNull(exception);
        Throwable throwable = exception;
        if (exception instanceof com.xiaomi.push.fj && ((com.xiaomi.push.fj) exception).a() != null) {
            throwable = ((com.xiaomi.push.fj) exception).a();
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String message = throwable.getMessage();
        if (throwable.getCause() != null) {
            message = throwable.getCause().getMessage();
        }
        int resolve = ErrorCodeResolver.resolve(throwable);
        String simpleName = throwable.getClass().getSimpleName() + ":" + message;
        // Fixed resolve values pick the code: 105, 199, 499, 109 and 110 each have their own, and
        // any other value, including 0, gives BIND_XMPP_ERR.
        if (resolve == 105) {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_TCP_READ_TIMEOUT;
        } else if (resolve == 199) {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_TCP_ERR;
        } else if (resolve == 499) {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_BOSH_ERR;
            // For 499, a message starting with the item-not-found binding text narrows the code.
            // Here message is the cause's message whenever a cause exists.
            if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                errorInfo.errorCode = com.xiaomi.push.ej.BIND_BOSH_ITEM_NOT_FOUND;
            }
        } else if (resolve == 109) {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_TCP_CONNRESET;
        } else if (resolve != 110) {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_XMPP_ERR;
        } else {
            errorInfo.errorCode = com.xiaomi.push.ej.BIND_TCP_BROKEN_PIPE;
        }
        com.xiaomi.push.ej connectionErrorCode = errorInfo.errorCode;
        // Only the three broad codes carry the text. For example, resolve 105 gives
        // BIND_TCP_READ_TIMEOUT with message null.
        if (connectionErrorCode == com.xiaomi.push.ej.BIND_TCP_ERR || connectionErrorCode == com.xiaomi.push.ej.BIND_XMPP_ERR || connectionErrorCode == com.xiaomi.push.ej.BIND_BOSH_ERR) {
            errorInfo.message = simpleName;
        }
        return errorInfo;
    }

    public static ErrorInfo mapChannelError(Exception exception) {
        checkNotNull(exception);
        Throwable throwable = exception;
        if (exception instanceof com.xiaomi.push.fj && ((com.xiaomi.push.fj) exception).a() != null) {
            throwable = ((com.xiaomi.push.fj) exception).a();
        }
        ErrorInfo errorInfo = new ErrorInfo();
        // Unlike the other mappers, this one keeps the outer message even when a cause exists, so
        // the item-not-found check below sees the outer text.
        String message = throwable.getMessage();
        int resolve = ErrorCodeResolver.resolve(throwable);
        String simpleName = throwable.getClass().getSimpleName() + ":" + message;
        if (resolve == 105) {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_TCP_READTIMEOUT;
        } else if (resolve == 199) {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_TCP_ERR;
        } else if (resolve == 499) {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_BOSH_EXCEPTION;
            if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_BOSH_ITEMNOTFIND;
            }
        } else if (resolve == 109) {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_TCP_CONNRESET;
        } else if (resolve != 110) {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_XMPPEXCEPTION;
        } else {
            errorInfo.errorCode = com.xiaomi.push.ej.CHANNEL_TCP_BROKEN_PIPE;
        }
        com.xiaomi.push.ej connectionErrorCode = errorInfo.errorCode;
        if (connectionErrorCode == com.xiaomi.push.ej.CHANNEL_TCP_ERR || connectionErrorCode == com.xiaomi.push.ej.CHANNEL_XMPPEXCEPTION || connectionErrorCode == com.xiaomi.push.ej.CHANNEL_BOSH_EXCEPTION) {
            errorInfo.message = simpleName;
        }
        return errorInfo;
    }
}
