/*
 * Builds and queries a serializable table that maps database target names to site ids.
 * setTargetInfo walks the submitted targets from the client data and expands each group by
 * appending its members to the work list. For each database it resolves the instance, host and
 * node OS name and asks the standby repository for a site id. getTargetInfo searches that table by
 * name and falls back to "0". StandbyTask and Status fill it in writeExternal, serialize it, and
 * later read site ids from it in getV1TestParameters, so lookups return "0" until setTargetInfo
 * has run.
 */
package oracle.sysman.vt.standby.events;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Only m_targetInfo travels when serialized; the message bundle is static and is not part of the
 * serialized state.
 */
public class StandbyTargetInfo implements Serializable {

    /**
     * Row 0 holds target names and row 1 the matching site ids, with the same column for a target
     * in both rows; null until setTargetInfo builds it.
     */
    private String[][] m_targetInfo = null;

    private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");

    public StandbyTargetInfo() {
    }

    /**
     * Gets the site id corresponding to the target name. Returns "0" if no match or no site id exists.
     *
     * @param targetName Name of the target.
     * @return A one element array holding the site id corresponding to the specified target name.
     */
    public final String[] getTargetInfo(String targetName) {
        // A fresh one-element array is returned on each call.
        String[] siteId = new String[1];
        int index;
        if (m_targetInfo != null) {
            // The loop has an empty body: it stops at the first name equal to targetName ignoring
            // case, skipping null slots, so a null targetName never matches.
            for (index = 0; index < m_targetInfo[0].length
                    && (m_targetInfo[0][index] == null
                    || !m_targetInfo[0][index].equalsIgnoreCase(targetName)); ++index);
            // If index reached the length, no name matched; a matched target whose site id slot is
            // null also yields "0". With names ["db1","db2"] and ids ["5",null], "DB1" gives "5"
            // while "db2" and "db3" give "0".
            if (index == m_targetInfo[0].length || m_targetInfo[1][index] == null)
                siteId[0] = new String("0");
            else
                siteId[0] = m_targetInfo[1][index];
        } else
            siteId[0] = new String("0");
        return siteId;
    }

