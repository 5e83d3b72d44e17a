/*
 * Lists the levels of one dimension from dba_olap_dim_levels and turns each row into a
 * VtosSMLevelChildNode. The dimension owner and dimension name are bound to the query's two
 * placeholders in that order. Its icon comes from the Vtos image bundle rather than Vta.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VtosSMDimLevelObjDataSource extends VttSQLDataSource
{
    
  public VtosSMDimLevelObjDataSource(final DataDrivenTree tree, final VdbIDLSession sess, 
                                     final String schemaName, final String dimName)
  {
    super(tree, sess);
    m_schemaName = schemaName;
    m_dimName = dimName;
    
    final ImageBundle i = new ImageBundle(tree.getImageLoader(), "Vtos");
    final Image[] images =
      { i.getImage("1409")};
    
    final String sqlscript = 
    "SELECT level_name from dba_olap_dim_levels where owner = ? and dimension_name = ? order by 1";
    
    this.setImageList(images);
    this.setSQLQuery(sqlscript);

  }

  protected String[] getBinds() 
  {
    return new String[] 
    {m_schemaName, m_dimName};    
  }
  
  /**
   * Every row gets a node built from the same stored owner and dimension names.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int key) 
  {
    return new VtosSMLevelChildNode(null, "", m_schemaName, m_dimName);  
  }
  
  private String m_schemaName = null;
  private String m_dimName = null;
}
