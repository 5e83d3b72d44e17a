/*
 * Handles the tablespace-related commands of a database administration console: setAdapter
 * subscribes the handler to a fixed set of command ids, and commandIssued routes each id to a
 * method that reads the current selection from the shared EMSelectionManager. Most methods follow
 * one pattern: check the first selection's type, ask for confirmation, build an ALTER or DROP
 * statement from the selected object's ID, and run it on that selection's VdbIDLSession. They then
 * report success through the VtoApp event adapter and gather any SQL or lost-connection error into
 * a single ExceptionAlert. The other methods open creation property sheets, the create-object
 * dialog, database maps or the extent map application instead of running SQL themselves.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Dialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkt.tem.vdktTEMApp;
import oracle.sysman.vdkt.tem.vdktTEMLaunchContext;
import oracle.sysman.vt.ioTopology.MapEventHandler;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogCreateObjListDialog;
import oracle.sysman.vto.vtog.VtogDatafile;
import oracle.sysman.vto.vtog.VtogRollbackSegment;
import oracle.sysman.vto.vtog.VtogShrinkRollbackSegmentDialog;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vtt.BaseDBCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Extends BaseDBCommandHandler with the same frame, images, selection and session managers and
 * VtoApp, and implements CommandListener so the adapter calls commandIssued for each registered
 * id; tablespace removal is supplied by overriding _doRemove.
 */
public class VttgCommandHandler extends BaseDBCommandHandler implements CommandListener
{

	/**
	 * Static bundles shared by all instances; Vttg supplies this handler's confirmation and
	 * success texts and the no-session text 3013, while Vto supplies the insufficient-init,
	 * privilege-help and launch-failure texts.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vttg");
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	/**
	 * May be null; methods that raise their own alerts substitute a new BufferedFrame in that
	 * case, while dialogs, maps and showAlert calls receive this field as it is.
	 */
	private BufferedFrame m_frame;
	/**
	 * Backend server handed to the datafile and rollback segment objects, the create-object dialog
	 * and the extent map launch context; it is stored only here and not passed to the superclass.
	 */
	private VboDBServer   m_vboDbServer;
	/**
	 * Supplies the event adapter that hears each successful change, the property sheet manager
	 * used by the add methods, and in showExtentMap the client when it is one of two known
	 * component types.
	 */
	private VtoApp m_vtoApp;
	private ImageLoader m_imgContainer;
	private boolean m_advanced = VtoObject.getInitAdvMode();
	/**
	 * Every command reads the selection from here at the moment it runs, so the handler never
	 * works on a cached or stale selection.
	 */
	private EMSelectionManager m_selectionManager;
	/**
	 * Used only by doCreate, to find a session by target name when the selection carries none.
	 */
	private VtaDbSessionManager m_sessionManager;
	private transient EMSelection[] m_SysRemoveSelections = null;

	public VttgCommandHandler(BufferedFrame frame, ImageLoader imgContainer, 
							 EMSelectionManager selectionManager,
							 VtaDbSessionManager sessionManager,
							 VtoApp vtoApp, VboDBServer vboDbServer)
	{
		// The superclass receives the same collaborators; this class keeps its own references
		// because its methods use them directly.
		super(frame, imgContainer, selectionManager, sessionManager, vtoApp);

		m_frame = frame;
		m_vtoApp = vtoApp;
		m_imgContainer =  imgContainer;
		m_selectionManager = selectionManager;
		m_vboDbServer = vboDbServer;
		m_sessionManager = sessionManager;

	}



	/**
	 * The action is chosen from the type of the first selection only; only tablespaces (type 14)
	 * are handled, and any other type or an empty or null selection returns false.
	 */
	protected boolean _doRemove()
	{
		EMSelection[] aSelections;
		int objType;

		aSelections = m_selectionManager.getAllSelections();

		if ( aSelections != null && aSelections.length != 0)
		{
			objType = aSelections[0].getVxxType();

			// 14: tablespace
			if ( objType == 14)
			{
				//remove selected tablespace
				return(_doRemoveTablespace());
			}
		}
			return(false);

	}//_doRemove


