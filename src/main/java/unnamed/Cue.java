package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.dataflow.qual.Pure;

/** Contains information about a specific cue, including textual content and formatting data. */
public final class Cue implements Bundleable {

  /** A builder for {@link Cue}. */
  public static final class Builder {

    /**
     * Builder fields are public and mutable, so a builder can be edited between build() calls;
     * each build() takes a snapshot of the current values.
     */
    public @Nullable CharSequence text;
    public @Nullable Bitmap bitmap;
    public @Nullable Layout.Alignment textAlignment;
    public @Nullable Layout.Alignment multiRowAlignment;
    public float line;
    public @Cue.LineType int lineType;
    public @Cue.AnchorType int lineAnchor;
    public float position;
    public @Cue.AnchorType int positionAnchor;
    public @Cue.SizeType int textSizeType;
    public float textSize;
    public float width;
    public float size;
    public boolean windowColorSet;
    public @ColorInt int windowColor;
    public @Cue.VerticalType int verticalType;
    public float shearDegrees;

    /**
     * Every float starts at DIMEN_UNSET and every type at TYPE_UNSET. shearDegrees is not assigned
     * here and keeps Java's default 0f, which matches the deprecated Cue constructors.
     */
    public Builder() {
      text = null;
      bitmap = null;
      textAlignment = null;
      multiRowAlignment = null;
      line = Cue.DIMEN_UNSET;
      lineType = Cue.TYPE_UNSET;
      lineAnchor = Cue.TYPE_UNSET;
      position = Cue.DIMEN_UNSET;
      positionAnchor = Cue.TYPE_UNSET;
      textSizeType = Cue.TYPE_UNSET;
      textSize = Cue.DIMEN_UNSET;
      width = Cue.DIMEN_UNSET;
      size = Cue.DIMEN_UNSET;
      windowColorSet = false;
      // windowColor holds BLACK, but windowColorSet stays false, so nothing reads this as a chosen
      // color until setWindowColor runs.
      windowColor = Color.BLACK;
      verticalType = Cue.TYPE_UNSET;
    }

    /**
     * Copies every field, including shearDegrees, so build() on an unchanged copy gives a Cue
     * equal to the source.
     */
    public Builder(Cue cue) {
      text = cue.text;
      bitmap = cue.bitmap;
      textAlignment = cue.textAlignment;
      multiRowAlignment = cue.multiRowAlignment;
      line = cue.line;
      lineType = cue.lineType;
      lineAnchor = cue.lineAnchor;
      position = cue.position;
      positionAnchor = cue.positionAnchor;
      textSizeType = cue.textSizeType;
      textSize = cue.textSize;
      width = cue.width;
      size = cue.size;
      windowColorSet = cue.windowColorSet;
      windowColor = cue.windowColor;
      verticalType = cue.verticalType;
      shearDegrees = cue.shearDegrees;
    }

    /**
     * Sets the cue text.
     *
     * @param text The cue text.
     * @return The builder.
     */
    public Builder setText(CharSequence text) {
      this.text = text;
      return this;
    }

    @Pure
    @Nullable
    public CharSequence getText() {
      return text;
    }

    /**
     * Sets the cue image.
     *
     * @param bitmap The cue image.
     * @return The builder.
     */
    public Builder setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      return this;
    }

    @Pure
    @Nullable
    public Bitmap getBitmap() {
      return bitmap;
    }

    /**
     * Sets the alignment of the cue text.
     *
     * @param textAlignment The alignment.
     * @return The builder.
     */
    public Builder setTextAlignment(@Nullable Layout.Alignment textAlignment) {
      this.textAlignment = textAlignment;
      return this;
    }

    @Pure
    @Nullable
    public Layout.Alignment getTextAlignment() {
      return textAlignment;
    }

    /**
     * Sets the multi row alignment.
     *
     * @param multiRowAlignment The multi row alignment.
     * @return The builder.
     */
    public Builder setMultiRowAlignment(@Nullable Layout.Alignment multiRowAlignment) {
      this.multiRowAlignment = multiRowAlignment;
      return this;
    }

