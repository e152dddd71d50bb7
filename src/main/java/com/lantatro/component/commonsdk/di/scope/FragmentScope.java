package com.lantatro.component.commonsdk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per fragment component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
