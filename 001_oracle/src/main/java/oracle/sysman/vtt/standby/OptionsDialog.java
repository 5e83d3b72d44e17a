/*
 * Shows a dialog of standby options with a wrapped message, two checkboxes and OK, Cancel and Help
 * buttons, and applies the choices only when OK is pressed. The constructor builds the widgets
 * through addWidgets, registers the dialog as its own window listener and centers it over the
 * owning frame. The scan checkbox starts from the current value of option flag 4 through
 * StandbyUtil, and OK writes it back. Cancel and closing the window both dispose the dialog
 * without changing anything.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vt.standby.StandbyBaseComponent;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 *------------------------------------------------------------------------------<br>
 * <br>
 * Provides the user with Standby setup options:<br>
 *  When to restore the last size of the windows and components<br>
 *  To scan the report to highlight the entries<br>
 *------------------------------------------------------------------------------<br>
 * <br>
 */

public class OptionsDialog extends BufferedDialog 
                    implements ActionListener,
                               WindowListener
{
    /**
     * Spacing unit for the insets: each row gets a top gap of PAD (10) and a left gap of 2*PAD
     * (20).
     */
    private static int           PAD = 10;
    /**
     * Static fields are resolved from the message bundle once, when the class loads, and every
     * instance of the dialog shares them.
     */
    private static String        title =
       VxxUtil.stbyMsgBundle.getMessage ("13218",false);
    private static String        mLabel =
       VxxUtil.stbyMsgBundle.getMessage ("13219",
                                         false);           // The message to display

    private String               instName = null; // The instance name
    private EwtContainer         mainPanel;       // The main panel
    private VtxButtonPanel       buttonPanel;     // The panel with the buttons on it
    /**
     * This checkbox is never preset from stored state, so it only triggers a restore in
     * okButton_Clicked when the user ticks it.
     */
    private LWCheckbox           restoreSize;     // Indicates when to restore window sizes
    private LWCheckbox           doScan;          // Indicates if we should scan report to highlight entries
    private NumberTextField      timeout;         // The timeout value
    private LWButton             okButton;        // The OK button
    private LWButton             cancelButton;    // The CANCEL button
    private VtaPrefRegistry      mReg;            // Registry class

    public 
    OptionsDialog(
        BufferedFrame frame,
        VtaPrefRegistry reg)
    {
        // The third argument, true, is passed with the owner frame and the shared title to the
        // superclass constructor.
        super(frame,title,true);
        mReg = reg;
        addWidgets();
        // Registering itself lets windowClosing dispose the dialog in the same way as Cancel.
        addWindowListener(this);
        // Centering runs after addWidgets, so it uses the fixed 400x250 size set there.
        WindowUtils.centerWindow(this,frame);
    }

    public void 
    actionPerformed (
        ActionEvent evt)
    {
        Object source = evt.getSource();
        // Both buttons share this one listener, so the event source is compared by identity to
        // decide which handler runs.
        if(source == okButton){
            okButton_Clicked();
        } else if(source == cancelButton){
            cancelButton_Clicked();
        }
    }

    public void
    addWidgets()
    {
        mainPanel = new EwtContainer(new GridBagLayout());
        WordWrapper aww = (WordWrapper)WordWrapper.getTextWrapper();
        VtxConstrainedMLLabel aLabel =
            new VtxConstrainedMLLabel(aww,mLabel); // W/Wrapping

      // Set the layout
        VxxUtil.addComponent(mainPanel,
                             aLabel,
                             18,
                             2,1,0,-1,-1,
                             new Insets(PAD,2*PAD,PAD,PAD),0,0,1.0,1.0);
      // Ask whether to restore the last settings
        String theText = VxxUtil.stbyMsgBundle.getMessage ("13220",false);
        restoreSize    = new LWCheckbox(theText);
        VxxUtil.addComponent(mainPanel,
                             restoreSize,
                             18,
                             2,1,0,-1,-1,
                             new Insets(PAD,2*PAD,0,0),0,0,1.0,1.0);
      // Ask if to highlight the instructions in the report
        theText = VxxUtil.stbyMsgBundle.getMessage ("13221",false);
        doScan  = new LWCheckbox(theText);
        VxxUtil.addComponent(mainPanel,
                             doScan,
                             18,
                             2,1,0,-1,-1,
                             new Insets(PAD,2*PAD,0,PAD),0,0,1.0,1.0);

        // The checkbox mirrors the stored flag, so pressing OK without touching it writes the same
        // value back.
        doScan.setState(StandbyUtil.isOptionSet(4));

      // Create and set up the button panel
        buttonPanel = new VtxButtonPanel();
        okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage ("3509",false));
        okButton.setLeftmost(true);
        buttonPanel.add(okButton);
        ((PushButton)okButton).addActionListener(this);
        ((PushButton)okButton).setDefault(true);

        cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage ("3510",false));
        cancelButton.setRightmost(true);
        buttonPanel.add(cancelButton);
        ((PushButton)cancelButton).addActionListener(this);

        HelpButton helpButton=new HelpButton();
        // The help book and topic are set on the dialog itself, and the help button added below
        // uses them.
        this.setHelpBook("master");
        this.setHelpTopic("options_Dialog");
        buttonPanel.add(helpButton);
        // Now place them all in the right location
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER,mainPanel);
        add(BorderLayout.SOUTH,buttonPanel);
        // The size is fixed here, after the layout is set.
        setSize(400,250);

    }

    void 
    cancelButton_Clicked()
    {
        // All changes are discarded: no option or setting is touched.
        dispose();
    }

    void 
    okButton_Clicked()
    {
        // A restore happens only when the box is checked. An unchecked box does not undo anything.
        if (restoreSize.getState()) 
            ((StandbyBaseComponent)StandbyUtil.getApp()).restoreSettings();

        // Option 4 is set or cleared to match the checkbox, so after OK the stored flag equals the
        // displayed state.
        if(doScan.getState())
            StandbyUtil.setOption(4);
        else
            StandbyUtil.clearOption(4);
        // The dialog is disposed only after both options have been applied.
        dispose();
    }

    /**
     * This and the other empty WindowListener methods exist only to satisfy the interface.
     */
    public void
    windowActivated(WindowEvent evt)
    {
    }

    public void 
    windowClosing (WindowEvent event)
    {
      // Closing the window from its frame behaves like Cancel.
      dispose();
    }

    public void
    windowClosed(WindowEvent event)
    {
    }
        
    public void 
    windowDeactivated(WindowEvent event)
    {
    }

    public void 
    windowDeiconified(WindowEvent event)
    {
    }
        
    public void 
    windowIconified(WindowEvent event)
    {
    }
        
    public void 
    windowOpened(WindowEvent event)
    {
    }
}
