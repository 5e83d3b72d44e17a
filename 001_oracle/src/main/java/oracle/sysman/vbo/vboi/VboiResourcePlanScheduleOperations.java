package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;

/**
 * Operations on the schedule of resource plans.
 */
public interface VboiResourcePlanScheduleOperations extends VboDBObjectOperations
{
  /**
   * Adds a new scheduled job to the resource plan.
   * This method makes the change to the attributes object but does not immediately
   * affect the scheduler in the DB. The changes are applied to the DB when the
   * object's changes are applied.
   *
   * @param job A VboiResourcePlanJob struct to be added to the schedule.
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  void addJob(VboiResourcePlanJob job)
        throws VboInsufficientInitException;

  /**
   * Changes an existing scheduled job of the resource plan.
   * This method makes the change to the attributes object but does not immediately
   * affect the scheduler in the DB. The changes are applied to the DB when the
   * object's changes are applied.
   *
   * @param job A VboiResourcePlanJob struct to be changed in the schedule.  The field
   *            jobNumber must match the jobNumber of a currently active job.
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  void changeJob(VboiResourcePlanJob job)
        throws VboInsufficientInitException;

  /**
   * Enables or disables the entire schedule of resource plans.
   * This method makes the change to the attributes object but does not immediately
   * affect the scheduler in the DB. The changes are applied to the DB when the
   * object's changes are applied.
   *
   * @param enable A boolean indicating whether to enable or disable the schedule.
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  void enable(boolean enable)
        throws VboInsufficientInitException;

  /**
   * Gets current scheduled jobs of the resource plan.
   *
   * @return Array of VboiResourcePlanJob structs containing the jobs in the current schedule.
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  VboiResourcePlanJob[] getJobs()
        throws VboInsufficientInitException;

  /**
   * Tells whether the schedule of resource plans is enabled.
   *
   * @return true if the schedule is enabled, false if it is disabled
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  boolean isEnabled()
        throws VboInsufficientInitException;

  /**
   * Removes an existing scheduled job of the resource plan.
   * This method makes the change to the attributes object but does not immediately
   * affect the scheduler in the DB. The changes are applied to the DB when the
   * object's changes are applied.
   *
   * @param job The VboiResourcePlanJob struct identifying the job in the schedule
   *            to be removed.  The field jobNumber must match the jobNumber of
   *            a currently active job.
   * @exception VboInsufficientInitException Failed because the attributes were not initialized
   */
  void removeJob(VboiResourcePlanJob job)
        throws VboInsufficientInitException;
}
