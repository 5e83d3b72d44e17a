/*
 * Renders a chart element into a report. It writes the element header, substitutes report
 * parameters into the element's SQL, and runs that query on each database info source. For each
 * one it emits either the element's no-rows text or an image link plus the chart image stream.
 * Sessions are obtained per target and released in a finally block, and each checked failure is
 * traced and rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ChartDataInvalidException;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

////////////////////////////////////////////////////////////////////////////
//  ChartElementRenderer

//  This is the heart of the ChartElement.  This will take the user selected
//  SQL and generate the HTML.

public class ChartElementRenderer extends BaseElementRenderer
{


    // *********************************  FIELDS  ************************** */
    protected String m_sqlText;
    /**
     * Chart settings copied from the element info by getElementParams and passed unchanged to
     * ChartHelper.writeChart.
     */
    protected int m_chartType;
    protected int m_orientation;
    protected int m_stagger_x;
    protected int m_size_x;
    protected int m_size_y;

    // ------------------------------------------------------------------------
    public boolean doRendering(ReportContext context)
        throws RenderingFailureException
    {
        ReportGenerator gen             = context.getReportGenerator();
        ReportHelper reportHelper       = gen.getReportHelper();
        ChartHelper chartHelper         = gen.getChartHelper();

        try
        {
            // The header is written before the info sources are checked, so a report with no
            // sources still gets it.
            gen.writeHTML(this.writeHeader(reportHelper));

            VdnTarget[] targets = gen.getInfoSources();

            //  Do nothing if the report has no info sources
            if (targets != null && targets.length != 0)
            {
                //  Is this a multitarget query?
                boolean isMultitarget = (targets.length > 1);

                // Settings are loaded and parameters substituted once, before the loop, so every
                // target runs the identical query text.
                this.getElementParams();
                String sqlQuery = ReportHelper.replaceParameters(
                    m_sqlText,
                    context);

                // The loop counts all info sources, database or not, and both isMultitarget and
                // the stream number i+1 use that count. Example: sources [host, dbA] print a
                // heading for dbA although it is the only database, and dbA's image uses stream 2.
                for (int i = 0; i < targets.length; i++)
                {
                    if (ReportingTypeConst.isTargetDatabase(targets[i].type))
                    {
                        if (isMultitarget)
                            gen.writeHTML("<P>" +
                                          m_messageBundle.getMessage("4000",
                                                                     false) +
                                          " " + targets[i].name +
                                          "<BR>\n");
                        VdbCORBASession session;
                        // Each session obtained here is released in the finally block, even when
                        // the query or chart step throws. Such a throw leaves the loop, so later
                        // targets are not rendered.
                        session = gen.getSessionForDB(targets[i].name);
                        try
                        {
                            processQuery(session, sqlQuery, gen, reportHelper,
                                         chartHelper,i+1);
                        }
                        finally
                        {
                            // Reached whether processQuery returns normally or throws.
                            gen.releaseSession(session);
                        }
                    }

                }   // end of info source loop
            }       // end of info source test

        }
        catch (oracle.sysman.vt.reporting.ReportGenerationException e)
        {
            // Each handler traces the exception twice, then rethrows a RenderingFailureException
            // built only from its string form.
            VxxtTRACE.out(
                "ChartElementRenderer.doRendering: ReportGenerationException " +
                e);
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException e)
        {
            VxxtTRACE.out(
                "ChartElementRenderer.doRendering: VdbLostConnectionException " +
                e);
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        catch (oracle.sysman.vdb.VdbSQLException e)
        {
            VxxtTRACE.out(
                "ChartElementRenderer.doRendering: VdbSQLException " + e);
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        catch (oracle.sysman.vt.reporting.ChartDataInvalidException e)
        {
            VxxtTRACE.out(
                "ChartElementRenderer.doRendering: ChartDataInvalidException " +
                e);
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        catch (IOException e)
        {
            VxxtTRACE.out("ChartElementRenderer.doRendering: IOException " +
                          e);
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        // True is the only value returned; failure is signalled by an exception.
        return true;
    }

    // ------------------------------------------------------------------------
    protected void getElementParams()
    {

        // The local cast shadows the inherited m_elementInfo field. Each call overwrites all six
        // settings fields from the current element info.
        ChartElementInfo m_elementInfo = (ChartElementInfo) this.m_elementInfo;
        m_sqlText   = m_elementInfo.getSQLText();
        m_chartType = m_elementInfo.getChartType();
        m_stagger_x = m_elementInfo.getStaggerX();
        m_size_x    = m_elementInfo.getSizeX();
        m_size_y    = m_elementInfo.getSizeY();
        m_orientation = m_elementInfo.getOrientation();
    }

    // ------------------------------------------------------------------------
    protected void processQuery(VdbCORBASession session,
                                String sqlQuery,
                                ReportGenerator gen,
                                ReportHelper reportHelper,
                                ChartHelper chartHelper,
                                int targetNum)
        throws IOException,
        oracle.sysman.vdb.VdbLostConnectionException,
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vt.reporting.ChartDataInvalidException
    {
        // The row count of this result decides between the no-rows text and a chart.
        VdbStringResultSetEx set    = session.executeQueryEx(sqlQuery);
        ByteArrayOutputStream pngOS = null;

        if (set.rows.length == 0)
        {
            // An empty result produces no chart and no stream, only the element's no-rows text.
            String noRowSelectedMessage = ((ChartElementInfo)m_elementInfo).getNoRowsSelectedText();
            gen.writeHTML("<P>" + noRowSelectedMessage + "<BR>");
        }
        else
        {
            // The chart is drawn from the whole result set using the stored type, orientation,
            // stagger and size.
            pngOS = chartHelper.writeChart(m_chartType, set, m_orientation, m_stagger_x, m_size_x, m_size_y);
            // The image link is written into the HTML first, naming the file for this target's
            // stream. The chart bytes are then written to that stream and the stream is finished.
            gen.writeHTML(
                ReportHelper.linkImage(gen,
                                       gen.getFileNameForStream(targetNum)));
            gen.writeStream(pngOS, targetNum);
            gen.finishStream(targetNum);
        }
        set = null;
    }
}  // class ChartElementRenderer
