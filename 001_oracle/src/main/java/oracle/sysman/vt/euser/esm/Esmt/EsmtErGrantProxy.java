/*
 * Serves a grant view for one enterprise role: getDataStrings lists the role's users as two-column
 * rows, getHeaderString gives the header text, and the context methods read or set the selected
 * context. Each client lookup goes through the proxy's app component with getClientForExisting,
 * keyed by the enterprise domain DN or, for the context setter, by the empty string.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

public class EsmtErGrantProxy extends EsmtGrantProxy 
{
  private String m_edomainDN = null;
  /**
   * Null when built with the three-argument constructor; getSelectedOracleContext then returns a
   * fixed placeholder text.
   */
  private String m_contextDN = null;
  private String m_eroleDN    = null;

  // for message bundle
  private static String m_sPackage  = "oracle.sysman.resources";
  private static MessageBundle m_msgBundle = 
                                      new MessageBundle("Esmt");


  public EsmtErGrantProxy(DataDrivenTree component, String theDN, String theOracleDomain )
  {
    this( component, theDN, theOracleDomain, null); 
  }

  public EsmtErGrantProxy(DataDrivenTree component, String theDN, String theOracleDomain, String theOracleContext )
  {
    super(component);
    m_contextDN = theOracleContext;
    m_edomainDN = theOracleDomain;
    m_eroleDN    = theDN;
    // set up the package
        m_msgBundle.setPackage(m_sPackage);
  }

  protected void clearClientActions()
     throws Exception
  {
    // Drops any actions queued on the client obtained for this role's domain DN.
    EsmcEdClient client = (EsmcEdClient) 
       ((EsmoTreeProxy) this).getAppComponent().getClientForExisting(m_edomainDN, 0);
         client.clearActions();
  }

  /**
   * Starts as an empty 0 by 2 array, which is returned if the lookup fails; an exception inside
   * the loop returns the resized array with the later rows left null.
   */
  protected String[][] getDataStrings()
  {
    String[][] dataStrings = new String[0][2];

    try
    {       
      EsmcEdClient client = (EsmcEdClient) 
                            ((EsmoTreeProxy) this).getAppComponent().getClientForExisting(m_edomainDN, 0);
      DataSource users = (DataSource) client.getEnterpriseRoleUsers(m_eroleDN, m_edomainDN);
      int    count = users.getItemCount();
      dataStrings = new String[count][2];
 
      for (int i = 0; i < count; i++ )
      {
        dataStrings [i][0] = (String) users.getData(i); 
        dataStrings [i][1] = (String) users.getData(i, 0);
      }
    }
    catch (Exception e)
    {
      debug("getDataStrings: [" + e.toString() + "]");
    }

    return dataStrings;
  }

  protected String getHeaderString()
  {
  return m_msgBundle.getMessage("1001", false);
  }

  
  protected String  getSelectedOracleContext()
  {
    String dn = "EsmtErGrantProxy: UNASSIGNED!";
    if (m_contextDN != null)
      dn = m_contextDN;
    return dn;
  }

  protected void setClientSelectedOracleContext(String parentDN)
     throws Exception
  {
    EsmcEdClient client = (EsmcEdClient) 
                            ((EsmoTreeProxy) this).getAppComponent().getClientForExisting("", 0);
    client.setSelectedAdministrationContext(parentDN);
  }

}
