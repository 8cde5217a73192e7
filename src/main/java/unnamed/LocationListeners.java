/*
 * Static no-op versions of three LocationListenerCompat callbacks; each ignores the listener and
 * its arguments and returns at once.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

public final class LocationListeners {

  public static void onProviderEnabled(LocationListenerCompat l, @NonNull String provider) {
  }

  public static void onProviderDisabled(LocationListenerCompat l, @NonNull String provider) {
  }

  public static void onStatusChanged(LocationListenerCompat l, @NonNull String provider, int status,
      @Nullable Bundle extras) {
  }
}
