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

/** The Web Generator class extends the ReportGenerator class. 
 *  It generates published reports on request of a web client, or streams
 *  an already generated scheduled report back to the client.
 */
public class PublishedReportGenerator extends ReportGenerator 
{	
	private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");

    /** The session to the repository. */
    private VdbCORBASession m_session;
	
    /** The corba sessions which we have obtained so far. */
    private Hashtable m_dbSessions = new Hashtable();
	
	/** The database sessions for which we couldn't get a session. */
    private Hashtable m_dbSessionFailedAttempt = new Hashtable();

    /** This stores the actual report directory name, built from the report
	 * name and, for generic reports, the target name and type. */
    private String m_actualDirName = null;

    /** The PrintWriter used to send client the report file output. */
    private PrintWriter m_out = null;
    
    /** Keeps track for the request whether the report is being sent to the output stream. */
    private boolean m_toOutputStream = false;

    /** Number of pending requests per report directory. */
    private static Hashtable m_reportRequests = new Hashtable();
    /** Result of the generation per report directory, for the waiting requests. */
    private static Hashtable m_reportStatusHash = new Hashtable();
    /** Whether requests for a report directory still have to wait for the generation. */
    private static Hashtable m_othersShouldWaitHash = new Hashtable();

    /** The client used to reach the EM server and the repository. */
    private ReportingEMClient m_repEMClient;

    protected PublishedReportGenerator(ReportingEMClient repEMClient, int generationMode) throws ReportGenerationException {
		super(generationMode);
		m_repEMClient = repEMClient;
		// REPORT_ROOT is shared, so the document root is looked up only once.
		if (REPORT_ROOT == null) {
			REPORT_ROOT = ServletHelper.getDocRoot();
		}
    }

    /** Closes the repository session.
     */
    protected void _releaseRepositorySession() throws VdbSQLException,
													  VdbLostConnectionException {
		// In other cases, this will be null because the 
		// session is not used.
		m_session.close();
    }

    /** 
     * Overrides the super's implementation to write to the streams.
     */
    protected void append(String htmlString) throws IOException {
		// The file is always written. The client copy stops after the first write error, so a
		// dropped connection does not abort the generation.
		m_currentGeneration.getFileWriter().write(htmlString);
		if (m_out != null && m_toOutputStream) {
			m_out.print(htmlString);
			// PrintWriter swallows IOExceptions, so checkError is the only sign that the client
			// went away.
			if (m_out.checkError()) {
			    // the rest of the generation is not written
			    // to the stream, but only to the file
			    m_toOutputStream = false;
			}
		}
    }

	/** Keeps track of the requests for the reports being generated.
     *  This method decrements the request count of the given directory.
     */
	private synchronized static void decrementRequestCount(String directory) {
		Integer count = (Integer)m_reportRequests.get(directory);
		if (count.intValue() == 1) {
			m_reportRequests.remove(directory);
			m_othersShouldWaitHash.remove(directory);
			m_reportStatusHash.remove(directory);
		} else {
			m_reportRequests.put(directory, new Integer(count.intValue() - 1));
			Integer newCount = (Integer)m_reportRequests.get(directory);
		}
	}

    /** Public cleanup function
     * Releases the repository session and closes the database sessions.
     */
	public void doCleanUp() {
	    // Each release is in its own try block, so an error in one does not skip the rest.
	    // m_session is null unless the repository was used, and that case lands in the first
	    // catch.
	    try
		{
			// this will only have to be de-allocated when generating a scheduled
			// report
			_releaseRepositorySession();
		// catch in order to finish the clean up... otherwise
		// if one call gets an exception, then the rest never
		// get called.
		} catch (Exception e) {
		}
	    try
		{
			// release the connections
			Enumeration sessions = m_dbSessions.elements();
			while (sessions.hasMoreElements())
			{
				VdbCORBASession sess =
					(VdbCORBASession) sessions.nextElement();
				sess.close();
			}
		} catch (Exception e) {
		}
	}

