package unnamed;

import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Changes the speed, pitch and sample rate of interleaved 16-bit audio. write appends frames to
 * inputBuffer and calls processBuffered. processBuffered time-stretches by speed/pitch using
 * pitch-period overlap-add, or copies straight through when that ratio is 1. It then resamples the
 * newly made frames by ratio*pitch through rateBuffer with linear interpolation. Results wait in
 * outputBuffer until readOutput drains them, and flush pads the input with silence so the tail is
 * processed. Counts such as inputFrames are in frames, and a buffer index is frame * channels +
 * channel.
 */
public final class AudioTimeStretcher {

  public static final int MIN_PITCH_FREQ = 65;
  public static final int MAX_PITCH_FREQ = 400;

  /**
   * Above this rate, findPitchPeriod searches block averages of sampleRate / AMDF_FREQ frames.
   */
  public static final int AMDF_FREQ = 4000;

  public static final int CHUNK_FACTOR = 2;

  public final float speed;
  public final float pitch;
  public final float ratio;
  public final int sampleRate;
  public final int channels;

  public final int minPeriod;
  public final int maxPeriod;
  public final int chunkSize;

  public final short[] downsampled;


  public AudioTimeStretcher(
      int sampleRate,
      int channelCount,
      float speed,
      float pitch,
      int outputSampleRateHz) {
    this.sampleRate = sampleRate;
    channels = channelCount;
    this.speed = speed;
    this.pitch = pitch;
    // A ratio above 1 means fewer output frames; e.g. 48000 in and 44100 out gives about 1.088.
    ratio = (float) sampleRate / outputSampleRateHz;
    // At 44100 Hz this gives minPeriod 110, maxPeriod 678 and chunkSize 1356. That span is what
    // findBestPeriod reads, comparing p frames with the next p.
    minPeriod = sampleRate / MAX_PITCH_FREQ;
    maxPeriod = sampleRate / MIN_PITCH_FREQ;
    chunkSize = CHUNK_FACTOR * maxPeriod;
    downsampled = new short[chunkSize];

    // Buffers start at one chunk of frames and grow through ensureCapacity.
    inputBuffer = new short[chunkSize * channels];
    outputBuffer = new short[chunkSize * channels];
    rateBuffer = new short[chunkSize * channels];
  }

  public short[] inputBuffer;
  public int inputFrames;

  public short[] outputBuffer;
  public int outputFrames;

  public short[] rateBuffer;
  public int rateFrames;

  /**
   * In adjustRate, outputPhase counts rateBuffer frames stepped over and inputPhase counts frames
   * emitted in the current cycle.
   */
  public int outputPhase;
  public int inputPhase;

  /**
   * Input frames still to be copied unchanged after an overlap step; copyPendingFrames drains them
   * before the next pitch search.
   */
  public int pendingFrames;


  /**
   * prevPeriod and prevMinRatio hold the last search for isUnreliable. minRatio and maxRatio are
   * the per-frame average differences at the best and worst periods of the latest findBestPeriod.
   */
  public int prevPeriod;
  public int prevMinRatio;
  public int minRatio;
  public int maxRatio;

  /**
   * Clears counters and pitch history only; buffers keep their contents and capacity, which zero
   * counts make ignored.
   */
  public void reset() {
    inputFrames = 0;
    outputFrames = 0;
    rateFrames = 0;
    outputPhase = 0;
    inputPhase = 0;
    pendingFrames = 0;
    prevPeriod = 0;
    prevMinRatio = 0;
    minRatio = 0;
    maxRatio = 0;
  }

  public void readOutput(ShortBuffer output) {
    // Whole frames only, so a partial frame of space in output stays empty; the unread rest is
    // shifted to index 0.
    int frameCount = Math.min(output.remaining() / channels, outputFrames);
    output.put(outputBuffer, 0, frameCount * channels);
    outputFrames -= frameCount;
    System.arraycopy(
        outputBuffer, frameCount * channels, outputBuffer, 0, outputFrames * channels);
  }

