package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A change event for {@link SeekBar}.
 */
@AutoValue
public abstract class SeekBarProgressEvent extends SeekBarEvent {

    @CheckResult
    @NonNull
    public static SeekBarProgressEvent create(@NonNull SeekBar view) {
        // Captures only the view; progress is read from it.
        return new AutoValue_SeekBarProgressEvent(view);
    }
}
