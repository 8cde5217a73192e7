/*
 * A callback that gets timestamped float sample arrays, then completion.
 */
package unnamed;

public interface SampleListener {
  void onSamples(long timestampUs, float[] values);

  void onComplete();
}
