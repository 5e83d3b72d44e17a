/*
 * Edits the recovery catalog settings of a backup configuration object. The user picks between
 * recording backups in the control file and using a recovery catalog. The catalog can be an
 * existing database target chosen from a list, or a new one given as host, port and SID.
 * onCreatePage builds the widget tree, and initializePage then loads the object's values into it
 * and fills the target list; because initializePage dereferences every widget field, onCreatePage
 * must run first. After that, listener callbacks write each edit straight back into the shared
 * _obj: text fields on focus loss, radio buttons and the choice on selection. Any text or
 * selection change marks the page modified.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtx.VtxValidatedNumberField;

public class VtorBackupConfigRCPage extends VtoDBPropertyPage
    implements
        FocusListener,
        ItemListener,
        TextListener,
        ComponentListener                    
{

    private boolean m_keydown = false;
    /**
     * One layout instance serves the page, rcPanel and newRCPanel alike; _addComponent reads the
     * layout back from each container, so the constraints for all three containers end up stored
     * in this same object.
     */
    private GridBagLayout gbl = new GridBagLayout();
    private ImageCanvas _image;
    /**
     * The configuration being edited; every handler reads from or writes to it, and setObject can
     * replace it.
     */
    private VborBackupConfig _obj;
    private LWCheckbox rcChkbox;
    private LWCheckbox controlfileChkbox;
    private LWTextField nameField;
    private LWPasswordField passwordField;
    private LWChoice serviceChoice;
    private LWCheckbox existChkbox;
    private LWCheckbox newChkbox;
    private LWTextField hostField;
    private VtxValidatedNumberField portField;
    private LWTextField sidField;
    /**
     * Filled by parseRCTriplet with host, port and SID in that order; a slot stays null when the
     * stored string is empty or has fewer parts.
     */
    private String[] triplet;
    /**
     * Must be static because the constructor passes one of its messages to super, which runs
     * before any instance field is initialized.
     */
    private static MessageBundle m_msgBundle =
        new MessageBundle("Vtor");

    /**
     * Created on first use by getImgBundle.
     */
    private ImageBundle m_imgBundle;
    /**
     * Supplies the client connection used for the target list, the current user and the read-only
     * check; it is null when the single-argument constructor is used, and initializePage
     * dereferences it unconditionally.
     */
    private VtorBackupConfig clientObj;


    /**
     * Takes the page title from message 3024 and asks the base page to reinitialize after an
     * apply, so initializePage can run more than once on the same widgets.
     */
    public VtorBackupConfigRCPage(VborBackupConfig obj)
    //=========================================================================
    {
        super(m_msgBundle.getMessage("3024", false));
        _obj = obj;
        setReinitOnApply(true);
    }


    /**
     * Use this form whenever initializePage will run, since that method needs clientObj.
     */
    public VtorBackupConfigRCPage(VborBackupConfig obj, VtorBackupConfig clientObj)
    //=============================================================================
    {
        this(obj);
        this.clientObj = clientObj;

    }

    private void _debug(String msg)
    //=========================================================================
    { }

    /**
     * Builds a fresh GridBagConstraints from the arguments, registers it on the container's layout
     * and then adds the component. The container must already have a GridBagLayout, or the cast
     * fails. A gw of 0 is GridBagConstraints.REMAINDER and ends the row, and RELATIVE (-1) for
     * gx/gy places the component after the previous one. A label passed gw RELATIVE followed by a
     * field with gw 0 therefore shares one row.
     */
    private void _addComponent(Container cont, Component comp, int align,
        int fill, int gh, int gw, int gx, int gy, Insets in,
        int ipadx, int ipady, double wx, double wy)
    //=========================================================================
    {
        GridBagLayout _gbl = (GridBagLayout)cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = align;
        gbc.fill = fill;
        gbc.gridheight = gh;
        gbc.gridwidth = gw;
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.insets = in;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = wx;
        gbc.weighty = wy;

        _gbl.setConstraints(comp, gbc);
        cont.add( comp );
    }


    /**
     * Does nothing; componentShown and initializePage both call it.
     */
    public void setInitialFocus()
    //==========================
    {
    }


    public  void componentHidden(ComponentEvent e)
    //=============================================
    {
    }


    public  void componentMoved(ComponentEvent e)
    //=============================================
    {
    }


    public  void componentResized(ComponentEvent e)
    //===============================================
    {
    }


    public  void componentShown(ComponentEvent e)
    //=============================================
    {
        setInitialFocus();
    }


    /**
     * Sets all ten inputs to the same state without applying the mode rules; initializePage uses
     * it to lock the page in read-only mode.
     */
    private void enableControls( boolean isEnabled)
    //============================================
    {
        nameField.setEnabled(isEnabled);
        passwordField.setEnabled(isEnabled);
        serviceChoice.setEnabled(isEnabled);
        controlfileChkbox.setEnabled(isEnabled);
        rcChkbox.setEnabled(isEnabled);
        existChkbox.setEnabled(isEnabled);
        newChkbox.setEnabled(isEnabled);
        hostField.setEnabled(isEnabled);
        portField.setEnabled(isEnabled);
        sidField.setEnabled(isEnabled);
    }


    /**
     * Leaves the control-file and catalog radios untouched so the user can switch back. It hands
     * the service choice and the host/port/SID fields to enableServiceChoice so the
     * existing-or-new rule is applied.
     */
    private void enableControlsWithSelectionChanged( boolean isEnabled)
    //================================================================
     {
        nameField.setEnabled(isEnabled);
        passwordField.setEnabled(isEnabled);
        existChkbox.setEnabled(isEnabled);
        newChkbox.setEnabled(isEnabled);
        enableServiceChoice(isEnabled);
    }


    /**
     * Reads the exist/new radio state, so callers must set that state first. Example: with
     * isEnabled true and "new" selected, the choice is disabled and host, port and SID are
     * enabled. With isEnabled false, all four are disabled whatever the radio state.
     */
    private void enableServiceChoice( boolean isEnabled)
    //==============================================================================
    {
        boolean isNewRC = newChkbox.getState();
        serviceChoice.setEnabled(isEnabled && !isNewRC);
        hostField.setEnabled(isEnabled && isNewRC);
        portField.setEnabled(isEnabled && isNewRC);
        sidField.setEnabled(isEnabled && isNewRC);
    }


    public void focusGained(FocusEvent e)
    //====================================
    {
    }


    /**
     * Text values reach _obj only here, when a field loses focus; typing alone just marks the page
     * modified through textValueChanged. Host, port and SID share one handler because they are
     * saved together as a single triplet.
     */
    public void focusLost(FocusEvent e)
    //==================================
    {
        Component comp = e.getComponent();
        if (comp == nameField)
            onNameField();
        else
        if (comp == passwordField)
            onPasswordField();
        else if (comp == hostField || comp == portField || comp == sidField)
            onTripletFields();
    }


    /**
     * Built lazily from the base page's image loader.
     */
    private ImageBundle getImgBundle()
    //=======================
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }


    protected VboObject getObject()
    //=========================
    {
        return _obj;
    }



    /**
     * Wraps the name in a database Target and asks the client's current user for its preferred
     * credential. It returns null when one of the caught exceptions is thrown. user.release() is
     * reached only if the lookup returns normally.
     */
    public PreferredCredential getPreferredCredentialsForRC(String t_name)
    //====================================================================	
    {
		PreferredCredential preferredCredential = null;

		try
		{			
			Target t = new Target(t_name, "oracle_sysman_database");
			          
        	/* User Object holding current user */
    	    User user = (clientObj.getClient().getUserManager().getCurrentUser());

	        /* call getPreferredCredential on Database Target */
           	preferredCredential = user.getPreferredCredential(t);


			user.release();
		
		}
        catch(InitException ie)
        {
	    	VxxtTRACE.out("InitException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+ie.getMessage());
            VxxtTRACE.stackTrace(ie);
        }
        catch(BadParameterException bpe)
        {
	      VxxtTRACE.out("BadParameterException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+bpe.getMessage());
          VxxtTRACE.stackTrace(bpe);

        } 
        catch(SecureCommException sce)
        {
      	  VxxtTRACE.out("SecureCommException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+sce.getMessage());
          VxxtTRACE.out(sce);
      	}	

		return(preferredCredential);

	}

    

    /**
     * The radio states are set before enableControlsWithSelectionChanged because
     * enableServiceChoice reads newChkbox. parseRCTriplet must run before the three setText calls,
     * which read the triplet it fills. All the object getters sit in one try, so a failure in init
     * or any getter skips the rest of the load, but the help topic and the read-only lock below
     * still apply.
     */
    protected void initializePage()
    //=============================
    {
        try
        {
            ((ServerObject)_obj).isCreating();
            _obj.init(1);
              
            // RC Settings
            boolean isRC = _obj.isUseRC();
            rcChkbox.setState(isRC);
            controlfileChkbox.setState(!isRC);

            boolean isNewRC = _obj.isUseNewRC();
            existChkbox.setState(!isNewRC);
            newChkbox.setState(isNewRC);

            parseRCTriplet(_obj.getNewRCTriplet());
            hostField.setText(triplet[0]);
            portField.setText(triplet[1]);
            sidField.setText(triplet[2]);
            // Only enables the catalog widgets when the catalog radio is on; the read-only check
            // at the end can still turn everything off.
            enableControlsWithSelectionChanged( isRC );
            nameField.setText(_obj.getRCUsername());
            passwordField.setText(_obj.getRCPassword());

            String str_rc_service = _obj.getRCService();
            // Falls back to the first entry when no target name matches the stored service.
            int index = 0;
            int length = 0;

            try
            {
                // Fill the list with Oracle databases
        	        Target[] targets = clientObj.getClient().getTargetManager().getTargets("oracle_sysman_database");

        	        length = targets.length;
                    // Clears the list first so that repeated initialization after apply does not
                    // append duplicate targets.
                    serviceChoice.removeAll();
                    String target_name[]=new String[length];
                    for (int i=0; (i<length); i++)
                    {
                        target_name[i] = targets[i].name;
                        serviceChoice.addItem(target_name[i]);

                        // Exact, case-sensitive name match. Example: a stored service of "B" with
                        // targets A, B, C gives index 1. If no name matches, the index stays 0.
                        if (str_rc_service.compareTo(target_name[i])==0)
                            index = i;
                    }
                    serviceChoice.select(index);
            }
            catch(InitException ie)
            {
                VxxtTRACE.out("InitException: VtorBackupConfigRCPage.initializePage: "+ie.getMessage());
                VxxtTRACE.stackTrace(ie);
            }
            catch(InternalException ie)
            {
                VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.initializePage: "+ie.getMessage());
                VxxtTRACE.stackTrace(ie);
            }

        }
        catch( VboInitFailureException ifex )
        {
            VxxtTRACE.out("VboInitFailureException: VtorBackupConfigRCPage.initializePage: "+ifex.getMessage());
            VxxtTRACE.stackTrace(ifex);
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.initializePage: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }

        setHelpBook("master");
        setHelpTopic("VtorBackupConfigRCPage");

        // Applied last so it overrides whatever the mode-specific enabling above switched on.
        if (clientObj.isModeReadOnly())
            enableControls(false);
        setInitialFocus();
    }


    /**
     * Deselection events are ignored, so a radio switch is handled only by the box that became
     * selected; choosing "new" runs onNewChkbox, not onExistChkbox. Any selected event marks the
     * page modified, even from a source no branch matches.
     */
    public void itemStateChanged(ItemEvent e)
    //=========================================
    {
        if(e.getStateChange()==ItemEvent.DESELECTED)
          return;

        Object source = e.getSource();
          
        if (source == rcChkbox)      onRCChkbox();
        else if (source == controlfileChkbox) onControlfileChkbox();
        else if (source == serviceChoice) onServiceChoice();
        else if (source == existChkbox) onExistChkbox();
        else if (source == newChkbox) onNewChkbox();
        setModified(true);
    }

    /**
     * Records that backups use the control file and greys out every catalog input.
     */
    private void onControlfileChkbox()
    //============================
    {
        try
        {
           _obj.setUseRC(false);
           enableControlsWithSelectionChanged(false);
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onControlfileChkbox: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    /**
     * Two checkbox groups make the radios exclusive in pairs: g holds control file versus catalog,
     * and g2 holds existing versus new catalog. The catalog group box takes rcChkbox as its title
     * control and holds the name, password, service and nested new-catalog box. The nested box
     * takes newChkbox as its title and holds host, port and SID.
     */
    protected void onCreatePage()
    //===========================
    {
        setLayout (gbl);
        String msg;

        msg = m_msgBundle.getMessage("3027", false);
        LWLabel label = new LWLabel(msg);
        _addComponent(this, label, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10),
            0, 0, 1.0, 0.0);

        LWCheckboxGroup g;
        g = new LWCheckboxGroup();
        msg = m_msgBundle.getMessage("3025", false);
        controlfileChkbox = new LWCheckbox (msg, g, true);
        controlfileChkbox.addItemListener(this);
        _addComponent(this, controlfileChkbox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 25, 5, 20),
            0, 0, 1.0, 0.0);


        Container rcPanel;
        msg = m_msgBundle.getMessage("3026", false);
        rcChkbox = new LWCheckbox (msg, g, true);
        rcChkbox.addItemListener(this);

        // Gets the shared gbl, so _addComponent's cast succeeds for this panel.
        rcPanel = new EwtContainer();
        rcPanel.setLayout(gbl);

        GroupBoxContainer rcGroup = 
           new GroupBoxContainer(rcChkbox, rcPanel);

        msg = m_msgBundle.getMessage("5018", false);
        label = new LWLabel(msg);
        _addComponent(rcPanel, label, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
            0, 0, 0.0, 0.0);

        msg = m_msgBundle.getMessage("3028", false);
        LWLabel nameLabel = new LWLabel(msg);
        // gw RELATIVE makes this label next-to-last, so the field after it, added with gw 0,
        // finishes the same row.
        _addComponent(rcPanel, nameLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
            0, 0, 0.0, 0.0);
        nameField = new LWTextField();
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        _addComponent(rcPanel, nameField, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
        0, 0, 1.0, 0.0);
        nameLabel.setLabelFor(nameField);

        msg = m_msgBundle.getMessage("3029", false);
        LWLabel passwordLabel = new LWLabel(msg);
        _addComponent(rcPanel, passwordLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
            0, 0, 0.0, 0.0);
        passwordField = new LWPasswordField();
        passwordField.addFocusListener(this);
        passwordField.addTextListener(this);
        _addComponent(rcPanel, passwordField, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
        0, 0, 1.0, 0.0);
        passwordLabel.setLabelFor(passwordField);

        msg = m_msgBundle.getMessage("3030", false);
        LWLabel serviceLabel = new LWLabel(msg);
        _addComponent(rcPanel, serviceLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
            0, 0, 0.0, 0.0);

        LWCheckboxGroup g2;
        g2 = new LWCheckboxGroup();

        msg = m_msgBundle.getMessage("3124", false);
        existChkbox = new LWCheckbox (msg, g2, true);
        existChkbox.addItemListener(this);
        _addComponent(rcPanel, existChkbox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(10, 40, 5, 0),
            0, 0, 0.0, 0.0);

        serviceChoice = new LWChoice();
        serviceChoice.addItemListener(this);
	    _addComponent(rcPanel, serviceChoice, GridBagConstraints.NORTHWEST,
	        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
	        GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
	        0, 0, 1.0, 0.0);
        serviceLabel.setLabelFor(serviceChoice); 

        msg = m_msgBundle.getMessage("3125", false);
        // Starts unselected, leaving "existing" as the default until initializePage sets the
        // stored mode.
        newChkbox = new LWCheckbox (msg, g2, false);
        newChkbox.addItemListener(this);
        newChkbox.addItemListener(this);

        Container newRCPanel;
        newRCPanel = new EwtContainer();
        newRCPanel.setLayout(gbl);

        msg = m_msgBundle.getMessage("3126", false);
        LWLabel hostLabel = new LWLabel(msg);
        hostField = new LWTextField();
        hostField.addFocusListener(this);
        hostField.addTextListener(this);
        hostLabel.setLabelFor(hostField);
        // The 0.2 and 0.8 weights give the field columns most of the extra width in the
        // new-catalog panel.
        _addComponent(newRCPanel, hostLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(5, 20, 5, 10),
            0, 0, 0.2, 0.0);
    	_addComponent(newRCPanel, hostField, GridBagConstraints.NORTHWEST,
	        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
	        GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
	        0, 0, 0.8, 0.0);

       	msg = m_msgBundle.getMessage("3127", false);
        LWLabel portLabel = new LWLabel(msg);
        // Port input is limited to a non-negative int by VtxValidatedNumberField.
        portField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        portField.addFocusListener(this);
        portField.addTextListener(this);
        portLabel.setLabelFor(portField);
        _addComponent(newRCPanel, portLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(5, 20, 5, 10),
            0, 0, 0.2, 0.0);
        _addComponent(newRCPanel, portField, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
            0, 0, 0.8, 0.0);

          	msg = m_msgBundle.getMessage("3128", false);
        LWLabel sidLabel = new LWLabel(msg);
        sidField = new LWTextField();
        sidField.addFocusListener(this);
        sidField.addTextListener(this);
        sidLabel.setLabelFor(sidField);
        _addComponent(newRCPanel, sidLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(5, 20, 5, 10),
            0, 0, 0.2, 0.0);
        _addComponent(newRCPanel, sidField, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
            0, 0, 0.8, 0.0);

        // The radio button itself acts as the box's title, so selecting it visually heads the
        // host/port/SID inputs.
        GroupBoxContainer newRCGroup = 
           new GroupBoxContainer(newChkbox, newRCPanel); //Create the box
	       _addComponent(rcPanel, newRCGroup, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0,
	        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	        new Insets(10, 30, 5, 10), 0, 0, 1.0, 0.0 );

        // Added last with weighty 1.0 so the catalog group absorbs the page's extra vertical
        // space.
        _addComponent(this, rcGroup, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10),
            0, 0, 1.0, 1.0);
    }


    /**
     * The radio group has already moved the selection, so enableServiceChoice(true) turns the
     * choice on and host, port and SID off.
     */
    private void onExistChkbox()
    //============================
    {
        try
        {
            _obj.setUseNewRC(false);
            enableServiceChoice(true);
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onExistChkbox: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    /**
     * Stores the text as it stands, including an empty string.
     */
    private void onNameField()
    //========================
    {
        try
        {
           _obj.setRCUsername(nameField.getText());
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onNameField: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    /**
     * Mirrors onExistChkbox: host, port and SID become editable and the service choice is
     * disabled.
     */
    private void onNewChkbox()
    //========================
    {
        try
        {
            _obj.setUseNewRC(true);
            enableServiceChoice(true);
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onNewChkbox: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    private void onPasswordField()
    //============================
    {
        try
        {
           _obj.setRCPassword(passwordField.getText());
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onPasswordField: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    /**
     * Besides switching to catalog mode, it also stores the currently selected service, so _obj
     * holds one even if the user never touches the choice.
     */
    private void onRCChkbox()
    //=======================
    {
        try
        {
           	_obj.setUseRC(true);
            enableControlsWithSelectionChanged(true);
            int index = serviceChoice.getSelectedIndex();
            String service = serviceChoice.getItem(index);
            _obj.setRCService(service);
        }
        catch(VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onRCChkbox: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


        /**
         * The TNS address lookup runs before setRCService and its result is not kept. If the
         * lookup throws InitException or InternalException, the new selection is not stored in
         * _obj.
         */
        private void onServiceChoice()
        //============================
        {
            try
            {
                int index = serviceChoice.getSelectedIndex();
                String service = serviceChoice.getItem(index);

                Target t = new Target( service, "oracle_sysman_database" );
		        clientObj.getClient().getTargetManager().getTNSAddress(t);
                _obj.setRCService(service);
            }
            catch( VboInsufficientInitException iiex)
            {
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onServiceChoice: "+iiex.getMessage());
                VxxtTRACE.stackTrace(iiex);
            }
            catch( InitException ie)
            {
                VxxtTRACE.out("InitException: VtorBackupConfigRCPage.onServiceChoice: "+ie.getMessage());
                VxxtTRACE.stackTrace(ie);
                }
            catch (InternalException ine)
            {
                VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.onServiceChoice: "+ine.getMessage());
                VxxtTRACE.stackTrace(ine);
            }
        }


    public void onSetActive()
    //=======================
    {
        super.onSetActive();
    }


    /**
     * Writes only when all three fields are non-empty, joined as host:port:sid. Example: "dbhost",
     * "1521" and "orcl" become "dbhost:1521:orcl". If any field is blank, the previously stored
     * triplet is left unchanged.
     */
    private void onTripletFields()
    //=============================
    {
        try
        {
            if (hostField.getText().length()>0 &&
            portField.getText().length()>0 &&
            sidField.getText().length()>0)
            _obj.setNewRCTriplet(hostField.getText() + ":" + portField.getText() + ":" + sidField.getText());
        }
        catch( VboInsufficientInitException iiex )
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onTripletFields: "+iiex.getMessage());
            VxxtTRACE.stackTrace(iiex);
        }
    }


    /**
     * Always replaces triplet with a fresh three-slot array, then fills it from colon-separated
     * parts. StringTokenizer skips empty parts, so "h::s" yields h, s and null. The input must
     * have at most three parts, since each part takes the next slot. An empty string leaves all
     * three slots null.
     */
    private void parseRCTriplet(String triplet_str)
    //=============================================
    {
        StringTokenizer st;
        int i=0;
        String token="";
        triplet = new String[3];

        if (triplet_str.length()==0)
            return;
            
        st = new StringTokenizer(triplet_str
            , ":");
        while(st.hasMoreTokens()) {
            token = st.nextToken();
            triplet[i] = token;
            i++;
        }
    }


    /**
     * Narrows the generic object to a backup configuration and makes it the target of every later
     * read and write on this page.
     */
    public void setObject( VboObject vbo )
    //=======================================================
    {
        _obj = VborBackupConfigHelper.narrow(vbo);
    }

    /**
     * Fires on every keystroke but only flags the page; the text itself is copied into _obj by
     * focusLost.
     */
    public void textValueChanged(TextEvent e)
    //=========================================
    {
        setModified(true);
    }

}
