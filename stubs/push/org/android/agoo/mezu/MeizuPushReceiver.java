// Stand-in for the agoo Meizu push receiver (org.android.agoo.mezu), an outside service that is not
// reachable here: a receiver that takes Meizu push broadcasts and does nothing with them.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
