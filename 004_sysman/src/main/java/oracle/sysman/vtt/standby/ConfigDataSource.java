/*
 * Tree data source that lists the sites of one named standby configuration as child nodes.
 * populateData calls _populate, which takes the node's session or looks one up by target name,
 * then loads the configuration info. On the first run, or after setReinit, it also re-registers
 * every site in the repository and keeps each site's log directory. It then fills m_items with the
 * primary first. populateData adds one entry per name with a primary or standby icon, and
 * createItem builds a StandbyTreeNode with its own SiteDataSource for a site.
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

public class ConfigDataSource extends TreeDataSource {

    private String[] m_items;

    private ImageBundle imgBundle = null;
    private String configName;
    private StandbyClientComponent omsClient;
    private ConfigInfo configInfo;
    private String Primary;
    private VdbIDLSession configSess;
    /**
     * Stays false until a populate gets through the site loop; setReinit clears it so that the
     * next populate rebuilds the repository rows.
     */
    private boolean reposRefreshed = false;
    private boolean initDone = false;
    private StandbyRepository repository;
    private ConfigManager configManager = null;
    private Image[] icons;
    /**
     * Key under which this configuration's sites are read, purged and added in the repository.
     */
    private int UID;

    public ConfigDataSource(DataDrivenTree tree, String configName, int uid) {

        super(tree);
        omsClient = (StandbyClientComponent)((StandbyTree)tree).getClient();
        this.configName = configName;
        UID = uid;
        
        imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
        _loadIcons();
        setSorted(false);
        setCheckRegistry(false);
    }

    private void _loadIcons()
    {
        // populateData uses icons[0] for the primary site and icons[1] for all other sites.
        icons = new Image[2];
        
        icons[0] = imgBundle.getImage("2028");
        icons[1] = imgBundle.getImage("2029");
    }
    
    private void _populate()
    {        
        configSess = ((StandbyTreeNode)getNode()).getSession();
        DataDrivenTree tree = getTree();
        // Falls back to looking up a session by the node's target name when the node has none.
        if(configSess == null) {
            String tstr = ((StandbyTreeNode)getNode()).getTargetName();

            configSess = ((StandbyTree) tree).getStandbyTargetSession(tstr, 0);
            
        }
        if(configSess == null) {
            // With no session, populateData adds nothing.
            m_items = null;
            return;
        }

        ConfigManager configManager = null;
        configManager = new ConfigManager(configSess, EMClient.getBackendVboDBServer());
        // Fetched only when null; it is cleared at the end of each populate, so every populate
        // fetches it again.
        if(repository == null)
            repository = ((StandbyTree)getTree()).getRepository();

        try {
            configInfo = configManager.getConfigInfo(configName);
            initDone = true;
        }
        catch( VxxStandbyException e ) {
            VxxUtil.displayExceptionBox(omsClient.getFrame(), e);
            return;
        }
        //Saving the session obj for future use.
        ((StandbyTreeNode)getNode()).setSession(configSess);
        
        int listSize = configInfo.getSiteSize();
        // Log directories are saved before the purge so that addSite can register each site again
        // with its old directory.
        Hashtable<String,String> sysdirTable = new Hashtable<String,String>(listSize);
        if(!reposRefreshed) {
            Enumeration siteEnum = configInfo.getSiteList();
            
            while(siteEnum.hasMoreElements()) {

                SiteInfo siteInfo = (SiteInfo)siteEnum.nextElement();
                String sysdir = repository.getSiteLogDirectory(UID, siteInfo.getName());
                sysdirTable.put(siteInfo.getName(), sysdir);
            }
            
            // Removes every site row for UID; the loop below adds each current site back.
            repository.purgeSites(UID);
        }
        
        Primary = "";     
        m_items = new String[configInfo.getSiteSize()];
        // Non-primary sites start at 1 when a primary exists, else at 0; with two
        // primaries the array overflows.
        int i = 0;
        Enumeration en = configInfo.getSiteList();
        while (en.hasMoreElements()) {
            if (((SiteInfo)en.nextElement()).isPrimary())
                i = 1;
        }
        // Example: sites B, P (primary) and C give i = 1, so P goes to slot 0, then B to 1 and C
        // to 2, giving [P, B, C].
        en = configInfo.getSiteList();
        while (en.hasMoreElements()) {
            SiteInfo site = (SiteInfo)en.nextElement();
            if (site.isPrimary()) {
                Primary = site.getName();
                m_items[0] = Primary;
            }
            else {
                m_items[i++] = site.getName();
            }
            
            if(!reposRefreshed) {
                try {

                    String sysdir = (String)sysdirTable.get(site.getName());
                    // A failed add is shown in an error box and the loop goes on with the next
                    // site.
                    repository.addSite(UID, site, sysdir);
                    
                }
                catch( VxxStandbyException e ) {
                    
                    VxxUtil.displayExceptionBox(omsClient.getFrame(), e);
                    
                }
            }
        
        }

        // Set even when some addSite calls failed, so those sites are not retried until setReinit.
        reposRefreshed = true;
        repository = null;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    
        // An index past the list, or no session, yields no item.
        if( index >= m_items.length || configSess == null )
           return null;
        
        SiteInfo siteInfo = (SiteInfo)configInfo.getSite(m_items[index]);
        if(siteInfo == null )
            return null;

        // Attaches the site to its configuration if it has no parent yet.
        if( siteInfo.getParent() == null )
            siteInfo.setParent(configInfo);

        // Wrap the site in a context for its proxy
        StandbyContext ctx = new StandbyContext(siteInfo);
        SiteProxy siteObj = new SiteProxy(getTree(), m_items[index], ctx);

        SiteDataSource dSource = new SiteDataSource(getTree(),omsClient,m_items[index],siteInfo);
        StandbyTreeNode treeNode = new StandbyTreeNode(dSource, siteObj, "oracle_sysman_hotstandby_site", configSess);
        treeNode.setTargetName(configSess.getService());
        return treeNode;
    }
    
    protected void populateData() {
        int i;
        
        _populate();
        if( m_items == null ) 
            i = 0;
        else 
            i = m_items.length;

            
        for(int j = 0; j < i ; j++) {

            // Compares references: m_items[0] holds the very String assigned to Primary, so only
            // the primary entry gets icons[0].
            if(Primary == m_items[j])
                addData(new TreeItemData(null, null, m_items[j], icons[0]));
            else
                addData(new TreeItemData(null, null, m_items[j], icons[1]));
        }
    }
    
    public void setReinit() 
    {        
        // Makes the next populate purge the repository rows and add them again.
        reposRefreshed = false;
        return;
    }
    
}
