/*
 * Shows the users who administer one directory context and lets them be added or removed, as an
 * abstract property page whose subclasses supply the fetch and the action. The constructor takes
 * the client from the page control and keeps the context DN. addPanels either uses the inherited
 * layout or puts a category choice above the selected-users grid. getAssignedUsers loads the
 * administrators of that context through the subclass. onSetClientApply and onSetClientRevoke give
 * the subclass action to the client before the subclass updates its lists. The message getters use
 * m_msgBundle, which only initializeMessageBundle assigns, so that method must run before them.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoListPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmtAdministratorsPage extends EsmoUsersPropertyPage implements ItemListener
{
  protected EsmcEdClient                       m_client                = null;
  protected MessageBundle                      m_msgBundle             = null;
  private AdminImage                           m_imgBundle             = null;
  protected String m_contextDN = null;
  private LWChoice              typeChoice              = null;
  /**
   * Index of the selected entry in typeChoice. Its meaning depends on m_selectedContextType82: it
   * indexes a five-entry list when that flag is true and a two-entry list when it is false.
   */
  private int                   m_selectedContextChoice = 0;
  /**
   * getTypeSelectionPanel sets this from manageBy82Category at the same time as it fills
   * typeChoice, so the flag always matches the list that is shown.
   */
  private boolean               m_selectedContextType82 = true;
  private EsmoPageControl m_pageControl = null;

  EsmtAdministratorsPage(EsmoPageControl pageControl, String name)
  {
    // Uses an empty context DN, so getOracleAdministrationContext returns "" unless a subclass
    // overrides it.
    this(pageControl, name, "");
  }

  EsmtAdministratorsPage(EsmoPageControl pageControl, String name, String contextDN)
  {
    super(pageControl, name);
    m_pageControl = pageControl;
    // The cast throws ClassCastException if the page control holds any other kind of client
    // object.
    m_client = (EsmcEdClient) m_pageControl.getClientObject();
    m_contextDN = contextDN;
  }

  // Create the panels and add them to the page
  //
  protected void addPanels()
  {
    // singleCategoryAdministrator returns true here, so the inherited layout is the default. A
    // subclass must override it to return false to get the category choice.
    if (!singleCategoryAdministrator())
      addPanelsWithCategories();
    else
      super.addPanels();
  }

  protected void addPanelsWithCategories()
  {
    EwtContainer typePanel = createTypePanel(); 
    m_selectedPanel = createSelectedGridPanel();

    GridBagConstraints gbc = new GridBagConstraints();

    // Place items vertically
    EwtContainer parent = this;

    // Add the component
    if (typePanel != null)
    {
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // REMAINDER ends the row, so the selected grid that is added next starts on the row below
      // the type panel.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.insets = new java.awt.Insets(1, 0, 1, 0);

      ((GridBagLayout) parent.getLayout()).setConstraints(typePanel, gbc);

      parent.add(typePanel);
    }

    // Add the component
    addComponent(parent, m_selectedPanel, 10, 1, 1, 0, -1, -1,new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
  }

 
  protected EwtContainer createTypePanel()
  {
    EwtContainer typePanel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    typePanel.setLayout(layout);

    GridBagConstraints gbc = new GridBagConstraints();
    
    EwtContainer     typeSelectionPanel = getTypeSelectionPanel();
    
    gbc.weightx = 1.0; 
    gbc.weighty = 0.0; 
    gbc.anchor = gbc.NORTHWEST;  
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new java.awt.Insets(1, 1, 1, 1);
   
    layout.setConstraints(typeSelectionPanel, gbc);
    
    typePanel.add(typeSelectionPanel);
    
    return typePanel;
  }
 
  public void debug(String s)
  {
    AdminTRACE.out("EsmtAdministratorsPage: "+s);
  }

  protected abstract EsmcEdAction getAction();

  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  }

  /**
   * Maps the choice index back to the label that sits at that position in the list. In the
   * five-entry list, index 2 gives "2454". In the two-entry list, index 0 gives that same "2454".
   * Any index outside the list returns "".
   */
  protected String getAdministrationCategory()
  {
    if(m_selectedContextType82)
      {
        if(m_selectedContextChoice == 0)
          return getMessage("2452"); 
        if(m_selectedContextChoice == 1)
          return getMessage("2453");
        if(m_selectedContextChoice == 2)
          return getMessage("2454");
        if(m_selectedContextChoice == 3)
          return getMessage("2455");
        if(m_selectedContextChoice == 4)
          return getMessage("2456");
      }
    else 
      {
        if(m_selectedContextChoice == 0)
          return getMessage("2454"); 
        if(m_selectedContextChoice == 1)
          return getMessage("2455");
      }
    return "";
  }

  /**
   * By default the administrators are read from the context DN. Subclasses can override this to
   * point elsewhere.
   */
  protected String getAdministratorObjectDN() throws EsmcEdClientException
  {
    return getOracleAdministrationContext();
  }

  protected abstract CommonNameRec[] getAdministrators(String oracleAdministrationContext)
    throws EsmcEdClientException;

  // Retrieve users that have been assigned
  //
  protected EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException
  {
    CommonNameRec[] users = null;
    EsmcEuDataSource dataSource = null;

    // A ESMC_NODATA failure is treated as no administrators. users stays null and the method
    // returns null rather than an empty data source. Every other hint is rethrown.
    try
    {
      users = getAdministrators(getAdministratorObjectDN());
    }
    catch (EsmcEdClientException ex)
    {
      if (ex.hint != EsmcEdClientException.ESMC_NODATA)
      {
        throw ex;
      }
    }

    if (users != null)
    {
      dataSource = getEsmcEuDataSource(users);
    }

    return dataSource;
  }

  protected String getAvailableGridName()
  {
    return m_msgBundle.getMessage("2425", false);
  }

  public EsmcEdClient getClientObjectForDialog()
  {
    return m_client;
  }

  /**
   * If the client fails, the method shows an alert and returns null, so callers must handle a null
   * UserRec.
   */
  protected UserRec getClientUserDetails(String dn) throws UserOperationsException
  {
    UserRec client = null;
   
    try
    {
      client = m_client.getUserDetails(dn);
    }
    catch(EsmcEdClientException nue) 
    {
      showAlert(m_msgBundle.getMessage("4005", false), 0, 1);
    } 
    return client;
  }

  /**
   * Returns null when there is no client. It also returns null when the lookup fails, after
   * printing the stack trace.
   */
  protected String getCurrentDirectorySearchBase()
  {
    String search = null;
    
    if (m_client != null)
    {
      try
      {
        search = m_client.getUserSearchBase();
      }
      catch (EsmcEdClientException ex)
      {
        ex.printStackTrace();
      }
    }
    return search;

  }

  protected String getDirectoryBrowseButtonText()
  {
    return m_msgBundle.getMessage("2290", false);
  }

  protected String getEditMessage()
  {
    return m_msgBundle.getMessage("2409", false);
  }

  protected String getFullNameText()
  {
    return m_msgBundle.getMessage("2114");
  }

  protected String[] getMCWHeaders()
  {
    return new String[] { getNameText(), getFullNameText() };
  }

  protected String getMessage(String tag)
  { 
    return m_msgBundle.getMessage(tag, false);
  }

  protected String getNameText()
  {
    return m_msgBundle.getMessage("2120");
  }

  protected String getOracleAdministrationContext()
  {
    return m_contextDN;
  }

  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage("2410", false);
  }

  protected String getReportMessage()
  {
     return m_msgBundle.getMessage("2450", false);
  }


  protected String getSelectedGridName()
  {
    return m_msgBundle.getMessage("2426", false);
  }

  protected String getTypeNameText()
  {
    return m_msgBundle.getMessage("2114");
  }

  protected EwtContainer getTypeSelectionPanel()
  {
    EwtContainer           buttonPanel = new EwtContainer();    
    GridBagLayout          layout      = new GridBagLayout();
    GridBagConstraints     gbc         = new GridBagConstraints();
  
    buttonPanel.setLayout(layout);

    // With default constraints the label and the choice take consecutive cells, so they sit side
    // by side on one row.
    LWLabel label = new LWLabel(getMessage("2451"));
    gbc.fill  = gbc.NONE;
    gbc.insets = new java.awt.Insets(1, 1, 1, 1);
   
    layout.setConstraints(label, gbc);
    buttonPanel.add(label);
   
    GridBagConstraints gbc2 = new GridBagConstraints();
    typeChoice= new LWChoice();
    typeChoice.addItemListener(this);    
    // manageBy82Category returns false here, so by default only the two-entry list is built.
    if(manageBy82Category())
      {
        m_selectedContextType82 = true;
        typeChoice.addItem(getMessage("2452"));
        typeChoice.addItem(getMessage("2453"));
        typeChoice.addItem(getMessage("2454"));
        typeChoice.addItem(getMessage("2455"));
        typeChoice.addItem(getMessage("2456"));
      }
    else
      {
        m_selectedContextType82 = false;
        typeChoice.addItem(getMessage("2454"));
        typeChoice.addItem(getMessage("2455"));
      }

    gbc2.fill  = gbc2.HORIZONTAL;
    gbc2.weightx = 1.0; 
    gbc2.insets = new java.awt.Insets(1, 1, 1, 1);
   
    layout.setConstraints(typeChoice, gbc2);
    buttonPanel.add(typeChoice);
    
    return buttonPanel;
  }


  protected String getTypeText()
  {
    return m_msgBundle.getMessage("2133");
  }

  // Create the message bundle for page
  //
  protected void initializeMessageBundle()
  {
    // The inherited bundles are set up first, then this page's own "Esmt" image and message
    // bundles.
    super.initializeMessageBundle();
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");

    m_msgBundle.setPackage("oracle.sysman.resources");
  }

