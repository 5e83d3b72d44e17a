/*
 * Supplies the children of a standby site node in a data-driven tree, with one entry per resource
 * in the site and the site's database resource told apart from the rest. populateData calls
 * _populate, which refreshes the site through a lazily created ConfigManager and fills two
 * parallel name and type arrays. populateData then adds one labelled icon per entry. createItem
 * later reads the same arrays by index to build each child node, so it depends on a populate
 * having run first.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class SiteDataSource extends TreeDataSource
{
    private ImageBundle imgBundle = null;
    private String siteName;

    /**
     * Parallel arrays filled by _populate: m_items[i] is a resource name and m_types[i] its target
     * type string, and createItem and populateData index both with the same position.
     */
    private String [] m_items;
    private String [] m_types;

    private StandbyClientComponent omsClient;

    /**
     * Built on the first populate and reused afterwards, so later refreshes keep the manager made
     * with the first session even though configSess is read again each time.
     */
    private ConfigManager configManager = null;
    private VdbIDLSession configSess;
    private SiteInfo site; // information about what is in each site
    /**
     * Two icons loaded by initImages: index 0 for the database resource, index 1 for every other
     * resource.
     */
    private Image icons[];


    public SiteDataSource (
        DataDrivenTree    ddTree,
        StandbyClientComponent   omsClient,
        String            siteName,
        SiteInfo          site)
    {
        super(ddTree);

        this.omsClient = omsClient;
        this.siteName = siteName;

        this.site = site;

        // The bundle must exist before initImages runs, since that method reads both icons from
        // it.
        imgBundle = new ImageBundle(
            StandbyUtil.getImageLoader(), "Standby");

        // load images
        initImages();

        setSorted(false);
    }

    private void _populate ()
    {
	    // The owning node is assumed to be a StandbyTreeNode, and its session is fetched again on
	    // every populate.
	    configSess = ((StandbyTreeNode)getNode()).getSession();

	    try
	    {
	        if (configManager == null)
	        {
	            configManager = new ConfigManager(
	                configSess, EMClient.getBackendVboDBServer());
	        }

            // populate site information
            site = configManager.getSiteEnumWithEnabled(site);
            // The site field was just replaced by the object returned from getSiteEnumWithEnabled,
            // so the resource list comes from that refreshed site.
            VboEnumInfo enumInfos[] = site.getVboResourceList();

            // A null list gives empty arrays here, so the site shows an empty node.
            m_items = new String[enumInfos == null ? 0 : enumInfos.length];
            m_types = new String[enumInfos == null ? 0 : enumInfos.length];

            // populate the simple member variables
            // for populating the tree
            int count = 0;
            String resourceType;
            if (enumInfos != null)
            {
                for (int i=0; i<enumInfos.length; i++)
                {
                    String resourceName = enumInfos[i].name;
                    // A resource whose name equals the site's database resource name is typed as a
                    // database resource. For example, with resources A and B where B is the DB
                    // resource, the types become resource and dbresource.
                    if (site.getDBResName().equals(resourceName))
                    {
                        resourceType = "oracle_sysman_hotstandby_dbresource";
                    }
                    else
                    {
                        resourceType = "oracle_sysman_hotstandby_resource";
                    }

                    m_items[count] = resourceName;
                    m_types[count] = resourceType;
                    count++;
                }
            }
	    }
	    catch (VxxStandbyException stbyEx)
	    {
	        // If the exception comes before the arrays are rebuilt, they keep their earlier
	        // contents (null on a first call), and populateData then treats a null array as zero
	        // entries.
	        VxxUtil.reportError(stbyEx);
	    }
    }/* end _populate */

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        EmptyDataSource ds;
        VtaEmTreeSQLParentNode item;
        DBResourceProxy proxy = null;

        // index must lie within the arrays from the last populate; the stored name is mapped back
        // to its enum info through the site.
        VboEnumInfo vboEnumInfo = site.getResourceEnum(m_items[index]);
        StandbyContext ctx = new StandbyContext(site, vboEnumInfo);

        ds = new EmptyDataSource(getTree());

        // check the m_types entry to determine whether this is
        // a database resource, and if so, make it a DBResourceProxy
        if (m_types[index].equals("oracle_sysman_hotstandby_dbresource"))
        {
            proxy = new DBResourceProxy(getTree(), ctx);
        }

        item = new DBResourceNode(ds, proxy, m_types[index], null);

        // Target name and session are copied from the parent node, so the child works against the
        // same target and session.
        item.setTargetName(((StandbyTreeNode)getNode()).getTargetName());
        item.setSession(((StandbyTreeNode)getNode()).getSession());
        return item;
    }/* end createItem */

    private void initImages()
    {
        icons = new Image[2];
        icons[0] = imgBundle.getImage("2030");
        icons[1] = imgBundle.getImage("2031");
    }

    /**
     * populates the data - entry point to the
     * class - for populating the tree
     */
    protected void populateData()
    {
        int size;
        _populate();

        if (m_items == null)
        {
            size = 0;
        }
        else
        {
            size = m_items.length;
        }
        for (int i=0; i<size; i++)
        {
            // Entries typed as database resources get icons[0], and all others get icons[1].
            if (m_types[i] == "oracle_sysman_hotstandby_dbresource")
            {
                addData(new TreeItemData(
                        null, null, m_items[i], icons[0]));
            }
            else
            {
                addData(new TreeItemData(
                        null, null, m_items[i], icons[1]));
            }
        }
    }/* end populateData */
}/* end SiteDataSource */
