/*
 * Declares the same five database calls and exceptions as PrvboiOPS, extending the base operations
 * interface instead of the remote object interface.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;

public interface PrvboiOPSOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  int getDatabaseState() throws VboInitFailureException;
  String getBanner() throws VboInitFailureException;
  String[] getActiveInstances() throws VboInitFailureException;
  void shutdown(int shutdownMode, String shutdownInstances) throws VboDataSourceUpdateException;
  void startup(String pfileName, boolean nomount, boolean openResetlogs, int force_after_startup_sec) throws VboDataSourceUpdateException;
}
