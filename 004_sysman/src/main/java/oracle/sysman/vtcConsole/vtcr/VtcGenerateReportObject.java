/*
 * Builds and submits scheduled report jobs from a three-page wizard: an intro page, a page naming
 * the node and output directory, and a schedule page. When the wizard's data source is updated,
 * createAndSubmitReportJob reads the node, directory and schedule back from pages 1 and 2. It then
 * commits one job that runs an embedded repository Tcl script, one that runs a database Tcl
 * script, or both. In the database modes the second job reuses the repository job's target, output
 * directory and schedule, so the two scripts write into the same web site. Credentials come from a
 * repository session opened through the client's session key, or from the database session handed
 * to the constructor. Failures are shown as exception alerts rather than thrown, and a summary
 * alert reports what was submitted.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds the state that the wizard pages and job submission share: two mode flags fixed by the
 * constructor, node and directory read from the pages, credentials gathered just before
 * submission, and the repository job that the database job copies from. Most fields stay null
 * until updateDataSource runs, apart from those the second constructor supplies.
 */
public class VtcGenerateReportObject extends VtoWizardObject {

	/**
	 * Every lookup in this class calls getMessage(key, false) with a numeric key; the texts with
	 * {0}-style placeholders are filled with MessageFormat.format.
	 */
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	/**
	 * The page indices agree with the literal cases in getPageAt and the literal indices passed to
	 * findPageAt (1 for node and directory, 2 for schedule), so reordering pages means changing
	 * both places.
	 */
	protected static final int INTRO_PAGE_INDEX = 0;
	protected static final int SPECIFY_PAGE_INDEX = 1;
	protected static final int SCHEDULE_PAGE_INDEX = 2;
	/**
	 * Equals the literal 3 returned by getNumPages.
	 */
	private static final int NUM_PAGES = 3;
	/**
	 * Supplies the JobManager for both jobs and, cast to EMClient in
	 * getRepositorySessionInformation, the session key for the repository session.
	 */
	protected Client m_client = null;
	/**
	 * Either created and committed in createAndSubmitReportJob, or handed in by the second
	 * constructor when it was submitted earlier; getDatabaseReportJobInformation reads its first
	 * target, its first task's parameter string and its schedule.
	 */
	private Job m_repositoryReportJob = null;
	private Job m_databaseReportJob = null;
	/**
	 * Set from the node chooser on page 1 just before the repository job is built; used as the
	 * job's single target and in the summary message.
	 */
	public String m_reportNode = null;
	/**
	 * Raw text of page 1's directory field; processed by ReportGenerator.processSQLStringForTCL
	 * before it is appended to the repository task's parameters.
	 */
	public String m_reportDirectory = null;
	private VboDBServer m_VboDBServer = null;
	/**
	 * Opened only to read credentials and the connect descriptor, then released at once in
	 * getRepositorySessionInformation.
	 */
	private VdbIDLSession m_repositorySession = null;
	/**
	 * Given by the second constructor; getDatabaseSessionInformation reads its service, user,
	 * password and connect descriptor, so it must be non-null whenever repositoryOnly is false.
	 */
	private VdbIDLSession m_databaseSession = null;
	private String m_repositoryUser = null;
	private String m_repositoryPassword = null;
	/**
	 * Left null when getRepositorySessionInformation fails before assigning it;
	 * createAndSubmitReportJob treats null as the signal to abort without creating any job.
	 */
	private String m_repositoryConnectString = null;
	private String m_databaseName = null;
	private String m_databaseUser = null;
	private String m_databasePassword = null;
	private String m_databaseConnectString = null;
	/**
	 * Copied from the repository job's first target so the database report runs on the same node;
	 * null stops the database job before it is committed.
	 */
	private Target m_databaseReportJobTarget = null;
	/**
	 * The part of the repository task's parameter string after its second space, i.e. the output
	 * directory in the form already prepared for Tcl.
	 */
	private String m_databaseReportJobDirectory = null;
	/**
	 * The same directory with doubled backslashes collapsed by processStringForDisplay, used for
	 * page 1 and the job's display text.
	 */
	private String m_processedDatabaseReportJobDirectory = null;
	/**
	 * The repository job's schedule with its start moved to the next execution time; passed to the
	 * schedule page only when the repository job was submitted earlier.
	 */
	private Schedule m_databaseReportJobSchedule = null;
	/**
	 * Spliced verbatim into the database script's SQLcmd line; setSQLCommand must be called before
	 * submission in the database modes.
	 */
	private String m_SQLCommand = null;
	/**
	 * Attached to the database task; the database script copies the first job input file into its
	 * template file, so this array supplies the HTML template.
	 */
	private TaskInputFile[] m_inputFiles = null;
	/**
	 * True from the one-argument constructor; false from the second, which adds a database job.
	 */
	private boolean repositoryOnly = true;
	/**
	 * Only meaningful when repositoryOnly is false: true means the repository job already exists
	 * and only the database job is built; false means both jobs are built in one run.
	 */
	private boolean hasRepositoryReportJobBeenSubmitted = false;

	/**
	 * Repository-only mode: no database session is needed and only the repository report job is
	 * created on submission.
	 */
	public VtcGenerateReportObject(Client client) throws VtoCreationFailureException {
		super(null);
		m_client = client;
		repositoryOnly = true;
	}

	/**
	 * Database mode. With repositoryReportJobSubmitted true, repositoryReportJob must already
	 * carry a target, a RunTCL first task with a parameter string and a daily schedule, because
	 * getPageAt(1) and submission read them; with false, both jobs are built and
	 * repositoryReportJob is replaced.
	 */
	public VtcGenerateReportObject(Client client, VdbIDLSession databaseSession,
			boolean repositoryReportJobSubmitted, Job repositoryReportJob) throws VtoCreationFailureException {
		super(null);
		m_client = client;
		m_databaseSession = databaseSession;
		repositoryOnly = false;
		m_repositoryReportJob = repositoryReportJob;
		hasRepositoryReportJobBeenSubmitted = repositoryReportJobSubmitted;
	}

	/**
	 * Lets the wizard resize its pages.
	 */
	public boolean arePagesResizable() {
		return true;
	}

	/**
	 * Builds, commits and summarises the jobs for the current mode. The repository job is built
	 * first when needed because the database job takes its target, directory and schedule from it.
	 * Any checked exception from the job manager shows an alert, leaves later steps undone and
	 * returns normally; returns without a summary also occur when the repository connect string or
	 * the copied target is null.
	 */
	private void createAndSubmitReportJob() {
		// Each job runs exactly one RunTCL task, matching the SingleTaskDependency set on both
		// jobs.
		RunTCL repositoryTCLTasks[] = new RunTCL[1];
		RunTCL databaseTCLTasks[] = new RunTCL[1];
		String repositoryTCLScriptString = null;
		String databaseTCLScriptString = null;
		try {
			// One JobManager creates both jobs, so both are submitted through the same client.
			JobManager reportJobManager = m_client.getJobManager();
			// The repository job is built in repository-only mode and in the combined first-time
			// mode; when it was submitted earlier, this block is skipped and the job from the
			// constructor is used instead.
			if ((repositoryOnly) || (!hasRepositoryReportJobBeenSubmitted)) {
				// Node and directory are read from page 1 before anything else, so that page must
				// already have been built by the wizard.
				getReportNode();
				getReportDirectory();
				// getTCLScriptString(true) also calls getRepositorySessionInformation, which fills
				// the repository user, password and connect string; that is why the null check and
				// the parameter string come after this call.
				repositoryTCLScriptString = getTCLScriptString(true);
				// A null connect string means the session lookup already showed an error alert, so
				// submission stops here with no job and no summary.
				if (m_repositoryConnectString == null)
					return;
				m_repositoryReportJob = reportJobManager.createNewJob();
				m_repositoryReportJob.setName(getReportJobName(true));
				m_repositoryReportJob.setTargetType("oracle_sysman_node");
				Target[] repositoryReportJobTargets = new Target[1];
				// The job has a single node target named after the chosen node; the repository
				// script runs on that node's agent.
				repositoryReportJobTargets[0] = new Target(m_reportNode, "oracle_sysman_node");
				m_repositoryReportJob.setTargets(repositoryReportJobTargets);
				repositoryTCLTasks[0] = new RunTCL();
				repositoryTCLTasks[0].setTCLScript(repositoryTCLScriptString);
				// Parameters are space-separated in the order the script reads them (argv 0, 1, 2
				// are user, password, output directory). getDatabaseReportJobInformation later
				// splits this same string at its second space, so user and password must not
				// contain spaces, while the directory may.
				repositoryTCLTasks[0].setParameters(m_repositoryUser + " " + m_repositoryPassword + " "
						+ ReportGenerator.processSQLStringForTCL(m_reportDirectory));
				// Keeps the script body out of the job display; the display text set next shows
				// the output directory instead.
				repositoryTCLTasks[0].setShowScript(false);
				// Message 9233 is formatted with the raw directory as its {0} argument.
				repositoryTCLTasks[0].setDisplayText(MessageFormat.format(m_msgBundle.getMessage("9233", false),
						new String[] { m_reportDirectory }));
				m_repositoryReportJob.setTasks(repositoryTCLTasks);
				m_repositoryReportJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
				// The schedule is whatever page 2's schedule panel holds at submission time.
				Schedule repositoryReportSchedule = getReportSchedule();
				m_repositoryReportJob.setSchedule(repositoryReportSchedule);
				m_repositoryReportJob.setCommitMode(true);
				// commit submits the job; an exception here skips the database job and the summary
				// and goes to the matching catch block.
				m_repositoryReportJob.commit();
			}
			// The database job is built in both database modes, after any repository job so that
			// its target and schedule can be copied.
			if (!repositoryOnly) {
				// Database credentials must be loaded first: the database script embeds
				// m_databaseConnectString, and getReportJobName(false) formats m_databaseName.
				getDatabaseSessionInformation();
				databaseTCLScriptString = getTCLScriptString(false);
				m_databaseReportJob = reportJobManager.createNewJob();
				m_databaseReportJob.setName(getReportJobName(false));
				VxxtTRACE.out("DBReportJob : " + getReportJobName(false));
				// In the combined first-time mode the repository job was only just committed, so
				// its target, directory and schedule are read now; in the resubmit mode
				// getPageAt(1) already read them when page 1 was built.
				if (!hasRepositoryReportJobBeenSubmitted)
					getDatabaseReportJobInformation();
				// A null target means reading the repository job failed (an alert was shown); the
				// new database job object is abandoned without a commit.
				if (m_databaseReportJobTarget == null)
					return;
				m_databaseReportJob.setTargetType("oracle_sysman_node");
				Target[] databaseReportJobTargets = new Target[1];
				// The database report runs on the same node as the repository report, so both
				// write into the same output directory.
				databaseReportJobTargets[0] = m_databaseReportJobTarget;
				m_databaseReportJob.setTargets(databaseReportJobTargets);
				databaseTCLTasks[0] = new RunTCL();
				// The input files carry the template that the database script copies into its HTX
				// file at start-up.
				databaseTCLTasks[0].setInputFiles(m_inputFiles);
				databaseTCLTasks[0].setTCLScript(databaseTCLScriptString);
				// Parameters map to argv 0 to 3 of the database script: db_target, db_user,
				// db_passwd and HTMdir. The directory is the raw Tcl-ready string parsed from the
				// repository job, while the display text uses the processed form.
				databaseTCLTasks[0].setParameters(m_databaseName + " " + m_databaseUser + " " + m_databasePassword + " "
						+ m_databaseReportJobDirectory);
				databaseTCLTasks[0].setShowScript(false);
				databaseTCLTasks[0].setDisplayText(MessageFormat.format(m_msgBundle.getMessage("9233", false),
						new String[] { m_processedDatabaseReportJobDirectory }));
				m_databaseReportJob.setTasks(databaseTCLTasks);
				m_databaseReportJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
				// Both jobs take the schedule currently on page 2; in the resubmit mode that page
				// was seeded with m_databaseReportJobSchedule.
				Schedule reportSchedule = getReportSchedule();
				m_databaseReportJob.setSchedule(reportSchedule);
				m_databaseReportJob.setCommitMode(true);
				m_databaseReportJob.commit();
			}
			// The summary depends on the mode: repository-only formats 9224 with the repository
			// job name and node; resubmit formats 9224 with the database job name and its target
			// name; combined formats 9228 with both job names and the node.
			if (repositoryOnly) {
				String summaryMessage = MessageFormat.format(m_msgBundle.getMessage("9224", false), new String[] {
						getReportJobName(true), m_reportNode });
				displaySummary(summaryMessage);
			} else if ((!repositoryOnly) && (hasRepositoryReportJobBeenSubmitted)) {
				String summaryMessage = MessageFormat.format(
						m_msgBundle.getMessage("9224", false),
						new String[] { getReportJobName(false),
								((JobAndEventBase) m_databaseReportJob).getTargets()[0].name });
				displaySummary(summaryMessage);
			} else if ((!repositoryOnly) && (!hasRepositoryReportJobBeenSubmitted)) {
				String summaryMessage = MessageFormat.format(m_msgBundle.getMessage("9228", false), new String[] {
						getReportJobName(true), getReportJobName(false), m_reportNode });
				displaySummary(summaryMessage);
			}
		} catch (InitException initException) {
			exceptionWindow(initException);
			VxxtTRACE.out("InitException : " + initException.getMessage());
			VxxtTRACE.stackTrace(initException);
		} catch (AuthorizationException authorizationException) {
			exceptionWindow(authorizationException);
			VxxtTRACE.out("AuthorizationException : " + authorizationException.getMessage());
			VxxtTRACE.stackTrace(authorizationException);
		} catch (InternalException internalException) {
			exceptionWindow(internalException);
			VxxtTRACE.out("InternalException : " + internalException.getMessage());
			VxxtTRACE.stackTrace(internalException);
		} catch (AttrNotModifyableException AttrNotModifyableException) {
			exceptionWindow(AttrNotModifyableException);
			VxxtTRACE.out("AttrNotModifyableException : " + AttrNotModifyableException.getMessage());
			VxxtTRACE.stackTrace(AttrNotModifyableException);
		} catch (SecureCommException secureCommException) {
			exceptionWindow(secureCommException);
			VxxtTRACE.out("SecureCommException : " + secureCommException.getMessage());
			VxxtTRACE.stackTrace(secureCommException);
		} catch (BadAttributeException badAttributeException) {
			exceptionWindow(badAttributeException);
			VxxtTRACE.out("BadAttributeException : " + badAttributeException.getMessage());
			VxxtTRACE.stackTrace(badAttributeException);
		} catch (PreferredCredentialsNotSetException crednotSetException) {
			exceptionWindow(crednotSetException);
			VxxtTRACE.out("PreferredCredentialsNotSetException : " + crednotSetException.getMessage());
			VxxtTRACE.stackTrace(crednotSetException);
		} catch (BadParameterException badParameterException) {
			exceptionWindow(badParameterException);
			VxxtTRACE.out("BadAttributeException : " + badParameterException.getMessage());
			VxxtTRACE.stackTrace(badParameterException);
		} catch (NotYetSupportedException notYetSupportedException) {
			exceptionWindow(notYetSupportedException);
			VxxtTRACE.out("NotYetSupportedException : " + notYetSupportedException.getMessage());
			VxxtTRACE.stackTrace(notYetSupportedException);
		}
	}