  public int getOutputSize() {
    // Two bytes per 16-bit sample.
    return outputFrames * channels * 2;
  }

  public void flush() {
    // Expected output for buffered data: input shrinks by speed/pitch, then together with
    // rateBuffer frames by pitch*ratio, rounded. E.g. speed 2, pitch 1, ratio 1 and 1000 input
    // frames give 500.
    int remainingFrameCount =
        outputFrames + (int) ((rateFrames + inputFrames / (speed / pitch)) / (pitch * ratio) + 0.5f);
    inputBuffer =
        ensureCapacity(inputBuffer, inputFrames, inputFrames + 2 * chunkSize);
    // Two chunks of silence let processInput consume the real tail.
    for (int xSample = 0; xSample < 2 * chunkSize * channels; xSample++) {
      inputBuffer[inputFrames * channels + xSample] = 0;
    }
    inputFrames += 2 * chunkSize;
    processBuffered();
    // Cuts output made from the padding back to the expected count.
    if (outputFrames > remainingFrameCount) {
      outputFrames = remainingFrameCount;
    }
    inputFrames = 0;
    pendingFrames = 0;
    rateFrames = 0;

  }

  public void write(ShortBuffer input) {

    // Trailing samples that do not fill a whole frame stay unread in input.
    int frameCount = input.remaining() / channels;
    inputBuffer = ensureCapacity(inputBuffer, inputFrames, frameCount);
    input.get(inputBuffer, inputFrames * channels, frameCount * channels);
    inputFrames += frameCount;
    processBuffered();
  }

  public int getInputSize() {
    return inputFrames * channels * 2;
  }

  public final void processBuffered() {
    int previousOutputFrames = outputFrames;
    // E.g. speed 1, pitch 2, ratio 1 gives speedUp 0.5, doubling the length, then rate 2 halves
    // it, so pitch rises and duration holds.
    float speedUp = speed / pitch;
    float rate = ratio * pitch;
    // Values within 0.00001 of 1 count as 1, so float error does not trigger a stretch.
    if (speedUp > 1.00001 || speedUp < 0.99999) {
      processInput(speedUp);
    } else {
      appendOutput(inputBuffer, 0, inputFrames);
      inputFrames = 0;
    }
    if (rate != 1f) {
      // Only frames appended in this call, from previousOutputFrames on, are resampled.
      adjustRate(rate, previousOutputFrames);
    }
  }

  public final void processInput(float speedUp) {
    // Fewer than chunkSize frames cannot hold a pitch search, so they wait for more input.
    if (inputFrames < chunkSize) {
      return;
    }

    int totalConsumedFrames = 0;
    int consumedInputFrames;
    // Loops while another full chunk lies past the consumed frames.
    do {
      if (pendingFrames > 0) {
        consumedInputFrames = copyPendingFrames(totalConsumedFrames);
      } else {
        int period =
            findPitchPeriod(inputBuffer, totalConsumedFrames);
        // The fast path consumes the period plus what it outputs. The slow path consumes only
        // newOutputFrames because it replays the period it copies.
        consumedInputFrames =
            (speedUp > 1.0)
                ? period + addOverlapFast(inputBuffer, totalConsumedFrames, speedUp, period)
                : addOverlapSlow(inputBuffer, totalConsumedFrames, speedUp, period);
      }
      totalConsumedFrames += consumedInputFrames;
    } while (totalConsumedFrames + chunkSize <= this.inputFrames);
    // Unconsumed frames move to the front for the next call.
    discardInput(totalConsumedFrames);
  }

  public final int copyPendingFrames(int totalConsumedFrames) {
    // At most one chunk per pass, so the loop condition is checked between copies.
    int inputFrameCount = Math.min(chunkSize, pendingFrames);
    appendOutput(inputBuffer, totalConsumedFrames, inputFrameCount);
    pendingFrames -= inputFrameCount;
    return inputFrameCount;
  }

