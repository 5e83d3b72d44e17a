/*
 * Holds a task definition object and two target-type strings, exposed only through plain getters
 * and setters. Every field starts as null, and nothing here checks or derives a value.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxTaggedTaskObject
{
   private String                       m_targetType   = null;
   private VtcxCommonTaskDefinitionObject m_taskDefObj = null;
   private String                       m_vxxTargetType = null;
   // constructor
   public VtcxTaggedTaskObject()
   {

   }

   /**
    * Sets only the task definition; both target-type strings stay null until their setters are
    * called.
    */
   public VtcxTaggedTaskObject(VtcxCommonTaskDefinitionObject taskDefObj)
   {
      this.m_taskDefObj = taskDefObj;
   }

   public String getTargetType()
   {
      return m_targetType;
   }

   public VtcxCommonTaskDefinitionObject getTaskDefinitionObject()
   {
      return m_taskDefObj;
   }

   public String getVxxTargetType()
   {
      return this.m_vxxTargetType;
   }

   public void setTargetType(String f_targetType)
   {
      this.m_targetType = f_targetType;
   }

   public void setTaskDefinitionObject(VtcxCommonTaskDefinitionObject taskDefObj)
   {
      this.m_taskDefObj = taskDefObj;
   }

   public void setVxxTargetType(String s)
   {
      this.m_vxxTargetType = s;
   }
}
