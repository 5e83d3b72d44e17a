/*
 * Draws the lines of an analysis window in an embedded XY chart component. On each redraw, the
 * visible data sets are gathered fresh from the frame's analysis classes, and their points are
 * filtered to the zoom window. Each set is pushed under a numbered DataSet key, and the linear
 * fits kept in m_fits follow the data sets in the same numbering. Zoom state is the pair
 * m_scaleMin/m_scaleMax, which are both null when showing the full range. Every mutating method
 * either calls redraw itself or leaves that to its caller, as addExtrapolation does. The same
 * chart is also printed, rendered to a GIF image, and written out with an HTML page as a report.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import javax.imageio.ImageIO;
import netcharts.apps.JXYChartApp;
import netcharts.util.NFDate;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;

/**
 * The chart page of an analysis window: one XY line per visible data set of the window's
 * analysis classes (time in milliseconds against the scaled value), the linear fits and their
 * extrapolations, and the zoom window on the time axis.
 */
public class VtpAnalysisChart extends Panel
{
   private VtpAnalysisChartFrame m_frame;
   /**
    * init must run before the component is added; the constructor does that in this order.
    */
   private JXYChartApp m_chart = new JXYChartApp();
   private VtpDataSet m_curDataSet;
   /**
    * Both are null for the full range and are always set or cleared together, which is why
    * isZoomed tests only the minimum.
    */
   private NFDate m_scaleMin, m_scaleMax;
   /**
    * Overrides the latest date a caller wants shown; when null, getLatestDisplayDate falls back to
    * the scale maximum and, through it, to the latest data point.
    */
   private Date m_latestDisplayDate;
   /**
    * Fits to draw after the data sets, in insertion order; addExtrapolation keeps it free of
    * duplicates.
    */
   private Vector m_fits = new Vector();

   public VtpAnalysisChart(VtpAnalysisChartFrame frame)
   {
      m_frame = frame;
      setLayout(new BorderLayout());
      m_chart.init();
      add(m_chart, BorderLayout.CENTER);
   }

   public VtpAnalysisChartFrame getChartFrame() { return m_frame; }

   public JXYChartApp getNFXYChart() { return m_chart; }

   public VtpDataSet getCurDataSet() { return m_curDataSet; }

   public void setCurDataSet(VtpDataSet ds) { m_curDataSet = ds; }

   /** The data sets shown: those with visible data of every class of the window, in order. */
   Vector getDataSets()
   {
      Vector v = new Vector();
      VtpAnalysis a = m_frame.getAnalysis();
      // With no analysis or no classes the chart is empty; classes without data or data sets are
      // skipped, so the result may be empty but never null.
      if (a == null || a.getClasses() == null) return v;
      for (Enumeration e = a.getClasses().elements(); e.hasMoreElements();)
      {
         VtpResultSet rs = ((VtpAnalysisClass) e.nextElement()).getData();
         if (rs == null) continue;
         Vector sets = rs.getDataSets(true);
         if (sets == null) continue;
         for (int i = 0; i < sets.size(); i++)
            if (!((VtpDataSet) sets.elementAt(i)).isHidden()) v.addElement(sets.elementAt(i));
      }
      return v;
   }

   /**
    * Scans every point of every shown set on each call, with nothing cached. It returns the
    * earliest or latest non-null timestamp, or null when no shown set has a timestamped point.
    */
   private NFDate bound(boolean earliest)
   {
      NFDate d = null;
      for (Enumeration e = getDataSets().elements(); e.hasMoreElements();)
         for (Enumeration p = ((VtpDataSet) e.nextElement()).getDataPoints().elements(); p.hasMoreElements();)
         {
            NFDate t = ((VtpDataPoint) p.nextElement()).getTimestamp();
            if (t != null && (d == null || (earliest ? t.before(d) : t.after(d)))) d = t;
         }
      return d;
   }

   public NFDate getEarliestDate() { return bound(true); }

   public NFDate getLatestDate() { return bound(false); }

