package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.net.NNFLAdministrator;

/*The base class for the EUS client objects of ESMS java SDK.
 * All of them will be derived from this
 */

public class EsmcBaseClientObject extends ClientObject
{
    //EUS administrator
    private Administrator m_administrator;

    /**
     * @throws Exception
     */
    public EsmcBaseClientObject() throws Exception
    {
        // The administrator is created only after the base ClientObject is built, so every
        // instance has one before any credentials are set.
        super();
        initAdministrator();
    }

    /**
     * @param factory
     * @throws Exception
     */
    public EsmcBaseClientObject(Factory factory)
            throws Exception
    {
        // Same order as the default constructor: the factory goes to the base class first, then
        // the administrator is created.
        super(factory);
        initAdministrator();
    }


    /**
     *  getCurrentOracleContext() Needs to be implemented by
     *   the Admin client class which has to determine
     *   the exact current oracle context.
     */
    public String getCurrentOracleContext() throws ClientException
    {
        // Always returns this fixed context. Subclasses are expected to override it with the real
        // current context.
        return "c=US";
    }

    /**
     * getDefaultDirectoryHost(). To be implemented
     * by the administration client class.
     */
    public String getDefaultDirectoryHost() throws ClientException
    {
        // Fixed placeholder host, returned regardless of any configuration.
        return "directory-host.example";
    }
    /**
     * getDefaultDirectoryPort(). To be implemented by
     * the administration client class.
     */
    public int getDefaultDirectoryPort() throws ClientException
    {
        // Fixed port 389, returned whatever port the credentials carry.
        return 389;
    }
    /**
     * getDefaultOracleContext(). To be implemented by
     * the administration client class.
     */
    public  String getDefaultOracleContext() throws ClientException
    {
        // Returns the same fixed value as getCurrentOracleContext.
        return "c=US";
    }

    //init EUS administrator
    private void initAdministrator() {
        m_administrator = new NNFLAdministrator();
    }

    /**
     * configure the credentials to connect to the Directory
     *
     * @param credentials
     * @throws oracle.sysman.vd.euser.directory.ClientException
     */
    public void setAdministratorCreds (EsmcCredentials credentials) throws ClientException {
        Login login = null;
		// The login is picked by comparing AUTH_TYPE with the four constants. If it matches none
		// of them, login stays null and is passed on as is.
		if (credentials.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_ANONYMOUS)
			login = credentials.getLoginForAnonymous();
		else if (credentials.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_SIMPLE)
			login = credentials.getLoginForSimple();
		else if (credentials.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_SSL)
			login = credentials.getLoginForSSL();
		else if (credentials.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_NATIVE)
			login = credentials.getLoginForNative();
		// Each call replaces the directory login on the single administrator made at construction.
		m_administrator.initializeDirectory(login);
	}
}