	/**
	 * Shows the formatted summary beneath the title from message 9229, separated by a newline, in
	 * an AppAlert over the wizard's parent frame; requires setWizard to have been called.
	 */
	private void displaySummary(String summaryMessage) {
		String summaryTitle = m_msgBundle.getMessage("9229", false);
		AppAlert summaryAlert = new AppAlert(getWizard().getParentFrame(), "", 2, 1);
		summaryAlert.setMessage(summaryTitle + "\n" + summaryMessage);
		summaryAlert.runAlert();
	}

	/**
	 * No resources need releasing: the repository session is released as soon as its credentials
	 * are read.
	 */
	public void doCleanup() {
	}

	/**
	 * Wraps any failure in an ExceptionAlert over the wizard's parent frame, so the wizard must
	 * already be set.
	 */
	private void exceptionWindow(Exception e) {
		AppAlert okAlert = new ExceptionAlert(getWizard().getParentFrame(), e, 0, 1);
		okAlert.runAlert();
	}

	/**
	 * Looks up a page the wizard already holds, cast to BaseWizard and to VtcrwBasePage; callers
	 * cast further to the concrete page type they expect at that index.
	 */
	public VtcrwBasePage findPageAt(int index) {
		return (VtcrwBasePage) ((BaseWizard) getWizard()).getPageAt(index);
	}

	/**
	 * Copies the target, output directory and schedule from the repository job into the database
	 * job's fields. The schedule's details must be DailyScheduleDetails, or the cast throws an
	 * unchecked exception that the catch blocks do not handle.
	 */
	protected void getDatabaseReportJobInformation() {
		String parameters = null;
		try {
			// Only the first target is used; the repository job is always built with exactly one.
			m_databaseReportJobTarget = ((JobAndEventBase) m_repositoryReportJob).getTargets()[0];
			VxxtTRACE.out("Job target : " + m_databaseReportJobTarget.name);
			parameters = ((RunTCL) m_repositoryReportJob.getTasks()[0]).getParameters();
			// The parameters hold the repository credentials, so only the directory part is traced
			VxxtTRACE.out("Parameters : " + parameters.substring(parameters.lastIndexOf(" ") + 1));
			// Drops the first two space-separated words (user and password). For "u p /out/rep",
			// the first space is at 1 and the next at 3, so substring(4) gives "/out/rep"; a
			// directory with spaces stays whole. With fewer than two spaces the inner indexOf
			// returns -1 and the whole string is kept.
			parameters = parameters.substring(parameters.indexOf(" ", parameters.indexOf(" ") + 1) + 1);
			m_databaseReportJobDirectory = parameters;
			m_processedDatabaseReportJobDirectory = processStringForDisplay(m_databaseReportJobDirectory);
			Schedule schedule = ((JobAndEventBase) m_repositoryReportJob).getSchedule();
			Calendar calendar = new GregorianCalendar();
			// The next run after now, in the local time zone, becomes the schedule's start, so the
			// copied schedule does not start in the past relative to the original.
			GregorianCalendar nextExecutionTime = (GregorianCalendar) schedule.getNextExecutionTime(calendar,
					calendar.getTimeZone());
			((DailyScheduleDetails) schedule.getDetails()).setStartTime(nextExecutionTime);
			m_databaseReportJobSchedule = schedule;
		} catch (InternalException internalException) {
			exceptionWindow(internalException);
			VxxtTRACE.out("InternalException : " + internalException.getMessage());
			VxxtTRACE.stackTrace(internalException);
		} catch (SecureCommException secureCommException) {
			exceptionWindow(secureCommException);
			VxxtTRACE.out("SecureCommException : " + secureCommException.getMessage());
			VxxtTRACE.stackTrace(secureCommException);
		}
	}

	/**
	 * Requires the database session from the second constructor. The service name becomes the
	 * script's db_target and job-name argument; the connect descriptor is prepared for Tcl because
	 * it is spliced inside a quoted Tcl string.
	 */
	protected void getDatabaseSessionInformation() {
		m_databaseName = m_databaseSession.getService();
		m_databaseUser = m_databaseSession.getUsername();
		m_databasePassword = m_databaseSession.getPassword();
		m_databaseConnectString = ReportGenerator.processSQLStringForTCL(m_databaseSession.getConnectDescriptor());
	}

	public String getDisplayName() {
		return "";
	}

	public Dimension getMaximumPageSize() {
		return super.getMaximumPageSize();
	}

	public Dimension getMinimumPageSize() {
		// Lower bound for page size in pixels, width 300 by height 200.
		return new Dimension(300, 200);
	}

	/**
	 * Three pages: intro, node and directory, schedule.
	 */
	public int getNumPages() {
		return 3;
	}

	/**
	 * Creates a fresh page for each index; an index outside 0 to 2 returns null. Page 1 must be
	 * requested before page 2 in the resubmit mode, because case 1 fills
	 * m_databaseReportJobSchedule, which case 2 passes on.
	 */
	public VtoWizardPage getPageAt(int index) {
		VtcrwBasePage nextPage = null;
		switch (index) {
		case 0:
			nextPage = new VtcrwIntroPage(this, repositoryOnly, hasRepositoryReportJobBeenSubmitted);
			VxxtTRACE.out("***In getPageAt : got intro page***");
			break;
		case 1:
			// Resubmit mode: the repository job's target and directory are read first so that page
			// 1 can be filled with them; a failed read leaves the target null and the page
			// receives null for its name.
			if ((!repositoryOnly) && (hasRepositoryReportJobBeenSubmitted)) {
				getDatabaseReportJobInformation();
				VxxtTRACE.out("DB report");
				nextPage = new VtcrwSpecifyPage(this, repositoryOnly, m_processedDatabaseReportJobDirectory,
						m_databaseReportJobTarget == null ? null : m_databaseReportJobTarget.name, hasRepositoryReportJobBeenSubmitted);
			} else if ((!repositoryOnly) && (!hasRepositoryReportJobBeenSubmitted)) {
				VxxtTRACE.out("***Repository and DB report***");
				nextPage = new VtcrwSpecifyPage(this, repositoryOnly, null, null, hasRepositoryReportJobBeenSubmitted);
			} else if (repositoryOnly) {
				VxxtTRACE.out("***Repository***");
				nextPage = new VtcrwSpecifyPage(this, repositoryOnly, null, null, hasRepositoryReportJobBeenSubmitted);
			}
			break;
		case 2:
			// Only the resubmit mode passes a preset schedule; the other modes pass null and let
			// the page start from its own defaults.
			if ((!repositoryOnly) && (hasRepositoryReportJobBeenSubmitted))
				nextPage = new VtcrwSchedulePage(this, m_databaseReportJobSchedule, repositoryOnly, hasRepositoryReportJobBeenSubmitted);
			else if ((!repositoryOnly) && (!hasRepositoryReportJobBeenSubmitted))
				nextPage = new VtcrwSchedulePage(this, null, repositoryOnly, hasRepositoryReportJobBeenSubmitted);
			else if (repositoryOnly)
				nextPage = new VtcrwSchedulePage(this, null, true, false);
			break;
		}
		return nextPage;
	}

	/**
	 * Preferred page size in pixels: 540 wide by 360 high.
	 */
	public Dimension getPreferredPageSize() {
		int x = 540;
		int y = 360;
		return new Dimension(x, y);
	}

	/**
	 * Reads the directory field of page 1, which must be a VtcrwSpecifyPage; the text is stored
	 * raw and prepared for Tcl only when the parameters are built.
	 */
	private void getReportDirectory() {
		m_reportDirectory = ((VtcrwSpecifyPage) findPageAt(1)).m_chooseDirectoryField.getText();
		VxxtTRACE.out("Directory : " + m_reportDirectory);

	}

	/**
	 * The repository job name is message 9230 as it stands; the database job name is message 9231
	 * with m_databaseName as {0}, so getDatabaseSessionInformation must run first or the name
	 * shows "null".
	 */
	private String getReportJobName(boolean repositoryReport) {
		String messageArguementName = null;
		String reportName = null;
		if (repositoryReport) {
			messageArguementName = m_msgBundle.getMessage("9230", false);
			reportName = messageArguementName;
			return reportName;
		} else {
			messageArguementName = m_msgBundle.getMessage("9231", false);
			reportName = MessageFormat.format(messageArguementName, new String[] { m_databaseName });
			return reportName;
		}
	}

	/**
	 * Takes the selected item of page 1's node chooser; it becomes both the job target name and
	 * the summary argument.
	 */
	private void getReportNode() {
		m_reportNode = ((VtcrwSpecifyPage) findPageAt(1)).m_chooseNodeField.getSelectedItem();
		VxxtTRACE.out("Node : " + m_reportNode);
	}

	/**
	 * Reads the schedule object from page 2's schedule panel at the moment of the call; both jobs
	 * call this separately.
	 */
	private Schedule getReportSchedule() {
		VtcrwSchedulePage schedulePage = null;
		schedulePage = (VtcrwSchedulePage) findPageAt(2);
		return schedulePage.m_schedulePanel.getScheduleObj();
	}

