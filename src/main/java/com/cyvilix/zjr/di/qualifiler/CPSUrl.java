/*
 * Qualifier annotation that separates bindings of the same type tagged with it from untagged ones.
 */
package com.cyvilix.zjr.di.qualifiler;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface CPSUrl {
}
