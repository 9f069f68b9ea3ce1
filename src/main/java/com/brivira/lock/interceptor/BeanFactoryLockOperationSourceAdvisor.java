/*
 * Supplies a Spring pointcut advisor whose pointcut fetches its lock config source from this
 * advisor on every call, so the source can be injected after construction.
 */
package com.brivira.lock.interceptor;

import org.springframework.aop.Pointcut;
import org.springframework.aop.support.AbstractBeanFactoryPointcutAdvisor;

/**
 *
 * 注册分布式锁bean
 *
 */

public class BeanFactoryLockOperationSourceAdvisor extends AbstractBeanFactoryPointcutAdvisor {

    private LockConfigSource lockConfigSource;

    /**
     * The source is read lazily; it stays null until setLockConfigSource runs.
     */
    private final Pointcut pointcut = new LockConfigSourcePointcut() {
        @Override
        protected LockConfigSource getLockConfigSource() {
            return BeanFactoryLockOperationSourceAdvisor.this.lockConfigSource;
        }
    };

    public void setLockConfigSource(LockConfigSource lockConfigSource) {
        this.lockConfigSource = lockConfigSource;
    }

    @Override
    public Pointcut getPointcut() {
        return pointcut;
    }
}
