/*
 * Charts how far each standby lags the primary, as two resources per row: a log count lag and a
 * time lag in seconds. `collectData` samples the primary's log number and time once. It then reads
 * each standby's values and subtracts the counts. The time difference comes from `getTimeDiff` on
 * the primary session. `runSQL` runs a query and leaves the first row's two columns in `m_numLogs`
 * and `m_logTime`, with -1 and "" as defaults. For logical standbys that are behind,
 * `showLogicalTracing` can write the applied and newest SCN to the trace.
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

public class CPChartLogBehind extends CPChart
{
    private static Boolean m_multipleSamples = Boolean.TRUE;
    private static String applyBehind_sql = new String
       ("/* OracleOEM */ select max(sequence#), to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') from v$archived_log where applied='YES'");
    private static String current_sql = new String
       ("/* OracleOEM */ select max(sequence#), to_char(max(first_time),'MM/DD/YYYY HH24:MI:SS')  from v$Log where status='CURRENT'");
    private static String logical_sql = new String
       ("/* OracleOEM */ select max(sequence#),to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)");
    private static String logical_tracing_sql = new String
       ("/* OracleOEM */ select applied_scn,newest_scn from dba_logstdby_progress");
    private int m_numLogs;
    private String m_logTime;
    private boolean tracingError = false;

    public CPChartLogBehind (ConfigPerfPage page)
    {
        super (page);

        setChartLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3913", false));
        setClassLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("4089", false));
        setInstanceLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3723", false));
        setNonDGDataSource (true);

	// Resources are added count first, then time. In `collectData`, `setResource` is called in
	// that same order on each row.
	addProperty ("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
	addProperty ("CHART_TYPE_DEFAULT", "BAR");
	addProperty ("CHART_ORIENT_DEFAULT", "VERTICAL");
        addStandbyInstances ();
	addResource (VxxUtil.stbyVtoMsgBundle.getMessage ("3919", false));
	addResource (VxxUtil.stbyVtoMsgBundle.getMessage ("3713", false));

    }

    public boolean collectData ()
    {
        boolean result = false;

        try
        {
            // The primary is sampled once per collection, so every standby is compared against the
            // same primary values.
            int num = getPrimaryLogs ();
            String logTime = getPrimaryTime ();

            Vector v = getInstances ();

            for (int i = 0; i < v.size (); i++)
            {
                setInstance ((VtdInstance) v.elementAt (i));
                VtdDataRow cdata = new VtdDataRow (getInstance ());

                m_numLogs = getStandbyLogs (getInstance ().getLabel ());
                m_logTime = getStandbyTime (getInstance ().getLabel ());
                int sNum = m_numLogs;
                String sLogTime = m_logTime;
                Integer lag;
                Integer timeLag;
                // Lag is `num - sNum - 1`. For example, primary 120 and standby 117 give 2, while
                // a standby at 120 gives -1, which is shown as 0. If either count is zero or
                // negative, the count lag is 0.
                if (sNum > 0 && num > 0)
                {
                    lag = new Integer (num - sNum - 1);

                    if (lag.intValue() >= 0)
                    {
                        cdata.setResource (lag);
                    }
                    else
                    {
                        cdata.setResource (new Integer (0));
                    }
                    // trace logical apply progress only when a logical standby is behind
                    if ( !isPhysicalStandby() && (lag.intValue () > 0) )
                    {
                        VdbIDLSession session = getSession (getInstance ().getLabel ());
                        showLogicalTracing (session);
                    }
                }
                else
                {
                    cdata.setResource (new Integer (0));
                }
                if (sLogTime != "" && logTime != "")
                {
                    VdbIDLSession session = getPrimarySession ();
                    // The primary's time is passed first and the standby's second. Any
                    // non-positive difference is reported as 0 seconds.
                    int secondsAccum = getTimeDiff (session, logTime, sLogTime);
                    if (secondsAccum > 0)
                    {
                        timeLag = new Integer (secondsAccum);
                        cdata.setResource (timeLag);
                    }
                    else
                    {
                        timeLag = new Integer (0);
                        cdata.setResource (timeLag);
                    }
                }
                else
                {
                    timeLag = new Integer (0);
                    cdata.setResource (timeLag);
                }
                // One row is sent per standby instance, even when both values are 0.
                sendData (cdata);
            }
            result = true;
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox (th,
                VxxUtil.stbyVtoMsgBundle.getMessage ("4088", false));
        }

        return result;
    }

    /**
     * Resets both fields first, so a null session, no row, an empty value or an exception leaves
     * -1 and "". The time column is read only when the first column is non-empty. This happens
     * even if parsing the number failed, in which case `m_numLogs` stays -1.
     */
    public void runSQL (VdbIDLSession session, String sql)
    {
        m_numLogs = -1;
        m_logTime = "";

        if (session != null)
        {
            try
            {
                VdbStringResultSet rs = new VdbStringResultSet (session.executeQuery (sql));

                // Only exactly one row is used; zero or several rows keep the defaults.
                if (rs.getNumRows () == 1)
                {
                    String snum = rs.getItem (0, 0);
                    VxxtTRACE.out ("CPChartLogBehind:runSQL: " + sql + ": value: " + snum);
                    if (snum != null) snum = snum.trim ();
                    if (snum != null && snum.length() > 0)
                    {
                        try
                        {
                            m_numLogs = Integer.parseInt (snum);
                        }
                        catch (NumberFormatException e)
                        {
                            VxxtTRACE.out ("CPChart:getValue: NumberFormatException");
                            endCollectionError (e);
                        }

                        m_logTime = rs.getItem (0, 1);
                    }
                    else
                    {
                        VxxtTRACE.out ("CPChartLogBehind:runSQL: " + sql + ": NO VALUE!!!");
                    }
                }
            }
            catch (VdbLostConnectionException eecm)
            {
                VxxtTRACE.out ("CPChartLogBehind:runSQL: Lost Connection " + sql + ": " + eecm);
                // A lost connection ends the collection through `endCollectionError`.
                endCollectionError (eecm);
            }
            catch (VdbSQLException esm)
            {
                // ORA-00235 does not end the collection
                VxxtTRACE.out ("CPChartLogBehind:runSQL: SQL Exception " + sql + ": " + esm);
                if (esm.oracleError != 235)
                {
                    endCollectionError (esm);
                }
            }
        }
    }

    /**
     * Queries only when trace level 2 is enabled, the session is non-null and no earlier tracing
     * failure occurred. The first failure sets `tracingError`, which nothing here resets, so
     * tracing stops for the life of this chart.
     */
    private void showLogicalTracing (VdbIDLSession session)
    {
        String sql = logical_tracing_sql;
        boolean on = VxxtTRACE.isLevelEnabled (2);

        if (session != null && !tracingError && on)
        {
            try
            {
                VdbStringResultSet rs = new VdbStringResultSet (session.executeQuery (sql));

                if (rs.getNumRows () == 1)
                {
                    String applied = rs.getItem (0, 0);
                    String newest = rs.getItem (0, 1);

                    VxxtTRACE.out ("\n\nLSP: Applied SCN: " + applied + " Newest SCN: " +
                                   newest + "\n");
                }
            }
            catch (VdbLostConnectionException eecm)
            {
                VxxtTRACE.out ("Logical Standby progress: Lost Connection " + sql + ": " + eecm);
                tracingError = true;
            }
            catch (VdbSQLException esm)
            {
                VxxtTRACE.out ("Logical Standby progress: SQL Exception " + sql + ": " + esm);
                tracingError = true;
            }
        }
    }
}
