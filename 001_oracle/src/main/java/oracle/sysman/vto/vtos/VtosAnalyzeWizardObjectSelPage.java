/*
 * Shows a wizard page where the user picks the database objects to analyze, and writes that choice
 * back to the analyze object. onCreatePage builds two shuttle panels, one for dbms_stats mode and
 * one for analyze mode, as cards in a CardLayout. Each time the page is entered, onSetActive reads
 * the analyze object's dbms_stats flag, shows the matching card, points m_shuttlePanel at that
 * shuttle and fills it once from the wizard object's context names. It then calls initializePage,
 * which loads the saved analyze list unless the list status is 1 or 2. Row changes in the active
 * shuttle's destination list update the wizard's must-finish flag and set the list status to 3,
 * and wizardValidatePage checks the selection before storing it and setting the status to 2.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardObjectSelPage extends VtoDBDynamicWizardPage
	implements TwoDDataSourceListener
{
	/**
	 * Shared by every instance and read for the page title, the intro text and the alert messages.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
	VdbIDLSession  m_session;
	EMClient	   m_client;
	private VbosAnalyze _obj;
	/**
	 * Stays null when the title-based constructor is used. isPrivilegedUser guards against that,
	 * but the page-index and validation methods dereference it directly.
	 */
	private VtosAnalyzeWizardObject vtoObj;
	private GridBagLayout gridbag = new GridBagLayout();
	private ImageBundle m_imgBundle = null;
  	/**
  	 * The shuttle currently shown. Every getter, setEditable, focus and row-event check goes
  	 * through this reference, so it must be switched together with the visible card.
  	 */
  	private VtosAnalyzeObjectsShuttlePanel m_shuttlePanel = null;
	private boolean m_editable = true;
	private boolean m_mustWizFinish = false;
	/**
	 * Once true, initializeShuttles keeps the existing schemaLabel for later shuttles instead of
	 * deriving it again.
	 */
	private boolean m_schemaFound = false;
	private String schemaLabel = "";
	private boolean m_bInSetActive = false;
	private static final String ANALYZE_LAYOUT = "analyze";
	private static final String DBMS_STATS_LAYOUT = "dbms_stats";
	EwtContainer treePanel;
	private VtosAnalyzeObjectsShuttlePanel m_shuttlePanelAnalyze = null;
	private VtosAnalyzeObjectsShuttlePanel m_shuttlePanelDbmsStats = null;
	private boolean useDbmsStats = false;
	/**
	 * These two flags make sure each shuttle is filled from the context names at most once, even
	 * though the page can be entered many times.
	 */
	private boolean m_bAnalyzeInitialized = false;
	private boolean m_bStatsShuttleInitialized = false;
	private BufferedDialog m_dialog;

	public VtosAnalyzeWizardObjectSelPage(String title, VbosAnalyze theNewObj, 
											VdbIDLSession session,
											EMClient client)
	{
		super(m_msgBundle.getMessage("5440", false), theNewObj);

		m_session = session;
		m_client = client;
		_obj = theNewObj;
	}

	public VtosAnalyzeWizardObjectSelPage(
		VbosAnalyze theObj,
		VtosAnalyzeWizardObject vtoObj,
		VdbIDLSession session,
		EMClient client
	)
	{
		super(m_msgBundle.getMessage("5440", false), theObj);

		m_session = session;
		m_client = client;
		this.vtoObj = vtoObj;
		_obj = theObj;
		// A read-only wizard makes the page non-editable, and initializePage then disables the
		// shuttle instead of giving it focus.
		m_editable = !vtoObj.isWizardReadOnly();
	}

	public VtosAnalyzeWizardObjectSelPage(VbosAnalyze theObj, 
											VtosAnalyzeWizardObject vtoObj,
											VdbIDLSession session,
											EMClient client, 
											boolean editable)
	{
		super(m_msgBundle.getMessage("5440", false), theObj);

		m_session = session;
		m_client = client;
        this.vtoObj = vtoObj;
		_obj = theObj;
		m_editable = editable;

	}

	/**
	 * columnsAdded.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void columnsAdded(TwoDDataSourceEvent event)
	{
	}

	/**
	 * columnsRemoved.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void columnsRemoved(TwoDDataSourceEvent event)
	{
	}

	/**
	 * createShuttle.
	 *
	 *
	 * @param boolean, value determining whether to create analyze dbms_stats shuttle
	 *
	 * @see  VtosAnalyzeObjectsShuttlePanel
	 *
	 * @return VtosAnalyzeObjectsShuttlePanel
	 */
	VtosAnalyzeObjectsShuttlePanel createShuttle(boolean isShuttleForDBMS_STATS)
	{
		// Builds one shuttle; onCreatePage calls this twice, with true for the dbms_stats card and
		// false for the analyze card.
		VtosAnalyzeObjectsShuttlePanel oPanel = null;
		Image sourceImageSet[] = getDestItemIcons();
		getItemIcons();
		VdbIDLSession session = m_session;
		EMClient client       = m_client;

		// the same icon set is used for source and destination
		oPanel = new VtosAnalyzeObjectsShuttlePanel(sourceImageSet, sourceImageSet,
												session, client, isPrivilegedUser(), 
												isShuttleForDBMS_STATS);
		return oPanel;
	}

	/**
	 * getClientComponent.
	 *
	 *
	 * @see  EMClient
	 *
	 * @return EMClient
	 */
	public EMClient getClientComponent()
	{
		return m_client;
	}

	/**
	 * getDestItemIcons.
	 *
	 *
	 * @see  Image
	 *
	 * @return Image[]
	 */
	public Image[] getDestItemIcons()
	{
		// Indices 0 to 3 come from the Vtos bundle and 4 and 5 from the Vta bundle; if the Vtos
		// bundle is null, all six entries stay null.
		Image images[] = new Image[6];
		ImageBundle   imgBundle = null;

		imgBundle = getImgBundle();
		if( imgBundle != null)
		{
			images[0] = imgBundle.getImage("1303");
			images[1] = imgBundle.getImage("1304");
			images[2] = imgBundle.getImage("1305");
			images[3] = imgBundle.getImage("1313");
			images[3] = imgBundle.getImage("1313");
			ImageBundle vtaImgBundle = new ImageBundle(getImageLoader(), "Vta");
			images[4] = vtaImgBundle.getImage("2100");
			images[5] = vtaImgBundle.getImage("2250");
		}

		return images;
	}

	/**
	 * getDestinationItems.
	 *
	 *
	 *
	 * @return String[]
	 */
	public String[] getDestinationItems()
	 {
		String[] destinationItems = null;

		// Returns null until onCreatePage has run; afterwards it reads the active card's shuttle,
		// so the result depends on which mode onSetActive last showed.
		if( m_shuttlePanel != null)
			destinationItems = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationItems();

		return destinationItems;
	 }

	/**
	 * getDestinationTypes.
	 *
	 *
	 *
	 * @return short[]
	 */
	public short[] getDestinationTypes()
	 {
		short[] destinationTypes = null;

		if( m_shuttlePanel != null)
			destinationTypes = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationTypes();

		return destinationTypes;
	 }

	/**
	 * getImage.
	 * Get the image to be displayed for the Analyze Object Page.
	 */
    public Image getImage()
	{
		Image retImage = null;
		ImageBundle   imgBundle = null;

		imgBundle = getImgBundle();
		if( imgBundle != null)
		{
			retImage = imgBundle.getImage("1312");
		}

		return retImage;
	}

	/**
	 * getImgBundle.
	 *
	 *
	 *
	 * @return ImageBundle
	 */
	protected ImageBundle getImgBundle()
	{
		// Created lazily on first use and reused by every icon and image lookup.
		if( m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");

		return m_imgBundle;
	}

	/**
	 * getIntroText.
	 *
	 *
	 *
	 * @return String
	 */
	protected String getIntroText()
	{
		String strIntro = "";

		if( m_msgBundle != null)
			strIntro = m_msgBundle.getMessage("5442", false);

		return strIntro;
	}

	/**
	 * getItemIcons.
	 *
	 *
	 *
	 * @return Image[]
	 */
	public Image[] getItemIcons()
	{
		Image images[] = new Image[2];
		ImageBundle   imgBundle = null;

		imgBundle = getImgBundle();
		if( imgBundle != null)
		{
			images[0] = imgBundle.getImage("1303");
			images[1] = imgBundle.getImage("1304");
		}

		return images;
	}

	/**
	 * getNextPageIndex.
	 *
	 *
	 *
	 * @return int
	 */
	public int getNextPageIndex()
	{
		int currPageIndex = getIndex();
		// Returns 3, or 2 when the wizard uses an alternate login. The current index is saved in
		// the wizard object before the page is left.
		int nextPageIndex = 3;
		if (vtoObj.isAlternateLogin())
			nextPageIndex--;
		vtoObj.saveCurrentPageIndex(currPageIndex);
		return nextPageIndex;
	}

	/**
	 * getObject.
	 *
	 *
	 *
	 * @return VboObject
	 */
	protected VboObject getObject()
	{
		return _obj;
	}

	/**
	 * getPreviousPageIndex.
	 *
	 *
	 *
	 * @return int
	 */
	public int getPreviousPageIndex()
	{
		int prevPageIndex;
		// Takes the most recently saved index and then removes it from the wizard object, so each
		// Back step uses up one saved entry.
		prevPageIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return prevPageIndex;
	}

	/**
	 * getTitle.
	 * Get the title to be displayed for the Analyze Object Page.
	 */
	public String getTitle()
	{
		String strTitle = "";

		if( m_msgBundle != null)
			strTitle = m_msgBundle.getMessage("5441", false);

		return strTitle;
	}

	/**
	 * initializePage.
	 *
	 *
	 *
	 * @return void
	 */
	protected void initializePage()
	{
		try
		{
			if( m_shuttlePanel != null)
			{
				// A status of 1 or 2 returns before the shuttle is reloaded, so any destination
				// list already shown is kept. That also skips the focus and editable handling at
				// the end of this method.
				if (vtoObj.getObjectListStatus() == 1  ||
				 	vtoObj.getObjectListStatus() == 2 )
					return;

				String [] analyzeNames = _obj.getListOfAnalyzeNames();
				short [] analyzeTypes = _obj.getListOfAnalyzeTypes();
				// A list that is exactly one empty string leaves the destinations unchanged. For
				// example, [""] is skipped, while ["SCOTT.EMP"] or two entries are loaded.
				if(analyzeNames.length != 1 || !analyzeNames[0].equals(""))
					((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).setDestinationItems(
						analyzeNames, analyzeTypes
					);
				
				((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).initializePanel();
			}
		}
		catch(VboInsufficientInitException insufficientInitException)
		{
			// The exception is only traced; the method then goes on to the focus and editable
			// handling.
			VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " +
							insufficientInitException.getMessage()
							);
			insufficientInitException.printStackTrace();
		}
    	
		if(m_editable)
			setInitialFocus();
		else
		{
			setEditable(m_editable);
		}
	}

	/**
	 * initializeShuttles.
	 *
	 *
	 * @see  VtosAnalyzeObjectsShuttlePanel
	 *
	 * @return void
	 */
	private void initializeShuttles(VtosAnalyzeObjectsShuttlePanel panel)
	{
		// Called only from onSetActive, at most once per shuttle.
		if(panel == null) return;

		String[] names = vtoObj.getContextNames();
		if(names != null && !m_schemaFound)
		{
			// The schema is the part of the first context name before its first dot. For example,
			// "SCOTT.EMP" gives "SCOTT"; a name with no dot leaves the schema to the fallback
			// further down.
			int dotLoc = names[0].indexOf(".");
			if (dotLoc != -1)
			{
				schemaLabel = names[0].substring(0,dotLoc);
				if(schemaLabel != null && !schemaLabel.equals(""))
					m_schemaFound = true;
			}
		}
		names = vtoObj.getContextNames();
		if (names != null) {
			short[] types = vtoObj.getContextShortTypes();
			// Copies the context names and types into new arrays, indexed by the names' length,
			// before handing them to the panel.
			String[] destinationNames = new String[names.length];
			short[] destinationTypes = new short[types.length];
			for (int i=0; i<names.length; i++)
			{
				destinationNames[i] = names[i];
				destinationTypes[i] = types[i];
			}
			((VtosAnalyzeObjectsShuttlePanelBase)panel).setDestinationItems(destinationNames, destinationTypes);
		}		
		((VtosAnalyzeObjectsShuttlePanelBase)panel).setSourceItems(null);
		((VtosAnalyzeObjectsShuttlePanelBase)panel).onCreatePanel();
		((VtosAnalyzeObjectsShuttlePanelBase)panel).addDestDataSourceListener(this);
		((VtosAnalyzeObjectsShuttlePanelBase)panel).setMoveAllAllowed(false);

		if(!m_schemaFound)
		{
			// The fallback schema is the session user name. "internal", in any letter case,
			// becomes "SYS".
			schemaLabel = vtoObj.getSession().getUsername();
			if(schemaLabel != null && schemaLabel.equalsIgnoreCase("internal"))
				schemaLabel = "SYS";
			
			if(schemaLabel != null && !schemaLabel.equals(""))
				m_schemaFound = true;
		}
		
		// this is check, should we expand the source tree for a particular 
		// user
		if(m_schemaFound)
			panel.setSourceItemExpanded(schemaLabel, true);
		
	}

	/**
	 * invalidateCells.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void invalidateCells(TwoDDataSourceEvent event)
	{
	}

	/**
	 * invalidateColumns.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void invalidateColumns(TwoDDataSourceEvent event)
	{
	}

	/**
	 * invalidateRows.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void invalidateRows(TwoDDataSourceEvent event)
	{
	}

	/**
	 * isPrivilegedUser.
	 *
	 *
	 *
	 * @return boolean
	 */
	protected boolean isPrivilegedUser()
	{
		boolean bPrivileged = false;
        // Returns false when no wizard object was supplied.
        if(vtoObj != null)
			bPrivileged = vtoObj.isPrivilegedUser();
		
		return bPrivileged;
	}

	/**
	 * onCreatePage.
	 *
	 *
	 *
	 * @return void
	 */
	protected void onCreatePage()
	{
		// Builds the page once. Both cards share one GridBagLayout instance, and each child gets
		// its constraints from setConstraints before it is added.
		EwtContainer overallPanel = createTitledPanel();
		
		createPagePanel(overallPanel);
		
		// add text and shuttle panel
		treePanel = new EwtContainer();
		treePanel.setLayout(new CardLayout());
		EwtContainer analyzeLayoutPanel = new EwtContainer();
		analyzeLayoutPanel.setLayout(gridbag);
		overallPanel.add(treePanel, BorderLayout.CENTER);

		// The intro label is added only to the analyze card. It takes one full-width row and gets
		// no extra vertical space.
		LWLabel label = new LWLabel(getIntroText());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;
		gridbag.setConstraints(label, gbc);
		analyzeLayoutPanel.add(label);
		
		EwtContainer dbmsStatsLayoutPanel = new EwtContainer();
		dbmsStatsLayoutPanel.setLayout(gridbag);

		// put the master shuttle panel in
		m_shuttlePanelDbmsStats = createShuttle(true);
		m_shuttlePanelAnalyze   = createShuttle(false);


		// The same constraints object is reused, now with fill BOTH and weighty 1, so each shuttle
		// takes all remaining height below any label.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0D;
		gridbag.setConstraints(m_shuttlePanelAnalyze, gbc);
		analyzeLayoutPanel.add(m_shuttlePanelAnalyze);

		gridbag.setConstraints(m_shuttlePanelDbmsStats, gbc);
		dbmsStatsLayoutPanel.add(m_shuttlePanelDbmsStats);
		
		treePanel.add(DBMS_STATS_LAYOUT, dbmsStatsLayoutPanel);
		treePanel.add(ANALYZE_LAYOUT, analyzeLayoutPanel);
		// The dbms_stats shuttle is the default until onSetActive picks the card for the current
		// mode.
		m_shuttlePanel = m_shuttlePanelDbmsStats;
		
		return ;
	}

	/**
	 * onSetActive.
	 *
	 *
	 *
	 * @return void
	 */
	public void onSetActive()
	{
		// The wizard dialog is looked up once, on first activation, and cached for the cursor
		// changes here and in validation.
		if (m_dialog == null)
			m_dialog = getWizard().getWizDialog();
		VtxWindowsUtil.setCursor(3, m_dialog);
		try
		{
			// If the read fails, useDbmsStats keeps its previous value, which is false on the
			// first activation, so the analyze card is shown.
			useDbmsStats = _obj.getUseDbmsStats();
		}
		catch(VboInsufficientInitException e)
		{
		} 		
		CardLayout cl = (CardLayout)(treePanel.getLayout());
		if (useDbmsStats)
		{
			cl.show(treePanel, DBMS_STATS_LAYOUT);
			m_shuttlePanel = m_shuttlePanelDbmsStats;
			if (!m_bStatsShuttleInitialized)
			{
				initializeShuttles(m_shuttlePanelDbmsStats);
				m_bStatsShuttleInitialized = true;
				// validate lays the shuttle out again after it has been filled for the first time.
				m_shuttlePanelDbmsStats.validate();
			}
		}
		else
		{
			cl.show(treePanel, ANALYZE_LAYOUT);
			m_shuttlePanel = m_shuttlePanelAnalyze;
			if (!m_bAnalyzeInitialized)
			{
				initializeShuttles(m_shuttlePanelAnalyze);
				m_bAnalyzeInitialized = true;
				m_shuttlePanelAnalyze.validate();
			}
		}		
		// Runs after the card switch, so the saved analyze list goes into the shuttle now shown.
		initializePage();

		// do default things
		super.onSetActive();

		setInitialFocus();
        
		//take over the wizard's must-finish state
		int mustFinishIndex = ((VtoDynamicWizard)getWizard()).getMustFinishPageIndex();
		// The wizard's must-finish flag is copied only when the wizard has a must-finish page
		// index (not -1). setWizFinishState then uses this copy to keep a required finish from
		// being cleared.
		if( mustFinishIndex != -1)
			m_mustWizFinish = getWizard().getMustFinish();
		else
			m_mustWizFinish = false;

		VtxWindowsUtil.setCursor(0, m_dialog);
	}

	/**
	 * rowsAdded.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void rowsAdded(TwoDDataSourceEvent event)
	{
		// Only row events from the active shuttle's destination list count; events from any other
		// data source are ignored.
		if( m_shuttlePanel != null &&
			((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).isDestDataSourceEvent(event))
		{
			setWizFinishState(event);

			//modify m_nObjectListStatus in the vto object
			if (vtoObj.getObjectListStatus() == 1  ||
				vtoObj.getObjectListStatus() == 2 )
				vtoObj.setObjectListStatus(3);
		}
	}

	/**
	 * rowsRemoved.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	public void rowsRemoved(TwoDDataSourceEvent event)
	{
		if( m_shuttlePanel != null &&
			((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).isDestDataSourceEvent(event))
		{
			setWizFinishState(event);

			//modify m_nObjectListStatus in the vto object
			if (vtoObj.getObjectListStatus() == 1  ||
				vtoObj.getObjectListStatus() == 2 )
				vtoObj.setObjectListStatus(3);
		}
	}

	/**
	 * setEditable.
	 *
	 *
	 * @param editable boolean
	 *
	 * @return void
	 */
	public void setEditable(boolean editable)
	{
		// Does nothing before onCreatePage, and afterwards affects only the card currently shown.
		if( m_shuttlePanel != null)
			((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).setEditable(editable);
	}

	/**
	 * setHelp.
	 *
	 *
	 *
	 * @return void
	 */
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtosAnalyzeWizardObjectSelPage");
	}

	/**
	 * setInitialFocus.
	 *
	 *
	 *
	 * @return void
	 */
	public void setInitialFocus()
	{
		if( m_shuttlePanel != null)
		{
			m_shuttlePanel.requestFocus();
		}
	}

	/**
	 * setObject.
	 * 
	 * 
	 * 
	 * 
	 * @param vboObject 
	 * 
	 * @return void
	 */
    public void setObject(VboObject vboObject)
	{
		// Narrows the generic object to the analyze interface before it is stored, since the page
		// calls analyze-specific methods on it.
		_obj = VbosAnalyzeHelper.narrow(vboObject);
	}

	/**
	 * setWizFinishState.
	 *
	 *
	 * @param event TwoDDataSourceEvent
	 * @see  TwoDDataSourceEvent
	 *
	 * @return void
	 */
	private void setWizFinishState(TwoDDataSourceEvent event)
	{
		// Sets the wizard's must-finish flag from the destination row count. For example, removing
		// the last item gives a count of 0 and sets must-finish to true; adding one back gives a
		// count of 1 and sets it to false, unless the wizard already required a finish when the
		// page was entered.
		if( event != null )
		{
			ArrayTwoDDataSource arrTDDS = (ArrayTwoDDataSource)event.getTwoDDataSource();
			int count = 0;
			if( arrTDDS != null)
				count = arrTDDS.getRowCount();
			else
				count = 0;

			if( count == 0 )
				vtoObj.setMustFinish(true);
			else
				if( m_mustWizFinish != true)
					vtoObj.setMustFinish(false);
		}
	}

	/**
	 * wizardValidatePage.
	 *
	 *
	 * @param event WizardEvent
	 * @see  WizardEvent
	 *
	 * @return void
	 */
	public void wizardValidatePage(WizardEvent event)
	{
		// A read-only wizard or a missing analyze object skips validation, and the page is left
		// without changes.
		if (_obj == null || vtoObj.isWizardReadOnly())	{
			return;
		}

		//no need to re-validate if not changed
		if(	vtoObj.getObjectListStatus() == 1 ||
		  	vtoObj.getObjectListStatus() == 2 	)
			return;

		VtxWindowsUtil.setCursor(3, m_dialog);
		try
		{
			String[] analyzeSpecified = getDestinationItems();
			short[] specifiedAnalyzeTypes = getDestinationTypes();

	 		// An empty or missing selection shows message 5445, cancels the wizard event so the
	 		// page stays current, and resets the cursor before returning.
	 		if (analyzeSpecified == null || analyzeSpecified.length == 0) {
				String mess = m_msgBundle.getMessage("5445", false);
				AppAlert pleaseHoldAlert;
				BufferedFrame parentFrame =
					VtxWindowsUtil.getFrame(
						getContent()
					);
				pleaseHoldAlert = new AppAlert(parentFrame, 0, 4);
				pleaseHoldAlert.setMessage(mess);
				WindowUtils.centerWindow(pleaseHoldAlert,parentFrame);
				pleaseHoldAlert.runAlert();

				VtxWindowsUtil.setCursor(0, m_dialog);
				((Cancelable)event).cancel();
		 		return;
		 	}

		 	//operation 5 accepts only items of type 3 or 1
		 	if (_obj.getAnalyzeOperation(true) == 5)
			{
				for ( int i=0; i<specifiedAnalyzeTypes.length; i++)
				{
					if( specifiedAnalyzeTypes[i] == 3 ||
					    specifiedAnalyzeTypes[i] == 1 )
						continue;
					else
					{
						String mess = m_msgBundle.getMessage("5458", false);
						AppAlert pleaseHoldAlert;
						BufferedFrame parentFrame =
							VtxWindowsUtil.getFrame(
								getContent()
							);
						pleaseHoldAlert = new AppAlert(parentFrame, 0, 4);
						pleaseHoldAlert.setMessage(mess);
						WindowUtils.centerWindow(pleaseHoldAlert,parentFrame);
						pleaseHoldAlert.runAlert();

						VtxWindowsUtil.setCursor(0, m_dialog);
						((Cancelable)event).cancel();

						return;
					}
				}
			}

			// Names and types are stored together as two parallel arrays taken from the same
			// shuttle.
			_obj.setListOfAnalyzeElementNamesAndTypes(analyzeSpecified, specifiedAnalyzeTypes);
			//Modify ListStatus
			vtoObj.setObjectListStatus(2);

		}
		catch(VboInsufficientInitException insufficientInitException)
		{
			// The failure is only traced and the event is not cancelled, so the wizard still moves
			// on; the list status stays unchanged.
			VxxtTRACE.out("VtosAnalyzeWizardObjectSelPage.InsufficientInitException: " + 
							insufficientInitException.getMessage()
							);
			insufficientInitException.printStackTrace();
		}
		// Resets the cursor on both the success path and the exception path; the early-return
		// paths above reset it themselves.
		VtxWindowsUtil.setCursor(0, m_dialog);
	}
}
