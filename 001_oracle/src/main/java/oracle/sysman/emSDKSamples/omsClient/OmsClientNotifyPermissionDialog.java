/*
 * Modal dialog with a name field, a Notify check box that starts checked, and OK/Cancel buttons.
 * OK, from the button or from Enter, refuses an empty name with an alert. Otherwise it calls the
 * doAction hook and, when that returns true, sets the OK flag and disposes. Cancel and the close
 * box dispose with the flag still false. getNotifyPermission builds a new NotifyPermission from
 * the field text and the box state each time it is called.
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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Dialog asking for a user name and whether he is notified. Callers check isOK() once it has
 * closed and then read getNotifyPermission().
 */
class OmsClientNotifyPermissionDialog extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener
{
    private LWTextField         m_userName;
    private LWCheckbox          notifyCB = null;
    private LWButton              okButton = null;
    private LWButton              cancelButton = null;
    /**
     * Set only on a successful OK; Cancel, the close box or a false doAction leave it false.
     */
    private boolean                     m_bOK  = false;

    private BufferedFrame   m_frame        = null;

    private static final int extMargin = 10;
    private static final int intMargin = 5;

    OmsClientNotifyPermissionDialog( BufferedFrame bf )
    {
        // True makes the dialog modal, which is why callers can read isOK right after show
        // returns.
        super(bf, "Set Notify Permission", true);
        // The dialog listens to its own window events; only windowClosing does anything.
        this.addWindowListener(this);

        m_frame = bf;

        VtxGBPanel pnl = new VtxGBPanel(new GridBagLayout());

        //
        // User Name
        //
        pnl.add( new LWLabel("User Name: "),
                 0, 0,
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, 0, 0
               );
        // 16 is the field's width in columns; it does not limit how long the name may be.
        m_userName = new LWTextField(16);
        // Enter in this field is treated by keyPressed as pressing OK.
        m_userName.addKeyListener(this);
        pnl.add( m_userName,
                 1, 0,
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, 0, 0, extMargin
               );

        //
        // Notify
        //
        notifyCB = new LWCheckbox("Notify", true);
        pnl.add( notifyCB,
                 0,1,
                 2,1,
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
        // Key listeners on both buttons let Enter trigger whichever button has focus.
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
                 0, 2,
                 2, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.CENTER,
                 100, 100,
                 extMargin, extMargin, extMargin, extMargin
               );

        this.add( "Center", pnl );
        this.setSize( 280, 180 );
        this.setResizable( false );

        // center the dialog relative to the frame
        Dimension dim = bf.getSize();
        // Places the 280 by 180 dialog near the parent's centre, with each axis at least 100; a
        // 600 by 400 parent gives (180, 125).
        this.setLocation( Math.max( ((dim.width/2) - 120), 100 ), Math.max( ((dim.height/2) - 75), 100 ) );
    }

    public void actionPerformed(ActionEvent ae)
    {
        if ( ae.getSource() == okButton )
        {
            // Only the exact empty string is refused; the text is not trimmed, so a name of spaces
            // passes.
            if ( m_userName.getText().equals("") )
            {
                AppAlert alert = new AppAlert( this, "You must provide a user name.", 1, 1 );
                // After the alert the dialog stays open with the flag unchanged.
                alert.runAlert();
            }
            else
            {
                // A false result keeps the dialog open so the user can correct the entry.
                if ( doAction() )
                {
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
        return true;
    }


    public NotifyPermission getNotifyPermission()
    {
        // Builds a new object from the controls on each call, with the name exactly as typed.
        return new NotifyPermission(m_userName.getText(), notifyCB.getState());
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
            // Enter in the name field acts as an OK press, including the empty-name check.
            if ( ke.getComponent() == m_userName )
                actionPerformed( new ActionEvent(okButton, 0, null) );
            // On a focused button, Enter is forwarded with that button as the source, so it does
            // what a click would.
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

    /**
     * Disposes without setting m_bOK, so closing by the window frame counts as Cancel.
     */
    public void windowClosing( WindowEvent we )
    { we.getWindow().dispose(); }

    public void windowClosed( WindowEvent we )
    {}
}
