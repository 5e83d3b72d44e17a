/*
 * Renders a per-service report section that places each task's current average beside its
 * historical average. doRendering builds two queries that share getSelect, getFrom, getGroupBy and
 * getOrderBy but are filtered by getWhere and getHistWhere. It runs both through the repository
 * session and folds every result row into one two-level TableTwoDDataSource via processRow: one
 * row per service and type, each holding a sub table of task rows. A second pass formats the cells
 * and highlights averages above the historical value, and then the HTML is written through the
 * report generator.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class which implements the <i>Response Time History By Services
 * Details</i> Element and provides an ability to render details to
 * output writer.
 *
 */

public class SlrRtHistByServDetElemRend extends SlrRtBaseElemRend
{
  
  /**
   * Positions in each query result row. They follow the column order in getSelect, so the two must
   * change together.
   */
  private static final int SEL_SERVICE = 0;
  private static final int SEL_SERVICE_TYPE = 1;
  private static final int SEL_TASK_TYPE = 2;
  private static final int SEL_LABEL = 3;
  private static final int SEL_CLIENT = 4;
  private static final int SEL_AVG = 5;
  private static final int SEL_ALERT_THRESHOLD = 6;
  private static final int NUM_SEL = 7;
  
  /**
   * Columns of the outer per-service table. COL_DETAIL holds that service's task sub table.
   */
  private static final int COL_SERVICE = 0;
  private static final int COL_SERVICE_TYPE = 1;
  private static final int COL_DETAIL = 2;
  private static final int NUM_SERVICE_COL = 3;
  
  /**
   * Columns of each task sub table. NUM_TASK_COL matches the six headers set in processRow.
   */
  private static final int COL_NAME = 0;
  private static final int COL_TASK_TYPE = 1;
  private static final int COL_CLIENT = 2;
  private static final int COL_AVG = 3;
  private static final int COL_HIST_AVG = 4;
  private static final int COL_SL_SETTING = 5;
  private static final int NUM_TASK_COL = 6;
  
