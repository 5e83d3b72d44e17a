/*
 * Builds a response-time statistics report element and writes it as HTML. A grouped query loads
 * per-group response-time figures into a ten-column table. A second query counts runs for the same
 * groups and writes each count into the failure column through processRow. Unless the context
 * suppresses them, bar charts of the raw average times are written next. The cells are then
 * formatted, the service-type column is dropped, and headers are added before the table is
 * written. The order of these steps matters, because the charts and processRow both read the
 * table's raw, unformatted values.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrRtStatsElemRend extends SlrRtBaseElemRend
{
  /**
   * Set to true here and not changed by any method shown, so canExcludeOutliersFromReport always
   * reports true for this renderer.
   */
  private boolean m_excludeOutliers = true; // used in response time rendering methods.  Subclasses
                                            // of SlrRtBaseElemRend may or may not use it.

  /**
   * Constructor
   */
  public SlrRtStatsElemRend()
  {
  }

  /**
   * This method returns true if the outliers must be excluded.
   * @return boolean true if outliers must be suppressed.
   */
  protected boolean canExcludeOutliersFromReport()
  {
    return m_excludeOutliers;
  }

  /**
   * SEL_ values are positions in each row of the first query's result, and they follow the column
   * order that getSelect appends.
   */
  static final private int SEL_SERVICE      = 0;
  static final private int SEL_SERVICE_TYPE = 1;
  static final private int SEL_LABEL        = 2;
  static final private int SEL_TASK_TYPE    = 3;
  static final private int SEL_AVG          = 4;
  static final private int SEL_TIMES_RUN    = 5;
  static final private int SEL_STDDEV       = 6;
  static final private int SEL_MIN          = 7;
  static final private int SEL_MAX          = 8;
  /**
   * Used only to null out the nine selected cells of each result row once they have been copied
   * into the table.
   */
  static final private int NUM_SEL          =  9;  // Number of selected fields.
  static final private int SEL_FAILURE      =  4;  // Index of the failure count in the failure query.

  /**
   * These nine headers match the table after the service-type column is removed: service, label,
   * type, average, times run, std dev, min, max and failures.
   */
  static final private String[] strHdr =
  {
    SlrRtStatsElemRend.Service().getLabel(false)
  , SlrRtStatsElemRend.UserLabel().getLabel(false)
  , SlrRtStatsElemRend.RTType().getLabel(false)
  , SlrRtStatsElemRend.AvgElapsed().getLabel(false)
  , SlrRtStatsElemRend.TimesRun().getLabel(false)
  , SlrRtStatsElemRend.StdDevElapsed().getLabel(false)
  , SlrRtStatsElemRend.MinElapsed().getLabel(false)
  , SlrRtStatsElemRend.MaxElapsed().getLabel(false)
  , SlrRtStatsElemRend.Failures().getLabel(false)
  };

  /**
   * COL_ values are table column indices. They mirror the SEL_ order and add COL_FAILURES, which
   * the first query does not supply.
   */
  static final private int COL_SERVICE      = 0;
  static final private int COL_SERVICE_TYPE = 1;
  static final private int COL_LABEL        = 2;
  static final private int COL_TASK_TYPE    = 3;
  static final private int COL_AVG          = 4;
  static final private int COL_TIMES_RUN    = 5;
  static final private int COL_STDDEV       = 6;
  static final private int COL_MIN          = 7;
  static final private int COL_MAX          = 8;
  static final private int COL_FAILURES     = 9;
  static final private int NUM_COLS         = 10;

  /**
   * This method renders the Service Level Reports Response Time Statistics/.
   *
   * @param context the report context
   * @return true if it rendered successfully else false
   * @exception oracle.sysman.vt.reporting.RenderingFailureException if exception occurs.
   */
  public boolean doRendering(ReportContext context) throws RenderingFailureException
  {
    // Must run first, because the header lookup below reads m_elementInfo.
    doRenderingInit(context);
    ReportGenerator g              = context.getReportGenerator();
    ReportHelper    rh             = g.getReportHelper();

    ElementHeader header = m_elementInfo.getHeader();
    StringBuffer  sOut = new StringBuffer(ReportHelper.createHeader(
                                          header.getHeaderStr(),
                                          header.getHeaderLevel() ));

    // For the list of columns to display for selection, call getSelect methods.

    // Get select rows for display
    StringBuffer sQuery = new StringBuffer();
    // The pieces are joined as select, from, where, group by, order by, so each getter must supply
    // its own leading keyword.
    sQuery.append( getSelect()   );
    sQuery.append( getFrom()     );
    sQuery.append( getWhere(context) );
    sQuery.append( getGroupBy()  );
    sQuery.append( getOrderBy()  );

    VxxtTRACE.out(sQuery.toString());

    try
    {
      // run query
      VdbCORBASession vdbServer = g.getSessionForRepository();
      // Each result row is an array of strings indexed by the SEL_ constants.
      String[][] str = vdbServer.executeQuery(sQuery.toString());
      // Do other queries.....I.E Failure
      TableTwoDDataSource table = null;
      // An empty result skips all table and chart work, and only the no-data message is written.
      if( str.length > 0 )
      {
        // Arguments are the column count, then the row count, which is one table row per grouped
        // result row.
        table = new TableTwoDDataSource(NUM_COLS, str.length);
        // Put the data into the table now.
        for( int i=0; i<str.length; i++ )
        {
          table.setData( COL_SERVICE             , i, str[i][SEL_SERVICE]       );
          table.setData( COL_SERVICE_TYPE        , i, str[i][SEL_SERVICE_TYPE]  );
          table.setData( COL_LABEL               , i, str[i][SEL_LABEL]         );
          table.setData( COL_TIMES_RUN           , i, str[i][SEL_TIMES_RUN]     );
          table.setData( COL_AVG                 , i, str[i][SEL_AVG]           );
          table.setData( COL_STDDEV              , i, str[i][SEL_STDDEV]        );
          table.setData( COL_MIN                 , i, str[i][SEL_MIN]           );
          table.setData( COL_MAX                 , i, str[i][SEL_MAX]           );
          table.setData( COL_TASK_TYPE           , i, str[i][SEL_TASK_TYPE]     );
          // Groups that get no row from the second query keep this "0", because processRow only
          // overwrites cells it matches.
          table.setData( COL_FAILURES            , i, "0"); // initilize to zero failures, in next query compute failures.
          // Gc up the resources
          for( int j=0; j<NUM_SEL; j++ )
            str[i][j] = null;
        }
        str = null;  // gc the strings
        // Now do a second query, selecting all the runs for the group selected.
        // Create a new query statement.

        StringBuffer sQueryRun = new StringBuffer();
        // The second query selects the same four key columns as getSelect, followed by a count.
        // processRow receives them as row positions 0 to 4.
        sQueryRun.append("select \n");
        sQueryRun.append( Service().getSelect() );
        sQueryRun.append( new StringBuffer(",\n").append( ServiceType().getSelect() ).toString() );
        sQueryRun.append( new StringBuffer(",\n").append( UserLabel().getSelect() ).toString() );
        sQueryRun.append( new StringBuffer(",\n").append( RTType().getSelect() ).toString() );
        sQueryRun.append( new StringBuffer(",\n").append( Count().getSelect() ).toString() );

        sQueryRun.append( getFrom()     );
        // Uses the two-argument where variant with 1. Group by and order by are the same as in the
        // first query, so its groups line up with the table rows.
        sQueryRun.append( getWhere(context, 1 ));
        sQueryRun.append( getGroupBy()  );
        sQueryRun.append( getOrderBy());

        String[][] strRun = vdbServer.executeQuery(sQueryRun.toString());

        // Process Failures
        for( int i=0; i< strRun.length; i++ )
        {
          // Each result row triggers a linear scan of the table, so the cost is the product of the
          // two row counts.
          boolean valueReplaced = processRow(table, strRun[i][0], strRun[i][1],
                                               strRun[i][2], strRun[i][3], strRun[i][4] );
        }

        // Now write the bar charts to the page
        if (context.get("OEM_SLR_SUPPRESS_RT_STATS_BARCHART") == null)
        {
          g.writeHTML( ReportHelper.createHeader(SlrStr.getMessage("8517"), header.getHeaderLevel()));
          // Must come before the formatting loop, because getBarChart parses COL_AVG as a plain
          // millisecond number. Once convertMSForDisplay has run, that cell holds display text.
          g.writeHTML( getBarCharts(g,table));
        }

        // table data has to be modified now: format the service, task type
        // and elapsed time cells for display.
        for( int i=0; i<((ArrayTwoDDataSource)table).getRowCount(); i++ )
        {
          // Built from the raw service name and type before COL_SERVICE is overwritten with its
          // display form below.
          String gotoString = generateAnchorTag(context,
                                   (String)table.getData( COL_SERVICE, i ),
                                   (String)table.getData( COL_SERVICE_TYPE, i ),
                                   SlrStr.getMessage("8019") );

          table.setData(COL_SERVICE, i, this.getDisplayFormat(g.getEMClientRegistry(),
                                                              (String)table.getData( COL_SERVICE, i ),
                                                              (String)table.getData( COL_SERVICE_TYPE, i ),
                                                              null,
                                                              gotoString ) );
          // Set Task Type String
          table.setData(COL_TASK_TYPE, i, this.getDisplayTaskType((String)table.getData( COL_TASK_TYPE, i )));

          // The four elapsed-time cells hold millisecond strings and are converted to display text
          // in place.
          table.setData(COL_AVG, i, SlrBaseElemRend.convertMSForDisplay( (String)table.getData(COL_AVG, i), true) );
          table.setData(COL_STDDEV, i, SlrBaseElemRend.convertMSForDisplay( (String)table.getData( COL_STDDEV, i), true) );
          table.setData(COL_MIN, i, SlrBaseElemRend.convertMSForDisplay( (String)table.getData(COL_MIN, i), true) );
          table.setData(COL_MAX, i, SlrBaseElemRend.convertMSForDisplay( (String)table.getData(COL_MAX, i), true) );

        }
        str = null; // gc the string

        // Now remove the Service Type Column.
        ((ArrayTwoDDataSource)table).removeColumns(COL_SERVICE_TYPE, 1);

        // Add Headers here.
        table.getTableHelper().setColHeaders(SlrRtStatsElemRend.strHdr);
        // The service-type column is gone by this point, so the nine-column table lines up with
        // strHdr.
        sOut.append( table.toString() );

        // reset table data
        ((ArrayTwoDDataSource)table).removeRows(0,  ((ArrayTwoDDataSource)table).getRowCount() );
        table = null;
      }
      else
        sOut.append( getNoDataMessage() );

      // Writes either the formatted table or the no-data message, both placed after the element
      // header.
      g.writeHTML( sOut.toString() );

      sOut = new StringBuffer();

    } catch( Exception e )
    {
      // Any failure in querying, parsing or rendering is traced and then rethrown as a
      // RenderingFailureException carrying the original message.
      VxxtTRACE.out(e);
      throw new RenderingFailureException( e.toString() );
    }

    return true;
  }

  /**
   * Draws one chart for a single label and task-type group, with one bar per service. It returns
   * an empty string when the group has no rows.
   */
  private String getBarChart(ReportGenerator g,String userLabel, String RtType,
                             Vector vServiceType,Vector vLabel, Vector vData)
  {
    // getBarCharts makes its first call with empty vectors, and this check turns that call into no
    // output.
    if(vServiceType.size() == 0) return "";

    Vector dataForTrendChart = new Vector();
    for (int i=0; i < vData.size(); i++)
    {
      float d = 0.0f;
      CigarChartData cd = new CigarChartData(1);
      // Converts the millisecond average to seconds, so "2500" becomes 2.5. A non-numeric value
      // throws NumberFormatException, which doRendering catches.
      d = (Float.valueOf((String)vData.elementAt(i))).floatValue()/1000;
      cd.setPctValue(1, d); //Convert from ms to sec
      // The bar's text is the formatted average, while the bar's category comes from the service
      // name held in vServiceType.
      cd.setServiceName(SlrBaseElemRend.convertMSForDisplay((String)vData.elementAt(i), true));
      cd.setServiceTypeLabel((String) vServiceType.elementAt(i));
      dataForTrendChart.addElement( cd );
    }
    Object[] parms = new Object[1];
    parms[0] = userLabel;
    StringBuffer sb = new StringBuffer();
    sb.append("<p><B>");
    sb.append(SlrStr.getMessage("5518",parms));
    sb.append("</B><br>");
    CigarChartHelper tc = new CigarChartHelper(dataForTrendChart,1);
    tc.setElementTypeName(SlrRtBaseElemRend.Service().getLabel(false));
    tc.setShowLegend(false);
    // parms is reused, now supplying a number format pattern to the units message instead of the
    // label.
    parms[0] = "%10.2f";
    tc.setDisplayUnits(SlrStr.getMessage("5536",parms));

    String[] strLegend = {SlrStr.getMessage("5513")};
    tc.setLegendStrings(strLegend);
    tc.setTableBorderWidth(0);
    // getNextGifNum gives each chart its own image number, so several charts can appear on one
    // page.
    sb.append(tc.writeHTML(false,g, getNextGifNum()));
    return sb.toString();
  }


  /**
   * Groups consecutive table rows with the same label and task type into one chart. This depends
   * on the order by clause placing such rows next to each other. For rows (A,t1), (A,t1) and
   * (B,t1): the first row flushes the empty starting group, the second joins A, the third flushes
   * A's two bars, and the call after the loop flushes B.
   */
  String getBarCharts(ReportGenerator g, TableTwoDDataSource table )
  {
    String prevLabel = "";
    String prevTaskType = "";
    StringBuffer sb = new StringBuffer();
    Vector vServiceType = new Vector();
    Vector vLabel = new Vector();
    Vector vData = new Vector();

    for(int i=0; i<((ArrayTwoDDataSource)table).getRowCount(); i++ )
    {
      String curLabel    = (String) table.getData( COL_LABEL, i );
      String curTaskType = (String) table.getData( COL_TASK_TYPE, i );
      // A null label or task type in the result would throw NullPointerException here.
      if(curLabel.equals(prevLabel) && curTaskType.equals(prevTaskType) )
      {
        vServiceType.addElement((String) table.getData( COL_SERVICE, i ));
        vLabel.addElement((String) table.getData( COL_SERVICE_TYPE, i ));
        vData.addElement((String) table.getData(COL_AVG, i));
      }
      else
      {
        sb.append(getBarChart(g,prevLabel,prevTaskType,vServiceType,vLabel,vData));
        vData.removeAllElements();
        vServiceType.removeAllElements();
        vLabel.removeAllElements();
        prevLabel = curLabel;
        prevTaskType = curTaskType;
        vServiceType.addElement((String) table.getData( COL_SERVICE, i ));
        vLabel.addElement( (String) table.getData( COL_SERVICE_TYPE, i ));
        vData.addElement((String) table.getData(COL_AVG, i));
      }
    }
    sb.append( getBarChart(g,prevLabel,prevTaskType,vServiceType,vLabel,vData));
    return sb.toString();
  }


  // Group By
  protected String getGroupBy()
  {
    // The same four key columns group both queries, which is what lets processRow find one table
    // row for each count row.
    StringBuffer sb = new StringBuffer();
    sb.append("\n group by \n");
    sb.append( RTType().getColumn()  );
    sb.append( new StringBuffer(",\n").append( UserLabel().getColumn()   ).toString() );
    sb.append( new StringBuffer(",\n").append( Service().getColumn()     ).toString() );
    sb.append( new StringBuffer(",\n").append( ServiceType().getColumn() ).toString() );
    return sb.toString();
  }

    // OrderBy
  protected String getOrderBy()
  {
    StringBuffer sb = new StringBuffer();
    // Ordering by type, then label, keeps each chart's rows together for getBarCharts.
    sb.append("\n order by \n");
    sb.append( RTType().getColumn()  );
    sb.append( new StringBuffer(",\n").append( UserLabel().getColumn()   ).toString() );
    sb.append( new StringBuffer(",\n").append( Service().getColumn()     ).toString() );
    sb.append( new StringBuffer(",\n").append( ServiceType().getColumn() ).toString() );
    return sb.toString();
  }

  // Select
  protected String getSelect()
  {
    // The order of these appends defines the SEL_ index constants, so the two must change
    // together.
    StringBuffer sb = new StringBuffer();
    sb.append("select \n");
    sb.append( Service().getSelect()      );
    sb.append( new StringBuffer(",\n").append( ServiceType().getSelect() ).toString() );
    sb.append( new StringBuffer(",\n").append( UserLabel().getSelect()   ).toString() );
    sb.append( new StringBuffer(",\n").append( RTType().getSelect()      ).toString() );
    sb.append( new StringBuffer(",\n").append( AvgElapsed().getSelect()  ).toString() );
    sb.append( new StringBuffer(",\n").append( TimesRun().getSelect()    ).toString() );
    sb.append( new StringBuffer(",\n").append( StdDevElapsed().getSelect()).toString());
    sb.append( new StringBuffer(",\n").append( MinElapsed().getSelect()   ).toString());
    sb.append( new StringBuffer(",\n").append( MaxElapsed().getSelect()   ).toString());
    return sb.toString();
  }

  // process data result for overlay
  protected boolean processRow(TableTwoDDataSource table, String elementName, String elementType,
                               String userLabel, String type, String countString )
  {
    // Returns true only when a row matches all four keys. Only the first matching row is updated.
    boolean valueReplaced = false;
    // Walk through rows looking for matches
    int idxRow = -1;
    for( int i=0; i < ((ArrayTwoDDataSource)table).getRowCount(); i++ )
    {
      if(((String) table.getData(COL_SERVICE, i)).equals( elementName ) &&
         ((String) table.getData(COL_SERVICE_TYPE, i )).equals( elementType ) &&
         ((String) table.getData(COL_LABEL, i )).equals( userLabel ) &&
         ((String) table.getData(COL_TASK_TYPE, i )).equals( type ))
      {
        // Found the exact match now set the data for that cell.
        idxRow = i;
        // Stores the count string unchanged. Formatting later in doRendering does not touch this
        // column.
        table.setData( COL_FAILURES, i, countString );
        valueReplaced = true;
        break;
      }
    }
    return valueReplaced;
  }
}
