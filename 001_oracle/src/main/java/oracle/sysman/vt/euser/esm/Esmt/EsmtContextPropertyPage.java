/*
 * Shows one directory context entry on a property page and turns edits on the page back into a
 * context object for the client. The constructor sets up a reusable OracleContext inside a
 * DirectoryObject whose base is the naming-context DN. The create*Panel methods build the widgets,
 * and initializeFields fills them from the client's context at getBaseDN(). Every later edit (text
 * change, compatibility choice, adding or removing a search base) goes through
 * setLatestOracleContext, which copies all widget values into that one shared object and hands it
 * to the client. Adding a search base opens a tree dialog with this page as the selector, and the
 * dialog's result is read from the values stored by setSelection and setSelectionAccepted.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The page is its own listener for text, button, list, combo and key events, and also the selector
 * that receives the DNs chosen in the add dialog.
 */
public class EsmtContextPropertyPage extends EsmtGeneralPropertyPage implements TextListener, ActionListener, 
									EsmoDistinguishedNameSelector, ItemListener, KeyListener 
{
	protected static MessageBundle m_msgBundle = new MessageBundle("UserApp");
	/**
	 * Scratch holder for each label's localized text; each create*Panel method overwrites it
	 * before building the next label.
	 */
	protected String m_nlsString;
	protected LWLabel userCommonName;
	protected LWTextField userCommonNameField;
	/**
	 * Labels nickNameField and is hidden along with it when the location is not empty.
	 */
	protected LWLabel userFirstName;
	protected LWTextField nickNameField;
	protected LWLabel appGUID;
	protected LWTextField appGUIDField;
	/**
	 * Labels passwordPolicyField.
	 */
	protected LWLabel userSecondName;
	protected LWTextField passwordPolicyField;
	protected LWLabel userIDName;
	protected LWList searchBaseList;
	protected LWLabel userSuffixName;
	protected LWTextField userSuffixNameField;
	/**
	 * Labels contextVersionField.
	 */
	protected LWLabel directoryBaseDN;
	protected LWTextField contextVersionField;
	protected LWLabel userEmail;
	protected LWTextField userEmailField;
	protected LWLabel userPassword;
	protected LWLabel contextLocation;
	protected LWTextField contextLocationField;
	protected PushButton baseAddButton;
	protected LWLabel versionComp;
	protected ComboBox compatibilityField;
	protected PushButton baseRemoveButton;
	protected boolean m_createMode = false;

    /**
     * Set through setSelection; onPressedAddButton uses only element 0.
     */
    private String[] m_selection               = null;
    /**
     * Last DN taken from m_selection in onPressedAddButton.
     */
    private String   m_selectedBaseDN          = null;
    /**
     * Set through setSelectionAccepted; onPressedAddButton adds nothing unless it is true.
     */
    private boolean  m_selectionValid          = false;

    /**
     * A single instance, overwritten field by field on each setLatestOracleContext call rather
     * than replaced.
     */
    private OracleContext   m_oracleContext	   = null;
    /**
     * Wraps m_oracleContext and is passed to the client as the new directory object after each
     * rebuild.
     */
    private DirectoryObject m_directoryObject	  = null;

    /**
     * Kept so setLatestOracleContext can mark this page as the selected one before sending data.
     */
    private EsmoPageControl m_pageControl = null;

	public EsmtContextPropertyPage(EsmoPageControl pageControl, String clientName, String namingContextBaseDN) 
	{
		super(pageControl, clientName, false, namingContextBaseDN, false);
		m_pageControl = pageControl; 

		m_oracleContext = new OracleContext();
		m_directoryObject = new DirectoryObject();
		// The object is tied to the naming-context DN given to the constructor, not to the
		// location shown in the page.
		m_directoryObject.setObjectBaseDN(namingContextBaseDN);
		m_directoryObject.setType(DirectoryObject.DIRECTORY_OBJECT_ORACLE_CONTEXT);
		EsmcEdClient clientObject = (EsmcEdClient)getClientObject();
		// The same action code is set again in onPressedAddButton and in setLatestOracleContext,
		// so the client holds it after every edit.
		clientObject.setAction(new EsmcEdAction(16));

		String helpBook  = "master";
		String helpTopic = "EsmtContextPropertyPage";
		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	public void actionPerformed(ActionEvent ae) 
	{
		// After an add, the context is rebuilt even when the dialog was cancelled or the DN was
		// already listed.
		if (ae.getSource() == baseAddButton)
		{ 
			try
			{ 
				this.onPressedAddButton();
				setLatestOracleContext();	
			}
			catch(Exception e)
			{
				handleError(e);
			}
		}
		else if ( ae.getSource() == baseRemoveButton ) 
		{
			try
			{ 
				// onPressedRemoveButton itself rebuilds the context and marks the page modified.
				this.onPressedRemoveButton();
			}
			catch(Exception e)
			{
				handleError(e);
			}
		}
		// Runs for every action event from either button, so the page counts as modified even when
		// an add was cancelled or threw.
		setModified(true);
	}

	protected void cleanupList() 
	{
		// Empties the search-base list; initializeFields only appends, so this must run before the
		// page is filled again.
		searchBaseList.removeAll();
	}

	protected EwtContainer createBaseButtonPanel() 
	{
		EwtContainer panel = new EwtContainer();

		GridBagLayout baseButtonPanelLayout = new GridBagLayout();
		GridBagConstraints baseButtonPanelConstraints = new GridBagConstraints();
		panel.setLayout(baseButtonPanelLayout);

		String addButtonStr = getMessage("2444");
		String removeButtonStr = getMessage("2410");

		baseAddButton = new PushButton(addButtonStr);
		baseAddButton.addActionListener(this);
		baseAddButton.setLeftmost(true);

		baseRemoveButton = new PushButton(removeButtonStr);
		baseRemoveButton.addActionListener(this);
		baseRemoveButton.setRightmost(true);
		// Starts disabled and is enabled by itemStateChanged once a list entry is selected.
		baseRemoveButton.setEnabled(false);
		
		// One constraints object serves both buttons; GridBagLayout.setConstraints stores a copy,
		// so changing it afterwards does not affect the add button.
		baseButtonPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
		baseButtonPanelConstraints.fill = GridBagConstraints.NONE;
		baseButtonPanelConstraints.insets = new Insets(5, 5, 5, 0);
		baseButtonPanelConstraints.weighty = 0.0;
		baseButtonPanelConstraints.weightx = 0.0;
		baseButtonPanelLayout.setConstraints(baseAddButton, baseButtonPanelConstraints);
		panel.add(baseAddButton);

		baseButtonPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		baseButtonPanelConstraints.fill = GridBagConstraints.NONE;
		baseButtonPanelConstraints.insets = new Insets(5, 0, 5, 5);
		baseButtonPanelConstraints.weighty = 0.0;
		baseButtonPanelConstraints.weightx = 0.0;
		baseButtonPanelLayout.setConstraints(baseRemoveButton, baseButtonPanelConstraints);
		panel.add(baseRemoveButton);
		return panel;
	}

	protected EwtContainer createContextAttributesPanel() 
	{
		EwtContainer attributesPanel = new EwtContainer();

		GridBagLayout attributesPanelLayout = new GridBagLayout();
		attributesPanel.setLayout(attributesPanelLayout);

		// The nick name  label
		m_nlsString = getMessage("2127");
		userFirstName = new LWLabel(m_nlsString, 1);

		GridBagConstraints nickNameLabelConstraints = new GridBagConstraints();
		nickNameLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
		nickNameLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		nickNameLabelConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(userFirstName, nickNameLabelConstraints);
		attributesPanel.add(userFirstName);

		// The nick name field
		nickNameField = new LWTextField();
		// The nickname is the only editable text field in this panel; each change triggers
		// textValueChanged and so a full context rebuild.
		nickNameField.addTextListener(this);

		GridBagConstraints nickNameFieldConstraints = new GridBagConstraints();
		nickNameFieldConstraints.weightx = 1.0;
		nickNameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
		nickNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		nickNameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		nickNameFieldConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(nickNameField, nickNameFieldConstraints);
		attributesPanel.add(nickNameField);
		
		// The application GUID  label
		m_nlsString = getMessage("2131");
		appGUID = new LWLabel(m_nlsString, 1);

		GridBagConstraints appGUIDLabelConstraints = new GridBagConstraints();
		appGUIDLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
		appGUIDLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		appGUIDLabelConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(appGUID, appGUIDLabelConstraints);
		attributesPanel.add(appGUID);

		// The application GUID field
		appGUIDField = new LWTextField();
		appGUIDField.addTextListener(this);
		// Read-only, but still listened to, so text set into it also goes through
		// textValueChanged.
		appGUIDField.setEditable(false);

		GridBagConstraints appGUIDFieldConstraints = new GridBagConstraints();
		appGUIDFieldConstraints.weightx = 1.0;
		appGUIDFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
		appGUIDFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		appGUIDFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		appGUIDFieldConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(appGUIDField, appGUIDFieldConstraints);
		attributesPanel.add(appGUIDField);

		// The application password policy label
		m_nlsString = getMessage("2129");
		userSecondName = new LWLabel(m_nlsString, 1);

		GridBagConstraints passwordPolicyLabelConstraints = new GridBagConstraints();
		passwordPolicyLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
		passwordPolicyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		passwordPolicyLabelConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(userSecondName, passwordPolicyLabelConstraints);
		attributesPanel.add(userSecondName);

		// The application password policy field
		passwordPolicyField = new LWTextField();
		passwordPolicyField.addTextListener(this);
		passwordPolicyField.setEditable(false);

		GridBagConstraints passwordPolicyFieldConstraints = new GridBagConstraints();
		passwordPolicyFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
		passwordPolicyFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		passwordPolicyFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		passwordPolicyFieldConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(passwordPolicyField, passwordPolicyFieldConstraints);
		attributesPanel.add(passwordPolicyField);

		m_nlsString = getMessage("2135");
		versionComp = new LWLabel(m_nlsString, 1);

		GridBagConstraints versionCompPolicyLabelConstraints = new GridBagConstraints();
		versionCompPolicyLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
		versionCompPolicyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		versionCompPolicyLabelConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(versionComp, versionCompPolicyLabelConstraints);
		attributesPanel.add(versionComp);

		// The order of the two entries matters: initializeFields selects index 0 for "81000" and
		// index 1 for any other non-empty value.
		compatibilityField = new ComboBox();
		compatibilityField.add("81000");
		compatibilityField.add("90000");
		compatibilityField.setBackground(Color.white);
		compatibilityField.setEditable(false);
		// Selection changes are handled in itemStateChanged, which rebuilds the context.
		compatibilityField.addItemListener(this);

		GridBagConstraints compatibilityFieldConstraints = new GridBagConstraints();
		compatibilityFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
		compatibilityFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		compatibilityFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		compatibilityFieldConstraints.insets = getPreferedInsets();
		attributesPanelLayout.setConstraints(compatibilityField, compatibilityFieldConstraints);
		attributesPanel.add(compatibilityField);

		return attributesPanel;
	}

	protected EwtContainer createContextUserFieldsPanel() 
	{
		EwtContainer userPanel = new EwtContainer();

		GridBagLayout userPanelLayout = new GridBagLayout();
		userPanel.setLayout(userPanelLayout);
		GridBagConstraints userPanelConstraints = new GridBagConstraints();

		// Shows 10 rows; the item listener enables the remove button and the key listener handles
		// the Delete key.
		searchBaseList = new LWList(10, false);
		searchBaseList.addItemListener(this);
		searchBaseList.addKeyListener(this);
		GridBagConstraints searchBaseListConstraints = new GridBagConstraints();
		searchBaseListConstraints.weightx = 1.0;
		searchBaseListConstraints.weighty = 1.0;
		searchBaseListConstraints.anchor = GridBagConstraints.NORTHWEST;
		searchBaseListConstraints.fill = GridBagConstraints.BOTH;
		searchBaseListConstraints.gridwidth = GridBagConstraints.REMAINDER;
		searchBaseListConstraints.insets = new Insets(0, 0, 0, 0);
		userPanelLayout.setConstraints(searchBaseList, searchBaseListConstraints);
		userPanel.add(searchBaseList);

			// add space
		EwtContainer spaceBetweenPanels = new EwtContainer();
		GridBagConstraints spaceBetweenPanelsConstraints = new GridBagConstraints();
		spaceBetweenPanelsConstraints.weightx = 0.5;
		spaceBetweenPanelsConstraints.weighty = 0.0;
		spaceBetweenPanelsConstraints.anchor = GridBagConstraints.NORTHWEST;
		spaceBetweenPanelsConstraints.fill = GridBagConstraints.NONE;
		spaceBetweenPanelsConstraints.gridwidth = GridBagConstraints.REMAINDER;
		spaceBetweenPanelsConstraints.insets = new Insets(0, 0, 0, 0);
		userPanelLayout.setConstraints(spaceBetweenPanels, spaceBetweenPanelsConstraints);
		userPanel.add(spaceBetweenPanels);

			// the Base Button Panel
		EwtContainer baseButtonPanel = createBaseButtonPanel();
		GridBagConstraints baseButtonPanelConstraints = new GridBagConstraints();
		baseButtonPanelConstraints.weightx = 0.5;
		baseButtonPanelConstraints.weighty = 0.0;
		baseButtonPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		baseButtonPanelConstraints.fill = GridBagConstraints.NONE;
		baseButtonPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		baseButtonPanelConstraints.insets = new Insets(0, 0, 0, 0);
		userPanelLayout.setConstraints(baseButtonPanel, baseButtonPanelConstraints);
		userPanel.add(baseButtonPanel);

		return userPanel;
	}

	protected EwtContainer createContextVersionPanel() 
	{
		EwtContainer versionPanel = new EwtContainer();
		GridBagLayout versionPanelLayout = new GridBagLayout();
		versionPanel.setLayout(versionPanelLayout);

		GridBagConstraints versionPanelConstraints = new GridBagConstraints();

		m_nlsString = getMessage("2132");
		contextLocation = new LWLabel(m_nlsString, 1);
		versionPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		versionPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		versionPanelConstraints.insets = getPreferedInsets();
		versionPanelLayout.setConstraints(contextLocation, versionPanelConstraints);
		versionPanel.add(contextLocation);

		// location field
		contextLocationField = new LWTextField();
		contextLocationField.addTextListener(this);
		// Filled from getBaseDN() in initializeFields and never edited by the user.
		contextLocationField.setEditable(false);
		
		versionPanelConstraints = new GridBagConstraints();
		versionPanelConstraints.weightx = 1.0;
		versionPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		versionPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		versionPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		versionPanelConstraints.insets = getPreferedInsets();
		versionPanelLayout.setConstraints(contextLocationField, versionPanelConstraints);
		versionPanel.add(contextLocationField);

		m_nlsString = getMessage("2126");
		directoryBaseDN = new LWLabel(m_nlsString, 1);
		versionPanelConstraints = new GridBagConstraints();
		versionPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		versionPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		versionPanelConstraints.insets = getPreferedInsets();
		versionPanelLayout.setConstraints(directoryBaseDN, versionPanelConstraints);
		versionPanel.add(directoryBaseDN);

		// version field
		contextVersionField = new LWTextField();
		contextVersionField.addTextListener(this);
		// Its text is parsed as an integer in initializeFields to decide whether editing is
		// allowed, and is copied back unchanged by setLatestOracleContext.
		contextVersionField.setEditable(false);

		versionPanelConstraints = new GridBagConstraints();
		versionPanelConstraints.weightx = 1.0;
		versionPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		versionPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		versionPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		versionPanelConstraints.insets = getPreferedInsets();
		versionPanelLayout.setConstraints(contextVersionField, versionPanelConstraints);
		versionPanel.add(contextVersionField);

		return versionPanel;
	}

	protected EwtContainer createObjectFieldsPanel(GridBagLayout propPageLayout) 
	{
		EwtContainer outerPanel = new EwtContainer();

		GridBagLayout outerPanelLayout = new GridBagLayout();
		outerPanel.setLayout(outerPanelLayout);

		// All three panels must be built before initializeFields or setLatestOracleContext run,
		// since both read their widgets.
		EwtContainer versionPanel = createContextVersionPanel();
		EwtComponent userPanel = createContextUserFieldsPanel();
		EwtComponent attributesPanel = createContextAttributesPanel();

		GridBagConstraints propertiesPageConstraints = new GridBagConstraints();
		propertiesPageConstraints.anchor = GridBagConstraints.NORTHWEST;
		propertiesPageConstraints.fill = GridBagConstraints.BOTH;
		propertiesPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
		propertiesPageConstraints.weightx = 1.0;
		propertiesPageConstraints.weighty = 0.0;
		propertiesPageConstraints.insets = new Insets(0, 0, 10, 0);
		outerPanelLayout.setConstraints(versionPanel, propertiesPageConstraints);

		GridBagConstraints userPanelConstraints = new GridBagConstraints();
		userPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
		userPanelConstraints.fill = GridBagConstraints.BOTH;
		userPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		userPanelConstraints.weightx = 1.0;
		// Only the search-base panel has vertical weight, so it takes any extra height and the
		// other two panels keep their preferred size.
		userPanelConstraints.weighty = 1.0;
		userPanelConstraints.insets = new Insets(0, 0, 10, 0);
		// The group-box border carries the search-base title, the same text used as the add dialog
		// title.
		userPanel.setBorderPainter(UIManager.createGroupBoxPainter(getUserSearchBaseTitle()));
		outerPanelLayout.setConstraints(userPanel, userPanelConstraints);

		GridBagConstraints attributesPanelConstraints = new GridBagConstraints();
		attributesPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
		attributesPanelConstraints.fill = GridBagConstraints.BOTH;
		attributesPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		attributesPanelConstraints.weightx = 1.0;
		attributesPanelConstraints.weighty = 0.0;
		attributesPanelConstraints.insets = new Insets(0, 0, 0, 0);
		attributesPanel.setBorderPainter(UIManager.createGroupBoxPainter(getAttributesPanelTitle()));
		outerPanelLayout.setConstraints(attributesPanel, attributesPanelConstraints);
		
		// Each panel ends its row (gridwidth REMAINDER), so the add order gives a top-to-bottom
		// stack: version, search bases, attributes.
		outerPanel.add(versionPanel);
		outerPanel.add(userPanel);
		outerPanel.add(attributesPanel);

		return(outerPanel);
	}

	private void debug(String str) 
	{
		// Prefixes each trace line with the class name.
		AdminTRACE.out("EsmtContextPropertyPage: "+str);
	}

	public EsmoAppComponent getAppComponentForDialog()
	{
		return getAppComponent();
	}

	protected String getAttributesPanelTitle() 
	{
		return getMessage("2130"); 
	}

	public EsmcEdClient getClientObjectForDialog() 
	{
		return((EsmcEdClient)getClientObject());
	}
	
	public DataSource getDataSource()
	{
		// No data source is supplied by this page.
		return null;
	}

	public ImageLoader getImageLoaderForDialog()
	{
		return m_imageLoader;
	}

	private Insets getPreferedFieldInsets() 
	{
		// Same value as the label insets: 5 on top, left and right, 0 below.
		return new Insets(5, 5, 0, 5);
	}

	private Insets getPreferedInsets() 
	{
		// Always asks for label insets; every widget in this page is laid out with this overload.
		return getPreferedInsets(true);
	}

	private Insets getPreferedInsets(boolean label) 
	{
		Insets answer = null;
		if (label) answer = getPreferedLabelInsets();
		else answer = getPreferedFieldInsets();
		return(answer);
	}

	private Insets getPreferedLabelInsets() 
	{
		return new Insets(5, 5, 0, 5);
	}

	public int getSelectorType()
	{
		// Fixed selector type reported by this page.
		return 1;
	}

	protected String getUserSearchBaseTitle() 
	{
	     return getMessage("2128");
	}

	private void handleError(Exception e) 
	{
		// Errors from the button handlers are only printed, and nothing is shown in the page.
		e.printStackTrace();
	}

	protected void initializeFields() 
	{
		String versionCompValue = null;
		// The location shown is the page's base DN, and the same value selects which context the
		// client loads.
		String contextLocationValue = getBaseDN();
		contextLocationField.setText(contextLocationValue);

		EsmcEdClient clientObject = (EsmcEdClient)getClientObject();
		debug("initializeFields: enter..");

		OracleContext oracleContext = null;
		try 
		{
			// Field values are read in this order and set below; an exception at any point leaves
			// the fields already set as they are.
			oracleContext = clientObject.getOracleContext(contextLocationValue);
			String contextVersionValue = oracleContext.getVersion();
			String nickNameValue = oracleContext.getNickName();
			String[] searchBaseValue = oracleContext.getUserSearchBases();
			String passwordPolicyValue = oracleContext.getPasswordPolicy();
			String appGUIDValue = oracleContext.getApplicationGUID();
			versionCompValue = oracleContext.getorclVersionComp();

			contextVersionField.setText(contextVersionValue);
			// The nickname is shown only for an empty location; for any other location the field
			// and its label are hidden.
			if ( contextLocationValue.equals("") ) 
			{
				nickNameField.setText(nickNameValue);	
			}
			else 
			{
				nickNameField.setVisible(false);
				userFirstName.setVisible(false);
			}
			passwordPolicyField.setText(passwordPolicyValue);
			appGUIDField.setText(appGUIDValue);

			// A null or empty value leaves the combo's current selection; for example "81000"
			// selects index 0 and "90000" selects index 1.
			if (versionCompValue != null && !versionCompValue.equals("")) 
			{
				if (versionCompValue.equals("81000")) 
				{
					compatibilityField.select(0);
				}
				else 
				{
					compatibilityField.select(1);
				}
			}

			// Null and empty bases are skipped; for {"cn=a", "", null} only "cn=a" is added.
			if (searchBaseValue != null ) 
			{
				for ( int idx = 0 ; idx < searchBaseValue.length; idx++ ) 
				{
					String mySearchBase = searchBaseValue[idx];
					if(mySearchBase != null && mySearchBase.length() > 0) 
					{
						searchBaseList.addItem(searchBaseValue[idx]);
					}
				}
			}
			
			// contexts older than 9.0 are read-only here
			int contextVersion = (new Integer(contextVersionValue)).intValue();
			if(contextVersion < 90000)
			{
				nickNameField.setEnabled(false);
				searchBaseList.setEnabled(false);
				baseAddButton.setEnabled(false);		
				baseRemoveButton.setEnabled(false);
				compatibilityField.setEnabled(false);
			}
		}
		catch ( Exception e ) 
		{
			// Any failure, including a failed lookup or number parse, is only printed.
			e.printStackTrace();
		}
	}

	/**
	 * Linear scan with exact, case-sensitive comparison, so "cn=A" and "cn=a" count as different
	 * entries.
	 */
	private boolean isItemExist(String itemStr) 
	{
		int count = searchBaseList.getItemCount();
		for(int i = 0; i < count; i++)
		{
			if(itemStr.equals(searchBaseList.getItem(i)))
			{
				return true;
			}
		}
		return false;
	}

	public void itemStateChanged(ItemEvent ie) 
	{
		// A compatibility change is pushed to the client at once and marks the page modified.
		if (ie.getSource() == compatibilityField) 
		{
			setLatestOracleContext();
			setModified(true);
		}
		else
		{
			// The only other item source is the search-base list, so any list selection change
			// enables removal.
			baseRemoveButton.setEnabled(true);
		}
	}
	
	public void keyPressed(KeyEvent ke)
	{
	}
	
	public void keyTyped(KeyEvent ke)
	{
	}

	public void keyReleased(KeyEvent ke)
	{
		// Delete removes the selected entry just like the remove button, and so also rebuilds the
		// context.
		if(ke.getKeyCode() == KeyEvent.VK_DELETE)
		{
			onPressedRemoveButton();
		}
	}

	public void notifyDataSourceChange()
	{
		debug("notifyDataSourceChange :: enter in EsmtEntAdministratorsPage");
		// The list is cleared first so reloading does not duplicate entries.
		cleanupList();
		initializePage();
	}

	private void onPressedAddButton() 
	{
		try
		{
			BufferedFrame frame = getFrame();
			// Passes this page as the selector; the result is read afterwards from
			// m_selectionValid and m_selection, which setSelectionAccepted and setSelection store.
			BufferedDialog selectAdminDialog = getAppComponent().getCustomTreePath(this, frame, getMessage("2128"));
			if(selectAdminDialog != null)
			{
				// The returned dialog is disposed once the call returns.
				selectAdminDialog.dispose();
			}
			if (m_selectionValid)
			{
				if(m_selection != null && m_selection.length > 0)
				{
					// Only the first selected DN is added, even if several were returned.
					m_selectedBaseDN = m_selection[0];
					if(!isItemExist(m_selectedBaseDN))
					{
						// Duplicates are skipped, and actionPerformed rebuilds the context after
						// this method returns.
						searchBaseList.addItem(m_selectedBaseDN);

						((EsmcEdClient)getClientObject()).setAction(new EsmcEdAction(16));

					}
				}
				else
				{
					debug("onPressedAddButton: empty selection!");
				}
			}
			else
			{
				debug("onSearchDNDialog: not accepted!");
			}
		}
		catch (Exception e)
		{
			// Exceptions stop here, so actionPerformed's handleError does not see them.
			debug("Exception: "+e.toString());
			e.printStackTrace();
		}
	}

	protected void onPressedRemoveButton()
	{
		// Deletes the entry at the selected index.
		searchBaseList.delItem(searchBaseList.getSelectedIndex());
		// Stays disabled until the list reports a new selection.
		baseRemoveButton.setEnabled(false);

		setLatestOracleContext();
		setModified(true);
	}

	private void setLatestOracleContext()
	{
		// Marks this page as the selected one before the data is sent.
		m_pageControl.setSelectedPropertyPage(this);
		int numberOfBases = searchBaseList.getItemCount();
		// Search bases are copied in list display order.
		String[] searchBases = new String[numberOfBases];
		for(int i = 0; i < numberOfBases; i++)
		{
			searchBases[i] = searchBaseList.getItem(i);
		}
		
		String nickNameValue = nickNameField.getText();
		String contextVersionValue = contextVersionField.getText();
		String passwordPolicyValue = passwordPolicyField.getText();
		String appGUIDValue = appGUIDField.getText();
		
		// The combo entry is trimmed before it is stored.
		String versionComp = compatibilityField.getSelectedItem().trim();
		
		// The shared object is overwritten in place, so the client always holds the latest values
		// of every field.
		m_oracleContext.setUserSearchBases(searchBases);
		m_oracleContext.setNickName(nickNameValue);
		m_oracleContext.setPasswordPolicy(passwordPolicyValue);
		m_oracleContext.setApplicationGUID(appGUIDValue);
		m_oracleContext.setVersion(contextVersionValue);
		m_oracleContext.setorclVersionComp(versionComp);
		
		((EsmcEdClient)getClientObject()).setAction(new EsmcEdAction(16));
		
		// The updated context is rewrapped and handed to the client as the new directory object.
		m_directoryObject.setObjectData(m_oracleContext);
		((EsmcEdClient)getClientObject()).setNewDirectoryObject(m_directoryObject);
	}

	public void setSelection( String[] selection ) 
	{
		debug("setSelection: enter..");
		// Stored without a copy; onPressedAddButton reads it after the dialog returns.
		m_selection = selection;
	}

    public void setSelectionAccepted( boolean accepted )
 	{
		debug("setSelectionAccepted ["+accepted+"]..");
		// onPressedAddButton adds a DN only when this is true.
		m_selectionValid = accepted;
	}

	public void textValueChanged(TextEvent te) 
	{
		// Any of the five text fields with a listener triggers a full rebuild, not only the
		// nickname.
		setModified(true);
		setLatestOracleContext();	
	}
}
