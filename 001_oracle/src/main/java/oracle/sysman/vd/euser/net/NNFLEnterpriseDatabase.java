package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseDatabase;

/**
 * The class NNFLEnterpriseDatabase holds an enterprise database in a directory.
 *
 * @see oracle.sysman.vd.euser.directory.EnterpriseDatabase
 * 
 */

public class NNFLEnterpriseDatabase extends EnterpriseDatabase
{ 
  /**
   * The class constructor
   * <li> <i>name</i>                set to new <i>EnterpriseDatabase</i>
   * <li> <i>DN</i>                  set to cn=name,containerDn
   *
   * @param name         The Enterprise Database name
   * @param containerDn  The parent Dn
   */
  public NNFLEnterpriseDatabase(String name, String containerDn) 
  { 
    // The superclass must be given the name first. The DN is then set on top of it.
    super(name);

    // The DN is "cn=" + name + "," + containerDn. For example, name "db1" and containerDn
    // "cn=OracleContext,dc=acme" give "cn=db1,cn=OracleContext,dc=acme". Both parts are inserted
    // exactly as given.
    setDN(new StringBuffer(String.valueOf(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
                           .append("=").append(name).append(",").append(containerDn).toString());
  }
}
