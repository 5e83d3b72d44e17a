/*
 * Charts one log sequence number per instance as a single table column. For each instance in turn,
 * `collectData` makes it the current instance. The instance whose label equals `m_primaryName`
 * gets `getPrimaryLogs()` minus one. Every other instance gets `getStandbyLogs` for its own label.
 * A row is sent for every instance, but only non-negative numbers are attached to it.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartCurrentLog extends CPChart
{
    private static Boolean m_multipleSamples = Boolean.TRUE;
    private static String physical_sql = new String
       ("/* OracleOEM */ select max(sequence#) from v$archived_log where applied='YES'");
    private static String current_sql = new String
       ("/* OracleOEM */ select max(sequence#) from v$archived_log where archived='YES'");
    private static String logical_sql = new String
       ("/* OracleOEM */ select max(sequence#) from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)");
    private int m_numLogs;
    private String m_logTime;

    /**
     * The chart type is fixed to TABLE. A single resource column is added, which matches the one
     * `setResource` call per row in `collectData`.
     */
    public CPChartCurrentLog (ConfigPerfPage page)
    {
        super (page);

        setChartLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3917", false) +
                VxxUtil.stbyVtoMsgBundle.getMessage ("4091", false));

        setClassLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("4089", false));
        setInstanceLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3723", false));
        setNonDGDataSource (true);

	addProperty ("CHART_TYPE", "TABLE");
	addProperty ("CHART_TYPE_DEFAULT", "TABLE");
	addProperty ("CHART_ORIENT_DEFAULT", "VERTICAL");
        addAllInstances ();
	addResource (VxxUtil.stbyVtoMsgBundle.getMessage ("4092", false));

    }

    public boolean collectData ()
    {
        boolean result = false;

        try
        {
            Vector v = getInstances ();

            for (int i = 0; i < v.size (); i++)
            {
                setInstance ((VtdInstance) v.elementAt (i));
                VtdDataRow cdata = new VtdDataRow (getInstance ());

                int num = 0;
                // The primary is found by comparing labels, and its count is lowered by one. For
                // example, 42 from `getPrimaryLogs` is shown as 41, while 0 becomes -1 and falls
                // into the no-value branch below.
                if (m_primaryName.equals (getInstance ().getLabel ()))
                {
                    num = getPrimaryLogs ();
                    -- num;
                }
                else
                {
                    num = getStandbyLogs (getInstance ().getLabel ());
                }
                // A negative number still produces a row, but with no resource set, so the
                // instance is listed without a value.
                if (num >= 0)
                {
                    cdata.setResource (new Integer (num));
                    sendData (cdata);
                }
                else
                {
                    VxxtTRACE.out ("CPChartCurrentLog: NO SENDDATA *******");
                    sendData (cdata);
                }
            }
            // The result becomes true only when every instance is processed without throwing. Any
            // `Throwable` shows an error box with message 4088 and leaves the result false.
            result = true;
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox (th,
                VxxUtil.stbyVtoMsgBundle.getMessage ("4088", false));
        }

        return result;
    }
}
