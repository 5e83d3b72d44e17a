/*
 * Receives menuStateChanged with the event's source and command id.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

public  interface MenuStateListener extends EventListener 
{
   public  void menuStateChanged( MenuStateChangedEvent e );
}
