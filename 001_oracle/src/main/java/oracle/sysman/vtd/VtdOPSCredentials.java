/*
 * Database credential type built on VtdOraDbCredentials, with its own bean id, display proxy class
 * and description. Its constructor registers a navigator tree and a database session manager in
 * the shared ClientRuntime if no tree is registered yet, and hides the type when empty. It offers
 * one default chart for SDK version 9200 and later, uses the database type for cartridge
 * selection, and keeps the navigator hidden.
 */
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdOPSCredentials extends VtdOraDbCredentials
{

    public VtdOPSCredentials()
    {
        super("oracle_sysman_ops", "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy", VtdMsgStr.getMessage("5430"));
        ClientRuntime cr = ClientRuntime.getDefault();

        // Both resources are registered together, and only while no navigator tree exists, so
        // later instances reuse what the first one stored.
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


    public Vector getDefaultCharts(int oraSDKVersion, String cartridgeId)
    {
        Vector v = new Vector();

        // For example, 9200 yields a single chart, while 8170 returns an empty vector.
        if (oraSDKVersion >= 9200)
        {
            {
                VtdChart chart = new VtdChart();
                chart.setExtCartridge(cartridgeId);
                chart.setExtClass(68);
                chart.setId(332);
                v.addElement(chart);
            }
        }

        return v;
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


    public boolean isNavigatorVisible()
    {
        return false;
    }
}
