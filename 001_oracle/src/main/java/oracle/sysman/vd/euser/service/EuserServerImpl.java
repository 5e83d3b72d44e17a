/*
 * Server side of the remote service. The constructor wraps the object in a tie and registers it.
 * main builds one instance, sets up a directory object factory and prints its banners, then blocks
 * on standard input so the process keeps running.
 */
package oracle.sysman.vd.euser.service;

import java.io.IOException;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.emSDK.oms.service.ServiceImpl;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryImpl;

public class EuserServerImpl extends ServiceImpl implements EuserServerOperations
{
    private _tie_EuserServer m_tie;
    private boolean toExit = false;

    public EuserServerImpl()
        {
            super();
            // The tie forwards incoming calls to this object's operations, and it is the tie that
            // is registered.
            m_tie = new _tie_EuserServer(this);
            register(m_tie);
        }

    protected boolean init()
        {
            return true;
        }

    public void invokeMyMethod(java.lang.String data)
        {
            System.out.println("EuserServer Method Invoked with data : "+data);
        }

    public static void main(String []argv)
        {
            System.out.println("Entering into EuserServerImpl main()");

            EuserServerImpl helloServerImpl = null;

            helloServerImpl = new EuserServerImpl();

            try
            {
                NNFLWrapper nnfl = new NNFLWrapper();

                EsmsDirObjectFactoryImpl _esm_dirObjFactory = new EsmsDirObjectFactoryImpl();

                _esm_dirObjFactory.initFactory("SYSMAN", "EsmsDirObjectFactory");
                String serverBanner = _esm_dirObjFactory.getServerBanner();
                String readyBanner = _esm_dirObjFactory.getReadyBanner();

            System.out.println(serverBanner);
            System.out.println(readyBanner);

            }
            catch (Exception ex)
            {
                // A failure while the factory is set up is only printed, and main still goes on to
                // wait on standard input.
                ex.printStackTrace();
            }

            try
            {
                // keep the server running until standard input is closed
                while((System.in.read()) != -1)
                {
                }
            }
            catch(IOException ie)
            {
                ie.printStackTrace();
            }

        }
    protected void shutdown()
        {
            System.out.println("EuserServerImpl's shutdown() called \n");
        }
}
