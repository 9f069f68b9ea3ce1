/*
 * Keeps an in-memory map from key to expiry time in milliseconds. Both methods are synchronized,
 * so the check and the set for a key happen together within one JVM.
 */
package com.brivira.lock.interceptor;

import com.brivira.lock.LockManager;

import java.util.HashMap;
import java.util.Map;

public class SimpleLockManager implements LockManager {

    private final Map<String, Long> expiries = new HashMap<>();

    @Override
    public synchronized boolean lock(String key, long expireInSeconds) {
        long now = System.currentTimeMillis();
        // A key is free once its expiry is no later than now. For example, lock(k, 0) stores now,
        // so the next lock on k succeeds.
        if (expiries.getOrDefault(key, 0L) > now) {
            return false;
        }
        expiries.put(key, now + expireInSeconds * 1000);
        return true;
    }

    @Override
    public synchronized void remove(String key) {
        expiries.remove(key);
    }
}
