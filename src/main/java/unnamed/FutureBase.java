/*
 * An abstract base that adds only annotations to Guava's AbstractFuture.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

@EmulatedCompatible(emulated=true)
@NonNullDefault
public abstract class FutureBase<V> extends AbstractFuture<V> {}
