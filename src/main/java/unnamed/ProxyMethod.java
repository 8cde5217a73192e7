/*
 * Runtime-visible method annotation holding a required string and an array of classes, which
 * defaults to Object.class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProxyMethod {
    String value();
    Class<?>[] interfaces() default Object.class;
}
