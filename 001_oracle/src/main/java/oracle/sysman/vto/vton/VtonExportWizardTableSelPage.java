/*
 * Builds and runs a wizard page where the user picks the tables to export, using a shuttle panel
 * whose destination list holds the chosen tables. onCreatePage reads the export object's stored
 * table list and splits it into names. It fills the destination side and expands the tree node of
 * the first schema it finds, or of the object's owner. The page listens to the destination data
 * source, so each row added or removed updates the shared must-finish flag through vtoObj. On
 * validation the destination items are joined back into a quoted, parenthesised list and written
 * to the export object, or the step is cancelled with an alert when nothing is chosen.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardTableSelPage extends VtoDBDynamicWizardPage
                                        implements TwoDDataSourceListener  
{
  /**
   * Shared by every instance; it supplies the page title, the intro text and the empty-selection
   * alert message.
   */
  private static MessageBundle m_msgBundle         = MessageBundle.getMessageBundle("Vton");

  VdbIDLSession            m_session ;
  EMClient                 m_client;

  /**
   * Export object that the page reads tables and owner from and writes the selection to; setObject
   * replaces it.
   */
  private oracle.sysman.vbo.vbon.VbonExport _obj = null;
  /**
   * Wizard-wide state holding the page-index history, the must-finish flag, and the read-only and
   * privilege flags. Only the second and third constructors set it.
   */
  private VtonExportWizardObject            vtoObj;
  /**
   * One layout is shared by the intro label and the shuttle panel, so both are placed through the
   * same constraints in onCreatePage.
   */
  private GridBagLayout                                 gridbag     = new GridBagLayout();
  private ImageBundle                      m_imgBundle              = null;
  /**
   * Stays null until onCreatePage runs, which is why the other methods test it before use.
   */
  private VtonTablesShuttlePanel           m_shuttlePanel           = null;
  /**
   * Decides whether initializePage gives the panel focus or locks it with setEditable(false).
   */
  private boolean                          m_editable               = true;
  /**
   * Records the wizard's must-finish state when the page became active; setWizFinishState clears
   * vtoObj's flag only while this is false.
   */
  private boolean                          m_mustWizFinish          = false;
  /**
   * Set once a schema name comes from a qualified table name or from the owner; it decides whether
   * a source tree node is expanded.
   */
  private boolean                          m_schemaFound            = false;
  

  /**
   * The title argument is ignored and message "3274" is used instead; vtoObj stays null and the
   * page stays editable.
   */
  public VtonExportWizardTableSelPage(String title,  
                                      VbonExport bean, VdbIDLSession session, EMClient client)
  {
    super(VtonExportWizardTableSelPage.m_msgBundle.getMessage("3274",false),bean);
    m_session = session;
    m_client = client;
    _obj = bean;
  }

  /**
   * Editability follows the wizard's read-only flag.
   */
  public VtonExportWizardTableSelPage(VbonExport bean,  
                                      VtonExportWizardObject vObj, VdbIDLSession session, EMClient client)
  {
    super(VtonExportWizardTableSelPage.m_msgBundle.getMessage("3274",false),bean);
    m_session = session;
    m_client = client;
    vtoObj = vObj;
    _obj = bean;
    m_editable = !vtoObj.isWizardReadOnly(); 
  }
  
  /**
   * The caller's editable value is used in place of the wizard's read-only flag.
   */
  public VtonExportWizardTableSelPage(VbonExport bean,  
                                      VtonExportWizardObject vObj, VdbIDLSession session, EMClient client, 
                                      boolean editable)
  {
    super(VtonExportWizardTableSelPage.m_msgBundle.getMessage("3274",false), bean);
    m_session = session;
    m_client = client;
    vtoObj = vObj;
    _obj = bean;
    m_editable = editable;
  }
  
  /**
   * Column changes do not matter here; only the row callbacks react to events.
   */
  public void columnsAdded(TwoDDataSourceEvent event) {
  }
  
  public void columnsRemoved(TwoDDataSourceEvent event) {
  }
  
  public EMClient getClientComponent()
  {
    return m_client; 
  }
  
  /**
   * Returns null before the panel exists; wizardValidatePage treats null and an empty array the
   * same way.
   */
  public String [] getDestinationItems()
  {
    String [] destItems = null;
    if (m_shuttlePanel != null)
    {
      destItems = ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).getDestinationItems();
    }
    return destItems;
  }
  
  /**
   * Banner image for createPagePanel; null when no image bundle is available.
   */
  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    
    if (imgBundle != null) 
    {
      image = imgBundle.getImage("2004"); // $NON-NLS-1$
    }
    return image;
  }
  
  /**
   * Created lazily on first use and then reused by getImage and getItemIcons.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }
  
  protected String getIntroText()
  {
    String introText = "";
    
    if (m_msgBundle != null)
    {
      introText = m_msgBundle.getMessage("3276",false);
    }
    return introText;
  }
  
  /**
   * The same two icons are passed as both icon sets of the shuttle panel; both entries stay null
   * if there is no bundle.
   */
  public Image [] getItemIcons()
  {
    Image [] icons = new Image[2];
    Image image;
    ImageBundle imgBundle = getImgBundle();
    
    if (imgBundle != null) 
    {
      image = imgBundle.getImage("1002");
      icons[0] = image;
      image = imgBundle.getImage("1003");
      icons[1] = image;
    }
    return icons;
  }
  
  /**
   * Pushes the current index onto vtoObj's history so the next page can step back, then moves to
   * the fixed index 6.
   */
  public int getNextPageIndex()
  {
    int currIndex = getIndex();
    int nextIndex = 6;

    vtoObj.saveCurrentPageIndex(currIndex);
    
    return nextIndex;
  }
  
  protected VboObject getObject()
  {
    return _obj;
  }
  
  /**
   * Pops one entry from vtoObj's history to stay in step with getNextPageIndex, but returns the
   * fixed index 2 whatever the stored value was.
   */
  public int getPreviousPageIndex()
  {
    vtoObj.getPreviousPageIndex();
    
    int prevIndex = 2;
    vtoObj.removePreviousPageIndex();
    
    return prevIndex;
  }
  
  public String getTitle() 
  {
    String title = "";
    if (m_msgBundle != null) title = m_msgBundle.getMessage("3275",false);
    return title;
  }
  
  /**
   * Resets the panel and reinitialises the export object at level 1. It then focuses the panel, or
   * disables it when the page is read-only.
   */
  protected void initializePage() 
  {
    try
    {
      if (m_shuttlePanel != null)
      {
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).initializePanel();
      }
      ((ServerObject) _obj).isCreating();
      
      ((VboObject) _obj).init(1);
    }
    catch(VboInitFailureException e)
    {
      // An init failure is only traced, so the focus or editability step below still runs.
      VxxtTRACE.out("Exception: VtonExportWizardTableSelPage.initializePage: " + e.getMessage()); 
      e.printStackTrace();
    }

    if(m_editable)
      setInitialFocus();
    else
      setEditable(m_editable);
  }

  public void invalidateCells(TwoDDataSourceEvent event) {
  }

  public void invalidateColumns(TwoDDataSourceEvent event) {
  }

  public void invalidateRows(TwoDDataSourceEvent event) {
  }

  /**
   * Passed to the shuttle panel constructor; it is false when there is no wizard object.
   */
  protected boolean isPrivilegedUser()
  {
    if (vtoObj != null)
      return vtoObj.isPrivilegedUser();
    else
      return false;
  }
  
  /**
   * Stacks the intro label above the shuttle panel. The label takes one full row at its natural
   * height, and the panel takes the remaining space.
   */
  protected void onCreatePage()
  {
    Container     panel = createTitledPanel();
    
    createPagePanel(getImage(), panel);
    
    Container 		contentPane = new EwtContainer();
    contentPane.setLayout(gridbag);
    panel.add(contentPane, BorderLayout.CENTER);

    LWLabel comp = new LWLabel(getIntroText());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor    = GridBagConstraints.NORTHWEST;
    c.fill      = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    // REMAINDER ends the row after each component, so the label and the panel are stacked
    // vertically.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridx     = c.RELATIVE;
    c.gridy     = c.RELATIVE;
    c.insets    = new java.awt.Insets(0,0,0,0);
    c.ipadx     = 0;
    c.ipady     = 0;
    c.weightx   = 1.0;
    c.weighty   = 0.0;
    gridbag.setConstraints(comp, c);
    contentPane.add(comp);

    String 			source[];

    Image[] icons = getItemIcons();
    // No source items are passed in; only the destination side is filled from stored data here.
    source = null;
    m_shuttlePanel = new VtonTablesShuttlePanel(
                                icons,
                                icons,
                                m_session, 
                                m_client,
                                isPrivilegedUser());

    // get tables being set previously if any;
    // put them into destination and expand the
    // tree of the corresponding schema
    if (m_shuttlePanel != null)
    {
      try
      {
        // The object is initialised before getTables so the stored selection can be read.
        _obj.init(1);
        
        String tables = _obj.getTables();

        // Splits on commas, whitespace, parentheses and double quotes, so a stored value like
        // ("A.T1",\n"B.T2") yields A.T1 and B.T2.
        StringTokenizer tokenizer = new StringTokenizer(tables, ", \t\n\r()\"");
        // Collects names in their stored order, which becomes the destination order.
        Vector vec = new Vector();
        String schema = "";
        
        while(tokenizer.hasMoreTokens())
        {
          String table = tokenizer.nextToken();
          if (table != null && !table.equals(""))
          {
            vec.addElement(table);
            // Only the first name with a non-empty prefix before a dot sets the schema. For T1,
            // B.T2, C.T3 the schema is B; a name such as .T gives an empty prefix, so the search
            // continues.
            if (!m_schemaFound)
            {
              int index = table.indexOf(".");
              if (index != -1) 
              {
                schema = (table.substring(0, index));
                if (schema != null && !schema.equals("")) // schema found
                {
                  m_schemaFound = true;
                }
              }
            }
          }
        }
        // Copies the vector into the array form that setDestinationItems takes.
        int sizeVec = vec.size();
        String [] destItems = new String[sizeVec];
        for (int i=0; i<sizeVec; i++)
        {
          destItems[i] = (String)vec.elementAt(i);
        }
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setDestinationItems(destItems); 
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setSourceItems(source);
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).onCreatePanel();
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).addDestDataSourceListener(this);
        ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setMoveAllAllowed(false);
        
        // When no stored name was qualified, the owner is used as the schema to expand.
        if (!m_schemaFound) // source schema not found
        {
          schema = _obj.getOwner();
          if (schema != null && !schema.equals("")) // source schema has been set
          {
            m_schemaFound = true;
          }
        }
        // Expands that schema's node in the source tree so its tables are visible next to the
        // prefilled destination.
        if (m_schemaFound)
        {
          ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setSourceItemExpanded(schema, true);
        }
      }
      catch(VboInitFailureException e)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + e.getMessage()); 
        e.printStackTrace();
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + e.getMessage()); 
        e.printStackTrace();
      }
    }
    
    // Reuses the label's constraints with BOTH fill and weighty 1, so the panel takes all extra
    // vertical space below the fixed-height label.
    c.fill    = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    gridbag.setConstraints((Component) m_shuttlePanel, c);
    contentPane.add((Component) m_shuttlePanel);

  }
  
  /**
   * Refocuses the panel each time the page is shown. It records the wizard's must-finish state
   * only when the wizard has a must-finish page index, that is, when the index is not -1.
   */
  public void onSetActive()
  {
    super.onSetActive();
    setInitialFocus();
    
    if (((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
    {
      m_mustWizFinish = ((Wizard)getWizard()).getMustFinish();
    }
    else
    {
      m_mustWizFinish = false;
    }
  }

  /**
   * Reacts only to events from the destination list, so changes on the source tree leave the
   * finish state alone.
   */
  public void rowsAdded(TwoDDataSourceEvent event) 
  {
    if (m_shuttlePanel != null) 
    {
      if (((VtonDTreeImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(event))
      {
        setWizFinishState(event);
      }
    }
  }
  
  public void rowsRemoved(TwoDDataSourceEvent event) 
  {
    if (m_shuttlePanel != null)
    {
      if (((VtonDTreeImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(event))
      {
        setWizFinishState(event);
      }
    }
  }
  
  public void setEditable(boolean editable)
  {
    if (m_shuttlePanel != null)
    {
      ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setEditable(editable);
    }
  }
  
  protected void setHelp() 
  {
    setHelpBook("master");  //$NON-NLS-1$
    setHelpTopic("VtonExportWizardTableSelectionPage");  //$NON-NLS-1$
  }
  
  public void setInitialFocus()
  {   
    if (m_shuttlePanel != null) 
    {
      ((Component)m_shuttlePanel).requestFocus();
    }
  }
  
  public void setObject(VboObject object) 
  {
    _obj = VbonExportHelper.narrow(object);
  }
  
  /**
   * An empty destination forces must-finish on. A non-empty one clears it only if the wizard was
   * not already in must-finish when the page was activated. For example, 0 rows sets true; 3 rows
   * with m_mustWizFinish false sets false; 3 rows with it true leaves the flag untouched.
   */
  private void setWizFinishState(TwoDDataSourceEvent event)
  {
    if (event != null)
    {
      int rowCount = 0;
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource) event.getTwoDDataSource();
      if (ds != null)
        rowCount = ds.getRowCount();

      if (rowCount == 0)
      {
        vtoObj.setMustFinish(true);
      }
      else if (!m_mustWizFinish)
      {
        vtoObj.setMustFinish(false);
      }
    }
  }
  
  /**
   * Does nothing without an export object. Otherwise it blocks an empty selection or stores the
   * chosen tables.
   */
  public void wizardValidatePage(WizardEvent event) 
  {
    if (_obj == null)
      return;
    
    try 
    {
      String [] destItems = getDestinationItems();

      // With no table chosen, the user is alerted and the event is cancelled so the wizard stays
      // on this page.
      if (destItems == null || destItems.length == 0)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
        AppAlert appAlert = new AppAlert(frame, 0, 4);
        appAlert.setMessage(VtonExportWizardTableSelPage.m_msgBundle.getMessage("2001",false));

        WindowUtils.centerWindow(appAlert, frame);
        appAlert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        Cancelable cancelableEvent = (Cancelable)event; 
        cancelableEvent.cancel();
      }
      else
      {
        // Builds the same format that onCreatePage splits: items A.T1 and B.T2 become
        // ("A.T1",\n"B.T2").
        String selItems = "(";
        for (int i=0; i<destItems.length; i++)
        {
          if (i != 0)
            selItems += ",\n";
          selItems = selItems + "\"" + destItems[i] + "\"";
        }
        selItems = selItems + ")";

        VxxtTRACE.out("--> selTables=" + selItems);
        _obj.setTables(selItems);
      }
    } catch (VboInsufficientInitException e1) {
      // Only traced; the event is not cancelled, so the wizard continues without storing the
      // selection.
      VxxtTRACE.out("VtonExportWizardTableSelPage.InsufficientInitException: "+e1.getMessage());
      e1.printStackTrace();
    }
  }
}
