/*
 * Property page listing the global database roles assigned to one enterprise role, and queuing
 * additions and removals of those roles on the shared EsmcEdClient. At construction it reads the
 * enterprise role DN from the page proxy and caches two data sources: the domain's selected
 * databases and the role's current global roles. Each queued change is a list of role-name and
 * database-name rows. It is rewritten into role-name and database-DN pairs by looking the name up
 * in those cached sources, then sent to the client under action code 11.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGlobalRolesPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEnterpriseRoleGlobalRolesPage extends EsmoGlobalRolesPage
{
  protected EsmcEdClient m_client = null;
  protected MessageBundle m_msgBundle = null;
  private  AdminImage m_imgBundle = null;
 
  private String m_contextDN = null;
  private String m_eroleDN = null;
  private LWCheckbox m_trustedDomain = null;
  private EwtContainer m_trustedPanel = null;
  private LWChoice dbAuthChoice = null;
  private EsmoPageControl m_pageControl = null;
  private EsmcErGRDataSource m_dbRoles = null;
  private EsmcEdDbDataSource m_databases = null;

  /**
   * m_eroleDN must be set before getAssignedGlobalRoles runs, since that call queries by it. An
   * exception in the first fetch skips the second and only prints a trace; any cache left null
   * makes later DN lookups return null.
   */
  EsmtEnterpriseRoleGlobalRolesPage(EsmoPageControl pageControl, String name, String contextDN, int columnIndexes[])
  {
     super(pageControl, name, columnIndexes);

     m_client = (EsmcEdClient) pageControl.getClientObject();
     m_contextDN = contextDN;
     m_eroleDN = ((EsmtErItemProxy)m_proxy).getERoleDN();
     m_pageControl = pageControl;

     try 
     {
       m_databases = getAssignedDatabases();
       m_dbRoles = getAssignedGlobalRoles();
     }
     catch (EsmcEdClientException clientEx) 
     {
       clientEx.printStackTrace();
     }
     String helpbook ="master";
     String helptopic ="EsmtEnterpriseRoleGlobalRolesPage";
     setHelpBook(helpbook);
     setHelpTopic(helptopic);
  }

  /**
   * Passes an empty context DN, which getOracleAdministrationContext then returns.
   */
  EsmtEnterpriseRoleGlobalRolesPage(EsmoPageControl pageControl, String name , int columnIndexes[])
  {
      this(pageControl, name, "", columnIndexes);
  }

  public void debug(String str)
  {
    AdminTRACE.out("EsmtEnterpriseRoleGlobalRolesPage: " + str);
  }

  
  /**
   * Builds the bundle used by every text getter below; images are loaded under the same "Esmt"
   * name.
   */
  protected void initializeMessageBundle()
  {
    super.initializeMessageBundle();
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }
 

  public EsmcEdClient getClientObjectForDialog()
  {
      return (m_client);
  }
  
  /**
   * Throws if the proxy is not an EsmtErItemProxy. A no-data error from the client becomes a null
   * result, while any other client error propagates; a null client also yields null.
   */
  private EsmcEdDbDataSource getAssignedDatabases() throws EsmcEdClientException
  {
    EsmcEdDbDataSource users = null;
    Object[] assignedUsers = null;
    EsmtErItemProxy proxy = null;
    if (m_proxy instanceof EsmtErItemProxy) 
    {
       proxy = (EsmtErItemProxy)m_proxy;
       String eDomain = proxy.getEDomainDN();
       if (m_client != null) 
       {
         try
         {
           users = m_client.getEnterpriseDomainDatabases(eDomain, EsmcEdClient.ESMC_SELECTED);
         }
         catch (EsmcEdClientException clientEx)
         {
           if (clientEx.hint != EsmcEdClientException.ESMC_NODATA)
           {
               throw clientEx;
           }
           debug("getAssignedUsers: No E-users fetched..");
         }
       }
    }
    else
    {
        throw(new EsmcEdClientException("Unrecognized Proxy!"));
    }
    return users;
  } 
 
  /**
   * Same no-data rule as getAssignedDatabases: ESMC_NODATA becomes a null result, and other client
   * errors are rethrown.
   */
  protected EsmcErGRDataSource getAssignedGlobalRoles() throws EsmcEdClientException
  {
    EsmcErGRDataSource dbRoles = null;
    debug("getAssignedGlobalRoles: enter..");
    try
    {
      if (m_client instanceof EsmcEdClient)
      {
        dbRoles = m_client.getEnterpriseRoleGRs(m_eroleDN);
      }
      else 
      { 
        throw (new EsmcEdClientException("Unrecognized Client Object!"));
      }
    }
    catch (EsmcEdClientException clientEx)
    {
      if (clientEx.hint != EsmcEdClientException.ESMC_NODATA)
      {
        throw clientEx;
      }
    }
    return dbRoles;
  }

  protected EsmcEdAction getAction()
  {
    EsmcEdAction action = new EsmcEdAction(11);
    return action;
  }

  protected String getOracleAdministrationContext()
  {
    return m_contextDN;
  }

  protected String getNameText()            
  {
    return m_msgBundle.getMessage("3112");
  }

  protected String getFullNameText()
  {
    return m_msgBundle.getMessage("2206");
  }

  /**
   * Two columns, in this order: role name, then full name.
   */
  protected String[] getMCWHeaders()
  {
    String headers[] = new String[2];
    headers[0] = getNameText();
    headers[1] = getFullNameText();
    return headers;
  }

  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage("2410", false);
  }

  protected String getReportMessage()
  {
    return m_msgBundle.getMessage("2450", false);
  }

  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  }

  protected String getDialogTitleMessage()
  {
    return m_msgBundle.getMessage("3201");
  }
 
  public void notifyDataSourceChange()
  {
      debug("notifyDataSourceChange :: enter EsmtEnterpriseRoleGlobalRolesPage");
      initializePage();
 }
  /**
   * Lays out one grid panel that fills the whole page and grows in both directions.
   */
  protected void onCreateHorizButtonsPage()
  {
    GridBagLayout gbLayout = new GridBagLayout();
    setLayout(gbLayout);

    EwtContainer gridPanel = null;
    GridBagConstraints gridBagConstraints = null;
    
    gridPanel = createSelectedGridPanel();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(1,1,1,1);
    gbLayout.setConstraints(gridPanel, gridBagConstraints);
    add(gridPanel);

  }
  protected String getMessage(String msgId)
  {
    return m_msgBundle.getMessage(msgId, false);
  }
 
   /**
    * The action is set on the client before the updated list is passed, so the change is recorded
    * under action 11.
    */
   protected void onSetClientApply(AdminSortedList newObjects)
   {
     EsmcEdAction action = getAction();
     m_client.setAction(action);
     updateClientApplyList(newObjects);
    }
 
  protected void onSetClientRevoke(AdminSortedList newObjects)
  {
    EsmcEdAction action = getAction();
    m_client.setAction(action);
    updateClientRevokeList(newObjects);
  }