  // ------------------------------------------------------------------------
  /**
   * Method which creates HTML-formatted report section for a particular
   * element and writes it through the report generator of the active
   * ReportContext
   *
   * @param rctx ReportContext object containing all data related to
   * current report generation task
   *
   * @return true when rendering was finished
   *
   * @exception oracle.sysman.vt.reporting.RenderingFailureException
   * thrown in case of any problem during rendering
   */
  public boolean doRendering( ReportContext rctx) throws RenderingFailureException
  {
     doRenderingInit(rctx);
     
     ReportGenerator genr = rctx.getReportGenerator();
     ReportHelper helper = genr.getReportHelper();
     
     ElementHeader el = m_elementInfo.getHeader();
     // The section starts with the element's header, and the service blocks are appended after it.
     StringBuffer outBuff = new StringBuffer( helper.createHeader( el.getHeaderStr(), el.getHeaderLevel()));
      
     StringBuffer sqlBuff = null;
     
     //build SQL statement
     sqlBuff = new StringBuffer();
     // Current-period query. The two queries differ only in their where clause, so their result
     // rows share one column layout.
     sqlBuff.append( getSelect());
     sqlBuff.append( getFrom());
     sqlBuff.append( getWhere(rctx));
     sqlBuff.append( getGroupBy());
     sqlBuff.append( getOrderBy());
     
     //build historical SQL query
     StringBuffer histSqlBuff = new StringBuffer();
     histSqlBuff.append( getSelect());
     histSqlBuff.append( getFrom());
     // Same layout as above, filtered by getHistWhere instead of getWhere.
     histSqlBuff.append( getHistWhere(rctx));
     histSqlBuff.append(getGroupBy());
     histSqlBuff.append(getOrderBy());
     
     // Only the current-period query text is traced.
     VxxtTRACE.out(sqlBuff.toString());
     
     try
     {
        //create data source
        TableTwoDDataSource ds = new TableTwoDDataSource( NUM_SERVICE_COL, COL_SERVICE);
        
        VdbCORBASession sess = genr.getSessionForRepository();
        String results[][] = null;
        results = sess.executeQuery(sqlBuff.toString());
        
        //final SQL results processing:
        //pass the fields in the result set to processRow() to build the data source
        int numRows = 0;
        
        // First pass: current rows carry an average and no historical value, so processRow fills
        // only COL_AVG for them.
        for(int i = 0; i < results.length ; i++)
        {
            String serv = results[i][SEL_SERVICE];
            String type = results[i][SEL_SERVICE_TYPE];
            String taskType = results[i][SEL_TASK_TYPE];
            String label = results[i][SEL_LABEL];
            String client = results[i][SEL_CLIENT];
            String avgVal = results[i][SEL_AVG];
            String avgHistVal = null;
            String alertThresh = results[i][SEL_ALERT_THRESHOLD];
            
            processRow(ds, serv, type, taskType, label, client, avgVal, avgHistVal, alertThresh);
            
            
            numRows++;
            // Drops the references to each consumed cell as the loop goes.
            for(int col = 0; col < NUM_SEL; col++)
            {
               results[i][col] = null;
            }
        }//end for rows
        
        // The second pass reuses the same data source, so historical rows merge into the services
        // and tasks the first pass created, or add new ones.
        results = sess.executeQuery(histSqlBuff.toString());
        
        // Same positions as the SEL_ constants, since both queries use getSelect.
        int HISTORICAL_SEL_SERVICE = 0;
        int HISTORICAL_SEL_SERVICE_TYPE = 1;
        int HISTORICAL_SEL_TASK_TYPE = 2;
        int HISTORICAL_SEL_LABEL = 3;
        int HISTORICAL_SEL_CLIENT = 4;
        int HISTORICAL_SEL_AVG = 5;
        int HISTORICAL_SEL_ALERT_THRESHOLD = 6;
        int HISTORICAL_NUM_SEL = HISTORICAL_SEL_ALERT_THRESHOLD + 1;
        
        for(int i = 0; i < results.length; i++)
        {
            String serv = results[i][HISTORICAL_SEL_SERVICE];
            String type = results[i][HISTORICAL_SEL_SERVICE_TYPE];
            String taskType = results[i][HISTORICAL_SEL_TASK_TYPE];
            String label = results[i][HISTORICAL_SEL_LABEL];
            String client = results[i][HISTORICAL_SEL_CLIENT];
            String avgVal = null;
            String avgHistVal = results[i][HISTORICAL_SEL_AVG];
            String alertThresh = results[i][HISTORICAL_SEL_ALERT_THRESHOLD];
            processRow(ds, serv, type, taskType, label, client, avgVal, avgHistVal, alertThresh);
            
            numRows++;
            for(int col = 0; col < HISTORICAL_NUM_SEL; col++)
            {
                results[i][col] = null;
            }
        }
        
        results = null;
     
        Object histAvg = null;
        
        //format data rows
        for(int i = 0; i < ds.getRowCount(); i++)
        {
            //service
            ds.setData(COL_SERVICE, i, getDisplayFormat(genr.getEMClientRegistry(), (String)ds.getData(COL_SERVICE, i), (String)ds.getData(COL_SERVICE_TYPE, i), null, null));
            
            //format the rows of the detail sub table too
            
            TableTwoDDataSource subTable = (TableTwoDDataSource)ds.getData(COL_DETAIL, i);
            
            // The service cell now holds getDisplayFormat's form, built from the raw service and
            // type; the type cell stays raw. Each task row is then formatted in place.
            for(int j = 0; j < subTable.getRowCount(); j++)
            {
                 // The threshold is converted before the try, so it is formatted even when an
                 // average fails to parse.
                 subTable.setData(COL_SL_SETTING, j, convertMSForDisplay((String)subTable.getData(COL_SL_SETTING, j), true));
                    
                //format avg and hist avg and highlight the avg when it exceeds hist avg
                try
                {
                    String avg = (String)subTable.getData(COL_AVG, j);
                    String histAvg1 = (String)subTable.getData(COL_HIST_AVG, j);
                    
                    // A missing value compares as 0.0. A task with an average but no historical
                    // value is therefore highlighted whenever its average is above zero. Example:
                    // avg "1200" with hist "900" gives 1200 > 900, so the average turns red bold;
                    // avg "500" with no hist also turns red.
                    Double fAvg = new Double(0.0);
                    Double fHist = new Double(0.0);
                    
                    if(avg != null)
                    {
                        fAvg = Double.valueOf(avg);
                        subTable.setData(COL_AVG, j, convertMSForDisplay(avg, true));
                    }
                    else
                    {
                        // A missing value shows message 5552 in place of a number.
                        subTable.setData(COL_AVG, j, SlrStr.getMessage("5552"));
                    }
                    
                    if(histAvg1 != null)
                    {
                        fHist = Double.valueOf(histAvg1);
                        subTable.setData(COL_HIST_AVG, j, convertMSForDisplay(histAvg1, true));
                    }
                    else
                    {
                        subTable.setData(COL_HIST_AVG, j, SlrStr.getMessage("5552"));
                    }
                    
                    // Reformats from the raw avg string, not the already-converted cell, so the
                    // millisecond conversion is not applied twice.
                    if(fAvg.doubleValue() > fHist.doubleValue())
                        subTable.setData(COL_AVG, j, convertRedBoldForDisplay(convertMSForDisplay(avg, true)));
    
                    //format the task type now that we're on this row
                    subTable.setData(COL_TASK_TYPE, j , getDisplayTaskType((String)subTable.getData(COL_TASK_TYPE, j)));
                }
                catch(NumberFormatException ex)
                {
                    // If a value is not a number, the cells not yet formatted in that row,
                    // including the task type, keep their raw values, and rendering goes on with
                    // the next row.
                    VxxtTRACE.out(ex);
                }
            }
        }
            
        for(int i = 0; i < ds.getRowCount(); i++)
        {
            //print the rows
            outBuff.append("<p>");
            // Each service becomes its display name followed by its sub table's toString output,
            // separated by paragraph tags.
            outBuff.append((String)ds.getData(COL_SERVICE, i));
            outBuff.append("<p>");
            outBuff.append(((TableTwoDDataSource)ds.getData(COL_DETAIL, i)).toString());
            outBuff.append("<p>");
        }
        
        //Clear out the encapsulated service rows from the source table
        ds.removeRows(0, ds.getRowCount());
        
        ds = null;
        
        // Nothing is written until every row is formatted, so a failure above writes no part of
        // the section.
        genr.writeHTML(outBuff.toString());
        
        return true;
     }//end try
     catch( Exception ex)
     {
        VxxtTRACE.out(ex);
        // Any failure, such as a query error, surfaces as RenderingFailureException carrying the
        // original exception's text.
        throw new RenderingFailureException(ex.toString());
     }
  }
  
