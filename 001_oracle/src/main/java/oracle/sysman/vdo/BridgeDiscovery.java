package oracle.sysman.vdo;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Answers the bridge's discovery questions (targets, groups, states, nodes) from the target manager.
 * Types are the OMS types (BridgeComponent.mapV1Type); "null" stands for no type.
 */
public class BridgeDiscovery
{
    /**
     * This is the type of every group target, both as a container and when its contents are looked
     * up.
     */
    static final String GROUP = "oracle_sysman_group";

    private TargetManager m_tm;

    public BridgeDiscovery(TargetManager tm)
    {
        m_tm = tm;
    }

    /** The target's up/down state or, rolled up, the state of the events on it. */
    public int getObjectState(String type, String name, boolean rollup)
        throws InternalException, NotFoundException
    {
        Target t = new Target(name, type);
        // With rollup the state of the events on the target is returned. Without it, the target's
        // own state is returned.
        return rollup ? m_tm.getTargetEventState(t) : m_tm.getTargetState(t);
    }

    /** The targets and groups directly in the group. */
    public BridgeTargetData[] getObjectsInGroup(String groupName)
        throws InternalException, NotFoundException
    {
        // A null type makes toData keep every member, groups as well as targets.
        return toData(m_tm.getGroupContents(new Target(groupName, GROUP)), null);
    }

    /** The name of the node the service runs on. */
    public String getServiceNode(String service, String type)
        throws InternalException, NotFoundException
    {
        Target node = m_tm.getNode(new Target(service, type));
        // A node with no name counts as not found, so callers never get an empty name.
        if (node.name == null || node.name.length() == 0)
            throw new NotFoundException(service);
        return node.name;
    }

    /** The services of the type, each name once. */
    public BridgeTargetData[] getUniqueServices(String type)
        throws InternalException, NotFoundException
    {
        Target[] all = m_tm.getTargets(type);
        // The first target with a name wins. Later ones with the same name are dropped, whatever
        // their type.
        Vector names = new Vector();
        Vector v = new Vector();
        for (int i = 0; i < all.length; i++)
        {
            if (names.contains(all[i].name))
                continue;
            names.addElement(all[i].name);
            v.addElement(new BridgeTargetData(all[i]));
        }
        BridgeTargetData[] r = new BridgeTargetData[v.size()];
        v.copyInto(r);
        return r;
    }

    /**
     * The targets of the type in the container: a group (with recurse also in the groups within),
     * another target such as a node, or with no container name all of the type.
     */
    public BridgeTargetData[] getObjectList(String type, String container, String containerType,
                                            boolean recurse)
        throws InternalException, NotFoundException
    {
        Target[] t;
        // A null or empty container name means every target of the type.
        if (container == null || container.length() == 0)
            t = m_tm.getTargets(type);
        else if (GROUP.equals(containerType))
        {
            Target g = new Target(container, GROUP);
            // With recurse the targets of nested groups are included. Either way, toData filters
            // by type afterwards.
            t = recurse ? m_tm.getGroupTargets(g) : m_tm.getGroupContents(g);
        }
        else
            t = m_tm.getTargets(type, new Target(container, containerType), false);
        // The group calls take no type, so the type filter is applied here for every branch.
        return toData(t, type);
    }

    /** The names of the groups that hold targets of the type. */
    public String[] getGroupsOfType(String type) throws InternalException
    {
        Target[] t = m_tm.getGroups(type);
        String[] r = new String[t.length];
        for (int i = 0; i < r.length; i++)
            r[i] = t[i].name;
        return r;
    }

    private static BridgeTargetData[] toData(Target[] t, String type)
    {
        Vector v = new Vector();
        for (int i = 0; i < t.length; i++)
            if (type == null || "null".equals(type) || type.equals(t[i].type))
                v.addElement(new BridgeTargetData(t[i]));
        BridgeTargetData[] r = new BridgeTargetData[v.size()];
        v.copyInto(r);
        return r;
    }
}
