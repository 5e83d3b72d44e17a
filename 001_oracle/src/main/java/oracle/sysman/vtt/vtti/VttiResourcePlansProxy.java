/*
 * Describes the grid of all resource plans from sys.dba_rsrc_plans, with plan, mandatory and
 * description columns. Its rows are identified as objects of type index 76 and VtoiResourcePlan.
 * Unlike the per-plan grids, it takes no plan name, so the query has no filter.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiResourcePlansProxy 
  extends VttGridProxy
  implements PopupMenuSource
{
  /**
   * Message bundles for the Vto and Vtti prefixes. They are created once when the class loads and
   * shared by all instances.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_VttiMsgBundle = new MessageBundle("Vtti");
  
  public VttiResourcePlansProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null,null);
    property.setColumnHeaderMsgID("Vto", new String[]
                  {"5350", "5341", "5342"});
    
    // Column 0, the plan name, is the row id. getSQLforMCW returns the same SELECT, so keep both
    // texts equal.
    property.dataSourceSQL = "SELECT plan \"Plan\", mandatory \"Mandatory\", comments \"Description\" FROM sys.dba_rsrc_plans ORDER BY 1";
    property.idColumns            =  new int[1];
    property.idColumns[0]         = 0;
    property.idPrefix             = null;
    property.type                 = VxxTypeConstants.typeIndextoName (76);
    property.defaultColumnWidths  = new int[4];
    property.defaultColumnWidths[0]=160;
    property.defaultColumnWidths[1]=180;
    property.defaultColumnWidths[2]=180;
    property.defaultColumnWidths[3]=180;
    
    return property;
  }

  protected String getSQLforMCW()
  {
    StringBuffer saBuf = new StringBuffer();
    saBuf.append("SELECT plan \"Plan\", mandatory \"Mandatory\", comments \"Description\" FROM sys.dba_rsrc_plans ORDER BY 1");
    return saBuf.toString();
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourcePlan";
  }

  protected int getVxxObjectId()
  {
    return 76;
  }
}
