/*
 * Supplies the fixed children of one profile node. populateItemList registers a single entry. When
 * the tree asks for that entry, internal_createStaticItem builds an expandable node whose children
 * come from VttyProfileUsersSource and whose grid comes from VttyProfileUsersProxy, both bound to
 * the same profile name.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttyOneProfileSource extends VttDbStaticItemSource
{
  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("Vtty");
  /**
   * Profile name passed unchanged to both the child source and the grid proxy.
   */
  private String m_profile;

  VttyOneProfileSource(DataDrivenTree tree, VdbIDLSession session, String profile)
  {
     super(tree, session);

     m_profile = profile;

     // Left unsorted so entries keep the order in which populateItemList adds them.
     setSorted(false);

     ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
     setImageList(new Image[]{bundle.getImage("2000")});
  }

  protected DTreeItem internal_createStaticItem(String name, String type)
  {
    VtaEmTreeSQLParentNode item = null;
    VttyProfileUsersProxy dataProxy;
    VttyProfileUsersSource minorSource;

    // Matches the type key that populateItemList registers. Any other type gets null.
    if (type.equals("oracle_sysman_users_assigned"))
    {
      dataProxy = new VttyProfileUsersProxy(getTree(), m_profile);

      minorSource = new VttyProfileUsersSource(getTree(), getSession(), m_profile);

      item = new VtaEmTreeSQLParentNode(minorSource, dataProxy, type,
                                        getSession());

      return item;
    }
    else
    {
      return null;
    }
  }

  protected void populateItemList()
  {
    // The first argument is the displayed label from the Vtty bundle. The second is the type key
    // that internal_createStaticItem tests.
    addItem(m_msgBundle.getMessage("3022", false), "oracle_sysman_users_assigned");
  }


}
