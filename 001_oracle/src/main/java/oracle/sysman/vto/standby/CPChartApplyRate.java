/*
 * Charts how fast each standby applies logs, either as a count of log sequence numbers or in
 * megabytes. Each sample compares a standby's last applied log number, cached on the page, with
 * the number seen at the previous sample. In megabyte mode, the logs in between are sized from
 * block counts cached on the page. The cache is refreshed from the primary's archived log view
 * when it lacks them, and the total is multiplied by the primary's largest block size.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartApplyRate
  extends CPChart
{
  /**
   * Holds one entry per chart instance, in instance order, with the last applied log number seen;
   * 0 means there is no baseline yet.
   */
  private int[] prevVal;
  private static String lastApply_sql_LOGS =
      SQL_COMMENT +"select max(sequence#) from v$archived_log where applied='YES'";

  private static String lastApply_sql_MB = (
          SQL_COMMENT +"select sequence#,blocks from v$archived_log where dest_id=1 and sequence# > ");
  private static String sequenceNum = " and sequence# <= ";
  private static String logical_sql = (
          SQL_COMMENT +"select max(sequence#) from DBA_LOGSTDBY_LOG where " +
                  "(next_change#-1) <= (select applied_scn from dba_logstdby_progress)");
  private String lastApply_sql;
  private static String size_sql =
          SQL_COMMENT +"select max(block_size) from v$archived_log where dest_id=1";
  /**
   * The primary's largest archived-log block size in bytes. While it is 0, the query is retried
   * for each instance on each sample.
   */
  private int size = 0;
  private boolean m_MB = false;

  public CPChartApplyRate(ConfigPerfPage page, String type, String site)
  {
    // pass in the configmgr page
    super(page);

    // Any type other than page.MB selects log-count mode.
    if (type.equals(page.MB))
    {
      lastApply_sql = lastApply_sql_MB;
      m_MB = true;
    }
    else
    {
      lastApply_sql = lastApply_sql_LOGS;
    }

    type = "(" + type + ")";

    String strArchiveRate_Chart1 =
            VxxUtil.stbyVtoMsgBundle.getMessage("3916", false);

    setChartLabel(strArchiveRate_Chart1+" "+type);
    setClassLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4089", false));
    setInstanceLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3723", false));
    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "STRIP");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");

    // get all standby instances (all databases besides primary)
    if( site == null )
    {
      // With no site given, every standby that has a session is charted; otherwise only the named
      // site is.
      addStandbyInstances();
    }
    else // add a single standby
    {
      addSingleStandbyInstance(site);
    }

    String strArchiveRate_Chart2 =
      VxxUtil.stbyVtoMsgBundle.getMessage("4090", false);

    addResource(strArchiveRate_Chart2+" "+type);

    try
    {
      //The array prevVal keeps track of the last logfile
      //that was applied. It is allocated to the number of instances.
      Vector instances = getInstances();
      int count = 0;
      if (instances != null)
      {
        count = instances.size();
      }
      if (count>0)
      {
        // Sized after the instances are added, so index j in collectData matches instance j. With
        // no instances it stays null.
        prevVal = new int[count];
        for (int i=0; i < count; i++)
        {
          prevVal[i]=0;
        }
      }
    }
    catch (Throwable exc)
    {
      VtdUtil.displayErrorBox(exc, VxxUtil.stbyVtoMsgBundle.getMessage("4088", false));
    }
  }

  public boolean collectData()
  {
    try
    {
      Vector instances = getInstances();
      for (int j=0; j < instances.size(); j++ )
      {
        setInstance((VtdInstance)instances.elementAt(j));
        VtdDataRow newRow = new VtdDataRow(getInstance());

        if (size == 0) //only calculate when first time through
        {
          size = getIntValue(getPrimarySession(), size_sql);
        }

        int pval = 0;
        int sval = getStandbyLogs(getInstance().getLabel());

        // The first sample for an instance, or a standby reporting 0, yields 0 instead of a delta
        // measured from nothing.
        if (prevVal[j] > 0 && sval > 0)
        //avoid a null delta...i.e/ 0 - 100
        {
          double val = 0;
          // In MB mode, for example, 20480 blocks between the two log numbers at a 512-byte block
          // size give 10485760 bytes, and /1024/1024 gives 10.0 MB, rounded to two decimals.
          // getAppliedSize can return -1 after a failed query, and the val > 0 checks turn that
          // into 0.
          if (m_MB )
          {
            // delta of two curve points
            val = (double)getAppliedSize(getPrimarySession(), sval, prevVal[j]);
            
            if (val > 0)
            {
              val = (val * (double)size / 1024 / 1024);
            
              // two decimal places
              val = Math.rint( (val) * 100 ) / 100;
            }
          }
          else
          {
            // In log mode, for example, a last applied log of 105 against 102 at the previous
            // sample gives 3.
            val = sval - prevVal[j];
          }

          if (val > 0)
          {
              newRow.setResource(new Double( val ));
          }
          else 
          {
              newRow.setResource(new Integer( 0 ));
          }
        }
        else 
        {
            newRow.setResource(new Integer( 0 ));
        }
        // these change as time goes on
        prevVal[j] = sval;
        // prevVal[j] has already been updated, even when 0 is sent, so the next sample measures
        // from this one.
        sendData(newRow);
      }
      return true;
    }
    catch (Throwable exc)
    {
      VtdUtil.displayErrorBox(exc, VxxUtil.stbyVtoMsgBundle.getMessage("4088", false));
      return false;
    }
  }

  /**
   * Returns the total blocks for the logs after first, up to and including last.
   * m_page.getTotalSize answers from the page's size cache and gives -1 when it cannot. Only then
   * are those logs queried, and each sequence's block count is stored in m_page.m_sizeInfo, or
   * replaced if it differs. The total is then asked for again. Equal bounds or no rows give 0, and
   * a failed query returns the -1.
   */
  private int getAppliedSize(VdbIDLSession s, int last, int first )
  {
    VdbStringResultSet rs;
    String sequence_num, block_size;
    String sql = lastApply_sql_MB + first + sequenceNum + last;

    if( last == first )
    {
      return 0;
    }

    int qval = m_page.getTotalSize(last, first);

    if( qval != -1 )
    {
      return qval;
    }
    VxxtTRACE.out("CPChartApplyRate.getAppliedSize: SQL: "+sql);
    if( s != null )
    {
      try
      {
        rs = new VdbStringResultSet(s.executeQuery(sql));
        int rows = rs.getNumRows();
        if( rows == 0)
        {
          VxxtTRACE.out( "CPChartApplyRate:getAppliedSize1: "+sql+": NO VALUE!!!");
          return 0;
        }
        for( int i=0; i<rows; i++ )
        {
          sequence_num = rs.getItem(i, 0);
          block_size = rs.getItem(i, 1);
          VxxtTRACE.out("CPChartApplyRate.getAppliedSize: "+sequence_num + 
            ": size: "+block_size);            
          sequence_num.trim();
          block_size.trim();
          if( (sequence_num != null) && (sequence_num.length() > 0) )
          { 
            String lastSize = (String)m_page.m_sizeInfo.get( sequence_num );
            if( lastSize == null )
            {
              m_page.m_sizeInfo.put( sequence_num, block_size );
            } 
            else if( !lastSize.equals(block_size) )
            {
              m_page.m_sizeInfo.put( sequence_num, block_size );
              VxxtTRACE.out("CPChartApplyRate:getAppliedSize: putting new size : "+block_size+" : ORIGINAL SIZE is different: "+lastSize);
            }
          } 
          else 
          {
            VxxtTRACE.out( "CPChartApplyRate:getAppliedSize: "+sql+": NO VALUE!!!");           
          }
        }
        // The total is asked for again after the cache is refreshed; getTotalSize itself does the
        // summing.
        return m_page.getTotalSize(last, first);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out("CPChartApplyRate:getAppliedSize: Lost Connection "+sql+": "+lce );
        endCollectionError(lce);
      }
      catch (VdbSQLException sqle)
      {
        VxxtTRACE.out("CPChartApplyRate:getAppliedSize: SQL Exception "+sql+": "+sqle );
        // error 235 doesn't stop the whole chart page
        if (sqle.oracleError != 235)
        {
          endCollectionError(sqle);
        }
      }
    }
    return qval;
  }  
}
