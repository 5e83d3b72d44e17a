package oracle.sysman.vdb;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Client-side wrapper over a CORBA session that caches values which do not change for the life of
 * the connection, so repeated getters avoid remote calls. A null session means demo mode, where
 * several checks return fixed answers instead of failing.
 */
public class VdbIDLSession implements VdbCORBASessionOperations {
   
	private VdbCORBASession m_CORBASess    = null;
	
	private boolean m_bSqlLoggingOn        = false;
	/**
	 * Boolean rather than boolean so that null can mean "not asked yet".
	 */
	private Boolean m_bSysPrivs            = null;
	private Boolean m_bConnectMade         = null;
	/**
	 * The value -1 marks an int cache as not yet loaded; this also applies to the session ID, the
	 * batch size and the Java option.
	 */
	private int  m_userHasSYSDBAPrivilege  = -1;
	private int  m_userHasAdditionalDbappsPrivs = -1;
	private int  m_sessionID               = -1;
	private int  m_nQueryBatchSize         = -1;
	private String m_dbProductName         = null;
	private String m_dbProductVersion      = null;
	private String	m_sBanner		       = null;
	private String	m_sUsername	           = null;
	private String	m_sPassword	           = null;
	private String	m_sService	           = null;
	private String	m_sRole			       = null;
	private String	m_sConnectString       = null;
	private String	m_sConnectDesc         = null;
	private String	m_sTNSDesc	           = null;
	private String  m_sNLSDateFormat       = null;
	private String  m_sNLSTimestampFormat  = null;
	private Hashtable m_htOptions          = null;
	private short[] m_OptionSupported      = null;
	private int javaOptionSupported        = -1;
	private VdbSPFileInfo _spfileInfo      = null;
  
    
	/**
	*  Constructor 
	*/  
	public VdbIDLSession() {
	}
    
	/**
	*  Constructor: takes a VdbCORBASession object
	*/ 
	public VdbIDLSession(VdbCORBASession sess) {
		m_CORBASess = sess;
	}

	/**
	* Cancel any active query
	*/
  	public void cancel()	
		throws VdbSQLException, VdbLostConnectionException{
		m_CORBASess.cancel();
	}
  
	/**
	* Does the user have DBA privileges?
	* Call VdbCORBASession.checkSysPrivs
	*/           
	public boolean checkSysPrivs()
		throws VdbSQLException, VdbLostConnectionException {
		// Asks the server once; later calls reuse the cached answer until this object is
		// discarded.
		if (m_bSysPrivs == null) {
			m_bSysPrivs = new Boolean(m_CORBASess.checkSysPrivs());
		} 
		return m_bSysPrivs.booleanValue();
	}      
   
	/**
	* Clear SQL log 
	*/         
	public void clearSQLLog() {
		// Nothing is forwarded unless logging was switched on through setSQLLoggingOn.
		if (m_bSqlLoggingOn) {
			m_CORBASess.clearSQLLog();
		}
	}

	/**
	* Close the session
  	*/
	public void close() throws VdbSQLException, VdbLostConnectionException{
		m_CORBASess.close();
	}

	/**
	* Compare required Database compatible version
	* Call VdbCORBASession.getDatabaseCompatibleVersion as needed
	*/
	public int compareDatabaseCompatibleVersionTo(String minVers) 
		throws VdbSQLException, VdbLostConnectionException {
		// positive result allows demo mode
		int nOk=1;
		
		// With no session, the method keeps the result at 1, so version gates pass in demo mode.
		if (m_CORBASess != null) {			
			nOk = compareVersion(getDatabaseCompatibleVersion(), minVers);
		}
		return nOk;
	}

	/**
	* Compare required Database product version
	* Call VdbCORBASession.getDatabaseProductVersion as needed
	*/                
	public int compareDatabaseProductVersionTo(String prodVers)
		throws VdbSQLException, VdbLostConnectionException {
		// positive result allows demo mode
		int nOk = 1;
		
		if (m_CORBASess != null) {
			nOk = compareVersion(getDatabaseProductVersion(), prodVers);
		}
		return nOk;
	}

