/*
 * Reports device storage: it tags itself with the Storage type, describes RAM and ROM from
 * MemoryInfo in both plain and Original readings, and returns a fixed version string.
 */
package unnamed;

import android.content.Context;

public class StorageSpaceInfo extends StorageInfoBase{
    public StorageSpaceInfo(Context context,int deviceLevel) {
        super(context, deviceLevel);
    }

    @Override
    public com.xiaomi.push.gi getType() {
        return com.xiaomi.push.gi.Storage;
    }

    @Override
    public String getDescription() {
        return "ram:"+MemoryInfo.getRam()+",rom:"+MemoryInfo.getRom()+"|ramOriginal:"+MemoryInfo.getRamOriginal()+",romOriginal:"+MemoryInfo.getRomOriginal();
    }

    @Override
    public String getVersion() {
        return "23";
    }
}
