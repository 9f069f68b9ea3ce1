package com.brivira.lock.annotation;

import com.brivira.lock.LockManager;

/**
 * 添加自定义Lock的LockManager
 *
 *
 */
public interface LockConfigurer {

    /**
     * 设置LockManager
     *
     * @return 分布式锁实现
     */
    LockManager lockManager();
}