	/**
	 * Opens a repository session from the back-end server with the client's session key, copies
	 * its user, password and Tcl-ready connect descriptor, then releases the underlying CORBA
	 * session. On any caught failure an alert is shown; because the connect string is assigned
	 * before the release call, only failures up to that assignment leave it null and stop
	 * submission.
	 */
	protected void getRepositorySessionInformation() {
		try {
			m_VboDBServer = EMClient.getBackendVboDBServer();
			m_repositorySession = new VdbIDLSession(m_VboDBServer.getRepositorySession(((EMClient) m_client)
					.getSessionKey()));
			m_repositoryUser = m_repositorySession.getUsername();
			m_repositoryPassword = m_repositorySession.getPassword();
			m_repositoryConnectString = ReportGenerator.processSQLStringForTCL(m_repositorySession
					.getConnectDescriptor());
			m_VboDBServer.releaseRepositorySession(m_repositorySession.getCORBASession());
		} catch (VxxInvalidOEMKeyException invalidOEMKeyException) {
			exceptionWindow(invalidOEMKeyException);
			VxxtTRACE.out("VxxInvalidOEMKeyException : " + invalidOEMKeyException.getMessage());
			VxxtTRACE.stackTrace(invalidOEMKeyException);
		} catch (VdbLostConnectionException vdbLostConnectionException) {
			exceptionWindow(vdbLostConnectionException);
			VxxtTRACE.out("VdbLostConnectionException : " + vdbLostConnectionException.getMessage());
			VxxtTRACE.stackTrace(vdbLostConnectionException);
		} catch (VdbSQLException vdbSQLException) {
			exceptionWindow(vdbSQLException);
			VxxtTRACE.out("VdbSQLException : " + vdbSQLException.getMessage());
			VxxtTRACE.stackTrace(vdbSQLException);
		}
	}

