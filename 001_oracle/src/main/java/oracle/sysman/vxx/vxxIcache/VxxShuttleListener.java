package oracle.sysman.vxx.vxxIcache;

import oracle.ewt.shuttle.ShuttleListener;

/** A shuttle listener also told when filling the shuttle from its backend failed. */
public interface VxxShuttleListener extends ShuttleListener
{
  /**
   * Called instead of throwing when the backend fails.
   */
  void shuttleErrorOccurred(Throwable t);
}
