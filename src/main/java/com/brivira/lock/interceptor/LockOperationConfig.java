/*
 * Holds one Lock annotation as a parsed lock config.
 */
package com.brivira.lock.interceptor;

import com.brivira.lock.annotation.Lock;

public record LockOperationConfig(Lock lock) {
}
