package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseRole;

/**
 * The class NNFLEnterpriseRole holds an enterprise role in a directory
 *
 * @see oracle.sysman.vd.euser.directory.EnterpriseRole
 * 
 */

public class NNFLEnterpriseRole extends EnterpriseRole
{ 
  /**
   * The class constructor
   * <li> <i>name</i>       set to new <i>EnterpriseRole</i>
   * <li> <i>DN</i>         set to cn=name,containerDn
   *
   * @param name         The Enterprise Role name 
   * @param containerDn  The parent Dn 
   */
  public NNFLEnterpriseRole(String name, String containerDn) 
  { 
    // The superclass must be given the name first. The DN is then set on top of it.
    super(name);  

    // The DN is "cn=" + name + "," + containerDn. For example, "r1" under
    // "cn=dom1,cn=OracleContext" gives "cn=r1,cn=dom1,cn=OracleContext".
    setDN(new StringBuffer(String.valueOf(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
                           .append("=").append(name).append(",").append(containerDn).toString());
  }
}
