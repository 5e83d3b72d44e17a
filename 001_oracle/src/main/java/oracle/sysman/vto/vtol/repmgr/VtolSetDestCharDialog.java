/*
 * A dialog that collects the settings for adding a destination site to a master group: the
 * propagation mode, whether to use existing objects, and whether to copy rows. The constructor
 * seeds the choice fields from the VtlRepMgrApp defaults, builds the controls, and then sets the
 * controls from those same defaults. The site's dblink is shown read-only. doModal shows the
 * dialog and returns m_retVal. Pressing OK or OK All copies the control states into the choice
 * fields, records which button was pressed, and disposes the dialog. The getters then read those
 * saved fields.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * This dialog is used to set properties for a new destination
 * site when it is added to the master group.
 ******************************************************************************/

public class VtolSetDestCharDialog extends VtolRMBaseDialog
    implements ActionListener
{
/// Public
    public static final int OK = 0;
    /**
     * Returned by doModal when the OK All button closed the dialog, so the caller can tell it
     * apart from a plain OK.
     */
    public static final int OKALL = 1;

/// Private
    // Parent frame
    private BufferedFrame m_frame;

    // Containers
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;
    private EwtContainer _propagationPanel = null;

    // CheckBoxes and group
    private LWCheckboxGroup _checkBoxGroup = null;
    private LWCheckbox _asyncCB;
    private LWCheckbox _syncCB;
    private LWCheckbox _useExistingCB;
    private LWCheckbox _copyRowsCB;


    // TextFields
    private LWTextField _nameField;

    // Labels
    private LWLabel _nameLabel;

    // Buttons
    private PushButton _okBtn;
    private PushButton _okAllBtn;
    private HelpButton _helpBtn;


// User's choices
    private boolean              m_bUseExisting;
    private boolean              m_bCopyRows;
    private PropagationMode      m_propagation;
    private VbolMasterSite       m_site;
    /**
     * Only onOK and onOKAll change this, so a dialog closed any other way reports OK.
     */
    private int                  m_retVal = VtolSetDestCharDialog.OK;


// Translated Strings
    private String          _okText;
    private String          _okAllText;
    private String          _helpText;
    private String          _useExistingText;
    private String          _propModeText;
    private String          _nameText;
    private String          _asyncText;
    private String          _syncText;
    private String          _copyRowsText;

    /**
     * This is static because the constructor reads the title from it inside the super call, before
     * any instance field exists.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Takes the translated strings
     */
    private void LoadTranslatedStrings()
    {
        _okText        = msgBundle.getMessage("9021",false);
        _okAllText     = msgBundle.getMessage("9070",false);
        _helpText      = msgBundle.getMessage("9022",false);
        _useExistingText = msgBundle.getMessage("3101",false);
        _copyRowsText  = msgBundle.getMessage("3102",false);
        // The colon is appended here because the translated text does not carry one.
        _nameText      = msgBundle.getMessage("4084",false) + ":";
        _propModeText  = msgBundle.getMessage("4080",false);
        _asyncText     = msgBundle.getMessage("6017",false);
        _syncText      = msgBundle.getMessage("6018",false);
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Events are matched by source identity. The help button has no listener registered in
        // this class, so its clicks never reach this method.
        if(ae.getSource() == _okBtn)
            onOK();
        else if(ae.getSource() == _okAllBtn)
            onOKAll();
    }

    public int doModal()
    {
        // m_retVal is read after setVisible returns. It reflects the button pressed only when that
        // call waits for the dialog to close, as a modal dialog does.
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
        // This holds the constructor default until saveUserChoices runs.
        return m_bCopyRows;
    }


    /**
     * Retrieves the propagation mode user's chosen.
     *
     * @return the chosen propagation mode
     */
    public PropagationMode getPropagationMode()
    {
        return m_propagation;
    }

    /**
     * Retrieves the Use existing option user's chosen.
     *
     * @return boolean use existing option
     */
    public boolean getUseExisting()
    {
        return m_bUseExisting;
    }

    /**
     * Initializes the dialog with appropriate default values in the control
     */
    private void initializeControls()
    {
        // m_site is dereferenced here, so the dialog must be constructed with a non-null site.
        _nameField.setText(m_site.dblink);
        _nameField.setEditable(false);
        _asyncCB.setState(VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC);
        // Setting sync to the negation of the async default keeps exactly one of the pair
        // selected.
        _syncCB.setState(!VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC);
        _useExistingCB.setState(VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING);
        _copyRowsCB.setState(VtlRepMgrApp.MGRP_ADDDB_COPYROWS);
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
        _propagationPanel = new EwtContainer() ;

        _okBtn = new PushButton(_okText);
        _okAllBtn = new PushButton(_okAllText);
        _helpBtn = new HelpButton();
        _checkBoxGroup = new LWCheckboxGroup();
        // Both checkboxes share one group, which makes them mutually exclusive. They start
        // unchecked, and initializeControls selects one of them.
        _asyncCB = new LWCheckbox(_asyncText, false, _checkBoxGroup);
        _syncCB  = new LWCheckbox(_syncText, false, _checkBoxGroup);
        _useExistingCB = new LWCheckbox(_useExistingText);
        _copyRowsCB = new LWCheckbox(_copyRowsText);
        _nameField = new LWTextField();
        _nameLabel = new LWLabel(_nameText);
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _okAllBtn.setLeftmost(true);
        _okAllBtn.setRightmost(true);

        // Only these two buttons are wired to actionPerformed.
        _okBtn.addActionListener(this);
        _okAllBtn.addActionListener(this);


        // Set Layouts.
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());
        _propagationPanel.setLayout(new GridBagLayout());

        // Add Buttons.
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_okAllBtn);
        _buttonPanel.add(_helpBtn);
        // The buttons sit along the bottom, and the name and options panel fills the centre.
        add(_buttonPanel, BorderLayout.SOUTH);

        // Add the components to the Propagation Panel.
        _addComponent(_propagationPanel, _asyncCB, GridBagConstraints.WEST, 0,1,1,0,0,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);

        _addComponent(_propagationPanel, _syncCB, GridBagConstraints.WEST, 0,1,1,0,1,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);
        BorderPainter _propBorderPainter  =
          UIManager.createGroupBoxPainter(_propModeText);
        // The group box border carries the propagation mode caption around the two radio choices.
        _propagationPanel.setBorderPainter(_propBorderPainter);

        // Add Components to control Panel
        _nameLabel.setLabelFor(_nameField);
        // The name label and field share row 0. The propagation box takes row 1, and the two
        // option checkboxes follow in rows 1 and 2 of a further column.
        _addComponent(_controlPanel, _nameLabel, GridBagConstraints.WEST, 2, 1, 1, 0, 0,
                      new Insets(5,5,5,5), 0,0, 0.0, 0.0);
        _addComponent(_controlPanel, _nameField, GridBagConstraints.WEST, 2, 1, 2, 1, 0,
                      new Insets(5,5,5,5), 0,0, 1.0, 0.0);
        _addComponent(_controlPanel, _propagationPanel, GridBagConstraints.WEST, 1, 4, 2, 0,
                      1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);
        _addComponent(_controlPanel, _useExistingCB, GridBagConstraints.WEST, 0, 1, 1, 2, 1,
                      new Insets(5,5,5,5), 0,0, 1.0, 0.0);
        _addComponent(_controlPanel, _copyRowsCB, GridBagConstraints.WEST, 0, 1, 1, 2, 2,
                      new Insets(5,5,5,5), 0,0, 1.0, 0.0);
        add(_controlPanel, BorderLayout.CENTER);

        setSize(350,180);

        // Center over parent window
        VtolWindowsUtil.centerOverParent(this);

    }   // layoutComponents()

    /**
     * Handles the OK button click action.
     * Saves the user's choices and closes the dialog.
     */
    private void onOK()
    {
        // Choices are saved before dispose so the getters return what the controls showed when the
        // button was pressed.
        saveUserChoices();
        m_retVal = VtolSetDestCharDialog.OK;
        dispose();
    }

    private void onOKAll()
    {
        saveUserChoices();
        m_retVal = VtolSetDestCharDialog.OKALL;
        dispose();
    }

    /**
     * Saves the user options
     */
    private void saveUserChoices()
    {
        m_bUseExisting  = _useExistingCB.getState();
        m_bCopyRows     = _copyRowsCB.getState();
        // Only the async box is tested, so any state where it is unchecked counts as SYNCHRONOUS.
        // For example, async unchecked and sync checked gives SYNCHRONOUS.
        if(_asyncCB.getState())
           m_propagation = PropagationMode.ASYNCHRONOUS;
        else
           m_propagation = PropagationMode.SYNCHRONOUS;
    }
    /**
     * Constructor
     *
     * @param frame parent frame.
     * @param site master site for which properties are to be set.
     */
    public VtolSetDestCharDialog (BufferedFrame frame, VbolMasterSite site)
    {
        // The title comes from message 4083, and true is passed through to the base dialog.
        super(frame, msgBundle.getMessage("4083", false), true);
        m_frame     = frame;
        m_site      = site;
        // The choice fields get the same defaults as the controls, so the getters return sensible
        // values even if saveUserChoices never runs.
        m_bUseExisting = VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING;
        m_bCopyRows    = VtlRepMgrApp.MGRP_ADDDB_COPYROWS;
        // For example, if MGRP_ADDDB_PROP_ASYNC is false, the mode starts as SYNCHRONOUS.
        m_propagation = VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC   ?
                            PropagationMode.ASYNCHRONOUS : PropagationMode.SYNCHRONOUS;
        // layoutComponents must run first because initializeControls sets the state of controls
        // created there. Reversing the calls would dereference null fields.
        layoutComponents();
        initializeControls();

        // set dialog help properties
        setHelpBook("master");
        setHelpTopic("VtolSetDestCharDialog");
    }   // VtolSetDestCharDialog()

}   // class VtolSetDestCharDialog