  public final void appendOutput(short[] input, int startInputFrames, int frameCount) {
    outputBuffer = ensureCapacity(outputBuffer, outputFrames, frameCount);
    System.arraycopy(
        input, startInputFrames * channels, outputBuffer, outputFrames * channels, frameCount * channels);
    outputFrames += frameCount;
  }

  public final int addOverlapFast(
      short[] input, int frameOffset, float speedUp, int overlap) {
    int newInputFrames;
    // With speedUp 3 and period 100, this outputs 50 crossfaded frames for 150 input frames. Below
    // 2, one period is output for two consumed, then pendingFrames follow: speedUp 1.5 gives 100
    // pending, 200 out for 300 in.
    if (speedUp >= 2.0f) {
      newInputFrames = (int) (overlap / (speedUp - 1.0f));
    } else {
      newInputFrames = overlap;
      pendingFrames =
          (int)
              (overlap * (2.0f - speedUp) / (speedUp - 1.0f));
    }

    outputBuffer = ensureCapacity(outputBuffer, outputFrames, newInputFrames);
    // Fades from frameOffset into the frames one period later, skipping a period.
    overlapAdd(
        newInputFrames,
        channels,
        outputBuffer,
        outputFrames,
        input,
        frameOffset,
        input,
        frameOffset + overlap);
    outputFrames += newInputFrames;
    return newInputFrames;
  }

  public final int addOverlapSlow(
      short[] input, int frameOffset, float speedUp, int overlap) {
    int newOutputFrames;
    // With speedUp 0.25 and period 100, this outputs 100 copied plus 33 crossfaded frames for 33
    // consumed. From 0.5 up, pending copies follow: 0.75 gives 200 pending, 400 out for 300 in.
    if (speedUp < 0.5f) {
      newOutputFrames = (int) (overlap * speedUp / (1.0f - speedUp));
    } else {
      newOutputFrames = overlap;
      pendingFrames =
          (int) (overlap * (2.0f * speedUp - 1.0f) / (1.0f - speedUp));
    }

    outputBuffer = ensureCapacity(outputBuffer, outputFrames, newOutputFrames + overlap);
    System.arraycopy(
        input, frameOffset * channels, outputBuffer, outputFrames * channels, overlap * channels);
    // Fades from one period ahead back into frameOffset, so the copied period is heard again.
    overlapAdd(
        newOutputFrames,
        channels,
        outputBuffer,
        outputFrames + overlap,
        input,
        frameOffset + overlap,
        input,
        frameOffset);
    outputFrames += overlap + newOutputFrames;
    return newOutputFrames;
  }

  public final int findPitchPeriod(short[] samples, int startFrame) {
    int periodDownsampling = 1;
    int minPeriod = this.minPeriod;
    int maxPeriod = this.maxPeriod;
    // Coarse search first; e.g. 44100 Hz gives factor 11 and a range of 10 to 61.
    if (sampleRate > AMDF_FREQ) {
      periodDownsampling = sampleRate / AMDF_FREQ;
      minPeriod /= periodDownsampling;
      maxPeriod /= periodDownsampling;
    }

    int bestPeriod;
    if (channels == 1 && periodDownsampling == 1) {
      bestPeriod = findBestPeriod(samples, startFrame, minPeriod, maxPeriod);
    } else {
      downsample(samples, startFrame, periodDownsampling);
      bestPeriod = findBestPeriod(downsampled, 0, minPeriod, maxPeriod);
      if (periodDownsampling != 1) {
        // Refines at full rate within four blocks of the coarse result, clamped to the instance's
        // period range.
        minPeriod = bestPeriod * periodDownsampling - periodDownsampling * 4;
        maxPeriod = bestPeriod * periodDownsampling + periodDownsampling * 4;

        minPeriod = minPeriod < this.minPeriod ? this.minPeriod : minPeriod;
        maxPeriod = maxPeriod > this.maxPeriod ? this.maxPeriod : maxPeriod;
        if (channels == 1) {
          bestPeriod = findBestPeriod(samples, startFrame, minPeriod, maxPeriod);
        } else {
          // Factor 1 only averages channels into mono, since findBestPeriod reads one value per
          // step.
          downsample(samples, startFrame, 1);
          bestPeriod = findBestPeriod(downsampled, 0, minPeriod, maxPeriod);
        }
      }
    }
    int lastPeriod = bestPeriod;
    // An unreliable result reuses the previous period, but the new period and minRatio are still
    // stored as history.
    if (isUnreliable(minRatio, maxRatio)) {
      lastPeriod = prevPeriod;
    }
    prevMinRatio = minRatio;
    prevPeriod = bestPeriod;
    return lastPeriod;
  }

