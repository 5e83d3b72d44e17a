package oracle.sysman.vt.reporting;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;
import netcharts.util.NFParamException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
  * Class with routines for generating Bar Charts in GIF format.
  * This version doesn't have padded space for a title or help.
  */

public class GifBarChart extends GifNetChart
{
  // Height of bars in gif bar chart.
  private final static int GIF_BAR_HEIGHT = 40;

  // Frame holding the chart.  Normally the frame is not shown.
  private Frame m_frame;

  public GifBarChart ()
  {
    // The chart must exist before the frame adds its graph component.
    m_chart = createChart ();

    // Define a Frame to show the chart in a Frame.
    // Don't set its visibility here.
    m_frame = new Frame ();
    m_frame.setTitle ("GifBarChart");
    m_frame.add (m_chart.graph);

    // If the chart is to be shown, size the frame from the chart properties.
    if (System.getProperty ("ORACLE_SMP_REPORTING_SHOWCHART") != null)
      m_frame.setSize (GifChartProperties.getIntProp ("ChartWidth", 700),
                       GifChartProperties.getIntProp ("ChartHeight", 400));
    else
      m_frame.setSize (0, 0);

    m_chart.start();
  }

  /**
    * This method creates the Chart object.  User can override this
    * method to create a different type of chart.
    * @return  JBarchartApp created by the method
    */
  public JChart createChart()
  {
    JBarchartApp l_barchart = new JBarchartApp();
    l_barchart.init();
    return l_barchart;
  }

  /**
    * Generate Gif Image for bar chart.
    * @return  File containing gif image for bar chart
    */
  public File generateImage() throws Exception
  {
    Image image = null;

    image = drawImage();

    // With no output name set, the image goes to BarChart.gif in the working directory.
    if (m_outputFilename == null)
      m_outputFilename = "BarChart.gif";

    FileOutputStream os = new FileOutputStream(m_outputFilename);
    ImageEncoder gif = new GifEncoder(image, os);
    gif.encode();
    os.close();

    File f = new File(m_outputFilename);

    return f;
  }

  /**
   * Must run after construction and before loadData, since loadData's settings build on these.
   */
  public void initChartParams () throws Exception
  {
    // First initialize parameters used for all types of charts
    super.initChartParams ();

    // get the bar chart orientation from properties file.

    m_chart.set ("GraphLayout",
                 GifChartProperties.getProp ("BarChartOrientation",
                                             "HORIZONTAL"));
    m_chart.set ("Bar3DDepth", new Integer (GifChartProperties.getIntProp ("BarDepth", 15)));

    Vector l_vec = new Vector ();

    // One vector is reused for several parameters, so each step must overwrite or resize every
    // slot from the step before.
    l_vec.addElement ("AUTO"); // BottomTicLayout
    m_chart.set ("BottomTicLayout", l_vec);

    l_vec.setElementAt (toNetChartsColor (GRID_COLOR), 0);
    l_vec.addElement (GifChartProperties.getProp ("BackgroundColor",
                                                   toNetChartsColor (CHART_BACKGROUND_COLOR)));
    Vector l_grid = new Vector ();
    l_grid.addElement (l_vec);

    m_chart.set ("Grid", l_grid);

    // next set the label font
    l_vec.setElementAt ("ON", 0);
    l_vec.setElementAt (null, 1);
    l_vec.addElement (GifChartProperties.getProp ("AxisLabelFont", "SansSerif"));
    l_vec.addElement (GifChartProperties.getProp ("AxisLabelFontSize", "9"));
    m_chart.set ("LeftTics", l_vec);
    m_chart.set ("BottomTics", l_vec);

    // Set the grid line to None.
    l_vec.setSize (1);
    l_vec.setElementAt ("NONE", 0);     // GridLine
    m_chart.set ("GridLine", l_grid);

    // Set the horizonal axis range for the bar chart
    Vector l_bottomScale = new Vector ();
    // The bottom axis is fixed at 0 to 100 in steps of 10, which suits percent values.
    l_bottomScale.addElement ("0");
    l_bottomScale.addElement ("100");
    l_bottomScale.addElement ("10");
    m_chart.set ("BottomScale", l_bottomScale);
  }

