/*
 * Value type for a SeekBar progress change, holding the view, the new progress and whether the
 * user caused it. AutoValue generates the implementation that both create methods instantiate.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A change event for {@link SeekBar}.
 */
@AutoValue
public abstract class SeekBarProgressEvent extends ViewEvent {

    @CheckResult
    @NonNull
    public static SeekBarProgressEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
        return new AutoValue_SeekBarProgressEvent(view, progress, fromUser);
    }

    @CheckResult
    @NonNull
    public static SeekBarProgressEvent create(@NonNull SeekBar view) {
        // Passes only the view; the progress and fromUser values come from the generated class's
        // one-argument constructor.
        return new AutoValue_SeekBarProgressEvent(view);
    }

    public abstract boolean fromUser();

    public abstract int progress();
}
