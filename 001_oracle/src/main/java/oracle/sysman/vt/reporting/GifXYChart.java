package oracle.sysman.vt.reporting;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Subclass of GifNetChart for XY charts
public class GifXYChart extends GifNetChart {
   /**
    * Frame that hosts the chart graph; it is sized 0x0 unless the ORACLE_SMP_REPORTING_SHOWCHART
    * system property is set.
    */
   private Frame m_frame;

   /* Parameters for the chart */
   private static final Integer SYMBOL_SIZE            = new Integer(6);
   private static final Integer SELECTED_SYMBOL_SIZE   = new Integer(12);
   private static final Integer SELECTED_LINE_SIZE     = new Integer(2);
   private static final Integer DATA_LINE_WIDTH        = new Integer(1);
   private static final Integer LRF_LINE_WIDTH         = new Integer(1);
   private static final Integer THREED_LINE_WIDTH      = new Integer(10);
   private static final Integer BORDER_WIDTH           = new Integer(2);

   // Granularity of the date axis, read from GifChartProperties.XYAxisGranularity
   private String m_dateLabel = "HOUR";

   /**
    * Symbol shapes handed out in turn by getShape(), so the seventh data set reuses the first
    * shape.
    */
   private static String[] shp = {
      "CIRCLE",
      "SQUARE",
      "DIAMOND",
      "TRIANGLEUP",
      "CROSS",
      "TRIANGLEDOWN"
   };
   /**
    * Index of the next shape in shp; it stays within 0..shp.length-1 and is never reset between
    * charts.
    */
   private int m_nextShape = 0;

   /**
    * Builds the chart, attaches its graph to a frame and starts it; the frame is only given a
    * visible size when the showchart property is set.
    */
   public GifXYChart() {
      // Load chart as member so it can be referenced later
      m_chart = createChart();

      // Add chart to frame and display
      m_frame = new Frame();
      m_frame.setTitle("GifXYChart");
      m_frame.add(m_chart.graph);

      // Any value of the property, even an empty one, switches to the configured
      // ChartWidth/ChartHeight (default 400x400).
      if (System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null) {
         m_frame.setSize(GifChartProperties.getIntProp("ChartWidth",  400),
                         GifChartProperties.getIntProp("ChartHeight", 400));
      } else {
         m_frame.setSize(0, 0);
      }

      // Overrides the field default with the configured granularity, falling back to "HOUR".
      m_dateLabel = GifChartProperties.getProp("XYAxisGranularity", "HOUR");

      m_chart.start();
   }

   /**
    * Factory for the chart object; init() is called before the chart is returned.
    */
   public JChart createChart() {
      JXYChartApp aChart = new JXYChartApp();
      aChart.init();
      return aChart;
   }

   /**
    * Renders the graph off screen at ChartWidth x ChartHeight and writes it as a GIF, returning
    * the written file.
    */
   public File generateImage() throws Exception {
      JGraph aGraph = null;

      aGraph = m_chart.graph;

      // Double buffering is turned off only while drawImage runs and turned back on afterwards; an
      // exception from drawImage leaves it off.
      aGraph.setUseDoubleBuffer(false);
      trace("producing image via drawImage...");
      Image myImage = aGraph.drawImage(GifChartProperties.getIntProp("ChartWidth", 400), GifChartProperties.getIntProp("ChartHeight", 400));

      aGraph.setUseDoubleBuffer(true);

      // output to GIF on disk
      if (m_outputFilename == null)
         m_outputFilename = "XYChart.gif";

      trace("streaming image to " + m_outputFilename + "...");
      FileOutputStream out = new FileOutputStream(m_outputFilename);
      ImageEncoder encoder = (ImageEncoder) new GifEncoder(myImage, out);
      encoder.encode();
      // The stream is closed only when encoding succeeds; if encode() throws, the file handle
      // stays open.
      out.close();

      return new File(m_outputFilename);
   }

//======== ANCILLARY METHODS

   private String getShape() {
      // Returns the current shape and moves the index on, wrapping to 0 after the last entry.
      String tempStr;

      tempStr = shp[m_nextShape];
      m_nextShape++;

      if (m_nextShape >= shp.length)
         m_nextShape = 0;

      return tempStr;
   }

//======== CHART PARAMETERS