   /**
    * Unzoomed, the scale spans the data itself, so these fall back to the data bounds.
    */
   public NFDate getScaleMinDate() { return m_scaleMin != null ? m_scaleMin : getEarliestDate(); }

   public NFDate getScaleMaxDate() { return m_scaleMax != null ? m_scaleMax : getLatestDate(); }

   public boolean isZoomed() { return m_scaleMin != null; }

   public Date getLatestDisplayDate()
   {
      return m_latestDisplayDate != null ? m_latestDisplayDate : getScaleMaxDate();
   }

   public void setLatestDisplayDate(Date d) { m_latestDisplayDate = d; }

   public void zoomHome()
   {
      m_scaleMin = m_scaleMax = null;
      m_latestDisplayDate = null;
      redraw();
   }

   public void zoomInTo(NFDate earliest, NFDate latest, NFDate from, NFDate to)
   {
      // An empty or reversed range (from not before to) is ignored and leaves the zoom unchanged.
      if (from == null || to == null || !from.before(to)) return;
      // A window that covers all data is treated as no zoom. For example, data from 10:00 to 11:00
      // and a request from 09:30 to 11:30 resets to home, so isZoomed stays false.
      if (earliest != null && !from.after(earliest) && latest != null && !to.before(latest))
      {
         zoomHome();
         return;
      }
      m_scaleMin = from;
      m_scaleMax = to;
      redraw();
   }

   /**
    * Scales the current window about its midpoint. From 0 to 3,600,000 ms, factor 0.5 gives mid
    * 1,800,000 and half 900,000, so the window becomes 900,000 to 2,700,000. Factor 2.0 gives half
    * 3,600,000, a window of -1,800,000 to 5,400,000, which covers all data and so goes home.
    */
   private void zoom(double factor)
   {
      NFDate lo = getScaleMinDate(), hi = getScaleMaxDate();
      if (lo == null || hi == null) return;
      long mid = (lo.getTime() + hi.getTime()) / 2, half = (long) ((hi.getTime() - lo.getTime()) * factor / 2);
      // Refuses to narrow the window below two seconds, since half is under one second.
      if (half < 1000) return;
      zoomInTo(getEarliestDate(), getLatestDate(), new NFDate(mid - half), new NFDate(mid + half));
   }

   public void zoomIn() { zoom(0.5); }

   public void zoomOut() { zoom(2.0); }

   /** Redraws the lines of the data sets shown and the fits within the zoom window. */
   void redraw()
   {
      // Errors are traced and dropped, so the callers of redraw need no handler.
      try
      {
         updateChart(false);
      }
      catch (VtdException e)
      {
         Vtd.TRACE("VtpAnalysisChart.updateChart : " + e);
      }
   }

