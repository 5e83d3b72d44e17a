/*
 * Plain data record for one directory user, held as strings plus a wallet flag, with no checks in
 * any setter. JNDIUserOperations.getUserDetails fills the DN, common name, email and telephone
 * from the directory, and addUser reads the common name, email and telephone back when it creates
 * an entry. The name parts, base DN, ID name and password are only stored and returned here.
 */
package oracle.sysman.vt.euser.user.operations;

import oracle.sysman.vt.euser.base.BaseDataRec;

/**
 * The record that represents an user..this this includes some attributes
 * that are not part of the user in the directory but that we display
 * to the user such as a wallet status.
 *
 */
public class UserRec extends BaseDataRec
{
  protected String m_DN;
  protected String m_baseDN;
  protected String m_commonName;
  protected String m_telephone;
  protected String m_password;
  protected String m_email;
  protected String m_firstName;
  protected String m_secondName;
  protected String m_suffixName;
  protected String m_idName;
  protected boolean m_walletStatus;   // true if the user has a wallet

  public UserRec()
  {
    m_DN = null;
    m_baseDN = null;
    m_commonName = null;
    m_telephone = null;
    m_password = null;
    m_email = null;
    m_firstName = null;
    m_secondName = null;
    m_suffixName = null;
    m_idName = null;
    m_walletStatus = false;
  }

  /**
   * Sets only the DN; every other field keeps its Java default of null or false, the same state
   * the no-arg constructor writes out explicitly.
   */
  public UserRec( String name )
  {
    m_DN = name;
  }

  public String getBaseDN()
  {
    return m_baseDN;
  }

  public String getCommonName()
  {
    return m_commonName;
  }

  public String getDN()
  {
    return m_DN;
  }

  public String getEmail()
  {
    return m_email;
  }

  public String getFirstName()
  {
    return m_firstName;
  }

  public String getIDName()
  {
    return m_idName;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getSecondName()
  {
    return m_secondName;
  }

  public String getSuffixName()
  {
    return m_suffixName;
  }

  public String getTelephone()
  {
    return m_telephone;
  }

  public boolean getUserWalletStatus()
  {
    return m_walletStatus;
  }

  public void setBaseDN( String base )
  {
    m_baseDN = base;
  }

  public void setCommonName( String name )
  {
    m_commonName = name;
  }

  public void setDN( String DN )
  {
    m_DN = DN;
  }

  public void setEmail( String email )
  {
    m_email = email;
  }

  public void setFirstName( String first )
  {
    m_firstName = first;
  }

  public void setIDName( String idName )
  {
    m_idName = idName;
  }

  public void setPassword( String password )
  {
    m_password = password;
  }

  public void setSecondName( String second )
  {
    m_secondName = second;
  }

  public void setSuffixName( String suffix )
  {
    m_suffixName = suffix;
  }

  public void setTelephone( String phone )
  {
    m_telephone = phone;
  }

  public void setUserWalletStatus( boolean status )
  {
    m_walletStatus = status;
  }

  /**
   * Shows only the common name, through validString, so records with the same cn print alike;
   * addUser logs this text before creating the entry.
   */
  public String toString()
  {
    return validString( m_commonName );
  }
}