   public void initChartParams(TableTwoDDataSource ds) throws Exception {
      trace("initializing XY chart parameters...");

      super.initChartParams();

      Vector   lines         = new Vector();
      Vector   lineSymbols   = new Vector();
      Vector   dataSets      = new Vector();
      Vector   v             = new Vector();
      String   yLabel        = "BOTTOM";
      String   xLabel        = "LEFT";

      String[] colHeaders = ds.getTableHelper().getColHeaders();
      int startCol = 0;

      // When row headers exist, column header 0 titles them, so data column n takes column header
      // n + 1.
      if (ds.getTableHelper().getRowHeaders() != null) {
         // If we have row headers, start building data sets from column 1.
         startCol = 1;
      }

      for(int i = startCol; i < ds.getColumnCount() + startCol; i++) {
         /*** Populate LineStyle, DataSet, and LineSymbol ***/
         String lineColor  = (String) m_colorTable.getAvailableColor(colHeaders[i]);
         String shape      = getShape();

         // Name, color, symbol, size, fill, line type, line width
         Vector dataSetvec = new Vector();
         dataSetvec.addElement(colHeaders[i]);
         dataSetvec.addElement(lineColor);
         dataSetvec.addElement(shape);
         dataSetvec.addElement(new Integer(GifChartProperties.getIntProp("XYSymbolSize", 6)));
         dataSetvec.addElement("FILLED");
         dataSetvec.addElement("SOLID");
         dataSetvec.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", 1)));
         dataSets.addElement(dataSetvec);

         // Symbol type, size, fill, color, line width, symbol string
         Vector lineSymbolVec = new Vector();
         lineSymbolVec.addElement(shape);
         lineSymbolVec.addElement(new Integer(GifChartProperties.getIntProp("XYSymbolSize", 6)));
         lineSymbolVec.addElement("FILLED");
         lineSymbolVec.addElement(lineColor);
         lineSymbolVec.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", 1)));
         lineSymbolVec.addElement("null");
         lineSymbols.addElement(lineSymbolVec);

         // Line type, width, base color, 3D gradient color
         v = new Vector();
         v.addElement("SOLID");
         v.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", 1)));
         v.addElement(lineColor);
         v.addElement("null");
         lines.addElement(v);
      }

      // The three vectors are parallel: entry n in each describes the same column.
      m_chart.set("LineStyle", lines);
      m_chart.set("DataSets", dataSets);
      m_chart.set("LineSymbol", lineSymbols);

      /*** Populate Grid ***/
      v.removeAllElements();

      // Grid color, background, border color
      Vector gridv = new Vector();
      gridv.addElement(GifNetChart.toNetChartsColor(GifNetChart.GRID_COLOR));
      gridv.addElement(GifChartProperties.getProp("BackgroundColor", GifNetChart.toNetChartsColor(GifNetChart.CHART_BACKGROUND_COLOR)));
      gridv.addElement(GifNetChart.toNetChartsColor(GifNetChart.GRID_COLOR));
      v.addElement(gridv);
      m_chart.set("Grid", v);

      // Grid depth for 3-dimensional line charts
      m_chart.set("Grid3DDepth", new Integer(10));

      /*** Populate Axis ***/
      // GN_ON/GN_OFF, color, font name, font size
      v.removeAllElements();
      v.addElement("ON");
      v.addElement("black");
      v.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
      v.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));
      // LeftTics and BottomTics get the same vector object; later removeAllElements() calls on v
      // change it as well if the chart keeps the reference.
      m_chart.set("LeftTics", v);
      m_chart.set("BottomTics", v);

      /*** Label Axis ***/
      v.removeAllElements();
      // Title, color, font name, font size, orientation
      v.addElement(" ");
      v.addElement("red");
      v.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
      v.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));
      v.addElement(new Integer(90));
      m_chart.set("LeftAxisTitle", v);

      if (!m_hideLegend) {

         // At 16 columns or fewer the legend runs horizontally along the bottom; above 16 it runs
         // vertically on the right, with font size 9 once there are more than 24 columns.
         if (ds.getColumnCount() <= 16) {
            v.removeAllElements();
            // GN_ON/GN_OFF, color, font name, font size
            v.addElement("");
            v.addElement(GifNetChart.toNetChartsColor(GifNetChart.LEGEND_FOREGROUND_COLOR));
            v.addElement("SansSerif");
            v.addElement("10");
            m_chart.set("Legend", v);

            /*** Legend Layout Options ***/
            v.removeAllElements();
            // GN_HORIZONTAL/GN_VERTICAL, GN_BOTTOM/GN_LEFT/GN_RIGHT
            v.addElement("HORIZONTAL");
            v.addElement("BOTTOM");
            m_chart.set("LegendLayout", v);
         } else {
            v.removeAllElements();
            // GN_ON/GN_OFF, color, font name, font size
            v.addElement("");
            v.addElement(GifNetChart.toNetChartsColor(GifNetChart.LEGEND_FOREGROUND_COLOR));
            v.addElement("SansSerif");
            if (ds.getColumnCount() > 24)
               v.addElement("9");
            else
               v.addElement("10");

            m_chart.set("Legend", v);

            /*** Legend Layout Options ***/
            v.removeAllElements();
            // GN_HORIZONTAL/GN_VERTICAL, GN_BOTTOM/GN_LEFT/GN_RIGHT
            v.addElement("VERTICAL");
            v.addElement("RIGHT");
            m_chart.set("LegendLayout", v);
         }
      } else {
         v.removeAllElements();
         // GN_ON/GN_OFF, color, font name, size
         v.addElement("OFF");
         v.addElement(GifNetChart.toNetChartsColor(GifNetChart.LEGEND_FOREGROUND_COLOR));
         v.addElement(GifChartProperties.getProp("LegendFont", "SansSerif"));
         v.addElement(GifChartProperties.getProp("LegendFontSize", "9"));
         m_chart.set("Legend", v);
      }

      /*** Dwell Box ***/
      v.removeAllElements();
      // Dwell Box, background, type, border width
      v.addElement(GifNetChart.toNetChartsColor(GifNetChart.DWELL_BOX_BACKGROUND_COLOR));
      v.addElement("NONE");
      v.addElement(new Integer(0));
      m_chart.set("DwellBox", v);

      /*** Dwell Label ***/
      // GN_ON/GN_OFF , color, font name, font size
      v.removeAllElements();
      v.addElement("ON");
      v.addElement(GifNetChart.toNetChartsColor(GifNetChart.DWELL_BOX_FOREGROUND_COLOR));
      v.addElement("SansSerif");
      v.addElement(GifNetChart.DWELL_FONT_SIZE);
      m_chart.set("DwellLabel", v);

      // Number of data points for an active click
      m_chart.set("ActiveClicks", new Integer(1));

      /*** Options ***/
      // Background, graph frame, border width
      v.removeAllElements();
      v.addElement(GifChartProperties.getProp("BackgroundColor", GifNetChart.toNetChartsColor(GifNetChart.CHART_BACKGROUND_COLOR)));
      v.addElement("NONE");
      v.addElement(new Integer(0));
      m_chart.set("Background", v);
   }

   /**
    * Stores each column as DataSet1, DataSet2, ... and applies the parameters, so the data must be
    * loaded before the chart is displayed.
    */
   public void loadData(TableTwoDDataSource ds) throws Exception {
      Vector data = new Vector();

      int ii, jj;

      String[] rowHeaders = ds.getTableHelper().getRowHeaders();

      trace("fetching results...");

      for (ii = 0; ii < ds.getColumnCount(); ii++) {
         data = new Vector();
         String value, label;
         Vector vec;

         // X values are row indexes as strings ("0", "1", ...); the row label is read but not
         // used, and is null when there are no row headers.
         for (jj=0; jj<ds.getRowCount(); jj++) {
            value = (String) ds.getData(ii, jj);
            label = (rowHeaders != null) ? rowHeaders[jj] : null;
            vec = new Vector(2);
            vec.addElement(String.valueOf(jj));
            vec.addElement(value);

            data.addElement(vec);
         }

         // DataSet names are 1-based: column 0 becomes DataSet1.
         m_chart.set(new StringBuffer("DataSet").append(ii+1).toString(), data);
      }

      // Now load the parameters
      initChartParams(ds);

      // display the data
      trace("loading chart data...");
      m_chart.display();

      if (System.getProperty("SHOWCHART") != null)
         m_frame.setVisible(true);
      else {
         // Showing the frame off screen and hiding it again realizes its native peer without
         // leaving a window on display, which drawImage may need.
         m_frame.setLocation(-500,-500);
         m_frame.setVisible(true);
         m_frame.setVisible(false);
      }
   }

//==== DEBUG ROUTINES

    private void trace(String text) {
        VxxtTRACE.out(text);
    }
}
