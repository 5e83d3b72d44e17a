/*
 * Renders a chart element from repository data for super users only. doRendering writes the
 * element header, checks the user, loads the element parameters, takes a repository session and
 * expands context parameters in the SQL once. It then calls processQuery either once or once per
 * info source, filling each target's type and name into the query. It releases the session after
 * the last query, and the listed checked failures are traced and rethrown as
 * RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ChartDataInvalidException;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RepChartElementRenderer extends ChartElementRenderer
{
  public boolean doRendering(ReportContext context) throws RenderingFailureException
  {
    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();
    ChartHelper chartHelper = reportGenerator.getChartHelper();
    try
    {
      // The header is written before the privilege check, so a refused user still gets the element
      // header in the output.
      reportGenerator.writeHTML(writeHeader(reportHelper));

      if (!reportGenerator.isSuperUser()) {
        throw new RenderingFailureException(m_messageBundle.getMessage("2001", false));
      }

      // m_sqlText is read only after this call has run.
      getElementParams();

      VdbCORBASession session = reportGenerator.getSessionForRepository();

      String sql = ReportHelper.replaceParameters(m_sqlText, context);

      VdnTarget[] infoSources = reportGenerator.getInfoSources();
      // With no info sources the query runs once, and any $target_type or $target_name
      // placeholders stay in the text unreplaced.
      if ((infoSources == null) || (infoSources.length == 0))
      {
        // The last argument is a 1-based position: 1 here and i + 1 in the loop, so three targets
        // give 1, 2 and 3.
        processQuery(session, sql, reportGenerator, reportHelper, chartHelper, 1);
      }
      else
      {
        for (int i = 0; i < infoSources.length; i++)
        {
          String name = infoSources[i].name;

          // Substitute into a fresh copy so each target gets its own query.
          String targetSql = ReportHelper.replaceString(sql, "$target_type", infoSources[i].type);
          // For a target of type host named h1, a query holding $target_type and $target_name
          // comes out holding host and h1.
          targetSql = ReportHelper.replaceString(targetSql, "$target_name", name);

          processQuery(session, targetSql, reportGenerator, reportHelper, chartHelper, i + 1);
        }

      }

      reportGenerator.releaseRepositorySession(session);
      return true;
    }
    catch (ReportGenerationException e)
    {
      // Each handler traces a message and then the exception, and rethrows as
      // RenderingFailureException carrying only the original's toString text.
      VxxtTRACE.out("RepChartElementRenderer.doRendering: ReportGenerationException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("RepChartElementRenderer.doRendering: VdbLostConnectionException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("RepChartElementRenderer.doRendering: VdbSQLException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (ChartDataInvalidException e) {
      VxxtTRACE.out("RepChartElementRenderer.doRendering: ChartDataInvalidException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (IOException e) {
      VxxtTRACE.out("RepChartElementRenderer.doRendering: IOException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }
}
