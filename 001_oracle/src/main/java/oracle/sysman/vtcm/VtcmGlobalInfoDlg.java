/*
 * Modal dialog that shows the SMTP server and sender e-mail address kept in a VdmGlobalInfo, read
 * and written with an OEM key. The constructor builds the layout, loads the current values into
 * the two fields and binds Escape to Cancel. The fields are enabled only when the superuser flag
 * is set. OK checks that both fields are non-empty, writes both values and closes on success; any
 * read or write error is shown in an ExceptionAlert. run() only calls show(), so whatever executes
 * this Runnable displays the dialog.
 */
package oracle.sysman.vtcm;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmGlobalInfoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog for viewing and editing the global SMTP server and e-mail settings.
 * The fields can only be edited by a superuser.
 */

public class VtcmGlobalInfoDlg
      extends BufferedDialog
      implements ActionListener, WindowListener, Runnable
      {

    //---------- constants

    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

    //-------- members

    //    Parent
    //    ------

    private BufferedFrame m_frame;

    /**
     * Settings store read by init and written by updateData; every call passes m_oemKey.
     */
    private VdmGlobalInfo m_globalInfo;

    private VxxOEMKey m_oemKey;

    /**
     * Decides both whether the fields are editable and whether OK writes anything at all.
     */
    private boolean m_bIsSuperUser;

    /**
     * Created in layoutDialog; init and okButton_Clicked depend on that having run first.
     */
    private LWTextField m_serverField, m_emailField;

    private PushButton m_okButton;

    private PushButton m_cancelButton;

    //    Constructor
    //    --------------------------------------------------------------------------

    public VtcmGlobalInfoDlg(
            BufferedFrame frame,
            VdmGlobalInfo globalInfo,
            VxxOEMKey oemKey,
            boolean bIsSuperUser )
        {
        // The third argument makes the dialog modal; the title comes from message 4401.
        super(frame,m_msgBundle.getMessage("4401",false),true);

        // Keeps the frame's current cursor so it can be put back after the wait cursor is shown
        // during layout and loading.
        Cursor cursor = frame.getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);

        m_frame = frame;
        m_globalInfo = globalInfo;
        m_oemKey = oemKey;
        m_bIsSuperUser = bIsSuperUser;

        addWindowListener(this);

        // layoutDialog must come before init, because init writes into the fields that
        // layoutDialog creates.
        layoutDialog();
        init(); // loads the current SMTP settings into the fields

        VtxWindowsUtil.setCursor(cursor,frame);

        // Must follow layoutDialog, since m_cancelButton is created there; Escape then acts as a
        // Cancel press.
        addEscapeListener( this, m_cancelButton);

        MnemonicUtils.processMnemonic( this);
        }

    public void actionPerformed(ActionEvent e)
        {
        // The source is compared by identity with the two buttons; any other source does nothing.
        Object s = e.getSource();

        // Ok button -- validate inputs and trigger command
        // =================================================
        if( s == m_okButton)
            okButton_Clicked();

        // Cancel button -- exit immediately
        // =================================
        if( s == m_cancelButton)
            cancelButton_Clicked();
    }

    protected void addEscapeListener(
            BufferedDialog dlg,
            PushButton btn
    )
    {
        // If either argument is null, no key listener is added.
        if( (dlg != null) && (btn != null) )
            dlg.addKeyListener( new ButtonKeyListener( KeyEvent.VK_ESCAPE, btn) );
    }

    //    Event handlers
    //    --------------------------------------------------------------------------

    void cancelButton_Clicked()
        {
            // Closes without writing anything, so edits in the fields are discarded.
            dispose();
        }

    //    Utilities
    //    --------------------------------------------------------------------------

    private void center()
        {
        Dimension dim = getSize();
        Dimension screensize = getToolkit().getScreenSize();
        // For example, a 1024x768 screen and the 280x170 dialog give x = 512 - 140 = 372 and y =
        // 384 - 85 = 299. A dialog larger than the screen gets negative coordinates.
        int x = (screensize.width / 2) - (dim.width / 2);
        int y = (screensize.height / 2) - (dim.height / 2);
        setLocation(new Point(x,y));
        }

    private void init()
        {
        if(m_globalInfo == null)
            {
            VxxtTRACE.out("global info null");
            }

        // Both exception types are collected into one variable so that a single alert path handles
        // them.
        Exception err = null;

        try
            {
                // The server is read first; if it throws, the e-mail is never read and both fields
                // keep the empty text set in layoutDialog.
                String smtpServer = m_globalInfo.getSMTPServer(m_oemKey);

                m_serverField.setText(smtpServer);

                String smtpEmail = m_globalInfo.getSMTPEmail(m_oemKey);

                m_emailField.setText(smtpEmail);
            }
        catch (VxxInvalidOEMKeyException e)
            {
            err = e;
            }
        catch (VdmGlobalInfoException e)
            {
            err = e;
            }

        // On failure the error is shown and the dialog is disposed; the enable logic below still
        // runs afterwards.
        if( err != null)
            {
            ExceptionAlert alert = new ExceptionAlert( m_frame, err);
            alert.runAlert();
            dispose();
        }

        // Non-superusers see the values read-only; okButton_Clicked also skips writing for them.
        if( m_bIsSuperUser == true)
            {
            m_serverField.setEnabled(true);
            m_emailField.setEnabled(true);
            }
        else
            {
            m_serverField.setEnabled(false);
            m_emailField.setEnabled(false);
            }

    }

    private void layoutDialog()
        {
        setLayout( new BorderLayout() );

        //    Header label
        //    ------------

        VtxGBPanel panel0 = new VtxGBPanel(new GridBagLayout());
        // The two header labels go in their own panel, which is placed North above the field
        // panel.
        panel0.add(
            new LWLabel(m_msgBundle.getMessage("4403",false)),
            0,2,2,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            5,5,0,5);

        panel0.add(
            new LWLabel(m_msgBundle.getMessage("4404",false)),
            0,3,2,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            0,5,5,5);

        //    GUI components
        //    --------------

        VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());

        LWLabel lbl = new LWLabel(m_msgBundle.getMessage("4400",false));
        panel.add(
            lbl,
            0,2,1,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            0,0,5,5);

        m_serverField = new LWTextField("");
        panel.add(
            m_serverField,
            1,2,1,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            0,5,5,0);

        // Ties the label to the server field it describes.
        lbl.setLabelFor(m_serverField);

        lbl = new LWLabel(m_msgBundle.getMessage("4402",false));
        panel.add(
            lbl,
            0,4,1,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            0,0,5,5);

        m_emailField = new LWTextField("");
        panel.add(
            m_emailField,
            1,4,1,1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            0,0,
            0,5,5,0);

        lbl.setLabelFor(m_emailField);

        //    Compose panel
        //    -------------

        add(panel0,"North");
        add(panel,"Center");

        ButtonBar buttons = new ButtonBar();

        // OK and Cancel both report to this dialog's actionPerformed.
        m_okButton = new PushButton(m_msgBundle.getMessage("3100",false));
        buttons.add(m_okButton);
        m_okButton.addActionListener(this);

        m_cancelButton = new PushButton(m_msgBundle.getMessage("3101",false));
        buttons.add(m_cancelButton);
        m_cancelButton.addActionListener(this);

        // The help button gets no listener here; the help book and topic it uses are set just
        // below.
        PushButton help = new HelpButton();
        help.setLeftmost(true);

        // NLS: Need to set help context info for the dialog.
        setHelpBook("master");
        setHelpTopic("VtcmGlobalInfoDlg");

        buttons.add(help);

        add(buttons,"South");

        // The size must be set before center(), because center() reads getSize() to compute the
        // position.
        setSize(280,170);
        center();
    }

    //-----------------------------------------------------------------------

    void okButton_Clicked()
    {
        //Simply dispose the dialog if not superuser
        if( m_bIsSuperUser == false)
            {
            dispose(); // nothing can be changed, so just dismiss the dialog
            return;
            }

        String server = m_serverField.getText();

        String email = m_emailField.getText();

        // If either field is empty, an alert with message 4406 is shown and the dialog stays open.
        // The text is not trimmed before this check.
        if( server.equals("") || email.equals("") )
            {
            AppAlert alert = new AppAlert( m_frame, 0, 1);
            alert.setMessage( m_msgBundle.getMessage("4406",false));
            alert.runAlert();
            return;
        }

        // if successful, dismiss the dialog
        // otherwise, let the user retry
        if( updateData( server, email) == true)
           dispose();
    }

    /**
     * Only displays the dialog; all setup has already happened in the constructor.
     */
    public void run()
        {
        show();
    }

    private boolean updateData(String server,String email)
        {
        Exception err = null;

        try
            {
                // If setSMTPServer throws, setSMTPEmail is not attempted.
                m_globalInfo.setSMTPServer(m_oemKey,server);

                m_globalInfo.setSMTPEmail(m_oemKey,email);
            }
        catch (VxxIllegalAccessException e)
            {
            err = e;
            }
        catch (VxxInvalidOEMKeyException e)
            {
            err = e;
            }
        catch (VdmGlobalInfoException e)
            {
            err = e;
            }

        // Returning false makes okButton_Clicked leave the dialog open, so the user can correct
        // the values and retry.
        if( err != null)
            {
            ExceptionAlert alert = new ExceptionAlert( m_frame, err);
           alert.runAlert();
           return false;
           }
        return( true);
      }

    //    WindowListener implementation
    //    --------------------------------------------------------------------------

    public void windowActivated(WindowEvent e)
        {
        }

    /**
     * Empty handlers required by the WindowListener interface.
     */
    public void windowClosed(WindowEvent e)
        {
        }

    public void windowClosing(WindowEvent e)
        {
        // Closing the window behaves like Cancel: the dialog is disposed without saving.
        dispose();
    }

    public void windowDeactivated(WindowEvent e)
        {
        }

    public void windowDeiconified(WindowEvent e)
        {
        }

    public void windowIconified(WindowEvent e)
        {
        }

    public void windowOpened(WindowEvent e)
        {
    }
}