    private ReportStatus generateBasedOnGenericity(VboReportDefn report) 
		throws ReportGenerationException, VboInsufficientInitException{

		String[] reportTypes = null;
		Target[] targets = null;
		ReportStatus status = null;
		
		if (report.getIsGeneric() == false) {
			setActualDirName(((ServerObject)report).getName(), null, null);
			status = processReport(report);
		} else { 
			try { 
				reportTypes = this.getEMClientRegistry().getReportTypeDefinition(report.getReportType()).getTargetTypes();
				targets = this.getTargetManager().getTargets(reportTypes);
				status = generateReportForTargets(targets, report);
			} catch (RegistryException e) {
				Object[] objArr = new Object[] {e.toString()};
				throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
			} catch (InternalException e) {
				Object[] objArr = new Object[] {e.toString()};
				throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
			}
		}
		return status;
	}

	private ReportStatus generateOnDemandReport(VboReportDefn pubReport, PrintWriter out, HttpServletRequest req) 
         throws ReportGenerationException, VboInsufficientInitException 
    {
		ReportStatus status = null;
		VdnTarget target = null;

		// Reports fired by a job may not be generated on demand. An error page is written and
		// failure is returned without throwing.
		if (getGenerationMode() == ReportGenerator.JOB_TRIGGERED) {
			// not allowed to run an on-demand report...
			out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1061", false)));
			status = new ReportStatus();
			status.setSuccess(false);
			return status;
		}
		if (pubReport.getIsGeneric() == false) {
			setActualDirName(((ServerObject)pubReport).getName(), null, null);
		} else {
			// a generic report... request must contain the target name;
			target = getTargetFromRequest(req);

			if (target == null) {
				throw new ReportGenerationException(m_msgBundle.getMessage("1060", false));
			}
			setTargetForReportDefn(target, pubReport);
			setActualDirName(((ServerObject)pubReport).getName(), target.name, target.type);
		}
		status =  generateOnDemandSimultaneously(pubReport, out);
		return status;
	}
	
	/**
	 * Only one request per directory generates the report. The others wait and then stream the
	 * file the generator wrote. The directory key includes the target for generic reports, so
	 * different targets generate in parallel.
	 */
	private ReportStatus generateOnDemandSimultaneously(VboReportDefn report, PrintWriter out) 
		throws ReportGenerationException {
		Thread thread = Thread.currentThread();
		ReportStatus status = null;
		String directory = this.m_actualDirName;
		
		// Streaming is turned on only for the generating request. append then mirrors each chunk
		// to the client while writing the file.
		if (shouldIGenerate(directory)) {
			// now we stream to the output stream
			m_out = out;
			// so that the append to the streams works
			m_toOutputStream = true;
			try {
				status = processReport(report);
			} finally {
				othersCanProceed(directory, status);
			}
		} else {
			try {
				waitToProceed(directory, thread);
				// The status is read after waiting and before this request's decrement. The
				// entries survive until the last waiter has decremented, so the status is still
				// present here. A null status, from a generator that threw before it got one,
				// ends this request with a generation error.
				status = (ReportStatus)m_reportStatusHash.get(directory);
				if (status == null) {
					throw new ReportGenerationException(m_msgBundle.getMessage("1030", false));
				}
				sendOutReport(status.getFileName(), out);
			} catch (InterruptedException e) {
				VxxtTRACE.out(e);
				throw new ReportGenerationException(e.toString());
			} catch (IOException e) {
				VxxtTRACE.out(e);
				throw new ReportGenerationException(e.toString());
			} finally {
				decrementRequestCount(directory);
			}
		}
		return status;
    }
    
