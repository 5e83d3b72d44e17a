/*
 * Tree that stores the schema, function, procedure and package icons that FuncItem.getIcon chooses
 * from.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class FuncTree extends DTree
{
   private Image m_schemaIcon;
   private Image m_funcIcon;
   private Image m_procIcon;
   private Image m_packageIcon;
   
   /**
    * Leaves the procedure and package icons null, so items of those types get no icon in this
    * tree.
    */
   public FuncTree(Image schemaIcon, Image funcIcon)
   {
      m_schemaIcon = schemaIcon;
      m_funcIcon = funcIcon;
   }

   public FuncTree(Image schemaIcon, Image funcIcon, Image procIcon,
      Image packageIcon)
   {
      m_schemaIcon = schemaIcon;
      m_funcIcon = funcIcon;
      m_procIcon = procIcon;
      m_packageIcon = packageIcon;
   }

   public Image getFuncIcon()
   {
      return m_funcIcon;
   }

   public Image getPackageIcon()
   {
      return m_packageIcon;
   }

   public Image getProcIcon()
   {
      return m_procIcon;
   }

   public Image getSchemaIcon()
   {
      return m_schemaIcon;
   }
}
