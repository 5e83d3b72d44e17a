/*
 * Runs a menu-driven test console for a management-server client library: after logon it turns
 * each menu command into calls on the job, event, target and user managers and writes the results
 * into a scrolling text display. The constructor builds the view, shows a splash screen and starts
 * logon, which creates the shared Client and keeps the logon dialog open until a logon succeeds or
 * is cancelled. init then builds the menus and registers this object as listener, so commandIssued
 * can send each command ID to a dialog or a helper. Helpers fetch their managers from the shared
 * Client, and destroy detaches the notification listeners and logs out.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.DuplicateScheduleException;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.EventHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.EventOccurrence;
import oracle.sysman.emSDK.client.omsClient.EventOccurrenceResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetState;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Serves both as the visible component handed to the hosting application and as the receiver of
 * menu commands. All state lives in the fields below and is shared by every helper method.
 */
public class OmsClientComponent extends EwtContainer implements Displayable, CommandListener
{
	// member variables ==========================================================
	// ===========================================================================
	OmsClientDisplay			m_edit;
	/**
	 * Wraps the display so long output can scroll, and is the only child added to this container's
	 * border layout.
	 */
	ScrollBox					m_scrollBox;
	/**
	 * The hosting application. It supplies the frame, image resources and the launch context that
	 * picks the logon mode, and it is destroyed when the logon dialog is cancelled.
	 */
	WebApplication				myContainer;
	/**
	 * Created in init. It registers the menus and forwards the chosen item's command ID to
	 * commandIssued.
	 */
	CommandAdapter				commandAdapter;
	/**
	 * Menus built by generateMenus and handed to the command adapter in array order: System, Jobs,
	 * Events, Targets, Users.
	 */
	LWMenu[]					myMenus;
	/**
	 * Shared session client. It stays null until the first call to logon creates it; every do/dump
	 * helper, commandIssued and destroy read it afterwards.
	 */
	Client						m_client;
	/**
	 * Parent window for every alert and dialog opened here. The cast assumes the container's frame
	 * is a BufferedFrame.
	 */
	BufferedFrame				m_frame;
	/**
	 * The four notification listeners are created and added only after a successful logon with OMS
	 * logon info, and destroy removes the same four objects. Each one writes into the shared
	 * display.
	 */
	OmsClientJobListener        m_jobListener;
	OmsClientEventListener      m_eventListener;
	OmsClientTargetListener		m_targetListener;
	OmsClientSecurityListener	m_securityListener;

	// ID for commands which send this component a request ======================
	// ===========================================================================
	private static int ID_SESS_LOGON					= 1001;		// Logon to server
	/**
	 * Command IDs are grouped by thousands: session commands in the 1000s, jobs in the 2000s,
	 * events in the 3000s, targets in the 4000s and users in the 5000s. Each value is tied to a
	 * menu item in generateMenus and compared by value in commandIssued, so values must stay
	 * distinct. The first matching branch wins, and an ID without a branch is silently ignored.
	 */
	private static int ID_SESS_LOGOFF					= 1002;		// logoff
	private static int ID_JOB_TEST					    = 2001;		// Submit a hardcoded job
	private static int ID_JOB_DELETE			        = 2005;		// Delete a Job
	private static int ID_JOB_ACTIVE			        = 2008;		// Get Active Jobs
	private static int ID_JOB_HISTORY			        = 2009;		// Get History Jobs
	private static int ID_JOB_LIBRARY			        = 2010;		// Get Job Library
	private static int ID_JOB_OUTPUT			        = 2011;		// Get Output Jobs
	private static int ID_JOB_SIMPLE			        = 2012;		// Test Create New Job
	private static int ID_JOB_ADVANCED			        = 2013;		// Test Create New Job
	private static int ID_JOB_REMOVE_ACTIVE		        = 2015;		// Cancel an Active Job
	private static int ID_JOB_REMOVE_HISTORY	        = 2016;		// Remove History Job
	private static int ID_JOB_REMOVE_LIBRARY	        = 2017;		// Remove Library Job
	private static int ID_JOB_CLEAR_HISTORY	            = 2018;		// Clear Job History
	private static int ID_JOB_AVAIL_TRG_TYPES	        = 2020;		// Get Job available target types
	private static int ID_JOB_AVAIL_TARGETS			    = 2021;		// Get Job available targets
	private static int ID_JOB_LAST_MODIFIED 	        = 2022;		// Last Job Modify
	private static int ID_JOB_MODIFY                    = 2030;     // Test Modify Job
	/**
	 * Attached to the getLibraryJob menu item. Its branch asks for an owned name and calls
	 * doGetLibraryJob.
	 */
	private static int ID_JOB_LIBRARY_JOB               = 2031;
	private static int ID_JOB_TEST_SCHED			    = 2134;		// Test schedule Dlg
	private static int ID_JOB_TEST_SYNCHRONOUS 			= 2150;		// Synchronous Job Submission

	private static int ID_EVENT_TEST		            = 3001;    // Test Event Creation

    /**
     * ID_EVENT_SIMPLE and ID_EVENT_ADVANCED each open a create-event dialog that receives the
     * display and the client and does its own work.
     */
    private static int ID_EVENT_SIMPLE                  = 3002;
    private static int ID_EVENT_ADVANCED                = 3003;
	private static int ID_EVENT_LIBRARY_EVENT 		    = 3004;
	private static int ID_EVENT_MODIFY                  = 3005;
	private static int ID_EVENT_DELETE                  = 3006;

	// Event Get and Remove
	private static int ID_EVENT_RGISTERED            	= 3010;
	/**
	 * Together with ID_EVENT_RGISTERED above, this ID and the next two read whole lists (history,
	 * occurrences, library) without asking the user for any input.
	 */
	private static int ID_EVENT_HISTORY             	= 3011;
	private static int ID_EVENT_OCCURRENCES             = 3012;
	private static int ID_EVENT_LIBRARY                 = 3013;

	/**
	 * These four remove event data: cancel one registered event on a target, move one occurrence
	 * to history, drop library entries by name, or clear the whole event history.
	 */
	private static int ID_EVENT_REMOVE_RGISTERED        = 3030;
	private static int ID_EVENT_REMOVE_HISTORY          = 3031;
	private static int ID_EVENT_REMOVE_LIBRARY          = 3032;
	private static int ID_EVENT_CLEAR_HISTORY           = 3033;

	/**
	 * Per-event queries: one occurrence by name, target and execution number, plus available
	 * targets, available target types and the last modifier.
	 */
	private static int ID_EVENT_OCCURRENCE               = 3040;
	private static int ID_EVENT_AVAIL_TARGETS            = 3041;
	private static int ID_EVENT_AVAIL_TRG_TYPES          = 3042;
	private static int ID_EVENT_LAST_MODIFIED            = 3043;

	/**
	 * Target queries up to 4009 open dialogs that receive the display and the client. The
	 * exception is getTargetTypes, which runs directly through doGetTargetTypes.
	 */
	private static int ID_TARGET_TYPES		   			 = 4001;  // Get Target Types
	private static int ID_TARGET_TARGETS1	   	   	     = 4002;  // Get Targets by type
	private static int ID_TARGET_TARGETS2	   	   	     = 4003;  // Get Targets by type and location
	private static int ID_TARGET_GROUPS                  = 4004;  // Get Groups by type
	private static int ID_TARGET_TARGETS_GROUPS          = 4005;
	private static int ID_TARGET_CONTENTS                = 4006;
	private static int ID_TARGET_GROUP_TARGETS           = 4007;

	private static int ID_TARGET_NODE                    = 4009;  // Get Node

	/**
	 * The state commands below take a single target, a type, or a type plus an optional location.
	 * Each result is printed through OmsClientTargetListener.getStateString.
	 */
	private static int ID_TARGET_DISCOVER                = 4100;  // Discover Node
	private static int ID_TARGET_TEST_STATE              = 4101;  // Get target state
	private static int ID_TARGET_EVENT_STATE             = 4102;  // Get target event state
	private static int ID_TARGET_TEST_STATES1            = 4103;  // Get target states by type and location
	private static int ID_TARGET_TEST_STATES2            = 4104;  // Get target states by type
	private static int ID_TARGET_EVENT_STATES1           = 4105;  // Get target event states by type and location
	private static int ID_TARGET_EVENT_STATES2           = 4106;  // Get target event states by type

	/**
	 * Group maintenance commands. Modify and delete ask for the group's owned name first; create
	 * opens its own dialog.
	 */
	private static int ID_TARGET_CREATE_GROUP            = 4110;  // Create Group
	private static int ID_TARGET_MODIFY_GROUP            = 4111;  // Modify Group
	private static int ID_TARGET_DELETE_GROUP            = 4112;  // Delete Group
	private static int ID_TARGET_BLACKOUTPERIOD          = 4113;  // Blackoutperiod

	/**
	 * User commands work on the session's current user. The get and remove helpers release that
	 * user object in a finally block when they are done.
	 */
	private static int ID_USER_DETAILS                   = 5001;  // Dump User Details
	private static int ID_USER_SET_CRED                  = 5002;  // Set Preffered Credential
	private static int ID_USER_GET_CRED                  = 5003;  // Gets Preffered Credential
	private static int ID_USER_REMOVE_CRED               = 5004;  // Removes Preffered Credential
	private static int ID_USER_SET_NAMED_PREF            = 5005;  // Set Named Preference
	private static int ID_USER_GET_NAMED_PREF            = 5006;  // Get Named Preference
	private static int ID_USER_SET_NAMED_SYS_PREF        = 5007;  // Set Named System Preference
	private static int ID_USER_GET_NAMED_SYS_PREF        = 5008;  // Get Named System Preference

	/**
	 * Builds the view, shows a splash screen while the first logon step runs, and leaves the logon
	 * dialog to finish setting up the session.
	 */
	public OmsClientComponent( WebApplication container) throws InitException
	{
		myContainer = container;
		// Kept as the parent window for every alert and dialog opened later.
		m_frame = (BufferedFrame)container.getFrame(  );

		// Set the view layout.  The display is to be the only view, for
		// now and it is simply a scroll box with a display in it.
		setLayout( new BorderLayout(  ) );
		// The display collects all output: helpers append text to it, and the notification
		// listeners registered at logon write into it too.
		m_edit = new OmsClientDisplay(  );
		m_scrollBox = new ScrollBox( m_edit );
		add( m_scrollBox );

		// Create the splash screen
        ImageBundle imageBundle   = new ImageBundle(myContainer,"Vtc");
        String title = "Oracle Enterprise Manager";
        String softwareFunction   = "Launching the Oracle Enterprise Manager SDK Sample";
        Image image = imageBundle.getImage("0001");
        // Creates the splash renderer from the image loaded out of the bundle, with the title and
        // the function line. The first two arguments are passed as null.
        EMSplashRenderer splashRenderer = EMSplashScreen.create(null, null, image, title, softwareFunction);
        // The renderer is Runnable and is started on its own thread, so its progress display runs
        // alongside the logon work that follows on this thread.
        new Thread(splashRenderer).start();
		if (splashRenderer != null)
        {
            splashRenderer.setProgress("Connecting to the Oracle Management Server");
        }
		// Called with no logon info and no dialog. This creates the Client if needed and, because
		// nothing has been entered yet, opens the logon dialog.
		logon( null, null );
		if (splashRenderer != null)
        {
            // Progress is cancelled once logon returns, so the splash covers only the first logon
            // step.
            splashRenderer.cancelProgress();
        }
	}

