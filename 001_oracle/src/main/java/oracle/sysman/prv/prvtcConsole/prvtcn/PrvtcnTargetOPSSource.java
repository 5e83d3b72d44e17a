/*
 * Lists, as tree children, every registered category that agrees to appear for a target's session,
 * and builds each child's item through that category. populateData gets the session from the tree
 * by the node's ID if none is held. When none is found it removes that ID from the session
 * manager; when the session is a real connection it adds one entry per accepted category.
 * createItem maps an index back to its category and builds the item with the same session. A flag
 * blocks re-entry during population, and a shared static image bundle is loaded once.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree data source that lists the registered categories for a target
 * whose session is a real connection.
 */

public class PrvtcnTargetOPSSource extends TreeDataSource
{

  /**
   * Filled by populateData from the tree's target sessions; while it is null, createItem returns
   * null.
   */
  private VdbIDLSession m_session = null;
  /**
   * Stops a nested populateData call from adding entries while a population is already running.
   */
  private boolean m_populating = false;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(),
									    "oracle.sysman.prv.resources");
  private static MessageBundle m_msgBundleVtti = MessageBundle.getMessageBundle("Vtti");
  private static MessageBundle m_msgBundleVtty = MessageBundle.getMessageBundle("Vtty");
  private static MessageBundle m_msgBundleVttg = MessageBundle.getMessageBundle("Vttg");
  /**
   * Static, so every instance shares the bundle built from the image loader of the first tree that
   * populates.
   */
  private static ImageBundle m_imgBundle = null;

  /**
   * Creates the target Tree root
   */

  public PrvtcnTargetOPSSource()
  {
    super();
    VxxtTRACE.out("PrvtcnTargetOPSSource () - in CTor");
  }

  /**
   * Creates the target Tree root
   * @param tree  The DataDrivenTree this DataSource is attached to.
   */

  public PrvtcnTargetOPSSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int nIndex)
  {
    if (m_session == null) return null;

    TreeItemData oData = (TreeItemData)getData(nIndex);
    // The type field holds the category name that populateData stored, which is the key for the
    // registry lookup.
    String category = oData.type;
    VthCategoryRegistry reg = VthCategoryRegistry.getInstance();
    VthCategory pcat = reg.getCategory(category);

    return (pcat.createDTreeItem(getTree(), m_session));

  }

  protected void populateData()
  {
    setSorted(false);

    DataDrivenTree tree = getTree();

    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
    }

    // A re-entrant call returns without doing anything.
    if (!m_populating)
    {

      m_populating = true;

      if ((m_session == null) && (tree instanceof VtaEmTree))
      {
        VtaEmTree eTree = (VtaEmTree)tree;
        m_session = eTree.getTargetSession(getNode().getID());
      }

      if (m_session == null)
      {
        if (tree instanceof VtaEmTree)
        {
          VtaEmTree eTree = (VtaEmTree)tree;
          // With no session for this node's ID, the manager's entry for that ID is removed.
          eTree.getDbSessionManager().removeVdbSession(getNode().getID());
        }
      }
      else
      {
        // A session that is not a real connection adds no children but is still kept.
        if (m_session.isRealConnection())
        {

          VthCategoryRegistry reg = VthCategoryRegistry.getInstance();
          Enumeration categoryTypes = reg.getCategoryTypes();
          while (categoryTypes.hasMoreElements())
          {
            String category = (String)categoryTypes.nextElement();
            VthCategory pcat = reg.getCategory(category);
            if (pcat.shouldCreate(m_session))
            {

              String item = pcat.getLabel();
              // The label fills both text fields, and the category name goes in as the type for
              // createItem.
              addData(new TreeItemData(category, item, item, pcat.getIcon()));
            } // if
          } // while
        }
	    }

      // Cleared at the end of a normal run so that later calls can populate again.
      m_populating = false;
    }
  }

}
