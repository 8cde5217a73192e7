/*
 * Adapts a BodyHandler to a binder stub interface by passing read and isCompleted through to it.
 * When the handle is null, read returns 0 and isCompleted returns true, so the caller sees a
 * finished, empty body.
 */
package unnamed;

import android.os.RemoteException;

public class ParcelableBodyHandlerWrapper extends ParcelableBodyHandler.Stub {

    public static final String DESCRIPTOR="anet.ParcelableBodyHandlerWrapper";



    public BodyHandler handle;



    public ParcelableBodyHandlerWrapper(BodyHandler handle){

        this.handle=handle;

    }
    @Override
    public int read(byte[] data) throws RemoteException {
        if (null != handle){

            return handle.read(data);

        }
        return 0;
    }

    @Override

    public boolean isCompleted() throws RemoteException {
        if (null != handle){

            return handle.isCompleted();

        }
        return true;
    }

    @Override

    public String toString(){

        // The text appends the wrapped handle, which shows as null when none was given.
        return super.toString()+" handle:"+handle;

    }
}