   public void updateChart(boolean reload) throws VtdException
   {
      Vector sets = getDataSets();
      try
      {
         Vector names = new Vector();
         int n = 0;
         // Each shown set receives its 0-based position as its data set number, while its chart
         // key is 1-based: position 0 is stored under DataSet1.
         for (Enumeration e = sets.elements(); e.hasMoreElements();)
         {
            VtpDataSet ds = (VtpDataSet) e.nextElement();
            ds.setDataSetNumber(n);
            Vector pts = new Vector();
            for (Enumeration p = ds.getScaledDataPoints(true).elements(); p.hasMoreElements();)
            {
               VtpDataPoint dp = (VtpDataPoint) p.nextElement();
               // Points outside the zoom window are dropped; a point with a null timestamp counts
               // as inside.
               if (!inWindow(dp.getTimestamp())) continue;
               Vector xy = new Vector();
               xy.addElement(new Double(dp.getTimestamp().getTime()));
               xy.addElement(new Double(dp.getDoubleValue()));
               pts.addElement(xy);
            }
            m_chart.set("DataSet" + (++n), pts);
            names.addElement(ds.getChartLabel());
         }
         // Fits continue the numbering after the data sets. With three shown sets, the first fit
         // becomes DataSet4. Fit points are not passed through inWindow.
         for (Enumeration e = m_fits.elements(); e.hasMoreElements();)
         {
            VtpLinearFit fit = (VtpLinearFit) e.nextElement();
            Vector pts = new Vector();
            for (Enumeration p = fit.getScaledDataPoints().elements(); p.hasMoreElements();)
            {
               VtpDataPoint dp = (VtpDataPoint) p.nextElement();
               Vector xy = new Vector();
               xy.addElement(new Double(dp.getTimestamp().getTime()));
               xy.addElement(new Double(dp.getDoubleValue()));
               pts.addElement(xy);
            }
            m_chart.set("DataSet" + (++n), pts);
            names.addElement(fit.getLabel());
         }
         m_chart.set("DataSets", names);
         // With the legend switched off, an empty legend list is set, while the data set names
         // stay in DataSets.
         m_chart.set("LegendItems", m_frame.getAnalysis() != null && !m_frame.getAnalysis().getShowLegend() ? new Vector() : names);
         Vector scale = new Vector();
         // An empty BottomScale is set when unzoomed; otherwise it holds the window bounds in
         // milliseconds.
         if (isZoomed())
         {
            scale.addElement(new Double(m_scaleMin.getTime()));
            scale.addElement(new Double(m_scaleMax.getTime()));
         }
         m_chart.set("BottomScale", scale);
         m_chart.display();
      }
      catch (netcharts.util.NFParamException e)
      {
         throw new VtdException(e.toString());
      }
   }

   private boolean inWindow(Date t)
   {
      // Bounds are inclusive: a point exactly at m_scaleMin or m_scaleMax is kept.
      return !isZoomed() || t == null || (!t.before(m_scaleMin) && !t.after(m_scaleMax));
   }

   public void addExtrapolation(VtpLinearFit fit)
   {
      // Does not redraw; plotExtrapolation redraws after calling it.
      if (!m_fits.contains(fit)) m_fits.addElement(fit);
   }

   public void removeLinearFit(VtpLinearFit fit)
   {
      m_fits.removeElement(fit);
      redraw();
   }

   /** Draws the fit of the current data set (or the one given), fitting it first when new. */
   public boolean plotExtrapolation(boolean show, VtpLinearFit fit)
   {
      // A null fit means a new fit of the current data set.
      return plotExtrapolation(show, fit == null, fit);
   }

   public boolean plotExtrapolation(boolean show, boolean isNew, VtpLinearFit fit)
   {
      // Without a fit, the current data set's own fit is reused or a new one is made, and either
      // way it is refitted, since isNew is forced true.
      if (fit == null)
      {
         if (m_curDataSet == null) return false;
         fit = m_curDataSet.getLinearFit();
         if (fit == null) fit = new VtpLinearFit(m_curDataSet);
         isNew = true;
      }
      if (fit.getDataSet() == null) fit.setDataSet(m_curDataSet);
      // Returns false and draws nothing when there is no data set or it has fewer than two points,
      // the least a line can be fitted through.
      if (fit.getDataSet() == null || fit.getDataSet().getDataPoints(true).size() < 2) return false;
      // Only a new fit is attached to its data set and computed; otherwise the fit's existing
      // result is drawn as it stands.
      if (isNew)
      {
         fit.getDataSet().setLinearFit(fit);
         fit.fit();
      }
      if (show) addExtrapolation(fit);
      else m_fits.removeElement(fit);
      redraw();
      return true;
   }

   /** Extrapolates the fit to the time (targetIsTime) or the value given as text, then draws it. */
   public void doExtrapolate(String target, boolean targetIsTime, VtpLinearFit fit) throws VtdException
   {
      try
      {
         // A time target is parsed by getDoubleSeconds in the frame's context and passed to
         // extrapolateToValue; a value target is parsed as a plain double after trimming and
         // passed to extrapolateToTime.
         if (targetIsTime)
            fit.extrapolateToValue(VtpResultSet.getDoubleSeconds(target, true, m_frame.getAppContext()));
         else
            fit.extrapolateToTime(Double.valueOf(target.trim()).doubleValue());
      }
      catch (NumberFormatException e)
      {
         // Unparseable text becomes a VtdException with message 0009 before anything is drawn.
         throw new VtdException(VtpStr.formatMessage("0009"));
      }
      // isNew false, so the extrapolated fit is shown without being refitted.
      plotExtrapolation(true, false, fit);
   }