	/**
	 * Method to drop Tablespace
	 */
	protected boolean _doRemoveTablespace()
	{

		EMSelection[] aSelections;
		int cnt = 0;
		String	theSQL;
		String	tbsName;
		String	aMessage = "";
		boolean deleteDatafiles = false;
		boolean confirmDialog = true;
		boolean dropIsOk = false;

		// Unlike the other commands this reads every selection, not just the first, and indexes
		// element 0 directly, relying on _doRemove having checked that the array is non-empty.
		aSelections = m_selectionManager.getAllSelections();

		// Marks the selections as being removed for the superclass while the drop runs; every
		// return path below resets it to null, so the mark never outlives this call.
		setRemovingObjects(aSelections);
		// A blank tablespace object serves only as the source of the removal events; each dropped
		// tablespace is identified by the name set on its event.
		VtogTablespace tbsObj = new VtogTablespace();
		// The first selection's session only decides the dialog's datafile option; each drop below
		// uses its own selection's session.
		VdbIDLSession theSession = aSelections[0].getTargetSession();

		// decide whether the dialog offers deleting the OS datafiles
		boolean disableDelDatafiles = false;
		// The flag ends true only when a session exists, its product version is 9.0 or later, and
		// option 2 is not reported as supported. If the version check throws, the flag stays
		// false; if the option check throws, it keeps the true from the version check. Either
		// error is printed and the dialog still opens.
		try
		{
			disableDelDatafiles = theSession != null && theSession.compareDatabaseProductVersionTo("9.0") >= 0;
			if(disableDelDatafiles)
			{
				disableDelDatafiles = !theSession.isOptionSupported((short) 2);
			}
		}
		catch (VdbLostConnectionException e)
		{
			e.printStackTrace();
		}
		catch (VdbSQLException e)
		{
			e.printStackTrace();
		}

		// This fallback parent is used only for the error alert after the loop; the drop dialog is
		// given m_frame directly.
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		// Any security-constraint warning for this object type is passed to the dialog, so it is
		// displayed before the user confirms.
		String secConstraintMessage = VtoDBObjectCommandHandler.
		getAlertMessageForRemoveObject(m_selectionManager,
			aSelections[0].getVxxType());
		VttgDropTablespaceDialog dialog = new
			VttgDropTablespaceDialog(m_frame, "Drop Tablespace",
				disableDelDatafiles, secConstraintMessage);
		Dialog d = (Dialog)dialog;
		d.setVisible(true);
		// The answer is read from the dialog after setVisible(true); a false answer goes to the
		// else branch, which returns false without running any SQL.
		confirmDialog = dialog.isOkPressed();
		if (confirmDialog)
		{
			// The dialog's choice to delete OS datafiles counts only when the flag computed above
			// is true; otherwise AND DATAFILES is never added.
			if (disableDelDatafiles)
				deleteDatafiles = dialog.deleteOSDatafiles();
			else
				deleteDatafiles = false;
			UserException aException = null;
			// A failure does not stop the loop: every selected tablespace is still attempted, each
			// on its own session.
			for (int j=0; j < aSelections.length; j++)
			{
				tbsName = "";
				tbsName = aSelections[j].getID();
				theSession = aSelections[j].getTargetSession();

				// Example: tablespace USERS with datafile deletion gives DROP TABLESPACE "USERS"
				// INCLUDING CONTENTS  AND DATAFILES  CASCADE CONSTRAINTS; the double spaces come
				// from the separate appends. Because the ID is wrapped in double quotes, its case
				// is kept exactly.
				theSQL = new StringBuffer("DROP TABLESPACE \"").append(tbsName)
							.append("\" ").append("INCLUDING CONTENTS ").toString();
				if (deleteDatafiles)
					theSQL = new StringBuffer(theSQL).append(" AND DATAFILES ").toString();
				theSQL = new StringBuffer(theSQL).append(" CASCADE CONSTRAINTS").toString();

				VxxtTRACE.out(new StringBuffer("theSQL: ").append(theSQL).toString());
				if(theSession != null)
				{
					try
					{
						// The removal event is built and fired only after executeDML returns, so
						// listeners hear about a tablespace only once its drop has succeeded.
						theSession.executeDML(theSQL);
						// 2: object dropped
						VtoAdminObjectEvent vte = new VtoAdminObjectEvent(tbsObj, VtoAdminObjectEvent.OBJECT_REMOVED);
						vte.setObjectName(tbsName);
						m_vtoApp.getVtoEventAdapter().objectModified(vte);
						dropIsOk = true;
					}
					catch(VdbSQLException e)
					{
						// Only the latest failure's message and exception are kept; a later
						// failure overwrites an earlier one, so the alert shows the last error.
						dropIsOk = false;
						aException = e;
						aMessage = e.reason;
						VxxtTRACE.stackTrace(e);
					}
					catch (VdbLostConnectionException v)
					{
						dropIsOk = false;
						aException = v;
						aMessage = v.reason;
						VxxtTRACE.stackTrace(v);
					}
				}
				else
				{
					// A selection without a session records the no-session text 3013 but no
					// exception.
					dropIsOk = false;
					aMessage = m_msgBundle.getMessage("3013", false);
				}
			}//for j

			/* an error in one of the drop operations is shown after the loop
			 * instead of immediately inside it.
			 */
			if ((! aMessage.equals("")) || (aException != null))
			{
				// aMessage stays set once any iteration fails, so a failure forces false even if
				// the last drop succeeded. With three tablespaces where only the second fails,
				// dropIsOk ends true from the third, but this branch shows the alert and resets it
				// to false.
				AppAlert aAlert = new ExceptionAlert(frame, aException, aMessage, 0,
														  1);
				aAlert.runAlert();
				dropIsOk =  false;
			}
			// The result is true only when every drop succeeded; both branches clear the removing
			// mark before returning.
			if (dropIsOk)
			{
				setRemovingObjects(null);
				return true;
			}
			else
			{
				setRemovingObjects(null);
				return false;
			}

		}//if
		else //"NO"
		{
			setRemovingObjects(null);
			return false;
		}

	}//_doRemoveTablespace


	/**
	 * Method to add datafile
	 */
	protected void addDatafile()
	{
		EMSelection[] selections;
		VdbIDLSession theSession = null;
		VtoObject addDatafileObj = null;
		AppAlert anAlert;


		try
		{

			// Returns silently for an empty selection, a folder node, or anything other than a
			// tablespace (type 14), so the command does nothing on other nodes.
			selections = m_selectionManager.getAllSelections();
			if (selections == null || selections.length <=0 || selections[0] == null)
			{
				return;
			}
			if (selections[0].isNodeTypeFolder())
				return;

			int objType = selections[0].getVxxType();
			if (objType != 14)
				return;
            String objId;
		
			theSession = selections[0].getTargetSession();
            objId = selections[0].getID();
			// The new datafile is built on the selected tablespace's session. Its backend is
			// narrowed to VbogDatafile so the tablespace ID can be preset; the ID is left unset
			// when the selection has none.
			addDatafileObj = new VtogDatafile(theSession, m_vboDbServer);
			VbogDatafile addDatafileBackEnd = VbogDatafileHelper.narrow(addDatafileObj.getBackendObj());
            if (objId != null)
            {
                addDatafileBackEnd.setTablespace(objId);
            }
			// Registering the event adapter before the property sheet is shown means the adapter
			// receives this object's admin events.
			addDatafileObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			m_vtoApp.getVtoPSManager().show(addDatafileObj);
		}
		catch(VtoCreationFailureException v)
		{
			// A creation failure is reported with the exception's own text, under a fallback frame
			// if m_frame is null.
			BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
			anAlert = new ExceptionAlert(frame, v, 0,
					 1);
			anAlert.runAlert();
		}
		catch(VboInsufficientInitException e)
		{
            // Only a positive necessaryInit produces an alert, with that count filled into message
            // 2013; zero or a negative value ends the command with no message.
            if(e.necessaryInit > 0)
            {
                BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
                Object[] args = { new Integer(e.necessaryInit) };
                String alertMsg = m_vtoMsgBundle.getMessage("2013", false, args);
                anAlert = new ExceptionAlert(frame, e, alertMsg, 0,
                                             1);
                anAlert.runAlert();
            }
		}

	}//addDatafile


