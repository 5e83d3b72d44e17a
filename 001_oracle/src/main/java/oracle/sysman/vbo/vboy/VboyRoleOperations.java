package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
* This interface defines the operations that must be supported by 
* the VboyRole interface.
* <p>
*/
public interface VboyRoleOperations extends VboyGranteeOperations
{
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
   * Note: This method should not be used to change a role's password, but can
   * be used to change it to NONE password.
   * @param password  String of password
   * @exception VboInsufficientInitException If object hasn't been initialized
   */
  public void setPassword(String password, boolean confirmFlag) throws VboInsufficientInitException;
}
