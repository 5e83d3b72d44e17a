package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxVersion;

/**
 * What the bridge tells its OLE clients about the console: its version and the logged-in user's
 * preferred credentials.
 */
public class BridgeConsole
{
    private User m_user;

    public BridgeConsole(User user)
    {
        m_user = user;
    }

    /** The console version, one number an element: 9.2.0.1.0 gives 9, 2, 0, 1, 0. */
    public String[] getConsoleVersion()
    {
        // split takes a regular expression, so the dot is escaped. A bare "." matches every
        // character and would give an empty array.
        return VxxVersion.getProductVersion().split("\\.");
    }

    /** The user's preferred credentials for the target: user name, password, role; none when unset. */
    public String[] getPreferredCredentials(String type, String name)
        throws BadParameterException, SecureCommException
    {
        PreferredCredential pc = m_user.getPreferredCredential(new Target(name, type));
        // An empty array, never null, tells the client that no credentials are set.
        if (pc == null)
            return new String[0];
        // The client relies on this order: user name, password, target data.
        return new String[] { pc.getUsername(), pc.getPassword(), pc.getTargetData() };
    }
}
