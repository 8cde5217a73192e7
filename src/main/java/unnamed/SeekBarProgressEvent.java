package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarProgressEvent extends ViewEvent {

    /**
     * Creating the event has no side effects, so an unused result is flagged.
     */
    @CheckResult
    @NonNull
    public static SeekBarProgressEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
        return new AutoValue_SeekBarProgressEvent(view, progress, fromUser);
    }

    public abstract boolean fromUser();

    public abstract int progress();
}