/**
 * Each row is a String array of role name then database name. For a row {"R1", "DB1"} the pair
 * becomes "R1" plus the DN of the first database named DB1, case ignored; a name with no match
 * gives a null DN. A null list still sends a zero-length array with ESMC_STORE.
 */
protected void updateClientApplyList(AdminSortedList newObjects)
{
    String roleDbPairs[][]; // pair (role name, database dn)
    int count = 0;
    if (newObjects != null)
    {
      count = newObjects.size();
    }
    roleDbPairs = new String[count][2];
    String objData[];
    if (newObjects != null)
    {
      for (int i=0; i<count; i++)
      {
         objData = (String[] )newObjects.elementAt(i);
         roleDbPairs[i][0] = objData[0];
         roleDbPairs[i][1] = getDNForDbNameForAdd(objData[1]);
      }
    }
    
    m_pageControl.setSelectedPropertyPage(this);
    m_client.setUpdatedEnterpriseRoleGRs(roleDbPairs, EsmcEdClient.ESMC_STORE);
}



/**
 * Same conversion as for apply, but DNs are resolved with getDNForDbNameForRemove and the pairs go
 * out with ESMC_REMOVE.
 */
protected void updateClientRevokeList(AdminSortedList newObjects)
{
    String roleDbPairs[][]; // pair (role name, database dn)
    int count = 0;
    if (newObjects != null)
    {
      count = newObjects.size();
    }
    roleDbPairs = new String[count][2];
    String objData[];
    if (newObjects != null)
    {
      for (int i=0; i<count; i++)
      {
        objData = (String[] )newObjects.elementAt(i);
        roleDbPairs[i][0] = objData[0];
        roleDbPairs[i][1] = getDNForDbNameForRemove(objData[1]);
      }
    }
    m_pageControl.setSelectedPropertyPage(this);
    m_client.setUpdatedEnterpriseRoleGRs(roleDbPairs, EsmcEdClient.ESMC_REMOVE);
}

