package app.api.callback;

/**
 * Marks a daily task done by its task id.
 */
public interface TaskFinisher {
    /**
     * Only the task id is passed, the same id MyPageApi.finishTask takes.
     */
    void finishTask(String taskId);
}
