package com.hp.lft.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 *
 * Util class to allow test object state synchronization via polling and evaluation.
 *
 *
 */

public class WaitUntilTestObjectState {

    /**
     * Milliseconds, so 20 seconds.
     */
    private static final long DEFAULT_TIMEOUT = 20000;

    /**
     * Waits for a test object to reach a specific state within the given timeout
     * @param testObject the test object to wait for
     * @param evaluator a custom logic to determine if the required state has reached
     * @param totalTimeOutInMilliseconds -- the total time to wait in millis seconds
     * @return true if state reached otherwise false
     */
    public static <T extends TestObject> boolean waitUntil(
            T testObject,
            WaitUntilEvaluator<T> evaluator,
            long totalTimeOutInMilliseconds) throws GeneralLeanFtException {

        // The evaluation runs on its own thread, so the caller can stop waiting after the timeout
        // even while evaluate is still running.
        CancelableFutureTask task = new CancelableFutureTask(new CallableEvaluator<T>(testObject, evaluator));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);

        try {
            // Blocks for at most the timeout. With a zero or negative timeout and an unfinished
            // task, this times out at once and returns false.
            return task.get(totalTimeOutInMilliseconds, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // The evaluator's own GeneralLeanFtException is rethrown unwrapped; any other failure
            // is wrapped with the original as its cause.
            if (e.getCause() instanceof GeneralLeanFtException) {
                throw (GeneralLeanFtException)e.getCause();
            }
            throw new GeneralLeanFtException("Test object evaluator failed with exception",e);
        } catch (InterruptedException | TimeoutException e) {
            // An expired timeout and an interrupted wait both report false rather than throwing; an
            // interrupt stays set on the calling thread.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return false;
        } finally {
            // Always runs, including after a result is returned, so the polling thread never
            // outlives the call. After a normal completion this has no effect.
            task.cancel(true);
            executor.shutdown();
        }
    }

    /**
     * Waits for a test object to reach a specific state with the default timeout (20 sec)
     * @param testObject the test object to wait for
     * @param evaluator a custom logic to determine if the required state has reached
     * @return true if state reached otherwise false
     */
    public static <T extends TestObject> boolean waitUntil(
            T testObject,
            WaitUntilEvaluator<T> evaluator) throws GeneralLeanFtException {

        return WaitUntilTestObjectState.waitUntil(testObject, evaluator, DEFAULT_TIMEOUT);
    }

    /**
     * An implementation of the test object evaluation logic ,which the user should implement
     * @param <T>
     */

    public interface WaitUntilEvaluator<T extends TestObject> {
        boolean evaluate(T testObject) throws GeneralLeanFtException;
    }

    static class CallableEvaluator<T extends TestObject> implements CancelableCallable<Boolean> {

        private T testObject;
        private WaitUntilEvaluator<T> evaluator;
        private boolean cancelled = false;

        public CallableEvaluator(T testObject, WaitUntilEvaluator<T> evaluator) {
            this.testObject = testObject;
            this.evaluator = evaluator;
        }

        @Override
        public Boolean call() throws Exception {

            // Poll period in milliseconds. With the 20000 ms default, the state is re-checked at
            // most about 40 times, fewer if evaluate itself is slow.
            int waitInterval = 500;

            // Covers a cancel that arrives before the task starts running.
            if(cancelled) {
                return false;
            }

            boolean result = this.evaluator.evaluate(this.testObject);
            if (result == true){
                return true;
            }

            // Ends as soon as the state is reached or the task is cancelled; after a cancel, the
            // last false result is returned.
            while (result == false && !cancelled) {
                // An interrupt from cancel(true) ends this sleep with InterruptedException, which
                // also ends the loop.
                Thread.sleep(waitInterval);
                if (!cancelled) {
                    result = this.evaluator.evaluate(this.testObject);
                }
            }

            return result;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    interface CancelableCallable<T> extends Callable<T> {
        void cancel();
    }

    static class CancelableFutureTask extends FutureTask<Boolean> {

        private CancelableCallable<Boolean> callable;

        public CancelableFutureTask(CancelableCallable<Boolean> callable) {
            super(callable);
            this.callable = callable;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Sets the flag before interrupting, so the loop sees the cancel whether it is
            // sleeping or between evaluations.
            callable.cancel();
            return super.cancel(mayInterruptIfRunning);
        }
    }


}
