/*
 * Builds a property page that charts the health of a standby database configuration.
 * initializePage opens a session to the primary, records per-site log data in LogInfo entries
 * keyed by site name, creates the chosen chart panels, lays them out in a grid and starts a
 * StatusCollector thread. That thread refreshes the log data every m_statusInterval seconds and
 * the configuration status icon about once a minute, posting notes to the status text area.
 * OptionsDialog edits the chart list, rate units and interval, saves the interval as a preference
 * and then reruns initializePage. An optional LogChecker thread, started from the dialog's popup
 * menu and only with SYSDBA access, periodically deletes archived log files through a process on
 * each site's host. cleanup and onConfigCommand stop both threads, destroy the charts and drop the
 * primary session.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyApp;
import oracle.sysman.vt.standby.StandbyBaseComponent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigPerfPage extends VtoDBPropertyPage
    implements ActionListener, VtmReportInfoInterface, ConfigCommandListener
{
    /**
     * Background thread that deletes archived log files listed by per-site queries. Each round
     * removes every listed file through a ProcessCtrl on the site's host and remembers the highest
     * sequence number handled, so the next round starts after it. It reads and writes the page's
     * m_logInfo entries and m_logCheckInterval directly, so setupLogInfo must have filled the
     * table first.
     */
    private static class LogChecker extends Thread
    {

        /**
         * Visits every LogInfo entry in the page's table; the loop body is empty because checkLogs
         * runs in the update clause. An empty table means nothing is checked.
         */
        public void checkAllLogs()
        {
            for(Enumeration keys = page.m_logInfo.keys(); keys.hasMoreElements(); checkLogs((LogInfo)page.m_logInfo.get((String)keys.nextElement())));
        }

        /**
         * Chooses the query by site role, starts a remote process on the site's host, runs the
         * query on a session to that site and deletes each listed file. A failure to start the
         * process ends this site's check before the query; SQL or connection errors are only
         * traced, and lastSeqNum changes only for rows actually returned.
         */
        private void checkLogs(LogInfo loginfo)
        {
            VxxtTRACE.out((new StringBuffer("LogChecker:: checking logs for ")).append(loginfo.site.getName()).toString());
            // The query is picked in order: the physical-standby query by default, the
            // logical-standby query for any site that is not a physical standby, and finally the
            // primary query, which wins because the primary test runs last. For a physical standby
            // with destID "2" the text ends in dest_id=2.
            String s4 = (new StringBuffer(String.valueOf(physicalLogs))).append(loginfo.destID).toString();
            if(!loginfo.site.isPhysicalStandby())
                s4 = logicalLogs;
            // For the primary, only logs at its own destination are listed whose sequence does not
            // exceed the lowest of the highest applied sequences across all physical destinations,
            // so a file is listed only after every physical destination has applied that sequence
            // or a later one.
            if(loginfo.site.isPrimary())
                s4 = (new StringBuffer(String.valueOf(primaryLogs))).append(loginfo.destID).append(primaryLogs2).toString();
            ProcessCtrl processctrl = null;
            try
            {
                // Opens the remote process control that runCommand uses; a null result or an
                // exception means no file can be removed on this host, so the site is skipped for
                // this round.
                processctrl = ProcessCtrl.startProcCtrl(page.getFrame(), "S", loginfo.host, null, page.m_tree, loginfo.ohome);
                if(processctrl == null)
                {
                    Object aobj1[] = {
                        loginfo.host
                    };
                    VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4085", false, aobj1), 0);
                    return;
                }
            }
            catch(VxxStandbyException vxxstandbyexception)
            {
                VxxUtil.reportError((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("13039", false)))).append(vxxstandbyexception.getMessage()).toString(), 0);
                return;
            }
            // An empty lastSeqNum means no file has been handled yet for this site, so the full
            // list is fetched; otherwise only later sequences are asked for. With lastSeqNum "57",
            // " and sequence# > 57" is appended, which fits all three queries because each already
            // has a where clause.
            if(!loginfo.lastSeqNum.equals(""))
            {
                VxxtTRACE.out((new StringBuffer("Starting at sequence# ")).append(loginfo.lastSeqNum).toString());
                s4 = (new StringBuffer(String.valueOf(s4))).append(" and sequence# > ").append(loginfo.lastSeqNum).toString();
            }
            try
            {
                // Opens or reuses a session to this site through the shared session manager; the
                // finally block removes it again, so no site session is held between rounds.
                VdbIDLSession vdbidlsession = page.m_configSessionManager.createSessionIfNeeded(page.m_config.getSession(), page.m_configInfo, loginfo.site, page.getFrame(), false);
                if(vdbidlsession != null)
                {
                    // Column 0 of each row is the file name to remove and column 1 its sequence
                    // number.
                    VdbStringResultSet vdbstringresultset = new VdbStringResultSet(vdbidlsession.executeQuery(s4));
                    int i = vdbstringresultset.getNumRows();
                    if(i != 0)
                    {
                        for(int j = 0; j < i; j++)
                        {
                            runCommand(processctrl, loginfo, vdbstringresultset.getItem(j, 0));
                            // lastSeqNum advances for each row whether or not the delete
                            // succeeded, so a file whose delete failed is not listed again in
                            // later rounds.
                            loginfo.lastSeqNum = vdbstringresultset.getItem(j, 1);
                        }

                        // Builds a status line from the row count plus messages chosen by count:
                        // 3974 when exactly one file was handled, 3975 otherwise, followed by 3976
                        // and the site name. Nothing is posted when the query returns no rows.
                        String s = VxxUtil.stbyVtoMsgBundle.getMessage("3975", false);
                        if(i == 1)
                            s = VxxUtil.stbyVtoMsgBundle.getMessage("3974", false);
                        String s1 = s;
                        s1 = (new StringBuffer(String.valueOf(s1))).append(VxxUtil.stbyVtoMsgBundle.getMessage("3976", false)).toString();
                        String s2 = (new StringBuffer(String.valueOf(i))).append(s1).append(loginfo.site.getName()).toString();
                        page.addStatusText(s2);
                    }
                } else
                {
                    VxxUtil.reportError((new StringBuffer("Log File Delete; no session ")).append(loginfo.site.getName()).toString());
                }
            }
            catch(VdbLostConnectionException vdblostconnectionexception1)
            {
                VxxtTRACE.out((new StringBuffer("CPChart:getStrValue: Lost Connection ")).append(s4).append(": ").append(vdblostconnectionexception1).toString());
            }
            catch(VdbSQLException vdbsqlexception1)
            {
                VxxtTRACE.out((new StringBuffer("CPChart:getStrValue: SQL Exception ")).append(s4).append(": ").append(vdbsqlexception1).toString());
            }
            finally
            {
                // Runs after success and after the caught SQL or connection errors: the process
                // control is closed if one was opened, and the site session is dropped from the
                // session manager by configuration and site name.
                if(processctrl != null)
                    processctrl.close();
                page.m_configSessionManager.removeSession(page.m_configInfo.getName(), loginfo.site.getName());
            }
        }

        /**
         * Only clears the flag; it does not wake the thread, so run notices it after the current
         * wait ends, or at once if the thread is interrupted.
         */
        public void done()
        {
            collecting = false;
        }

        public int getInterval()
        {
            return page.m_logCheckInterval;
        }

        public boolean isCollecting()
        {
            return collecting;
        }

        /**
         * Synchronized so the thread holds its own monitor and may call wait on it; the timed wait
         * is the pause between rounds. A zero interval is replaced by 30 minutes, and the first
         * round runs immediately rather than after a wait.
         */
        public synchronized void run()
        {
            if(page.m_logCheckInterval == 0)
                page.m_logCheckInterval = 30;
            collecting = true;
            VxxtTRACE.out((new StringBuffer("*** Running Log Checker every ")).append(page.m_logCheckInterval).append(" minutes.").toString());
            do
            {
                if(!collecting)
                    break;
                checkAllLogs();
                try
                {
                    // 0xea60 is 60000, so the interval in minutes becomes milliseconds: the
                    // default 30 gives a wait of 1,800,000 ms. An interrupt ends the loop.
                    wait(page.m_logCheckInterval * 0xea60);
                }
                catch(InterruptedException interruptedexception) { 
                    break;
                }
            } while(true);
            VxxtTRACE.out("*** Log Checker done...");
        }

        /**
         * Asks the remote process to run its RM_FILE command on the file name and returns whether
         * it reported success; an exception is reported and counts as failure. The result only
         * decides which trace line is written.
         */
        boolean runCommand(ProcessCtrl processctrl, LogInfo loginfo, String s)
        {
            boolean flag = true;
            try
            {
                flag = processctrl.smartCmd("RM_FILE", new String[] {
                    s
                });
            }
            catch(VxxStandbyException vxxstandbyexception)
            {
                VxxUtil.reportError((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("13039", false)))).append(vxxstandbyexception.getMessage()).toString(), 0);
                flag = false;
            }
            if(flag)
                VxxtTRACE.out((new StringBuffer(String.valueOf(s))).append(" deleted...").toString());
            else
                VxxtTRACE.out((new StringBuffer(String.valueOf(s))).append(" not deleted...").toString());
            return flag;
        }

        public void setInterval(int i)
        {
            page.m_logCheckInterval = i;
        }

        /**
         * The owning page; the thread reads its session manager, configuration, tree and log
         * table.
         */
        private final ConfigPerfPage page;
        private String m_result;
        private String primaryLogs;
        private String primaryLogs2;
        private String physicalLogs;
        private String logicalLogs;
        private boolean collecting;

        /**
         * Sets the query texts; checkLogs appends destination ids and sequence filters to them.
         * The thread gets a fixed name.
         */
        public LogChecker(ConfigPerfPage configperfpage)
        {
            // Archived logs at one destination; checkLogs appends the primary's dest id and then
            // primaryLogs2.
            primaryLogs = "select name,sequence# from v$archived_log where dest_id=";
            primaryLogs2 = " and sequence#<=(select min(max_values) from (select max(sequence#) max_values from v$archived_log where applied='YES' and dest_id in (select distinct(dest_id) from v$archive_dest_status where type='PHYSICAL') group by dest_id))";
            // Archived logs already marked applied at one destination; checkLogs appends the dest
            // id.
            physicalLogs = "select name,sequence# from v$archived_log where applied='YES' and dest_id=";
            // Logical standby log files whose last change number is at or below the read SCN
            // reported in dba_logstdby_progress; this text has no destination id.
            logicalLogs = "select file_name,sequence# from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select read_scn from dba_logstdby_progress)";
            collecting = false;
            page = configperfpage;
            setName("LogChecker:");
        }
    }

    /**
     * Options window opened from the page's options button. It edits which charts are shown (a
     * shuttle between available and current lists), the units for archive and apply rates,
     * combined versus per-standby apply charts and the collection interval, and offers a test
     * launch against one site. OK copies the values into the page, saves the interval and rebuilds
     * the page; the dialog also hosts the popup menu that starts or stops the log checker.
     */
    private static class OptionsDialog extends BufferedDialog
        implements ShuttleListener, ActionListener, WindowListener, ComponentListener, ItemListener
    {

        /**
         * Handles the menu items, the launch commands and the dialog buttons. Menu items are
         * matched by action command, which AWT takes from the label when no command is set, so
         * checkMenu's relabeling decides whether start or stop runs.
         */
        public void actionPerformed(ActionEvent actionevent)
        {
            String s = actionevent.getActionCommand();
            if(s != null && s.equals(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false)))
            {
                VxxtTRACE.out("Start Log Checker...");
                page.startLogChecker();
            }
            if(s != null && s.equals(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false)))
            {
                VxxtTRACE.out("Stop Log Checker...");
                page.stopLogChecker();
            }
            // A command of the form "Launch Test on <site>" launches the named site; with the
            // 15-character prefix removed, "Launch Test on siteA" gives "siteA".
            if(s != null && s.startsWith("Launch Test on "))
            {
                String s1 = s.substring("Launch Test on ".length(), s.length());
                VxxtTRACE.out((new StringBuffer("Launching standby ")).append(s1).toString());
                launch(s1);
            }
            // OK applies nothing unless the interval passes getIntervalValue. Then the shuttle
            // lists replace the page's chart vectors in their shown order, which is the order in
            // which addConfigPanels builds the charts.
            if(actionevent.getSource() == m_OKButton)
            {
                int i = 0;
                i = getIntervalValue();
                if(i == -1)
                    return;
                // Writes page.m_statusInterval through the collector, so a running status thread
                // uses the new value from its next wait on.
                page.m_statusCollector.setInterval(i);
                page.availCharts.removeAllElements();
                for(int j = 0; j < availList.getItemCount(); j++)
                    page.availCharts.addElement(availList.getItem(j));

                page.currCharts.removeAllElements();
                for(int k = 0; k < currList.getItemCount(); k++)
                    page.currCharts.addElement(currList.getItem(k));

                page.archiveRateUnits = archiveRateUnitsChoice.getSelectedItem();
                page.applyRateUnits = applyRateUnitsChoice.getSelectedItem();
                page.applyRateType = showApplyRate.getSelectedItem();
                // The interval is saved as a preference before the dialog closes, and
                // initializePage runs last so the charts are rebuilt with the new lists, units and
                // interval.
                page.saveIntervalValue(i);
                dispose();
                page.initializePage();
            } else
            if(actionevent.getSource() == m_cancelButton)
                dispose();
            else
            if(actionevent.getSource() != m_helpButton)
                if(actionevent.getSource() == page.redoButton)
                    new CPRedo(page.getFrame(), page.m_config.getSession());
                else
                if(actionevent.getSource() == page.launchButton)
                    launch(launchSite.getSelectedItem());
        }

        /**
         * Relabels the first popup item to match the checker state, because the menu is built once
         * in createPage while the checker can start or stop later. Nothing changes without SYSDBA
         * access and expert mode.
         */
        public void checkMenu()
        {
            if(page.m_bSYSDBA)
            {
                if(StandbyUtil.getExpertMode())
                {
                    if(page.m_bSYSDBA && (page.m_logChecker == null || page.m_logChecker != null && !page.m_logChecker.isCollecting()))
                    {
                        MenuItem menuitem = menu.getItem(0);
                        if(menuitem != null)
                            menuitem.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false));
                    }
                    if(page.m_bSYSDBA && page.m_logChecker != null && page.m_logChecker.isCollecting())
                    {
                        MenuItem menuitem1 = menu.getItem(0);
                        if(menuitem1 != null)
                            menuitem1.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false));
                    }
                }
            }
        }

        public void componentHidden(ComponentEvent componentevent)
        {
        }

        public void componentMoved(ComponentEvent componentevent)
        {
        }

        public void componentResized(ComponentEvent componentevent)
        {
            VxxtTRACE.out((new StringBuffer("Size = ")).append(getSize()).toString());
        }

        public void componentShown(ComponentEvent componentevent)
        {
        }

        /**
         * Builds the dialog body: a shuttle group on top, a rate-and-interval group and a
         * test-launch group in the center, OK, Cancel and Help at the bottom, and, for SYSDBA
         * users in expert mode, a popup menu on the launch group. The page's current values seed
         * each control, so reopening the dialog shows the last applied choices.
         */
        private void createPage()
        {
            EwtContainer ewtcontainer = new EwtContainer(new GridBagLayout());
            // The shuttle is stored on the page, so each opened dialog replaces the page's
            // previous one.
            page.m_shuttle = new Shuttle();
            page.m_shuttle.addShuttleListener(this);
            availList = new LWList(6, true);
            for(int i = 0; i < page.availCharts.size(); i++)
                availList.add((String)page.availCharts.elementAt(i));

            LWLabel lwlabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3942", false));
            ListPicker listpicker = new ListPicker(availList);
            lwlabel.setLabelFor(listpicker.getComponent());
            // The available list is shown sorted while the current list keeps its order, since
            // that order decides chart placement.
            listpicker.setSortItems(true);
            page.m_shuttle.setFromPicker(listpicker);
            page.m_shuttle.setFromHeader(lwlabel);
            currList = new LWList(6, true);
            for(int j = 0; j < page.currCharts.size(); j++)
                currList.add((String)page.currCharts.elementAt(j));

            LWLabel lwlabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3943", false));
            ListPicker listpicker1 = new ListPicker(currList);
            lwlabel1.setLabelFor(listpicker1.getComponent());
            listpicker1.setSortItems(false);
            page.m_shuttle.setToPicker(listpicker1);
            page.m_shuttle.setToHeader(lwlabel1);
            EwtContainer ewtcontainer1 = new EwtContainer();
            EwtContainer ewtcontainer2 = new EwtContainer();
            ewtcontainer2.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3944", false)));
            ewtcontainer1.setLayout(new GridBagLayout());
            ewtcontainer2.setLayout(new GridBagLayout());
            VxxUtil.addComponent(ewtcontainer2, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3945", false)), 18, 2, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 0.0D, 0.0D);
            VxxUtil.addComponent(ewtcontainer2, page.m_shuttle, 17, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
            VxxUtil.addComponent(ewtcontainer1, ewtcontainer2, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 1.0D);
            EwtContainer ewtcontainer3 = new EwtContainer();
            ewtcontainer3.setLayout(new GridBagLayout());
            ewtcontainer3.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3946", false)));
            LWLabel lwlabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3947", false));
            VxxUtil.addComponent(ewtcontainer3, lwlabel2, 17, 0, 1, 1, 0, 0, new Insets(10, 10, 0, 10), 0, 0, 0.0D, 0.0D);
            archiveRateUnitsChoice = new LWChoice();
            archiveRateUnitsChoice.add(page.MB);
            archiveRateUnitsChoice.add(page.LOGS);
            // Selecting by text works because the page's unit fields hold the same message
            // strings, MB or LOGS, that are added here.
            archiveRateUnitsChoice.select(page.archiveRateUnits);
            VxxUtil.addComponent(ewtcontainer3, archiveRateUnitsChoice, 17, 0, 1, 1, 1, 0, new Insets(10, 10, 0, 10), 0, 0, 0.0D, 0.0D);
            lwlabel2.setLabelFor(archiveRateUnitsChoice);
            LWLabel lwlabel3 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4098", false));
            VxxUtil.addComponent(ewtcontainer3, lwlabel3, 17, 0, 1, 1, 0, 1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);
            applyRateUnitsChoice = new LWChoice();
            applyRateUnitsChoice.add(page.MB);
            applyRateUnitsChoice.add(page.LOGS);
            applyRateUnitsChoice.select(page.applyRateUnits);
            VxxUtil.addComponent(ewtcontainer3, applyRateUnitsChoice, 17, 0, 1, 1, 1, 1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);
            lwlabel3.setLabelFor(applyRateUnitsChoice);
            LWLabel lwlabel4 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3949", false));
            VxxUtil.addComponent(ewtcontainer3, lwlabel4, 17, 0, 1, 1, 2, 0, new Insets(10, 10, 0, 10), 0, 0, 0.0D, 0.0D);
            showApplyRate = new LWChoice();
            showApplyRate.add(page.COMBINED);
            showApplyRate.add(page.PER_STANDBY);
            showApplyRate.select(page.applyRateType);
            VxxUtil.addComponent(ewtcontainer3, showApplyRate, 17, 0, 1, 1, 3, 0, new Insets(10, 10, 0, 10), 0, 0, 0.0D, 0.0D);
            lwlabel4.setLabelFor(showApplyRate);
            Container container = new EwtContainer();
            container.setLayout(new GridBagLayout());
            m_detectionCheck.addItemListener(this);
            LWLabel lwlabel5 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3951", false));
            VxxUtil.addComponent(container, lwlabel5, 17, 0, 0, 1, -1, -1, new Insets(0, 10, 10, 0), 0, 0, 0.0D, 0.0D);
            // Restricts the interval field to unsigned whole numbers of type Integer, which
            // getIntervalValue casts to; the Integer class is looked up once and cached in the
            // page's static integerClass.
            m_intervalValue.setDataType(ConfigPerfPage.integerClass != null ? ConfigPerfPage.integerClass : (ConfigPerfPage.integerClass = ConfigPerfPage.classForName("java.lang.Integer")));
            m_intervalValue.setDecimal(false);
            m_intervalValue.setSigned(false);
            VxxUtil.addComponent(container, m_intervalValue, 17, 2, 0, -1, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 0.0D, 0.0D);
            lwlabel5.setLabelFor(m_intervalValue);
            VxxUtil.addComponent(container, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3952", false)), 17, 0, 0, 0, -1, -1, new Insets(0, 0, 10, 10), 0, 0, 1.0D, 0.0D);
            VxxUtil.addComponent(ewtcontainer3, container, 17, 1, 1, 4, 0, 2, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
            EwtContainer ewtcontainer4 = new EwtContainer();
            ewtcontainer4.setLayout(new GridBagLayout());
            ewtcontainer4.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3954", false)));
            MultiLineLabel multilinelabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyVtoMsgBundle.getMessage("3955", false));
            page.launchButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3953", false));
            page.launchButton.addActionListener(this);
            VxxUtil.addComponent(ewtcontainer4, multilinelabel, 17, 1, -1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 1.0D);
            VxxUtil.addComponent(ewtcontainer4, page.launchButton, 17, 0, 0, 1, -1, -1, new Insets(10, 10, 10, 0), 0, 0, 0.0D, 0.0D);
            LWLabel lwlabel6 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4099", false));
            VxxUtil.addComponent(ewtcontainer4, lwlabel6, 17, 0, 0, -1, -1, -1, new Insets(10, 0, 10, 0), 0, 0, 0.0D, 0.0D);
            launchSite = new LWChoice();
            // Collects the sites that may be launched; s ends as the primary's name so the primary
            // is preselected, and stays empty if no site is the primary.
            Enumeration enumeration = page.m_configInfo.getSiteList();
            String s = "";
            // only the primary, logical standbys and read-only physical standbys can run the test
            while(enumeration.hasMoreElements())
            {
                SiteInfo siteinfo = (SiteInfo)enumeration.nextElement();
                boolean flag = false;
                if(siteinfo.isPrimary())
                {
                    s = siteinfo.getName();
                    flag = true;
                }
                if(siteinfo.isLogicalStandby() || page.isDBResReadOnly(siteinfo))
                    flag = true;
                if(flag)
                    launchSite.add(siteinfo.getName());
            }

            launchSite.select(s);
            VxxUtil.addComponent(ewtcontainer4, launchSite, 17, 0, 0, 0, -1, -1, new Insets(10, 0, 10, 10), 0, 0, 0.0D, 0.0D);
            lwlabel6.setLabelFor(launchSite);
            VxxUtil.addComponent(ewtcontainer, ewtcontainer3, 18, 2, -1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 0.29999999999999999D);
            // Launching needs SYSDBA access on the primary session, so the launch controls are
            // disabled without it.
            if(!page.m_bSYSDBA)
            {
                launchSite.setEnabled(false);
                page.launchButton.setEnabled(false);
                lwlabel6.setEnabled(false);
            }
            VxxUtil.addComponent(ewtcontainer, ewtcontainer4, 17, 1, -1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 1.0D);
            m_OKButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("3710", false));
            m_OKButton.addActionListener(this);
            String s1 = VxxUtil.stbyVtoMsgBundle.getMessage("3711", false);
            m_cancelButton = new PushButton(s1);
            m_cancelButton.setDefault(true);
            m_cancelButton.addActionListener(this);
            m_helpButton = new HelpButton();
            m_helpButton.addActionListener(this);
            Container container1 = new ButtonBar();
            container1.add(m_OKButton);
            container1.add(m_cancelButton);
            Container container2 = new EwtContainer();
            container2.add(container1, "West");
            container2.add(m_helpButton, "East");
            setLayout(new BorderLayout());
            add(ewtcontainer1, "North");
            add(ewtcontainer, "Center");
            add(container2, "South");
            // setIntervalValue runs only after the controls exist, because it sets the check box
            // state and the interval field.
            setIntervalValue();
            menu = new PopupMenu();
            // One of the two items is added, chosen by whether a log checker is collecting;
            // checkMenu later relabels item 0 instead of swapping items.
            if(page.m_bSYSDBA && StandbyUtil.getExpertMode())
            {
                if(page.m_logChecker == null || page.m_logChecker != null && !page.m_logChecker.isCollecting())
                {
                    MenuItem menuitem = new MenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false));
                    menuitem.addActionListener(this);
                    menu.add(menuitem);
                }
                if(page.m_logChecker != null && page.m_logChecker.isCollecting())
                {
                    MenuItem menuitem1 = new MenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false));
                    menuitem1.addActionListener(this);
                    menu.add(menuitem1);
                }
                add(menu);
                ewtcontainer4.addMouseListener(new PopupListener(this));
            }
            setHelpBook("master");
            setHelpTopic("standby_performance_OptionsDlg");
        }

        protected void enableControls(boolean flag)
        {
            m_intervalValue.setEnabled(flag);
        }

        protected boolean getFailureDetection()
        {
            return m_detectionCheck.getState();
        }

        /**
         * Returns the typed interval in seconds, or -1 after showing an error when the field is
         * empty or below 5. For example, 3 fails with "5" passed into message 4150, while 5 is
         * accepted.
         */
        protected int getIntervalValue()
        {
            Integer integer = (Integer)m_intervalValue.getNumber();
            int i = -1;
            if(integer != null)
                i = integer.intValue();
            if(i < 5)
            {
                Object aobj[] = {
                    Integer.toString(5)
                };
                VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4150", false, aobj), 0);
                return -1;
            } else
            {
                return i;
            }
        }

        public void itemStateChanged(ItemEvent itemevent)
        {
            if(itemevent.getSource() == m_detectionCheck)
                enableControls(getFailureDetection());
        }

        /**
         * Starts the test application for the named site using the primary's credentials. It needs
         * a primary session; without one it only traces and returns.
         */
        public void launch(String s)
        {
            if(!page.m_primarySessionExists)
            {
                VxxtTRACE.out("ConfigPerfPage.launch: no primary session -- cannot launch test app...");
                return;
            }
            LaunchContext launchcontext = new LaunchContext();
            launchcontext.frame = page.getFrame();
            launchcontext.selectionType = "oracle_sysman_database";
            launchcontext.targetIdentifier = s;
            launchcontext.targetType = null;
            // The credentials come from the primary session and the primary's discovered target,
            // whichever site is named; the site name is passed only as targetIdentifier.
            String s1 = page.m_configSessionManager.getPrimaryDiscoveredTarget(page.m_configInfo);
            Target target = new Target(s1, "oracle_sysman_database");
            Locale locale = Locale.getDefault();
            PreferredCredential preferredcredential = new PreferredCredential(target, page.m_primarySession.getCORBASession().getUsername(), page.m_primarySession.getCORBASession().getPassword(), page.m_primarySession.getCORBASession().getRole());
            String s2 = StandbyTargetService.rebuildTNSAddressNoOracleHome(s1);
            launchcontext.credentials = new VxxTargetCredentials(preferredcredential.getUsername(), preferredcredential.getPassword(), s2, preferredcredential.getTargetData(), locale.toString());
            launchcontext.data = page.m_configInfo;
            try
            {
                // The launcher is created once per page and attached to the web application
                // container; later launches reuse it with a new context.
                if(page.m_launcher == null)
                {
                    page.m_launcher = LaunchComponent.getDefault();
                    StandbyApp standbyapp = StandbyUtil.getWebApp();
                    page.m_launcher.setContainer(standbyapp);
                }
                page.m_launcher.setLaunchContext(launchcontext);
                // The application is loaded by class name, so a missing or unloadable class shows
                // up as one of the three caught reflection exceptions, which are only traced.
                page.m_launcher.launchApplication("oracle.sysman.vto.standby.DGTestApp");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage: ClassNotFoundException: ")).append(classnotfoundexception.getMessage()).toString());
            }
            catch(IllegalAccessException illegalaccessexception)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage: IllegalAccessException: ")).append(illegalaccessexception.getMessage()).toString());
            }
            catch(InstantiationException instantiationexception)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage: InstantiationException: ")).append(instantiationexception.getMessage()).toString());
            }
        }

        /**
         * Copies the collector's interval into the dialog. A positive interval checks the box and
         * enables the field; zero leaves it unchecked, disabled and showing 60. Without a
         * collector nothing is set.
         */
        protected void setIntervalValue()
        {
            if(page.m_statusCollector == null)
                return;
            int i = page.m_statusCollector.getInterval();
            if(i > 0)
            {
                m_detectionCheck.setState(true);
                enableControls(true);
            } else
            {
                i = 60;
                m_detectionCheck.setState(false);
                enableControls(false);
            }
            m_intervalValue.setNumber(new Integer(i));
        }

        public void shuttleItemsMoved(ShuttleEvent shuttleevent)
        {
        }

        public void shuttleItemsRemoved(ShuttleEvent shuttleevent)
        {
        }

        public void shuttleItemsReordered(ShuttleEvent shuttleevent)
        {
        }

        public void windowActivated(WindowEvent windowevent)
        {
        }

        public void windowClosed(WindowEvent windowevent)
        {
        }

        /**
         * Closing the window disposes it without applying anything, like Cancel.
         */
        public void windowClosing(WindowEvent windowevent)
        {
            VxxtTRACE.out("CLOSING");
            windowevent.getWindow().dispose();
        }

        public void windowDeactivated(WindowEvent windowevent)
        {
        }

        public void windowDeiconified(WindowEvent windowevent)
        {
        }

        public void windowIconified(WindowEvent windowevent)
        {
        }

        public void windowOpened(WindowEvent windowevent)
        {
        }

        /**
         * The page whose fields OK writes back into.
         */
        private final ConfigPerfPage page;
        /**
         * Prefix of action commands that name a site to launch; actionPerformed strips it to get
         * the site name.
         */
        static final String launchCommand = "Launch Test on ";
        private final int PAD;
        private PushButton m_OKButton;
        private PushButton m_cancelButton;
        private HelpButton m_helpButton;
        /**
         * Check box that enables or disables the interval field through itemStateChanged.
         */
        private LWCheckbox m_detectionCheck;
        private NumberTextField m_intervalValue;
        private LWList availList;
        private LWList currList;
        private LWChoice archiveRateUnitsChoice;
        private LWChoice applyRateUnitsChoice;
        private LWChoice showApplyRate;
        private LWChoice launchSite;
        private PopupMenu menu;


        /**
         * Shows the dialog's popup menu on the clicked component; both press and release are
         * checked because platforms differ in which of them is the popup trigger.
         */
        static class PopupListener extends MouseAdapter
        {

            /**
             * checkMenu runs first so the item label, and with it the action it sends, fits the
             * log checker's current state.
             */
            private void maybeShowPopup(MouseEvent mouseevent)
            {
                if(mouseevent.isPopupTrigger())
                {
                    dialog.checkMenu();
                    dialog.menu.show(mouseevent.getComponent(), mouseevent.getX(), mouseevent.getY());
                }
            }

            public void mousePressed(MouseEvent mouseevent)
            {
                maybeShowPopup(mouseevent);
            }

            public void mouseReleased(MouseEvent mouseevent)
            {
                maybeShowPopup(mouseevent);
            }

            private final OptionsDialog dialog;

            PopupListener(OptionsDialog optionsdialog)
            {
                dialog = optionsdialog;
            }
        }


        /**
         * The check box and interval field are created before createPage, which adds a listener to
         * the check box and seeds the field's value.
         */
        public OptionsDialog(ConfigPerfPage configperfpage)
        {
            super(configperfpage.getFrame(), VxxUtil.stbyVtoMsgBundle.getMessage("3941", false));
            PAD = 10;
            m_detectionCheck = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("3939", false));
            m_intervalValue = new NumberTextField(5);
            page = configperfpage;
            setSize(510, 540);
            setResizable(true);
            addComponentListener(this);
            addWindowListener(this);
            WindowUtils.centerWindow(this, configperfpage.getFrame());
            createPage();
        }
    }

    /**
     * Background thread that keeps the page's log data and status icon current. Each cycle
     * refreshes log info, then refreshes the configuration status when about a minute has passed,
     * then waits m_statusInterval seconds.
     */
    private static class StatusCollector extends Thread
    {

        public void done()
        {
            collecting = false;
        }

        public int getInterval()
        {
            return page.m_statusInterval;
        }

        public boolean isCollecting()
        {
            return collecting;
        }

        /**
         * Exits at once when no interval is set, leaving the Unknown icon and collecting false.
         * Otherwise byte0 counts cycles since the last status refresh: with a 20 second interval
         * it goes 1, 2, 3 and the third cycle (20 × 3 = 60) refreshes and resets it, so status is
         * fetched every 60 seconds; with 60 or more every cycle refreshes.
         */
        public synchronized void run()
        {
            if(page.m_statusInterval == 0)
            {
                VxxtTRACE.out("*** status thread not started... NO INTERVAL SET");
                page.statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon("Unknown"));
                return;
            }
            collecting = true;
            byte byte0 = 1;
            VxxtTRACE.out((new StringBuffer("*** Running status thread every ")).append(page.m_statusInterval).append(" seconds.").toString());
            do
            {
                if(!collecting)
                    break;
                page.updateLogInfo();
                // the configuration status is refreshed at most about once a minute
                if(page.m_statusInterval >= 60 || page.m_statusInterval * byte0 >= 60)
                {
                    updateStatus();
                    byte0 = 1;
                } else
                {
                    byte0++;
                }
                try
                {
                    // Seconds to milliseconds; done() does not wake this wait, so a stop takes
                    // effect when it expires or on interrupt.
                    wait(page.m_statusInterval * 1000);
                }
                catch(InterruptedException interruptedexception) { 
                    break;
                }
            } while(true);
            VxxtTRACE.out("*** Status thread done...");
        }

        public void setInterval(int i)
        {
            page.m_statusInterval = i;
        }

        /**
         * Fetches the status string, posts a note when it differs from the cached config status,
         * and sets the status icon from it. A null array or null first element is traced and
         * leaves the icon unchanged; init exceptions are shown in a dialog.
         */
        public void updateStatus()
        {
            try
            {
                String as[] = ((VboStandby)page.obj).getStatusInfo();
                if(as == null || as[0] == null)
                {
                    VxxtTRACE.out("**** ConfigPerfpage: invalid status returned from obj.getStatusInfo() *****");
                    return;
                }
                String s = as[0];
                VboConfigInfo vboconfiginfo = page.obj.getConfigInfo();
                // When fetched and cached status differ, WARNING and FAILURE each post their own
                // message and the fetched value is kept in m_prevError. When they match but
                // m_prevError holds a different value, message 4192 is posted and m_prevError is
                // cleared. For example, with a cached status other than WARNING, a fetched WARNING
                // posts 3937 and is stored; a later round whose fetched status equals the cached
                // one posts 4192.
                if(vboconfiginfo.status.equals(s) != true)
                {
                    VxxtTRACE.out("ConfigPerfpage: reinitializing config");
                    if(s.equals("WARNING"))
                        page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3937", false));
                    if(s.equals("FAILURE"))
                        page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3938", false));
                    page.m_prevError = s;
                } else
                if(!page.m_prevError.equals("") && !page.m_prevError.equals(vboconfiginfo.status))
                {
                    page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("4192", false));
                    page.m_prevError = "";
                }
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage::config status = ")).append(s).toString());
                page.statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon(s));
            }
            catch(VboInitFailureException vboinitfailureexception)
            {
                VxxtTRACE.out((new StringBuffer("VboInitFailureException from ConfigPerfpage")).append(vboinitfailureexception.reason).toString());
                VxxUtil.displayExceptionBox(vboinitfailureexception);
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                VxxtTRACE.out("VboInsufficientInitException from ConfigPerfPage");
                VxxUtil.displayExceptionBox(vboinsufficientinitexception);
            }
        }

        private final ConfigPerfPage page;
        private boolean collecting;

        public StatusCollector(ConfigPerfPage configperfpage)
        {
            page = configperfpage;
            collecting = false;
            setName("StatusCollector:");
        }
    }

    /**
     * Per-site log bookkeeping kept in m_logInfo under the site name. setupLogInfo fills most
     * fields, updateLogInfo and getStandbyInfo refresh the last applied log and its time, and
     * LogChecker advances lastSeqNum.
     */
    public class LogInfo
    {

        public void LogInfo()
        {
            lastSeqNum = "";
        }

        public SiteInfo site;
        public String destID;
        /**
         * Highest sequence number the LogChecker has handled for this site, as text; empty until
         * the first row is processed.
         */
        public String lastSeqNum;
        public String host;
        public String ohome;
        public String lastLogApplied;
        public String timelastLogApplied;
        /**
         * Set to true only for the primary's entry.
         */
        public boolean useSession;
        /**
         * Set when node credentials could not be obtained; anyPreviousErrorsOnThisHost uses it to
         * avoid asking again for the same host.
         */
        public boolean bHostError;
        /**
         * Carried over from the previous entry for the same site name when setupLogInfo rebuilds
         * the table.
         */
        public boolean bDiskUsageError;
        /**
         * Set after a failed SbyLogInfo fetch; getStandbyInfo then returns at once for this entry
         * until setupLogInfo replaces it.
         */
        public boolean bFetchError;
        /**
         * setupLogInfo sets this to the primary session for every site.
         */
        public VdbIDLSession session;
        /**
         * Archive destination directory from getStandbyArchiveDest; may be null.
         */
        public String disk;
        public String creds[];

        public LogInfo()
        {
            lastSeqNum = "";
            lastLogApplied = "";
            timelastLogApplied = "";
            useSession = false;
            bHostError = false;
            bDiskUsageError = false;
            bFetchError = false;
            session = null;
            creds = null;
        }
    }


    /**
     * Only stores the config object, name and context and sets defaults; the UI is built in
     * onCreatePage and the data in initializePage. The unit and type defaults can read MB and
     * COMBINED here because instance field initializers run before the constructor body.
     */
    public ConfigPerfPage(VboConfig vboconfig, String s, StandbyContext standbycontext)
    {
        super(VxxUtil.stbyVtoMsgBundle.getMessage("4084", false));
        m_primary_dest_id = "";
        m_logInfo = new Hashtable();
        m_sizeInfo = new Hashtable();
        m_numStbyInstances = 0;
        m_ignoreScrollPanel = null;
        m_vel = null;
        m_chartContainer = null;
        m_statusPanel = null;
        m_chartPanels = null;
        m_configMgr = null;
        m_configSessionManager = null;
        m_primarySession = null;
        m_bSYSDBA = false;
        m_paused = false;
        m_primarySessionExists = false;
        m_launcher = null;
        m_statusInterval = 0;
        // Minutes for the log checker, unlike m_statusInterval, which is in seconds and starts at
        // 0 so that initializePage loads it from preferences.
        m_logCheckInterval = 30;
        archiveRateUnits = MB;
        applyRateUnits = MB;
        applyRateType = COMBINED;
        statusCanvas = new ImageCanvas();
        m_statusCollector = null;
        m_logChecker = null;
        bCleanup = false;
        m_prevError = "";
        obj = vboconfig;
        configName = s;
        ctx = standbycontext;
    }

    /**
     * The pause button toggles between paused and collecting: pausing stops every chart panel and
     * the status thread, resuming restarts them with a fresh status thread. The options button
     * opens the dialog only when a status collector exists, which initializePage creates only with
     * a primary session.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        Object obj1 = actionevent.getSource();
        if(obj1 == pauseButton)
        {
            int i = m_chartPanels.size();
            if(m_paused)
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3927", false));
            else
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3928", false));
            for(int j = 0; j < i; j++)
            {
                VtmChartPanel vtmchartpanel = (VtmChartPanel)m_chartPanels.elementAt(j);
                if(m_paused)
                {
                    vtmchartpanel.startCollection();
                    continue;
                }
                vtmchartpanel.stopCollection();
            }

            if(m_paused)
            {
                startStatusCollector();
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3929", false));
                ((PushButton)pauseButton).setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3922", false));
            } else
            {
                endStatusCollector();
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3930", false));
                ((PushButton)pauseButton).setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3931", false));
            }
            // m_paused flips last, so the branches above act on the state as it was before the
            // click.
            m_paused = !m_paused;
        } else
        if(obj1 == optionsButton)
            if(m_statusCollector == null)
            {
                VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4039", false), 0);
            } else
            {
                VtxWindowsUtil.setCursor(3, getFrame());
                OptionsDialog optionsdialog = new OptionsDialog(this);
                optionsdialog.setVisible(true);
                VtxWindowsUtil.setCursor(0, getFrame());
            }
    }

    /**
     * Creates the chart's panels through VtmWinMan, keeps only the first one in m_chartPanels and
     * sets the chart's collection interval. Returns false without adding when the chart is null,
     * has no instances, or the panel vector was cleared by cleanupPM; an exception while adding is
     * shown but still returns true.
     */
    private boolean addChart(CPChart cpchart, int i)
    {
        if(cpchart == null || cpchart.getNumInstances() <= 0 || m_chartPanels == null)
            return false;
        try
        {
            Vector vector = VtmWinMan.getChartPanels(m_vel.getAppContext(), cpchart);
            m_chartPanels.addElement(vector.elementAt(0));
            cpchart.getRuntime().setChartInterval(i);
        }
        catch(Throwable throwable)
        {
            VxxUtil.displayExceptionBox(throwable);
        }
        return true;
    }

    /**
     * Walks currCharts in order and adds the matching charts, comparing against the localized
     * chart names. Returns false if any chart could not be added; a disk usage chart left out by
     * showDiskUsage does not count as a failure.
     */
    private boolean addConfigPanels()
    {
        boolean flag = true;
        VxxtTRACE.out("ConfigPerfPage: Loading Charts.... ");
        for(int i = 0; i < currCharts.size(); i++)
        {
            String s = (String)currCharts.elementAt(i);
            if(s.equals(LogFileSummary))
                if(addChart(new CPChartLogBehind(this), m_statusInterval) == false)
                    flag = false;
            // Disk usage needs the primary session and a non-NT node, and refreshes every 600
            // seconds instead of at the status interval.
            if(s.equals(DiskUsage) && showDiskUsage() && (!m_primarySessionExists || !addChart(new CPChartDiskUsage(this), 600)))
                flag = false;
            if(s.equals(ArchiveRate) && (!m_primarySessionExists || !addChart(new CPChartArchiveRate(this, archiveRateUnits), m_statusInterval)))
                flag = false;
            // COMBINED builds one apply-rate chart with a null site; otherwise one chart is built
            // per non-primary site, so two standbys give two charts.
            if(s.equals(ApplyRate))
                if(applyRateType.equals(COMBINED))
                {
                    if(!addChart(new CPChartApplyRate(this, applyRateUnits, null), m_statusInterval))
                        flag = false;
                } else
                {
                    for(Enumeration enumeration = m_configInfo.getSiteList(); enumeration.hasMoreElements(); )
                    {
                        SiteInfo siteinfo = (SiteInfo)enumeration.nextElement();
                        if(!siteinfo.isPrimary() && !addChart(new CPChartApplyRate(this, applyRateUnits, siteinfo.getName()), m_statusInterval))
                            flag = false;
                    }

                }
            if(s.equals(CurrentLog) && !addChart(new CPChartCurrentLog(this), m_statusInterval))
                flag = false;
            VxxtTRACE.out("ConfigPerfPage: Done loading charts.");
        }

        return flag;
    }

    /**
     * Replaces the chart area with a message label when no chart could be built. The larger font
     * is built once from message-supplied name and size and kept in s_bigFont; any failure, such
     * as a size that is not a number, leaves the label's default font.
     */
    private void addNoChartPanel()
    {
        MultiLineLabel multilinelabel = new MultiLineLabel(VtoMessage.getMessage("2303"));
        multilinelabel.setAlignment(3);
        try
        {
            if(s_bigFont == null)
                s_bigFont = new Font(VtoMessage.getMessage("2304"), Font.PLAIN, Integer.parseInt(VtoMessage.getMessage("2305")));
            if(s_bigFont != null)
                multilinelabel.setFont(s_bigFont);
        }
        catch(Throwable throwable) { }
        GridBagLayout gridbaglayout = new GridBagLayout();
        m_chartContainer.setLayout(gridbaglayout);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbaglayout.setConstraints(multilinelabel, gridbagconstraints);
        m_chartContainer.add(multilinelabel);
    }

    /**
     * Builds a column holding pause and options buttons; calling it replaces the pauseButton and
     * optionsButton fields that actionPerformed compares by identity.
     */
    private LWContainer addOptionsPanel()
    {
        LWContainer lwcontainer = new LWContainer(new GridBagLayout());
        pauseButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3922", false));
        ((PushButton)pauseButton).addActionListener(this);
        VxxUtil.addComponent(lwcontainer, pauseButton, 17, 1, 1, 0, -1, -1, new Insets(10, 50, 0, 50), 0, 0, 1.0D, 1.0D);
        optionsButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3926", false));
        ((PushButton)optionsButton).addActionListener(this);
        VxxUtil.addComponent(lwcontainer, optionsButton, 17, 1, 1, 0, -1, -1, new Insets(5, 50, 0, 50), 0, 0, 1.0D, 1.0D);
        return lwcontainer;
    }

    /**
     * Lays out the status bar: status icon and label on the west, the scrolling message area in
     * the center, the pause and options buttons on the east. pauseButton and optionsButton are
     * assigned here and matched by identity in actionPerformed. The icon shows Unknown until
     * initializePage or the status thread sets it.
     */
    public void addStatusComponents(EwtContainer ewtcontainer)
    {
        ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(""));
        statusText = new LWTextArea();
        statusText.getAccessibleContext().setAccessibleName(VxxUtil.stbyVtoMsgBundle.getMessage("3940", false));
        statusText.setEditable(false);
        sb = new ScrollBox(statusText, 2, 1);
        Container container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        VxxUtil.addComponent(container, sb, 17, 2, 1, -1, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0D, 0.0D);
        addStatusText(" ");
        buttonPanel = new VtxButtonPanel();
        pauseButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3931", false));
        buttonPanel.add(pauseButton);
        ((PushButton)pauseButton).addActionListener(this);
        optionsButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3926", false));
        buttonPanel.add(optionsButton);
        ((PushButton)optionsButton).addActionListener(this);
        Container container1 = new EwtContainer();
        container1.setLayout(new GridBagLayout());
        statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon("Unknown"));
        LWLabel lwlabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3940", false));
        VxxUtil.addComponent(container1, lwlabel, 17, 2, 1, -1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1.0D, 1.0D);
        VxxUtil.addComponent(container1, statusCanvas, 17, 2, 1, -1, -1, -1, new Insets(0, 1, 0, 10), 0, 0, 1.0D, 1.0D);
        lwlabel.setLabelFor(statusCanvas);
        ewtcontainer.setLayout(new BorderLayout());
        ewtcontainer.add(container1, "West");
        ewtcontainer.add(container, "Center");
        ewtcontainer.add(buttonPanel, "East");
    }

    /**
     * Appends one line and moves the scroll position down 15 pixels so the new text stays in view;
     * it needs sb and statusText, so it cannot run before addStatusComponents.
     */
    public void addStatusText(String s)
    {
        Point point = sb.getScrollPosition();
        point.y += 15;
        statusText.append((new StringBuffer(String.valueOf(s))).append("\n").toString());
        sb.setScrollPosition(point);
    }

    /**
     * Empties the page whenever another selection is allowed; onSetActive re-adds the chart area
     * and status bar when the page has no children.
     */
    protected boolean allowSelectionChange()
    {
        removeAll();
        return true;
    }

    /**
     * True when an entry for the same host, compared without case, has bHostError set.
     * setupLogInfo uses it to avoid prompting for node credentials again on a host that already
     * failed; the table may still hold entries from an earlier setup.
     */
    public boolean anyPreviousErrorsOnThisHost(String s)
    {
        for(Enumeration enumeration = m_logInfo.keys(); enumeration.hasMoreElements();)
        {
            Object obj = enumeration.nextElement();
            LogInfo loginfo = (LogInfo)m_logInfo.get(obj);
            if(loginfo.host.equalsIgnoreCase(s))
            {
                VxxtTRACE.out("Found a host match");
                if(loginfo.bHostError == true)
                    return true;
            }
        }

        return false;
    }

    /**
     * Looks up a class by name and turns a missing class into NoClassDefFoundError; createPage
     * uses it to fill the cached integerClass.
     */
    static Class classForName(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * Tears down in order: bCleanup marks the page, charts are destroyed, the external launcher is
     * disposed, both threads are told to stop, a note is posted and the primary's service session
     * is removed, then the base class cleans up. The threads finish only after their current wait.
     */
    protected void cleanup()
    {
        bCleanup = true;
        cleanupPM();
        if(m_vel != null)
        {
            m_vel.dispose();
            m_vel = null;
        }
        endStatusCollector();
        stopLogChecker();
        VxxtTRACE.out("ConfigPerfPage::cleanup -- stopping charts, closing standby sessions...");
        addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3932", false));
        // Removal needs the session manager and a ConfigInfo, both set by initializePage, so a
        // page never initialised skips it.
        if(m_configSessionManager != null && m_configInfo != null)
            m_configSessionManager.removeSession(m_config.getSession().getService());
        super.cleanup();
    }

    /**
     * Destroys every chart panel and drops the vector, so addChart refuses new charts until
     * initializePage makes a new one. A second call returns at once because the vector is null.
     */
    private void cleanupPM()
    {
        if(m_chartPanels == null)
            return;
        int i = m_chartPanels.size();
        for(int j = 0; j < i; j++)
        {
            VtmChartPanel vtmchartpanel = (VtmChartPanel)m_chartPanels.elementAt(j);
            vtmchartpanel.destroyChart(true);
        }

        m_chartPanels = null;
    }

    private void endStatusCollector()
    {
        if(m_statusCollector != null)
            m_statusCollector.done();
    }

    public String getChartDescription()
    {
        return VxxUtil.stbyVtoMsgBundle.getMessage("3935", false);
    }

    public Vector getChartList()
    {
        return m_chartPanels;
    }

    public ConfigInfo getConfigInfo()
    {
        return m_configInfo;
    }

    public ConfigSessionManager getConfigSessionManager()
    {
        return m_configSessionManager;
    }

    /**
     * Linear search of m_logInfo by destination id rather than site name; returns null when no
     * entry matches, which updateLogInfo treats as having no primary.
     */
    public LogInfo getLogInfo(String s)
    {
        for(Enumeration enumeration = m_logInfo.keys(); enumeration.hasMoreElements();)
        {
            Object obj = enumeration.nextElement();
            LogInfo loginfo = (LogInfo)m_logInfo.get(obj);
            if(loginfo.destID.equals(s) == true)
                return loginfo;
        }

        return null;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    public String getReportTitle()
    {
        return VxxUtil.stbyVtoMsgBundle.getMessage("3934", false);
    }

    public Hashtable getSessionList()
    {
        return m_logInfo;
    }

    /**
     * Finds where a site's archived logs are written. For the primary it takes the newest archived
     * log name at dest_id 1 and keeps the directory part: "/a/b/1_57.arc" gives "/a/b"; a name
     * without '/' falls back to the Oracle home, and no rows leave null. For a standby it reads
     * the StandbyArchiveDest property. Errors are shown and null is returned.
     */
    private String getStandbyArchiveDest(LogInfo loginfo, SiteInfo siteinfo)
    {
        String s = null;
        try
        {
            if(siteinfo.isPrimary())
            {
                String as[][] = null;
                as = VxxUtil.executeQuery(m_primarySession, localDestination_sql);
                if(as.length != 0)
                {
                    s = as[0][0];
                    int i = s.lastIndexOf('/');
                    if(i != -1)
                        s = s.substring(0, i);
                    else
                        s = loginfo.ohome;
                }
            } else
            {
                String s1 = null;
                VboEnumInfo vboenuminfo = siteinfo.getDBResourceEnum();
                if(vboenuminfo != null)
                    s1 = vboenuminfo.id;
                if(s1 != null)
                {
                    s = ((VboStandby)obj).getPropertyUsingID("StandbyArchiveDest", s1);
                    // A leading '?' stands for the Oracle home, so "?/dbs" becomes the ohome value
                    // followed by "/dbs".
                    if(s != null && s.startsWith("?"))
                        s = (new StringBuffer(String.valueOf(loginfo.ohome))).append(s.substring(1)).toString();
                }
            }
        }
        catch(VxxStandbyException vxxstandbyexception)
        {
            VxxUtil.displayExceptionBox(vxxstandbyexception);
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxUtil.displayExceptionBox(vboinitfailureexception);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxUtil.displayExceptionBox(vboinsufficientinitexception);
        }
        VxxtTRACE.out((new StringBuffer("archiveDestination for site ")).append(siteinfo.getName()).append(" : ").append(s).toString());
        return s;
    }

    /**
     * Fills lastLogApplied, its size and timelastLogApplied for a standby from the SbyLogInfo
     * property. For "120###2048###0": the first '#' is at 3, giving "120"; skipping three
     * characters to index 6, the next '#' at 10 gives size "2048"; index 13 gives time "0", which
     * becomes an empty string. A missing resource id, an empty property or no "###" leave the
     * entry unchanged.
     */
    public void getStandbyInfo(LogInfo loginfo)
    {
        SiteInfo siteinfo = loginfo.site;
        try
        {
            if(loginfo.bFetchError)
                return;
            VboEnumInfo vboenuminfo = siteinfo.getDBResourceEnum();
            String s = null;
            String s2 = null;
            int j = -1;
            if(vboenuminfo != null)
                s = vboenuminfo.id;
            if(s != null)
                s2 = ((VboStandby)obj).getPropertyUsingID("SbyLogInfo", s);
            if(s2 == null || s2.length() == 0)
                return;
            int i = s2.indexOf("###");
            if(i == -1)
                return;
            VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getStandbyInfo: Last log applied for site ")).append(siteinfo.getName()).append(" : ").append(s2).toString());
            // SbyLogInfo holds the last applied log, its size and its time, separated by "###"
            int k = 0;
            i = s2.indexOf('#', k);
            if(i == -1)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format : ")).append(s2).toString());
                return;
            }
            loginfo.lastLogApplied = s2.substring(k, i);
            k = i;
            k += 3;
            if(k > s2.length() - 1)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format2 : ")).append(s2).toString());
                return;
            }
            i = s2.indexOf('#', k);
            String s1 = s2.substring(k, i);
            // The size for a sequence is stored only once, keyed by the sequence text, so later
            // fetches of the same log do not change it.
            if(m_sizeInfo.get(loginfo.lastLogApplied) == null)
                m_sizeInfo.put(loginfo.lastLogApplied, s1);
            k = i;
            k += 3;
            if(k > s2.length() - 1)
            {
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format3 : ")).append(s2).toString());
                return;
            }
            loginfo.timelastLogApplied = s2.substring(k, s2.length());
            if(loginfo.timelastLogApplied.equals("0"))
                loginfo.timelastLogApplied = "";
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out((new StringBuffer("ConfigPerfPage.getStandbyInfo: SQL Exception ")).append(vboinitfailureexception).toString());
            Object aobj[] = {
                loginfo.site.getName(), VxxUtil.fixupMsg(vboinitfailureexception.reason)
            };
            VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4197", false, aobj), false);
            // A failed fetch is reported once and flags the entry so later cycles skip it.
            loginfo.bFetchError = true;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            Object aobj1[] = {
                loginfo.site.getName(), VxxUtil.fixupMsg(vboinsufficientinitexception.getMessage())
            };
            VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4197", false, aobj1), false);
            loginfo.bFetchError = true;
        }
    }

    /**
     * Report target name: the configuration name with a space appended.
     */
    public String getTargetName()
    {
        return (new StringBuffer(String.valueOf(configName))).append(" ").toString();
    }

    public String getTargetType()
    {
        return VxxUtil.stbyVtoMsgBundle.getMessage("3936", false);
    }

    /**
     * Sums sizes of sequences j+1 through i from m_sizeInfo. With i = 12, j = 10 and stored sizes
     * "100" and "200" it returns 300; any sequence without a stored size makes it return -1, an
     * unparseable size adds nothing, and i <= j gives 0.
     */
    protected int getTotalSize(int i, int j)
    {
        int k = 0;
        for(int l = j + 1; l <= i; l++)
            try
            {
                String s = (String)m_sizeInfo.get(Integer.toString(l));
                if(s == null)
                {
                    VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getTotalSize: didn't find a size for ")).append(l).toString());
                    return -1;
                }
                int i1 = Integer.parseInt(s);
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getTotalSize: ")).append(l).append(" Size: ").append(i1).toString());
                k += i1;
            }
            catch(NumberFormatException numberformatexception)
            {
                VxxtTRACE.out("ConfigPerfPage:getTotalSize: NumberFormatException");
            }

        VxxtTRACE.out((new StringBuffer("ConfigPerfPage:getTotalSize: ")).append(k).toString());
        return k;
    }

    public VboConfig getVboConfig()
    {
        return obj;
    }

    /**
     * Rebuilds the page from scratch: resets flags, loads the config and its sites, opens the
     * primary session, sets up log data, starts the status thread, creates the charts and lays
     * them out. It runs when the page is set up and again after the options dialog; any exception
     * is shown in a dialog, and the finally block restores the cursor and invalidates the canvas.
     */
    protected void initializePage()
    {
        try
        {
            bCleanup = false;
            m_prevError = "";
            VtxWindowsUtil.setCursor(3, this);
            // A nonzero interval set by the options dialog is kept; otherwise the saved
            // preference, defaulting to 60, is used.
            if(m_statusInterval == 0)
                m_statusInterval = restoreIntervalValue();
            // Old panels are destroyed and removed before new ones are made, so a rebuild never
            // shows both sets.
            cleanupPM();
            m_chartContainer.removeAll();
            ((PushButton)pauseButton).setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3923", false));
            m_config = (Config)getPS().getObject();
            if(m_configMgr == null)
                m_configMgr = new ConfigManager(m_config.getSession(), m_config.getDBServer());
            vboConfigInfo = obj.getConfigInfo();
            // The config info is read before init(2) and the sites after it; both feed the new
            // ConfigInfo.
            obj.init(2);
            m_configInfo = new ConfigInfo(vboConfigInfo);
            VboSiteInfo avboinfo[] = obj.getSites();
            if(avboinfo != null)
            {
                for(int i = 0; i < avboinfo.length; i++)
                    m_configInfo.addSite(avboinfo[i]);

            }
            // When the config carries no connect point, the one stored in the tree's repository
            // for the current config is used.
            if(m_configInfo.getConnectPoint() == null)
            {
                VxxtTRACE.out("ConfigPerfPage:initializePage - No connect point in config. Getting connect point from repository.");
                ConfigInfo configinfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
                m_configInfo.setConnectPoint(configinfo.getConnectPoint());
            }
            if(m_configSessionManager == null)
                m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
            m_chartPanels = new Vector();
            // With the primary offline only a note is posted; no session, log data, status thread
            // or charts are created, so the no-chart panel is shown below.
            if(StandbyInfo.isOffline(m_configInfo.getPrimary().getState()))
            {
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3925", false));
            } else
            {
                m_primarySession = m_configSessionManager.createSessionIfNeeded(m_config.getSession(), m_configInfo, null, getFrame(), true);
                // Without a primary session the options and pause buttons are disabled and the
                // page falls through to the no-chart panel.
                if(m_primarySession == null)
                {
                    VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("3989", false));
                    m_primarySessionExists = false;
                    optionsButton.setEnabled(false);
                    pauseButton.setEnabled(false);
                    addStatusText(VxxUtil.stbyMsgBundle.getMessage("13337", false));
                } else
                {
                    m_primarySessionExists = true;
                }
                m_bSYSDBA = false;
                if(m_primarySessionExists)
                {
                    // SYSDBA access, checked on the primary session, gates the log checker and the
                    // test launch.
                    if(m_primarySession.userHasSYSDBAPrivilege() == 1)
                        m_bSYSDBA = true;
                    // setupLogInfo must run before updateLogInfo, which looks up the primary entry
                    // by m_primary_dest_id, and before the status thread starts reading the table.
                    setupLogInfo();
                    updateLogInfo();
                    VboConfigInfo vboconfiginfo = m_configInfo.getVboInfo();
                    statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon(vboconfiginfo.status));
                    startStatusCollector();
                }
                if(m_primarySessionExists && m_vel == null)
                {
                    EMClient emclient = (EMClient)StandbyUtil.getStandbyTree().getClient();
                    StandbyApp standbyapp = StandbyUtil.getWebApp();
                    VxxtTRACE.out(">>>>>>>>>>> Creating VtmExternalLaunch...");
                    // Tracing is turned off while the external launcher is built and turned back
                    // on only if level 2 was enabled before, keeping its construction out of the
                    // trace.
                    boolean flag = VxxtTRACE.isLevelEnabled(2);
                    VxxtTRACE.traceEnabled(false);
                    m_vel = new VtmExternalLaunch(standbyapp, emclient);
                    if(flag)
                        VxxtTRACE.traceEnabled(true);
                    VxxtTRACE.out("Done");
                }
                int j = 0;
                if(m_primarySessionExists)
                    addConfigPanels();
            }
            int k = 0;
            if(m_chartPanels != null)
                k = m_chartPanels.size();
            if(k != 0)
            {
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3929", false));
                for(int l = 0; l < k; l++)
                {
                    VtmChartPanel vtmchartpanel = (VtmChartPanel)m_chartPanels.elementAt(l);
                    vtmchartpanel.setSummaryReportInfo(this);
                }

                int i1 = 1;
                byte byte0 = 1;
                // grid rows and columns for the number of charts
                switch(k)
                {
                case 9:
                    byte0 = 3;
                    i1 = 3;
                    break;

                case 10:
                case 11:
                case 12:
                    byte0 = 3;
                    i1 = 4;
                    break;

                case 13:
                case 14:
                case 15:
                    byte0 = 3;
                    i1 = 5;
                    break;

                case 7:
                case 8:
                    byte0 = 2;
                    i1 = 4;
                    break;

                case 5:
                case 6:
                    byte0 = 2;
                    i1 = 3;
                    break;

                case 4:
                    byte0 = 2;
                    i1 = 2;
                    break;

                case 3:
                    byte0 = 1;
                    i1 = 3;
                    break;

                case 2:
                    byte0 = 1;
                    i1 = 2;
                    break;
                }
                // GridLayout takes rows then columns; when rows are nonzero AWT derives the column
                // count from the number of children. For 7 charts: 4 rows, 2 columns. Counts not
                // in the switch, such as 1, keep one row, so all panels sit side by side in it.
                m_chartContainer.setLayout(new GridLayout(i1, byte0));
                // Five charts are grouped into pairs inside three row containers; the grid's three
                // rows each hold one container, and the fifth chart alone fills its row because a
                // one-row GridLayout with one child gets one column.
                if(k == 5)
                {
                    Container container = new LWContainer(new GridLayout(1, 2));
                    Container container1 = new LWContainer(new GridLayout(1, 2));
                    Container container2 = new LWContainer(new GridLayout(1, 2));
                    container.add((VtmChartPanel)m_chartPanels.elementAt(0));
                    container.add((VtmChartPanel)m_chartPanels.elementAt(1));
                    container1.add((VtmChartPanel)m_chartPanels.elementAt(2));
                    container1.add((VtmChartPanel)m_chartPanels.elementAt(3));
                    container2.add((VtmChartPanel)m_chartPanels.elementAt(4));
                    m_chartContainer.add(container);
                    m_chartContainer.add(container1);
                    m_chartContainer.add(container2);
                } else
                {
                    for(int j1 = 0; j1 < k; j1++)
                    {
                        VtmChartPanel vtmchartpanel1 = (VtmChartPanel)m_chartPanels.elementAt(j1);
                        m_chartContainer.add(vtmchartpanel1);
                    }

                }
            } else
            {
                // Reached when no chart was created, including the offline-primary and no-session
                // cases.
                addNoChartPanel();
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("4026", false));
            }
            setHelpBook("master");
            setHelpTopic("standby_performance_tab_data_guard_configuration");
        }
        catch(Throwable throwable)
        {
            VxxUtil.displayExceptionBox(throwable);
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, this);
            VxxtTRACE.out("Invalidating...");
            invalidateCanvas();
        }
    }

    /**
     * True when the site's INTENDED_STATE property is one that DBResourceInfo treats as a
     * read-only physical standby; a missing resource id, a missing property or an init exception
     * gives false.
     */
    private boolean isDBResReadOnly(SiteInfo siteinfo)
    {
        try
        {
            String s = null;
            VboEnumInfo vboenuminfo = siteinfo.getDBResourceEnum();
            if(vboenuminfo != null)
                s = vboenuminfo.id;
            if(s != null)
            {
                String s1 = ((VboStandby)obj).getPropertyUsingID("INTENDED_STATE", s);
                if(s1 == null)
                    return false;
                return DBResourceInfo.isPhysStandbyReadonly(s1);
            }
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxUtil.displayExceptionBox(vboinitfailureexception);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxUtil.displayExceptionBox(vboinsufficientinitexception);
        }
        return false;
    }

    /**
     * A site counts as usable only if it is enabled and online in SiteInfo and its resource
     * properties agree: INTENDED_STATE present and not offline, ENABLED present and enabled. Any
     * missing value, missing resource id or init exception gives false, and setupLogInfo then
     * skips the standby with message 4203.
     */
    private boolean isDBResValid(SiteInfo siteinfo)
    {
        try
        {
            if(!siteinfo.isEnabled() || StandbyInfo.isOffline(siteinfo.getState()))
                return false;
            String s = null;
            VboEnumInfo vboenuminfo = siteinfo.getDBResourceEnum();
            if(vboenuminfo != null)
                s = vboenuminfo.id;
            if(s != null)
            {
                String s1 = ((VboStandby)obj).getPropertyUsingID("INTENDED_STATE", s);
                if(s1 == null)
                    return false;
                if(StandbyInfo.isOffline(s1))
                    return false;
                String s2 = ((VboStandby)obj).getPropertyUsingID("ENABLED", s);
                if(s2 == null)
                    return false;
                if(!StandbyInfo.isEnabled(s2))
                    return false;
                return true;
            }
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxUtil.displayExceptionBox(vboinitfailureexception);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxUtil.displayExceptionBox(vboinsufficientinitexception);
        }
        return false;
    }

    /**
     * Runs when a configuration command arrives: if the page has a ConfigInfo it posts a note,
     * runs cleanup and removes the primary's service session, which cleanup has already asked to
     * remove.
     */
    public void onConfigCommand()
    {
        if(m_configInfo != null)
        {
            VxxtTRACE.out("ConfigPerfPage::OnConfigCommand -- stopping charts, closing standby sessions...");
            addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3933", false));
            cleanup();
            m_configSessionManager.removeSession(m_config.getSession().getService());
        }
    }

    /**
     * Builds the empty page: the default chart list in display order, an empty available list, the
     * chart area in the center and the status bar at the south.
     */
    protected void onCreatePage()
    {
        currCharts = new Vector();
        availCharts = new Vector();
        currCharts.addElement(LogFileSummary);
        currCharts.addElement(DiskUsage);
        currCharts.addElement(ArchiveRate);
        currCharts.addElement(ApplyRate);
        currCharts.addElement(CurrentLog);
        try
        {
            setLayout(new BorderLayout());
            ScrollBox scrollbox = null;
            // Walks up the parent chain to the nearest ScrollBox, which the chart panel is given;
            // scrollbox stays null when there is none.
            for(Component component = this; component != null; component = component.getParent())
            {
                if(!(component instanceof ScrollBox))
                    continue;
                scrollbox = (ScrollBox)component;
                break;
            }

            m_ignoreScrollPanel = new VtdIgnoreScrollChartPanel(scrollbox);
            m_chartContainer = m_ignoreScrollPanel.getChartPanel();
            add(m_ignoreScrollPanel, "Center");
            m_statusPanel = new EwtContainer();
            addStatusComponents(m_statusPanel);
            add(m_statusPanel, "South");
        }
        catch(Throwable throwable)
        {
            VxxUtil.displayExceptionBox(throwable);
        }
    }

    /**
     * Puts the two parts back when allowSelectionChange has emptied the page.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        if(getComponentCount() == 0)
        {
            add("Center", m_ignoreScrollPanel);
            add(m_statusPanel, "South");
        }
    }

    /**
     * Reads the collection interval in seconds from the preference registry, 60 when unset. A
     * stored value that is not a number throws NumberFormatException, which initializePage catches
     * and shows.
     */
    public int restoreIntervalValue()
    {
        String s = ((StandbyBaseComponent)StandbyUtil.getApp()).getPrefRegistry().getPreference("PERF_COLLECTION_INTERVAL", Integer.toString(60));
        VxxtTRACE.out((new StringBuffer("ConfigPerfPage.restoreIntervalValue: ")).append(s).toString());
        return Integer.parseInt(s);
    }

    /**
     * Stores the interval as text under the same key that restoreIntervalValue reads.
     */
    public void saveIntervalValue(int i)
    {
        ((StandbyBaseComponent)StandbyUtil.getApp()).getPrefRegistry().setPreference("PERF_COLLECTION_INTERVAL", Integer.toString(i));
        VxxtTRACE.out((new StringBuffer("ConfigPerfPage.saveIntervalValue: ")).append(Integer.toString(i)).toString());
    }

    /**
     * Narrows a generic object to VboConfig; the other overload handles the UI object and clears
     * charts first.
     */
    public void setObject(VboObject vboobject)
    {
        obj = VboConfigHelper.narrow(vboobject);
    }

    /**
     * Destroys the current chart panels before the base class switches objects, so no charts keep
     * collecting for the old one.
     */
    public void setObject(VtoObject vtoobject)
    {
        cleanupPM();
        super.setObject(vtoobject);
    }

    /**
     * Rebuilds log data for every site into m_logInfo, keyed by site name, using the primary
     * session. The primary records its destination id in m_primary_dest_id; each valid standby
     * adds its id to an in-list, so standby ids 2 and 3 give logApplySQL = applyBehind_sql +
     * "(2,3)" + " group by dest_id". Returns false without a primary session.
     */
    private boolean setupLogInfo()
    {
        String s;
        String s1;
        if(!m_primarySessionExists)
        {
            addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3990", false));
            return false;
        }
        m_tree = StandbyUtil.getStandbyTree();
        stbyTS = new StandbyTargetService(m_tree.getEMKey());
        Enumeration enumeration = m_configInfo.getSiteList();
        LogInfo loginfo = null;
        String s2 = "";
        m_numStbyInstances = 0;
        while(enumeration.hasMoreElements()) 
        {
            SiteInfo siteinfo = (SiteInfo)enumeration.nextElement();
            String s3 = null;
            boolean flag = false;
            VdbIDLSession vdbidlsession = null;
            String s4 = siteinfo.getName();
            if(siteinfo.isPrimary())
            {
                s3 = VxxUtil.getPrimaryDestID(siteinfo, m_primarySession);
                m_primary_dest_id = s3;
                flag = true;
                vdbidlsession = m_primarySession;
            }
            // Standbys that fail isDBResValid are reported and skipped; those that pass are
            // counted in m_numStbyInstances even if they are skipped later for lack of a
            // destination or target.
            if(!siteinfo.isPrimary())
            {
                if(isDBResValid(siteinfo) == false)
                {
                    Object aobj[] = {
                        s4
                    };
                    VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4203", false, aobj));
                    continue;
                }
                flag = false;
                vdbidlsession = m_primarySession;
                s3 = VxxUtil.getSiteDestID(siteinfo, m_primarySession);
                if(s2.equals(""))
                    s2 = (new StringBuffer(String.valueOf(s2))).append("(").toString();
                else
                    s2 = (new StringBuffer(String.valueOf(s2))).append(",").toString();
                s2 = (new StringBuffer(String.valueOf(s2))).append(s3).toString();
                m_numStbyInstances++;
            }
            // An entry is made only for a site with a destination id and a discovered target; its
            // Oracle home comes from the target service, falling back to a lookup by TNS address.
            if(s3 != null && !s3.equals(""))
            {
                String s5 = siteinfo.getHostName();
                String s6 = m_configSessionManager.getDiscoveredTarget(siteinfo);
                if(s6 == null)
                {
                    VxxUtil.reportError((new StringBuffer(String.valueOf(VxxUtil.stbyVtoMsgBundle.getMessage("4087", false)))).append(s4).toString(), 0);
                    continue;
                }
                String s7 = stbyTS.getOracleHome(s6);
                if(s7 == null)
                    s7 = stbyTS.getOHome(siteinfo.getTNSAddr());
                loginfo = new LogInfo();
                loginfo.site = siteinfo;
                loginfo.session = vdbidlsession;
                loginfo.useSession = flag;
                loginfo.destID = s3;
                loginfo.host = s5;
                loginfo.ohome = s7;
                loginfo.lastLogApplied = "";
                loginfo.timelastLogApplied = "";
                Object aobj1[] = {
                    loginfo.host
                };
                String s8 = VxxUtil.stbyVtoMsgBundle.getMessage("4096", false, aobj1);
                String s9 = VxxUtil.stbyVtoMsgBundle.getMessage("4095", false);
                String s10 = stbyTS.getDiscoveredNode(loginfo.host);
                // The node architecture is taken from the first host whose node is discovered and
                // decides showDiskUsage.
                if(m_nodeArch == null && s10 != null)
                    m_nodeArch = stbyTS.getArchForDiscoveredNode(s10);
                // Credentials are asked for only when no earlier entry on the same host has a host
                // error; a skipped or failed check leaves creds null, which marks this entry with
                // bHostError.
                if(anyPreviousErrorsOnThisHost(loginfo.host) == false)
                    loginfo.creds = ProcessCtrl.verifyNodeCreds(m_tree, getFrame(), s10, true, s9, s8);
                if(loginfo.creds == null)
                    loginfo.bHostError = true;
                loginfo.disk = getStandbyArchiveDest(loginfo, siteinfo);
                // A disk usage error from the previous entry for this site name is carried into
                // the new one before the put replaces it.
                LogInfo loginfo1 = (LogInfo)m_logInfo.get(s4);
                if(loginfo1 != null && loginfo1.bDiskUsageError == true)
                {
                    VxxtTRACE.out("Found previous loginfo disk Usage error.");
                    loginfo.bDiskUsageError = true;
                }
                m_logInfo.put(s4, loginfo);
                continue;
            }
            VxxtTRACE.out((new StringBuffer("ConfigPerfPage.setup: skipping ")).append(s4).append(" : no destination").toString());
        }
        s2 = (new StringBuffer(String.valueOf(s2))).append(")").toString();
        s = groupBy_sql;
        s1 = applyBehind_sql;
        logApplySQL = (new StringBuffer(String.valueOf(s1))).append(s2).append(s).toString();
        VxxtTRACE.out((new StringBuffer("Primary SQL = ")).append(logApplySQL).toString());
        return true;
    }

    /**
     * Disk usage charts are left out when the recorded node architecture is NT; an unknown
     * architecture shows them.
     */
    private boolean showDiskUsage()
    {
        boolean flag = true;
        if(m_nodeArch != null && VxxUtil.isArchNT(m_nodeArch))
            flag = false;
        return flag;
    }

    /**
     * Stops any running checker first, then starts a new one only with SYSDBA access.
     */
    private void startLogChecker()
    {
        stopLogChecker();
        if(m_bSYSDBA == false)
        {
            VxxtTRACE.out("No SYSDBA access to start log checker");
            return;
        } else
        {
            m_logChecker = new LogChecker(this);
            m_logChecker.start();
            return;
        }
    }

    /**
     * Flags the previous thread to stop and starts a fresh one at once; the old thread ends only
     * after its current wait.
     */
    private void startStatusCollector()
    {
        endStatusCollector();
        m_statusCollector = new StatusCollector(this);
        m_statusCollector.start();
    }

    /**
     * Stops collection on every panel and the status thread without destroying panels, unlike
     * cleanupPM.
     */
    public void stopAllCharts()
    {
        if(m_chartPanels != null)
        {
            for(int i = 0; i < m_chartPanels.size(); i++)
                ((VtmChartPanel)m_chartPanels.elementAt(i)).stopCollection();

        }
        endStatusCollector();
    }

    private void stopLogChecker()
    {
        if(m_logChecker != null)
            m_logChecker.done();
    }

    /**
     * Reads the primary's current online log sequence and its first time into the primary entry,
     * then refreshes each standby entry through getStandbyInfo. It returns early without a session
     * or a primary entry; SQL and connection errors are only traced. The status thread calls it
     * each cycle.
     */
    public void updateLogInfo()
    {
        try
        {
            if(m_primarySession == null)
                return;
            // currentSQL returns one row with the highest sequence of the log whose status is
            // CURRENT and its first time formatted as MM/DD/YYYY HH24:MI:SS.
            VdbStringResultSet vdbstringresultset = new VdbStringResultSet(m_primarySession.executeQuery(currentSQL));
            int i = vdbstringresultset.getNumRows();
            LogInfo loginfo1 = getLogInfo(m_primary_dest_id);
            if(loginfo1 == null)
            {
                VxxtTRACE.out("ConfigPerfPage.updateLogInfo: no primary found");
                return;
            }
            if(i != 0)
            {
                loginfo1.lastLogApplied = vdbstringresultset.getItem(0, 0);
                loginfo1.timelastLogApplied = vdbstringresultset.getItem(0, 1);
                VxxtTRACE.out((new StringBuffer("ConfigPerfPage.updateLogInfo: results for site ")).append(loginfo1.site.getName()).append(" : current Log =").append(loginfo1.lastLogApplied).toString());
            } else
            {
                VxxtTRACE.out("ConfigPerfPage.updateLogInfo: no results for primary ");
            }
            for(Enumeration enumeration = m_logInfo.keys(); enumeration.hasMoreElements();)
            {
                Object obj1 = enumeration.nextElement();
                LogInfo loginfo = (LogInfo)m_logInfo.get(obj1);
                if(!loginfo.site.isPrimary())
                    getStandbyInfo(loginfo);
            }

        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer("ConfigPerfPage.updateLogInfo: SQL Exception ")).append(vdbsqlexception).toString());
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out((new StringBuffer("ConfigPerfPage.updateLogInfo: SQL Exception ")).append(vdblostconnectionexception).toString());
        }
    }

    public static final String SQL_COMMENT = "/* OracleOEM */ ";
    /**
     * Name of the newest archived log at destination 1, used by getStandbyArchiveDest for the
     * primary.
     */
    private static String localDestination_sql = "select name from v$archived_log where dest_id=1 and sequence# = (select max(sequence#) from v$archived_log where dest_id=1)";
    /**
     * Highest applied sequence and newest next_time per destination; setupLogInfo appends the
     * in-list of standby destination ids and groupBy_sql.
     */
    private static String applyBehind_sql = "select dest_id, max(sequence#),to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') from v$archived_log where applied='YES' and dest_Id in ";
    private static String groupBy_sql = " group by dest_id";
    private static String currentSQL = "/* OracleOEM */ select max(sequence#), to_char(max(first_time),'MM/DD/YYYY HH24:MI:SS')  from v$Log where status='CURRENT'";
    private String logApplySQL;
    /**
     * Destination id of the primary site, set by setupLogInfo and used by updateLogInfo to find
     * the primary's entry.
     */
    private String m_primary_dest_id;
    /**
     * These constants equal the literals used in the code: 5 in getIntervalValue, 600 for disk
     * usage charts, 60 in restoreIntervalValue and setIntervalValue, 30 in the constructor and
     * LogChecker.run.
     */
    private static final int MIN_STATUS_INTERVAL = 5;
    private static final int DEFAULT_DISK_USAGE = 600;
    private static final int DEFAULT_STATUS_INTERVAL = 60;
    private static final int DEFAULT_LOGCHECKER_INTERVAL = 30;
    private Vector currCharts;
    private Vector availCharts;
    private Hashtable m_logInfo;
    /**
     * Maps a log sequence number, as text, to its size string from SbyLogInfo; getTotalSize sums
     * from it, and getStandbyInfo never replaces an entry once stored.
     */
    protected Hashtable m_sizeInfo;
    private int m_numStbyInstances;
    private VboConfigInfo vboConfigInfo;
    private VtdIgnoreScrollChartPanel m_ignoreScrollPanel;
    private VtmExternalLaunch m_vel;
    private LWComponent m_chartContainer;
    private EwtContainer m_statusPanel;
    /**
     * Chart panels in creation order; null after cleanupPM, which makes addChart refuse new
     * charts.
     */
    private Vector m_chartPanels;
    private String configName;
    private VboConfig obj;
    public StandbyContext ctx;
    public Config m_config;
    private ConfigManager m_configMgr;
    public ConfigInfo m_configInfo;
    private ConfigSessionManager m_configSessionManager;
    private LWButton pauseButton;
    private LWButton launchButton;
    private LWButton optionsButton;
    private LWButton redoButton;
    public VdbIDLSession m_primarySession;
    private boolean m_bSYSDBA;
    private boolean m_paused;
    private boolean m_primarySessionExists;
    private LaunchComponent m_launcher;
    public StandbyTree m_tree;
    public StandbyTargetService stbyTS;
    /**
     * Seconds between status thread cycles; 0 means unset, so initializePage loads the preference,
     * and a status thread started with 0 exits at once.
     */
    private int m_statusInterval;
    private int m_logCheckInterval;
    /**
     * Chart names are localized message strings used both as shuttle list items and as the keys
     * addConfigPanels compares, so the two stay in step only because they come from the same
     * messages.
     */
    private final String LogFileSummary = VxxUtil.stbyVtoMsgBundle.getMessage("3913", false);
    private final String DiskUsage = VxxUtil.stbyVtoMsgBundle.getMessage("3914", false);
    private final String ArchiveRate = VxxUtil.stbyVtoMsgBundle.getMessage("3915", false);
    private final String ApplyRate = VxxUtil.stbyVtoMsgBundle.getMessage("3916", false);
    private final String CurrentLog = VxxUtil.stbyVtoMsgBundle.getMessage("3917", false);
    private final String PER_STANDBY = VxxUtil.stbyVtoMsgBundle.getMessage("3920", false);
    private final String COMBINED = VxxUtil.stbyVtoMsgBundle.getMessage("3921", false);
    /**
     * Unit labels offered for the rate charts and passed into them; public so the dialog can add
     * and select them.
     */
    public final String MB = VxxUtil.stbyVtoMsgBundle.getMessage("3918", false);
    public final String LOGS = VxxUtil.stbyVtoMsgBundle.getMessage("3919", false);
    private String archiveRateUnits;
    private String applyRateUnits;
    private String applyRateType;
    private LWTextArea statusText;
    private ScrollBox sb;
    ImageCanvas statusCanvas;
    VtxButtonPanel buttonPanel;
    private StatusCollector m_statusCollector;
    private LogChecker m_logChecker;
    protected Shuttle m_shuttle;
    public boolean bCleanup;
    private String m_prevError;
    private String m_nodeArch;
    /**
     * Cached large font for the no-chart message, shared by all pages.
     */
    private static Font s_bigFont = null;
    /**
     * Cached Integer class for the interval field, filled on first use through classForName.
     */
    static Class integerClass;

}
