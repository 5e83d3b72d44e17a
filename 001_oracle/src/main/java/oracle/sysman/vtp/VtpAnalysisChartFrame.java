/*
 * Hosts one analysis: a chart page of lines plus one data page per class, with chart and date tool
 * bars, menus and a status bar. Classes come in through addAnalysisClass, which builds a select
 * statement over the class's table for its aggregation level, fetches it through VtpResultSet,
 * trims the data sets to the chosen instances and time window, records the class in the analysis
 * and adds its data page. displayChart then picks a current line and redraws. Legend and scale
 * actions set m_changed, which enables save-as. Saving serializes the whole analysis into its
 * header, and closing may offer to save before the window leaves the main panel's list and is
 * disposed.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Panel;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * The analysis window of the capacity planner: a chart page showing the lines of the
 * analysis classes and a data page per class, with the chart and date tool bars, the chart
 * menus and a status bar. The classes' data are read from the capacity planner tables
 * (one table per class and aggregation level: instance, timestamp, resource columns).
 */
public class VtpAnalysisChartFrame extends BufferedFrame implements WindowListener
{
   private VtdAppContext m_appContext;
   private VtdCPSession m_session;
   private VtpAnalysis m_analysis;
   /**
    * True only when built through the constructor that takes a class; it is handed on to the
    * save-as dialog.
    */
   private boolean m_invokerPM;
   private VtpAnalysisChart m_chart;
   private VtpAnalysisChartToolbar m_toolbar;
   private VtpAnalysisChartDateToolbar m_dateToolbar;
   private VtpChartStatusBar m_statusBar;
   private MenuBar m_menuBar = new MenuBar();
   private VtpTabPanel m_tabs = new VtpTabPanel();
   private TabPanelPage m_chartPage;
   /**
    * Set after legend or scale changes and cleared after a successful save; cleanup offers to save
    * only while it is true.
    */
   private boolean m_changed;
   /**
    * Holds why the last addAnalysisClass returned false, either the message for no selected
    * columns or the exception text.
    */
   private String m_generationError;
   /**
    * Nesting depth of freezeRepaints; the tabs come back only when it drops back to zero.
    */
   private int m_freeze;
   /**
    * Tells resetProgressMessage whether a progress message is actually on the status bar, so it
    * only undoes one that was set.
    */
   private boolean m_progress;

   /**
    * A null session is replaced by the header's session in the private constructor.
    */
   public VtpAnalysisChartFrame(VtdAppContext appContext, VtdCPSession session, Object invoker, VtpAnalysis analysis)
   {
      this(appContext, invoker, analysis, session, null, false);
   }

   /** The window of an analysis started from the Performance Manager's chart of class vclass. */
   public VtpAnalysisChartFrame(VtdAppContext appContext, Object invoker, VtpAnalysis analysis, VtdCPSession session, VtdClass vclass)
   {
      this(appContext, invoker, analysis, session, vclass, true);
   }

