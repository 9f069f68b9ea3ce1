/*
 * Contract for building a lock key string from class, method, key and arguments.
 */
package com.brivira.lock.interceptor;

import java.lang.reflect.Method;

public interface KeyGenerator {
    String generate(Class<?> targetClass, Method method, String key, Object... args);
}