  public final void downsample(short[] samples, int startFrame, int period) {
    // Each value is the truncated mean of period frames over all channels; e.g. stereo with factor
    // 11 averages 22 samples, giving chunkSize / 11 values.
    int frameCount = chunkSize / period;
    int channelCount = channels * period;
    int startSample = startFrame * channels;
    for (int i = 0; i < frameCount; i++) {
      int value = 0;
      for (int j = 0; j < channelCount; j++) {
        value += samples[i * channelCount + startSample + j];
      }
      value /= channelCount;
      downsampled[i] = (short) value;
    }
  }

  // Grows the buffer when position + frameCount frames do not fit.
  public final short[] ensureCapacity(short[] buffer, int position, int frameCount) {
    // Growth is half again the current frame capacity plus frameCount, keeping contents; 1356
    // frames with 1300 used and 100 wanted becomes 2134.
    int currentFrameCapacity = buffer.length / channels;
    return position + frameCount <= currentFrameCapacity
        ? buffer
        : Arrays.copyOf(buffer, (currentFrameCapacity * 3 / 2 + frameCount) * channels);
  }

  public final int findBestPeriod(
      short[] samples, int startFrame, int minPeriod, int maxPeriod) {
    // bestPeriod 0 makes the first candidate always win; with maxDiff 0, any nonzero diff replaces
    // worstPeriod.
    int bestPeriod = 0;
    int worstPeriod = 255;
    int minDiff = 1;
    int maxDiff = 0;

    startFrame *= channels;
    for (int period = minPeriod; period <= maxPeriod; period++) {
      int diff = 0;
      // Sum of absolute differences between this period and the next.
      for (int i = 0; i < period; i++) {
        short sVal = samples[startFrame + i];
        short pVal = samples[startFrame + period + i];
        diff += Math.abs(sVal - pVal);
      }
      // Cross-multiplying compares diff/period with minDiff/bestPeriod without division, so
      // periods of different length compare by average difference.
      if (diff * bestPeriod < minDiff * period) {
        minDiff = diff;
        bestPeriod = period;
      }
      if (diff * worstPeriod > maxDiff * period) {
        maxDiff = diff;
        worstPeriod = period;
      }
    }
    // Integer averages per frame, passed to isUnreliable by findPitchPeriod.
    minRatio = minDiff / bestPeriod;
    maxRatio = maxDiff / worstPeriod;

    return bestPeriod;
  }

  public final boolean isUnreliable(int minDiff, int maxDiff) {
    // Reliable with no difference, no history, or a worst period over three times the best.
    // Otherwise unreliable once the best average exceeds 1.5 times the last: prev 10, min 16, max
    // 40 gives 32 > 30.
    if (minDiff == 0 || prevPeriod == 0) {
      return false;
    }
    if (maxDiff > minDiff * 3) {
      return false;
    }
    return minDiff * 2 > prevMinRatio * 3;
  }

