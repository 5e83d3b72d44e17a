/*
 * Lists, as tree children, the distinct owners of dimensions used by one cube, read from
 * dba_olap_cube_dim_uses with the cube's owner and name bound to the query's two placeholders.
 * Each owner row becomes a SQL-backed parent node. Its children come from a
 * VtosSMCubeDimObjDataSource given the same owner and cube plus that row's value, so expanding an
 * owner lists that owner's dimensions for the cube.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VtosSMCubeDimDataSource extends VttSQLDataSource
{
  private String m_schemaName;
  private String m_cubeName;
  
  public VtosSMCubeDimDataSource(final DataDrivenTree tree, final VdbIDLSession sess, 
      final String schemaName, final String cubeName)
  {
    super(tree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    
    final ImageBundle i = new ImageBundle(tree.getImageLoader(), "Vta");
    final Image[] images =
      { i.getImage("2100")};
    
    final String sqlscript = 
    "SELECT DISTINCT dimension_owner from dba_olap_cube_dim_uses where owner = ? and cube_name = ? order by 1";
    
    this.setImageList(images);
    this.setSQLQuery(sqlscript);

  }

  /**
   * Order must match the placeholders in the query: cube owner first, then cube name.
   */
  protected String[] getBinds() 
  {
    return new String[] 
    {m_schemaName, m_cubeName};    
  }
  
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int key) 
  {
    final String cType = "oracle_sysman_cube";
    final TreeProxy proxy = null;
    final DataDrivenTree tree = ((TreeDataSource) this).getTree();
    // getResultAt(key) is the dimension owner from the row being turned into a node, passed on as
    // the child source's third filter value.
    final VtosSMCubeDimObjDataSource src = new VtosSMCubeDimObjDataSource(tree, this.getSession(), m_schemaName, m_cubeName, getResultAt(key));
    final VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(src, proxy, cType, this.getSession());
    return node;
  }
}