	/**
	 * Returns the full Tcl program for one of the two jobs. Only the first line (and for the
	 * database script the SQLcmd line) is built from fields; the rest is constant text. The
	 * repository variant also loads the repository credentials as a side effect.
	 */
	protected String getTCLScriptString(boolean forRepository) {
		String repositoryScript = null;
		String tclScript = null;

		// The repository script generates a whole site of fixed reports from repository views; the
		// database script generates one report from a caller-supplied SQL command and template.
		if (forRepository) {
			// Must run before the connect string is appended, since it sets
			// m_repositoryConnectString; if it fails, the line reads "null" and the caller
			// abandons the job.
			getRepositorySessionInformation();
			// Only the connect string is embedded in the script; user, password and output
			// directory arrive as argv 0, 1 and 2, matching the parameter string built in
			// createAndSubmitReportJob.
			StringBuffer repositoryScriptBuffer = new StringBuffer("set db_connect \"");
			// The closing quote and newline end the db_connect statement so that the constant
			// script starts on its own line.
			repositoryScriptBuffer.append(m_repositoryConnectString).append("\"").append("\n");
			// Initialize sets all handles to -1 so AbortJob can tell what to close, rejects
			// platforms other than windows and unix, requires at least 22 .htx templates and 46
			// .gif/.htm files under the agent home, creates a temporary directory from the job id,
			// logs on as user/password@connect, and aborts unless the framework version in
			// smp_view_versions equals em_codever. AbortJob closes cursor, session and files,
			// deletes temporary output, prints a report block and calls orafail before exit.
			repositoryScriptBuffer.append("set em_version  \"2.2\"\n" + "set em_codever  \"2.2.0.0.0\"\n"
					+ "set tot_files   0\n" + "\n"
					+ "global db_user                 ;# Database user to use for the connection\n"
					+ "global db_passwd                        ;# Password of this database user\n"
					+ "global db_connect                            ;# TNS connect string to use\n"
					+ "global db_target                         ;# Label to use for this service\n"
					+ "global db_ttype                                     ;# Service type label\n"
					+ "global db_report                                    ;# Name of the report\n"
					+ "\n"
					+ "global lda                                        ;# Logon Data Structure\n"
					+ "global cda                                       ;# Cursor data structure\n"
					+ "global SQLcmd               ;# SQL commands to use to generate the report\n"
					+ "global SQLnum                                     ;# Current query number\n"
					+ "global SQLctext              ;# Column text for the current SQL statement\n"
					+ "global SQLcache                 ;# Cache the HTX file for loop generation\n"
					+ "\n"
					+ "global now                                    ;# Timestamp for the report\n"
					+ "global tot_files                       ;# Total number of files generated\n"
					+ "global fHTM                               ;# File handle to the HTML file\n"
					+ "global fHTX                           ;# File handle to the template file\n"
					+ "global HTMdir                         ;# End directory with the web files\n"
					+ "global HTXdir                        ;# Directory with the template files\n"
					+ "global TMPdir                    ;# Temporary directory for the web files\n"
					+ "global WEBdir               ;# Directory with the source static web files\n"
					+ "global HTXfile                               ;# Name of the template file\n"
					+ "global HTMfile                            ;# Name of the HTML output file\n"
					+ "\n"
					+ "global HTMLheader                  ;# Text with the pre-record HTML stuff\n"
					+ "global HTMLrecord                   ;# Text with the HTML code per record\n"
					+ "global HTMLnodata               ;# Text with the HTML code for no records\n"
					+ "global HTMLfooter                 ;# Text with the post-record HTML stuff\n"
					+ "\n"
					+ "global max_groups                 ;# Max number of recognized group types\n"
					+ "global group_str                       ;# Internal EM string for the type\n"
					+ "global display_str      ;# The string to use on the display for the types\n"
					+ "\n"
					+ "global em_version                ;# Current version of Enterprise Manager\n"
					+ "global em_codever             ;# Internal code version attributed by EMCA\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "set db_user         [lindex $argv 0]\n"
					+ "set db_passwd       [lindex $argv 1]\n"
					+ "set HTMdir          [lindex $argv 2]\n"
					+ "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n"
					+ "\n"
					+ "set db_target       $db_user\n"
					+ "set db_target2      $db_target\n"
					+ "\n"
					+ "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n"
					+ "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n"
					+ "\n"
					+ "set max_groups  16\n"
					+ "set group_str   \"\"\n"
					+ "lappend group_str \"oracle_sysman_group\"\n"
					+ "lappend group_str \"oracle_sysman_node\"\n"
					+ "lappend group_str \"oracle_sysman_database\"\n"
					+ "lappend group_str \"oracle_sysman_listener\"\n"
					+ "lappend group_str \"oracle_sysman_webserver\"\n"
					+ "lappend group_str \"ORACLE_WEBSERVER\"\n"
					+ "lappend group_str \"oracle_sysman_paging\"\n" + "lappend group_str \"oracle_sysman_ops\"\n"
					+ "lappend group_str \"oracle_sysman_opsinst\"\n" + "lappend group_str \"oracle_sysman_cmanager\"\n"
					+ "lappend group_str \"oracle_sysman_sap\"\n" + "lappend group_str \"oracle_sysman_failsafe\"\n"
					+ "lappend group_str \"ORACLE_FORMS_LISTENER\"\n" + "lappend group_str \"ORACLE_METRICS_SERVER\"\n"
					+ "lappend group_str \"ORACLE_METRICS_CLIENT\"\n" + "lappend group_str \"oracle_sysman_sqlserver\"\n"
					+ "\n" + "set display_str  \"\"\n" + "lappend display_str \"Group\"\n" + "lappend display_str \"Node\"\n"
					+ "lappend display_str \"Database\"\n" + "lappend display_str \"Listener\"\n"
					+ "lappend display_str \"Webserver\"\n" + "lappend display_str \"Webserver\"\n"
					+ "lappend display_str \"Paging Server\"\n" + "lappend display_str \"Parallel Server\"\n"
					+ "lappend display_str \"OPS Instance\"\n" + "lappend display_str \"Concurrent Manager\"\n"
					+ "lappend display_str \"SAP server\"\n" + "lappend display_str \"Failsafe Server\"\n"
					+ "lappend display_str \"Forms Listener\"\n" + "lappend display_str \"Metrics Server\"\n"
					+ "lappend display_str \"Metrics Client\"\n" + "lappend display_str \"SQL Server\"\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Helper functions                                                 |\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "if {$nmi_trace_level==\"\"} { set nmi_trace_level 0; }\n"
					+ "if {$nmi_trace_level==0} {\n"
					+ "   proc DEBUG {a b} {}\n"
					+ "} else {\n"
					+ "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}}\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc substStr {instr old new} {\n"
					+ "  DEBUG 16 \"substStr($old $new)\";\n"
					+ "\n"
					+ "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n"
					+ "  if {$idx > -2} {\n"
					+ "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n"
					+ "  } \n" + "  return $instr\n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc prettyName { str } {\n" + "  DEBUG 16 \"prettyName($str)\";\n" + "\n"
					+ "  set res \"\";\n" + "  for {set i 0} {$i<[string length $str]} {incr i} {\n"
					+ "      set ch \"[string index $str $i]\";\n"
					+ "      if {[string first $ch \" \\@\\#\\$%\\&\\^\\*'\\\"\\\\\\/\\>\\<\\:\\;\\?\\[\\]\\(\\)\\{\\}\\=\\+\\|\\~\\`\"]!=-1} { set ch \"_\"; }\n"
					+ "      set res \"$res$ch\";\n" + "  }\n" + "  return $res;\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc prettyType { str } {\n" + " global max_groups\n" + " global group_str\n"
					+ " global display_str\n" + "\n" + "  DEBUG 16 \"prettyType($str)\";\n" + "\n"
					+ "  set res \"\"\n" + "  for {set i 0} {$i<$max_groups} {incr i} {\n"
					+ "      if {$str==[lindex $group_str $i]} { set res [lindex $display_str $i]; }\n"
					+ "  }\n" + "  return $res;\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc niceName { service group } {\n" + "  DEBUG 16 \"niceName($service $group)\";\n"
					+ "\n" + "  set res [prettyType $group];\n" + "  if {$res==\"\"} { return -1; }\n"
					+ "  return \"[prettyName \"$service\\_$res\"]\"\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc sqlQuote { str } {\n" + "  regsub -all {'} $str {''} str\n"
					+ "  regsub -all {;} $str {'||CHR(59)||'} str\n" + "  return $str\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc FindVars {tline} {\n" + " global now \n" + " global oramsg\n" + " global db_target db_ttype\n"
					+ "\n" + "  DEBUG 16 \"FindVars()\";\n" + "\n"
					+ "  ;# Substitute the non-cacheable variables\n"
					+ "  while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n"
					+ "    set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" + "  }\n"
					+ "  while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n"
					+ "    set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n" + "  }\n"
					+ "  while {[string first \"<%TARGET%>\" $tline]>=0} {\n"
					+ "    set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n" + "  }\n"
					+ "  while {[string first \"<%TYPE%>\" $tline]>=0} {\n"
					+ "    set tline [substStr $tline \"<%TYPE%>\" \"$db_ttype\"]\n" + "  }\n" + "\n"
					+ "  return [string range $tline 1 end]\n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ExecSQL { sql } {\n" + " global oramsg\n" + " global lda\n" + "\n" + "  set list \"\";\n"
					+ "  set cda2 -1;\n" + "\n" + "  ;# Get a new cursor for our statement\n"
					+ "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\"; }\n"
					+ "\n" + "  ;# Now define the SQL statement and execute it\n"
					+ "  if {[catch {orasql $cda2 $sql} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n"
					+ "  \n" + "  ;# Fetch all the rows\n" + "  set row [orafetch $cda2]\n"
					+ "  while {$oramsg(rc) == 0} {\n" + "    lappend list \"$row\"\n" + "    set row [orafetch $cda2]\n"
					+ "  }\n" + "\n" + "  ;# If the last error is not ORA-1403, we have a real error\n"
					+ "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n"
					+ "\n" + "  ;# Cleanup Oracle\n" + "  oraclose $cda2\n" + "\n" + "  return $list;\n" + "}\n" + "\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  File handling primitives                                         |\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc copyFile {source dest} {\n"
					+ " global tcl_platform\n"
					+ "\n"
					+ "  DEBUG 16 \"copyFile($source $dest)\";\n"
					+ "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"COPY $source $dest\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "  } else {\n"
					+ "    set code [catch {exec cp $source $dest} out]\n"
					+ "    if {$code} {error $out}\n"
					+ "    set code [catch {exec chmod 644 $dest} out]\n"
					+ "  }\n"
					+ "  if {$code!=0} {error $out}\n"
					+ "  return 0;\n"
					+ "}\n"
					+ "\n"
					+ "proc moveFile {source dest} {\n"
					+ " global tcl_platform\n"
					+ "\n"
					+ "  DEBUG 16 \"moveFile($source $dest)\";\n"
					+ "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"COPY $source $dest\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "     if {$code} {error $out}\n"
					+ "     set oscmd \"DEL $source\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "  } else {\n"
					+ "    set code [catch {exec mv $source $dest} out]\n"
					+ "    if {$code} {error $out}\n"
					+ "    set code [catch {exec chmod 644 $dest} out]\n"
					+ "  }\n"
					+ "  if {$code!=0} {error $out}\n"
					+ "  return 0;\n"
					+ "}\n"
					+ "\n"
					+ "proc deleteFile {source} {\n"
					+ " global tcl_platform\n"
					+ "\n"
					+ "  DEBUG 16 \"deleteFile($source)\";\n"
					+ "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"DEL $source\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "  } else {\n"
					+ "    set code [catch {exec rm $source} out]\n"
					+ "  }\n"
					+ "  if {$code!=0} {error $out}\n"
					+ "  return 0;\n"
					+ "}\n"
					+ "\n"
					+ "proc makeDir {source} {\n"
					+ " global tcl_platform\n"
					+ "\n"
					+ "  DEBUG 16 \"makeDir($source)\";\n"
					+ "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"MKDIR $source\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "  } else {\n"
					+ "    set code [catch {exec mkdir $source} out]\n"
					+ "  }\n"
					+ "  if {$code!=0} {error $out}\n"
					+ "  return 0;\n"
					+ "}\n"
					+ "\n"
					+ "proc removeDir {source} {\n"
					+ " global tcl_platform\n"
					+ "\n"
					+ "  DEBUG 16 \"removeDir($source)\";\n"
					+ "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "    set oscmd \"RMDIR $source\"\n"
					+ "    regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "    set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "  } else {\n"
					+ "    set code [catch {exec rm -fr $source} out]\n"
					+ "  }\n"
					+ "  if {$code!=0} {error $out}\n"
					+ "  return 0;\n"
					+ "}\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Abort job                                                        |\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc AbortJob {msg error} {\n"
					+ " global lda cda\n"
					+ " global db_user db_target db_report \n"
					+ " global SQLnum\n"
					+ " global fHTM fHTX \n"
					+ " global TMPdir\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"Abort($msg $error)\";\n"
					+ "\n"
					+ "  ;# Cleanup Oracle\n"
					+ "  if {$cda!=-1} {\n"
					+ "     catch { oraclose $cda }\n"
					+ "     set cda -1\n"
					+ "  }\n"
					+ "  \n"
					+ "  ;# Only clean up connection if this script has created it\n"
					+ "  if {$lda!=-1} {\n"
					+ "     catch { oralogoff $lda }\n"
					+ "     set lda -1\n"
					+ "  }\n"
					+ "\n"
					+ "  ;# Cleanup file handles\n"
					+ "  if {$fHTM!=-1} {\n"
					+ "     catch { close $fHTM }\n"
					+ "     set fHTM -1\n"
					+ "  }\n"
					+ "  if {$fHTX!=-1} {\n"
					+ "     catch { close $fHTX }\n"
					+ "     set fHTX -1\n"
					+ "  }\n"
					+ "\n"
					+ "  ;# Remove all the temp generated HTM files\n"
					+ "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n"
					+ "     foreach entry $resultSet { catch { deleteFile $entry } }\n"
					+ "  }\n"
					+ "\n"
					+ "  ;# Remove the TEMP directory\n"
					+ "  catch {removeDir $TMPdir}\n"
					+ "\n"
					+ "  ;# Job output will show a clean error structure\n"
					+ "  puts \"** Report **\"\n"
					+ "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n"
					+ "  puts \"** Message **\"\n"
					+ "  puts \"$msg\"\n"
					+ "  puts \"** Error **\"\n"
					+ "\n"
					+ "  ;# Fail and exit, to make sure we stop...\n"
					+ "  orafail \"$error\";\n"
					+ "  exit;\n"
					+ "}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  HTML generation functions                                        |\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc WriteHeader {} {\n"
					+ " global fHTM \n"
					+ " global HTMLheader\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"WriteHeader()\";\n"
					+ "\n"
					+ "  puts $fHTM \"[FindVars $HTMLheader]\"\n"
					+ "  if [catch {flush $fHTM} out] {\n"
					+ "     AbortJob \"$out\" \"NMI::Could not write HTML header\";" + "  } \n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc WriteRecord { row } {\n" + " global oramsg\n" + " global SQLctext\n"
					+ " global fHTM \n" + " global HTMLrecord\n" + "\n" + "\n"
					+ "  DEBUG 16 \"WriteRecord ($row)\";\n" + "\n"
					+ "  ;# Substiture the common record variables\n"
					+ "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" + "\n"
					+ "  ;# Replace column header and values where present\n"
					+ "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "      set field   \"[lindex $row $i]\"\n"
					+ "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n"
					+ "      if {[string length $field]==0} { set field \"&nbsp;\" }\n"
					+ "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n"
					+ "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n"
					+ "  }\n" + "\n"
					+ "  ;# Write the record, and flush handle to make it got written\n"
					+ "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n"
					+ "  if [catch {flush $fHTM} out] {"
					+ " AbortJob \"$out\" \"NMI::Could not write HTML record\"; } \n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc WriteFooter {} {\n" + " global oramsg\n" + " global fHTM\n"
					+ " global HTMLnodata HTMLfooter\n" + "\n" + "\n" + "  DEBUG 16 \"WriteFooter()\";\n" + "\n"
					+ "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n"
					+ "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n"
					+ "     puts $fHTM \"$HTMLnodata\"\n"
					+ "     if [catch {flush $fHTM} out] {"
					+ " AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; } \n" + "  }\n" + "\n"
					+ "  puts $fHTM \"[FindVars $HTMLfooter]\"\n"
					+ "  if [catch {flush $fHTM} out] {"
					+ " AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  doSQLreports stuff                                               |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc PrepareSQL {} {\n" + " global oramsg\n" + " global cda\n"
					+ " global SQLcmd SQLquery SQLnum SQLctext\n" + "\n" + "\n" + "  DEBUG 16 \"PrepareSQL()\";\n"
					+ "\n" + "  incr SQLnum;\n" + "  set idx [string first \";\" $SQLcmd]\n" + "  if {$idx==-1} {\n"
					+ "     set SQLquery $SQLcmd\n" + "     set SQLcmd   \"\"\n" + "  } else {\n"
					+ "    set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n"
					+ "    set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n" + "  }\n"
					+ "\n" + "  ;# Now define the SQL statement and execute it\n"
					+ "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n"
					+ "\n" + "  ;# Get the column text headers\n"
					+ "  set SQLctext [oracols $cda]\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ReadTemplate {} {\n" + " global oramsg\n" + " global now\n"
					+ " global SQLnum SQLctext\n" + " global db_user db_target\n" + " global fHTX\n"
					+ " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" + "\n" + "\n"
					+ "  DEBUG 16 \"ReadTemplate()\";\n" + "\n" + "  ;# Initialize variables\n"
					+ "  set HTMLheader \"\";\n" + "  set HTMLrecord \"\";\n" + "  set HTMLnodata \"\";\n"
					+ "  set HTMLfooter \"\";\n" + "  set part 0\n" + "\n" + "  ;# Read until EOF\n"
					+ "  while {[gets $fHTX tline]>=0} {\n"
					+ "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n"
					+ "       ;# The multiple thing: If ENDSQL, stop reading now\n"
					+ "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" + "\n"
					+ "       ;# NODATA can be anywhere in the template, so check this first\n"
					+ "       if {$tline==\"<%BEGINNODATA%>\"} {\n"
					+ "          set part [expr -1 - $part]\n" + "          continue;\n" + "       }\n"
					+ "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n"
					+ "          set part [expr -1 - $part]\n" + "          continue;\n" + "       }\n" + "\n"
					+ "       ;# Template part breakers\n"
					+ "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" + "          incr part;\n"
					+ "          continue;\n" + "       }\n"
					+ "       if {$tline==\"<%ENDDETAIL%>\"} {\n" + "          incr part;\n"
					+ "          continue;\n" + "       }\n" + "\n"
					+ "       ;# Substitute variables anywhere in the template\n"
					+ "       set tline [substStr $tline \"<%USER%>\" $db_user]\n" + "\n"
					+ "       ;# Default template: Use the column names of the query in a tabular output\n"
					+ "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n"
					+ "          set deftext \"\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n"
					+ "          }\n"
					+ "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n"
					+ "       }\n"
					+ "\n"
					+ "       ;# Default template: Use the column values of the query in a tabular output\n"
					+ "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n"
					+ "          set deftext \"<TR>\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              set align \"\"\n" + "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n"
					+ "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD>\"\n"
					+ "          }\n" + "          append deftext \"</TR>\"\n"
					+ "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" + "       }\n"
					+ "\n"
					+ "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n"
					+ "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n"
					+ "          set deftext \"\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              set align \"\"\n" + "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n"
					+ "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD></TR>\"\n"
					+ "          }\n" + "          append deftext \"</TR>\"\n"
					+ "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" + "       }\n"
					+ "    }\n" + "\n" + "    if {$tline!=\"\"} {\n" + "       if {$part<0} {\n"
					+ "          append HTMLnodata \"\\n$tline\"\n" + "       } else {\n"
					+ "         switch $part {\n" + "           0   { append HTMLheader \"\\n$tline\"; }\n"
					+ "           1   { append HTMLrecord \"\\n$tline\"; }\n"
					+ "           2   { append HTMLfooter \"\\n$tline\"; }\n" + "         }\n" + "       }\n"
					+ "    }\n" + "  }\n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ExecuteQuery {} {\n" + " global oramsg\n" + " global cda\n" + "\n" + "\n"
					+ "  DEBUG 16 \"ExecuteQuery()\";\n" + "\n" + "  ;# Fetch all the rows\n"
					+ "  set row [orafetch $cda]\n" + "  while {$oramsg(rc) == 0} {\n" + "    WriteRecord \"$row\"\n"
					+ "    set row [orafetch $cda]\n" + "  }\n" + "\n"
					+ "  ;# If the last error is not ORA-1403, we have a real error\n"
					+ "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n"
					+ "}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Mainloop                                                         |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc Initialize {} {\n" + " global tcl_platform\n" + " global oramsg\n"
					+ " global lda cda\n" + " global db_user db_passwd db_report db_connect\n"
					+ " global SQLnum SQLcache\n" + " global fHTM fHTX\n"
					+ " global HTMdir HTXdir WEBdir TMPdir\n"
					+ " global em_version em_codever\n" + "\n" + "\n" + "  DEBUG 16 \"Initialize()\";\n" + "\n"
					+ "  ;# Start init-ing all vars\n" + "  set lda      -1;\n" + "  set cda      -1;\n"
					+ "  set fHTM     -1;\n" + "  set fHTX     -1;\n" + "  set SQLnum    0;\n"
					+ "  set SQLcache  0;\n" + "  set db_report \"--INIT--\"\n" + "\n"
					+ "  ;# Check for the right OS\n"
					+ "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n"
					+ "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n"
					+ "  }\n" + "\n"
					+ "  ;# Test if the HTX files, and the directory with files to copy are there\n"
					+ "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n"
					+ "  set error     \"Intelligent Agent does not have the HTML generation files\"\n"
					+ "  set resultset \"\"\n"
					+ "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n"
					+ "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n"
					+ "  } else {\n"
					+ "    AbortJob \"Unable to find template files files\\n$message\" $error\n"
					+ "  }\n"
					+ "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n"
					+ "\n"
					+ "  ;# Test for the rest of the files\n"
					+ "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n"
					+ "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n"
					+ "  } else {\n"
					+ "    AbortJob \"Unable to find static web files\\n$message\" $error\n"
					+ "  }\n"
					+ "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n"
					+ "\n"
					+ "  ;# Verify the HTM output directory\n"
					+ "  ;#if {$tcl_platform(platform)==\"windows\"} {\n"
					+ "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n"
					+ "  ;#} else {\n"
					+ "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n"
					+ "  ;#  }\n" + "  ;#}\n" + "  set HTMdir [file dirname \"$HTMdir/*\"]\n" + "\n"
					+ "  # Get the temporary directory name\n"
					+ "  set TMPdir [tempfile $oramsg(jobid)]\n"
					+ "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n"
					+ "\n" + "  ;# Connect to the database\n"
					+ "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" + "\n"
					+ "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n"
					+ "  set lda $lda2\n" + "\n" + "  ;# Get a new cursor for our statement\n"
					+ "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n"
					+ "  set cda $cda2\n" + "\n"
					+ "  ;# Test for the versions of the repository\n"
					+ "  set version [ExecSQL \"SELECT version FROM smp_view_versions WHERE component='EM Framework'\"]\n"
					+ "  if {$version!=$em_codever} { AbortJob \"Please run this job against a valid Enterprise Manager $em_version repository\" \"Invalid repository version $version detected\" }\n"
					+ "}\n"
					+ "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc doSQLReport {} {\n"
					+ " global db_target db_report\n"
					+ " global SQLnum SQLcmd SQLcache\n"
					+ " global now now_secs\n"
					+ " global fHTX fHTM HTXfile HTMfile\n"
					+ " global tot_files\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"doSQLReport()\";\n"
					+ "\n"
					+ "  set SQLnum 0;\n"
					+ "\n"
					+ "  ;# Open the HTML file for writing\n"
					+ "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n"
					+ "\n"
					+ "  ;# Open the templace file\n"
					+ "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n"
					+ "\n"
					+ "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; } \n"
					+ "\n" + "  ;# Mark the current time as generation time\n" + "  set now_secs [clock seconds]\n"
					+ "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n"
					+ "  while {$SQLcmd!=\"\"} {\n" + "    PrepareSQL;\n"
					+ "    if {$SQLcache==0} { ReadTemplate; }\n" + "    WriteHeader;\n"
					+ "    ExecuteQuery;\n" + "    WriteFooter;\n" + "  }\n" + "\n"
					+ "  ;# Close the files\n"
					+ "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n"
					+ "  set fHTX -1\n"
					+ "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n"
					+ "  set fHTM -1\n" + "\n" + "  incr tot_files\n"
					+ "  DEBUG 1 \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc GenerateReports {} {\n"
					+ " global db_target db_target2 db_report db_ttype\n"
					+ " global SQLcmd SQLcache\n"
					+ " global HTXfile HTMfile\n"
					+ " global HTXdir HTMdir TMPdir\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"GenerateReports()\";\n"
					+ "\n"
					+ "  ;# ---------------------------\n"
					+ "  ;# Generate the setup overview\n"
					+ "  ;# ---------------------------\n"
					+ "  set db_report \"setup\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT oms.t, agt.t, adm.t, evt.t, trg.t, eh.t, job.t, jf.t, jc.t, col.t FROM (SELECT COUNT(*) t FROM smp_view_running_oms_machines) oms, (SELECT COUNT(*) t FROM smp_view_agents) agt, (SELECT COUNT(*) t FROM smp_view_administrators) adm,\"\n"
					+ "  append SQLcmd \" (SELECT COUNT(DISTINCT event_id) t FROM smp_view_event_status WHERE event_status = 205) evt, (SELECT COUNT(DISTINCT event_name||service_name) t FROM smp_view_event_history eh WHERE eh.active = 1) trg, (SELECT COUNT(DISTINCT occurrence_id) t FROM smp_view_event_history) eh, (SELECT COUNT(DISTINCT js.job_id) t FROM smp_view_job_status js, smp_view_jobs j WHERE j.job_id = js.job_id AND js.status > 0 AND js.status <= 4 AND j.fixit_job = 0) job, (SELECT COUNT(*) t FROM smp_view_jobs j,smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 11 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jf, (SELECT COUNT(*) t FROM smp_view_jobs j, smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 9 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jc,\"\n"
					+ "  append SQLcmd \" (SELECT COUNT(*) t FROM smp_view_collections WHERE active=1) col\";\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# -----------------------------------\n"
					+ "  ;# Generate the iagent overview report\n"
					+ "  ;# -----------------------------------\n"
					+ "  set db_report \"sys_agt\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# ------------------------------------------\n"
					+ "  ;# Generate the administrator overview report\n"
					+ "  ;# ------------------------------------------\n"
					+ "  set db_report \"sys_adm\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT a.administrator_name, a.superuser, a.job_system, a.event_system, NVL(tj.total,0) jobs, NVL(te.total,0) events, DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1) FROM smp_view_administrators a, smp_view_admin_setup s, (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj, (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te WHERE a.administrator_name = s.administrator_name (+) AND a.administrator_name = tj.administrator_name (+) AND a.administrator_name = te.administrator_name (+) ORDER BY a.administrator_name\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# -------------------------------\n"
					+ "  ;# Generate the active jobs report\n"
					+ "  ;# -------------------------------\n"
					+ "  set db_report \"job_actv\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT SYSDATE-next_exec time_idx, TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, j.job_name, j.service_name, j.service_type, j.administrator_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status FROM smp_view_agent_jobs j, smp_view_job_status js WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY next_exec ASC, j.job_name, j.service_name, j.service_type\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# -------------------------------\n"
					+ "  ;# Generate the job library report\n"
					+ "  ;# -------------------------------\n"
					+ "  set db_report \"job_defn\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT j.job_name, js.service_type, js.service_name, j.administrator_name, j.fixit_job, TO_CHAR(j.modified_date,'DD-MON-YYYY HH24:MI:SS') modified_date FROM smp_view_jobs j, smp_view_job_status js WHERE j.library_job = 1 AND j.job_id = js.job_id ORDER BY j.job_name, js.service_type, js.service_name\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# ------------------------------------\n"
					+ "  ;# Generate the average exec job report\n"
					+ "  ;# ------------------------------------\n"
					+ "  set db_report \"job_atim\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT h1.job_name, h1.service_name, h1.service_type, COUNT(*) exec_num, TO_CHAR(MIN(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*86400,60),'99') min_time, TO_CHAR(MAX(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*86400,60),'99') max_time, TO_CHAR(AVG(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*86400,60),'99') avg_time FROM smp_view_job_history h1, smp_view_job_history h2 WHERE h1.job_id = h2.job_id AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 GROUP BY h1.job_name, h1.service_name, h1.service_type\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# -----------------------------------------\n"
					+ "  ;# Generate the failed job execution reports\n"
					+ "  ;# -----------------------------------------\n"
					+ "  set HTXfile     \"$HTXdir/job_fail.htx\"\n" + "\n"
					+ "  set db_report \"job_fday\"\n" + "  set db_target \"Yesterday\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  set db_report \"job_fwek\"\n"
					+ "  set db_target \"Last Week\"\n"
					+ "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n"
					+ "  set SQLcache 1\n" + "  doSQLReport\n" + "  set SQLcache 0\n" + "\n"
					+ "  ;# -----------------------------------------\n"
					+ "  ;# Generate the completed job execution reports\n"
					+ "  ;# -----------------------------------------\n"
					+ "  set HTXfile \"$HTXdir/job_cmpl.htx\"\n" + "\n"
					+ "  set db_report \"job_cday\"\n"
					+ "  set db_target \"Yesterday\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  set db_report \"job_cwek\"\n"
					+ "  set db_target \"Last Week\"\n"
					+ "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n"
					+ "  set SQLcache 1\n" + "  doSQLReport\n" + "  set SQLcache 0\n" + "\n"
					+ "  set db_target $db_target2\n" + "\n"
					+ "  ;# ---------------------------------\n"
					+ "  ;# Generate the active events report\n"
					+ "  ;# ---------------------------------\n"
					+ "  set db_report \"evt_acts\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY service_name, service_type, event_name\"\n"
					+ "  doSQLReport\n" + "\n" + "  set db_report \"evt_acte\"\n" 
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT event_name, service_name, service_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY event_name, service_name, service_type\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# ---------------------------------\n"
					+ "  ;# Generate the event library report\n"
					+ "  ;# ---------------------------------\n"
					+ "  set db_report \"evt_defn\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT e.event_name, e.service_type, es.service_name, e.administrator_name, DECODE(e.fixit_job_id,0,0,1), e.snmp_trap FROM smp_view_events e, smp_view_event_status es WHERE e.library_event = 1 AND e.event_id = es.event_id ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.service_name), e.service_type\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# --------------------------------------\n"
					+ "  ;# Generate the outstanding events report\n"
					+ "  ;# --------------------------------------\n"
					+ "  set db_report \"evt_trig\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.service_name, eh.event_name, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_history eh WHERE eh.active = 1 ORDER BY sev DESC, eh.service_name, eh.event_name, eh.timestamp DESC\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# -----------------------\n"
					+ "  ;# Generate the DG reports\n"
					+ "  ;# -----------------------\n"
					+ "  set db_report \"dg_coll\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, local, dg_name FROM smp_view_collections WHERE active = 1 ORDER BY service_name, service_type\"\n"
					+ "  doSQLReport\n" + "\n"
					+ "  ;# ------------------------------------\n"
					+ "  ;# Generate the INDEX.HTM index page...\n"
					+ "  ;# ------------------------------------\n"
					+ "  set db_report \"index\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"\n"
					+ "  doSQLReport;\n" + "\n"
					+ "  ;# ------------------------------------\n"
					+ "  ;# Generate the service summary page...\n"
					+ "  ;# ------------------------------------\n"
					+ "  set db_report \"summary\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n"
					+ "  doSQLReport;\n" + "\n"
					+ "  ;# ---------------------------------------\n"
					+ "  ;# Generate the TOPOLOGY.HTM index page...\n"
					+ "  ;# ---------------------------------------\n"
					+ "  set db_report \"topology\"\n"
					+ "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n"
					+ "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n"
					+ "  doSQLReport;\n" + "\n"
					+ "  ;# -------------------------------\n"
					+ "  ;# Generate the group config pages\n"
					+ "  ;# -------------------------------\n"
					+ "  set resultSet [ExecSQL \"SELECT DISTINCT g.group_name FROM smp_view_group_services g\"]\n"
					+ "  set HTXfile   \"$HTXdir/topogrp.htx\"\n"
					+ "  if {$resultSet!=-1} {\n"
					+ "     foreach entry $resultSet {\n"
					+ "       set sname [lindex $entry 0]\n" + "\n"
					+ "       ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "       set nice_name [niceName $sname \"oracle_sysman_group\"]\n"
					+ "       if {$nice_name==-1} {\n"
					+ "          puts \"**ERROR** Invalid service type ('oracle_sysman_group') returned...\";\n"
					+ "          continue;\n" + "       }\n" + "\n"
					+ "       ;# Do the configuration for the services\n"
					+ "       set db_target \"$sname\"\n"
					+ "       set db_report \"$nice_name\\_config\"\n"
					+ "       set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "       set sname_sql [sqlQuote $sname]\n"
					+ "       set SQLcmd  \"SELECT g.service_name, g.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '$sname_sql' AND g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name ORDER BY UPPER(g.group_name);SELECT g.service_name, 'oracle_sysman_group', MAX(t.severity) FROM smp_view_group_services g, smp_view_targets t, smp_view_group_all_services gs WHERE g.group_name = '$sname_sql' AND g.service_type = 'oracle_sysman_group' AND g.service_name = gs.group_name AND gs.service_name = t.service_name AND gs.service_type = t.service_type GROUP BY g.service_name\"\n"
					+ "       doSQLReport;\n" + "     }\n" + "  }\n" + "\n"
					+ "  ;# -------------------------------\n"
					+ "  ;# Loops for the services ahead...\n"
					+ "  ;# -------------------------------\n" + "\n"
					+ "  set resultSet [ExecSQL \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"]\n"
					+ "\n" + "  ;# ------------------------\n"
					+ "  ;# Generate the alert pages\n"
					+ "  ;# ------------------------\n" + "  set SQLcache 0\n"
					+ "  set HTXfile  \"$HTXdir/topoalrt.htx\"\n"
					+ "  foreach entry $resultSet {\n" + "    set sname [lindex $entry 0]\n"
					+ "    set stype [lindex $entry 1]\n" + "\n"
					+ "    ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "    set nice_name [niceName $sname $stype]\n" + "    if {$nice_name==-1} {\n"
					+ "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n"
					+ "       continue;\n" + "    }\n" + "\n" + "    set db_target \"$sname\"\n"
					+ "    set db_ttype  [prettyType $stype]\n"
					+ "    set db_report \"$nice_name\\_alert\"\n"
					+ "    set HTMfile \"$TMPdir/$db_report\\.htm\"\n"
					+ "    set sname_sql [sqlQuote $sname]\n"
					+ "    set stype_sql [sqlQuote $stype]\n"
					+ "    set SQLcmd  \"SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.service_name = '$sname_sql' AND e.service_type = '$stype_sql' AND e.node_name = a.node_name AND e.event_status = 205 AND e.event_id = eh.event_id (+) AND e.service_name = eh.service_name (+) AND e.service_type = eh.service_type (+) AND NVL(eh.active,1) = 1 ORDER BY e.service_name, e.severity DESC, e.event_name, eh.timestamp DESC\"\n"
					+ "    doSQLReport;\n" + "\n" + "    set SQLcache 1\n" + "  }\n" + "\n"
					+ "  ;# ------------------------\n"
					+ "  ;# Generate the job pages\n"
					+ "  ;# ------------------------\n" + "  set SQLcache 0\n"
					+ "  set HTXfile  \"$HTXdir/topojobs.htx\"\n" + "  foreach entry $resultSet {\n"
					+ "    set sname [lindex $entry 0]\n"
					+ "    set stype [lindex $entry 1]\n" + " \n"
					+ "    ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "    set nice_name [niceName $sname $stype]\n" + "    if {$nice_name==-1} {\n"
					+ "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n"
					+ "       continue;\n" + "    }\n" + "\n" + "    set db_target \"$sname\"\n"
					+ "    set db_ttype  [prettyType $stype]\n"
					+ "    set db_report \"$nice_name\\_jobs\"\n"
					+ "    set HTMfile \"$TMPdir/$db_report.htm\"\n"
					+ "    set sname_sql [sqlQuote $sname]\n"
					+ "    set stype_sql [sqlQuote $stype]\n"
					+ "    set SQLcmd  \"SELECT j.job_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<error>'), TO_CHAR(js.timestamp,'DD-MON-YYYY HH24:MI:SS'), j.fixit_job FROM smp_view_agent_jobs j, smp_view_job_status js WHERE j.job_id = js.job_id AND j.service_name = '$sname_sql' AND j.service_type = '$stype_sql' AND js.status < 12 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY j.job_name\"\n"
					+ "    doSQLReport;\n" + "\n" + "    set SQLcache 1\n" + "  }\n" + "\n"
					+ "  ;# ------------------------------\n"
					+ "  ;# Generate the node config pages\n"
					+ "  ;# ------------------------------\n" + "  set SQLcache 0\n"
					+ "  set HTXfile  \"$HTXdir/toponode.htx\"\n" + "  foreach entry $resultSet {\n"
					+ "    set sname [lindex $entry 0]\n"
					+ "    set stype [lindex $entry 1]\n"
					+ "    if {$stype==\"oracle_sysman_node\"} {\n"
					+ "       ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "       set nice_name [niceName $sname $stype]\n"
					+ "       if {$nice_name==-1} {\n"
					+ "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n"
					+ "          continue;\n" + "       }\n" + "\n"
					+ "       set db_target \"$sname\"\n"
					+ "       set db_ttype  [prettyType $stype]\n"
					+ "       set db_report \"$nice_name\\_config\"\n"
					+ "       set HTMfile \"$TMPdir/$db_report.htm\"\n"
					+ "       set sname_sql [sqlQuote $sname]\n"
					+ "       set stype_sql [sqlQuote $stype]\n"
					+ "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname_sql' AND tp.service_type = '$stype_sql' ORDER BY tp.name; SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = '$sname_sql' AND t.node_name = a.node_name AND t.service_name <> t.node_name ORDER BY t.service_type, UPPER(t.service_name)\"\n"
					+ "       doSQLReport;\n" + "    }\n" + "  }\n" + "\n"
					+ "  ;# ------------------------------\n"
					+ "  ;# Generate the dbms config pages\n"
					+ "  ;# ------------------------------\n" + "  set SQLcache 0\n"
					+ "  set HTXfile  \"$HTXdir/topodbms.htx\"\n" + "  foreach entry $resultSet {\n"
					+ "    set sname [lindex $entry 0]\n"
					+ "    set stype [lindex $entry 1]\n"
					+ "    if {$stype==\"oracle_sysman_database\"} {\n"
					+ "       ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "       set nice_name [niceName $sname $stype]\n"
					+ "       if {$nice_name==-1} {\n"
					+ "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n"
					+ "          continue;\n" + "       }\n"
					+ "       set db_target \"$sname\"\n"
					+ "       set db_ttype  [prettyType $stype]\n"
					+ "       set db_report \"$nice_name\\_config\"\n"
					+ "       if {[file exist $HTMdir/$db_report.htm]!=1} {\n"
					+ "          set HTMfile \"$TMPdir/$db_report.htm\"\n"
					+ "          set sname_sql [sqlQuote $sname]\n"
					+ "          set stype_sql [sqlQuote $stype]\n"
					+ "          set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname_sql' AND tp.service_type = '$stype_sql' ORDER BY tp.name\"\n"
					+ "          doSQLReport;\n" + "          set SQLcache 1\n"
					+ "       }\n" + "    }\n" + "  }\n" + "\n"
					+ "  ;# -------------------------------\n"
					+ "  ;# Generate the other config pages\n"
					+ "  ;# -------------------------------\n" + "  set SQLcache 0\n"
					+ "  set HTXfile  \"$HTXdir/topocfg.htx\"\n" + "  foreach entry $resultSet {\n"
					+ "    set sname [lindex $entry 0]\n"
					+ "    set stype [lindex $entry 1]\n"
					+ "    if {($stype!=\"oracle_sysman_node\")&&($stype!=\"oracle_sysman_database\")} {\n"
					+ "       ;# Need a valid filename, so no blanks and '.' characters in there...\n"
					+ "       set nice_name [niceName $sname $stype]\n"
					+ "       if {$nice_name==-1} {\n"
					+ "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n"
					+ "          continue;\n" + "       }\n" + "       set db_target \"$sname\"\n"
					+ "       set db_ttype  [prettyType $stype]\n"
					+ "       set db_report \"$nice_name\\_config\"\n"
					+ "       set HTMfile \"$TMPdir/$db_report.htm\"\n"
					+ "       set sname_sql [sqlQuote $sname]\n"
					+ "       set stype_sql [sqlQuote $stype]\n"
					+ "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname_sql' AND tp.service_type = '$stype_sql' ORDER BY tp.name\"\n"
					+ "       doSQLReport;\n" + "\n" + "       set SQLcache 1\n" + "    }\n"
					+ "  }\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc CopyWebFiles { } {\n" + " global HTMdir WEBdir TMPdir\n"
					+ " global db_target db_report db_user\n" + "\n" + "\n"
					+ "  DEBUG 16 \"CopyWebFiles\";\n" + "\n" + "  set cnt       0\n"
					+ "  set db_target \"main\"\n" + "  set db_report \"CopyWebFiles\"\n" + "\n"
					+ "  ;# For first time generation, the directory might need creation\n"
					+ "  if {[file exists $HTMdir]==0} {\n"
					+ "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n"
					+ "  }\n" + "\n"
					+ "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n"
					+ "\n" + "  ;# Conditional copy of files from WEBdir to HTMdir\n"
					+ "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n"
					+ "     foreach entry $resultSet {\n" + "       set fname [file split $entry]\n"
					+ "       set fname [lindex $fname [expr [llength $fname] - 1]]\n"
					+ "       if {[file exists $HTMdir/$fname]==0} {\n"
					+ "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n"
					+ "       }\n" + "     }\n" + "  } else {\n"
					+ "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n"
					+ "  }\n" + "\n" + "  ;# Copy files from TMPdir to HTMdir\n"
					+ "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n"
					+ "     foreach entry $resultSet {\n" + "       set fname [file split $entry]\n"
					+ "       set fname [lindex $fname [expr [llength $fname] - 1]]\n"
					+ "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n"
					+ "     }\n" + "  } else {\n"
					+ "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n"
					+ "  }\n" + "\n"
					+ "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n"
					+ "}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc Cleanup { } {\n"
					+ " global lda cda\n"
					+ " global TMPdir\n"
					+ " global tot_files\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"Cleanup\";\n"
					+ "\n"
					+ "  ;# Cleanup Oracle\n"
					+ "  if {$cda!=-1} { oraclose $cda }\n"
					+ "\n" + "  ;# Only close session if this script created it\n"
					+ "  if {$lda!=-1} { oralogoff $lda }\n" + "\n"
					+ "  ;# Remove the TEMP directory\n"
					+ "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n"
					+ "\n" + "  puts \"$tot_files files generated\"\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Main                                                             |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "Initialize;\n" + "GenerateReports;\n" + "CopyWebFiles;\n" + "Cleanup;");
			// Each doSQLReport opens the output and template files, then for each ';'-separated
			// query in SQLcmd runs PrepareSQL, ReadTemplate (unless SQLcache is 1), header, rows
			// and footer. ReadTemplate sorts template lines into header, record and footer by
			// counting BEGINDETAIL and ENDDETAIL markers and stops at ENDSQL, so the next query
			// continues in the same template. BEGINNODATA maps part p to -1-p (1 becomes -2) and
			// ENDNODATA maps it back, collecting the no-data section. Rows end at return code
			// 1403; any other code aborts.
			repositoryScript = repositoryScriptBuffer.toString();
			// Per-service pages use niceName: prettyType maps the type to its display label, and
			// prettyName turns listed punctuation and spaces into underscores, so service "my db"
			// of type oracle_sysman_database gives "my_db_Database", then "my_db_Database_config".
			// Unknown types return -1 and are skipped with an error line. sqlQuote doubles quotes
			// and rewrites ';' as CHR(59) because PrepareSQL would otherwise split the query
			// there. The database config loop skips pages already in HTMdir, keeping any that a
			// database job wrote there.
			tclScript = repositoryScript;
		} else {
			// In the database script, argv 0 to 3 are db_target, db_user, db_passwd and HTMdir, in
			// the order of the parameter string built for the database task.
			StringBuffer databaseScriptBuffer = new StringBuffer("set db_connect \"");
			databaseScriptBuffer.append(m_databaseConnectString).append("\"");
			// m_SQLCommand is inserted unchanged inside Tcl double quotes, so it must already be
			// valid in that context; ';' separates queries that become successive sections of one
			// page, and PrepareSQL's loop here skips empty pieces between separators.
			databaseScriptBuffer.append("\n set SQLcmd \"").append(m_SQLCommand).append("\"").append("\n");
			// Initialize here also copies the first job input file, converted from the agent
			// character set, into a temporary HTXfile that serves as the template, and it skips
			// the version check. ReadTemplate substitutes USER, CURRENTDATE, TOTALRECORDS and
			// TARGET at read time and, for DEFAULTCOLUMNS, supplies a default no-data row that
			// spans every column. GenerateReports writes a single page whose name comes from
			// db_target, where prettyName changes only dots and spaces: "sales.dom" becomes
			// "sales_dom_Database_config.htm". Cleanup then deletes the template file.
			databaseScriptBuffer.append("set em_version             \"2.2\"\n"
					+ "set em_codever             \"2.2.0.0.0\"\n" + "\n"
					+ "global db_user                 ;# Database user to use for the connection\n"
					+ "global db_passwd                        ;# Password of this database user\n"
					+ "global db_connect                            ;# TNS connect string to use\n"
					+ "global db_target                        ;# Label to use for this database\n"
					+ "global db_report                                    ;# Name of the report\n" + "\n"
					+ "global lda                                        ;# Logon Data Structure\n"
					+ "global cda                                       ;# Cursor data structure\n"
					+ "global SQLcmd              ;# SQL commands to use to generate the report\n"
					+ "global SQLnum                                     ;# Current query number\n"
					+ "global SQLctext              ;# Column text for the current SQL statement\n" + "\n"
					+ "global now                                    ;# Timestamp for the report\n"
					+ "global fHTM                               ;# File handle to the HTML file\n"
					+ "global fHTX                           ;# File handle to the template file\n"
					+ "global HTMdir                         ;# End directory with the web files\n"
					+ "global HTXdir                        ;# Directory with the template files\n"
					+ "global TMPdir                    ;# Temporary directory for the web files\n"
					+ "global WEBdir               ;# Directory with the source static web files\n"
					+ "global HTXfile                               ;# Name of the template file\n"
					+ "global HTMfile                            ;# Name of the HTML output file\n" + "\n"
					+ "global HTMLheader                  ;# Text with the pre-record HTML stuff\n"
					+ "global HTMLrecord                   ;# Text with the HTML code per record\n"
					+ "global HTMLnodata               ;# Text with the HTML code for no records\n"
					+ "global HTMLfooter                 ;# Text with the post-record HTML stuff\n" + "\n"
					+ "global em_version                ;# Current version of Enterprise Manager\n"
					+ "global em_codever             ;# Internal code version attributed by EMCA\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "set db_target       [lindex $argv 0]\n" + "set db_user         [lindex $argv 1]\n"
					+ "set db_passwd       [lindex $argv 2]\n" + "set HTMdir          [lindex $argv 3]\n"
					+ "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n" + "\n"
					+ "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n"
					+ "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Helper functions                                                 |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "if {$nmi_trace_level==\"\"} {\n" + "   set nmi_trace_level 0;\n" + "}\n"
					+ "if {$nmi_trace_level==0} {\n" + "   proc DEBUG {a b} {}\n" + "} else {\n"
					+ "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}\n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc substStr {instr old new} {\n" + "  DEBUG 16 \"substStr($old $new)\";\n" + "\n"
					+ "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n"
					+ "  if {$idx > -2} {\n"
					+ "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n"
					+ "  } \n" + "  return $instr\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc prettyName { str } {\n" + "  DEBUG 16 \"prettyName($str)\";\n" + "\n"
					+ "  set res \"\";\n" + "  for {set i 0} {$i<[string length $str]} {incr i} {\n"
					+ "      set ch \"[string index $str $i]\";\n" + "      if {($ch==\".\")||($ch==\" \")} {\n"
					+ "         set ch \"_\";\n" + "      }\n" + "      set res \"$res$ch\";\n" + "  }\n"
					+ "  return $res;\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ExecSQL { sql } {\n" + " global oramsg\n" + " global lda\n" + "\n"
					+ "  set list \"\";\n" + "  set cda2 -1;\n" + "\n"
					+ "  ;# Get a new cursor for our statement\n"
					+ "  if {[catch {oraopen $lda} cda2]} {\n"
					+ "     AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\";\n"
					+ "  }\n" + "\n"
					+ "  ;# Now define the SQL statement and execute it\n"
					+ "  if {[catch {orasql $cda2 $sql} res]==1} {\n"
					+ "     AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\";\n"
					+ "  }\n" + "  \n" + "  ;# Fetch all the rows\n" + "  set row [orafetch $cda2]\n"
					+ "  while {$oramsg(rc) == 0} {\n" + "    lappend list \"$row\"\n" + "    set row [orafetch $cda2]\n"
					+ "  }\n" + "\n" + "  ;# If the last error is not ORA-1403, we have a real error\n"
					+ "  if {$oramsg(rc) != 1403} {\n"
					+ "     AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\";\n"
					+ "  }\n" + "\n" + "  ;# Cleanup Oracle\n" + "  oraclose $cda2\n" + "\n"
					+ "  return $list;\n" + "}\n" + "\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  File handling primitives                                         |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc copyFile {source dest} {\n" + " global tcl_platform\n" + "\n"
					+ "  DEBUG 16 \"copyFile($source $dest)\";\n" + "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"COPY $source $dest\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + "  } else {\n"
					+ "    set code [catch {exec cp $source $dest} out]\n"
					+ "    if {$code} {error $out}\n"
					+ "    set code [catch {exec chmod 644 $dest} out]\n" + "  }\n"
					+ "  if {$code!=0} {error $out}\n" + "  return 0;\n" + "}\n" + "\n"
					+ "proc moveFile {source dest} {\n" + " global tcl_platform\n" + "\n"
					+ "  DEBUG 16 \"moveFile($source $dest)\";\n" + "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"COPY $source $dest\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n"
					+ "     if {$code} {error $out}\n" + "     set oscmd \"DEL $source\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + "  } else {\n"
					+ "    set code [catch {exec mv $source $dest} out]\n"
					+ "    if {$code} {error $out}\n"
					+ "    set code [catch {exec chmod 644 $dest} out]\n" + "  }\n"
					+ "  if {$code} {error $out}\n" + "  return 0;\n" + "}\n" + "\n"
					+ "proc deleteFile {source} {\n" + " global tcl_platform\n" + "\n"
					+ "  DEBUG 16 \"deleteFile($source)\";\n" + "\n"
					+ "  if {[file exist $source]==1} {\n"
					+ "     if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "        set oscmd \"DEL $source\"\n"
					+ "        regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "        set code [catch {exec cmd /c \"$oscmd\"} out]\n" + "     } else {\n"
					+ "       set code [catch {exec rm $source} out]\n" + "     }\n"
					+ "     if {$code} {error $out}\n" + "  }\n" + "  return 0;\n" + "}\n" + "\n"
					+ "proc makeDir {source} {\n" + " global tcl_platform\n" + "\n"
					+ "  DEBUG 16 \"makeDir($source)\";\n" + "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "     set oscmd \"MKDIR $source\"\n"
					+ "     regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + "  } else {\n"
					+ "    set code [catch {exec mkdir $source} out]\n" + "  }\n"
					+ "  if {$code} {error $out}\n" + "  return 0;\n" + "}\n" + "\n"
					+ "proc removeDir {source} {\n" + " global tcl_platform\n" + "\n"
					+ "  DEBUG 16 \"removeDir($source)\";\n" + "\n"
					+ "  if {$tcl_platform(platform)!=\"unix\"} {\n" + "    set oscmd \"RMDIR $source\"\n"
					+ "    regsub -all {/} $oscmd {\\\\} oscmd\n"
					+ "    set code [catch {exec cmd /c \"$oscmd\"} out]\n" + "  } else {\n"
					+ "    set code [catch {exec rm -fr $source} out]\n" + "  }\n"
					+ "  if {$code} {error $out}\n" + "  return 0;\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Abort job                                                        |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc AbortJob {msg error} {\n" + " global lda cda\n"
					+ " global db_user db_target db_report \n" + " global SQLnum\n"
					+ " global fHTM fHTX HTXfile\n" + " global TMPdir\n" + "\n" + "\n"
					+ "  DEBUG 16 \"Abort($msg $error)\";\n" + "\n" + "  ;# Cleanup Oracle\n"
					+ "  if {$cda!=-1} {\n" + "     catch { oraclose $cda }\n" + "     set cda -1\n"
					+ "  }\n" + "  \n" + "  ;# Only clean up connection if this script has created it\n"
					+ "  if {$lda!=-1} {\n" + "     catch { oralogoff $lda }\n" + "     set lda -1\n"
					+ "  }\n" + "\n" + "  ;# Cleanup file handles\n" + "  if {$fHTM!=-1} {\n"
					+ "     catch { close $fHTM }\n" + "     set fHTM -1\n" + "  }\n"
					+ "  if {$fHTX!=-1} {\n" + "     catch { close $fHTX }\n" + "     set fHTX -1\n"
					+ "  }\n" + "\n" + "  ;# Remove all the temp generated HTM files\n"
					+ "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n"
					+ "     foreach entry $resultSet { catch { deleteFile $entry } }\n" + "  }\n" + "\n"
					+ "  ;# Remove the TEMP directory\n" + "  catch {removeDir $TMPdir}\n" + "\n"
					+ "  ;# Remove the template file\n" + "  catch {deleteFile $HTXfile}\n" + "\n"
					+ "  ;# Job output will show a clean error structure\n"
					+ "  puts \"** Report **\"\n"
					+ "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n"
					+ "  puts \"** Message **\"\n" + "  puts \"$msg\"\n" + "  puts \"** Error **\"\n"
					+ "\n" + "  ;# Fail and exit, to make sure we stop...\n" + "  orafail \"$error\";\n"
					+ "  exit;\n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  HTML generation functions                                        |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc WriteHeader {} {\n" + " global fHTM \n" + " global HTMLheader\n" + "\n" + "\n"
					+ "  DEBUG 16 \"WriteHeader()\";\n" + "\n"
					+ "  puts $fHTM \"[string range $HTMLheader 1 end]\"\n"
					+ "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML header\"; }\n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc WriteRecord { row } {\n" + " global oramsg\n" + " global SQLctext\n"
					+ " global fHTM \n" + " global HTMLrecord\n" + "\n" + "\n"
					+ "  DEBUG 16 \"WriteRecord ($row)\";\n" + "\n"
					+ "  ;# Substiture the common record variables\n"
					+ "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" + "\n"
					+ "  ;# Replace column header and values where present\n"
					+ "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "      set field   \"[lindex $row $i]\"\n"
					+ "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n"
					+ "      if {[string length $field]==0} { set field \"&nbsp;\" }\n"
					+ "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n"
					+ "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n"
					+ "  }\n" + "\n"
					+ "  ;# Write the record, and flush handle to make it got written\n"
					+ "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n"
					+ "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\";  } \n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc WriteFooter {} {\n" + " global oramsg\n" + " global fHTM\n"
					+ " global HTMLnodata HTMLfooter\n" + "\n" + "\n" + "  DEBUG 16 \"WriteFooter()\";\n"
					+ "\n" + "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n"
					+ "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n"
					+ "     puts $fHTM \"$HTMLnodata\"\n"
					+ "     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; }\n"
					+ "  }\n" + "\n" + "  puts $fHTM \"[string range $HTMLfooter 1 end]\"\n"
					+ "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  doSQLreports stuff                                               |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc PrepareSQL {} {\n" + " global oramsg\n" + " global cda\n"
					+ " global SQLcmd SQLquery SQLnum SQLctext\n" + "\n" + "\n"
					+ "  DEBUG 16 \"PrepareSQL()\";\n" + "\n"
					+ "  ;# There can be empty SQL statements, so loop until we have a valid one\n"
					+ "  set SQLquery \"\"\n" + "  while {$SQLquery==\"\"} {\n" + "    incr SQLnum;\n"
					+ "    set idx [string first \";\" $SQLcmd]\n" + "    if {$idx==-1} {\n"
					+ "       set SQLquery $SQLcmd\n" + "       set SQLcmd   \"\"\n" + "    } else {\n"
					+ "      set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n"
					+ "      set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n"
					+ "    }\n" + "  }\n" + "\n"
					+ "  ;# Now define the SQL statement and execute it\n"
					+ "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n"
					+ "\n" + "  ;# Get the column text headers\n"
					+ "  set SQLctext [oracols $cda]\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ReadTemplate {} {\n" + " global oramsg\n" + " global now\n"
					+ " global SQLnum SQLctext\n" + " global db_user db_target\n" + " global fHTX\n"
					+ " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" + "\n" + "\n"
					+ "  DEBUG 16 \"ReadTemplate()\";\n" + "\n" + "  ;# Initialize variables\n"
					+ "  set HTMLheader \"\";\n" + "  set HTMLrecord \"\";\n" + "  set HTMLnodata \"\";\n"
					+ "  set HTMLfooter \"\";\n" + "  set part 0\n" + "\n" + "  ;# Read until EOF\n"
					+ "  while {[gets $fHTX tline]>=0} {\n"
					+ "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n"
					+ "       ;# The multiple thing: If ENDSQL, stop reading now\n"
					+ "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" + "\n"
					+ "       ;# NODATA can be anywhere in the template, so check this first\n"
					+ "       if {$tline==\"<%BEGINNODATA%>\"} {\n"
					+ "          set part [expr -1 - $part]\n" + "          continue;\n" + "       }\n"
					+ "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n"
					+ "          set part [expr -1 - $part]\n" + "          continue;\n" + "       }\n" + "\n"
					+ "       ;# Template part breakers\n"
					+ "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" + "          incr part;\n"
					+ "          continue;\n" + "       }\n"
					+ "       if {$tline==\"<%ENDDETAIL%>\"} {\n" + "          incr part;\n"
					+ "          continue;\n" + "       }\n" + "\n"
					+ "       ;# Substitute variables anywhere in the template\n"
					+ "       while {[string first \"<%USER%>\" $tline]>=0} {\n"
					+ "         set tline [substStr $tline \"<%USER%>\" $db_user]\n" + "       }\n"
					+ "       while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n"
					+ "         set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" + "       }\n"
					+ "       while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n"
					+ "         set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n"
					+ "       }\n"
					+ "       while {[string first \"<%TARGET%>\" $tline]>=0} {\n"
					+ "         set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n"
					+ "       }\n" + "\n"
					+ "       ;# Default template: Use the column names of the query in a tabular output\n"
					+ "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n"
					+ "          set deftext \"\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=3><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n"
					+ "          }\n"
					+ "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n"
					+ "       }\n" + "\n"
					+ "       ;# Default template: Use the column values of the query in a tabular output\n"
					+ "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n"
					+ "          set HTMLnodata \"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=[llength $SQLctext]><CENTER><FONT FACE=\\\"ARIAL\\\" SIZE=2><I>No data found</I></FONT></CENTER></TD></TR>\"\n"
					+ "          set deftext \"<TR>\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              set align \"\"\n" + "              if {[lindex $oramsg(coltypes) $i]==\"number\"} {\n"
					+ "                 set align \" ALIGN=\\\"right\\\"\"\n" + "              }\n"
					+ "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD>\"\n"
					+ "          }\n" + "          append deftext \"</TR>\"\n"
					+ "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" + "       }\n"
					+ "\n"
					+ "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n"
					+ "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n"
					+ "          set deftext \"\";\n"
					+ "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n"
					+ "              set align \"\"\n" + "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n"
					+ "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD></TR>\"\n"
					+ "          }\n" + "          append deftext \"</TR>\"\n"
					+ "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" + "       }\n"
					+ "    }\n" + "\n" + "    if {$tline!=\"\"} {\n" + "       if {$part<0} {\n"
					+ "          append HTMLnodata \"\\n$tline\"\n" + "       } else {\n"
					+ "         switch $part {\n" + "           0   { append HTMLheader \"\\n$tline\"; }\n"
					+ "           1   { append HTMLrecord \"\\n$tline\"; }\n"
					+ "           2   { append HTMLfooter \"\\n$tline\"; }\n" + "         }\n" + "       }\n"
					+ "    }\n" + "  }\n" + "}\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc ExecuteQuery {} {\n" + " global oramsg\n" + " global cda\n" + "\n" + "\n"
					+ "  DEBUG 16 \"ExecuteQuery()\";\n" + "\n" + "  ;# Fetch all the rows\n"
					+ "  set row [orafetch $cda]\n" + "  while {$oramsg(rc) == 0} {\n"
					+ "    WriteRecord \"$row\"\n" + "    set row [orafetch $cda]\n" + "  }\n" + "\n"
					+ "  ;# If the last error is not ORA-1403, we have a real error\n"
					+ "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Mainloop                                                         |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc Initialize {} {\n" + " global tcl_platform\n" + " global oramsg\n"
					+ " global lda cda\n" + " global db_user db_passwd db_report db_connect\n"
					+ " global SQLnum SQLcache\n" + " global fHTM fHTX\n"
					+ " global HTMdir HTXdir WEBdir TMPdir HTXfile\n"
					+ " global em_version em_codever\n" + "\n" + "\n" + "  DEBUG 16 \"Initialize()\";\n"
					+ "\n" + "  ;# Start init-ing all vars\n" + "  set lda      -1;\n"
					+ "  set cda      -1;\n" + "  set fHTM     -1;\n" + "  set fHTX     -1;\n"
					+ "  set SQLnum    0;\n" + "  set SQLcache  0;\n" + "  set db_report \"--INIT--\"\n"
					+ "\n" + "  ;# Get the HTX input file\n" + "  set HTXfile [tempfile $oramsg(jobid)]\n" + "\n"
					+ "  ;# Check for the right OS\n"
					+ "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n"
					+ "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n"
					+ "  }\n" + "\n"
					+ "  ;# Test if the HTX files, and the directory with files to copy are there\n"
					+ "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n"
					+ "  set error     \"Intelligent Agent does not have the HTML generation files\"\n"
					+ "  set resultset \"\"\n"
					+ "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n"
					+ "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n"
					+ "  } else {\n" + "    AbortJob $message $error\n" + "  }\n"
					+ "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n" + "\n"
					+ "  ;# Test for the rest of the files\n"
					+ "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n"
					+ "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n"
					+ "  } else {\n" + "    AbortJob $message $error \n" + "  }\n"
					+ "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n" + "\n"
					+ "  ;# Verify the HTM output directory\n"
					+ "  ;#if {$tcl_platform(platform)==\"windows\"} {\n"
					+ "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n"
					+ "  ;#} else {\n" + "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n"
					+ "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n"
					+ "  ;#  }\n" + "  ;#}\n" + "  set HTMdir [file dirname \"$HTMdir/*\"]\n" + "\n"
					+ "  if [catch {open [lindex $oramsg(orainput) 0] r} rawhndl] { AbortJob \"$rawhndl\" \"NMI::Can not open the input file\"; } \n"
					+ "  if [catch {open $HTXfile w} cvthndl] { AbortJob \"$cvthndl\" \"NMI::Can not open the template file\"; } \n"
					+ "  if [catch {puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]} out] { AbortJob \"$out\" \"NMI::Could not dump input file to template file\"; }\n"
					+ "  if [catch {close $cvthndl} out] { AbortJob \"$out\" \"NMI::Could not close template file\"; }\n"
					+ "  if [catch {close $rawhndl} out] { AbortJob \"$out\" \"NMI::Could not close input file\"; }\n"
					+ "\n" + "  ;# Assign and create a TEMP directory\n"
					+ "  set TMPdir [tempfile $oramsg(jobid)]\n"
					+ "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n"
					+ "\n" + "  ;# Connect to the database\n"
					+ "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" + "\n"
					+ "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n"
					+ "  set lda $lda2\n" + "\n" + "  ;# Get a new cursor for our statement\n"
					+ "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n"
					+ "  set cda $cda2\n" + "}\n"
					+ "\n" + "# [] ----------------------------------------------------------------- []\n"
					+ "\n" + "proc doSQLReport {} {\n" + " global db_target db_report\n"
					+ " global SQLnum SQLcmd\n" + " global now now_secs\n"
					+ " global fHTX fHTM HTXfile HTMfile;\n" + "\n" + "\n"
					+ "  DEBUG 16 \"doSQLReport()\";\n" + "\n" + "  set SQLnum 0;\n" + "\n"
					+ "  ;# Open the HTML file for writing\n"
					+ "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n"
					+ "\n" + "  ;# Open the templace file\n"
					+ "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n"
					+ "\n"
					+ "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; }\n"
					+ "\n" + "  ;# Mark the current time as generation time\n"
					+ "  set now_secs [clock seconds]\n"
					+ "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n"
					+ "  while {$SQLcmd!=\"\"} {\n" + "    PrepareSQL;\n" + "    ReadTemplate;\n"
					+ "    WriteHeader;\n" + "    ExecuteQuery;\n" + "    WriteFooter;\n" + "  }\n" + "\n"
					+ "  ;# Close the files\n"
					+ "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n"
					+ "  set fHTX -1\n"
					+ "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n"
					+ "  set fHTM -1\n" + "\n"
					+ "  puts \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n"
					+ "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc GenerateReports {} {\n" + " global db_target db_report\n"
					+ " global HTMfile\n" + " global TMPdir\n" + "\n" + "\n"
					+ "  DEBUG 16 \"GenerateReports()\";\n" + "\n" + "  set db_report $db_target\n"
					+ "  set HTMfile   \"$TMPdir/[prettyName $db_target]_Database_config.htm\"\n"
					+ "  doSQLReport\n" + "}\n" + "\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "proc CopyWebFiles { } {\n" + " global HTMdir WEBdir TMPdir\n"
					+ " global db_target db_report db_user\n" + "\n" + "\n"
					+ "  DEBUG 16 \"CopyWebFiles\";\n" + "\n" + "  set cnt       0\n"
					+ "  set db_target \"main\"\n" + "  set db_report \"CopyWebFiles\"\n" + "\n"
					+ "  ;# For first time generation, the directory might need creation\n"
					+ "  if {[file exists $HTMdir]==0} {\n"
					+ "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n"
					+ "  }\n" + "\n"
					+ "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n"
					+ "\n" + "  ;# Conditional copy of files from WEBdir to HTMdir\n"
					+ "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n"
					+ "     foreach entry $resultSet {\n" + "       set fname [file split $entry]\n"
					+ "       set fname [lindex $fname [expr [llength $fname] - 1]]\n"
					+ "       if {[file exists $HTMdir/$fname]==0} {\n"
					+ "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n"
					+ "       }\n" + "     }\n" + "  } else {\n"
					+ "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n"
					+ "  }\n" + "\n" + "  ;# Copy files from TMPdir to HTMdir\n"
					+ "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n"
					+ "     foreach entry $resultSet {\n" + "       set fname [file split $entry]\n"
					+ "       set fname [lindex $fname [expr [llength $fname] - 1]]\n"
					+ "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n"
					+ "     }\n" + "  } else {\n"
					+ "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n"
					+ "  }\n" + "\n"
					+ "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n"
					+ "}\n" + "# [] ----------------------------------------------------------------- []\n"
					+ "\n"
					+ "proc Cleanup { } {\n"
					+ " global lda cda\n"
					+ " global TMPdir\n"
					+ " global HTXfile\n"
					+ "\n"
					+ "\n"
					+ "  DEBUG 16 \"Cleanup\";\n"
					+ "\n"
					+ "  ;# Cleanup Oracle\n"
					+ "  if {$cda!=-1} { oraclose $cda }\n"
					+ "\n"
					+ "  ;# Only close session if this script created it\n"
					+ "  if {$lda!=-1} { oralogoff $lda }\n"
					+ "\n"
					+ "  ;# Remove the TEMP directory\n"
					+ "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n"
					+ "\n"
					+ "  ;# Delete the template file\n"
					+ "  deleteFile $HTXfile\n}\n"
					+ "# [] ----------------------------------------------------------------- []\n"
					+ "#  |  Main                                                             |\n"
					+ "# [] ----------------------------------------------------------------- []\n" + "\n"
					+ "Initialize;\n" + "GenerateReports;\n" + "CopyWebFiles;\n" + "Cleanup;");
			// The database script text depends on m_databaseConnectString and m_SQLCommand as they
			// are at this moment.
			tclScript = databaseScriptBuffer.toString();
		}
		return tclScript;
	}

	/**
	 * The title comes from message 9200 and is also passed to the wizard built in
	 * newWizardForLaunch.
	 */
	protected String getWizardTitle() {
		return m_msgBundle.getMessage("9200", false);
	}

	protected boolean isCancelAllowed() {
		return super.isCancelAllowed();
	}

	/**
	 * Builds a dynamic wizard using the given image loader and the title from getWizardTitle.
	 */
	protected VtoWizard newWizardForLaunch(ImageLoader imageLoader) {
		return new VtoDynamicWizard(imageLoader, true, getWizardTitle());
	}

	public boolean onAllPagesAdded() {
		return false;
	}

	/**
	 * Collapses doubled backslashes for display: a path stored as C:\\rep\\out comes back as
	 * C:\rep\out. The conversion runs only when the first backslash is directly followed by
	 * another; otherwise the input is returned unchanged.
	 */
	protected String processStringForDisplay(String stringToProcess) {
		Vector vectorOfChars = new Vector(stringToProcess.length());
		Character currentChar = null;
		Character escapeChar = new Character('\\');
		if (stringToProcess.charAt(stringToProcess.indexOf("\\") + 1) == '\\') {
			// The Vector was created with capacity equal to the string length, so this loop copies
			// every character once.
			for (int i = 0; i < vectorOfChars.capacity(); i++) {
				vectorOfChars.addElement(new Character(stringToProcess.charAt(i)));
			}
			int index = 0;
			// After a backslash, the element that follows it is removed and the loop then moves
			// past the next character, so each pair shrinks to one: four backslashes in a row
			// become two.
			for (index = 0; index < vectorOfChars.size(); index++) {
				currentChar = (Character) vectorOfChars.elementAt(index);
				if (currentChar.equals(escapeChar))
					vectorOfChars.removeElementAt(index + 1);
			}
			// Copies the remaining characters back into an array sized to the shortened Vector.
			char[] processedCharacters = new char[vectorOfChars.size()];

			for (index = 0; index < vectorOfChars.size(); index++) {
				currentChar = (Character) vectorOfChars.elementAt(index);
				processedCharacters[index] = currentChar.charValue();
			}
			String processedString = new String(processedCharacters);
			return processedString;
		} else {
			return stringToProcess;
		}
	}

	/**
	 * Must be set before updateDataSource in the database modes; the array is attached to the
	 * database task as given.
	 */
	public void setInputFiles(TaskInputFile[] inputFiles) {
		m_inputFiles = inputFiles;
	}

	/**
	 * Must be set before updateDataSource in the database modes, since getTCLScriptString(false)
	 * reads it when the database job is built.
	 */
	public void setSQLCommand(String SQLCommand) {
		m_SQLCommand = SQLCommand;
	}

	/**
	 * After the base class stores the wizard, a non-null wizard is set to require finishing and to
	 * take its title automatically, and its preferred size is recomputed; a null wizard is only
	 * passed to the base class.
	 */
	public void setWizard(VtoWizard theWizard) {
		super.setWizard(theWizard);
		if (theWizard != null) {
			((Wizard) theWizard).setMustFinish(true);
			theWizard.setAutoTitle(true);
			theWizard.computePreferredSize(true);
		}
	}

	/**
	 * Lets the base class update first, then builds and commits the report jobs. Submission
	 * failures are shown as alerts and never surface as the declared exceptions, so a normal
	 * return does not prove that a job was committed.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException {
		super.updateDataSource();
		createAndSubmitReportJob();
	}
}
