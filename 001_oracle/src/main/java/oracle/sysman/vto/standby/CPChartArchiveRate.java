/*
 * Charts the primary's archiving rate as the change between samples. The sampled value is either
 * the highest archived log sequence number or the cumulative redo size statistic, the latter shown
 * in megabytes. Only the primary is added as an instance, so one previous value serves the whole
 * chart.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartArchiveRate extends CPChart
{
  /**
   * Value from the last sample; 0 until a sample succeeds. getDValue's -1.0 fallback also leaves
   * it not positive, so the next row is 0.
   */
  private double previous = 0;

  private static String lastArchive_sql_LOGS =
      SQL_COMMENT +"select max(sequence#) from v$archived_log where archived='YES'";
  private static String lastArchive_sql_MB =
      SQL_COMMENT +"select value from v$sysstat where name = 'redo size'";
  private String lastArchive_sql;

  private boolean m_MB = false;


  public CPChartArchiveRate(ConfigPerfPage page, String type)
  {
    // pass in the configmgr page
    super(page);

    if (type.equals(page.MB))
    {
      lastArchive_sql = lastArchive_sql_MB;
      m_MB = true;
    }
    else
    {
      lastArchive_sql = lastArchive_sql_LOGS;
    }


    type = "(" + type + ")";

    String strArchiveRate_Chart1 =
            VxxUtil.stbyVtoMsgBundle.getMessage("3915", false);

    setChartLabel(strArchiveRate_Chart1+" "+type);
    setClassLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4089", false));
    setInstanceLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3723", false));
    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "STRIP");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");

    // add the primary instance
    addPrimaryInstance();

    String strArchiveRate_Chart2 =
      VxxUtil.stbyVtoMsgBundle.getMessage("4090", false);
    addResource(strArchiveRate_Chart2+" "+type);
  }



  public boolean collectData()
  {
    try
    {
      Vector instances = getInstances();
      for (int j=0; j < getInstances().size(); j++ )
      {
        setInstance((VtdInstance)instances.elementAt(j));
        double val = 0;
        VtdDataRow newRow = new VtdDataRow(getInstance());

        double  value = getDValue(getPrimarySession(), lastArchive_sql);
        if (previous>0)
        {
          // For example, redo size rising from 1000000 to 6242880 bytes gives 5242880, and
          // /1024/1024 gives 5.0 MB to two decimals.
          if (m_MB)
          {
            // two decimal places
            val = Math.rint( ((value - previous) / 1024 / 1024 ) * 100 ) / 100;
          } 
          else 
          {
            val = (value - previous);
          }

          // A negative delta, for example after the statistic resets, is skipped without sending a
          // row. previous takes the new value before the method returns early, so the next sample
          // is measured against the new baseline.
          if (val >= 0)
          {
              newRow.setResource(new Double(val));
          }
          else
          {
            VxxtTRACE.out( "CPChartArchiveRate: Unknown value");
            previous = value;
            return true;
          }
        }
        else 
        {
            // The first sample has no baseline, so it shows 0.
            newRow.setResource(new Integer(0));
        }

        previous = value;
        sendData(newRow);
      }
      return true;
    }
    catch(Throwable exc)
    {
     VtdUtil.displayErrorBox(exc, VxxUtil.stbyVtoMsgBundle.getMessage("4088", false));
     return false;
    }
  }
}
