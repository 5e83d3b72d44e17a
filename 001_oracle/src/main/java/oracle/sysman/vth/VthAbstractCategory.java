/*
 * A base for tree categories in which subclasses must supply only getType. The other methods
 * default to no tree item, no command handler, no creatable types and no icon, plus a fixed label.
 */
package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttCommandHandler;

public abstract class VthAbstractCategory implements VthCategory
{
  public DTreeItem createDTreeItem(DataDrivenTree item,VdbIDLSession session)
  {
    return(null); 
  }
  
  public VttCommandHandler getCommandHandler(VthCmdHandlerParam vthParam)
  {
    return(null);
  }
  
  public int[] getCreateableTypes(VdbIDLSession session)
  {
    return(null);
  }

  public Image getIcon()  
  {
    return(null);
  }

  public String getLabel()
  {
    return("AbstractCategory");
  }
  
  public abstract String getType();
  
  /**
   * Returns true for any session, so creation goes ahead unless a subclass overrides this.
   */
  public boolean shouldCreate(VdbIDLSession item)
  {
    return(true);
  }
}
