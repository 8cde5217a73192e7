// Stand-in for HeyTap push (com.heytap.msp), an outside service that is not reachable here: told the result of registering with the push service.
// Only the push interface in unnamed/ names it and nothing calls it, so it has no members.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
}
