/*
 * Builds the list of standby configuration nodes under the standby folder by matching targets from
 * the target manager against the configurations held in the StandbyRepository. getTargets reads
 * the discovered targets and parses each one's user data into a UID, an inum and a UID sequence.
 * It then walks the repository's configs: a matching entry is refreshed when the discovered data
 * is not older, and a discovered-only config that is no longer found is removed. New discoveries
 * are added. It leaves m_targets holding UID strings and realTargets mapping each UID to a name.
 * populateData adds one tree item per UID in that order, and createItem turns item number i back
 * into a StandbyTreeNode for the same entry.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtt.standby.ConfigDataSource;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides data management for the tree items below the Hotstandby folder
 * of the standby tree.  It is the root data source beneath which all standby
 * configurations are listed.
 */

public class StandbyRootDataSource extends StandbyTargetsSource
{
    private ImageBundle imgBundle;
    private StandbyClientComponent omsClient;
    private StandbyTree stbyTree;
    private Hashtable realTargets = new Hashtable(); // key = target UID, value = target name
    /**
     * Loaded once by _loadIcons; populateData uses icons[0] for every configuration item.
     */
    private Image[] icons;
    /**
     * Taken from the application object; createItem asks it for the session that belongs to each
     * full target name.
     */
    private StandbySessionManager sessMgr;


    public StandbyRootDataSource(DataDrivenTree tree, StandbyClientComponent omsClient)
    {
        super(tree);
        this.omsClient = omsClient;
        stbyTree = (StandbyTree) tree;
        imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
        _loadIcons();

        // Sorting is switched off as well; createItem reads the entry at the tree item number, so
        // items are expected to stay in the order populateData adds them.
        setCheckRegistry(false);
        setSorted(false);
        // The cast requires the application object to be a StandbyBaseComponent; any other type
        // throws ClassCastException while the tree is being built.
        sessMgr = ((StandbyBaseComponent) StandbyUtil.getApp()).getStandbySessionManager();
    }

    private void _loadIcons()
    {
        icons = new Image[2];
        icons[0] = imgBundle.getImage("2026");
        icons[1] = imgBundle.getImage("2027");
    }

