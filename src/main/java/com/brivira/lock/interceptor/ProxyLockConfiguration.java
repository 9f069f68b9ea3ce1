/*
 * Registers the lock advisor, whose config source and advice are the same LockInterceptor, along
 * with a SimpleLockManager bean that serves as the default manager.
 */
package com.brivira.lock.interceptor;

import com.brivira.lock.annotation.LockConfigurer;
import com.brivira.lock.config.LockManagementConfigUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@Configuration
@EnableAspectJAutoProxy(proxyTargetClass = true)
public class ProxyLockConfiguration {

    @Bean(LockManagementConfigUtils.LOCK_ADVISOR_BEAN_NAME)
    public BeanFactoryLockOperationSourceAdvisor lockAdvisor(ObjectProvider<LockConfigurer> configurer) {
        LockInterceptor interceptor =
                new LockInterceptor(configurer.getIfAvailable(() -> this::simpleLockManager).lockManager());
        BeanFactoryLockOperationSourceAdvisor advisor = new BeanFactoryLockOperationSourceAdvisor();
        advisor.setLockConfigSource(interceptor);
        advisor.setAdvice(interceptor);
        return advisor;
    }

    @Bean(LockManagementConfigUtils.SIMPLE_LOCK_MANAGER_BEAN_NAME)
    public SimpleLockManager simpleLockManager() {
        return new SimpleLockManager();
    }
}
