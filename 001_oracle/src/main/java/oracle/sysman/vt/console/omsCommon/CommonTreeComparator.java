/*
 * Orders tree items first through CommonOwnerComparator on their types and labels, with an
 * optional preferred first type, and breaks ties with the base comparator.
 */
package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemComparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class CommonTreeComparator extends TreeItemComparator
{
  private String m_firstType = null;
  
  public CommonTreeComparator(String firstType)
  {
    super();
    
    m_firstType = firstType;
  }
    
  public int compare(TreeItemData d1, TreeItemData d2)
  {
    int compare = CommonOwnerComparator.compare(m_firstType, null,
                                          d1.type, d1.label,
                                          d2.type, d2.label);
                                      
    // A zero result means the items tie on type and label, so the base ordering decides.
    if (compare != 0)
      return compare;
      
    return super.compare(d1, d2);
  }
}
