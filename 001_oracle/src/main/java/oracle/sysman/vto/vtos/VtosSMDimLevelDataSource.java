/*
 * Provides tree children for the dimensions of one cube that belong to one dimension owner, read
 * from dba_olap_cube_dim_uses. Cube owner, cube name and dimension owner are bound in that order.
 * Each dimension row becomes a SQL-backed parent of type oracle_sysman_dimension whose children,
 * from VtosSMDimLevelObjDataSource, are that dimension's levels.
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

public class VtosSMDimLevelDataSource extends VttSQLDataSource
{
  private String m_schemaName;
  private String m_cubeName;
  private String m_dimSchemaName;
  
  public VtosSMDimLevelDataSource(final DataDrivenTree tree, final VdbIDLSession sess, 
      final String schemaName, final String cubeName, final String dimSchemaName)
  {
    super(tree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    m_dimSchemaName = dimSchemaName;
    
    final ImageBundle i = new ImageBundle(tree.getImageLoader(), "Vta");
    final Image[] images =
      { i.getImage("2129")};
    
    final String sqlscript = 
    "SELECT dimension_name from dba_olap_cube_dim_uses where owner = ? and cube_name = ? and dimension_owner = ? order by 1";
    
    this.setImageList(images);
    this.setSQLQuery(sqlscript);

  }

  /**
   * Order matches the three placeholders; any change to the query's placeholders must be mirrored
   * here.
   */
  protected String[] getBinds() 
  {
    return new String[] 
    {m_schemaName, m_cubeName, m_dimSchemaName};    
  }
  
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int key) 
  {
    final String cType = "oracle_sysman_dimension";
    final TreeProxy proxy = null;
    final DataDrivenTree tree = ((TreeDataSource) this).getTree();
    // The levels source is keyed only by dimension owner and the row's dimension name; cube owner
    // and cube name are not passed below this point.
    final VtosSMDimLevelObjDataSource src = new VtosSMDimLevelObjDataSource(tree, this.getSession(), m_dimSchemaName, getResultAt(key));
    final VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(src, proxy, cType, this.getSession());
    return node;
  }
  
}
