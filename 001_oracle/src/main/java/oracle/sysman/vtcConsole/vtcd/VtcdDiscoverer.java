package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Discovery strategy. The discover result is returned as a return value.
 */
interface VtcdDiscoverer {

    /**
     * Update the status for a list of appliance nodes.
     */
    public void applianceNodes(Vector list);

    /**
     * Return the discovery info structure for the given node name.
     *
     * @see #applianceNodes
     */
    public VtcdDiscoveryInfo discover(String node, boolean dupCheck);
}
