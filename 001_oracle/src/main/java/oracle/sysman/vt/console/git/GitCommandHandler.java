/*
 * Receives console commands as both a system listener and a command listener, and registers itself
 * with the runtime's system command adapter as soon as it is built. Each callback sends CORBA
 * system exceptions to the client's shared handler. The frame-based callback also saves the
 * frame's cursor and puts it back afterwards. The application frame is fetched from the runtime on
 * every use rather than held in a field.
 */
package oracle.sysman.vt.console.git;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.SystemException;

public class GitCommandHandler
  implements SystemListener, CommandListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Git");
  private ClientRuntime m_cltRT = null;

  public GitCommandHandler(ClientRuntime clientRuntime)
  {
    this.m_cltRT = clientRuntime;
    // m_cltRT has to be assigned first because the adapter is looked up through it.
    SystemCommandAdapter adapter = (SystemCommandAdapter)this.m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
    setAdapter(adapter);
  }

  public void commandIssued(CommandEvent event)
  {
    // Without an application frame there is no cursor to save or restore, so the command is
    // ignored.
    if (getBufferedFrame() == null)
      return;

    // The cursor is captured before the switch so that the finally block can restore it even when
    // a command throws.
    Cursor cursor = ((Component)getBufferedFrame()).getCursor();
    try
    {
      switch (event.getCommandId())
      {
      }
    }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
    }
    finally
    {
      // Restore the cursor that was active before the command ran
      VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
    }
  }

  public boolean commandIssued(SystemEvent event)
  {
    // An unmatched id leaves this false, so the adapter treats the event as unhandled.
    boolean handled = false;
    try
    {
      switch (event.getCommandId())
      {
      default:
        handled = false;
      }
    }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
      // A reported CORBA failure counts as handled, so the event is not passed on.
      handled = true;
    }
    return handled;
  }

  public final BufferedFrame getBufferedFrame()
  {
    // This can return null when the runtime holds no frame, which is why commandIssued checks for
    // it.
    return (BufferedFrame)this.m_cltRT.getResource("EMSDK_APP_FRM_RSC");
  }

  public void setAdapter(SystemCommandAdapter adapter)
  {
    adapter.addSystemListener(this);
  }

  public int setTreeCursor(int cursor)
  {
    return 999;
  }
}
