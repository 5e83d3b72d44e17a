package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/** Dialog for setting job schedule */
class OmsClientScheduleDlg
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
    private SchedulePanel m_sched;
      
    private LWButton okButton;
    private LWButton cancelButton;
    private boolean m_bOK = false;
    protected BufferedFrame m_frame;
    
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    
    /* Constructor. Use this when a new job schedule is to be created */
    OmsClientScheduleDlg(BufferedFrame frame, int scheduleType)
    {
	// Modal, so show() returns only after OK, Cancel or close. Callers then read isOK and
	// getSchedule.
	super (frame, "Set Schedule", true);
	Schedule sched = null;
	construct(frame, scheduleType);

	try
	{
	// 0 means an immediate schedule. Any other value gets an interval schedule starting at the
	// widget's default date, repeating indefinitely.
	if(scheduleType == 0)
	{
	 sched = new Schedule(new ImmediateScheduleDetails());
	}
	else // default is interval schedule
	{
	 sched = new Schedule(new IntervalScheduleDetails(VtaSchedule.getDefaultStartDate(),ScheduleDetails.INDEFINATE_EXECUTION,0,0,60,0));
	}
	}
	catch(BadParameterException be)
	{
	 // If construction fails, sched stays null and the panel is given a null schedule.
	 be.printStackTrace();
	}
	// This needs m_sched to exist, so construct must run first.
	m_sched.setScheduleObj (sched);
    }
    
    /* Constructor. Use this when an existing job schedule is to be modified*/
    OmsClientScheduleDlg(BufferedFrame frame, Schedule schedObj, int scheduleType)
    {
	super (frame, "Set Schedule", true);
	construct(frame, scheduleType);
	
	// The caller's Schedule is handed to the panel as given. Nothing here copies it.
	m_sched.setScheduleObj (schedObj);
    }

    /* Method to handle button press events */
    public void actionPerformed (ActionEvent e)
    {
	if (e.getSource () == okButton)
	{
	    // Set before dispose so that isOK is true once the modal show() returns.
	    m_bOK = true;
	    dispose ();
	}
	else if (e.getSource () == cancelButton)
	{
	    dispose ();
	}
    }
    
    
    /**
     * Shared by both constructors. It builds the panel and buttons, and sizes and places the
     * dialog.
     */
    private void construct(BufferedFrame frame, int scheduleType)
    {
	m_frame = frame;
	addWindowListener (this);
	
	VtxGBPanel gbp = new VtxGBPanel (new GridBagLayout ());
	
	m_sched = new SchedulePanel (scheduleType);

	gbp.add (m_sched, 0, 0, 1, 1, 1,
		 10, 100, 100, extMargin, extMargin, extMargin, extMargin);
	
	Container cont = new EwtContainer ();
	cont.setLayout (new VtxButtonRowLayout ());
			
	okButton = new LWButton ("OK");
	okButton.addActionListener (this);
	okButton.addKeyListener (this);
	
	cancelButton = new LWButton ("Cancel");
	cancelButton.addActionListener (this);
	cancelButton.addKeyListener (this);

	cont.add (okButton);
	cont.add (cancelButton);

	// The button row spans two columns with a weight of 1 across and 0 down, so extra height goes
	// to the schedule panel.
	gbp.add (cont, 0, 1, 2, 1, 2,
		 10, 1, 0, extMargin, extMargin, extMargin, extMargin);
	add ("Center", gbp);
			
	setSize (600, 400);
	setResizable (true);
	
	Dimension dim = m_frame.getSize ();
	// Centres using half of the 600x400 size (300 and 200), with the same 100-pixel minimum as the
	// other dialogs.
	setLocation (Math.max((dim.width/2)-300, 100),
		     Math.max((dim.height/2)-200, 100));
	
    }

    
    /* Method to retrieve the user entered schedule object */
    public Schedule getSchedule ()
    {
	// Returns whatever the panel currently holds, even after Cancel. Check isOK first.
	return m_sched.getScheduleObj ();
    }
    
    /* Method to determine if the OK button was pressed in the dialog */
    public boolean isOK ()
    {
	return m_bOK;
    }
    
    
    /* key event handler for various actions in the dialog */
    public void keyPressed (KeyEvent ev)
    {
	// As in the Modify Job dialog, only Enter activates the focused button here.
	if (ev.getKeyCode () != KeyEvent.VK_ENTER)
	    return;
	
	if (ev.getComponent () == okButton ||
	    ev.getComponent () == cancelButton)
	    actionPerformed (new ActionEvent (ev.getComponent (), 0, null));
    }

    
    /* More key event handlers - these are unused */
    public void keyTyped (KeyEvent ev) {}
    public void keyReleased (KeyEvent ev) {}


    /* Window event handlers - these respond to user default actions like
     * clicking on the X on the right hand corner of the title bar
     */
    public void windowActivated (WindowEvent e)
    {
	/* ignore */
    }

    public void windowClosed (WindowEvent e)
    {
	/* ignore */
    }

    public void windowClosing (WindowEvent e)
    {
	// Closing from the title bar leaves m_bOK false, so it is treated as Cancel.
	e.getWindow().dispose();
    }

    public void windowDeactivated (WindowEvent e)
    {
	/* ignore */
    }
    public void windowDeiconified (WindowEvent e)
    {
	/* ignore */
    }
    public void windowIconified (WindowEvent e)
    {
	/* ignore */
    }
    public void windowOpened (WindowEvent e)
    {
	/* ignore */
    }
}
