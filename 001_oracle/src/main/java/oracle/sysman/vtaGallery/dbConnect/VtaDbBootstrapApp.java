package oracle.sysman.vtaGallery.dbConnect;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * An application that may start up and shut down databases (it may open disconnected SYSDBA
 * sessions); it saves the initial configuration of each database it connects to.
 */
public interface VtaDbBootstrapApp
{
  /**
   * SaveConfigTask calls this and traces its runtime failures instead of passing them on.
   */
  void saveSessionDefaultConfig(VdbIDLSession session);
}
