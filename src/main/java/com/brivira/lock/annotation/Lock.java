/*
 * Declares a runtime annotation for classes and methods that names a lock key, how long the lock
 * lasts in seconds, and what to do when the lock is already held.
 */
package com.brivira.lock.annotation;

import com.brivira.lock.enumeration.ActionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Lock {

    String key();

    long expireInSeconds() default 60;

    ActionType action() default ActionType.THROW_EXCEPTION;

    // Used only when action is EXECUTE; it is evaluated against the intercepted object.
    String expression() default "";
}
