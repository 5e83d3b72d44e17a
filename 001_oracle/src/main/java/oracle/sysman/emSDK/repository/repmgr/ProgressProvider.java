package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.emSDK.util.ProgressListener;

/**
 * A repository operation that reports its progress to a listener.
 */
public interface ProgressProvider
{
  /**
   * The listener that progress is reported to.
   */
  ProgressListener getProgressListener();

  void setProgressListener(ProgressListener listener);
}
