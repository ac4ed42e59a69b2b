/*
 * A thread factory for TaskExecutor that logs a debug line on each creation and names every thread
 * "MspTaskHelper NEW #" followed by a running number.
 */
package app.task;


import app.common.LogUtil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, so the threads are named #1, #2 and so on. getAndIncrement gives concurrent
     * calls distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        LogUtil.debug("TaskHelper", "newThread create coreSize=4 kat=2");
        return new Thread(runnable, "MspTaskHelper NEW #" + threadCount.getAndIncrement());
    }
}
