/*
 * Callback that receives an OperationEvent for each operation performed.
 */
package oracle.sysman.vt.euser.util;

import java.util.EventListener;

public interface OperationEventListener extends EventListener
{
  public void operationPerformed(OperationEvent event);
}
