package oracle.sysman.vt.euser.esm.Esmt.user;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Enterprise roles page that collects role DNs locally and hands them to the client only in
 * setUpdateERoles.
 */
public class AuthPropertyPage extends EsmtEnterpriseRolesPropertyPage
{
  Vector m_szRoleDNList;
  AddUserGuiObject m_guiObject;
  String m_userDN;

  /** Constructor.
     @param i_pageControl  page control, the add user gui object
     @param i_name  name of the page
     @param i_userDN  DN of the user
  */
  public AuthPropertyPage(final EsmoPageControl i_pageControl, final String i_name, final String i_userDN)
  {
    super(i_pageControl, i_name, i_userDN);
    m_szRoleDNList = new Vector();
    // The page control must be an AddUserGuiObject or the cast fails at construction.
    m_guiObject = (AddUserGuiObject) i_pageControl;
    m_userDN = i_userDN;
    setReportButton(false);
  }

  /** Output a debug line.
  */
  public void debug(final String s)
  {
    AdminTRACE.out("AuthPropertyPage:: " + s);
  }

  /** get the role list in string array format
     @return <code>String[]</code>
  */
  private String[] getRoleList()
  {
    // Copies the Vector into an array in order; an empty list gives an empty array.
    if (m_szRoleDNList == null)
    {
      return null;
    }

    final String szRoleDNlist[] = new String[m_szRoleDNList.size()];
    for (int i = 0; i < m_szRoleDNList.size(); i++)
    {
      szRoleDNlist[i] = ((String) m_szRoleDNList.elementAt(i));
    }
    return szRoleDNlist;
  }

  protected TreeProxy getTreeProxy()
  {
    // No tree for this control.
    return null;
  }

  /* adds the given roles to m_szRoleDNList */
  protected void onSetClientApply(final String szRoleList[])
  {
    if (m_szRoleDNList != null)
    {
      for (int i = 0; i < szRoleList.length; i++)
      {
        m_szRoleDNList.addElement(szRoleList[i]);
      }
    }
  }

  /** setUpdateERoles
     used to update the ERoles to store to client temporarily
  */
  public void setUpdateERoles()
  {
    // With no collected roles, neither the action nor the roles are sent to the client.
    if (m_szRoleDNList.size() == 0)
    {
      return;
    }

    // setAction to intended action type
    final EsmcEdAction action = getAction();
    m_client.setAction(action);

    final int nCount = m_szRoleDNList.size();
    debug("m_szRoleDNlist lenth = " + nCount);
    for (int i = 0; i < nCount; i++)
    {
      final String szStrData = (String) m_szRoleDNList.elementAt(i);
      debug("m_szRoleDNList contents = " + szStrData);
    }

    final String[] szList = getRoleList();

    // An empty user DN falls back to the gui object's DN, which is kept for later calls; a null DN
    // throws here.
    if (m_userDN.compareTo("") == 0)
    {
      m_userDN = m_guiObject.getUserDN();
    }
    if (szList != null)
    {
      // Sends the whole list with the store flag.
      m_client.setUpdatedEnterpriseUserRoles(szList, m_userDN, EsmcEdClient.ESMC_STORE);
    }
  }
}