   /**
    * Every public constructor ends here; the frame title is the header's label, and the layout is
    * the tool bars to the north, the tabs in the centre and the status bar to the south.
    */
   private VtpAnalysisChartFrame(VtdAppContext appContext, Object invoker, VtpAnalysis analysis, VtdCPSession session,
                                 VtdClass vclass, boolean invokerPM)
   {
      super(analysis.getHeader().getLabel());
      m_appContext = appContext;
      m_analysis = analysis;
      m_session = session != null ? session : analysis.getHeader().getSession();
      m_invokerPM = invokerPM;
      if (appContext != null && appContext.getIconImage() != null) setIconImage(appContext.getIconImage());
      setLayout(new BorderLayout());
      m_chart = new VtpAnalysisChart(this);
      // The chart page is always the first tab; class pages are added after it.
      m_chartPage = new TabPanelPage(m_chart, VtpStr.getMessage("5276"));
      m_tabs.addPage(m_chartPage, null);
      m_statusBar = new VtpChartStatusBar(new VtpChartProgressBar());
      setMenuBar(m_menuBar);
      // The adapter is not stored: it wires the chart to the menu bar once, here.
      new VtpChartMenuAdapter(m_chart, m_menuBar, appContext);
      Panel bars = new Panel(new BorderLayout());
      m_toolbar = new VtpAnalysisChartToolbar(this);
      bars.add(m_toolbar, BorderLayout.NORTH);
      add(bars, BorderLayout.NORTH);
      add(m_tabs, BorderLayout.CENTER);
      add(m_statusBar, BorderLayout.SOUTH);
      m_dateToolbar = new VtpAnalysisChartDateToolbar(this);
      // The date toolbar sits under the chart toolbar in the same north panel.
      bars.add(m_dateToolbar, BorderLayout.SOUTH);
      setSize(700, 520);
      addWindowListener(this);
      // Registers the frame with the main panel; only cleanup removes it, so each frame should be
      // closed through cleanup.
      VtpMainPanel.addAnalysisFrame(this);
   }

   public VtdAppContext getAppContext() { return m_appContext; }
   public VtdCPSession getSession() { return m_session; }
   public VtpAnalysis getAnalysis() { return m_analysis; }
   public VtpAnalysisChart getChart() { return m_chart; }
   public MenuBar getMenuBar() { return m_menuBar; }
   public VtpAnalysisChartToolbar getToolbar() { return m_toolbar; }
   public VtpChartStatusBar getStatusBar() { return m_statusBar; }
   public boolean isInvokerPM() { return m_invokerPM; }
   public boolean isChanged() { return m_changed; }
   public String getGenerationError() { return m_generationError; }
   public void setGenerationError(String error) { m_generationError = error; }

   public void setChanged(boolean changed)
   {
      m_changed = changed;
      // Keeps the save-as button enabled exactly while there are unsaved changes.
      m_toolbar.setSaveAsEnabled(changed);
   }

   public String getServiceName() { return m_analysis.getHeader().getServiceName(); }

   /**
    * For a title "Disk" and a service "db1" this gives "Disk (db1)".
    */
   public String getFullTitle() { return getTitle() + " (" + getServiceName() + ")"; }

   public VtpDataSet getSelectedItem() { return m_chart.getCurDataSet(); }

   public boolean isSelectedLinearFit()
   {
      return getSelectedItem() != null && getSelectedItem().getLinearFit() != null;
   }

   /** The aggregation level of the window's classes (of the first one), or -1 when empty. */
   public int getAggregateIndex()
   {
      Vector c = m_analysis.getClasses();
      return c == null || c.isEmpty() ? -1 : ((VtpAnalysisClass) c.elementAt(0)).getAggregateIndex();
   }

   public String getTimeWindowString() { return m_dateToolbar.getTimeWindowString(); }

   /**
    * Reads the class's data (when isCPdata, from the class's capacity planner table within its
    * time window and instances), adds it to the analysis and gives it a data page.
    * Returns false when there is nothing to show or the read failed.
    */
   public boolean addAnalysisClass(VtpAnalysisClass ac, boolean isCPdata, boolean display, boolean restrictTime)
   {
      return addAnalysisClass(ac, isCPdata, display, restrictTime, true);
   }

