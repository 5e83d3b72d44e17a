package oracle.sysman.vtd;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.gss.util.NLSLocale;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;

/**
 * This class encapsulates the data needed for the connection between the console
 * and the data gatherer.  The repository is used, if available, for persistence of
 * the data; the registry is a fallback mechanism for non-repository scenarios.
 */
public class VtdDGConnectInfo
{
	private int m_clientId;
	private int m_portno;
	private String m_clientHostname;
	private String m_DGPassword;
	private int m_sentCredentialCount;
	private Vector m_sentCredentials;
	private String m_serverLang;  // NLS_LANG information
	private String m_serverCharEncoding;  // converted from Oracle to Java
	private String m_DGVersion;
	private boolean m_bypassHandshake;
	private int m_stateFileVersion = 8050;
	private String m_serverCharEncodingRaw;
	private Vector m_serviceCredentials;
	private String m_DGHost;  // may be name or IP
	private int m_DGPort;
	private VtdService m_service;
	private String m_userData;
	private String m_discoveredNode;
	private boolean m_directConnect;
	private int m_targetID = 0;
	private int m_principalID = 0;
	private Timestamp m_timeStampLastModified;
	private String m_strLastModifiedUser;
	private Boolean m_collectionActive;
	private boolean m_bHostWasInRepository = true;

	protected VtdDGConnectInfo()
	{
		initialize();
	}
	
	/**
	 * Constructor
	 * @param service	VtdService instance encapsulating the service
	 */
	protected VtdDGConnectInfo(VtdService service)
	{
		this();
		m_service = service;
	}

	/**
	 * @return true if we should bypass the broker-based handshake, false, otherwise
	 */
	public boolean bypassHandshake()
	{
		return m_bypassHandshake;
	}
	
	/**
	 * This function takes a characterset in Oracle format (e.g., WIN1252) and converts it
	 * to a form recognized by Java (e.g. Cp1252).  If no conversion is known, the last
	 * dot-separated piece is used when it is itself a known Java charset; otherwise null
	 * is returned.
	 * @param oraEncoding Encoding suitable for use with Oracle, e.g., WIN1252
	 * @return a char encoding suitable for use with java functions
	 */
	protected static String convertCharacterEncoding(String oraEncoding)
	{
		String sResult = null;

		// A null encoding or the bare "_LTR." value falls back to ISO-8859-1 as "8859_1". The
		// stack trace marks where a missing encoding came from.
		if( oraEncoding == null || oraEncoding.compareTo("_LTR.") == 0)
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("VtdDGConnectInfo.convertCharacterEncoding: USING DEFAULT");
			(new Exception()).printStackTrace();
			return "8859_1";
		}
		
		NLSLocale nls = NLSLocale.getInstance();
		
		// Only the part after the last dot is converted. For example,
		// "AMERICAN_AMERICA.WE8ISO8859P1" gives "WE8ISO8859P1". A value without dots is used
		// whole.
		String piece = oraEncoding;
		StringTokenizer tokens = new StringTokenizer(oraEncoding, ".");
				
		while(tokens.hasMoreTokens())
		{
			piece = tokens.nextToken();
		}
	
		
		// Try to use the built in conversion method
		sResult = nls.getJavaCharset(piece);
		// If the NLS mapping knows nothing, the piece is accepted only when it exactly matches one
		// of the known Java charset names (case-sensitive). Otherwise the result is null.
		if( sResult == null )
		{
			// Lookup failed, try the easy thing:
			// see if the range of charsets possible includes the charset piece
			
			Enumeration possibleEncodings = nls.enumJavaCharsets();
			while(possibleEncodings.hasMoreElements())
			{
				if (((String)possibleEncodings.nextElement()).compareTo(piece) == 0)
				{
					sResult = piece;
					break;
				}
			}
		}