    /** generates the HTML report given on the current generation configuration
     *  @param out the PrintWriter used to send the HTML report back to the 
     * client
     */
    protected ReportStatus generateReport(PrintWriter out, HttpServletRequest req) throws ReportGenerationException {
		String reportName = null;
		VboReportDefn pubReport = null;
		String title = null;
		ReportStatus status;
		
		// pubReport stays null if the lookup fails, and the finally block still passes it to
		// release.
		try {
			reportName = req.getParameter("reportName");
			if (reportName == null)	{
				throw new ReportGenerationException(m_msgBundle.getMessage("1200", false));
			}
			// the parameter arrives as ISO8859_1. Must convert to UTF8.
			reportName = new String(reportName.getBytes("ISO8859_1"), "UTF8");
			VxxtTRACE.out("PublishedReportGenerator: reportName = " + reportName);
			// get the report from the repository
			pubReport =
				VboReportDefnHelper.narrow(
					m_repEMClient.getServer().getExistingSessObject(
						"oracle.sysman.vbo.report.VboReportDefn",
						getSessionForRepository(),
						reportName,
						1));
			m_isSuperUser = m_repEMClient.isSuperUser(pubReport.getOwner());
		    m_reportContext = new ReportContext(this, pubReport, getGenerationMode());
		    m_reportContext.put("SESSION", req.getSession(true));
		    m_reportContext.put("SERVER_NAME", req.getServerName());
		    m_reportContext.put("PORT_NAME", Integer.toString(req.getServerPort()));
		    m_reportContext.put("REQUEST_URL", HttpUtils.getRequestURL(req).toString());
		    m_reportContext.put("QUERY_STRING", req.getQueryString());
			String emParam = req.getParameter(VdReportingConst.EM_PARAM1);
			if (emParam != null){
				// the parameter arrives as ISO8859_1. Must convert to UTF8.
				emParam = new String(emParam.getBytes("ISO8859_1"), "UTF8");
				if (emParam != null)
				{
					m_reportContext.put(VdReportingConst.EM_PARAM1, emParam);
				}
				VxxtTRACE.out("PublishedReportGenerator: emParam = " + emParam);
			}
			String emParam2 = req.getParameter(VdReportingConst.EM_PARAM2);
			if (emParam2 != null){
				// the parameter arrives as ISO8859_1. Must convert to UTF8.
				emParam2 = new String(emParam2.getBytes("ISO8859_1"), "UTF8");
				if (emParam2 != null)
				{
					m_reportContext.put(VdReportingConst.EM_PARAM2, emParam2);
				}
				VxxtTRACE.out("PublishedReportGenerator: emParam2 = " + emParam2);
			}
	    
			VxxtTRACE.out("PublishedReportGenerator ready to get the reportTitle");
			title = req.getParameter("reportTitle");
			if (title != null){
				// the parameter arrives as ISO8859_1. Must convert to UTF8.
				pubReport.setTitle(new String(title.getBytes("ISO8859_1"), "UTF8"));
			}
			VxxtTRACE.out("PublishedReportGenerator: reportTitle = " + title);
			
			if (pubReport.isOnDemand()) {
				status = generateOnDemandReport(pubReport, out, req);
			} else {
				status = generateScheduledReport(pubReport, out, req);
			}
		} catch (VboInitFailureException e) {
			VxxtTRACE.out(e);
			// Error code 1 is passed on so the caller can tell it apart from other init failures.
			if (e.errorCode == 1)  {
				throw new ReportGenerationException(e.toString(), e.errorCode);
			} else {
				throw new ReportGenerationException(e.toString());
			}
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
		} catch (java.io.UnsupportedEncodingException e) {
			VxxtTRACE.out(e);
			throw new ReportGenerationException(e.toString());
		} catch (AuthorizationException e) {
			VxxtTRACE.out(e);
			Object[] objArr = new Object[] {e.toString()};
			throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
		} catch (BadParameterException e) {
			VxxtTRACE.out(e);
			Object[] objArr = new Object[] {e.toString()};
			throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
		} catch (InitException e) {
			VxxtTRACE.out(e);
			Object[] objArr = new Object[] {e.toString()};
			throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
		} finally {
			m_repEMClient.getServer().release(pubReport);
		}
		return status;
    }    


