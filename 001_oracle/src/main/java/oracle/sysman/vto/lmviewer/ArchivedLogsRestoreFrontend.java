/*
 * Wraps a backend object for restoring archived logs and builds a restore job on it. Callers first
 * configure the job with initializeJobSCNRange or initializeJobTimeRange. These push the selection
 * type, destination, configuration name and from/until bounds into the backend, then cache its
 * summary text and job name for getSummaryText and getJobName. createAndSubmitJob then wraps the
 * backend in a job object and submits it. The single backend reference is cast to
 * VborCreateJobObject, VborRecoverObject, VborBackupConfig and VboDBJobObject, so it must
 * implement each of these for the casts to succeed.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Calendar;
import java.util.Date;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend;
import oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackendHelper;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vto.vtor.VtorRecoverWizardTask;

public class ArchivedLogsRestoreFrontend extends VtoDBObject {


    private EMClient m_client;
    /**
     * Typed backend that every job setting below is written to and read back from.
     */
    private ArchivedLogsRestoreBackend m_obj;
    /**
     * Set only by getVborDates; these hold the start and end dates last converted for the
     * time-range setup.
     */
    private VborDate m_vborDateStart = null;
    private VborDate m_vborDateEnd = null;

    /**
     * Both values are null until an initialize method runs to its end.
     */
    private String   m_summaryText = null;
    private String   m_jobName = null;

    /**
     * Passes the backend class name to the superclass, then narrows the backend object it produced
     * to the typed interface.
     */
    public ArchivedLogsRestoreFrontend(VdbIDLSession session, VboDBServer server, EMClient client) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend", session, server);
        m_client = client;
        m_obj = ArchivedLogsRestoreBackendHelper.narrow(getBackendObj());
    }

    /**
     * The job uses the database target type and a recover wizard task. The backend configuration
     * is updated only after CreateAndSubmitJob returns, so if submission throws, the update is
     * never reached.
     */
    public void createAndSubmitJob() throws VboInsufficientInitException {

        VtorCreateJobObject jobObject = new VtorCreateJobObject( m_obj, m_client ,new VtorRecoverWizardTask());

        jobObject.setTargetType("oracle_sysman_database");

        jobObject.CreateAndSubmitJob();

        // update the configuration

        m_obj.updateConfiguration();
    }

    /**
     * Selects confName on the backend first, then reads back two values: index 0 is the
     * configuration's description and index 1 its summary.
     */
    public String[] getConfigurationInfo(String confName) throws VboInsufficientInitException
    {
        ((VborCreateJobObject) m_obj).setBackupConfigName(confName);

        String[] configurationInfo=new String [2];

        configurationInfo[0] =  ((VborCreateJobObject) m_obj).getBackupConfigProperties().description;

        configurationInfo[1] = ((VborBackupConfig) m_obj).getConfiguratonSummary();

        return  configurationInfo;
    }

    public String[] getConfigurationNames()
    {
        return ((VborCreateJobObject) m_obj).getAllConfigurationNames();
    }

    public String getDisplayName()
    {
        return "";
    }

    public String getJobName()
    {
        return m_jobName;
    }


    /**
     * The lookup is keyed by the service of this object's database session.
     */
    public String getLastUsedConfiguration()
    {
        return ((VborBackupConfig) m_obj).getLastUsedConfiguration(getVdbIDLSession().
              getService());
    }

    public String getSummaryText()
    {
        return m_summaryText;
    }

    /**
     * Convert the dates to the VborDate structures.
     * @param fromDate
     * @param untilDate
     * @return false if either date is null
     */
    private boolean getVborDates(Date fromDate, Date untilDate) {
        // Either date missing leaves both VborDate fields as they were and reports false to the
        // caller.
        if (fromDate == null || untilDate == null) {
            return false;
        }
        // Calendar uses the default time zone, so the fields are local values. MONTH is
        // zero-based: a March date stores month 2. HOUR_OF_DAY is 0 to 23: 3 pm stores 15.
        Calendar c = Calendar.getInstance();
        c.setTime(fromDate);
        m_vborDateStart = new VborDate();
        m_vborDateStart.year = c.get(Calendar.YEAR);
        m_vborDateStart.month = c.get(Calendar.MONTH);
        m_vborDateStart.date = c.get(Calendar.DAY_OF_MONTH);
        m_vborDateStart.hour = c.get(Calendar.HOUR_OF_DAY);
        m_vborDateStart.minute = c.get(Calendar.MINUTE);
        m_vborDateStart.second = c.get(Calendar.SECOND);

        // Reusing the same Calendar is fine because setTime replaces every field, so nothing
        // carries over from the start date.
        c.setTime(untilDate);

        m_vborDateEnd = new VborDate();
        m_vborDateEnd.year = c.get(Calendar.YEAR);
        m_vborDateEnd.month = c.get(Calendar.MONTH);
        m_vborDateEnd.date = c.get(Calendar.DAY_OF_MONTH);
        m_vborDateEnd.hour = c.get(Calendar.HOUR_OF_DAY);
        m_vborDateEnd.minute = c.get(Calendar.MINUTE);
        m_vborDateEnd.second = c.get(Calendar.SECOND);

        return true;
    }

    /**
     * Sets the selection type, destination, configuration and both SCN bounds before reading back
     * the summary and job name, so the cached values reflect these settings.
     */
    public void initializeJobSCNRange(long fromSCN, long untilSCN, String archivedLogTo, String favoriteConfigName, boolean makeJobNamePrivate) throws VboInsufficientInitException
    {
        // set the various properties of ArchiveLog Restore job
        ((VborCreateJobObject) m_obj).setObjectSelectionType("archivelogs");
        ((VborRecoverObject) m_obj).setArchivelogDest(archivedLogTo);

        ((VborCreateJobObject) m_obj).setBackupConfigName(favoriteConfigName);

        ((VborRecoverObject) m_obj).setRestoreALFromType("SCN");
        ((VborRecoverObject) m_obj).setRestoreALUntilType("SCN");

        ((VborRecoverObject) m_obj).setRestoreALFromSCN((int)fromSCN);
        ((VborRecoverObject) m_obj).setRestoreALUntilSCN((int)untilSCN);

        // The job name is regenerated before it is read back below, so m_jobName receives the
        // updated name.
        if (makeJobNamePrivate)
        {
            m_obj.updateJobName();
        }

        // get the summary text for displaying on Schedule page.
        m_summaryText = ((VborRecoverObject) m_obj).getSummaryText();

        // Get the job name
        m_jobName = ((VboDBJobObject) m_obj).getJobName();
    }

    /**
     * Populate the date and time values in the job
     * @param fromTime
     * @param untilTime
     * @param archivedLogTo
     * @param favoriteConfigName
     * @param makeJobNamePrivate
     * @throws VboInsufficientInitException
     */
    public void initializeJobTimeRange(Date fromTime, Date untilTime, String archivedLogTo,String favoriteConfigName, boolean makeJobNamePrivate) throws VboInsufficientInitException
    {
        // When either date is null, the method returns at once, leaving the backend settings and
        // the cached summary and job name unchanged.
        if (!getVborDates(fromTime, untilTime)) return;

        // set the various properties of ArchiveLog Restore job
        ((VborCreateJobObject) m_obj).setObjectSelectionType("archivelogs");
        ((VborRecoverObject) m_obj).setArchivelogDest(archivedLogTo);

        ((VborCreateJobObject) m_obj).setBackupConfigName(favoriteConfigName);

        ((VborRecoverObject) m_obj).setRestoreALFromType("TIME");
        ((VborRecoverObject) m_obj).setRestoreALUntilType("TIME");

        ((VborRecoverObject) m_obj).setRestoreALFromTime(m_vborDateStart);
        ((VborRecoverObject) m_obj).setRestoreALUntilTime(m_vborDateEnd);

        // As in the SCN variant, the name is regenerated before being cached in m_jobName.
        if (makeJobNamePrivate)
        {
            m_obj.updateJobName();
        }

        // get the summary text for displaying on Schedule page.
        m_summaryText = ((VborRecoverObject) m_obj).getSummaryText();

        // Get the job name
        m_jobName = ((VboDBJobObject) m_obj).getJobName();

    }
}
