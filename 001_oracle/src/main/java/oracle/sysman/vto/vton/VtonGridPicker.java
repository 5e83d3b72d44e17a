/*
 * Specializes the grid picker's duplicate test for lists of owner-qualified tables and partitions,
 * where anything after the table name, such as a further dot or a colon, marks a partition.
 * isDuplicateItem walks the destination column of the grid's data source and compares each stored
 * string with the new one, ignoring case. isPartition and isTable classify strings by the text
 * after their first dot. Together they decide whether a match is an exact duplicate, a partition
 * whose table is already listed, or a listed partition that the incoming table supersedes.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.sysman.vto.VtoGridPicker;

public 
class VtonGridPicker
  extends VtoGridPicker
 {
    /**
    * Create a new grid picker
    *
    * @param sourceList Grid source list
    *
    */
   public
   VtonGridPicker(Grid sourceList)
     {
       super(sourceList);
     }

    /**
     * Create a new grid picker
     *
     * @param sourceList Grid source list
     * @param destinationList Component destination list
     *
     */
  public
  VtonGridPicker(Grid sourceList, Component destinationList)
    {
      super(sourceList, destinationList);
    }

    /**
     * Create a new grid picker
     *
     * @param sourceList Grid source list
     * @param destinationList Component destination list
     * @param caseSensitive boolean case sensitive
     *
     */
   public
   VtonGridPicker(Grid sourceList, Component destinationList,
                 boolean caseSensitive)
     {
       super(sourceList, destinationList, caseSensitive);
     }

 // ---------------------------------------------------------------------

   protected int
   isDuplicateItem(String s, int destinationListIndex)
   {
     if(s == null)
       return VtoGridPicker.NOT_DUPLICATE;
     else
       {
         ArrayTwoDDataSource tds = (ArrayTwoDDataSource) _grid.getDataSource(); 

         // Walking from the last row down keeps the remaining lower indexes valid when removeRows
         // deletes row i.
         for (int i = (tds.getRowCount() - 1); i >= 0; i--)
           {
             Object o = tds.getData(destinationListIndex, i);
           
             if (o instanceof String)
               {
                 if (((String) o).equalsIgnoreCase(s))
                   return VtoGridPicker.DUPLICATE_OBJECT_EXISTS;
                 else if (isPartition(s) == true && 
                          isTable((String)o) == true)
                   {
                     // The text before the colon names the owning table, so "SCOTT.EMP:P1" yields
                     // "SCOTT.EMP". A partition written only with dots has no colon and is never
                     // matched to its table here.
                     String partTableName = s;
                     int    indx          = partTableName.indexOf(":"); 

                     if (indx != -1) 
                       {
                         String partTableOnly = partTableName.substring(0,indx);  

                         if (partTableOnly.equalsIgnoreCase((String)o) == true)
                           return(VtoGridPicker.DUPLICATE_TABLE_EXISTS_FOR_PARTTION);
                       }
                   }
                 else if (isTable(s) == true &&
                          isPartition((String)o) == true)
                   {
                     // A listed partition of the incoming table is removed and the scan goes on.
                     // The table then gets NOT_DUPLICATE unless another row matches it.
                     String partTableName = (String)o;
                     int    indx          = partTableName.indexOf(":"); 
                        
                     if (indx != -1)
                       {
                         String partTableOnly = partTableName.substring(0,indx);

                         if (partTableOnly.equalsIgnoreCase(s) == true) 
                         tds.removeRows(i,1);
                       }
                   }
               }
          }
     }

     return VtoGridPicker.NOT_DUPLICATE;
   }

 // -----------------
 private boolean
 isPartition(String partTbl)
 {
     boolean ret = false;

     if (partTbl == null)
         return false;
     else 
         {
           String partTableName = partTbl;

           partTableName.trim();
                     	
           int dotIndx  = partTableName.indexOf(".");

           // With no dot, dotIndx is -1 and substring(0) keeps the whole string, so "EMP:P1" still
           // counts as a partition.
           partTableName = partTableName.substring(dotIndx + 1);
                        
           if((partTableName.indexOf(".") != -1) ||
              (partTableName.indexOf(":") != -1))
               ret = true;
         }
                   	
     return ret;
 }

// ----------------------
 private boolean
 isTable(String table)
 {
     boolean ret  = false;

      if (table == null)
          return false;

      String tableName = table;

      tableName.trim();

      int dotIndx = tableName.indexOf(".");

      // A table needs an owner prefix: "EMP" is not a table, "SCOTT.EMP" is, and "SCOTT.EMP:P1" is
      // not because of its colon.
      if (dotIndx != -1)
          {
           tableName = tableName.substring(dotIndx + 1);

           if(tableName.indexOf(".") == -1 &&
              tableName.indexOf(":") == -1)
               ret = true;
          }

      return ret;
 }
// ----------------------

}
