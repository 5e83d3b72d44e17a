/*
 * Draws a bar chart through a NetCharts bar chart app, fed with rows of data items. processNewData
 * sorts the rows in descending order, sets the instance names and bar labels from them, fills one
 * dataset per resource (at most 50), pads each dataset with empty bars up to a minimum count, and
 * then displays the chart. The sorted rows are kept so that dwell events on bars and bar labels
 * can map the selected index back to its row. Resize events re-fit the bar labels, which for
 * orientation code 6 are shortened with a leading ellipsis to fit a share of the chart width.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamException;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmBarChart extends VtmNetChart implements ComponentListener
{

   /**
    * Resource position the comparator sorts by; -1 sorts by instance name, and the initial -2 is
    * replaced with 0 (the first resource) in updateConfiguration.
    */
   private int                  m_sortResourcePos = -2;
   private DataRowComparator    m_rowComparator   = null;
   /**
    * Rows in the order last passed to the chart; dwell handlers index it with the selected bar
    * index, so it must stay aligned with the instance names built from the same rows.
    */
   private Vector               m_sortedDataRows  = null;
   /**
    * Minimum bars per dataset; it stays 0 unless the chart params support option 33.
    */
   private int                  m_minBarCount     = 0;
   static private final Integer BARDEPTH          = new Integer(15);
   static private final String  S_ELLIPSIS        = ((VtmMessage.getMessage("6912")));
   /**
    * Metrics of the axis label font, measured once on a throwaway component and shared by all bar
    * charts for label width checks.
    */
   static private FontMetrics   s_labelFM         = null;
   static
   {
      // Static initializers run in text order, so this block must stay above s_ellipsisWidth,
      // whose initializer reads s_labelFM.
      s_labelFM = (new EwtComponent()).getFontMetrics(new Font(VtdUtil.AXIS_LABEL_FONT, Font.PLAIN, Integer
            .parseInt(VtdUtil.AXIS_LABEL_FONT_SIZE)));
   }
   /**
    * Pixel width of the ellipsis; shorten reserves it before counting name characters.
    */
   static private int s_ellipsisWidth = s_labelFM.stringWidth(S_ELLIPSIS);

   public VtmBarChart()
   {
      super();

      m_rowComparator = new DataRowComparator();
      // The chart listens to its own resize events so that shortened labels follow the current
      // width.
      addComponentListener(this);
   }

   public void componentHidden(ComponentEvent e)
   {
   }

   public void componentMoved(ComponentEvent e)
   {
   }

   public void componentResized(ComponentEvent e)
   {
      try
      {
         // Label shortening depends on the chart width, so labels are recomputed on each resize;
         // failures go to an error box instead of escaping the event thread.
         setBarLabels();
      }
      catch (Throwable t)
      {
         VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0094"));
      }
   }

   public void componentShown(ComponentEvent e)
   {
   }

   /**
    * Creates the chart
    * 
    * @return JChart
    */
   public JChart createChart()
   {
      // Create a new bar chart application
      JBarchartApp chart = new JBarchartApp();
      chart.init();
      return chart;
   }

   public void destroyChart()
   {
      // Unregistered before base teardown so that a later resize does not reach setBarLabels,
      // which reads m_chartAttrs.
      removeComponentListener(this);
      super.destroyChart();
   }

   public int getOrientation()
   {
      return m_chartAttrs.m_orientation;
   }

   /**
    * Code 7 maps to VERTICAL; any other value, including 6, maps to HORIZONTAL.
    */
   private String getOrientationAttr(int orientation)
   {
      String orientationStr = null;
      if (orientation == 7)
         orientationStr = "VERTICAL";
      else
         orientationStr = "HORIZONTAL";

      return orientationStr;
   }

   private void handleBarLabelsEvent(int event_type, NFActiveLabel label) throws NFParamException
   {
      if (event_type == 1) // dwell
      {
         m_chart.graph.getParam().getParamDef("BarLabels");
         // Instance names and sorted rows come from the same sorted vector, so one bar index
         // selects both.
         m_dwellInstName = (String) getInstanceNames().elementAt(label.selectedItemIndex);
         m_dwellDataRow = (VtdDataRow) m_sortedDataRows.elementAt(label.selectedItemIndex);
      }
   }

   private void handleDatasetEvent(int event_type, NFActiveLabel label) throws NFParamException
   {
      // Parameter names look like DataSet3: the digits after the 7-character prefix, minus one,
      // give the 0-based resource index 2.
      int prefixPos = 7; // length of DataSet
      int resId = Integer.parseInt(label.selectedItemParam.substring(prefixPos)) - 1;
      int ip = label.selectedItemIndex;

      if (event_type == 2) // update of the label text
      {
         m_chart.graph.getParam().getParamDef("BarLabels");
         String instName = (String) getInstanceNames().elementAt(ip);
         String barLabel = label.label;

         // A label that already contains the instance name is left alone, so repeated updates do
         // not wrap the formatted text again.
         if (barLabel.indexOf(instName) == -1)
         {
            String resName = (String) getResourceNames().elementAt(resId);
            label.setLabel(VtmMessage.getMessage("6904", new Object[] { barLabel,
                  instName, resName }));
         }
      }
      else if (event_type == 1) // dwell
      {
         // The dwell keeps the resource id, not the index, so later lookups do not depend on
         // resource order.
         m_dwellResId = ((VtdResource) m_chartAttrs.m_resources.elementAt(resId)).getId();
         m_dwellInstName = (String) getInstanceNames().elementAt(ip);
         m_dwellDataRow = (VtdDataRow) m_sortedDataRows.elementAt(ip);
      }
   }

   /**
    * Routes an active label event by its parameter name: Legend, any name starting with DataSet,
    * BarLabels, or BarActiveLabels, the last two sharing one handler; other names and event types
    * other than 1 and 2 are ignored.
    */
   protected void handleDwellEvent(int event_type, NFActiveLabel label)
   {
      String activeLabelType = null;

      activeLabelType = label.selectedItemParam;
      try
      {
         if (activeLabelType.compareTo("Legend") == 0)
         {
            handleLegendEvent(event_type, label);
         }
         else if (activeLabelType.startsWith("DataSet")) // The String 'DataSet' is a grouped activeLabel type.
                                                         // It represent all the Bar.
         {
            handleDatasetEvent(event_type, label);
         }
         else if (activeLabelType.compareTo("BarLabels") == 0)
         {
            handleBarLabelsEvent(event_type, label);
         }
         else if (activeLabelType.compareTo("BarActiveLabels") == 0)
         {
            handleBarLabelsEvent(event_type, label);
         }
      }
      // This block might happen, if a N/A value is set in the bar, this in the VtmChart, are referenced/return
      // an -1 value and consequently throwing a ArrayIndexOutOfBound exception.
      catch (ArrayIndexOutOfBoundsException e)
      {
      }
      catch (Throwable t)
      {
         VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0078"));
      }

   }

   private void handleLegendEvent(int event_type, NFActiveLabel label)
   {
      if (event_type == 2) // update of the label text
      {
         Vector resourceNames = getResourceNames();
         // The legend entry shows the resource name at the selected index.
         label.setLabel((String) resourceNames.elementAt(label.selectedItemIndex));
      }
      else if (event_type == 1) // show current dwell event information
      {
         Vector res = m_chartAttrs.m_resources;
         int resId = label.selectedItemIndex; // index # of res list

         m_dwellResId = ((VtdResource) res.elementAt(resId)).getId(); // get id for current resource
      }
   }

   /**
    * Initializes the netchart parameters.
    * 
    * @param chartAttrs Chart information Attributes
    */
   public void initChartParams(VtmChartAttr chartAttrs) throws Exception
   {
      // Base initialization runs first; the lines below read m_chart and m_chartAttrs as it leaves
      // them.
      super.initChartParams(chartAttrs);

      m_chart.set("GraphLayout", getOrientationAttr(chartAttrs.m_orientation));
      m_chart.set("Bar3DDepth", BARDEPTH);

      // Set bottom axis to AUTO
      Vector v = new Vector();
      v.addElement("AUTO");
      m_chart.set("BottomTicLayout", v);

      // The override below also sets the Grid colors, so it runs before the grid lines are
      // configured.
      setBackground(chartAttrs.m_chartParams.getBackgroundColor());

      // The same vector is emptied and refilled for the tick settings: ON, null, font name and
      // font size.
      v.setSize(0);
      v.addElement("ON");
      v.addElement(null);
      v.addElement(VtdUtil.AXIS_LABEL_FONT);
      v.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);

      m_chart.set("LeftTics", v);
      m_chart.set("BottomTics", v);

      // Turn off the grid lines
      v.setSize(1);
      v.setElementAt("NONE", 0);
      m_oneValVec.setElementAt(v, 0);
      m_chart.set("GridLine", m_oneValVec);

      // When option 33 is supported, the minimum bar count comes from the limit default, or 5 when
      // it is null; a non-numeric default throws NumberFormatException.
      if (m_chartAttrs.m_chartParams.getSupported(33))
      {
         String val = m_chartAttrs.m_chartParams.getLimitDefault();
         if (val != null)
            m_minBarCount = Integer.parseInt(val);
         else
            m_minBarCount = Integer.parseInt("5");
      }
   }

   /**
    * Updates the chart with new data
    * 
    * @param dataRows A Vector containing DataRow objects
    */
   public void processNewData(Vector dataRows) throws Exception
   {
      // Sorting happens before base processing so that the base, the instance names and the
      // datasets all see one order.
      Vector sortedRows = sort(dataRows);
      super.processNewData(sortedRows);

      // Set the instance names for the chart
      setInstanceNames(sortedRows);

      // Resources past the 50th are not drawn.
      int numDataSets = Math.min(m_chartAttrs.m_resources.size(), 50);
      int numValues = sortedRows.size();

      // Setup each dataset
      for (int j = 1; j <= numDataSets; j++)
      {
         // Fill a vector with the number of values in a specific column. In other words, get a value from
         // each instance for a specific column in the table. Collect each of them in a vector and set the
         // Unique parameter name in the chart param table with those values.
         Vector vals = new Vector(numValues);
         for (int i = 0; i < numValues; i++)
         {
            VtdDataRow row = (VtdDataRow) sortedRows.elementAt(i);
            // Datasets are numbered from 1, while row resources are indexed from 0.
            VtdDataItem item = (VtdDataItem) row.getResources().elementAt(j - 1);
            vals.addElement(item.getValue());
         }

         // Pad with empty bars up to the minimum bar count
         if (numValues < m_minBarCount)
         {
            for (int i = numValues; i < m_minBarCount; i++)
            {
               vals.addElement(null);
            }
         }

         m_chart.set(s_dataSet[j], vals);
      }

      m_chart.display();

      // Stored only after the datasets are set, so dwell lookups use the rows now on screen.
      m_sortedDataRows = sortedRows;
   }

   /**
    * Sets the component background and also the Grid parameter to the grid color and the new
    * color; any failure is only traced.
    */
   public void setBackground(Color color)
   {
      try
      {
         super.setBackground(color);

         Vector v = new Vector();
         v.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
         v.addElement(VtdUtil.toNetChartsColor(color));

         m_oneValVec.setElementAt(v, 0);
         m_chart.set("Grid", m_oneValVec);
      }
      catch (Throwable ex)
      {
         Vtd.CHTTRACE("Error setting chart color");
      }
   }

   /**
    * With instance names hidden, BarLabels is set to a single null to turn labels off; otherwise
    * labels are set only once instance names exist.
    */
   private void setBarLabels() throws NFParamException
   {
      if (m_chartAttrs.m_hideInstName == false)
      {
         // Set the instance names for the bar labels parameter.
         if (m_instanceNames != null)
            setBarLabels(getInstanceNames());

      }
      else
      {
         Vector v = new Vector();

         // Turn off the bar labels
         v.addElement(null);
         m_chart.set("BarLabels", v);
      }
   }

   private void setBarLabels(Vector instNames) throws NFParamException
   {
      if (m_chartAttrs.m_hideInstName == false)
      {
         // Only orientation 6 gets shortened names; the other layout gets the full names.
         if (m_chartAttrs.m_orientation == 6)
            m_chart.set("BarLabels", shortenNames(instNames));
         else
            m_chart.set("BarLabels", instNames);
      }
   }

   /**
    * Besides building the names, refreshes BarLabels and BarActiveLabels from them.
    */
   public Vector setInstanceNames(Vector dataRows) throws Exception
   {
      Vector instNames = super.setInstanceNames(dataRows);
      updateBarLabels(instNames);

      return instNames;
   }

   protected void setLegendTitle(Vector instanceNames)
   {
   }

   public void setOrientation(int orientation) throws Exception
   {
      m_chartAttrs.m_orientation = orientation;
      String orientationAttr = getOrientationAttr(orientation);

      // The scale is reset with a null argument, since setScale picks the axis from the
      // orientation.
      m_chart.set("GraphLayout", orientationAttr);

      // Reset the scales for the new orientation
      setScale(null);
      m_chart.display();
   }

   /**
    * The passed attribute is overwritten: orientation 6 puts values on BottomScale with vertical
    * grid lines and resets LeftScale; any other orientation uses LeftScale with horizontal lines
    * and resets BottomScale.
    */
   public void setScale(String attr) throws Exception
   {
      String otherAttr;
      String gridLineAttr;

      if (m_chartAttrs.m_orientation == 6)
      {
         attr = "BottomScale";
         otherAttr = "LeftScale";
         gridLineAttr = "VERTICAL";
      }
      else
      {
         attr = "LeftScale";
         otherAttr = "BottomScale";
         gridLineAttr = "HORIZONTAL";
      }

      // Reset the scale of the other axis
      m_params.setSize(0);
      m_params.addElement("null");
      m_params.addElement("null");
      m_params.addElement("null");
      m_chart.set(otherAttr, m_params);

      super.setScale(attr);

      // Show solid grid lines along the value axis
      m_params.setSize(0);
      m_params.addElement(gridLineAttr);
      m_params.addElement("SOLID");
      m_params.addElement("1");
      m_oneValVec.setElementAt(m_params, 0);
      m_chart.set("GridLine", m_oneValVec);
   }

   /**
    * Keeps the tail of the name: after reserving the ellipsis width, it subtracts the widths of
    * leading characters until the budget reaches zero at index i, then returns the ellipsis plus
    * the last i characters. Example: width 50, ellipsis 10, every char 8: the budget drops to 0 at
    * i=4, giving the ellipsis plus the last 4 characters (42 px). If the width does not exceed the
    * ellipsis width, the result is the ellipsis alone.
    */
   private String shorten(String name, int width)
   {
      if (s_labelFM.stringWidth(name) <= width)
         return name;

      String shortenStr = null;
      int availWidth = width;
      StringBuffer sb;

      availWidth -= s_ellipsisWidth;

      for (int i = 0; i < name.length(); i++)
      {
         availWidth -= s_labelFM.charWidth(name.charAt(i));

         if (availWidth <= 0)
         {
            sb = new StringBuffer(S_ELLIPSIS);
            sb.append(name.substring(name.length() - i));
            shortenStr = sb.toString();

            break;
         }
      }

      return shortenStr;
   }

   private Vector shortenNames(Vector names)
   {
      // A zero width means the chart is not laid out yet, so names are returned unchanged.
      int chartWidth = ((Component) m_chart.graph).getSize().width;

      if (chartWidth == 0)
         return names;

      int availWidth = 0;

      // Labels may take half the width when the legend is at the bottom, otherwise 30%; a 400 px
      // chart gives 200 or 120 px.
      if (isLegendOnBottom())
         availWidth = (int) (chartWidth * 0.50);
      else
         availWidth = (int) (chartWidth * 0.30);

      Vector shortenNames = new Vector(names.size());

      for (int i = 0; i < names.size(); i++)
         shortenNames.addElement(shorten((String) names.elementAt(i), availWidth));

      return shortenNames;
   }

   /**
    * Sorts a copy in an array and returns a new vector; the caller's vector keeps its order.
    */
   public Vector sort(Vector dataRows)
   {
      VtdDataRow[] rows = new VtdDataRow[dataRows.size()];
      dataRows.copyInto(rows);

      Sort.qSort((java.lang.Object[]) rows, rows.length, m_rowComparator);

      Vector sortedRows = new Vector(rows.length);
      sortedRows.setSize(rows.length);

      for (int i = 0; i < rows.length; i++)
         sortedRows.setElementAt(rows[i], i);

      return sortedRows;
   }

   public boolean supportsOrientation()
   {
      return true;
   }

   private void updateBarLabels(Vector instNames) throws Exception
   {
      setBarLabels();

      String barName = "BarActiveLabels";
      // BarActiveLabels takes one single-element vector per instance name.
      Vector v = new Vector(instNames.size());
      for (int i = 0; i < instNames.size(); i++)
      {
         Vector tmp = new Vector(1);
         tmp.addElement(instNames.elementAt(i));
         v.addElement(tmp);
      }

      m_chart.set(barName, v);
   }

   protected Vector updateColumnNames()
   {
      // The column names are the resource names.
      m_columnNames = getResourceNames();
      return m_columnNames;
   }

   public void updateConfiguration() throws Exception
   {
      // The sort position comes from the runtime data; -2 is read as the first resource.
      m_sortResourcePos = m_chartRT.getSortPosition();
      if (m_sortResourcePos == -2)
         m_sortResourcePos = 0;

      super.updateConfiguration();
   }

   /**
    * Orders rows in descending order of the chosen resource item, or of the instance name when the
    * position is -1.
    */
   private class DataRowComparator implements Comparator
   {
      DataRowComparator()
      {
      }

      public int compare(java.lang.Object a, java.lang.Object b)
      {
         VtdDataRow drA = (VtdDataRow) a;
         VtdDataRow drB = (VtdDataRow) b;
         int val = 0;

         // -1 sorts by instance name, otherwise by the resource at that position
         if (m_sortResourcePos == -1)
         {
            val = drA.getInstance().compareTo(drB.getInstance());
         }
         else
         {
            VtdDataItem diA = drA.getDataItem(m_sortResourcePos);
            VtdDataItem diB = drB.getDataItem(m_sortResourcePos);

            val = diA.compareTo(diB);
         }

         // Negating the result reverses the order: items 3 and 7 compare negative, which becomes
         // positive, so 7 sorts first.
         return val * (-1);
      }
   }
}
