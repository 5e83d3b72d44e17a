package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

//+---------------------------------------------------------------------------+
//|  Description                                                              |
//|    Contains all information about sources and destinations that are to be |
//|    loaded.                                                                |
//+---------------------------------------------------------------------------+
public class VtdLoadInformation implements Cloneable {
    private VtdAggregates m_aggregates; // the current list of aggregates
    private VtdAggregates m_newAggregates; // the edited list of aggregates

    private int           m_loadNum;      // the count for collection
    private int           m_loadInt;      // the time units for collection
    private int           m_nextLoadSeconds;  // time of the next load, in seconds
    private boolean       m_durationSpecified; // is this really a duration time?

    private String        m_username;        // the user name to connect
    private String        m_password;        // the password to connect
    private String        m_service;         // the connect string
    private String        m_serviceTNSAddress; // TNS address of the m_service
    private String        m_loaderHost;      // the host of the loader
    private boolean       m_isServiceRepository; // does this service point at a repository
    private VtdAggregateItem m_perfDataPurge; // current performance data purge setting
    private VtdAggregateItem m_newPerfDataPurge; // edited performance data purge setting

/**
 * Constructs an operation and aggregation information reference that contains
 * the information needing to be gathered.
 */
public VtdLoadInformation() {
    Vtd.TRACE("VtdLoadInformation.<init>");
    m_aggregates = new VtdAggregates();
    m_newAggregates = new VtdAggregates();
    m_loadNum = 1;
    m_loadInt = 1;
    m_username = new String("");
    m_password = new String("");
    m_service = new String("");
    m_loaderHost = new String("");
    m_durationSpecified = false;
    m_serviceTNSAddress = new String("");;
    m_isServiceRepository = false;
    // The current and edited purge settings start as separate items with equal values, so editing
    // one leaves the other alone.
    m_perfDataPurge = new VtdAggregateItem(2, 4, 6);
    m_newPerfDataPurge = new VtdAggregateItem(2, 4, 6);
}

public VtdAggregates Agg() {
    return m_aggregates;
}

public String LoaderHost() {
    return m_loaderHost;
}

public void LoaderHost(String strNew) {
    m_loaderHost = strNew;
}

public VtdAggregates NewAgg() {
    return m_newAggregates;
}

public String Password() {
    return m_password;
}

public void Password(String strNew) {
    m_password = strNew;
}

public String Service() {
    return m_service;
}

public void Service(String strNew) {
    String oldService = m_service;

    m_service = strNew;
    // a changed service invalidates the cached TNS address
    if ( m_service.compareTo(oldService) != 0 )
        m_serviceTNSAddress = "";
}

public String Username() {
    return m_username;
}

public void Username(String strNew) {
    m_username = strNew;
}

/**
 * Makes a copy of all the information about what is to be gathered and
 * returns it.
 */
public Object clone() throws CloneNotSupportedException {
    // super.clone shares the strings with the copy; the two aggregate lists and the purge items
    // get their own copies.
    VtdLoadInformation tmpLoadInformation;

    tmpLoadInformation = (VtdLoadInformation) super.clone();
    tmpLoadInformation.m_perfDataPurge = new VtdAggregateItem(2, 4, 6);
    tmpLoadInformation.m_perfDataPurge.copy(m_perfDataPurge);
    tmpLoadInformation.m_newPerfDataPurge = new VtdAggregateItem(2, 4, 6);
    tmpLoadInformation.m_newPerfDataPurge.copy(m_newPerfDataPurge);
    if ( m_aggregates != null )
        tmpLoadInformation.setAggregates( (VtdAggregates) m_aggregates.clone() );
    if ( m_newAggregates != null )
        tmpLoadInformation.setNewAggregates( (VtdAggregates) m_newAggregates.clone() );
    return (Object) tmpLoadInformation;
}

public void copyAggs(VtdAggregates sourceAggs, VtdAggregates targetAggs,
                     boolean fromOld) {
    VtdAggregateItem sourceAgg = null;
    VtdAggregateItem targetAgg = null;
    // The target list drives the loop, so the source must hold at least as many items as the
    // target, or nextElement throws; extra source items are ignored.
    Enumeration sourceAggElements = sourceAggs.getElements();
    Enumeration targetAggElements = targetAggs.getElements();

    while (targetAggElements.hasMoreElements()) {
        sourceAgg = (VtdAggregateItem) sourceAggElements.nextElement();
        targetAgg = (VtdAggregateItem) targetAggElements.nextElement();
        targetAgg.copy(sourceAgg);
    }
    // The purge setting is copied in the same direction as the aggregates, so old and new stay
    // paired.
    if (fromOld)
      m_newPerfDataPurge.copy(m_perfDataPurge);
    else
      m_perfDataPurge.copy(m_newPerfDataPurge);
}

private int getCurrentTimeSeconds()
{
	// Seconds since the epoch fit in an int only until early 2038.
	return (int) (new Date().getTime()/1000L);
}

/**
 * Returns default location to pull collected data from.
 */
 public static VxxTargetCredentials  getDefaultLocation()
 throws VtdException {

    VxxTargetCredentials reposCred = VtdConsole.getRepositoryCredentials();
    // Only a colon after the first character triggers the rewrite, so a plain alias is passed
    // through untouched.
    if (reposCred != null && reposCred.service.indexOf(":") > 0){
        // service given as host:port:sid; use the part of the built connect string after '@'
        String alternateTnsAddress=VdbUtil.buildConnectString(reposCred,"oci8:");
        // If no '@' is present, indexOf gives -1 and the whole connect string is kept.
        String tnsaddr=alternateTnsAddress.substring(alternateTnsAddress.indexOf("@")+1,alternateTnsAddress.length());
        reposCred.service=tnsaddr;
    }
    return reposCred;
 }

/**
 * Returns the count value for the interval.
 * @see oracle.sysman.vtd.VtdLoadInformation#getLoadUnits
 */
public int getLoadCount() {
    return m_loadNum;
}

/**
 * Returns the number of seconds that passes between gathering statistics.
 */
public int getLoadIntervalSeconds() {
    return getLoadIntervalSeconds(m_loadNum, m_loadInt, isDurationSpecified());
}

/**
 * Returns the number of seconds that passes between gathering statistics
 * for the given frequency.
 * @see oracle.sysman.vtd.VtdAggregates#getSecondsPerUnit
 * @param loadingCount the count value for the frequency
 * @param frequencyBasisUnit the unit for the frequency
 * @param newDurationSpecified true if the count multiplies the unit,
 *        false if it divides it
 */
public int getLoadIntervalSeconds(int loadingCount,
		                                                                 int frequencyBasisUnit,
                                      boolean newDurationSpecified) {

    double seconds;

    Vtd.TRACE((new StringBuffer("VtdLoadInformation.getLoadIntervalSeconds (")).append(loadingCount)
                                                                                   .append(",")
                                                                                   .append(frequencyBasisUnit)
                                                                                   .append(",")
                                                                                   .append(newDurationSpecified)
                                                                                   .append(")").toString());

    if ( newDurationSpecified ) {
       seconds = VtdAggregates.getSecondsPerUnit(frequencyBasisUnit) *
          loadingCount;
        // The fraction is truncated toward zero, so with getSecondsPerUnit of 60 and a count of 7
        // the result is 8, not 8.57.
        return new Double(seconds).intValue();
    } else {
        // When the count divides the unit, a count of zero divides by zero, and a count larger
        // than the unit's seconds yields 0.
        seconds = VtdAggregates.getSecondsPerUnit(frequencyBasisUnit) /
          loadingCount;
        return new Double(seconds).intValue();
      }
}

/**
 * Returns the current frequency unit.
 */
public int getLoadUnits() {
    return m_loadInt;
}

/**
 * Returns the label of the current frequency unit.
 */
public String getLoadUnitsLabel() {
	return VtdAggregates.getLabel(m_loadInt);
}

/**
 * Returns the frequency unit offset by 1010 when a duration is specified,
 * otherwise by 10.
 */
public int getLoadUnitsRaw() {
    // The offsets let one int carry both the unit and the duration flag; unit 3 gives 1013 with a
    // duration and 13 without.
    if ( m_durationSpecified )
        return m_loadInt + 1010;
    else
        return m_loadInt + 10;
}

public VtdAggregateItem getNewPerfDataPurge() {
    return m_newPerfDataPurge;
}

public int getNextLoadSeconds() {
    return m_nextLoadSeconds;
}

public VtdAggregateItem getPerfDataPurge() {
    return m_perfDataPurge;
}

private int getServerDeltaSeconds(VtdService service){
	// Get servertime
    VtdInteger serverTime= new VtdInteger(0);
    try{
    	service.getDataGatherer().GetServerTime(serverTime);
    }catch (VtdException vtde){
        Vtd.MessageBox(VtdMsgStr.formatMessage("5022"));
        return 0;
    }
    // If GetServerTime fails, the message box is shown and no delta is applied.
    return serverTime.get() - (int) (new Date().getTime()/1000L);
}

public String
getServiceTNSAddress() {
    // An address equal to the service name marks an earlier fallback, so the lookup is retried
    // instead of being treated as resolved.
    if ( m_serviceTNSAddress.length() == 0 ||
         m_serviceTNSAddress.compareTo(m_service) == 0 ) {

        try {
            m_serviceTNSAddress = VtdConsole.getTNSAddress(
                m_service,
                "oracle_sysman_database");
			// An empty or null answer falls back to the bare service so callers always get a
			// usable string.
			if ( m_serviceTNSAddress == null || m_serviceTNSAddress.length() == 0 )
				m_serviceTNSAddress = m_service;  
        } catch (VtdException vtde) {
            Vtd.TRACE("VtdLoadInformation.getServiceTNSAddress: error getting TNS address from OMS; using " + m_service);
            Vtd.TRACE("  * " + vtde.toString());
            m_serviceTNSAddress = m_service;
        }

        if ( m_serviceTNSAddress == null ) {
            m_serviceTNSAddress = m_service;
        }
    } 

    return m_serviceTNSAddress;
}

public void initialize(VtdService service) throws VtdException {
    // The default location must be set before the server delta is read, since the service
    // credentials come from it.
    setLocationToDefault();
    copyAggs(Agg(), NewAgg(), true);
    int servertimedelta =getServerDeltaSeconds(service);
    int intervalsec=getLoadIntervalSeconds(m_loadNum, m_loadInt, m_durationSpecified);
    // The next load time is shifted by the server delta so it is expressed in the server's clock.
    setNextLoadSeconds(getCurrentTimeSeconds() + intervalsec + servertimedelta);
    
}

public boolean isDurationSpecified() {
    return m_durationSpecified;
}

public boolean isServiceRepository() {
    return m_isServiceRepository;
}

public void setAggregates(VtdAggregates aggsNew) {
    m_aggregates = aggsNew;
}

public void setDurationSpecified(boolean newValue) {
    m_durationSpecified = newValue;
}

public void setLoadCount(int count) {
    m_loadNum = count;
	// The computed interval is discarded; the call only traces the new frequency.
	getLoadIntervalSeconds();	

}

public void setLoadUnits(int frequencyUnit) {
    m_loadInt = frequencyUnit;
	getLoadIntervalSeconds();	
}

public void setLoadUnitsRaw(int val) {
    Vtd.TRACE((new StringBuffer("VtdLoadInformation.setLoadUnitsRaw(")).append(val)
                                                                               .append(")").toString());

    // values above 1000 carry the duration flag
    if ( val > 1000 ) {
        m_loadInt = val - 1010;
        m_durationSpecified = true;
    } else {
        m_loadInt = val - 10;
        m_durationSpecified = false;
    }
}

public void setLocationToDefault()
throws VtdException {

    VxxTargetCredentials tmpCred;
    tmpCred = getDefaultLocation();
    if ( tmpCred == null )
        return;
    Username(tmpCred.username);
    Password(tmpCred.password);
    Service(tmpCred.service);
    // Setting the address to the service name makes getServiceTNSAddress resolve it on first use.
    setServiceTNSAddress(tmpCred.service);
    setServiceIsRepository(true);

}

public void setNewAggregates(VtdAggregates aggsNew) {
    m_newAggregates = aggsNew;
}

public void setNextLoadSeconds(int seconds) {
    m_nextLoadSeconds = seconds;
}

public void setServiceIsRepository(boolean newValue) {
    m_isServiceRepository = newValue;
}

public void setServiceTNSAddress(String newValue) {
    m_serviceTNSAddress = newValue;
}
}