	/**
	 * Method to add a rollback segment to the selected tablespace
	 */
	protected void addRollbackSegment()
	{
		EMSelection[] selections;
		VdbIDLSession theSession = null;
		VtoObject addRollBackSegObj = null;
		AppAlert anAlert;
		String objId;

		try
		{
			selections = m_selectionManager.getAllSelections();
			if (selections == null || selections.length <=0 || selections[0] == null)
			{
				return;
			}
			if (selections[0].isNodeTypeFolder())
				return;

			int objType = selections[0].getVxxType();
			if (objType != 14)
				return;

			theSession = selections[0].getTargetSession();
            objId = selections[0].getID();
			// Same selection checks and creation flow as addDatafile, except that a rollback
			// segment is built and its backend is narrowed to VbogRollbackSegment before the
			// tablespace ID is preset.
			addRollBackSegObj = new VtogRollbackSegment(theSession, m_vboDbServer);
			VbogRollbackSegment addRollBackSegBackEnd = VbogRollbackSegmentHelper.narrow(addRollBackSegObj.getBackendObj());
            if (objId != null)
            {
			    addRollBackSegBackEnd.setTablespace(objId);
            }
			addRollBackSegObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			m_vtoApp.getVtoPSManager().show(addRollBackSegObj);
		}
		catch(VtoCreationFailureException v)
		{
			BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
			anAlert = new ExceptionAlert(frame, v, 0,
					 1);
			anAlert.runAlert();
		}
		catch(VboInsufficientInitException e)
		{
            // As in addDatafile, an insufficient-init error with necessaryInit of zero or less is
            // swallowed without an alert.
            if(e.necessaryInit > 0)
            {
                BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
                Object[] args = { new Integer(e.necessaryInit) };
                String alertMsg = m_vtoMsgBundle.getMessage("2013", false, args);
                anAlert = new ExceptionAlert(frame, e, alertMsg, 0,
                                             1);
                anAlert.runAlert();
            }
		}
	}//addRollbackSegment



