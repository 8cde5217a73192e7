/*
 * Runtime-visible method annotation holding the permission names that SysPermissionAspect requests
 * before the annotated method may run.
 */
package com.misaza.librarycommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AndroidPermission {
    String[] value();
}
