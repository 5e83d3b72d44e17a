package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vt.reporting.gui.EMReportingRootSource;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Begin Display Sheet for VtReportDefn.If needed add listener and write
 * handling methods
 * 
 * 
 *  
 */
public class VtoReportDefnPropertySheet extends VtoPropertySheet implements
		ActionListener, TextListener, ItemListener, FocusListener,
		WindowListener {

	/*
	 * enum for Mode, maps to index number of AR
	 */
	public static final int CREATE_NEW = 1;

	public static final int CREATE_LIKE = 2;

	public static final int CREATE_FOREIGN = 3;

	public static final int VIEW = 4;

	public static final int EDIT = 5;

	private PushButton m_showButton = null;

	private PushButton m_saveAsButton = null;

	private PushButton m_okButton = null;

	@SuppressWarnings("unused")
	private VtoObject m_srcVto = null;

	private VtoReportDefnGenPage m_genPage = null;

	private VtoReportDefnTopicPage m_topicPage = null;

	private VtoReportDefnParameterPage m_parametersPage = null;

	private VtoReportDefnPublishPage m_publishPage = null;

	public static final int GENERAL_PAGE = 0;

	public static final int TOPICS_PAGE = 1;

	public static final int PARAMETER_PAGE = 2;

	public static final int PUBLISH_PAGE = 3;

	public static final int NUM_PAGES = 4;

	private static MessageBundle m_msgBundle = null;

	private static MessageBundle m_msgGUIBundle = null;

	@SuppressWarnings("unused")
	private VboDBServer m_server = null;
	
	private EMClient m_client = null;

	private static MessageBundle m_reportingMsgBundle = null;

	private int m_currentMode = -1;
	
	private LWTextField m_nameField = null;
	
	private PushButton folderOkButton = null;
	private PushButton folderCancelButton = null;
	private HelpButton folderHelpButton = null;

	static {
        m_msgBundle = MessageBundle.getMessageBundle("Vtc");
        m_msgGUIBundle = MessageBundle.getMessageBundle("VtReportingElement");
        m_reportingMsgBundle = MessageBundle.getMessageBundle("VtReporting");
	} // static

	protected boolean isContinue = true;

	protected BufferedDialog m_errorFrame = null;

	protected LWTextArea m_errorTextBox = null;

	protected ScrollBox m_scrollBox = null;

	protected PushButton m_okErrorButton = null;

	protected LWLabel m_errorMsgLabel = null;

	protected HelpButton m_helpErrorButton = null;

	private boolean isValueChanged = false;
	
	private Vector m_folders = new Vector(1,1);

	private int m_selectedPage = 0;

	/**
	 * Hidden owner frame for the error dialog and the alerts.
	 */
	Frame m_hiddenFrame = new Frame();

	/**
     * Creates the sheet with the client taken from the client runtime.
     */
	public VtoReportDefnPropertySheet(ImageLoader argImageLoader) {
		super(argImageLoader);
		m_errorFrame = new BufferedDialog(m_hiddenFrame,true);
        m_errorFrame.setHelpProvider(((BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC")).getHelpProvider());
        m_errorFrame.setHelpBook("master");
        m_errorFrame.setHelpTopic("VtReportingErrorStatusHelpID");
		((PopupDialog) m_errorFrame).setLayout(new GridBagLayout());
		setHelpBook("master");
		m_client = getClient();
	}
	
	/**
	 * Creates the sheet for the given client and create mode. 
	 */
	public VtoReportDefnPropertySheet(ImageLoader argImageLoader,EMClient argClient, int argMode) {
		super(argImageLoader);
		m_errorFrame = new BufferedDialog(m_hiddenFrame,true);
        m_errorFrame.setHelpProvider(((BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC")).getHelpProvider());
        m_errorFrame.setHelpBook("master");
        m_errorFrame.setHelpTopic("VtReportingErrorStatusHelpID");
		this.m_client = argClient;
		if(m_client == null){
			m_client = getClient();	
		}	
		setHelpBook("master");	
		((PopupDialog) m_errorFrame).setLayout(new GridBagLayout());
		m_currentMode = argMode;
		m_nameField = new LWTextField("");
		if (m_client == null) 
		{
			VxxtTRACE.out("The client was null!");
		}	
	}
	
	
	/**
	 * Method actionPerformed.
	 * 
	 * @param argActionEvent
	 */
	public void actionPerformed(ActionEvent argActionEvent) {
		if (argActionEvent.getSource() == m_showButton) {
			// The Show button is re-enabled even when generating the report throws.
			try {
		        showReport();
		      } finally {
		        m_showButton.setEnabled(true);
		      }
		} else if (argActionEvent.getSource() == m_saveAsButton) {
			// An empty name shows the alert, but the Save As dialog is still opened afterwards so
			// a name can be entered there.
			if (m_genPage.getNameField().getText().equals(""))
				showNameAlert();
			launchSaveAsDialog();
		} else if (argActionEvent.getSource() == m_okErrorButton) {
			m_errorFrame.setVisible(false);

		} else {
			super.actionPerformed(argActionEvent);
		}
	}

	/**
	 * Method addButtons.
	 */
	protected void addButtons() {
		removeButtons();
		m_showButton = addButton(m_reportingMsgBundle.getMessage("11033",false));
		m_showButton.setVisible(true);
		m_saveAsButton = addButton(m_msgBundle.getMessage("10168",false));
		m_saveAsButton.setVisible(true);
		m_okButton = addOKButton();
		addCancelButton();
		addHelpButton();
		doLayout();
	}

	/**
	 * Method addPages.
	 */
	protected void addPages() {

		// The base class builds the pages first; the report object then returns them at the fixed
		// page indexes.
		super.addPages();
		m_genPage = (VtoReportDefnGenPage) ((VtoReportDefn)getObject()).getPageAt(GENERAL_PAGE);
		m_topicPage = (VtoReportDefnTopicPage) ((VtoReportDefn)getObject()).getPageAt(TOPICS_PAGE);
		m_parametersPage = (VtoReportDefnParameterPage) ((VtoReportDefn)getObject()).getPageAt(PARAMETER_PAGE);
		// With an alternate login the publish page is not picked up, so m_publishPage stays null
		// and storeDefinitions skips it.
		if(!m_client.wasAlternateLogin()){
			m_publishPage = (VtoReportDefnPublishPage) ((VtoReportDefn)getObject()).getPageAt(PUBLISH_PAGE);
		}
		// m_selectedPage is set through setSelected and must be a page index from 0 to NUM_PAGES -
		// 1 that exists on the sheet.
		selectPage(getPageAt(m_selectedPage));		
	}
	
	
	/**
	 * If the name has already been used, it shouldnt be allowed to be reused.
	 * @param argName
	 * @return
	 */
	private boolean checkNameUniqueness(String argName)
	{
		String l_sql = null;
		VdbIDLSession l_dbSession = null;
		String[][] l_result = null;
		boolean l_nameExists = false;
		int l_count = 0;
		l_dbSession = ( (VtaDbSessionManager) ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC")).getRepositorySession();
		try
		{
			// Quotes in the name are doubled so it stays a single SQL literal
			l_sql = "select count(*) from SMP_VBO_REPORTS where REPORT_NAME = '"+String.valueOf(argName).replace("'", "''")+"'";	
			l_result = l_dbSession.executeQuery(l_sql);
			// The query returns one row with one column, so the count is read from the first cell.
			l_count = Integer.parseInt(l_result[0][0]);
			if (l_count > 0)
				l_nameExists = true;
			else
				l_nameExists = false;
		}
		catch(Exception e)
		{
			VxxtTRACE.out(e);
			l_nameExists = false;
		}
		return(l_nameExists);
	}
	

	/**
	* @see VtoPropertySheet#cleanup()
	*/
	public void cleanup() {
		if(m_errorFrame.isShowing()){
			m_errorFrame.setVisible(false);
		}
		super.cleanup();
	}

	
	/**
	 * This routine clones the given report and saves the clone.
	 * @param sourceDefn The VboReportDefn that we want to clone
	 */
	public void cloneAndSaveReport(VboReportDefn sourceDefn)
	{
		 VboReportDefn targetDefn = null;	
		try 
		{
			VdbCORBASession l_coSession = (EMClient.getBackendVboDBServer()).getRepositorySession(m_client.getSessionKey());
			VxxTargetCredentials l_vxxCredentials = new VxxTargetCredentials(l_coSession.getUsername(),
			l_coSession.getPassword(),l_coSession.getConnectDescriptor(),l_coSession.getRole(),Locale.getDefault().toString());
			// The session is needed only to read credentials, so it is closed before the new
			// object is requested.
			l_coSession.close();
	   		targetDefn= VboReportDefnHelper.narrow((EMClient.getBackendVboDBServer()).getObjectForCreate("oracle.sysman.vbo.report.VboReportDefn", l_vxxCredentials));
	   		targetDefn.setReportName(sourceDefn.getReportName());
	   		targetDefn.setReportType(sourceDefn.getReportType());
	   		targetDefn.setOwner(sourceDefn.getOwner());
	   		targetDefn.setFolder(sourceDefn.getFolder());
	   		targetDefn.setCategory(sourceDefn.getCategory());
	   		targetDefn.setSubCategory(sourceDefn.getSubCategory());
	   		targetDefn.setTitle(sourceDefn.getTitle());
	   		targetDefn.setDescription(sourceDefn.getDescription());
	   		targetDefn.setPublished(sourceDefn.isPublished());
	   		targetDefn.setIsGeneric(sourceDefn.getIsGeneric());
	   		targetDefn.setOnDemand(sourceDefn.isOnDemand()); 
	   		targetDefn.setElements(sourceDefn.getElements());	   
	   		targetDefn.setAreInfoSourcesEmpty(sourceDefn.getAreInfoSourcesEmpty());
	   		// When the source says it has info sources but returns none, the copy is marked as
	   		// empty so the flag and the data agree.
	   		if(!sourceDefn.getAreInfoSourcesEmpty())
	   		{
	   			if(sourceDefn.getInfoSources() != null)
	   				targetDefn.setInfoSources(sourceDefn.getInfoSources());
	   			else
	   				targetDefn.setAreInfoSourcesEmpty(true);
	   		}
	   		((VboObject) targetDefn).updateDataSource(true);
	   		((ServerObject)targetDefn).cleanUp();
	 	}
		catch (Exception e)
		{
			VxxtTRACE.out("Got Exception trying to Clone and Save a Report!");
			VxxtTRACE.out(e);
			throw new RuntimeException(e);
		}
	}
	

	/**
	 * This routine creates the popup error frame.
	 * @param argMessage String containing all the text for the errors
	 * 			that need to be displayed					
	 */
	private void createErrorFrame(String argMessage) {
		m_errorFrame.removeAll();
		m_errorFrame.setTitle(m_msgGUIBundle.getMessage("6008", false));
		m_errorMsgLabel = new LWLabel(m_msgGUIBundle.getMessage("6009", false));
		m_errorTextBox = new LWTextArea("");
		m_errorMsgLabel.setLabelFor(m_errorTextBox);
		m_errorTextBox.setEditable(false);
		m_errorTextBox.setColumns(35);
		m_errorTextBox.setRows(10);
		m_errorTextBox.setTextWrapper(WordWrapper.getTextWrapper());
		m_scrollBox = new ScrollBox(m_errorTextBox,2,0);
		m_okErrorButton = new PushButton(m_msgGUIBundle.getMessage("4121", false));
		m_okErrorButton.addActionListener(this);
		m_helpErrorButton = new HelpButton();
		// Add controls to the panel
		VtxGBPanel errPanel = new VtxGBPanel();
		errPanel.add(m_errorMsgLabel, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
				0.0, 0.0, 10, 10, 10, 10);
		errPanel.add(m_scrollBox, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 3.0,
				3.0, 0, 10, 0, 10);

		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		buttonPanel.add(m_okErrorButton);
		buttonPanel.add(m_helpErrorButton);
		errPanel.add(buttonPanel, 0, 2, 1, 1, 1, GridBagConstraints.NORTHEAST, 0.0,
				0.0, 10, 10, 5, 10);
		((PopupDialog) m_errorFrame).setLayout(new GridLayout(1, 1));
		m_errorFrame.add(errPanel);
		m_errorFrame.addWindowListener(WindowUtils.getWindowCloser());
		m_errorFrame.setResizable(true);
		((LWTextComponent) m_errorTextBox).setText(argMessage);

		m_errorFrame.pack();
		WindowUtils.centerWindow(m_errorFrame);
		m_errorFrame.setVisible(true);
	
	}

	/**
	 * Method focusGained.
	 * 
	 * @param argE
	 */
	public void focusGained(FocusEvent argE) {
	}

	/**
	 * Method focusLost.
	 * 
	 * @param argE
	 */
	public void focusLost(FocusEvent argE) {
	}

	/**
	 * Called to get a handle of the client.
	 * 
	 * @return EMClient
	 */
	public final EMClient getClient() {
		return (EMClient) ClientRuntime.getDefault().getResource(
				"EMSDK_CLIENT_RSC");
	}

	/**
	 * @return ConsoleComponent
	 */
	public final ConsoleComponent getConsoleComponent() {
		return (ConsoleComponent) ClientRuntime.getDefault().getResource(
				"EMSDK_CNSL_CMPNT_RSC");
	}

	/**
	 * Method getCreateMode. Returns unique enum for CreateMode of the AR
	 * 
	 * @return int
	 */
	public int getCreateMode() {
		return m_currentMode;
	}

	/**
	 * Method getHelpTopic.
	 * 
	 * @return String
	 */
	public String getHelpTopic() {
		// The help topic follows whichever page is selected, so a page must be selected before
		// help is asked for.
		LWComponent l_page = (LWComponent) getSelectedPage();
		return l_page.getHelpTopic();
	}

	/**
	 * @return
	 */
	private VtaEmTree getMainTree() {
		return (VtaEmTree) ClientRuntime.getDefault().getResource(
				"EMSDK_NAV_TREE_RSC");
	}

	/**
	 * Method getPanelMCW.
	 * 
	 * @return EMMultiColumnWidget
	 */
	private EMMultiColumnWidget getPanelMCW() {
		Container l_panelContainer = getConsoleComponent().getDetailPanel();
		if (l_panelContainer != null && l_panelContainer.getComponentCount() == 1) {
			Component l_component = l_panelContainer.getComponent(0);
			if (l_component instanceof EMMultiColumnWidget) {
				return (EMMultiColumnWidget) l_component;
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Method itemStateChanged.
	 * 
	 * @param argItemEvent
	 */
	public void itemStateChanged(ItemEvent argItemEvent) {
	}

	/**
	 * This is a private method to launch a Save As dialog.
	 * 
	 *  
	 */
	private void launchSaveAsDialog() {

		BufferedFrame l_appFrame = (BufferedFrame) ClientRuntime.getDefault().getResource( "EMSDK_APP_FRM_RSC");
		Frame l_frame = new Frame();
		ImageBundle l_imgBundle = new ImageBundle("Vtc");	
		Image l_image = l_imgBundle.getImage("0001");
		if(l_image != null){
		  l_frame.setIconImage(l_image);
		}
		VtoSaveReportDefnDialog l_saveReportDialog = new VtoSaveReportDefnDialog(l_frame,this);
		l_saveReportDialog.setHelpProvider(l_appFrame.getHelpProvider());
		l_saveReportDialog.show();
	}

	/**
	 * @see VtoPropertySheet#onOK()
	 */
	public void onOK() {

		// The name is kept before checkName runs so that the field can be put back to what the
		// user typed if the check fails.
		String l_oldName = m_genPage.getNameField().getText();
		if(!m_genPage.checkName()) {
			m_genPage.getNameField().setText(l_oldName);
			selectPage(m_genPage);	
			return;
		}
		// Page data is stored first, and the checks that follow (empty name, owner, uniqueness)
		// only run when no page reported errors.
		Hashtable l_returnTable = storeDefinitions();
		if (!l_returnTable.isEmpty()){
			setErrorDialog(l_returnTable);
		}	
		else {
			if (m_genPage.getNameField().getText().equals(""))
			{
				showNameAlert();
				return;
			}
			String l_myUserName;
			if(m_client.wasAlternateLogin()){
				l_myUserName = EMReportingRootSource.getStandaloneUserName();
			}
			else{
				l_myUserName = m_client.getSessionKey().username;
			}
			// The owner is compared without regard to case; a super user may save reports owned by
			// anyone.
			if(!m_genPage.getOwnerField().getText().equalsIgnoreCase(l_myUserName) && !m_client.isSuperUser())
			{
				// Only the alert's return value 1 opens the Save As dialog; every other choice
				// just leaves the sheet open.
				if(showOwnerAlert() == 1)
					launchSaveAsDialog();
				return;
			}
			// Uniqueness is checked only when a new definition is created, so an edit may keep its
			// own existing name.
			if (getCreateMode() == CREATE_NEW || getCreateMode() == CREATE_LIKE)
			{
				if (checkNameUniqueness(m_genPage.getNameField().getText()))
				{
					showAlert();
					return;
				}
			}
			
			try 
			{
				// Only checks that the backend object narrows to a report definition
				VboReportDefnHelper.narrow((super.getObject().getBackendObj()));
			}
			catch (Exception e)
			{
				VxxtTRACE.out("Got an exception in onOK of Property Sheet");
				VxxtTRACE.out(e);
			}						
			// The base class commits the sheet before the detail list is refreshed, so the refresh
			// shows the saved values.
			super.onOK();
			refreshData();
		}
	}

	/**
	 * This routine saves the current report with the new name 
	 * passed in.
	 * @param argName name to give the cloned report
	 */
	public boolean onSaveAs(String argName)
	{
		String strNotAllowedForName = null;	
		
		// The returned string lists the characters that are not allowed, each followed by one
		// separator; an empty string means the name is acceptable.
		strNotAllowedForName = m_genPage.checkStringForCharacters(argName);
		if(argName.equals("")){
			showNameAlert();
			return false;
		}
		else if(strNotAllowedForName.length() >0) {
			// The trailing separator is dropped before the list is shown, so for "a,b," the alert
			// shows "a,b".
			String l_notAllowedBuf = strNotAllowedForName.substring (0, strNotAllowedForName.length()-1);
			m_genPage.showInvalidCharAlert(l_notAllowedBuf);
			return false;
		}
		else{
			if (checkNameUniqueness(argName))
			{
				showAlert();
				return false;
			}
		}		
		// The current page data is stored before cloning, so the copy carries unsaved edits under
		// the new name and owner.
		Hashtable l_returnTable = storeDefinitions();
		if (!l_returnTable.isEmpty()){
			setErrorDialog(l_returnTable);
		}	
		else
		{
			VboReportDefn l_reportDefn = null;
			try 
			{
				// The name and owner are set on the backend object of this sheet, and that object
				// is then copied into a new definition.
				l_reportDefn = VboReportDefnHelper.narrow((super.getObject().getBackendObj()));
				l_reportDefn.setReportName(argName);
				String l_myUserName;
				if(m_client.wasAlternateLogin()){
					l_myUserName = EMReportingRootSource.getStandaloneUserName();
				}
				else{
					l_myUserName = m_client.getSessionKey().username;
				}
				l_reportDefn.setOwner(l_myUserName);
		  		cloneAndSaveReport(l_reportDefn);
		   		}
			catch (Exception e)
			{
				VxxtTRACE.out("Got an exception in the OnSaveAs routine");
				VxxtTRACE.out(e);
				return false;
			}
		
			// The sheet is closed and cleaned up once page data was stored without errors and the
			// clone was saved.
			setVisible(false);
			super.cleanup();
			refreshData();
		}
		// True is returned whenever the name passed its checks and cloning did not fail, including
		// when the stored page data had errors.
		return true;
	}


	private void refreshData()
	{
		String[] expandNodes = { "oracle_sysman_reporting_root",
				"oracle_sysman_reporting_root" };
		String l_sourceName = null;
		String l_targetName = null;
		// When the detail panel does not hold the list widget, nothing is refreshed.
		EMMultiColumnWidget l_tmpMCW = getPanelMCW();
		if (l_tmpMCW != null) {
			l_tmpMCW.refreshData();
		}
	}

	/**
	 * Method setEnableSave.
	 * 
	 * @param argEnable
	 */
	public void setEnableSave(boolean argEnable) {
		m_saveAsButton.setEnabled(argEnable);
		m_okButton.setEnabled(argEnable);
	}

	/**
	 * Method setEnableSaveAs.
	 * 
	 * @param argEnable
	 */
	public void setEnableSaveAs(boolean argEnable) {
		m_saveAsButton.setEnabled(argEnable);
	}

	/**
	 * Method setEnableShow.
	 * 
	 * @param argEnable
	 */
	public void setEnableShow(boolean argEnable) {
		m_showButton.setEnabled(argEnable);
	}

	/**
	 * This method is used to set the Error message box that pops up in case the
	 * user commits errors.
	 * 
	 * @param argErrorTable -
	 *            Hastable describing the composition of the String being put in
	 */
	protected void setErrorDialog(Hashtable argErrorTable) {
		StringBuffer l_buf = new StringBuffer();
		Hashtable l_fieldTable;
		Vector l_miniTable;
		Enumeration l_pages, l_fields, l_errors;
		String l_pageName, l_field, l_error;
		String l_tab = "     ";
		l_pages = argErrorTable.keys();
		//For each Page
		while (l_pages.hasMoreElements()) {
			l_pageName = (String) l_pages.nextElement();
			l_buf.append(l_pageName);
			l_fieldTable = (Hashtable) argErrorTable.get(l_pageName);
			l_fields = l_fieldTable.keys();
			//For Each Field
			while (l_fields.hasMoreElements()) {
				l_field = (String) l_fields.nextElement();
				l_buf.append("\n"+l_tab+l_field + " "+ m_msgGUIBundle.getMessage("6011", false));
						
				l_miniTable = (Vector) l_fieldTable.get(l_field);
				l_errors = l_miniTable.elements();
				// For Each Error
				while (l_errors.hasMoreElements()) {
					l_error = (String) l_errors.nextElement();
					l_buf.append("\n"+l_tab+l_tab + l_error);
				}
				l_buf.append("\n");
			}
			l_buf.append("\n\n");
		}
		createErrorFrame(l_buf.toString());
	}

	/**
	 *  
	 */
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtoyProfileWizResourcesPage");
	}

	/**
	 * Sets the selected page when invoked.
	 * 
	 * @param argPageNumber
	 */
	public void setSelected(int argPageNumber)
	{
		m_selectedPage = argPageNumber;
	}	
	/**
	 * This is an internal routine to show the Alert that pops up if the name 
     * for the report has already been used by another report.
	 * @return int
	 */
	protected int showAlert() {
		// Owned by the hidden frame so the alert does not depend on the sheet's own window.
		AppAlert l_alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4061",false), 1, 4);
		l_alert.setDefaultButton(4);
		l_alert.setButtonLabel(4, m_reportingMsgBundle.getMessage("3006",false) );
		return l_alert.runAlert();	
	}
	
	
	/**
	 * This internal routine shows the Alert about the report's info sources.
	 * @return int
	 */
	protected int showInfoSourcesAlert() {
		AppAlert l_alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4060",false), 1, 1);
		l_alert.setDefaultButton(1);
		l_alert.setButtonLabel(1, m_reportingMsgBundle.getMessage("3006",false) );
		return l_alert.runAlert();	
	}
	
	
	/**
	 * This is an internal routine to show the Alert that pops up if the user tries to
	 * save an unnamed report.
	 * @return int
	 */
	protected int showNameAlert() {
		AppAlert l_alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4058",false), 1, 1);
		l_alert.setDefaultButton(1);
		l_alert.setButtonLabel(1, m_reportingMsgBundle.getMessage("3006",false) );
		return l_alert.runAlert();	
	}
	
	/**
	 * This routine shows the Alert that pops up if the user tries to
	 * edit a report owned by someone else.
	 * @return int
	 */
	protected int showOwnerAlert() {
		AppAlert l_alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4059",false), 1, 3);
		l_alert.setDefaultButton(2);
		return l_alert.runAlert();
	}

	/**
	 * This routine shows the report under the current settings for the report.
	 */
	protected void showReport()
	{
		PersonalReportGenerator l_rptGen;
		VboReportDefn l_reportDefn;
	
		try
		{
			Hashtable l_returnTable = this.storeDefinitions();
			if (!l_returnTable.isEmpty()){
				setErrorDialog(l_returnTable);
			}	
			else
			{		
			    l_reportDefn = m_genPage.getReport();
			    l_rptGen = new PersonalReportGenerator(m_client, true);
			    ReportStatus l_reportStatus = l_rptGen.generateReport(l_reportDefn,true);
			    l_rptGen.doCleanUp();	
			    
			    // The file name of the report status is read but not used.
			    l_reportStatus.getFileName();
			}
		}
	    catch(Exception e)
		{
			VxxtTRACE.out("Got Exception in PropertySheet showReport");
			VxxtTRACE.out(e);
		}
	 } 
	
	/**
	* This internal method stores the property sheet page data into the property object.
	* @return Hashtable
	*/
	private Hashtable storeDefinitions() {
		Hashtable l_returnTable = new Hashtable(4);
		Hashtable l_pageTable = new Hashtable(4);
		String l_message;
		Hashtable l_errors;

		l_message = m_msgGUIBundle.getMessage("6010", false);

		// Store general page settings
		l_errors = m_genPage.storeDefinitionInfo();
		if (!l_errors.isEmpty()) {
			l_returnTable.put(new StringBuffer(String.valueOf(((PropertyPage) getPageAt(0)).getTitle()))
					.append(l_message).toString(), l_errors);
		}
		// Store settings for Topic info source Page
		l_errors = m_topicPage.storeDefinitionInfo();
		if (!l_errors.isEmpty())
		{
			l_returnTable.put(new StringBuffer(String.valueOf(((PropertyPage) getPageAt(1)).getTitle()))
				.append(l_message).toString(), l_errors);
		}
		//Publish Settings
		if(m_publishPage != null){
			m_publishPage.storeDefinitionInfo();
		}
		return l_returnTable;
	}

	/**
	 * Method textValueChanged.
	 * 
	 * @param argTextEvent
	 */
	public void textValueChanged(TextEvent argTextEvent) {
		isValueChanged = true;
	}
	
	// WindowListener methods

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	/**
	 * Cleans up when the window is being closed.
	 * 
	 * @param e
	 *            Window Event
	 */
	public void windowClosing(WindowEvent e) {
		cleanup();
		return;
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}
}