    /** 
     * Generates the report once for each of the given targets.
     * @param targets the targets for which the report is generated.
     * @param report the report definition to generate.
     */
    private ReportStatus generateReportForTargets(Target[] targets, VboReportDefn report) throws VboInsufficientInitException {
		VdnTarget[] vdnTargets = new VdnTarget[1];
		ReportStatus status = null;
		boolean success = true;
		Vector failurePoints = new Vector();
		
		// The same report definition is reused, so the info source and the directory name must be
		// reset before each processReport.
		for(int i = 0; i < targets.length; i++) {
			vdnTargets[0] = new VdnTarget(targets[i].name, targets[i].type);
			setTargetForReportDefn(vdnTargets[0], report);
			setActualDirName(((ServerObject)report).getName(), vdnTargets[0].name, vdnTargets[0].type);
			try {
				status = processReport(report);
				if (success && (status.getSuccess() == false))  {
					success = false;
				}
			} catch (ReportGenerationException e){
				if(success) {
					success = false;
				}
				Object[] objArr = new Object[] {vdnTargets[0].name, vdnTargets[0].type};
				failurePoints.addElement(m_msgBundle.getMessage("1066", false, objArr));
			}
	    }
		status = new ReportStatus();
		status.setSuccess(success);
		status.setFailures(failurePoints);
		return status;
    }    

	private ReportStatus generateScheduledReport(VboReportDefn report, PrintWriter out, HttpServletRequest req) 
		throws ReportGenerationException, VboInsufficientInitException{
		if (getGenerationMode() == ReportGenerator.NAVIGATION_TRIGGERED) {
			return streamScheduledReport(report, out, req);
		} else {
			return generateScheduledSimultaneously(report, out, req);
		}
	}
    
	/**
	 * Scheduled generation is keyed by the report name alone, not by target. A generic report
	 * regenerates all its targets under one lock.
	 */
	private ReportStatus generateScheduledSimultaneously(VboReportDefn report, PrintWriter out, HttpServletRequest req) 
		throws ReportGenerationException, VboInsufficientInitException {
		Thread thread = Thread.currentThread();
		ReportStatus status = null;
		String directory = ((ServerObject)report).getName();
		
		if (shouldIGenerate(directory)) {
			try {
				status = generateBasedOnGenericity(report);
			} finally {
				othersCanProceed(directory, status);
			}
		} else {
			try {
				waitToProceed(directory, thread);
				status = (ReportStatus)m_reportStatusHash.get(directory);
				if (status == null) {
					status = new ReportStatus();
					status.setSuccess(false);
				}
			} catch (InterruptedException e) {
				VxxtTRACE.out(e);
				throw new ReportGenerationException(e.toString());
			} finally {
				decrementRequestCount(directory);
			}
		}
		
		// The response is plain text: "true" or "false" on the first line, then either the file
		// name or one failure message per line.
		out.write(String.valueOf(status.getSuccess()));
		out.write("\n");
		if (status.getSuccess()) {
			out.write(String.valueOf(status.getFileName()));
			out.write("\n");
		}
		else { 
			Vector failurePoints  = status.getFailures();
			// A failed status without failures, as from a single non-generic report, writes only
			// the "false" line.
			if (failurePoints == null) {
			    return status;
			}
			for (int i = 0; i < failurePoints.size(); i++) {
				out.write(String.valueOf((String)(failurePoints.elementAt(i))));
				out.write("\n");
			}
		}
		return status;
    }

    /**
     * Every character except letters, digits and '.' becomes '_'. For example "db-1 (prod)"
     * becomes "db_1__prod_". The result is safe in a directory name and cannot contain the '$'
     * separator.
     */
    private static String getCleanFilename(String filename) {
		int length = filename.length();
		StringBuffer strBuf = new StringBuffer(length);
		for (int i = 0; i < length; i++) {
			char curr = filename.charAt(i);
			if (Character.isLetterOrDigit(curr) || curr == '.') {
				strBuf.append(curr);
			} else {
				strBuf.append("_");
			}
		}
		return strBuf.toString();
    }
		

