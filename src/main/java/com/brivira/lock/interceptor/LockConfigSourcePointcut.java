/*
 * Matches a method only when a lock config source exists and it reports at least one lock config
 * for the method or its target class.
 */
package com.brivira.lock.interceptor;

import org.springframework.aop.support.StaticMethodMatcherPointcut;

import java.lang.reflect.Method;

abstract class LockConfigSourcePointcut extends StaticMethodMatcherPointcut {

    @Override
    public boolean matches(Method method, Class<?> targetClass) {
        LockConfigSource source = getLockConfigSource();
        // A null source matches nothing, so no method is advised until a source is supplied.
        return source != null && !source.getLockConfig(method, targetClass).isEmpty();
    }

    protected abstract LockConfigSource getLockConfigSource();
}
