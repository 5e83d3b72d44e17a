/*
 * Supplies the detail panels and commands for target tree items in the console. getDetailObject
 * picks a panel by the item's type. Single node and listener items get a scrollable property
 * sheet. Database, node and listener container items reuse the tree's one HTML panel, pointed at
 * that container's help page and quick tour. handleCommand opens a quick tour for three pack
 * command ids, and the two selection callbacks attach this proxy to the HTML panel as a property
 * listener only while a database container is selected.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class SharedProxy extends TargetsProxy
{
  /**
   * Command ids compared in handleCommand; the three fields are static and not final, so
   * reassigning one changes which command id opens its quick tour.
   */
  static String DIAG_PACK = "diag";

  static String TUNING_PACK = "tuning";

  static String CHANGE_PACK = "change";

  /**
   * Returns null for any type not matched below. It also returns null when a CORBA SystemException
   * is raised, after reporting it through Client.
   */
  protected java.lang.Object getDetailObject(TreeItem item)
  {
    try
    {
      ImageLoader il = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
      // Plain node and listener types are matched ignoring case, while the container checks below
      // use exact equals against the registered container type name.
      if ("oracle_sysman_node".equalsIgnoreCase(item.getType())) 
      {
        return new ScrollBox(new NodePropertySheet(il, item) , 0, 0);
      }
      if ("oracle_sysman_listener".equalsIgnoreCase(item.getType()))
      {
        return new ScrollBox(new ListenerPropertySheet(il, item), 0, 0);
      }
      if (item.getType().equals(Registration.getContainerType("oracle_sysman_database")))
      {
        // The panel comes from the owning tree, so every container branch changes and returns the
        // same shared instance; each branch resets all four settings, clearing the feature
        // resource, so nothing from a previously shown container lingers.
        VtaHtmlPanel htmlp = ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();
        htmlp.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
        htmlp.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
        htmlp.setFeatureResource(null); 
        htmlp.setHelpTopic("master", null);
        return htmlp;
      }
      else if (item.getType().equals(Registration.getContainerType("oracle_sysman_node")))
      {
        VtaHtmlPanel htmlp = ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();
        htmlp.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_node.htm");
        htmlp.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
        htmlp.setFeatureResource(null); 
        htmlp.setHelpTopic("master", null);
        return htmlp;
      }
      else if (item.getType().equals(Registration.getContainerType("oracle_sysman_listener")))
      {
        VtaHtmlPanel htmlp = ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();
        htmlp.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_lstnr.htm");
        htmlp.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
        htmlp.setFeatureResource(null); 
        htmlp.setHelpTopic("master", null);
        return htmlp;
      }
          }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
    }
    return null;
  }

  /**
   * Returns false for any id other than the three pack ids, so the caller can route it elsewhere;
   * for example "tuning" selects the tuning tour path, shows it through the quick tour provider
   * and returns true.
   */
  public boolean handleCommand(String commandID)
  {
    boolean handled = false;
    String qtFile = null;
    if (commandID.equals(DIAG_PACK))
    {
       qtFile = "/oracle/sysman/qtour/diag{0}/diag.htm" ;
    }
    else if (commandID.equals(TUNING_PACK))
    {
      qtFile =  "/oracle/sysman/qtour/tuning{0}/tune.htm" ;
    }
    else if (commandID.equals(CHANGE_PACK))
    {
       qtFile = "/oracle/sysman/qtour/change{0}/cm.htm";
    }
    if ( qtFile != null)
    {
      QuickTourImpl qt = (QuickTourImpl)ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
      qt.showQuickTour (qtFile) ;
      handled = true;
    }
    return handled;
  }
  
  public void treeSelectionChanged(DTreeSelectionEvent arg0, TreeItem ti)
  {
    // Paired with treeSelectionChanging: the listener is added on entering a database container
    // and removed before the selection leaves it, so each add is matched by a remove; the casts
    // assume the item is a DTreeItem in a VtaEmTree.
    if ( ti.getType().equals(Registration.getContainerType("oracle_sysman_database")))
    {
        VtaEmTree emTree = (VtaEmTree)((DTreeItem)ti).getTree();
        VtaHtmlPanel htmlp = emTree.getHtmlPanel();
        htmlp.addPropertyChangeListener(this);
    }
    super.treeSelectionChanged(arg0, ti);
  }
   
  public void treeSelectionChanging(DTreeSelectionEvent arg0, TreeItem ti)
  {
    // Removal happens before the superclass handles the change, so the proxy stops hearing the
    // panel's property changes before the next item's panel settings are applied.
    if ( ti.getType().equals(Registration.getContainerType("oracle_sysman_database")))
    {
        VtaEmTree emTree = (VtaEmTree)((DTreeItem)ti).getTree();
        VtaHtmlPanel htmlp = emTree.getHtmlPanel();
        htmlp.removePropertyChangeListener(this);
    }
    super.treeSelectionChanging(arg0, ti);
  }
}
