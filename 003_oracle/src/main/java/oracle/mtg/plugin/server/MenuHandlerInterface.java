/*
 * Takes a menu command string and its arguments with a WorkbenchIntegration, returning a boolean.
 */
package oracle.mtg.plugin.server;

import oracle.mtg.plugin.ui.WorkbenchIntegration;

public interface MenuHandlerInterface
{
  public boolean startProcessing(WorkbenchIntegration wbi, 
                                 String cmd, Object[] args);
}
