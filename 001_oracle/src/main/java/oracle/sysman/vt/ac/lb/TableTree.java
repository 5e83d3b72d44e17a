/*
 * A DTree that only stores the icons passed to its constructors and returns them through getters;
 * it does nothing else with them.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class TableTree  extends DTree
{
   private Image 		m_schemaIcon, m_tableIcon, m_viewIcon;    
   /**
    * Leaves the view icon null, so getViewIcon returns null for trees built this way.
    */
   public TableTree(Image p_schemaIcon, Image p_tableIcon)
   {  
      m_schemaIcon = p_schemaIcon;
      m_tableIcon = p_tableIcon;    
   }
   
   public TableTree(Image p_schemaIcon, Image p_tableIcon,Image p_viewIcon)
   {
      m_schemaIcon = p_schemaIcon;
      m_tableIcon = p_tableIcon;
      m_viewIcon = p_viewIcon;
   }
   
   public Image getSchemaIcon() 
   {
      return m_schemaIcon;
   }
   
   public Image getTableIcon() 
   {
      return m_tableIcon;
   }
   
   public Image getViewIcon() 
   {
      return m_viewIcon;
   }

}
