package com.brivira.lock.enumeration;

/**
 * 行为类型
 *
 */
public enum ActionType {

    /**
     * 执行指定表达式
     */
    EXECUTE,

    /**
     * 抛出异常
     */
    THROW_EXCEPTION,

    /**
     * 返回NULL值
     */
    RETURN_NULL;

}
