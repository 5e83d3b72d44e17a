/*
 * Renders a table element from repository data for super users only. doRendering writes the
 * header, refuses non-super users and reads the SQL and header text straight from
 * TableElementInfo. It puts the header text on the generator's TableHelper, expands context
 * parameters once, and runs processQuery once or once per info source with that target's type and
 * name filled in. The session is released after the last query, and the listed checked exceptions
 * are rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RepTableElementRenderer extends TableElementRenderer
{
  public boolean doRendering(ReportContext context)
    throws RenderingFailureException
  {
    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();

    TableHelper tableHelper = reportGenerator.getTableHelper();
    try
    {
      // The header is written ahead of the privilege check, so a refused user still sees it.
      reportGenerator.writeHTML(writeHeader(reportHelper));

      if (!reportGenerator.isSuperUser()) {
        throw new RenderingFailureException(m_messageBundle.getMessage("2001", false));
      }

      // The SQL comes from m_elementInfo cast to TableElementInfo, so that info must be of that
      // type or the cast fails.
      String sql = ((TableElementInfo)m_elementInfo).getSQLText();
      // The description is set on the helper once, before any query, and that same helper goes to
      // every processQuery call.
      tableHelper.setDescription(((TableElementInfo)m_elementInfo).getHeader().getHeaderStr());

      VdbCORBASession session = reportGenerator.getSessionForRepository();

      sql = ReportHelper.replaceParameters(sql, context);

      VdnTarget[] infoSources = reportGenerator.getInfoSources();
      // With no info sources there is a single query, and the $target_type and $target_name
      // placeholders stay as written.
      if ((infoSources == null) || (infoSources.length == 0))
      {
        processQuery(session, sql, reportGenerator, tableHelper);
      }
      else
      {
        for (int i = 0; i < infoSources.length; i++)
        {
          String name = infoSources[i].name;

          // Substitute into a fresh copy so each target gets its own query.
          String targetSql = ReportHelper.replaceString(sql, "$target_type", infoSources[i].type);
          // Example: for type host and name h1, the two placeholders become host and h1 in this
          // target's query only.
          targetSql = ReportHelper.replaceString(targetSql, "$target_name", name);

          processQuery(session, targetSql, reportGenerator, tableHelper);
        }

      }

      reportGenerator.releaseRepositorySession(session);
      return true;
    }
    catch (ReportGenerationException e)
    {
      // Each handler traces and rethrows with only the original exception's toString text.
      VxxtTRACE.out("RepTableElementRenderer.doRendering: ReportGenerationException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("RepTableElementRenderer.doRendering: VdbLostConnectionException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("RepTableElementRenderer.doRendering: VdbSQLException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (IOException e) {
      VxxtTRACE.out("RepTableElementRenderer.doRendering: IOException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }
}
