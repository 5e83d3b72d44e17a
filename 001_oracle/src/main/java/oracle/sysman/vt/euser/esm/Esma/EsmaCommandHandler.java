/*
 * Routes menu command strings from the web application container to the matching operation on an
 * EsmaSecurityComponent, and reports the outcome in the container's status line. commandIssued
 * blanks the status for command id -1, ignores null commands, opens help contents for its own
 * command, and otherwise maps each command name to a wrapper method. Each wrapper calls the
 * component operation, which returns true on success. On failure, handleCommandFailure asks the
 * component to show an error for that command name.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaCommandHandler extends CommandAdapter 
{
  private EsmaSecurityComponent m_app = null;
  private WebApplication m_container = null;
  private BufferedFrame m_frame;
	
    public EsmaCommandHandler(WebApplication container, EsmaSecurityComponent esmaApp)
    {
	    super(container);

        m_app = esmaApp;
        m_container = container;
        // The cast assumes the container's frame is a BufferedFrame; any other frame type throws
        // ClassCastException here.
        m_frame = (BufferedFrame)m_container.getFrame();
    }
    /**
     * Called when command is issued. This method handles the ESMA menu commands
     *
     * @param ev a CommandEvent
     *
     * @see CommandEvent
     */
    public void commandIssued(CommandEvent ev) 
    {
       String  strCommand = ev.getCommand();
	   	int 		commandID  = ev.getCommandId();
		
		// An id of -1 blanks the status line with a single space instead of logging, and
		// processing still continues below.
		if (commandID == -1)
			showStatus(" ");
		else
			debug("commandIssued: " + commandID);

	   	/* At present ignoring all null commands */
    	if (strCommand == null)
			return;
       // handle the help 
       if (strCommand.equals("3016"))
       {   
       	debug("commandIssued: launch help..");
        	((BaseAppComponent)m_app).showHelpContents();
         	return;
       }//end-if: help

       // Names are matched case-sensitively. REMOVE_USER, REMOVE_DOMAIN and REMOVE_ROLE all run
       // the same delete as DELETE, and a name with no match is only logged.
       if (strCommand.equals("LOGIN"))
       	login();
       else if (strCommand.equals("LOGOUT"))
       	logout();
       else if (strCommand.equals("CREATE"))
       	create();
       else if (strCommand.equals("DELETE"))
       	delete();
       else if (strCommand.equals("PREFERENCES"))
       	preferences();
       else if (strCommand.equals("CREATE_USER"))
       	create_user();
       else if (strCommand.equals("CREATE_DOMAIN"))
       	create_domain();
       else if (strCommand.equals("CREATE_ROLE"))
       	create_role();
       else if (strCommand.equals("REMOVE_USER"))
       		delete();
       else if (strCommand.equals("REMOVE_DOMAIN"))
        		delete();
       else if (strCommand.equals("REMOVE_ROLE"))
        		delete();
       else if (strCommand.equals("CREATE_DATABASE"))
        		create_database();
        else if (strCommand.equals("CREATE_USER_OPTIONS"))
        		createUserOptions();
       else
           debug("commandIssued [" + strCommand + "] unrecognized!");
    }
    /**
     * On success the component's own message goes to the status line; the create_* wrappers below
     * only report failures.
     */
    public void create() 
    {
    	if(m_app.create()){
        	showStatus(m_app.getCreateOKMessage());
      }
      else
      	handleCommandFailure("CREATE");
    }
    private void createUserOptions()
    {
    	if(!m_app.createUserOptions())
      	handleCommandFailure("CREATE_USER_OPTIONS");
    }
    public void create_database()
    {
    	if(!m_app.create_database())
      	handleCommandFailure("CREATE_DATABASE");
    }
    public void create_domain()
    {
    	if(!m_app.create_domain())
      	handleCommandFailure("CREATE_DOMAIN");
    }

    public void create_role()
    {
    	if(!m_app.create_role())
      	handleCommandFailure("CREATE_ROLE");
    }

    public void create_user()
    {
    	if(!m_app.create_user())
      	handleCommandFailure("CREATE_USER");
    }
    
    private void debug(String strMessage)
    {
       AdminTRACE.out("EsmaCommandHandler: " + strMessage);
    }
    
    protected void delete() 
    {
      if(m_app.delete()) 
      {
        showStatus(m_app.getDeleteOKMessage());
      }
      else 
	 		 	 handleCommandFailure("DELETE");
    }

    /**
     * Every branch makes the same call, so the error shown depends only on the name passed in;
     * equalsIgnoreCase makes the branch choice ignore case, for example "delete" matches "DELETE".
     */
    private void handleCommandFailure(String strCommand)
    {
      	if(strCommand.equalsIgnoreCase("LOGIN"))
		   		m_app.showOperationErrorMessage(strCommand);
     	  else if(strCommand.equalsIgnoreCase("LOGOUT"))
		    	m_app.showOperationErrorMessage(strCommand);
     	  else if(strCommand.equalsIgnoreCase("CREATE"))
	      	m_app.showOperationErrorMessage(strCommand);
       else if(strCommand.equalsIgnoreCase("DELETE"))
         	m_app.showOperationErrorMessage(strCommand);
       else if(strCommand.equalsIgnoreCase("PREFERENCES"))
         	m_app.showOperationErrorMessage(strCommand);
       else if(strCommand.equalsIgnoreCase("CREATE_USER_OPTIONS"))
         	m_app.showOperationErrorMessage(strCommand);
       else
       		m_app.showOperationErrorMessage(strCommand);
    }
	private void login()
	{
		debug("login: enter..");
		if(m_app.login())	
		{//true
    		showStatus(m_app.getLoginOKMessage());
	  }
   }//end-login
    
	private void logout()
	{
		debug("LOGOUT..");
		// A true result shows the component's logout message, and false goes through the shared
		// failure path.
		if (m_app.logout())//true
			showStatus(m_app.getLogoutOKMessage());
		else
			handleCommandFailure("LOGOUT");
	}//end-logout

    /**
     * Pass preference command off to app.
     */
    public void preferences()
    {
        if(!m_app.preferences())
        {
            handleCommandFailure("PREFERENCES");
        }
    }

    private void showStatus(String statusText) 
    {
        // Status text is shown by the container, not by the component.
        m_container.showStatus(statusText);
    }
}
