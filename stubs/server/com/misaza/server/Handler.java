package com.misaza.server;

/**
 * Server stand-in (stubs/server): answers the calls of one area of the backend (the first segment
 * of the path, e.g. "config"). Returns the envelope's data, or throws ApiException for a reply
 * with another code; an action it does not know is answered by throwing Handler.unknown(call).
 */
public interface Handler {

    Object handle(Call call) throws ApiException;

    static ApiException unknown(Call call) {
        return new ApiException(404, "no such endpoint: " + call.path);
    }
}
