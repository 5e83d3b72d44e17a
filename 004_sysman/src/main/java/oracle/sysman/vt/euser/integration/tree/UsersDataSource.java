/*
 * Adapts the authorized-users tree source to run inside a host console: standAlone reports false,
 * and client creation and error display are forwarded to the security component that the client
 * runtime registers as "oracle_sysman_directory". getClientForCreate repeats that lookup on every
 * call, and each forwarding method does nothing while no resource is held. Unlike the domains
 * source, no context DN is stored; getItemProxy asks the superclass for the administration context
 * each time it builds a UserProxy.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAuthUsersDataSource;
import oracle.sysman.vt.euser.integration.proxy.UserProxy;

public class UsersDataSource extends EsmtAuthUsersDataSource
{

    /**
     * Null until the first successful lookup in getClientForCreate; the error and warning methods
     * read it but never look it up themselves.
     */
    private EsmaSecurityResource m_res = null;
	private String m_clientName = null;

	public UsersDataSource ()
	{
	}
	
    public UsersDataSource (DataDrivenTree datadriventree)
	{
		super (datadriventree);
	}
    public UsersDataSource(TreeDataSource treedatasource, DataDrivenTree datadriventree, String s, String clientName)
    {
        super(treedatasource, datadriventree, s);
        m_clientName = clientName;
    }

	/**
	 * Returns null with a trace line when no matching resource is registered, rather than
	 * throwing.
	 */
	protected ClientObject getClientForCreate() throws Exception
	{
        ClientObject client = null;
        initializeResource();
        if (m_res != null)
            client = ((EsmaSecurityComponent) m_res).getClientForCreate(true, m_clientName);
        else
            debug ("getClientForCreate: no Resource!");
        return client;
	}

    protected boolean standAlone()
    {
    	return false;
    }
    
    private void initializeResource()
    {
		debug ("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        // instanceof also fails on null, so an unsuccessful lookup keeps any resource found
        // earlier.
        if (resource instanceof EsmaSecurityResource)
		{
			m_res = (EsmaSecurityResource)resource;
			debug ("initializeResource: ok..");
		}
        else
    		debug ("initializeResource: failed!");
	}

    protected void processConfigLDAPError(EsmcEdClientException esmcedclientexception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processConfigLDAPError(esmcedclientexception);
    }

    protected void processError(Exception exception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processError(exception);
    }

    protected void processFatalError(EsmcEdClientException esmcedclientexception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processFatalError(esmcedclientexception);
    }

    protected void processServerUnavailableError(EsmcEdClientException esmcedclientexception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processServerUnavailableError(esmcedclientexception);
    }

    protected void setTreeDataSource()
    {
    }

    /**
     * Only the trace sees i; the component always receives 0.
     */
    protected void showOperationErrorMessage(String s, int i)
    {
        debug (s + " : " + i);
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).showOperationErrorMessage(s, 0);
    }

    /**
     * obj is ignored and the text is shown with the fixed arguments 0 and 4.
     */
    protected void showWarning(Object obj, String s)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).showAlert(s, 0, 4);

    }

    protected EsmoTreeProxy getItemProxy(int i, String s)
    {
    	String dn = null;
    	// If the context lookup throws, the stack trace is printed and the proxy is built with a
    	// null DN instead of failing.
    	try {  dn = getOracleAdministrationContext (); } catch (EsmcEdClientException be) { be.printStackTrace (); }  
        return new UserProxy(getTree(), null, dn, s, m_clientName);
    }
}
