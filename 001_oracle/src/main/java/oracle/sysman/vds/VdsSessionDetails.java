package oracle.sysman.vds;

/**
 * Holds the principal name, password, principal type and superuser flag
 * associated with a VDS session.
 */
public class VdsSessionDetails {

  /**
   * The name of the principal.
   */
  private String principalName = null;
  
  /**
   * The password of the principal.
   */
  private String password      = null;
  
  /**
   * The type of the principal.
   */
  private String principalType = null;

  /**
   * Whether superuser privileges are associated with the session.
   */
  private boolean isSuperUser  = false;

  /**
   * Constructor for objects of type VdsSessionDetails
   * @param principalName  A principal name
   * @param password  A password
   * @param principalType  A principal type
   * @param isSuperUser  Whether to associate superuser privileges with the session.
   */
  public VdsSessionDetails(String principalName, String password, String principalType, boolean isSuperUser) {
    // Values are stored as given, with no null or empty check. The field initialisers are always
    // overwritten here.
    this.principalName = principalName;
    this.password = password;
    this.principalType = principalType;
    this.isSuperUser = isSuperUser;
  }

  /**
   * @return  Whether to associate superuser privileges with the session.
   */
  public boolean getIsSuperUser()
  {
    // Every field has a public setter, so an instance shared between callers can change under
    // them.
    return isSuperUser;
  }

  /**
   * @return  The password associated with the session.
   */
  public String getPassword()
  {
    // The password is held and returned as a plain String. It cannot be cleared in place, only
    // replaced through setPassword.
    return password;
  }

  /**
   * @return  The name of the principal associated with the session.
   */
  public String getPrincipalName()
  {
    return principalName;
  }

  /**
   * @return  The type of the principal associated with the session.
   */
  public String getPrincipalType()
  {
    return principalType;
  }

  /**
   * @param isSuperUser  Whether to associate superuser privileges with the session.
   */
  public void setIsSuperUser(boolean isSuperUser)
  {
    this.isSuperUser = isSuperUser;
  }

  /**
   * @param password  The password associated with the session.
   */
  public void setPassword(String password)
  {
    this.password = password;
  }

  /**
   * @param principalName  The name of the principal associated with the session.
   */
  public void setPrincipalName(String principalName)
  {
    this.principalName = principalName;
  }

  /**
   * @param principalType  The type of the principal associated with the session.
   */
  public void setPrincipalType(String principalType)
  {
    this.principalType = principalType;
  }
}