   /**
    * With addPage false the data is read and the class recorded, but no tab is made; the
    * four-argument form always makes one. Every column appended to the statement adds exactly one
    * item to items, in the same order, so the items describe the result columns one to one.
    */
   public boolean addAnalysisClass(VtpAnalysisClass ac, boolean isCPdata, boolean display, boolean restrictTime,
                                   boolean addPage)
   {
      Vector items = new Vector();
      VtdClass vc = ac.getClassV();
      int aggIdx = ac.getAggregateIndex();
      // Column names are double-quoted labels; the key columns come first: the parent instance
      // when the class has a parent, then the instance, then Timestamp.
      StringBuffer sql = new StringBuffer("/* OracleOEM */ select ");
      if (vc.hasParentClass())
      {
         sql.append('"').append(vc.getParentInstanceLabel()).append("\", ");
         items.addElement(new VtpAnalysisResourceItem(vc.getParentInstanceLabel()));
      }
      sql.append('"').append(vc.getInstanceLabel()).append("\", \"Timestamp\"");
      items.addElement(new VtpAnalysisResourceItem(vc.getInstanceLabel()));
      items.addElement(new VtpAnalysisResourceItem("Timestamp"));
      for (Enumeration e = ac.getResources().elements(); e.hasMoreElements();)
      {
         VtdResource r = (VtdResource) e.nextElement();
         Hashtable funcs = r.getAggregateFunctions(aggIdx);
         if (funcs == null)
         {
            // With no function table, a resource contributes only at level 0 and only when it is
            // itself selected; at other levels it is skipped.
            if (aggIdx != 0 || !r.isResourceSelected()) continue;
            sql.append(r.buildResourceSelect(null));
            items.addElement(new VtpAnalysisResourceItem(r, null, r.getLabel()));
            continue;
         }
         for (Enumeration f = funcs.elements(); f.hasMoreElements();)
         {
            VtdAggFunction af = (VtdAggFunction) f.nextElement();
            if (!af.isSelected()) continue;
            // At level 0 the raw column is selected, and the function only travels with the item.
            if (aggIdx == 0)
            {
               sql.append(r.buildResourceSelect(null));
               items.addElement(new VtpAnalysisResourceItem(r, af, r.getLabel()));
               continue;
            }
            // Above level 0 each selected function is its own column named function then label;
            // function F on label L selects "FL", labelled "L (name of F)", or "L (F)" when
            // getFunctionName gives null.
            sql.append(", \"").append(af.getFunction()).append(r.getLabel()).append('"');
            String name = VtdAggFunction.getFunctionName(af.getFunction());
            items.addElement(new VtpAnalysisResourceItem(r, af, r.getLabel() + " (" + (name != null ? name : af.getFunction()) + ")"));
         }
      }
      // Only the key columns (2, or 3 with a parent) means no resource was selected; a child class
      // with one selected column has 4 items and goes on.
      if (items.size() <= (vc.hasParentClass() ? 3 : 2))
      {
         m_generationError = VtpStr.getMessage("0082");
         return false;
      }
      // The table name is the class's prefix followed by its aggregation level.
      sql.append(" from ").append(vc.getCPTablePrefix()).append(ac.getAggregateLevel());
      Date start = ac.getStartDate(), end = ac.getEndDate();
      // The chosen instances and the time window are kept after the fetch (the SQL holds no values).
      Vector chosen = null;
      // chosen stays null when all instances are wanted or none is flagged for collection, so no
      // filtering is done then.
      if (!ac.isAllInstances() && ac.getInstances() != null)
      {
         chosen = new Vector();
         for (Enumeration e = ac.getInstances().elements(); e.hasMoreElements();)
         {
            VtdInstance i = (VtdInstance) e.nextElement();
            if (i.getNewCollect()) chosen.addElement(i.getLabel());
         }
         if (chosen.isEmpty()) chosen = null;
      }
      // Rows arrive grouped by parent and instance, each group in time order.
      sql.append(" order by ");
      if (vc.hasParentClass()) sql.append('"').append(vc.getParentInstanceLabel()).append("\", ");
      sql.append('"').append(vc.getInstanceLabel()).append("\", \"Timestamp\"");
      try
      {
         // The class gets its result set and items before the fetch, so it holds them even when
         // the fetch fails.
         VtpResultSet rs = new VtpResultSet(this, aggIdx, sql.toString(), m_session.getAutoSession(), null, items);
         rs.setAnalysisClass(ac);
         ac.setData(rs);
         ac.setResourceItems(items);
         if (!rs.getDataWithException()) return false;
         Vector sets = rs.getDataSets(false);
         // Walks backwards so removeElementAt does not shift indexes not yet visited; a null list
         // starts at -1 and skips the loop. A kept set shows the class's window when restrictTime
         // and both dates are set, else the span from its first to last point; an empty set keeps
         // its range.
         for (int i = sets == null ? -1 : sets.size() - 1; i >= 0; i--)
         {
            VtpDataSet ds = (VtpDataSet) sets.elementAt(i);
            if (chosen != null && !chosen.contains(ds.getAnalysisInstance().getLabel()))
               sets.removeElementAt(i);
            else if (restrictTime && start != null && end != null)
               ds.setVisibleDateRange(start, end);
            else if (!ds.getDataPoints(false).isEmpty()) // all of its data
               ds.setVisibleDateRange(((VtpDataPoint) ds.getDataPoints(false).firstElement()).getTimestamp(),
                                      ((VtpDataPoint) ds.getDataPoints(false).lastElement()).getTimestamp());
         }
         // The result set's instance list is pruned by the same choice, and only when there is
         // one.
         for (int i = rs.getInstances().size() - 1; chosen != null && i >= 0; i--)
            if (!chosen.contains(((VtpAnalysisInstance) rs.getInstances().elementAt(i)).getLabel()))
               rs.getInstances().removeElementAt(i);
      }
      catch (Exception e)
      {
         // Any exception ends the add with its text as the error; the class keeps the result set
         // set above.
         m_generationError = e.toString();
         Vtd.TRACE("VtpAnalysisChartFrame.addAnalysisClass : " + e);
         return false;
      }
      // The class is recorded only after a successful fetch, and the contains check keeps a
      // re-added class from being listed twice.
      Vector classes = m_analysis.getClasses();
      if (classes == null)
      {
         classes = new Vector();
         m_analysis.setClasses(classes);
      }
      if (!classes.contains(ac)) classes.addElement(ac);
      if (addPage) addClassPage(ac);
      return true;
   }