	/**
	* Compares two version strings
	*
	* @param sVers1 First version
	* @param sVers2 Second version
	*
	* @return nOk Returns -1 if sVers1 is lower, 0 if they
	* are equal, 1 if sVers2 is lower
	*/
	public static int compareVersion(String sVers1, String sVers2)
	{
		StringTokenizer stVers1, stVers2;

		int nOk = 0; 
		String sDelims = ".";

		// Only "." separates the parts, and each part must be a plain integer or parseInt throws
		// NumberFormatException. A null argument throws NullPointerException.
		stVers1 = new StringTokenizer(sVers1.trim(), sDelims);
		stVers2 = new StringTokenizer(sVers2.trim(), sDelims);

		// If a token is lower at any level, exit 
		while (stVers1.hasMoreTokens() && stVers2.hasMoreTokens()) {
			int nVers1, nVers2;
	     	 
			nVers1 = Integer.parseInt(stVers1.nextToken()); 
			nVers2 = Integer.parseInt(stVers2.nextToken());

			if (nVers1 < nVers2) {
				nOk = -1;
				break;
			}else if (nVers1 > nVers2) {
				nOk = 1;
				break;
			}
		}

		return nOk;
	}
   
	/**
	* Execute query in batch (2d string array) 
	*/            
	public String[][] executeBatchQuery(String sQuery, int nBatchSize)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeBatchQuery(sQuery, nBatchSize);
	}
 
	/**
	* Execute query in batch (VdbStringResultSetEx)  
	*/ 
	public VdbStringResultSetEx executeBatchQueryEx(String sQuery, int nBatchSize)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeBatchQueryEx(sQuery, nBatchSize);
	}

	/**
	* Execute query in batch with binds (2d string array) 
	*/ 
	public String[][] executeBatchQueryWithBinds(String sQuery, String[] sBinds, int nBatchSize)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeBatchQueryWithBinds(sQuery, sBinds, nBatchSize);
	}
   
	/**
	* Execute query in batch with binds (VdbStringResultSetEx) 
	*/ 
	public VdbStringResultSetEx executeBatchQueryWithBindsEx(String sQuery, String[] sBinds, int nBatchSize)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeBatchQueryWithBindsEx(sQuery, sBinds, nBatchSize);
	}    
   
	/**
	* Execute cached query 
	*/                 
	public VdbCachedResultSet executeCachedQuery(String sSelect)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeCachedQuery(sSelect);
	}

	/**
	* Execute cached query with date formating
	*/             
	public VdbCachedResultSet executeCachedQueryDF(String sSelect, boolean bUseUserFormat, int i)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeCachedQueryDF(sSelect, bUseUserFormat, i);
	}
   
	/**
	* Execute cached query with date formating, also retrieving column metadata
	*/       
	public VdbCachedResultSet executeCachedQueryDFGetMetaData(String sSelect, boolean bUseUserFormat)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeCachedQueryDFGetMetaData(sSelect, bUseUserFormat);
	}
   
	/**
     * Execute cached query with date formating
     */             
	public VdbCachedResultSet executeCachedQueryTZL(String select, int i1, int i2, String sTZL)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeCachedQueryTZL(select, i1, i2, sTZL);
	}

	/**
	 * Execute cached query with binds
	 */
	public VdbCachedResultSet executeCachedQueryWithBinds(String sSelect, String[] sBinds)   
	    throws VdbSQLException, VdbLostConnectionException{
	    return m_CORBASess.executeCachedQueryWithBinds(sSelect, sBinds);
	}
   
	/**
	 * Execute cached query with binds and extended form of date formatting
	 */
	public VdbCachedResultSet executeCachedQueryWithBindsTZL(String sSelect, String[] sBinds, int i1, int i2, String sTZL)   
	    throws VdbSQLException, VdbLostConnectionException{
	    return m_CORBASess.executeCachedQueryWithBindsTZL(sSelect, sBinds, i1, i2, sTZL);
	}   
  
	/**
	 * Execute cancellable DML
	 */   
	public int executeCancellableDML(String sDML)
		throws VdbSQLException, VdbLostConnectionException{      
		return m_CORBASess.executeCancellableDML(sDML);
	}
   
	/**
     * Execute DDL
     */
	public void executeDDL(String sDML)
		throws VdbSQLException, VdbLostConnectionException{
		m_CORBASess.executeDDL(sDML);
	}      

	/**
	 * Execute DML
	 */   
	public int executeDML(String sDML)
		throws VdbSQLException, VdbLostConnectionException{        
        	return m_CORBASess.executeDML(sDML);
	}
  
	/**
	 * Execute DML with binds
	 */    
	public int executeDMLWithBinds(String sSQL, String[] sBinds)
		throws VdbSQLException, VdbLostConnectionException{        
		return m_CORBASess.executeDMLWithBinds(sSQL, sBinds);
	}
   
	/**
	* Execute query (2d string array) 
	*/       
	public String[][] executeQuery(String sQuery)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeQuery(sQuery);
	}
   
	/**
	* Execute query (VdbStringResultSetEx) 
	*/    
	public VdbStringResultSetEx executeQueryEx(String sQuery)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeQueryEx(sQuery);
	}

	/**
	* Execute query with binds (2d string array) 
	*/             
	public String[][] executeQueryWithBinds(String sQuery, String[] sBinds)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeQueryWithBinds(sQuery, sBinds);
	}
   
	/**
	* Execute query with binds (VdbStringResultSetEx) 
	*/    
	public VdbStringResultSetEx executeQueryWithBindsEx(String sQuery, String[] sBinds)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeQueryWithBindsEx(sQuery, sBinds);
	}

	/**
	* Execute singleton integer query 
	*/    
	public int executeSingletonIntQuery(String sQuery)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeSingletonIntQuery(sQuery);
	}
   
	/**
	* Execute singleton integer query with binds 
	*/
	public int executeSingletonIntQueryWithBinds(String sQuery, String[] sBinds)
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.executeSingletonIntQueryWithBinds(sQuery, sBinds);
	}

	/**
	* Return archive details
	*/      
	public String[] getArchiveDetails()
		throws VdbSQLException{
		return m_CORBASess.getArchiveDetails();
	}
   
	/**
	* Return auto commit setting
	*/    
	public boolean getAutoCommit()
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.getAutoCommit();
	}
   
	/**
	* Return CORBA session
	*/    
	public VdbCORBASession getCORBASession(){
		return m_CORBASess;
	}
   
	/**
	* Return connect descriptor
	*/    
	public String getConnectDescriptor(){
		// Cached after the first non-null answer; a null reply is fetched again on the next call.
		if (m_sConnectDesc == null) {
			m_sConnectDesc = m_CORBASess.getConnectDescriptor();
		}
		return m_sConnectDesc;
	} 
   
	/**
	* Return connect string 
	*/    
	public String getConnectString()
		throws VdbSQLException, VdbLostConnectionException{
		if (m_sConnectString == null) {
			m_sConnectString = m_CORBASess.getConnectString();
		}
		return m_sConnectString;
	}

	/**
	* Return credentials 
	*/
	public VxxTargetCredentials getCredentials(){
		return m_CORBASess.getCredentials();
	}
  
	/**
	* Return database banner text 
	*/
	public String getDatabaseBannerText()
		throws VdbSQLException, VdbLostConnectionException{
		if (m_sBanner == null) {
			m_sBanner = m_CORBASess.getDatabaseBannerText();
		} 
		return m_sBanner;
	}
   
	/**
	* Return database compatible version 
	*/    
	public String getDatabaseCompatibleVersion()
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.getDatabaseCompatibleVersion();
	}
   
	/**
	* Return database product name 
	*/    
	public String getDatabaseProductName()
		throws VdbSQLException, VdbLostConnectionException{
		if (m_dbProductName == null) {
			 m_dbProductName = m_CORBASess.getDatabaseProductName();
		}
		return m_dbProductName;
	}
   
	/**
	* Return whether a database product option is present (cached per upper-cased name)
	*/
	public boolean getDatabaseProductOption(String dbpInfo) 
		throws VdbSQLException, VdbLostConnectionException{
		boolean bOk = false;

		// Demo mode reports every option as present.
		if (m_CORBASess == null) { // trick for booting EM in demo
		   bOk = true;
		}else {
			if (m_htOptions == null) {
				m_htOptions = new Hashtable();
			}

			// The key is upper-cased, so "Partitioning" and "PARTITIONING" share one cache entry.
			// The remote call itself still receives the caller's spelling.
			Boolean nDBpInfo = (Boolean)m_htOptions.get(dbpInfo.toUpperCase());

			if (nDBpInfo == null) {
				boolean loc = m_CORBASess.getDatabaseProductOption(dbpInfo); 
				nDBpInfo = new Boolean(loc); 
				m_htOptions.put(dbpInfo.toUpperCase(), nDBpInfo); 
			}
			bOk = nDBpInfo.booleanValue();
		}
		
		return bOk;
	}

	/**
	* Return database product version
	*/    
	public String getDatabaseProductVersion()
		throws VdbSQLException, VdbLostConnectionException{
		// Returns null in demo mode. compareDatabaseProductVersionTo guards against that by not
		// calling compareVersion without a session.
		if ((m_dbProductVersion == null) && (m_CORBASess != null)) {
			m_dbProductVersion = m_CORBASess.getDatabaseProductVersion();
		} 
		return m_dbProductVersion;
	}
   
	/**
	* Return database state
	*/    
	public int getDatabaseState(){
		return m_CORBASess.getDatabaseState();
	}

	/**
	* Return login mode
	*/    
	public int getLoginMode(){
		return m_CORBASess.getLoginMode();
	}
  
	/**
	* Return NLS date format
	*/    
	public String getNLSDateFormat(){
		if (m_sNLSDateFormat == null) {
			m_sNLSDateFormat = m_CORBASess.getNLSDateFormat();
		}
		return m_sNLSDateFormat;
	}
   
	/**
	* Return NLS Time Stamp format
	*/  
	public String getNLSTimestampFormat(){
		if (m_sNLSTimestampFormat == null) {
			m_sNLSTimestampFormat = m_CORBASess.getNLSTimestampFormat();
		}
		return m_sNLSTimestampFormat;
	}
   
	 /**
	* Return password
	*/  
    	public String getPassword(){
		if (m_sPassword == null) {
			m_sPassword = m_CORBASess.getPassword();
		}
		return m_sPassword;
	}
   
	/**
	* Return query batch size
	*/  
	public int getQueryBatchSize(){
		// A server value of -1 would never be cached, so the server would be asked again on every
		// call.
		if (m_nQueryBatchSize == -1) {
			m_nQueryBatchSize = m_CORBASess.getQueryBatchSize();
		}
		return m_nQueryBatchSize;
	}
   
	/**
	* Return role
	*/  
	public String getRole(){
		if(m_sRole == null) {
			m_sRole = m_CORBASess.getRole();
		} 
		return m_sRole;
	}
   
	/**
	* Return SPFileInfo
    */
	public VdbSPFileInfo getSPFileInfo()
		throws VdbSQLException, VdbLostConnectionException{
		if(_spfileInfo == null){
			_spfileInfo = m_CORBASess.getSPFileInfo();
		}
	    return _spfileInfo;
	}
   
	/**
	* Return SQL log (when logging is turned on)
	*/  
	public String[] getSQLLog(boolean stripTags) {
		// When logging is off, the result is a one-element array holding an empty string, never
		// null.
		String[] sQueryLog = new String[1];
		sQueryLog[0] = "";

		if (m_bSqlLoggingOn) {
			sQueryLog = m_CORBASess.getSQLLog(stripTags);
		}
		return sQueryLog;
	}
   
	/**
	* Return service name
	*/  
	public String getService() {
		if (m_sService == null) {
			m_sService = m_CORBASess.getService();
		}
		return m_sService;
	}  

	/**
	* Return session ID
	*/  
	public int getSessionId(){
		if (m_sessionID == -1) {
			m_sessionID = m_CORBASess.getSessionId();
		}
		return m_sessionID;
	}
   
	/**
	* Return supported options 
	*/  
	public short[] getSupportedOptions(boolean refresh) 
		throws VdbSQLException, VdbLostConnectionException{
		// The first result is kept for good, so refresh has an effect only on the very first call;
		// isItemInstalled and isOptionSupported overwrite this cache themselves.
		if (m_OptionSupported == null) {
			m_OptionSupported = m_CORBASess.getSupportedOptions(refresh);
		}
		return m_OptionSupported;
	}
   
	/**
	* Return TNS descriptor
	*/  
	public String getTnsDescriptor(String sName){
		return m_CORBASess.getTnsDescriptor(  sName);
	}

	/**
	* Return user name
	*/  
	public String getUsername(){
		if (m_sUsername == null) {
			m_sUsername = m_CORBASess.getUsername();
		}
		return m_sUsername;
	}

	/**
	* Does the user have additional DB Apps Privileges?
	*/
	public boolean hasAdditionalDbappsPrivs() {
		if (m_CORBASess == null) { // trick for booting EM in demo
			return false;
		}
		return m_CORBASess.hasAdditionalDbappsPrivs();
	}

	/**
	* Does the user have CM privileges? 
	*/
	public boolean hasCMPrivs() 
		throws VdbSQLException, VdbLostConnectionException {
		if (m_CORBASess == null) { // trick for booting EM in demo
			return false;
		}
		return m_CORBASess.hasCMPrivs();
	}
			  
	/**
	* Check Enterprise Edition
	*/          
	public boolean isEnterpriseEdition()
		throws VdbSQLException, VdbLostConnectionException{
		return m_CORBASess.isEnterpriseEdition();
	}
         


	/**
	* Check filemap 
	*/
	public boolean isFilemapSupported()	
		throws VdbSQLException, VdbLostConnectionException {
		return m_CORBASess.isFilemapSupported();
	}


	/**
	* Check installed item 
	*/  
	public boolean isItemInstalled(short sItem) 
	throws VdbSQLException, VdbLostConnectionException{
		boolean bversion = false;

		if (m_CORBASess == null) { // trick for booting EM in demo
			return bversion;
		}
		// Always refreshes from the server, replacing the cached option array. sItem must be a
		// valid index or the array access throws.
		m_OptionSupported = m_CORBASess.getSupportedOptions(true);  
		if (m_OptionSupported[sItem] == 1) {
			bversion = true;
		} else {
			bversion = false;
		}
		return bversion;
	}                
	/**
	* Check Java options support
	*/  
	public boolean isJavaOptionSupported() 
		throws VdbSQLException, VdbLostConnectionException{
		if (javaOptionSupported == -1 ) {
			javaOptionSupported = m_CORBASess.isJavaOptionSupported() ? 1 : 0;
		} 
		return javaOptionSupported==1;
	}
  
	/**
	* Check option support 
	*/    
	public boolean isOptionSupported(short sItem) 
		throws VdbSQLException, VdbLostConnectionException{
		boolean bOk = false;

		if (m_CORBASess == null) { // trick for booting EM in demo
			bOk = true;
		} else {
			// before 8.0 only item 3 may be supported
			if(compareDatabaseProductVersionTo("8.0")< 0
		   	&& sItem != 3){
		   		return false;
			}
      
			// Fetches without a forced refresh and replaces the cached array. sItem must be in
			// range for that array.
			m_OptionSupported = m_CORBASess.getSupportedOptions(false);
			if (m_OptionSupported[sItem] == 1) {
				bOk = true;
			} else {
				bOk = false;
			} 
      }
      
		return bOk;
	}

	/**
	* Is this a real connection? 
	*/ 
	public boolean isRealConnection(){
		return m_CORBASess.isRealConnection();
	}
  
	/**
	* Reset cache
	*/     
	public void resetCache(){
		// Drops only the SP file cache here; the other cached strings and flags stay as they were.
		_spfileInfo = null;
		m_CORBASess.resetCacheForDynamicParameters();
	}
        
	/**
	* Reset cache for dynamic parameters
	*/  
	public void resetCacheForDynamicParameters(){
		m_CORBASess.resetCacheForDynamicParameters();
	}
         
	/**
	* Set auto commit
	*/  
	public void setAutoCommit(boolean autoCommit) 
		throws VdbSQLException, VdbLostConnectionException{
		m_CORBASess.setAutoCommit(autoCommit);
	}
   
	/**
	* Set OEM user name
	*/      
	public void setOemUserName(String sOemUserName){
		m_CORBASess.setOemUserName(sOemUserName);
	}

	/**
	* Set query batch size
	*/      
	public void setQueryBatchSize(int batch)
		throws VdbSQLException, VdbLostConnectionException{
		// The cache is marked unloaded first, so if the remote call throws, the next getter asks
		// the server instead of returning a stale size.
		m_nQueryBatchSize = -1;
		m_CORBASess.setQueryBatchSize(batch);
		m_nQueryBatchSize = batch;
	}
  
	/**
	* Turn SQL logging on
	*/  
	public void setSQLLoggingOn(short sqlLoggingOption) 
	{
		// The local flag is set before the remote call, so getSQLLog and clearSQLLog start
		// forwarding even if that call fails.
		m_bSqlLoggingOn = true;
		m_CORBASess.setSQLLoggingOn(sqlLoggingOption);
	}
   
	/**
	* Turn SQL tagging on
	*/  
	public boolean setSQLTaggingOn(boolean isTagging)
	{
		return m_CORBASess.setSQLTaggingOn(  isTagging);
	}

  
	/**
	* Set service 
	*/      
	public void setService(String sService) {
		// Sets the local cache only; the remote session keeps its own service value.
		m_sService = sService;
	}
  
	/**
	* Set supported option
	*/      
	public void setSupportedOption(short sItem, short sOption) {
		m_CORBASess.setSupportedOption(sItem,sOption);
	}

	/**
	* Does the user have DBA privilege?
	*/  
	public int userHasSYSDBAPrivilege() {
		// Demo mode reports 0 and caches nothing, so a session added later is still asked.
		if(m_CORBASess == null){
			return 0;
		}else if (m_userHasSYSDBAPrivilege == -1){
			m_userHasSYSDBAPrivilege = m_CORBASess.userHasSYSDBAPrivilege();
		}
		return m_userHasSYSDBAPrivilege;
	} 

}
