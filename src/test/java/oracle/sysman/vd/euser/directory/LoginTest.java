/*
 * Checks that a new Login with no host shows an empty string for both its host and its port.
 */
package oracle.sysman.vd.euser.directory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest
{
  /** A login whose host is not set yet shows an empty host and port. */
  @Test
  public void unsetHostShowsEmpty()
  {
    Login login = new Login();
    assertEquals("", login.getHostForDisplay());
    assertEquals("", login.getPortForDisplay());
  }
}
