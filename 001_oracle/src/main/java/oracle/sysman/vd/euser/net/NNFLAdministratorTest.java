package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorTest;
import oracle.sysman.vd.euser.directory.Login;

/**
 * This is the Unit Test class for Administrator
 *
 */
public abstract class NNFLAdministratorTest extends AdministratorTest
{
  /**
  *
  * Get the administrator object that to be tested
  *
  * @return the administrator object
  */
  public abstract Administrator getAdministrator();

  /**
  *
  * Get the login object that to be tested
  *
  * @return the login object
  */
  public Login getLogin()
	{
		return getNNFLLogin();
	}

	/**
	 * Builds a login with no SSL and empty host, port, DN and password; subclasses are expected to
	 * give usable values before it can reach a live directory.
	 */
	private Login getNNFLLogin()
	{
		Login login = new Login();
		login.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_NONE);
		login.setNNFLLoginSSLLocation("");
		login.setNNFLLoginSSLPassword("");
		login.setHost("");
                login.setPort("");
		login.setUserDN("");
		login.setPassword("");

		return login;
	}
}
