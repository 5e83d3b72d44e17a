/*
 * Provides a dialog that drives the OMS client's event-building API step by step. One button
 * obtains a new Event from the client's EventManager. Every other button in the grid sets one
 * attribute of that Event, mostly through a small input dialog, and logs the call and any caught
 * exception to the shared OmsClientDisplay. The Event is held in m_event, and every attribute,
 * fixit and OK handler refuses to run while it is null, so createNewEvent must be pressed first;
 * pressing it again replaces the Event. OK sets the commit mode from the Register checkbox,
 * commits and prints the new event ID, while Cancel and the window close box just dispose the
 * dialog.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.testLibrary.host.CpuUtil;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  This dialog displays the myriad operations associated with createEvent
 */
public class OmsClientAdvancedCreateEventDlg extends BufferedDialog 
	implements ActionListener,KeyListener,WindowListener
{
    /**
     * Each button is matched by identity against the event source in actionPerformed, so a new
     * button needs both a listener registration and its own branch there.
     */
    private LWButton		 eventNameButton;
    private LWButton		 targetTypeButton;
    private LWButton		 addTargetButton;
    private LWButton		 tasksButton;
    private LWButton		 dependencyButton;
    private LWButton		 scheduleButton;
    private LWButton		 createButton;
    private LWButton		 permissionsButton;
    private LWButton		 notifyButton;
    private LWButton		 descriptionButton;
    private LWButton		 getFixitListButton;
    private LWButton		 setFixitButton;
    private LWButton		 okButton;
    private LWButton		 cancelButton;
    /**
     * Read only when OK is pressed, where its state becomes the commit mode; it starts checked.
     */
    private LWCheckbox          m_submit;

    private BufferedFrame				m_frame;
    /**
     * Shared log area; every handler reports its progress and caught exceptions here instead of
     * throwing.
     */
    private OmsClientDisplay				m_output;
    private Client					m_client;
    /**
     * Holds the Event being built. It stays null until doCreateNewEvent succeeds, and the null
     * check at the top of each handler depends on that.
     */
    private Event					m_event = null;

    /**
     * Outer and inner padding values passed to every grid placement below.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;

    /**
     *  Constructor
     */
    OmsClientAdvancedCreateEventDlg(BufferedFrame frame, 
		OmsClientDisplay output, Client client)
    {
	super(frame, "Advanced Create Event", false);

	m_frame		= frame;
	m_output	= output;
	m_client	= client;
	// The dialog listens to its own window events so that windowClosing can dispose it.
	this.addWindowListener(this);
	//
	// Set's up the buttons
	createButton	= new LWButton("createNewEvent");
	eventNameButton		= new LWButton("setName");
	targetTypeButton	= new LWButton("setTargetType");
	addTargetButton		= new LWButton("addTargets");
	tasksButton		= new LWButton("setSimpleTask");
	dependencyButton	= new LWButton("setTaskDependency ");
	permissionsButton	= new LWButton("setPermissions");
	notifyButton		= new LWButton("setNotify");
	scheduleButton		= new LWButton("setSchedule");
	descriptionButton	= new LWButton("setDescription");	
	getFixitListButton	= new LWButton("getListOfFixitJobs");
	setFixitButton		= new LWButton("setFixitJob");

	((PushButton)createButton).addActionListener(this);
	createButton.addKeyListener(this);
	((PushButton)eventNameButton).addActionListener(this);
	eventNameButton.addKeyListener(this);
	((PushButton)targetTypeButton).addActionListener(this);
	targetTypeButton.addKeyListener(this);
	((PushButton)addTargetButton).addActionListener(this);
	addTargetButton.addKeyListener(this);
	((PushButton)tasksButton).addActionListener(this);
	tasksButton.addKeyListener(this);
	((PushButton)dependencyButton).addActionListener(this);
	dependencyButton.addKeyListener(this);
	((PushButton)permissionsButton).addActionListener(this);
	permissionsButton.addKeyListener(this);
	((PushButton)notifyButton).addActionListener(this);
	notifyButton.addKeyListener(this);
	((PushButton)scheduleButton).addActionListener(this);
	scheduleButton.addKeyListener(this);
	((PushButton)descriptionButton).addActionListener(this);
	descriptionButton.addKeyListener(this);
	((PushButton)getFixitListButton).addActionListener(this);
	getFixitListButton.addKeyListener(this);
	((PushButton)setFixitButton).addActionListener(this);
	setFixitButton.addKeyListener(this);	

	//
	//  Create the Grid Bag panels
	VtxGBPanel mainBox = new VtxGBPanel(new GridBagLayout());
	VtxGBPanel holdPanel = new VtxGBPanel(new GridBagLayout());

	//
	//  Now place componenst in the appropriate GridBag Panels
	mainBox.add(createButton,0,0,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(eventNameButton,0,1,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(targetTypeButton,0,2,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(addTargetButton,0,3,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(tasksButton,0,4,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(dependencyButton,0,5,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(scheduleButton,0,6,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);

	mainBox.add(permissionsButton,1,0,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(notifyButton,1,1,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(descriptionButton,1,2,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);

	mainBox.add(getFixitListButton,1,3,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
	mainBox.add(setFixitButton,1,4,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);

	mainBox.add(holdPanel,1,5,1,4,1,
	    GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);

	m_submit = new LWCheckbox("Register"); 
	mainBox.add(m_submit,0,7,1,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,extMargin,extMargin,extMargin,extMargin);
	m_submit.setState(true);


	// OK and Cancel share a button-row container, which is then placed in the grid as a single
	// component.
	Container rowWrapper = new EwtContainer();
	VtxButtonRowLayout bl = new VtxButtonRowLayout();
	rowWrapper.setLayout(bl);

	okButton		= new LWButton("OK");
	((PushButton)okButton).addActionListener(this);
	okButton.addKeyListener(this);
	cancelButton	= new LWButton("Cancel");
	((PushButton)cancelButton).addActionListener(this);
	cancelButton.addKeyListener(this);

	rowWrapper.add(okButton);
	rowWrapper.add(cancelButton);

	mainBox.add(rowWrapper,0,8,2,1,1,
	    GridBagConstraints.CENTER,100.0,100.0,extMargin,extMargin,extMargin,extMargin);
       	this.add("Center", mainBox);


	//
	// Size the Dialog
	this.setSize(300, 400);
	this.setResizable(false);
	//
	// Position the dialog
	int x, y;
	// The horizontal offset is computed into y from the frame width and the vertical offset into x
	// from the height, then passed as setLocation(y, x). For an 800x600 frame this gives
	// max(400-120, 100) = 280 across and max(300-160, 100) = 140 down; a small frame is held at
	// 100 on either axis.
	Dimension f_size = frame.getSize();

	y = Math.max(f_size.width/2 - 120, 100);
	x = Math.max(f_size.height/2 - 160, 100);
	this.setLocation(y, x);
	
    }

    /**
     *  Handle action events
     */
    public void actionPerformed(ActionEvent e)
    {
	// Dispatch compares the event source with each button field. keyPressed also calls this method
	// with a synthetic event whose source is OK or Cancel.
	if ( e.getSource() == createButton)	// Create event button
	{
	    if (doCreateNewEvent() )
		m_output.append("Obtained new Event for creation.\n");
	}
	else if ( e.getSource() == eventNameButton)	// Set name button
	{
	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }
	    // The name is read without checking isOK, unlike the description and fixit handlers, so
	    // the field's text after the dialog closes is used as is.
	    OmsClientSingleDialog dlg = 
		new OmsClientSingleDialog (m_frame, "Set Event Name",
		"Event Name:", "test");
	    dlg.show();

	    String name = dlg.getText();

	    m_output.append("Calling setName()\n");

	    try {
		m_event.setName(name);
		m_output.append("Set event name to "+name+"\n");
	    } catch (Exception exep) {
		m_output.printException("setName", exep);
	    }
	    m_output.append("Event Name has been successfully set\n\n");
	}
	else if ( e.getSource() == targetTypeButton)	// Set target type button
	{
	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }

	    OmsClientSingleDialog dlg = 
		new OmsClientSingleDialog (m_frame, "Set Target Type",
		"Type:", "oracle_sysman_node");
	    dlg.show();

	    String type = dlg.getText();

	    m_output.append("Calling setTargetType()\n");

	    try {
		m_event.setTargetType(type);
		m_output.append("Set target type to "+type+"\n");
	    } catch (AttrNotModifyableException exep) {
		m_output.printException("setTargetType", exep);
	    }
	    catch (AuthorizationException exep) {
		m_output.printException("setTargetType", exep);
	    }
	    m_output.append("Target Type has been successfully set\n\n");
	}
	else if ( e.getSource() == addTargetButton)	// Add Target button
	{
	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }

	    OmsClientTargetsDlg dlg = 
                new OmsClientTargetsDlg (m_frame, "Add Targets");
	    dlg.show();

	    // The button is labelled addTargets, but the array from the dialog is passed to setTargets
	    // in a single call.
	    Target[] targets = dlg.getTargets();

	    m_output.append("Calling addTargets()\n");

	    try {
		m_event.setTargets(targets);
	    } catch (NotYetSupportedException exep) {
		m_output.printException("setTargets", exep);
	    } catch (AuthorizationException exep) {
		m_output.printException("setTargets", exep);
	    }
	    m_output.append("Target(s) has been successfully added\n\n");

	    // Echoes each target's name and type from the same array that was passed to the event.
	    for(int i=0; i<targets.length; i++)
	    {
		String tmp = "Added target "+targets[i].name+"|"+
                    targets[i].type+"\n";
                m_output.append(tmp);
	    }

	} else if ( e.getSource() == tasksButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
		
	    m_output.append("Calling setTasks()\n");

	    m_output.append("Setting HostCpuUtilization test ...\n");
		
	    // The task list is fixed rather than taken from user input: a single CpuUtil test with
	    // occurrence count 1, warning threshold 20 and alert threshold 30, all passed as strings.
	    Task[] simpleTask = new Task[1];

	    CpuUtil host_cpu_util = new CpuUtil();
	    host_cpu_util.setNoOccurrence("1");
	    host_cpu_util.setWarningThreshold("20");
	    host_cpu_util.setAlertThreshold("30");
	    simpleTask[0] = (Task)host_cpu_util;

	    try {
	    	m_event.setTasks(simpleTask);
            } catch (AttrNotModifyableException exep) {
                m_output.append("Error: "+exep);
            } catch (AuthorizationException exep) {
                m_output.append("Error: "+exep);
            }
	    catch (SecureCommException exep) {
		m_output.append("Error: "+exep);
	    }

	    m_output.append("HostCpuUtilization test has been successfully set\n\n");

        } else if ( e.getSource() == dependencyButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
	    m_output.append("Setting task dependency ...\n");
		
	    // depend stays null if the TaskDependencies constructor throws, and the second try then
	    // passes that null to setTaskDependencies.
	    TaskDependencies depend = null;
	    // The dependency is built from a default-constructed SingleTaskDependency with nothing
	    // else configured.
	    SingleTaskDependency single_depend = new SingleTaskDependency();

	    try {
	    	depend = new TaskDependencies(single_depend);
	    } catch (BadParameterException exep) {
		m_output.append("Error: "+exep);
	    }
	    try {
	    	m_event.setTaskDependencies(depend);
            } catch (AttrNotModifyableException exep) {
                m_output.printException("setTasks", exep);
            } catch (BadParameterException exep) {
                m_output.printException("setTasks", exep);
            }
	    catch (AuthorizationException exep) {
		m_output.printException("setTasks", exep);
	    }

	    m_output.append("Simple task dependencies has been successfully set\n\n");

        } else if ( e.getSource() == permissionsButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
	    OmsClientPermissionDialog dlg = 
		new OmsClientPermissionDialog(m_frame);
	    dlg.show();

	    // Nothing is set when the permission dialog is not confirmed, and no message is logged in
	    // that case.
	    if(dlg.isOK()){
		m_output.append("Calling setPermissions()\n");
		// The dialog yields one permission, which is wrapped in a one-element array because the
		// setter takes an array.
		Permission[] permission = new Permission[1];
		permission[0] = dlg.getPermission();

		try {
		    m_event.setPermissions(permission);
		} catch (BadParameterException exep) {
		    m_output.printException("getPermission", exep);
		} catch (AuthorizationException exep) {
		    m_output.printException("getPermission", exep);
		}

		m_output.append ("Event permissions have been successfully set\n\n");
	    }
        } else if ( e.getSource() == notifyButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
	    OmsClientNotifyPermissionDialog dlg = 
		new OmsClientNotifyPermissionDialog(m_frame);
	    dlg.show();

	    // Mirrors the permissions branch, but for notify permissions; a dialog that is not
	    // confirmed leaves the event unchanged.
	    if(dlg.isOK()){
		m_output.append("Calling setNotifyPermissions()\n");
		NotifyPermission[] permission = new NotifyPermission[1];
		permission[0] = dlg.getNotifyPermission();

		try {
		    m_event.setNotifyPermissions(permission);
		} catch (BadParameterException exep) {
		    m_output.printException("setNotifyPermissions", exep);
		} catch (AuthorizationException exep) {
		    m_output.printException("setNotifyPermissions", exep);
		}

		m_output.append ("Notify Permissions have been successfully set\n\n");
	    }
        } else if ( e.getSource() == scheduleButton) {
	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }
	    OmsClientScheduleDlg dlg = 
                new OmsClientScheduleDlg (m_frame, 1);
	    dlg.show();

	    if(dlg.isOK()){
		m_output.append("Calling setSchedule()\n");
		try {
                    // The schedule object comes straight from the schedule dialog and is read only
                    // after isOK confirms it.
                    m_event.setSchedule(dlg.getSchedule());
		} catch (AuthorizationException exep) {
                    m_output.printException("setSchedule", exep);
		} catch (NotYetSupportedException exep) {
                    m_output.printException("setSchedule", exep);
		}
		m_output.append ("Schedule has been successfully set\n\n");
	    }
	    else
	    {
		m_output.append ("Schedule was not set.\n");
	    }
        } else if ( e.getSource() == descriptionButton) {

	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }

	    OmsClientSingleDialog dlg = 
		new OmsClientSingleDialog (m_frame, "setDescription",
		"Text:", "Event description");
	    dlg.show();

	    // The description is applied only when the dialog is confirmed; cancelling logs nothing.
	    if(dlg.isOK()){
		dlg.getText();
		try {
		    m_event.setDescription(dlg.getText());
		} catch (AuthorizationException exep) {
		    m_output.printException("setDescription", exep);
		}

		m_output.append ("\nEvent setDescription Succeeded\n");
	    }
        } else if ( e.getSource() == getFixitListButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
	    m_output.append("Getting list of fixit jobs ...\n");
		
	    NameID[] fixitJobAvailable = null;

	    // A null result is taken to mean that no fixit jobs exist. Otherwise the names are printed
	    // space-separated on one line, which the newline after the if/else ends.
	    fixitJobAvailable = m_event.getAvailableFixitJobs();

	    if (fixitJobAvailable != null) {
                m_output.append("The fixit jobs are: ");
		for ( int i=0; i<fixitJobAvailable.length; i++)
			m_output.append(" " + fixitJobAvailable[i].getName());
	    }
            else
		m_output.append("No fixit job is available for this event ");
	    m_output.append("\n");	

        } else if ( e.getSource() == setFixitButton) {
	    if( m_event == null ) {
		new AppAlert(m_frame,
		    	"Use \"Create New Event\" before doing this.",
			1, 1).runAlert();
		return;
	    }
	    m_output.append("Setting fixit jobs ...\n");

	    // The job name field starts empty, unlike the other single-field dialogs, which supply a
	    // default value.
	    OmsClientSingleDialog dlg = new OmsClientSingleDialog
		(m_frame, "Set Fixit Job", "Job Name :", "");

	    dlg.show();

	    if(dlg.isOK()){
		String fixit = dlg.getText(); 
		// The entered name is paired with the fixed string "SYSMAN" as the NameID's second
		// argument.
		NameID fixit_nameid = new NameID(fixit, "SYSMAN");		    
		try {
		    m_event.setFixitJob(fixit_nameid);
		} catch (BadParameterException exep) {
		    m_output.printException("setFixitJob", exep);
		} catch (AuthorizationException exep) {
		    m_output.printException("setFixitJob", exep);
		}
		m_output.append ("\nEvent setFixitJob Succeeded\n");
	    }
	}
        else if ( e.getSource() == okButton)    // OK button
        {
	    if( m_event == null )
	    {
		    new AppAlert(m_frame, 
		    	"Use \"Create New Event\" before doing this.", 
			1, 1).runAlert();
		    return;
	    }
	    // commit() returns nothing and throws on failure, so a commit that returns is the success;
	    // a failed one is reported and leaves the dialog open.
	    // The "Register" checkbox picks the commit mode. Checked submits the event; unchecked
	    // saves it to the library, as the two messages below report.
	    boolean submit = m_submit.getState();
	    if( submit ) {
	    	m_output.append("Submitting event.\n");
	    } else {
	    	m_output.append("Saving job to the library.\n");
	    }
	    try {
		// The commit mode has to be set before commit() runs, because commit reads it to decide
		// between submitting and saving.
		m_event.setCommitMode(submit);
		m_event.commit();
	    } catch (AuthorizationException exep) {
                m_output.printException("commit", exep);
		return;
	    } catch (InternalException exep) {
                m_output.printException("commit", exep);
		return;
	    } catch (BadAttributeException exep) {
                m_output.printException("commit", exep);
		return;
            } catch (PreferredCredentialsNotSetException exep) {
                m_output.printException("commit", exep);
		return;
	    }
	    
	    // getID() is read only after a commit that did not throw, since every catch above returns
	    // first.
	    m_output.append("Success!  "+
		    "Event ID = " + m_event.getID().getID() + "\n\n");
	    // The dialog closes only on this success path; Cancel and the window close box dispose it
	    // without committing.
	    dispose();
	}
        else if ( e.getSource() == cancelButton)        // Cancel button
        {
	    dispose();
	}	
    }

    /**
     * Replaces m_event with a fresh Event from the client's EventManager, discarding any
     * attributes set on the previous one. Returns true only when a non-null Event was obtained.
     */
    private boolean doCreateNewEvent()
    {
	m_output.append ("creating New Event ...\n");
	EventManager em = null;
	try {
	    // An InitException here means no EventManager is available. It is shown in a popup alert
	    // rather than in the output log, and m_event is left unchanged.
	    em=m_client.getEventManager();
	} catch (InitException exep) {
	    new ExceptionAlert(m_frame, exep, 1, 1).runAlert();
	    return false;
	}
		
	try {
	    // Authorization and internal failures are logged and leave m_event at its previous value,
	    // because the assignment never completes.
	    m_event = em.createNewEvent();
	} catch (AuthorizationException exep) {
	    m_output.printException("createNewEvent", exep);
	    return false;
	} catch (InternalException exep) {
	    m_output.printException("createNewEvent", exep);
	    return false;
	}

	// A null return without an exception is also treated as failure. In that case m_event is now
	// null, so the attribute buttons are blocked again.
	if (m_event != null) {
	    m_output.append ("createNewEvent Succeed\n");
	    return true;
	
	} else {
	    m_output.append ("createNewEvent Failed \n");	
	    return false;
	}
    }
	
    //
    // Forward Enter pressed on the OK and Cancel buttons to
    // actionPerformed() as if the button had been activated.
    public void keyPressed(KeyEvent e) {
	// Only Enter on OK and Cancel reacts. Other keys, and key presses on the other buttons,
	// which also have this listener, fall through here and do nothing.
	if ((e.getKeyCode() == KeyEvent.VK_ENTER) &&
           ((e.getComponent() == okButton) ||
           (e.getComponent() == cancelButton))) {
	    // Only the source matters to actionPerformed, so a zero id and a null command string are
	    // enough to trigger the OK or Cancel branch.
	    actionPerformed(new ActionEvent(e.getComponent(),
		0, (String)null));
	}
    }

    /**
     * Required by KeyListener; releases and typed characters are ignored.
     */
    public void keyReleased(KeyEvent e) {}
    public void keyTyped(KeyEvent e) {}

    /**
     * The remaining WindowListener callbacks are empty and exist only to satisfy the interface.
     */
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    /**
     * Closing from the title bar disposes the dialog the same way Cancel does, with no commit.
     */
    public void windowClosing(WindowEvent e) {
	    e.getWindow().dispose();
    }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
}
