/*
 * Dialog that collects a name and an owner string and returns them as a NameID. The constructor
 * lays out two labelled text fields above an OK/Cancel row. It registers the dialog itself as the
 * action, key and window listener, so every click, Enter press and close request lands in this one
 * object. OK is accepted only when both fields are non-empty and doAction returns true, and only
 * then does isOK report true. Callers show the dialog, then check isOK before reading getNameID.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientOwnedNameDlg extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener
{
    private LWTextField m_name;
    private LWTextField m_owner;
    private LWButton    okButton, cancelButton;
    /**
     * Set true only on an accepted OK. Cancel, closing the window and failed validation all leave
     * it false, which is how the caller tells a confirmed entry from a dismissed one.
     */
    private boolean     m_bOK;

    private BufferedFrame  m_frame;

    private static final int extMargin = 10;
    private static final int intMargin = 5;

    OmsClientOwnedNameDlg( BufferedFrame bf,
                           String theTitle
                         )
    {
        super(bf, theTitle, true);
        // The dialog listens to its own window events so that windowClosing can dispose it.
        this.addWindowListener(this);
        
        m_bOK = false;
        m_frame = bf;

        VtxGBPanel pnl = new VtxGBPanel(new GridBagLayout());

        // Name
        //
        pnl.add( new LWLabel("Name: "),
                 0, 0,
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, 0, 0
               );
        m_name = new LWTextField( 16 );
        // Key events from the name field reach keyPressed, but Enter there matches neither of its
        // checks and is ignored.
        m_name.addKeyListener(this);
        pnl.add(m_name,
                1, 0,
                1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER,
                100, 100,
                extMargin, 0, 0, extMargin
               );

        // Owner
        //
        pnl.add( new LWLabel("Owner: "),
                 0, 1,
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, 0, 0
               );
        m_owner = new LWTextField( 16 );
        // Enter pressed in this field is treated as pressing OK; see keyPressed.
        m_owner.addKeyListener(this);
        pnl.add(m_owner,
                1, 1,
                1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER,
                100, 100,
                extMargin, 0, 0, extMargin
               );


        // buttons
        Container buttons = new EwtContainer();
        buttons.setLayout(new VtxButtonRowLayout());

        okButton = new LWButton("OK");
        // Clicks go to actionPerformed, and Enter presses go to keyPressed, which turns them into
        // the same action.
        okButton.addActionListener(this);
        okButton.addKeyListener(this);

        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);

        buttons.add(okButton);
        buttons.add(cancelButton);

        //
        // layout the buttons
        //
        pnl.add( buttons,
                 0, 2,
                 2, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, extMargin, extMargin
               );

        this.add( "Center", pnl );
        // The fixed 240x150 size is the reason for the half-width 120 and half-height 75 used in
        // the position below.
        this.setSize( 240, 150 );
        this.setResizable( false );
        
        // center the dialog relative to the frame
        Dimension dim = bf.getSize();
        // Each coordinate is half the frame size minus half the dialog size, floored at 100. For
        // example, an 800x600 frame gives (280, 225), while a 300x200 frame gives (30, 25), which
        // is raised to (100, 100).
        this.setLocation( Math.max( ((dim.width/2) - 120), 100 ), Math.max( ((dim.height/2) - 75), 100 ) );
    }

    public void actionPerformed(ActionEvent ae)
    {
        // The sources are compared by identity, so the synthetic events built in keyPressed must
        // carry the button object itself as their source.
        if ( ae.getSource() == okButton )
        {
            // Only an exactly empty string fails, so whitespace-only text passes. After the alert
            // the dialog stays open so the user can correct the entry.
            if ( m_name.getText().equals("") )
            {
                AppAlert alert = new AppAlert( this, "You must provide a target name.", 1, 1 );
                alert.runAlert();
            }
            else if ( m_owner.getText().equals("") )
            {
                AppAlert alert = new AppAlert( this, "You must provide a target type.", 1, 1 );
                alert.runAlert();
            }
            else
            {
                // doAction is the hook that subclasses override, and returning false keeps the
                // dialog open with m_bOK still false.
                if ( doAction() )
                {
                    // The flag is set before dispose so that isOK already reads true when the
                    // caller resumes.
                    m_bOK = true;
                    this.dispose();
                }
            }
        }
        else if ( ae.getSource() == cancelButton )
            this.dispose();
    }

    /**
     * Perform whatever action is necessary when the ok button is hit
     *
     * @return boolean   whether the OK action was successful (return false if, and only if, the dialog should not close because of an unsuccessful action)
     */
    protected boolean doAction()
    {
        // By default every OK that passes validation is accepted.
        return true;
    }


    public NameID getNameID()
    {
        // A new NameID is built from the current field text on each call, whether or not OK was
        // pressed.
        return new NameID(this.m_name.getText(), this.m_owner.getText());
    }

    public boolean isOK()
    { return m_bOK; }

    /***************
    * KeyListener *
    ***************/

    public void keyPressed(KeyEvent ke)
    {
        if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
        {
            if ( ke.getComponent() == m_owner )
                actionPerformed( new ActionEvent(okButton, 0, null) );
            // The pressed button is passed on as the source, so Enter on OK runs validation and
            // Enter on Cancel disposes the dialog.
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
} // end class OmsClientOwnedNameDlg
