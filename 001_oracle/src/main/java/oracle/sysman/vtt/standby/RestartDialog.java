/*
 * Builds a restart prompt for an AddDRWiz flow, with two buttons that call the wizard's
 * redoInitOra and redoListenerOra, a copy checkbox, and OK, Cancel and Help buttons. OK records
 * the choice in reStart and skipCopy and disposes the dialog, while Cancel and the window close
 * box dispose it with reStart still false. The caller reads the outcome through isRestart and
 * isSkipCopy once the dialog is gone. The layout depends on two constructor flags: analyzeOK adds
 * or omits an italic note, and isLog disables the checkbox.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;

public class RestartDialog extends BufferedDialog implements ActionListener,
        WindowListener
{
    /**
     * Title and prompt text are loaded once, when the class is initialised, from the standby
     * message bundle.
     */
    private static String title = VxxUtil.stbyMsgBundle.getMessage("13210",
            false);
    private static String mLabel = VxxUtil.stbyMsgBundle.getMessage("13211",
            false);
    
    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private LWCheckbox copyBox;
    private LWButton okButton, cancelButton, m_iButton, m_lButton;
    /**
     * These stay false unless OK is pressed, so cancelling or closing reads back as no restart and
     * no skipped copy.
     */
    private boolean reStart = false;
    private boolean skipCopy = false;
    /**
     * Copy of analyzeOK; when it is false, addWidgets shows an extra italic note and makes the
     * dialog taller.
     */
    private boolean copyDone;
    private boolean isLogical;
    private AddDRWiz mWiz;
    
    public RestartDialog(BufferedFrame frame, AddDRWiz wiz,
            boolean analyzeOK, boolean isLog)
    {
        super(frame, title, true);
        mWiz = wiz;
        copyDone = analyzeOK;
        isLogical = isLog;
        addWidgets();
        // The dialog listens to its own window events so that the close box disposes it the same
        // way Cancel does.
        this.addWindowListener(this);
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Dispatches by event source; the two wizard buttons act on mWiz and leave the dialog open.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object obj = evt.getSource();

        if (obj == okButton)
        {
            okButton_Clicked();
        }
        else if (obj == cancelButton)
        {
            cancelButton_Clicked();
        }
        else if (obj == m_lButton)
        {
            mWiz.redoListenerOra();
        }
        else if (obj == m_iButton)
        {
            mWiz.redoInitOra();
        }
    }

    public void addWidgets()
    {
        // Starting height in pixels for setSize; with the extra note it becomes 280 + 40 = 320,
        // otherwise the dialog is 400 by 280.
        int heightFudge = 280;
        mainPanel = new VtxGBPanel(new GridBagLayout());
        
        WordWrapper ww = (WordWrapper) WordWrapper.getTextWrapper();
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(ww, mLabel);
        mainPanel.add(label, -1, -1, 0, 1, 1, 18, 1, 1, 10, 10,
        0, 10, 0, 0);

        m_iButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3234", false));
        m_iButton.addActionListener(this);
        mainPanel.add(m_iButton, -1, -1, 1, 1, 1, 18, 1, 0, 10, 10,
                0, 0, 0, 0);

        m_lButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3235", false));
        m_lButton.addActionListener(this);
        mainPanel.add(m_lButton, -1, -1, 0, 1, 1, 18, 1, 0, 10, 10,
                0, 10, 0, 0);
        
        if (!copyDone)
        {
            MultiLineLabel label3 = new VtxConstrainedMLLabel(ww, VxxUtil.stbyMsgBundle.getMessage("13215", false));
            label3.setFont(new Font("sansserif", Font.ITALIC, 12));
            mainPanel.add(label3, -1, -1, 0, 1, 1, 18, 1, 0.2, 10, 10,
                    0, 10, 0, 0);
            heightFudge += 40;
        }

        copyBox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("13212", false));
        // For a logical standby the checkbox is disabled and left in its initial state; otherwise
        // it starts checked, so pressing OK without touching it makes isSkipCopy return true.
        if (isLogical) 
            copyBox.setEnabled(false);
        else
            copyBox.setState(true);
        mainPanel.add(copyBox, -1, -1, 0, 0, 2, 18, 2, 0, 10, 10, 10,
                10, 0, 0);

        buttonPanel = new VtxButtonPanel();
        
        okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("13213", false));
        okButton.setLeftmost(true);
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
        okButton.setDefault(true);
        
        cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("13214", false));
        cancelButton.setRightmost(true);
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        HelpButton helpButton = new HelpButton();
        // The help book and topic are set on the dialog itself before the help button is placed in
        // the button row.
        this.setHelpBook("master");
        this.setHelpTopic("standby_restartDlg");
        buttonPanel.add(helpButton);

        this.setLayout(new BorderLayout());
        this.add("Center", mainPanel);
        this.add("South", buttonPanel);
        this.setSize(400, heightFudge);
    }

    void cancelButton_Clicked()
    {
        this.dispose();
    }

    public boolean isRestart()
    {
        return reStart;
    }

    public boolean isSkipCopy()
    {
        return skipCopy;
    }
    
    void okButton_Clicked()
    {
        // The flags are set before dispose so they are already in place for whoever reads them
        // after the dialog closes.
        reStart = true;
        skipCopy = copyBox.getState();
        // The cursor is set to 3 and back to 0 around a 6000 ms sleep on the calling thread; an
        // interrupt ends the pause early and is ignored.
        VtxWindowsUtil.setCursor(3, this);
        try
        {
            Thread.sleep(6000);
            
        }
        catch (InterruptedException ie)
        {
        }
        VtxWindowsUtil.setCursor(0, this);
        this.dispose();
    }

    public void windowActivated(WindowEvent evt)
    {
    }

    public void windowClosed(WindowEvent evt)
    {
    }

    /**
     * Closing the window behaves like Cancel: reStart and skipCopy keep their false defaults.
     */
    public void windowClosing(WindowEvent evt)
    {
        this.dispose();
    }

    public void windowDeactivated(WindowEvent evt)
    {
    }

    public void windowDeiconified(WindowEvent evt)
    {
    }

    public void windowIconified(WindowEvent evt)
    {
    }

    public void windowOpened(WindowEvent evt)
    {
    }

}
