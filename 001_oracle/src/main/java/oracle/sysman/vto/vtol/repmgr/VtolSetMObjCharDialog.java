package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * This dialog is used to set properties for a new repobject when
 * it is added to the master group.
 ******************************************************************************/

public class VtolSetMObjCharDialog extends VtolRMBaseDialog
    implements ActionListener
{
/// Public
    public static final int OK = 0;
    /**
     * Returned when the user chose to apply these settings to all remaining objects rather than
     * just this one.
     */
    public static final int OKALL = 1;

/// Private
    // Parent frame
    private BufferedFrame m_frame;

    // Containers
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;


    // Buttons and checkboxes
    private LWButton _okBtn;
    private LWButton _okAllBtn;
    private HelpButton _helpBtn;
    private LWCheckbox _useExistingCB;
    private LWCheckbox _copyRowsCB;

// User's choices
    private boolean   m_useExisting;
    private boolean   m_copyRows;
    private RepObjType m_type;
    /**
     * Left at OK when the window is closed without a button, in which case the constructor
     * defaults are reported.
     */
    private int        m_retVal = OK;


// Translated Strings
    private String          _okText;
    private String          _helpText;
    private String          _useExistingText;
    private String          _copyRowsText;



    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Takes the translated strings
     */
    private void LoadTranslatedStrings()
    {
        _okText        = msgBundle.getMessage("9021",false);
        _helpText      = msgBundle.getMessage("9022",false);
        _useExistingText = msgBundle.getMessage("3101",false);
        _copyRowsText  = msgBundle.getMessage("3102",false);

    }

    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == _okBtn)
            onOK();
        else if(ae.getSource() == _okAllBtn)
            onOKAll();
    }

    public int doModal()
    {
        setVisible(true);
        return m_retVal;
    }
    /**
     * Retrieves the Copy rows option user's chosen.
     *
     * @return boolean copy rows option
     */
    public boolean getCopyRows()
    {
        return m_copyRows;
    }

    /**
     * Retrieves the Use existing option user's chosen.
     *
     * @return boolean use existing option
     */
    public boolean getUseExisting()
    {
        return m_useExisting;
    }

    /**
     * Initializes the dialog with appropriate default values in the control
     */
    private void initializeControls()
    {

        // Restores the defaults from the constructor, where copy rows is already off for
        // non-table objects.
        _useExistingCB.setState(m_useExisting);
        _copyRowsCB.setState(m_copyRows);
    }


    /**
     * Creates the controls and lays them out in the dialog.
     */
    private void layoutComponents()
    {
        //Initialize the strings
        LoadTranslatedStrings();

        _buttonPanel = new VtxButtonPanel() ;
        _controlPanel = new EwtContainer() ;

        _okBtn = new LWButton(_okText);
        _okAllBtn = new LWButton(msgBundle.getMessage("9070",false));
        _helpBtn = new HelpButton();
        _useExistingCB = new LWCheckbox(_useExistingText);
        _copyRowsCB = new LWCheckbox(_copyRowsText);
        // This reset runs before initializeControls, which sets copy rows from m_copyRows again,
        // so the final state comes from the default.
        if(m_type != RepObjType.TABLE)
            _copyRowsCB.setState(false);

        // The help button is not registered, so only OK and OK-All close the dialog through this
        // listener.
        _okBtn.addActionListener(this);
        _okAllBtn.addActionListener(this);

        // Set Layouts.
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        // Add Buttons.
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_okAllBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        // Add the components to the control panel.
        _addComponent(_controlPanel, _useExistingCB, GridBagConstraints.WEST, 0,1,1,0,0,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);

        _addComponent(_controlPanel, _copyRowsCB, GridBagConstraints.WEST, 0,1,1,1,0,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);


        add(_controlPanel, BorderLayout.CENTER);

        setSize(320,125);
        // Center over parent window
        VtolWindowsUtil.centerOverParent(this);

    }   // layoutComponents()

    /**
     * Handles the OK button click action.
     * Saves the user's choices and closes the dialog.
     */
    private void onOK()
    {
        // The checkbox states are captured before dispose so the getters still answer after the
        // dialog is gone.
        saveUserChoices();
        m_retVal = VtolSetMObjCharDialog.OK;
        dispose();
    }

    private void onOKAll()
    {
        saveUserChoices();
        m_retVal = VtolSetMObjCharDialog.OKALL;
        dispose();
    }

    /**
     * Saves the user options
     */
    private void saveUserChoices()
    {
        m_useExisting  = _useExistingCB.getState();
        m_copyRows     = _copyRowsCB.getState();
   }

    /**
     * Constructor
     *
     * @param frame parent frame.
     * @param repobj Repobject name for which properties is to be set.
     * @param type type of the repobject.
     */
    public VtolSetMObjCharDialog (BufferedFrame frame, String repobj, RepObjType type)
    {
        // The object name doubles as the dialog title.
        super(frame, repobj, true);

        m_frame        = frame;
        m_useExisting  = VtlRepMgrApp.MGRP_ADDOBJ_USE_EXISTING;
        m_copyRows     = VtlRepMgrApp.MGRP_ADDOBJ_COPY_ROWS && type == RepObjType.TABLE;
        // The type must be stored before layoutComponents, which tests it.
        m_type         = type;
        layoutComponents();
        initializeControls();

        // set dialog help properties
        setHelpBook("master");
        setHelpTopic("VtolSetMObjCharDialog");

    }   // VtolSetMObjCharDialog()

}   // class VtolSetMObjCharDialog
