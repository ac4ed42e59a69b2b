/*
 * A process-wide task runner. The first call to execute creates a shared ThreadPoolExecutor, using
 * double-checked locking on the class, and every call then hands its Runnable to that pool. The
 * pool has 4 core threads, up to 32 threads in total and a keep-alive of 2 seconds, and its core
 * threads may time out. Threads come from TaskThreadFactory, and waiting tasks sit in an unbounded
 * LinkedBlockingDeque.
 */
package app.task;

import app.common.LogUtil;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public static ThreadPoolExecutor executor;

    static {
        try {
            // Runs once at class initialisation and does nothing when no executor has been
            // assigned yet.
            ThreadPoolExecutor threadPoolExecutor = executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.allowCoreThreadTimeOut(true);
            }
        } catch (Throwable e) {
            LogUtil.error(e);
        }
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // The queue has no capacity limit, so ThreadPoolExecutor never sees it full.
                    // Tasks beyond the four busy core threads wait in the queue instead of
                    // starting extra threads.
                    executor = new ThreadPoolExecutor(4, 32, 2L, TimeUnit.SECONDS,
                            new LinkedBlockingDeque(), new TaskThreadFactory());
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        executor.execute(runnable);
    }
}
