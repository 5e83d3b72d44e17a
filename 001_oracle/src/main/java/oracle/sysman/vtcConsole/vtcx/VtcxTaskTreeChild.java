package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

/**
 * A leaf of the task tree: one task (its VtcxCommonTaskDefinitionObject is the leaf's data).
 */
public class VtcxTaskTreeChild extends DTreeSimpleChild
{
   private Object m_data;

   public VtcxTaskTreeChild(String f_label, Image f_icon, Object f_data)
   {
      super(f_label, f_icon);
      m_data = f_data;
   }

   /**
    * Returned as given to the constructor; for a task leaf, this is its definition object.
    */
   public Object getData()
   {
      return m_data;
   }
}
