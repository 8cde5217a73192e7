/*
 * Immutable value object for one media description, made through the nested Builder. The setters
 * fill the builder's fields. build passes the builder to the constructor, which reads each field
 * through static accessors, copies the headers into an ImmutableMap and freezes the attribute
 * list. equals and hashCode cover the same twelve fields, so any new field must be added to both
 * to keep them consistent. The key constants name the attribute keys that callers use when filling
 * the builder.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class MediaDescription {
    public static final String TYPE_KEY = "type";
    public static final String CONTROL_KEY = "control";
    public static final String RANGE_KEY = "range";
    public static final String LENGTH_KEY = "length";
    public static final String RTPMAP_KEY = "rtpmap";
    public static final String FMTP_KEY = "fmtp";
    public static final String TOOL_KEY = "tool";
    public static final String DEFAULT_ZERO_KEY = "0";
    /**
     * A snapshot of the builder's headers taken at build time; later addHeader calls on the same
     * builder do not change this instance.
     */
    public final ImmutableMap<String, String> headers;
    public final ImmutableList<MediaSection> attributes;
    @Nullable
    public final String mediaType;
    @Nullable
    public final String control;
    @Nullable
    public final String codecs;
    /**
     * Stays -1 when setPayloadType was never called on the builder.
     */
    public final int payloadType;
    @Nullable
    public final String tool;
    @Nullable
    public final Uri uri;
    @Nullable
    public final String length;
    @Nullable
    public final String rtpmap;
    @Nullable
    public final String range;
    @Nullable
    public final String fmtp;

    /**
     * Requires the exact same class, so a subclass instance is never equal; the cheap int
     * payloadType is compared first.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && MediaDescription.class == other.getClass()) {
            MediaDescription that = (MediaDescription)other;
            return this.payloadType == that.payloadType && this.headers.equals(that.headers) && this.attributes.equals(that.attributes) && BinarySearchUtil.areEqual(this.mediaType, that.mediaType) && BinarySearchUtil.areEqual(this.control, that.control) && BinarySearchUtil.areEqual(this.codecs, that.codecs) && BinarySearchUtil.areEqual(this.tool, that.tool) && BinarySearchUtil.areEqual(this.uri, that.uri) && BinarySearchUtil.areEqual(this.length, that.length) && BinarySearchUtil.areEqual(this.rtpmap, that.rtpmap) && BinarySearchUtil.areEqual(this.range, that.range) && BinarySearchUtil.areEqual(this.fmtp, that.fmtp);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Starts at 7 and folds each field in as result = 31 * result + fieldHash, in a fixed
        // order, with a null field adding 0. For example, if every field is null or empty and
        // payloadType is -1, the result is still well defined, because the null checks avoid
        // calling hashCode on null.
        int result = 7;
        result = 31 * result + this.headers.hashCode();
        result = 31 * result + this.attributes.hashCode();
        result = 31 * result + (this.mediaType == null ? 0 : this.mediaType.hashCode());
        result = 31 * result + (this.control == null ? 0 : this.control.hashCode());
        result = 31 * result + (this.codecs == null ? 0 : this.codecs.hashCode());
        result = 31 * result + this.payloadType;
        result = 31 * result + (this.tool == null ? 0 : this.tool.hashCode());
        result = 31 * result + (this.uri == null ? 0 : this.uri.hashCode());
        result = 31 * result + (this.length == null ? 0 : this.length.hashCode());
        result = 31 * result + (this.rtpmap == null ? 0 : this.rtpmap.hashCode());
        result = 31 * result + (this.range == null ? 0 : this.range.hashCode());
        result = 31 * result + (this.fmtp == null ? 0 : this.fmtp.hashCode());
        return result;
    }

    public MediaDescription(MediaDescription.Builder builder) {
        // ImmutableMap.copyOf throws NullPointerException on a null key or value, so a header
        // added with null makes build fail here.
        this.headers = ImmutableMap.copyOf(Builder.getHeaders(builder));
        // Building the list does not clear the builder, so another build call gives a list that
        // still holds these attributes plus any added later.
        this.attributes = Builder.getAttributes(builder).build();
        this.control = BinarySearchUtil.castNonNull(Builder.getControl(builder));
        this.mediaType = BinarySearchUtil.castNonNull(Builder.getMediaType(builder));
        this.codecs = BinarySearchUtil.castNonNull(Builder.getCodecs(builder));
        this.uri = Builder.getUri(builder);
        this.range = Builder.getRange(builder);
        this.payloadType = Builder.getPayloadType(builder);
        this.fmtp = Builder.getFmtp(builder);
        this.length = Builder.getLength(builder);
        this.rtpmap = Builder.getRtpmap(builder);
        this.tool = Builder.getTool(builder);
    }

    public static final class Builder {
        /**
         * Mutable state collected by the setters; a builder can be reused, and each build call
         * takes a snapshot of its current state.
         */
        public final HashMap<String, String> headers = new HashMap<>();
        public final ImmutableList.Builder<MediaSection> attributes = new ImmutableList.Builder<>();
        @Nullable
        public String control;
        @Nullable
        public String range;
        /**
         * -1 marks a payload type that was never set.
         */
        public int payloadType = -1;
        @Nullable
        public String rtpmap;
        @Nullable
        public String fmtp;
        @Nullable
        public String codecs;
        @Nullable
        public String tool;
        @Nullable
        public String length;
        @Nullable
        public String mediaType;
        @Nullable
        public Uri uri;

        public MediaDescription.Builder addHeader(String key, String value) {
            // HashMap.put replaces the value, so adding the same key twice keeps only the last
            // value.
            this.headers.put(key, value);
            return this;
        }

        public MediaDescription.Builder addAttribute(MediaSection attribute) {
            // Attributes keep the order they were added in, and duplicates are kept; the Guava
            // builder rejects null elements at this call.
            this.attributes.add(attribute);
            return this;
        }

        public MediaDescription.Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public MediaDescription.Builder setControl(String control) {
            this.control = control;
            return this;
        }

        public MediaDescription.Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaDescription.Builder setPayloadType(int payloadType) {
            this.payloadType = payloadType;
            return this;
        }

        public MediaDescription.Builder setRtpmap(String rtpmap) {
            this.rtpmap = rtpmap;
            return this;
        }

        public MediaDescription.Builder setFmtp(String fmtp) {
            this.fmtp = fmtp;
            return this;
        }

        public MediaDescription.Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public MediaDescription.Builder setTool(String tool) {
            this.tool = tool;
            return this;
        }

        public MediaDescription.Builder setRange(String range) {
            this.range = range;
            return this;
        }

        public MediaDescription.Builder setLength(String length) {
            this.length = length;
            return this;
        }

        /**
         * Can be called more than once; each call builds a separate instance from the builder's
         * state at that moment.
         */
        public MediaDescription build() {
            return new MediaDescription(this);
        }

        /**
         * The static accessors are how the MediaDescription constructor reads the builder's
         * fields; each returns the field as is, with no copy.
         */
        public static HashMap<String, String> getHeaders(Builder builder) {
            return builder.headers;
        }

        public static ImmutableList.Builder<MediaSection> getAttributes(Builder builder) {
            return builder.attributes;
        }

        public static String getCodecs(Builder builder) {
            return builder.codecs;
        }

        public static int getPayloadType(Builder builder) {
            return builder.payloadType;
        }

        public static String getTool(Builder builder) {
            return builder.tool;
        }

        public static String getMediaType(Builder builder) {
            return builder.mediaType;
        }

        public static String getControl(Builder builder) {
            return builder.control;
        }

        public static String getLength(Builder builder) {
            return builder.length;
        }

        public static String getRtpmap(Builder builder) {
            return builder.rtpmap;
        }

        public static String getFmtp(Builder builder) {
            return builder.fmtp;
        }

        public static String getRange(Builder builder) {
            return builder.range;
        }

        public static Uri getUri(Builder builder) {
            return builder.uri;
        }
    }
}