  public void loadData (TableTwoDDataSource ds)
       throws Exception
  {
    String xLabel = "";
    Vector vec = new Vector();
    String [] colTitles = ds.getTableHelper().getColHeaders();
    String [] rowTitles = ds.getTableHelper().getRowHeaders();

    if (rowTitles != null)
      for (int i = 0; i < rowTitles.length; i++)
        vec.addElement ( rowTitles [i]);

    if (vec != null)
      m_chart.set ("BarLabels", vec);

    Vector paramVec = new Vector();

    if (!m_hideLegend)
    {
      paramVec.addElement("");
      paramVec.addElement (toNetChartsColor (LEGEND_FOREGROUND_COLOR));
      paramVec.addElement (GifChartProperties.getProp("LegendFont", "SansSerif"));
      paramVec.addElement (GifChartProperties.getProp("LegendFontSize", "9"));

      m_chart.set("Legend", paramVec);

      paramVec.removeAllElements();

      paramVec.addElement("VERTICAL");
      paramVec.addElement("BOTTOMLEFT");
      m_chart.set("LegendLayout", paramVec);

    }

    int numAttributes = 0;
    int crtAtr = 0;
    Vector vecAttributes = new Vector();

    // When row headers exist, column 0 holds the row label title, so data sets start at column 1.
    if (ds.getTableHelper().getRowHeaders() != null)
      crtAtr = 1;

    if (colTitles != null)
    {
      numAttributes = colTitles.length - crtAtr;
      for (int i = crtAtr; i < colTitles.length; i++)
      {
        Vector tmpVec = new Vector(1);
        tmpVec.addElement(colTitles[i]);
        vecAttributes.addElement(tmpVec);
      }
    }

    m_chart.set("DataSets", vecAttributes);

    for (int i = 1; i <= numAttributes; i++)
    {
      vec = new Vector();

      // Requires non-null row headers; a null rowTitles throws here or when the gif height is set.
      for (int j = 0; j < rowTitles.length; j++)
      {
        // Data set i reads data row i-1 for every bar, so a data set is one legend slot across all
        // entries.
        vec.addElement(ds.getData(i - 1, j));
      }
      m_chart.set("DataSet" + i, vec);
    }
    // The image height grows with the bar count, e.g. 3 entries give 120 pixels.
    setGifHeight(GIF_BAR_HEIGHT * rowTitles.length);

    // Several data sets get one remembered color per title; a single data set is drawn blue.
    if (((ArrayTwoDDataSource)ds).getColumnCount() - crtAtr != 1)
    {
      vecAttributes = new Vector();

      for (int i = crtAtr; i < colTitles.length; i++)
      {
        String tmpColor = (String)m_colorTable.getAvailableColor(colTitles[i]);
        Vector vtmp = new Vector();
        vtmp.addElement (colTitles [i]);
        vtmp.addElement(tmpColor);
        vecAttributes.addElement(vtmp);
      }

      m_chart.set("DataSets", vecAttributes);

    }
    else
      m_chart.set ("DataSets", 0, 1, "blue");

    m_chart.display();

    // If the chart is to be shown, show the frame.
    // If not call setVisible() just to let the chart draw itself
    // so width and height are totally computed, and when we
    // generate the image in generateImage(), height and width
    // will reflect the size and not zero.
    if (System.getProperty ("SHOWCHART") != null)
      m_frame.setVisible (true);

    else
    {
      // Place the frame off screen so it does not pop up over other windows.
      m_frame.setLocation (-500, -500);
      m_frame.setVisible (true);
      m_frame.setVisible (false);
    }

  }

  /**
    * Set the format for the adjacent values (similar to horizontal axis).
    * This method can be overridden to not set BottomFormat, in which case the default is used.
    */
  public void setBottomFormat (String type, String format)
  {
    try
    {
      Vector params = new Vector ();
      params.addElement (type);
      params.addElement (format);
      getChart().set ("BottomFormat", params);
    }
    catch (NFParamException e)
    {
    }
  }

  /**
   * Cigarette style stacks the slots into one flat horizontal bar per entry; otherwise bars are
   * grouped vertically.
   */
  public void setCigaretteStyle (boolean style)
  {
    if (style)
    {
      getChart().loadParams ("GraphType=STACK;");
      getChart().loadParams ("GraphLayout=HORIZONTAL;");
      getChart().loadParams ("Bar3DDepth = 0;");
      getChart().loadParams ("Update;");
    }
    else
    {
      getChart().loadParams ("GraphType=GROUP;");
      getChart().loadParams ("GraphLayout=VERTICAL;");
      getChart().loadParams ("Update;");
    }
  }

}
