package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdCollectionTemplate;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/** This is the panel used to assign collection and loading options.
 */

class VtpOptionsPage extends EwtComponent implements FocusListener, ItemListener, KeyListener, PropertyChangeListener, ActionListener, TextListener, TabPanelListener {
  // Pages
  TabPanelPage collectOptionsPage;
  TabPanelPage loadOptionsPage;
  TabPanelPage purgeOptionsPage;

  // Changed flag
  private boolean m_changed = false;

  // Various assorted variables
  VtdLoadInformation m_loaderInfo;
  VtdLoadInformation m_saveLoaderInfo;
  VtdCollectInformation m_collectInfo;
  VtdCollectInformation m_saveCollectInfo;
  Date lastGoodLoader;

  // Collect Options Page Variables
  VtpNumericLWTextField m_numCollectSamples;
  LWChoice m_collectFrequency;
  VtpNumericLWTextField m_numLoaderPasses;
  LWChoice m_loaderFrequency;

  // Radio and check buttons
  LWCheckbox collectPerTimeButton;
  LWCheckbox collectBtwButton;
  VtpNumericLWTextField m_btwCollectCount;
  LWChoice m_btwCollectLevel;
  LWCheckbox loadPerTimeButton;
  LWCheckbox loadBtwButton;
  VtpNumericLWTextField m_btwLoadCount;
  LWChoice m_btwLoadLevel;
  LWCheckbox m_oracleScopeButton, m_userScopeButton;

  // Command buttons
  PushButton m_applyButton;
  PushButton m_revertButton;
  PushButton m_refreshButton;
  PushButton m_stopButton;

  // Loader page variables
  VtdDateEditor nextLoaderTime;
  String m_username;
  String m_password;
  String m_service;
  LWCheckbox storeInRepository;
  LWCheckbox storeInAlternate;
  LWTextField usernameField;
  LWPasswordField passwordField;
  LWTextField serviceField;
  LWLabel usernameLabel;
  LWLabel passwordLabel;
  LWLabel serviceLabel;

  // Suppresses the change notification caused by setting the date programmatically
  private boolean m_cancelPropChangeNotification = false;

  // Load/Collection static flags
  private static final int GETINDEX = 0;
  private static final int LOADLIST = 1;
  private static final int GETUNIT = 2;
  boolean listLoad = false;
  boolean listColl = false;

  // Purge table variables
  SpreadTable m_table;
  VtpPurgeDataSrc m_purgeData;
  ArrayOneDDataSource m_colDS;
  TableScrollBox m_tableScroll;
  VtpServiceItem m_serviceItem;
  VtpPurgeTableAdapter m_adapter;
  VtdDGConnectInfo m_dgConnectInfo;
  private VtdAppContext m_appContext;
  private boolean m_bCredentialsChanged = false;

  // Format descriptions of collection scope (orcl / user)
  private MultiLineLabel m_oracle_coll_desc                     = null;
  private MultiLineLabel m_user_coll_desc                       = null;
  private MultiLineLabel m_noScopeControlLabel;

  // Help button for property pages
  private HelpButton m_helpButton = null;

  // Static Strings
  private static final String APPLY              = VtpStr.getMessage("5958");
  private static final String BETWEEN_LOADER     = VtpStr.getMessage("6617");
  private static final String BETWEEN_SAMPLES    = VtpStr.getMessage("6613");
  private static final String CP_DB              = VtpStr.getMessage("6618"); //User Choice for Central Warehouse
  private static final String COL_OPTIONS        = VtpStr.getMessage("6605"); //Collection Options Page
  private static final String DATA_RETAINED      = VtpStr.getMessage("6611"); //Table Heading
  private static final String HIGHER_INTERVAL    = VtpStr.getMessage("6610"); //Table Heading
  private static final String INTERVAL           = VtpStr.getMessage("6608"); //Table Heading
  private static final String LOAD_OPTIONS       = VtpStr.getMessage("6606"); //Loader Options Page
  private static final String LOADER_PER_TIME    = VtpStr.getMessage("6616");
  private static final String NEXT_LOADER_TIME   = VtpStr.getMessage("6619"); //Date Editor Label
  private static final String NUMBER_HIGHER      = VtpStr.getMessage("6609"); //Table Heading
  private static final String PASSWORD_TXT       = VtdMsgStr.getMessage("5407"); //Field Label
  private static final String PURGE_POLICIES     = VtpStr.getMessage("6607"); //Purge Policies Page
  private static final String REVERT             = VtpStr.getMessage("5730");
  private static final String REFRESH_VIEW       = VtpStr.getMessage("5735");
  private static final String STOP_COLLECT       = VtpStr.getMessage("5734");
  private static final String SAMPLES_TIME       = VtpStr.getMessage("6612");
  private static final String SERVICE_TXT        = VtdMsgStr.getMessage("5408"); //Field Label
  private static final String SLASH              = VtpStr.getMessage("6614");
  private static final String USERNAME_TXT       = VtdMsgStr.getMessage("5406"); //Field Label
  private static final String STORE_IN_REPOSITORY= VtpStr.getMessage("6624");    // User Choice for Central Warehouse
  private static final String STORE_IN_ALTERNATE = VtpStr.getMessage("6625");

  // Static Strings for Collection Scope
  private static final String COLLECTION_SCOPE   = VtpStr.getMessage("6626");
  private static final String ORACLE_SCOPE       = VtpStr.getMessage("6627");
  private static final String USER_SCOPE         = VtpStr.getMessage("6628");
  private static final String ORACLE_SCOPE_DESCRIPTION = VtpStr.getMessage("6629");
  private static final String USER_SCOPE_DESCRIPTION   = VtpStr.getMessage("6630");
  private static final String ORACLE_SCOPE_WARNING     = VtpStr.getMessage("6631");
  private static final String USER_SCOPE_WARNING       = VtpStr.getMessage("6632");
  private static final String NO_SCOPE_CONTROL    = VtpStr.getMessage("6634");
  
  // Undefined ID while collection not started
  private static final int UNDEFINED_ID = -1;

  // Collection Scope
  private boolean m_changedCollectionScope      = false;
  private boolean m_currentCollectionScope      = false;

  // Unit levels tables
  Hashtable m_refCollectUnits;
  Hashtable m_refBtwCollectUnits;
  Hashtable m_refLoadUnits;
  Hashtable m_refBtwLoadUnits;

  /** Instantiate a options page for the EwtNavigator tree.
   */
  public VtpOptionsPage(VtdAppContext appContext) {
    super();
    m_appContext = appContext;

    // Setup all default parameters
    setupPage();
  } // VtpOptionsPage

  /** This is the action handler for the buttons in the panel.
   * Handles Apply, Revert, Refresh and Stop buttons.
   * @param ae ActionEvent which represents the command
   */
  public void actionPerformed(ActionEvent ae) {
    Cursor c = null;
    try {
      c = Vtd.setBusy(this);
      if (ae.getSource() == m_applyButton) {
        Vtd.TRACE("VtpOptionsPage.actionPerformed : Apply");
        applyChanges();

      } else if (ae.getSource() == m_revertButton) {
        Vtd.TRACE("VtpOptionsPage.actionPerformed : Revert");
        revertChanges();

      } else if (ae.getSource() == m_refreshButton) {
        Vtd.TRACE("VtpOptionsPage.actionPerformed : Refresh");
        refreshInformation();

      } else if (ae.getSource() == m_stopButton) {
        Vtd.TRACE("VtpOptionsPage.actionPerformed : Stop Collections");
        stopCollections();

      } // if ae
    } catch (Throwable tex) {
      VtdUtil.displayErrorBox(this, tex);
      
    } finally {
      Vtd.resetBusy(this, c);
    }

  } // actionPerformed

  /** Apply the changes. */
  public void applyChanges() {
    applyChanges(true);
  }

  /** This method applies the changes. 
   * It sends the collection and loading info to the DG and
   * rebuilds the icon indicators for the requests.
   * @param confirm boolean If true, warn of changing collection scopes.
   */
  public void applyChanges(boolean confirm) {
    // If we changing collection scopes, warn that any existing collections will be stopped.
    if (m_changedCollectionScope && confirm) {
      int scopeWarnings = 0;
      int answer;
    
      // Ask if it is okay to stop current collections.
      if (m_serviceItem.getOracleScope()) {
        answer = m_appContext.MessageBox(ORACLE_SCOPE_WARNING, 2058);
      }
      else {
        answer = m_appContext.MessageBox(USER_SCOPE_WARNING, 2058);
      }
    
      // If we did not get a Yes, return
      if (answer != 4) {
        return;
      }   
    } // if changedCollectionScope

    // Commit any purge cell still being edited so its value reaches the aggregate data before
    // validation.
    m_table.getGrid().commitCellEdit();
    try {
      if (moveOptionInfo() == false) {
        // move option info return false if there was an error
        return;
      }
    } catch (VtdException vx) {
      // An exception from moveOptionInfo is reported but does not return, so the flow still clears
      // first-connect and takes new revert snapshots.
      VtdUtil.displayErrorBox(this, vx, VtpStr.formatMessage("0166"));
    }
    // Reached after a successful move; later unchanged states disable Apply again.
    m_serviceItem.setFirstConnect(false);

    // Clone the load/collect structures so that revert can
    // be redone at a later time
    try {
      // After a successful apply the just-sent state becomes the new revert point.
      m_saveCollectInfo = (VtdCollectInformation) m_collectInfo.clone();
      m_saveLoaderInfo = (VtdLoadInformation) m_loaderInfo.clone();
    } catch (CloneNotSupportedException cx) {
      m_appContext.MessageBox(VtpStr.getMessage("0179") + cx.toString());
      return;
    }
    setChanged(false);
  } //applyChanges

