/*
 * Accepts every packet and reports traffic to HeartbeatMonitor: each packet or command counts as
 * received, except a matching PING command, reported as a ping success.
 */
package unnamed;

import android.content.Context;

public class PushMessageReceiver implements PacketListener, PacketFilter {
    public Context context;

    public PushMessageReceiver(Context context) {
        this.context = context;
    }


    @Override
    public void onMessage(PushPacket message) {
        HeartbeatMonitor.onPacketReceived(context);
    }

    @Override
    public void onCommand(com.xiaomi.push.h command) {
        // A null command falls through to onPacketReceived.
        if (command != null && command.a() == 0 && "PING".equals(command.e())) {
            HeartbeatMonitor.onPingSuccess(context);
        } else {
            HeartbeatMonitor.onPacketReceived(context);
        }
    }

    @Override
    public boolean accept(PushPacket message) {
        return true;
    }
}
