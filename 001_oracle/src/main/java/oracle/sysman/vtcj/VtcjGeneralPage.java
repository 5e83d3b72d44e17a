/*
 * Provides the General tab of a job property sheet: the inherited name, description and
 * destination controls, plus a group box for overriding node credentials. onCreatePage labels the
 * inherited controls and builds the credential controls, and later methods that touch those
 * controls depend on it having run first. initializePage then either preselects a destination type
 * (operation 0) or loads the name, description, decrypted credentials and target type from the
 * client's server object. The text and item listeners keep the cached fields in step with the UI.
 * doValidation reports problems and maintains the incomplete-status bits on the server object, and
 * updateObject writes the name, description and encrypted credentials back.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.hTree.HTree;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdj.VdjJobException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the validation handler for its own problems, the item listener for the
 * override checkbox and the text listener for both credential fields.
 */
public class VtcjGeneralPage extends VtcxJEGeneralPage
     implements ValidationHandler, ItemListener, TextListener
{
	/**
	 * Cached name and description, kept current by setObjectName and setDescriptionText, checked
	 * by doValidation and written back by updateObject.
	 */
	private String 						m_jobDescription;
	private String 						m_jobName;
	private String 						m_owner;
    /**
     * initEditJob sets these to 1/2 when the page operation is 4 and to 2/3 otherwise;
     * doValidation uses them to fetch the tests and parameter tab contents.
     */
    private int                         m_testsPageIndex;       //index of the test page, 1 for create jobs
    private int                         m_paramPageIndex;       //index of the parameter page, 2 for create jobs
    /**
     * Never null after captureDestinationData, which replaces a null result with an empty array.
     */
    private VdnTarget []                m_selectedTargets;
	/**
	 * Starts at FULL; configureDisplay replaces it with the client's state, and comparisons
	 * against MODPERM decide whether read-only pages re-enable controls.
	 */
	private int							objEditable = VdiObjEditableState.FULL.value();
    /**
     * Filled only by createActiveInfoPanel and kept hidden until editActiveInfoPanel finds context
     * 1 with editability above MODPERM.
     */
    private VtxGBPanel                  m_editActiveInfoPanel = new VtxGBPanel(new GridBagLayout());
    private MultiLineLabel              m_infoText = new MultiLineLabel("");

    /**
     * Built in addJobSpecificControls, so these stay null until onCreatePage has run.
     */
    private EwtContainer           		overrideCredPanel;
    private LWCheckbox             		overrideCB;
    private GroupBoxContainer      		credGroupBox;
    private LWLabel                		usernameLabel;
    private LWTextField            		usernameField;
    private LWLabel                		passwordLabel;
    private FixedLengthPasswordField    passwordField;
    /**
     * Current credentials, mirrored from the fields by textValueChanged; the empty checks and
     * updateObject use these values, not the field contents.
     */
    private String                 		username;
    private String                 		password;

	public VtcjGeneralPage(String name, VtcxClient client)
    {
      // The client is cast to VtcjJob to get the session key, so any other VtcxClient type fails
      // here with a ClassCastException.
      super(name, client, ((VtcjJob)client).getSessionKey());
      setHelpBook("master");
      setHelpTopic("VtcjGeneralPage");
      setUIDeferred(true);
    }

    /**
     * Requires a GridBagLayout container, since the layout is cast; a new constraints object is
     * made per call so settings never carry over from one component to the next.
     */
    private void addComponent(Container container, Component component,
                              int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
                              Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        layout.setConstraints(component, gbc);
        container.add(component);
    }

    /**
     * Lays out the credential box: the checkbox spans four columns on row 0, and row 1 holds
     * username label, field, password label and field in columns 0 to 3, with only the two fields
     * taking horizontal weight.
     */
    private void addJobSpecificControls() {

        /////////////////////////////////////////////////////////////////////////
        // Override node credentials
        /////////////////////////////////////////////////////////////////////////

        overrideCredPanel = new EwtContainer();
        overrideCredPanel.setLayout(new GridBagLayout());

        // Starts unchecked, with all label and field controls below disabled; itemStateChanged
        // enables them when it is ticked.
        overrideCB = new LWCheckbox(m_msgBundle.getMessage("3510", false));
        overrideCB.setState(false);
        overrideCB.addItemListener(this);
        addComponent(overrideCredPanel, overrideCB, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.NONE, 1, 4, 0, 0, new Insets(0, 10, 0, 0),
                     0, 0, 0.0, 0.0);

        // The checkbox becomes the box's title component, so it toggles the box it heads.
        credGroupBox = new GroupBoxContainer(overrideCB, overrideCredPanel);

        usernameLabel = new LWLabel(StringUtils.stripMnemonic(m_msgBundle.getMessage("3502", false)));
        usernameLabel.setEnabled(false);
        addComponent(overrideCredPanel, usernameLabel, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0, 10, 0, 0),
                     0, 0, 0.0, 0.0);

        usernameField = new LWTextField("");
        usernameField.setEnabled(false);
		// Every edit is copied into the username field cache through textValueChanged.
		usernameField.addTextListener(this);
        usernameLabel.setLabelFor(usernameField);
        addComponent(overrideCredPanel, usernameField,
                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                     1, 1, 1, 1, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);

        passwordLabel = new LWLabel(StringUtils.stripMnemonic(m_msgBundle.getMessage("3503", false)));
        passwordLabel.setEnabled(false);
        addComponent(overrideCredPanel, passwordLabel, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.NONE, 1, 1, 2, 1, new Insets(0, 10, 0, 0),
                     0, 0, 0.0, 0.0);

        passwordField = new FixedLengthPasswordField("");
        passwordField.setEnabled(false);
		passwordField.addTextListener(this);
        passwordLabel.setLabelFor(passwordField);
        addComponent(overrideCredPanel, passwordField,
                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                     1, 1, 3, 1, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);

        getCommonPanel().add(credGroupBox, 0, 3, 2, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 10, 0);

        // Revalidates the common panel so the newly added group box is laid out.
        getCommonPanel().validate();
    }

	/**
	 * Reads the chosen destinations, pushes them to the server object, adjusts the incomplete bits
	 * and records the targets on the client.
	 */
	public void captureDestinationData () {
        m_selectedTargets = getJEDestination ().getData ();
		if (m_selectedTargets == null) {
			m_selectedTargets = new VdnTarget [0];
		}

		boolean emptyDest = (m_selectedTargets.length == 0);

		try
		{
			m_client.m_serverObj.setTargetList(m_selectedTargets);

			// Bit 1 is set when no destination is chosen. Otherwise a nonzero status is masked
			// with 2, so every bit except 2 is cleared; for example, 3 becomes 2 and 1 becomes 0.
			int opStatus = m_client.m_serverObj.getOpStatusIncomplete();
			if (emptyDest)
				m_client.m_serverObj.setOpStatusIncomplete(opStatus|1);
			else if (opStatus!=0)
				m_client.m_serverObj.setOpStatusIncomplete(opStatus&2);
			
		} catch (VxxSecurityException securityException) {
			VxxtTRACE.out(securityException);
		}
        // Runs even after a VxxSecurityException from the server object, which is only traced.
        m_client.setSelectedDestinations (m_selectedTargets);
	}

    /** Releases the object references held by this page. */
    protected void cleanup () {
      // After this overrideCB is null, so doValidation, configureDisplay and updateObject must not
      // run on the page again.
      overrideCB = null;
      m_jobDescription = null;
      m_jobName = null;
      m_owner = null;
      m_selectedTargets = null;
      super.cleanup ();
    }

    /**
     * Picks editability from operation and context: operations 0 and 2 are fully editable;
     * operation 1 is read-only except context 2, which stays editable unless the state is VIEW;
     * any other operation is read-only.
     */
    private void configureDisplay()
    {
        objEditable = m_client.getObjEditableState();
        switch (myConfiguration.operation)
        {
            case 0 :
                setEditable(true);
                setEditableOverrideNodeCredPanel(true);
                break;
            case 1 :
            	switch (myConfiguration.context) {
            		case 0 : {
                        setEditable(false);
            			setEditableOverrideNodeCredPanel(false);
						VxxtTRACE.out("VtcjGeneralPage.configureDisplay - objEditable="+objEditable);
						// Strictly greater, so a state equal to MODPERM keeps description and
						// selection disabled.
						if (objEditable > VdiObjEditableState.MODPERM.value()) {
							VxxtTRACE.out("VtcjGeneralPage.configureDisplay enabling");
       			    		getDescriptionField().setEnabled(true);
							getSelectionComponent().setEnabled(true);
						}
            			break;
            		}
            		case 1 : {
                        setEditable(false);
            			setEditableOverrideNodeCredPanel(false);
                    	if (objEditable > VdiObjEditableState.MODPERM.value()) {
                    		// Only here, in operation 1 context 1 with editability above MODPERM,
                    		// is the info panel built.
                    		createActiveInfoPanel();
                       	}
            			break;
            		}
            		case 2 : {
            			if (objEditable != VdiObjEditableState.VIEW.value()) {
							VxxtTRACE.out("VtcjGeneralPage.configureDisplay LIBRARY setting editable true");
                            setEditable(true);
                            setEditableOverrideNodeCredPanel(true);
            			} else {
							VxxtTRACE.out("VtcjGeneralPage.configureDisplay LIBRARY setting editable false");
                            setEditable(false);
                            setEditableOverrideNodeCredPanel(false);
						}
            			break;
            		}
                    default : {
						VxxtTRACE.out("VtcjGeneralPage.configureDisplay - default");
                        setEditable(false);
            			setEditableOverrideNodeCredPanel(false);
             		    getDescriptionField().setEnabled(false);
            			break;
            		}
            	}
                break;
            case 2 :
                setEditable(true);
                setEditableOverrideNodeCredPanel(true);
                break;
            default :
                setEditable(false);
                setEditableOverrideNodeCredPanel(false);
                break;
        }
	}

	/**
	 * Places an image and the info label side by side, adds the panel to the common panel hidden,
	 * then lets editActiveInfoPanel decide whether to show it.
	 */
	private void createActiveInfoPanel () {
        Image localImage = ((new ImageBundle(getImageLoader(), "Vtc")).getImage("2006"));
        ImageCanvas imageCanvas = new ImageCanvas(localImage);
        
        m_editActiveInfoPanel.add(imageCanvas, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 10, 0);
        m_editActiveInfoPanel.add(m_infoText, -1, -1, 1, 1, 0, GridBagConstraints.WEST, .1, 0.0, 0, 10, 0, 0);
        
        getCommonPanel().add(m_editActiveInfoPanel, 0, 4, 5, 1, 1, GridBagConstraints.SOUTHWEST, .1, .1, 0, 0, 0, 0);

        m_editActiveInfoPanel.setVisible(false);

        editActiveInfoPanel ();
    }

    /**
     * Collects problems for a missing name, incomplete credentials, empty destinations on submit,
     * task-parameter problems and an empty test tree; also rewrites the server's incomplete bits
     * from the current state.
     */
    public ValidationObject doValidation()
    {
        int opStatusIncomplete;
        ValidationObject valObj = new ValidationObject ();
        // Read before the reset below; e.g. an old value 3 with non-empty destinations and no
        // parameter problems leaves the server at 0, while an old 0 with both conditions becomes 1
        // and then 3.
        opStatusIncomplete = m_client.m_serverObj.getOpStatusIncomplete();
        if (m_jobName == null || m_jobName.length() == 0) {
            String errMsg = m_msgBundle.getMessage("7800", false);
            valObj.addOneValidationProblem(new ValidationProblem(this, errMsg, getNameField()));
        }

        // Credentials are checked only when the override box is ticked, and at most one problem is
        // added for them.
        if (overrideCB.getState())
        {
            if (isUsernameEmpty() || isPasswordEmpty())
            {
                LWTextField cmpt = null;
                // Focus goes to the username field when it is empty, alone or together with the
                // password, and to the password field when only it is empty; the outer test
                // guarantees one branch matches.
                if (isUsernameEmpty() && isPasswordEmpty())
                    cmpt = getUsernameField();
                else if (!isUsernameEmpty() && isPasswordEmpty())
                    cmpt = getPasswordField();
                else if (isUsernameEmpty() && !isPasswordEmpty())
                    cmpt = getUsernameField();
                String errMsg = m_msgBundle.getMessage("7803", false);
                valObj.addOneValidationProblem (new ValidationProblem (this, errMsg, cmpt));
            }
        }

        // Normalizes a missing description to an empty string before updateObject can write it.
        if (m_jobDescription == null) {
            m_jobDescription = "";
        }
        try {
            m_client.m_serverObj.setOpStatusIncomplete(0);
        } catch (VxxSecurityException we) {
            we.printStackTrace();
        }

		// An empty destination list always sets bit 1, but is reported as a problem only when the
		// sheet is submitting.
		if(getJEDestination().getDataCount() == 0){
            opStatusIncomplete |= 1;
            VxxtTRACE.out(this.getClass().getName() + " Destination list is empty, Opstatus is = "+opStatusIncomplete);
            try {
                m_client.m_serverObj.setOpStatusIncomplete(opStatusIncomplete);
            } catch (VxxSecurityException we) {
                we.printStackTrace();
            }
			if(((VtcxPropertySheet)getPS()).isSubmit())
            {
                String str = m_msgBundle.getMessage("7801", false);
                ValidationProblem vp = new ValidationProblem(this, str, getJEDestination());
                valObj.addOneValidationProblem(vp);
            }
		}
        // all of the parameter pages live here
        VtcxBasePropertyPage basePropertyPage =
          (VtcxBasePropertyPage)((PropertySheet)getPS()).
          getTabPanel().getPage(m_paramPageIndex).getContent();

        // Each tree item's task display validates itself; its problems are re-pointed to the
        // parameter page's handler so selecting one opens that page.
        Enumeration items = ((HTree)getTree()).getEnumeration(null);
        ValidationObject pageValidation = new ValidationObject();

        while (items.hasMoreElements ()) {
			VtcxHTreeItem htreeItem =
			  (VtcxHTreeItem)items.nextElement();
			ValidationObject itemValidation = (htreeItem.getTaskDisplay()).doValidation();
			Enumeration elements = itemValidation.getValidationElements ();
			while (elements.hasMoreElements()) {
				ValidationProblem v = ((ValidationProblem)elements.nextElement());
				v.setValidationHandler((ValidationHandler)basePropertyPage);
				pageValidation.addOneValidationProblem(v);
                // also report the problem from this page once the parameter
                // page needs initialization and the sheet is being submitted
                if(basePropertyPage.isInitNeeded() && ((VtcxPropertySheet)getPS()).isSubmit()){
                    valObj.addOneValidationProblem(v);
                }
			}
        }

        // Any parameter problem, whether or not it was reported on this page, sets bit 2.
        if (pageValidation.getNumProblems() > 0)
        {
            //there are validation problems,
            //add task parameter status to opStatusIncomplete
			opStatusIncomplete |= 2;
            VxxtTRACE.out(this.getClass().getName() + " Task Parameters are empty, Opstatus is = "+opStatusIncomplete);
            try {
                m_client.m_serverObj.setOpStatusIncomplete(opStatusIncomplete);
            } catch (VxxSecurityException we) {
                we.printStackTrace();
            }

        }

        // all of the test pages live here
        basePropertyPage =
          (VtcxBasePropertyPage)((PropertySheet)getPS()).
          getTabPanel().getPage(m_testsPageIndex).getContent();

        // do not do the check until atleast we have initialized the values
        if(basePropertyPage.isInitNeeded() && ((HTree)getTree()).getItemCount() <= 0)
        {
			// Reported against the tree only while the tests page still needs initialization and
			// the tree has no items.
			String str = m_msgBundle.getMessage("7802", false);
            ValidationProblem vp = new ValidationProblem(this, str, getTree());
            valObj.addOneValidationProblem(vp);
        }
        //add opStatusIncomplete to dbobj
        checkIncompleteStatus(m_client.m_serverObj.getOpStatusIncomplete());
        return valObj;
    }

    /**
     * Clears the text each time but only ever shows the panel; it never hides it again.
     */
    public void editActiveInfoPanel () {
        m_infoText.setText("");
        //  minimal aspect ratio to retain formating
        m_infoText.setPreferredAspectRatio(20.0f);
        if (myConfiguration.context == 1 &&
			objEditable > VdiObjEditableState.MODPERM.value()) {
			// Set only for context 1 when editability exceeds MODPERM, the same test
			// configureDisplay uses before building the panel.
			m_infoText.setText(m_msgBundle.getMessage("6171", false));
            m_editActiveInfoPanel.setVisible(true);
        }
    }

	  protected VboObject getObject()
	  {
		// Always the client's backend object; the setObject(VboObject) overload ignores its
		// argument.
		return m_client.getBackendObj();
	  }

    public FixedLengthPasswordField getPasswordField() {
        return passwordField;
    }

    public LWTextField getUsernameField() {
        return usernameField;
    }



     /**
   * handleValidationProblem
   *
   * @param comp Component
   */
  public void handleValidationProblem(Component comp)
  {
    // Switches the sheet to this page before focusing, so focus lands on a visible component such
    // as the name field.
    getPS().selectPage(this);
    comp.requestFocus();
  }

    /**
     * Fixes the tab indices at 1 and 2, asserts the owner is set, then preselects the node type
     * and replaces it with the database type when that display name is in the choice list.
     */
    private void initCreateJob()
            throws VdjJobException, VxxSecurityException {
        m_testsPageIndex = 1;
        m_paramPageIndex = 2;

        LWChoice destTypes = getDestinationTypeField();
        int numOfDest = destTypes.getItemCount();
        m_owner = ((VdiMasObject) m_client.m_serverObj).getOwner();
        VtxAssert.notFalse(m_owner != null);

        // For the new job, prepopulate it with the following
        if (numOfDest != 0) // If supported type are available
        {
            // Chosen first so it stays selected when no choice entry matches the database type.
            selectDestinationType(getDisplayTypeName("oracle_sysman_node"));
            for (int i = 0; i < numOfDest; i++) {
                if (destTypes.getItem(i).equals(getDisplayTypeName("oracle_sysman_database"))) {
                    selectDestinationType(destTypes.getItem(i));
                    break;

                }
            }
            // Commits whichever type ended up selected; with an empty choice list nothing is
            // selected or committed.
            setDestinationType(getDestinationType());
        }
    }

    /**
     * Loads name, owner, description, override credentials and target type from the server object
     * into the page, then configures editability.
     */
    private void initEditJob() throws VtoException {
        if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 4) {
            m_testsPageIndex = 1;
            m_paramPageIndex = 2;
        } else {
            m_testsPageIndex = 2;
            m_paramPageIndex = 3;
        }

        m_jobName = m_client.m_serverObj.getDisplayName();
        ((LWTextComponent)getNameField()).setText(m_jobName);
        m_owner = ((VdiMasObject)m_client.m_serverObj).getOwner();

        //add description
        m_jobDescription = ((VdiMasObjectWithACL) m_client.m_serverObj).getDescription();
        ((LWTextComponent)getDescriptionField()).setText(m_jobDescription);

        // add the override node credentials
        String credTxt = null;

        // retrieve the credentials
        byte[] nodeCreds = ((VtcjJob)m_client).m_serverObj.getOverridingNodeCreds();

        // A non-empty value is decrypted with the session's crypto context, null becomes an empty
        // array, and an empty array passes through; a decrypt failure becomes a VtoException with
        // message 1355.
        if ((nodeCreds != null) && (nodeCreds.length != 0))
        {
            VxxdClientCryptoContext clientContext = EMClient.getClientCryptoContext(m_client.getSessionKey());
            try
            {
                nodeCreds = clientContext.decrypt(nodeCreds);
            }
            catch (VxxdCryptoSessionException cse)
            {
                VxxtTRACE.out(cse);
                String message = m_msgBundle.getMessage("1355", true);
                throw new VtoException(message);
            }
        }
        else if (nodeCreds == null)
        {
            nodeCreds = new byte[0];
        }
        NodeCredentials credentials = new NodeCredentials();
        credentials.setCredential(nodeCreds);

        username = credentials.getUsername();
        password = credentials.getPassword();
        ((LWTextComponent)getUsernameField()).setText(username);
        ((LWTextComponent)getPasswordField()).setText(password);
        // Box state follows the raw credential length, not whether the parsed username or password
        // is empty.
        if (nodeCreds.length == 0)
        {
            overrideCB.setState(false);
        }
        else
        {
            overrideCB.setState(true);
        }

		String goodType = m_client.m_serverObj.getTargetType();
        String displayType = getDisplayTypeName(goodType);
        // Falls back to the raw type name when it has no display name.
        if(displayType == null)
            displayType = goodType;
        boolean exist = initDestinationType(goodType);
        // Missing types are allowed before selecting so the unknown type can still be shown.
        allowMissingDestinationType(!exist);
        selectDestinationType(displayType);

        configureDisplay();
        // Thrown only after configureDisplay, so the page is already configured when the error
        // surfaces.
        if (!exist)
          throwDisplayTypeNotFound(displayType);
	}

	protected void initializePage() throws VtoException
	{
        // Super runs first so the inherited controls and configuration are ready before either
        // path fills them.
        super.initializePage();

        try
        {
            // Operation 0 takes the create path; every other operation loads the existing object.
            if( myConfiguration.operation == 0 )
            {
                initCreateJob();
            }
            else
            {
                initEditJob();
            }
        }
        catch (VdjJobException dje)
        {
            // Both checked exceptions are rethrown as VtoException carrying only their message.
            throw new VtoException(dje.getMessage());
        }
        catch (VxxSecurityException se)
        {
            throw new VtoException(se.getMessage());
        }
    }

    public boolean isPasswordEmpty() {
        // Null and the empty string both count as empty.
        return (password == null) || (password.length() == 0);
    }

    public boolean isUsernameEmpty() {
        return (username == null) || (username.length() == 0);
    }

     /**
   * itemStateChanged
   *
   * @param itemEvent ItemEvent
   */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    // Only the override checkbox is handled; its new state enables or clears the credential
    // controls.
    if (itemEvent.getSource() == overrideCB)
    {
      setEnabledCred(overrideCB.getState());
    }
  }

    protected void onCreatePage()
    {
	// Super runs first so the common panel exists before the labels are set and the credential box
	// is added to it.
	super.onCreatePage();
        setObjectNameLabel(m_msgBundle.getMessage("7300", false));
        setDestinationTypeLabel(m_msgBundle.getMessage("5301", false));
        setDescriptionLabel(m_msgBundle.getMessage("7306", false));
        setSourceLabel(m_msgBundle.getMessage("7307", false));
        setDestinationLabel(m_msgBundle.getMessage("7308", false));
        addJobSpecificControls();
    }

	public void setDescriptionText(String newDescription)
	{
		m_jobDescription = newDescription;

		// Marks the client modified, unlike setObjectName, which only updates the cache.
		m_client.setObjModifiedPre9i();
    }

  private void setEditableOverrideNodeCredPanel(boolean bEditable)
  {
      // The checkbox follows the flag, but the fields are enabled only when editable and both
      // cached values are non-empty, and a false flag never disables them.
      overrideCB.setEnabled(bEditable);

      // E.g. editable with username "a" and an empty password leaves the fields as they were,
      // disabled since creation.
      if (bEditable && !(isUsernameEmpty() || isPasswordEmpty()))
      {
          usernameLabel.setEnabled(bEditable);
          usernameField.setEnabled(bEditable);
          passwordLabel.setEnabled(bEditable);
          passwordField.setEnabled(bEditable);
      }
  }

  private void setEnabledCred(boolean enabled)
  {
      // Unticking wipes both fields and both caches, so a later updateObject in context 2 or
      // operation 2 encrypts empty credentials.
      if (!enabled)
      {
          usernameField.setText("");
          passwordField.setText("");
          username = "";
          password = "";
      }
      usernameLabel.setEnabled(enabled);
      usernameField.setEnabled(enabled);
      passwordLabel.setEnabled(enabled);
      passwordField.setEnabled(enabled);
      if (enabled)
      {
          // Ticking moves focus to the username field so typing can start at once.
          usernameField.requestFocus();
          usernameField.setSelectionStart(0);
      }
  }
	// intentionally empty
	protected void setObject( VboObject obj)
	{
	}
	public void setObject( VtoObject obj )
	{
		// Defers entirely to the superclass.
		super.setObject( obj );
	}

	public void setObjectName( String newName )
	{
        // doValidation reports a missing name from this cache, and updateObject writes it as the
        // display name.
        m_jobName = newName;
	}

  	public void setPassword(String password)
  	{
		// Called from textValueChanged for each password edit.
		this.password = password;
  }

  public void setUsername(String username)
  {
		this.username = username;
  }

	protected int showAlert()
    {
		//  Only let super decide if warning is shown when the tree has items
		if (((HTree)m_client.getTree()).getItemCount() > 0)
			return super.showAlert();
		else
			return 1;
    }

	//add text listener for overriding node credentials
  	public void textValueChanged(TextEvent e)
	{
		// Routes each change by source identity to the matching cache setter.
		if (e.getSource() == usernameField) {
			setUsername(usernameField.getText());
		}
		else if (e.getSource() == passwordField) {
			setPassword(((LWTextField)passwordField).getText());
		}
	}

    /**
     * Does nothing until the general page is initialized, then writes the display name and
     * description and, when the box is ticked or in context 2 or operation 2, the encrypted
     * credentials.
     */
    protected void updateObject() throws VtoException {
        VxxtTRACE.out("VtcjGeneralPage.updateObject entry");
       if (isGeneralPageInitilized()) {
           
           try {
                   // A security failure here is only traced, so the description and credentials
                   // are still written.
                   m_client.m_serverObj.setDisplayName(m_jobName);
           } catch (VxxSecurityException we) {
               VxxtTRACE.out(we);
           }
            
            
        int pageMode = myConfiguration.operation;
        int context = myConfiguration.context;

        try {
            ((VdiMasObjectWithACL) m_client.m_serverObj).setDescription(m_jobDescription);
        } catch (VxxSecurityException e) {
            VxxtTRACE.out("VtcjGeneralPage.updateObject VxxSecurityException "+e);
            e.printStackTrace();
        }
        // set override node credentials
        if ((overrideCB.getState() == true)
            || (context == 2)
            || (pageMode == 2))
        {
            // Null values become empty strings so the credential bytes can always be built;
            // encryption failure raises a VtoException with message 1355.
            NodeCredentials nodeCreds = new NodeCredentials();

            if (username == null)
            {
                username = "";
            }
            if (password == null)
            {
                password = "";
            }
            nodeCreds.setUsername(username);
            nodeCreds.setPassword(password);
            byte[] creds = nodeCreds.getCredential();
            VxxdClientCryptoContext clientContext = EMClient.getClientCryptoContext(m_client.getSessionKey());
            try
            {
                byte[] encryptedCreds = clientContext.encrypt(creds);
                ((VtcjJob)m_client).m_serverObj.setOverridingNodeCreds(encryptedCreds);
            }
            catch (VxxdCryptoSessionException cse)
            {
                VxxtTRACE.out(cse);
                String message = m_msgBundle.getMessage("1355", true);
                throw new VtoException(message);
            }
        }
       }
    }

}
