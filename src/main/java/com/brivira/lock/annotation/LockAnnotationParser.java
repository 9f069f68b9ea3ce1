package com.brivira.lock.annotation;

import com.brivira.lock.interceptor.LockOperationConfig;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 分布式锁注解解析器
 *
 */
public interface LockAnnotationParser {

    /**
     * 解析锁注解
     *
     * @param type 类型
     * @return 分布式锁配置集合
     */
    Collection<LockOperationConfig> parseLockAnnotations(Class<?> type);

    /**
     * 解析锁注解
     *
     * @param method 方法
     * @return 分布式锁配置
     */
    Collection<LockOperationConfig> parseLockAnnotations(Method method);
}
