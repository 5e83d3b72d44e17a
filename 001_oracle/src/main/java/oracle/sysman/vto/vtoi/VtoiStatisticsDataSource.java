/*
 * Supplies a grid of resource consumer group statistics, one row per row of a
 * v$rsrc_consumer_group query. populate reruns the query, rebuilds the rows and caches each row's
 * consumed_cpu_time. A caller may pass an earlier result to setPreviousStats so that cumulative
 * columns show differences since then. Grid column 0 holds a per-row fraction, and grid columns 1
 * to 8 map to result columns 0 to 7. previousStats is dropped at the next populate when the group
 * list no longer matches, which brings back absolute values.
 */
package oracle.sysman.vto.vtoi;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoiStatisticsDataSource extends VtxGridAndColHeadDataSource
{
// -------------------------
// Declarations
// -------------------------

   // Message Bundle
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");

   // Class context
   private String[]                    columnNames;
   /**
    * Null before the first populate and after a failed query; getRowCount is then 0.
    */
   private VdbStringResultSet          stats;
   /**
    * Earlier result. When it is set and still matches, the cumulative columns are reported as
    * deltas.
    */
   private VdbStringResultSet          previousStats = null;
   private VtoiResourceSQLList         sqlList;
   /**
    * consumed_cpu_time per row from the latest populate. The array only grows, so it can be longer
    * than the current row count.
    */
   private int []                      cpuTimeConsumed;
   private int                         cpuTimeConsumedTotal;

   VtoiStatisticsDataSource( NullOneDDataSource imageDS)
   {
      super( imageDS);
      stats = null;
      sqlList = new VtoiResourceSQLList();
   }

   protected void createHeaderArray()
   {
      // Nine headers; column 0 is blank because it carries the row fraction rather than a result
      // value.
      columnNames = new String[9];

      columnNames[0] = "";
      columnNames[1] = msgBundle.getMessage("4069", false);
      columnNames[2] = msgBundle.getMessage("4070", false);
      columnNames[3] = msgBundle.getMessage("4071", false);
      columnNames[4] = msgBundle.getMessage("4072", false);
      columnNames[5] = msgBundle.getMessage("4073", false);
      columnNames[6] = msgBundle.getMessage("4074", false);
      columnNames[7] = msgBundle.getMessage("4075", false);
      columnNames[8] = msgBundle.getMessage("4076", false);
   }

   public int getCPUTimeConsumed(int i)
   {
      // Uses result column 6 (consumed_cpu_time) as a delta. For example, 500 now and 420
      // previously gives 80.
      if(previousStats == null) return cpuTimeConsumed[i];
      return cpuTimeConsumed[i] -
             (Integer.parseInt(previousStats.getItem(i, 6)));
   }
      
   public float getCPUTimeConsumedPercent(int i)
   {
      // Without previousStats this is the row's share of the total cached by populate: 30 of 120
      // gives 25.0. With previousStats the per-row deltas are summed first, and a zero sum returns
      // 0.
      if(previousStats == null)
         return (float)cpuTimeConsumed[i]/(float)cpuTimeConsumedTotal*100f;
      else
      {
         int totalCPUTimeConsumed = 0;
         for(int j = 0, l=getRowCount();j<l;++j)
         {
            totalCPUTimeConsumed += getCPUTimeConsumed(j);
         }
         if(totalCPUTimeConsumed == 0)
            return 0f;
         else
            return (float)getCPUTimeConsumed(i)/
                   (float)totalCPUTimeConsumed*100f;
      }
   }

   public int getColumnCount()
   {
      return columnNames.length;
   }
   public Object getData( int iCol)
   {
      return columnNames[iCol];
   }

   public Object getData( int iCol, int iRow)
   {
      if(iCol == 0)
      {
         int rowCount = getRowCount();
         // Row index over row count: row 2 of 8 gives 0.25. With no rows the value is 0.
         float fl = (rowCount>0)?(float) iRow/rowCount:0.0f;
         return new Float(fl);
      }
      if (previousStats == null) return stats.getItem(iRow,iCol - 1);
 
      long temp;
      // With previousStats, grid columns 4 to 8 (requests, cpu_wait_time, cpu_waits,
      // consumed_cpu_time, yields) are current minus previous, as strings. For example, requests
      // of 120 against 100 gives "20". Grid columns 1 to 3 (name, active_sessions,
      // execution_waiters) stay at their current values.
      switch (iCol)
      {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
            temp = Long.parseLong(previousStats.getItem(iRow, iCol - 1));
            return Long.toString(
                      Long.parseLong(stats.getItem(iRow, iCol - 1)) - temp
                   );
         default:
            return stats.getItem(iRow, iCol - 1); 
      }
   }

   public String getGroupName(int iRow)
   { 
      // Result column 0 is the consumer group name.
      return stats.getItem(iRow,0 ); 
   }

   public int getItemCount()
   {
      // Same as getColumnCount: nine.
      return columnNames.length ;
   }

   public int getRowCount()
   {
      return (stats==null ? 0 : stats.getNumRows()) ;
   }

   public VdbStringResultSet getStatsClone()
   {  
      // Null when no result is held; otherwise the cloned result set, which is the type
      // setPreviousStats accepts.
      return (stats==null ? null : (VdbStringResultSet) stats.clone( ));
   }

   public int getTotalCPUWaitTime(int iRow)
   {
      // Result column 4 is cpu_wait_time, taken as a delta when previousStats is set.
      if (previousStats == null)
         return Integer.parseInt(stats.getItem(iRow, 4));
      return Integer.parseInt(stats.getItem(iRow, 4)) -
             Integer.parseInt(previousStats.getItem(iRow, 4));
   }

   void populate( VboiInitParamCurConfig dbObject)
   {
      // Old rows are removed before the query, so a failed query leaves the grid empty.
      removeRows(0, getRowCount());

      try
      {
         stats = new VdbStringResultSet(((VboDBObject) dbObject).executeQuery
                    ("SELECT name, "                                     +
                            "active_sessions, "                          +
                            "execution_waiters, "                        +
                            "requests, "                                 +
                            "cpu_wait_time, "                            +
                            "cpu_waits, "                                +
                            "consumed_cpu_time, "                        +
                            "yields "                                    +
                     "FROM v$rsrc_consumer_group"));

         int subplanCount = stats.getNumRows();
         // Reallocated only when the array is missing or shorter than the new row count.
         if(cpuTimeConsumed == null)
            cpuTimeConsumed = new int[subplanCount];
         else if(cpuTimeConsumed.length<subplanCount)
            cpuTimeConsumed = new int[subplanCount];

         // The total is rebuilt from zero on each refresh.
         cpuTimeConsumedTotal = 0;
         for(int i=0;i<subplanCount;++i)
         {
            cpuTimeConsumed[i] = 
               Integer.parseInt(stats.getItem(i, 6));
            cpuTimeConsumedTotal += cpuTimeConsumed[i];
         }
      }
      catch( VdbLostConnectionException vlce)
      {
         // On failure stats becomes null and the method returns. previousStats is left as it was,
         // and cpuTimeConsumed keeps its old values.
         VxxtTRACE.out( "Exception: VtoiGroupSubplanDataSource.populate: " +
                        vlce.reason);
         vlce.printStackTrace();
         stats = null;
         return;
      }
      catch( VdbSQLException vse)
      {
         VxxtTRACE.out( "Exception: VtoiGroupSubplanDataSource.populate: " +
                        vse.reason);
         vse.printStackTrace();
         stats = null;
         return;
      }

      // The query succeeded, so stats holds the new result here.
      addRows( 0, stats.getNumRows());

      //If there was a previous refresh from which to compute
      //deltas, compare the previous and current statistics
      //to see that they match.  If they don't, reset pointer
      //so that absolute rather than over previous results are 
      //being reported.
      if(previousStats != null)
      {
         // A different row count, or any differing name at the same position, drops previousStats.
         // For example, when a new group appears, absolute values are shown instead of deltas.
         int numRows = stats.getNumRows();
         if(previousStats.getNumRows()!=numRows) previousStats = null;
         else
         {
            for(int i=0;i<numRows;++i)
            {
               if(!(stats.getItem(i,0).
                          equals(previousStats.getItem(i,0))))
               {
                  previousStats = null;
                  break;
               }
            }
         }
      }
   }

   /**
    * Writes are ignored; the grid is read-only.
    */
   public void setData( int iCol, Object val)
   {
   }

   public void setData( int iCol, int iRow, Object val)
   {
   }

   public void setPreviousStats(VdbStringResultSet s)
   {
      // Checked against stats only at the next populate.
      previousStats = s;
   }
}
