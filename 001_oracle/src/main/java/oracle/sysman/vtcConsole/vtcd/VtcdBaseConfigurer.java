/*
 * Collects service records for configuration changes in three lists (add, update, remove), one
 * VtcdServiceInfo per node or service, for subclasses to persist through the getters. addNode adds
 * a record for the node itself plus one per manual service. The other add, update and remove
 * methods add only service records. setServices in this class just starts three new empty lists.
 * getTNSAddr builds a TNS connect string from host, port and SID, and createConfigData parses that
 * same form back into port and SID.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class VtcdBaseConfigurer
implements VtcdConfigurer {
    private MessageBundle m_msgBundle = MessageBundle
            .getMessageBundle("Vtcdw");

    private static final String m_token1 = ("(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(Host = ");
    private static final String m_token2 = ")(Port = ";
    private static final String m_token3 = ")))(CONNECT_DATA = (SID = ";
    private static final String m_token4 = ")(SERVER = DEDICATED)))";

    /**
     * Each list holds VtcdServiceInfo records and grows until setServices replaces it.
     */
    private Vector m_addList = new Vector();
    private Vector m_updateList = new Vector();
    private Vector m_removeList = new Vector();

    public VtcdBaseConfigurer() {}

    public void addNode(VtcdNode node, Vector manualNodes)
            throws VtcdSaveConfigException {
        // Traces the call, then adds the node's own record ahead of its service records.
        trace("addNode", node.getName(), manualNodes);

        /*** Create a record to represent the discovered node itself. ***/
        m_addList.addElement(new VtcdServiceInfo(node,
                node.getName(), "oracle_sysman_node",
                node.getName(), "",
                ""));

        /*** Collect individual service data for each manual node
             configured in this discovered node. ***/
        append(node.getName(), m_addList, manualNodes);
    }

    /**
     * Unlike addNode, no record is added for the node itself.
     */
    public void addServices(String name, Vector manualNodes)
            throws VtcdSaveConfigException {
        /*** Collect service data for each manual node in this list into
             the add list. ***/
        trace("addServices", name, manualNodes);
        append(name, m_addList, manualNodes);
    }

    /**
     * One record per manual config data, with its database name, the host name as container, a TNS
     * string and its user data. An empty vector adds nothing.
     */
    protected void append(String hostname, Vector containerToAppend,
            Vector manualNodes) {
        for (int i = 0; i < manualNodes.size(); i++) {
            VtcdManualConfigData value = (VtcdManualConfigData) manualNodes
                    .elementAt(i);
            containerToAppend.addElement(new VtcdServiceInfo(value, value
                    .getDBName(), "oracle_sysman_database", hostname,
                    getTNSAddr(hostname, value), value.getUserData()));
        }
    }

    /**
     * Expects tns in exactly the form getTNSAddr builds: each value is cut out between the fixed
     * marker strings.
     */
    protected VtcdManualConfigData createConfigData(String name,
            String tns, String userData) throws VtcdLoadConfigException {
        /*** Create a VtcdManualConfigData object from the TNS String. ***/
        VxxtTRACE.out("OMSConfigurer: createConfigData(): Parsing TNS String ...");
        // Example: for a string built from host "h1", port 1521 and SID "S", the host is "h1", the
        // port text is "1521" and the SID is "S". The parsed host is only traced.
        String hostname = tns.substring(
                ("(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = " +
                        "(PROTOCOL = TCP)(Host = ").length(), tns
                        .indexOf(")(Port = "));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): name = "
                + name);

        String portString = tns.substring(tns.indexOf(")(Port = ")
                + ")(Port = ".length(), tns.indexOf(")))(CONNECT_DATA = " +
                "(SID = "));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): port = "
                + portString);

        // lastIndexOf finds the closing marker at the end of the string.
        String sid = tns.substring(tns.indexOf(")))(CONNECT_DATA = " +
                "(SID = ")
                + ")))(CONNECT_DATA = (SID = ".length(), tns
                .lastIndexOf(")(SERVER = DEDICATED)))"));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): sid = "
                + sid);

        Integer portNumber = null;
        try {
            // Integer.decode also accepts hex with "0x" or "#" and octal with a leading 0. For
            // example, "01521" decodes to 849.
            portNumber = Integer.decode(portString);
        }
        catch (NumberFormatException ex) {
            // A non-numeric port becomes a load exception built from message 1011 with the name
            // and the full TNS string.
            throw new VtcdLoadConfigException(m_msgBundle.getMessage(
                    "1011", true, new Object[] { name, tns }));
        }

        return new VtcdManualConfigData(name, portNumber.intValue(),
                sid, userData);
    }

    protected Vector getAddList() {
        return m_addList;
    }

    protected Vector getRemoveList() {
        return m_removeList;
    }

    public abstract VtcdManualConfigData[] getServices(String name)
            throws VtcdLoadConfigException;

    protected String getTNSAddr(String hostname,
            VtcdManualConfigData value) {
        // Example: host "h1", port 1521 and SID "S" give ...(Host = h1)(Port =
        // 1521)))(CONNECT_DATA = (SID = S)(SERVER = DEDICATED))).
        return "(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = " +
                "(PROTOCOL = TCP)(Host = "
                + hostname
                + ")(Port = "
                + value.getPort()
                + ")))(CONNECT_DATA = (SID = "
                + value.getSID() + ")(SERVER = DEDICATED)))";
    }

    protected Vector getUpdateList() {
        return m_updateList;
    }

    /**
     * Calls added on every record when adding is true, otherwise updated, in list order.
     */
    protected void notifyUpdate(Vector list, boolean adding) {
        /*** Notify each entry that it has been successfully added/updated. ***/
        for (int i = 0; i < list.size(); i++) {
            VtcdServiceInfo info = (VtcdServiceInfo) list.elementAt(i);
            if (adding) {
                info.added();
            }
            else {
                info.updated();
            }
        }
    }

    public void removeServices(String name, Vector manualNodes)
            throws VtcdSaveConfigException {
        trace("removeServices", name, manualNodes);
        append(name, m_removeList, manualNodes);
    }

    /**
     * Replaces the lists rather than clearing them, so a Vector obtained earlier from a getter
     * keeps its old contents.
     */
    public void setServices() throws VtcdSaveConfigException {
        m_addList = new Vector();
        m_updateList = new Vector();
        m_removeList = new Vector();
    }

    /**
     * Traces the call, then each manual entry through its string form.
     */
    protected void trace(String message, String name, Vector manualNodes) {
        VxxtTRACE.out("Configure: " + message + " ( " + name + " ) ");
        for (int i = 0; i < manualNodes.size(); i++) {
            VxxtTRACE.out("\t" + manualNodes.elementAt(i));
        }
    }

    public void updateServices(String name, Vector manualNodes)
            throws VtcdSaveConfigException {
        trace("updateServices", name, manualNodes);
        append(name, m_updateList, manualNodes);
    }
}
