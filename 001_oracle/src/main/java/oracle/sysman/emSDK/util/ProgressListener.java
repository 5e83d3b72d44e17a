package oracle.sysman.emSDK.util;

/**
 * Told how far a long task has got: getProgressInfo says how its steps are counted, atStep is
 * called at each step and completedTask at the end.
 */
public interface ProgressListener
{
  ProgressInfo getProgressInfo();

  /**
   * step counts towards getProgressInfo().getMax() in units of getStep().
   */
  void atStep(int step) throws InterruptedException;

  void completedTask() throws InterruptedException;
}