   /** Removes the fit of the data set (linearFit) or hides the data set's line. */
   public void removeLine(VtpDataSet ds, boolean linearFit)
   {
      if (ds == null) return;
      if (linearFit)
      {
         // The fit is removed from the chart list and detached from the set, so a later
         // plotExtrapolation with no fit builds a new one.
         if (ds.getLinearFit() != null) m_fits.removeElement(ds.getLinearFit());
         ds.setLinearFit(null);
      }
      else
      {
         ds.setHidden(true);
         // Hiding the current set also clears the selection, so fit operations without an explicit
         // fit then return false.
         if (ds == m_curDataSet) m_curDataSet = null;
      }
      m_frame.setChanged(true);
      redraw();
   }

   public void viewExclusions(VtpDataSet ds)
   {
      if (ds == null) return;
      // The dialog is built from the set's class and the set itself; the chart is redrawn once the
      // constructor returns.
      new VtpExclusionsDialog(m_frame, ds.getAnalysisClass(), ds);
      redraw();
   }

   /** Shows or hides the line of the same instance for aggregate function t (1 average .. 7 count). */
   public void showAggregate(VtpDataSet ds, int t, boolean show)
   {
      VtpDataSet agg = getAggregateDataSet(ds, t);
      if (agg == null) return;
      agg.setHidden(!show);
      m_frame.setChanged(true);
      redraw();
   }

   /** The data set of ds's instance and resource computed with aggregate function t, or null. */
   public static VtpDataSet getAggregateDataSet(VtpDataSet ds, int t)
   {
      VtpAnalysisClass ac = ds.getAnalysisClass();
      // Null when the class has no data, the resource item has no resource, or the resource has no
      // function for the class's aggregate index and t.
      if (ac == null || ac.getData() == null) return null;
      oracle.sysman.vtd.VtdAggFunction f = ds.getResourceItem().getResource() == null ? null
         : ds.getResourceItem().getResource().getAggregateFunction(ac.getAggregateIndex(), t);
      if (f == null) return null;
      Vector sets = ac.getData().getDataSets(false);
      for (int i = 0; sets != null && i < sets.size(); i++)
      {
         VtpDataSet other = (VtpDataSet) sets.elementAt(i);
         VtpAnalysisResourceItem ri = other.getResourceItem();
         // Resources and functions are compared by identity and instance labels by equals. The
         // first matching set in list order is returned.
         if (ri.getResource() == ds.getResourceItem().getResource() && ri.getFunction() == f
             && other.getInstanceLabel().equals(ds.getInstanceLabel()))
            return other;
      }
      return null;
   }

   /** Carries the points excluded in the old class over to the same lines of the new class. */
   public static void reconcileExclusionPoints(VtpAnalysisClass newClass, VtpAnalysisClass oldClass)
   {
      if (newClass == null || oldClass == null || newClass.getData() == null || oldClass.getData() == null) return;
      Vector olds = oldClass.getData().getDataSets(false), news = newClass.getData().getDataSets(false);
      if (olds == null || news == null) return;
      // Every old set with exclusions and the same instance and resource labels is applied to the
      // new set, in the order of the old list.
      for (int i = 0; i < news.size(); i++)
      {
         VtpDataSet n = (VtpDataSet) news.elementAt(i);
         for (int j = 0; j < olds.size(); j++)
         {
            VtpDataSet o = (VtpDataSet) olds.elementAt(j);
            if (o.hasExclusions() && o.getInstanceLabel().equals(n.getInstanceLabel())
                && o.getResourceLabel().equals(n.getResourceLabel()))
               n.setExclusionsFromDataSet(o.getExclusions());
         }
      }
   }

