/*
 * Lists the names of dimensions that one cube uses and that belong to one given dimension owner.
 * Cube owner, cube name and dimension owner are bound to the query's three placeholders in that
 * order. Each row is turned into a VttsSchemaChildNode of type oracle_sysman_dimension rather than
 * another VtaEmTreeSQLParentNode.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class VtosSMCubeDimObjDataSource extends VttSQLDataSource
{
    
  public VtosSMCubeDimObjDataSource(final DataDrivenTree tree, final VdbIDLSession sess, 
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
   * Array order follows the placeholders: owner, cube_name, then dimension_owner.
   */
  protected String[] getBinds() 
  {
    return new String[] 
    {m_schemaName, m_cubeName, m_dimSchemaName};    
  }
  
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int key) 
  {
    // Builds the node from this source's session and the dimension owner it was created with.
    return new VttsSchemaChildNode(null, "oracle_sysman_dimension", this.getSession(), m_dimSchemaName);  
  }
  
  private String m_schemaName = null;
  private String m_cubeName = null;
  private String m_dimSchemaName = null;
}
