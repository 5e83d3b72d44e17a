package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.io.ByteArrayOutputStream;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.report._tie_VboReportDefn;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.GenerationParams;
import oracle.sysman.vt.reporting.InMemoryReportGenerator;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportStatus;

/**
 * Builds an in-memory explain plan report for one database target, using a single element
 * renderer.
 */
public class SqlExplainReportClient implements ReportClient {
    // type key for the client
    public static final String TYPEKEY_CLIENT = "REPORT_CLIENT";
    // type key for the report object
    public static final String TYPEKEY_REPORT = "oracle_sysman_report_database";
    // type key for the target
    public static final String TYPEKEY_TARGET = "oracle_sysman_database";

    // manages state variables and data items
    ClientDataMgr m_clientDataMgr = null;

    // manages report creation
    InMemoryReportGenerator m_reportGenerator = null;
    // report definition
    VboReportDefn m_reportDef = null;

    /**
     * Create the report (element) client with the report data manager and
     * report generator.
     */
    public SqlExplainReportClient(ClientDataMgr clientDataMgr)
        throws SystemException {

        // The launch context of this manager supplies the target identifier that the report reads.
        m_clientDataMgr = clientDataMgr;

        // Instantiate the report data object
        m_reportDef = new _tie_VboReportDefn(new VboReportDefnImpl());

        try {
           // Set report type and info source.
           m_reportDef.setReportType(TYPEKEY_REPORT);
           VdnTarget ti = new VdnTarget(clientDataMgr.getLaunchCtx()
                                                     .targetIdentifier,
                                        TYPEKEY_TARGET);
           m_reportDef.setInfoSources(new VdnTarget[] {ti});
           m_reportDef.setRenderers(new String[] {
                            "oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanElementRenderer"});

           // The generator is created last; if setup fails, no half-built generator is kept.
           m_reportGenerator = new InMemoryReportGenerator(null, this);
        } catch(VboInsufficientInitException ex) {
            // The cause is dropped, so callers see only a bare SystemException.
            throw new SystemException();
        } catch(ReportGenerationException ex) {
            throw new SystemException();
        }
    }

    /**
     * Generate an explain plan report.
     *
     * @param title title of the report
     * @param folder folder where the report should be stored
     * @param reportName name of the report
     * @param bShowReport if true the report is shown
     * @return the file name of the generated report
     */
    public String generateReport(String title, String folder, String reportName
                                 , boolean bShowReport)
        throws ReportGenerationException {
        ReportStatus status = null;
        try {
            // The folder, name and title are set on the shared definition, so each call replaces
            // the values of the previous one.
            m_reportDef.setFolder(folder);
            m_reportDef.setReportName(reportName);
            m_reportDef.setTitle(title);

            // The report is always committed.
            boolean bCommit = true;
            GenerationParams params = new GenerationParams();
            params.setShowReport(bShowReport);

            status = m_reportGenerator.generateReport(m_reportDef
                                                      , bCommit
                                                      , params);
        } catch (VboInsufficientInitException ex) {
            throw new ReportGenerationException(ex.getMessage());
        }
        // If the generator returns null, this line throws NullPointerException.
        return status.getFileName();
    }

    /**
     * Get the indexed byte stream for a particular element.
     * No byte stream is available; this always throws.
     *
     * @param index an unique index for an element
     */
    public ByteArrayOutputStream getByteStreamForElement(int index, int i)
        throws InvalidRequestException {
        throw new InvalidRequestException
            ("no gif stream for element: " + index);
    }

    /**
     * Return the client data manager.
     *
     * @return a client data manager
     */
    public ClientDataMgr getClientDataMgr() {
        return m_clientDataMgr;
    }

    /**
     * Get the HTML content for an element.
     * No HTML content is available; this always throws.
     *
     * @param index an unique index for an element
     */
    public String getHTMLContentForElement(int index)
        throws InvalidRequestException {
        throw new InvalidRequestException("no html for element: " + index);
    }

    /**
     * Get the number of byte streams corresponding to an element.
     * No byte streams are available; this always throws.
     *
     * @param index an unique index for a report element
     */
    public int getNumberOfByteStreams(int index)
        throws InvalidRequestException {
        // Reuses the "no html" text even though the request is for byte streams.
        throw new InvalidRequestException("no html for element: " + index);
    }

    /**
     * Get the report generator.
     *
     * @return a report generator
     */
    public InMemoryReportGenerator getReportGenerator() {
        return m_reportGenerator;
    }
}
