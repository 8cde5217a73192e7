/*
 * An empty final class with only a KotlinMetadata annotation and no members.
 */
package unnamed;

@KotlinMetadata(k = 3, mv = {1, 5, 1})
public final class KVarianceMappings {


}
