package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.User;

/**
 *
 * NNFLUser is a User whose DN is built from its common name and a base DN.
 *
 */
public class NNFLUser extends User
{
  public NNFLUser(String _uid, String _base)
  {
    super(_uid);
    // For example, uid "jdoe" and base "o=x" give the DN cn=jdoe,o=x, assuming the constant is
    // "cn". The uid is not escaped.
    setDN(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + _uid + "," + _base);
  }
}
