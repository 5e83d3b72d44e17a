/*
 * Renders the each-row element as HTML. After the header, the element's SQL, with report
 * parameters replaced, runs on every database target, and each result row becomes one call of a
 * named script function inside a SCRIPT block. doRendering drives the run, getElementParams loads
 * the SQL and function name from the element info, and processQuery builds the script for one
 * session. Sessions are taken per target and handed back after each query, and failures are traced
 * and rethrown as RenderingFailureException.
 */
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EachRowElementRenderer extends BaseElementRenderer
{
  /**
   * Both fields are filled by getElementParams and stay null until it runs.
   */
  protected String m_methodToCall;
  protected String m_sqlText;

  public EachRowElementRenderer()
  {
    super();
  }

  public boolean doRendering(ReportContext a_rptCntxt)
      throws RenderingFailureException
  {
    ReportGenerator reportGenerator = a_rptCntxt.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();

    try
    {
      String head = writeHeader(reportHelper);
      reportGenerator.writeHTML(head);

      VdnTarget targets[] = reportGenerator.getInfoSources();
      // With no targets, only the header is written and rendering still reports success.
      if ( targets == null || targets.length == 0 )
      {
        return true;
      }

      // With more than one target, each database's output is preceded by a label and the target's
      // name so the sections can be told apart.
      boolean useClientModSessions = (targets.length > 1);
      getElementParams();
      // Parameters are substituted once, so every target runs the same SQL text.
      String sqlString = reportHelper.replaceParameters(m_sqlText, a_rptCntxt);

      for( int hostIndex=0; hostIndex < targets.length; hostIndex++)
      {
        VdnTarget currentTarget = targets[hostIndex];
        // Targets that are not databases are skipped without output.
        if( ReportingTypeConst.isTargetDatabase(currentTarget.type))
        {
          if(useClientModSessions)
          {
            reportGenerator.writeHTML(m_messageBundle.getMessage("4000", false));
            reportGenerator.writeHTML(targets[hostIndex].name + "\n" );
          }
          VdbCORBASession vdbCORBASession = reportGenerator.getSessionForDB(targets[hostIndex].name);
          try
          {
            processQuery(vdbCORBASession, sqlString, reportGenerator);
          }
          finally
          {
            // Released whether the query succeeds or throws.
            reportGenerator.releaseSession(vdbCORBASession);
          }
        }
      }
    }
    catch( ReportGenerationException a_rge )
    {
      // Each failure is traced with its stack and rethrown carrying only the exception's text.
      VxxtTRACE.out("EachRowElementRenderer.doRendering: ReportGenerationException " + a_rge);
      VxxtTRACE.out(a_rge);
      throw new RenderingFailureException(a_rge.toString());
    }
    catch( VdbLostConnectionException a_vlce )
    {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbLostConnectionException " + a_vlce);
      VxxtTRACE.out(a_vlce);
      throw new RenderingFailureException(a_vlce.toString());
    }

    catch( VdbSQLException a_vsqle )
    {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbSQLException " + a_vsqle);
      VxxtTRACE.out(a_vsqle);
      throw new RenderingFailureException(a_vsqle.toString());
    }
    catch( IOException a_ie )
    {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: IOException " + a_ie);
      VxxtTRACE.out(a_ie);
      throw new RenderingFailureException(a_ie.toString());
    }

    return true;
  }

  /**
   * Must run before processQuery, which reads m_methodToCall.
   */
  protected void getElementParams()
  {
    EachRowElementInfo info = (EachRowElementInfo)m_elementInfo;
    m_sqlText = info.getSQLText();
    m_methodToCall = info.getMethodToCall();
    
  } // protected void getElementParams()

  /**
   * Writes one SCRIPT block for one session's result, in which every row becomes one statement
   * calling m_methodToCall with all of the row's column values as quoted string arguments.
   */
  protected void processQuery(VdbCORBASession a_vdbSession,
                              String a_sqlStr,
                              ReportGenerator a_rptGenerator)
  throws IOException, VdbLostConnectionException, VdbSQLException
  {
    VdbStringResultSetEx rsEx = a_vdbSession.executeQueryEx(a_sqlStr);
    String [] resultSetColumns = rsEx.columnLabels;
    String [][] rs = rsEx.rows;

    StringBuffer rowSetHTML = new StringBuffer( "<P><SCRIPT LANGUAGE=\"JavaScript\">\n");
    rowSetHTML.append("<!--\n");

    //if there are rows, loop through each row.  foreach row,
    //make a method call with each of the row's columns as
    //the argument.
    if (rs.length != 0)
    {
      for ( int row_idx=0; row_idx < rs.length; row_idx++ )
      {
        rowSetHTML.append(m_methodToCall + "(");
        for ( int col_idx=0; col_idx < rs[row_idx].length; col_idx++ )
        {
          // A null column makes escapeJavaScript return null, which the concatenation prints as
          // the quoted text "null".
          rowSetHTML.append("\"" + escapeJavaScript(rs[row_idx][col_idx]) + "\", ");
        }
        // take out the last comma and space
        rowSetHTML.setCharAt(rowSetHTML.length() - 2, ' ');
        // Example: function f and row {"a","b"} first give f("a", "b", ; the setCharAt above turns
        // the trailing comma into a space, and this line then gives f("a", "b"  ); so the argument
        // list ends cleanly.
        rowSetHTML.append(");\n");
      }
    }
    else
    {
      // When the query returns no rows, the custom text is appended unescaped inside the SCRIPT
      // block.
      String no_rows_message = ((EachRowElementInfo)m_elementInfo).getNoRowsSelectedText();
      // if the text is the default (i.e the user has not changed it) then
      // don't print out anything.  otherwise the user wants something done.
      if ( !no_rows_message.equals(((EachRowElementInfo)m_elementInfo).getDefaultNoRowsSelected()) )
        rowSetHTML.append(no_rows_message);
    }        
    // The closing marker and tag are written for every query, rows or not, so each target gets a
    // complete block.
    rowSetHTML.append("//Hide -->\n</SCRIPT>");
    a_rptGenerator.writeHTML(rowSetHTML.toString());

    // release the stuff to get it garbage collected
    rs = null;

  } // protected void processQuery()

  // makes a column value safe inside a double-quoted JavaScript string
  private static String escapeJavaScript(String a_value)
  {
    if (a_value == null)
      return null;
    StringBuffer escaped = new StringBuffer(a_value.length());
    for ( int i=0; i < a_value.length(); i++ )
    {
      char c = a_value.charAt(i);
      switch (c)
      {
        case '\\': escaped.append("\\\\"); break;
        case '"':  escaped.append("\\\""); break;
        case '\n': escaped.append("\\n"); break;
        case '\r': escaped.append("\\r"); break;
        // '<' becomes \x3C so a value such as </SCRIPT> cannot end the enclosing script block; all
        // other characters, tabs and single quotes included, pass through unchanged.
        case '<':  escaped.append("\\x3C"); break;
        default:   escaped.append(c);
      }
    }
    return escaped.toString();
  }

} // public class EachRowElementRenderer extends BaseElementRenderer
