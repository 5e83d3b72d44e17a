/*
 * Administrators property page for an enterprise domain that keeps one current administration
 * category. Every read, pending update and action code goes through that category to the shared
 * client. The constructor first decides from the Oracle context version whether the five-category
 * set is offered, then picks the initial category, so the version check must come before
 * initAdministrationCategory. Changing the category reverts pending client changes, clears the
 * modified flag and rebuilds the page. getAdministrators, the apply and revoke updates and
 * getAction all branch on the same category field.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminSortedList;

public class EsmtEntAdministratorsPage extends EsmtAdministratorsPage 
{
  /**
   * Starts as full, but the constructor overwrites it through initAdministrationCategory(0),
   * giving database when only two categories are offered.
   */
  private int m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
  private boolean m_manageBy82Category = false;
  private EsmoPageControl m_pageControl = null;

  EsmtEntAdministratorsPage(EsmoPageControl pageControl, String name) 
  {
      this(pageControl, name, null);
  }

  EsmtEntAdministratorsPage(EsmoPageControl pageControl, String name, String eDomain) 
  {
    super(pageControl, name, eDomain);
    m_pageControl = pageControl;

    String helpbook = "master";

    String helptopic = "EsmtEntAdministratorsPage";
    setHelpBook(helpbook);
    setHelpTopic(helptopic);

    if (m_client != null) 
    {
      try 
      {
        // True only when the context version string equals "90000", case ignored. It stays false
        // if the client is null or the lookup throws, which leaves the two-category mapping.
        String oracleVersion = m_client.getOracleContext(eDomain).getVersion();
        m_manageBy82Category = oracleVersion.equalsIgnoreCase("90000");
      }
      catch (Exception ex) {  ex.printStackTrace(); }
    }
    initAdministrationCategory(0);
  }
  
  protected String getNoDataAvailableMessage()
  {
    return (m_msgBundle.getMessage("3010", false));
  }
 
  protected boolean singleCategoryAdministrator()
  {
    return (false);
  }
  
  /**
   * Used for the initial selection: unlike setAdministrationCategory it ignores revert failures
   * and does not rebuild the page. With five categories, index 0..4 maps to full, user, database,
   * registration, network; otherwise 0 is database and 1 is registration. For example, index 1
   * gives user in the first case but registration in the second. Any index outside the mapping
   * keeps the previous category.
   */
  protected void initAdministrationCategory(int category)
  {
    setModified(false);
    try
    {
      if (m_client != null)
      {
        m_client.revert();
      }
    }
    catch(Exception ex)
    {
    }
    
    if (manageBy82Category())
    {
      switch(category)
      {
        case 0:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
          break;
        case 1:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
          break;
        case 2:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;
        case 3:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;
        case 4:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
          break;             
      }
    }
    else
    {
      switch(category)
      {
        case 0:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;
        case 1:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;
      }
    }
  }
  
  protected boolean manageBy82Category()
  {
    return (m_manageBy82Category);
  }
    
  public void notifyDataSourceChange()
  {
      debug("notifyDataSourceChange :: enter in EsmtEntAdministratorsPage");
      initializePage(); 
  }

  /**
   * Same index mapping as initAdministrationCategory, but revert errors go to the page control,
   * and the page is cleaned up and reinitialized so the list shows the new category.
   */
  protected void setAdministrationCategory(int category)
  {
    setModified(false);
    try
    {
      m_client.revert();
    }
    catch(Exception ex)
    {
      m_pageControl.handleApplyException(ex);
    }

    if (manageBy82Category())
    {
      switch(category)
      {
        case 0:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
          break;
        case 1:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
          break;
        case 2:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;
        case 3:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;
        case 4:
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
          break;
      }
    }
    else
    {
      switch (category)
      {
      case 0:
         m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
         break;
      case 1:
         m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
         break;
     }
   }
   cleanup();
   initializePage();
  }
  
/**
 * Returns null if the category matches none of the five constants.
 */
protected CommonNameRec[] getAdministrators(String oracleContextDN) throws EsmcEdClientException
{
  CommonNameRec[] administrators = null; 
  if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
  {
    administrators = m_client.getFullContextAdministrators(oracleContextDN);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
  {
    administrators = m_client.getUserAdministrators(oracleContextDN);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
  {
    administrators = m_client.getDBSecurityAdministrators(oracleContextDN);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
  {
    administrators = m_client.getDBInstallAdministrators(oracleContextDN);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
  {
    administrators = m_client.getNetAdministrators(oracleContextDN);
  }
  return(administrators);
}

/**
 * Apply and revoke share one dispatcher; only the operation code differs, store versus remove.
 */
protected void updateClientApplyList(AdminSortedList newObjects)
{
  typedUpdateClientRevokeList(newObjects, EsmcEdClient.ESMC_STORE);
}

protected void updateClientRevokeList(AdminSortedList newObjects)
{
  typedUpdateClientRevokeList(newObjects, EsmcEdClient.ESMC_REMOVE);
}

/**
 * Selects this page in the page control before queuing the change, then sends the list to the
 * client setter for the current category; an unmatched category queues nothing.
 */
private void typedUpdateClientRevokeList(AdminSortedList newObjects, int op)
{
  m_pageControl.setSelectedPropertyPage(this);
  if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
  {
    m_client.setUpdatedFullContextAdministrators(newObjects, op);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
  {
    m_client.setUpdatedUserAdministrators(newObjects,op);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
  {
    m_client.setUpdatedDBSecurityAdministrators(newObjects, op);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
  {
    m_client.setUpdatedDBInstallAdministrators(newObjects, op);
  }
  else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
  {
    m_client.setUpdatedNetAdministrators(newObjects, op);
  }
}

/**
 * Each category maps to its own action code; a category outside the five gives an action built
 * from -1.
 */
protected EsmcEdAction getAction()
{
    int action = -1;
    EsmcEdAction edAction;
    if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
    {
       action = 21;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
    {
         action = 22;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
    {
        action = 17;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
    {
        action = 18;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
    {
        action = 23;
    }

    edAction = new EsmcEdAction(action);
    return (edAction);
}
}