  /**
   * Groups by every selected column except AvgElapsed, so each group is one combination of
   * service, type, task type, client, label and threshold. The order here differs from getSelect
   * and does not affect the SEL_ positions.
   */
  protected String getGroupBy()
  {
    StringBuffer gpByStr = new StringBuffer();
    
    gpByStr.append("\n group by \n");
    gpByStr.append( Service().getColumn());
    gpByStr.append( new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
    gpByStr.append( new StringBuffer(",\n").append(RTType().getColumn()).toString());
    gpByStr.append( new StringBuffer(",\n").append(Client().getColumn()).toString());
    gpByStr.append( new StringBuffer(",\n").append(UserLabel().getColumn()).toString());
    gpByStr.append( new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
    
    return gpByStr.toString();
  }
  
  /**
   * Builds the option filter for the historical query. Each OptionsSettingsRT in the options
   * element is asked for a clause over the violation, user group and user label columns.
   */
  protected String getHistOptionsWhereClause( ReportContext context)
  {
    StringBuffer whereString = new StringBuffer();

    try
    {
      SlrBaseElemInfo optionInfo = getOptionsElemInfo( context);
      Vector clauses = new Vector();

      for( int i = 0; i < optionInfo.getSettings().size(); i++)
      {
        OptionsSettingsBase settings = (OptionsSettingsBase)optionInfo.getSettings().elementAt(i);

        // Settings of other types add no clause.
        if( settings instanceof OptionsSettingsRT)
          clauses.addElement(((OptionsSettingsRT)settings).getFilterWhereClause( Violation().getColumn(), UserGroup().getColumn(), UserLabel().getColumn()));
      }

      StringBuffer whereBuff = new StringBuffer();

      for( int i = 0; i < clauses.size(); i++)
      {
        String clause = clauses.elementAt(i).toString();

        // Inserts "and" only between non-empty parts, and an empty clause adds nothing. Example:
        // clauses "", "a", "b" give "a and \nb".
        if( whereBuff.length() > 0 && clause.length() > 0)
          whereBuff.append(" and \n");

        whereBuff.append( clause);
      }

      // A trailing newline is added only when some filter exists, so an empty result stays empty
      // for getHistWhere's length checks.
      if( whereBuff.length() > 0)
        whereBuff.append( "\n");

      whereString.append( whereBuff.toString());
    }
    catch( SlrNoElementException sne)
    {
      // whereString is filled only after every clause is built. When the options element is
      // missing, the error is traced and an empty string is returned, and the historical query
      // then has no option filter.
      VxxtTRACE.out(new StringBuffer("SlrRtElementRenderer.doRendering: missing element ").append(sne.getMissingClass()).toString());
      VxxtTRACE.out(sne);
    }
    
    return whereString.toString();
  }
//  -------------------------------------------------------------------------
  protected String getHistWhere( ReportContext context)
  {
    // Combines the options, info-source and status filters, with "and" only between non-empty
    // parts. The where keyword is added only when something is present; with no filters the
    // historical query has no where clause.
    StringBuffer whereClause = new StringBuffer();
     
    // Always 0 here; it is passed to getStatusWhereClause.
    int tsFilterCount = 0;

    // include options in the WHERE clause
    String optionsWhereClause = getHistOptionsWhereClause( context);
    whereClause.append( optionsWhereClause);

    // include info-sources section in the WHERE clause
    String sourcesWhereClause = getInfoSourcesWhereClause( context);
    
    if( sourcesWhereClause.length() > 0)
    {
      if( whereClause.length() > 0)
        whereClause.append( " and ");

      whereClause.append(sourcesWhereClause);
    }

    // include status clause in the WHERE clause
    String statusWhereClause = getStatusWhereClause( tsFilterCount);
    
    if( statusWhereClause.length() > 0)
    {
      if( whereClause.length() > 0)
        whereClause.append( " and ");

      whereClause.append( statusWhereClause);
    }
    
    if( whereClause.length() > 0)
    {
      return new StringBuffer("\n where \n").append(whereClause.toString()).toString();
    }
    else
      return whereClause.toString();
  }
  
  /**
   * Sorts by service and type first, so the current query delivers each service's rows together
   * and processRow creates service rows in sorted order. Services seen only in the historical
   * query are appended after them. The average is named by AvgElapsed's label, the other items by
   * their column.
   */
  protected String getOrderBy()
  {
    StringBuffer orderByStr = new StringBuffer();
    orderByStr.append("\n order by \n");
    orderByStr.append(Service().getColumn());
    orderByStr.append( new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
    orderByStr.append( new StringBuffer(",\n").append(RTType().getColumn()).toString());
    orderByStr.append( new StringBuffer(",\n").append(Client().getColumn()).toString());
    orderByStr.append( new StringBuffer(",\n").append(UserLabel().getColumn()).toString());
    orderByStr.append( new StringBuffer(",\n").append(AvgElapsed().getLabel()).toString());
    orderByStr.append( new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
     
    return orderByStr.toString();
  }
  
  /**
   * The column order here defines the SEL_ positions: Service, ServiceType, RTType, UserLabel,
   * Client, AvgElapsed and AlertThreshold land at 0 to 6 in that order.
   */
  protected String getSelect()
  {
    StringBuffer selectStr = new StringBuffer();
 
    selectStr.append("select \n");
    selectStr.append(Service().getSelect());
    selectStr.append(new StringBuffer(",\n").append(ServiceType().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(RTType().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(UserLabel().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(Client().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(AvgElapsed().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(AlertThreshold().getSelect()).toString());
    
    return selectStr.toString();
  }

  /**
   * Merges one result row into the two-level table and returns true when the service and type
   * already had a row. Avg and histAvg are written only when non-null, so the current and
   * historical passes fill different cells of the same task row. Example: the current row (A, T,
   * X, L, C, "1200", null, "2000") creates service row 0 and task row 0; the historical row with
   * the same keys, null and "900" finds both and sets only COL_HIST_AVG.
   */
  protected boolean processRow(TableTwoDDataSource dSource, String service, String type, String taskType,
          String label, String client, String Avg, String histAvg, String alertThresh)
  {
    boolean ret = false;
    int row = -1;

    for(int i = 0; i < dSource.getRowCount(); i++)
    {
        // A linear search, so lookup cost grows with the number of services.
        if(((String)dSource.getData(COL_SERVICE, i)).equals(service) && ((String)dSource.getData(COL_SERVICE_TYPE, i)).equals(type) )
        {
            ret = true;
            row = i;
            break;
        }
    }
    
    if(!ret)
    {
        // Appends at the end, so services keep the order in which they are first seen.
        dSource.addRows(dSource.getRowCount(), 1);
        
        row = dSource.getRowCount() - 1;
        
        dSource.setData(COL_SERVICE, row, service);
        dSource.setData(COL_SERVICE_TYPE, row, type);
        
        //create the task detail sub table of this service
        TableTwoDDataSource subTable = new TableTwoDDataSource(NUM_TASK_COL, COL_NAME);
        
        // Six headers for the six task columns, in COL_NAME to COL_SL_SETTING order.
        subTable.getTableHelper().setColHeaders(new String[]{SlrStr.getMessage("5533"), SlrStr.getMessage("5540"), SlrStr.getMessage("5541"),
                                                                    SlrStr.getMessage("5512"), SlrStr.getMessage("5350"), SlrStr.getMessage("5557")});
        dSource.setData(COL_DETAIL, row, subTable);
    }

      int taskRow = -1;
      TableTwoDDataSource subTable = (TableTwoDDataSource)dSource.getData(COL_DETAIL, row);
    
      for(int k = 0; k < subTable.getRowCount(); k++)
      {
          // A task row matches on label, threshold, task type and client. These must be non-null,
          // or equals throws, and the exception ends rendering through doRendering's catch.
          if(label.equals((String)subTable.getData(COL_NAME, k)) && alertThresh.equals((String)subTable.getData(COL_SL_SETTING, k))
              && taskType.equals((String)subTable.getData(COL_TASK_TYPE, k))
              && client.equals((String)subTable.getData(COL_CLIENT, k)))
          {
              taskRow = k;
              break;
          }
      }
    
      if(taskRow == -1)
      {
        // With no match, a new task row is appended. The key cells below are written in either
        // case.
        subTable.addRows(subTable.getRowCount(), 1);
        taskRow = subTable.getRowCount() - 1;
      }
    
      subTable.setData(COL_NAME, taskRow, label);
      subTable.setData(COL_SL_SETTING, taskRow, alertThresh);
      subTable.setData(COL_TASK_TYPE, taskRow, taskType);
      subTable.setData(COL_CLIENT, taskRow, client);
    
      if(Avg != null)
      {
        subTable.setData(COL_AVG, taskRow, Avg);
      }
    
      if(histAvg != null)
      {
        subTable.setData(COL_HIST_AVG, taskRow, histAvg);
      }
 
    return ret;
  }
}
