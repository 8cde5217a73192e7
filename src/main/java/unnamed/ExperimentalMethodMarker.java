/*
 * Marker annotation for methods, kept only in source and restricted to the library group, with no
 * members.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface ExperimentalMethodMarker {
}
