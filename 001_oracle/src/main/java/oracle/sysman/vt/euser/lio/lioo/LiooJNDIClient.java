/*
 * Binds LiooClient to the JNDIClient class and, once connected, reads the host and port back from
 * that client.
 */
package oracle.sysman.vt.euser.lio.lioo;

import oracle.sysman.vd.euser.jndi.JNDIClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiooJNDIClient    extends LiooClient
{
    private static void debug (String msg)
    {
        AdminTRACE.out ("LiooJNDIClient :"+msg);
    }



    public  String getClientClass()
    {
        return "oracle.sysman.vd.euser.jndi.JNDIClient";

    }

    public String getHostfromJNDI()
    {
        String host = "";

        // The host is read from index 0 of getHostPort and the port from index 1. Before initLogin
        // has loaded a JNDIClient, both methods return "".
        if (m_serverAccess != null && m_serverAccess instanceof JNDIClient)
            host = ((JNDIClient)m_serverAccess).getHostPort()[0];
         return host;

    }//end getHostfromJNDI


    public  String getPortfromJNDI()
    {
        String port = "";

        if (m_serverAccess != null && m_serverAccess instanceof JNDIClient)
               port = ((JNDIClient)m_serverAccess).getHostPort()[1];
        return port;
    }//end getPortfromJNDI


}