   private void addClassPage(VtpAnalysisClass ac)
   {
      // skip counts the key columns before Timestamp: 2 with a parent, 1 without. With 5 items and
      // a parent, the page shows 3 columns, Timestamp and two resources.
      int skip = ac.getClassV().hasParentClass() ? 2 : 1;
      VtpAnalysisDetailDataSource ds = new VtpAnalysisDetailDataSource(ac.getData(), 0, skip);
      ac.setDataSource(ds);
      Vector items = ac.getResourceItems();
      VtpAnalysisDataColDataSrc cols = new VtpAnalysisDataColDataSrc(items.size() - skip, items, skip, true);
      ac.setResourceColumnDataSource(cols);
      TableScrollBox box = new TableScrollBox(new VtpSpreadTable(ds, cols));
      ac.setScrollbox(box);
      // An older page of the class is removed first, so each class keeps a single tab.
      if (ac.getPage() != null) m_tabs.removePage(ac.getPage());
      TabPanelPage page = new TabPanelPage(box, VtpStr.formatMessage("5311", new Object[] {ac.getClassV().getLabel()}));
      m_tabs.addPage(page, null);
      ac.setPage(page);
   }

   /** Shows the data of instance index of the class on its data page. */
   public void setInstanceData(VtpAnalysisClass ac, int index)
   {
      // The page is rebuilt from scratch; an index outside the instance count leaves the new
      // source on its own starting instance.
      if (ac.getData() == null) return;
      ac.setDataSource(null);
      addClassPage(ac);
      if (index >= 0 && index < ac.getData().getInstanceCount()) ac.getDataSource().setInstanceIndex(index);
   }

   public void displayChart() { displayChart(true, null); }

   public void displayChart(VtdOKDialog dialog) { displayChart(true, dialog); }

