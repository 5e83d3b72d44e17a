/*
 * Abstract property page that lays out directory search controls (a base DN field with an optional
 * change-base button, a subtree checkbox, and a name filter with a search button) above an
 * available-users list and an optional Edit/Report/Remove button row. onCreatePage builds these
 * panels and creates the fields that initializePage later fills, so page creation must come before
 * initialization. Subclasses supply the logon, search base, user lists and base DN dialogs through
 * abstract hooks. Many protected methods return fixed defaults that act as switches for which
 * panels appear and when the list reloads. Button, checkbox and text events all route through this
 * one listener object, and removed users build up in a revocation list that is handed to
 * onSetClientRevoke.
 */
package oracle.sysman.vt.euser.user;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseAvailableListPage;
import oracle.sysman.vt.euser.base.BasePropertyPageException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * Registered as the action, item and text listener of its own buttons and checkbox, so each
 * handler must first tell sources apart by identity comparison.
 */
public abstract class BaseUserPropertyPage
	extends BaseAvailableListPage
	implements ActionListener
	,TextListener
	,ItemListener
{	
	/**
	 * Looks up every label through getMessage; the constructor creates it, so message lookups are
	 * only valid after construction.
	 */
	protected MessageBundle		m_msgBundle = null;
	protected String			m_nlsString;
	protected LWLabel			userCommonName;
	protected	LWLabel			m_baseLabel;
	protected LWTextField		userCommonNameField;
	protected LWLabel			userFirstName;
	protected LWTextField		userFirstNameField;
	protected LWLabel			userSecondName;
	protected LWTextField		userSecondNameField;
	protected LWLabel			userIDName;
	protected LWTextField		userIDNameField;
	protected LWLabel			userSuffixName;
	protected LWTextField		userSuffixNameField;
	protected LWLabel			directoryBaseDN;
	protected LWTextField		directoryBaseDNField;
	protected LWLabel			userPhone;
	protected LWTextField		userPhoneField;
	protected LWLabel			userEmail;
	protected LWTextField		userEmailField;
	protected LWLabel			userPassword;
	protected LWPasswordField	userPasswordField;
	protected LWLabel			verifyPassword;
	protected LWPasswordField	verifyPasswordField;
	protected LWLabel			systemPassword;
	protected LWTextField		systemPasswordField;
	protected LWLabel			m_filterLabel;
	protected LWTextField		m_filterField;
	protected PushButton		m_searchButton = null;
	protected PushButton		m_resetFilterButton = null;
	protected PushButton		m_browseButton = null;
	protected PushButton		editButton = null;
	protected PushButton		reportButton = null;
	protected PushButton		removeButton = null;
	protected boolean			m_createMode = false;
	/**
	 * Only the three-argument constructor creates this record, so with the two-argument
	 * constructor it stays null until updateUserBySelection assigns it.
	 */
	protected UserRec			m_userRec = null;
	protected boolean			m_passwordFieldVisible = false;
	/**
	 * Reads and writes of m_passwordFieldVisible and m_extendedFieldsVisible appear nowhere else
	 * in this class.
	 */
	protected boolean			m_extendedFieldsVisible = true;
	/**
	 * Read through editUserSearchBase(); it decides whether the Change Base button is built and
	 * whether the base DN field stays editable.
	 */
	protected boolean			m_editUserSearchBase = true;
	protected LWCheckbox		lwc;
	protected LWCheckbox		m_subtreeCheck;
	/**
	 * Either null (no filter) or a two-element attribute/value pair built by setPatternMatch.
	 */
	protected String[]			m_patternMatch = null;
	/**
	 * Inverted on each checkbox item event by itemStateChanged rather than read from the checkbox
	 * itself.
	 */
	protected boolean			m_subtreeSearch = true;
	/**
	 * Collects the names of removed users across every Remove press; setClientRevoke copies the
	 * whole list for onSetClientRevoke each time.
	 */
	protected Vector			m_revokationList = null;

	public BaseUserPropertyPage(String title, ImageLoader loader)
	{
		// Calls the superclass first, so any superclass work that ends up calling getMessage would
		// run before m_msgBundle exists.
		super(title,loader);
		debug("BaseUserPropertyPage: constructed for ["+title+"]..");
		m_msgBundle = new MessageBundle("UserApp");
		m_msgBundle.setPackage("oracle.sysman.resources");
		m_revokationList = new Vector();
	}

	public BaseUserPropertyPage(String title, ImageLoader loader, boolean editflag)
	{
		this(title, loader);
		// The flag passed as editflag is stored directly as create mode, which hides the available
		// list and makes getAvailableDataSourceItems refuse to load.
		m_createMode = editflag;
		m_userRec = new UserRec();
		try
		{
			debug("BaseUserPropertyPage: getClientLogon..");
			// The logon is read here only for debug tracing; a null result is logged, not treated
			// as an error, and the record is not kept.
			DirLogonRec logon = getClientLogon();
			if(logon == null)
				debug("BaseUserPropertyPage: Failed to read Log On from App!");
		 	else
				debug("BaseUserPropertyPage: Log On successfuly read from App!");
		}
		catch(UserOperationsException uoe)
		{
			// A logon failure is only printed by handleError, so construction still completes.
			handleError(uoe);
		}
	}

	// processes all button clicks for the page
	public void actionPerformed(ActionEvent e)
	{
		// press of the Change Base button
		if(e.getSource() == m_browseButton)
		{
			// The Change Base button returns before updateUserBySelection, so a base change never
			// reloads the user record.
			try
			{
				onBrowseClick();
			}
			catch (Exception exc)
			{
				handleError(exc);						
			}
			return;
		}

		// load the user record for the current selection
		updateUserBySelection();

		// handle other buttons
		if(e.getSource() == reportButton)
			m_selectionList.doExtract(getFrame());
		else if(e.getSource() == removeButton)
		{
			try
			{
				// After rows are removed the selection no longer points at them, so Edit and
				// Remove are disabled until rowSelected enables them again.
				onPressedRemoveButton();
				editButton.setEnabled(false);
				removeButton.setEnabled(false);
			}
			catch (Exception exc) 
			{
				handleError(exc);					
			}
		}			
		else if(e.getSource() == editButton)
		{
			try
			{
				onEditButton();
			}
			catch (Exception exc) 
			{
				handleError(exc);					
			}
		}
		else if(e.getSource() == m_searchButton)
		{
			try
			{
				onSearchNowButton();
			}
			catch (Exception exc) 
			{
				handleError(exc);					
			}
		}
	}

	/**
	 * When true, onCreatePage draws a titled group box around the search criteria panel.
	 */
	protected boolean borderedAuxillaryPanel()
	{
		return true;
	}

	/**
	 * Default adds no control panel; onCreatePage only calls this when topUserFields() is true and
	 * skips a null result.
	 */
	protected EwtContainer createControlPanel(GridBagLayout layout)
	{
		return null;
	}

	// "Edit" Button Panel
	protected EwtContainer createEditPanel(GridBagLayout layout)
	{
		// Built only when editUser() returns true, which the default here does not.
		EwtContainer panel = new EwtContainer();
		GridBagConstraints constraints = new GridBagConstraints();

		// set layout for auxillary panel
		((Container) panel).setLayout(new GridBagLayout());

		// "Edit" button
		String buttonText = getEditButtonText();
		editButton = new PushButton(buttonText);
		editButton.addActionListener(this);
		// Edit and Remove start disabled and are enabled only by rowSelected, so they cannot act
		// before a row is chosen.
		editButton.setLeftmost(true);
		((LWComponent)editButton).setEnabled(false);
					
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill   = GridBagConstraints.NONE;
		constraints.insets = new Insets(5,5,5,5);
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		// Constraints go on the layout passed in, while the panel itself gets a separate new
		// GridBagLayout.
		layout.setConstraints(editButton,constraints);

		((Container) panel).add(editButton);

		// "Reports" button
		buttonText = getReportButtonText();
		reportButton = new PushButton(buttonText);
		reportButton.addActionListener(this);
					
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill   = GridBagConstraints.NONE;
		constraints.insets = new Insets(5,5,5,5);
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		layout.setConstraints(reportButton,constraints);

		((Container) panel).add(reportButton);

		//"Remove" button
		buttonText = getRemoveButtonText();
		removeButton = new PushButton(buttonText);
		removeButton.addActionListener(this);
		removeButton.setRightmost(true);
		((LWComponent)removeButton).setEnabled(false);
					
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill   = GridBagConstraints.NONE;
		constraints.insets = new Insets(5,5,5,5);
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		layout.setConstraints(removeButton,constraints);

		((Container) panel).add(removeButton);

		return panel;
	}

	// "Edit Search Criteria" Panel
	protected EwtContainer createSearchCriteriaPanel()
	{
		// Sections stack in a fixed order, each on its own row because gridwidth is REMAINDER:
		// optional top panel, optional left panel, base DN row, subtree checkbox, filter row.
		EwtContainer panel 	= new EwtContainer();
		GridBagLayout layout = new GridBagLayout();		

		((Container) panel).setLayout(layout);

		// Both hooks return null by default, so only the three fixed sections appear unless a
		// subclass supplies panels.
		EwtContainer upperPanel = getSearchCriteriaPanelTop();
		EwtContainer lowerPanel = getSearchCriteriaPanelLeft();

		// create an auxillary top panel
		GridBagConstraints upperpanelConstraints = new GridBagConstraints();
		if(upperPanel != null)
		{
			upperpanelConstraints.weightx = 1.0;
			upperpanelConstraints.weighty = 0.0;
					
			upperpanelConstraints.anchor = GridBagConstraints.NORTHWEST;
			upperpanelConstraints.fill   = GridBagConstraints.HORIZONTAL;
			upperpanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
					
			upperpanelConstraints.insets = new Insets(5,5,0,5);
			((GridBagLayout) ((Container) panel).getLayout()).setConstraints(upperPanel,upperpanelConstraints);
					
			((Container) panel).add(upperPanel);
		}

		// create a left panel
		if(lowerPanel != null)
		{
			// The upper panel's constraints object is reused here; every field set above is
			// overwritten, so the lower panel gets its own settings.
			upperpanelConstraints.weightx = 1.0;
			upperpanelConstraints.weighty = 1.0;
					
			upperpanelConstraints.anchor = GridBagConstraints.NORTHWEST;
			upperpanelConstraints.fill   = GridBagConstraints.VERTICAL;
			upperpanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
					
			upperpanelConstraints.insets = new Insets(5,5,0,5);
			((GridBagLayout) ((Container) panel).getLayout()).setConstraints(lowerPanel,upperpanelConstraints);
					
			((Container) panel).add(lowerPanel);
		}

		// base DN (panelAuxiliary)
		GridBagConstraints panelAuxConstraints = new GridBagConstraints();
		// get the BaseDNPanel
		EwtContainer panelAuxiliary = getBaseDNPanel();
				
		panelAuxConstraints.weightx = 1.0;
		panelAuxConstraints.weighty = 0.0;
		panelAuxConstraints.anchor = GridBagConstraints.NORTHWEST; 
		panelAuxConstraints.fill   = GridBagConstraints.HORIZONTAL;
		panelAuxConstraints.gridwidth = GridBagConstraints.REMAINDER;
		panelAuxConstraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(panelAuxiliary,panelAuxConstraints);

		((Container) panel).add(panelAuxiliary);

		// level - sub tree, single level (panelLevelCheck)	
		GridBagConstraints panelLevelCheckConstraints = new GridBagConstraints();
		EwtContainer panelLevelCheck = getLevelCheckPanel();

		// fill NONE keeps the checkbox at its preferred size instead of stretching to the row.
		panelLevelCheckConstraints.weightx = 0.5;
		panelLevelCheckConstraints.weighty = 0.0;
		panelLevelCheckConstraints.anchor = GridBagConstraints.NORTHWEST; 
		panelLevelCheckConstraints.fill   = GridBagConstraints.NONE;
		panelLevelCheckConstraints.gridwidth = GridBagConstraints.REMAINDER;
		panelLevelCheckConstraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(panelLevelCheck,panelLevelCheckConstraints);

		((Container) panel).add(panelLevelCheck);

		// filter (panelFilter)	
		GridBagConstraints panelFilterConstraints = new GridBagConstraints();
		EwtContainer panelFilter = getSearchCriteriaFilterPanel();

		panelFilterConstraints.weightx = 1.0;
		panelFilterConstraints.weighty = 0.0;
		panelFilterConstraints.anchor = GridBagConstraints.NORTHWEST;
		panelFilterConstraints.fill   = GridBagConstraints.HORIZONTAL;
		panelFilterConstraints.gridwidth = GridBagConstraints.REMAINDER;
		panelFilterConstraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(panelFilter,panelFilterConstraints);

		((Container) panel).add(panelFilter);

		return panel;
	}

	protected void debug(String msg)
	{
		AdminTRACE.out("BaseUserPropertyPage: "+msg);
	}

	protected boolean editUser()
	{
		return false;
	}

	protected boolean editUserSearchBase()
	{
		return m_editUserSearchBase;
	}

	public DataSource getAvailableDataSourceItems() throws Exception
	{
		// Returns null when no logon is available, after reporting the problem through
		// handleError.
		DataSource data = null;
		Vector vUsers = null;

		if(m_createMode)
			throw new BasePropertyPageException("getAvailableDataSourceItems: unsupported",BasePropertyPageException.BASE_PROPERTY_PAGE_REFUSED);
	
		DirLogonRec logonRec = getClientLogon();

		if(logonRec != null)
		{			
			// get passed (from selectable list) / all users
			try
			{
				vUsers = getPageAvailableUsers(logonRec);
			}
			catch(UserOperationsException uoe)
			{
				// convert exception to plain old Exception as appropriate for this method to throw
				throw new Exception(uoe.toString());
			}

			// Copies the n user names into the single row of a 1-by-n array; e.g. users "a","b"
			// give commonnames[0] = {"a","b"}.
			String[][] commonnames = new String[1][vUsers.size()];

		   	for (int j = 0; j < vUsers.size() ; j++)		
        	{
		    	commonnames[0][j] = (String) vUsers.elementAt(j);
        	}
			
			String [][] temp = {
							commonnames[0]
							};

			// The same name array is passed both as the first argument and as the only row of
			// temp.
			data = new DataSource(commonnames[0], temp);
		}
		else
			handleError(new Exception("getAvailableDataSourceItems: no LogOn Rec!"));

		return data;
	}

	protected EwtContainer getBaseDNPanel()
	{
		GridBagConstraints constraints;					 

		EwtContainer panelAuxiliary = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();		
		((Container) panelAuxiliary).setLayout(layout);

		//	"Base" LWLabel
		m_baseLabel = new LWLabel(getMessage("0214"));
			
		constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// anchor EAST with default weight keeps the label at its own width, and the field beside
		// it takes the spare width through weightx 1.0.
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(m_baseLabel,constraints);
		
		((Container) panelAuxiliary).add(m_baseLabel);

		// base DN field
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.weightx = 1.0;
		constraints.insets   = new Insets(1,1,1,1);
		// Delegates field creation to getEditComponent so subclasses can supply another text
		// component; the default also stores it in directoryBaseDNField.
		LWTextComponent editComp = getEditComponent();
		layout.setConstraints(editComp,constraints);

		((Container) panelAuxiliary).add(editComp);

		// When search-base editing is off, m_browseButton stays null and actionPerformed's browse
		// branch can never match.
		if(editUserSearchBase())
		{
			// "Change Base" button
			String buttonText = getChangeBaseText();		
			m_browseButton = new PushButton(buttonText);
			m_browseButton.addActionListener(this);
			m_browseButton.setRightmost(true);

			constraints = new GridBagConstraints();
			constraints.anchor  = GridBagConstraints.NORTHEAST;
			constraints.fill    = GridBagConstraints.NONE;
			constraints.gridwidth = GridBagConstraints.RELATIVE;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets = new Insets(1,1,1,1);
			layout.setConstraints(m_browseButton,constraints);

			((Container) panelAuxiliary).add(m_browseButton);
		}
		
		return panelAuxiliary;		
	}

	protected String getChangeBaseText()
	{
		return getMessage("0138");
	}

	protected abstract DirLogonRec getClientLogon() throws UserOperationsException;

	protected abstract String getClientSearchBase() throws UserOperationsException;

	/**
	 * Default just sets the DN on the existing m_userRec and returns that same object, so callers
	 * share one record rather than getting a fresh one.
	 */
	protected UserRec getClientUserDetails(String commonName) throws UserOperationsException
	{
		m_userRec.setDN(commonName);

		return m_userRec;
	}

	protected abstract Vector getClientUsers(DirLogonRec logonRec) throws UserOperationsException;
	
	/**
	 * Default returns null; it is reached only when lastSelectedSearchBase() is overridden to
	 * return false.
	 */
	protected Vector getClientUsers(
						DirLogonRec logonRec
						, String searchBase) throws UserOperationsException
	{
		return null;
	}

	protected String getControlPanelTitle()
	{
		return getMessage("0108");
	}

	protected double getControlPanelYWeight()
	{
		return 0.0;
	}

	/**
	 * The Edit, Remove, Report, Reset, Show Names, Refresh and Update text getters all return ID
	 * 0138, as does the Change Base text, so their labels match unless a subclass overrides them.
	 */
	protected String getEditButtonText()
	{
		return getMessage("0138");
	}

	/**
	 * Each call makes a new field and replaces directoryBaseDNField, so it should run once per
	 * page build.
	 */
	protected LWTextComponent getEditComponent()
	{
		directoryBaseDNField = new LWTextField();			
		return directoryBaseDNField;
	}

	/**
	 * onCreatePage uses this value as the fill of the search criteria group box.
	 */
	protected int getEditComponentFillConstraints()
	{
		return GridBagConstraints.HORIZONTAL;
	}

	protected int getEditComponentGridWidthConstraints()
	{
		return 0;
	}

	protected double getEditComponentWeightx()
	{
		return 1.0;
	}

	protected EwtContainer getFilterButtonPanel()
	{
		EwtContainer panel = new EwtContainer();
		GridBagConstraints constraints;
		GridBagLayout layout = new GridBagLayout();
		((Container) panel).setLayout(layout);

		// "Refresh Names" button
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill   = GridBagConstraints.NONE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(1,1,1,1);
		String strButtonText = getRefreshNamesText();		
		m_searchButton = new PushButton(strButtonText); 
		m_searchButton.addActionListener(this);
		// Marking the single button both leftmost and rightmost styles it as a standalone button.
		m_searchButton.setLeftmost(true);
		m_searchButton.setRightmost(true);
		layout.setConstraints(m_searchButton,constraints);
		((Container) panel).add(m_searchButton);
		
		return panel;
	}
	
	protected EwtContainer getLevelCheckPanel()
	{
		EwtContainer	panelLevelCheck	= new EwtContainer();
		GridBagLayout	layout			= new GridBagLayout();		
		((Container) panelLevelCheck).setLayout(layout);

		GridBagConstraints constraints = new GridBagConstraints();
			
		//checkbox for "Sub tree"
		m_subtreeCheck = new LWCheckbox(" " + getMessage("0211"),false);
		m_subtreeCheck.addItemListener(this);
		constraints.gridx = 0;
		// Row 3 and width 2 only place the box within this one-component panel.
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.NORTH; 
		constraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(m_subtreeCheck,constraints);
		((Container) panelLevelCheck).add(m_subtreeCheck);			

		return panelLevelCheck;
	}

	protected String getMessage(String messageID)
	{
		// The false argument is passed straight through to MessageBundle.getMessage for every
		// label in this page.
		return m_msgBundle.getMessage(messageID,false);
	}
	
	protected Vector getPageAvailableUsers(DirLogonRec logonRec) throws UserOperationsException
	{
		Vector vUsers	= null;

		// Default is true, so the one-argument abstract getClientUsers supplies the list.
		if(lastSelectedSearchBase())	
			vUsers	= getClientUsers(logonRec);
		else
			vUsers	= getClientUsers(logonRec, getClientSearchBase());

		return vUsers;
	}

	protected String getRefreshNamesText()
	{
		return getMessage("0138");
	}
	
	protected String getRemoveButtonText()
	{
		return getMessage("0138");
	}

	protected String getReportButtonText()
	{
		return getMessage("0138");
	}

	protected String getResetNamesText()
	{
		return getMessage("0138");
	}

	protected EwtContainer getSearchCriteriaFilterPanel()	//panelFilter
	{
		EwtContainer panelFilter					 = new EwtContainer();
		GridBagLayout layout		= new GridBagLayout();		
		((Container) panelFilter).setLayout(layout);

		//	"Show Names" LWLabel
		m_filterLabel = new LWLabel(getShowNamesText());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(m_filterLabel,constraints);
		
		((Container) panelFilter).add(m_filterLabel);

		// "filter" field
		constraints = new GridBagConstraints();
		m_filterField = new LWTextField();
					
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// gridwidth REMAINDER ends the row after the filter field, so the button panel added next
		// goes onto a row of its own.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.insets   = new Insets(1,1,1,1);
		layout.setConstraints(m_filterField,constraints);

		((Container) panelFilter).add(m_filterField);

		// get the FilterButtonPanel
		EwtContainer panel = getFilterButtonPanel();

		// create the 'Filter Button' panel
		constraints = new GridBagConstraints();
		constraints.anchor  = GridBagConstraints.NORTHEAST;
		constraints.fill    = GridBagConstraints.NONE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(1,1,1,1);
		layout.setConstraints(panel,constraints);

		((Container) panelFilter).add(panel);

		return panelFilter;
	}
	
	protected EwtContainer getSearchCriteriaPanelLeft()
	{
		return null;
	}

	protected String getSearchCriteriaPanelTitle()
	{
		return  getMessage("0213");
	}

	protected EwtContainer getSearchCriteriaPanelTop()
	{
		return null;
	}

	protected double getSearchCriteriaPanelYWeight()
	{
		return 0.0;
	}

	protected abstract String getSelectedBaseDN();

	// Title Strings
	protected String getShowNamesText()
	{
		return getMessage("0138");
	}

	protected String getTreeBrowseText()
	{
		return getMessage("0218");
	}

	protected String getUpdateText()
	{
		return getMessage("0138");
	}

	// collects the selected users and removes them from the selected data source
	protected String[] getUsersForRevoke()
	{
		// Names go in by insertion at index 0 while rows are visited from the highest down, so the
		// result comes out in ascending row order.
		Vector tmpVector = new Vector();

		String revokedUsers[]=null;
        // Returns null when no row is selected or every selected row has a null name in column 1.
        int []currentRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();
		if(currentRows != null && currentRows.length > 0)
		{
			String tmpString;
			// Sorting a copy leaves the array returned by the grid untouched.
			currentRows = currentRows.clone();
			Arrays.sort(currentRows);
			// Removing from the highest row down keeps the lower indices valid; e.g. selection
			// {4,1,3} sorts to {1,3,4} and rows 4, 3, 1 are removed in that order, returning the
			// names of rows 1, 3 and 4.
			for (int i = currentRows.length - 1; i >= 0; i--)
			{
				tmpString = (String) m_selectedDataSource.getData(1,currentRows[i]);
				if(tmpString!=null)
				{
					tmpVector.insertElementAt(tmpString, 0);
					// Rows whose name is null are skipped and stay in the data source.
					m_selectedDataSource.removeDataAt(currentRows[i] );
				}

			}
		}
		if(tmpVector.size()>0)
		{
			revokedUsers = new String[tmpVector.size()];
			tmpVector.copyInto( revokedUsers );
		}
		
		return revokedUsers;
	}

	/**
	 * Errors are only printed, never rethrown, so every caller that routes failures here carries
	 * on after them.
	 */
	protected void handleError(Exception e)
	{
		// print a stack trace
		e.printStackTrace();
	}

	protected void handleUserFieldEvent(TextEvent evt)
	{
		// Each edited field writes its text into the shared m_userRec, which textValueChanged then
		// passes to setClientNewUser.
		if(evt.getSource()==userCommonNameField)
			m_userRec.setCommonName(userCommonNameField.getText());
		else if(evt.getSource()==userPhoneField)
			m_userRec.setTelephone(userPhoneField.getText());
		else if(evt.getSource()==userEmailField)
			m_userRec.setEmail(userEmailField.getText());
		else if(evt.getSource()==userPasswordField)
			m_userRec.setPassword(userPasswordField.getText());
		else if(evt.getSource()==m_filterField)
			m_userRec.setPassword(userPasswordField.getText());
	}

	protected void initalizePageForCreate()
	{
		// When topUserFields() is true these three fields must already exist, or the casts and
		// setEnabled calls fail on null.
		if(topUserFields())
		{
			((LWTextComponent)userCommonNameField).setEnabled(false);
			((LWTextComponent)userPhoneField).setEnabled(false);
			((LWTextComponent)userEmailField).setEnabled(false);					
		}
	}

	protected void initalizePageForEdit()
	{
	}

	public void initializePage()
	{
		// Superclass initialization runs before the mode-specific setup and the search base value.
		super.initializePage();
		
		// The method named for create runs when m_createMode is false, and the one named for edit
		// runs when it is true.
		if(!m_createMode)
			initalizePageForCreate();
		else
			initalizePageForEdit();

		initializePageFieldValues();
	}

	protected void initializePageFieldValues()
	{
		try
		{
			// search base
			String searchBase = getClientSearchBase();
			debug("initializePage: user search base is ["+searchBase+"]..");
			((LWTextComponent)directoryBaseDNField).setText(searchBase);
			// With search-base editing off, the base is shown but cannot be typed over.
			if(!editUserSearchBase())
				((LWTextComponent)directoryBaseDNField).setEditable(false);
		}
		catch(UserOperationsException uoe)
		{
			handleError(uoe);
		}
	}

	public boolean isCreating()
	{
		return m_createMode;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Each event inverts the flag whatever the box's new state, so two events return it to its
		// starting value.
		m_subtreeSearch = !m_subtreeSearch;

		// Default false, so toggling the box does not reload the list unless a subclass enables
		// refresh.
		if(refreshUsersOnAnyChange())
		{
			try
			{
				// clearData before initializePage empties the old list so the reload does not
				// stack on top of it.
				clearData();
				initializePage();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	// decides which getClientUsers variant supplies the available list:
	// true uses the last selected search base, false passes the client search base
	protected boolean lastSelectedSearchBase()
	{
		return true;
	}

	protected abstract void loadTreeDialog(BufferedFrame parentFrame, String title);

	protected abstract boolean newBaseDNAccepted();

	protected boolean onAuxillaryButton()	throws UserOperationsException
	{
		return onChangeBaseDN();
	}

	// Press of the 'Change Base' button
	private boolean onBrowseClick() throws UserOperationsException
	{
		// Never set to true, so the method returns false whatever happens.
		boolean processed = false;

		// The dialog is expected to block until closed, because newBaseDNAccepted and
		// getSelectedBaseDN are read right after it returns.
		loadTreeDialog(getFrame(),getTreeBrowseText());
		if(newBaseDNAccepted())
		{
			try
			{
				String dn = getSelectedBaseDN();
				// null check
				if(dn!=null)
				{
					// The client store is updated before the field so the next list load uses the
					// new base even if the field is never read again.
					setClientSearchBase(dn);
					((LWTextComponent)directoryBaseDNField).setText(dn);
				}
				else
				{
					// catch a null base DN
					debug("onChangeBaseDN: obtained null base DN!");
				}
			}
			catch(UserOperationsException uoe)
			{
				handleError(uoe);
			}
		}
		
		// Edit mode, refresh users if 'globally' set
		if(!m_createMode && refreshUsersOnAnyChange())
		{
			try
			{
				clearData();
				initializePage();
			}
			catch(Exception e)
			{
				// Any reload failure is rethrown as a UserOperationsException carrying only the
				// text, and actionPerformed passes it to handleError.
				throw new UserOperationsException(e.toString());
			}
		}

		return processed;
	}

	// Opens the search DN dialog and applies the selected base DN
	private boolean onChangeBaseDN() throws UserOperationsException
	{
		boolean processed = false;
		// Uses the search DN dialog with message 0135 rather than the tree dialog opened by
		// onBrowseClick.
		onSearchDNDialog(getFrame(),getMessage("0135"));

		if(newBaseDNAccepted())
		{
			try
			{
				String dn = getSelectedBaseDN();
				// null check
				if(dn!=null)
				{
					setClientSearchBase(dn);
					((LWTextComponent)directoryBaseDNField).setText(dn);
				}
				else
				{
					// catch a null base DN
					debug("onChangeBaseDN: obtained null base DN!");
				}
			}
			catch(UserOperationsException uoe)
			{
				handleError(uoe);
			}
		}

		// Edit mode, refresh users if 'globally' set
		if( !m_createMode && refreshUsersOnAnyChange() )
		{
			try
			{
				// Unlike onBrowseClick, the list is not cleared before initializePage.
				initializePage();
			}
			catch(Exception e)
			{
				throw new UserOperationsException(e.toString());
			}
		}

		return processed;
	}

	// handle the structure and layout of the interface
	protected void onCreatePage()
	{
		// layout for the entire page
		GridBagLayout layout		= new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		((Container) this).setLayout(layout);
	
		super.onCreatePage();

		try
		{
			// control and edit panels
			EwtContainer controlPanel 	= null;
			EwtContainer editCriteriaPanel 		= null;
			EwtContainer editMCWPanel 	= null;
			
			// 'Edit Search Criteria', and panels
			editCriteriaPanel = createSearchCriteriaPanel();

			// control panel
			if(topUserFields())
				controlPanel = createControlPanel(layout);

			// 'Edit' buttons panel
			if(editUser())
			{
				editMCWPanel = createEditPanel(layout);
			}
			
			// add the control panel
			if(controlPanel != null)
			{
				// Each section uses gridwidth REMAINDER, so sections stack top to bottom in the
				// order they are added: control panel, criteria box, available list, edit row,
				// filler.
				constraints.anchor  = GridBagConstraints.NORTHWEST;
				constraints.fill    = GridBagConstraints.HORIZONTAL;
				constraints.gridwidth = GridBagConstraints.REMAINDER;
				constraints.weightx = 1.0;
				constraints.weighty = getControlPanelYWeight();
				constraints.insets  = new Insets(0,0,0,0);	// top/left/bottom/right
						
				((GridBagLayout) ((Container) this).getLayout()).setConstraints(controlPanel,constraints);
				((Container) this).add(controlPanel);
			}
			
			// create an 'Edit Criteria' group box
			if(editCriteriaPanel!=null)
			{																		   
				String panelTitle = getSearchCriteriaPanelTitle();																											 
				if(borderedAuxillaryPanel())
					((EwtComponent)editCriteriaPanel).setBorderPainter(UIManager.createGroupBoxPainter(panelTitle));
																		  						
				constraints.anchor  = GridBagConstraints.NORTHWEST;
				constraints.fill    = getEditComponentFillConstraints();
				constraints.gridwidth = GridBagConstraints.REMAINDER;
				constraints.weightx = 1.0;
				constraints.weighty = getSearchCriteriaPanelYWeight();
				constraints.insets  = new Insets(1,0,1,0);	// top/left/bottom/right
				((GridBagLayout) ((Container) this).getLayout()).setConstraints(editCriteriaPanel,constraints);

				((Container) this).add(editCriteriaPanel);
				((LWComponent)editCriteriaPanel).setVisible(true);
			}			

			// available list panel (only when not in create mode)
			if(!m_createMode)
			{
				// The available list is left out in create mode, matching
				// getAvailableDataSourceItems refusing to load there.
				EwtContainer availableMCWPanel = createAvailableMCWPanel(layout) ;

				if(availableMCWPanel != null)
				{
					addComponent(
							this
						,	availableMCWPanel
						, 	GridBagConstraints.CENTER	// anchor
						, 	GridBagConstraints.BOTH		// fill
						, 	1
						,	0
						, 	-1							// grid width
						,	-1							// grid height
						,	new Insets(0, 0, 5, 0)		// insets
						, 	0							// c ipad x
						,	0							// c ipad y
						, 	1.0							// wx
						, 	1.0							// wy
				);
			
				}
			}
			
			// add the edit panel followed by an empty filler panel
			if(editMCWPanel != null)
			{
				constraints.anchor  = GridBagConstraints.NORTHWEST;
				constraints.fill    = GridBagConstraints.NONE;
				constraints.gridwidth = GridBagConstraints.REMAINDER;
				// The edit row and the empty filler panel after it each get weightx 0.5, so they
				// share the spare width equally.
				constraints.weightx = 0.5;
				constraints.weighty = 0.0;
				constraints.insets  = new Insets(0,0,0,0);	// top/left/bottom/right

				((GridBagLayout) ((Container) this).getLayout()).setConstraints(editMCWPanel,constraints);
				((Container) this).add(editMCWPanel);

				EwtContainer panel = new EwtContainer();

				GridBagConstraints newConstraints = new GridBagConstraints();
					
				newConstraints.weightx = 0.50;
				newConstraints.weighty = 0.0;
				newConstraints.anchor = GridBagConstraints.NORTHWEST; 
				newConstraints.fill   = GridBagConstraints.NONE;
				newConstraints.gridwidth = GridBagConstraints.REMAINDER;
				newConstraints.insets = new Insets(0,0,0,0);
				((GridBagLayout) ((Container) this).getLayout()).setConstraints(panel,newConstraints);

				((Container) this).add(panel);
			}
			
			// validate lays out the page once all sections are added.
			this.validate();
		}
		catch(Exception e)
		{
			handleError(e);	
		}
	}

	protected boolean onEditButton() throws UserOperationsException
	{
		debug("onEditButton: nothing to do..");
		return false;
	}

	protected void onPressedRemoveButton()
	{
		debug("onPressedRemoveButton:: start of removing users");
		String[] removeUsers;
		// getUsersForRevoke has already removed the rows from the selected data source, so the
		// grid changes even if nothing else handles the revocation.
		removeUsers = getUsersForRevoke();
		if (removeUsers != null)
			selectUsersForRevoke(removeUsers);
	 
		debug("onPressedRemoveButton:: end of removing users");
		return;
	}

	protected abstract void onSearchDNDialog(BufferedFrame parentFrame, String title);

	protected boolean onSearchNowButton() throws UserOperationsException
	{
		// The wait cursor is set on the search button and reset only at the end of the method.
		AdminWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, m_searchButton);
		boolean processed = false;

		// store current selected search base
		setClientSearchBase( ((LWTextComponent)directoryBaseDNField).getText() );
		// pattern match
		String patternMatch = m_filterField.getText();
		setPatternMatch(patternMatch);
		
		if ( !m_createMode )
		{
			try
			{
				((ScrollBox)m_selectionList).setScrollPosition(0,0);
				clearData();
				initializePage();
			}
			catch(Exception e)
			{
				throw new UserOperationsException(e.toString());
			}
		}
		AdminWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_searchButton);
		
		return processed;
	}

	/**
	 * Default ignores the revocation list; subclasses decide what revoking means.
	 */
	protected void onSetClientRevoke( Vector usersRevoke)
	{
		return;
	}

	protected boolean refreshUsersOnAnyChange()
	{
		return false;
	}

	public void rowSelected(GridEvent event) 
    {          
		// Any row selection enables Edit and Remove; they are disabled again only after a removal.
		if(!editButton.isEnabled())
        editButton.setEnabled(true);

		if(!removeButton.isEnabled())
        removeButton.setEnabled(true);
    }

	protected void selectUsersForRevoke(String[] removeUsers)
	{
		if (removeUsers != null)
		{
			// Names are appended without a duplicate check, so removing the same name twice lists
			// it twice.
			for ( int i=0;i<removeUsers.length;i++ )
			{
				m_revokationList.addElement(removeUsers[i]);
			}
		}

		setClientRevoke();
        setModified(true);

		return;
	}

	protected void setClientNewUser(UserRec newUser) throws UserOperationsException
	{
	}

	protected void setClientRevoke()
	{
		// A fresh copy is handed over each time, so changes the callee makes to it do not touch
		// m_revokationList.
		Vector usersForRevoke = new Vector();

		int count = m_revokationList.size();
		for (int i=0;i<count;i++)
		{
			usersForRevoke.addElement((String)m_revokationList.elementAt(i));								  
        }
						
		onSetClientRevoke( usersForRevoke );
		setModified(true);
		
		return;
	}

	protected abstract void setClientSearchBase(String dn) throws UserOperationsException;

	public void setEditUserSearchBase(boolean edit)
	{
		m_editUserSearchBase = edit;
	}

	public void setEnabled(boolean state)
	{
		super.setEnabled(state);

		// Only direct children are set; nested components follow only if their containers pass the
		// state on.
		for(int i=0;i<((Container) this).getComponentCount();i++)
		{
			((Container) this).getComponent(i).setEnabled(state);
		}
	}

	protected void setPatternMatch(String aStr)
	{
		// aStr must not be null; e.g. "Smith" gives {"cn","Smith"} and an empty string clears the
		// filter to null.
		if(aStr.length() > 0)
		{
			m_patternMatch = new String[2];
			m_patternMatch[0]="cn";
			m_patternMatch[1]=aStr;

		}
		else
			m_patternMatch = null;
	}

	public void textValueChanged(TextEvent evt)
	{	
		// The record is updated first, then handed to setClientNewUser on every text change;
		// failures are only printed.
		handleUserFieldEvent(evt);
		try
		{
			setClientNewUser(m_userRec);
		}
		catch(Exception e)
		{
			handleError(e);
		}
	}

	/**
	 * Default false, so onCreatePage builds no control panel and initalizePageForCreate disables
	 * nothing.
	 */
	protected boolean topUserFields()
	{
		return false;
	}

	// call to update m_userRec
	public int[] updateUserBySelection()
	{		
		Vector ousers = new Vector();

		String existingUsers[]= null;
		// The selected row indices are returned unchanged, and may be null when nothing is
		// selected.
		int [] currentSelected = m_selectionList.getGrid().getGridSelection().getSelectedRows();
		if(currentSelected != null && currentSelected.length > 0)
		{
			String tmpStr;
			for (int i = 0; i < currentSelected.length; i++)
			{
				// Column 1 of the selected data source holds the name used as the DN.
				tmpStr = (String)m_selectedDataSource.getData(1,currentSelected[i]);
				ousers.addElement(tmpStr);
			}
		}
		if(ousers.size()>0)
		{
			existingUsers = new String[ousers.size()];
			ousers.copyInto( existingUsers );
		}

		// load up 'user rec' for the first selected user
		if(existingUsers != null)
		{
			// Only the first selected row is loaded; e.g. a selection {2,5} loads the user in row
			// 2 and ignores row 5.
			String dn = existingUsers[0];
			try
			{
				// A lookup failure leaves the previous m_userRec in place and is only printed.
				m_userRec = getClientUserDetails(dn);
			}
			catch(Exception e)
			{
				handleError(e);
			}
		}
		
		return currentSelected;
	}
}
