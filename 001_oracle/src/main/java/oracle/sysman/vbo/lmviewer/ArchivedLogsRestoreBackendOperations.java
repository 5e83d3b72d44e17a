/*
 * Adds two no-argument operations to the recover-object operations, and only the configuration
 * update declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.lmviewer;

public interface ArchivedLogsRestoreBackendOperations
  extends oracle.sysman.vbo.vbor.VborRecoverObjectOperations
{
  public abstract void updateConfiguration(
                                           ) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void updateJobName(
                             );
}
