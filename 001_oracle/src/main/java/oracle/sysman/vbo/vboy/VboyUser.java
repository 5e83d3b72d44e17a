package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;

/**
* This interface represents a Oracle User, a type of grantee.
* 
*/
public interface VboyUser
  extends VboyGrantee
{
  /**
   * Constant used to initialize quota information
   */
  public static final int QUOTAS_INIT  = 0x00000002 ;
  
  /**
   * Constant used to initialize proxy users
   */
  public static final int PROXY_INIT   = 0x00000004 ;

  /**
   * Method to get a user's profile
   * @return  String of user's profile
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public String getProfile() throws VboInsufficientInitException;
  
  /**
   * Method to set a user's profile, NOT committed until alterObject() is called.
   * @param    profile  User's profile
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setProfile(String profile) throws VboInsufficientInitException;
  
  /**
   * Method to get the authentication type.
   * @return  int of method of authentication
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public int getAuthenticationType() throws VboInsufficientInitException;
  
  /**
   * Method to set the authentication type. 
   * If VBO_AUTHENTICATION_PASSWORD is set, a password must exist when 
   * createObject() or alterObject() is called.
   * @param    type   Method of authentication.
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setAuthenticationType(int type) throws VboInsufficientInitException;
  
  /**
   * Method to get the password - Should only be used when the authentication
   * type is VBO_AUTHENTICATION_PASSWORD.
   * @return  String of password
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public String getPassword() throws VboInsufficientInitException;
  
  /**
   * Method to set the password - password will be ignored if authent is not 
   * VBO_AUTHENTICATION_PASSWORD, else, if authent is that type, password should
   * be set to a valid character string.<p>
   * Note: This method should not be used to change a user's password, but can
   * be used to change it to NONE password.
   * @param password  String of password
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setPassword(String password, boolean confirmFlag) throws VboInsufficientInitException;

  /**
   * Returns a flag indicating whether or not the user's password has been 
   * confirmed during creation.
   * @return boolean
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public boolean isPasswordConfirmed() throws VboInsufficientInitException;

  /**
   * Returns a flag indicating whether or not the user's password is expired
   * @return boolean
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public boolean isPasswordExpired() throws VboInsufficientInitException;

  /**
   * Expire or unexpire the password. If set to true, then password will
   * be expired.  The state will not be committed until alterObject is
   * called.
   * @param bExpire  true to expire the password
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setExpirePassword(boolean bExpire) throws VboInsufficientInitException;
  
  /**
   * Get the global identifier - Should only be used when the authentication
   * type is VBO_AUTHENTICATION_GLOBAL. If global identifier is not set, an
   * empty string is returned.
   * @return  String of global identifier
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public String getGlobalIdentifier() throws VboInsufficientInitException;

  /**
   * Set the global identifier
   * @param    globalId Global identifier
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setGlobalIdentifier(String globalId) throws VboInsufficientInitException;

  /**
   * Method to set a user's default tablespace
   * @param    ts  user's tablespace
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setDefaultTS(String ts) throws VboInsufficientInitException;

  /**
   * Method to get a user's default tablespace
   * @return  String of user's default tablespace
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public String getDefaultTS() throws VboInsufficientInitException;

  /**
   * Method to set a user's temp tablespace
   * @param    ts User's temp tablespace
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setTempTS(String ts) throws VboInsufficientInitException;

  /**
   * Method to get a user's temp tablespace
   * @return  String of user's temp tablespace
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public String getTempTS() throws VboInsufficientInitException;

  /**
   * Method to check is user is locked
   * @return  boolean
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public boolean isLocked() throws VboInsufficientInitException;

  /**
   * Method to set user's locked
   * @param    lock  Locked or not
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setLocked(boolean lock) throws VboInsufficientInitException;

  /**
   * Method to get unlimited quota setting
   * @return  boolean
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public boolean isUnlimitedTablespace() throws VboInsufficientInitException;
  
  /**
   * Method to change a user's quota
   * @param    quota   user's tablespace quota
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void changeUserQuota(VboyUserQuota quota) throws VboInsufficientInitException;
  
  /**
   * Method to get a list of all quotas
   * @return  An array of VboyUserQuota
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException;
  
  /** 
   * Method to add a proxy user
   * @param    proxy    VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void addProxyUser(VboyProxyUsersItem proxy) throws VboInsufficientInitException;

  /**
   * Method to revoke a proxy user
   * @param    proxy    VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */  
  public void revokeProxyUser(VboyProxyUsersItem proxy) throws VboInsufficientInitException;

  /**
   * Method to get a list of proxy users
   * @return An array of VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public VboyProxyUsersItem[] getProxyUsers() throws VboInsufficientInitException;
  
  /**
   * Method to add a user proxied for
   * @param    user     VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void addUserProxiedFor(VboyProxyUsersItem user) throws VboInsufficientInitException;
  
  /**
   * Method to revoke a user proxed for
   * @param    user     VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void revokeUserProxiedFor(VboyProxyUsersItem user) throws VboInsufficientInitException;
  
  /**
   * Method to get a list users proxed for
   * @return  An array of VboyProxyUsersItem
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public VboyProxyUsersItem[] getUsersProxiedFor() throws VboInsufficientInitException;
  
}