	/**
	 * Writes the control file to a trace file and reports the dump directory.
	 */
	protected void backupControlfileToTrace()
	{
		EMSelection[] selections;
		VdbIDLSession theSession = null;
		// The first statement writes the control file to a trace; the second reads where such
		// traces are written, so the success alert can name the directory.
		String sql = "ALTER DATABASE BACKUP CONTROLFILE TO TRACE";
		String sql2 = "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'user_dump_dest'";
		String results = "";
		String alertMessage = "";
		// Starts at the success type 2; each failure path lowers it to 0, so one alert call at the
		// end serves both outcomes.
		int alertType = 2;


		selections = m_selectionManager.getAllSelections();
		// No folder or type check is made, so any selected node with a session can run this
		// database-wide command.
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
			return;
		}
		theSession = selections[0].getTargetSession();
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		UserException theException = null;
		if(theSession != null)
		{
			try
			{
				theSession.executeDML(sql);
				String[][] returnValue = null;
				returnValue = theSession.executeQuery(sql2);
				alertMessage = m_msgBundle.getMessage("3033", false);
				// The directory is taken from the first cell of the first row and appended
				// directly after message 3033.
				alertMessage = alertMessage + returnValue[0][0];
			}
			catch(VdbSQLException e)
			{
				alertMessage = e.reason;
				alertType = 0;
				theException = e;
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbLostConnectionException v)
			{
				alertMessage = v.reason;
				alertType = 0;
				theException = v;
				VxxtTRACE.stackTrace(v);
			}
		}
		else
		{
			alertMessage = m_msgBundle.getMessage("3013", false);
			alertType = 0;
		}
		if (! alertMessage.equals("") || (theException != null))
		{
			// Success and failure share this ExceptionAlert; on success theException is null and
			// alertType stays 2.
			AppAlert aAlert = new ExceptionAlert(frame, theException, alertMessage, alertType,
													  1);
			aAlert.runAlert();
		}
	}//backupControlfileToTrace



	/**
	 * Maps each registered id to its action. 4504 and 4507 through 4510 all reach placeOffLine
	 * with their own id, which chooses the tablespace offline mode there. Unknown ids are ignored.
	 */
	public void commandIssued(CommandEvent evt)
	{
		int commandId = evt.getCommandId();
		switch(commandId)
		{

			case 4500:
				doCreate();
				break;
			case 4501:
				addDatafile();
				break;
			case 4502:
				addRollbackSegment();
				break;
			case 4503:
				placeOnLine();
				break;
			case 4504:
				placeOffLine(4504);
				break;
			case 4505:
				makeWritable();
				break;
			case 4506:
				makeReadonly();
				break;
			case 4507:
				placeOffLine(4507);
				break;
			case 4508:
				placeOffLine(4508);
				break;
			case 4509:
				placeOffLine(4509);
				break;
			case 4510:
				placeOffLine(4510);
				break;
			case 4511:
				shrinkRollbackSegment();
				break;
			case 4512:
				switchLogfile();
				break;
			case 4513:
				forceCheckpoint();
				break;
			case 4514:
				backupControlfileToTrace();
				break;
			case 4515:
				showExtentMap();
				break;
			case 4516:
				refreshDatabaseMap();
				break;
			case 4517:
				dropDatabaseMap();
				break;
			default:
					break;
		}
	}//commandIssued


	protected void doCreate()
	{
		EMSelection[] aSelections;
		VdbIDLSession theSession = null;

		aSelections = m_selectionManager.getAllSelections();

		if (aSelections == null || aSelections.length <=0  || aSelections[0] == null)
		{
			return;
		}
		theSession = aSelections[0].getTargetSession();
		// When the selection carries no session, one is looked up by target name through the
		// session manager; if that also fails, the dialog is not shown.
		if (theSession == null)
		{
			theSession = m_sessionManager.getTargetSession(aSelections[0].getTargetName());
			if ( theSession == null) return;
			VxxtTRACE.out(theSession.toString(), 2);
		}
		Object [] objs = new Object[1];
		// The dialog title is message 3006 with the session's service as its single argument.
		objs[0] = theSession.getService();
		String dialogTitle = m_msgBundle.getMessage("3006", false, objs);
		VtoCreateObjListDialog dlgObjList = null;
		dlgObjList = new VtogCreateObjListDialog(m_frame, m_vboDbServer, m_vtoApp, m_imgContainer,
												 theSession, dialogTitle);
		// A storage-type selection preselects its own type in the list; any other type leaves the
		// dialog's default.
		int tgtType = aSelections[0].getVxxType();
		if (VxxTypeConstants.isStorageType(tgtType))
			dlgObjList.setSelectedItem(tgtType);
		dlgObjList.show();
	}

	private void dropDatabaseMap()
	{
		EMSelection[] aSelections;
		VdbIDLSession theSession = null;

		aSelections = m_selectionManager.getAllSelections();

		if (aSelections == null || aSelections.length <=0  || aSelections[0] == null)
		{
			return;
		}
		theSession = aSelections[0].getTargetSession();
		if (theSession == null)
		{
			return;
		}
		// The map handler runs on the first selection's session with map type 5; nothing runs
		// without a selection or a session.
		MapEventHandler mdlEventHndlr = new MapEventHandler(theSession, m_frame, m_imgContainer);
		mdlEventHndlr.setMapType(5);
		mdlEventHndlr.runMap();
	}

	/**
	 * Forces a checkpoint on the selected instance.
	 */
	protected void forceCheckpoint()
	{
		EMSelection[] selections;
		VdbIDLSession theSession = null;
		String sql = "ALTER SYSTEM CHECKPOINT";
		String results = "";
		String alertMessage = "";
		int alertType = 2;


		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
			return;
		}
		theSession = selections[0].getTargetSession();
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		UserException theException = null;
		if(theSession != null)
		{
			try
			{
				// Like switchLogfile, this runs a system-wide statement and shows message 3030 on
				// success through the same alert that reports errors, with alert type 2 and no
				// exception.
				theSession.executeDML(sql);
				alertMessage = m_msgBundle.getMessage("3030", false);
			}
			catch(VdbSQLException e)
			{
				alertMessage = e.reason;
				alertType = 0;
				theException = e;
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbLostConnectionException v)
			{
				alertMessage = v.reason;
				alertType = 0;
				theException = v;
				VxxtTRACE.stackTrace(v);
			}
		}
		else
		{
			alertMessage = m_msgBundle.getMessage("3013", false);
			alertType = 0;
		}
		if (! alertMessage.equals("") || (theException != null))
		{
			AppAlert aAlert = new ExceptionAlert(frame, theException, alertMessage, alertType,
													  1);
			aAlert.runAlert();
		}
	}//forceCheckpoint




	/**
	 * Method makeReadonly
	 */
	protected void makeReadonly()
	{

		EMSelection[] selections;
		String tbsName = null;
		VdbIDLSession theSession = null;
		VtoAdminObjectEvent vte;
		String msgText;


		// Only a tablespace that is not a folder node passes the checks below; anything else
		// returns with no message.
		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
				return;
		}
		if (selections[0].isNodeTypeFolder())
			return;

		int objType = selections[0].getVxxType();
		if (objType != 14)
				return;

		// A blank tablespace object is the event source; listeners locate the changed tablespace
		// by the name set on the event.
		VtogTablespace tbsObj = new VtogTablespace();
		theSession = selections[0].getTargetSession();
		tbsName = selections[0].getID();
		msgText = m_msgBundle.getMessage( "3014", false );
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		// Confirmation comes before the SQL is built; a return value of 2 from the alert ends the
		// command with no change.
		int choice = new AppAlert(frame, msgText, 1, 3).runAlert();
		if(choice == 2) return;

		/* Modify the tablespace read only */
		String sql = new StringBuffer( "ALTER TABLESPACE \"" ).append( tbsName ).append( "\" " )
		                      .append( "READ ONLY" ).toString();

		String errorMsg = "";
		UserException theException = null;
		if ( theSession != null )
		{
			try
			{
				// Example: tablespace USERS gives ALTER TABLESPACE "USERS" READ ONLY; the modify
				// event is fired only if this statement succeeds.
				theSession.executeDML( sql );
				vte = new VtoAdminObjectEvent(tbsObj, VtoAdminObjectEvent.OBJECT_MODIFIED);
				vte.setObjectName(tbsName);
				m_vtoApp.getVtoEventAdapter().objectModified(vte);
			}
			catch ( VdbSQLException e )
			{
				theException = e;
				errorMsg = e.reason;
				VxxtTRACE.stackTrace( e );
			}
			catch ( VdbLostConnectionException v )
			{
				theException = v;
				errorMsg = v.reason;
				VxxtTRACE.stackTrace( v );
			}
		}
		else
		{
			errorMsg = m_msgBundle.getMessage( "3013", false );
		}

		// An alert appears only on a failure or a missing session; success is silent apart from
		// the modify event.
		if ( (!errorMsg.equals( "" )) || (theException != null ) )
		{
			AppAlert aAlert = new ExceptionAlert( frame, theException, errorMsg, 0,
			                                      1 );
			aAlert.runAlert();
		}
	}


	/**
	 * Method makeWritable
	 */
	protected void makeWritable()
	{
		EMSelection[] selections;
		String tbsName = null;
		VdbIDLSession theSession = null;
		VtoAdminObjectEvent vte;
		String msgText;


		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
				return;
		}
		if (selections[0].isNodeTypeFolder())
			return;

		int objType = selections[0].getVxxType();
		if (objType != 14)
				return;

		VtogTablespace tbsObj = new VtogTablespace();
		theSession = selections[0].getTargetSession();
		tbsName = selections[0].getID();
		// Mirrors makeReadonly, using message 3015 for confirmation and READ WRITE in place of
		// READ ONLY.
		msgText = m_msgBundle.getMessage( "3015", false );
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		int choice = new AppAlert(frame, msgText, 1, 3).runAlert();
		if(choice == 2) return;
		String sql = new StringBuffer( "ALTER TABLESPACE \"" ).append( tbsName ).append( "\" " )
		                      .append( "READ WRITE" ).toString();

		String errorMsg = "";
		UserException theException = null;
		if ( theSession != null )
		{
			try
			{
				theSession.executeDML( sql );
				vte = new VtoAdminObjectEvent(tbsObj, VtoAdminObjectEvent.OBJECT_MODIFIED);
				vte.setObjectName(tbsName);
				m_vtoApp.getVtoEventAdapter().objectModified(vte);
			}
			catch ( VdbSQLException e )
			{
				theException = e;
				errorMsg = e.reason;
				VxxtTRACE.stackTrace( e );
			}
			catch ( VdbLostConnectionException v )
			{
				theException = v;
				errorMsg = v.reason;
				VxxtTRACE.stackTrace( v );
			}
		}
		else
		{
			errorMsg = m_msgBundle.getMessage( "3013", false );
		}

		if ( (!errorMsg.equals( "" )) || (theException != null ) )
		{
			AppAlert aAlert = new ExceptionAlert( frame, theException, errorMsg, 0,
			                                      1 );
			aAlert.runAlert();
		}
	}



	/**
	 * Takes the selected tablespace, datafile or rollback segment offline.
	 */
	protected void placeOffLine(int operation)
	{
		EMSelection[] selections;
		String tbsName = null;
		VdbIDLSession theSession = null;
		VtoDBObject vp = null;
		String msgText = "";
		String sql = "";
		String sqlObject = null;
		String sqlObjectName = null;
		String sqlOfflineString = null;
		String errorMsg = "";
		UserException theException = null;
		VtoAdminObjectEvent vte;


		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
				return;
		}
		if (selections[0].isNodeTypeFolder())
			return;

		// 14: tablespace, 2: datafile, 10: rollback segment
		int objType = selections[0].getVxxType();
		// Only tablespaces (14), datafiles (2) and rollback segments (10) proceed; any other type
		// returns before the confirmation.
		if (objType != 14 &&
				objType != 2 &&
					objType != 10)
				return;

		theSession = selections[0].getTargetSession();
		// tbsName holds the selection ID for all three types, not only for tablespaces, and is
		// both the SQL object name and the event name.
		tbsName = selections[0].getID();
		if (objType == 14)
		{
			vp = new VtogTablespace();
			msgText = m_msgBundle.getMessage( "3010", false );
			sqlObject = "TABLESPACE";
			sqlObjectName = new StringBuffer( "\"" ).append( tbsName ).append( "\"" ).toString();

			// operation matters only for tablespaces: 4508, 4509 and 4510 pick TEMPORARY,
			// IMMEDIATE and FOR RECOVER, and any other id, including 4504 and 4507, falls to
			// NORMAL.
			switch ( operation )
			{

				case 4508:
					sqlOfflineString = "OFFLINE TEMPORARY";
					break;
				case 4509:
					sqlOfflineString = "OFFLINE IMMEDIATE";
					break;
				case 4510:
					sqlOfflineString = "OFFLINE FOR RECOVER";
					break;
				default:
					sqlOfflineString = "OFFLINE NORMAL";
					break;
			}

		}
		else if (objType == 2)
		{
			vp = new VtogDatafile();
			msgText = m_msgBundle.getMessage( "3011", false );
			sqlObject = "DATABASE DATAFILE";
			// Datafiles are named by a single-quoted string rather than a quoted identifier; for
			// example, users01.dbf gives ALTER DATABASE DATAFILE 'users01.dbf' OFFLINE, whatever
			// operation was passed.
			sqlObjectName = new StringBuffer( "'" ).append( tbsName ).append( "'" ).toString();
			sqlOfflineString = "OFFLINE";
		}
		else if (objType == 10)
		{
			vp = new VtogRollbackSegment();
			msgText = m_msgBundle.getMessage( "3012", false );
			sqlObject = "ROLLBACK SEGMENT";
			sqlObjectName = new StringBuffer( "\"" ).append( tbsName ).append( "\"" ).toString();
			sqlOfflineString = "OFFLINE";
		}//if
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		// Each type has its own confirmation text (3010, 3011 or 3012); a result of 2 ends the
		// command before any statement runs.
		int choice = new AppAlert(frame, msgText, 1, 3).runAlert();
		if(choice == 2) return;
		/* Take the object offline */
		sql = new StringBuffer( "ALTER " ).append( sqlObject ).append( " " ).append( sqlObjectName ).append( " " ).
			  append( sqlOfflineString ).
			  toString();

		// Example: tablespace USERS with operation 4509 gives ALTER TABLESPACE "USERS" OFFLINE
		// IMMEDIATE.
		if ( theSession != null )
		{
			try
			{
				theSession.executeDML( sql );
				// The event source matches the type chosen above, so listeners can tell a datafile
				// change from a tablespace or rollback segment change.
				vte = new VtoAdminObjectEvent(vp, VtoAdminObjectEvent.OBJECT_MODIFIED);
				vte.setObjectName(tbsName);
				m_vtoApp.getVtoEventAdapter().objectModified(vte);

			}
			catch(VdbSQLException e )
			{
				theException = e;
				errorMsg = e.reason;
				VxxtTRACE.stackTrace( e );
			}
			catch ( VdbLostConnectionException v )
			{
				theException = v;
				errorMsg = v.reason;
				VxxtTRACE.stackTrace( v );
			}
		}
		else
		{
			errorMsg = m_msgBundle.getMessage( "3013", false );
		}

		if ( (!errorMsg.equals( "" )) || (theException != null ) )
		{
			AppAlert aAlert = new ExceptionAlert( frame, theException, errorMsg, 0,
			                                      1 );
			aAlert.runAlert();
		}
	}



	/**
	 * Brings the selected tablespace, datafile or rollback segment online.
	 */
	protected void placeOnLine()
	{
		EMSelection[] selections;
		String tbsName = null;
		VdbIDLSession theSession = null;
		VtoDBObject vp = null;
		String msgText = "";
		String sql = "";
		String sqlObject = null;
		String sqlObjectName = null;
		String errorMsg = "";
		UserException theException = null;
		VtoAdminObjectEvent vte;


		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
				return;
		}
		if (selections[0].isNodeTypeFolder())
			return;

		// 14: tablespace, 2: datafile, 10: rollback segment
		int objType = selections[0].getVxxType();
		if (objType != 14 &&
				objType != 2 &&
					objType != 10)
				return;

		theSession = selections[0].getTargetSession();
		tbsName = selections[0].getID();
		// Uses the same three types as placeOffLine, with confirmations 3007, 3008 and 3009; the
		// final else covers rollback segments because the type check leaves only type 10 there.
		if (objType == 14)
		{
			vp = new VtogTablespace();
			msgText = m_msgBundle.getMessage( "3007", false );
			sqlObject = "TABLESPACE";
			sqlObjectName = new StringBuffer( "\"" ).append( tbsName ).append( "\"" ).toString();
		}
		else if (objType == 2)
		{
			vp = new VtogDatafile();
			msgText = m_msgBundle.getMessage( "3008", false );
			sqlObject = "DATABASE DATAFILE";
			sqlObjectName = new StringBuffer( "'" ).append( tbsName ).append( "'" ).toString();
		}
		else //rollback segment
		{
			vp = new VtogRollbackSegment();
			msgText = m_msgBundle.getMessage( "3009", false );
			sqlObject = "ROLLBACK SEGMENT";
			sqlObjectName = new StringBuffer( "\"" ).append( tbsName ).append( "\"" ).toString();
		}
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		int choice = new AppAlert(frame, msgText, 1, 3).runAlert();
		if(choice == 2) return;
		/* Bring the object online */
		sql = new StringBuffer( "ALTER " ).append( sqlObject ).append( " " ).append( sqlObjectName ).append( " " ).
			  append( "ONLINE" ).toString();

		// Example: rollback segment RBS1 gives ALTER ROLLBACK SEGMENT "RBS1" ONLINE; there is no
		// mode to choose, so commandIssued passes no id here.
		if ( theSession != null )
		{
			try
			{
				theSession.executeDML( sql );
				vte = new VtoAdminObjectEvent(vp, VtoAdminObjectEvent.OBJECT_MODIFIED);
				vte.setObjectName(tbsName);
				m_vtoApp.getVtoEventAdapter().objectModified(vte);
			}
			catch(VdbSQLException e )
			{
				theException = e;
				errorMsg = e.reason;
				VxxtTRACE.stackTrace( e );
			}
			catch ( VdbLostConnectionException v )
			{
				theException = v;
				errorMsg = v.reason;
				VxxtTRACE.stackTrace( v );
			}
		}
		else
		{
			errorMsg = m_msgBundle.getMessage( "3013", false );
		}

		if ( (!errorMsg.equals( "" )) || (theException != null ) )
		{
			AppAlert aAlert = new ExceptionAlert( frame, theException, errorMsg, 0,
			                                      1 );
			aAlert.runAlert();
		}
	}



	private void refreshDatabaseMap()
	{
		EMSelection[] aSelections;
		VdbIDLSession theSession = null;

		aSelections = m_selectionManager.getAllSelections();

		if (aSelections == null || aSelections.length <=0  || aSelections[0] == null)
		{
			return;
		}
		theSession = aSelections[0].getTargetSession();
		if (theSession == null)
		{
			return;
		}
		MapEventHandler mdlEventHndlr = new MapEventHandler(theSession, m_frame, m_imgContainer);
		// Map type 2 here, versus 5 in dropDatabaseMap, is the only difference between the two
		// methods.
		mdlEventHndlr.setMapType(2);
		mdlEventHndlr.runMap();
	}



	/**
	 * Registers this handler for its commands.
	 */
	public void setAdapter(SystemCommandAdapter adapter)
	{
		((ApplicationAdapter) adapter).addCommandListener(this, 4500);
		((ApplicationAdapter) adapter).addCommandListener(this, 4501);
		((ApplicationAdapter) adapter).addCommandListener(this, 4502);
		((ApplicationAdapter) adapter).addCommandListener(this, 4503);
		((ApplicationAdapter) adapter).addCommandListener(this, 4504);
		((ApplicationAdapter) adapter).addCommandListener(this, 4507);
		((ApplicationAdapter) adapter).addCommandListener(this, 4508);
		((ApplicationAdapter) adapter).addCommandListener(this, 4509);
		((ApplicationAdapter) adapter).addCommandListener(this, 4510);
		((ApplicationAdapter) adapter).addCommandListener(this, 4505);
		((ApplicationAdapter) adapter).addCommandListener(this, 4506);
		((ApplicationAdapter) adapter).addCommandListener(this, 4511);
		((ApplicationAdapter) adapter).addCommandListener(this, 4512);
		((ApplicationAdapter) adapter).addCommandListener(this, 4513);
		((ApplicationAdapter) adapter).addCommandListener(this, 4514);
		((ApplicationAdapter) adapter).addCommandListener(this, 4515);
		((ApplicationAdapter) adapter).addCommandListener(this, 4516);
		((ApplicationAdapter) adapter).addCommandListener(this, 4517);
		// Runs after the 18 registrations above, which match the 18 cases in commandIssued. Each
		// registration casts the adapter to ApplicationAdapter, so an adapter of any other kind
		// fails with ClassCastException before the superclass sees it.
		super.setAdapter(adapter);
	}


	/**
	 * Shows an alert; an insufficient privileges error gets a help link.
	 */
	protected static int showAlert(BufferedFrame frame, String message,  int alertType, int choices)
	{
		// A null frame, or a null or empty message, returns 4 without showing anything, so callers
		// that pass a null m_frame get no alert at all.
		if((frame == null) || (message == null) || (message.equals("")))
		{
			return 4;
		}

		// ORA-01031: insufficient privileges
		String fullMsg = null;
		AppAlert anAlert = null;

		// A message containing ORA-01031 replaces the caller's alertType and choices with 1 and 9,
		// appends message 2016, and links the VtoInsufficientPrivilege help topic.
		if  (message.indexOf("ORA-01031") != -1)
		{
			fullMsg = message + "\n" + m_vtoMsgBundle.getMessage( "2016", false );
			anAlert = new AppAlert(frame, fullMsg, 1, 9);
			anAlert.setHelpBook("master");
			anAlert.setHelpTopic("VtoInsufficientPrivilege");
		}
		else
		{
			anAlert = new AppAlert(frame, message, alertType, choices);

		}

		// Returns the value runAlert reports for the button that was pressed.
		return anAlert.runAlert();
	}

	/**
	 * Launches the tablespace extent map for the selected tablespace.
	 */
	protected void showExtentMap()
	{
		// Extent-map texts come from the VdktTEM bundle, which is separate from the two static
		// bundles.
		MessageBundle bundle = new MessageBundle("VdktTEM");
		EMSelection aSelection[] = m_selectionManager.getAllSelections();

		// The first selection's ID is the tablespace name, and its session is used for the checks
		// and for the launch.
		String tblSpaceName = aSelection[0].getID();
		VdbIDLSession anIDLSession = aSelection[0].getTargetSession();

		// Check privileges before launching app
		try
		{
			// When checkSysPrivs returns false, the launch stops with a message chosen by
			// compatible version: 8.2 or later uses 1002, 8.0 up to 8.2 uses 1006, and anything
			// older uses 1007. For example, a database at 8.1 fails the first test, passes the
			// second, and gets 1006.
			boolean validTablespace = anIDLSession.checkSysPrivs();
			if(!validTablespace)
			{
				VxxtTRACE.out("vdktTEMApp.init(): No SELECT ANY TABLE or SELECT CATALOG ROLE privilege.");
				String errMsg2 = "";
				if (anIDLSession.compareDatabaseCompatibleVersionTo("8.2") >= 0)
				{
					errMsg2 = bundle.getMessage( "1002", false );
				}
				else if (anIDLSession.compareDatabaseCompatibleVersionTo("8.0") >= 0)
				{
					errMsg2 = bundle.getMessage( "1006", false );
				}
				else
				{
					errMsg2 = bundle.getMessage( "1007", false );
				}

				String errMessage = errMsg2;

				showAlert(m_frame, errMessage, 2, 1);
					return;
			}
		}
		catch(VdbLostConnectionException v)
		{
			// A connection or SQL error during the privilege check is shown but does not return,
			// so validation below still runs.
			showAlert(m_frame, v.reason, 0, 1);

		}
		catch(VdbSQLException e)
		{
			showAlert(m_frame, e.reason, 0, 1);
		}
		// Validate Tablespace before launching app
		try
		{
			// A tablespace that fails validation is reported with alert type 2, and the launch is
			// abandoned.
			vdktTEMApp.validateTablespace(anIDLSession, tblSpaceName);
		}
		catch(VxxValidationException e)
		{
				showAlert(m_frame, e.reason, 2, 1);
				return;
		}

		EMClient client = null;
		// The client comes from the VtoApp when it is one of the two known component types, the
		// second test winning if both match; otherwise the runtime resource EMSDK_CLIENT_RSC is
		// used.
		if(m_vtoApp instanceof VTADbComponent)
		{
			client = ((VTADbComponent)m_vtoApp).getClientComponent();
		}
		if(m_vtoApp instanceof VtcnNavigator)
		{
			client = ((VtcnNavigator)m_vtoApp).getClient();
		}
		if (client == null)
		{
			client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
		}
		try
		{
			// 3: wait cursor, 0: default cursor
			VtxWindowsUtil.setCursor(3, m_frame);
			LaunchComponent launcher = LaunchComponent.getDefault();
			// The launch context is created by class name, then given the frame, client, backend
			// server, and the first selection's session, identifiers and types before being handed
			// to the launcher.
			vdktTEMLaunchContext launchContext = (vdktTEMLaunchContext)Class.forName("oracle.sysman.vdkt.tem.vdktTEMLaunchContext").newInstance();
			launchContext.frame = m_frame;
			launchContext.client = client;
			launchContext.data = (Object)aSelection[0].getTargetSession();
			launchContext.vboDbServer = m_vboDbServer;
			launchContext.selectionIdentifier =  aSelection[0].getID();
			launchContext.selectionType = aSelection[0].getType();
			launchContext.targetIdentifier =  aSelection[0].getTargetName();
			launchContext.targetType = aSelection[0].getTargetType();

			launcher.setLaunchContext((LaunchContext)launchContext);
			launcher.launchApplication("oracle.sysman.vdkt.tem.vdktTEMApp");
			VtxWindowsUtil.setCursor(0, m_frame);
		}
		catch(ClassNotFoundException e)
		{
			VxxtTRACE.out(new StringBuffer("VttgCommandHandler.showExtentMap(): ClassNotFoundException: ").
				append(e.getMessage()).toString());
			// Each of the three reflective failures is traced and shows message 2101 with alert
			// type 1.
			showAlert(m_frame, m_vtoMsgBundle.getMessage("2101", true), 1, 1);

		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(new StringBuffer("VttgCommandHandler.showExtentMap(): IllegalAccessException: ").
				append(e.getMessage()).toString());
			showAlert(m_frame, m_vtoMsgBundle.getMessage("2101", true), 1, 1);
		}
		catch (InstantiationException  e)
		{
			VxxtTRACE.out(new StringBuffer("VttgCommandHandler.showExtentMap(): InstantiationException: ").
				append(e.getMessage()).toString());
			showAlert(m_frame, m_vtoMsgBundle.getMessage("2101", true), 1, 1);
		}
		catch(RuntimeException e)
		{
			VxxtTRACE.out(new StringBuffer("VttgCommandHandler.showExtentMap(): RuntimeException: ").
				append(e.getMessage()).toString());
			// A runtime failure shows its own message when it has one and falls back to 2101 when
			// the message is null or empty.
			String err = e.getMessage();
			if (err == null || err.equals(""))
			{
					err = m_vtoMsgBundle.getMessage("2101", true);
			}
			showAlert(m_frame, err, 1, 1);
		}
		finally
		{
			VtxWindowsUtil.setCursor(0, m_frame);
		}
	}


	/**
	 * Shrinks the selected rollback segment.
	 */
	protected void shrinkRollbackSegment()
	{
		EMSelection[] selections;
		String tbsName = null;
		VdbIDLSession theSession = null;
		VtoAdminObjectEvent vte;

		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
				return;
		}
		if (selections[0].isNodeTypeFolder())
			return;

		// Only a rollback segment (type 10) that is not a folder node proceeds.
		int objType = selections[0].getVxxType();
		if (objType != 10)
				return;

		VtogRollbackSegment rolbacksegObj = new VtogRollbackSegment();
		theSession = selections[0].getTargetSession();
		tbsName = selections[0].getID();
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		VtogShrinkRollbackSegmentDialog shrinkRbsDlg = new  VtogShrinkRollbackSegmentDialog(frame);
		Dialog dialog = (Dialog) shrinkRbsDlg;
		// After show returns, the dialog's isCanceled field decides whether to continue, and its
		// shrinkString is appended directly after SHRINK with no separator added; for example,
		// RBS1 with an empty string gives ALTER ROLLBACK SEGMENT "RBS1" SHRINK.
		dialog.show();

		if(shrinkRbsDlg.isCanceled)
			return;
		String sql = new StringBuffer( "ALTER ROLLBACK SEGMENT \"" ).append( tbsName ).append( "\" " )
		                      .append( "SHRINK" ).append(shrinkRbsDlg.shrinkString).toString();

		String errorMsg = "";
		UserException theException = null;
		if ( theSession != null )
		{
			try
			{
				// The modify event carrying the segment name is fired only after the statement
				// succeeds.
				theSession.executeDML( sql );
				vte = new VtoAdminObjectEvent(rolbacksegObj, VtoAdminObjectEvent.OBJECT_MODIFIED);
				vte.setObjectName(tbsName);
				m_vtoApp.getVtoEventAdapter().objectModified(vte);
			}
			catch ( VdbSQLException e )
			{
				theException = e;
				errorMsg = e.reason;
				VxxtTRACE.stackTrace( e );
			}
			catch ( VdbLostConnectionException v )
			{
				theException = v;
				errorMsg = v.reason;
				VxxtTRACE.stackTrace( v );
			}
		}
		else
		{
			errorMsg = m_msgBundle.getMessage( "3013", false );
		}

		if ( (!errorMsg.equals( "" )) || (theException != null ) )
		{
			AppAlert aAlert = new ExceptionAlert( frame, theException, errorMsg, 0,
			                                      1 );
			aAlert.runAlert();
		}



	}


	/**
	 * Switches the log file on the selected instance.
	 */
	protected void switchLogfile()
	{
		EMSelection[] selections;
		VdbIDLSession theSession = null;
		String sql = "ALTER SYSTEM SWITCH LOGFILE";
		String results = "";
		String alertMessage = "";
		int alertType = 2;


		selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length <=0 || selections[0] == null)
		{
			return;
		}
		// Any selected node with a session can switch the log file; there is no folder or type
		// check.
		theSession = selections[0].getTargetSession();
		BufferedFrame frame = (m_frame != null ? m_frame : new BufferedFrame());
		UserException theException = null;
		if(theSession != null)
		{
			try
			{
				theSession.executeDML(sql);
				// Success shows message 3029 through the same ExceptionAlert that reports
				// failures, with no exception and alert type 2.
				alertMessage = m_msgBundle.getMessage("3029", false);
			}
			catch(VdbSQLException e)
			{
				alertMessage = e.reason;
				alertType = 0;
				theException = e;
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbLostConnectionException v)
			{
				alertMessage = v.reason;
				alertType = 0;
				theException = v;
				VxxtTRACE.stackTrace(v);
			}
		}
		else
		{
			alertMessage = m_msgBundle.getMessage("3013", false);
			alertType = 0;
		}
		if (! alertMessage.equals("") || (theException != null))
		{
			AppAlert aAlert = new ExceptionAlert(frame, theException, alertMessage, alertType,
													  1);
			aAlert.runAlert();
		}
	}//switchLogfile


}