/**
 * Reacts only to typeChoice. The index is stored before the hook runs, so a subclass that calls
 * getAdministrationCategory inside setAdministrationCategory sees the new selection.
 */
public void itemStateChanged(ItemEvent ie)
  {
    int i=0;

    if(ie.getSource() == typeChoice)
      {
        i = typeChoice.getSelectedIndex();
        m_selectedContextChoice= i;
        setAdministrationCategory(m_selectedContextChoice);
      }
  }
  
  protected boolean manageBy82Category() 
  {
    return false;
  }


  public void notifyDataSourceChange()
  {
    debug("notifyDataSourceChange :: enter EsmtAdministratorsPage");
    // Rebuilds the page so that it shows the changed data.
    initializePage();
  }

  public void onCreatePage()
  {
    super.onCreatePage();
    alignMCW();
  }
  
  // Hands the page's action to the client, then lets subclasses
  // update the apply list
  //
  protected void onSetClientApply(AdminSortedList al)
  {
    debug("onSetClientApply :: enter ");
    EsmcEdAction action = getAction();
    debug("onSetClientApply :: setting action to client ");
    // The instanceof test is also false when m_client is null. In that case setAction is skipped,
    // but the subclass list update still runs.
    if (m_client instanceof EsmcEdClient)
      m_client.setAction(action);
    updateClientApplyList(al);
  }
  protected void onSetClientRevoke(AdminSortedList al)
  {
    debug("onSetClientRevoke :: enter ");
    debug("onSetClientRevoke :: calling setSelectedPropertyPage in EsmtAdministratorsPage");
    EsmcEdAction action = getAction();
    debug("onSetClientRevoke :: setting action to client ");
    if (m_client instanceof EsmcEdClient)
      m_client.setAction(action);
    debug("onSetClientRevoke :: sending to lower classes to update the client list ");
    updateClientRevokeList(al);
  }

  // Called when category changes
  protected void setAdministrationCategory(int selected)
  {
  }

  protected boolean singleCategoryAdministrator()
  {
    return true;
  }

  protected abstract void updateClientApplyList(AdminSortedList newList);
  protected abstract void updateClientRevokeList(AdminSortedList newList);
}
