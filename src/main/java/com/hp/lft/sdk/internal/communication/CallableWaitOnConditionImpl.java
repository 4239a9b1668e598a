package com.hp.lft.sdk.internal.communication;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This is a one-shot wait: call() blocks for up to waitTime seconds until signal() wakes it.
 */
class CallableWaitOnConditionImpl<T> implements CallableWaitOnCondition<T>{
	private  Lock lock = new ReentrantLock();
	private  Condition condition = lock.newCondition();
	private long waitTime;
	private boolean signalled;

	/**
	 * The wait time is in seconds, and the int is widened to long.
	 */
	public CallableWaitOnConditionImpl(int waitTimeSeconds)
	{
		waitTime = waitTimeSeconds;
	}

	@Override
	public T call() throws Exception {
		lock.lock();
		try{
			// await releases the lock while waiting so signal() can take it. A signal made before
			// call() starts waiting is kept, and call() then returns at once; a wake-up without a
			// signal waits on for the rest of the time.
			long nanosLeft = TimeUnit.SECONDS.toNanos(waitTime);
			while (!signalled && nanosLeft > 0) {
				nanosLeft = condition.awaitNanos(nanosLeft);
			}

			if (!signalled) {
				throw new TimeoutException("Timeout waiting for response");
			}
			// No value is produced; only a normal return or a TimeoutException tells the outcome.
			return null;
		}
		finally{
			lock.unlock();
		}
	}

	@Override
	public void signal() {
		lock.lock();
		try {
			// This wakes at most one waiting call().
			signalled = true;
			condition.signal();
		} finally {
			lock.unlock();
		}
	}
}
