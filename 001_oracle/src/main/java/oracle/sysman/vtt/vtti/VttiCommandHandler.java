/*
 * Receives console commands by numeric id, queues each one on the database component's worker,
 * and, when the worker runs it, dispatches the id to a handler method. Each handler acts only on
 * the first item of the current selection. It reads the target session, id and type from that item
 * and returns quietly unless they fit. It then either runs SQL directly on the session or builds a
 * configuration, session or grantee object around the shared VboDBServer and calls it. State
 * changes reach the app's event adapter, either through a registered listener or through an
 * OBJECT_MODIFIED event fired here. Failures are traced and shown in alerts parented to the
 * handler's frame, or to a new BufferedFrame when that frame is null. setAdapter must register the
 * handler for its ids before any command arrives.
 */
package oracle.sysman.vtt.vtti;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiCreateObjListDialog;
import oracle.sysman.vto.vtoi.VtoiIXPortSPFileCmd;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtoi.VtoiInitParamStoConfig;
import oracle.sysman.vto.vtoi.VtoiResourceGroupGrantees;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vto.vtoi.VtoiTransaction;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listener for the session, transaction, configuration and database
 * commands issued from the console.
 */
public class VttiCommandHandler implements CommandListener, VttCommandHandler
{
  /** Command listener message bundle for "Vtti" component */
  private static MessageBundle m_msgBundle =
    new MessageBundle("Vtti");
  /**
   * Bundle used only for the success message shown after a stored configuration is exported; every
   * other message comes from m_msgBundle.
   */
  private static MessageBundle m_vtoiMsgBundle =
    new MessageBundle("Vtoi");
  

	/** A buffered frame */
	private BufferedFrame m_frame;

	/**
	 * Shared server object passed to every configuration, session and grantee object built here;
	 * the database state handlers return without acting when it is null.
	 */
	private VboDBServer m_vboDbServer;

	/** VtoApp */
	private VtoApp m_vtoApp;

	/** Image loader */
	private ImageLoader m_imgContainer;

	/** Advanced mode */
	private boolean m_advanced = VtoObject.getInitAdvMode();

	/** Selection manager that holds the selection */
	private EMSelectionManager m_selectionManager;

	/**
	 * Last value returned by userHasRequiredCredentials; starts at -1 and is overwritten on every
	 * call, so it reflects only the most recent check.
	 */
	private int m_userHasRequiredCredentials = -1;

	/** Session manager used to look up target sessions */
	private VtaDbSessionManager m_sessionManager = null;


	/** 
	 * Constructor
	 *
	 * @param frame The Buffered Frame
	 * @param img_container
	 * @param selectionManager The selection manager that holds the selection
	 * @param sessionManager Session manager used to look up target sessions
	 * @param vtoApp The VtoApp
	 * @param vboDbServer An instance of VboDBServer
	 */
	public VttiCommandHandler(BufferedFrame frame,
			ImageLoader img_container, EMSelectionManager selectionManager,
			VtaDbSessionManager sessionManager, VtoApp vtoApp,
			VboDBServer vboDbServer)
	{
		// Stores the collaborators; supplying a session manager lets databaseStartup,
		// databaseShutdown and doCreate find a session by target name when the selection carries
		// none.
		m_frame           = frame;
		m_vtoApp          = vtoApp;
		m_imgContainer    = img_container;
		m_selectionManager = selectionManager;
		m_sessionManager   = sessionManager;
		m_vboDbServer = vboDbServer;
	}

	/** 
	 * Constructor
	 *
	 * @param frame The Buffered Frame
	 * @param img_container
	 * @param selectionManager The selection manager that holds the selection
	 * @param vtoApp The VtoApp
	 * @param vboDbServer An instance of VboDBServer
	 */
	public VttiCommandHandler(BufferedFrame frame,
			ImageLoader img_container, EMSelectionManager selectionManager, 
			VtoApp vtoApp, VboDBServer vboDbServer)
	{
		// Same as the six-argument constructor but leaves m_sessionManager null, so
		// databaseStartup and databaseShutdown return without acting when the selection has no
		// target session.
		m_frame           = frame;
		m_vtoApp          = vtoApp;
		m_imgContainer    = img_container;
		m_selectionManager = selectionManager;
		m_vboDbServer = vboDbServer;
	}