  public final void adjustRate(float rate, int startFrame) {
    if (outputFrames == startFrame) {
      return;
    }
    // Each cycle turns srcPeriod rate-buffer frames into dstPeriod output frames. Halving keeps
    // products in int range; 44100 Hz at rate 1.5 gives 29400/44100, then 7350/11025.
    int dstPeriod = (int) (sampleRate / rate);
    int srcPeriod = sampleRate;

    while (dstPeriod > 16384 || srcPeriod > 16384) {
      dstPeriod /= 2;
      srcPeriod /= 2;
    }
    // New output frames move into rateBuffer and outputFrames falls back to startFrame, so
    // resampled frames replace them.
    copyToRateBuffer(startFrame);

    for (int position = 0; position < rateFrames - 1; position++) {
      // Emits while the next output frame's source position, inputPhase*srcPeriod/dstPeriod, lies
      // before outputPhase + 1; with src 3 and dst 2, frames 0 and 1 each emit one and frame 2
      // none.
      while ((outputPhase + 1) * dstPeriod > inputPhase * srcPeriod) {
        outputBuffer = ensureCapacity(outputBuffer, outputFrames, 1);
        for (int i = 0; i < channels; i++) {
          outputBuffer[outputFrames * channels + i] =
              interpolate(rateBuffer, position * channels + i, srcPeriod, dstPeriod);
        }
        outputFrames++;
        inputPhase++;
      }
      outputPhase++;
      // Counters restart after each cycle so they stay small; the check requires exactly dstPeriod
      // frames emitted.
      if (outputPhase == srcPeriod) {
        outputPhase = 0;
        Assertions.checkState(inputPhase == dstPeriod);
        inputPhase = 0;
      }
    }

    // The last frame stays as the left neighbour for the next call.
    discardRateBuffer(rateFrames - 1);
  }

  public final void discardRateBuffer(int frameCount) {
    if (frameCount == 0) {
      return;
    }
    System.arraycopy(
        rateBuffer, frameCount * channels, rateBuffer, 0, (rateFrames - frameCount) * channels);
    rateFrames -= frameCount;
  }

  public final void discardInput(int frameCount) {
    int remaining = inputFrames - frameCount;
    System.arraycopy(
        inputBuffer, frameCount * channels, inputBuffer, 0, remaining * channels);
    inputFrames = remaining;
  }

  public final void copyToRateBuffer(int startFrame) {
    int frameCount = outputFrames - startFrame;
    rateBuffer = ensureCapacity(rateBuffer, rateFrames, frameCount);
    System.arraycopy(
        outputBuffer, startFrame * channels, rateBuffer, rateFrames * channels, frameCount * channels);
    outputFrames = startFrame;
    rateFrames += frameCount;
  }

  public final short interpolate(
      short[] in, int inOffset, int srcPeriod, int dstPeriod) {
    short left = in[inOffset];
    short right = in[inOffset + channels];
    // Weight of left grows with the distance to the next source frame; width is always dstPeriod.
    // With src 3 and dst 2, at outputPhase 1 and inputPhase 1 the weight is 1 of 2.
    int leftPeriodicPos = inputPhase * srcPeriod;
    int rightPeriodicPos = (outputPhase + 1) * dstPeriod;
    int leftWeight = rightPeriodicPos - leftPeriodicPos;
    int width = rightPeriodicPos - outputPhase * dstPeriod;
    return (short) ((left * leftWeight + (width - leftWeight) * right) / width);
  }

  public static void overlapAdd(
      int frameCount,
      int channelCount,
      short[] out,
      int outStartFrame,
      short[] rampDown,
      int rampDownStartFrame,
      short[] rampUp,
      int rampUpStartFrame) {
    // Per channel, frame t of n is (down*(n - t) + up*t) / n, so it starts at pure rampDown and
    // stops one step short of pure rampUp; n of 0 writes nothing.
    for (int i = 0; i < channelCount; i++) {
      int o = outStartFrame * channelCount + i;
      int u = rampDownStartFrame * channelCount + i;
      int d = rampUpStartFrame * channelCount + i;
      for (int t = 0; t < frameCount; t++) {
        out[o] = (short) ((rampDown[u] * (frameCount - t) + rampUp[d] * t) / frameCount);
        o += channelCount;
        d += channelCount;
        u += channelCount;
      }
    }
  }
}
