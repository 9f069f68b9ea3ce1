package com.brivira.lock.interceptor;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 分布式锁配置资源
 *
 */
public interface LockConfigSource {

    /**
     * 获取字符锁配置信息
     *
     * @param method 方法
     * @param targetClass 执行类
     * @return　注解配置
     */
    Collection<LockOperationConfig> getLockConfig(Method method, Class<?> targetClass);
}
