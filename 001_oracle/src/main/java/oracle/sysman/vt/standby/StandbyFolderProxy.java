/*
 * Acts as the tree proxy for the standby folder node, reaching the owning StandbyComponent through
 * getTree().getAppComponent() for its menu, commands and detail panel. getVxxObjectId supplies a
 * fixed index. getRMenuCommandItems turns that index into a type name, so the popup menu comes
 * from StandbyMenuFactory's branch for index 130. Each tree selection re-runs showContent, which
 * loads a help page into the shared HTML detail panel and shows it.
 */
package oracle.sysman.vt.standby;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyFolderProxy extends VthHtmlProxy implements PopupMenuSource
{

  public StandbyFolderProxy(DataDrivenTree datadriventree)
  {
    super(datadriventree);
  }

  public Vector getRMenuCommandItems(TreeItem treeitem)
  {
    StandbyMenuFactory standbymenufactory = (StandbyMenuFactory)((StandbyComponent)getTree().getAppComponent()).getMenuFactory();
    // Index 130 becomes a type name, which StandbyMenuFactory maps back with typeNameToIndex. The
    // single Selection carries null data, so the factory sees no session, no objType and its
    // default enabled flags.
    String s = VxxTypeConstants.typeIndextoName(getVxxObjectId());
    VxxtTRACE.out((new StringBuffer()).append("StandbyFolderProxy::getRMMenuCommandItems(): type = ").append(s).toString());
    Selection aselection[] = new Selection[1];
    aselection[0] = new Selection(s, null);
    return standbymenufactory.getMenuCommandItems(aselection);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("StandbyFolderProxy::getVxxObjectID()");
    // getRMenuCommandItems depends on this matching the case in
    // StandbyMenuFactory.getMenuCommandItems that adds only the create-configuration item.
    return 130;
  }

  public boolean handleCommand(String s)
  {
    // Matching is by substring and in this order, so a command containing both words raises only
    // 14501. The two commands take different routes: m_commandHandler, or the component's own
    // commandIssued. True is returned for any string, matched or not.
    if(s.indexOf("CreateConfiguration") != -1)
      ((StandbyComponent)getTree().getAppComponent()).m_commandHandler.commandIssued(new CommandEvent(this, 14501));
    else
    if(s.indexOf("SetupRequirements") != -1)
      ((StandbyComponent)getTree().getAppComponent()).commandIssued(new CommandEvent(this, 14540));
    return true;
  }

  public void showContent()
  {
    StandbyComponent standbycomponent = (StandbyComponent)getTree().getAppComponent();
    VtaHtmlPanel vtahtmlpanel = ((StandbyCompBase)standbycomponent).getDetailPanel().getHtmlPanel();
    // Every panel setting, including clearing the feature resource to null, is applied before
    // showHtmlPanel displays the panel.
    vtahtmlpanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dguard.htm");
    ((LWComponent)vtahtmlpanel).setHelpBook("master");
    ((LWComponent)vtahtmlpanel).setHelpTopic("standby_what_is_oracle_data_guard_manager");
    vtahtmlpanel.setQTourResource(StandbyComponent.QUICK_TOUR);
    vtahtmlpanel.addPropertyChangeListener(this);
    vtahtmlpanel.setFeatureResource(null);
    ((StandbyBaseComponent)standbycomponent).showHtmlPanel();
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
    VxxtTRACE.out("showingcontent...");
    showContent();
  }

  public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
    VxxtTRACE.out("treeselectionchanging...");
  }
}