	/**
	 * Removes the current user's preferred credential for the given target and reports the removal
	 * in the display. The user object is released in the finally block whether or not the removal
	 * succeeded.
	 */
	private  void RemovePreferredCredential(Target target) {

        Target targ = target;

        User user = null;
		try
        {
			// An InitException from getting the user manager goes to an alert, and the target is
			// not touched in that case.
			user = m_client.getUserManager().getCurrentUser(  );

			m_edit.append( "Calling getPreferredCredential()\n" );

            // A BadParameterException here skips the success message and is printed through
            // printException instead.
            user.removePreferredCredential(targ);
            m_edit.append( new StringBuffer(  ).append(
					"Preferred Credential for target " ).append(
					targ.name ).append( " of type " ).append(
					targ.type ).append( "has been removed" ).toString(  ) );

			m_edit.append( "\n\n" );
		} catch( InitException ne ) {
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
        } catch ( BadParameterException ne ) {
			m_edit.printException( "removePreferredCredential", ne );
		} finally {
			// user stays null when the lookup fails, so release is called only on a user that was
			// actually obtained.
			if( user != null )
				user.release(  );
		}

}


	/**
	 * Handles one menu command by comparing its ID against each constant in turn. The chain has no
	 * final else, so an unknown ID does nothing. Branches follow three patterns: run a helper
	 * directly; open a dialog that gets the display and client and does its own work; or open an
	 * input dialog and call a helper only if isOK is true after show returns.
	 */
	public void commandIssued( CommandEvent ce )
	{

		// Login and logout go straight to the shared client. Login gets the frame and the hosting
		// container as its arguments.
		if( ce.getCommandId(  ) == ID_SESS_LOGON )
		{
			// Login
			m_client.login( m_frame, myContainer, myContainer );
		}
		else
		if( ce.getCommandId(  ) == ID_SESS_LOGOFF )
		{
			// logout
			m_client.logout(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_TEST )
		{
			// Send stand alone job request
			doTestJob(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_TEST_SYNCHRONOUS )
		{
			// Test Asynchronous API with Synchronous Jobs
			doTestJobSynchronous( "Synchronous Job 1" );
			// Two jobs are submitted one after the other under different names. Each call builds,
			// commits and releases its own job object.
			doTestJobSynchronous( "Synchronous Job 2" );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_SIMPLE )
		{
	        // The create-job dialogs get the display and client and do their own submission.
	        // Nothing happens here after they close.
	        Dialog dialog = new OmsClientSimpleCreateJobDlg(m_frame,m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_ADVANCED )
		{
	        Dialog dialog = new OmsClientAdvancedCreateJobDlg(m_frame,m_edit,m_client);
			dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_DELETE )
		{
			// Delete Job
			String title = "Delete Job";
			OmsClientObjectOnTargetDlg dialog = new OmsClientObjectOnTargetDlg( m_frame, title );
			dialog.show(  );
			// The job is deleted only when the dialog closes with OK, and its name and target are
			// read only then.
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				doDeleteJob( nameID, target );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_ACTIVE )
		{
			// Get Active Jobs
			doGetActiveJobs(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_HISTORY )
		{
			// Get Job History
			doGetJobHistory(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_LIBRARY )
		{
			// Get Job Library
			doGetJobLibrary(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_REMOVE_ACTIVE )
		{
			// Remove Active Job
			String title = "Remove Active Job";
			OmsClientObjectOnTargetDlg dialog = new OmsClientObjectOnTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				doRemoveActiveJob( nameID, target );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_REMOVE_HISTORY )
		{
			// Remove History Job
			String title = "Remove History Job";
			// The execution dialog adds an execution number to the name and target, so one
			// specific run can be removed from history.
			OmsClientExecutionDlg dialog = new OmsClientExecutionDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				int execNum   = dialog.getExecNum( );
				doRemoveHistoryJob( nameID, target, execNum );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_CLEAR_HISTORY )
		{
			// Clear Jobs History
			doClearJobHistory(  );
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_REMOVE_LIBRARY )
		{
			// Remove Library Job
			String title = "Remove Library Job";
			OmsClientObjectOnTargetDlg dialog = new OmsClientObjectOnTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				doRemoveLibraryJob( nameID, target );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_JOB_LAST_MODIFIED )
		{
			// Get Job last modified by
			String title = "Get Job Last Modified by";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doJobLastModifiedBy( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_JOB_AVAIL_TRG_TYPES )
		{
			// Get Job available target types
			String title = "Get Job Available Target Types";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doGetJobAvailableTargetTypes( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_JOB_AVAIL_TARGETS )
		{
			// Get Job Available Targets
			String title = "Get Job Available Targets";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doGetJobAvailableTargets( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_JOB_MODIFY )
		{
			// Modify Job
			String title = "Modify Job";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doModifyJob( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_JOB_LIBRARY_JOB )
		{
			String title = "Get Library Jobs";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doGetLibraryJob( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_JOB_TEST_SCHED )
		{
			// Test Schedule
			int start = 0;
			// Opens the schedule dialog with a start value of 0. On OK, the resulting schedule is
			// handed to its own dump method rather than written to the display.
			OmsClientScheduleDlg dlg = new OmsClientScheduleDlg( m_frame,start );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
				Schedule schedule = dlg.getSchedule( );
				schedule.dump();
			}

		}
		else
		if( ce.getCommandId(  ) == ID_JOB_OUTPUT )
		{
			// Get Job Output
			String title = "Get Job Output";
			// Job output needs the name, the target and the execution number, the same three
			// values used to remove a history entry.
			OmsClientExecutionDlg dialog = new OmsClientExecutionDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				int execNum   = dialog.getExecNum( );
				goGetJobOutput( nameID, target, execNum );
			}
		}

		// Event
		else
		if( ce.getCommandId(  ) == ID_EVENT_SIMPLE )
		{
	        // Like the job variants, the create-event dialogs get the display and client and
	        // finish the work themselves.
	        Dialog dialog = new OmsClientSimpleCreateEventDlg(m_frame,m_edit,m_client);

	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_ADVANCED )
		{
	        Dialog dialog = new OmsClientAdvancedCreateEventDlg(m_frame,m_edit,m_client);

	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_MODIFY )
		{
			// Modify Event
			String title = "Modify Event";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doModifyEvent( nameID );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_DELETE )
		{
			// Delete an event
			String title = "Delete Event";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doDeleteEvent( nameID );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_RGISTERED )
		{
			// GetRegistered Events
			doGetRegisteredEvents(  );
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_HISTORY )
		{
			// Get History Events
			doGetEventsHistory(  );
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_OCCURRENCES )
		{
			// Get Event Occurrences
			doGetEventOccurrences(  );
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_LIBRARY )
		{
			// Get Event Library
			doGetEventsLibrary(  );
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_REMOVE_RGISTERED )
		{
			// Remove Registered Event
			String title = "Cancel Active Event";
			// Cancelling a registered event needs the event name and the target it is registered
			// on.
			OmsClientObjectOnTargetDlg dlg = new OmsClientObjectOnTargetDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
				NameID nameID = dlg.getNameID( );
				Target target = dlg.getTarget( );
				doRemoveRegisteredEvents( nameID, target );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_REMOVE_HISTORY )
		{
			// Remove History Events
			String title = "Remove History Event";
			// Name, target and execution number pick the event occurrence that
			// doRemoveHistoryEvents moves into history.
			OmsClientExecutionDlg dlg = new OmsClientExecutionDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
				NameID nameID = dlg.getNameID( );
				Target target = dlg.getTarget( );
				int execNum   = dlg.getExecNum( );
				doRemoveHistoryEvents( nameID, target, execNum );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_CLEAR_HISTORY )
		{
			// Clear History Events
			doClearEventHistory(  );
		}
		else
		if( ce.getCommandId(  ) == ID_EVENT_REMOVE_LIBRARY )
		{
			// Events remove library
			String title = "Remove Library Event";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doRemoveLibraryEvents( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_EVENT_AVAIL_TRG_TYPES )
		{
			// This branch calls doGetEventAvailTargetTypes, which sets the event's target type to
			// the node type and lists the targets available to it.
			String title = "Get Job Available Target Types";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doGetEventAvailTargetTypes( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_EVENT_AVAIL_TARGETS )
		{
			// This branch calls doGetEventAvailableTargetTypes, which lists the target types the
			// event accepts.
			String title = "Get Job Available Targets";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doGetEventAvailableTargetTypes( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_EVENT_LAST_MODIFIED )
		{
			// Get Event last modifed by
			String title = "Get Event Last Modified";
			// Only the owned name is needed here; doEventLastModifedBy resolves it to an object ID
			// itself.
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doEventLastModifedBy( nameID );
			}
		}
		else
		if ( ce.getCommandId( ) == ID_EVENT_OCCURRENCE )
		{
			// Get Event Occurrence
			String title = "Get Event Occurrence";
			// The chosen occurrence is shown in its own dialog by doGetEventOccurrence instead of
			// being appended to the display.
			OmsClientExecutionDlg dialog = new OmsClientExecutionDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				NameID nameID = dialog.getNameID( );
				Target target = dialog.getTarget( );
				int execNum   = dialog.getExecNum( );
				doGetEventOccurrence( nameID, target, execNum );
			}
		}

		// Targets
		else
		if( ce.getCommandId(  ) == ID_TARGET_TYPES )
		{
			// Get Target Types
			doGetTargetTypes(  );
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_TARGETS1 )
		{
			// Targets by type
	        Dialog dialog = new OmsClientGetTargets1Dlg(m_frame,"getTargets","Target type:",m_edit,m_client);
	        // From here on, the target and group dialogs receive the display and client and run
	        // their queries themselves.
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_TARGETS2 )
		{
			// Targets by type and location
	        Dialog dialog = new OmsClientGetTargets2Dlg(m_frame,m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_GROUPS )
		{
			// Groups by type
	        Dialog dialog = new OmsClientGetGroupsDlg(m_frame,"getGroups","Target type:",m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_TARGETS_GROUPS )
		{
			// Targets and Groups
	        Dialog dialog = new OmsClientGetTargetsAndGroupsDlg(m_frame,"getTargetsAndGroups","Target type:",m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_CONTENTS )
		{
			// Group Contents
	        Dialog dialog = new OmsClientGetGroupContentsDlg(m_frame,"getGroupContents","Group name:",m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_GROUP_TARGETS )
		{
			// Group Targets
	        Dialog dialog = new OmsClientGetGroupTargetsDlg(m_frame,"getGroupTargets","Group name:",m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_NODE )
		{
			// Get Node
	        Dialog dialog = new OmsClientGetNodeDlg(m_frame,"getNode",m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_CREATE_GROUP )
		{
			// Create Group
	        Dialog dialog = new OmsClientCreateGroupDlg(m_frame,m_edit,m_client);
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_MODIFY_GROUP )
		{
			// Modify Group
			String title = "Modify Group";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doModifyGroup( nameID );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_DELETE_GROUP )
		{
			// Delete Group
			String title = "Delete Group";
			OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, title );
			dlg.show(  );
			if ( dlg.isOK( ) )
			{
			  NameID nameID  = dlg.getNameID( );
			  doDeleteGroup( nameID );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_BLACKOUTPERIOD )
		{
			// Blackout Period
			String title = "Blackout Period";
			String targetLabel = "Node :";
			String targetDefault = "node-one.example";
			// Only the OK result of this dialog decides whether the blackout walkthrough below
			// runs.
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title, targetLabel, targetDefault);
			dialog.show( );

			if (! dialog.isOK( ))
			{
				return;
			}

			try {
				// The whole walkthrough is inside one try. An InitException from getting the
				// manager shows an alert; any other exception stops the remaining steps and prints
				// a stack trace.
				TargetManager targetManager = m_client.getTargetManager();

				BlackoutPeriod blackoutPeriod = null;

				// The blackout target is built from a fixed node name and the node target type.
				Target target = new Target("node-one.example",
										   "oracle_sysman_node");

				BlackoutSchedule blackoutSchedule = null;
				m_edit.append("\n Creating BlackoutPeriod for target : " +
							  target.name);
				// createBlackoutPeriod returns the period object for the target. Its flags and
				// schedule list are printed before anything is changed.
				blackoutPeriod =  targetManager.createBlackoutPeriod(target);
				if (blackoutPeriod == null) {
					m_edit.append("\n TEST FAILED : BLACKOUT PERIOD IS NULL ");
				}
				m_edit.append("\n BlackoutPeriod details are : ") ;
				m_edit.append("\n Target : " +
							  blackoutPeriod.getTarget().name);
				m_edit.append("\n Target Total Blackout : " +
							  blackoutPeriod.underTotalBlackout());
				m_edit.append("\n Parent Total Blackout : " +
							  blackoutPeriod.isParentTotalBlackout());
				Enumeration iter = null;
				m_edit.append("\n Getting BlackoutSchedules : ");

				// The starting total-blackout flag is saved so it can be inverted and committed
				// further down.
				boolean underTotalBlackout = blackoutPeriod.underTotalBlackout();

				iter =  blackoutPeriod.getSchedules();
				// Null entries from the schedule enumeration are skipped in this first listing.
				while (iter.hasMoreElements()) {
					blackoutSchedule = (BlackoutSchedule) iter.nextElement();
					if (blackoutSchedule != null) {
						m_edit.append("\n        Schedule Name : " +
									  blackoutSchedule.getName());
						m_edit.append("\n        Target        : " +
									  blackoutSchedule.getTarget().name);
						m_edit.append("\n        isInherited   : " +
									  blackoutSchedule.isInherited());
						m_edit.append("\n        isActive      : " +
									  blackoutSchedule.isActive());
					}
				}

				m_edit.append("\n\n\n\n") ;
				m_edit.append("\n Creating new/same BlackoutSchedules with defaults : ") ;
				// The four schedules are created and committed one by one inside one try. A
				// DuplicateScheduleException on any of them therefore skips the ones after it, and
				// the exception only adds a note to the display.
				try  {
					blackoutPeriod.createSchedule(" ScheduleTest One ").commit();
					blackoutPeriod.createSchedule(" ScheduleTest Two ").commit();
					blackoutPeriod.createSchedule(" ScheduleTest Three ").commit();
					blackoutPeriod.createSchedule(" ScheduleTest Four ").commit();
				}
				catch (DuplicateScheduleException dep) {
					m_edit.append("\n *** CAUGHT DUPLICATE SCHEDULE EXCEPTION ** ");
				}
				m_edit.append("\n\n\n\n") ;

				m_edit.append("\n Setting total Blackout to : " +
				(!underTotalBlackout));
				// The saved flag is inverted before setting, so each run of this command switches
				// the period between total blackout and none. The period commit below stores the
				// change.
				blackoutPeriod.setTotalBlackout((!underTotalBlackout));

				m_edit.append("\n Commiting BlackoutPeriod on the server ") ;

				blackoutPeriod.commit();

				m_edit.append("\n Fetching BlackoutPeriod for target : " +
							  target.name);

				// getBlackoutPeriod returns an array. Only its first element is listed and used
				// from here on.
				BlackoutPeriod[] blackoutPeriodArray =
					targetManager.getBlackoutPeriod(target);
				blackoutPeriod = blackoutPeriodArray[0];

				m_edit.append("\n BlackoutPeriod details are : ");
				m_edit.append("\n Target : " +
							  blackoutPeriod.getTarget().name);
				m_edit.append("\n Target Total Blackout : " +
							  blackoutPeriod.underTotalBlackout());
				m_edit.append("\n Parent Total Blackout : " +
							  blackoutPeriod.isParentTotalBlackout());
				m_edit.append("\n Getting BlackoutSchedules : ");

				iter =  blackoutPeriod.getSchedules();

				while (iter.hasMoreElements()) {
					blackoutSchedule = (BlackoutSchedule) iter.nextElement();
					if (blackoutSchedule != null) {
						m_edit.append("\n        Schedule Name : " +
									  blackoutSchedule.getName());
						m_edit.append("\n        Target        : " +
									  blackoutSchedule.getTarget().name);
						m_edit.append("\n        isInherited   : " +
									  blackoutSchedule.isInherited());
						m_edit.append("\n        isActive      : " +
									  blackoutSchedule.isActive());
					}
				}

				m_edit.append("\n\n\n\n") ;
				m_edit.append(" Fetching a named blackout schedule and deleting it ");

				// Schedules are looked up with the exact spaced name string used when they were
				// created.
				BlackoutSchedule scheduleToDelete =
					blackoutPeriod.getExistingSchedule(" ScheduleTest Two ");

				if (scheduleToDelete != null) {
					m_edit.append("\n        Schedule Name : >" +
								  scheduleToDelete.getName()  + "<");
					m_edit.append("\n        Target        : >" +
								  scheduleToDelete.getTarget().name);
					m_edit.append("\n        isInherited   : >" +
								  scheduleToDelete.isInherited());
					m_edit.append("\n        isActive      : >" +
								  scheduleToDelete.isActive());

					blackoutPeriod.removeExistingSchedule("  ScheduleTest Two ");

					m_edit.append("\n\n Will try to get the same schedule again \n\n") ;
					// The schedule is looked up again after the remove call, and then the period
					// is committed.
					scheduleToDelete =
						blackoutPeriod.getExistingSchedule(" ScheduleTest Two ") ;
					blackoutPeriod.commit();

				}
				m_edit.append("\n\n") ;
				m_edit.append("\n ReFetching BlackoutPeriod for target : " +
								  target.name);

				// The period is fetched fresh, so this listing shows what the commits above
				// stored.
				blackoutPeriod = targetManager.getBlackoutPeriod(target)[0];

				m_edit.append("\n BlackoutPeriod details are : ");
				m_edit.append("\n Target : " +
							  blackoutPeriod.getTarget().name);
				m_edit.append("\n Target Total Blackout : " +
							  blackoutPeriod.underTotalBlackout());
				m_edit.append("\n Parent Total Blackout : " +
							  blackoutPeriod.isParentTotalBlackout());
				m_edit.append("\n Getting BlackoutSchedules : ");

				iter =  blackoutPeriod.getSchedules();

				while (iter.hasMoreElements()) {
					blackoutSchedule = (BlackoutSchedule) iter.nextElement();
					m_edit.append("\n        Schedule Name : " +
								  blackoutSchedule.getName());
					m_edit.append("\n        Target        : " +
								  blackoutSchedule.getTarget().name);
					m_edit.append("\n        isInherited   : " +
								  blackoutSchedule.isInherited());
					m_edit.append("\n        isActive      : " +
								  blackoutSchedule.isActive());
				}

				m_edit.append("\n\n\n\n") ;
				m_edit.append(" ** Will modify a blackout schedule ** ");
				// Schedule One is read from the refreshed period and its active flag inverted. The
				// schedule is committed before its period.
				blackoutSchedule = blackoutPeriod.getExistingSchedule(" ScheduleTest One ");

				m_edit.append(" ** Will set active flag of schedule :" +
				blackoutSchedule.getName() + " to : " +
				   (!blackoutSchedule.isActive() )
							   );

				blackoutSchedule.setActive((!blackoutSchedule.isActive()));

				blackoutSchedule.commit();
				blackoutPeriod.commit();

				m_edit.append("\n\n\n\n") ;
				m_edit.append("\n ReFetching BlackoutPeriod for target : " +
									  target.name);
				// The schedule is read back from a newly fetched period, so the printed active
				// flag is the stored value.
				blackoutSchedule =
					targetManager.getBlackoutPeriod(target)[0].getExistingSchedule(" ScheduleTest One ");
				m_edit.append("\n        Schedule Name : " +
				blackoutSchedule.getName());
				m_edit.append("\n        Target        : " +
				blackoutSchedule.getTarget().name);
				m_edit.append("\n        isInherited   : " +
				blackoutSchedule.isInherited());
				m_edit.append("\n        isActive      : " +
				blackoutSchedule.isActive());


				// The last step switches to a database target and creates a blackout period for
				// it. Its flags and schedules are printed without changing anything.
				target = new Target("orcl815",
										   "oracle_sysman_database");
				m_edit.append("\n Fetching BlackoutPeriod for target : " +
							  target.name);

				blackoutPeriod =  targetManager.createBlackoutPeriod(target);

				m_edit.append("\n BlackoutPeriod details are : ");
				m_edit.append("\n Target : " +
							  blackoutPeriod.getTarget().name);
				m_edit.append("\n Target Total Blackout : " +
							  blackoutPeriod.underTotalBlackout());
				m_edit.append("\n Parent Total Blackout : " +
							  blackoutPeriod.isParentTotalBlackout());
				m_edit.append("\n Getting BlackoutSchedules : ");
				iter =  blackoutPeriod.getSchedules();
				while (iter.hasMoreElements()) {
					blackoutSchedule = (BlackoutSchedule) iter.nextElement();
					m_edit.append("\n        Schedule Name : " +
								  blackoutSchedule.getName());
					m_edit.append("\n        Target        : " +
								  blackoutSchedule.getTarget().name);
					m_edit.append("\n        isInherited   : " +
								  blackoutSchedule.isInherited());
					m_edit.append("\n        isActive      : " +
								  blackoutSchedule.isActive());
				}

			} catch( InitException ne ) {
				ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
				alert.runAlert(  );

			} catch (Exception ex) {
				// Any other failure in the walkthrough, including the library's own exceptions,
				// ends up here and is only printed to the standard error stream.
				ex.printStackTrace();
			}
		}
		else
		if ( ce.getCommandId( ) == ID_TARGET_DISCOVER )
		{
			// Opens a node-name dialog. On OK, the target manager is obtained and a node target is
			// built from the entered text; an InitException is shown as an alert.
			String title = "discoverNode";
			String targetLabel = "Node :";
			String targetDefault = "node-two";
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title, targetLabel, targetDefault);
			dialog.show( );
			if ( dialog.isOK( ) )
			{
				try
				{
					 TargetManager targetManager = m_client.getTargetManager( );
					 Target node = new Target( dialog.getText( ), "oracle_sysman_node" );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
				}

			}
		}
		// Targets States
		else
		if( ce.getCommandId(  ) == ID_TARGET_TEST_STATE )
		{
			// Get Target State
			String title = "Get Target State";
			// Each single-target state branch fetches the manager first and returns after an alert
			// if that fails, so the state call only runs with a manager in hand.
			OmsClientTargetDlg dialog = new OmsClientTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				Target target = dialog.getTarget( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					// getTargetState returns an int code, which
					// OmsClientTargetListener.getStateString turns into text. A NotFoundException
					// goes to printException instead.
					int state = targetManager.getTargetState( target );

					m_edit.append( new StringBuffer( "\ncalling getTargetState()\n" ).append( " Target state for target " ).append( target.name ).append( "is " ).append( OmsClientTargetListener.getStateString( state ) ).append( "\n\n" ).toString(  ) );
				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_EVENT_STATE )
		{
			// Get Target Event State
			String title = "Get Target Event State";
			OmsClientTargetDlg dialog = new OmsClientTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				Target target = dialog.getTarget( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					int state = targetManager.getTargetEventState( target );

					m_edit.append( new StringBuffer( "Calling getTargetEventState()\n" ).append( " Target event state for target " ).append( target.name ).append( "is " ).append( OmsClientTargetListener.getStateString( state ) ).append( "\n\n" ).toString(  ) );
				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_TEST_STATES1 )
		{
			// Targets State by type and location
			String title = "Get Targets State (targets with Location)";
			// This dialog also receives the display and client, but here its type, optional
			// location and agent flag are read back after OK.
			OmsClientTargetStatesDlg	dialog = new OmsClientTargetStatesDlg( m_frame,title,m_edit,m_client );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				String type = dialog.getTargetType( );
				Target location = dialog.getTargetLocation( );
				boolean withAgent = dialog.isWithAgent( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					 // The state branch calls getTargetStates; the event-state branch below
					 // calls getTargetEventStates. Without a location all targets of the type are shown.
					 TargetState[] states = ( location == null ) ? targetManager.getTargetStates( type )
						 : targetManager.getTargetStates( type, location, withAgent );
					 dumpStates( states );
				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_EVENT_STATES1 )
		{
			// Targets Event States by type and location
			String title = "Event Target States (targets with Location)";
			OmsClientTargetStatesDlg	dialog = new OmsClientTargetStatesDlg( m_frame,title,m_edit,m_client );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				String type = dialog.getTargetType( );
				Target location = dialog.getTargetLocation( );
				boolean withAgent = dialog.isWithAgent( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					 // Without a location the event states of all targets of the type are shown.
					 TargetState[] states = ( location == null ) ? targetManager.getTargetEventStates( type )
						 : targetManager.getTargetEventStates( type, location, withAgent );
					 dumpStates( states );
				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_TEST_STATES2 )
		{
			// Targets State by type
			String title = "Get Target States (of target type)";
			String label = "Target Type:";
			String defValue = "";
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title,label, defValue );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				String type = dialog.getText( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					 // The header is appended after the call returns, so a NotFoundException
					 // leaves no header in the display.
					 TargetState[] states = targetManager.getTargetStates( type );
					 m_edit.append( new StringBuffer( "Calling getTargetStates()\n" ).append( "Target type " ).append( type ).append( "is \n\n" ).toString(  ) );
					 dumpStates( states );

				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		if( ce.getCommandId(  ) == ID_TARGET_EVENT_STATES2 )
		{
			// Targets Event State by type
			String title = "Get Target Event States (of target type)";
			String label = "Target Type:";
			String defValue = "";
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title,label, defValue );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
				String type = dialog.getText( );
				TargetManager targetManager = null;

				try
				{
					targetManager = m_client.getTargetManager(  );
				}
				catch( InitException ne )
				{
					ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
					alert.runAlert(  );
					return;
				}

				try
				{
					 // Unlike the state-by-type branch above, no header line is written before the
					 // event states are listed.
					 TargetState[] states = targetManager.getTargetEventStates( type );
					 dumpStates( states );
				}
				catch( NotFoundException ne )
				{
					m_edit.printException( "getTargetState", ne );
				}
			}
		}
		else
		// User
		if( ce.getCommandId(  ) == ID_USER_DETAILS )
		{
			// User Details
			dumpUserDetails();
		}
		else
		if( ce.getCommandId(  ) == ID_USER_SET_CRED )
		{
			// SetPrefferedCredential
	        Dialog dialog = new OmsClientSetPrefCredentialDlg(m_frame,m_edit,m_client);
	        // The set-credential dialog receives the display and client and stores the credential
	        // itself.
	        dialog.show();
		}
		else
		if( ce.getCommandId(  ) == ID_USER_GET_CRED )
		{
			// GetPrefferedCredential
			String title = "Get Preferred Credential";
			OmsClientTargetDlg dialog = new OmsClientTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
			  // The credential is read for the target the dialog returns; dumpPreferredCredential
			  // decides how to print it from the target type.
			  dumpPreferredCredential( dialog.getTarget( ) );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_USER_REMOVE_CRED )
		{
			// RemovePrefferedCredential
			String title = "Remove Preferred Credential";
			OmsClientTargetDlg dialog = new OmsClientTargetDlg( m_frame, title );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
			  RemovePreferredCredential( dialog.getTarget( ) );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_USER_SET_NAMED_PREF )
		{
			// SetNamedPreference
	        Dialog dialog = new OmsClientSetNamedPreferenceDlg( m_frame, m_edit, m_client, false );
	        // The final argument false makes the dialog set a user preference; the matching
	        // system-preference branch passes true.
	        dialog.show( );
		}
		else
		if( ce.getCommandId(  ) == ID_USER_GET_NAMED_PREF )
		{
			// GetNamedPreference
			String title = "Get Named Preference";
			String label = "Preference Name:";
			String defValue = "";
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title,label, defValue );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
			  String name = dialog.getText( );
			  // false reads the user's own preference; the system branch below passes true to read
			  // a system-wide one.
			  dumpNamedPreference( name, false );
			}
		}
		else
		if( ce.getCommandId(  ) == ID_USER_SET_NAMED_SYS_PREF )
		{
			// SetNamedSystemPreference
	        Dialog dialog = new OmsClientSetNamedPreferenceDlg( m_frame, m_edit, m_client, true );
	        dialog.show( );
		}
		else
		if( ce.getCommandId(  ) == ID_USER_GET_NAMED_SYS_PREF )
		{
			// GetNamedSystemPreference
			String title = "Get Named System Preference";
			String label = "Preference Name:";
			String defValue = "";
			OmsClientSingleDialog dialog = new OmsClientSingleDialog( m_frame, title,label, defValue );
			dialog.show(  );
			if ( dialog.isOK( ) )
			{
			  String name = dialog.getText( );
			  dumpNamedPreference( name, true );
			}

		}
	}

	/**
	 * Builds the modal logon dialog with one OMS logon panel and wires its buttons back to logon,
	 * so each OK press retries the logon with what the user entered.
	 */
	private void createLogonDialog(OMSLogonInfo logonInfo )
	{
		// Creates and setup a dialog to login to the database; then add our
		// panel to the Dialog.
		String			title			= "Oracle Enterprise Manager Login";
		boolean			bModal			= true;

		// The panel's label text is looked up from this message bundle by key.
		MessageBundle	messageBundle	= MessageBundle.getMessageBundle( "EmSDK" );

        // The dialog image comes from an image bundle loaded through the hosting container.
        ImageBundle     imageBundle   = new ImageBundle(myContainer,"Vtk");
        Image image = imageBundle.getImage("1000");

		LogonDialog dlg = new LogonDialog( m_frame, title,
										   bModal, image );
		OMSLogonPanel myPanel = new OMSLogonPanel(  );
		dlg.addLogonPanel( messageBundle.getMessage( "3104", false ), myPanel );

		dlg.addActionListener( new ActionListener(  )
			{
				public void actionPerformed( ActionEvent ae )
				{
					System.out.println( ae );
					// The action command string decides the outcome. equals is called on the
					// constant, so a null command falls through to the unknown case.
					if( "CANCEL".equals( ae.getActionCommand(  ) ) )
					{

						// Cancel destroys the whole hosting application rather than only closing
						// the dialog.
						OmsClientComponent.this.myContainer.destroy(  );
					}
					else
					if( "OK".equals( ae.getActionCommand(  ) ) )
					{

						// The dialog is taken from the event source, so logon can dispose it on
						// success or give it focus again on failure.
						LogonDialog dlg = (LogonDialog)ae.getSource(  );
						OmsClientComponent.this.logon( dlg.getLogonInfo(  ), dlg );
					}
					else
					if( "SHOW_QUICKTOUR".equals( ae.getActionCommand(  ) ) )
					{

						// do nothing.
					}
					else
					{
						// Any other command is only reported on standard output.
						System.out.println( "UKNOWN LOGON DIALOG COMMAND." );
					}
				}
			} );

		// Shown last, after the listener is attached, so the listener is in place before the
		// dialog appears.
		dlg.setVisible( true );
	}

	/**
	 * Tears down the session. The four notification listeners are detached first, and then the
	 * client logs out only if a session is still active.
	 */
	public void destroy(  )
	{
		m_client.removeNotificationListener( m_jobListener );
		m_client.removeNotificationListener( m_eventListener );
		m_client.removeNotificationListener( m_targetListener );
		m_client.removeNotificationListener( m_securityListener );

		// The isSessionActive check avoids a logout call when logon never completed or logout was
		// already chosen from the menu.
		if( m_client.isSessionActive(  ) )
			m_client.logout(  );
	}

	/**
	 * Clears the event history through the event manager. Each failure shows an alert with its own
	 * hint and returns before the success message.
	 */
	private void doClearEventHistory(  )
	{
		EventManager eventMgr = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne,
													   "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// This line and the success message are appended without newlines, so they run together on
		// one line in the display.
		m_edit.append( "Calling EventManager.clearHistory()" );

		try
		{
			eventMgr.clearHistory(  );
		}
		catch( AuthorizationException ae )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ae,
													   "You do not appear to have authority to clear event history",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		catch( InternalException ie )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ie,
													   "An internal error occurred. Try restarting the application.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		m_edit.append( "Event history cleared." );
	}

	/**
	 * Clears the job history. Unlike the event variant it writes nothing to the display, before or
	 * after, and reports failures only in alerts.
	 */
	private void doClearJobHistory(  )
	{
		JobManager jobMgr = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne,
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			jobMgr.clearHistory(  );
		}
		catch( AuthorizationException ae )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ae,
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		catch( InternalException ie )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ie,
													   "An internal error occurred. Try restarting the application.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
	}

	/**
	 * Resolves the owned name to object IDs with getIDs and deletes the event with the first ID.
	 * Each step prints its exception and returns, so success is reported only when both calls went
	 * through.
	 */
	private void doDeleteEvent( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			// getIDs turns the owned name into matching object IDs. This helper and the others
			// that call getIDs expect at least one match and use only the first element, except
			// the library-removal helpers, which pass the whole array.
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{
			eventMgr.deleteEvent( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "deleteEvent", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "deleteEvent", ie );
			return;
		}

		m_edit.append( "deleteEvent Succeeded.\n\n" );
	}

	/**
	 * Deletes a group by its name directly, without an ID lookup. Failures are appended as plain
	 * "Error:" text instead of going through printException.
	 */
	private void doDeleteGroup( NameID name )
	{
		TargetManager targetMgr = null;

		try
		{
			targetMgr = m_client.getTargetManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with Groups.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			targetMgr.deleteGroup( name );
		}
		catch( AuthorizationException ae )
		{
			m_edit.append( new StringBuffer(  ).append( "Error: " ).append( ae ).toString(  ) );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.append( new StringBuffer(  ).append( "Error: " ).append( ie ).toString(  ) );
			return;
		}

		m_edit.append( "deleteGroup Succeeded.\n\n" );

	}

	/**
	 * Same two-step pattern as doDeleteEvent, using the job manager: look up the IDs by name, then
	 * delete the job with the first one.
	 */
	private void doDeleteJob( NameID name, Target target )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{

			jobMgr.deleteJob( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "deleteJob", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "deleteJob", ie );
			return;
		}

		m_edit.append( "deleteJob Succeeded.\n\n" );
	}

	/**
	 * Fetches the event behind the first matching ID and prints who last modified it. Any failure
	 * before that point returns after printing the exception.
	 */
	private void doEventLastModifedBy( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase event = null;

		try
		{
			event =  eventMgr.getExistingEvent( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
			return;
		}

		String byWho = "";
		// The modifier name is appended as returned; a null value shows as the text null, because
		// StringBuffer.append writes null that way.
		String owner = event.getLastModifiedBy(  );
		m_edit.append( new StringBuffer(  ).append( "This Event was Lsat Modified by: " ).append( owner ).append( "\n\n" ).toString(  ) );
	}

	/**
	 * Reads the active-job list and hands the whole enumeration to the display's printActiveJobs.
	 * Failures print the exception and return first.
	 */
	private void doGetActiveJobs(  )
	{
		JobManager jobMgr = null;
		ActiveJobsResultEnumeration activeJobs;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			activeJobs = jobMgr.getActiveJobs(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getActiveJobs", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getActiveJobs", ie );
			return;
		}
		m_edit.printActiveJobs( activeJobs );
	}

	/**
	 * Fetches the event for the first matching ID, sets its target type to the node type and
	 * prints the targets it could run on.
	 */
	private void doGetEventAvailTargetTypes( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase event  = null;

		try
		{
			event = eventMgr.getExistingEvent( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
			return;
		}

		String type = "oracle_sysman_node";
		try
		{
			// A failure to set the type is only printed; the method still goes on to ask for the
			// available targets.
			event.setTargetType( type );
		}
		catch ( OmsClientException e)
		{
			e.printStackTrace();
		}

		Target[] targets = null;

		try
		{
			// If getAvailableTargets throws, targets stays null, and that null is what
			// printTargets receives.
			targets = event.getAvailableTargets( );
		}
		catch (InternalException e)
		{
			e.printStackTrace();
		}
		m_edit.printTargets( "Event Available Targets", targets );
	}

	/**
	 * Fetches the event for the first matching ID and prints the target types it accepts. Unlike
	 * doGetEventAvailTargetTypes, it does not change the event's target type first.
	 */
	private void doGetEventAvailableTargetTypes( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		Event event = null;

		try
		{
			event = eventMgr.getExistingEvent( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
			return;
		}

		String[] types = event.getAvailableTargetTypes(  );
		m_edit.printStrings( "Event Available TargetTypes", types );
	}

	/**
	 * Builds an ExecutionID from the first matching object ID, the target and the execution
	 * number, fetches that occurrence and shows it in its own dialog.
	 */
	private void doGetEventOccurrence( NameID name, Target target, int execNum )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		// Example: a name with one match, the target from the dialog and execution number 3 give
		// ExecutionID(first ID, target, 3), which is the key getEventOccurrence looks up.
		ExecutionID executionID 	= new ExecutionID(objectID[0],target,execNum);
		EventOccurrence occurrence	= null;

		try
		{
			occurrence = eventMgr.getEventOccurrence(executionID);
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getEventOccurrence", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getEventOccurrence", ie );
			return;
		}

		Dialog dialog = new OmsClientEventOccurrenceDlg(m_frame,"Event occurrence",m_edit,occurrence);
		dialog.show( );
	}

	/**
	 * Reads the occurrence list and passes it whole to printEventOccurrances. Errors are printed
	 * and return before anything else is printed.
	 */
	private void doGetEventOccurrences(  )
	{
		EventManager eventMgr = null;
		EventOccurrenceResultEnumeration occurances;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			occurances = eventMgr.getEventOccurrances(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getEventOccurrances", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getEventOccurrances", ie );
			return;
		}

		m_edit.printEventOccurrances( occurances );
	}

	/**
	 * Same pattern for the event history: one manager call, errors printed, then the enumeration
	 * goes to printEventHistory.
	 */
	private void doGetEventsHistory(  )
	{
		EventManager eventMgr = null;
		EventHistoryResultEnumeration history;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			history = eventMgr.getEventHistory(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getEventHistory", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getEventHistory", ie );
			return;
		}

		m_edit.printEventHistory( history );
	}

	/**
	 * Reads the event library. The local named history holds the LibraryResultEnumeration passed
	 * to printEventLibrary.
	 */
	private void doGetEventsLibrary(  )
	{
		EventManager eventMgr = null;
		LibraryResultEnumeration history;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			history = eventMgr.getEventLibrary(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getEventLibrary", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getEventLibrary", ie );
			return;
		}

		m_edit.printEventLibrary( history );
	}

	/**
	 * Fetches the job for the first matching ID and prints its available target types. The finally
	 * block releases the job whenever it was fetched, including when one of the caught exceptions
	 * occurs after the fetch.
	 */
	private void doGetJobAvailableTargetTypes( NameID name )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		Job job = null;

		try
		{
			job = jobMgr.getExistingJob( objectID[0] );
			String[] types = job.getAvailableTargetTypes(  );
			m_edit.printStrings( "Job Available TargetTypes", types );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingJob", ae );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingJob", ie );
		}
		finally
		{
			if ( job != null )
				job.release( );
		}


	}

	/**
	 * Job counterpart of doGetEventAvailTargetTypes: the job's target type is set to the node
	 * type, its available targets are printed, and the job is then released.
	 */
	private void doGetJobAvailableTargets( NameID name )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase job  = null;

		try
		{
			job = jobMgr.getExistingJob( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingJob", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingJob", ie );
			return;
		}

		String type = "oracle_sysman_node";
		try
		{
			// setTargetType errors are printed and then passed over, so the available-target
			// lookup still runs after a failed set.
			job.setTargetType( type );
		}
		catch ( OmsClientException e)
		{
			e.printStackTrace();
		}

		Target[] targets = null;
		try
		{
			targets = job.getAvailableTargets( );
		}
		catch (InternalException e)
		{
			e.printStackTrace();
		}
		m_edit.printTargets( "Job Available Targets", targets );
		// release is reached on the normal path; the earlier returns all happen before a job
		// object exists.
		job.release( );
	}

	/**
	 * Reads the job history and passes the enumeration to printJobHistory, or prints the exception
	 * and returns.
	 */
	private void doGetJobHistory(  )
	{
		JobManager jobMgr = null;
		JobHistoryResultEnumeration jobHistory;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			jobHistory = jobMgr.getJobHistory(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getJobHistory", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getJobHistory", ie );
			return;
		}
		m_edit.printJobHistory( jobHistory );
	}

	/**
	 * Reads the job library and passes it to printJobLibrary, or prints the exception and returns.
	 */
	private void doGetJobLibrary(  )
	{
		JobManager jobMgr = null;
		LibraryResultEnumeration jobLibrary;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			jobLibrary = jobMgr.getJobLibrary(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getJobLibrary", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getJobLibrary", ie );
			return;
		}

		m_edit.printJobLibrary( jobLibrary );
	}

	/**
	 * Fetches the event for the first matching ID, reports whether it comes from the library, and
	 * sets a single permission entry granting FULL to SYSMAN. Permission errors are printed, yet
	 * the success line is still appended afterwards.
	 */
	private void doGetLibraryEvent( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase job  = null;

		try
		{
			job = eventMgr.getExistingEvent( objectID[0] );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
			return;
		}

		if( job.isFromLibrary(  ) )
			m_edit.append( "This is a Library Event\n" );
		else
			m_edit.append( "This is NOT a Library Event\n" );

		// Set permissions for owner to be FULL for "SYSMAN"
		Permission[] permissions = new Permission[1];
		// A one-element array, in which the grantee name and the level are both given as plain
		// strings.
		permissions[0] = new Permission( "SYSMAN", "FULL" );

		try
		{
			job.setPermissions( permissions );
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "setPermissions", be );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "setPermissions", ae );
		}

		m_edit.append( "Get Library Event has Succeeded\n\n" );
	}

	/**
	 * Looks for a library job among all IDs that match the name, then sets the same SYSMAN FULL
	 * permission on the job the search ended on and releases it.
	 */
	private void doGetLibraryJob( NameID name )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase job  = null;
		boolean found = false;

		// The loop stops at the first job whose isFromLibrary is true. If none is, job still holds
		// the last one fetched, and that job receives the permission below. Example: with three
		// IDs where only the second is a library job, found becomes true and job is the second.
		for( int i = 0; i < objectID.length; i++ )
		{
			try
			{
				job = jobMgr.getExistingJob( objectID[i] );
			}
			catch( AuthorizationException ae )
			{
				m_edit.printException( "getExistingJob", ae );
				return;
			}
			catch( InternalException ie )
			{
				m_edit.printException( "getExistingJob", ie );
				return;
			}

			if( false == job.isFromLibrary(  ) )
				continue;

			found = true;
			break;

		}

		if( found )
			m_edit.append( "This is a Library job\n" );
		else
			m_edit.append( "This is NOT a Library job\n" );

		// Set permissions for owner to be FULL for "SYSMAN"
		Permission[] permissions = new Permission[1];
		// Permissions are set whether or not a library job was found.
		permissions[0] = new Permission( "SYSMAN", "FULL" );

		try
		{
			job.setPermissions( permissions );
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "setPermissions", be );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "setPermissions", ae );
		}

		m_edit.append( "Get Library Job has Succeeded\n\n" );
		job.release( );

	}

