/*
 * Holds the schema name, object name and optional object type for one tree item, set only by its
 * constructors.
 */
package oracle.sysman.vt.ac.lb;

public class FuncItemData
{
   private String m_schemaName;
   private String m_funcName;
   private String m_objectType;
   
   /**
    * Leaves the object type null, which FuncItem shows with the function icon.
    */
   public FuncItemData(String schemaName, String funcName)
   {
      m_schemaName = schemaName;
      m_funcName = funcName;
   }

   public FuncItemData(String schemaName, String pkgName, String objectType)
   {
      m_schemaName = schemaName;
      m_funcName = pkgName;
      m_objectType = objectType;
   }

   public String getFuncName()
   {
      return m_funcName;
   }

   public String getObjectType()
   {
      return m_objectType;
   }

   public String getSchemaName()
   {
      return m_schemaName;
   }
}
