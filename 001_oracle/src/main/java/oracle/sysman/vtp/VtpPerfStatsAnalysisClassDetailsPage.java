/*
 * Builds a two-tab details page for a performance-statistics class item. The Report tab lets the
 * user pick a time window, either as explicit start and end dates or as the most recent N minutes,
 * hours, days, weeks, months or years. The Publish tab is built and run by
 * VtpPerfStatsPublishPanel. The constructor copies the owner, the service name and the session
 * credentials, then setupPage builds both tabs; while doing so, initReportPage reads the service's
 * earliest and latest snapshot times to bound the date editors. Every checkbox, unit-choice,
 * date-editor or key-release event recomputes m_timeWindowStart and m_timeWindowEnd through
 * calculateTimeWindow. A button click checks that window, maps its two ends to snapshot ids with
 * getSnapIDRange, and then shows or publishes the report.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.InMemoryReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Performance-statistics details page that is its own listener for its buttons, checkboxes, unit
 * choice, date editors, count field and tab panel; many VtpClassDetailsPageInterface methods here
 * only trace and return fixed values.
 */
class VtpPerfStatsAnalysisClassDetailsPage extends EwtComponent
  implements ActionListener, ItemListener, PropertyChangeListener, KeyListener, TabPanelListener, VtpClassDetailsPageInterface
{

  /**
   * Chart frame returned by getChartFrame; it starts as null and no method in this class assigns
   * it.
   */
  protected VtpAnalysisChartFrame m_parentFrame = null;

  /**
   * actionPerformed compares the event source against these two buttons to decide whether to show
   * or to publish.
   */
  PushButton m_showButton;
  PushButton m_publishButton;

  /**
   * Unit list whose selected index is copied into m_prevTimeLevel and used as the field index in
   * calcDeltaDate.
   */
  LWChoice prevChoice;

  /**
   * Count of units for the relative window; calculateTimeWindow parses its text with
   * Integer.parseInt.
   */
  VtpNumericLWTextField prevCount;

  LWLabel prevLabel;
  LWLabel thruLabel;

  /**
   * Editors for the explicit window; initReportPage bounds both to the range from m_minDt to
   * m_maxDt.
   */
  VtdDateEditor endTime;

  VtdDateEditor startTime;
  /**
   * Both checkboxes share one LWCheckboxGroup, so only one is selected at a time; the state of
   * prevTimeButton alone decides which mode calculateTimeWindow uses.
   */
  LWCheckbox startEndButton;
  LWCheckbox prevTimeButton;

  LWTextField endTimeAvailable;
  LWTextField startTimeAvailable;

  /**
   * Owner item that supplies the service, its tree parent's CP session and the frame used for the
   * busy cursor.
   */
  VtpPerfStatsClassItem m_owner = null;
  private ButtonBar m_buttonPanel;
  private EwtComponent m_commandPanel;
  private VtdAppContext m_appContext;

  private boolean m_changed = false;

  private TabPanelPage m_reportPage;
  private TabPanelPage m_publishPage;
  private EwtComponent m_publishPagePanel;

  /**
   * Current time window, recomputed by calculateTimeWindow on every relevant UI event and read by
   * isTimeWindowLegitimate and actionPerformed.
   */
  protected java.util.Date m_timeWindowStart;
  protected java.util.Date m_timeWindowEnd;
  /**
   * Window length in whole seconds, set only when isTimeWindowLegitimate accepts the window.
   */
  protected long m_elapsedTime;
  /**
   * Initial unit index 2, which calcDeltaDate treats as days and which initReportPage also selects
   * in prevChoice.
   */
  protected int m_prevTimeLevel = 2;
  protected int m_prevCt = 0;
  /**
   * True while the "most recent" mode is active, false for explicit start and end dates.
   */
  protected boolean m_relativeTimeRange = false;

  /**
   * Snapshot ids for the window ends, filled by actionPerformed before showing or publishing; an
   * id stays 0 when no snapshot matched that minute.
   */
  protected int snap_begin_id;
  protected int snap_end_id;
  /**
   * Created by initPublishPage; publishReport delegates to it and showReport reads its title
   * field.
   */
  private VtpPerfStatsPublishPanel m_publishPanel = null;
  /**
   * Created in the constructor after setupPage and passed to InMemoryReportGenerator in
   * showReport.
   */
  protected VtpPerfReportClient perfRptClient = null;
  protected String m_reportName;
  protected String m_folder;
  protected boolean m_published = false;

  // EM Report
  private Date m_minDt = null;
  /**
   * Together with m_minDt, the earliest and latest snapshot times for the service, cut down to
   * whole minutes; they bound the date editors and clamp the relative window.
   */
  private Date m_maxDt = null;
  protected String m_title = null;
  protected String m_chartDesc = null;
  protected String m_serviceName = null;
  protected String m_serviceType = null;
  /**
   * Credentials copied from the parent container's CP session in the constructor.
   */
  protected String m_username = null;
  protected String m_password = null;
  protected String m_service = null;

  /**
   * Display strings looked up once when the class is loaded.
   */
  private static final String PERF_SHOW_REPORT     = VtpStr.getMessage("7111");
  private static final String PERF_REPORT          = VtpStr.getMessage("7112");
  private static final String PERF_PUBLISH         = VtpStr.getMessage("7113");
  private static final String PERF_PUBLISH_PROMPT  = VtpStr.getMessage("7114");
  private static final String PERF_REPORTNAME      = VtpPerfStatsPackRes.PERF_REPORTNAME;
  /**
   * Unit labels; initReportPage adds them in this order so that list index 0 to 5 matches the
   * cases in calcDeltaDate.
   */
  private static final String PERF_MINUTES         = VtpStr.getMessage("7118");
  private static final String PERF_HOURS           = VtpStr.getMessage("7119");
  private static final String PERF_DAYS            = VtpStr.getMessage("7120");
  private static final String PERF_WEEKS           = VtpStr.getMessage("7121");
  private static final String PERF_MONTHS          = VtpStr.getMessage("7122");
  private static final String PERF_YEARS           = VtpStr.getMessage("7123");
  private static final String PERF_FOLDER          = VtpPerfStatsPackRes.PERF_FOLDER;

  /**
   * Finds one snapshot whose timestamp falls in the same minute as the bound time, for the bound
   * service; rownum = 1 keeps only the first match. Parameters bind in order: time first, then
   * service id. Example: a bound time of 10:42:37 matches any snapshot stamped from 10:42:00 to
   * 10:42:59.
   */
  private static final String snapID_sql = "/* OracleOEM */ select snap_id\n"
    + " from VP$DBA$SGA\n"
    + " where\n    TO_CHAR(TRUNC(\"Timestamp\", 'mi'), 'DD-MON-YY HH24:MI') = \n"
    + "       TO_CHAR(TRUNC(?, 'mi'), 'DD-MON-YY HH24:MI')\n"
    + "    and svc_id = ? \n"
    + "    and rownum = 1";

  /**
   * Constructor for this class.
   *
   * @param owner         owner
   * @param vtdAppContext application context
   */
  public VtpPerfStatsAnalysisClassDetailsPage(VtpPerfStatsClassItem owner, VtdAppContext vtdAppContext)
  {

    // The owner must be stored before setupPage runs, because initReportPage reaches the service
    // through getOwner().
    m_owner    = owner;
    m_title    = PERF_REPORTNAME;
    m_reportName = PERF_REPORTNAME;
    m_folder = PERF_FOLDER;
    // Service label, later used as the target name of the report's info source.
    m_serviceName = owner.getServiceItem().getService().getLabel();
    m_serviceType = VtpPerfStatsPackRes.serviceType;
    // Assumes the service item's tree parent is a VtdServiceCtnrTreeItem; any other parent fails
    // here with a ClassCastException.
    VtdCPSession theSession = ((VtdServiceCtnrTreeItem) ((DTreeBaseItem)m_owner.getServiceItem()).getParent()).getCPSession();
    m_username = theSession.getCredentials().username;
    m_password = theSession.getCredentials().password;
    m_service = theSession.getCredentials().service;
    // Set before setupPage, because initPublishPage hands the context to the publish panel.
    m_appContext = vtdAppContext;
    // Builds the whole UI, including the database query for the snapshot date range.
    setupPage();

    // EM Report
    perfRptClient = new VtpPerfReportClient(this);
  }

  /**
   * Invoked when an action occurs.
   *
   * @param actionevent actionevent
   */
  public void actionPerformed(ActionEvent actionevent)
  {
    // Checks the window stored by the last calculateTimeWindow call, which is not recomputed here;
    // in relative mode its end is the time of that last UI event, not of this click.
    if (!isTimeWindowLegitimate())
    {
      return;
    }
    // The service id is bound into both snapshot lookups.
    int serviceId = getOwner().getServiceItem().getService().getId();

    Cursor oldCursor = null;
    try
    {
      // The previous cursor is saved so that the finally block restores it even when a lookup or
      // the report fails.
      oldCursor = Vtd.setBusy(this);
      // Both window ends are mapped to snapshot ids before either action runs, so show and publish
      // see the same ids.
      int[] snap_ids = getSnapIDRange(((VtdServiceCtnrTreeItem) ((DTreeBaseItem)getOwner().getServiceItem()).getParent()).getCPSession(),
                                             m_timeWindowStart.getTime(),
                                             m_timeWindowEnd.getTime(),
                                             serviceId);
      snap_begin_id = snap_ids[0];
      snap_end_id   = snap_ids[1];

      // Any other event source performs only the snapshot lookup.
      if (actionevent.getSource() == m_showButton)
      {
        showReport();
      }
      else if (actionevent.getSource() == m_publishButton)
      {
        publishReport();
      }
    }
    catch (Throwable t)
    {
      // Any Throwable from the lookup or the chosen action, including database errors rethrown by
      // getSnapIDRange, ends up in this error box.
      VtdUtil.displayErrorBox(this, t, VtpStr.formatMessage("0105"));
    }
    finally
    {
      Vtd.resetBusy(this, oldCursor);
    }
  }

  /**
   * Moves basisDate backward by prevCount units, where field 0 means minutes, 1 hours, 2 days, 3
   * weeks (7 days each), 4 months and 5 years; any other field returns the same instant unchanged.
   * Example: field 3 with prevCount 2 subtracts 14 days, and a negative count moves forward
   * instead.
   */
  public static java.util.Date calcDeltaDate(int field, int prevCount, java.util.Date basisDate) 
  {
    java.util.Date         delta  = null;
    // A GregorianCalendar in the default time zone is used, so day and month steps follow the
    // local calendar; subtracting one month from the 31st lands on the last day of a shorter
    // month.
    java.util.GregorianCalendar myCal = new java.util.GregorianCalendar();

    myCal.setTime(basisDate);

    switch(field) 
    {
    case 0:
      myCal.add(Calendar.MINUTE, prevCount*-1);
      break;
    case 1:
      myCal.add(Calendar.HOUR, prevCount*-1);
      break;
    case 2:
      myCal.add(Calendar.DATE, prevCount*-1);
      break;
    case 3:
      myCal.add(Calendar.DATE, 7*prevCount*-1);
      break;
    case 4:
      myCal.add(Calendar.MONTH, prevCount*-1);
      break;
    case 5:
      myCal.add(Calendar.YEAR, prevCount*-1);
      break;
    }

    delta = myCal.getTime();
    return delta;
  }

  private void calculateTimeWindow() 
  {
    // The prevTimeButton state, not m_relativeTimeRange, picks the mode; the flag is only set from
    // it here.
    if (!prevTimeButton.getState()) 
    {
      m_relativeTimeRange = false;
      // Explicit mode takes the editor dates as they are, without clamping; the editors' own
      // minimum and maximum keep them within the data range.
      m_timeWindowStart = ((DateEditor)startTime).getDate();
      m_timeWindowEnd = ((DateEditor)endTime).getDate();
    }
    else 
    {
      m_relativeTimeRange = true;
      // Relative mode ends at the current clock time and counts back m_prevCt units of unit
      // m_prevTimeLevel.
      m_timeWindowEnd = new java.util.Date();
      // Empty or non-numeric text makes Integer.parseInt throw NumberFormatException, which
      // propagates to the listener that triggered the recalculation.
      m_prevCt = Integer.parseInt(((LWTextField)prevCount).getText());
      m_timeWindowStart = calcDeltaDate(m_prevTimeLevel, m_prevCt, m_timeWindowEnd);
      // Clamps the ends to the snapshot range. Example: if now minus N units is still later than
      // m_maxDt, the end is clamped but the start is not, so the start ends up after the end and
      // isTimeWindowLegitimate rejects it.
      if (m_timeWindowEnd.after(m_maxDt))
      {
        m_timeWindowEnd = m_maxDt;
      }
      if (m_timeWindowStart.before(m_minDt))
      {
        m_timeWindowStart = m_minDt;
      }
    }
  }

  /**
   * Gets aggregate index.
   *
   * @return aggregate index
   */
  public int getAggregateIndex()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAggregateIndex");
    // Fixed value; this page keeps no aggregation list.
    return 0;
  }

  /**
   * Gets analysis container.
   *
   * @return analysis container
   */
  public VtpAnalysisCntr getAnalysisContainer()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    // Fixed null; this page has no analysis container.
    return null;
  }

   /**
   * Returns the chart frame that the class item is in, or null if not in a chart.
   *
   * @return chart frame
   */
  public VtpAnalysisChartFrame getChartFrame()
  {
    return m_parentFrame;
  }

  /**
   * Returns the class item object.
   *
   * @return VtdClass object
   */
  public VtdClass getClassV()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    // Fixed null; no VtdClass is attached to this page.
    return null;
  }

  /**
   * Returns the owner object containing this page.
   *
   * @return owner object
   */
  public VtpPerfStatsClassItem getOwner()
  {
    return m_owner;
  }

  /**
   * Runs snapID_sql twice on one statement, first for start and then for end, and returns
   * {beginId, endId}. An entry stays 0 when its minute has no snapshot. Database and
   * lost-connection errors are rethrown after the statement is closed.
   */
  public static int[] getSnapIDRange(final VtdCPSession cpSession, final long start, final long end, final int serviceId) throws Exception
  {

    VdbStatement stmt    = null;
    VdbResultSet results = null;
    // Both queries run on the CP session's auto-commit session.
    VdbAutoCommitSession autoSession = cpSession.getAutoSession();

    int[] snapID = new int[2];

    try
    {
      stmt = autoSession.createStatement(snapID_sql);
      // bindParameter takes no position, so values bind in call order; clearing first restarts
      // that order for each run.
      stmt.clearParameters();
      stmt.bindParameter(new Timestamp(start));
      stmt.bindParameter(serviceId);
      if (Vtd.DEBUG)
        Vtd.TRACE(snapID_sql);

      results = autoSession.executeQuery(stmt);
      // Only the first row is read, matching the query's rownum = 1 limit.
      if (results.next())
        snapID[0] = results.getInt(1);

      // The same statement is reused for the end time, with fresh bindings.
      stmt.clearParameters();
      stmt.bindParameter(new Timestamp(end));
      stmt.bindParameter(serviceId);
      results = autoSession.executeQuery(stmt);
      if (results.next())
        snapID[1] = results.getInt(1);

      stmt.close();
    }
    catch (VdbSQLException vsqle)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated");
      stmt.close();

      // Rethrown to the caller; actionPerformed shows it in its error box.
      throw vsqle;
    }
    catch (VdbLostConnectionException dlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated");
      stmt.close();

      throw dlce;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

    if (Vtd.DEBUG)
    {
      // Debug trace of the resolved ids; a 0 here means no snapshot matched that window end.
      Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : snap_begin_id = " + snapID[0]);
      Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : snap_end_id = " + snapID[1]);
    }

    return snapID;
  }

  private EwtComponent initButtonPanel()
  {
    // Command panel holding the button bar; it is placed inside a wrapper at the end of this
    // method.
    m_commandPanel = new EwtComponent();

    FixedBorderPainter border = new FixedBorderPainter(10, 0, 0, 0);
    m_commandPanel.setBorderPainter(border);

    BorderLayout pb = new BorderLayout(5, 0);
    m_commandPanel.setLayout(pb);

    // Create the button bar with the corresponding
    // buttons.
    ButtonBar bbar = new ButtonBar();
    bbar.setAlignment(2);

    m_showButton = new PushButton(PERF_SHOW_REPORT);
    bbar.add(m_showButton);
    // This page listens to both buttons, and actionPerformed tells them apart by event source.
    m_showButton.addActionListener(this);

    m_publishButton = new PushButton(PERF_PUBLISH);
    bbar.add(m_publishButton);
    m_publishButton.addActionListener(this);

    m_commandPanel.add(BorderLayout.WEST, bbar);

    // Both buttons start enabled; no method here disables them later.
    m_showButton.setEnabled(true);
    m_publishButton.setEnabled(true);

    m_buttonPanel = bbar;

    EwtComponent returnMe = new EwtComponent();
    BorderLayout mainLayout = new BorderLayout();
    returnMe.setLayout(mainLayout);
    // Putting the command panel in the East slot of a BorderLayout wrapper pushes the buttons to
    // the right edge of the page's South area.
    returnMe.add("East", m_commandPanel);

    return returnMe;
  }

  /**
   * Initialize the contents of the form.
   */

  private EwtComponent initPublishPage()
  {
    // The publish panel keeps this page and the context and builds its own component; the field is
    // kept so publishReport and showReport can reach it later.
    m_publishPanel = new VtpPerfStatsPublishPanel(this, m_appContext);
    return m_publishPanel.initPublishPage();
  }

  private EwtComponent initReportPage()
  {
    // Word-wrapped text shown above the time-window controls.
    VtpAnalysisClassDetailsPage.ConstrainedMLLabel timeSpecInfo = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("7124"));
    EwtComponent iPanel = new EwtComponent();
    iPanel.setLayout(new BorderLayout());
    iPanel.add(timeSpecInfo);

    LWLabel pLabel = new LWLabel(VtpStr.getMessage("7128"));
    // The shared group makes the two checkboxes behave as radio buttons; start/end is selected at
    // first.
    LWCheckboxGroup cGroup = new LWCheckboxGroup();
    prevTimeButton = new LWCheckbox(VtpStr.getMessage("7129"), cGroup, false);
    startEndButton = new LWCheckbox(SPECIFY_START_END, cGroup, true);

    int serviceId = getOwner().getServiceItem().getService().getId();
    try
    {
      // The snapshot range is read before the editors are created, because the editors are built
      // and bounded with these dates.
      java.util.Date[] minmax = setDateRange(((VtdServiceCtnrTreeItem) ((DTreeBaseItem)getOwner().getServiceItem()).getParent()).getCPSession(), serviceId);
      m_minDt = minmax[0];
      m_maxDt = minmax[1];
    }
    catch (Exception ex)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.initReportPage : Exception generated");
      // On failure the error is shown and the range falls back to the two years ending now
      // (calcDeltaDate field 5, count 2), so the editors still get non-null bounds.
      VtdUtil.displayErrorBox(this, ex, ex.toString());
      m_maxDt = new java.util.Date();
      m_minDt = calcDeltaDate(5, 2, m_maxDt);
    }
    // Each editor starts at one end of the full range: start at the earliest snapshot, end at the
    // latest, both kept within the same bounds.
    startTime = new VtdDateEditor(m_minDt);
    ((DateEditor)startTime).setDateFormat(Vtd.getTimeFormat());
    ((DateEditor)startTime).setMaximumDate(m_maxDt);
    ((DateEditor)startTime).setMinimumDate(m_minDt);
    endTime = new VtdDateEditor(m_maxDt);
    ((DateEditor)endTime).setDateFormat(Vtd.getTimeFormat());
    ((DateEditor)endTime).setMaximumDate(m_maxDt);
    ((DateEditor)endTime).setMinimumDate(m_minDt);

    thruLabel        = new LWLabel(VtpStr.getMessage("7106"));
    thruLabel.setLabelFor(endTime);

    // The most-recent row is label, count field and unit choice; the count starts at the interface
    // constant ONE.
    prevLabel        = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
    prevCount        = new VtpNumericLWTextField();
    prevLabel.setLabelFor(prevCount);
    prevChoice       = new LWChoice();

    ((LWTextComponent)prevCount).setText(VtpClassDetailsPageInterface.ONE);

    ((Component)prevCount).addKeyListener(this);
    // Listeners are attached before the defaults are applied below, so the initial selection also
    // runs the recalculation path.
    prevTimeButton.addItemListener(this);
    startEndButton.addItemListener(this);
    ((DateEditor)startTime).addPropertyChangeListener(this);
    ((DateEditor)endTime).addPropertyChangeListener(this);
    prevChoice.addItemListener(this);

    // Order must stay minutes through years to match the case indices in calcDeltaDate.
    prevChoice.addItem(PERF_MINUTES);
    prevChoice.addItem(PERF_HOURS);
    prevChoice.addItem(PERF_DAYS);
    prevChoice.addItem(PERF_WEEKS);
    prevChoice.addItem(PERF_MONTHS);
    prevChoice.addItem(PERF_YEARS);

    EwtComponent pTimePanel = new VtdGridPanel(1, 3);
    pTimePanel.setBorderPainter(new FixedBorderPainter(10, 20, 0, 0));
    ((VtdGridPanel)pTimePanel).addComp(prevLabel);
    ((VtdGridPanel)pTimePanel).addComp(prevCount, 3);
    ((VtdGridPanel)pTimePanel).addComp(prevChoice);

    EwtComponent tWindowPanel = new VtdGridPanel(1, 3);
    tWindowPanel.setBorderPainter(new FixedBorderPainter(10, 20, 10, 0));
    ((VtdGridPanel)tWindowPanel).addComp(startTime, 1);
    ((VtdGridPanel)tWindowPanel).addComp(thruLabel);
    ((VtdGridPanel)tWindowPanel).addComp(endTime, 1);

    // Four rows: the start/end checkbox, the date row, the most-recent checkbox and the
    // most-recent row.
    EwtComponent qPanel = new VtdGridPanel(4, 1, 10, 7);
    qPanel.setBorderPainter(new FixedBorderPainter(10, 20, 10, 0));
    ((VtdGridPanel)qPanel).addComp(startEndButton);
    ((VtdGridPanel)qPanel).addComp(tWindowPanel, 1);
    ((VtdGridPanel)qPanel).addComp(prevTimeButton);
    ((VtdGridPanel)qPanel).addComp(pTimePanel);
    // Wraps the time controls in a group box titled with pLabel.
    GroupBoxContainer qPanelWrapper = new GroupBoxContainer(pLabel, qPanel);

    EwtComponent cPanel = new EwtComponent();
    FixedBorderPainter cBorder = new FixedBorderPainter(10, 10, 0, 10);
    cPanel.setBorderPainter(cBorder);
    BorderLayout cb = new BorderLayout(0, 5);
    cPanel.setLayout(cb);
    cPanel.add("North", iPanel);
    cPanel.add("South", qPanelWrapper);

    EwtComponent mainPanel = new EwtComponent();
    FixedBorderPainter mainBorder = new FixedBorderPainter(10, 10, 0, 10);
    mainPanel.setBorderPainter(mainBorder);
    BorderLayout mb = new BorderLayout(0, 5);
    mainPanel.setLayout(mb);
    mainPanel.add("North", cPanel);

    // The checkbox states are set explicitly after layout, so explicit start/end is the default
    // mode.
    startEndButton.setState(true);
    prevTimeButton.setState(false);

    // Selects the unit that matches the initial m_prevTimeLevel, index 2.
    prevChoice.select(m_prevTimeLevel);

    // Enables the date editors, disables the relative controls and computes the first window, so
    // m_timeWindowStart and m_timeWindowEnd are set before any button is clicked.
    setTimeWindowSelection(startEndButton);

    return mainPanel;
  }

  /**
   * Checks whether this analysis mode is active.
   *
   * @return true if yes, otherwise false
   */
  public boolean isAnalysisMode()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.isAnalysisMode");
    // Fixed true, so keyReleased always recomputes the window for the count field.
    return true;
  }

  /**
   * Checks whether this page has changed.
   *
   * @return always false
   */
  public boolean isChanged()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.isChanged");
    // Fixed false; this page never reports unsaved changes.
    return false;
  }

  private boolean isTimeWindowLegitimate()
  {
    // Only an end strictly before the start is rejected; equal ends pass with an elapsed time of
    // 0.
    if (m_timeWindowEnd.before(m_timeWindowStart))
    {
      // The message shown depends on the mode, relative or explicit, in which the window was
      // built.
      if (!prevTimeButton.getState())
        m_appContext.MessageBox(VtpStr.formatMessage("0164"), 1032);
      else
        m_appContext.MessageBox(VtpStr.formatMessage("0170"), 1032);
      return false;
    }
    else
    {
      // Whole seconds between the ends, with milliseconds truncated by integer division. Example:
      // a 90-minute window gives 5400.
      m_elapsedTime = (m_timeWindowEnd.getTime() - m_timeWindowStart.getTime())/1000;
      return true;
    }
  }

  /**
   * Invoked when an item has changed.
   *
   * @param ie ie
   */
  public void itemStateChanged(ItemEvent ie)
  {
    // Both mode checkboxes route to setTimeWindowSelection, which toggles the enabled controls by
    // source.
    if (ie.getSource() == prevTimeButton || ie.getSource() == startEndButton)
    {
      setTimeWindowSelection(ie.getSource());
    }
    else if (ie.getSource() == prevChoice)
    {
      // The index is stored before recomputing, so calcDeltaDate uses the newly chosen unit.
      m_prevTimeLevel = prevChoice.getSelectedIndex();
      setTimeWindowLabel();
    }
  }

  /**
   * Invoked when a key is pressed.
   *
   * @param ke ke
   */
  public void keyPressed(KeyEvent ke)
  {
  }

  /**
   * Invoked when a key is released.
   *
   * @param ke ke
   */
  public void keyReleased(KeyEvent ke)
  {
    // The key release is used because by then the count field's text includes the typed character.
    if (isAnalysisMode())
    {
      if (ke.getSource() == prevCount)
      {
        setTimeWindowLabel();
      }
    }
  }

  /**
   * Invoked when a key is typed.
   *
   * @param ke ke
   */
  public void keyTyped(KeyEvent ke)
  {
  }

  /**
   * This method is called whenever a bound property is changed.
   *
   * @param pce - A PropertyChangeEvent object describing the event source
   *            and the property that has changed.
   * @see PropertyChangeEvent
   * @see java.beans.PropertyChangeListener
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
    // A change to any property of either editor, not only its date, triggers a recalculation.
    if (pce.getSource() == startTime || pce.getSource() == endTime)
    {
      setTimeWindowLabel();
    }
  }

  private void publishReport()
  {
    // The busy cursor is set on the owner's frame while publishing runs.
    BufferedFrame frame = getOwner().getFrame();
    Cursor previousCursor = null;
    try
    {
      previousCursor = Vtd.setBusy(frame);
      // Publishing itself is done by the publish panel created in initPublishPage.
      m_publishPanel.publishReport();
    }
    catch (Throwable t)
    {
      // Errors are shown in an error box whose message includes the throwable's text.
      VtdUtil.displayErrorBox(this,
                              t,
                              VtpStr.formatMessage("0022", new Object[]{
        t.toString()
      }),
                              true, true);
    }
    finally
    {
      Vtd.resetBusy(this, previousCursor);
    }

  }

  /**
   * Selects all the CP data.
   *
   * @param flag flag
   * @return true if successful, otherwise false
   */
  public boolean selectCPData(boolean flag)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
    // Fixed false; this page selects no CP data.
    return false;
  }

  public boolean selectCPData(boolean flag, boolean printThruComment)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
    // Same fixed false as the one-argument overload.
    return false;
  }

  /**
   * Set addToChart.
   *
   * @param flag flag
   */
  public void setAddToChart(boolean flag)
  {
    // Only traces; this page keeps no add-to-chart state.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setAddToChart");
  }

  /**
   * Ignores the changed flag.
   *
   * @param flag flag
   */
  public void setChanged(boolean flag)
  {
  }

  /**
   * Sets VtpAnalysisClass details.
   *
   * @param vtpclassitem vtpclassitem
   * @param cpSession    cpSession
   * @param vtdclass     vtdclass
   * @param vector       vector
   * @param vector1      vector1
   * @param vtpanalysisclass vtpanalysisclass
   * @throws VtdException VtdException
   */
  public void setClassInfo(VtpClassItem vtpclassitem, VtdCPSession cpSession, VtdClass vtdclass, Vector vector,
                           Vector vector1, VtpAnalysisClass vtpanalysisclass)
    throws VtdException
  {
    // Only traces; the class information passed in is not stored.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setClassInfo");
  }

  /**
   * Returns {earliest, latest} snapshot timestamps for the service, each moved back to the start
   * of its minute by subtracting its seconds field. Milliseconds stay as they are: 10:42:37.250
   * becomes 10:42:00.250. Database and lost-connection errors are rethrown after the statement is
   * closed.
   */
  public static java.util.Date[] setDateRange(final VtdCPSession cpSession, final int serviceId) throws Exception
  {

    VdbStatement stmt    = null;
    VdbResultSet results = null;
    VdbAutoCommitSession autoSession = cpSession.getAutoSession();

    java.util.Calendar myCal = new java.util.GregorianCalendar();
    java.util.Date[] myDates = new java.util.Date[2];
    try
    {
      // An aggregate over the service's snapshots; only the first row is read.
      stmt = autoSession.createStatement("/* OracleOEM */ select min(\"Timestamp\") from VP$DBA$SGA where svc_id = ?");
      stmt.clearParameters();
      stmt.bindParameter(serviceId);

      results = autoSession.executeQuery(stmt);
      if (results.next())
      {
        myDates[0] = results.getTimestamp(1);
        myCal.setTime(myDates[0]);
        int secondsValue = myCal.get(Calendar.SECOND);
        // Subtracts the calendar's SECOND field in milliseconds, which clears the seconds but
        // leaves any milliseconds.
        long MS0 = myDates[0].getTime() - (secondsValue*1000);
        myDates[0] = new java.util.Date(MS0);
      }
      stmt.close();
    }
    catch (VdbSQLException vsqle)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated");
      stmt.close();

      throw vsqle;
    }
    catch (VdbLostConnectionException dlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated");
      stmt.close();

      throw dlce;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

    // The second query reuses the stmt variable after the first block's finally has closed it.
    try
    {
      stmt = autoSession.createStatement("/* OracleOEM */ select max(\"Timestamp\") from VP$DBA$SGA where svc_id = ?");
      stmt.clearParameters();
      stmt.bindParameter(serviceId);

      results = autoSession.executeQuery(stmt);
      if (results.next())
      {
        // Same minute truncation as for the minimum, applied to the latest timestamp.
        myDates[1] = results.getTimestamp(1);
        myCal.setTime(myDates[1]);
        int secondsValue = myCal.get(Calendar.SECOND);
        long MS0 = myDates[1].getTime() - (secondsValue*1000);
        myDates[1] = new java.util.Date(MS0);
      }
      stmt.close();
    }
    catch (VdbSQLException vsqle)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated");
      stmt.close();

      throw vsqle;
    }
    catch (VdbLostConnectionException dlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated");
      stmt.close();

      throw dlce;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

    // Index 0 holds the earliest and index 1 the latest time; an entry stays null if its query
    // returned no row.
    return myDates;
  }

  /**
   * Builds instances-related information.
   *
   * @return true if successful otherwise false
   */
  public boolean setInstances() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setInstances");
    // Fixed true; this page builds no instance information.
    return true;
  }

  /**
   * Set the Resource and Aggregation level lists if a previous chart exsits.
   *
   * @return true if successful, otherwise false
   */
  public boolean setResources()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    // Fixed true; there are no resource or aggregation lists to restore.
    return true;

  }

  private void setTimeWindowLabel() 
  {
    // Every listener path funnels through here, so the stored window reflects the controls as of
    // the last event.
    calculateTimeWindow();

    if(m_timeWindowStart == null || m_timeWindowEnd == null)
    {
      return;
    }
  }

  private void setTimeWindowSelection(Object bSource) 
  {
    // The source chooses which control group is enabled; any other source changes no enabled
    // states but still recomputes the window.
    if (bSource == prevTimeButton)
    {
      ((DateEditor)startTime).setEnabled(false);
      ((DateEditor)endTime).setEnabled(false);
      ((LWComponent)thruLabel).setEnabled(false);
      ((LWComponent)prevLabel).setEnabled(true);
      ((LWTextComponent)prevCount).setEnabled(true);
      prevChoice.setEnabled(true);
    }
    else if (bSource == startEndButton)
    {
      ((DateEditor)startTime).setEnabled(true);
      ((DateEditor)endTime).setEnabled(true);
      ((LWComponent)thruLabel).setEnabled(true);
      ((LWComponent)prevLabel).setEnabled(false);
      ((LWTextComponent)prevCount).setEnabled(false);
      prevChoice.setEnabled(false);
    }

    // Recomputes because switching mode changes which controls calculateTimeWindow reads.
    setTimeWindowLabel();
  }

  /**
   * Sets up the aggregation level list.
   *
   * @param flag - flag
   */
  public void setupAggLevel(boolean flag)
  {
    // Only traces; this page has no aggregation level list.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setupAggLevel");
  }

  /**
   * Sets up the panel.
   */

  void setupPage()
  {
    //  create the form for this data set

    Cursor lc = null;
    try
    {
      // The busy cursor covers the whole build, including the database query made by
      // initReportPage.
      lc = Vtd.setBusy(this);
      BorderLayout rbl = new BorderLayout();
      this.setLayout(rbl);

      // The buttons go in the South area and the tab panel in Center.
      EwtComponent buttonPanel = initButtonPanel();
      this.add("South", buttonPanel);

    TabPanel analysisTabPanel = new TabPanel();

    analysisTabPanel.addTabPanelListener(this);

    // The tab panel and both pages are registered under the same help topic.
    analysisTabPanel.setHelpBook(VtpHelpTopics.getHelpBook());
    analysisTabPanel.setHelpTopic("vtpdetail_panel");
    VtpHelpTopics.registerCompHelpTopic(analysisTabPanel.getName(), "vtpdetail_panel");

    // The report page is built first; it creates the time controls and the date bounds that the
    // buttons act on.
    EwtComponent reportPanel = initReportPage();
    m_reportPage = new TabPanelPage(reportPanel, PERF_REPORT);
    reportPanel.setHelpTopic("vtpdetail_panel");
    VtpHelpTopics.registerCompHelpTopic(reportPanel.getName(), "vtpdetail_panel");
    analysisTabPanel.addPage(m_reportPage);

    // The publish page is kept in a field as well as wrapped in its tab page.
    m_publishPagePanel = initPublishPage();
    m_publishPage = new TabPanelPage(m_publishPagePanel, PERF_PUBLISH);
    m_publishPagePanel.setHelpTopic("vtpdetail_panel");
    VtpHelpTopics.registerCompHelpTopic(m_publishPagePanel.getName(), "vtpdetail_panel");
    analysisTabPanel.addPage(m_publishPage);

    this.add("Center", analysisTabPanel);

    }
    finally
    {
      // Restored in finally, so a failure while building still resets the cursor.
      Vtd.resetBusy(this, lc);
    }
  }

  public void showReport()
  {
    try
    {
      VtdConsole.getEMClient();
      // The backend server is taken from the EM client; the repository session below uses the
      // console client's session key.
      VboDBServer vboDBServer = EMClient.getBackendVboDBServer();
      VdbCORBASession vdbCORBASession = null;
      if (vboDBServer != null)
      {
        vdbCORBASession = vboDBServer.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
      }

      // Creates a report definition on the backend using the repository session's username,
      // password, connect descriptor, role and the default locale string.
      VboReportDefn reportDef = VboReportDefnHelper.narrow(vboDBServer.getObjectForCreate("oracle.sysman.vbo.report.VboReportDefn", new VxxTargetCredentials(vdbCORBASession.getUsername(), vdbCORBASession.getPassword(), vdbCORBASession.getConnectDescriptor(), vdbCORBASession.getRole(), Locale.getDefault().toString())));

      String[] formattedTimes = new String[2];

      // The title and description use the dates currently shown in the editors, formatted by
      // Vtd.getTimeString.
      formattedTimes[0] = Vtd.getTimeString(((DateEditor)startTime).getDate());
      formattedTimes[1] = Vtd.getTimeString(((DateEditor)endTime).getDate());

      reportDef.setReportName(m_reportName);
      reportDef.setFolder(m_folder);
      // When a publish panel exists, its title field supplies the title; otherwise a title is
      // built from the two formatted times.
      if (m_publishPanel != null)
      {
        reportDef.setTitle(m_publishPanel.m_reportTitleField.getText());
      }
      else
      {
        m_title = VtpStr.getMessage("7313", formattedTimes);
        reportDef.setTitle(m_title);
      }
      // Marks the definition as a published, generic database report drawn by VtpElementRenderer.
      reportDef.setReportType("oracle_sysman_report_database");
      reportDef.setDescription(VtpStr.getMessage("7307", formattedTimes));
      reportDef.setPublished(true);
      reportDef.setIsGeneric(true);
      String[] renderers = new String[1];
      renderers[0] = "oracle.sysman.vtp.VtpElementRenderer";
      reportDef.setRenderers(renderers);

      String targetType = "";
      if (m_serviceType.equals("Node"))
      {
        targetType = "oracle_sysman_node";
      }
      else if (m_serviceType.equals("Database"))
      {
        targetType = "oracle_sysman_database";
      }
      targetType.toLowerCase();

      // One info source, built from the service's label and the service type from
      // VtpPerfStatsPackRes.
      VdnTarget[] infoSource = new VdnTarget[1];
      infoSource[0] = new VdnTarget(m_serviceName, m_serviceType);
      reportDef.setInfoSources(infoSource);

      // Generates the report in memory, with perfRptClient as the client the generator works with.
      InMemoryReportGenerator reportElementHelper = new InMemoryReportGenerator(VtdConsole.getEMClient(), perfRptClient);
      reportElementHelper.generateReport(reportDef, true);
      // Confirmation message shown once generation returns without an exception.
      m_appContext.MessageBox(VtpStr.getMessage("0167"), 2056);

    }
    catch (Exception ex)
    {
      // Exceptions here are only printed to the stack trace, so actionPerformed's error box is not
      // shown for failures inside showReport.
      ex.printStackTrace();
    }
  }

  /**
   * Invoked when a tab panel selection has changed.
   *
   * @param tabPanelPageEvent event
   */
  public void tabPanelSelectionChanged(TabPanelEvent tabPanelPageEvent)
  {

  }

  /**
   * Invoked when a tab panel selection is changing.
   *
   * @param tabPanelPageEvent event
   */
  public void tabPanelSelectionChanging(TabPanelEvent tabPanelPageEvent)
  {

  }
}
