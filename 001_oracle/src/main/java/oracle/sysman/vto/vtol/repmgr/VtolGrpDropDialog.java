/*
 * Dialog asking how a replication group should be dropped: whether to drop its objects and, for a
 * master group, whether to drop it at all sites. The constructor first learns whether the group is
 * a master group, then builds the controls, then sets their starting state from the group and
 * application defaults. It also picks the help topic by group kind. doModal returns OK (0) after
 * the OK button and -1 otherwise. The caller then reads the choices through getDropObjects and
 * getDropAllSites.
 */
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
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolGrpDropDialog extends VtolRMBaseDialog implements ActionListener
{

    public static final int OK = 0;
    public static final int HELP = 1;

    private LWButton _okBtn;
    private LWButton _cancelBtn;
    private HelpButton _helpBtn;
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;

    private LWCheckbox _dropObjectsCB;
    private LWCheckbox _deleteAllSitesCB;

    private MultiLineLabel _removeMasterLabel;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    private boolean m_dropObjects = false;
    private boolean m_allSites = false;
    /**
     * Defaults to true and stays true if setIsMasterGroup cannot read the group, so the dialog
     * then behaves as for a master group.
     */
    private boolean m_bIsMasterGroup = true;
    /**
     * Holds -1 until OK is pressed, and Cancel sets it back to -1.
     */
    private int ret;
    private VbolRepGroup obj = null;

    public VtolGrpDropDialog(BufferedFrame frame, String title, VbolRepGroup group)
    {
        super(frame, title, group, true);
        obj = group;

        setIsMasterGroup(); //Must run before layoutComponents, which uses m_bIsMasterGroup
        layoutComponents();
        initControls();
        ret = -1;
        setHelpBook("master");
        if (m_bIsMasterGroup)
            setHelpTopic("VtolGrpDropDialog");
        else
            setHelpTopic("VtolGrpDropDialog_mv");
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == _okBtn)
            onOK();
        else if (e.getSource() == _cancelBtn)
        {
            // Cancel leaves the choice fields untouched, so the getters keep returning whatever
            // they held before.
            ret = -1;
            dispose();
        }
    }

    public int doModal()
    {
        setVisible(true);
        return ret;
    }

    /**
     * Choices are copied from the checkboxes only in onOK, so before OK both getters return false.
     */
    public boolean getDropAllSites() { return m_allSites; }
    public boolean getDropObjects()  { return m_dropObjects; }

    //
    // Helper methods
    //

    private void initControls()
    {
        // Sets the checkbox starting states. For a master group that is not the master definition
        // site, dropping at all sites is forced off and disabled and the explanatory label is
        // shown. Otherwise that box starts from the application default. The drop-objects box
        // starts from its own application default unless initialization throws first.
        try {
            obj.init(1);

            if(m_bIsMasterGroup)
            {
                // getIsMasterDef is read from this narrowed master-group view of the same group.
                VbolMasterGroup grp = VbolMasterGroupHelper.narrow(obj);
                grp.init(4);

                if(!grp.getIsMasterDef()) {
                    _deleteAllSitesCB.setState(false);
                    _deleteAllSitesCB.setEnabled(false);
                    _removeMasterLabel.setVisible(true);
                }
                else
                    _deleteAllSitesCB.setState(VtlRepMgrApp.MGRP_DELETE_ALL_SITES);
            }

            _dropObjectsCB.setState(VtlRepMgrApp.MGRP_DELETE_DROPOBJS);

        } catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: VtolGrpDropDialog.initControls: " + e.getMessage());
        } catch(VboInsufficientInitException e) {
	        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                    msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Places the two checkboxes and the message label in rows 0 to 2 of a grid in the centre, with
     * the buttons at the south edge. The all-sites box is shown only for master groups. The label
     * starts hidden until initControls finds the group is not the master definition site.
     */
    private void layoutComponents()
    {
         _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();

        _okBtn     = new LWButton(msgBundle.getMessage("9021", false));
        _cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
        _helpBtn   = new HelpButton();

        _dropObjectsCB = new LWCheckbox(msgBundle.getMessage("4036", false));
        _deleteAllSitesCB = new LWCheckbox(msgBundle.getMessage("4037", false));
        _removeMasterLabel = new MultiLineLabel(msgBundle.getMessage("9456", false));
        _removeMasterLabel.setAlignment(1);
        _removeMasterLabel.setTextWrapper(WordWrapper.getTextWrapper());

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _helpBtn.addActionListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, "South");

        _addComponent(_controlPanel, _dropObjectsCB,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1, 1,
                0, 0,
                new Insets(5,5,5,5),0,0,
               1.0, 0.0);

        _addComponent(_controlPanel, _deleteAllSitesCB,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1, 1,
                0, 1,
                new Insets(5,5,5,5), 0, 0,
               1.0, 0.0);
        _addComponent(_controlPanel, _removeMasterLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                1, 1,
                0, 2,
                new Insets(5,5,5,5), 0, 0,
               1.0, 0.0);

        _deleteAllSitesCB.setVisible(m_bIsMasterGroup);
        _removeMasterLabel.setVisible(false);

        // Add container.
        add(_controlPanel, "Center");

        setSize(300,200);
        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Copies checkbox states into the fields the getters return. The all-sites choice is read only
     * for master groups, so for other groups it stays false.
     */
    private void onOK()
    {

        m_dropObjects = _dropObjectsCB.getState();

        if(m_bIsMasterGroup)
            m_allSites = _deleteAllSitesCB.getState();

        ret = OK;
        dispose();
    }

    /**
     * Reads the master flag after init(1). On either exception only a trace line is written, and
     * the flag keeps its default.
     */
    private void setIsMasterGroup()
    {
        try{
            obj.init(1);
            m_bIsMasterGroup = obj.getIsMaster();
        } catch(VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException setIsMasterGroup");
        } catch(VboInitFailureException e) {
             VxxtTRACE.out("Exception: VtolGrpDropDialog.setIsMasterGroup: " + e.getMessage());
        }
    }
}
