/*
 * Binds LiooClient to the NNFLAdministrator class and reports the host and port from the last
 * Login that initLogin built.
 */
package oracle.sysman.vt.euser.lio.lioo;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiooNNFLClient  extends LiooClient
{

    private static void debug (String msg)
    {
        AdminTRACE.out ("LiooNNFLClient :"+msg);
    }


    public  String getClientClass()
    {
        return "oracle.sysman.vd.euser.net.NNFLAdministrator";

    }

    public String getHostfromJNDI()
    {
        String host = null;

        if (m_login != null)
            host = m_login.getHost();

        // Before initLogin, or while the host is the "-1" unset marker, the fixed fallback
        // "oraldap" is returned.
        if (host == null || (host != null && host.equals("-1"))) //NOT SET!
            host = "oraldap";


        return host;
    }//end getHostfromJNDI


    public  String getPortfromJNDI()
    {
        String port = null;
        if (m_login != null)
            port = m_login.getPort();

        // The port follows the same fallback rule, returning "389" when the Login is missing or
        // the port is null or "-1".
        if (port == null || (port != null && port.equals("-1"))) //NOT SET!
            port = "389";

        return port;

    }//end getPortfromJNDI

}
