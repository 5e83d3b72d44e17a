/*
 * Shows a wizard page where the user picks database objects for a streams setup from a shuttle
 * panel and sets two copy options with checkboxes. onCreatePage stacks a description label, the
 * shuttle and the two checkboxes in one column. The first onSetActive fills the shuttle and
 * expands the session user's schema. Each checkbox change is written straight into the setup
 * object. wizardValidatePage cancels the page change when nothing is selected; otherwise it stores
 * the selected names and types on both the setup object and the wizard object.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself on the shuttle's destination data source in initializeShuttles, but every data
 * source callback below is empty; only the checkbox item events do work.
 */
public class VtolStreamsSetupObjSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener,
    ItemListener
{
  /**
   *  session;
   */
  VdbIDLSession m_session;

  /**
   * Passed unchanged to the shuttle panel when it is built.
   */
  EMClient m_client;
  /**
   * Vbol Object.
   */


  private VbolStreamsSetup m_obj;
  /**
   * Wizard-wide object that stores page indices for back navigation and receives the final object
   * selection.
   */
  private VtolStreamsSetupWizardObject vtoObj;
  /**
   * Set as the content pane's layout in onCreatePage; addComponent registers constraints on it, so
   * it only affects containers that use this layout.
   */
  private GridBagLayout                gridbag            = new GridBagLayout();
  /**
   * One constraints object shared by every addComponent call; each call overwrites all of its
   * fields.
   */
  private GridBagConstraints c           = new GridBagConstraints();
                                                        //for laying out components

  /**
   * ImageBundle .
   */

  private ImageBundle                  m_imgBundle        = null;

  /**
   * A panel for choosing output objects
   */

  private VtolStreamsObjectsShuttlePanel m_shuttlePanel = null;

  private boolean m_mustWizFinish   = false;

  /**
   * Becomes true once a non-empty schema name has been worked out, so later calls to
   * initializeShuttles reuse schemaLabel.
   */
  private boolean m_schemaFound = false;

  /**
   * Schema whose node is expanded in the shuttle's source tree.
   */
  private String schemaLabel = "";

  private boolean                      m_bInSetActive     = false;

  /**
   * Whether the shuttle has already been filled.
   */

  private boolean                      m_bStatsShuttleInitialized = false;

  /**
   * Parent dialog .
   */

  private BufferedDialog               m_dialog;

  /**
   * Copy Existing Data checkbox.
   */

  private LWCheckbox                   m_copyChkbox;

  /**
   * Copy Definition checkbox.
   */

  private LWCheckbox                   m_copyDefinitionChkbox;

  /**
   * Message Bundle
   */

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  // ==========================================================================
  // ================= "Structors" ===========================================
  // ==========================================================================

  /**
   * Constructor
   * @param obj     - DBOBject relevant to this page.
   * @param vtoObj  - Wizard object
   * @param session - DB session
   * @param client  - EM client
   */

  public VtolStreamsSetupObjSelPage(VbolStreamsSetup obj, VtolStreamsSetupWizardObject vtoObj,VdbIDLSession session, EMClient client)
  {
    // Uses message "8897" as the page title, the same key that getTitle returns.
    super(s_msgBundle.getMessage("8897",false), obj);
    m_session = session;
    m_client = client;
    this.vtoObj = vtoObj;
    this.m_obj = obj;
  }

  // ==========================================================================
  // ================= Public methods ========================================
  // ==========================================================================
  protected void addComponent(Container container, Component component,
                            int anchor,
                            int fill, int gridheight, int gridwidth,
                            int gridx, int gridy,
                            Insets   insets,
                            int ipadx, int ipady, double weightx, double weighty)
  {


    // All eleven fields are set on each call, so nothing from the previous component carries over.
    // onCreatePage passes gridx/gridy -1 (RELATIVE) and gridwidth 0 (REMAINDER), so each component
    // fills a whole row below the previous one.
    c.anchor     = anchor;
    c.fill       = fill;
    c.gridheight = gridheight;
    c.gridwidth  = gridwidth;
    c.gridx      = gridx;
    c.gridy      = gridy;
    c.insets     = insets;
    c.ipadx      = ipadx;
    c.ipady      = ipady;
    c.weightx    = weightx;
    c.weighty    = weighty;

    // Constraints are registered before the component is added, and they only take effect if the
    // container uses gridbag.
    gridbag.setConstraints(component, c);
    container.add(component);
  }
  // ==========================================================================
  // ================= implements  TwoDDataSourceListener Intefaces ==========
  // ==========================================================================

  public void columnsAdded(TwoDDataSourceEvent event) {
  }
  public void columnsRemoved(TwoDDataSourceEvent event) {
  }
  // ==========================================================================
  // ================= internal/protected methods =============================
  // ==========================================================================

  VtolStreamsObjectsShuttlePanel createShuttle(boolean initial)
  {
    // The same icon array is passed to the shuttle for both source and destination items.
    Image[] destItemIcons = getDestItemIcons();
    // isPrivilegedUser always returns true here, so the shuttle is always built in privileged
    // mode.
    VtolStreamsObjectsShuttlePanel tmpShuttle = new VtolStreamsObjectsShuttlePanel(destItemIcons, destItemIcons, m_session, m_client,
                                                                          isPrivilegedUser());
    return (tmpShuttle);
  }


  /**
   * getDestItemIcons.
   * @return icons for Destination panel.
   */

  public Image[] getDestItemIcons()
  {
    // Six slots; if no image bundle is available, every slot stays null and the array is still
    // returned.
    Image[] images = new Image[6];
    ImageBundle imgBundle = getImgBundle();

    if (imgBundle != null)
    {
      // Slots 0–3 come from the cached "Vtos" bundle and slots 4–5 from a "Vta" bundle.
      images[0] = imgBundle.getImage("1303");
      images[1] = imgBundle.getImage("1304");

      images[2] = imgBundle.getImage("1305");
      images[3] = imgBundle.getImage("1313");
      images[3] = imgBundle.getImage("1313");

      // This bundle is created again on every call and is not cached the way getImgBundle caches
      // its own.
      ImageBundle vtaImgBundle = new ImageBundle(getImageLoader(),"Vta");

      images[4] = vtaImgBundle.getImage("2100");
      images[5] = vtaImgBundle.getImage("2250");
    }

    return (images);
  }

  /**
   * getDestinationItems.
   * @return getDestinationItems .
   */

  public String []  getDestinationItems()
  {
    String []   items      =  null;

    // Returns null until onCreatePage has created the shuttle; wizardValidatePage treats null the
    // same as an empty selection.
    if (m_shuttlePanel != null)
    {
      // wizardValidatePage reads this array in step with getDestinationTypes, using the same index
      // for both.
      items = (( VtosAnalyzeObjectsShuttlePanelBase )m_shuttlePanel).getDestinationItems();
    }

    return (items);
  }

  /**
   * getDestinationTypes.
   * @return Types of destination items
   */

  public short []  getDestinationTypes()
  {
    short []    types =  null;

    if (m_shuttlePanel != null)
    {
      types = (( VtosAnalyzeObjectsShuttlePanelBase )m_shuttlePanel).getDestinationTypes();
    }

    return (types);
  }

  /**
   * Host Image Bundle
   */

  protected ImageBundle getImgBundle()
  {
    // Creates the "Vtos" bundle on first use and reuses it on every later call.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtos");
    }

    return (m_imgBundle);
  }

  /**
   * Gets index of the next page.
   * @return 0-based page index
   */

  public int getNextPageIndex()
  {
    // The next page is always index 5, whatever was selected. This page's index is saved on the
    // wizard object so a later back step can return here.
    int thisPageIndex = getIndex();
    int nextIndex =-1;
    nextIndex=5;
    vtoObj.saveCurrentPageIndex(thisPageIndex);

    return nextIndex;

  }

  protected VboObject getObject()
  {
    return (m_obj);
  }

  /**
   * Gets index of previous page.
   * @return 0-based page index
   */

  public int getPreviousPageIndex()
  {
    // Reads the index stored on the wizard object and then removes it, so each back step uses up
    // one saved entry.
    int tmpIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return tmpIndex;
  }
  /**
   * Returns the title that appears on the tab for this page.
   * @return title <I>- String</I>
   */

  public String getTitle()
  {
    String title = "";

    // Returns an empty title if no message bundle is available.
    if (s_msgBundle != null)
    {
      title = s_msgBundle.getMessage("8897",false);
    }

    return (title);
  }

  /**
   * Synchronize page with obj;
   */

  protected void    initializePage()
  {
    // Re-initializes the shuttle, then writes the copy-data checkbox state into the setup object.
    // Both checkboxes must already exist, so onCreatePage has to run first.
    if (m_shuttlePanel != null)
    {
      (( VtosAnalyzeObjectsShuttlePanelBase )m_shuttlePanel).initializePanel();
    }

    // Writes the copy-data flag even if the box was never clicked, so the setup object starts with
    // the box's default checked state.
    onCopyExistingData();
     setInitialFocus();
  }

  /**
   * Loads the shuttle's source side, listens for destination changes, turns off "move all" and
   * expands the user's schema.
   */
  private void initializeShuttles(VtolStreamsObjectsShuttlePanel panel) 
  {
    if (panel != null)
    {
      String dbName = "";

      (( VtosAnalyzeObjectsShuttlePanelBase )panel).setSourceItems(null);
      (( VtosAnalyzeObjectsShuttlePanelBase )panel).onCreatePanel();

      (( VtosAnalyzeObjectsShuttlePanelBase )panel).addDestDataSourceListener(this);
      (( VtosAnalyzeObjectsShuttlePanelBase )panel).setMoveAllAllowed(false);

      // Works out the schema only once. A login of "internal", in any case, maps to SYS; for
      // example, "Internal" becomes "SYS". A null or empty user name leaves m_schemaFound false,
      // so no node is expanded.
      if (!m_schemaFound)
      {
        schemaLabel =  m_session.getUsername();
        if((schemaLabel != null) && (schemaLabel.equalsIgnoreCase("internal"))){
          schemaLabel  = "SYS";
        }
        if (schemaLabel != null && !schemaLabel.equals(""))
        {
          m_schemaFound = true;
        }
      }
      if (m_schemaFound)
      {
        // Expands that schema's node in the source tree so its objects are visible straight away.
        panel.setSourceItemExpanded(schemaLabel, true);

      }
     
    }

  }

  /**
   * invalidateCells .
   * @param event passed to the handler
   */

  public void invalidateCells(TwoDDataSourceEvent event)
  {
  }

  /**
   * invalidateColumns .
   * @param event  passed to the handler
   */

  public void invalidateColumns(TwoDDataSourceEvent event)
  {
  }

  /**
   * invalidateRows .
   * @param event passed to the handler
   */

  public void invalidateRows(TwoDDataSourceEvent event)
  {
  }

  /**
   * isPrivilegedUser .
   * @return always true.
   */

  protected boolean isPrivilegedUser()
  {
    return true;
  }

  /**
   * itemStateChanged .
   * @param a_evt passed to the handler
   */

  public void itemStateChanged(ItemEvent a_evt)
  {

    // Tells the two checkboxes apart by comparing the event source with each checkbox field.
    if (a_evt.getSource() == m_copyChkbox)
    {
      onCopyExistingData();
    }
    else if (a_evt.getSource() == m_copyDefinitionChkbox)
    {
      onCopyDefinition();
    }
  }

  /**
   * onCopyDefinition.
   */

  private void onCopyDefinition()
  {
    try
    {
      // If the setup object throws, the exception is only traced, and the checkbox keeps its new
      // state without the setup object being updated.
      m_obj.setCopyDefinition(m_copyDefinitionChkbox.getState());
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtolStreamsSetupObjSelPage.onCopyDefinition: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * onCopyExistingData.
   */

  private void onCopyExistingData()
  {


    // Reads the current state, which starts as checked, and hands it to the setup object.
    boolean copyData = m_copyChkbox.getState();

    try
    {

    System.out.println("  ---------------------- m_copyChkbox : " + copyData);
      m_obj.setCopyExistingData(copyData);
     
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VtolStreamsSetupObjSelPage.onCopyExistingData: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * On Create Page method.
   */

  protected void onCreatePage()
  {
    /* Gets the content pane . */

    Container contentPane = (EwtContainer)getContent();
    // The layout must be set before any component is added, because addComponent registers
    // constraints on gridbag.
    contentPane.setLayout( gridbag );

    /*
     * Add the Long Description Multiline Label.
     * New label goes after the last previous
     */

    String pageInstr = s_msgBundle.getMessage("8893",false);

    // A word-wrapping label whose minimum size is its preferred size, so the instruction text is
    // not squeezed.
    VtxConstrainedMLLabel m_descriptionLabel = new VtxConstrainedMLLabel(pageInstr);
    m_descriptionLabel.setTextWrapper(WordWrapper.getTextWrapper());
    m_descriptionLabel.setMinimumPreferred(true);
    // Anchored west and filling horizontally with weighty 0, so the label keeps its own height
    // while the shuttle takes the extra vertical space.
    addComponent(contentPane,m_descriptionLabel,
                 GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,
                 1,  0,  -1, -1,
                 new Insets( 0, 0, 0, 0),
                 0, 0,
                 1.0, 0.0);

    /* Shuttle Panel */

    m_shuttlePanel = createShuttle(true);

    // The only component with weighty 1.0 and fill BOTH, so all extra height and width go to the
    // shuttle.
    addComponent(contentPane,m_shuttlePanel,
                 GridBagConstraints.WEST,    GridBagConstraints.BOTH,
                 1,  0,  -1, -1,
                 new Insets( 0, 0, 0, 0),
                 0, 0,
                 1.0, 1.0);
    
    
    //Add copy definition checkbox;

    String copyDefinitionText = s_msgBundle.getMessage("10062", false);
    // Copy-definition starts unchecked; its state reaches the setup object only when the user
    // toggles it.
    m_copyDefinitionChkbox = new LWCheckbox(copyDefinitionText,false);
    m_copyDefinitionChkbox.addItemListener(this);
    addComponent(contentPane,m_copyDefinitionChkbox,
                 GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,
                 1,  0,  -1, -1,
                 new Insets( 0, 0, 0, 0),
                 0, 0,
                 1.0, 0.0);

    // --------------------------- Checkbox for copy existing data/       
    String copyText = s_msgBundle.getMessage("8957", false);
    // Copy-existing-data starts checked; initializePage also writes its initial state into the
    // setup object.
    m_copyChkbox = new LWCheckbox(copyText,true);
    m_copyChkbox.addItemListener(this);
    addComponent(contentPane,m_copyChkbox,
                 GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,
                 1,  0,  -1, -1,
                 new Insets( 0, 0, 0, 0),
                 0, 0,
                 1.0, 0.0);
    
  }

  /**
   * onSetActive Method.
   */

  public void onSetActive()
  {


         // Finds the wizard dialog on first activation and keeps it, because the cursor changes
         // here and in wizardValidatePage need it.
         if (m_dialog == null)
              m_dialog = (BufferedDialog)getWizard().getWizDialog();

            // set cursor
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog );

             // fill the shuttle only once
             if (!m_bStatsShuttleInitialized) {
                 // The flag is set after the fill, so later activations skip the database-driven
                 // fill; validate() then re-lays out the newly filled panel.
                 initializeShuttles(m_shuttlePanel);
                 m_bStatsShuttleInitialized = true;
                 ((EwtComponent) m_shuttlePanel).validate();
                 }


    // The base class activation runs after the shuttle is filled.
    super.onSetActive();

    setInitialFocus();

    // Restores the normal cursor once loading and focus are finished.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }

  /**
   * rowsAdded.
   * @param event passed to listeners
   */

  public void rowsAdded(TwoDDataSourceEvent event)
  {

  }

  /**
   * rowsRemoved.
   * @param event passed to listener
   */

  public void rowsRemoved(TwoDDataSourceEvent event)
  {
  }

  /**
   * setEditable.
   * @param a_bEditable to enable
   */

  public void setEditable(boolean a_bEditable)
  {
    // Does nothing before onCreatePage has created the shuttle.
    if (m_shuttlePanel != null)
    {
      (( VtosAnalyzeObjectsShuttlePanelBase )m_shuttlePanel).setEditable(a_bEditable);
    }
  }

  /**
   * setHelp().
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolStreamsSetupObjSelPage");

  }

  /**
   * setInitialFocus.
   *Set the initial Focus
   */

  public void  setInitialFocus()
  {
    if (m_shuttlePanel != null)
    {
         ( ( Component ) m_shuttlePanel ).requestFocus();
    }
  }

  /**
   * setObject method.
   * @param a_obj to set
   */

  public void setObject(VboObject a_obj)
  {
    // Narrows the generic object to the streams setup type that the checkbox handlers and
    // validation use.
    m_obj = VbolStreamsSetupHelper.narrow(a_obj);
  }

  // ==========================================================================
  // ================= PROTECTED WLL CALLBACKS ===============================
  // ==========================================================================

  /**
   * wizardValidatePage Handler.
   * Handles WizardValidatePage event
   * @param a_evt Wizard Event
   */

  public void  wizardValidatePage(WizardEvent a_evt)
  {
    // set cursor
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
    // Shows the wait cursor while the selection is checked and stored.
    try
    {
      String[] selNames = getDestinationItems();
      short[] selTypes = getDestinationTypes();

      // Validate the selections
      if (selNames == null || selNames.length == 0)
      {
        //  Error dialog to be displayed
        Component content = getContent();

        // The parent frame of the page content is used as the owner and centering target of the
        // alert.
        BufferedFrame parent = VtxWindowsUtil.getFrame(content);


        AppAlert alert = new AppAlert(parent, 0, 4);
        alert.setMessage(s_msgBundle.getMessage("8898",false));
        WindowUtils.centerWindow(alert, parent);

        alert.runAlert();

        // Restores the cursor before cancelling, because the return below skips the final reset.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);

        ((Cancelable)a_evt).cancel();

        // Cancelling the event keeps the wizard on this page, and nothing is stored.
        return;
      }

      // selTypes is indexed with the same i, so it must be at least as long as selNames.
      for (int i=0; i < selNames.length; i++) {
         System.out.println("selNames "+ i +" : " + selNames[i]);
          System.out.println("selTypes "+ i +" : " +  selTypes[i]); 
      }




      // If the setup object throws, vtoObj is not updated and the event is not cancelled.
      m_obj.setSelectedObjectsNamesAndTypes(selNames, selTypes);
      vtoObj.setSelectedObjectsNamesAndTypes(selNames, selTypes);
    }
    catch (VboInsufficientInitException insufficientInitException)
    {
      VxxtTRACE.out("VtolStreamsSetupWizardSelPage.InsufficientInitException: " + insufficientInitException.getMessage());
      insufficientInitException.printStackTrace();
    }
    // Reached on success and after a caught exception, but not on the empty-selection path, which
    // returned earlier.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);

  }
}