/**
 * Searches only the cached selected databases; the first case-insensitive name match wins, and the
 * DN is read from column 0 of that entry. Returns null if the cache is null, empty or has no
 * match.
 */
private String getDNForDbNameForAdd(String strName)
{
   String strDB_DN = null;
   // Search in selected databases
   if (m_databases != null)
   {
     int numRows =  m_databases.getColumnCount();
     if (numRows > 0)
     {
       for (int i=0; i<numRows; i++)
       {
         String dbName = (String) m_databases.getData(i);
         if (dbName.equalsIgnoreCase(strName))
         {
           strDB_DN = (String) m_databases.getData(i,0);
           break;
         }
         else
         {
           debug("getDNForDbName : match failed for ["+dbName+"]..");
         }
       }

     }
     else
     {
       debug("getDNForDbName: empty database datasource!");
     }
   }
   else
   {
      debug("getDNForDbName:  unassigned selected database datasource!");
   }
   return (strDB_DN);
}

/**
 * Looks first in the role's assigned global roles, where column 0 holds the database name and
 * column 1 its DN. It falls back to the selected databases only if nothing matched. For example, a
 * database that still holds the role but is not among the selected ones is found in the first
 * pass.
 */
private String getDNForDbNameForRemove(String strName)
{
   String strDB_DN = null;
   // Search in Database Roles (i.e, Assigned Roles DBs)
   if (m_dbRoles != null)
   {
     int numRows =  m_dbRoles.getColumnCount();
     if (numRows > 0)
     {
       for (int i=0; i<numRows; i++)
       {
         String dbName = (String) m_dbRoles.getData(i,0);  // assigned db system_name
         if (dbName.equalsIgnoreCase(strName))
         {
           strDB_DN = (String) m_dbRoles.getData(i,1);
           break;
         }
         else
         {
           debug("getDNForDbNameForRemove : match failed for ["+dbName+"]..");
         }

       }

     }
     else
     {
       debug("getDNForDbNameForRemove: empty database datasource!");
     }
   }
   else
   {
      debug("getDNForDbNameForRemove : unassigned selected database datasource!");
   }
   // search in Database (i.e, selected DBs)
   if (strDB_DN == null)
   {
     if (m_databases != null)
     {
       int numRows =  m_databases.getColumnCount();
       if (numRows > 0)
       {
         for (int i=0; i<numRows; i++)
         {
           String dbName = (String) m_databases.getData(i);
           if (dbName.equalsIgnoreCase(strName))
           {
            strDB_DN = (String) m_databases.getData(i,0);
            break; 
           }
           else
           {
             debug("getDNForDbNameForRemove : match failed for ["+dbName+"]..");
           }
         }
       }
       else
       {
         debug("getDNForDbNameForRemove: empty database datasource!");
       }
     }
     else
     {
        debug("getDNForDbNameForRemove:  unassigned selected database datasource!");
     }
   }
   return (strDB_DN);
}

}
