/*
 * Registers the standby configuration target type with the client runtime, naming the classes used
 * to display it and to hold and show its database credentials. All of the work happens in
 * initialize. cleanUp does nothing, and getResource returns null for every key.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbyIntegrationComponent extends IntegrationComponent
    implements ResourceProvider
{

    private MessageBundle m_msgBundle;

    public StandbyIntegrationComponent()
    {
        m_msgBundle = MessageBundle.getMessageBundle("Standby");
    }

    public void cleanUp()
    {
    }

    public Object getResource(String s)
    {
        return null;
    }

    public void initialize(ClientRuntime clientruntime, int i)
    {
        super.initialize(clientruntime, i);
        // m_cr is an inherited field and is read only after super.initialize has run with the same
        // runtime and flags.
        Registration registration = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");
        ServiceNodeInfo servicenodeinfo = new ServiceNodeInfo();
        servicenodeinfo.type = "oracle_sysman_hotstandby_config";
        servicenodeinfo.displayDriverClassName = "oracle.sysman.vt.standby.StandbyDisplayDriver";
        servicenodeinfo.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        servicenodeinfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";
        // Only bit 0 of the flags decides registration. For example, i = 3 gives 3 & 1 = 1 and
        // registers the node info, while i = 2 gives 0 and the built node info is dropped.
        if((i & 1) != 0)
            registration.addNodeInfo(servicenodeinfo);
    }
}
