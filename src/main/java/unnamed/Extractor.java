/*
 * Declares a pull-style media reader contract: sniff inspects a ByteSource, init takes an
 * ExtractorOutput, read returns one of three int result codes and can fill a SeekPositionHolder,
 * and seek and release complete the lifecycle.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface Extractor {

    /**
     * Type-use marker placed on the int returned by read; SOURCE retention means it is not kept in
     * compiled class files.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface ResultType {}

    int RESULT_CONTINUE = 0;

    int RESULT_SEEK = 1;

    int RESULT_END_OF_INPUT = -1;

    boolean sniff(ByteSource input) throws IOException;

    void init(ExtractorOutput output);

    @ResultType
    int read(ByteSource input, SeekPositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
