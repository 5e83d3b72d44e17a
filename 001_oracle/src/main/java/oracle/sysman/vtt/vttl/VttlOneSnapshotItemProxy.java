package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for one snapshot item, also offering a popup menu.
 */
public class VttlOneSnapshotItemProxy extends VttAdminObjectProxy
    implements PopupMenuSource
{
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");

  // constructor - need to pass in a tree object
  public VttlOneSnapshotItemProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * getVtoObjectType() returns the objectType
   *
   * @return java.lang.String
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
  }

  /**
   * getVxxObjectId() returns the objectId
   *
   * @return int
   */
  protected int getVxxObjectId()
  {
    // Object id reported for snapshot item nodes.
    return 32;
  }

  /**
   * getVtoObject() returns a VtolObject
   *
   * @param name - object name
   * @param session - logon session
   * @param client
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session,
      VboDBServer client)
  {
    try
    {
      VtolOneSnapshotItem item = new VtolRMOneSnapshotItem(name, session, 0,
          client);

      Object editor = getTree().getAppComponent();
      // The item's client is only set when the tree belongs to a database application component;
      // otherwise it keeps whatever the constructor gave it.
      if (editor instanceof VTADbComponent)
      {
        item.setClient(((VTADbComponent) editor).getClientComponent());
      }
      return item;
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
    }

    // Only reached when construction threw.
    return null;
  }

} // end of class
