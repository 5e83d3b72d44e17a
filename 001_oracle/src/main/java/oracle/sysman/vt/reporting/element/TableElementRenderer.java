package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  TableElementRenderer runs the table query specified in its ElementInfo against each
 *  database info source and writes the resulting table through the ReportGenerator.
 *
 *  A single header is written; if there is more than one database, each database's name
 *  is written before its table
 */
public class TableElementRenderer extends BaseElementRenderer
{

  /** 
   * Renders the table for each database info source
   *
   * @param context the report context, giving the ReportGenerator and the parameter values
   * @return boolean if false it indicates that rendering was unsuccessful
   */
  public boolean doRendering(ReportContext context) throws RenderingFailureException
  {

		ReportGenerator reportGenerator = context.getReportGenerator();
		ReportHelper  	reportHelper = reportGenerator.getReportHelper();
		TableHelper  	tableHelper = reportGenerator.getTableHelper();


		try
		{		  
      // The header is written before the sources are checked, so an empty source list still
      // produces a header and returns true.
      reportGenerator.writeHTML(writeHeader(reportHelper));
				 
		VdnTarget[] infoSources = reportGenerator.getInfoSources();

		if(infoSources == null || infoSources.length == 0)
		{
		return true;
		}


      /* If there's more than one schema then display a heading with its name in */
  	  boolean displaySchemaName = (infoSources.length > 1);

      String sqlQuery = ((TableElementInfo)m_elementInfo).getSQLText();
      // The header text becomes the table description for every database's table.
      tableHelper.setDescription(((TableElementInfo)m_elementInfo).getHeader().getHeaderStr());

      /* Replace the %<PARAM_NAME>% portions of the sql with the values
         specified in context */
      sqlQuery = ReportHelper.replaceParameters(sqlQuery, context); 
	         

  	  VdbCORBASession cs = null;

			/* Read each schema in turn */
    	for (int  s=0; s<infoSources.length; s++)
			{
        // Sources that are not database targets are skipped with no output.
        if(ReportingTypeConst.isTargetDatabase(infoSources[s].type)) 
        {
          cs = reportGenerator.getSessionForDB(infoSources[s].name);


          /* Only if there is more than 1 schema do we need to display its name */
          if (displaySchemaName)
          {
						reportGenerator.writeHTML(m_messageBundle.getMessage("4000", false));
            reportGenerator.writeHTML(infoSources[s].name + "\n");  
          }

          // If this throws, the session is still released; the exception is rethrown as a
          // RenderingFailureException.
          try
          {
            processQuery(cs, sqlQuery, reportGenerator, tableHelper);
          }
          finally
          {
            reportGenerator.releaseSession(cs);
          }
        }
      }
				
      }
    catch(ReportGenerationException e)
      {
    	  VxxtTRACE.out("TableElementRenderer.doRendering: ReportGenerationException " + e);
    	  VxxtTRACE.out(e);
    	  throw new RenderingFailureException(e.toString());
      }
    catch(VdbLostConnectionException e)
      {
    	  VxxtTRACE.out("TableElementRenderer.doRendering: VdbLostConnectionException " + e);
    	  VxxtTRACE.out(e);
    	  throw new RenderingFailureException(e.toString());
      }		
      catch(VdbSQLException e)
      {
    	  VxxtTRACE.out("TableElementRenderer.doRendering: VdbSQLException " + e);
    	  VxxtTRACE.out(e);
    	  throw new RenderingFailureException(e.toString());
      }
      catch(java.io.IOException e)
      {
    	  VxxtTRACE.out("TableElementRenderer.doRendering: IOException " + e);
    	  VxxtTRACE.out(e);
    	  throw new RenderingFailureException(e.toString());
      }
    	return true;

  }

	/** 
	 * Helper method to process the query passed in and to use it to build the results.
	 * The function also has the job of writing this to the output stream in 
	 * HTML format
	 *
	 * @param cs the CORBAsession (either the repository or target database)
	 * @param sqlQuery the SQL query (after parameters have been substituted)
	 * @param reportGenerator used to write html
	 * @param tableHelper used to build the table html
	 */
	protected void processQuery(VdbCORBASession cs,
																		  String sqlQuery,
																		  ReportGenerator reportGenerator,
                                      TableHelper tableHelper)
		throws IOException, VdbLostConnectionException, VdbSQLException
	{



		VdbStringResultSetEx queryResults = cs.executeQueryEx(sqlQuery);

		String[] columnHeadings = queryResults.columnLabels;
		String[][] rows = queryResults.rows;

		// A query returning no rows writes the no-rows text instead of a table; column headers are
		// set either way.
		int rowsSz = rows.length;

    tableHelper.setColHeaders(columnHeadings);
    // Orientation is read here for each call, so all databases share the same layout.
    int orientation = ((TableElementInfo)m_elementInfo).getOrientation();

		if (rowsSz == 0)
    {
      /* Save no rows selected message */
			reportGenerator.writeHTML(tableHelper.saveTableNoRows(((TableElementInfo)m_elementInfo).getNoRowsSelectedText(), orientation));
    }
    else
  		{
        /* Save table */
  			reportGenerator.writeHTML(tableHelper.saveTable(rows, orientation));
  		}

    queryResults = null;
    columnHeadings = null;
		rows = null;
		
	 }

}
