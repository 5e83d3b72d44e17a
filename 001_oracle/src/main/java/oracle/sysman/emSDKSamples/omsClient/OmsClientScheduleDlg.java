/*
 * Dialog that wraps a SchedulePanel with an OK/Cancel row so the user can edit a Schedule. Both
 * constructors first call construct, which builds the panel and buttons and wires the listeners,
 * and only then load a schedule into the panel. That order matters because m_sched does not exist
 * until construct has run. One constructor creates a default schedule from the type code, and the
 * other takes a schedule from the caller. OK sets the flag isOK reports without any validation,
 * and getSchedule reads whatever the panel currently holds.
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

class OmsClientScheduleDlg extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener
{
    private SchedulePanel   m_sched;
    private LWButton        okButton, cancelButton;
    private boolean         m_bOK  = false;

    /**
     * This field is protected rather than private, so subclasses can reach the owning frame.
     */
    protected BufferedFrame   m_frame;

    private static final int extMargin = 10;
    private static final int intMargin = 5;

    OmsClientScheduleDlg( BufferedFrame bf, int schedType )
    {
        super(bf, "Set Schedule", true);
        // construct must run first because it creates m_sched, which is used below.
        construct( bf, schedType );

        Schedule sched = null;

        try
        {
            // type 0 starts immediately, any other type gets a default interval schedule
            if ( schedType == 0 )
                sched = new Schedule( new ImmediateScheduleDetails() );
            else
                sched = new Schedule( new IntervalScheduleDetails(VtaSchedule.getDefaultStartDate(), ScheduleDetails.INDEFINATE_EXECUTION, 0,0,60,0) );
        }
        catch( BadParameterException bpe )
        { bpe.printStackTrace(); }

        m_sched.setScheduleObj(sched);
    }

    OmsClientScheduleDlg( BufferedFrame bf, Schedule sched, int schedType )
    {
        super(bf, "Set Schedule", true);
        // The caller's schedule is loaded only after construct has created the panel.
        construct( bf, schedType );
        m_sched.setScheduleObj(sched);
    }

    public void actionPerformed(ActionEvent ae)
    {
        if ( ae.getSource() == okButton )
        {
            // OK is accepted unconditionally, and the flag is set before dispose so the caller
            // sees it on return.
            m_bOK = true;
            this.dispose();
        }
        else if ( ae.getSource() == cancelButton )
            this.dispose();
    }

    private void construct( BufferedFrame bf, int schedType )
    {
        m_frame = bf;
        // The dialog listens to its own window events so that windowClosing can dispose it.
        this.addWindowListener(this);

        VtxGBPanel pnl = new VtxGBPanel(new GridBagLayout());

        //
        // Schedule Panel
        //

        // create the SchedulePanel
        m_sched = new SchedulePanel( schedType );

        //
        // layout the schedule panel
        //
        pnl.add( m_sched,
                 0, 0,
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, extMargin, extMargin
               );

        //
        // Buttons
        //

        Container buttons = new EwtContainer();
        buttons.setLayout(new VtxButtonRowLayout());

        // OK
        okButton = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        // Cancel
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);

        // layout buttons
        buttons.add(okButton);
        buttons.add(cancelButton);

        //
        // layout the buttons
        //
        pnl.add( buttons,
                 0, 1,
                 2, 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.CENTER,
                 1.0,0.0,
                 extMargin, extMargin, extMargin, extMargin
               );

        this.add( "Center", pnl );
        // The 600x400 starting size gives the 300 and 200 offsets used below.
        this.setSize( 600, 400 );
        this.setResizable( true );

        // center the dialog relative to the frame
        Dimension dim = bf.getSize();
        // Each coordinate is half the frame size minus half the dialog size, floored at 100. For
        // example, a 1200x900 frame gives (300, 250), and an 800x500 frame gives (100, 50), which
        // is raised to (100, 100).
        this.setLocation( Math.max( ((dim.width/2) - 300), 100 ), Math.max( ((dim.height/2) - 200), 100 ) );
    }

    public Schedule    getSchedule()
    {
        // This returns the panel's current schedule even after Cancel, so callers should check
        // isOK first.
        return m_sched.getScheduleObj();
    }

    public boolean     isOK()
    { return m_bOK; }

    /***************
    * KeyListener *
    ***************/

    public void keyPressed(KeyEvent ke)
    {
        if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
        {
            // Only the two buttons respond to Enter. The pressed button is passed as the source,
            // so actionPerformed handles it like a click.
            if ( ke.getComponent() == okButton || ke.getComponent() == cancelButton )
                actionPerformed( new ActionEvent(ke.getComponent(), 0, null) );
        }
    }
    public void keyTyped(KeyEvent ke)
    {
    }
    public void keyReleased(KeyEvent ke)
    {
    }

    /*********************
    * WindowListener    *
    *********************/
    public void windowIconified( WindowEvent we )
    {}
    public void windowOpened( WindowEvent we )
    {}
    public void windowDeiconified( WindowEvent we )
    {}
    public void windowDeactivated( WindowEvent we )
    {}
    public void windowActivated( WindowEvent we )
    {}

    public void windowClosing( WindowEvent we )
    { we.getWindow().dispose(); }

    public void windowClosed( WindowEvent we )
    {
    }
} // end class OmsClientScheduleDlg
