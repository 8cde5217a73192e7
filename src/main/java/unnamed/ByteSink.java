package unnamed;

/**
 * Output a Decoder writes its decoded data to.
 */
public interface ByteSink {
}