    /** Gets an EMClientRegistry of the repository.
     * @return the EMClientRegistry of the repository.
	 */
	public EMClientRegistry getEMClientRegistry() throws ReportGenerationException
	{
	    EMClientRegistry emcReg = null;

	    try
		{
	        emcReg = m_repEMClient.getEMClientRegistry();
	    } catch (InitException e) {
	        VxxtTRACE.out(
				 "PublishedReportGeneration.getTargetManager exception");
	        VxxtTRACE.out(e);
            Object[] objArr = new Object[] {e.toString()};
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
        }
	    return emcReg;
	}

    /** Gets the directory of the report, relative to the document root.
     *  VT files are stored at docroot/EM_REPORT_DIR in the file system.
     */
    protected String getRelativeFileDirectory()
    {
		// The path is EM_REPORT_DIR, a separator, the actual directory name and a trailing
		// separator, relative to the document root.
		StringBuffer relFileName =  new StringBuffer(String.valueOf(ReportingConst.EM_REPORT_DIR));
		relFileName.append(ReportingConst.FILE_SEPARATOR);
		relFileName.append(m_actualDirName);	
		relFileName.append(ReportingConst.FILE_SEPARATOR);	
		return relFileName.toString();
    }

    /** Gets the session for the given database. If a session has 
     * already been created this is returned.
     * @return The session for the database. 
     * @throws ReportGenerationException if a session cannot be created.
     */
    public VdbCORBASession getSessionForDB(String database)
	throws ReportGenerationException
    {
        // Sessions are cached per database for this generator. A database that failed once is
        // recorded and fails at once afterwards, without another connection attempt.
        VdbCORBASession dbSess = (VdbCORBASession) m_dbSessions.get(database);
        if (dbSess == null)
        {
			Object[] objArr;
            if (m_dbSessionFailedAttempt.get(database) == null)
			{
				try
				{
					dbSess = m_repEMClient.getSessionForDB(
								m_currentGeneration.getOwner(), database
													 );
				} catch (VdbSQLException e)
				{
					VxxtTRACE.out(
								  "PublishedReportGenerator.getSessionForDB: exception");
					VxxtTRACE.out(e);
					m_dbSessionFailedAttempt.put(database, "failure");
					// Oracle error 1017 gets its own message, naming the database and the report
					// owner. All other failures use the generic message.
					if (e.oracleError == 1017)  {
						objArr = new Object[] {database, m_currentGeneration.getOwner()};
						throw new ReportGenerationException(m_msgBundle.getMessage("1224", false, objArr ));
					} else {
						objArr = new Object[] {database, m_currentGeneration.getOwner()};
						throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, objArr ));
					}
				} catch (Exception e)
				{
					m_dbSessionFailedAttempt.put(database, "failure");
					VxxtTRACE.out(
								  "ReportGenerator.getSessionForDB: exception");
					VxxtTRACE.out(e);
					objArr = new Object[] {database, m_currentGeneration.getOwner()};
					throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, objArr ));
				}
				m_dbSessions.put(database, dbSess);
			} else {
				objArr = new Object[] {database, m_currentGeneration.getOwner()};
				throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, objArr ));
			}
        }
        return dbSess;
    }

    /** Gets the database session for the repository. If a session has 
     * already been created this is returned.
     * @return The database session for the repository. 
     * @throws ReportGenerationException if a session cannot be created.
     */
    public VdbCORBASession getSessionForRepository()
		throws ReportGenerationException
    {
        if (m_session == null)
		{
			try
			{
				m_session = m_repEMClient.getSessionForRepository();
			} catch (Exception e)
			{
				VxxtTRACE.out(
							  "ReportGenerator.getRepositorySession: exception");
				VxxtTRACE.out(e);
				Object[] objArr = new Object[] {e.toString()};
				throw new ReportGenerationException(m_msgBundle.getMessage("1063", false, objArr ));
			}
		}
        return m_session;
    }

    private static VdnTarget getTargetFromRequest(HttpServletRequest req) {
		String targetName = null;
		VdnTarget target = null;

		try{
				String rawTargetName = req.getParameter("targetName");
				if (rawTargetName != null) {
					targetName = new String(rawTargetName.getBytes("ISO8859_1"), "UTF8");
				}
		} catch(UnsupportedEncodingException e) {
		}
		String targetType  = req.getParameter("targetType");
		if ((targetName != null) && (targetType != null)) {
			target = new VdnTarget(targetName, targetType);
		}
		return target;
    }

    /** Gets an TargetManager of the repository.
     * @return the TargetManager of the repository.
     */
    public TargetManager getTargetManager() throws ReportGenerationException  {
		TargetManager tm = null;
		try {
			tm = m_repEMClient.getTargetManager();
		} catch (InitException e) {
			VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
			VxxtTRACE.out(e);
			Object[] objArr = new Object[] {e.toString()};
			throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
		}
		return tm;
    }
	
	/**
	 * The URL is built from the request's server name and port, always with http.
	 */
	public URL getURLForReport() throws MalformedURLException {
		StringBuffer host = new StringBuffer(String.valueOf((String)m_reportContext.get("SERVER_NAME")));
		host.append(":");
		host.append((String)m_reportContext.get("PORT_NAME"));
		StringBuffer absURL = new StringBuffer(String.valueOf(ReportingConst.FILE_SEPARATOR));
		absURL.append(getRelativeFileName());
		return new URL("http", 
					   host.toString(),
					   ReportHelper.switchSeparator(absURL.toString())
					  );
    }
	       
	public URL getURLForReportForBaseHRef() throws MalformedURLException {
		return getURLForReport();
    }
	
    

    /** Gets an UserManager of the repository.
     * @return the UserManager of the repository.
     */
    public UserManager getUserManager() throws ReportGenerationException  {
		UserManager um = null;
		try  {
			um = m_repEMClient.getUserManager();
		} catch (InitException e) {
			VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
			VxxtTRACE.out(e);
			Object[] objArr = new Object[] {e.toString()};
			throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, objArr ));
		}
		return um;
    }
	
	private synchronized static boolean isBeingGenerated(String directory) {
		Integer count = (Integer)m_reportRequests.get(directory);
		if (count != null) {
			return true;
		} else { 
			return false;
		}
	}

	/**
	 * Runs in the generating request's finally block. With count 1 no one is waiting, so all
	 * entries are dropped. Otherwise the count is reduced by one for the generator, the wait flag
	 * becomes false and the status is stored for the waiters. The last waiter's
	 * decrementRequestCount removes the entries. Example: count 3 becomes 2, and each waiter later
	 * decrements it, 2 to 1, then 1 removes the directory.
	 */
	private synchronized static void othersCanProceed(String directory, ReportStatus status) {
		Integer count = (Integer)m_reportRequests.get(directory);
		if (count.intValue() == 1) {
			m_reportRequests.remove(directory);
			m_othersShouldWaitHash.remove(directory);
		} else {
			m_reportRequests.put(directory, new Integer(count.intValue() - 1));
			m_othersShouldWaitHash.put(directory, new Boolean(false));
			m_reportStatusHash.put(directory, status);
		}
	}
    
    /** Does nothing in the case of the PublishedReportGenerator
     */
    public void releaseRepositorySession(VdbCORBASession session) throws ReportGenerationException {}
    
    /** Does nothing in the case of the PublishedReportGenerator
     */
    public void releaseSession(VdbCORBASession session) throws ReportGenerationException {}
	
	private static void sendOutReport(String fileName, PrintWriter out) 
		throws FileNotFoundException, IOException {
		
		File file = new File(fileName);
		FileReader fileReader = new FileReader(file);
		BufferedReader buffReader = new BufferedReader(fileReader);
		try {
			// ready() is false at end of file, and it can also be false before the whole file has
			// been read, so reading may stop early. The loop also stops when the client write
			// fails.
			while (buffReader.ready()) { 
				out.println(buffReader.readLine());
				if (out.checkError())  {
					// maybe the client has lost the connection
					break;
				}
			}
		} finally {
			buffReader.close();
		}
	}
	
	/**
	 * Generic reports get "report$target$type", for example "Daily$db_1$oracle_database". Without
	 * a target the name is the report name alone. Either way it must match the lookup in
	 * streamScheduledReport.
	 */
	private void setActualDirName(String reportName, String targetName, String targetType) {

		if ((targetName != null) && (targetType != null)) {
			m_actualDirName = new StringBuffer(String.valueOf(reportName)).append("$").append(getCleanFilename(targetName)).append("$").append(getCleanFilename(targetType)).toString();
		} else {
			m_actualDirName = reportName;
		}
	}
	
	/**
	 * A generic report is run for exactly one target at a time.
	 */
	private static void setTargetForReportDefn(VdnTarget target, VboReportDefn report) throws VboInsufficientInitException {
		VdnTarget[] targets = new VdnTarget[1];
		targets[0] = target;
		report.setInfoSources(targets);
		report.setAreInfoSourcesEmpty(false);
	}
    
    /** Keeps track for the request whether the report is being generated.
     *  @return true if the report can be generated for this request.
     */
	private synchronized static boolean shouldIGenerate(String directory) {
		Integer count = (Integer)m_reportRequests.get(directory);
		boolean value = false;
		if (count != null) {
			m_reportRequests.put(directory, new Integer(count.intValue() + 1));
			Integer newCount = (Integer)m_reportRequests.get(directory);
			value = false;
		} else { 
			m_reportRequests.put(directory, new Integer(1));
			value = true;
			m_othersShouldWaitHash.put(directory, new Boolean(true));
		}
	    
		return value;
	}
    
	/**
	 * Only streams a file already generated by a schedule. Nothing is generated here.
	 */
	private ReportStatus streamScheduledReport(VboReportDefn report, PrintWriter out, HttpServletRequest req) 
		throws ReportGenerationException, VboInsufficientInitException {

		ReportStatus status = new ReportStatus();
		status.setSuccess(false);

		try {
			// The check uses the report name, the same key that generateScheduledSimultaneously
			// locks on, so a partly written file is never streamed.
			if (isBeingGenerated( ((ServerObject)report).getName() )) {
					out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1202", false)));
					return status;
			}
			if (report.getIsGeneric() == false) {
				setActualDirName( ((ServerObject)report).getName(), null, null);
			} else {
				VdnTarget target = getTargetFromRequest(req);
				if (target == null) {
					out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1060", false)));
					return status;
				}
				setActualDirName(((ServerObject)report).getName(), target.name, target.type);
			}
			
			String file = ReportHelper.createFilePath(REPORT_ROOT,
													ReportingConst.EM_REPORT_DIR,
													getRelativeFileNameForReport(m_actualDirName)
													);
			VxxtTRACE.out(new StringBuffer("Looking for file: ").append(file).toString());
		
			status.setFileName(file);
			File reportFile = new File(file);
			
			if (reportFile.exists() == false) {
				out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1062", false)));			
			} else {
				sendOutReport(file, out);
				status.setSuccess(true);
			}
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
	 * Polls every 3000 ms, outside any lock, until the generating request clears the wait flag.
	 * The generator's finally block always calls othersCanProceed, so the flag is cleared even
	 * when generation throws.
	 */
	private static void waitToProceed(String directory, Thread thread) throws InterruptedException {
		while ((((Boolean)m_othersShouldWaitHash.get(directory))).booleanValue() == true) {
			Thread.sleep(3000);
		}
	}
}
