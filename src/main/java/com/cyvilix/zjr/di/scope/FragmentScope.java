/*
 * Scope used by FragmentComponent, so each bound instance lives once per built component.
 */
package com.cyvilix.zjr.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