  /** This creates the panel for the purge table.
    * @return EwtComponent which represents the panel
    */
  private EwtComponent createPurgeTable() {
    String[] colStrings = new String[4];
    colStrings[0] = INTERVAL;
    colStrings[1] = NUMBER_HIGHER;
    colStrings[2] = HIGHER_INTERVAL;
    colStrings[3] = DATA_RETAINED;

    m_colDS = new ArrayOneDDataSource(colStrings);
    m_purgeData = new VtpPurgeDataSrc(new VtdLoadInformation(), this);
    m_table = new SpreadTable(m_purgeData, m_colDS, null);

    m_tableScroll = new TableScrollBox(m_table, 0, 0);
    m_table.addComponentListener(new VtdTableResizeListener());
    m_table.setColumnWidth(0, 65);
    m_table.setColumnWidth(1, 60);
    m_table.setColumnWidth(2, 65);
    m_table.setColumnWidth(3, 130);

    // Set the table up
    Grid grid = m_table.getGrid();
    grid.setDrawFocusCellHighlite(true);

    // Set Column 2 to be a Choice Box
    ChoiceInputHandler choices = new ChoiceInputHandler();
    // Column 2 picks its level from a choice; column 1 accepts only unsigned whole numbers, and
    // edits there mark the page changed through textValueChanged.
    grid.setColumnCellInputHandler(2, choices);

    // Set Column #1 to be a Number Editor instead of a Text Editor
    NumberInputHandler inputHandler = (NumberInputHandler) NumberInputHandler.getCellInputHandler();
    NumberTextField numText = inputHandler.getNumberTextField();
    ((LWTextComponent) numText).addTextListener(this);
    numText.setSigned(false);
    numText.setDecimal(false);
    grid.setColumnCellInputHandler(1, inputHandler);

    ComplexAppearanceManager aM = new ComplexAppearanceManager();
    grid.setAppearanceManager(aM);

    // Set up the first column
    Appearance app = aM.getColumnAppearance(0);
    app.setBackground(Color.lightGray);
    app.setSelectBackground(Color.lightGray);
    app.setSelectForeground(Color.black);
    aM.setColumnAppearance(0, app);

    // Set up the second column
    app = aM.getColumnAppearance(1);
    app.setHorizontalJustify(2);
    aM.setColumnAppearance(1, app);

    // Set up the fourth column
    app = aM.getColumnAppearance(3);
    app.setHorizontalJustify(2);
    app.setSelectBackground(Color.lightGray);
    app.setSelectForeground(Color.black);
    app.setBackground(Color.lightGray);
    aM.setColumnAppearance(3, app);

    setSeparators(m_table);

    m_adapter = new VtpPurgeTableAdapter(this);
    m_table.addEditListener(m_adapter);

    EwtComponent rTab = new EwtComponent();
    rTab.setLayout(new BorderLayout());
    rTab.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6622")));
    rTab.add("Center", m_tableScroll);
 
    return rTab;
  } //createPurgeTable

  /** If either the username or service are different.
   * @param username String The username to compare
   * @param service String The service to compare
   */
  private boolean differentHistoricalDBCred(String username, String service) {
    // Throws if m_username or m_service is null, which is possible if alternate storage was never
    // loaded or applied.
    if (!m_username.equals(username) || !m_service.equals(service)) {
      return true;
    }
    return false;
  } //differentHistoricalDBCred

  /** If different users used to connect to the DG.
   * @param principalId int
   * @return true if different users
   */
  private boolean differentUser(int principalId) {

    // Connect information is fetched lazily and cached for later calls.
    if (m_dgConnectInfo == null) {
      m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();
    }
    if (m_dgConnectInfo.getPrincipalID() != principalId) {
      return true;
    }
    return false;
  } //differentUser

  public void focusGained(FocusEvent fe) {
    // Do Nothing
  } // focusGained

