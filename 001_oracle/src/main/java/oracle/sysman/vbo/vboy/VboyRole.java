/*
 * Adds role password and authentication type access to VboyGrantee; each method throws
 * VboInsufficientInitException, and setPassword also takes a confirmation flag.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboyRole extends VboyGrantee 
{
  // getPassword()
  String getPassword() throws VboInsufficientInitException;

  // setPassword()
  void setPassword(String password, boolean isConfirmed) 
    throws VboInsufficientInitException;

  // getAuthenticationType()
  int getAuthenticationType() throws VboInsufficientInitException;

  // setAuthenticationType()
  void setAuthenticationType(int authenticationType) 
    throws VboInsufficientInitException;
}
