/*
 * Single-method callback that receives a WorkbenchEvent through eventDispatch.
 */
package oracle.mtg.plugin.server;

public interface IWorkbenchListener
{
  public void eventDispatch(WorkbenchEvent wbEvent);
}
