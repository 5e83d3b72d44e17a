/*
 * Supplies the children of a standby configuration node in a data-driven tree: one item per site,
 * with the primary first. populateData runs _populate, which finds a database session for the node
 * and loads the configuration's ConfigInfo through a ConfigManager. On the first run, _populate
 * also rebuilds the repository's site rows for this UID while keeping each site's log directory.
 * It then orders the site names into m_items, which populateData turns into icon entries and
 * createItem turns into StandbyTreeNode children with their own SiteDataSource. setReinit makes
 * the next populate rebuild the repository again.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * This class contains the treeitem structure to fill
 * the Configuration tree
 *
 */ 
public class ConfigDataSource extends TreeDataSource {
  
  private ImageBundle imgBundle = null;
  private String[] m_items;
  private String configName;
  private StandbyClientComponent omsClient;
  private ConfigInfo configInfo;
  private String Primary;
  private VdbIDLSession configSess;
  private boolean reposRefreshed = false;
  private boolean initDone = false;
  private StandbyRepository repository;
  private ConfigManager configManager = null;
  /**
   * Index 0 is the primary-site icon; index 1 is the icon for every other site.
   */
  private Image[] icons;
  /**
   * Configuration UID, used as the key for this configuration's sites in the repository.
   */
  private int UID;
  
  public ConfigDataSource(DataDrivenTree tree, String confName, int uid) {
    super(tree);
    omsClient = (StandbyClientComponent) ((StandbyTree) tree).getClient();
    configName = confName;
    UID = uid;
    imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
    _loadIcons();
    setSorted(false);
    setCheckRegistry(false);
  }
  
  private void _loadIcons() {
    icons = new Image[2];
    icons[0] = imgBundle.getImage("2028");
    icons[1] = imgBundle.getImage("2029");
  }
  
  private void _populate() {
    // Uses the session stored on the node, else asks the tree for one by target name. With
    // neither, m_items is cleared, so populateData adds no items.
    configSess = ((StandbyTreeNode)getNode()).getSession();
    DataDrivenTree tree = getTree();
    if (configSess == null)
      configSess = ((StandbyTree) tree).getStandbyTargetSession(((StandbyTreeNode) getNode()).getTargetName(), 0);
    if (configSess == null) {
      m_items = null;
      return;
    } 
    ConfigManager configManager = null;   
    
    configManager = new ConfigManager(configSess,EMClient.getBackendVboDBServer());
    if (repository == null)
      repository = ((StandbyTree) getTree()).getRepository();
    // On failure the error is shown and the method returns with m_items unchanged, so populateData
    // reuses whatever names it held before.
    try {
      configInfo = configManager.getConfigInfo(configName);
      initDone = true;
    } catch (VxxStandbyException e) {
      VxxUtil.displayExceptionBox(omsClient.getFrame(),e);
      return;
    }
    ((StandbyTreeNode)getNode()).setSession(configSess);
    int numSites = configInfo.getSiteSize();
    Hashtable sitesTbl = new Hashtable(numSites);
    // Log directories are read before purgeSites removes this UID's sites, so each site can be
    // added back with its old directory.
    if (!reposRefreshed) {
      Enumeration ct1 = configInfo.getSiteList();
      while (ct1.hasMoreElements()) {
        StandbyInfo entry = (SiteInfo)ct1.nextElement();
        
        String logDirectory = repository.getSiteLogDirectory(UID, entry.getName());
        sitesTbl.put(entry.getName(), logDirectory);
      }
      repository.purgeSites(UID);
    }
    Primary = "";
    m_items = new String[configInfo.getSiteSize()];
    Enumeration ct = configInfo.getSiteList();
    // Index 0 is kept for the primary. With no primary, the other sites are moved down to start at
    // index 0; with two primaries, the array overflows.
    int index = 1;
    while (ct.hasMoreElements()) {
      SiteInfo entry = (SiteInfo)ct.nextElement();
      if (entry.isPrimary()) {
        Primary = entry.getName();
	m_items[0] = Primary;
      }
      else {
        // When every slot from index 1 up is used and no primary has been seen yet, the names
        // shift down one slot. For example, three non-primary sites A, B and C: A and B fill slots
        // 1 and 2, then move to 0 and 1, and C lands in 2.
        if (index == m_items.length) {
          System.arraycopy(m_items, 1, m_items, 0, index - 1);
          index--;
        }
        m_items[index++] = entry.getName();
      }
      if (!reposRefreshed) {
        try {
          String logDir = (String) sitesTbl.get(entry.getName());
          repository.addSite(UID, entry, logDir);
        } catch (VxxStandbyException e1) {
          VxxUtil.displayExceptionBox(omsClient.getFrame(),e1);
        }
      }
    }
    // Initialize only once
    reposRefreshed = true;   
    // Cleared so that the next run fetches the repository from the tree again.
    repository = null;
  }
  
  /**
   * Builds the tree child for the site at the given position of m_items, giving it a context, a
   * proxy and a SiteDataSource for its own children. Returns null when the index is past the list,
   * no session was found, or the name no longer matches a site.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    if (index < m_items.length && configSess != null) {     
      SiteInfo siteInfo = configInfo.getSite(m_items[index]);
      if (siteInfo == null) return null;
      if (siteInfo.getParent() == null)
        siteInfo.setParent(configInfo);
      StandbyContext thisContext = new StandbyContext(siteInfo);
      SiteProxy itemProxy;
      itemProxy = new SiteProxy(getTree(), m_items[index], thisContext);
      SiteDataSource siteDataSrc = new SiteDataSource(getTree(), omsClient, m_items[index], siteInfo); 
      StandbyTreeNode node = new StandbyTreeNode(siteDataSrc, itemProxy,"oracle_sysman_hotstandby_site", configSess);
      node.setTargetName(configSess.getService());
      return node;
    }
    return null;
  }
  
  protected void populateData() {    
    _populate();
    int numItems = 0; 
    if (m_items == null)
      numItems = 0;
    else
      numItems = m_items.length;
    for(int index=0; index < numItems; index++)
    {
      // Reference comparison: the primary's slot holds the very String stored in Primary, so that
      // entry gets the primary icon.
      if (Primary == m_items[index])
        addData(new TreeItemData(null, null, m_items[index], icons[0]));
      else
        addData(new TreeItemData(null, null, m_items[index], icons[1]));
    }
  }
  
  /**
   * Makes the next _populate purge and re-add this configuration's sites in the repository.
   */
  public void setReinit() {
    reposRefreshed = false;
  }
  
}