    /**
     * Sets the line position and its type.
     *
     * @param line The line position.
     * @param lineType The type of {@code line}.
     * @return The builder.
     */
    public Builder setLine(float line, @LineType int lineType) {
      this.line = line;
      this.lineType = lineType;
      return this;
    }

    @Pure
    public float getLine() {
      return line;
    }

    @Pure
    public @Cue.LineType int getLineType() {
      return lineType;
    }

    /**
     * Sets the cue box anchor positioned by {@link #setLine(float, int)}.
     *
     * @param lineAnchor The line anchor.
     * @return The builder.
     */
    public Builder setLineAnchor(@Cue.AnchorType int lineAnchor) {
      this.lineAnchor = lineAnchor;
      return this;
    }

    @Pure
    public @Cue.AnchorType int getLineAnchor() {
      return lineAnchor;
    }

    /**
     * Sets the position of the cue box.
     *
     * @param position The position of the {@code positionAnchor}.
     * @return this builder
     */
    public Builder setPosition(float position) {
      this.position = position;
      return this;
    }

    @Pure
    public float getPosition() {
      return position;
    }

    /**
     * Sets the cue box anchor positioned by {@link #setPosition(float)}.
     *
     * @param positionAnchor The position anchor.
     * @return The builder.
     */
    public Builder setPositionAnchor(@Cue.AnchorType int positionAnchor) {
      this.positionAnchor = positionAnchor;
      return this;
    }

    @Pure
    public @Cue.AnchorType int getPositionAnchor() {
      return positionAnchor;
    }

    /**
     * Sets the text size to a given {@code size} of {@code sizeType}.
     *
     * @param size The text size in the unit specified by {@code sizeType}
     * @param sizeType The unit of the text size.
     * @return The builder
     */
    public Builder setTextSize(float size, @Cue.SizeType int sizeType) {
      this.textSize = size;
      this.textSizeType = sizeType;
      return this;
    }

    @Pure
    public @Cue.SizeType int getTextSizeType() {
      return textSizeType;
    }

    @Pure
    public float getTextSize() {
      return textSize;
    }

    /**
     * Sets the width of the cue box.
     *
     * @param width The width.
     * @return The builder.
     */
    public Builder setWidth(float width) {
      this.width = width;
      return this;
    }

    @Pure
    public float getWidth() {
      return width;
    }

    /**
     * Sets the size of the cue box.
     *
     * @param size The cue box size.
     * @return The builder.
     */
    public Builder setSize(float size) {
      this.size = size;
      return this;
    }

    @Pure
    public float getSize() {
      return size;
    }

    /**
     * Sets the background color of the cue box and marks it as set.
     *
     * @param windowColor The windowColor
     * @return The builder
     */
    public Builder setWindowColor(@ColorInt int windowColor) {
      // Setting the color always raises windowColorSet; use clearWindowColorSet afterwards to keep
      // the color but mark it unset.
      this.windowColor = windowColor;
      this.windowColorSet = true;
      return this;
    }

    @Pure
    @ColorInt
    public int getWindowColor() {
      return windowColor;
    }

    /**
     * Sets the orientation of the text lines.
     *
     * @param verticalType The type of orientation for the cue.
     * @return The builder
     */
    public Builder setVerticalType(@Cue.VerticalType int verticalType) {
      this.verticalType = verticalType;
      return this;
    }

    @Pure
    public @Cue.VerticalType int getVerticalType() {
      return verticalType;
    }

    /**
     * Marks the background color of the cue box as not set.
     *
     * @return The builder
     */
    public Builder clearWindowColorSet() {
      this.windowColorSet = false;
      return this;
    }

    public boolean isWindowColorSet() {
      return windowColorSet;
    }

    /**
     * Build the cue
     *
     * @return The built cue
     */
    public Cue build() {
      // The Cue constructor requires exactly one of text and bitmap to be non-null. Building with
      // both or neither fails there, not in the setters.
      return new Cue(
          text,
          textAlignment,
          multiRowAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          textSizeType,
          textSize,
          width,
          size,
          windowColorSet,
          windowColor,
          verticalType,
          shearDegrees);
    }

