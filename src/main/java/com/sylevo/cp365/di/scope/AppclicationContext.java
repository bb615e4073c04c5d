package com.sylevo.cp365.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the application Context (as opposed to an activity's).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppclicationContext {
}
