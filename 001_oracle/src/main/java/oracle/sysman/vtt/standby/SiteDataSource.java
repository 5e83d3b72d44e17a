/*
 * Supplies the child rows of a standby site in a data-driven tree. _populate refreshes the site
 * through a ConfigManager and records each resource's name and a type string in parallel arrays.
 * populateData turns these into rows whose icon depends on the type. createItem builds the
 * DBResourceNode for a row, with a DBResourceProxy only for the site's database resource.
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
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class SiteDataSource extends TreeDataSource
 {

/**
 * Parallel to m_types: index i of both arrays describes the same resource.
 */
private String[] m_items;

private String[] m_types;

private ImageBundle imgBundle = null;

private String siteName;

private StandbyClientComponent omsClient;

private ConfigManager configManager = null;

private VdbIDLSession configSess;

private SiteInfo site;

private Image icons[];

/**
 * Constructor when given tree
 * @param tree The DataDrivenTree to use.
 * @param omsClient
 * @param siteName
 * @param site
 */

public SiteDataSource(DataDrivenTree tree, StandbyClientComponent omsClient, String siteName, SiteInfo site)
  {
    // Call the super class with the tree.
    super(tree);
    this.omsClient = omsClient;
    this.siteName = siteName;
    this.site = site;
    imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
    // Icons are loaded once here, so populateData can use them on every refresh.
    initImages();
    setSorted(false);
  }

private void _populate()
  {

  // Assumes the owning tree node is a StandbyTreeNode; its session backs the ConfigManager.
  configSess = ((StandbyTreeNode) getNode()).getSession();
    try{
      // The ConfigManager is created on the first populate and reused afterwards.
      if(configManager == null) configManager = new ConfigManager(configSess,EMClient.getBackendVboDBServer());

    // The site is replaced by a freshly enumerated copy, so createItem later looks up resources in
    // current data.
    site = configManager.getSiteEnumWithEnabled(site);

      VboEnumInfo res_list[] = site.getVboResourceList();
      // Reset before loading, so a missing resource list or a VxxStandbyException leaves both null
      // and populateData adds no rows.
      m_items = null;
      m_types = null;

      int j = 0;
      if(res_list != null)    {
      m_items = new String[res_list.length];
      m_types = new String[res_list.length];
      for(int i = 0; i < res_list.length; i++)        {
          String res_name = res_list[i].name;
          String res_type;
          // Only the resource whose name equals the site's database resource name gets the
          // database type; every other resource gets the generic type.
          if(site.getDBResName().equals(res_name)) res_type = "oracle_sysman_hotstandby_dbresource";
          else                res_type = "oracle_sysman_hotstandby_resource";
          m_items[j] = res_name;
          m_types[j] = res_type;
          j++;
        }
      }
      }catch(VxxStandbyException e){
    VxxUtil.reportError(e);
      }

  }

public DTreeItem createItem(DTreeDeferringParent dparent,int index)
  {
    DBResourceProxy proxy = null;

    // Relies on populateData having filled m_items, with index matching the order of the rows
    // added there.
    VboEnumInfo res = site.getResourceEnum(m_items[index]);
    StandbyContext ctx = new StandbyContext(site,res);

    // Each child node gets an empty data source.
    TreeDataSource tds = (TreeDataSource) (new EmptyDataSource(getTree()));

    if(m_types[index].equals("oracle_sysman_hotstandby_dbresource"))
    {
       proxy = new DBResourceProxy(getTree(),ctx);
    }

    DBResourceNode dbnode = new DBResourceNode
    (
      tds,
      proxy,
      m_types[index],
      null
    );
    dbnode.setTargetName(((StandbyTreeNode) getNode()).getTargetName());
    dbnode.setSession(((StandbyTreeNode) getNode()).getSession());
    return dbnode;
  }

private void initImages()
  {
    icons = new Image[2];
    // Index 0 is the database-resource icon and index 1 is the icon for all other resources, as
    // populateData picks them.
    icons[0] = imgBundle.getImage("2030");
    icons[1] = imgBundle.getImage("2031");
  }

protected void populateData()
  {
    _populate();
    int n;
    if (m_items == null)
      {
        n = 0;
      }
    else
      {
      n = m_items.length;
      }
    for(int i = 0; i < n; i++)
    {
    // Chooses the row icon from the resource's type string.
    if(m_types[i] == "oracle_sysman_hotstandby_dbresource")
      addData(new TreeItemData(null, null, m_items[i], icons[0]));
    else
      addData(new TreeItemData(null, null, m_items[i], icons[1]));
    }
  }

}
