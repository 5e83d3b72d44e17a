/*
 * Renders an each-row element from repository data for super users only. doRendering writes the
 * header, refuses non-super users, loads the element parameters and opens a repository session.
 * Context parameters are expanded once, and then processQuery runs a single time or once per info
 * source with that target's type and name substituted. The session is released after the last
 * query, and the listed checked exceptions are traced and rethrown as RenderingFailureException.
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RepEachRowElementRenderer extends EachRowElementRenderer
{
  public boolean doRendering(ReportContext context) throws RenderingFailureException
  {
    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();

    try
    {
      // The header goes out before the privilege check, so it appears even when rendering is
      // refused.
      reportGenerator.writeHTML(writeHeader(reportHelper));

      if (!reportGenerator.isSuperUser()) {
        throw new RenderingFailureException(m_messageBundle.getMessage("2001", false));
      }

      getElementParams();

      VdbCORBASession session = reportGenerator.getSessionForRepository();

      String sql = ReportHelper.replaceParameters(m_sqlText, context);

      VdnTarget[] infoSources = reportGenerator.getInfoSources();
      // A null or empty source list gives one query whose $target_type and $target_name
      // placeholders stay unreplaced.
      if ((infoSources == null) || (infoSources.length == 0))
      {
        processQuery(session, sql, reportGenerator);
      }
      else
      {
        for (int i = 0; i < infoSources.length; i++)
        {
          String name = infoSources[i].name;

          // Substitute into a fresh copy so each target gets its own query.
          String targetSql = ReportHelper.replaceString(sql, "$target_type", infoSources[i].type);
          // Example: a target of type host named h1 turns $target_type into host and $target_name
          // into h1 in that target's query.
          targetSql = ReportHelper.replaceString(targetSql, "$target_name", name);

          processQuery(session, targetSql, reportGenerator);
        }

      }

      reportGenerator.releaseRepositorySession(session);

      return true;
    }
    catch (ReportGenerationException e)
    {
      // Traces the message and the exception, then rethrows with only the original's toString
      // text.
      VxxtTRACE.out("EachRowElementRenderer.doRendering: ReportGenerationException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbLostConnectionException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbSQLException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (IOException e) {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: IOException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }
}
