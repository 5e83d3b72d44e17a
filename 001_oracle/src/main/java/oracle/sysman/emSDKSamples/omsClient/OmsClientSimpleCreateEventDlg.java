/*
 * Builds a dialog whose buttons lead a user through creating an event with the client's event
 * manager. The user sets its name, target type, targets, a CPU utilization task, a task dependency
 * and a schedule, then commits or discards the event. This object is the one listener for clicks,
 * key presses and window events from every button, and actionPerformed dispatches on the event
 * source. The shared state is the event held in m_event: the create button fills it, each setter
 * and OK refuse to run until it exists, and OK or Cancel release it before disposing the dialog.
 * Progress and caught exceptions go to the shared output display instead of being thrown to the
 * caller.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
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
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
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
 * Acts as its own action, key and window listener, so every handler below can compare an event's
 * source against this object's own button fields.
 */
public class OmsClientSimpleCreateEventDlg extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener
{
    // Buttons
    //
    private LWButton eventNameButton;
    private LWButton targetTypeButton;
    private LWButton addTargetButton;
    private LWButton tasksButton;
    private LWButton dependencyButton;
    private LWButton scheduleButton;
    private LWButton createButton;
    private LWButton okButton;
    private LWButton cancelButton;
    /**
     * When checked, which the constructor makes the default, OK commits with submit mode on; when
     * cleared, OK commits with it off and logs that the job is saved to the library.
     */
    private LWCheckbox m_submit;

    /**
     * Owns this dialog and every alert and sub-dialog it opens; its size also sets where this
     * dialog is placed.
     */
    private BufferedFrame m_frame;
    /**
     * Log that gets every progress message and every caught exception, so failures in this dialog
     * appear as text rather than propagating.
     */
    private OmsClientDisplay m_output;
    private Client m_client;
    /**
     * The event being built; it stays null until the create button succeeds, and every setter
     * branch and OK do nothing but alert while it is null.
     */
    private Event m_event = null;

