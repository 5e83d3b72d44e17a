/*
 * Picks a detail panel for a tree item based on the item's type. Performance and overview items
 * get an HTML panel with buttons that call VtmLauncher methods by name; the help page is chosen
 * from the selection type that VtmLauncher.getParentInfo parses. Lock, top-session and top-SQL
 * items get a VtmEmbeddedPage whose chart source depends on the data gatherer version. Any other
 * type yields null.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * TreeProxy to return appropriate Client SDK panels.
 */
public class VtmTreeProxy extends TreeProxy
{
    /**
     * Constructor
     */
    public VtmTreeProxy()
    {}

//  @PUBLIC
    /**
     * Public Constructor
     * @param tTree the tree that panels are getting a detail panel for.
     */
    public VtmTreeProxy(DataDrivenTree tTree)
    {
        super(tTree);
    }

//  @PROTECTED
    /*
     * Implementation that gets appropriate detail panel
     */
    protected Object getDetailObject(TreeItem item)
    {
        // Stays null for any type not matched below.
        Object retObj = null;
        String type = item.getType();
        String selectionType = "";
        // Only the selection type is used; when it is neither database nor node, no HTML resource
        // is set.
        String[] parentInfo = VtmLauncher.getParentInfo(item);
        selectionType = parentInfo[0];

        if(type.equals("oracle_sysman_performance"))
        {
            // The constructor gets 2 here and 1 in the overview branch; this branch sets up both
            // generic buttons.
            VtaHtmlPanel vhp = new VtaHtmlPanel(2, item);
            vhp.setFeatureResource(null);
            vhp.setHelpTopic(null);

            vhp.getGenericBtn1().setLabel(VtmMessage.getMessage("7121"));
            // The action names the class and method as strings, so renaming VtmLauncher or its
            // launch methods breaks the button without a compile error.
            vhp.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher", "launchPM");

            vhp.getGenericBtn2().setLabel(VtmMessage.getMessage("7122"));
            vhp.setGenericBtn2Action("oracle.sysman.vtm.integration.VtmLauncher", "launchCP");

            if(selectionType.equals("oracle_sysman_database"))
            {
                vhp.setHtmlResource("oracle.sysman.help.vtc.VtcDoc", "spl{0}/pm_database_performance.htm");
            }
            else if(selectionType.equals("oracle_sysman_node"))
            {
                vhp.setHtmlResource("oracle.sysman.help.vtc.VtcDoc", "spl{0}/pm_node_performance.htm");
            }
        
            vhp.setQTourResource("/oracle/sysman/qtour/index{0}/index_pm.htm");
            retObj = (Object)vhp;
        }
        else if(type.equals("oracle_sysman_overview"))
        {
            VtaHtmlPanel vhp = new VtaHtmlPanel(1, item);
            vhp.setFeatureResource(null);
            vhp.setHelpTopic(null);


            vhp.getGenericBtn1().setLabel(VtmMessage.getMessage("7120"));
            // launchSystemOverview rebuilds the launch context from the current item on each
            // click.
            vhp.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher", "launchSystemOverview");

            if(selectionType.equals("oracle_sysman_database"))
            {
                  vhp.setHtmlResource("oracle.sysman.help.vtc.VtcDoc", "spl{0}/pm_database_overview.htm");
            }
            else if(selectionType.equals("oracle_sysman_node"))
            {
                vhp.setHtmlResource("oracle.sysman.help.vtc.VtcDoc", "spl{0}/pm_node_overview.htm");
            }

            vhp.setQTourResource("index_pm.htm");
            retObj = (Object)vhp;
        }
        else if (type.equals("oracle_sysman_locks"))
        {
            boolean autoFix = false;

            VtmEmbeddedPage vp = new VtmEmbeddedPage(item, "Lock Manager",
               "Database sessions currently holding or acquiring locks",
               super.getTree().getFrame(), autoFix);
    
            // Each embedded-page branch runs the same steps in order: initialize the page, read
            // the gatherer version, add one chart, then display the charts.
            vp.initializePage();
    
            int dgVersion = vp.getDgVersion();
    
            // The chart source depends on the data gatherer version
            if (dgVersion >= 8170)
            {
                vp.addChart("DBA", 29, 0x59);
            }
            else
            {
                vp.addChart("ODB", 0x22, 0x22);
            }
    
            vp.displayCharts();
    
            retObj = (Object)vp;
        }
        else if (type.equals("oracle_sysman_topsessions"))
        {
            boolean autoFix = false;

            VtmEmbeddedPage vp = new VtmEmbeddedPage(item, "Top Sessions",
               "Most active database sessions",
               super.getTree().getFrame(), autoFix);
    
            vp.initializePage();
    
            int dgVersion = vp.getDgVersion();
    
            // The chart source depends on the data gatherer version
            if (dgVersion >= 8170)
            {
                vp.addChart("DBA", 0x19, 0x69);
            }
            else
            {
                vp.addChart("ODB", 42, 42);
            }
    
            vp.displayCharts();
    
            retObj = (Object)vp;
        }
        else if (type.equals("oracle_sysman_topsql"))
        {
            boolean autoFix = false;

            VtmEmbeddedPage vp = new VtmEmbeddedPage(item, "Top SQL",
               "Most active SQL",
               super.getTree().getFrame(), autoFix);
    
            vp.initializePage();
    
            int dgVersion = vp.getDgVersion();

            // The chart source depends on the data gatherer version
            if (dgVersion >= 8200)
            {
                vp.addChart("DBA", 0x35, 0xd6);
            }
            else if (dgVersion >= 8170)
            {        
                vp.addChart("DBA", 5, 0);
            }
            else
            {
                vp.addChart("ODB", 45, 45);
            }
    
            vp.displayCharts();
    
            retObj = (Object)vp;
        }

        return retObj;
    }
}