   /** Draws the chart of the classes added; show brings the window's chart page up. */
   public void displayChart(boolean show, VtdOKDialog dialog)
   {
      // With no line chosen yet, the first data set becomes current, so the status bar has a
      // resource to show.
      if (m_chart.getCurDataSet() == null && !m_chart.getDataSets().isEmpty())
         m_chart.setCurDataSet((VtpDataSet) m_chart.getDataSets().elementAt(0));
      m_toolbar.initAggLevel(m_analysis);
      m_toolbar.setLegend(m_analysis.getShowLegend());
      m_toolbar.setScaling(m_analysis.getAutoScale());
      m_chart.redraw();
      if (m_chart.getCurDataSet() != null)
         m_statusBar.setResource(m_chart.getCurDataSet().getChartLabel());
      if (show) showChartPage();
   }

   /** Draws the fit (fitted already) among the chart's lines. */
   public void addExtrapolation(VtpLinearFit fit)
   {
      m_chart.addExtrapolation(fit);
   }

   public void showChartPage()
   {
      m_chartPage.setSelected(true);
      // Bringing up the chart page also takes down any progress message.
      resetProgressMessage();
      validate();
   }

   public void initDateToolbar() { m_dateToolbar.initDate(); }

   public void updateChartDate() { m_dateToolbar.updateChartDate(); }

   public boolean saveDateToolbarChanges() { return m_dateToolbar.saveDateToolbarChanges(); }

   public void setProgressMessage(String message) { m_statusBar.setProgressMessage(message); m_progress = true; }

   /** Puts the status bar back, if a progress message took its place. */
   public void resetProgressMessage()
   {
      if (m_progress) m_statusBar.resetProgressMessage();
      m_progress = false;
   }

   public void setLegend(boolean show)
   {
      // Stores the flag in the analysis, syncs the tool bar, marks the window changed and redraws;
      // setAutoScale below does the same for scaling.
      m_analysis.setShowLegend(show);
      m_toolbar.setLegend(show);
      setChanged(true);
      m_chart.redraw();
   }

   public void setAutoScale(boolean auto)
   {
      m_analysis.setAutoScale(auto);
      m_toolbar.setScaling(auto);
      setChanged(true);
      m_chart.redraw();
   }

   /** Opens the options of the selected line's class (or of the first class). */
   public void setOptions()
   {
      VtpDataSet ds = getSelectedItem();
      VtpAnalysisClass ac = ds != null ? ds.getAnalysisClass()
         : (m_analysis.getClasses() == null || m_analysis.getClasses().isEmpty() ? null : (VtpAnalysisClass) m_analysis.getClasses().elementAt(0));
      if (ac != null) setOptions(ac, m_appContext);
   }

   public void setOptions(VtpAnalysisClass ac, VtdAppContext appContext)
   {
      new VtpAnalysisClassOptionsDialog(ac, this, m_session, ac.getClassV(), null);
   }

   public void busy(boolean busy)
   {
      setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
   }

   /** Called when an options or period dialog of this window ends. */
   public void endDialog()
   {
      busy(false);
      toFront();
   }

   /**
    * Calls nest: two freezes need two unfreezes, and an unfreeze at zero is ignored.
    */
   public void freezeRepaints() { m_freeze++; m_tabs.setVisible(false); }

   public void unfreezeRepaints()
   {
      if (m_freeze > 0 && --m_freeze == 0)
      {
         m_tabs.setVisible(true);
         validate();
      }
   }

   /**
    * When c is a FocusListener it is registered on this frame and on every component in it at the
    * time of the call, not only on c's own children.
    */
   public void addFocusListenerRecursively(Component c)
   {
      if (c instanceof FocusListener) addFocusListenerTo(this, (FocusListener) c);
   }

   public void removeFocusListenerRecursively(Component c)
   {
      if (c instanceof FocusListener) removeFocusListenerFrom(this, (FocusListener) c);
   }

