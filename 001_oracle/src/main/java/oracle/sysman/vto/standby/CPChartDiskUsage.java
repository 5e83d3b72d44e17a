/*
 * Charts per-site disk usage obtained by running a remote command on each site's host. The
 * constructor keeps only sites that have a session entry in `m_page.getSessionList()` with node
 * credentials and no earlier disk-usage or host error. If none remain, it reports an error.
 * `collectData` asks `getDiskUsage` for each kept instance. `getDiskUsage` starts a `ProcessCtrl`
 * on the site's host and has `runCommand` send `DIR_USED` with the site's disk path, then parse
 * the integer reply. Failures are recorded as flags on the shared `LogInfo` entry, so that site is
 * skipped on later collections.
 */
package oracle.sysman.vto.standby;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartDiskUsage extends CPChart
{
    private static Boolean m_showInFrame = Boolean.FALSE;
    private static Boolean m_multipleSamples = Boolean.TRUE;
    /**
     * Command name handed to `ProcessCtrl.getResult`, with the site's disk path as its only
     * argument.
     */
    private static String  dir_command = new String ("DIR_USED");

    private Hashtable     sites;
    private boolean       m_initialized = false;
    private String        m_result;

    public CPChartDiskUsage (ConfigPerfPage page)
    {
        super (page);

        setChartLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3914", false));
        setClassLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("4089", false));
        setInstanceLabel (VxxUtil.stbyVtoMsgBundle.getMessage ("3723", false));
        setNonDGDataSource (true);
	addProperty ("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
	addProperty ("CHART_TYPE_DEFAULT", "BAR");
	addProperty ("CHART_ORIENT_DEFAULT", "HORIZONTAL");

        // Instances must be added before the resource, so the instance list is known when the
        // chart is configured.
        addDiskFullInstances ();
	addResource (VxxUtil.stbyVtoMsgBundle.getMessage ("4093", false));
    }

    /**
     * `err` records whether any site was dropped for missing credentials. Only that case selects
     * message 4097 instead of 4191. Sites with no session entry or with an earlier error are
     * dropped without setting `err`.
     */
    private void addDiskFullInstances ()
    {
        boolean err = false;

        // for each site, add to our list of instances
        Enumeration slist = m_config.getSiteList ();
        while (slist.hasMoreElements ())
        {
            SiteInfo site = (SiteInfo) slist.nextElement ();
            String name = site.getName ();
            ConfigPerfPage.LogInfo sessionLogInfo =
                (ConfigPerfPage.LogInfo) m_page.getSessionList().get (name);
            if (sessionLogInfo == null)
            {
                VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: no siteLogInfo found for " + name);
            }
            else
            {
                if (sessionLogInfo.creds == null)
                {
                    VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: skipping " + name +
                                   " : no node credentials.");
                    err = true;
                }
                else
                {
                    // Sites flagged by an earlier collection stay excluded, because nothing in
                    // this class clears `bDiskUsageError` or `bHostError`.
                    if (sessionLogInfo.bDiskUsageError || sessionLogInfo.bHostError)
                    {
                        VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: skipping " + name +
                                       " : prior error occurred....");
                    }
                    else
                    {
                        m_numInstances++;
                        addInstance (name);
                    }
                }
            }
        }
        // No qualifying site means the chart gets no instances. The error message is built with
        // the chart's own label (3914) as its argument.
        if (m_numInstances == 0)
        {
            VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: CHART WILL NOT BE SHOWN -- not enough instances...");

            String message = null;
            Object[] args = { VxxUtil.stbyVtoMsgBundle.getMessage ("3914", false) };
            if (err)
            {
                message = VxxUtil.stbyVtoMsgBundle.getMessage ("4097", false, args);
            }
            else
            {
                message = VxxUtil.stbyVtoMsgBundle.getMessage ("4191", false, args);
            }
            VxxUtil.reportError (message);

        }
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

                // Any failure comes back as -1 and is sent as 0 below, so the site keeps a row
                // with an empty bar.
                int num = getDiskUsage (getInstance ().getLabel ());
                if (num >= 0)
                {
                    cdata.setResource (new Integer (num));
                    sendData (cdata);
                }
                else
                {
                    VxxtTRACE.out ("CPChartDiskUsage: NO SENDDATA *******");
                    cdata.setResource (new Integer (0));
                    sendData (cdata);
                }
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
     * Returns usage as an integer, or -1 on any failure. The checks run in order: missing entry or
     * credentials, earlier host error, earlier disk-usage error. Each check returns before a
     * process is started.
     */
    private int getDiskUsage (String name)
    {
        ProcessCtrl pc = null;
        int diskUsage = -1;

        ConfigPerfPage.LogInfo p = (ConfigPerfPage.LogInfo)
            m_page.getSessionList().get (name);
        if (p == null || p.creds == null)
        {
            VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: no siteLogInfo found for " + name);
            return diskUsage;
        }

        if (p.bHostError)
        {
            VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: already found host error " + name);
            return diskUsage;
        }

        if (p.bDiskUsageError)
        {
            VxxtTRACE.out ("CPChartDiskUsage:getDiskUsage: already found previous error " + name);
            return diskUsage;
        }


        try
        {
            pc = ProcessCtrl.startProcCtrl (((VtoPropertyPage) m_page).getFrame (), "S",
                                            p.host, null, m_page.m_tree, p.ohome);
            // A null `ProcessCtrl` ends the collection and sets `bHostError`. From then on this
            // site returns -1 immediately and is left out of later chart construction.
            if (pc == null)
            {
                VxxtTRACE.out ("DiskUsage: Cannot start rexec on host " + p.host);
                endCollection ();
                p.bHostError = true;
                return diskUsage;
            }

            diskUsage = runCommand (pc, p);
            // -1 means `runCommand` got null, "OK" or a non-numeric reply. `bDiskUsageError` is
            // set so the site is not queried again.
            if (diskUsage == -1)
            {
                VxxtTRACE.out ("DiskUsage: Cannot run rexec on host " + p.host);
                p.bDiskUsageError = true;
            }
        }
        catch (VxxStandbyException e1)
        {
            // We may want to try this again with a subdirectory
            int lastSlash = p.disk.lastIndexOf ('/');
            Object[] args = new Object[] { p.disk };
            String df_message = VxxUtil.stbyMsgBundle.getMessage
                ("13307", false, args);

            // If df is reporting "cannot find directory", we can retry
            if ( (e1.getMessage().indexOf (df_message) != -1) &&
                 (lastSlash != -1) )
            {
                // The shared `LogInfo.disk` is shortened permanently, so later calls keep using
                // the parent path. For example, "/u01/arch/dest" becomes "/u01/arch". A path with
                // no slash is never retried. The retry reuses the same open `pc`.
                p.disk = p.disk.substring (0, lastSlash);
                VxxtTRACE.out ("Trying df again with " + p.disk);

                try
                {
                    diskUsage = runCommand (pc, p);
                    // A successful retry returns early; the finally block still closes `pc`. A
                    // failed retry falls through and reports the original exception `e1`.
                    if (diskUsage >= 0)
                    {
                        // good return...
                        return diskUsage;
                    }
                }
                catch (VxxStandbyException esa)
                {
                    // the retry failed as well; the original failure is reported below
                }
            }

            // something else failed; report it and try again later
            VxxtTRACE.out ("DiskUsage: Exception starting rexec on host " +
                           p.host + " : " + e1);
            // The error dialog is skipped while `m_page.bCleanup` is set, but the error flag is
            // still recorded.
            if (!m_page.bCleanup)
            {
                Object[] args3 = new Object[] { p.site.getName(),
                                                e1.getMessage() };
                VxxUtil.reportError (VxxUtil.stbyVtoMsgBundle.getMessage ("4151",
                                                                          false, args3));
            }
            p.bDiskUsageError = true;
            diskUsage = -1;
        }
        finally
        {
            // Runs on every exit path, including the early return after a successful retry. On the
            // null-`pc` return above, there is nothing to close.
            if (pc != null)
            {
                pc.close ();
            }
        }
        return diskUsage;
    }

    /**
     * Returns -1 for a null reply, for "OK", or for text that is not an integer. For example, a
     * reply of "73" returns 73. A `VxxStandbyException` from `getResult` propagates to the retry
     * logic in `getDiskUsage`.
     */
    private int runCommand (ProcessCtrl pctrl, ConfigPerfPage.LogInfo p)
        throws VxxStandbyException
    {
        int result = -1;
        String s = null;

        String[] args = new String[] { p.disk };
        s = pctrl.getResult (dir_command, args);
        if (s == null)
        {
            VxxtTRACE.out ("Disk Usage command failed on " + p.host);
            return result;
        }
        else if (s.equals ("OK"))
        {
            VxxtTRACE.out ("DISK_USAGE command not supported on " + p.host);
            return result;
        }

        try
        {
            result = Integer.parseInt (s);
        }
        catch (NumberFormatException e)
        {
            VxxtTRACE.out ("RExecTest: " + e.getMessage ());
            return result;
        }
        return result;
    }
}
