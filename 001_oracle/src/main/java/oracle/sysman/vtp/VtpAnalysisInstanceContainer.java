/*
 * Serializable record of an instance label and the labels of its child instances. It can be built
 * from a VtdInstance, keeping only children that are newly collected, and clone gives a copy with
 * its own children vector. Serialization writes and reads the label and then the children vector,
 * in that fixed order.
 */
package oracle.sysman.vtp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;

/**
 * VtpAnalysisInstanceContainer holds an instance label and the labels of its
 * child instances.
 */
public class VtpAnalysisInstanceContainer implements Serializable, Cloneable
{

   /**
    * Stays null until a child is added or set, so callers of getChildren must handle null.
    */
   private Vector m_children = null;

   private String m_instance = null;

   /**
    * Fixed value that keeps the serialized form compatible for as long as it is unchanged.
    */
   static final long serialVersionUID = -6736277119180842340L;
   
   /**
    * The constructor.
    *
    */
   public VtpAnalysisInstanceContainer()
   {
   }
   
   /**
    * @param instance the instance label
    */
   public VtpAnalysisInstanceContainer(String instance)
   {
      m_instance = instance;
   }

   /**
    * The constructor.
    *
    */
   public VtpAnalysisInstanceContainer(VtdInstance i, VtdClass c)
   {
      final boolean isDebug = Vtd.DEBUG;
      if (isDebug)
         Vtd.TRACE("VtpAnalysisInstanceContainer.<init>(VtdInstance, VtdClass)");
      
      // The instance
      m_instance = i.getLabel();

      // The children
      Vector vc = i.getChildInstancesFromHistory(c);
      // With no child history, the children vector stays null.
      if (vc == null) {
         return;
      } 
      for (int idx = 0; idx < vc.size(); idx++)
      {
         VtdInstance instance = (VtdInstance) vc.elementAt(idx);
         if (instance.getNewCollect()) {
            addChild(instance.getLabel());
         }
      }
   }

   /**
    * Duplicates are allowed; the vector is created on the first add.
    */
   public void addChild(String i)
   {
      final boolean isDebug = Vtd.DEBUG;
      if (isDebug)
         Vtd.TRACE("VtpAnalysisInstanceContainer.addChild(" + i + ")");
      if (m_children == null) 
         m_children = new Vector();

      m_children.addElement(i);
   }

   /**
    * Create a deep copy of this instance container.
    */
   protected Object clone() throws CloneNotSupportedException
   {
      final boolean isDebug = Vtd.DEBUG;
      if (isDebug)
         Vtd.TRACE("VtpAnalysisInstanceContainer.clone");
      
      // The instance
      VtpAnalysisInstanceContainer other = (VtpAnalysisInstanceContainer) super.clone();
      
      // The children
      Vector children = new Vector();
      // super.clone shares the children vector reference, so a fresh vector holding the same label
      // strings replaces it. With no children, the copy gets an empty vector, not null.
      Vector instances = getChildren();
      if (instances != null) {
         for (int idx = 0; idx < getChildren().size(); idx++)
         {
            String instance = (String) getChildren().elementAt(idx);
            
            if (isDebug)
               Vtd.TRACE("  * adding child[" + idx + "] = " + instance);
            children.addElement(instance);
         }
      } else {
         if (isDebug)
            Vtd.TRACE("  * no instances to clone");
      }
      other.setChildren(children);
      
      if (isDebug) {
         Vector childInstances = other.getChildren();
         Vtd.TRACE("  * cloned VtpAnalysisInstanceContainer " + other.getLabel() + " children = " + childInstances.size());
      }
      
      return other;
   }

   public Vector getChildren()
   {
      return m_children;
   }

   /**
    * @return String The object label
    */
   public String getLabel()
   {
      return m_instance;
   }

   /**
    * Must read in the same order writeObject writes: the label first, then the children.
    */
   private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
   {
      m_instance = (String) stream.readObject();
      
      m_children = (Vector) stream.readObject();
   }

   /**
    * Removes only the first equal label, and does nothing when no children exist.
    */
   public void removeChild(String i)
   {
      if (m_children != null)
      {
        m_children.removeElement(i);
      }
   }
   
   /**
    * Set the instance container children that belong to me.
    * @param children
    */
   public void setChildren(Vector children)
   {
      m_children = children;
   }

   // **************************************************************
   // CHECKSTYLE: ALL METHODS ABOVE HERE ARE IN ALPHABETICAL ORDER
   // **************************************************************

   /**
    * @param instance The label to set on the instance container.
    */
   public void setLabel(String instance)
   {
      m_instance = instance;
   }

   /**
    * The order here must match readObject.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException
   {
      stream.writeObject(m_instance);
      
      stream.writeObject(m_children);
   }
}