    /**
     * Collects the names of the submitted database targets, expanding groups into their members,
     * together with their site ids.
     *
     * @param clientData The client data as obtained from the OMS.
     */
    public void setTargetInfo(ClientData clientData) {
        // pos is the next column to fill and advances only when a database gets a non-empty site
        // id, so a skipped target's column is reused by the next one.
        int pos = 0, oldCount;
        String instanceName = null;

        try {
            EMClient emClient = clientData.client;
            // The repository session, opened with the client's session key, backs the
            // StandbyRepository that supplies site ids.
            VdbCORBASession corbaSession = EMClient.getBackendVboDBServer()
                    .getRepositorySession(clientData.client
                            .getSessionKey());
            StandbyRepository repositorySession = new StandbyRepository(new VdbIDLSession(corbaSession),
                    clientData.frame);

            TargetManager targetMgr = ((Client) clientData.client)
                    .getTargetManager();
            Target[] targets = clientData.submitableDestinations;
            // The table starts sized to the submitted targets and is regrown when a group is
            // expanded.
            m_targetInfo = new String[2][targets.length];
            // targets.length is re-read on each pass, so group members appended during the loop
            // are visited too. For example, [G, D3] with group G holding D1 and D2 becomes [G, D3,
            // D1, D2], and D3, D1 and D2 land in columns 0, 1 and 2.
            for (int i = 0; i < targets.length; i++) {
                // The name is written before the type is checked. It is overwritten by the next
                // target when pos does not advance, as for groups, failures and targets that are
                // neither groups nor databases.
                m_targetInfo[0][pos] = targets[i].name;
                VxxtTRACE
                        .out("StandbyTargetInfo::setTargetInfo Target name = "
                                + m_targetInfo[0][pos]);
                Target[] groupTargets = null;
                try {
                    if (targets[i].type
                            .equals("oracle_sysman_group")) {
                        // Append the group members to the targets still to be processed
                        groupTargets = targetMgr.getGroupTargets(
                                targets[i]);
                        Target[] tempTargets = targets;
                        oldCount = targets.length;
                        targets = new Target[oldCount
                                + groupTargets.length];
                        System.arraycopy(tempTargets, 0, targets, 0,
                                tempTargets.length);
                        System.arraycopy(groupTargets, 0, targets,
                                tempTargets.length,
                                groupTargets.length);
                        String[][] tempTargetInfo = m_targetInfo;
                        // The table gets one column fewer than the grown list because the group
                        // itself never keeps a column.
                        m_targetInfo = new String[2][targets.length
                                - 1];
                        // Only the first i columns of each row are carried over into the new
                        // table.
                        System.arraycopy(tempTargetInfo[0], 0,
                                m_targetInfo[0], 0, i);
                        System.arraycopy(tempTargetInfo[1], 0,
                                m_targetInfo[1], 0, i);
                        // pos stays put, so the next target reuses the column that held the group
                        // name.
                        continue;
                    } else if (targets[i].type
                            .equals("oracle_sysman_database")) {
                        Target tempTarget = new Target(
                                m_targetInfo[0][pos],
                                "oracle_sysman_database");
                        String tns = targetMgr.getTNSAddress(
                                tempTarget);
                        // Element 0 is the instance name and element 1 the host name.
                        String[] instanceAndHostName =
                                StandbyTargetService.getInstanceInfo(tns);
                        instanceName = instanceAndHostName[0];
                        VxxtTRACE
                                .out(
                                        "StandbyTargetInfo::setTargetInfo Instance name = "
                                                + instanceName);
                        String hostName = instanceAndHostName[1];
                        VxxtTRACE
                                .out(
                                        "StandbyTargetInfo::setTargetInfo Host name = "
                                                + hostName);
                        // osName stays null when the node or its target info is missing, and it is
                        // passed to getSiteID as null.
                        String osName = null;
                        Target parentNode = targetMgr.getNode(targets[i]);
                        if (parentNode != null) {
                            String nodeName = parentNode.name;
                            if (nodeName != null) {
                                TargetInfo parentNodeInfo =
                                        targetMgr
                                                .getTargetInfo(
                                                        new Target(
                                                                nodeName,
                                                                "oracle_sysman_node"));
                                if (parentNodeInfo != null) {
                                    osName = parentNodeInfo
                                            .getNodeProperty(
                                                    "osName");
                                    VxxtTRACE
                                            .out(
                                                    "StandbyTargetInfo::setTargetInfo os name = "
                                                            + osName);
                                }
                            }
                        }
                        m_targetInfo[1][pos] = repositorySession
                                .getSiteID(osName, hostName,
                                        instanceName);
                        VxxtTRACE
                                .out(
                                        "StandbyTargetInfo::setTargetInfo Site id = "
                                                + m_targetInfo[1][pos]);

                        // A null or empty site id reports message 1082 with the target name to the
                        // frame and leaves pos unchanged, so that column is reused.
                        if ((m_targetInfo[1][pos] == null)
                                || (m_targetInfo[1][pos].length() <= 0)) {
                            String message = m_msgBundle
                                    .getMessage("1082",
                                            true,
                                            new Object[]{(Object) m_targetInfo[0][pos]});
                            VxxUtil.reportError(clientData.frame, message,
                                    1);
                            continue;
                        } else
                            ++pos;
                    }
                } catch (InternalException vti) {
                    // An InternalException affects only the current target; the loop goes on to
                    // the next one without advancing pos.
                    VxxtTRACE.out(
                            "StandbyTargetInfo::setTargetInfo Target TNS address not found.",
                            2);
                    vti.printStackTrace();
                }
            }
        } catch (InitException ie) {
            // These exceptions end the whole method. If one is raised before the table is
            // allocated, m_targetInfo keeps its previous value; otherwise it keeps only the
            // columns already filled.
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo "
                    + ie, 15);
            ie.printStackTrace();
        } catch (VxxInvalidOEMKeyException ioke) {
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo "
                    + ioke, 15);
            ioke.printStackTrace();
        }
    }
}
