/*
 * Supplies the single top-level item of a cube's dimension tree. populateItemList adds one static
 * item named after the cube, and internal_createStaticItem turns it into a SQL-backed parent whose
 * children come from VtosSMCubeDimDataSource, which lists the owners of the cube's dimensions. The
 * superclass is given null, so the session is kept in this class and handed to the children.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VtosSMCubeDimRootDataSource extends VttDbStaticItemSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  private VdbIDLSession m_sess;
  private String m_cubeName;
  private String m_schemaName;
  
  public VtosSMCubeDimRootDataSource(final DataDrivenTree tree, final VdbIDLSession sess, final String schemaName, final String cubeName)
  {
    super(tree, null);
    m_sess = sess;
    m_cubeName = cubeName;
    m_schemaName = schemaName;
  }
  
  protected Image getIcon()
  {
    return new ImageBundle(((TreeDataSource) this).getTree().getImageLoader(), "Vta").getImage("2300");
  }
  
  /**
   * source is not used; every call builds a child source scoped to the stored schema and cube,
   * with cType taken as given.
   */
  protected DTreeItem internal_createStaticItem(String source, String cType)
  {
    final VtosSMCubeDimDataSource src = new VtosSMCubeDimDataSource(((TreeDataSource) this).getTree(), this.m_sess, m_schemaName, m_cubeName);
    final VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(src, null, cType, this.m_sess);
    return node;
  }
  
  
  /**
   * The second argument is the type string used for cube nodes elsewhere in the tree.
   */
  protected void populateItemList()
  {
    final String imgName = "oracle_sysman_cube";
    addItem(m_cubeName, imgName);
  }
  
  
}
