package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Tree node for one schema. Its children come from the tables data source given to the
 * constructor.
 */
class VerWkspcSchemaItem extends DTreeDeferredParent
{

  private String m_name;
  private VerWkspcTablesDataSource m_ds; 
  private static Image m_ItemIcon;
    private static ImageBundle imgBundle = null;

  /**
   * Constructor supplying the mandatory name data.
   */
  public VerWkspcSchemaItem(String p_name, VerWkspcTablesDataSource ds)
  {
    super(ds);
    m_name = p_name;
    m_ds = ds;
  }

  /**
   * Return the icon for this item.
   */
  protected Image getIcon()
  {
          // The bundle and icon are static, loaded on the first call and shared by every schema
          // item.
          if (imgBundle == null){
              imgBundle = new ImageBundle ("VtoVerWkspc");
              m_ItemIcon = imgBundle.getImage("1013");
          }
      return m_ItemIcon;
  }

  // deferred parent required override.
  public DTreeItemFactory  getItemFactory()
  {
    // The same data source passed to super, so it both holds and creates this schema's table
    // items.
    return m_ds;
  }

  // Deferred parent required override.
  protected String getLabel()
  {
    return m_name;
  }

  // Deferred parent required override.
  public boolean isExpandable()
  {
    // Always expandable, so the expand control shows even for a schema with no tables.
    return true;
  }

}
