package executor;

/**
 * The executor the local database runs its queries on.
 */
public class TaskExecutors {

    public static IoExecutor ioExecutor = new IoExecutor();
}
