package oracle.sysman.vd.euser.directory;

import oracle.security.verifier.LDAPVerifier;
import oracle.security.verifier.O3LogonLDAPVerifier;

/*
Password verifier generator
*/
public class Password
{
  private String m_password = null;
  private String m_user = null;
  private String m_o3logonVerifier = null;

  /**
   * m_user is never assigned. The verifier is computed once, here.
   */
  public Password(String user, String password)
  {
    m_password = password;
    m_o3logonVerifier = getO3LogonVerifier(user, password);
  }

  /**
      Return the generated O3 logon attribute.
      @return null or the attribute.
  */
  public String getO3LogonVerifier()
  {
    return m_o3logonVerifier;
  }

  /**
      Return the String value of the O3 logon verifier.
      @param user The user for whom the verifier is to be generated.
      @param password The plaintext password.
      @return null or the value of the verifier.
  */
  public String getO3LogonVerifier(String user, String password)
  {
    String o3LogonVerifier = null;
    O3LogonLDAPVerifier lv = new O3LogonLDAPVerifier();
    // A null password gives a null verifier and skips gen. The user is passed through unchecked.
    if (password != null)
    {
      lv.gen(user,password);
      o3LogonVerifier = ((LDAPVerifier)lv).toString();
    }
    return o3LogonVerifier;
  }
}