	/**
	 * Dispatches a command to the method that handles it.
	 *
	 * @param e The command event
	 */
	public void _commandIssued(CommandEvent e)
	{
		// Reached through executeAsynchronousCommand once the worker runs a VttiCommandExecutor,
		// and runs on that thread; ids with no case fall to the default branch and are ignored.
		switch (e.getCommandId())
		{
			case 12500:
				sessionDisconnectImmediate();
				break;

			case 12501:
				sessionDisconnectPostTransaction();
				break;

			case 12502:
				// 12502 and 12503 share one handler: true builds COMMIT FORCE, false builds
				// ROLLBACK FORCE.
				transactionForce(true);
				break;

			case 12503:
				transactionForce(false);
				break;

			case 12504:
				sessionRestrict();
				break;

			case 12510:
				databaseMount();
				break;

			case 12511:
				databaseOpen();
				break;

			case 12512:
				databaseArchiveLog();
				break;

			case 12513:
				databaseAutomaticArchival();
				break;

			case 12514:
				// The three manual archive ids differ only in the scope string passed on to
				// setManualArchival.
				databaseManuallyArchive("CURRENT");
				break;

			case 12515:
				databaseManuallyArchive("ALL");
				break;

			case 12516:
				databaseManuallyArchive("NEXT");
				break;

			case 12517:
				onSaveInitParam();
				break;
			
			case 12518:
			    resourceGroupShowGrantees();
			    break;
			case 12519:
			    switchConsumerGroup();
			    break;
			case 12520:
				doCreate();
				break;
			case 12521:
				// 12521 and 12522 differ only in the flag handed to VtoiIXPortSPFileCmd.
				_ixportSpfile(0);
				break;
				
			case 12522:
				_ixportSpfile(1);
				break;
				
			case 12523:
				abortSuspended();
				break;
				
            case 12509:
                databaseShutdown();
                break;
                
            case 12508:
                databaseStartup();
                break;
            
			case 12506:
				configurationRemove();
				break;
				
			case 12507:
				configurationExportToFile();
				break;
				
            default:
                break;
		}
	}

//	Import / Export SPFile	
	private void _ixportSpfile ( int nflag )
	{
 
		// Unlike the other handlers this checks neither node type nor vxxType; the first
		// selection's target session, which may be null, goes straight to the command, whose run()
		// is called directly here.
		EMSelection selections[] = m_selectionManager.getAllSelections();
        if ((selections != null) && (selections.length > 0) &&
            (selections[0] != null))
		{
        	
        	VdbIDLSession session = selections[0].getTargetSession();
        	VtoiIXPortSPFileCmd impcmd = 
				new VtoiIXPortSPFileCmd(m_frame, session ,nflag);
			impcmd.run();
		}
	}
	
/**
 * Abort suspended operation
 */	 
	protected void abortSuspended()
	{
		// An empty array, a null first entry, a folder node, or a type other than 21 or 146 ends
		// the method without a message; later entries of the selection are never looked at.
		EMSelection selections[] = m_selectionManager.getAllSelections();

		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

        boolean isFolderSelected = selections[0].isNodeTypeFolder();

		if (isFolderSelected)
			return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		boolean ischkstate = ((vxxType == 21)||
		                     (vxxType == 146));

		if (!ischkstate)
		{

		  return;
		}

		BufferedFrame l_frame;

		// Alerts need a parent frame; a fresh BufferedFrame stands in when the handler was built
		// with none.
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

	  // Extract out the session id

		int lastDashPos = folderName.indexOf(" - ");

		// Keeps the text before the first " - ": for an id of "37 - SCOTT", indexOf gives 2 and
		// folderName becomes "37". An id with no separator, or one that starts with it (index 0),
		// is left whole.
		if(lastDashPos > 0 )
		{
		  folderName = folderName.substring(0, lastDashPos).trim();
		}

		VboDBObject vboDBObj = null;
		String alertMsg = "";
		Exception alertEx = null;

		boolean hasRecords = false;

		try
		{
           // The session object is built only to ask whether the session has resumable statements;
           // a creation or init failure records its message and exception instead.
           VtoiSession conSesion = new VtoiSession(folderName,session,
																							 1,m_vboDbServer);
						hasRecords = hasRecords=conSesion.hasResumableStmts();

		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			alertMsg = etcfe.getMessage();
			alertEx  = etcfe;
		}
		catch (VboInsufficientInitException etie)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + etie.getMessage(),
					15);
			alertMsg = etie.getMessage();
			alertEx  = etie;
		}

		// Proceeds only when the selection has a session and the lookup above succeeded; otherwise
		// message 3000 is shown, with the creation exception attached if one was caught.
		if((session != null) && (alertEx == null))
		{
	   

		 if(hasRecords)
			{
				Object[] msgArgs = new Object[1];
				msgArgs[0] = folderName;

				// Confirmation text 3051 takes the parsed session id as its single argument.
				String  message  = m_msgBundle.getMessage("3051",false,msgArgs);

				AppAlert alert  = new AppAlert(new BufferedFrame(),
				message , 2, 3);

				// An alert result of 2 stops here after resetting the cursor, so no abort is
				// issued and no result alert follows.
				if (alert.runAlert() == 2 )
				{
					VtxWindowsUtil.setCursor(0, m_frame);

					return;
				}	

				try
				{
			  
			  // The id goes through quoteLiteral, so embedded quotes are doubled; id 37 gives the
			  // block begin dbms_resumable.abort('37'); end;.
			  session.executeDML ( "begin\n"+
                                 "\tdbms_resumable.abort("+quoteLiteral(folderName)+"); \n end;");
                	// Waits one second before firing the modified event; an interrupt during the
                	// wait is caught below and recorded like a SQL failure.
                	Thread.currentThread().sleep(1000);
									
								// A new, empty VtoiSession is the event source; only the event
								// adapter is notified, and the selection is not reread here.
								m_vtoApp.getVtoEventAdapter().objectModified
								(
										new VtoAdminObjectEvent (new VtoiSession(), 
												VtoAdminObjectEvent.OBJECT_MODIFIED));

				}
				catch (VdbSQLException se)
				{
					VxxtTRACE.out(se.reason, 15);
					alertMsg = se.reason;
					alertEx  = se;
				}
				catch (VdbLostConnectionException lce)
				{
					VxxtTRACE.out(lce.reason, 15);
					alertMsg = lce.reason;
					alertEx  = lce;
				}
				catch(InterruptedException intex)
				{
				  alertEx=intex;
					alertMsg=intex.getMessage();
				}
				
				// Replaces any message set by the catches above with bundle text 3050, while
				// alertEx keeps the caught exception for the alert.
				alertMsg = m_msgBundle.getMessage("3050",false);
			}
			else
			{
			  // Message 3048 is used when the session has no resumable statements, so nothing is
			  // aborted.
			  alertMsg = m_msgBundle.getMessage("3048",false);
			}
			
		}
		else
		{
			alertMsg = m_msgBundle.getMessage("3000",false);
		}
		if (!alertMsg.equals("") || alertEx != null)
		{
			AppAlert alert = new ExceptionAlert(l_frame, alertEx, alertMsg,
					0, 1);

			// Style 0 is used when an exception is attached; with none the alert is rebuilt with
			// style 2, the value the other handlers use for success messages.
			if ( alertEx == null )
			{
				alert = new ExceptionAlert(l_frame, alertEx, alertMsg,
						2, 1);
			}
			alert.runAlert();
		}
}
	
	/**
     * Hands the command to the database component's worker for execution.
     *
     * @param event the event object for the selected menu item.
     */
    public void commandIssued(CommandEvent event)
    {
    	try
        {
            // Only queues the work: the event is wrapped in a VttiCommandExecutor whose run()
            // calls back into executeAsynchronousCommand, so the handler methods run when and
            // where the worker executes it.
            VTADbComponent.getWorker().setWork(
                    new VttiCommandExecutor(event, this));
        }
        catch (Exception ex)
        {
            // A failure to queue is only traced; the command is dropped and the user sees nothing.
            VxxtTRACE.out(ex);
        }
    }

    
	/**
	 * Export stored configuration to file
	 */	 
	protected void configurationExportToFile()
	{
		// Acts only on a single non-folder node of type 24; any other selection returns without a
		// message.
		EMSelection selections[] = m_selectionManager.getAllSelections();

		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
	{
		return;
	}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		boolean ischkstate = (vxxType == 24);


		if (!ischkstate)
		{
		  return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}
		VtoiInitParamStoConfig object =null;
	    String dbname    = null;
		String filepath="";
	    VboDBObject dbobj=null;
	    String filename=null;
	    String    message  = null;

		try
		{
			object = new VtoiInitParamStoConfig(folderName, 
					session, 1,m_vboDbServer);

			// Narrows the stored configuration's backend object so the database name can be read
			// from it.
			dbobj = VboiInitParamStoConfigHelper.narrow(object.getBackendObj());

			dbname   = dbobj.getDBName() ;
			// Colons become underscores before .ora is appended, so a name of db1:orcl suggests
			// the file db1_orcl.ora.
			dbname = dbname.replace(':', '_');
			filename=dbname+".ora";

			VttiExportStoredConfigDialog fdlg= new VttiExportStoredConfigDialog (m_frame,filename);

			fdlg.setVisible(true);
			filepath=fdlg.getFileName();

			// A null path, or any close other than OK, cleans up the configuration object and
			// returns without an alert.
			if(filepath == null || !fdlg.isOkPressed())
			{
				object.doCleanUp();

				return;
			}

			// isSaveOnClient false calls exportStoredConfigToFile and true calls
			// saveStoredConfigToFileOnClient; both receive the path from the dialog.
			if(!fdlg.isSaveOnClient())
			{
				//export stored config on server

				object.exportStoredConfigToFile(filepath);
			}
			else
			{
				//export stored config on client

				object.saveStoredConfigToFileOnClient(filepath);
			}

			// Clean-up comes before the success alert, which uses Vtoi message 3153.
			object.doCleanUp();
			
			AppAlert alert = new AppAlert(l_frame, 2,
					1);

			alert.setMessage(m_vtoiMsgBundle.getMessage("3153", false));

			alert.runAlert();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
            message = etcfe.getMessage();
			// An exception with a null or empty message is traced but not shown; the same rule
			// applies to the init failure's reason below.
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frame, etcfe,
						0, 1);
				alert.runAlert();
			}
        }
		catch (VboInitFailureException e)
		{
            VxxtTRACE.out("VboInitFailureException: " + e.reason,
               		15);

			String reason = e.reason;
			if ((e.reason != null) && (!e.reason.equals("")))
            {
                 AppAlert alert = new ExceptionAlert(l_frame, e, 
						reason, 0, 1);
                 alert.runAlert();
            }
        }
	}

	/**
	 * Remove stored configuration
	 */	 
	protected void configurationRemove()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		boolean ischkstate = (vxxType == 24);


		if (!ischkstate)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		// The confirmation text is built by plain concatenation: bundle 3036, then the
		// configuration name, then bundle 3037, with no separators added here.
		String message  = m_msgBundle.getMessage("3036", false);
		String title    = m_msgBundle.getMessage("3037", false);
		String alertMsg = message + folderName + title;


		AppAlert alert  = new AppAlert(l_frame, alertMsg,
					2, 3);
		// An alert result of 2 ends the method before any object is built.
		if (alert.runAlert() == 2)
		{
			return;
		}

		VtoObject object = null;
		try
		{
			object = new VtoiInitParamStoConfig(folderName, 
				session, 1,m_vboDbServer);
			// Registering the app's event adapter before removeFromDataSource lets the removal be
			// reported through it.
			object.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());

			object.removeFromDataSource();

			object.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);

			BufferedFrame l_frm;

			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message2 = etcfe.getMessage();
			if ((message2 != null) && (!message2.equals("")))
			{
				AppAlert alrt = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alrt.runAlert();
			}
		}
		catch(VboDataSourceUpdateException  etcfe)
		{
			VxxtTRACE.out("VboDataSourceUpdateException: " + etcfe.reason,
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String t_alertMsg = etcfe.reason;
			// Only a non-empty reason produces an alert; otherwise the failure is only traced.
			if ((etcfe.reason != null) && (!etcfe.reason.equals("")))
			{
				AppAlert alrt = new ExceptionAlert(l_frm, etcfe, t_alertMsg,
						0, 1);
				alrt.runAlert();
			}		
		}

	}
	/**
	 * Toggle the archive log mode of the database.
	 */
	void databaseArchiveLog()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();


		// No folder or type check is made here; the method needs a session, a server, and exactly
		// 1 from userHasRequiredCredentials.
		if (session == null)
		{
		  return;
		}

		if (m_vboDbServer == null)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		// Any result other than 1, including 0, returns without a message; databaseStartup and
		// databaseShutdown instead show a message for 0 and go on for other values.
		if(userHasRequiredCredentials(session)!=1 ) return;

		try
		{
			// Each database handler builds its own configuration object per command and calls
			// doCleanUp on its normal paths once the call returns.
			VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
				(name, session, 1, m_vboDbServer);

			// The state read here is handed to toggleArchiveLogMode; state 0 cleans up and returns
			// without toggling.
			int dbState = config.getDatabaseState();

			if(dbState == 0)
			{
				config.doCleanUp();
				return;
			}

			// The listener is attached only after the state check, so early exits register
			// nothing.
			config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());

			config.toggleArchiveLogMode(l_frame, dbState);

			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}
	/**
	 * Set automatic archival for the database
	 */
	void databaseAutomaticArchival()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();


		if (session == null)
		{
		  return;
		}

		if (m_vboDbServer == null)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		// Unlike the archive-log toggle, no database state is checked before setAutomaticArchival.
		if(userHasRequiredCredentials(session)!=1 ) return;

		try
		{
			VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
				(name, session, 1, m_vboDbServer);

			config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			config.setAutomaticArchival(l_frame);

			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}
	/**
	 * Manually archive the logs selected by the given scope
	 * (CURRENT, ALL or NEXT); only done while the database is open.
	 */
	void databaseManuallyArchive(String archiveScope)
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();


		if (session == null)
		{
		  return;
		}

		if (m_vboDbServer == null)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		if(userHasRequiredCredentials(session)!=1 ) return;

		try
		{
			VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
				(name, session, 1, m_vboDbServer);

			// Manual archival runs only in state 3; any other state releases the object and
			// returns quietly. archiveScope arrives from the dispatcher as CURRENT, ALL or NEXT
			// and is passed on unchanged.
			if(config.getDatabaseState() != 3)
			{
				config.doCleanUp();
				return;
			}

			config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			config.setManualArchival(l_frame, archiveScope);

			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}
	/**
	 * Mount the database
	 */
	void databaseMount()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();


		if (session == null)
		{
		  return;
		}

		if (m_vboDbServer == null)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		if(userHasRequiredCredentials(session)!=1 ) return;

		try
		{
			VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
				(name, session, 1, m_vboDbServer);

			// Mount proceeds only from state 1 and open only from state 2, so the two commands act
			// on different states; any other state cleans up and returns with no message.
			if(config.getDatabaseState() != 1)
			{
				config.doCleanUp();
				return;
			}

			config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			// The empty string and false are passed through to mount as they are.
			config.mount(l_frame, "", false);

			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}
	/**
	 * Open the database
	 */
	void databaseOpen()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();


		if (session == null)
		{
		  return;
		}

		if (m_vboDbServer == null)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		if(userHasRequiredCredentials(session)!=1 ) return;

		try
		{
			VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
				(name, session, 1, m_vboDbServer);

			// Open proceeds only from state 2; the two true flags are passed through to open
			// unchanged.
			if(config.getDatabaseState() != 2)
			{
				config.doCleanUp();
				return;
			}

			config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			config.open(l_frame,true,true);

			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}
	
	/**
	 * Shutdown the database
	 */
	void databaseShutdown()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

    int    vxxType     = 0;
    VdbIDLSession session      = null;
    String name        = null;
    String vtoType     = null;

    BufferedFrame l_frame;
    // The frame is chosen before the selection is read, so the credential alert below always has a
    // parent.
    if (m_frame != null)
    {
      l_frame = m_frame;
    }
    else
    {
      l_frame = new BufferedFrame();
    }
		vxxType     = selections[0].getVxxType();
		session      = selections[0].getTargetSession();
		name        = selections[0].getID();
		vtoType     = selections[0].getVtoType();

		// With no session on the selection, the session manager is asked for one by target name;
		// if there is no manager or no session is found, the method returns without a message.
		if (session == null)
    {
      if(m_sessionManager == null)
				return;

      String targetName = selections[0].getTargetName();

      session = m_sessionManager.getTargetSession(targetName);

      if ( session == null )
        return;
    }

		if (m_vboDbServer == null)
		{
			return;
		}


		String message  = "";
		try
		{
		  // Only a result of 0 stops, with message 3032; any other value, not just 1, goes on to
		  // the shutdown.
		  if(userHasRequiredCredentials(session)==0)
      {
        message = m_msgBundle.getMessage("3032",false);
  			AppAlert alert = new AppAlert(l_frame, 
  			    message, 2, 1);
  			alert.runAlert();
        return;
      }

      VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
        (name, session, 1, m_vboDbServer);

      config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
      // The listener is registered first so the shutdown's changes are reported through the app's
      // event adapter.
      config.shutdown(l_frame, "", true);


			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
		    l_frm = new BufferedFrame();
			}
			message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}

	/**
	 * Start up the database
	 */
	void databaseStartup()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

    int    vxxType     = 0;
    VdbIDLSession session      = null;
    String name        = null;
    String vtoType     = null;

    BufferedFrame l_frame;
    if (m_frame != null)
    {
      l_frame = m_frame;
    }
    else
    {
      l_frame = new BufferedFrame();
    }
		vxxType     = selections[0].getVxxType();
		session      = selections[0].getTargetSession();
		name        = selections[0].getID();
		vtoType     = selections[0].getVtoType();

		if (session == null)
    {
      if(m_sessionManager == null)
				return;

      String targetName = selections[0].getTargetName();

      session = m_sessionManager.getTargetSession(targetName);

      if ( session == null )
        return;
    }

		if (m_vboDbServer == null)
		{
			return;
		}


		String message  = "";
		try
		{
		  // As in databaseShutdown, only 0 blocks, here with message 3033.
		  if(userHasRequiredCredentials(session)==0)
      {
        message = m_msgBundle.getMessage("3033",false);
  			AppAlert alert = new AppAlert(l_frame, 
  			    message, 2, 1);
  			alert.runAlert();
        return;
      }

      VtoiInitParamCurConfig config = new VtoiInitParamCurConfig 
        (name, session, 1, m_vboDbServer);

      config.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
      // Startup receives the session and server again besides the configuration object; true and 7
      // are passed through unchanged.
      config.startup(l_frame, session, m_vboDbServer, true, 7);


			config.doCleanUp();
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
		    l_frm = new BufferedFrame();
			}
			message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
	}

	/**
	 * Opens the create-object list dialog for the first selection's target, titled with that
	 * target's service name.
	 */
	protected void doCreate()
	{
      EMSelection selections[] = m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}
		VdbIDLSession awtarget = selections[0].getTargetSession();

		// Falls back to the session manager here as well; a handler built by the five-argument
		// constructor has no session manager and returns quietly.
		if( awtarget == null)
		{
			if(m_sessionManager == null)
				return;

			String targetName = selections[0].getTargetName();
			awtarget = m_sessionManager.getTargetSession(targetName);
			if ( awtarget == null)
			{
				return;
			}
			else
			{
				VxxtTRACE.out(awtarget.toString(), 2);
			}
		}
		Object[] t_targetname = new Object[1];
		t_targetname[0] = awtarget.getService();
		// Bundle 3043 receives the session's service name as its only argument to form the dialog
		// title.
		String title = m_msgBundle.getMessage("3043", false,t_targetname);

		VtoiCreateObjListDialog createObjListDlg = 
			new VtoiCreateObjListDialog(m_frame, m_vboDbServer, m_vtoApp,
					m_imgContainer, awtarget,title);

		int selectedItem = selections[0].getVxxType();
		// Only an instance type is preselected in the dialog; other types leave the dialog's
		// selection as it is.
		if(VxxTypeConstants.isInstanceType(selectedItem) == true)
		{
			((VtoCreateObjListDialog)createObjListDlg).setSelectedItem(selectedItem);
		}
		createObjListDlg.show();
	}

	/**
	 * Entry point used by VttiCommandExecutor.run; it dispatches directly, so a direct call skips
	 * the worker and runs the command on the current thread.
	 */
	public void executeAsynchronousCommand(CommandEvent e)
	{
		_commandIssued(e);
	}
	
	/**
	 * Save init parameter
	 */
	void onSaveInitParam()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String name        = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		// Only type 23 is saved; other types return without a message.
		boolean ischkstate = (vxxType == 23);


		if (!ischkstate)
		{
			return;
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		String alertMsg = "";
		try
		{
			// This path passes -1 where the other handlers pass 1 for the same constructor
			// argument.
			VtoiInitParamCurConfig initParamCurConfig = new VtoiInitParamCurConfig(name, 
					session, -1, m_vboDbServer);

			initParamCurConfig.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			// onSave may fail with a data source update, creation or validation exception; each is
			// shown below only when its message or reason is non-empty.
			initParamCurConfig.onSave();
			initParamCurConfig.doCleanUp();
		}
		catch(VboDataSourceUpdateException  etcfe)
		{
			VxxtTRACE.out("VboDataSourceUpdateException: " + etcfe.reason,
					15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String t_alertMsg = etcfe.reason;
			if ((etcfe.reason != null) && (!etcfe.reason.equals("")))
			{
				AppAlert alrt = new ExceptionAlert(l_frm, etcfe, t_alertMsg,
						0, 1);
				alrt.runAlert();
			}		
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + etcfe.getMessage(),
					15);
			VxxtTRACE.stackTrace();
			if ((etcfe.getMessage() != null) && (!etcfe.getMessage().equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frame, etcfe,
						0, 1);
				alert.runAlert();
			}
		}
		catch (VboValidateException etie)
		{
			VxxtTRACE.out("VboDataSourceUpdateException: " + etie.reason, 15);
			alertMsg = etie.reason;
			if ((etie.reason != null) && (!etie.reason.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frame, etie, alertMsg,
						0, 1);
				alert.runAlert();
			}
		}
	}
	/**
	 * Show resource group grantee
	 */
	protected void resourceGroupShowGrantees()
	{
		EMSelection[] selections = m_selectionManager.getAllSelections();
		if ((selections == null)
				|| (selections.length <= 0)
				|| (selections[0] == null))
			return;

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		VdbIDLSession session = selections[0].getTargetSession();
		String name = selections[0].getID();
		int vxxType = selections[0].getVxxType();

		VtoiResourceGroupGrantees granteeObject = null;
		try
		{
			// Only type 75 builds a grantee object; for any other type granteeObject stays null
			// and nothing is shown.
			switch (vxxType)
			{
			case 75:
				granteeObject =
				new VtoiResourceGroupGrantees(name, session,
				0,m_vboDbServer);    
				break;

			default:
				break;
			}       
		}
		catch (VtoCreationFailureException etcfe)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + 
					etcfe.getMessage(), 15);
			BufferedFrame l_frm;
			if (m_frame != null)
			{
				l_frm = m_frame;
			}
			else
			{
				l_frm = new BufferedFrame();
			}
			String message = etcfe.getMessage();
			if ((message != null) && (!message.equals("")))
			{
				AppAlert alert = new ExceptionAlert(l_frm, etcfe,
						0, 1);
				alert.runAlert();
			}
		}

		// Also null after a creation failure, so show is reached only after successful creation.
		if(granteeObject != null)
		{
			granteeObject.addVtoAdminObjectListener
			(m_vtoApp.getVtoEventAdapter());
			m_vtoApp.getVtoPSManager().show(granteeObject); 
		}
	}

	/**
	 * Disconnect the selected session immediately
	 */
	protected void sessionDisconnectImmediate()
	{
		EMSelection selections[] = m_selectionManager.getAllSelections();

		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();

		if (isFolderSelected)
			return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		// Types 21 and 146 are accepted, the same pair that abortSuspended accepts.
		boolean ischkstate = ((vxxType == 21)||
				(vxxType == 146));

		if (!ischkstate)
		{

		  return;
		}

		// Extract out the session id

		int lastDashPos = folderName.indexOf(" - ");

		if(lastDashPos > 0 )
		{
		  folderName = folderName.substring(0, lastDashPos).trim();
		}


		Exception alertEx = null;
		try
		{
			VtoiSession session1 = new VtoiSession(folderName,session, 
					1,m_vboDbServer);
			// The listener is attached before disconnectImmediate so the disconnect is reported
			// through the app's event adapter.
			session1.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			session1.disconnectImmediate();
			session1.doCleanUp();

		}
		catch(VboDataSourceUpdateException e) 
		{ 
			alertEx = e;
		}
		catch(VtoCreationFailureException etcfe) 
		{ 
			alertEx = etcfe;
		}

		// Either caught exception is traced and shown with no separate message string; a
		// successful disconnect shows no alert.
		if(alertEx != null)
		{
		  VxxtTRACE.out(alertEx);

		  BufferedFrame l_frame;

		  if (m_frame != null)
		  {
			 l_frame = m_frame;
		  }
		  else
		  {
			 l_frame = new BufferedFrame();
		  }

		  AppAlert alert = new ExceptionAlert(l_frame, alertEx,
				0, 1);

		  alert.runAlert();
		}
	} // end of sessionDisconnectImmediate method

	/**
	 * Disconnect the selected session after its current transaction
	 */
	protected void sessionDisconnectPostTransaction()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		boolean ischkstate = ((vxxType == 21)||
				(vxxType == 146));

		if (!ischkstate)
		{
			return;
		}

		String alertMsg = "";
		Exception alertEx = null;

		// Extract out the session id
		int lastDashPos = folderName.indexOf(" - ");
		if(lastDashPos > 0 )
		{
		  folderName = folderName.substring(0, lastDashPos).trim();
		}

		String[][] serial = null;

		// A null session skips the SQL and reports bundle message 3000.
		if (session != null)
		{

			try
			{      
			  // Get the serial
				String serialQry = "SELECT serial# FROM v$session " +
					"WHERE sid = " + quoteLiteral(folderName);

				// Reads the serial number for the sid parsed above; the first column of the first
				// row is used.
				serial = session.executeQuery(serialQry);

				// The sid and serial are joined with a comma and quoted together: sid 37 with
				// serial 1205 gives ALTER SYSTEM DISCONNECT SESSION '37,1205' POST_TRANSACTION.
				String disconnectDdl = "ALTER SYSTEM DISCONNECT SESSION " +
					quoteLiteral(folderName + "," + serial[0][0]) +
					" POST_TRANSACTION";

				session.executeDML(disconnectDdl);

				// Fire vtoAdminObjectEvent. Ignore the return as no
				// attribute holds on the caller of this method
				m_vtoApp.getVtoEventAdapter().objectModified(
						new VtoAdminObjectEvent(new VtoiSession(),
								VtoAdminObjectEvent.OBJECT_MODIFIED));
			}
			catch (VdbSQLException se)
			{
				VxxtTRACE.out(se.reason, 15);
				alertMsg = se.reason;
				alertEx  = se;
				VxxtTRACE.stackTrace(se);
			}
			catch (VdbLostConnectionException lce)
			{
				VxxtTRACE.out(lce.reason, 15);
				alertMsg = lce.reason;
				alertEx  = lce;
				VxxtTRACE.stackTrace(lce);
			}
		}
		else
		{
			alertMsg = m_msgBundle.getMessage("3000", false);
		}

		// An alert appears only on failure or when the session is missing; a successful disconnect
		// is silent apart from the event.
		if (!alertMsg.equals("") || alertEx != null)
		{
			BufferedFrame l_frame;
			if (m_frame != null)
			{
				l_frame = m_frame;
			}
			else
			{
				l_frame = new BufferedFrame();
			}
			AppAlert alert = new ExceptionAlert(l_frame, alertEx, alertMsg,
					0, 1);

			alert.runAlert();
		}
	} // end of sessionDisconnectPostTransaction

	/**
	 * Restrict session
	 */
	protected void sessionRestrict()
	{
		EMSelection selections[] = m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String alertMsg = "";
		Exception alertEx = null;

		boolean restrict = false;
		if (session != null)
		{
			String[][] results=null;
			try
			{
				String query = "";
				// Compares the server version with 8.0: at 8.0 or later the logins column is read;
				// before that, a decoded value in which any non-zero setting becomes 1.
				int i = session.compareDatabaseProductVersionTo("8.0");
				if (i >= 0)
					query = "SELECT logins from v$instance";
				else
					query = "SELECT decode(value,0,0,1) " + 
						" FROM v$instance where key in 'RESTRICTED MODE'";
				results = session.executeQuery(query);
				if (i >= 0)
				{
					// The command toggles: a server reported as RESTRICTED, or as 1 by the older
					// query, gets restrict false and so DISABLE; any other value gets ENABLE.
					if (results[0][0].trim().equalsIgnoreCase("RESTRICTED"))
					{
						restrict = false;
					}
					else
					{
						restrict = true;
					}
				}
				else
				{
					if (results[0][0].trim().equalsIgnoreCase("1"))
					{
						restrict = false;
					}
					else
					{
						restrict = true;
					}
				}
				String restrictQuery = "";
				if (restrict)
				{
					restrictQuery = "ALTER SYSTEM ENABLE RESTRICTED SESSION";
				}
				else
				{
					restrictQuery = "ALTER SYSTEM DISABLE RESTRICTED SESSION";
				}
				// Sent through executeDDL, as the forced commit and rollback are, while the
				// disconnect and abort paths use executeDML.
				session.executeDDL(restrictQuery);

				// Fire vtoAdminObjectEvent. Ignore the return as no
				// attribute holds on the caller of this method
				m_vtoApp.getVtoEventAdapter().objectModified(
						new VtoAdminObjectEvent(new VtoiSession(),
								VtoAdminObjectEvent.OBJECT_MODIFIED));
			}
			catch (VdbSQLException se)
			{
				VxxtTRACE.out(se.reason, 15);
				alertMsg = se.reason;
				alertEx  = se;
				VxxtTRACE.stackTrace(se);
			}
			catch (VdbLostConnectionException lce)
			{
				VxxtTRACE.out(lce.reason, 15);
				alertMsg = lce.reason;
				alertEx  = lce;
				VxxtTRACE.stackTrace(lce);
			}
		}
		else
		{
			alertMsg = m_msgBundle.getMessage("3000", false);
		}

		// Style 0 is kept for failures; on success the style becomes 2, with message 3024 after
		// enabling restriction and 3025 after disabling it.
		int displayType = 0;

		if (alertMsg.equals(""))
		{
			if (restrict)
			{
				alertMsg    = m_msgBundle.getMessage("3024", false);
				displayType = 2;
			}
			else
			{
				alertMsg = m_msgBundle.getMessage("3025", false);
				displayType = 2;
			}
		}

		BufferedFrame l_frame;
		if (m_frame != null)
		{
			l_frame = m_frame;
		}
		else
		{
			l_frame = new BufferedFrame();
		}

		// Unlike the other SQL handlers, an alert is always shown here, after success as well as
		// failure.
		AppAlert alert = new ExceptionAlert(l_frame, alertEx, alertMsg, 
				displayType, 1);

		alert.runAlert();
	}

	/**
	 * Set adapter
	 *
	 * @param adpt Adapter
	 */
	public void setAdapter(SystemCommandAdapter adpt)
	{
		((ApplicationAdapter)adpt).addCommandListener(this,
				12500);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12501);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12502);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12503);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12504);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12505);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12506);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12507);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12508);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12509);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12510);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12511);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12512);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12513);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12514);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12515);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12516);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12517);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12518);
		((ApplicationAdapter)adpt).addCommandListener(this,
				12519);
		((ApplicationAdapter)adpt).addCommandListener(this, 
				12520);
		((ApplicationAdapter)adpt).addCommandListener(this, 
				12521);
		((ApplicationAdapter)adpt).addCommandListener(this, 
				12522);
		((ApplicationAdapter)adpt).addCommandListener(this, 
				12523);
	}

	/**
	 * Allows you to switch consumer group
	 */
	protected void switchConsumerGroup()
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();
		String vtoType     = selections[0].getVtoType();

		// Only type 21 is accepted here, not 146 as in the disconnect and abort handlers.
		boolean ischkstate = ((vxxType == 21));

		if (!ischkstate)
		{
			return;
		}

		// Extract out the session id
		int lastDashPos = folderName.indexOf(" - ");
		if(lastDashPos > 0 )
		{
			folderName = folderName.substring(0, lastDashPos).trim();
		}

		// The dialog performs the switch; this method passes only the parsed session id, the
		// target session and the shared objects.
		VttiSwitchConsumerGroupDlg dlg = 
			new VttiSwitchConsumerGroupDlg(m_frame,m_vtoApp, m_vboDbServer,session,
					folderName);
		dlg.setVisible(true);
	}

	/**
	 * Transaction Force
	 */
	protected void transactionForce(boolean commit)
	{
		EMSelection selections[] =
			m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length <= 0) ||
				(selections[0] == null))
		{
			return;
		}

		boolean isFolderSelected = selections[0].isNodeTypeFolder();
		if (isFolderSelected) return;

		int    vxxType     = selections[0].getVxxType();
		VdbIDLSession session      = selections[0].getTargetSession();
		String folderName  = selections[0].getID();

		// Only type 22 is handled, and the selection's id is used whole, with no " - " parsing as
		// in the session handlers.
		boolean ischkstate = (vxxType == 22);

		if (!ischkstate)
		{
			return;
		}

		String alertMsg  = "";
		Exception alertEx   = null;

		if (session != null)
		{
			try
			{      
				String transactionDdl = "";

				if (commit)
				{
					// The id is quoted by quoteLiteral: an id of abc gives COMMIT FORCE 'abc' or,
					// with commit false, ROLLBACK FORCE 'abc'.
					transactionDdl = "COMMIT FORCE " + quoteLiteral(folderName);
				}
				else
				{
					transactionDdl = "ROLLBACK FORCE " + quoteLiteral(folderName);
				}
				// On success an event sourced from a new VtoiTransaction is fired and no alert is
				// shown.
				session.executeDDL(transactionDdl);
				// Fire vtoAdminObjectEvent. Ignore the return as no
				// attribute holds on the caller of this method
				m_vtoApp.getVtoEventAdapter().objectModified(
						new VtoAdminObjectEvent(new VtoiTransaction(),
								VtoAdminObjectEvent.OBJECT_MODIFIED));
			}
			catch (VdbSQLException se)
			{
				VxxtTRACE.out(se.reason, 15);
				alertMsg = se.reason;
				alertEx  = se;
				VxxtTRACE.stackTrace(se);
			}
			catch (VdbLostConnectionException lce)
			{
				VxxtTRACE.out(lce.reason, 15);
				alertMsg = lce.reason;
				alertEx  = lce;
				VxxtTRACE.stackTrace(lce);
			}
		}
		else
		{
			alertMsg = m_msgBundle.getMessage("3000", false);
		}

		if (!alertMsg.equals("") || alertEx != null)
		{
			BufferedFrame l_frame;
			if (m_frame != null)
			{
				l_frame = m_frame;
			}
			else
			{
				l_frame = new BufferedFrame();
			}
			AppAlert alert = new ExceptionAlert(l_frame, alertEx, alertMsg,
					0, 1);

			alert.runAlert();
		}
	}

	/**
	 * Returns the value as a quoted SQL string literal.
	 */
	private static String quoteLiteral(String value)
	{
		// Each single quote is doubled and the result is wrapped in quotes, so it's becomes
		// 'it''s'; a null value throws NullPointerException at value.length().
		StringBuffer buf = new StringBuffer("'");
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\'')
				buf.append('\'');
			buf.append(c);
		}
		return buf.append('\'').toString();
	}

	int userHasRequiredCredentials( VdbIDLSession session )
  {
    // Queries the session on every call; the session must be non-null, and every caller in this
    // class checks that first.
    m_userHasRequiredCredentials = 
			session.userHasSYSDBAPrivilege();
    return m_userHasRequiredCredentials;
	}

	/**
	 * Runnable handed to the worker that forwards a command event
	 * back to the handler.
	 */
	class VttiCommandExecutor implements Runnable
	{
		/** Command handler. */
		VttiCommandHandler myListener = null;

		/**
		 * The event captured when the work was queued, replayed unchanged when the worker runs
		 * this executor.
		 */
		CommandEvent myEvent = null;

        /**
         * Constructor.
         *
         * @param e Command event.
         * @param listener Command handler.
         */
		public VttiCommandExecutor(CommandEvent e,
				VttiCommandHandler listener)
        {
			myListener = listener;
            myEvent    = e;
        }

        /**
         * Executes the command.
         */
		public void run()
        {
            // Calls back into the handler, which dispatches the command id on the thread running
            // this Runnable.
            myListener.executeAsynchronousCommand(myEvent);
        }
    } // ! vttiCommandExecutor
}
