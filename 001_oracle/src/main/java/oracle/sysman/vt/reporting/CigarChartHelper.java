/*
 * Turns a list of CigarChartData entries into a stacked horizontal bar chart image and,
 * optionally, an HTML table of the same values. The setters configure units, decimal places,
 * legend and column labels before writeHTML runs. writeHTML fills a TableTwoDDataSource with
 * formatted percentage values and hands it to GifBarChart, which writes a GIF at the stream's file
 * path. It then appends the image link and, if asked, the table markup. Each entry supplies one
 * bar, labeled by its type label and name, with m_numElements values per bar.
 */
package oracle.sysman.vt.reporting;

import java.text.NumberFormat;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Creates cigar charts.
  */
public class CigarChartHelper
{
    private String m_strFormat = "%d";

    private static final String m_newLine =
        System.getProperty ("line.separator", "\n");

    /**
     * Shared by all instances. writeHTML resets its fraction digits on every call, so the digits
     * follow the calling instance's setting at that moment.
     */
    private static java.text.NumberFormat nf =
        java.text.NumberFormat.getNumberInstance();

    private Vector m_vectCigData;
    private String[] m_legendStrings;
    private int m_numElements;
    private boolean m_bLegend = true;

    private String m_elementTypeName = "";
    private String m_strDisplayUnits = "%";

    private int m_tableBorderWidth = 0;
    private int m_numDecimalPlaces = 2;
    private String m_strDescription = null;

    private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle ("VtReporting");


    public CigarChartHelper (Vector vectCigData)
    {
        this (vectCigData, 5);
    }
    /**
     * numElements is how many values are read from each entry, through getPctValue(1) up to
     * getPctValue(numElements). The one-argument constructor uses 5.
     */
    public CigarChartHelper (Vector vectCigData, int numElements)
    {
        m_vectCigData = vectCigData;
        m_numElements = numElements;

        // By default there are five empty legend labels, so the table gets six column headers: the
        // element type name, then five blanks.
        m_legendStrings = new String [] {"", "", "", "", ""};
    }

    private String addSpacingRow ()
    {
        return new StringBuffer ("<TD ALIGN=\"center\" COLSPAN=\"3\" " +
                                 "HEIGHT=\"10\"></TD>").
            append (m_newLine).toString();
    }

    public void setDescription (String description)
    {
      m_strDescription = description;
    }

    public void setDisplayUnits (String units)
    {
        m_strDisplayUnits = units;
    }

    public void setElementTypeName (String typeName)
    {
        m_elementTypeName = typeName;
    }

    public void setLegendStrings (String [] strLegendPcts)
    {
        m_legendStrings = strLegendPcts;
    }

    public void setNumDecimalPlaces (int num)
    {
        m_numDecimalPlaces = num;
    }

    public void setPctColors (String [] strColors)
    {
    }

    public void setShowLegend (boolean bLegend)
    {
      m_bLegend = bLegend;
    }

    public void setTableBorderWidth (int width)
    {
        m_tableBorderWidth = width;
    }

    /**
     * Joins the entry's type label and service name with a newline to form the row header for that
     * entry.
     */
    private String writeElementTypeAndName (CigarChartData chartData,
        boolean bWriteTableData)
    {
        StringBuffer sb = new StringBuffer ();

        // ElementType label and the name
        sb.append (chartData.getServiceTypeLabel ());

        sb.append ("\n");

        sb.append (chartData.getServiceName ());

        return sb.toString ();
    }

    public String writeHTML (boolean createTable, ReportGenerator reportGen, int streamId)
    {
        // The directory and the stream's file name are concatenated directly, with no separator
        // added between them.
        String outputFilename = new StringBuffer
            (String.valueOf (reportGen.getAbsoluteFileDirectory())).
            append (reportGen.getFileNameForStream (streamId)).toString ();

        StringBuffer sb = new StringBuffer ();
        // With 2 decimal places, 12.5 formats as "12.50" in a locale that uses a dot.
        nf.setMinimumFractionDigits (m_numDecimalPlaces);
        nf.setMaximumFractionDigits (m_numDecimalPlaces);

        final TableTwoDDataSource ds = new TableTwoDDataSource
            (m_numElements, m_vectCigData.size());

        String [] columnTitles = null;

        // An empty legend array leaves columnTitles null rather than holding only the type-name
        // column.
        if (m_legendStrings.length > 0)
        {
            columnTitles = new String [m_legendStrings.length + 1];
            columnTitles [0] = m_elementTypeName;

            for (int i = 0; i < m_legendStrings.length; i++)
                columnTitles [i + 1] = m_legendStrings [i];
        }

        ds.getTableHelper().setColHeaders (columnTitles);

        String [] rowTitles = null;
        // Empty data leaves rowTitles null, and the loop below then never runs.
        if (m_vectCigData.size () > 0)
            rowTitles = new String [m_vectCigData.size ()];


        CigarChartData chartData = null;
        for (int col = 0; col < m_vectCigData.size (); col++)
        {
            chartData = (CigarChartData)m_vectCigData.elementAt (col);
            rowTitles [col] = writeElementTypeAndName (chartData, false);

            // CigarChartData values are indexed from 1, hence row + 1.
            for (int row = 0; row < m_numElements; row++)
                ds.setData (row, col, nf.format (chartData.getPctValue (row + 1)));
        }

        ds.getTableHelper().setRowHeaders (rowTitles);
        ds.getTableHelper().setRowHeaderEmphasis (true);

        GifBarChart chart = new GifBarChart ();
        chart.setOutputFilename (outputFilename);

        // If any chart step throws, the exception is traced and the image link is omitted, but the
        // table below is still appended when requested.
        try
        {
            GifChartProperties.LoadChartProperties ("unused file name");
            chart.initChartParams ();
            chart.setCigaretteStyle (true);

            // Units of "%" get the "%d%" format; any other units string is passed as the format
            // itself.
            if (m_strDisplayUnits.equals ("%"))
                chart.setBottomFormat ("INTEGER", "%d%");
            else
                chart.setBottomFormat ("INTEGER", m_strDisplayUnits);

            // The flag is inverted, so a true m_bLegend shows the legend.
            chart.setHideLegend (!m_bLegend);
            chart.loadData (ds);
            chart.generateImage ();

            sb.append (ReportHelper.linkImage (reportGen,
                reportGen.getFileNameForStream (streamId)));
        }
        catch (Exception e)
        {
            VxxtTRACE.out (e);
        }

        if (createTable)
        {
            sb.append ("<p>");

            int col, row;
            String temp;
            // Only percentage units get a suffix, so a cell such as "12.50" becomes "12.50%". This
            // rewrites the data source after the chart has already been drawn from it.
            if (m_strDisplayUnits.equals ("%"))
            {
                for (row = 0; row < ds.getRowCount(); row++)
                {
                    for (col = 0; col < ds.getColumnCount(); col++)
                    {
                        temp = (String)ds.getData (col, row);
                        temp = new StringBuffer (String.valueOf (temp)).
                          append (m_strDisplayUnits).toString();
                        ds.setData (col, row, temp);
                    }
                }
            }
            // The table markup comes from the data source's toString.
            sb.append (ds.toString ());
        }

        return sb.toString ();
    }
}
