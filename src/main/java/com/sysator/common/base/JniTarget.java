/*
 * Marks a class, constructor, method or field that native code reaches through JNI (looked up by
 * name from C++), so it has to keep its name and signature even when nothing in Java calls it.
 */
package com.sysator.common.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
public @interface JniTarget {
}
