package com.brivira.lock;

/**
 * 锁机制统一接口
 *
 */
public interface LockManager {

    /**
     * 加锁
     *
     * @param key              分布式锁KEY
     * @param expireInSeconds  锁过期时间
     * @return                 成功返回true，失败返回false
     */
    boolean lock(String key, long expireInSeconds);

    /**
     * 销毁锁
     *
     * @param key 分布式锁KEY
     */
    void remove(String key);
}