    /**
     * Outer and inner padding in pixels, passed as the margins of each grid cell.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;


    /**
     * Keeps the client but makes no call on it; the event manager is requested only when the
     * create button is pressed.
     */
    OmsClientSimpleCreateEventDlg(BufferedFrame frame, OmsClientDisplay output, Client client)
    {

        super(frame, "Create Simple Event", false);

        m_frame = frame;
        m_output = output;
        m_client = client;
        // Registers itself so windowClosing below can dispose the dialog when the user closes the
        // window.
        this.addWindowListener(this);

        // create buttons
        //
        createButton = new LWButton("createNewEvent");
        eventNameButton = new LWButton("setName");
        targetTypeButton = new LWButton("setTargetType");
        addTargetButton = new LWButton("addTargets");
        tasksButton = new LWButton("setSimpleTask");
        dependencyButton = new LWButton("setTaskDependency ");
        scheduleButton = new LWButton("setSchedule");

        // Both listeners go on each button: clicks reach actionPerformed directly, and key presses
        // reach keyPressed, which acts only for OK and Cancel.
        createButton.addActionListener(this);
        createButton.addKeyListener(this);
        eventNameButton.addActionListener(this);
        eventNameButton.addKeyListener(this);
        targetTypeButton.addActionListener(this);
        targetTypeButton.addKeyListener(this);
        addTargetButton.addActionListener(this);
        addTargetButton.addKeyListener(this);
        tasksButton.addActionListener(this);
        tasksButton.addKeyListener(this);
        dependencyButton.addActionListener(this);
        dependencyButton.addKeyListener(this);
        scheduleButton.addActionListener(this);
        scheduleButton.addKeyListener(this);

        // Setter buttons take rows 0 to 5 and the schedule button row 9; GridBagLayout gives rows
        // with no components no size, so rows 6 to 8 leave no visible gap.
        VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
        panel.add(createButton, 0, 0, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(eventNameButton, 0, 1, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(targetTypeButton, 0, 2, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(addTargetButton, 0, 3, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(tasksButton, 0, 4, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(dependencyButton, 0, 5, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
        panel.add(scheduleButton, 0, 9, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, intMargin, extMargin, intMargin, extMargin);

        m_submit = new LWCheckbox("Register");
        panel.add(m_submit, 0, 10, 1, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, extMargin, extMargin, extMargin, extMargin);
        m_submit.setState(true);

        // OK and Cancel share one row container, so they sit side by side in the last grid row,
        // below the Register checkbox.
        Container box = new EwtContainer();
        box.setLayout(new VtxButtonRowLayout());
        okButton = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        box.add(okButton);
        box.add(cancelButton);

        panel.add(box, 0, 11, 2, 1, 1, GridBagConstraints.CENTER,
                100.0, 100.0, extMargin, extMargin, extMargin, extMargin);

        add("Center", panel);
        // The size is fixed and the dialog is not resizable, so everything added above must fit
        // within 240 by 500 pixels.
        setSize(240, 500);
        this.setResizable(false);

        Dimension parentSize = m_frame.getSize();
        // Worked numbers: a parent of 800 by 600 gives x = 400 - 120 = 280 and y = 300 - 160 =
        // 140; a parent 300 wide gives 150 - 120 = 30, which max raises to 100, so neither
        // coordinate goes below 100.
        setLocation(Math.max(parentSize.width / 2 - 120, 100), Math.max(parentSize.height / 2 - 160, 100));
    }

    /**
     * Dispatches on the source component alone and never reads the command string or event id;
     * this is what lets keyPressed pass in a synthetic event.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Creation needs no existing event; pressing it again asks the manager for another event
        // and stores whatever that call returns.
        if (evt.getSource() == createButton)
        {
            if (this.doCreateNewEvent())
            {
                m_output.append("Obtained new Event for creation.\n");
            }
        }
        else if (evt.getSource() == eventNameButton)
        {
            // The same guard opens every later branch except Cancel: an alert states the required
            // order and the method returns without touching the event.
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }
            // The entered text is read as soon as show() returns and is passed straight to setName
            // with no check of its own.
            OmsClientSingleDialog dlg = new OmsClientSingleDialog(m_frame,
                    "Set Event Name", "Event Name:", "test");
            dlg.show();
            String name = dlg.getText();
            m_output.append("Calling setName()\n");
            try {
                m_event.setName(name);
                m_output.append("Set event name to " + name + "\n");
            }
            catch (Exception ex) {
                m_output.printException("setName", ex);
            }
            m_output.append("Event Name has been successfully set" + "\n\n");
        }
        else if (evt.getSource() == targetTypeButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }
            // The typed type string is passed to setTargetType unchanged; nothing here checks that
            // it names a known target type.
            OmsClientSingleDialog dlg = new OmsClientSingleDialog(m_frame,
                    "Set Target Type", "Type:", "oracle_sysman_node");
            dlg.show();
            String ttype = dlg.getText();
            m_output.append("Calling setTargetType()\n");
            try {
                m_event.setTargetType(ttype);
                m_output.append("Set target type to " + ttype + "\n");
            } catch (AttrNotModifyableException ex) {
                m_output.printException("setTargetType", ex);
            } catch (AuthorizationException ex) {
                m_output.printException("setTargetType", ex);
            }
            m_output.append("Target Type has been successfully set" + "\n\n");
        }
        else if (evt.getSource() == addTargetButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }

            // The targets come from the sub-dialog; after the setTargets call, each target's name
            // and type are echoed, joined by a vertical bar.
            OmsClientTargetsDlg dlg = new OmsClientTargetsDlg(m_frame, "Add Targets");
            dlg.show();
            Target[] targets = dlg.getTargets();

            m_output.append("Calling addTargets()\n");
            try {
                m_event.setTargets(targets);
            } catch (NotYetSupportedException ex) {
                m_output.printException("setTargets", ex);
            } catch (AuthorizationException ex) {
                m_output.printException("setTargets", ex);
            }
            m_output.append("Target(s) has been successfully added" + "\n\n");
            // For example, a target named db1 of type host is logged as "Added target db1|host".
            for (int i = 0 ; i < targets.length; i++) {
                String aMsg = "Added target " + targets[i].name + "|"
                    + targets[i].type + "\n";
                m_output.append(aMsg);
            }

        }
        else if (evt.getSource() == tasksButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }

            m_output.append("Calling setTasks()\n");
            m_output.append("Setting HostCpuUtilization test ..." + "\n");

            // Builds a one-element task array holding a single CPU utilization test; its settings
            // are given as strings, with the warning threshold 20 below the alert threshold 30.
            Task[] tasks = new Task[1];
            CpuUtil cpuTest = new CpuUtil();
            cpuTest.setNoOccurrence("1");
            cpuTest.setWarningThreshold("20");
            cpuTest.setAlertThreshold("30");
            tasks[0] = cpuTest;
            try {
                m_event.setTasks(tasks);
            } catch (AttrNotModifyableException ex) {
                m_output.printException("setTasks", ex);
            } catch (AuthorizationException ex) {
                m_output.printException("setTasks", ex);
            } catch (SecureCommException ex) {
                m_output.printException("setTasks", ex);
            }
            m_output.append("HostCpuUtilization test has been successfully set" + "\n\n");
        }
        else if (evt.getSource() == dependencyButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }

            m_output.append("Setting task dependency ..." + "\n");
            TaskDependencies dependency = null;
            // Wraps one default SingleTaskDependency in a TaskDependencies collection, whose
            // constructor can reject it with BadParameterException.
            SingleTaskDependency single = new SingleTaskDependency();
            try {
                dependency = new TaskDependencies(single);
            } catch (BadParameterException ex) {
                m_output.printException("TaskDependencies", ex);
            }
            try {
                m_event.setTaskDependencies(dependency);
            } catch (AttrNotModifyableException ex) {
                m_output.printException("setTasks", ex);
            } catch (BadParameterException ex) {
                m_output.printException("setTasks", ex);
            } catch (AuthorizationException ex) {
                m_output.printException("setTasks", ex);
            }
            m_output.append("Simple task dependencies has been successfully set" + "\n\n");

        }
        else if (evt.getSource() == scheduleButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }

            // setSchedule is called only when the schedule dialog reports OK; otherwise the event
            // keeps any schedule it already had and only a note is logged.
            OmsClientScheduleDlg sdlg = new OmsClientScheduleDlg(m_frame, 1);
            sdlg.show();
            if (sdlg.isOK())
            {
                m_output.append("Calling setSchedule()\n");
                try {
                    m_event.setSchedule(sdlg.getSchedule());
                } catch (AuthorizationException ex) {
                    m_output.printException("setSchedule", ex);
                } catch (NotYetSupportedException ex) {
                    m_output.printException("setSchedule", ex);
                }
                m_output.append("Schedule has been successfully set" + "\n\n");
            }
            else
            {
                m_output.append("Schedule was not set." + "\n");
            }
        }
        else if (evt.getSource() == okButton)
        {
            if (m_event == null)
            {
                AppAlert alert = new AppAlert(m_frame,
                        "Use \"Create New Event\" before doing this.",
                        1, 1);
                alert.runAlert();
                return;
            }

            // commit() returns nothing and throws on failure, so a commit that returns is the
            // success; a failed one is reported and leaves the dialog open.
            boolean bSubmit;
            // The checkbox is read only here, at commit time, so toggling it at any point before
            // OK decides the mode.
            bSubmit = m_submit.getState();
            if (bSubmit) m_output.append("Submitting event.\n");
            else m_output.append("Saving job to the library.\n");

            try {
                // The mode is set just before commit so that the commit uses the choice read from
                // the checkbox above.
                m_event.setCommitMode(bSubmit);
                m_event.commit();
            } catch (AuthorizationException ex) {
                m_output.printException("commit", ex);
                return;
            } catch (InternalException ex) {
                m_output.printException("commit", ex);
                return;
            } catch (BadAttributeException ex) {
                m_output.printException("commit", ex);
                return;
            } catch (PreferredCredentialsNotSetException ex) {
                m_output.printException("commit", ex);
                return;
            }

            // The ID is read from the event only after a commit that did not throw.
            m_output.append("Success!  Event ID = " + m_event.getID().getID() + "\n\n");

            if(m_event != null) {
                // The event is released once it was committed, and the dialog is then disposed.
                m_event.release();
            }
            this.dispose();
        }
        else if (evt.getSource() == cancelButton) // ignore the input
        {
            // Cancel also works before any event exists; an event obtained earlier is released
            // before the dialog goes away.
            if(m_event != null) {
                m_event.release();
            }
            this.dispose();
        }
    }

    /**
     * Returns true only when the manager hands back a non-null event; actionPerformed then logs
     * one more success line.
     */
    private boolean doCreateNewEvent()
    {
        m_output.append("creating New Event ..." + "\n");
        EventManager eventManager;

        try {
            // An InitException here is shown as a pop-up alert rather than in the output log, and
            // no event is requested.
            eventManager = m_client.getEventManager();
        } catch (InitException ex) {
            new ExceptionAlert(m_frame, ex, 1, 1).runAlert();
            return false;
        }
        try {
            // If this call throws, the assignment is skipped and m_event keeps any event from an
            // earlier press; a null result clears it.
            m_event = eventManager.createNewEvent();
        } catch (AuthorizationException ex) {
            m_output.printException("createNewEvent", ex);
            return false;
        } catch (InternalException ex) {
            m_output.printException("createNewEvent", ex);
            return false;
        }
        if(m_event != null) {
            m_output.append("createNewEvent Succeed" + "\n");
            return true;
        }
        else
            m_output.append("createNewEvent Failed " + "\n");
        return false;
    }

    public void keyPressed(KeyEvent ev)
    {
        if (ev.getKeyCode() == KeyEvent.VK_ENTER &&
            (ev.getComponent() == okButton ||
            ev.getComponent() == cancelButton))
        {
            // Enter pressed on OK or Cancel is replayed as an action with that button as the
            // source. It then runs the same branch as a click. Other keys, and key presses on the
            // other buttons, reach this listener but are ignored here.
            ev.consume();
            // The key press is consumed first so it is not handled again; the id 0 and null
            // command of the new event are never read by actionPerformed.
            this.actionPerformed(new ActionEvent(ev.getComponent(), 0, null));
        }
    }
    /**
     * The empty key and window callbacks only satisfy the listener interfaces.
     */
    public void keyReleased(KeyEvent ev) {}
    public void keyTyped(KeyEvent ev) {}
    public void windowActivated(WindowEvent o) {}
    public void windowClosed(WindowEvent o) {}
    /**
     * The window in the event is this dialog, since the listener was registered only on itself.
     */
    public void windowClosing(WindowEvent o) { o.getWindow().dispose(); }
    public void windowDeactivated(WindowEvent o) {}
    public void windowDeiconified(WindowEvent o) {}
    public void windowIconified(WindowEvent o) {}
    public void windowOpened(WindowEvent o) {}

}
