/*
 * Builds a context from the proxy configuration and this class as a bean, supplying its own
 * SimpleLockManager through a LockConfigurer. It then exercises each lock action by taking keys
 * directly on that manager.
 */
package com.brivira.lock.interceptor;

import com.brivira.lock.annotation.Lock;
import com.brivira.lock.annotation.LockConfigurer;
import com.brivira.lock.annotation.LockParam;
import com.brivira.lock.enumeration.ActionType;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@Lock(key = "all")
public class LockInterceptorTest {

    @Lock(key = "pay", action = ActionType.RETURN_NULL)
    public String pay(@LockParam String id) {
        return id;
    }

    @Lock(key = "busy", action = ActionType.EXECUTE, expression = "pay('B')")
    public String busy() {
        return "free";
    }

    @Test
    public void locksBeanMethods() {
        SimpleLockManager locks = new SimpleLockManager();
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(LockConfigurer.class, () -> () -> locks);
        context.register(ProxyLockConfiguration.class, LockInterceptorTest.class);
        context.refresh();
        LockInterceptorTest bean = context.getBean(LockInterceptorTest.class);
        assertEquals("A", bean.pay("A"));
        // The first call freed pay:A in its finally block, so the key can be taken here. Holding
        // it makes the next call return null.
        assertTrue(locks.lock("pay:A", 60));
        assertNull(bean.pay("A"));
        locks.lock("busy", 60);
        // busy is held, so EXECUTE evaluates pay('B') and returns its result.
        assertEquals("B", bean.busy());
        // The zero-second lock on all expires immediately, so the second lock succeeds and holds
        // all for 60 seconds.
        assertTrue(locks.lock("all", 0) && locks.lock("all", 60));
        // toString has no Lock of its own, so the class-level key all applies, and the held lock
        // throws.
        assertThrows(IllegalStateException.class, bean::toString);
    }
}