    /** Sets the shear angle of the text in degrees. */
    public Builder setShearDegrees(float shearDegrees) {
      this.shearDegrees = shearDegrees;
      return this;
    }
  }

  /** Anchor types. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER,
      ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
  public @interface AnchorType {}

  /**
   * Values for AnchorType fields. TYPE_UNSET is the only other value the builder assigns by
   * default.
   */
  public static final int ANCHOR_TYPE_START = 0;
  public static final int ANCHOR_TYPE_MIDDLE = 1;
  public static final int ANCHOR_TYPE_END = 2;

  /** Line types. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER,
      ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
  public @interface LineType {}

  public static final int LINE_TYPE_FRACTION = 0;
  public static final int LINE_TYPE_NUMBER = 1;

  /** Vertical formatting types. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER,
      ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
  public @interface VerticalType {}

  /**
   * Values for VerticalType fields. Zero is not listed, and the builder default is TYPE_UNSET.
   */
  public static final int VERTICAL_TYPE_RL = 1;
  public static final int VERTICAL_TYPE_LR = 2;

  /** Text size types. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER,
      ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
  public @interface SizeType {}

  /**
   * Values for SizeType fields, used as the sizeType argument of setTextSize.
   */
  public static final int TEXT_SIZE_TYPE_FRACTIONAL = 0;
  public static final int TEXT_SIZE_TYPE_FRACTIONAL_IGNORE_PADDING = 1;
  public static final int TEXT_SIZE_TYPE_ABSOLUTE = 2;

  /** Unset cue value. */
  public static final float DIMEN_UNSET = -Float.MAX_VALUE;

  /** Unset cue value. */
  public static final int TYPE_UNSET = Integer.MIN_VALUE;

  /** The empty cue. */
  public static final Cue NO_CUE = new Cue.Builder().setText("").build();

  /** Cue text, or {@code null} if this is an image cue. */
  @Nullable public final CharSequence text;

  /** The alignment of the rendered text. */
  @Nullable public final Layout.Alignment textAlignment;

  /** The multi row alignment. */
  @Nullable public final Layout.Alignment multiRowAlignment;

  /** Cue image. Always null if this is a text cue. */
  @Nullable public final Bitmap bitmap;

  /** The line position, interpreted according to {@link #lineType}. */
  public final float line;

  /** The cue box anchor positioned by {@link #line}. */
  public final @AnchorType int lineAnchor;

  /** The type of {@link #line}. */
  public final @LineType int lineType;

  /** The position of the {@link #positionAnchor} of the cue box. */
  public final float position;

  /** The width of the cue box. */
  public final float width;

  /** The cue box anchor positioned by {@link #position}. */
  public final @AnchorType int positionAnchor;

  /** The size of the cue box. */
  public final float size;

  /** The window color to use for this cue box. */
  public final @ColorInt int windowColor;

  /** Whether {@link #windowColor} has been set. */
  public final boolean windowColorSet;

  /** The text size of the cue. */
  public final float textSize;

  /** The type of {@link #textSize}. */
  public final @SizeType int textSizeType;

  /** The orientation of the text lines. */
  public final @VerticalType int verticalType;

  /** The shear angle of the text in degrees. */
  public final float shearDegrees;


  /**
   * Creates a cue with the specified text.
   *
   * @param text The cue text.
   */
  @Deprecated
  public Cue(CharSequence text) {
    this(
        text,
        /* textAlignment= */ null,
        /* line= */ DIMEN_UNSET,
        /* lineType= */ TYPE_UNSET,
        /* lineAnchor= */ TYPE_UNSET,
        /* position= */ DIMEN_UNSET,
        /* positionAnchor= */ TYPE_UNSET,
        /* width= */ DIMEN_UNSET);
  }

  /** @deprecated Use {@link Builder}. */
  @Deprecated
  public Cue(
      CharSequence text,
      @Nullable Layout.Alignment textAlignment,
      float line,
      @Cue.LineType int lineType,
      @Cue.AnchorType int lineAnchor,
      float position,
      @Cue.AnchorType int positionAnchor,
      float width) {
    this(
        text,
        textAlignment,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        width,
        /* windowColorSet= */ false,
        /* windowColor= */ Color.BLACK);
  }

  /** @deprecated Use {@link Builder}. */
  @Deprecated
  public Cue(
      CharSequence text,
      @Nullable Layout.Alignment textAlignment,
      float line,
      @Cue.LineType int lineType,
      @Cue.AnchorType int lineAnchor,
      float position,
      @Cue.AnchorType int positionAnchor,
      float width,
      @Cue.SizeType int textSizeType,
      float textSize) {
    this(
        text,
        textAlignment,
        /* multiRowAlignment= */ null,
        /* bitmap= */ null,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        textSizeType,
        textSize,
        width,
        /* size= */ DIMEN_UNSET,
        /* windowColorSet= */ false,
        /* windowColor= */ Color.BLACK,
        /* verticalType= */ Cue.TYPE_UNSET,
        /* shearDegrees= */ 0f);
  }

  /** @deprecated Use {@link Builder}. */
  @Deprecated
  public Cue(
      CharSequence text,
      @Nullable Layout.Alignment textAlignment,
      float line,
      @Cue.LineType int lineType,
      @Cue.AnchorType int lineAnchor,
      float position,
      @Cue.AnchorType int positionAnchor,
      float width,
      boolean windowColorSet,
      @ColorInt int windowColor) {
    this(
        text,
        textAlignment,
        /* multiRowAlignment= */ null,
        /* bitmap= */ null,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        /* textSizeType= */ TYPE_UNSET,
        /* textSize= */ DIMEN_UNSET,
        width,
        /* size= */ DIMEN_UNSET,
        windowColorSet,
        windowColor,
        /* verticalType= */ Cue.TYPE_UNSET,
        /* shearDegrees= */ 0f);
  }

  public Cue(
      @Nullable CharSequence text,
      @Nullable Layout.Alignment textAlignment,
      @Nullable Layout.Alignment multiRowAlignment,
      @Nullable Bitmap bitmap,
      float line,
      @Cue.LineType int lineType,
      @Cue.AnchorType int lineAnchor,
      float position,
      @Cue.AnchorType int positionAnchor,
      @Cue.SizeType int textSizeType,
      float textSize,
      float width,
      float size,
      boolean windowColorSet,
      @ColorInt int windowColor,
      @Cue.VerticalType int verticalType,
      float shearDegrees) {
    // A cue is either text or image. With null text a bitmap must be present, and with text the
    // bitmap must be null.
    if (text == null) {
      Assertions.checkNotNull(bitmap);
    } else {
      Assertions.checkArgument(bitmap == null);
    }
    // Spanned text is stored as a SpannedString and any other text as a String. The cue then keeps
    // an immutable form instead of the caller's object, while spans are kept.
    if (text instanceof Spanned) {
      this.text = SpannedString.valueOf(text);
    } else if (text != null) {
      this.text = text.toString();
    } else {
      this.text = null;
    }
    this.textAlignment = textAlignment;
    this.multiRowAlignment = multiRowAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.lineAnchor = lineAnchor;
    this.position = position;
    this.positionAnchor = positionAnchor;
    this.width = width;
    this.size = size;
    this.windowColorSet = windowColorSet;
    this.windowColor = windowColor;
    this.textSizeType = textSizeType;
    this.textSize = textSize;
    this.verticalType = verticalType;
    this.shearDegrees = shearDegrees;
  }

  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Cue other = (Cue) obj;
    // Text is compared by content and bitmaps by pixels via sameAs. Floats use ==, so a field
    // holding NaN makes a cue unequal even to a copy of itself.
    return TextUtils.equals(text, other.text)
        && textAlignment == other.textAlignment
        && multiRowAlignment == other.multiRowAlignment
        && (bitmap == null
            ? other.bitmap == null
            : (other.bitmap != null && bitmap.sameAs(other.bitmap)))
        && line == other.line
        && lineType == other.lineType
        && lineAnchor == other.lineAnchor
        && position == other.position
        && positionAnchor == other.positionAnchor
        && width == other.width
        && size == other.size
        && windowColorSet == other.windowColorSet
        && windowColor == other.windowColor
        && textSizeType == other.textSizeType
        && textSize == other.textSize
        && verticalType == other.verticalType
        && shearDegrees == other.shearDegrees;
  }

  @Override
  public int hashCode() {
    return HashUtil.hash(
        text,
        textAlignment,
        multiRowAlignment,
        bitmap,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        width,
        size,
        windowColorSet,
        windowColor,
        textSizeType,
        textSize,
        verticalType,
        shearDegrees);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Every field is written, even null or unset ones, so a bundle from here always has all keys
    // fromBundle looks for.
    bundle.putCharSequence(keyForField(FIELD_TEXT), text);
    bundle.putSerializable(keyForField(FIELD_TEXT_ALIGNMENT), textAlignment);
    bundle.putSerializable(keyForField(FIELD_MULTI_ROW_ALIGNMENT), multiRowAlignment);
    bundle.putParcelable(keyForField(FIELD_BITMAP), bitmap);
    bundle.putFloat(keyForField(FIELD_LINE), line);
    bundle.putInt(keyForField(FIELD_LINE_TYPE), lineType);
    bundle.putInt(keyForField(FIELD_LINE_ANCHOR), lineAnchor);
    bundle.putFloat(keyForField(FIELD_POSITION), position);
    bundle.putInt(keyForField(FIELD_POSITION_ANCHOR), positionAnchor);
    bundle.putInt(keyForField(FIELD_TEXT_SIZE_TYPE), textSizeType);
    bundle.putFloat(keyForField(FIELD_TEXT_SIZE), textSize);
    // width is stored under FIELD_SIZE and size under FIELD_BITMAP_HEIGHT. fromBundle reads them
    // back with the same pairing, so both sides must change together.
    bundle.putFloat(keyForField(FIELD_SIZE), width);
    bundle.putFloat(keyForField(FIELD_BITMAP_HEIGHT), size);
    bundle.putBoolean(keyForField(FIELD_WINDOW_COLOR_SET), windowColorSet);
    bundle.putInt(keyForField(FIELD_WINDOW_COLOR), windowColor);
    bundle.putInt(keyForField(FIELD_VERTIAL_TYPE), verticalType);
    bundle.putFloat(keyForField(FIELD_SHEAR_DEGREES), shearDegrees);
    return bundle;
  }

  /** Object that can restore Cue from a Bundle. */
  public static final Bundleable.Creator<Cue> CREATOR = Cue::fromBundle;

  /**
   * These numbers are the bundle keys after keyForField. Changing one breaks reading bundles
   * written with the old number. Window color is 13 and its set flag is 14.
   */
  public static final int FIELD_TEXT = 0;
  public static final int FIELD_TEXT_ALIGNMENT = 1;
  public static final int FIELD_MULTI_ROW_ALIGNMENT = 2;
  public static final int FIELD_BITMAP = 3;
  public static final int FIELD_LINE = 4;
  public static final int FIELD_LINE_TYPE = 5;
  public static final int FIELD_LINE_ANCHOR = 6;
  public static final int FIELD_POSITION = 7;
  public static final int FIELD_POSITION_ANCHOR = 8;
  public static final int FIELD_TEXT_SIZE_TYPE = 9;
  public static final int FIELD_TEXT_SIZE = 10;
  public static final int FIELD_SIZE = 11;
  public static final int FIELD_BITMAP_HEIGHT = 12;
  public static final int FIELD_WINDOW_COLOR_SET = 14;
  public static final int FIELD_WINDOW_COLOR = 13;
  public static final int FIELD_VERTIAL_TYPE = 15;
  public static final int FIELD_SHEAR_DEGREES = 16;

  public static final Cue fromBundle(Bundle bundle) {
    Cue.Builder builder = new Cue.Builder();
    // Absent or null entries leave builder defaults. A bundle must still yield exactly one of text
    // and bitmap, or build() fails.
    @Nullable CharSequence text = bundle.getCharSequence(keyForField(FIELD_TEXT));
    if (text != null) {
      builder.setText(text);
    }
    @Nullable Layout.Alignment textAlignment = (Layout.Alignment)
        bundle.getSerializable(keyForField(FIELD_TEXT_ALIGNMENT));
    if (textAlignment != null) {
      builder.setTextAlignment(textAlignment);
    }
    @Nullable Layout.Alignment multiRowAlignment = (Layout.Alignment)
        bundle.getSerializable(keyForField(FIELD_MULTI_ROW_ALIGNMENT));
    if (multiRowAlignment != null) {
      builder.setMultiRowAlignment(multiRowAlignment);
    }
    @Nullable Bitmap bitmap = bundle.getParcelable(keyForField(FIELD_BITMAP));
    if (bitmap != null) {
      builder.setBitmap(bitmap);
    }
    // Line and its type are applied only as a pair. A bundle holding just one of the two keys
    // keeps both unset.
    if (bundle.containsKey(keyForField(FIELD_LINE))
        && bundle.containsKey(keyForField(FIELD_LINE_TYPE))) {
      builder.setLine(bundle.getFloat(keyForField(FIELD_LINE)),
          bundle.getInt(keyForField(FIELD_LINE_TYPE)));
    }
    if (bundle.containsKey(keyForField(FIELD_LINE_ANCHOR))) {
      builder.setLineAnchor(bundle.getInt(keyForField(FIELD_LINE_ANCHOR)));
    }
    if (bundle.containsKey(keyForField(FIELD_POSITION))) {
      builder.setPosition(bundle.getFloat(keyForField(FIELD_POSITION)));
    }
    if (bundle.containsKey(keyForField(FIELD_POSITION_ANCHOR))) {
      builder.setPositionAnchor(bundle.getInt(keyForField(FIELD_POSITION_ANCHOR)));
    }
    // Text size is likewise applied only when both size and size type keys are present.
    if (bundle.containsKey(keyForField(FIELD_TEXT_SIZE))
        && bundle.containsKey(keyForField(FIELD_TEXT_SIZE_TYPE))) {
      builder.setTextSize(bundle.getFloat(keyForField(FIELD_TEXT_SIZE)),
          bundle.getInt(keyForField(FIELD_TEXT_SIZE_TYPE)));
    }
    if (bundle.containsKey(keyForField(FIELD_SIZE))) {
      builder.setWidth(bundle.getFloat(keyForField(FIELD_SIZE)));
    }
    if (bundle.containsKey(keyForField(FIELD_BITMAP_HEIGHT))) {
      builder.setSize(bundle.getFloat(keyForField(FIELD_BITMAP_HEIGHT)));
    }
    // setWindowColor raises the set flag, so the flag check below must come after it. Otherwise a
    // stored false would be overwritten with true.
    if (bundle.containsKey(keyForField(FIELD_WINDOW_COLOR))) {
      builder.setWindowColor(bundle.getInt(keyForField(FIELD_WINDOW_COLOR)));
    }
    // A missing flag key reads as false and clears the flag, even when a color value was restored.
    if (!bundle.getBoolean(keyForField(FIELD_WINDOW_COLOR_SET), false)) {
      builder.clearWindowColorSet();
    }
    if (bundle.containsKey(keyForField(FIELD_VERTIAL_TYPE))) {
      builder.setVerticalType(bundle.getInt(keyForField(FIELD_VERTIAL_TYPE)));
    }
    if (bundle.containsKey(keyForField(FIELD_SHEAR_DEGREES))) {
      builder.setShearDegrees(bundle.getFloat(keyForField(FIELD_SHEAR_DEGREES)));
    }
    return builder.build();
  }

  /**
   * Keys are the field number in base 36: 4 gives "4", 10 gives "a", 16 gives "g".
   */
  public static String keyForField(int field) {
    return Integer.toString(field, Character.MAX_RADIX);
  }
}
