/*
 * Builds the right-click menu of a target node: the tree item becomes an ObjectContext of its id
 * and type, and the tree becomes a Client. The menu then gets related tools, blackout, total
 * blackout, print and properties. A Client exists only for a VtaEmTree; with none there are no
 * tool items, and the total blackout item is a disabled start item. Registry and target-manager
 * exceptions are traced, not thrown, so a menu is still built.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtcConsole.VtcApplication;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The proxy of one target in the navigator, and the menu items every target has: its related
 * tools (command 630 with the tool's name), blackout period (603), total blackout start/stop
 * (601/602, super users only), print (1304) and properties (911).
 */
public class TargetProxy extends TreeProxy implements PopupMenuSource
{
  public TargetProxy()
  {
  }

  public TargetProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public Vector getRMenuCommandItems(TreeItem item)
  {
    // Delegates to the static builder with this proxy's own tree, so the menu depends on that
    // tree's type.
    return getStdRMenuCommandItems(item, getTree());
  }

  private static Client client(DataDrivenTree tree)
  {
    // Any other tree, or a null one, yields null, which the builders read as no client.
    return (tree instanceof VtaEmTree) ? ((VtaEmTree) tree).getClient() : null;
  }

  private static ObjectContext context(TreeItem item)
  {
    // A new context per call with only id and type set; every item below is keyed on ctx.type.
    ObjectContext ctx = new ObjectContext();
    ctx.id = item.getID();
    ctx.type = item.getType();
    return ctx;
  }

  public static Vector getStdRMenuCommandItems(TreeItem item, DataDrivenTree tree)
  {
    ObjectContext ctx = context(item);
    Vector v = getRelatedToolsCommandItems(item, tree);
    // The separator goes only after at least one tool, so a target without tools starts with the
    // blackout item.
    if (!v.isEmpty())
      v.addElement(VtxSeperator.getSeperator());
    v.addElement(getCreateBPMenuItem(ctx));
    v.addElement(getTotalBlackoutMenuItem(ctx, client(tree)));
    v.addElement(new PopupMenuCommandItem(1304, MessageBundle.getMessageBundle("Vtc").getMessage("4514", false), ctx.type, 2));
    v.addElement(VtxSeperator.getSeperator());
    v.addElement(new PopupMenuCommandItem(911, MessageBundle.getMessageBundle("Vta").getMessage("3035", false), ctx.type, 10));
    return v;
  }

  public static MenuItem getCreateBPMenuItem(ObjectContext ctx)
  {
    return new PopupMenuCommandItem(603, MessageBundle.getMessageBundle("Vta").getMessage("3631", false), ctx.type, 2);
  }

  /** Start or stop total blackout, as the target stands; enabled for super users only. */
  public static MenuItem getTotalBlackoutMenuItem(ObjectContext ctx, Client client)
  {
    boolean active = false;
    boolean enabled = false;
    if (client != null)
    {
      try
      {
        // If this throws, active stays false and the start item (601) is built.
        active = client.getTargetManager().isTotalBlackout(new Target(ctx.id, ctx.type));
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
      // Enabling depends only on the user, not on whether the state query succeeded.
      enabled = client.isSuperUser();
    }
    MessageBundle vta = MessageBundle.getMessageBundle("Vta");
    PopupMenuCommandItem item = active
      ? new PopupMenuCommandItem(602, vta.getMessage("3633", false), ctx.type, 2)
      : new PopupMenuCommandItem(601, vta.getMessage("3632", false), ctx.type, 2);
    item.setEnabled(enabled);
    return item;
  }

  public static Vector getRelatedToolsCommandItems(TreeItem item, DataDrivenTree tree)
  {
    return getRelatedToolsCommandItems(context(item), client(tree));
  }

  /** A launch item (630) for each installed tool registered for the target's type. */
  public static Vector getRelatedToolsCommandItems(ObjectContext ctx, Client client)
  {
    Vector v = new Vector();
    // An empty result here makes getStdRMenuCommandItems skip its first separator.
    if (client == null || ctx.type == null)
      return v;
    try
    {
      PaletteApplication[] apps = PaletteApplication.getApplications(client.getClientRegistry());
      for (int i = 0; i < apps.length; i++)
      {
        String[] types = apps[i].getTargetTypes();
        for (int j = 0; j < types.length; j++)
          if (types[j].equalsIgnoreCase(ctx.type))
          {
            PopupMenuCommandItem item = new PopupMenuCommandItem(630,
              new VtcApplication(apps[i], null).getDisplayName(), ctx.type, 2);
            // The internal name travels as the item's command, so the handler of command 630 can
            // tell which tool was chosen.
            item.setCommand(apps[i].getInternalName());
            v.addElement(item);
            break;
          }
      }
    }
    catch (Exception e)
    {
      // Any exception ends the scan, but the items built before it stay in v and are returned.
      VxxtTRACE.out(e);
    }
    return v;
  }
}
