/*
 * Shows one chart component inside a panel. The constructor builds the pop-up menu adapter, an
 * optional state indicator and an optional border from the chart parameters, then creates the
 * chart and registers itself as the runtime data's data listener. Chart type, orientation,
 * dataset, resources and the paused, recording and alive flags live in the runtime data's chart
 * attributes, which this panel reads and writes instead of keeping copies. Samples and label
 * changes arrive through the data listener methods and are pushed into the chart, while mouse
 * events come back through the chart event methods. Collection state changes go to the state
 * listener when one is set and otherwise to the menu adapter; errors end the collection before
 * they are shown.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.PopupMenu;
import java.io.FileOutputStream;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChart;
import oracle.sysman.vtm.chart.VtmChartEventListener;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmDiagPopupListener;
import oracle.sysman.vtm.chart.VtmDiagState;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dialog.VtmInstSelDlg;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpPMAnalysisDrilldown;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * One chart of a performance display: shows the chart component made for the chart type of its
 * runtime data, runs that data's collection, and passes new data, clicks, drilldowns, callbacks
 * and state changes on to its display frame or state listener.
 */
public class VtmChartPanel extends VtdPrintablePanel
  implements VtmChartPanelInterface, VtmChartDataListener, VtmChartEventListener
{
  private VtdAppContext m_appContext;
  private VtmChartRuntimeData m_chartRT;
  private VtmDisplayFrame m_displayFrame;
  private boolean m_observing;
  /**
   * Set by a composite panel holding this one; getHighlightPanel asks it which panel to highlight.
   */
  private VtmCompositeChartPanel m_parentPanel = null;
  private VtmChart m_chart = null;
  private PopupMenu m_popup;
  private VtmChartMenuAdapter m_menuAdapter;
  /**
   * Created by the constructor only when observing and the parameters ask for state, or later on
   * demand by getGroupDiagState.
   */
  private VtmDiagState m_diagState = null;
  /**
   * Null when there is no title, no border and no state indicator.
   */
  private VtmChartPanelBorder m_border = null;
  /**
   * When set, it receives state changes, errors and clicks in place of the menu adapter or display
   * frame.
   */
  private VtmChartStateListener m_stateListener = null;
  /**
   * Told after each sample is shown; addDataListener keeps out duplicates.
   */
  private Vector m_dataListeners = new Vector();
  /**
   * Consumed by processNewData, which stops the collection after one sample.
   */
  private boolean m_manualRefresh = false;
  private boolean m_doubleBuffer = true;

  /**
   * Registering as the data listener comes last, so no sample or label callback can reach the
   * panel before its chart exists.
   */
  public VtmChartPanel(VtdAppContext appContext, VtmChartRuntimeData chartRT,
                       VtmDisplayFrame frame, boolean observing) throws Exception
  {
    m_appContext = appContext;
    m_chartRT = chartRT;
    m_displayFrame = frame;
    m_observing = observing;
    setLayout(new BorderLayout(0, 0));

    VtmChartParams params = chartRT.getChartParams();
    if (params.getSupported(VtmChartParams.S_NMARGIN))
      setBorderPainter(params.getMargin());

    // An AWT pop-up menu must be added to a component before it can be shown on it.
    m_popup = new PopupMenu();
    add(m_popup);
    m_menuAdapter = new VtmChartMenuAdapter(this, m_popup, true, appContext);

    if (observing && params.getSupported(VtmChartParams.S_NSHOW_STATE))
      m_diagState = new VtmDiagState(this, new VtmDiagPopupListener(this));

    String title = params.getSupported(VtmChartParams.S_NBORDER_LABEL) ? chartRT.getTitle() : null;
    boolean showBorder = params.getSupported(VtmChartParams.S_NSHOWBORDER);
    // The border is made when any of title, border or state indicator is wanted, but its frame is
    // drawn only for charts that are not strip charts.
    if (title != null || showBorder || m_diagState != null)
      m_border = new VtmChartPanelBorder(title, this, false,
                                         (m_diagState == null) ? null : m_diagState.getStateMenu(),
                                         showBorder && getChartAttrs().m_chartType != VtmChartAttr.STRIP_CHART,
                                         params.getTitleOrient());

    createChart();
    // Called after createChart, so the new chart also gets the background colour.
    setBackgroundColor(params.getBackgroundColor());
    chartRT.setChartDataListener(this);
  }

  /**
   * Builds a fresh chart for the current chart type, both at construction and on a type switch.
   * Resources and their names are read from the runtime only when the attributes have none, so a
   * type switch keeps the existing ones.
   */
  private void createChart() throws Exception
  {
    VtmChartAttr attrs = getChartAttrs();
    // The chart is configured before the first labels and sample arrive: with the runtime's
    // resources and an empty sample.
    if (attrs.m_resources == null)
    {
      attrs.m_resources = m_chartRT.getDisplayedResources(true);
      attrs.m_resourceNames = new Vector();
      for (int i = 0; i < attrs.m_resources.size(); i++)
        attrs.m_resourceNames.addElement(((VtdResource) attrs.m_resources.elementAt(i)).getLabel());
    }
    if (attrs.m_dataset == null)
      attrs.m_dataset = new Vector();
    m_chart = VtmChartFactory.getChart(attrs.m_chartType, true, m_appContext);
    m_chart.setAppContext(m_appContext);
    m_chart.initChart(m_chartRT);
    m_chart.addChartEventListener(this);
    if (m_chart.supportsOrientation())
      m_chart.setOrientation(attrs.m_orientation);
    add("Center", m_chart.getChartComponent());
    // Always true after the line above: a chart made by a type switch replays the last stored
    // sample, and a new one gets the empty Vector.
    if (attrs.m_dataset != null)
      m_chart.processNewData(attrs.m_dataset);
  }

  // ---- VtmChartPanelInterface

  public void setHighlight(boolean highlight)
  {
    // Stored in the attributes as well, so the highlight state belongs to the runtime data rather
    // than to this panel.
    getChartAttrs().m_highlight = highlight;
    if (m_border != null)
      m_border.setSelected(highlight);
  }

  public void setBackgroundColor(Color color)
  {
    if (color == null)
      return;
    setBackground(color);
    if (m_chart != null)
      m_chart.setBackground(color);
  }

  public Component getLayoutComponent()
  {
    // The component a layout should place: the border when one exists, otherwise this panel.
    return (m_border != null) ? (Component) m_border : this;
  }

  public void setNetchartsPainting(boolean paint)
  {
    m_chart.setNetchartsPainting(paint);
  }

  public void addDataListener(VtmDataProcessedListener listener)
  {
    if (!m_dataListeners.contains(listener))
      m_dataListeners.addElement(listener);
  }

  public boolean supportsCP()
  {
    // Needs a service type enabled for CP, a chart that is not user-defined and one still alive;
    // destroyChart makes it false.
    return m_chartRT.getService().getServiceType().isEnabledForCP()
        && !m_chartRT.isUserDefined() && getChartAttrs().m_isAlive;
  }

  public VtmChartPanel getFirstSelectablePanel()
  {
    return this;
  }

  public Vector getTools(VtdResource resource, String labelColumn)
  {
    try
    {
      Vector tools = m_chartRT.getVtdChart().getCallbacks(resource, labelColumn);
      // Never returns null: a null result or an error, after its dialog, gives an empty Vector, so
      // callers can iterate without checks.
      return (tools == null) ? new Vector() : tools;
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e);
      return new Vector();
    }
  }

  public Vector getDrilldowns(VtdResource resource, String labelColumn)
  {
    try
    {
      Vector drilldowns = m_chartRT.getDrilldowns(resource, labelColumn);
      return (drilldowns == null) ? new Vector() : drilldowns;
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e);
      return new Vector();
    }
  }

  public VtmDisplayFrame getDisplayFrame()
  {
    return m_displayFrame;
  }

  public void setDisplayFrame(VtmDisplayFrame frame)
  {
    m_displayFrame = frame;
  }

  // ---- accessors

  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }

  public VtmChartRuntimeData getChartRuntimeData()
  {
    return m_chartRT;
  }

  public VtmChartAttr getChartAttrs()
  {
    return m_chartRT.getChartAttrs();
  }

  public VtmChart getChart()
  {
    return m_chart;
  }

  public VtmChartMenuAdapter getChartMenuAdapter()
  {
    return m_menuAdapter;
  }

  public VtmDiagState getDiagState()
  {
    return m_diagState;
  }

  public VtmDiagState getGroupDiagState()
  {
    // Created lazily once; later calls share the same state object.
    if (m_diagState == null)
      m_diagState = new VtmDiagState(this, new VtmDiagPopupListener(this));
    return m_diagState;
  }

  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

  public int getInterval()
  {
    return m_chartRT.getTimerCurrent();
  }

  public Component getParentPanel()
  {
    return m_parentPanel;
  }

  public void setParentPanel(VtmCompositeChartPanel parent)
  {
    m_parentPanel = parent;
  }

  public VtmChartPanelInterface getHighlightPanel()
  {
    // Falls back to this panel when there is no parent or the parent returns null.
    VtmChartPanelInterface panel = (m_parentPanel == null) ? null : m_parentPanel.getHighlightPanel(this);
    return (panel == null) ? this : panel;
  }

  public String getRowInstName(VtdDataRow row)
  {
    return (row == null) ? null : row.getInstance();
  }

  public void setChartStateListener(VtmChartStateListener listener)
  {
    m_stateListener = listener;
  }

  public void setSummaryReportInfo(VtmReportInfoInterface info)
  {
    m_menuAdapter.setSummaryReportInfo(info);
  }

  public void setUseDoubleBuffer(boolean doubleBuffer)
  {
    m_doubleBuffer = doubleBuffer;
  }

  public boolean isDoubleBuffered()
  {
    return m_doubleBuffer;
  }

  public void disableMenus()
  {
    m_menuAdapter.disableMenus();
  }

  public void deselect()
  {
    m_chart.deselect();
    setHighlight(false);
  }

  public void refreshTitle()
  {
    if (m_border != null && m_chartRT.getChartParams().getSupported(VtmChartParams.S_NBORDER_LABEL))
      m_border.setTitle(m_chartRT.getTitle());
  }

  // ---- chart type and orientation

  public void setChartType(int chartType)
  {
    // Does nothing when the type is unchanged.
    VtmChartAttr attrs = getChartAttrs();
    if (attrs.m_chartType == chartType)
      return;
    attrs.m_chartType = chartType;
    // The old chart is detached and destroyed before its component leaves the panel, then
    // createChart builds the new one in its place.
    m_chart.removeChartEventListener();
    m_chart.destroyChart();
    remove(m_chart.getChartComponent());
    try
    {
      createChart();
    }
    catch (Exception e)
    {
      VtdUtil.displayErrorBox(this, e);
      return;
    }
    setBackgroundColor(m_chartRT.getChartParams().getBackgroundColor());
    // Lays out again so the new chart component gets its size.
    validate();
  }

  public int getChartOrientation()
  {
    return getChartAttrs().m_orientation;
  }

  public void setChartOrientation(int orientation) throws Exception
  {
    getChartAttrs().m_orientation = orientation;
    m_chart.setOrientation(orientation);
  }

  public boolean supportsOrientation()
  {
    return m_chart.supportsOrientation();
  }

  // ---- collection

  public void startCollection()
  {
    startCollection(false);
  }

  /** With initial set, a chart whose parameters say it starts paused stays paused. */
  public void startCollection(boolean initial)
  {
    VtmChartAttr attrs = getChartAttrs();
    // With initial set and start-paused supported, the chart is only marked paused and its state
    // reported; collection is not started.
    if (initial && m_chartRT.getChartParams().getSupported(VtmChartParams.S_NSTART_PAUSED))
    {
      attrs.m_timerPaused = true;
      fireStateChanged();
      return;
    }
    try
    {
      m_chartRT.startCollection();
      // The paused flag is cleared only after the runtime starts; on failure handleError ends the
      // collection, marks it paused and informs the state listener or frame.
      attrs.m_timerPaused = false;
    }
    catch (VtdException e)
    {
      handleError(e);
      return;
    }
    fireStateChanged();
  }

  public void stopCollection()
  {
    m_chartRT.endCollection();
    getChartAttrs().m_timerPaused = true;
    fireStateChanged();
  }

  /** The next sample that arrives pauses the collection again. */
  public void startManualRefresh()
  {
    // Only sets the flag; a sample has to arrive, so collection must be running for it to act.
    m_manualRefresh = true;
  }

  public void setCollectionParams(VtmAllParamsPanel params) throws VtdException
  {
    // Only when updateChartRuntime returns true is a running collection restarted and the state
    // reported; a paused chart keeps its new parameters until started.
    if (params.updateChartRuntime(m_chartRT))
    {
      if (!getChartAttrs().m_timerPaused)
        m_chartRT.restartCollection();
      fireStateChanged();
    }
  }

  public boolean isAllowedSetOptions()
  {
    VtmChartAttr attrs = getChartAttrs();
    return m_chartRT.isCollectionParamSupported() && attrs.m_isAlive && !attrs.m_isRecording;
  }

  public boolean isAllowedStartRecord()
  {
    VtmChartAttr attrs = getChartAttrs();
    return attrs.m_isAlive && !attrs.m_isRecording;
  }

  public boolean isRecording()
  {
    return getChartAttrs().m_isRecording;
  }

  public void startRecording()
  {
    // Only flips the flag and reports it; whatever does the recording reads isRecording.
    getChartAttrs().m_isRecording = true;
    fireStateChanged();
  }

  public void stopRecording()
  {
    getChartAttrs().m_isRecording = false;
    fireStateChanged();
  }

  /** Clears the data shown, e.g. before a playback starts again. */
  public void reset() throws Exception
  {
    // Nulling the dataset makes isReportReady false until the next sample; the chart gets an empty
    // Vector, not null.
    getChartAttrs().m_dataset = null;
    m_chart.processNewData(new Vector());
  }

  public Vector forceInstanceSelection(boolean force, String frameTitle, String msgId)
  {
    try
    {
      Vector all = m_chartRT.getAllInstances();
      // Returns null when there are no instances or on error, and the single instance without a
      // dialog unless force is set.
      if (all == null || all.size() == 0)
        return null;
      if (!force && all.size() == 1)
        return all;
      VtmInstSelDlg dialog = new VtmInstSelDlg(getFrame(), all, 1, null, frameTitle);
      if (msgId != null)
        dialog.setTitle(VtmMessage.getMessage(msgId));
      dialog.setVisible(true);
      // The selection is read after setVisible returns.
      return dialog.getSelectedInstances();
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e);
      return null;
    }
  }

  // ---- drilldowns and callbacks

  public static VtdChart lookupVtdChart(VtdCartridge cartridge, int chartId, int classId)
    throws VtdException
  {
    VtdClass cls = cartridge.lookupClass(classId);
    // Null when the cartridge has no such class; otherwise whatever findChart returns for the id.
    return (cls == null) ? null : cls.findChart(chartId);
  }

  public void processDrilldown(VtdChart drilldown, VtdDataRow row, String instName,
                               VtdResource resource)
  {
    // The busy cursor is restored in the finally block whatever the outcome.
    Cursor cursor = Vtd.setBusy(this);
    try
    {
      VtmDisplayData displayData = VtmWinMan.findDisplayData(drilldown);
      // Reuses display data already registered for this drilldown chart, and registers new data
      // only when none is found.
      if (displayData == null)
      {
        displayData = new VtmDisplayData(drilldown);
        VtmWinMan.addDisplay(displayData);
      }
      VtmChartRuntimeData target = null;
      // For a single chart, the target runtime is built from the display's first chart and given
      // this chart's collection context, clicked row, instance and resource; for a chart group the
      // target stays null.
      if (!drilldown.isChartGroup())
      {
        target = new VtmChartRuntimeData(
                       (oracle.sysman.vtm.dgData.VtmChartData) displayData.getCharts().firstElement(), null);
        target.setCollectionContext(m_chartRT.getVtdChartRuntime(), m_chartRT.getCollectedInstances(),
                                    row, instName, resource);
      }
      VtmWinMan.launch(m_appContext, displayData, target, null);
    }
    catch (Throwable t)
    {
      // Any failure, Throwable included, is shown with the drilldown's label and not passed on.
      VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0124", new Object[] { drilldown.getLabel() }));
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }
  }

  public void processCallback(VtdTool tool, VtdDataRow row, String instName, VtdResource resource)
  {
    Cursor cursor = Vtd.setBusy(this);
    try
    {
      // Holds the instance name when one is given, and is empty otherwise.
      Vector selection = new Vector();
      if (instName != null)
        selection.addElement(instName);
      tool.execute(m_chartRT.getVPClient(), m_chartRT.getService(), selection, row, instName, resource);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0124", new Object[] { tool.getLabel() }));
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }
  }

  public void toolbarDrilldown(int chartId, int classId) throws VtdException
  {
    // Uses the chart's current row, instance and resource context and does nothing when no chart
    // is found; lookup errors propagate to the caller, unlike in toolbarCallback.
    VtdChart drilldown = lookupVtdChart(m_chartRT.getVtdChart().getClassV().getCartridge(), chartId, classId);
    if (drilldown != null)
      processDrilldown(drilldown, m_chart.getDataRowContext(), m_chart.getInstanceContext(),
                       m_chart.getResourceContext());
  }

  public void toolbarCallback(int callbackId)
  {
    try
    {
      VtdTool tool = m_chartRT.getVtdChart().lookupTool(callbackId);
      if (tool != null)
        processCallback(tool, m_chart.getDataRowContext(), m_chart.getInstanceContext(),
                        m_chart.getResourceContext());
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e);
    }
  }

  public void launchCPDrilldown()
  {
    try
    {
      VtpPMAnalysisDrilldown.startDrilldown(null, getFrame(), m_chartRT.getVtdChartRuntime(),
                                            m_chartRT.getAllInstances(), m_appContext);
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e);
    }
  }

  // ---- reports

  public boolean isReportReady()
  {
    return getChartAttrs().m_dataset != null;
  }

  public String getTargetHeader(String targetName, String targetType)
  {
    // For name DB1 and type Database this yields <H2>DB1 (Database)</H2> and a newline.
    return "<H2>" + targetName + " (" + targetType + ")</H2>\n";
  }

  /** Writes this chart's title and its last sample as an HTML table into the report. */
  public void reportChart(String timeStamp, int index, String pathPrefix, String fileName,
                          FileOutputStream report, boolean singleReport) throws Exception
  {
    VtmChartAttr attrs = getChartAttrs();
    StringBuffer html = new StringBuffer();
    html.append("<H3>").append(m_chartRT.getTitle()).append("</H3>\n");
    // Header row: the instance column label first, then one column per resource name.
    html.append("<TABLE BORDER=1>\n<TR><TH><font size=2>").append(attrs.m_instColLabel).append("</TH>");
    if (attrs.m_resourceNames != null)
      for (int i = 0; i < attrs.m_resourceNames.size(); i++)
        html.append("<TH><font size=2>").append(attrs.m_resourceNames.elementAt(i)).append("</TH>");
    html.append("</TR>\n");
    if (attrs.m_dataset != null)
      html.append(m_chart.generateReportTableData());
    html.append("</TABLE>\n");
    // getBytes without an argument encodes with the platform default charset.
    report.write(html.toString().getBytes());
  }

  // ---- VtmChartDataListener

  public void processNewData(Vector rows, long timestamp)
  {
    // Stored before the chart is updated, so isReportReady and a later createChart see the sample
    // even if the chart fails on it.
    getChartAttrs().m_dataset = rows;
    try
    {
      m_chart.setTimestamp(timestamp);
      m_chart.processNewData(rows);
    }
    catch (Throwable t)
    {
      // On failure the collection ends and neither the state listener nor the data listeners hear
      // of this sample.
      handleError(t);
      return;
    }
    if (m_stateListener != null)
      m_stateListener.updateTimestamp(timestamp);
    for (int i = 0; i < m_dataListeners.size(); i++)
      ((VtmDataProcessedListener) m_dataListeners.elementAt(i)).newDataProcessed(this);
    // A manual refresh ends here: the flag is cleared and the collection stopped once one sample
    // has been shown and announced.
    if (m_manualRefresh)
    {
      m_manualRefresh = false;
      stopCollection();
    }
  }

  public void processNewLabels(VtdLabelList labels)
  {
    try
    {
      // The runtime takes the new labels first, so the resources read back reflect them.
      m_chartRT.chartConfigChanged(labels);
      VtmChartAttr attrs = getChartAttrs();
      attrs.m_resources = m_chartRT.getDisplayedResources(true);
      Vector names = new Vector();
      Vector all = labels.Labels();
      // The labels are the instance's, the timestamp's, then the resources'.
      for (int i = 2; i < all.size(); i++)
        names.addElement(all.elementAt(i));
      attrs.m_resourceNames = names;
      m_chart.updateConfiguration();
    }
    catch (Throwable t)
    {
      handleError(t);
    }
  }

  public void handleBadData(VtdBadDataException e)
  {
    handleError(e);
  }

  public void OnCallbackStatus(VtdCallbackStatus status)
  {
    // Successful callbacks stay silent; a failure shows its status text.
    if (!status.isSuccessful())
      VtdUtil.displayErrorBox(this, status.getStatusText());
  }

  public void handleError(Throwable t)
  {
    // Stops collection and marks the chart paused before the listener or frame is told, so both
    // see the paused state.
    m_chartRT.endCollection();
    getChartAttrs().m_timerPaused = true;
    if (m_stateListener != null)
      m_stateListener.handleError(this);
    else if (m_displayFrame != null)
      m_displayFrame.handleError(this);
    VtdUtil.displayErrorBox(this, t);
  }

  public void OnIntervalExceeded(int prevInterval)
  {
    // Proposes twice the current interval: a timer of 15 gives 30.
    if (m_stateListener != null)
      m_stateListener.updateRefreshRate(2 * getInterval());
    else if (m_displayFrame != null)
      m_displayFrame.updateRefreshRate(2 * getInterval());
  }

  // ---- VtmChartEventListener

  public void leftClick()
  {
    // Focus is requested only when the panel belongs to a display frame.
    if (m_displayFrame != null)
      requestFocus();
  }

  public void leftClick(int x, int y, Component clicked, VtdResource resource, String column,
                        VtdDataRow row)
  {
    leftClick();
    if (m_stateListener != null)
      m_stateListener.chartStateChanged(this, resource, column, row);
    else if (m_displayFrame != null)
      m_displayFrame.chartStateChanged(this, resource, column, row);
  }

  public void doubleClick(int x, int y, Component clicked, VtdResource resource, String column,
                          VtdDataRow row)
  {
    // Only the first drilldown is launched; with none, a double click does nothing.
    Vector drilldowns = getDrilldowns(resource, column);
    if (drilldowns.size() > 0)
      processDrilldown((VtdChart) drilldowns.firstElement(), row, getRowInstName(row), resource);
  }

  public void rightClick(int x, int y, Component clicked, VtdResource resource, String column,
                         VtdDataRow row)
  {
    if (m_chartRT.getChartParams().getSupported(VtmChartParams.S_NHIDE_POPUP_MENU))
      return;
    m_menuAdapter.setMenuState(this, resource, column, row);
    Component c = (clicked == null) ? this : clicked;
    int px = x, py = y;
    // Converts the click from the clicked child's coordinates to this panel's by adding each
    // ancestor's offset: a click at (5,5) in a child at (10,20) shows the menu at (15,25).
    for (; c != null && c != this; c = c.getParent())
    {
      px += c.getX();
      py += c.getY();
    }
    m_popup.show(this, px, py);
  }

  // ---- life cycle

  private void fireStateChanged()
  {
    // The menu adapter is told only when there is no state listener.
    if (m_stateListener != null)
      m_stateListener.chartStateChanged(this);
    else
      m_menuAdapter.chartStateChanged(this);
  }

  /** Stops the collection and releases the chart; with dispose set, the runtime data as well. */
  public void destroyChart(boolean dispose)
  {
    VtmChartAttr attrs = getChartAttrs();
    if (attrs != null)
    {
      // Collection is ended only if it is running; clearing the alive flag makes supportsCP and
      // the options and recording checks return false.
      if (!attrs.m_timerPaused)
        m_chartRT.endCollection();
      attrs.m_isAlive = false;
    }
    if (m_diagState != null)
      m_diagState.dispose();
    m_chart.removeChartEventListener();
    m_chart.destroyChart();
    // Detaching the data listener stops further samples from reaching the destroyed chart.
    m_chartRT.setChartDataListener(null);
    if (dispose)
      m_chartRT.dispose();
  }

  public void destroy()
  {
    // Keeps the runtime data, since dispose is false.
    destroyChart(false);
  }
}
