package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseDomain;

/**
 * The class NNFLEnterpriseDomain holds an Enterprise domain in a directory
 *
 */

public class NNFLEnterpriseDomain extends EnterpriseDomain
{ 
  /**
   * The class constructor
   * <li> <i>name</i>                set to new <i>EnterpriseDomain</i>
   * <li> <i>DN</i>                  set to cn=name,containerDn
   *
   * @param name         The Enterprise Domain name
   * @param containerDn  The parent Dn
   */
  public NNFLEnterpriseDomain(String name, String containerDn)
  {
    // The superclass must be given the name first. The DN is then set on top of it.
    super(name);

    // The DN is "cn=" + name + "," + containerDn. For example, "dom1" under "cn=OracleContext"
    // gives "cn=dom1,cn=OracleContext". The values are inserted as given.
    setDN(new StringBuffer(String.valueOf(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
                           .append("=").append(name).append(",").append(containerDn).toString());
  }
}
