/*
 * Listens for console command events: the constructor takes the system command adapter from the
 * client runtime and registers this object on it, and each event is switched on its command id,
 * with CORBA system failures passed to the client for reporting.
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

public class GitCommandHandler implements SystemListener, CommandListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Git");


	public GitCommandHandler(ClientRuntime cltRT)
	{
		 // Field initializers run before the constructor body, so the null initializer on m_cltRT
		 // below does not overwrite this assignment.
		 m_cltRT = cltRT;
         // Registration needs the adapter resource to be present, since setAdapter calls
         // addSystemListener on it directly.
         setAdapter((SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));
	}


	@Override
	public void commandIssued(CommandEvent cmdEvent)
	{
	       // Without an application frame there is no cursor to save or restore, so the event is
	       // dropped.
	       if (getBufferedFrame() == null)
	       {
	    	 return;
	       }

	       // The cursor is captured before the try block so that the finally block can put it back
	       // whether the switch completes or throws.
	       Cursor cursor = ((Component)getBufferedFrame()).getCursor();
	       try
	       {
	          // no commands are handled yet
	          switch(cmdEvent.getCommandId())
	          {
	          }
	       }
	       catch(org.omg.CORBA.SystemException corbaexception)
	       {
	          // The CORBA failure is handed to the client and not rethrown, so the finally block
	          // still runs and the caller sees a normal return.
	          Client.corbaExceptionEncountered(corbaexception);
	       }
	       finally
	       {
	    	 VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
	       }
	}

	@Override
	public boolean commandIssued(SystemEvent systemEvent)
	{
		// The cast throws ClassCastException for any SystemEvent that is not a CommandEvent.
		CommandEvent event = (CommandEvent)systemEvent;
          
	      // The flag becomes true only when a CORBA SystemException is caught, so a normal pass
	      // through the switch returns false.
	      boolean flag = false;
	       try
	       {
	           // no commands are handled yet
	           switch(event.getCommandId())
	           {
	           default:
	           }
	       }
	       catch(SystemException systemexception)
	       {
	           Client.corbaExceptionEncountered(systemexception);
	           flag = true;
	       }
	       return flag;
	}

	public final BufferedFrame getBufferedFrame()
	{
	        return (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC");
	}

	public void setAdapter(SystemCommandAdapter adaptor)
	{
	        adaptor.addSystemListener(this);
	}


	public int setTreeCursor(int i)
    {
		return(999);
    }
	
     private ClientRuntime m_cltRT = null;
}
