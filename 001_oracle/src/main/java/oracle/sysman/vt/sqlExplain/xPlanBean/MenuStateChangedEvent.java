/*
 * Event that carries its source and an int command id for MenuStateListener.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

public class MenuStateChangedEvent extends EventObject 
{
   private int m_cmdId = 0;

   public MenuStateChangedEvent( Object source,int cmd) 
   {
      super( source);
      m_cmdId = cmd;

   }

   public int getCmdId()
   {
      return m_cmdId;
   }
}
