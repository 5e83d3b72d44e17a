/*
 * Presents a wizard page where the user picks default snapshot settings: a refresh group from a
 * list loaded by SQL, fast-refresh and updatable flags, a minimum-communication flag shown only
 * for an Oracle 8 server, and an optional storage clause edited in a separate dialog. Creation
 * builds and lays out the components, initialization fills the refresh-group list, and each
 * activation pulls the object's current defaults into _defaultSettings. Nothing reaches the wizard
 * object until this page is validated; then updateBackend copies the control states into
 * _defaultSettings and hands it back. The create-refresh-group button opens a property sheet and
 * then reloads the list.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSGDefaultsPage extends VtolRMWizardPage implements ItemListener, ActionListener
{

  /*
   * Components of this page
   */
  private EwtContainer _imagePanel;
  private EwtContainer _controlPanel;
  private EwtContainer _settingsPanel;
  
  private MultiLineLabel _label;
  
  private LWCheckbox _fastRefreshCB;
  private LWCheckbox _minCommCB;
  private LWCheckbox _updateableCB;
  private LWCheckbox _storageCB;

  private LWChoice _refGrpChoice;

  private LWButton _storageBtn;
  private LWButton _createRefreshBtn;

  private ImageBundle    m_imgBundle;
  
  /**
   * Shared by all instances of the page; supplies the page's labels, titles and group-box caption
   * through numbered keys.
   */
  private static MessageBundle   msgBundle                  = MessageBundle.getMessageBundle("Vtol");  
  private VbolSnapGroupWizObj    obj;
  private VtolSGWizSQLList       sqlList;
  /**
   * Set as a side effect of layoutComponents and read by updateBackend, so it stays false until
   * the page has been laid out. It decides both whether the minimum-communication checkbox is
   * shown and whether its state is saved.
   */
  private boolean                isOracle8 = false;
  /**
   * Storage clause chosen in the storage dialog. It is cleared when the storage checkbox is
   * unchecked, and it is copied into tabSpaceClause on validation.
   */
  private String                 _storageClause = "";
  /**
   * Settings edited by this page. The constructor's values are replaced by the object's own
   * defaults each time the page becomes active, so they only serve until then.
   */
  private SnapshotSettings       _defaultSettings;
  
  private VboDBServer m_server = null;
  private VdbIDLSession m_session = null;
  
  public VtolSGDefaultsPage(VbolSnapGroupWizObj obj, VboDBServer server, VdbIDLSession session)
  {
    // Server and session are kept so that the create-refresh-group sheet can be opened against the
    // same connection.
    super(msgBundle.getMessage("6032", false),obj);
        
    m_server = server;
    m_session = session;
    
    _defaultSettings = new SnapshotSettings("c","","",
                                            "",false,true,
                                            true,false,false,
                                            false,false,false);
                                          
    setPreviousDependent(false);
    this.obj = obj;
    sqlList = new VtolSGWizSQLList();
  }

  /**
   * Routes button clicks by their source. The storage button opens the storage dialog and the
   * create button opens the refresh-group sheet; other sources are ignored.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    if (actionEvent.getSource() == _storageBtn)
      onStorage();
      
    if (actionEvent.getSource() == _createRefreshBtn)
        onCreateRefreshGroup();
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Fills the refresh-group list. The components must already exist, because loadData clears and
   * refills _refGrpChoice.
   */
  protected void initializePage()
  {
     loadData(); 
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    if((itemEvent.getSource() == _storageCB))
    {
      // Unchecking discards any clause picked earlier, so updateBackend saves an empty clause
      // rather than a stale one. Checking the box again leaves the clause empty until the dialog
      // is confirmed.
      if (!_storageCB.getState())
      {
        _storageClause = "";
      }
      _storageBtn.setEnabled(_storageCB.getState());
    }
  }

  /**
   * Places the controls in a bordered settings panel inside the control panel. It reads every
   * component field, so onCreatePage must create them first.
   */
  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());
    
    /* 
     * layout FOR Settings Panel 
     */
    _settingsPanel.setLayout(new GridBagLayout());
    
    LWLabel refGrpLabel = new LWLabel(msgBundle.getMessage("3306",false)+":");
    refGrpLabel.setLabelFor(_refGrpChoice);
    
    _addComponent(_settingsPanel,
                  refGrpLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  2,
                  0,
                  1,
                  new Insets(5, 5, 2, 5),
                  0,
                  0,
                  1.0,
                  0.0);
                  
    _addComponent(_settingsPanel,
                  _refGrpChoice,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  1,
                  0,
                  2,
                  new Insets(2, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  0.0);

    _addComponent(_settingsPanel,
                  _createRefreshBtn,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  1,
                  2,
                  new Insets(2, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  0.0);
                  
    int tmp = 0;
    // Assignment, not comparison: the server check result is stored in the field that
    // updateBackend reads later. When it is true, the minimum-communication checkbox takes the
    // first checkbox position and tmp becomes 1.
    if (isOracle8 = isOracle8())
    {
        _addComponent(_settingsPanel,
                      _minCommCB,
                      GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL,
                      1,
                      2,
                      0,
                      3,
                      new Insets(5, 5, 5, 5),
                      0,
                      0,
                      1.0,
                      0.0);
        tmp = 1;
    }
    
    // The position arguments below add tmp, so the remaining checkboxes move down one row when the
    // extra checkbox is present. For example, the fast-refresh box uses 3 without it and 4 with
    // it, and the storage row moves from 5 to 6.
    _addComponent(_settingsPanel,
                  _fastRefreshCB,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,
                  2,
                  0,
                  3+tmp,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  0.0);
                  
    _addComponent(_settingsPanel,
                  _updateableCB,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  2,
                  0,
                  4+tmp,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  0.0);
                  
    _addComponent(_settingsPanel,
                  _storageCB,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  0,
                  5+tmp,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  0.0,
                  1.0);
                  
    _addComponent(_settingsPanel,
                  _storageBtn,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  1,
                  5+tmp,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  1.0);
    
    BorderPainter b = UIManager.createGroupBoxPainter(msgBundle.getMessage("6052",false));
    _settingsPanel.setBorderPainter(b);
    
    /*
     * layout for control panel
     */
    _addComponent(_controlPanel,
                  _label,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  1,
                  0,
                  0,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  0.5);
                                  
                                  
    _addComponent(_controlPanel,
                  _settingsPanel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  1,
                  1,
                  0,
                  1,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  1.0);

    setStandardLayout(_imagePanel, msgBundle.getMessage("6032",false), _controlPanel);
  }

  /**
   * Rebuilds the refresh-group list from the RefreshGroups query, taking column 0 of each row in
   * order. The list is cleared first so repeated calls do not duplicate entries, and a null result
   * leaves it empty. SQL and lost-connection errors are reported in a dialog, and the cursor is
   * reset after both the normal path and these handled errors.
   */
  private void loadData()
  {
    setWaitCursor();
    try
    {
      _refGrpChoice.removeAll();
      
      VdbStringResultSet res = doSQLQuery(sqlList.getSQLItem("RefreshGroups"));
  
      if (res != null)
      {
        for (int i=0; i < res.getNumRows(); i++)
        {
          _refGrpChoice.addItem(res.getItem(i,0));
        }
      }
    }
    catch (VdbSQLException sq)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), sq.reason, sq.sqlStmt);
    }
    catch (VdbLostConnectionException lost)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), lost.reason);
    }
    setDefaultCursor();
  }

  /**
   * Builds every control before layoutComponents, which uses them. The storage checkbox starts
   * unchecked and its button disabled, matching the rule kept by itemStateChanged. Only the
   * storage checkbox and the two buttons get listeners; the other controls are read only on
   * validation.
   */
  protected void onCreatePage()
  {
    // Create Components for the page
    _fastRefreshCB = new LWCheckbox(msgBundle.getMessage("6033", false));
    _minCommCB = new LWCheckbox(msgBundle.getMessage("9305", false));
    _minCommCB.setState(false);
    _updateableCB = new LWCheckbox(msgBundle.getMessage("8161", false));
    _storageCB = new LWCheckbox(msgBundle.getMessage("6034", false));
    
    _storageBtn = new LWButton(msgBundle.getMessage("9032", false)+"...");
    _storageCB.setState(false);
    _storageBtn.setEnabled(false);
    
    _controlPanel = new EwtContainer();
    _settingsPanel = new EwtContainer();
    
    _refGrpChoice = new LWChoice();
    
    _label = new MultiLineLabel(msgBundle.getMessage("6035", false));
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    
    _createRefreshBtn = new LWButton(msgBundle.getMessage("9031", false)+"...");

    _storageCB.addItemListener(this);
    _storageBtn.addActionListener(this);
    _createRefreshBtn.addActionListener(this);

    // Create the page standard components and layout everything
    _imagePanel = createImagePanel(this.getImgBundle().getImage("2022"));
    layoutComponents();
  }
  
  /** This method is used to bring up the Create Refresh Group dialog */
  private void onCreateRefreshGroup()
  {
      // Creates a new refresh-group object from the stored session and server and shows its
      // property sheet modally over this page's frame.
      VtoObject refGrpObj = RMUtility.createVtoObject("oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup", m_session, m_server);
      
      VtolRMPropertySheet propertySheet = (VtolRMPropertySheet)refGrpObj.getPropertySheet(getImageLoader());      
      propertySheet.createModal(refGrpObj,getAFrame());      
      
      // Reloads the list afterwards so that a newly created group can be selected. The reload runs
      // whether or not anything was created.
      loadData();
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // Takes the object's current defaults each time the page is shown, so settings saved earlier
    // by updateBackend reappear here and the storage dialog starts from them.
    _defaultSettings = obj.getDefaultSnapshotSettings();
  }

  private void onStorage()
  {
    // The dialog works on a snapshot, so a placeholder snapshot named DUMMY wraps the current
    // default settings. It is passed as both dialog arguments and is never stored.
    VbolWizSnapshot tmp = new VbolWizSnapshot("DUMMY","DUMMY",
                                              _defaultSettings);
                                              
    VtolStorageDialog sp = new VtolStorageDialog(this.getAFrame(),
															   msgBundle.getMessage("6026",false),
														   	   tmp,
														   	   tmp);
														   	   
    int result = sp.doModal();
    
    // 0 means the dialog was confirmed
    if (result == 0)
    {
        // Only the clause is taken from the edited settings; it reaches the object later through
        // updateBackend.
        _storageClause = tmp.settings.tabSpaceClause;
    }
  }

  // define all help information related to the page. 
  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtolSGDefaultsPage");
  }

  public void setObject(VboObject vboObject)
  {
    obj = VbolSnapGroupWizObjHelper.narrow(vboObject);
  }

  /**
   * Copies the control states into _defaultSettings and writes the result to the object. Alias and
   * where clause are always blanked. Minimum communication is saved only when isOracle8 was set
   * during layout; otherwise it is forced to false.
   */
  private void updateBackend()
  {
    VxxtTRACE.out("updatebackend _storageClause = "+_storageClause);
    _defaultSettings.baseTableAlias = "";
    _defaultSettings.whereClause = "";
    _defaultSettings.tabSpaceClause = _storageClause;
    _defaultSettings.refreshGroup = _refGrpChoice.getSelectedItem();
    _defaultSettings.bIsUpdatable = _updateableCB.getState();
    _defaultSettings.bFastRefresh = _fastRefreshCB.getState();
    if (isOracle8)
    {
      _defaultSettings.bMinComm = _minCommCB.getState();
    }
    else
    {
      _defaultSettings.bMinComm = false;
    }
    
    obj.setDefaultSnapshotSettings(_defaultSettings);
  }

  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    VxxtTRACE.out("VtolSGDefaultsPage.wizardValidatePage");
    // The backend is written only for the validate event when this page is the one being validated, so
    // other events and other pages leave the settings alone.
    if (wizardEvent.getID() == WizardValidateEvent.VALIDATE_PAGE)
    {
      if (wizardEvent.getPage() == this)
      {
        updateBackend();
      }
    }
  }
}
