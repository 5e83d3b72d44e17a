/*
 * Table data source that shows one row per directive in the caller's vector, with the group or
 * subplan name in column 0 and the parallel degree limit as text in column 1. Edits to column 1
 * are parsed and written straight into the directive object, and populate re-sizes the row count
 * from the vector.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;

class VtoiResourcePlanWizardParallelismDS 
      extends VtoiResourcePlanWizardDirectivesDS {
   private static MessageBundle msgBundle = 
      new MessageBundle("Vtoi");
      
   private String[] columnNames;
   private Vector directives;
   
VtoiResourcePlanWizardParallelismDS(NullOneDDataSource gridDS,
                                    Vector directives) 
{
   super(gridDS, directives);
   
   this.directives = directives;
}

   protected void createHeaderArray() {
      columnNames = new String[2];
      
      columnNames[0] = msgBundle.getMessage("5024", false);
      columnNames[1] = msgBundle.getMessage("5025", false); 
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public Object getData(int col) {
      return columnNames[col];
   }

   public Object getData(int col, int row) {
     String stringValue;
      
      VboiResourcePlanDirective directive;
      // The row must be below directives.size(); populate takes the row count from that same
      // vector.
      directive = (VboiResourcePlanDirective)directives.elementAt(row);
      switch (col) 
      {
         case 0:
           return (Object)(directive.groupOrSubplan);
         case 1:      
           stringValue = String.valueOf(directive.parallelDegreeLimit_p1);
           return (Object)stringValue;
      }

     // Columns other than 0 and 1 yield null.
     return null;
   }

   public int getItemCount() {
      return columnNames.length;
   }

   /**
    * Rebuilds the rows to match the vector's current size, so it must be rerun whenever the vector
    * changes.
    */
   public void populate() {
      removeAllRows();
      rowCount = directives.size();
      addRows(0, rowCount);
   }

   protected void setColumnLabelAt(int col) {      
   }
   
   protected void setColumnLabels() {
   }

   /**
    * Unparseable or negative input becomes 0: "abc" and "-3" both store 0, while "8" stores 8.
    * Writes to column 0 are ignored, which leaves the name read-only.
    */
   public void setData(int col, int row, Object data) {
     int intValue;
     VboiResourcePlanDirective directive;
     String stringValue = (String)data;
      
      try 
      {
         intValue = Integer.parseInt(stringValue);
      } 
      catch (NumberFormatException e) 
      {
         intValue = 0;
      }
      if (intValue < 0)
         intValue = 0;
         
      directive = (VboiResourcePlanDirective)directives.elementAt(row);
      switch (col)
      {
         case 0:
           break;
         case 1:
           directive.parallelDegreeLimit_p1 = intValue;
           break;
      }
   }

   public void setData(int col, Object data) {
   }
  
}
