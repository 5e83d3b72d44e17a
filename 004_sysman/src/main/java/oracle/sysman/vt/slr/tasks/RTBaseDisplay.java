package oracle.sysman.vt.slr.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Basic functionality required to handle real-time tests.  Real-time tests for queries, scripts, and
 * programs extend this class and must override the getRTRepPageLabel method.
 *
 */
public abstract class RTBaseDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
    /**
     * Stays null until setClientData gets a non-null value; doValidation and getRepSession read it
     * without checking.
     */
    protected ClientData m_clientData;

    /**
     * Constructor requires a task in order to initalize the VtkBaseTaskDisplay class.  A panel to be displayed
     * is also created by this constructor.
     *
     * @param   task    Real-time task associated with this display
     */
    public RTBaseDisplay(RTBase task)
    {
        // The task given here is what getTask() and the casts to RTBase return.
        super(task);
        m_clientData = null;
        // Subclass constructors replace this panel with one that has their own setup page.
        super.display = new RTParamPanel(this);
        super.display.setVisible(false);
    }

    /**
     *
     * @return  Returns the ValidationObject for this task.
     */
    public ValidationObject doValidation()
    {
        // Sync up the fields
        synchState();

        // Report a problem for every selected destination whose agent is not version 9
        ValidationObject vo = new ValidationObject();
        // Throws NullPointerException if setClientData has not yet been given a client.
        Target[] destArr = ((ClientData)m_clientData).submitableDestinations;
        for (int i=0; i<destArr.length; i++)
        {
            try
            {
                // If getTargetInfo throws InitException, the destination is only traced and no
                // problem is reported for it.
                oracle.sysman.emSDK.common.target.TargetInfo ti = ((Client)(((ClientData)m_clientData).client)).getTargetManager().getTargetInfo(destArr[i]);
                String version = ti.getNodeProperty("agentVersion");

                // Only agent versions starting with "9." pass; a missing version is reported as a
                // problem too.
                if ((version == null) || (!version.startsWith("9.")))
                {
                    String paramArr[] = new String[1];
                    paramArr[0] = destArr[i].name;
                    // Message 6103 is formatted with the destination name as its only argument.
                    ValidationProblem vp = new ValidationProblem(this, SlrStr.formatMessage("6103", paramArr), display);
                    vo.addOneValidationProblem(vp);
                }
            }
            catch (InitException ex)
            {
                VxxtTRACE.out(ex);
            }
        }

        // Validate the display fields
        ValidationObject vo2 = ((RTParamPanel)display).doValidation(this);
        // The panel's field problems are added after the destination problems.
        vo.addValidationProblems(vo2);

        return vo;
    }  // doValidation

    /**
     * Free resources used by this object.
     *
     * @exception Throwable when finalize fails.
     */
    protected void finalize() throws Throwable
    {
        m_clientData    = null;
        super.finalize();
    }

    /**
     *
     * @return   ClientData that is used to map usernames to credentials and to store the selected
     *           destinations.
     */
    public ClientData getClientData()
    {
        return m_clientData;
    }

    /**
     *
     * @return  The label assigned to the reporting panel.
     */
    public abstract String getRTRepPageLabel();

    /**
     * Returns a VDBIDLSession.  The VDBIDLSession corresponding to the credentials of the
     * Real-time test is obtained. After obtaining the session, it needs to be released.
     *
     * @return Returns vdbidlsession
     */
    private VdbIDLSession getRepSession()
    {
        VdbIDLSession              vdbidlsession;

        try
        {
            // Opens a repository session for the client's session key; releaseRepSession must be
            // called afterwards.
            vdbidlsession = new VdbIDLSession(EMClient.getBackendVboDBServer()
                    .getRepositorySession(m_clientData.client.getSessionKey()));
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            VxxtTRACE.out(ex);
            // Returns null on an invalid key, and setClientData then fails when it reads the
            // username.
            vdbidlsession = null;
        }

        return vdbidlsession;
    }  // getRepSession

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#getState()
     *
     */
    public Object getState()
    {
        // Sync up the fields and then retrieve the task data.
        synchState();
        // State is synced first so the panel and the task agree.
        return ((RTParamPanel)display).getState();
    }  // getState

    /**
     * @see oracle.sysman.emSDK.client.guiComponent.validation.handler.ValidationHandler#handleValidationProblem
     *
     */
    public void handleValidationProblem(Component comp)
    {
        ((RTParamPanel)display).handleValidationProblem(comp);
     }  // handleValidationProblem

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#init()
     *
     */
     public void init()
     {
         // Initialize the panels with the data stored in the task object.
         ((RTParamPanel)display).getReportingPage().setReportGroup(((RTBase)task).getReportGroup());
         ((RTParamPanel)display).getReportingPage().setReportLabel(((RTBase)task).getReportLabel());
         ((RTParamPanel)display).getReportingPage().setIndicateThresh(((RTBase)task).getIndicateThresh());
         ((RTParamPanel)display).getReportingPage().setThreshold(((RTBase)task).getThreshold());
         ((RTParamPanel)display).getReportingPage().setTimeType(((RTBase)task).getTimeType());
    }  // init

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface#isExitAllowed()
     */
    public boolean isExitAllowed()
    {
       return true;
    }

    /**
     * Release the VDBIDLSession
     *
     * @param  vdbidlsession    VDBIDLSession used to communicate with the repository.
     */
    private void releaseRepSession(VdbIDLSession vdbidlsession)
    {
        try
        {
            // Lost-connection and SQL errors are only traced, so the caller always continues.
            EMClient.getBackendVboDBServer().releaseRepositorySession(vdbidlsession.getCORBASession());
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex);
        }
    }

    /**
     * @see oracle.sysman.emSDK.client.omsClient.ClientDataClient#setClientData()
     */
    public void setClientData(ClientData cd)
    {
        // A null value leaves the earlier client data and credentials unchanged.
        if (cd == null)
        {
            return;
        }
        m_clientData = cd;
        ((RTBase)super.getTask()).setClientData(cd);
        // Copies the repository login into the task and then releases the session straight away.
        VdbIDLSession vdbidlsession = getRepSession();
        ((RTBase)super.getTask()).setEMUsername(vdbidlsession.getUsername());
        ((RTBase)super.getTask()).setEMPassword(vdbidlsession.getPassword());
        ((RTBase)super.getTask()).setConnectString(vdbidlsession.getService());
        releaseRepSession(vdbidlsession);
    }  // setClientData

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#setEnabled(boolean)
     *
     */
    public void setEnabled(boolean bool)
    {
        ((RTParamPanel)display).setEnabled(bool);
    }  // setEnabled

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#setState(Object)
     *
     */
    public boolean setState(Object obj)
    {
        // The panel takes the state first; synchState then copies it into the task.
        boolean bool = ((RTParamPanel)display).setState(obj);
        synchState();
        return bool;
    }  // setState

    /**
     * Synch with the stored state of the display.
     */
    protected void synchState()
    {
        // Retrieve the currently entered state fields
        RTBase base = (RTBase)super.getTask();

        // Only these five reporting fields are synced; the load threshold and iterations are left
        // unchanged.
        base.setReportGroup(((RTParamPanel)display).getReportingPage().getReportGroup());
        base.setReportLabel(((RTParamPanel)display).getReportingPage().getReportLabel());
        base.setIndicateThresh(((RTParamPanel)display).getReportingPage().getIndicateThresh());
        base.setThreshold(((RTParamPanel)display).getReportingPage().getThreshold());
        base.setTimeType(((RTParamPanel)display).getReportingPage().getTimeType());
    }  // synchState
}  // class RTBaseDisplay