    /**
     * This is needed to create the DTreeItem's when they are expanded.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int treeItemNumber)
    {
        StandbyTreeNode scNode = null;

        // Returns null when no fetch has produced targets or the index is past the end, for
        // example index 3 when only three UIDs were found.
        if ((m_targets == null) || (treeItemNumber >= m_targets.length)
                            || (m_targets[treeItemNumber] == null))
        {
            VxxtTRACE.out("\tm_items = null");
            return null;
        }

        // The value is used as a UID: it keys realTargets and is parsed with Integer.parseInt
        // below, so it must be a decimal string such as "42".
        String targetUid = getTargetNameAt(treeItemNumber);

        // get target name and session for this target
        String targetName = (String) realTargets.get(targetUid);
        // The session is looked up by the full target name, including anything after '@', while
        // the nodes below receive only the stripped display name.
        VdbIDLSession session = sessMgr.findSessionByTarget(targetName);

        // create the StandbyTreeNode from the ConfigDataSource and ConfigProxy
        ConfigDataSource fsItem = new ConfigDataSource(getTree(),
                                                       stripName(targetName),
                                                       Integer.parseInt(targetUid));
        ConfigProxy fsProxyConfig = new ConfigProxy(getTree(), stripName(targetName));
        scNode = new StandbyTreeNode(fsItem, fsProxyConfig, "oracle_sysman_hotstandby_config", session);

        scNode.setTargetName(targetName);

        return scNode;
    }

    protected String getTargetType()
    {
        return "oracle_sysman_hotstandby_config";
    }

    /**
     * Synchronized because one fetch rebuilds both m_targets and realTargets, and two fetches
     * running at once would interleave those updates.
     */
    protected synchronized void getTargets()
    {
        // if the fetch is already complete, return
        if (m_fetchDone)
        {
            return;
        }

        VxxtTRACE.out("****** StandbyRootDataSource: getTargets() *****");

        // The superclass is expected to fill m_targets with target names; the loop below builds a
        // Target from each entry before m_targets is changed to hold UIDs.
        super.getTargets();

        Vector updatedTargets = new Vector();
        TargetManager targManager = null;
        try
        {
            // If this throws, the error is shown, m_targets is cleared and the fetch stops.
            targManager = omsClient.getTargetManager();
        }
        catch (InitException ex)
        {
            VxxUtil.displayExceptionBox(omsClient.getFrame(), ex);
            m_targets = null;
            return;
        }

        // getConfigs may return null, and the matching loop is then skipped, so only discovered
        // targets get items.
        StandbyRepository rep = stbyTree.getRepository();
        ConfigInfo[] configInfo = rep.getConfigs();

        Hashtable discoveredTargets = new Hashtable(); // discovered targets keyed by UID

        // A fresh table on every fetch keeps UIDs from an earlier fetch out of the lookups made by
        // createItem and populateData.
        realTargets = new Hashtable();
        try
        {
            if (m_targets != null)
            {
                VdnTarget vdnTargets[] = new VdnTarget[m_targets.length];
                String[] userData = new String[m_targets.length];
                // userData[j] stays aligned with vdnTargets[j], so filterTargets can judge each
                // target together with its own user data.
                for (int j = 0; j < m_targets.length; j++)
                {
                    vdnTargets[j] = new VdnTarget(m_targets[j], "oracle_sysman_hotstandby_config");

                    userData[j] = targManager.getUserData(new Target(m_targets[j], "oracle_sysman_hotstandby_config"));
                }
                vdnTargets = StandbyTargetService.filterTargets(vdnTargets, userData);

                // Rebuilt from the filtered result, so m_targets can only shrink here, and it
                // still holds target names until the end of the fetch.
                m_targets = new String[vdnTargets.length];
                for (int j = 0; j < vdnTargets.length; j++)
                {
                    m_targets[j] = vdnTargets[j].name;
                }

                for (int i = 0; i < m_targets.length; i++)
                {
                    String ud =  targManager.getUserData(new Target(m_targets[i], "oracle_sysman_hotstandby_config"));
                    VxxtTRACE.out("\texamining discovered target " + ud);
                    // The inum and UID sequence together act as the version of the discovered
                    // data, and they are compared with the repository copy below.
                    int discInum = Integer.parseInt(StandbyTargetService.getInum(ud));
                    VxxtTRACE.out("\tinum = " + discInum);
                    int discUIDSeq = Integer.parseInt(StandbyTargetService.getUIDSeq(ud));
                    VxxtTRACE.out("\tuidseq = " + discUIDSeq);
                    // Keyed by Integer so the loops below can compare each key with the int UID
                    // that ConfigInfo returns.
                    discoveredTargets.put(new Integer(StandbyTargetService.getUID(ud)), new DiscoveredData(discInum, discUIDSeq));

                    //Need a mapping between the uid of the target and its name
                    realTargets.put(StandbyTargetService.getUID(ud), m_targets[i]);
                }
            }

            // What follows is the matching of all known config info to the discovery cache.
            if (configInfo != null)
            {
                for (int i = 0; i < configInfo.length; i++)
                {
                    // Configs derived from creation are refreshed from discovery when discovery is
                    // not older; they stay listed either way.
                    if (configInfo[i].getDerived().equals("C"))
                    {
                        VxxtTRACE.out("\tTarget " + configInfo[i].getName() + " UID = " + configInfo[i].getUID() + " derived from CREATED");
                        if (!discoveredTargets.isEmpty())
                        {
                            Enumeration e = discoveredTargets.keys();
                            while (e.hasMoreElements())
                            {
                                // Keys in a Hashtable are unique, so this scan finds at most one
                                // entry matching the config's UID.
                                int temp = ((Integer) e.nextElement()).intValue();
                                if (temp == configInfo[i].getUID())
                                {
                                    // Discovered data is not older than the stored entry: refresh it
                                    if ( ((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ > configInfo[i].getUIDSeq() ||
                                         (((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ == configInfo[i].getUIDSeq() &&
                                          ((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM >= configInfo[i].getINum()))
                                    {
                                        VxxtTRACE.out("\t\tofficially discovered: refreshing");
                                        // Discovery wins when its UID sequence is higher, or equal
                                        // with an inum at least as large. Example: stored sequence
                                        // 3 and inum 5 against discovered 3 and 7 refreshes, while
                                        // discovered 2 and 9 does not. The copy keeps the name and
                                        // connect point, takes target name, inum and sequence from
                                        // discovery, and is marked D.
                                        ConfigInfo rootAddConfig = new ConfigInfo();
                                        rootAddConfig.setName(configInfo[i].getName());
                                        rootAddConfig.setTargetName((String) realTargets.get(new Integer(temp).toString()));
                                        rootAddConfig.setConnectPoint(configInfo[i].getConnectPoint());
                                        rootAddConfig.setDerived("D");
                                        rootAddConfig.setINum(((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM);
                                        rootAddConfig.setUID(temp);
                                        rootAddConfig.setUIDSeq(((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ);
                                        rep.addConfig(rootAddConfig);
                                        // Stops scanning once the matching key has been handled.
                                        break;
                                    }
                                    else
                                    {
                                        VxxtTRACE.out("\t\tdiscovered information is outdated: skipping refresh...");
                                        // With outdated discovery, the UID maps to the
                                        // repository's own name instead of the discovered target
                                        // name, so later item labels and session lookups use that
                                        // name.
                                        realTargets.put(Integer.toString(configInfo[i].getUID()), configInfo[i].getName());
                                    }
                                }
                            }
                        }
                    }
                    // Failover configs use the same refresh rule, but outdated discovery leaves
                    // the discovered name in realTargets.
                    if (configInfo[i].getDerived().equals("F"))
                    {
                        VxxtTRACE.out("\tTarget " + configInfo[i].getName() + " derived from FAILOVER");
                        if (!discoveredTargets.isEmpty())
                        {
                            Enumeration e = discoveredTargets.keys();
                            while (e.hasMoreElements())
                            {
                                int temp = ((Integer) e.nextElement()).intValue();
                                if (temp == configInfo[i].getUID())
                                {
                                    VxxtTRACE.out("\t\tofficially discovered");
                                    // Discovered data is not older than the stored entry: refresh it
                                    if (((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ > configInfo[i].getUIDSeq() ||
                                        (((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ == configInfo[i].getUIDSeq() &&
                                         ((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM >= configInfo[i].getINum()))
                                    {
                                        VxxtTRACE.out("\t\thas later data: refreshing");
                                        ConfigInfo rootAddConfig = new ConfigInfo();
                                        rootAddConfig.setName(configInfo[i].getName());
                                        rootAddConfig.setTargetName((String) realTargets.get(new Integer(temp).toString()));
                                        rootAddConfig.setConnectPoint(configInfo[i].getConnectPoint());
                                        rootAddConfig.setDerived("D");
                                        rootAddConfig.setINum(((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM);
                                        rootAddConfig.setUID(temp);
                                        rootAddConfig.setUIDSeq(((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ);
                                        rep.addConfig(rootAddConfig);
                                        break;
                                    }
                                    else
                                    {
                                        VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                                    }
                                }
                            }
                        }
                    }
                    if (configInfo[i].getDerived().equals("D"))
                    {
                        // Check whether the entry is still discovered; refresh it with the latest data,
                        // otherwise purge it
                        VxxtTRACE.out("\tTarget " + configInfo[i].getName() + " derived from DISCOVERED");
                        // Set on any UID match, even when the data is too old to refresh, so only
                        // configs missing from discovery are purged.
                        boolean nameIsOK = false;
                        if (!discoveredTargets.isEmpty())
                        {
                            Enumeration e = discoveredTargets.keys();
                            while (e.hasMoreElements())
                            {
                                int temp = ((Integer) e.nextElement()).intValue();
                                if (temp == configInfo[i].getUID())
                                {
                                    nameIsOK = true;
                                    VxxtTRACE.out("\t\tofficially discovered");
                                    // Discovered data is not older than the stored entry: refresh it
                                    if (((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ > configInfo[i].getUIDSeq() ||
                                        (((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ == configInfo[i].getUIDSeq() &&
                                         ((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM >= configInfo[i].getINum()))
                                    {
                                        VxxtTRACE.out("\t\thas later inumber: refreshing");
                                        ConfigInfo rootAddConfig = new ConfigInfo();
                                        rootAddConfig.setName(configInfo[i].getName());
                                        rootAddConfig.setTargetName((String) realTargets.get(new Integer(temp).toString()));
                                        rootAddConfig.setConnectPoint(configInfo[i].getConnectPoint());
                                        rootAddConfig.setDerived("D");
                                        rootAddConfig.setINum(((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM);
                                        rootAddConfig.setUID(temp);
                                        rootAddConfig.setUIDSeq(((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ);
                                        rep.addConfig(rootAddConfig);
                                        break;
                                    }
                                    else
                                    {
                                        VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                                    }
                                }
                            }
                            if (!nameIsOK) // if it is not discovered any more, purge it.
                            {
                                VxxtTRACE.out("\t\tentry " + configInfo[i].getName() + " not in discovery cache; purging from DG cache");
                                // continue skips the list update below, so a purged config gets no
                                // tree item during this fetch.
                                rep.removeConfig(rep.getTargetName(configInfo[i].getUID()));
                                continue;
                            }
                        }
                        else
                        {
                            VxxtTRACE.out("\t\tentry " + configInfo[i].getName() + " not in empty discovery cache; purging from DG cache");
                            // An empty discovery cache means no discovered-only config can still
                            // exist, so each one is purged.
                            rep.removeConfig(rep.getTargetName(configInfo[i].getUID()));
                            continue;
                        }
                    }
                    // Every config that reaches this point gets an item: created, failover,
                    // still-discovered ones, and those with any other derived value.
                    VxxtTRACE.out("\t\tadded to target list UID: " + configInfo[i].getUID());
                    updatedTargets.addElement(Integer.toString(configInfo[i].getUID()));
                    // A name already set during discovery, or by the created-branch override, is
                    // kept; the config name is only a fallback.
                    if (!realTargets.containsKey(Integer.toString(configInfo[i].getUID())))
                    {
                        realTargets.put(Integer.toString(configInfo[i].getUID()).toString(), configInfo[i].getName());
                    }
                }
            }

            //All discovered targets not yet in the target list get added to the repository.
            if (!discoveredTargets.isEmpty())
            {
                // Discovered UIDs that matched no config become new repository entries; for
                // example, a target "cfg@host" gets the display name "cfg". No connect point is
                // set on them.
                Enumeration e = discoveredTargets.keys();
                while (e.hasMoreElements())
                {
                    int temp = ((Integer) e.nextElement()).intValue();
                    if (!updatedTargets.contains(((Integer) temp).toString()))
                    {
                        String realName = (String) realTargets.get(((Integer) temp).toString());
                        String targetDisplayName = stripName(realName);
                        VxxtTRACE.out("Adding new discovered target " + realName + " UID = " + ((Integer) temp).toString());
                        ConfigInfo rootAddConfig = new ConfigInfo();
                        rootAddConfig.setName(targetDisplayName);
                        rootAddConfig.setTargetName(realName);
                        rootAddConfig.setDerived("D");
                        rootAddConfig.setINum(((DiscoveredData) discoveredTargets.get(new Integer(temp))).INUM);
                        rootAddConfig.setUID(temp);
                        rootAddConfig.setUIDSeq(((DiscoveredData) discoveredTargets.get(new Integer(temp))).UIDSEQ);

                        rep.addConfig(rootAddConfig);
                        // These UIDs are appended after all config-derived ones, so new
                        // discoveries appear last in the tree.
                        updatedTargets.addElement(((Integer) temp).toString());

                    }
                }
            }

            // From here on, m_targets holds UID strings, and createItem and populateData rely on
            // that. If an exception is caught above, m_targets is cleared.
            m_targets = new String[updatedTargets.size()];
            for (int j = 0; j < updatedTargets.size(); j++)
            {
                m_targets[j] = (String) updatedTargets.elementAt(j);
            }
        }
        catch (InternalException ex)
        {
            // Clearing m_targets makes populateData add no items and createItem return null.
            m_targets = null;
            VxxUtil.displayExceptionBox(omsClient.getFrame(), ex);
            VxxtTRACE.stackTrace(ex);
        }
        catch (VxxStandbyException ve)
        {
            m_targets = null;
            VxxUtil.displayExceptionBox(omsClient.getFrame(), ve);
            VxxtTRACE.stackTrace(ve);
        }
    }

    protected void populateData()
    {
        // refreshData runs before the fetch, so the items added below come from this call's target
        // list.
        super.refreshData();

        this.getTargets();
        int itemsSize = 0;
        if (m_targets == null)
        {
            itemsSize = 0;
        }
        else
        {
            itemsSize = m_targets.length;
        }

        for (int i = 0; i < itemsSize; i++)
        {
            // The label is the name mapped to the UID with any '@' suffix removed; item i
            // corresponds to m_targets[i], which createItem relies on.
            addData(new TreeItemData(null, null, stripName((String) realTargets.get(m_targets[i])), icons[0]));
        }
    }

    /**
     * Returns the text before the first '@', for example "cfg@host" becomes "cfg", and a name
     * without '@' is returned as it is; s must not be null.
     */
    public static String stripName(String s)
    {
        if (s.indexOf('@') == -1)
        {
            return s;
        }

        else
        {
            return s.substring(0, s.indexOf('@'));
        }

    }


    /**
     * Holds the inum and UID sequence parsed from a discovered target's user data, for comparison
     * with the repository's copy.
     */
    private class DiscoveredData
    {
        int INUM;
        int UIDSEQ;

        DiscoveredData(int i, int u)
        {
            INUM = i;
            UIDSEQ = u;
        }
    }

}
