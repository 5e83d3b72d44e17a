/*
 * Lets the user pick a new MDef site from a list of master sites and set two notification options,
 * then hands the choices back through getters. The constructor lays out the widgets before
 * loadControls fills them from the current site and the site list, and that order must hold.
 * doModal shows the dialog only when there is more than one site. OK and Cancel both copy the
 * widget state into the output fields through saveValues before disposing, and doModal's return
 * value tells the caller which button closed the dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;

public class VtolChngMDefDialog extends VtolRMBaseDialog
    implements ActionListener, ItemListener
{
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
            "Vtol");

    /**
     * The two values doModal can return.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    // Containers
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;

    // Control Buttons
    private LWButton _okBtn;
    private LWButton _cancelBtn;
    private HelpButton _helpBtn;

    // UI
    private LWList _list;
    private LWCheckbox _otherMastersCB;
    private LWCheckbox _currentMDefCB;
    private LWLabel _currentMDefLabel;
    private LWLabel _msitesLabel;
    private LWTextField _mdefTextField;

    // Button labels
    private String _okText;
    private String _cancelText;
    private String _helpText;

    // Component labels
    private String _currentMDefText;
    private String _msitesText;
    private String _currentMDefCBText;
    private String _otherMastersCBText;

    // Dialog output parameters
    private String m_defSite = "";
    private boolean m_notifyCurrent = VtlRepMgrApp.MGRP_MDEF_INCLUDE_OLD;
    private boolean m_notifyMasters = VtlRepMgrApp.MGRP_MDEF_NOTIFY_ALL;

    // Internal use
    private int      _retVal = 0;
    private BufferedFrame m_frame;
    private VxxlMasterSiteList _availSites;

    // Methods
    
    public VtolChngMDefDialog(BufferedFrame frame,VxxlMasterSiteList availSites,String defSite)
    {
        super(frame, msgBundle.getMessage("3000", false), true);
        m_frame = frame;
        m_defSite = defSite;
        _availSites = availSites;
        layoutComponents();
        loadControls();
        this.setHelpBook("master");
        this.setHelpTopic("VtolChngMDefDialog");
    }

    private void LoadTranslatedStrings()
    {
        _okText = msgBundle.getMessage("9021", false);
        _cancelText = msgBundle.getMessage("9020", false);
        _helpText = msgBundle.getMessage("9022", false);

        _currentMDefText = msgBundle.getMessage("3001", false) + ":";
        _msitesText = msgBundle.getMessage("3002", false) + ":";
        _otherMastersCBText = msgBundle.getMessage("3003", false);
        _currentMDefCBText = msgBundle.getMessage("3004", false);
    }

    // Interface implementation
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == _okBtn)
        {
            onOK();
        }
        else if (evt.getSource() == _cancelBtn)
        {
            onCancel();
        }
    }

    /**
     * Needs at least two sites, since loadControls leaves the current site out of the list. With a
     * single site the user only sees a message, and CANCEL comes back without the dialog
     * appearing. The result is read right after setVisible, so this relies on setVisible blocking
     * until onOK or onCancel disposes the dialog.
     */
    public int doModal()
    {
    	if ( _availSites.size() > 1 )
    	{
    		this.setVisible(true);
    	}
    	else
    	{
    		showUserMessage( msgBundle.getMessage("3006", false) );
    		_retVal = VtolChngMDefDialog.CANCEL;
    	}
        return(_retVal);
    }

    /**
     * Holds the list selection after either button, or the constructor's site if the dialog was
     * never shown.
     */
    public String getNewMDefSite()
    {
    	return( m_defSite );
    }

    public boolean getNotifyCurrentMDefSite()
    {
    	return( m_notifyCurrent );
    }

    public boolean getNotifyMasterSites()
    {
    	return( m_notifyMasters );
    }

    /**
     * A checkbox change does nothing here; the checkbox states are read only when saveValues runs.
     */
    public void itemStateChanged(ItemEvent evt) 
    {
    }
    
    private void layoutComponents()
    {
        // Must come first: every label and button built below takes its text from these strings.
        LoadTranslatedStrings();

        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();

        _okBtn = new LWButton(_okText);
        _cancelBtn = new LWButton(_cancelText);
        _helpBtn = new HelpButton();

        _list = new LWList();
        _otherMastersCB = new LWCheckbox(_otherMastersCBText);
        _currentMDefCB = new LWCheckbox(_currentMDefCBText);
        _currentMDefLabel = new LWLabel(_currentMDefText);
        _msitesLabel = new LWLabel(_msitesText);
        _mdefTextField = new LWTextField();
        _mdefTextField.setEditable(false);

        // button listener
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        // add checkbox listener
        _otherMastersCB.addItemListener(this);
        _currentMDefCB.addItemListener(this);

        // nested layout managers - Dialog with inner component
        this.setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        // Add buttons to containers
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);

        //add containers to dialog
        add(_buttonPanel, "South");

        _currentMDefLabel.setLabelFor(_mdefTextField);
        _addComponent(_controlPanel, _currentMDefLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
                new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

        _addComponent(_controlPanel, _mdefTextField,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 1,
                new Insets(0, 5, 5, 5), 0, 0, 1.0, 0);

        _msitesLabel.setLabelFor(_list);
        _addComponent(_controlPanel, _msitesLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
                new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

        // Only the list gets vertical weight, so it takes the extra height when the dialog grows.
        _addComponent(_controlPanel, _list, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 3, 0, 3,
                new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Fill 0 is GridBagConstraints.NONE, so the checkboxes keep their natural width. The list
        // above spans rows 3 to 5, which places them at rows 6 and 7.
        _addComponent(_controlPanel, _currentMDefCB,
                GridBagConstraints.WEST, 0, 1, 1, 0, 6,
                new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        _addComponent(_controlPanel, _otherMastersCB,
                GridBagConstraints.WEST, 0, 1, 1, 0, 7,
                new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        add(_controlPanel, "Center");

        this.setSize(300,300);

        // set location to center of parent
        VtolWindowsUtil.centerOverParent(this);
    }

    private void loadControls() 
    {
		// preset notify master and current m_defs
		_otherMastersCB.setState(m_notifyMasters);
		_currentMDefCB.setState(m_notifyCurrent);
    	_mdefTextField.setText(m_defSite);

    	for (Enumeration e = _availSites.elements();e.hasMoreElements();)
    	{
    		VbolMasterSite msite = (VbolMasterSite)e.nextElement();
    		// The current site cannot be its own replacement, and the match is an exact string
    		// comparison on the database link. Example: sites A, B and C with current site B leave
    		// A and C in the list, and A is preselected.
    		if (!msite.dblink.equals(m_defSite))
 				_list.addItem(msite.dblink);
    	}

		if( _list.getItemCount() > 0)
		{
			_list.select(0);
		}
	}

    /**
     * Also saves the widget state, so the getters change even on Cancel; callers can tell the
     * outcome only from the CANCEL return value.
     */
    private void onCancel()
    {
        saveValues();
        _retVal = VtolChngMDefDialog.CANCEL;
        dispose();
    }

    private void onOK() 
    {
        saveValues();
        _retVal = VtolChngMDefDialog.OK;
        dispose();
    }

    /**
     * Copies both checkbox states and the selected list entry into the fields the getters return.
     */
    private void saveValues() 
    {
		m_notifyCurrent = _currentMDefCB.getState();
		m_notifyMasters = _otherMastersCB.getState();
		m_defSite = _list.getSelectedItem();
    }
}