   public void printChart()
   {
      PrintJob job = getToolkit().getPrintJob(m_frame, m_frame.getTitle(), null);
      // A null print job, as when the print dialog is cancelled, ends the call without printing.
      if (job == null) return;
      Graphics g = job.getGraphics();
      if (g != null)
      {
         m_chart.printAll(g);
         g.dispose();
      }
      job.end();
   }

   /** The chart drawn as a GIF image. */
   public ByteArrayOutputStream getChartGifStream() throws java.io.IOException
   {
      // The size is raised to at least 600 by 400 pixels, and the chart keeps that size after the
      // call. A 300 by 500 chart is rendered at 600 by 500.
      int w = Math.max(m_chart.getWidth(), 600), h = Math.max(m_chart.getHeight(), 400);
      m_chart.setSize(w, h);
      m_chart.doLayout();
      m_chart.validate();
      BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Graphics g = img.getGraphics();
      // A new RGB image starts black, so it is filled white before the chart is painted onto it.
      g.setColor(Color.white);
      g.fillRect(0, 0, w, h);
      m_chart.getContentPane().setSize(w, h);
      m_chart.getContentPane().doLayout();
      m_chart.getContentPane().printAll(g);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, "gif", out);
      return out;
   }

   /** Writes the chart as base.gif and an HTML page naming the window, its lines and fits. */
   public void reportFrame(String htmlPath, String htmlFile, String fileBase)
   {
      try
      {
         // The image is written before the page that refers to it by the name base.gif, in the
         // same directory.
         FileOutputStream gif = new FileOutputStream(new File(htmlPath, fileBase + ".gif"));
         getChartGifStream().writeTo(gif);
         gif.close();
         StringBuffer html = new StringBuffer("<html><head><title>").append(m_frame.getTitle())
            .append("</title></head><body><h2>").append(m_frame.getFullTitle()).append("</h2>\n<img src=\"")
            .append(fileBase).append(".gif\"><ul>\n");
         for (Enumeration e = getDataSets().elements(); e.hasMoreElements();)
            html.append("<li>").append(((VtpDataSet) e.nextElement()).getChartLabel()).append("</li>\n");
         for (Enumeration e = m_fits.elements(); e.hasMoreElements();)
         {
            VtpLinearFit f = (VtpLinearFit) e.nextElement();
            html.append("<li>").append(f.getLabel()).append(": ").append(f.getResultString()).append("</li>\n");
         }
         html.append("</ul></body></html>\n");
         FileWriter w = new FileWriter(new File(htmlPath, htmlFile));
         w.write(html.toString());
         w.close();
      }
      catch (Exception e)
      {
         // Any failure in writing either file is recorded on the frame and traced rather than
         // thrown, so a partly written report can remain.
         m_frame.setGenerationError(e.toString());
         Vtd.TRACE("VtpAnalysisChart.reportFrame : " + e);
      }
   }

   /** Asks for a report file and writes the chart report there. */
   public void reportFrame()
   {
      java.awt.FileDialog fd = new java.awt.FileDialog(m_frame, m_frame.getTitle(), java.awt.FileDialog.SAVE);
      fd.setFile(m_frame.getTitle() + ".html");
      fd.setVisible(true);
      // A null file name means the dialog was cancelled, so nothing is written.
      if (fd.getFile() == null) return;
      String file = fd.getFile();
      int dot = file.indexOf('.');
      // The image base is the name up to its first dot, so "cpu.week.html" gives "cpu". A name
      // starting with a dot or with no dot is used whole.
      reportFrame(fd.getDirectory(), file, dot > 0 ? file.substring(0, dot) : file);
   }

   public void destroyChart()
   {
      // Clears the fits and the selection and detaches the chart component from the panel.
      m_fits.removeAllElements();
      m_curDataSet = null;
      remove(m_chart);
   }
}
