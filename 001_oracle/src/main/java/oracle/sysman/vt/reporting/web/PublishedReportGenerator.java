/*
 * Serves report requests that arrive over HTTP. It loads a report definition by the name given in
 * the request and fills a report context from request data. It then either builds an on-demand
 * report, streams an existing scheduled report file, or generates a scheduled report for one or
 * all matching targets. Requests for the same report key are coordinated through static tables:
 * the first request generates, and later ones poll until it publishes a status, then reuse that
 * result. Repository and database sessions are cached per instance and closed together in
 * doCleanUp.
 */
package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PublishedReportGenerator extends ReportGenerator {
    /**
     * Shared by all instances; every user-facing error text is looked up here by message code,
     * often with the exception text or a database name and owner as arguments.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");
    /**
     * Opened lazily by getSessionForRepository and reused for the life of this generator; closed
     * through _releaseRepositorySession.
     */
    private VdbCORBASession m_session;
    private ReportingEMClient m_repEMClient;
    /**
     * Database sessions keyed by database name, filled by getSessionForDB and closed in doCleanUp.
     */
    private Hashtable m_dbSessions = new Hashtable();
    /**
     * Database names whose session could not be opened; any later request for such a name fails at
     * once without contacting the database again.
     */
    private Hashtable m_dbSessionFailedAttempt = new Hashtable();
    /**
     * While true, append echoes text to m_out as well as to the report file; it is switched off
     * once the writer reports an error, so generation goes on writing the file only.
     */
    private boolean m_toOutputStream = false;
    private PrintWriter m_out = null;
    /**
     * Report name, or report name plus cleaned target name and type joined by '$'; it names the
     * output directory and is the coordination key for on-demand reports.
     */
    private String m_actualDirName = null;
    /**
     * Static count, per report key, of requests that are generating or waiting; read and changed
     * only inside the synchronized static helpers.
     */
    private static Hashtable m_reportRequests = new Hashtable();
    /**
     * Status left by the generating request so that waiting requests for the same key can read its
     * result.
     */
    private static Hashtable m_reportStatusHash = new Hashtable();
    /**
     * Per key flag that stays true while a generation is running; waiters poll it in
     * waitToProceed.
     */
    private static Hashtable m_othersShouldWaitHash = new Hashtable();

    /**
     * REPORT_ROOT is filled from the servlet document root only if no earlier instance has already
     * set it.
     */
    protected PublishedReportGenerator(ReportingEMClient repEMClient, int generationMode) throws ReportGenerationException {
        super(generationMode);
        this.m_repEMClient = repEMClient;
        if (REPORT_ROOT == null)
            REPORT_ROOT = ServletHelper.getDocRoot();
    }

    protected void _releaseRepositorySession() throws VdbSQLException, VdbLostConnectionException {
        this.m_session.close();
    }

    /**
     * Each piece of text goes to the current generation's file first, so the file is complete even
     * if the client disconnects; checkError flushes the writer and reports any past failure, after
     * which echoing stops for good.
     */
    protected void append(String text) throws IOException {
        this.m_currentGeneration.getFileWriter().write(text);
        if ((this.m_out != null) && (this.m_toOutputStream)) {
            this.m_out.print(text);
            if (this.m_out.checkError())
                this.m_toOutputStream = false;
        }
    }

    /**
     * Called by waiting requests in a finally block. The count must be present for the key.
     * Example: a count of 3 becomes 2; a count of 1 removes the count, wait flag and status, so
     * the next request for that key starts a fresh generation.
     */
    private static synchronized void decrementRequestCount(String reportKey) {
        Integer requestCount = (Integer)m_reportRequests.get(reportKey);
        if (requestCount.intValue() == 1) {
            m_reportRequests.remove(reportKey);
            m_othersShouldWaitHash.remove(reportKey);
            m_reportStatusHash.remove(reportKey);
        } else {
            m_reportRequests.put(reportKey, new Integer(requestCount.intValue() - 1));
            requestCount = (Integer)m_reportRequests.get(reportKey);
        }
    }

    /**
     * Both steps swallow exceptions, so a failure while closing the repository session still lets
     * the cached database sessions be closed.
     */
    public void doCleanUp() {
        try {
            _releaseRepositorySession();
        } catch (Exception e) {
        }
        try {
            Enumeration sessions = this.m_dbSessions.elements();
            while (sessions.hasMoreElements())
                ((VdbCORBASession)sessions.nextElement()).close();
        } catch (Exception e) {
        }
    }

    /**
     * A non-generic definition yields one report in a directory named after the report. A generic
     * one takes the target types of its report type from the registry, fetches all targets of
     * those types and generates a report per target; registry and internal errors become message
     * 1066.
     */
    private ReportStatus generateBasedOnGenericity(VboReportDefn defn) throws ReportGenerationException, VboInsufficientInitException {
        Object placeholder = null;
        ReportStatus status;
        if (!defn.getIsGeneric()) {
            setActualDirName(((ServerObject)defn).getName(), null, null);
            status = processReport(defn);
        } else
            try {
                String[] targetTypes = getEMClientRegistry().getReportTypeDefinition(defn.getReportType()).getTargetTypes();
                status = generateReportForTargets(getTargetManager().getTargets(targetTypes), defn);
            } catch (RegistryException e) {
                Object[] messageArgs = { e.toString() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
            } catch (InternalException e) {
                Object[] messageArgs = { e.toString() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
            }
        return status;
    }

    /**
     * In job-triggered mode an on-demand report is refused with an error page and an unsuccessful
     * status. A generic definition needs targetName and targetType in the request; that target
     * becomes its only information source and is folded into the directory name.
     */
    private ReportStatus generateOnDemandReport(VboReportDefn defn, PrintWriter writer, HttpServletRequest request) throws ReportGenerationException, VboInsufficientInitException {
        if (getGenerationMode() == JOB_TRIGGERED) {
            writer.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1061", false)));
            ReportStatus status = new ReportStatus();
            status.setSuccess(false);
            return status;
        }
        if (defn.getIsGeneric()) {
            VdnTarget target = getTargetFromRequest(request);
            if (target == null) {
                throw new ReportGenerationException(m_msgBundle.getMessage("1060", false));
            }
            setTargetForReportDefn(target, defn);
            setActualDirName(((ServerObject)defn).getName(), target.name, target.type);
        } else {
            setActualDirName(((ServerObject)defn).getName(), null, null);
        }
        return generateOnDemandSimultaneously(defn, writer);
    }

    /**
     * The key is the per-target directory name. The first request streams the report to its own
     * writer while it is built, via append; later requests wait and then copy the finished file.
     * othersCanProceed sits in finally so waiters are released even when processReport throws.
     */
    private ReportStatus generateOnDemandSimultaneously(VboReportDefn defn, PrintWriter writer) throws ReportGenerationException {
        ReportStatus status = null;
        String dirName = this.m_actualDirName;
        if (shouldIGenerate(dirName)) {
            this.m_out = writer;
            this.m_toOutputStream = true;
            try {
                status = processReport(defn);
            } finally {
                othersCanProceed(dirName, status);
            }
        } else {
            try {
                waitToProceed(dirName, Thread.currentThread());
                status = (ReportStatus)m_reportStatusHash.get(dirName);
                // A published status without a file name means the generating request produced
                // nothing to send.
                if (status.getFileName() == null)
                    throw new ReportGenerationException(m_msgBundle.getMessage("1030", false));
                sendOutReport(status.getFileName(), writer);
            } catch (InterruptedException e) {
                VxxtTRACE.out(e);
                throw new ReportGenerationException(e.toString());
            } catch (IOException e) {
                VxxtTRACE.out(e);
                throw new ReportGenerationException(e.toString());
            } finally {
                decrementRequestCount(dirName);
            }
        }
        return status;
    }

    /**
     * Entry point for a request. Parameters are turned back into bytes as ISO8859_1 and decoded as
     * UTF8, which recovers UTF-8 text that was read as Latin-1: the two characters "Ã©" become
     * "é". The context values stored here are read later, for example by getURLForReport. The
     * definition is released in finally whether or not generation succeeds.
     */
    protected ReportStatus generateReport(PrintWriter writer, HttpServletRequest request) throws ReportGenerationException {
        VboReportDefn defn = null;
        ReportStatus status = null;
        Object[] messageArgs;
        try {
            String reportNameParam = request.getParameter("reportName");
            String reportName = reportNameParam == null ? null : new String(reportNameParam.getBytes("ISO8859_1"), "UTF8");
            VxxtTRACE.out(new StringBuffer().append("PublishedReportGenerator: reportName = ").append(reportName).toString());
            if (reportName == null) {
                throw new ReportGenerationException(m_msgBundle.getMessage("1200", false));
            }
            String param;
            // The definition is fetched by name through the repository session, which is opened
            // here if needed.
            defn = VboReportDefnHelper.narrow(this.m_repEMClient.getServer().getExistingSessObject("oracle.sysman.vbo.report.VboReportDefn", getSessionForRepository(), reportName, 1));
            // Super-user status is decided from the definition's owner, not from the requesting
            // user.
            this.m_isSuperUser = this.m_repEMClient.isSuperUser(defn.getOwner());
            this.m_reportContext = new ReportContext(this, defn, getGenerationMode());
            // getSession(true) creates an HTTP session when the request has none.
            this.m_reportContext.put("SESSION", request.getSession(true));
            this.m_reportContext.put("SERVER_NAME", request.getServerName());
            this.m_reportContext.put("PORT_NAME", Integer.toString(request.getServerPort()));
            this.m_reportContext.put("REQUEST_URL", HttpUtils.getRequestURL(request).toString());
            this.m_reportContext.put("QUERY_STRING", request.getQueryString());
            param = request.getParameter(VdReportingConst.EM_PARAM1);

            if (param != null) {
                String emParam = new String(param.getBytes("ISO8859_1"), "UTF8");
                if (emParam != null) {
                    this.m_reportContext.put(VdReportingConst.EM_PARAM1, emParam);
                }
                VxxtTRACE.out(new StringBuffer().append("PublishedReportGenerator: emParam = ").append(emParam).toString());
            }

            param = request.getParameter(VdReportingConst.EM_PARAM2);

            if (param != null) {
                String emParam = new String(param.getBytes("ISO8859_1"), "UTF8");
                if (emParam != null) {
                    this.m_reportContext.put(VdReportingConst.EM_PARAM2, emParam);
                }
                VxxtTRACE.out(new StringBuffer().append("PublishedReportGenerator: emParam2 = ").append(emParam).toString());
            }

            VxxtTRACE.out("PublishedReportGenerator ready to get the reportTitle");
            param = request.getParameter("reportTitle");
            // A reportTitle parameter overrides the definition's stored title for this request.
            if (param != null) {
                defn.setTitle(new String(param.getBytes("ISO8859_1"), "UTF8"));
            }
            VxxtTRACE.out(new StringBuffer().append("PublishedReportGenerator: reportTitle = ").append(param).toString());
            // On-demand definitions are built now; the others go through the scheduled path, which
            // depends on the generation mode.
            if (defn.isOnDemand())
                status = generateOnDemandReport(defn, writer, request);
            else
                status = generateScheduledReport(defn, writer, request);
        } catch (VboInitFailureException e) {
            VxxtTRACE.out(e);
            // An error code of 1 is carried into the ReportGenerationException; other codes are
            // dropped and only the text remains.
            if (e.errorCode == 1)
                throw new ReportGenerationException(e.toString(), e.errorCode);
            throw new ReportGenerationException(e.toString());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (VxxClassNotFoundException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (VxxInstantiationException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (VxxIllegalAccessException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (UnsupportedEncodingException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (AuthorizationException e) {
            // Client-side errors from authorization, parameters and initialisation are all
            // reported under message 1066 with the exception text.
            VxxtTRACE.out(e);
            messageArgs = new Object[] { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        } catch (BadParameterException e) {
            VxxtTRACE.out(e);
            messageArgs = new Object[] { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        } catch (InitException e) {
            VxxtTRACE.out(e);
            messageArgs = new Object[] { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        } finally {
            this.m_repEMClient.getServer().release(defn);
        }
        return status;
    }

    /**
     * The same definition is changed on each pass: its single information source and the directory
     * name are set to the current target before processReport. A thrown error adds a failure
     * message naming the target; an unsuccessful status without an exception only clears
     * allSucceeded. An empty target array gives success with no failures.
     */
    private ReportStatus generateReportForTargets(Target[] targets, VboReportDefn defn) throws VboInsufficientInitException {
        VdnTarget[] currentTarget = new VdnTarget[1];
        Object placeholder = null;
        Vector failures = new Vector();
        boolean allSucceeded = true;
        for (int i = 0; i < targets.length; i++) {
            currentTarget[0] = new VdnTarget(targets[i].name, targets[i].type);
            setTargetForReportDefn(currentTarget[0], defn);
            setActualDirName(((ServerObject)defn).getName(), currentTarget[0].name, currentTarget[0].type);
            try {
                ReportStatus targetStatus = processReport(defn);
                if ((allSucceeded) && (!targetStatus.getSuccess()))
                    allSucceeded = false;
            } catch (ReportGenerationException e) {
                if (allSucceeded) {
                    allSucceeded = false;
                }
                Object[] messageArgs = { currentTarget[0].name, currentTarget[0].type };
                failures.addElement(m_msgBundle.getMessage("1066", false, messageArgs));
            }
        }
        ReportStatus status = new ReportStatus();
        status.setSuccess(allSucceeded);
        status.setFailures(failures);

        return status;
    }

    /**
     * In navigation-triggered mode an already generated file is streamed back; otherwise the
     * report is generated now.
     */
    private ReportStatus generateScheduledReport(VboReportDefn defn, PrintWriter writer, HttpServletRequest request) throws ReportGenerationException, VboInsufficientInitException {
        if (getGenerationMode() == NAVIGATION_TRIGGERED) {
            return streamScheduledReport(defn, writer, request);
        }
        return generateScheduledSimultaneously(defn, writer, request);
    }

    /**
     * Keyed by report name rather than directory name, since one generation here covers every
     * target of a generic report. The reply is plain lines: "true" or "false", then the file name
     * on success or one failure message per line.
     */
    private ReportStatus generateScheduledSimultaneously(VboReportDefn defn, PrintWriter writer, HttpServletRequest request) throws ReportGenerationException, VboInsufficientInitException {
        ReportStatus status = null;
        String reportName = ((ServerObject)defn).getName();
        if (shouldIGenerate(reportName)) {
            try {
                status = generateBasedOnGenericity(defn);
            } finally {
                othersCanProceed(reportName, status);
            }
        } else {
            try {
                waitToProceed(reportName, Thread.currentThread());
                status = (ReportStatus)m_reportStatusHash.get(reportName);
            } catch (InterruptedException e) {
                VxxtTRACE.out(e);
                throw new ReportGenerationException(e.toString());
            } finally {
                decrementRequestCount(reportName);
            }
        }
        writer.write(new StringBuffer().append(String.valueOf(status.getSuccess())).append("\n").toString());
        if ((status.getSuccess()))
            writer.write(new StringBuffer().append(String.valueOf(status.getFileName())).append("\n").toString());
        else {
            Vector failures = status.getFailures();
            if (failures != null) {
                for (int i = 0; i < failures.size(); i++)
                    writer.write(new StringBuffer().append(String.valueOf((String)failures.elementAt(i))).append("\n").toString());
            }
        }
        return status;
    }

    /**
     * Replaces each character that is not a letter, digit or '.' with '_', keeping the length:
     * "db-1 prod" becomes "db_1_prod". Character.isLetterOrDigit also accepts non-ASCII letters,
     * which are kept.
     */
    private static String getCleanFilename(String name) {
        int length = name.length();
        StringBuffer buffer = new StringBuffer(length);

        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ((!Character.isLetterOrDigit(c)) && (c != '.'))
                buffer.append("_");
            else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public EMClientRegistry getEMClientRegistry() throws ReportGenerationException {
        Object placeholder = null;
        try {
            return this.m_repEMClient.getEMClientRegistry();
        } catch (InitException e) {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(e);
            Object[] messageArgs = { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        }
    }

    /**
     * Ends with a separator, for example EM_REPORT_DIR, separator, "Sales", separator.
     */
    protected String getRelativeFileDirectory() {
        return new StringBuffer().append(ReportingConst.EM_REPORT_DIR).append(ReportingConst.FILE_SEPARATOR).append(this.m_actualDirName).append(ReportingConst.FILE_SEPARATOR).toString();
    }

    /**
     * Sessions are opened for the owner of the current generation and cached per name. A failed
     * attempt is recorded before the error is thrown. A VdbSQLException with oracleError 1017 gets
     * message 1224; every other failure gets 1064.
     */
    public VdbCORBASession getSessionForDB(String dbName) throws ReportGenerationException {
        VdbCORBASession session = (VdbCORBASession)this.m_dbSessions.get(dbName);
        if (session == null) {
            if (this.m_dbSessionFailedAttempt.get(dbName) != null) {
                Object[] messageArgs = { dbName, this.m_currentGeneration.getOwner() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, messageArgs));
            }
            try {
                session = this.m_repEMClient.getSessionForDB(this.m_currentGeneration.getOwner(), dbName);
            } catch (VdbSQLException e) {
                VxxtTRACE.out("PublishedReportGenerator.getSessionForDB: exception");
                VxxtTRACE.out(e);
                this.m_dbSessionFailedAttempt.put(dbName, "failure");
                if (e.oracleError == 1017) {
                    Object[] messageArgs = { dbName, this.m_currentGeneration.getOwner() };
                    throw new ReportGenerationException(m_msgBundle.getMessage("1224", false, messageArgs));
                }
                Object[] messageArgs = { dbName, this.m_currentGeneration.getOwner() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, messageArgs));
            } catch (Exception e) {
                this.m_dbSessionFailedAttempt.put(dbName, "failure");
                VxxtTRACE.out("ReportGenerator.getSessionForDB: exception");
                VxxtTRACE.out(e);
                Object[] messageArgs = { dbName, this.m_currentGeneration.getOwner() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, messageArgs));
            }
            this.m_dbSessions.put(dbName, session);
        }
        return session;
    }

    /**
     * Opened at most once per instance; any failure is reported as message 1063 with the exception
     * text.
     */
    public VdbCORBASession getSessionForRepository() throws ReportGenerationException {
        if (this.m_session == null)
            try {
                this.m_session = this.m_repEMClient.getSessionForRepository();
            } catch (Exception e) {
                VxxtTRACE.out("ReportGenerator.getRepositorySession: exception");
                VxxtTRACE.out(e);
                Object[] messageArgs = { e.toString() };
                throw new ReportGenerationException(m_msgBundle.getMessage("1063", false, messageArgs));
            }
        return this.m_session;
    }

    /**
     * Both parameters are needed, or null is returned. Only targetName is re-decoded as UTF-8; if
     * that decoding throws, targetName stays null and so does the result.
     */
    private static VdnTarget getTargetFromRequest(HttpServletRequest request) {
        VdnTarget target = null;
        String targetName = null;
        String targetNameParam = request.getParameter("targetName");
        try {
            if (targetNameParam != null)
                targetName = new String(targetNameParam.getBytes("ISO8859_1"), "UTF8");
        } catch (UnsupportedEncodingException e) {
        }

        String targetType = request.getParameter("targetType");
        if ((targetName != null) && (targetType != null))
            target = new VdnTarget(targetName, targetType);
        return target;
    }

    public TargetManager getTargetManager() throws ReportGenerationException {
        Object placeholder = null;
        try {
            return this.m_repEMClient.getTargetManager();
        } catch (InitException e) {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(e);
            Object[] messageArgs = { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        }
    }

    /**
     * Uses SERVER_NAME and PORT_NAME as stored by generateReport, so this is only valid after that
     * call; the port was stored with Integer.toString and parses back. The path is a separator
     * plus the relative file name, passed through ReportHelper.switchSeparator.
     */
    public URL getURLForReport() throws MalformedURLException {
        String host = (String)this.m_reportContext.get("SERVER_NAME");
        int port = Integer.parseInt((String)this.m_reportContext.get("PORT_NAME"));

        return new URL("http", host, port, ReportHelper.switchSeparator(new StringBuffer().append(ReportingConst.FILE_SEPARATOR).append(getRelativeFileName()).toString()));
    }

    /**
     * The base href for the page is the report's own URL.
     */
    public URL getURLForReportForBaseHRef() throws MalformedURLException {
        return getURLForReport();
    }

    public UserManager getUserManager() throws ReportGenerationException {
        Object placeholder = null;
        try {
            return this.m_repEMClient.getUserManager();
        } catch (InitException e) {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(e);
            Object[] messageArgs = { e.toString() };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, messageArgs));
        }
    }

    /**
     * True while any request for the key is counted, whether generating or waiting.
     */
    private static synchronized boolean isBeingGenerated(String reportKey) {
        Integer requestCount = (Integer)m_reportRequests.get(reportKey);
        if (requestCount != null)
            return true;
        return false;
    }

    /**
     * Called once by the generating request. With a count of 1 nobody waits, so the entries are
     * removed and no status is kept. Otherwise the generator's share is taken off, a null status
     * is replaced by an unsuccessful one, and the wait flag is cleared. Example: generator plus
     * two waiters gives 3, then 2 here, then 1 and removal as the waiters leave.
     */
    private static synchronized void othersCanProceed(String reportKey, ReportStatus status) {
        Integer requestCount = (Integer)m_reportRequests.get(reportKey);
        if (requestCount.intValue() == 1) {
            m_reportRequests.remove(reportKey);
            m_othersShouldWaitHash.remove(reportKey);
        } else {
            m_reportRequests.put(reportKey, new Integer(requestCount.intValue() - 1));
            if (status == null) {
                status = new ReportStatus();
                status.setSuccess(false);
            }
            m_othersShouldWaitHash.put(reportKey, new Boolean(false));
            m_reportStatusHash.put(reportKey, status);
        }
    }

    /**
     * Does nothing; sessions stay cached and are closed in doCleanUp.
     */
    public void releaseRepositorySession(VdbCORBASession session)
            throws ReportGenerationException {
    }

    /**
     * Does nothing; database sessions stay cached in m_dbSessions and are closed in doCleanUp.
     */
    public void releaseSession(VdbCORBASession session)
            throws ReportGenerationException {
    }

    /**
     * Copies the file line by line with println, so line ends follow the writer's separator. The
     * loop ends when ready() reports no more buffered input or when the writer has failed. The
     * reader is closed in finally.
     */
    private static void sendOutReport(String fileName, PrintWriter writer) throws FileNotFoundException, IOException {
        File file = new File(fileName);
        FileReader fileReader = new FileReader(file);
        BufferedReader reader = new BufferedReader(fileReader);
        try {
            while (reader.ready()) {
                writer.println(reader.readLine());
                if (writer.checkError())
                    break;
            }
        } finally {
            reader.close();
        }
    }

    /**
     * Example: report "Sales", target "db 1" of type "host" gives "Sales$db_1$host". Without both
     * target parts the report name is used alone.
     */
    private void setActualDirName(String reportName, String targetName, String targetType) {
        if ((targetName == null) || (targetType == null))
            this.m_actualDirName = reportName;
        else
            this.m_actualDirName = new StringBuffer().append(reportName).append("$").append(getCleanFilename(targetName)).append("$").append(getCleanFilename(targetType)).toString();
    }

    /**
     * The target becomes the definition's only information source, and the sources are marked as
     * not empty.
     */
    private static void setTargetForReportDefn(VdnTarget target, VboReportDefn defn) throws VboInsufficientInitException {
        VdnTarget[] targets = new VdnTarget[1];
        targets[0] = target;
        defn.setInfoSources(targets);
        defn.setAreInfoSourcesEmpty(false);
    }

    /**
     * Check and increment happen under one lock. The first caller for a key gets true, a count of
     * 1 and a raised wait flag; later callers raise the count and get false. A true result must be
     * followed by othersCanProceed, a false one by waitToProceed and then decrementRequestCount.
     */
    private static synchronized boolean shouldIGenerate(String reportKey) {
        boolean shouldGenerate = false;
        Integer requestCount = (Integer)m_reportRequests.get(reportKey);
        if (requestCount != null) {
            m_reportRequests.put(reportKey, new Integer(requestCount.intValue() + 1));
            requestCount = (Integer)m_reportRequests.get(reportKey);
            shouldGenerate = false;
        } else {
            m_reportRequests.put(reportKey, new Integer(1));
            shouldGenerate = true;
            m_othersShouldWaitHash.put(reportKey, new Boolean(true));
        }
        return shouldGenerate;
    }

    /**
     * Generates nothing and only sends an existing file. It refuses while any generation for the
     * report name is counted, which is the key used by generateScheduledSimultaneously. The file
     * name is set on the status before the existence check, so a failed status can still carry a
     * path.
     */
    private ReportStatus streamScheduledReport(VboReportDefn defn, PrintWriter writer, HttpServletRequest request) throws ReportGenerationException, VboInsufficientInitException {
        ReportStatus status = new ReportStatus();
        status.setSuccess(false);
        try {
            if (isBeingGenerated(((ServerObject)defn).getName())) {
                writer.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1202", false)));
                return status;
            }
            if (defn.getIsGeneric()) {
                VdnTarget target = getTargetFromRequest(request);
                if (target == null) {
                    writer.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1060", false)));
                    return status;
                }
                setActualDirName(((ServerObject)defn).getName(), target.name, target.type);
            } else {
                setActualDirName(((ServerObject)defn).getName(), null, null);
            }
            // The path is REPORT_ROOT, then EM_REPORT_DIR, then the relative file name worked out
            // for the chosen directory name.
            String filePath = ReportHelper.createFilePath(REPORT_ROOT, ReportingConst.EM_REPORT_DIR, getRelativeFileNameForReport(this.m_actualDirName));

            VxxtTRACE.out(new StringBuffer().append("Looking for file: ").append(filePath).toString());
            status.setFileName(filePath);
            if (!new File(filePath).exists()) {
                writer.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1062", false)));

                return status;
            }
            sendOutReport(filePath, writer);
            status.setSuccess(true);
            return status;
        } catch (MalformedURLException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        } catch (IOException e) {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        }
    }

    /**
     * Polls the shared flag every 3 seconds until the generator clears it. Example: a generation
     * lasting 10 seconds is noticed at the fourth check, about 12 seconds in.
     */
    private static void waitToProceed(String reportKey, Thread thread) throws InterruptedException {
        while (((Boolean)m_othersShouldWaitHash.get(reportKey)).booleanValue())
            Thread.sleep(3000L);
    }
}
