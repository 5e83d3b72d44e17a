package oracle.sysman.emSDK.common.tasks;

/**
 * A task (or test) of an older release that a repository upgrade carries over: whether its
 * parameters (task information) and its name change, and its new name.
 */
public abstract class MigrateTask extends Task
{
  /**
   * True if the task's parameters change in the upgrade.
   */
  public abstract boolean migrateTaskInfo();

  public abstract boolean migrateTaskName();

  /**
   * The name the task takes when migrateTaskName is true.
   */
  public abstract TaskName getNewTaskName();
}
