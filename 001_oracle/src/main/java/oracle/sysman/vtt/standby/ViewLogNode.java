/*
 * Starts a process control for one node's log through ProcessCtrl and keeps it so callers can
 * fetch it or cancel it. When the log file is on the client, prompt messages naming the node are
 * passed in, and a failed start is reported to the user.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewLogNode
{
  private String m_nodeName;
  private StandbyProcessCtrl m_pCtrl;
  
  public ViewLogNode(BufferedFrame frame, StandbyTree tree, 
                     String node, String logPath, boolean isFileOnClient)                     
  {
    try
    {
      m_nodeName = node;
      Object arg[] = { m_nodeName };
      // The two messages are passed only for a client-side file; otherwise both are null.
      m_pCtrl = (StandbyProcessCtrl)ProcessCtrl.startProcCtrl( frame,
                  "V", m_nodeName, null, tree, logPath, isFileOnClient, 
                  (isFileOnClient ? VxxUtil.stbyMsgBundle.getMessage("13018", false) : null), 
                  (isFileOnClient ? VxxUtil.stbyMsgBundle.getMessage("13019", false, arg) : null));
      if (m_pCtrl == null)
      {
        VxxtTRACE.out("ViewLogNode: unsuccessful remote proc startup");          
      }
    }
    catch(VxxStandbyException ex)
    {
      VxxtTRACE.out( new StringBuffer( "ViewLogNode: unsuccessful remote proc startup: ").
                     append(ex.getMessage() ).toString() );
    } 
    finally 
    {
      // A failure is reported only for a client-side file. The stored Perl error wins over the
      // login error, which wins over the default message, and both are cleared afterwards so they
      // do not resurface on a later start.
      if (m_pCtrl == null && isFileOnClient)
      {
        String reason;
        reason = VxxUtil.stbyMsgBundle.getMessage("13083",false);             
        if(ProcessCtrl.getPerlErr() != null)
        {
          reason = ProcessCtrl.getPerlErr(); 
        }
        else
        if(ProcessCtrl.getLoginErr() != null)
        {
          reason = ProcessCtrl.getLoginErr();
        }
        VxxUtil.reportError( frame, reason, 0);
        ProcessCtrl.clearLoginErr();
        ProcessCtrl.clearPerlErr();      
        return;
      }
    }
    
    
  }
  public StandbyProcessCtrl getCtrlObject()
  {
    return m_pCtrl;
  }
  public String getNode()
  {
    return m_nodeName;
  }
  public void killCtrlObject()
  {
    if (m_pCtrl != null)
    {
      // Sends CANCEL on the control's output channel. It does nothing if startup failed and
      // m_pCtrl is null.
      m_pCtrl.getOutChan().println("CANCEL");
    }
  }  
}
