/*
 * Hands each submitted task to a pool of four threads, so at most four run at once and the rest
 * wait in a queue.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database work on background threads.
 */
public class IoExecutor implements Executor {

    private final ExecutorService service = Executors.newFixedThreadPool(4);

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
