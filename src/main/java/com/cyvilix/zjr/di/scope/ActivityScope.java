/*
 * Scope annotation whose scoped bindings live once per component carrying it.
 */
package com.cyvilix.zjr.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
