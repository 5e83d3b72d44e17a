package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * This class repesents a foreign key diff value for the
 * VbzuSchemaDiff logic.
 */
public class VbzuForeignKeyDiffValue extends VbzuDiffValue implements Serializable
{
   static final long serialVersionUID = -4563258304752336125L;

   // These objects represent the key entries of the foreign key.
   private VbzuColumnListDiffValue  m_keyCols = null;

   // These objects representing the references names in the foreign key
   private VbzuColumnListDiffValue m_referencedCols = null;
   private String m_referencedTable = null;
   private String m_referencedSchema = null;

   // This represents the "on delete" state.  Currently, at most the option
   // "cascade" will be supported.
   private boolean m_cascadeDelete = false;

   /**
    * Constructor; creates empty key and referenced column lists.
    */
   public VbzuForeignKeyDiffValue()
   {
      // Both lists start empty rather than null, so the add, find and delete wrappers can be
      // called straight after construction.
      m_keyCols = new VbzuColumnListDiffValue();
      m_referencedCols = new VbzuColumnListDiffValue();
   }

   /**
    * Adds a column name to the list of key columns.  This is just
    * a wrapper on the "addEntry" method of the Vbzu
    * ColumnListDiffValue class.
    * @param name String denoting name of column to be added
    */
   public void addKeyColumn(String name)
   {
      m_keyCols.addEntry(name);
   }

   /**
    * Adds a referenced column name.
    * @param name String denoting name of column to be added
    */
   public void addReferencedColumn(String name)
   {
      m_referencedCols.addEntry(name);
   }

   /**
    * Convenience method to delete a key col m_entry at a specified index.
    * @param index Index in list of key cols at which to delete
    */
   public void deleteKeyColumnAt(int index)
   {
      m_keyCols.removeEntryAt(index);
   }

   /**
    * Deletes some referenced column name.
    * @param index index of column to delete
    */
   public void deleteRefdColumnAt(int index)
   {
      m_referencedCols.removeEntryAt(index);
   }

   /**
    * Are two foreign key objects equal?
    * @param otherObj Foreign key to compare to.
    */
   public boolean equals(Object otherObj)
   {
      // Only true for foreign keys, of course
      if (otherObj instanceof VbzuForeignKeyDiffValue)
      {
         VbzuForeignKeyDiffValue that = (VbzuForeignKeyDiffValue)otherObj;
         // For this to be true, we must have a non=null key list, non=null references,
         // matching strings for the ref'd table and schema, and matching booleans
         // for the cascade property.
         if (m_keyCols != null && m_keyCols.equals(that.getKeyCols()) &&
             m_referencedCols != null && m_referencedCols.equals(that.getReferencedCols()) &&
             m_referencedTable.equals(that.getRefdTable()) &&
             m_referencedSchema.equals(that.getRefdSchema()) &&
             m_cascadeDelete == that.getOnDeleteCascade())
         {
            return true;
         }
         else
         {
            // one of the conditions was false.
            return false;
         }
      }
      else
         return false;
   }

   /**
    * Search key column list in order for a specified name
    * @param name String to search for
    */
   public int findKeyColumn(String name)
   {
      return m_keyCols.findEntry(name);
   }

   /**
    * Search reference column list in order for a specified name
    * @param name String to search for
    */
   public int findRefdColumn(String name)
   {
      return m_referencedCols.findEntry(name);
   }

   /**
    * Get the keyCols object of the foreign key value.
    */
   protected VbzuColumnListDiffValue getKeyCols()
   {
      return m_keyCols;
   }

   /**
    * Extract the key columns from the key list defined for this key.
    * @return array where the ith element points to the ith key entry
    * @see VbzuColumnListDiffValue.getEntries()
    */
   public String[] getKeyColumns()
   {
      return m_keyCols.getEntries();
   }

   /**
    * Return the foreign key delete option.
    */
   public boolean getOnDeleteCascade()
   {
      return m_cascadeDelete;
   }

   /**
    * Get the ref'd schema of the foreign key value.
    */
   public String getRefdSchema()
   {
      return m_referencedSchema;
   }

   /**
    * Get the ref'd table of the foreign key value.
    */
   public String getRefdTable()
   {
      return m_referencedTable;
   }

   /**
    * Get the referencedCols object of the foreign key value.
    */
   protected VbzuColumnListDiffValue getReferencedCols()
   {
      return m_referencedCols;
   }

   /**
    * Extract the column names from the referenced list defined for this key.
    * @return array where the ith element points to the ith referenced column.
    * @see VbzuColumnListDiffValue.getEntries()
    */
   public String[] getReferencedColumns()
   {
      return m_referencedCols.getEntries();
   }

   /**
    * Insert a column name into the key list at a specified index.
    * @param name String denoting name of column to be added
    * @param index Index in list of key cols at which to add.
    */
   public void insertKeyColumnAt(String name, int index)
   {
      m_keyCols.insertEntryAt(name, index);
   }

   /**
    * Inserts a referenced column name.
    * @param name String denoting name of column to be added
    * @param index index in list via which to insert.
    */
   public void insertRefdColumnAt(String name, int index)
   {
      m_referencedCols.insertEntryAt(name, index);
   }

   /**
    * Set the cascade/no cascade option on this foreign key.
    */
   public void setOnDeleteCascade(boolean isCascade)
   {
      m_cascadeDelete = isCascade;
   }

   /**
    * Set the field m_referencedSchema
    */
   public void setRefdSchema(String name)
   {
      m_referencedSchema = name;
   }

   /**
    * Set the field m_referencedTable
    */
   public void setRefdTable(String name)
   {
      m_referencedTable = name;
   }

   /**
    * Sets the schema/name of the ref'd table using a VbzuSchemaObjectName.
    */
   public void setReferencedTable(VbzuSchemaObjectName refdTable)
   {
      // The table name is set before the schema. The argument must not be null, or getName throws
      // before either field changes.
      setRefdTable(refdTable.getName());
      setRefdSchema(refdTable.getSchema());
   }

   /**
    * Renders foreign key as a string, like the following:
    * (DEPTNO, DOTING, POOL) REFERENCES SCOTT.TABLE1(COL1, COL2, COL3)
    */
   public String toString()
   {
      // have to have a valid key list and ref'd table to represent a string
      if (m_keyCols.getNumEntries() != 0 && m_referencedTable!= null && m_referencedSchema != null)
      {
         String fkAsString = String.valueOf('(');
         fkAsString += m_keyCols.toString();
         fkAsString += ") REFERENCES ";
         fkAsString += m_referencedSchema;
         fkAsString += ".";
         fkAsString += m_referencedTable;

         // We allow here for the possibility that the referenced columns
         // weren't in the DDL string.
         if (m_referencedCols != null)
         {
            fkAsString += '(';
            fkAsString += m_referencedCols.toString();
            fkAsString += ')';
         }
         // Only cascade is shown; with the flag off, no ON DELETE clause is written.
         if (m_cascadeDelete)
            fkAsString += " ON DELETE CASCADE";
         return fkAsString;
      }
      else
         return new String("***INVALID KEY STRUCT***");
   }
}
