package oracle.sysman.vtd;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Cluster-instance variant of the OPS service type, with the same resource registration and
 * database cartridge selection.
 */
public class VtdOPSInstCredentials extends VtdOraDbCredentials
{

    public VtdOPSInstCredentials()
    {
        super("oracle_sysman_opsinst", "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy", VtdMsgStr.getMessage("5430"));
        ClientRuntime cr = ClientRuntime.getDefault();

        // Registration happens only once per runtime; any service type that gets here first
        // installs both shared resources.
        if (cr.getResource("EMSDK_NAV_TREE_RSC") == null)
        {
            // register the navigator tree and the session manager resources
            DataDrivenTree vet = new VtaEmTree();
            vet.setClientRuntime(cr);
            cr.setResource("DB_SESSION_MGR_RSC", new VtaDbSessionManager(null, null, null, null, null));

            cr.setResource("EMSDK_NAV_TREE_RSC", vet);
        }
        setShowIfEmpty(false);
    }

    /**
     * Returns the service type ID used for cartridge selection,
     * which is the database service type.
     *
     * @return the service type ID used for cartridge selection
     */
    public String getTypeForCartridgeSelection()
    {
        return new String("oracle_sysman_database");
    }
}