	/**
	 * Reads the registered events and passes them whole to printRegisteredEvents.
	 */
	private void doGetRegisteredEvents(  )
	{
		EventManager eventMgr = null;
		RegisteredEventResultEnumeration registered;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}
		try
		{
			registered = eventMgr.getRegisteredEvents(  );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getRegisteredEvents", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getRegisteredEvents", ie );
			return;
		}

		m_edit.printRegisteredEvents( registered );
	}

	/**
	 * Lists all target type names through printStrings; an InternalException is printed instead of
	 * the list.
	 */
	private void doGetTargetTypes(  )
	{
		TargetManager targetMgr = null;

		try
		{
			targetMgr = m_client.getTargetManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			String[] targetTypes = targetMgr.getTargetTypes( );

			m_edit.printStrings( "getTargetTypes", targetTypes );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getTargetTypes", ie );
		}
	}

	/**
	 * Fetches the job for the first matching ID and prints who last modified it. release runs in
	 * finally whenever the job was obtained, even if reading the modifier failed.
	 */
	private void doJobLastModifiedBy( NameID name )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		JobAndEventBase job = null;
		try
		{
			job  = jobMgr.getExistingJob( objectID[0] );

			String owner = job.getLastModifiedBy(  );
			m_edit.append( new StringBuffer(  ).append( "This Job was Lsat Modified by: " ).append( owner ).append( "\n\n" ).toString(  ) );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingJob", ae );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingJob", ie );
		}
		finally
		{
			if ( job != null )
				job.release( );
		}

	}

	/**
	 * Fetches the event for the first matching ID and opens the modify dialog on it. The dialog
	 * does the editing; this method only resolves the event.
	 */
	private void doModifyEvent( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID   = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{
			Event event = eventMgr.getExistingEvent( objectID[0] );

			Dialog dialog = new OmsClientModifyEventDlg(m_frame,m_edit,event);
			dialog.show( );

		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
		}
	}

	/**
	 * Fetches the group by name, with no ID lookup, and opens the modify dialog on it. Failures
	 * are printed instead.
	 */
	private void doModifyGroup( NameID name )
	{
		TargetManager targetMgr = null;

		try
		{
			targetMgr = m_client.getTargetManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with Groups.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			Group group = targetMgr.getExistingGroup( name );

			Dialog dialog = new OmsClientModifyGroupDlg(m_frame,m_edit,group);

			dialog.show( );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingEvent", ae );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingEvent", ie );
		}
	}

	/**
	 * Job counterpart: resolves the first matching job and hands it to the modify dialog, which
	 * also receives the display to report its results.
	 */
	private void doModifyJob( NameID name )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{
			Job job = jobMgr.getExistingJob( objectID[0] );

			Dialog dialog = new OmsClientModifyJobDlg(m_frame,m_edit,job);

			dialog.show( );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getExistingJob", ae );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getExistingJob", ie );
		}
	}

	/**
	 * Cancels the active job on one target. The first matching ID and the target form a single
	 * InstanceID, which is passed as a one-element array.
	 */
	private void doRemoveActiveJob( NameID name, Target target )
	{
		JobManager jobMgr;
		ObjectID[]    objectID;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		// cancelActiveJobs takes an array, so one instance is wrapped in it to cancel this job on
		// this target only.
		InstanceID[] jobInstance = new InstanceID[1];
		jobInstance[0] = new InstanceID( objectID[0], target );

		try
		{
			// Will cancel active job on this node
			jobMgr.cancelActiveJobs( jobInstance );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "cancelActiveJobs", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "cancelActiveJobs", ie );
			return;
		}

		m_edit.append( "CancelActiveJobs Succeeded.\n\n" );
	}

	/**
	 * Moves one event occurrence, given by the first matching ID, the target and the execution
	 * number, into history through a one-element ExecutionID array.
	 */
	private void doRemoveHistoryEvents( NameID name,Target target, int execNum )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		ExecutionID[] executionID  = new ExecutionID[1];
		executionID[0] = new ExecutionID(objectID[0], target, execNum );

		try
		{
			eventMgr.moveOccurrencesToHistory( executionID );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "moveOccurrencesToHistory", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "moveOccurrencesToHistory", ie );
			return;
		}

		m_edit.append( "moveOccurrencesToHistory Succeeded.\n\n" );
	}

	/**
	 * Removes one job execution from history. The call name is appended before the manager is even
	 * obtained, so it shows even when getting the manager fails.
	 */
	private void doRemoveHistoryJob( NameID name, Target target, int execNum )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID	= null;

		m_edit.append( "Calling removeExecutionsFromHistory()\n" );
		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		ExecutionID[] jobExecution = new ExecutionID[1];
		jobExecution[0] = new ExecutionID( objectID[0], target, execNum );

		try
		{
			jobMgr.removeExecutionsFromHistory( jobExecution );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "removeExecutionsFromHistory", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "removeExecutionsFromHistory", ie );
			return;
		}

		m_edit.append( "RemoveExecutionsFromHistory Succeeded.\n\n" );

	}

	/**
	 * Removes the event library entries matching the name by passing the full ID array rather than
	 * just the first ID.
	 */
	private void doRemoveLibraryEvents( NameID name )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{
			eventMgr.removeLibraryEvents( objectID );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "removeLibraryEvents", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "removeLibraryEvents", ie );
			return;
		}

		m_edit.append( "removeLibraryEvents Succeeded. \n\n" );
	}

	/**
	 * Passes all IDs returned for the name to removeLibraryJobs, so all of them go in one call.
	 */
	private void doRemoveLibraryJob( NameID name, Target target )
	{
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before before going anything with jobs.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		try
		{
			jobMgr.removeLibraryJobs( objectID );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "removeLibraryJobs", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "removeLibraryJobs", ie );
			return;
		}

		m_edit.append( "RemoveExecutionsFromLibrary Succeeded.\n\n" );

	}

	/**
	 * Cancels the registered event on one target; the first matching ID and the target make up one
	 * InstanceID.
	 */
	private void doRemoveRegisteredEvents( NameID name, Target target )
	{
		EventManager eventMgr = null;
		ObjectID[] objectID = null;

		try
		{
			eventMgr = m_client.getEventManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before doing anything with Events.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		try
		{
			objectID = eventMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		InstanceID[] eventInstance = new InstanceID[1];
		eventInstance[0]  = new InstanceID( objectID[0], target );

		try
		{
			// Will cancel the active event on this target
			eventMgr.cancelActiveEvents( eventInstance );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "cancelActiveEvents", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "cancelActiveEvents", ie );
			return;
		}

		m_edit.append( "cancelActiveEvents Succeeded.\n\n" );
	}

/* =================================
*  doTestJob
 *  - This is for testing job submission
================================= */
	private void doTestJob(  )
	{

		// Submits a fixed test job: one OS-command task on one fixed node with an immediate
		// schedule, committed straight away. Any OmsClientException from the set-up or the commit
		// is printed, and once created the job is released in finally.
		JobManager jobMgr;

		String jobName;
		String targetType;

        String targetHost;


		try
		{
			jobMgr = m_client.getJobManager(  );
			jobName    = "hardcoded_test";
			targetType = "oracle_sysman_node";
			targetHost = "node-two.example";
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.setMessage( "You must logon before before going anything with jobs." );
			alert.runAlert(  );
			return;
		}
		// create a new job object
		// use our name and job type

		Job job = null;

		try
		{
			// createNewJob returns an empty job object, which the setters below fill in before
			// commit.
			job = jobMgr.createNewJob( );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "createNewJob", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "createNewJob", ie );
			return;
		}

		// A null job ends the method with a message before any setter or release is attempted.
		if( job == null )
		{
			m_edit.append( new StringBuffer(  ).append( "COULD NOT CREATE JOB OBJECT" ).toString(  ) );
			return;
		}

		Target[] targets = new Target[1];
        targets[0] = new Target(targetHost,targetType);

		// The schedule wraps an ImmediateScheduleDetails; no time values are given.
		Schedule schedule = new Schedule( new ImmediateScheduleDetails(  ) );

        // A single RunOSCommand task runs the dir command with empty parameters.
        RunOSCommand task1 = new RunOSCommand();
		task1.setCommand("dir");
		task1.setParameters("");
		Task[] tasks = new Task[1];
        tasks[0] = task1;


		try
		{
			job.setName( jobName );
			job.setTargetType( targetType );
			job.setTargets( targets );
			job.setTasks( tasks );

			// The dependency set wraps a SingleTaskDependency, which goes with the one-task array
			// set just above.
			TaskDependencies depends = new TaskDependencies( new SingleTaskDependency(  ) );
			job.setTaskDependencies( depends );

			job.setSchedule( schedule );

			// Commit mode is switched on only after every field is set, right before commit.
			job.setCommitMode( true );

			job.commit(  );
		}
		catch( OmsClientException ae )
		{
			m_edit.printException( "Test Job", ae );
		}
		finally
		{
			// release runs even when a setter or commit throws, because the job object exists from
			// this point on.
			job.release( );
		}
	}


	/* =================================
	 *  doTestJobSynchronous
	 *  - Submits a hardcoded job with immediate notification mode
	================================= */
	private void doTestJobSynchronous( String jobName )
	{

		// Same build as doTestJob, but with the ls command on another fixed node and immediate
		// notification mode turned on. Afterwards the current local time is appended as the
		// submission time.
		JobManager jobMgr;

		String targetType;

        String targetHost;


		try
		{
			jobMgr = m_client.getJobManager(  );
			targetType = "oracle_sysman_node";
			targetHost = "node-one.example";
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.setMessage( "You must logon before before going anything with jobs." );
			alert.runAlert(  );
			return;
		}
		// create a new job object
		// use our name and job type

		Job job = null;

		try
		{
			job = jobMgr.createNewJob( );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "createNewJob", ae );
			return;
		}
		catch( InternalException ie )
		{
			m_edit.printException( "createNewJob", ie );
			return;
		}

		if( job == null )
		{
			m_edit.append( new StringBuffer(  ).append( "COULD NOT CREATE JOB OBJECT" ).toString(  ) );
			return;
		}

		Target[] targets = new Target[1];
        targets[0] = new Target(targetHost,targetType);

		Schedule schedule = new Schedule( new ImmediateScheduleDetails(  ) );

        RunOSCommand task1 = new RunOSCommand();
		task1.setCommand("ls");
		task1.setParameters("");
		Task[] tasks = new Task[1];
        tasks[0] = task1;


		try
		{
			job.setName( jobName );
			job.setTargetType( targetType );
			job.setTargets( targets );
			job.setTasks( tasks );

			TaskDependencies depends = new TaskDependencies( new SingleTaskDependency(  ) );
			job.setTaskDependencies( depends );

			job.setSchedule( schedule );


			// Non Blocking Call
			job.setImmediateNotificationMode(true);

			// Immediate notification is set before commit mode, so both are in place when commit
			// runs.
			job.setCommitMode( true );

			job.commit(  );
		}
		catch( OmsClientException ae )
		{
			m_edit.printException( "Test Job", ae );
		}
		finally
		{
			// The job is released before the timestamp is written, whether or not the commit
			// succeeded.
			job.release( );
		}

		Calendar cal = Calendar.getInstance();
		// The pattern gives month.day.year, a 12-hour clock with seconds, an AM/PM marker and the
		// zone's short name, using the default time zone and locale.
		String dateFormat = "MM.dd.yyyy hh:mm:ss a zzz";
		SimpleDateFormat formatter = new SimpleDateFormat( dateFormat );

		String dateString = formatter.format( cal.getTime() );

		// This line is appended even when commit failed, since that exception is caught above and
		// execution continues.
		m_edit.append("JOB SUBMITTED ON : " + dateString + "\n") ;
	}


	/* ========================================
	 * dumpNamedPreference
	 *
	 * Dumps a named user or system preference to the display
	  ======================================== */
	private void dumpNamedPreference( String name, boolean fromSys )
	{
        // Reads one preference of the current user; fromSys picks the system preference call
        // instead of the user's own. The user is released in finally when one was obtained.
        User user = null;

		try
		{
			user = m_client.getUserManager(  ).getCurrentUser(  );

			String returnValue;

			if( fromSys )
			{
				m_edit.append( "Calling getNamedSystemPreference()\n" );
				returnValue = user.getNamedSystemPreference( name );
			}
			else
			{
				m_edit.append( "Calling getNamedPreference()\n" );
				returnValue = user.getNamedPreference( name );
			}

			m_edit.append( new StringBuffer(  ).append( "Preference " ).append( name ).append( " = " ).append( returnValue ).append( "\n\n" ).toString(  ) );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
        } catch ( BadParameterException ne ) {
			m_edit.printException( "getNamedPreference or getNamedSystemPreference", ne );
			// Both the exception and a short not-recognized line are written, naming the
			// preference that was asked for.
			m_edit.append( new StringBuffer(  ).append( "Preference name " ).append( name ).append( " not recognized.\n\n" ).toString(  ) );
		} finally {
			if( user != null )
				user.release(  );
		}
	}

	/* ========================================
	 * dumpPreferredCredential
	 *
	 * Depending on the target type, this will get either a serialized string
	 * array or a username/password pair and will dump the credential to
	 * the display
	  ======================================== */
