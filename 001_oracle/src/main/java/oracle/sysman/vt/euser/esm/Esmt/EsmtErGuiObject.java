package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * GUI object for one enterprise role, holding its property pages and the client used to apply or
 * revert them.
 */
public class EsmtErGuiObject extends EsmoGuiObject 
{

    private String                          m_strDisplayName = "";    
    private EsmcEdClient                    m_client = null;
    private TreeItem                        m_node = null;
    private TreeProxy                       m_proxy = null;
    private EsmtEnterpriseRoleGlobalRolesPage m_GlobalRolePage = null;
    private String                          m_applyWarning = null;
    private String                          m_sPackage = "oracle.sysman.resources";
    private MessageBundle                   m_msgBundle = new MessageBundle("Esmt");    

    private Vector                          m_mcwPages = null;  
 
    /**
     * Gui Object for Enterprise Roles
     */  
    public EsmtErGuiObject(ClientObject obj, EsmoAppComponent appComp, TreeItem node)
    {
     super(obj, appComp, node);
     m_app = appComp;
     m_node = node;
     // The proxy is only taken when a node is given; the second constructor instead dereferences
     // node directly and fails on null.
     if (m_node != null)
        m_proxy = node.getProxy();
     m_client = (EsmcEdClient) obj;
     m_msgBundle.setPackage(m_sPackage);	    
     m_mcwPages = new Vector();
    }

   /**
     * Gui Object for Enterprise Roles
     */  
    public EsmtErGuiObject(ClientObject obj, TreeItem node)
    {
    this(obj, (EsmoAppComponent) node.getProxy().getTree().getAppComponent(), node);
    }

    /**
     * Creates property sheet pages for this GUI object
     */
    public PropertyPage createPageAt(int index) 
    {
    PropertyPage page = null;
           
    // Size array {0, 1} is handed unchanged to the global roles page.
    int[]        sizes = new int[]{0, 1};   
    String               strTitle = null;

    // Page order depends on generalPage(): without it, 0 is users and 1 is global roles; with it,
    // 0 is general, 1 global roles, 2 users. Indexes outside these return null.
    if (generalPage())
    {
    page = createPageAtWithGeneral(index);   
    }
    else
    if (index == 0)
    {
    page = new EsmtErUsersPropertyPage(this, false);    
    // Every created page is recorded so getMultiColumnWidgetPages can align its columns; creating
    // the same index twice records it twice.
    m_mcwPages.addElement(page);
    }
    else
    if (index == 1)
    {
    strTitle = m_msgBundle.getMessage("2207", false);                           
    page = m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this, strTitle, sizes);
    m_mcwPages.addElement(page);
    }
          
    return page;
    }

   private PropertyPage createPageAtWithGeneral(int index)
   { 
   EsmoPropertyPage       page = null;
           
   int[]                sizes = new int[]{0, 1};   
   String               strTitle = null;
   
       if (index == 0)
       {
       strTitle = m_msgBundle.getMessage("2105", false);               
       page = new EsmtGeneralPropertyPage(this, strTitle);   
       m_mcwPages.addElement(page);
       }
       else
       if (index == 1)
       {
       strTitle = m_msgBundle.getMessage("2207", false);                           
       page = m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this, strTitle, sizes);
       m_mcwPages.addElement(page);
       }
       else
       if (index == 2)
       {
       page = new EsmtErUsersPropertyPage(this, false);    
       m_mcwPages.addElement(page);
       }
     
       return page;
   }

   protected boolean generalPage()
   {
   return false;
   }

    /**
     *
     */
    public String getDisplayName() 
    {
    return m_strDisplayName;
    }	
   
    /**
     *  @return Maximum number of pages
     */
    public int getMaxPageCount()
    {
    // Must match the indexes createPageAt handles: 2 pages, or 3 when the general page is shown.
    return((2 + ((generalPage()) ? 1 : 0)));
    }
    
    /**
     *  @return The message bundle for this object
     */ 
    public MessageBundle getMessageBundle()
    {
     return m_msgBundle;
    }

    /**
     *   @return - A vector holding the pages supported 
     *   on this property sheet. This is used by alignMCW to get the
     *   pages which require alignment 
     */   
    protected Vector getMultiColumnWidgetPages()
    {
    debug("getMultiColumnWidgetPages: get alignMCW pages..");    
    if (m_mcwPages == null)
    {
    debug("getMultiColumnWidgetPage: not assigned!");        
    }
    return m_mcwPages;
    }

    /**
     *  @returns The ErGUI Client
     */
    public ClientObject getObj()
    {
    return m_client;
    }

  /**
   * Shows a warning to the user to confirm removal of particular objects.
   * Default behavior (if message is null or blank) is to return false.
   * @param container - frame owning the alert
   * @return - whether to remove them or not
   */
  public boolean getRemoveOptions(BufferedFrame container)
  {
    String message = null;
    boolean removePerson = false;
    
    // Returns false without asking when message 2504 is missing or empty, or when no frame is
    // given.
    if ((message = m_msgBundle.getMessage("2504", false)) != null && !message.equals(""))
    {
       if (container != null)
       {
          Alert alert = new Alert(container, 0, 3);
          ((BaseAlert)alert).setMessage(message);
          alert.setDefaultButton(4);
          // Result 1 confirms removal and 4, also the default button, declines; any other result
          // keeps false.
          switch (alert.runAlert())
          {
            case 1:
               removePerson = true;
               break;
            case 4:
               removePerson = false;
               break;
            default:
               break;
          }
       }
    }
    
    return removePerson;
  }       
   
    /**
     *  @returns the TreeProxy associated with this GUIObject
     */
    public TreeProxy getTreeProxy()
    {
    return m_proxy;
    }    

    /**
     * handle exceptions thrown from apply()
     */
    public void handleApplyException(Exception e)
    {
    e.printStackTrace();
    }

    /**
    *   Revert all the changes on the client
    */
    public void onRevert()
    {
    if (m_client != null)
    {
    m_client.revert();
    }
    }

    public void removeFromDataSource(Object obj)
    {
    }

    /**
    *   Set the warning text to be shown when apply is called
    *   @param - the warning text
    */
    public void setApplyWarningText(String text)
    {
    m_applyWarning = text;    
    }
  
    /**
    *   Show apply warning alert. If no warning is set, apply is 
    *   taken to be a no-op
    */  
    public void showApplyWarningAlert()
    {
    // With no warning set nothing is shown, only traced.
    if (m_applyWarning != null)
    {
    showAlert(m_applyWarning);
    }
    else
    {
    debug("showApplyWarningAlert: no warning to show");    
    }
    }
    
}