   private static void addFocusListenerTo(Component c, FocusListener l)
   {
      c.addFocusListener(l);
      if (c instanceof Container)
         for (Component k : ((Container) c).getComponents()) addFocusListenerTo(k, l);
   }

   private static void removeFocusListenerFrom(Component c, FocusListener l)
   {
      c.removeFocusListener(l);
      if (c instanceof Container)
         for (Component k : ((Container) c).getComponents()) removeFocusListenerFrom(k, l);
   }

   /** Stores the analysis in the repository (asking for a name when it is not stored yet). */
   public boolean saveAnalysis(boolean prompt)
   {
      // An analysis not in the repository goes through the save-as dialog; a failed write shows
      // the error and leaves the changed flag set.
      if (!m_analysis.getHeader().inRepository()) return saveAnalysisAs(prompt);
      try
      {
         m_analysis.getHeader().update(serialize());
         setChanged(false);
         return true;
      }
      catch (Exception e)
      {
         Vtd.MessageBox(this, e.toString(), 1032);
         return false;
      }
   }

   public boolean saveAnalysisAs(boolean prompt)
   {
      VtpAnalysisSaveAsDialog dlg = new VtpAnalysisSaveAsDialog(this, m_analysis, getTitle(), getServiceName(), false, true, m_invokerPM);
      // Any dialog status other than 1 returns false with nothing written.
      if (dlg.getStatus() != 1) return false;
      try
      {
         m_analysis.getHeader().setLabel(dlg.getAnalysisName());
         // The header is updated when already stored, otherwise inserted and then flagged as
         // stored, so later saves update it.
         if (m_analysis.getHeader().inRepository()) m_analysis.getHeader().update(serialize());
         else
         {
            m_analysis.getHeader().insert(serialize());
            m_analysis.getHeader().setInRepository(true);
         }
         setTitle(dlg.getAnalysisName());
         setChanged(false);
         return true;
      }
      catch (Exception e)
      {
         Vtd.MessageBox(this, e.toString(), 1032);
         return false;
      }
   }

   /**
    * Writes the whole object graph of the analysis with Java serialization, so everything it
    * reaches must be Serializable, or the IOException reaches the save methods.
    */
   private byte[] serialize() throws java.io.IOException
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(m_analysis);
      out.close();
      return bytes.toByteArray();
   }

   public void showWindowHelp()
   {
      Vtd.MessageBox(this, VtpHelpTopics.getCompHelpTopic(this));
   }

   public void showHelpOnSelectedItem()
   {
      VtpDataSet ds = getSelectedItem();
      // With no line selected, the window's help is shown instead.
      if (ds == null) showWindowHelp();
      else Vtd.MessageBox(this, ds.getAnalysisClass().getClassV().getFullyQualifiedLabel());
   }

   /** Closes the window (offering to save a changed, user analysis when ask). */
   public void cleanup(boolean ask)
   {
      // The offer is made only when ask is true, the analysis has changed and it is user defined;
      // when the box returns 9 it is saved first, and a failed or cancelled save keeps the window
      // open.
      if (ask && m_changed && m_analysis.getHeader().isUserDefined()
          && Vtd.MessageBox(this, VtpStr.formatMessage("5313", new Object[] {getTitle()}), 4864) == 9
          && !saveAnalysis(false))
         return;
      VtpMainPanel.removeAnalysisFrame(this);
      m_chart.destroyChart();
      dispose();
   }

   /**
    * Closing the window always goes through cleanup with the offer to save; the other window
    * events do nothing.
    */
   public void windowClosing(WindowEvent e) { cleanup(true); }
   public void windowOpened(WindowEvent e) { }
   public void windowClosed(WindowEvent e) { }
   public void windowIconified(WindowEvent e) { }
   public void windowDeiconified(WindowEvent e) { }
   public void windowActivated(WindowEvent e) { }
   public void windowDeactivated(WindowEvent e) { }
}
