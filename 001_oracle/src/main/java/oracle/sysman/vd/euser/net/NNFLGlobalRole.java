package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.GlobalRole;

/**
 * The class NNFLGlobalRole holds a global role in a directory
 * <p>
 *
 */
 
 
 public class NNFLGlobalRole extends GlobalRole
{ 
  /**
   * The class constructor
   * <li> <i>parentDn</i>   Parent Dn of global role
   * <li> <i>roleName</i>   The global role name
   *
   * @param parentDn   The parent Dn of global role
   * @param roleName   The global role name
   */
  public NNFLGlobalRole(String parentDn, String roleName)
  {
    // Runs a public, overridable method from the constructor. An override in a subclass would run
    // before that subclass's own fields are initialised.
    m_globalRoleAttribute = getGlobalRoleAttribute(parentDn, roleName);
  }

  /**
   * Generates the global role attribute string.
   *
   * @param parentDn   The parent Dn of global role
   * @param roleName   The global role name
   * @return Global role attribute
   */
  public String getGlobalRoleAttribute(String parentDn, String roleName)
  {
    // A null parentDn becomes the text "null" through String.valueOf, and it is not rejected.
    StringBuffer buffer = new StringBuffer(String.valueOf(parentDn));
    
    // Appends after the parent rather than prefixing a cn. For example, parentDn "cn=db1,cn=x" and
    // role "hr" give "cn=db1,cn=x,Globalrole=hr,default=yes".
    buffer.append(",").append("Globalrole").append("=").append(roleName)
          .append(",").append("default=yes");

    return buffer.toString();
  }
}