private void dumpPreferredCredential( Target target )
	{
		// Reads the current user's preferred credential for the target and prints it. For database
		// and node types it prints the user name and password; for other types it deserializes the
		// raw bytes as a string array and prints each entry.
		User user = null;
        Target targ = target;

		try
		{
			user = m_client.getUserManager(  ).getCurrentUser(  );
            PreferredCredential credential = null;

			m_edit.append( "Calling getPreferredCredential()\n" );

			try
			{
				// A SecureCommException is only printed, which leaves credential null for the
				// steps below.
				credential = user.getPreferredCredential( targ);
			}
			catch( SecureCommException sce )
			{
                 sce.printStackTrace( );
			}

			m_edit.append( new StringBuffer(  ).append( "Preferred Credential for target " ).append( targ.name ).append( " of type " ).append( targ.type ).append( " = " ).toString(  ) );

			String type = targ.type;

            // compareTo returning 0 means the strings are equal, so this matches exactly these two
            // type names.
            if( type.compareTo( "oracle_sysman_database" ) == 0 || type.compareTo( "oracle_sysman_node" ) == 0 )
			{
				String[] targetCreds = new String[3];
                targetCreds[0] = credential.getUsername(  );
				targetCreds[1] = credential.getPassword(  );

				m_edit.append( new StringBuffer(  ).append( "  * username = " ).append( credential.getUsername(  ) ).toString(  ) );
				m_edit.append( new StringBuffer(  ).append( "  * password = " ).append( credential.getPassword(  ) ).toString(  ) );
			}
			else
			{
				// Other target types keep their credential as raw serialized bytes. On null, the
				// display says no credentials are available.
				byte[] serializedCred = credential.getRawCredentials(  );

				if( serializedCred != null )
				{
					// Deserialize data
					ByteArrayInputStream bais = new ByteArrayInputStream( serializedCred );
					// The stream subclass restricts which classes may be read: anything other than
					// String or a String array is refused before it is loaded.
					ObjectInputStream ois = new ObjectInputStream( bais )
					{
						protected Class resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
						{
							String className = desc.getName(  );
							// Class names are compared in JVM form, so "[Ljava.lang.String;" is
							// the String array and "java.lang.String" its elements. Any other name
							// throws InvalidClassException, which is an IOException and lands in
							// the catch below.
							if( !"[Ljava.lang.String;".equals( className ) && !"java.lang.String".equals( className ) )
							{
								throw new InvalidClassException( className, "Unexpected class in credential data" );
							}
							return super.resolveClass( desc );
						}
					};
					// The cast expects a String array, the only array type the resolveClass check
					// lets through.
					String[] emCredentials = (String[])ois.readObject(  );

					// Each entry is printed with its index, as in i is 0 then i is 1, all on one
					// line because no newline is appended.
					for( int i = 0; i < emCredentials.length; i++ )
					{
						m_edit.append( new StringBuffer(  ).append( "i is " ).append( i ).append( " " ).append( emCredentials[i] ).append( " " ).toString(  ) );
					}
				}
				else
				{
					m_edit.append( "  * no credentials available for target " );
				}
			}
		}
		catch( IOException ioe )
		{
			// IOException covers stream set-up, corrupt data and the refused-class case; each of
			// these is only printed.
			ioe.printStackTrace(  );
		}
		catch( ClassNotFoundException cnfe )
		{
			cnfe.printStackTrace(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
		}
            catch ( BadParameterException ne ) {
				// A BadParameterException for the target ends up here and is reported using the
				// target's own string form.
				m_edit.append( new StringBuffer(  ).append( "Target " ).append( targ ).append( " not recognized.\n\n" ).toString(  ) );
		} finally {
			if( user != null )
				user.release(  );
		}
	}

	/**
	 * Prints one line per TargetState with the target name and the text that getStateString gives
	 * for its state code.
	 */
	private void dumpStates( TargetState[] states )
	{
		for( int i = 0; i < states.length; i++ )
		{
			// Example: two states give two lines, each holding a name followed by the text for
			// that entry's state code.
			m_edit.append( new StringBuffer(  ).append( "Target " ).append( states[i].name ).append( " has type " ).append( OmsClientTargetListener.getStateString( states[i].getState(  ) ) ).append( "\n" ).toString(  ) );
		}
	}

	/**
	 * Prints the session user's name, time zone and locale, then the preferred credential for each
	 * target the target manager returns.
	 */
	private void dumpUserDetails(  )
	{
        String username  = m_client.getSessionUsername(  );
        UserManager userManager = null;
        TargetManager targetManager;
		Target[] targets = null;
        PreferredCredential credential = null;

		try
		{
			userManager = m_client.getUserManager(  );
            targetManager   =  m_client.getTargetManager( );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, 1, 1 );
			alert.runAlert(  );
			return;
		}

		// getCurrentUser is called outside the try, once both managers have been obtained.
		User user = userManager.getCurrentUser(  );

		m_edit.append( new StringBuffer(  ).append( "Details for user " ).append( username ).append( ":\n" ).toString(  ) );

		// Get default TimeZone
		TimeZone defaultTimeZone = user.getTimeZone(  );

		// A missing time zone or locale is reported as an ERROR line instead of stopping the dump.
		if( defaultTimeZone != null )
		{
			String defaultTZ = defaultTimeZone.getID(  );
			m_edit.append( new StringBuffer(  ).append( "Default time zone: " ).append( defaultTZ ).append( "\n" ).toString(  ) );
		}
		else
		{
			m_edit.append( "ERROR: Time Zone is null\n" );
		}

		// Get default Locale
		Locale defaultLocale = user.getLocale(  );

		if( defaultLocale != null )
		{
			String defaultL = defaultLocale.getDisplayName(  );
			m_edit.append( new StringBuffer(  ).append( "Default Locale: " ).append( defaultL ).append( "\n" ).toString(  ) );
		}
		else
		{
			m_edit.append( "ERROR: Locale is null\n" );
		}

		// Show each credential
        try
		{
			final String searchString = "null";
			 // The literal text null is passed as the search argument to getTargets.
			 targets = targetManager.getTargets(searchString);

			for( int i = 0; i < targets.length; i++ )
			{
				try
				{
					// A BadParameterException for one target is passed over and a
					// SecureCommException is printed, so one failing target does not end the loop.
					credential = user.getPreferredCredential( targets[i] );
				}
				catch( SecureCommException sce )
				{
                    sce.printStackTrace( );
				}
                catch ( BadParameterException bpe ) {
					// ignore
				}
				m_edit.printCredential( credential );
			}
		}
		catch( InternalException ie )
		{
			ie.printStackTrace(  );
			return;
		}

		// The user is released once the loop has finished.
		user.release(  );
	}

	/**
	 * Performs no cleanup; listener removal and logout happen in destroy.
	 */
	protected void finalize(  )
	{
	}

	// Menu Construction
	// =================
	private LWMenu[] generateMenus(  )
	{
		// Builds five top-level menus in the order System, Jobs, Events, Targets, Users. Each item
		// carries a command ID that commandIssued matches, and separators only group items
		// visually. A new item needs both an ID here and a matching branch in commandIssued, or
		// selecting it does nothing.
		LWMenu[] menus = new LWMenu[5];

		// SYSTEM
		// ======
		menus[0] = new LWMenu( "System", new LWPopupMenu(  ) );

		// Jobs
		// ====
		menus[1] = new LWMenu( "Jobs", new LWPopupMenu(  ) );

		// Events
		// ======
		menus[2] = new LWMenu( "Events", new LWPopupMenu(  ) );

		// Targets
		// ======
		menus[3] = new LWMenu( "Targets", new LWPopupMenu(  ) );

		// Users
		// ======
		menus[4] = new LWMenu( "Users", new LWPopupMenu(  ) );

		// System
		((Container)menus[0].getSubMenu(  )).add(
			new MenuCommandItem( ID_SESS_LOGON, "login" ) );
		((Container)menus[0].getSubMenu(  )).add(
			new MenuCommandItem( ID_SESS_LOGOFF, "logout" ) );

		// Jobs
        ((Container)menus[1].getSubMenu(  )).add(
			new MenuCommandItem( ID_JOB_SIMPLE, "Simple createNewJob" ) );
        ((Container)menus[1].getSubMenu(  )).add(
			new MenuCommandItem( ID_JOB_ADVANCED, "Advanced createNewJob" ) );

        ((Container)menus[1].getSubMenu(  )).add( new LWMenuSeparator(  ) );

        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_ACTIVE, "getActiveJobs" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_HISTORY, "getJobHistory" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_LIBRARY, "getJobLibrary" ) );
        ((Container)menus[1].getSubMenu(  )).add( new LWMenuSeparator(  ) );

		((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_OUTPUT, "getJobOutput" ) );
        ((Container)menus[1].getSubMenu(  )).add( new LWMenuSeparator(  ) );

        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_LIBRARY_JOB, "getLibraryJob" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_MODIFY, "modifyJob" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_DELETE, "deleteJob" ) );

        ((Container)menus[1].getSubMenu(  )).add( new LWMenuSeparator(  ) );

        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_REMOVE_ACTIVE, "removeActiveJob" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_REMOVE_HISTORY, "removeJobHistory" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_CLEAR_HISTORY, "clearJobHistory" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_REMOVE_LIBRARY, "removeJobLibrary" ) );

		((Container)menus[1].getSubMenu(  )).add( new LWMenuSeparator(  ) );
		((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_TEST, "Submit Hardcoded Job" ) );
        ((Container)menus[1].getSubMenu(  )).add(
            new MenuCommandItem( ID_JOB_TEST_SYNCHRONOUS, "Submit Hardcoded Synchronous Job" ) );

		// Events
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_SIMPLE, "Simple createNewEvent" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_ADVANCED, "Advanced createNewEvent" ) );
		((Container)menus[2].getSubMenu(  )).add( new LWMenuSeparator(  ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_RGISTERED, "getRegisteredEvents" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_HISTORY, "getEventsHistory" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_OCCURRENCES, "getEventsOccurrences" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_LIBRARY, "getEventsLibrary" ) );
		((Container)menus[2].getSubMenu(  )).add( new LWMenuSeparator(  ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_OCCURRENCE, "getEventsOccurrence" ) );
        ((Container)menus[2].getSubMenu(  )).add( new LWMenuSeparator(  ) );
        ((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_LIBRARY_EVENT, "getLibraryEvent" ) );
        ((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_MODIFY, "modifyEvent" ) );
        ((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_DELETE, "deleteEvent" ) );
        ((Container)menus[2].getSubMenu(  )).add( new LWMenuSeparator(  ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_REMOVE_RGISTERED, "cancelActiveEvents" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_REMOVE_HISTORY, "removeEventHistory" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_CLEAR_HISTORY, "clearEventHistory" ) );
		((Container)menus[2].getSubMenu(  )).add(
			new MenuCommandItem( ID_EVENT_REMOVE_LIBRARY, "removeEventLibrary" ) );

		// Targets
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TYPES, "getTargetTypes" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TARGETS1, "getTargets" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TARGETS2, "getTargets (with Location)" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_NODE, "getNode" ) );
		((Container)menus[3].getSubMenu(  )).add( new LWMenuSeparator(  ) );

		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_CREATE_GROUP, "createNewGroup" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_MODIFY_GROUP, "modifyGroup" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_DELETE_GROUP, "deleteGroup" ) );

		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_GROUPS, "getGroups" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TARGETS_GROUPS, "getTargetsAndGroups" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_CONTENTS, "getGroupContents" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_GROUP_TARGETS, "getGroupTargets" ) );
		((Container)menus[3].getSubMenu(  )).add( new LWMenuSeparator(  ) );

		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TEST_STATE, "getTargetState" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TEST_STATES1, "getTargetsState (targets with Location)" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_TEST_STATES2, "getTargetsState (of target type)" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_EVENT_STATE, "getTargetEventState " ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_EVENT_STATES1, "getTargetEventState (targets with Location)" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_EVENT_STATES2, "getTargetEventState (of target type)" ) );
		((Container)menus[3].getSubMenu(  )).add( new LWMenuSeparator(  ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_DISCOVER, "discoverNode" ) );
		((Container)menus[3].getSubMenu(  )).add(
			new MenuCommandItem( ID_TARGET_BLACKOUTPERIOD, "blackoutPeriod" ) );

		// Users
		((Container)menus[4].getSubMenu(  )).add(
			new MenuCommandItem( ID_USER_DETAILS, "Dump User Details" ) );
		((Container)menus[4].getSubMenu(  )).add(
			new MenuCommandItem( ID_USER_SET_CRED, "Set Preferred Credential" ) );
		((Container)menus[4].getSubMenu(  )).add(
			new MenuCommandItem( ID_USER_GET_CRED, "Get Preferred Credential" ) );
        ((Container)menus[4].getSubMenu(  )).add(
            new MenuCommandItem( ID_USER_REMOVE_CRED, "Remove Preferred Credential" ) );

        ((Container)menus[4].getSubMenu(  )).add(
            new MenuCommandItem( ID_USER_SET_NAMED_PREF, "Set Named Preference" ) );
        ((Container)menus[4].getSubMenu(  )).add(
            new MenuCommandItem( ID_USER_GET_NAMED_PREF, "Get Named Preference" ) );
        ((Container)menus[4].getSubMenu(  )).add(
            new MenuCommandItem( ID_USER_SET_NAMED_SYS_PREF, "Set Named System Preference" ) );
        ((Container)menus[4].getSubMenu(  )).add(
            new MenuCommandItem( ID_USER_GET_NAMED_SYS_PREF, "Get Named System Preference" ) );

		// return menu items
		return ( menus );
	}

	/**
	 * Returns this component itself as the view the hosting application shows.
	 */
	public Component getDisplay(  )
	{
		return ( (Component)this );
	}

	/**
	 * Prints a job execution's output between a header and an end marker. The execution is given
	 * by the first matching ID, the target and the execution number.
	 */
	private void goGetJobOutput( NameID name, Target target, int execNum )
	{
		m_edit.append( "JOB OUTPUT:\n" );
		JobManager jobMgr = null;
		ObjectID[] objectID = null;

		try
		{
			jobMgr = m_client.getJobManager(  );
		}
		catch( InitException ne )
		{
			ExceptionAlert alert = new ExceptionAlert( m_frame, ne, "You must logon before submitting a job.",
													   1, 1 );
			alert.runAlert(  );
			return;
		}

		// Get ObjectID from NameID
		try
		{
			objectID = jobMgr.getIDs( name );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getIDs", ie );
			return;
		}
		catch( BadParameterException be )
		{
			m_edit.printException( "getIDs", be );
			return;
		}

		ExecutionID[] executionID = new ExecutionID[1];
		executionID[0] = new ExecutionID( objectID[0],target, execNum );
		// The default text stays in place when getJobOutput throws, so the block still ends with
		// some text after the printed exception.
		String output = "No Output\n";

		try
		{
			output = jobMgr.getJobOutput( executionID[0] );
		}
		catch( InternalException ie )
		{
			m_edit.printException( "getJobOutput", ie );
		}
		catch( AuthorizationException ae )
		{
			m_edit.printException( "getJobOutput", ae );
		}

		// The empty check comes first and copes with null, because equals on the literal returns
		// false for null; null is then replaced separately. Example: an empty result prints Empty,
		// a null result prints NULL, and a failed call prints No Output.
		if( "".equals( output ) )
			output = "Empty\n";

		if( output == null )
			output = "NULL\n";

		m_edit.append( output );
		m_edit.append("\n=========================================================\n") ;
		m_edit.append("End of JOB OUTPUT:\n") ;
	}

	/**
	 * Must run once the component exists and before commands are expected. It creates the adapter,
	 * builds and registers the menus, and then adds this object as listener so that issued
	 * commands reach commandIssued.
	 */
	public void init(  )
	{
		commandAdapter = new CommandAdapter( myContainer );
		// init things
		myMenus = generateMenus( );

		// Get and register menu items for commands
		commandAdapter.addMenus( myMenus );

		// Add me as a command receiver, OC will know where to send the commands
		commandAdapter.addCommandListener( this );
	}

	/**
	 * Always allows the hosting application to exit; no session check is made here.
	 */
	public boolean isExitAllowed(  )
	{
		return ( true );
	}

	/**
	 * Central logon step. The constructor calls it once with nulls, and the logon dialog's OK
	 * handler calls it again with the entered info. It creates the Client on first use and tries
	 * the logon when info is given; on success it registers listeners and disposes the dialog,
	 * otherwise it opens a dialog or gives the existing one focus again.
	 */
	private void logon( LogonInfo logonInfo, LogonDialog dlg )
	{
		// Set only when the logon attempt finishes without a ClientException; it decides between
		// the success path and the retry path below.
		boolean launch = false;

		// If the client hasn't already been initialized then initialize it.
		// Construct an ApplicationName object.
		if( m_client == null )
		{
			// If building the ApplicationName throws BadParameterException, appName stays null and
			// the Client is created with null.
			ApplicationName appName = null;

			try
			{
				final String orgFormList[] = { "organization" };
                appName     = new ApplicationName( "oracle.com", orgFormList,"OmsClientApp" );
            }

			catch( BadParameterException ne )
			{
			}

			m_client = new Client( appName );
		}

		// A non-null logonInfo requires dlg as well, since the cursor and the logon info are read
		// from the dialog. The constructor's call passes null here and goes straight to opening
		// the dialog.
		if( logonInfo != null )
		{
			// Try to log into server with the specified credential.
			Cursor cursorSave = dlg.getCursor(  );
			// The wait cursor is shown during the logon. It is restored only on failure, because
			// success disposes the dialog.
			dlg.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

			// Get application context from WebApplication
			Object appContext = null;

			try
			{
				// Each launch-context exception is passed over and leaves appContext null, which
				// selects the interactive logonAndVerify below.
				appContext = myContainer.getLaunchContext(  );
			}
            catch ( MalformedPropertyException mpe ) {
					// nothing
			} catch( LaunchPropertyException lpe ) {
					// nothing
			} catch( ClassNotFoundException cnfe ) {
                // nothing
			}

			try
			{
				// The logon info is read from the dialog again. OMS info logs on directly; any
				// other kind only switches the client to alternate login.
				if( dlg.getLogonInfo(  ) instanceof OMSLogonInfo )
				{
					if( appContext != null )
					{
						// With a launch context the logon is done silently; without one,
						// logonAndVerify is used with the frame as parent.
						m_client.silentLogon( (OMSLogonInfo)dlg.getLogonInfo(  ) );
					}
					else
					{
						m_client.logonAndVerify( m_frame, (OMSLogonInfo)dlg.getLogonInfo(  ) );
					}
				}
				else
				{
					m_client.setAlternateLogin( true );
				}
				// Reached only if no ClientException was thrown above, so launch marks a completed
				// logon.
				launch = true;
			}
			catch( ClientException inve )
			{
				// On failure the cursor is restored and the message is shown in an alert over the
				// dialog. launch stays false, so the dialog gets focus again below.
				dlg.setCursor( cursorSave );
				AppAlert alert = new AppAlert( dlg, inve.getMessage(  ),
											   0, 1 );
				alert.runAlert(  );
			}
		}

		if( launch )
		{
			// The launch line is completed by the text appended below; it reads stand alone unless
			// OMS logon info was used.
			m_edit.append( "Launched" );
			String append = " stand alone.\n";

			if( logonInfo instanceof OMSLogonInfo )
			{
				// Get application context from WebApplication
				Object appContext = null;

				try
				{
					appContext = myContainer.getLaunchContext(  );
				}
                catch ( MalformedPropertyException mpe ) {
                    // nothing
                } catch( LaunchPropertyException lpe ) {
                    // nothing
				} catch( ClassNotFoundException cnfe ) {
					// nothing
                }

				// When a launch context exists, its text follows the connected-mode note on the
				// next line.
				if( appContext != null )
				{
					append = appContext.toString(  );
					append = new StringBuffer(  ).append( " in context and in connected mode.\n" ).append( append ).toString(  );
				}
				else
				{
					append = " in connected mode";
				}

				// Listeners are registered only for OMS logons, and each one writes into the
				// shared display; destroy removes the same four objects.
				m_jobListener = new OmsClientJobListener( m_edit );
				m_client.addNotificationListener( m_jobListener );

				m_eventListener = new OmsClientEventListener( m_edit );
				m_client.addNotificationListener( m_eventListener );

				m_targetListener = new OmsClientTargetListener( m_edit );
				m_client.addNotificationListener( m_targetListener );

				m_securityListener = new OmsClientSecurityListener( m_edit );
				m_client.addNotificationListener( m_securityListener );
			}

			m_edit.append( new StringBuffer(  ).append( append ).append( "\n" ).toString(  ) );

			// dlg is null only on the constructor's call, where launch cannot be true, so this
			// disposes the dialog that handled OK.
			if( dlg != null )
			{
				dlg.dispose(  );
			}
		}
		else
		{
			// Without a dialog a new one is created. An OMS logonInfo is passed on to it; any
			// other value is passed as null.
			if( dlg == null )
			{
				OMSLogonInfo info = null;

				if( logonInfo instanceof OMSLogonInfo )
					info = (OMSLogonInfo)logonInfo;

				createLogonDialog( info );
			}
			else
			{
				// An existing dialog stays open and gets focus back, so the user can correct the
				// entry and press OK again, which calls logon once more.
				dlg.setActiveFocus(  );
			}
		}
	}
}
