/*
 * Holds two public string constants, each a fully qualified class name, shared by code in other
 * subpackages.
 */
package com.brivira.lock.config;

/**
 * Configuration constants for internal sharing across subpackages.
 *
 */
public class LockManagementConfigUtils {

    public static final String LOCK_ADVISOR_BEAN_NAME =

            "com.qianmi.lock.interceptor.BeanFactoryLockOperationSourceAdvisor";

    public static final String SIMPLE_LOCK_MANAGER_BEAN_NAME =

            "com.qianmi.lock.interceptor.SimpleLockManager";
}