		return sResult;
	}

	/**
	 * @return true if the host name of the data gatherer was found in the repository
	 */
	public boolean dgHostWasInRepository()
	{
		// m_DGHost null means no lookup has run yet. The flag is only meaningful after
		// lookupDGHost has set the host.
		if (m_DGHost == null)
		    lookupDGHost();
		
	    return m_bHostWasInRepository;
	}
		
	/**
	 * @return the name of the host of the client
	 */
	public String getClientHostname()
	{
		return m_clientHostname;
	}
	
	/**
	 * @return the client id the data gatherer has assigned to talk to the console
	 */
	public int getClientId()
	{
		return m_clientId;
	}
	
	/**
	 * @return the <tt>Date</tt> when the collection was last modified
	 */
	public Date getCollectionModifiedDate()
	{
		return (m_timeStampLastModified);
	}
	
	/**
	 * @return the <tt>User</tt> who last modified the collection for the service
	 */
	public String getCollectionModifiedUser()
	{
		return (m_strLastModifiedUser);
	}
	
	/**
	 * @return the Vector of credentials for the service
	 */
	public Vector getCredentials()
	{
		return m_serviceCredentials;
	}
	
	/**
	 * @return the name of the host running the data gatherer; may be the IP or
	 * a proxy for the remote functionality based on this host
	 */
	public String getDGHost()
	{
		if (m_DGHost == null)
			lookupDGHost();
		
		return m_DGHost;
	}
	
	/**
	 * @param serviceTypeID type id of the service
	 * @param serviceLabel label of the service
	 * @return the registry key formatted from the service type id and label
	 */
	private String getDGLocKey(String serviceTypeID, String serviceLabel)
	{
		// The registry key has the form "DGLOC/<type>/<label>". The save and lookup paths must
		// build it the same way.
		return( "DGLOC/" + serviceTypeID + "/" + serviceLabel );
	}
	
	/**
	 * @return the DGPassword
	 */
    protected String getDGPassword()
    {
        return m_DGPassword;
    }
	
	/**
	 * @return the port on which the data gatherer is listening
	 */
	public int getDGPort()
	{
		return m_DGPort;
	}
	
	/**
	 * @return the name of the node on which the target lives
	 */
	public String getDiscoveredNode()
	{
		return m_discoveredNode;
	}
	
	/**
	 * Entry point to get the target and principal IDs required for a DG_LOCATION entry
	 * @param sTypeID	Type id of the service
	 */
	private void getIdsForSave(String sTypeID)
	{
		getIdsForSave(sTypeID, false);
	}
	
	private void getIdsForSave(String sTypeID, boolean bForce)
	{
		// The ids are queried only while one of them is still 0, unless forced. A non-zero value
		// is treated as final, so later changes to the label or user are not seen.
		if (m_targetID == 0 || m_principalID == 0 || bForce) {
			VdbStatement stmt = null;
			VdbResultSet rset;
			
			try {
				Integer newTargetID = getTargetID(VtdRepositorySession.getStaticAutoSession(),
						m_service.getLabel(),
						sTypeID);
				// A failed target lookup leaves the previous m_targetID untouched instead of
				// resetting it to 0.
				if (newTargetID != null)
					m_targetID = newTargetID.intValue();
				String stmtString = "/* OracleOEM */ select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE where "
					+ "lower(PRINCIPAL_NAME) = ?";
				stmt = VtdRepositorySession.getStaticAutoSession().createStatement(stmtString);
				stmt.clearParameters();
				// The principal is matched in lower case on both sides, so the OMS username is
				// compared case-insensitively.
				stmt.bindParameter(VtdConsole.getOMSUsername().toLowerCase());
				rset = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
				
				if (rset.next()) {
					m_principalID = rset.getInt(1);
				}
				
				stmt.close();			
			}
			catch( VdbSQLException vdbse )
			{
				if( Vtd.DEBUG )
					Vtd.TRACE(vdbse.getMessage());
				vdbse.printStackTrace();
			}
			catch( VdbLostConnectionException vce )
			{
				if( Vtd.DEBUG )
					Vtd.TRACE(vce.getMessage());
				vce.printStackTrace();
			}
			catch( Exception e )
			{
				if( Vtd.DEBUG )
					Vtd.TRACE(e.getMessage());
				e.printStackTrace();
			}
			finally
			{
				Vdb.forceStatementClose(stmt);
			}
		}
	}
	
	/**
	 * Reads the saved loader location for a target from the repository.
	 * @param session repository session
	 * @param sServiceLabel label of the service, used when no target id is given
	 * @param sTypeID type id of the service, used when no target id is given
	 * @param calculatedTargetID target id, or null to look it up
	 * @return the saved loader information, or null if none was found
	 */
    public static VtdLoadInformation getLoaderInfo( VdbAutoCommitSession session, 
                                                    String sServiceLabel, 
                                                    String sTypeID,
                                                    Integer calculatedTargetID)
            throws Exception
    {
        VdbStatement stmt = null;
        VdbResultSet rset;
        VtdLoadInformation loaderInfo = null;
        
        // A null target id triggers a lookup by label and type. If that also yields null, the
        // method returns null without querying.
        if (calculatedTargetID == null)
            calculatedTargetID = getTargetID( session,
                                              sServiceLabel,
                                              sTypeID);
        
        if (calculatedTargetID == null)
            return (null);
        
        try {
            String stmtString = "/* OracleOEM */ select USERNAME, PASSWORD, SERVICE, IS_REPOSITORY from " +
                "SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?";
            
            stmt = session.createStatement(stmtString);
            stmt.clearParameters();
            stmt.bindParameter(calculatedTargetID.intValue());
            rset = session.executeQuery(stmt);
            
            if (rset.next()) {
                loaderInfo = new VtdLoadInformation();
                loaderInfo.Username(rset.getString( 1 ));
                byte [] encopword = rset.getBytes( 2 );			
                loaderInfo.Service(rset.getString(3));			
                // IS_REPOSITORY = 1 means the loader uses the default repository location. Any
                // stored password bytes are then ignored.
                if (rset.getInt(4) == 1) {
                    loaderInfo.setServiceIsRepository(true);
                    loaderInfo.setLocationToDefault();
                } else {
                    loaderInfo.setServiceIsRepository(false);
                    Vtd.TRACE("VtdDGConnectInfo.getLoaderInfo: passwordBytes = " + encopword);
                    // Decryption runs only for non-repository rows. For repository rows the
                    // password comes from the default location instead.
                    if (encopword != null && encopword.length > 0) {
                        VxxdCrypt crypt = new VxxdCrypt();
                        loaderInfo.Password((new String(crypt.decryptAsByteArray(encopword, loaderInfo.Username().toUpperCase().getBytes())).trim()));
                    }
                }
            }
        }
        catch (Exception e) {
            if (Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
            e.printStackTrace();
            throw(e);
        }
        finally {
            Vdb.forceStatementClose(stmt);
        }
        return (loaderInfo);
    }
	
	public boolean getLoaderInfo( VtdLoadInformation outInfo )
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdDGConnectInfo.getLoaderInfo");
		
		String sUsername = "";
		String sPassword = "";
		String sService = "";
		String sTNS = null;
		boolean bIsServiceDefDBTarget = false;
		boolean bDBLocFound = false;
		
		// 0 means the target id has not been resolved yet. The lookup is repeated on each call
		// until it succeeds.
		if (m_targetID == 0) {
			String sTypeID = m_service.getServiceType().getTypeId();
			Integer calculatedTargetID = getTargetID(VtdRepositorySession.getStaticAutoSession(),
					m_service.getLabel(),
					sTypeID);
			if (calculatedTargetID != null)
				m_targetID = calculatedTargetID.intValue();		
		}
		
		try {
			VxxTargetCredentials defaultLoc = VtdLoadInformation.getDefaultLocation();
			
			// The default location's password is the starting value. It is cleared below when the
			// saved row is a repository location, replaced by the saved password for any other
			// saved row, and kept when no row exists.
			sPassword = defaultLoc.password;
			
            VtdLoadInformation loaderInfo = getLoaderInfo(  VtdRepositorySession.getStaticAutoSession(),
                    null,
                    null,
                    new Integer(m_targetID));
			
            if (loaderInfo != null) {
                bDBLocFound = true;
                sUsername = loaderInfo.Username();
                sService = loaderInfo.Service();
                bIsServiceDefDBTarget = loaderInfo.isServiceRepository();
                if (bIsServiceDefDBTarget)
                    sPassword = "";
                else
                    sPassword = loaderInfo.Password();
            } else {
                sUsername = defaultLoc.username;
                sService = defaultLoc.service;
                sTNS = defaultLoc.service;
                bIsServiceDefDBTarget = true;
            }
        }
		catch( Exception e )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
			e.printStackTrace();
			return (false);
		}
		
		// outInfo is overwritten only when the username or service differs, compared
		// case-insensitively. When they match, the caller's password is kept. outInfo.Username()
		// and outInfo.Service() must not be null here.
		if( sUsername.toUpperCase().compareTo(outInfo.Username().toUpperCase()) != 0 ||
			sService.toUpperCase().compareTo(outInfo.Service().toUpperCase()) != 0 )
		{
		if( Vtd.DEBUG )
				Vtd.TRACE("  * Mismatch between loader state and repository for saved credentials");

			outInfo.Username(sUsername);
			outInfo.Password(sPassword);
			outInfo.Service(sService);
			if (sTNS != null)
				outInfo.setServiceTNSAddress(sTNS);
		}
		
		if( bIsServiceDefDBTarget )
			outInfo.setServiceIsRepository(true);
		else
			outInfo.setServiceIsRepository(false);
		
		// Returns true only if a saved row exists for the target, even when outInfo was not
		// changed.
		return (bDBLocFound);
	}
	
	/**
	 * @return the port on which the service listens
	 */
	public int getPortNo()
	{
		return m_portno;
	}
	
	/**
	 * @return	Principal ID for this user
	 */
	public int getPrincipalID()
	{
		// A 0 principal forces a fresh query each time until a row is found.
		if (m_principalID == 0)
			getIdsForSave(m_service.getServiceType().getTypeId(), true);
		return m_principalID;
	}
	
	/**
	 * @return the server char encoding converted for use with Java
	 */
	protected String getServerCharEncoding()
	{
		return m_serverCharEncoding;
	}	
	/**
	 * @return the raw (Oracle-formatted) char encoding string
	 */
	protected String getServerCharEncodingRaw()
	{
		return m_serverCharEncodingRaw;
	}
	
	protected String getServerLang()
	{
		return(m_serverLang);
	}
	
	/**
	 * @return the encoding version of the stateFile
	 */
	protected int getStateFileVersion()
	{
		return m_stateFileVersion;
	}
	
	/**
	 * @return TargetID for this service
	 */
	public int getTargetID()
	{
		if (m_targetID == 0) {
			String sTypeID = m_service.getServiceType().getTypeId();
			Integer calculatedTargetID = getTargetID(VtdRepositorySession.getStaticAutoSession(),
					m_service.getLabel(),
					sTypeID);
			if (calculatedTargetID != null)
				m_targetID = calculatedTargetID.intValue();		
		}
		return m_targetID;
	}
	/**
	 * @param session	repository session
	 * @param sName	Name of the service
	 * @param sType	Type name of the service
	 * @return	Value of the targetID for the service in the TargetList, or null if not found
	 */
	private static Integer getTargetID(VdbAutoCommitSession session, String sName, String sType)
	{
		VdbStatement stmt = null;
		Integer calculatedTargetID = null;
		
		try
		{
			// Names are matched in upper case on both sides. The type is matched by its exact
			// definition name.
			String stmtString = new String("/* OracleOEM */ select ID from SMP_VDN_TARGET_LIST where "
					+ "upper(NAME) = ? and TYPEID = (select ID from SMP_VDN_TARGET_TYPE_DEFN where NAME = ?)");
			
			stmt = session.createStatement(stmtString);
			stmt.clearParameters();
			stmt.bindParameter(sName.toUpperCase());
			stmt.bindParameter(sType);
			VdbResultSet rset = session.executeQuery(stmt);
			
			// Only the first matching row is used. No row, or any error (which is only traced),
			// returns null.
			if (rset.next())
			{
				calculatedTargetID = new Integer(rset.getInt(1));
			}
			stmt.close();
		}
		catch( VdbSQLException vdbse )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(vdbse.getMessage());
			vdbse.printStackTrace();
		}
		catch( VdbLostConnectionException vce )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(vce.getMessage());
			vce.printStackTrace();
		}
		catch( Exception e )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		if( Vtd.DEBUG )
			Vtd.TRACE("VtdDGConnectInfo.getTargetID(): " + calculatedTargetID);
		return (calculatedTargetID);
	}
	
	/**
	 * @return a String of data the server associated with this connection
	 */
	public String getUserData()
	{
		return m_userData;
	}
	
	public int getVersion()
	{
		// Parses the version string. The initial value "0" gives 0, and a non-numeric string
		// throws NumberFormatException.
		return Integer.parseInt(m_DGVersion);
	}
	
	/**
	 * @return The version string for the data gatherer
	 */
	public String getVersionString()
	{
		return m_DGVersion;
	}
	
	/**
	 * This method initializes the Collection modified information for the service from the repository
	 * @return true if the information was found
	 */
	public boolean initCollectionModifiedInfo()
	{
		VdbStatement stmt = null;
		boolean dataPresent = false;
		
		// Reset first, so any early return or error leaves the collection reported as inactive
		// rather than unknown.
		m_collectionActive = new Boolean(false);
		
		if(m_service == null)
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("  * NO SERVICE TO LOOKUP");
			return false;
		}
		
		if( !VtdRepositorySession.isAvailable() )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("VtdDGConnectInfo.initCollectionModifiedInfo: not connected to repository.");
			
			return false;
		}
		
		String sTypeID = m_service.getServiceType().getTypeId();
		Integer targetID = getTargetID(VtdRepositorySession.getStaticAutoSession(),
				m_service.getLabel(),
				sTypeID);
		
		if(targetID == null)
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("  * NO TARGETID FOUND FOR SERVICE " + m_service.getLabel());
			return false;
		}
		
		int calculatedTargetID = targetID.intValue();
		
		try
		{
			String stmtString = new String("/* OracleOEM */ select PRINCIPAL_NAME, COLLECTION_MODIFIED, " +
					"COLLECTION_ACTIVE, DIRECT_CONNECT from SMP_VTD_DG_LOCATION, SMP_VDU_PRINCIPALS_TABLE where " +
					"SMP_VTD_DG_LOCATION.TARGET_ID = ? AND " +
					"SMP_VTD_DG_LOCATION.PRINCIPAL_ID = SMP_VDU_PRINCIPALS_TABLE.PRINCIPAL_ID");
			stmt = VtdRepositorySession.getStaticAutoSession().createStatement(stmtString);
			stmt.clearParameters();
			stmt.bindParameter(calculatedTargetID);
			VdbResultSet rset = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
			if (rset.next())
			{
				m_strLastModifiedUser = rset.getString(1);
				m_timeStampLastModified = rset.getTimestamp(2);
				if (rset.getInt(3) == 0)
					m_collectionActive = new Boolean(false);
				else
					m_collectionActive = new Boolean(true);
				// When a row is found, this also replaces the direct connect flag, so it can
				// override a value set by an earlier host lookup.
				if( rset.getInt(4) == 0 )
					setDirectConnect(false);
				else
					setDirectConnect(true);
				
				dataPresent = true;
			}
			else
				m_collectionActive = new Boolean(false);
			stmt.close();
		}
		catch( VdbSQLException vdbse )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(vdbse.getMessage());
			vdbse.printStackTrace();
		}
		catch( VdbLostConnectionException vce )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(vce.getMessage());
			vce.printStackTrace();
		}
		catch( Exception e )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		return(dataPresent);
	}
	
	public void initCredentials()
	{
		m_serviceCredentials = null;
		m_sentCredentialCount = 0;
	}
	
	public void initialize()
	{
		m_clientId = 0;
		m_portno = 0;
		// A version of "0" keeps getVersion parseable before setVersion is called.
		m_DGVersion = new String("0");
		m_sentCredentialCount = 0;
		m_bypassHandshake = false;
		// ISO-8859-1 is the encoding used until the server reports its own.
		m_serverCharEncoding = "8859_1";
		m_serviceCredentials = null;
	}
	
	/**
	 * @return	Value stored in database for active collection
	 */
	public boolean isCollectionActive()
	{
		// initCollectionModifiedInfo always sets the flag to non-null before any early return. The
		// second check only guards against that changing.
		if (m_collectionActive == null)
			initCollectionModifiedInfo();
		
		if (m_collectionActive == null)
			return false;
		else
			return m_collectionActive.booleanValue();
	}
	
	public boolean isDirectConnect()
	{
		// The direct connect flag is set as a side effect of the host lookup, so it is resolved
		// first.
		if (m_DGHost == null)
			lookupDGHost();
		return(m_directConnect);
	}
	
	/**
	 *	Lookup DGHost; may either look up data in the registry or the repository.
	 */
	protected void lookupDGHost()
	{
		if( Vtd.DEBUG )
			Vtd.TRACE("VtdDGConnectInfo.lookupDGHost: " + m_service.getLabel());
		
		if (m_service.getServiceType() == null)
			return;
		
		// An empty label skips every lookup and goes straight to the defaults below.
		if( m_service.getLabel().length() > 0 )
		{
			if( VtdRepositorySession.isAvailable() )
			{
				try
				{
					String sTypeID = m_service.getServiceType().getTypeId();
					// The target id must be resolved first; without it the repository is not read
					// and the host counts as not found there.
					getIdsForSave(sTypeID);
					if (m_targetID > 0)
					    m_DGHost = lookupDGHostInRepository();
					// Not in the repository: the discovered node is used, the type's default
					// direct connect flag is applied, and the result is saved so later lookups
					// find it.
					if (m_DGHost == null)
					{
					    m_bHostWasInRepository = false;
						m_DGHost = VtdConsole.getServiceNode(
								m_service.getLabel(),
								sTypeID);
						setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
						saveDGLocation(sTypeID);
					}
					else
					    m_bHostWasInRepository = true;
					
					// The discovered node is set only on the repository path, including when the
					// host was already stored.
					m_discoveredNode = m_DGHost;
				}
				catch( VtdException e )
				{
					// If lookup of information has failed, we handle it below for setting defaults
					if( Vtd.DEBUG )
						Vtd.TRACE("  * attempted lookup of undiscovered service; continuing...");
				}
			}
			else
			{
				m_DGHost = lookupDGHostStandalone();
			}
		}
		
		// The SQL Server type uses its label as the host, node types keep no host, and all other
		// types use the local host. Node types can therefore leave m_DGHost null, and getDGHost
		// will look it up again on the next call.
		if( m_DGHost == null || m_DGHost.length() == 0 )
		{
			setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
			if( m_service.getType().equals("oracle_sysman_sqlserver") )
			{
				m_DGHost = m_service.getLabel();
			}
			else if( m_service.getType().compareTo("oracle_sysman_node") != 0 )
				m_DGHost = Vtd.getLocalhost();
			
			m_bHostWasInRepository = false;
		}
	}
	
    /**
     * Reads the saved DG node and direct connect flag for this target from the repository.
     * @return the saved DG node, or null if none was found
     */
    private String lookupDGHostInRepository()
    {
        VdbStatement stmt = null;
        VdbResultSet rset = null;
        String sHost = null;
        
        try {
            String stmtString = "/* OracleOEM */ select DG_NODE, DIRECT_CONNECT from SMP_VTD_DG_LOCATION where "
                + "TARGET_ID = ?";
            stmt = VtdRepositorySession.getStaticAutoSession().createStatement(stmtString);
            stmt.clearParameters();
            stmt.bindParameter(m_targetID);
            rset = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
            if( rset.next() ) {
                sHost = rset.getString( 1 );
                if( rset.getInt(2) == 1 )
                    setDirectConnect( true );
                else
                    setDirectConnect( false );
            }
        } catch( VdbSQLException vdbse ) {
            if( Vtd.DEBUG )
                Vtd.TRACE(vdbse.getMessage());
            vdbse.printStackTrace();
        } catch( VdbLostConnectionException vce ) {
            if( Vtd.DEBUG )
                Vtd.TRACE(vce.getMessage());
            vce.printStackTrace();
        } catch( Exception e ) {
            if( Vtd.DEBUG )
                Vtd.TRACE(e.getMessage());
            e.printStackTrace();
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        
        return (sHost);
    }

	/**
	 *	Check the registry for known connection information for this host and service
	 *
	 */
	private String lookupDGHostStandalone()
	{
		String lookedUpString = null;
		
		lookedUpString = VtdRegistry.getSystemOption(
				getDGLocKey(m_service.getServiceType().getTypeId(), m_service.getLabel()) );
		if( lookedUpString != null )
		{
			// "@machinename" means discover (no direct connect), whereas
			// "machinename" means connect directly to this address
			if( lookedUpString.startsWith("@") )
			{
				setDirectConnect(false);
				// "@node1" yields "node1" with direct connect off. A value without the prefix is
				// returned unchanged with direct connect on.
				lookedUpString = lookedUpString.substring(1);
			}
			else
				setDirectConnect(true);
		}
		else
		{
			// Nothing saved; ask for the node on which the service was discovered
			setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
			
			try
			{
				lookedUpString = VtdConsole.getServiceNode(
						m_service.getLabel(),
						m_service.getServiceType().getTypeId());
			}
			catch( VtdException e )
			{
				if( Vtd.DEBUG )
					Vtd.TRACE("  * attempted lookup of undiscovered service; continuing...");
			}
		}
		
		return lookedUpString;
	}
	
	protected void saveDGLocation( String sServiceTypeID )
	{
		if( Vtd.DEBUG )
			Vtd.TRACE("VtdDGConnectInfo.saveDGLocation");
		
		final boolean directConnectOrig = m_directConnect;
		
		if( !VtdRepositorySession.isAvailable() )
		{
			if (m_service.getLabel().length() > 0)
				saveDGLocationStandalone(sServiceTypeID);
			
			return;
		}
		
		if (m_targetID == 0)
			getIdsForSave(sServiceTypeID);
		
		if (m_targetID == 0) {
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdDGConnectInfo.saveDGLocation ABORTING; targetID not valid");
			return;
		}
		
		// the lookup may overwrite m_directConnect, so it is restored below
		String sOldHost = lookupDGHostInRepository();
		
		// The repository write is skipped only when a row already exists, its node matches the
		// current host ignoring case, and the direct connect flag is what it was before the
		// lookup. If either one differs, the row is rewritten.
		if (sOldHost != null && sOldHost.equalsIgnoreCase(m_DGHost) && directConnectOrig == m_directConnect)
			return; // no update of repository needed
		
		// lookupDGHostInRepository just overwrote m_directConnect with the stored value, so the
		// caller's value is put back before it is bound below.
		setDirectConnect( directConnectOrig );
		
		if( Vtd.DEBUG )
		{
	        Vtd.TRACE("  * service = " + m_service.getLabel() + ":" + m_DGHost + "(" + m_targetID + ") " + "principal = " + m_principalID);
		}
		
		VdbStatement stmt = null;
		try
		{
			String insertStmt = new String(
					"/* OracleOEM */ insert into SMP_VTD_DG_LOCATION (DG_NODE, "+
					"PRINCIPAL_ID, COLLECTION_MODIFIED, DIRECT_CONNECT, TARGET_ID, COLLECTION_ACTIVE) " +
					"values (?, ?, SYSDATE, ?, ?, ?)");
            String updateStmt = new String(
                    "/* OracleOEM */ update SMP_VTD_DG_LOCATION set " +
                    "DG_NODE = ?," +
                    "PRINCIPAL_ID = ?, " +
                    "COLLECTION_MODIFIED = SYSDATE, " +
                    "DIRECT_CONNECT = ? " +
                    "where TARGET_ID = ?");
			boolean bInsert = false;
			
			if( sOldHost == null)
			{
				bInsert = true;
				// A newly inserted row starts with collection inactive, matching the 0 bound
				// below, so the cached flag is set to agree without another query.
				m_collectionActive = new Boolean(false); // set default
				stmt = VtdRepositorySession.getStaticAutoSession().createStatement(insertStmt);
			}
			else
				stmt = VtdRepositorySession.getStaticAutoSession().createStatement(updateStmt);
			
			stmt.clearParameters();
			stmt.bindParameter(m_DGHost);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * DG Host: " + m_DGHost);
			stmt.bindParameter(m_principalID);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * Principal: " + m_principalID);
			
			if( m_directConnect )
				stmt.bindParameter(1);
			else
				stmt.bindParameter(0);
			stmt.bindParameter(m_targetID);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * Target: " + m_targetID);
            
			// The insert has five placeholders and the update only four. COLLECTION_ACTIVE is
			// bound last and only for the insert, so the bind order above must match both
			// statements' column order: node, principal, direct connect, target.
			if( bInsert )
			{
				stmt.bindParameter(0);
			}
			VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
		}
		catch (VdbSQLException vse)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("Exception saving DG location: "+vse.reason);
			if( Vtd.DEBUG )
				Vtd.TRACE(vse.getMessage());
			vse.printStackTrace();
		}
		catch( VdbLostConnectionException vce )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(vce.getMessage());
			vce.printStackTrace();
		}
		catch( Exception e )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
            e.printStackTrace();
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
	}
	
	/**
	 * Saves the DG location of the service in the registry.
	 * @param sServiceTypeID type id of the service
	 */
	protected void saveDGLocationStandalone( String sServiceTypeID )
	{
		// If this service type doesn't prompt for a DG location, don't save the location
		if( !m_service.getServiceType().mayPromptForDGLocation() )
			return;
		
		// The location is saved only for discovered services whose type may prompt for it.
		if( !m_service.isDiscovered() )
			return;
		
		// Don't save the location when running in a browser
		if( Vtd.inBrowser() )
			return;
		
		final boolean directConnectOrig = m_directConnect;
		
		String sOldHost = lookupDGHostStandalone();
		
		// The registry entry is rewritten only if the stored host (ignoring case) or the flag
		// changed. Like the repository path, the read overwrites m_directConnect, so the original
		// value is restored afterwards.
		if (sOldHost != null && sOldHost.equalsIgnoreCase(m_DGHost) && directConnectOrig == m_directConnect)
			return; // no update of registry required
		
		setDirectConnect( directConnectOrig );
		
		String sServiceSaveLoc = getDGLocKey(sServiceTypeID, m_service.getLabel());
		
		// The registry value encodes the direct connect flag in its prefix. A plain host means
		// direct connect and "@host" means discover. lookupDGHostStandalone strips the "@" when
		// reading, so both sides must keep this format.
		String finalizerObj;
		if( m_directConnect )
			finalizerObj = m_DGHost;
		else
			finalizerObj = "@" + m_DGHost;
		
		VtdRegistry.setSystemOption( sServiceSaveLoc, finalizerObj );
	}
	
	public void saveLoaderInfo( VtdLoadInformation inInfo )
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo");
		
		String sTypeID = m_service.getServiceType().getTypeId();
		
		getIdsForSave( sTypeID );
		
		VdbStatement stmt = null;
		
		// This call also fills m_targetID when it is still 0. Its result decides between insert
		// and update, so it must run before the statement is chosen.
		boolean bPreExistingRecord = getLoaderInfo(new VtdLoadInformation());
		
		String returnStatement =
		"/* OracleOEM */ insert into SMP_VTD_HISTORICAL_LOCATION (USERNAME, PASSWORD, SERVICE, " +
		"PRINCIPAL_ID, LAST_MODIFIED, IS_REPOSITORY, TARGET_ID) "+
		"values (?, ?, ?, ?, SYSDATE, ?, ?)";
		String updateStatement = 
		"/* OracleOEM */ update SMP_VTD_HISTORICAL_LOCATION set USERNAME = ?, PASSWORD = ?, SERVICE = ?, " +
			"PRINCIPAL_ID = ?, LAST_MODIFIED = SYSDATE, IS_REPOSITORY = ? where TARGET_ID = ?";
		
		getIdsForSave(sTypeID);
		
		// 0 means the target could not be resolved. Nothing is written then, because the row would
		// have no valid TARGET_ID.
		if (m_targetID == 0) {
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo ABORTING; targetID not valid");
			return;
		}
		
		try {
			if( !bPreExistingRecord )
				stmt = VtdRepositorySession.getStaticAutoSession().createStatement(returnStatement);
			else
				stmt = VtdRepositorySession.getStaticAutoSession().createStatement(updateStatement);
			
			stmt.clearParameters();
			stmt.bindParameter(inInfo.Username());

			// An empty or null password is stored as a null column rather than as encrypted bytes.
			// The reader treats null or zero-length bytes as "no password".
			byte[] passwordBytes = null;
			if (inInfo.Password() != null && inInfo.Password().length() > 0) { // there is a password
			    VxxdCrypt crypt = new VxxdCrypt();
			    // The uppercased username is the key, and getLoaderInfo decrypts with the same
			    // uppercased username. Changing either side, or changing the username without
			    // re-saving, makes the stored password unreadable. The password is trimmed before
			    // encryption and trimmed again after decryption.
			    passwordBytes = crypt.encryptAsByteArray(inInfo.Password().trim(), inInfo.Username().toUpperCase());
			}
            stmt.bindParameter(passwordBytes);

			// A repository location is stored with the literal service "<repository>". On read,
			// IS_REPOSITORY = 1 makes the location revert to the default, so this text is never
			// used as a service name.
			if( !inInfo.isServiceRepository() )
				stmt.bindParameter(inInfo.Service());
			else // repository location, should be filled with <repository>
				stmt.bindParameter("<repository>");
			
			if( Vtd.DEBUG )
				Vtd.TRACE("  * Service: " + inInfo.Service());
			
			stmt.bindParameter(m_principalID);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * Principal: " + m_principalID);
			int sIsRepository = 0;
			if (inInfo.isServiceRepository())
				sIsRepository = 1;
			else
				sIsRepository = 0;
			stmt.bindParameter(sIsRepository);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * IsRepository: " + inInfo.isServiceRepository());
			stmt.bindParameter(m_targetID);
			if( Vtd.DEBUG )
				Vtd.TRACE("  * Target: " + m_targetID);				
			
			VtdRepositorySession.getStaticAutoSession().executeDML(stmt);

		} catch( VdbSQLException vdbse ) {
			if( Vtd.DEBUG )
				Vtd.TRACE(vdbse.getMessage());
			vdbse.printStackTrace();
		} catch( VdbLostConnectionException vce ) {
			if( Vtd.DEBUG )
				Vtd.TRACE(vce.getMessage());
			vce.printStackTrace();
		} catch( Exception e ) {
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
            e.printStackTrace();
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}
	
	/**
	 * @param bBypassHandshake
	 */
	public void setBypassHandshake(boolean bBypassHandshake)
	{
		m_bypassHandshake = bBypassHandshake;
	}
	
	/**
	 * @param clientHostname the client hostname
	 */
	public void setClientHostname(String clientHostname)
	{
		m_clientHostname = clientHostname;
	}
	
	/**
	 * @param clientId the client id assigned by the data gatherer
	 */
	public void setClientId(Integer clientId)
	{
		m_clientId = clientId.intValue();
	}
	
	public void setCollectionActive( boolean state )
	throws VtdException
	{
		if( Vtd.DEBUG )
			Vtd.TRACE("VtdDGConnectInfo.setCollectionActive");
		
		if( !VtdRepositorySession.isAvailable() )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("  * not logged in, unable to complete save operation");
			return;
		}
		
		// Unlike the other writers, a failure here is rethrown as VtdException. A missing
		// repository or target returns silently.
		if(m_targetID == 0)
		{
			getIdsForSave(m_service.getServiceType().getTypeId());
		}
		
		if(m_targetID == 0){
			if(Vtd.DEBUG)
				Vtd.TRACE("VtdDGConnectInfo.setCollectionActive ABORTING; targetID not valid");
			return;
		}
		
		VdbStatement stmt = null;
		
		try
		{
			String stmtString = new String("/* OracleOEM */ update SMP_VTD_DG_LOCATION set COLLECTION_ACTIVE = ?, "+
					"COLLECTION_MODIFIED = SYSDATE " +
					"where TARGET_ID = ?");
			
			stmt = VtdRepositorySession.getStaticAutoSession().createStatement(stmtString);
			stmt.clearParameters();
			int intActive = 0;
			if( state )
				intActive = 1;
			stmt.bindParameter(intActive);
			stmt.bindParameter(m_targetID);
			// The cached flag is updated before the update runs. If the DML fails, the cache still
			// holds the new value while the exception is thrown.
			m_collectionActive = new Boolean(state);
			VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
		}
		catch( Exception e )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE(e.getMessage());
			e.printStackTrace();
			throw new VtdException(e.toString());
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
	}
	
	/**
	 * This method appends a credential to the m_serviceCredentials list
	 * @param credential the credential to append
	 */
	public void setCredential(String credential)
	{
		if (m_serviceCredentials == null) {
			m_serviceCredentials = new Vector();
		}
		m_serviceCredentials.addElement(credential);
	}
	
	/**
	 * @param modeCredentials
	 */
	public void setCredentials(Vector modeCredentials)
	{
		// Vector.clone is shallow, so later changes to the caller's vector do not affect this
		// list, but the elements are shared.
		if (modeCredentials != null)
			m_serviceCredentials = (Vector)modeCredentials.clone();
		else
			m_serviceCredentials = null;
	}
	
	/**
	 * @param sServiceDGLoc The Data Gatherer Location
	 */
	public void setDGHost(String sServiceDGLoc)
	{
		m_DGHost = sServiceDGLoc;
	}
	
	/**
	 * @param DGPassword the password to use
	 */
    protected void setDGPassword(String DGPassword)
    {
        m_DGPassword = DGPassword;
    }
	
	/**
	 * @param DGPort port the DG is listening on
	 */
	public void setDGPort(int DGPort)
	{
		m_DGPort = DGPort;
	}
	
	/**
	 * @param dc boolean flag (true - no Discover, false - Discover)
	 */
	public void setDirectConnect(boolean dc)
	{
		m_directConnect = dc;
	}
	
	public void setDiscoveredNode( String nodeName )
	{
		m_discoveredNode = nodeName;
	}
	
	/**
	 * @param portno the port defined
	 */
	public void setPortNo(String portno)
	{
		m_portno = VtdMessageParam.toInt(new VtdString(portno));
	}
	
	protected void setSentCredential(String cred)
	{
		m_sentCredentials.addElement(cred);
	}
	/**
	 * The list of sent credentials is created only for a count above 0. setSentCredential must not
	 * be called before a positive count is set.
	 */
	protected void setSentCredentialCount(Integer count)
	{
		m_sentCredentialCount = count.intValue();
		if (m_sentCredentialCount > 0)
		{
			m_sentCredentials = new Vector();
		}
	}
	
	public void setServerCharEncoding(String sCharEncoding)
	{
		m_serverCharEncodingRaw = sCharEncoding;
		// The raw value is kept alongside the converted one. A null conversion result replaces the
		// default "8859_1" set in initialize.
		m_serverCharEncoding = VtdDGConnectInfo.convertCharacterEncoding(m_serverCharEncodingRaw);
	}
	
	protected void setServerLang(String sLang)
	{
		m_serverLang = sLang;
	}
	
	/**
	 * @param version the encoding version of the stateFile; currently ignored
	 */
	protected void setStateFileVersion(String version)
	{
		m_stateFileVersion = 8041;
	}
	
	/**
	 * @param data a String the data gatherer wants us to remember 
	 */
	public void setUserData(String data)
	{
		m_userData = data;
	}
	
	public void setVersion(String sVersion)
	{
		// A DGVERSION system property always overrides the version reported by the gatherer.
		if (System.getProperty("DGVERSION") == null)
			m_DGVersion = sVersion;
		else
			m_DGVersion = System.getProperty("DGVERSION");
	}
	
}
