/*
 * Runnable whose work depends on taskType: type 0 dispatches a PendingTask to its callback unless
 * the task is already done, and any other type calls process on a CallbackScheduler.
 */
package ndrive;

public final  class TaskRunnable3
        implements Runnable
{
    public final int taskType;
    public final Object target;

    public TaskRunnable3(Object paramObject,int paramInt)
    {
        this.taskType=paramInt;
        this.target=paramObject;
    }

    @Override
    public final void run()
    {
        switch(taskType)
        {
            default:
                ((CallbackScheduler)target).process();
                break;
            case 0:
                PendingTask localPendingTask1=(PendingTask)target;
                // A task already marked done is skipped, so run does nothing for it.
                if (!localPendingTask1.done) {
                    Dispatcher.Callback localCallback2 = localPendingTask1.callback;
                    localCallback2.dispatch(localPendingTask1);
                    break;

                }

        }
    }
}
