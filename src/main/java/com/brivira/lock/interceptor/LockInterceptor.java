/*
 * Wraps advised calls in a lock on a key. invoke reads the Lock annotation and builds the key from
 * it and the @LockParam arguments. It takes the lock from the LockManager and releases it after
 * the call. The same object also serves as config source and annotation parser, so matching and
 * lookup follow one rule: a method annotation wins over a class annotation. When the key is
 * already held, the annotation's action decides the result.
 */
package com.brivira.lock.interceptor;

import com.brivira.lock.LockManager;
import com.brivira.lock.annotation.Lock;
import com.brivira.lock.annotation.LockAnnotationParser;
import com.brivira.lock.annotation.LockParam;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.expression.spel.standard.SpelExpressionParser;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class LockInterceptor implements MethodInterceptor, LockConfigSource, LockAnnotationParser, KeyGenerator {

    private final LockManager lockManager;

    public LockInterceptor(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Method method = invocation.getMethod();
        Class<?> targetClass = invocation.getThis().getClass();
        // Only the first config is used; getLockConfig returns at most one.
        Lock lock = getLockConfig(method, targetClass).iterator().next().lock();
        String key = generate(targetClass, method, lock.key(), invocation.getArguments());
        if (lockManager.lock(key, lock.expireInSeconds())) {
            try {
                return invocation.proceed();
            } finally {
                // Released in finally so that an exception from the call still frees the key.
                lockManager.remove(key);
            }
        }
        return switch (lock.action()) {
            case THROW_EXCEPTION -> throw new IllegalStateException("lock failed: " + key);
            case RETURN_NULL -> null;
            // The expression is parsed on every call and evaluated with invocation.getThis() as
            // its root object.
            case EXECUTE -> new SpelExpressionParser().parseExpression(lock.expression()).getValue(invocation.getThis());
        };
    }

    @Override
    public Collection<LockOperationConfig> getLockConfig(Method method, Class<?> targetClass) {
        Collection<LockOperationConfig> configs = parseLockAnnotations(method);
        // Falls back to the class annotation, so a class-level Lock applies to every method that
        // lacks its own.
        return configs.isEmpty() ? parseLockAnnotations(targetClass) : configs;
    }

    @Override
    public Collection<LockOperationConfig> parseLockAnnotations(Class<?> type) {
        return parse(type.getAnnotation(Lock.class));
    }

    @Override
    public Collection<LockOperationConfig> parseLockAnnotations(Method method) {
        return parse(method.getAnnotation(Lock.class));
    }

    private Collection<LockOperationConfig> parse(Lock lock) {
        return lock == null ? List.of() : List.of(new LockOperationConfig(lock));
    }

    @Override
    public String generate(Class<?> targetClass, Method method, String key, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Parameter i pairs with argument i. Each @LockParam argument is appended in order, so
            // key pay with argument A gives pay:A.
            if (method.getParameters()[i].isAnnotationPresent(LockParam.class)) {
                key += ":" + args[i];
            }
        }
        return key;
    }
}