  /** This method handles a lost focus event.
   * It is mainly used to update the display of the next loader time.
   * @param fe FocusEvent which represents the focus lost
   */
  public void focusLost(FocusEvent fe) {
    if (fe.getComponent() == m_collectFrequency || fe.getComponent() == m_numCollectSamples
        || fe.getComponent() == m_btwCollectCount || fe.getComponent() == m_btwCollectLevel) {
      // The collection branch only reads the radio state and updates nothing.
      collectBtwButton.getState();
    } else if (fe.getComponent() == m_loaderFrequency || fe.getComponent() == m_numLoaderPasses
        || fe.getComponent() == m_btwLoadCount || fe.getComponent() == m_btwLoadLevel) {
      if (loadBtwButton.getState()) {
        // Focus leaving a load field recomputes the next-load preview as now plus the new
        // interval; an empty or non-numeric count makes parseInt throw here.
        int loadTime = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(((LWTextField) m_btwLoadCount).getText()), setLoadUnits(GETUNIT, 0), true);
        Vtd.TRACE("  * load interval = " + loadTime);
        setNextLoaderTime(getCurrentTimeSeconds() + loadTime);
      } else {
        int loadTime = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(((LWTextField) m_numLoaderPasses).getText()), setLoadUnits(GETUNIT, 0), false);
        Vtd.TRACE("  * load interval = " + loadTime);
        setNextLoaderTime(getCurrentTimeSeconds() + loadTime);
      }
    }
  } // focusLost

  /** Check to see if the credentials changed.
   */
  private boolean getCredentialsChanged() {
    return m_bCredentialsChanged;

  } // getCredentialsChanged

  /** Get the current time in seconds. */
  private int getCurrentTimeSeconds() {
    long now = (new Date()).getTime();
    // Seconds since 1970 truncated to int, matching the int seconds used by the load information.
    return (int) (now / 1000);
  } // getCurrentTimeSeconds

  /** Get the difference in seconds between the local time and the server's time.
   */
  private int getServerDeltaSeconds() {
    VtdInteger serverSeconds = new VtdInteger(0);
    try {
      m_serviceItem.getService().getDataGatherer().GetServerTime(serverSeconds);
    } catch (VtdException vx) {
      vx.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0071"));
    }

    Vtd.TRACE("  * server time = " + serverSeconds.get() + " (sec)");
    int localSeconds = (int) ((new Date()).getTime() / 1000);
    Vtd.TRACE("  * local time  = " + localSeconds + " (sec)");
    // Positive when the local clock is ahead of the server. If GetServerTime fails the error is
    // shown and serverSeconds stays 0, so the delta becomes the whole local epoch time and any
    // conversion using it is off by that amount.
    int deltaSeconds = localSeconds - serverSeconds.get();
    Vtd.TRACE("  * delta time  = " + deltaSeconds + " (sec)");

    return deltaSeconds;
  }

  /** Get the associated Service Tree Item
   */
  public VtpServiceItem getServiceItem() {
    return m_serviceItem;
  }

  /** Get the userScopeRadio component 
   */
  public LWCheckbox getUserScopeRadio () {
    return m_userScopeButton;
  }
  
  /** Return the changed flag. */
  public boolean isChanged() {
    return m_changed;
  } //isChanged

  /** This method handles an item changed event.
   * @param ie ItemEvent which represents the event
   */
  public void itemStateChanged(ItemEvent ie) {
    if ((ie.getSource() == m_oracleScopeButton) && (ie.getStateChange() == ItemEvent.SELECTED)) {
      // Now using Oracle Collection Scope
      setChanged(true);
      m_serviceItem.setOracleScope(true);
      // Selecting a scope again that equals the baseline clears the scope-changed flag, so
      // toggling back and forth asks for no confirmation on apply.
      if (m_currentCollectionScope == m_serviceItem.getOracleScope()) {
        m_changedCollectionScope = false;
      }
      else {
        m_changedCollectionScope = true;
      }
    }
    else if ((ie.getSource() == m_userScopeButton) && (ie.getStateChange() == ItemEvent.SELECTED)) {
      // Now using User Collection Scope
      setChanged(true);
      m_serviceItem.setOracleScope(false);
      if (m_currentCollectionScope == m_serviceItem.getOracleScope()) {
        m_changedCollectionScope = false;
      }
      else {
        m_changedCollectionScope = true;
      }
    }
    else {
      if (((ie.getSource() == collectPerTimeButton) || (ie.getSource() == collectBtwButton) || (ie.getSource() == loadPerTimeButton) || (ie.getSource() == loadBtwButton)) && (ie.getStateChange() == ItemEvent.SELECTED)) {
        setRadioDependents(ie.getSource());
      }
      else if (ie.getSource() == storeInRepository || ie.getSource() == storeInAlternate) {
        setCredentialsChanged(true);
        setStorageRadio(storeInRepository.getState());
      }
      setChanged(true);
    }
  } //itemStateChanged

  public void keyPressed(KeyEvent ke) {
    // Do Nothing
  } //keyPressed

  public void keyReleased(KeyEvent ke) {
    // Do Nothing
  } //keyReleased

  /** This method handles a key typed event.
   */
  public void keyTyped(KeyEvent ke) {
    
    if (ke.getSource() == usernameField ||
        ke.getSource() == passwordField ||
        ke.getSource() == serviceField) {
      setCredentialsChanged(true);
    }
    setChanged(true);
  } //keyTyped

  /** Save the loading and collection information.
   * This method adds the user information into the parameters
   */
  private boolean moveOptionInfo() throws VtdException {

    Vtd.TRACE("VtpOptionsPage.moveOptionInfo");

    // Check to see if the input data is valid
    boolean bValid = validCollectionFrequency();
    if (bValid == false) {
      return false;
    }
    bValid = validLoaderFrequency();
    if (bValid == false) {
      return false;
    }
    bValid = validPurgePolicies();
    if (bValid == false) {
      return false;
    }

    // Check for any historical database information
    int dbPrincipalId = -1;
    String dbUsername = "";
    String dbService = "";
    int dbLocation = 0;
    VdbStatement stmt = null;

    try {
      // Reads where historical data for this target is kept. No row leaves dbPrincipalId at -1,
      // meaning no location recorded; query failures are only traced and also leave these
      // defaults.
      stmt = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select PRINCIPAL_ID, USERNAME, SERVICE, IS_REPOSITORY from SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?");
      stmt.clearParameters();
      if (m_dgConnectInfo == null) {
        m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();
      }
      stmt.bindParameter(m_dgConnectInfo.getTargetID());
      VdbResultSet rs = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
      if (rs.next()) {
        dbPrincipalId = rs.getInt(1);
        dbUsername = rs.getString(2);
        dbService = rs.getString(3);
        dbLocation = rs.getInt(4);
      }
    } catch (VdbSQLException sqx) {
      Vtd.TRACE(sqx.getMessage());
      sqx.printStackTrace();
    } catch (VdbLostConnectionException lcx) {
      Vtd.TRACE(lcx.getMessage());
      lcx.printStackTrace();
    } catch (Exception ex) {
      Vtd.TRACE(ex.getMessage());
      ex.printStackTrace();
    } finally {
      Vdb.forceStatementClose(stmt);
    }

    // Alternate storage needs a username and a service; the password may be empty.
    if (storeInAlternate.getState() == false) {
      // Nothing to do here
    } else {
      // Check data validity here
      if (usernameField.getText().length() == 0 || serviceField.getText().length() == 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0073"), 2056);
        loadOptionsPage.setSelected(true);
        ((LWTextComponent) usernameField).requestFocus();
        return false;
      }
    }

    // Check if users changing
    if (dbPrincipalId != -1 && differentUser(dbPrincipalId)) {
      Vtd.TRACE(VtpStr.getMessage("0149"));
      m_appContext.MessageBox(VtpStr.getMessage("0149"), 2056);
    }

    int credentialWarnings = 0;
    // Warn before switching storage when none is recorded and the credentials were edited, or when
    // the radio differs from the recorded location (1 is the repository). A status of 2 from the
    // box cancels the apply.
    if ((dbPrincipalId == -1 && getCredentialsChanged() == true) ||
        (dbPrincipalId != -1 && ((dbLocation == 1 && storeInAlternate.getState() == true) ||
         (dbLocation == 0 && storeInAlternate.getState() == false)))) {
      Vtd.TRACE(VtpStr.getMessage("0150"));
      VtdMessageBox vmb = new VtdMessageBox((BufferedFrame) m_appContext.getApp().getFrame(), VtpStr.getMessage("0150"), true, 2051, true, m_appContext.getShortTitle(), "DONT_SHOW_CHANGE_DB_WARNING");
      if (vmb.getStatus() == 2) {
        return false;
      }
      // Counted so the later credential check does not show the same warning twice.
      credentialWarnings++;
      setCredentialsChanged(false);
    }

    if (storeInAlternate.getState() == false) {
      // No db required so set default information
      try {
        m_loaderInfo.setLocationToDefault();
      } catch (VtdException vd) {
        VtdUtil.displayErrorBox(this, vd);
        return false;
      }
    } else {
      m_loaderInfo.setServiceIsRepository(false);
      // The three fields are passed through tokenizeCredentials, and the stored username, password
      // and service are taken from its result.
      VxxTargetCredentials tgtCred = VtdConsole.tokenizeCredentials(new VxxTargetCredentials(usernameField.getText(), ((LWTextField) passwordField).getText(), serviceField.getText(), null, null));
      m_username = tgtCred.username;
      m_password = tgtCred.password;
      m_service = tgtCred.service;
      m_loaderInfo.Username(m_username);
      m_loaderInfo.Password(m_password);
      m_loaderInfo.Service(m_service);

      // Check if service or username changed
      if (dbPrincipalId == -1 && getCredentialsChanged() == true || dbPrincipalId != -1 && differentHistoricalDBCred(dbUsername, dbService) == true && credentialWarnings == 0) {
        // If you haven't seen the warning already, show it
        Vtd.TRACE(VtpStr.getMessage("0150"));
        VtdMessageBox vmb = new VtdMessageBox((BufferedFrame) m_appContext.getApp().getFrame(), VtpStr.getMessage("0150"), true, 2051, true, m_appContext.getShortTitle(), "DONT_SHOW_CHANGE_DB_WARNING");
        if (vmb.getStatus() == 2) {
          return false;
        }
        setCredentialsChanged(false);
      }
    }

    // The new data is valid so set the load and collection parameters
    // into the load/collection structures
    m_collectInfo.setDurationSpecified(collectBtwButton.getState());
    m_collectInfo.setCollectUnits(setCollectUnits(GETUNIT, 0));
    if (collectBtwButton.getState()) {
      m_collectInfo.setCollectCount(Integer.parseInt(((LWTextField) m_btwCollectCount).getText()));
    } else {
      m_collectInfo.setCollectCount(Integer.parseInt(((LWTextField) m_numCollectSamples).getText()));
    }
    // Fetched before reading the date editor so the next-load time can be converted to server
    // seconds.
    int deltaSeconds = getServerDeltaSeconds();
    m_loaderInfo.setDurationSpecified(loadBtwButton.getState());
    m_loaderInfo.setLoadUnits(setLoadUnits(GETUNIT, 0));
    if (loadBtwButton.getState()) {
      m_loaderInfo.setLoadCount(Integer.parseInt(((LWTextField) m_btwLoadCount).getText()));
    } else {
      m_loaderInfo.setLoadCount(Integer.parseInt(((LWTextField) m_numLoaderPasses).getText()));
    }
    Date nextTime = ((DateEditor) nextLoaderTime).getDate();
    // The editor shows server time shifted into local time; subtracting the local-minus-server
    // delta converts it back to server seconds. Example: local clock 1000 s ahead of the server
    // and the editor showing 50000 gives 49000 sent to the data gatherer.
    int secondsFromTimeBase = (int) (nextTime.getTime() / 1000) - deltaSeconds;
    m_loaderInfo.setNextLoadSeconds(secondsFromTimeBase);
    Vtd.TRACE("  * setNextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds());
    m_loaderInfo.copyAggs(m_loaderInfo.NewAgg(), m_loaderInfo.Agg(), false);

    // Send the collection and loading information to the DG
    // if collection scope preference is Use Oracle Collection Scope and there were no previous existing requests
    if ( m_oracleScopeButton.getState()
         && m_saveCollectInfo.getCollectionTemplate() == null)
    {
      VtdService service = m_serviceItem.getService();
      VtdCollectionTemplate defaultTemplate = service.getServiceType().getDefaultTemplate(service);
      m_collectInfo.setCollectionTemplate(defaultTemplate);

      VtdCollectionTemplate template = m_collectInfo.getCollectionTemplate();
      // A service type without a default template cannot use Oracle scope; the apply stops before
      // any request changes.
      if ( template == null )
      {
        m_appContext.MessageBox(VtpStr.getMessage("0178"), 2056);
        return false;
      }

      try {
        m_serviceItem.sendOptions(m_collectInfo, m_loaderInfo);
      } catch (VtdException vx) {
        vx.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0074"));
        return false;
      }

      Vector reqList = template.getPreparedRequests();

      // Build lists of matching and non-matching requests
      Vector commonReqList = new Vector();
      Vector oldReqList = new Vector();
      VtdRequest newReq;
      VtdRequest oldReq;

      // Split existing requests into those whose class and module appear in the template, which
      // are kept, and the rest, which are stopped further down.
      Enumeration serviceRequests = m_serviceItem.getRequests().elements();
      while (serviceRequests.hasMoreElements()) {
        oldReq = (VtdRequest) serviceRequests.nextElement();
        if (oldReq != null) {
          VtdClass vcl = oldReq.getClassV();
          int classId = oldReq.getClassId();
          String cartridgeId = oldReq.getModuleId();
          boolean foundMatch = false;
          VtdClass commonClass = null;

          // Compare with each prepared requests
          Enumeration cpReqList = reqList.elements();
          // A match requires both the class id and the module id to be equal.
          while ((foundMatch == false) && (cpReqList.hasMoreElements()) ) {
            newReq = (VtdRequest) cpReqList.nextElement();
            if (newReq != null) {
              if ( (newReq.getClassId() == classId) &&
                   (newReq.getModuleId().compareTo(cartridgeId) == 0) ) {
                foundMatch = true;
              }
            }
          }
          if (foundMatch == true) {
            // keep it in the list
            commonReqList.addElement(oldReq);
          } else {
            // not in the template, stop it later
            oldReqList.addElement(oldReq);
          }
        } // (oldReq != null)
      }

      // For each prepared requests
      Enumeration cpReqList = reqList.elements();
      while( cpReqList.hasMoreElements() )
      {
        newReq = (VtdRequest) cpReqList.nextElement();
        if (newReq == null) {
          // Next prepared requests
          continue;
        }

        VtdClass vcl = newReq.getClassV();
        int classId = vcl.getId();
        VtdCartridge cartridge = vcl.getCartridge();
        String cartridgeId = cartridge.getId();

        cartridge = service.lookupCartridge(cartridgeId);
        VtdClass vc = cartridge.lookupClass(classId);

        boolean foundMatch = false;
        int reqId;

        oldReq = null;

        // Compare with each existing common request
        Enumeration serviceRequests2 = commonReqList.elements();
        while ((foundMatch == false) && (serviceRequests2.hasMoreElements()) ) {
          oldReq = (VtdRequest) serviceRequests2.nextElement();
          int oldClassId = oldReq.getClassId();
          String oldModuleId = oldReq.getModuleId();

          if ( (oldClassId == classId) &&
               (oldModuleId.compareTo(cartridgeId) == 0) ) {
            foundMatch = true;
          }
        }
        // A kept request passes its id and container class to the new one so the collection
        // continues under the same id; otherwise a fresh id is allocated.
        if (foundMatch == true) {
          reqId = oldReq.getRequestId();
        } else {
          // New requests
          reqId = m_serviceItem.getUniqueCPReqId();
          oldReq = null;
        }

        newReq.setId(reqId) ;
        if (oldReq != null) {
          newReq.setContainerClass(oldReq.getContainerClass());
        }

        try {
          // A failure stops the loop, leaving requests before this one already started and the
          // rest unchanged.
          service.startHistoricalCollection(oldReq, newReq);
        } catch (VtdException vex) {
          VtdUtil.displayErrorBox(this, vex);
          return false;
        }
        // The replaced request is removed before the new one is added, so the list holds one
        // request per class.
        if (oldReq != null) {
          m_serviceItem.getRequests().removeElement(oldReq);
        }
        m_serviceItem.getRequests().addElement(newReq);

        // Update GUI : Set class as collecting
        m_serviceItem.setClassCollecting (cartridge.getId(), vc.getId(), true);
      }

      // Stop and reset requests not matching
      Enumeration serviceRequests2 = oldReqList.elements();
      while (serviceRequests2.hasMoreElements()) {
        oldReq = (VtdRequest) serviceRequests2.nextElement();

        try {
          // Clean
          VtdClass vcl = oldReq.getClassV();
          oldReq.cleanInstList(vcl);
          oldReq.cleanResList();

          // End the historical collection
          m_serviceItem.getService().endHistoricalCollection(oldReq.getRequestId(), oldReq.getModuleId());
        } catch (VtdException vx) {
          // A request that cannot be ended is skipped and still shown as collecting.
          continue;
        }
        // Update GUI : Clear class as collecting
        m_serviceItem.setClassCollecting(oldReq.getModuleId(), oldReq.getClassId(), false);
      } // while


      // Update Requests
      Cursor c = null;

      try {
        c = Vtd.setBusy(Vtd.getFrame(((DTreeBaseItem)m_serviceItem).getTree()));

        // Update icons if tree has already been loaded
        if (((VtdTreeItem)m_serviceItem).isLoaded() == true) {
          // Collect the children of the service item
          Vector childs = new Vector();
          int childsCount = ((DTreeSimpleParent)m_serviceItem).getItemCount();
          for(int i=0; i<childsCount; i++) {
            childs.addElement((VtdTreeItem)((DTreeSimpleParent)m_serviceItem).getItem(i));
          }

          // Breadth-first walk over loaded tree items: an end-node class gets the collecting icon
          // if its class is in the template; a parent gets it if any end-node descendant is, and
          // its children are queued.
          while(!childs.isEmpty()) {
            VtdTreeItem item = (VtdTreeItem) childs.firstElement();
            childs.removeElementAt(0);
            Vector insts = null;
            if (item instanceof VtpClassItem) {
              VtdClass classV = ((VtpClassItem) item).getClassV();

              boolean isEndNode;
              isEndNode = classV.isEndNode();

              // Unset collection requests icon
              ((VtpClassItem) item).setIcon(VtpImages.getImage("1004"));

              // If no end node, collect children
              if (!isEndNode) {
                // If at least 1 end node child is in the template,
                // mark this node
                Enumeration endChilds = classV.getAllEndNodeClasses().elements();
                while (endChilds.hasMoreElements())
                {
                  VtdClass endChild = (VtdClass) endChilds.nextElement();
                  if (defaultTemplate.isClassIdInTemplate(endChild.getId()))
                  {
                    ((VtpClassItem) item).setIcon(VtpImages.getImage("1037"));
                    break;
                  }
                }

                // Collect children
                childsCount = ((DTreeSimpleParent) item).getItemCount();
                for(int i=0; i<childsCount; i++)
                  childs.addElement((VtdTreeItem)((DTreeSimpleParent) item).getItem(i));
              } 
              else 
              // else (isEndNode)
              {
                // If present in template
                if (defaultTemplate.isClassIdInTemplate(classV.getId())) 
                {
                  ((VtpClassItem) item).setIcon(VtpImages.getImage("1037"));
                }
                else
                {
                  ((VtpClassItem) item).setIcon(VtpImages.getImage("1004"));
                }
              }
            } else if ((item instanceof VtpPerfStatsClassItem) && (m_serviceItem.getService().isStatsPackEnabled()) ) {
              ((VtpPerfStatsClassItem)item).setIcon(VtpImages.getImage("1066"));
              ((VtpPerfStatsClassItem)item).refresh();
            }

          } // while(!childs.isEmpty())
        } // end (treeItem.isLoaded())
      }
      finally {
        // Reset menu state
        ((VtpTree) ((DTreeBaseItem) m_serviceItem).getTree()).updateMenuState(m_serviceItem);
        ((VtdServiceTreeItem) m_serviceItem).setIcon();
        Vtd.resetBusy(m_appContext.getApp().getFrame(), c);
      }

      // seemed to have worked successfully so reset the flag
      setCredentialsChanged(false);
      return true;
    }

    // If collection scope preference is User Collection Scope and there were
    // existing templates collected, set the collection template (in collect info object) to null
    if (
         (m_userScopeButton.getState() && m_saveCollectInfo.getCollectionTemplate () != null)
       )
    {
      m_collectInfo.setCollectionTemplate(null);
    }

    try {
      m_serviceItem.sendOptions(m_collectInfo, m_loaderInfo);
    } catch (VtdException vx) {
      vx.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0074"));
      return false;
    }

    // seemed to have worked successfully so reset the flag
    setCredentialsChanged(false);
    return true;
  } //moveOptionInfo

  /** This method handles a property change event. Only used in loader page
    */
  public void propertyChange(PropertyChangeEvent pce) {
    if (pce.getSource() == nextLoaderTime) {
      // A pending suppression from setNextLoaderTime consumes exactly this one event and is reset
      // here, so later edits by the user again mark the page changed.
      if (m_cancelPropChangeNotification) {
        m_cancelPropChangeNotification = false;
        if (true) {
          return;
        }
      }
      setChanged(true);
    }
  } //propertyChange

  public void refreshInformation() {
    m_serviceItem.reloadPanelData();
  } //refreshInformation

  public void revertChanges() {
    m_table.getGrid().cancelCellEdit();
    setLoadInfo(m_saveLoaderInfo);
    setCollectInfo(m_saveCollectInfo);
    setChanged(false);
  } //revertChanges

  /** Select the given radio button. Sets the state to on.
   * Sets the enabled state of the controls that are directly dependent
   * on the button.
   * @param radio LWCheckbox which represents the radio
   */
  public void selectRadio(LWCheckbox radio) {
    radio.setState(true);
    setRadioDependents(radio);
  } //selectRadio

  /** Set the changed flag.
   * @param changed boolean True = changed false otherwise.
   */
  public void setChanged(boolean changed) {
    m_changed = changed;
    // Apply and Revert stay enabled on a first connect even with nothing changed, so that a newly
    // registered service can still submit its options.
    if (!m_changed && (m_serviceItem == null || !m_serviceItem.isFirstConnect())) {
      ((LWComponent) m_applyButton).setEnabled(false);
      ((LWComponent) m_revertButton).setEnabled(false);
    } else {
      // Enable Apply to force for new registered collections
      ((LWComponent) m_applyButton).setEnabled(true);
      ((LWComponent) m_revertButton).setEnabled(true);
    }
    // Enable / Disable Stop Collections button
    if (m_serviceItem == null || m_serviceItem.getRequests() == null || m_serviceItem.getRequests().isEmpty()) {
      ((LWComponent) m_stopButton).setEnabled(false);
    } else {
      ((LWComponent) m_stopButton).setEnabled(true);
    }

    // Reset collection scope changed flag & current collection scope
    if (m_changed == false) {
      m_changedCollectionScope = false;
      if (m_serviceItem != null) {
        m_currentCollectionScope = m_serviceItem.getOracleScope();
      }
    }
  } //setChanged

  /** This method sets the information used in the collection tab.
   * @param collectInfo VtdCollectInformation which represents the current collection options
   */
  public void setCollectInfo(VtdCollectInformation collectInfo) {
    Vtd.TRACE("VtpOptionsPage.setCollectInfo");
    VtdCollectInformation dupCI = null;
    try {
      // The copy becomes the revert snapshot, while the passed object is edited in place by later
      // applies.
      dupCI = (VtdCollectInformation) collectInfo.clone();
    } catch (CloneNotSupportedException cx) {
      m_appContext.MessageBox("Error cloning collect information: " + cx.toString());
      return;
    }
    // Set the structures using the new info
    m_collectInfo = collectInfo;
    m_saveCollectInfo = dupCI;

    // The choice lists are filled only on the first call; repeating LOADLIST would append
    // duplicate items and rebuild the lookup tables.
    if (listColl == false) {
      setCollectUnits(LOADLIST, 0);
      listColl = true;
    }

    // Set the GUI components using the new info
    int units = m_collectInfo.getCollectUnits();
    Integer samples = new Integer(m_collectInfo.getCollectCount());

    // Take into consideration if it is an OEM generated collection or not
    if (m_collectInfo.getCollectionTemplate() == null) {
      selectRadio(m_userScopeButton);
      m_serviceItem.setOracleScope (false);
    }
    else {
      selectRadio(m_oracleScopeButton);
      m_serviceItem.setOracleScope (true);
    }

    // Disable Collection Scope controls until we know what version the server is
    ((LWComponent) m_oracleScopeButton).setEnabled(false);
    ((LWComponent) m_userScopeButton).setEnabled(false);
    ((LWComponent) m_oracle_coll_desc).setEnabled(false);
    ((LWComponent) m_user_coll_desc).setEnabled(false);

    // Does the DG support collection scope?
    try
    {
      boolean bDGCollectionScopeSupport = false;

      // Collection scope controls appear only when the data gatherer version is at least 8200 and
      // the service type has a default template; on a version lookup failure they stay disabled
      // but keep their previous visibility.
      if (m_serviceItem.getService().getDataGatherer().getVersion() >= 8200
      && m_serviceItem.getService().getServiceType().hasDefaultTemplate())
      {
        bDGCollectionScopeSupport = true;
      }

      ((LWComponent) m_oracleScopeButton).setEnabled(bDGCollectionScopeSupport);
      ((LWComponent) m_userScopeButton).setEnabled(bDGCollectionScopeSupport);
      ((LWComponent) m_oracle_coll_desc).setEnabled(bDGCollectionScopeSupport);
      ((LWComponent) m_user_coll_desc).setEnabled(bDGCollectionScopeSupport);
      ((LWComponent) m_oracleScopeButton).setVisible(bDGCollectionScopeSupport);
      ((LWComponent) m_userScopeButton).setVisible(bDGCollectionScopeSupport);
      ((LWComponent) m_oracle_coll_desc).setVisible(bDGCollectionScopeSupport);
      ((LWComponent) m_user_coll_desc).setVisible(bDGCollectionScopeSupport);
      ((LWComponent) m_noScopeControlLabel).setVisible(!bDGCollectionScopeSupport);
    } catch (VtdException vx) {
      Vtd.TRACE("VtpOptionsPage.setCollectInfo: exception while getting DG's version");
    }

    if (m_collectInfo.isDurationSpecified()) {
      selectRadio(collectBtwButton);
      ((LWTextComponent) m_btwCollectCount).setText(samples.toString());
      // The choice not in use gets a fixed default so switching radios later shows a sensible
      // value rather than an empty field.
      m_btwCollectLevel.select(setCollectUnits(GETINDEX, m_collectInfo.getCollectUnits()));
      ((LWTextComponent) m_numCollectSamples).setText("4");
      // Uses m_loaderInfo for labels, so setLoadInfo must have run before setCollectInfo or this
      // throws on a null loader information.
      m_collectFrequency.select(m_loaderInfo.Agg().getLabel(1));
    } else {
      selectRadio(collectPerTimeButton);
      ((LWTextComponent) m_numCollectSamples).setText(samples.toString());
      m_collectFrequency.select(setCollectUnits(GETINDEX, m_collectInfo.getCollectUnits()));
      ((LWTextComponent) m_btwCollectCount).setText("15");
      m_btwCollectLevel.select(m_loaderInfo.Agg().getLabel(-1));
    }
    // Resets the changed flag after the programmatic selections above, which fire item events that
    // would otherwise mark the page changed.
    setChanged(false);
  } //setCollectInfo

  /** Set the collection units for the various components.
   * @param flag int Flag that states if from combo component
   * @param unit int Unit from loader information
   * @return int Value associated with the combo component
   */
  private int setCollectUnits(int flag, int unit) {
    // Flags: LOADLIST fills the combos and their index-to-unit tables once, GETUNIT returns the
    // unit of the current selection, GETINDEX returns the combo index for a given unit. The
    // default return is 1.
    int tmp = 1;

    if (flag == LOADLIST) {
      m_refCollectUnits = new Hashtable();
      m_refBtwCollectUnits = new Hashtable();
      int count = 0;

      // Combo index and unit level are paired here: index 0, 1, 2 of the per-time choice hold
      // units 1, 2, 3; the between choice holds units -1 and 1. Adding or reordering items must
      // keep both in step.
      m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(1));
      m_refCollectUnits.put(new Integer(count), new Integer(1));
      count++;
      m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(2));
      m_refCollectUnits.put(new Integer(count), new Integer(2));
      count++;
      m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(3));
      m_refCollectUnits.put(new Integer(count), new Integer(3));
      count++;

      count = 0;
      m_btwCollectLevel.addItem(m_loaderInfo.Agg().getLabel(-1));
      m_refBtwCollectUnits.put(new Integer(count), new Integer(-1));
      count++;
      m_btwCollectLevel.addItem(m_loaderInfo.Agg().getLabel(1));
      m_refBtwCollectUnits.put(new Integer(count), new Integer(1));
      count++;
    } else if (flag == GETUNIT) {
      if (collectBtwButton.getState()) {
        // GETUNIT maps the selected combo index back to its unit level; a choice with nothing
        // selected gives no entry and the intValue call throws.
        Integer aa = (Integer) m_refBtwCollectUnits.get(new Integer(m_btwCollectLevel.getSelectedIndex()));
        tmp = aa.intValue();
      } else {
        Integer aa = (Integer) m_refCollectUnits.get(new Integer(m_collectFrequency.getSelectedIndex()));
        tmp = aa.intValue();
      }
    } else if (flag == GETINDEX) {
      if (collectBtwButton.getState()) {
        // GETINDEX is the reverse lookup: given a unit level, find the combo index that maps to
        // it.
        Enumeration keys = m_refBtwCollectUnits.keys();
        Enumeration elem = m_refBtwCollectUnits.elements();
        while (elem.hasMoreElements()) {
          int level = ((Integer) elem.nextElement()).intValue();
          Integer idx = (Integer) keys.nextElement();
          if (level == unit) {
            // Relies on Hashtable.keys() and elements() enumerating entries in the same order, so
            // the n-th key pairs with the n-th value. If no entry matches the unit, index 1 is
            // returned.
            tmp = idx;
            return tmp;
          }
        }
      } else {
        Enumeration keys = m_refCollectUnits.keys();
        Enumeration elem = m_refCollectUnits.elements();
        while (elem.hasMoreElements()) {
          int level = ((Integer) elem.nextElement()).intValue();
          Integer idx = (Integer) keys.nextElement();
          if (level == unit) {
            tmp = idx;
            return tmp;
          }
        }
      }
    }

    return tmp;
  } //setCollectUnits

  /** Set the credentialsChanged flag.
    * Should be set to true if the username, the password or service name
    * provided in the Load Options page has changed up until the last apply ws pressed.
    * @param credentialsChanged boolean
    */
  private void setCredentialsChanged(boolean credentialsChanged) {
    m_bCredentialsChanged = credentialsChanged;
  } //setCredentialsChanged

  /** This method sets the information used in the load tab.
   * @param loadInfo VtdLoadInformation which represents the current loading options
   */
  public void setLoadInfo(VtdLoadInformation loadInfo) {
    Vtd.TRACE("VtpOptionsPage.setLoadInfo");

    // Make a copy so that it can be reverted later
    VtdLoadInformation dupLI = null;

    try {
      // Clone first; on failure nothing is replaced, so the page keeps showing the previous load
      // information.
      dupLI = (VtdLoadInformation) loadInfo.clone();
    } catch (CloneNotSupportedException cx) {
      m_appContext.MessageBox("Error cloning load information: " + cx.toString());
      return;
    }

    // Set the structures using the new info
    m_loaderInfo = loadInfo;
    m_serviceItem.setVtdLoadInfo(loadInfo);
    m_saveLoaderInfo = dupLI;

    // Filled once only; labels come from m_loaderInfo.Agg(), so the load information must be set
    // before these lists are built.
    if (listLoad == false) {
      setLoadUnits(LOADLIST, 0);
      listLoad = true;
    }

    // Set the GUI components using the new info
    // Set the Load page.
    if (m_loaderInfo.isServiceRepository() == true) {
      storeInRepository.setState(true);
      setStorageRadio(true);
    } else {
      storeInAlternate.setState(true);

      m_username = m_loaderInfo.Username();
      m_password = m_loaderInfo.Password();
      m_service = m_loaderInfo.Service();

      ((LWTextComponent) usernameField).setText(m_username);
      ((LWTextComponent) passwordField).setText(m_password);
      ((LWTextComponent) serviceField).setText(m_service);
      setStorageRadio(false);
    }


    // Now set the load frequency controls
    int units = m_loaderInfo.getLoadUnits();
    Integer samples = new Integer(m_loaderInfo.getLoadCount());

    if (m_loaderInfo.isDurationSpecified()) {
      selectRadio(loadBtwButton);
      ((LWTextComponent) m_btwLoadCount).setText(samples.toString());
      m_btwLoadLevel.select(setLoadUnits(GETINDEX, m_loaderInfo.getLoadUnits()));
      ((LWTextComponent) m_numLoaderPasses).setText("1");
      m_loaderFrequency.select(m_loaderInfo.Agg().getLabel(1));
    } else {
      selectRadio(loadPerTimeButton);
      ((LWTextComponent) m_numLoaderPasses).setText(samples.toString());
      m_loaderFrequency.select(setLoadUnits(GETINDEX, m_loaderInfo.getLoadUnits()));
      ((LWTextComponent) m_btwLoadCount).setText("60");
      m_btwLoadLevel.select(m_loaderInfo.Agg().getLabel(-1));
    }
    Vtd.TRACE("  * nextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds());
    if (m_loaderInfo.getNextLoadSeconds() > 0) {
      int deltaSeconds = getServerDeltaSeconds();
      // The stored next-load time is in server seconds; adding the local-minus-server delta shows
      // it in local time, the inverse of the conversion done in moveOptionInfo.
      setNextLoaderTime(m_loaderInfo.getNextLoadSeconds() + deltaSeconds);
    } else {
      // A next-load time of zero or less means none is stored, so the display falls back to now
      // plus one load interval in local seconds.
      setNextLoaderTime(getCurrentTimeSeconds() + m_loaderInfo.getLoadIntervalSeconds());
    }

    // Copies the current aggregates into the editable set that the purge table edits;
    // moveOptionInfo copies them back the other way on apply.
    m_loaderInfo.copyAggs(m_loaderInfo.Agg(), m_loaderInfo.NewAgg(), true);
    m_purgeData.setLoadInfo(m_loaderInfo);

  } //setLoadInfo

  /** Set the loader units for the various components.
   * @param flag int Flag stating if from combo component
   * @param unit int Unit from loader information
   * @return int Value associated with the combo component
   */
  private int setLoadUnits(int flag, int unit) {
    // Same scheme as setCollectUnits, but the between-load choice holds four levels, -1, 1, 2 and
    // 3, at indices 0 to 3.
    Vtd.TRACE("VtpOptionsPage.setLoadUnits [" + flag + "," + unit + "]"); int tmp = 1;

    if (flag == LOADLIST) {
      m_refLoadUnits = new Hashtable();
      m_refBtwLoadUnits = new Hashtable();
      int count = 0;

      m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(1));
      m_refLoadUnits.put(new Integer(count), new Integer(1));
      count++;
      m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(2));
      m_refLoadUnits.put(new Integer(count), new Integer(2));
      count++;
      m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(3));
      m_refLoadUnits.put(new Integer(count), new Integer(3));
      count++;

      count = 0;
      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(-1));
      m_refBtwLoadUnits.put(new Integer(count), new Integer(-1));
      count++;
      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(1));
      m_refBtwLoadUnits.put(new Integer(count), new Integer(1));
      count++;
      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(2));
      m_refBtwLoadUnits.put(new Integer(count), new Integer(2));
      count++;
      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(3));
      m_refBtwLoadUnits.put(new Integer(count), new Integer(3));
      count++;
    } else if (flag == GETUNIT) {
      if (loadBtwButton.getState()) {
        Integer aa = (Integer) m_refBtwLoadUnits.get(new Integer(m_btwLoadLevel.getSelectedIndex()));
        tmp = aa.intValue();
      } else {
        Integer aa = (Integer) m_refLoadUnits.get(new Integer(m_loaderFrequency.getSelectedIndex()));
        tmp = aa.intValue();
      }
    } else if (flag == GETINDEX) {
      if (loadBtwButton.getState()) {
        Enumeration keys = m_refBtwLoadUnits.keys();
        Enumeration elem = m_refBtwLoadUnits.elements();
        while (elem.hasMoreElements()) {
          int level = ((Integer) elem.nextElement()).intValue();
          Integer idx = (Integer) keys.nextElement();
          if (level == unit) {
            tmp = idx;
            return tmp;
          }
        }
      } else {
        Enumeration keys = m_refLoadUnits.keys();
        Enumeration elem = m_refLoadUnits.elements();
        while (elem.hasMoreElements()) {
          int level = ((Integer) elem.nextElement()).intValue();
          Integer idx = (Integer) keys.nextElement();
          if (level == unit) {
            tmp = idx;
            return tmp;
          }
        }
      }
    }

    return tmp;
  } //setLoadUnits

  /** Set and remember the next loader time.
   * @param seconds int The seconds from 1970
   */
  private void setNextLoaderTime(int seconds) {
    // Set before setDate so that propertyChange swallows the one PropertyChangeEvent this
    // programmatic update fires; without it, merely displaying a loaded time would mark the page
    // changed and enable Apply. The flag is cleared by propertyChange itself, so if setDate fires
    // no event the flag stays set and the next user edit of the date is ignored.
    m_cancelPropChangeNotification = true;
    Date now = new Date();
    // Widen to long before multiplying by 1000; int arithmetic would overflow for any current
    // epoch value.
    Date dt = new Date((long) seconds * 1000);
    ((DateEditor) nextLoaderTime).setDate(dt);
    lastGoodLoader = now;
  } //setNextLoaderTime

  /** For the several radio buttons set the enbabled nature
   * of the several sub components.
   * @param source Object which represents the radio button thats changing
   */
  public void setRadioDependents(Object source) {
    if (source == collectPerTimeButton) {
      ((LWTextComponent) m_numCollectSamples).setEnabled(true);
      m_collectFrequency.setEnabled(true);
      ((LWTextComponent) m_btwCollectCount).setEnabled(false);
      m_btwCollectLevel.setEnabled(false);
    } else if (source == collectBtwButton) {
      ((LWTextComponent) m_numCollectSamples).setEnabled(false);
      m_collectFrequency.setEnabled(false);
      ((LWTextComponent) m_btwCollectCount).setEnabled(true);
      m_btwCollectLevel.setEnabled(true);
    } else if (source == loadPerTimeButton) {
      ((LWTextComponent) m_numLoaderPasses).setEnabled(true);
      m_loaderFrequency.setEnabled(true);
      ((LWTextComponent) m_btwLoadCount).setEnabled(false);
      m_btwLoadLevel.setEnabled(false);
    } else if (source == loadBtwButton) {
      ((LWTextComponent) m_numLoaderPasses).setEnabled(false);
      m_loaderFrequency.setEnabled(false);
      ((LWTextComponent) m_btwLoadCount).setEnabled(true);
      m_btwLoadLevel.setEnabled(true);
    }
  } //setRadioDependents

  /** Set the separators for the table.
    * @param table SpreadTable which represents the table
    */
  private void setSeparators(SpreadTable table) {
    ThreeDSeparatorPainter horiz = new ThreeDSeparatorPainter(true, true, false);
    ThreeDSeparatorPainter vert = new ThreeDSeparatorPainter(true, false, false);
    table.setVerticalSeparatorPainter(vert);
    table.setHorizontalSeparatorPainter(horiz);
  } //setSeparators

  /** Set the associated Service Tree Item
   */
  public void setServiceItem(VtpServiceItem serviceItem) {
    m_serviceItem = serviceItem;

    // Remember current collection scope for later tests of changed
    m_currentCollectionScope = m_serviceItem.getOracleScope();
  }

  /** This method sets the state of the storage radio buttons. Only used in
   * the loader page.
   * @param useRepositoryServer boolean If true the repository server is used. Otherwise
   * the credentials for an alternate warehouse are enabled.
   */
  private void setStorageRadio(boolean useRepositoryServer) {
    ((LWComponent) usernameLabel).setEnabled(!useRepositoryServer);
    ((LWTextComponent) usernameField).setEnabled(!useRepositoryServer);
    ((LWComponent) passwordLabel).setEnabled(!useRepositoryServer);
    ((LWTextComponent) passwordField).setEnabled(!useRepositoryServer);
    ((LWComponent) serviceLabel).setEnabled(!useRepositoryServer);
    ((LWTextComponent) serviceField).setEnabled(!useRepositoryServer);
    // Null during page setup, before any load information has been set.
    if (m_loaderInfo != null) {
      m_loaderInfo.setServiceIsRepository(useRepositoryServer);
    }
    if (useRepositoryServer == false) {
      ((LWTextComponent) usernameField).requestFocus();
    }
  } //setStorageRadio

  public void setVisible(boolean bool) {
    if (bool == true) {
      Vtd.TRACE("VtpOptionsPage.show");
    }
    super.setVisible(bool);
  } //setVisible

  /** This method sets up the collection options tab.
   */
  EwtComponent setupCollectOptionsPage() {

    FixedBorderPainter fl = new FixedBorderPainter(0, 40, 0, 0);
    LWCheckboxGroup ckGroup = new LWCheckboxGroup();
    LWCheckboxGroup scopeGroup = new LWCheckboxGroup();
    collectPerTimeButton = new LWCheckbox(SAMPLES_TIME, ckGroup, false);
    collectBtwButton = new LWCheckbox(BETWEEN_SAMPLES, ckGroup, false);
    m_oracleScopeButton = new LWCheckbox(ORACLE_SCOPE, scopeGroup, false);
    m_userScopeButton = new LWCheckbox(USER_SCOPE, scopeGroup, false);

    m_btwCollectCount = new VtpNumericLWTextField(10);
    ((LWComponent) m_btwCollectCount).setAlignment(2);
    m_btwCollectLevel = new LWChoice();

    m_numCollectSamples = new VtpNumericLWTextField(10);
    ((LWComponent) m_numCollectSamples).setAlignment(2);
    m_collectFrequency = new LWChoice();

    // Add listeners
    collectPerTimeButton.addItemListener(this);
    collectBtwButton.addItemListener(this);
    m_oracleScopeButton.addItemListener(this);
    m_userScopeButton.addItemListener(this);
    ((Component)m_numCollectSamples).addKeyListener(this);
    ((Component)m_btwCollectCount).addKeyListener(this);
    m_collectFrequency.addItemListener(this);
    m_btwCollectLevel.addItemListener(this);

    VtdGridPanel panel = new VtdGridPanel(1, 3);
    ((EwtComponent) panel).setBorderPainter(fl);
    panel.addComp(m_numCollectSamples, 1);
    LWLabel slashLabel = new LWLabel(SLASH, 3);
    panel.addComp(slashLabel);
    panel.addComp(m_collectFrequency, 2);
    slashLabel.setLabelFor(m_collectFrequency);

    VtdGridPanel panel1 = new VtdGridPanel(1, 3);
    ((EwtComponent) panel1).setBorderPainter(fl);
    panel1.addComp(m_btwCollectCount, 1);
    panel1.addComp(new LWLabel(" "));
    panel1.addComp(m_btwCollectLevel, 2);

    VtdGridPanel panel2 = new VtdGridPanel(4, 1, 10, 5);
    ((EwtComponent) panel2).setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6620")));
    panel2.addComp(collectPerTimeButton);
    panel2.addComp(panel, 2);
    panel2.addComp(collectBtwButton);
    panel2.addComp(panel1, 2);

    VtdGridPanel panel3 = new VtdGridPanel(5,1,10,5);
    ((EwtComponent) panel3).setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), COLLECTION_SCOPE));
    panel3.addComp(m_oracleScopeButton);
    m_oracle_coll_desc = new MultiLineLabel(WordWrapper.getTextWrapper(), ORACLE_SCOPE_DESCRIPTION);
    m_user_coll_desc   = new MultiLineLabel(WordWrapper.getTextWrapper(), USER_SCOPE_DESCRIPTION);
    m_noScopeControlLabel   = new MultiLineLabel(WordWrapper.getTextWrapper(), NO_SCOPE_CONTROL);
    panel3.addComp(m_oracle_coll_desc, 2);
    panel3.addComp(m_userScopeButton);
    panel3.addComp(m_user_coll_desc, 2);
    panel3.addComp(m_noScopeControlLabel, 2);

    VtdGridPanel panel4 = new VtdGridPanel(2,1,10,10);
    ((EwtComponent) panel4).setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
    panel4.addComp(panel3, 2);
    panel4.addComp(panel2, 2);

    EwtComponent collectPane = new EwtComponent();
    collectPane.setLayout(new BorderLayout());
    collectPane.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    collectPane.add("North", panel4);
    
    ((LWComponent) collectPane).setHelpTopic("vtpcollection_options_property_page");
    VtpHelpTopics.registerCompHelpTopic(((LWComponent) collectPane).getName(), "vtpcollection_options_property_page");
    return collectPane;
  } //setupCollectOptionsPage

  /** This method sets up the load options tab.
   */
  EwtComponent setupLoadOptionsPage() {

    FixedBorderPainter fl = new FixedBorderPainter(0, 40, 0, 0);
    LWCheckboxGroup ckGroup = new LWCheckboxGroup();

    loadPerTimeButton = new LWCheckbox(LOADER_PER_TIME, ckGroup, false);
    m_numLoaderPasses = new VtpNumericLWTextField(10);
    ((LWComponent) m_numLoaderPasses).setAlignment(2);
    m_loaderFrequency = new LWChoice();
    LWLabel slashLabel = new LWLabel(SLASH, 3);
    slashLabel.setLabelFor(m_loaderFrequency);
    loadBtwButton = new LWCheckbox(BETWEEN_LOADER, ckGroup, false);
    m_btwLoadLevel = new LWChoice();
    m_btwLoadCount = new VtpNumericLWTextField(10);
    ((LWComponent) m_btwLoadCount).setAlignment(2);

    VtdGridPanel panel = new VtdGridPanel(1, 3);
    ((EwtComponent) panel).setBorderPainter(fl);
    panel.addComp(m_numLoaderPasses, 1);
    panel.addComp(slashLabel);
    panel.addComp(m_loaderFrequency, 2);

    VtdGridPanel panel1 = new VtdGridPanel(1, 3);
    ((EwtComponent) panel1).setBorderPainter(fl);
    panel1.addComp(m_btwLoadCount, 1);
    panel1.addComp(new LWLabel(" "));
    panel1.addComp(m_btwLoadLevel, 2);

    VtdGridPanel panel2 = new VtdGridPanel(4, 1, 10, 5);
    ((EwtComponent) panel2).setBorderPainter(new FixedBorderPainter(0, 0, 3, 0));
    panel2.addComp(loadPerTimeButton);
    panel2.addComp(panel, 2);
    panel2.addComp(loadBtwButton);
    panel2.addComp(panel1, 2);

    nextLoaderTime = new VtdDateEditor();
    ((DateEditor) nextLoaderTime).setDateFormat(Vtd.getTimeFormat());
    LWLabel nextLabel = new LWLabel(NEXT_LOADER_TIME);
    nextLabel.setLabelFor(nextLoaderTime);

    VtdGridPanel panel3 = new VtdGridPanel(1, 2);
    panel3.addComp(nextLabel);
    panel3.addComp(nextLoaderTime, 2);

    VtdGridPanel panel4 = new VtdGridPanel(2, 1);
    ((EwtComponent) panel4).setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6621")));
    panel4.addComp(panel2, 2);
    panel4.addComp(panel3, 2);

    VtdGridPanel panel5 = new VtdGridPanel(3, 1);
    ((EwtComponent) panel5).setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), CP_DB));
    LWCheckboxGroup serverGroup = new LWCheckboxGroup();
    storeInRepository = new LWCheckbox(STORE_IN_REPOSITORY, serverGroup, false);
    panel5.addComp(storeInRepository);
    storeInAlternate = new LWCheckbox(STORE_IN_ALTERNATE, serverGroup, false);
    panel5.addComp(storeInAlternate);
    VtdGridPanel panel6 = new VtdGridPanel(3, 2);
    ((EwtComponent) panel6).setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
    panel5.addComp(panel6, 2);
    usernameLabel = new LWLabel(USERNAME_TXT);
    panel6.addComp(usernameLabel);
    usernameField = new LWTextField(20);
    panel6.addComp(usernameField, 2);
    usernameLabel.setLabelFor(usernameField);
    passwordLabel = new LWLabel(PASSWORD_TXT);
    panel6.addComp(passwordLabel);
    passwordField = new LWPasswordField(20);
    panel6.addComp(passwordField, 2);
    passwordLabel.setLabelFor(passwordField);
    serviceLabel = new LWLabel(SERVICE_TXT);
    panel6.addComp(serviceLabel);
    serviceField = new LWTextField(20);
    panel6.addComp(serviceField, 2);
    serviceLabel.setLabelFor(serviceField);

    VtdGridPanel loadPane = new VtdGridPanel(3, 1, 0, 10);
    ((EwtComponent) loadPane).setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    loadPane.addComp(panel5, 2);
    loadPane.addComp(panel4, 2);

    // Add listeners
    loadPerTimeButton.addItemListener(this);
    loadBtwButton.addItemListener(this);
    // Initial defaults before any load information arrives: per-time loading and repository
    // storage.
    selectRadio(loadPerTimeButton);
    // Set the storage radio buttons
    storeInRepository.addItemListener(this);
    storeInAlternate.addItemListener(this);
    // Set before m_loaderInfo exists, so setStorageRadio only changes field states here.
    storeInRepository.setState(true);
    setStorageRadio(true);
    ((Component) usernameField).addKeyListener(this);
    ((Component) passwordField).addKeyListener(this);
    ((Component) serviceField).addKeyListener(this);
    ((Component) m_btwLoadCount).addKeyListener(this);
    ((Component) m_numLoaderPasses).addKeyListener(this);
    m_btwLoadLevel.addItemListener(this);
    m_loaderFrequency.addItemListener(this);
    ((DateEditor) nextLoaderTime).addPropertyChangeListener(this);
    
    ((LWComponent) loadPane).setHelpTopic("vtpload_options_property_page");
    VtpHelpTopics.registerCompHelpTopic(((LWComponent) loadPane).getName(), "vtpload_options_property_page");
    return loadPane;
  } //setupLoadOptionsPage

  /** This method sets up the page and all subcompoents that are
   * used in the page.
   */
  void setupPage() {

    EwtComponent pane = null;

    setLayout(new BorderLayout());
    VtdButtonPanel buttonPane = new VtdButtonPanel();
    add("South", buttonPane);

    m_applyButton = new PushButton(APPLY);
    buttonPane.addButton(m_applyButton);
    m_revertButton = new PushButton(REVERT);
    buttonPane.addButton(m_revertButton);
    m_refreshButton = new PushButton(REFRESH_VIEW);
    buttonPane.addButton(m_refreshButton);
    m_stopButton = new PushButton(STOP_COLLECT);
    buttonPane.addButton(m_stopButton);

    m_helpButton = buttonPane.addHelpButton();

    TabPanel tabPanel = new TabPanel();
    tabPanel.addTabPanelListener(this);

    // Pages must be built before the focus listeners below are attached to their fields.
    pane = setupCollectOptionsPage();
    collectOptionsPage = new TabPanelPage(pane, COL_OPTIONS);
    tabPanel.addPage(collectOptionsPage);
    pane = setupLoadOptionsPage();
    loadOptionsPage = new TabPanelPage(pane, LOAD_OPTIONS);
    tabPanel.addPage(loadOptionsPage);
    pane = setupPurgeOptionsPage();
    purgeOptionsPage = new TabPanelPage(pane, PURGE_POLICIES);
    tabPanel.addPage(purgeOptionsPage);
    add("Center", tabPanel);


    // Add listeners
    ((Component)m_collectFrequency).addFocusListener(this);
    ((Component)m_numCollectSamples).addFocusListener(this);
    ((Component)m_btwCollectCount).addFocusListener(this);
    ((Component)m_btwCollectLevel).addFocusListener(this);
    ((Component)m_loaderFrequency).addFocusListener(this);
    ((Component)m_numLoaderPasses).addFocusListener(this);
    ((Component)m_btwLoadCount).addFocusListener(this);
    ((Component)m_btwLoadLevel).addFocusListener(this);
    m_applyButton.addActionListener(this);
    m_revertButton.addActionListener(this);
    m_refreshButton.addActionListener(this);
    m_stopButton.addActionListener(this);

    // Sets the initial button state; with no service item yet, Apply, Revert and Stop are all
    // disabled.
    setChanged(false);
  } //setupPage

  /** This method sets up the purge options tab.
    */
  private EwtComponent setupPurgeOptionsPage() {

    EwtComponent purgePane = new EwtComponent();
    purgePane.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    purgePane.setLayout(new BorderLayout());
    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6623"));
    purgePane.add("North", label);
    purgePane.add("Center", createPurgeTable());

    ((LWComponent) purgePane).setHelpTopic("vtppurge_policies_property_page");
    VtpHelpTopics.registerCompHelpTopic(((LWComponent) purgePane).getName(), "vtppurge_policies_property_page");
    return purgePane;
  } //setupPurgeOptionsPage

  public void stopCollections() {
    Vtd.TRACE("VtpOptionsPage.stopCollections");
    m_serviceItem.stopCollections();
  } //stopCollections

  /** Handle page changes.
   * @param tpe TabPanelEvent which represents the event
   */
  public void tabPanelSelectionChanged(TabPanelEvent tpe) {
    if (tpe.getPage() == purgeOptionsPage) {
      ((LWComponent) purgeOptionsPage.getParent()).setHelpTopic("vtppurge_policies_property_page");
      m_helpButton.setHelpTopic("vtppurge_policies_property_page");
    } else if (tpe.getPage() == loadOptionsPage) {
      ((LWComponent) loadOptionsPage.getParent()).setHelpTopic("vtpload_options_property_page");
      m_helpButton.setHelpTopic("vtpload_options_property_page");
    } else if (tpe.getPage() == collectOptionsPage) {
      ((LWComponent) collectOptionsPage.getParent()).setHelpTopic("vtpcollection_options_property_page");
      m_helpButton.setHelpTopic("vtpcollection_options_property_page");
    }
  } //tabPanelSelectionChanged

  public void tabPanelSelectionChanging(TabPanelEvent tpe) {
  } //tabPanelSelectionChanging

  /** Handle change in text values..
   * @param textEvent TextEvent which represents the event
   */
  public void textValueChanged(TextEvent textEvent) {
    setChanged(true);
  } //textValueChanged

  /** Check to see if the collection frequency is valid
    * @return boolean True = valid.
    */
  private boolean validCollectionFrequency() {
    // need to make sure the collection frequency is not zero
    if (collectBtwButton.getState()) {
      // Between button selected
      if (((LWTextField) m_btwCollectCount).getText().length() == 0 || Integer.parseInt(((LWTextField) m_btwCollectCount).getText()) == 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0078"), 2056);
        collectOptionsPage.setSelected(true);
        ((LWTextComponent) m_btwCollectCount).requestFocus();
        return false;
      }
    } else {
      // Between button not selected
      if (((LWTextField) m_numCollectSamples).getText().length() == 0 || Integer.parseInt(((LWTextField) m_numCollectSamples).getText()) == 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0078"), 2056);
        collectOptionsPage.setSelected(true);
        ((LWTextComponent) m_numCollectSamples).requestFocus();
        return false;
      }
    }
    return true;
  } //validCollectionFrequency

  /** Check to see if the loader frequency is valid. Has the user set a
    * loader interval lower than the collection interval?
    * @return boolean True = valid.
    */
  private boolean validLoaderFrequency() {
    // need to make sure the loader frequency is not zero
    if (loadBtwButton.getState()) {
      // Between button selected
      if (((LWTextField) m_btwLoadCount).getText().length() == 0 || Integer.parseInt(((LWTextField) m_btwLoadCount).getText()) == 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0079"), 2056);
        loadOptionsPage.setSelected(true);
        ((LWTextComponent) m_btwLoadCount).requestFocus();
        return false;
      }
    } else {
      // Between button not selected
      if (((LWTextField) m_numLoaderPasses).getText().length() == 0 || Integer.parseInt(((LWTextField) m_numLoaderPasses).getText()) == 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0079"), 2056);
        loadOptionsPage.setSelected(true);
        ((LWTextComponent) m_numLoaderPasses).requestFocus();
        return false;
      }
    }

    int loadTime = 0;
    if (loadBtwButton.getState()) {
      loadTime = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(((LWTextField) m_btwLoadCount).getText()), setLoadUnits(GETUNIT, 0), true);
    } else {
      loadTime = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(((LWTextField) m_numLoaderPasses).getText()), setLoadUnits(GETUNIT, 0), false);
    }

    int collectTime = 0;
    if (collectBtwButton.getState()) {
      collectTime = m_collectInfo.getCollectIntervalSeconds(Integer.parseInt(((LWTextField) m_btwCollectCount).getText()), setCollectUnits(GETUNIT, 0), true);
    } else {
      collectTime = m_collectInfo.getCollectIntervalSeconds(Integer.parseInt(((LWTextField) m_numCollectSamples).getText()), setCollectUnits(GETUNIT, 0), false);
    }
    // The load interval must be strictly longer than the collection interval; equal intervals are
    // rejected as well.
    if (loadTime <= collectTime) {
      m_appContext.MessageBox(VtpStr.formatMessage("0080"), 1032);
      loadOptionsPage.setSelected(true);
      return false;
    }

    return true;
  } //validLoaderFrequency

  /** Checks for illegal purge policy changes
   */
  private boolean validPurgePolicies() {
    Vtd.TRACE("VtpOptionsPage.validPurgePolicies");
    // Make sure there is something going into the Highest Level field
    Enumeration aggLevel = m_loaderInfo.NewAgg().getElements();
    while (aggLevel.hasMoreElements()) {
      VtdAggregateItem aLevel = (VtdAggregateItem) aggLevel.nextElement();
      // Every non-negative aggregate level must keep at least one higher-level item; level -1 is
      // skipped.
      if (aLevel.getLevel() >= 0 && aLevel.getNumHigher() <= 0) {
        m_appContext.MessageBox(VtpStr.formatMessage("0076"));
        purgeOptionsPage.setSelected(true);
        return false;
      }
    }
    return true;
  } //validPurgePolicies

} //class VtpOptionsPage
