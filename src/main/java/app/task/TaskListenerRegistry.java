/*
 * Registers TaskListener callbacks together with the Executor to run them on, and dispatches a
 * TaskHandle.
 */
package app.task;

import java.util.concurrent.Executor;

import tasks.TaskHandle;

public interface TaskListenerRegistry {
  void addListener(Executor executor, TaskListener listener);

  void dispatch(TaskHandle task);
}
