/*
 * Carries the inputs for a diagnostic event dialog (client, image loader, chart frame, target,
 * data source, metric, cartridge ID, thresholds and label) and holds what comes back: new
 * thresholds, the operator and a return status. Session key and user name are fetched through
 * getEMClient, which refuses when the client is logged out, and the event server is looked up
 * again on each call. Operator and default thresholds have no constructor argument and stay null
 * until their setters run.
 */
package oracle.sysman.vtce;

import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;

public class VtceDiagEventContext 
{
    private oracle.sysman.emSDK.client.omsClient.EMClient m_emClient;
    private oracle.sysman.emSDK.client.appContainer.ImageLoader m_imageLoader;
    private oracle.ewt.lwAWT.BufferedFrame m_frameChart;
    
    private String            m_strTargetName;
    private String            m_strTargetType;
    private String            m_strDataSourceName;
    private String            m_strMetricID;
    private String            m_strCartridgeID;
    private String            m_strWarningThreshold;
    private String            m_strAlertThreshold;
    private String            m_strOperator;
    private String            m_strMetricLabel;
    private String            m_strWarningThresholdDefault;
    private String            m_strAlertThresholdDefault;
    /**
     * Starts unknown so a caller can tell whether the event ever reported a result; referring to
     * the static constant declared below is legal because static fields are initialized before
     * instances exist.
     */
    private int               m_nReturnStatus = STATUS_UNKNOWN;

	// Indicate whether the threshold was updated or a new event was created.
    public static final int STATUS_UNKNOWN          = -1;
	public static final int STATUS_NOUPDATE 			= 0;
	public static final int STATUS_THRESHOLD_UPDATE 	= 1;
	public static final int STATUS_EVENT_UPDATE 		= 2;
	public static final int STATUS_EVENT_CREATE 		= 3;			

    /**
     * Stores each argument as given, with no checks; operator and both default thresholds are left
     * null.
     */
    public VtceDiagEventContext(oracle.sysman.emSDK.client.omsClient.EMClient emClient, 
        oracle.sysman.emSDK.client.appContainer.ImageLoader imageLoader,
        oracle.ewt.lwAWT.BufferedFrame frameChart,
        String targetName,
        String targetType,
        String dataSourceName,
        String metricID,
        String cartridgeID,
        String warningThreshold,
        String alertThreshold,
        String metricLabel)
    {
        m_emClient = emClient;
        m_imageLoader = imageLoader;
        m_frameChart = frameChart;
        m_strTargetName =  targetName;
        m_strTargetType = targetType;
        m_strDataSourceName = dataSourceName;
        m_strMetricID = metricID;
        m_strCartridgeID = cartridgeID;
        m_strWarningThreshold = warningThreshold;
        m_strAlertThreshold = alertThreshold;
        m_strMetricLabel = metricLabel;
    }
    
    public String getAlertThreshold()
    {
        return m_strAlertThreshold;
    }
    
    public String getAlertThresholdDefault()
    {
        return m_strAlertThresholdDefault;
    }
    
    public String getCartridgeID()
    {
        return m_strCartridgeID;
    }
    
    public oracle.ewt.lwAWT.BufferedFrame getChartFrame()
    {
        return m_frameChart;
    }
    
    public String getDataSourceName()
    {
        return m_strDataSourceName;
    }
    
    public oracle.sysman.emSDK.client.omsClient.EMClient getEMClient() 
    throws java.lang.RuntimeException, oracle.sysman.emSDK.client.omsClient.InitException
    {
        // Checked on every call, so a session that logs out later makes this and every getter
        // built on it throw a RuntimeException with message 2054 from the EmSDK bundle.
        if (!m_emClient.isLoggedIn())
        {
            oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("EmSDK");
            String msg = msgBundle.getMessage("2054", false);
            throw new java.lang.RuntimeException(msg);
        }
        return m_emClient;
    }
    
    public oracle.sysman.emSDK.client.appContainer.ImageLoader getImageLoader()
    {
        return m_imageLoader;
    }
    
    public String getMetricID()
    {
        return m_strMetricID;
    }
    
    public String getMetricLabel()
    {
        return m_strMetricLabel;
    }
    
    public String getOperator()
    {
        return m_strOperator;
    }
    
    public int getReturnStatus()
    {
        return m_nReturnStatus;
    }
    
    /**
     * Goes through getEMClient, so it throws the same RuntimeException when logged out; both
     * VtceDiagEvent constructors call it while building their superclass arguments.
     */
    public VxxOEMKey getSessionKey() throws oracle.sysman.emSDK.client.omsClient.InitException
    {
        return getEMClient().getSessionKey();
    }
    
    public String getSessionUsername() throws oracle.sysman.emSDK.client.omsClient.InitException
    {
        return getEMClient().getSessionUsername();
    }
    
    public String getTargetName()
    {
        return m_strTargetName;
    }
    
    public String getTargetType()
    {
        return m_strTargetType;
    }
    
    /**
     * Asks the backend event manager, cast to VdiManager, for the "EVENT" object server; a CORBA
     * SystemException is reported through Client and null is returned instead.
     */
    public VdiMasServer getVboEventServer()
    {
    	VdiMasServer eventServer = null;
    	try
    	{
			eventServer = ((VdiManager)oracle.sysman.emSDK.client.omsClient.EMClient.getBackendEventManager()).getMasObjectServer("EVENT");
		}
    	catch (org.omg.CORBA.SystemException sysex)
    	{
			oracle.sysman.emSDK.client.omsClient.Client.corbaExceptionEncountered (sysex);			
		}
        return eventServer;
    }
    
    public String getWarningThreshold()
    {
        return m_strWarningThreshold;
    }
    
    public String getWarningThresholdDefault()
    {
        return m_strWarningThresholdDefault;
    }
	
    /**
     * VtceDiagEvent.updateDiagContext overwrites the alert and warning thresholds and the operator
     * through these setters.
     */
    public void setAlertThreshold(String alertThreshold)
    {
        m_strAlertThreshold = alertThreshold;
    }
    
    public void setAlertThresholdDefault(String alertThresholdDefault)
    {
        m_strAlertThresholdDefault = alertThresholdDefault;
    }
    
    public void setOperator(String operator)
    {
        m_strOperator = operator;
    }
    
    /**
     * Expected to be one of the STATUS_ constants above; the value is not checked.
     */
    public void setReturnStatus(int returnStatus)
    {
        m_nReturnStatus = returnStatus;
    }
    public void setWarningThreshold(String warningThreshold)
    {
        m_strWarningThreshold = warningThreshold;
    }
    
    public void setWarningThresholdDefault(String warningThresholdDefault)
    {
        m_strWarningThresholdDefault = warningThresholdDefault;
    }
}
