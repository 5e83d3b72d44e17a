package oracle.sysman.vbo;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * This class is the base class for all DB specific objects.
 *
 * <p>In addition to the operations on SQL strings, the initialization
 * methods all take another parameter for the session, which this object
 * uses to communicate with the DB, and saving is done by updateDataSource.
 */
public abstract class VboDBObjectImpl extends VboObjectImpl
implements VboDBObjectOperations
{
	/**
	 * Action codes passed to doSQL(); they are public and non-final, so any code can reassign
	 * them.
	 */
	public static short EXECUTE = 0;
	public static short SHOW_SQL = 1;
	public static short DEFINITION = 2;
	
	private VboDBServerTemp m_vboDBServer = null;
	
	/**
	 * The session. 
	 */
	private VdbAutoCommitSession _sess = null;

	/**
	 * SQL generated from the last update strategy used.
	 */
	private String _sqlText = "";
	
	/**
	 * SQL for reproducing this object in the same schema with the same name.
	 */
	private String _defText = "";
	
	/**
	 * If true and VdbSession object for this class is not null,
	 * close the session at the time VboDBObjectImpl.cleanUp()
	 * method is called.
	 */
	private boolean _needReleaseSessOnCleanUp = false;
	
	/**
	 * Filled in on first use by getVtaMsg() and shared by all instances.
	 */
	static MessageBundle m_vtaMsgBundle;

	protected String m_newLine = "";
	
	protected static MessageBundle m_vtosMsgBundle = null;
	
	/**
	 * Running index for report headers and TOC links; it only advances while m_formatFlag is 0.
	 */
	protected int m_currHeaderIndex = 1;
	protected int m_formatFlag = 0;

	protected String[] m_objectList = null;
	
	private boolean m_bAddCommaAtStart = false;
	private boolean m_bAddCommaAtEnd = false;
	
	private ReportGenerator m_reportGenerator;
	
	/**
	 * Override to ignore storage attributes.
	 */
	protected boolean ignoreStorageAttrs = false;
	
	/**
	 * Override to ignore tablespace in compare and in create SQL generation.
	 */
	protected boolean ignoreTablespaceInCompareAndCreateSQL = false;
	
	/**
	 * Override to enable logical comparison of SQL strings
	 */
	protected boolean doLogicalSQLCompare = false;
	
	/**
	 * Used to make sure that statistics are compared
	 */
	protected boolean doCompareStatistics = false;

	public VboDBObjectImpl()
	{
	}

	/**
	 * Constructs an object.
	 *
	 * @param vdbs The DB server this object belongs to
	 */
	public VboDBObjectImpl(VboDBServerTemp vdbs)
	{
		// The server is set after the superclass constructor runs, so a subclass override of
		// needCleanUpBeforeExit() decides the cleanup-list registration.
		super();
		
		setDBServer(vdbs);
	}

	/**
	 * Called by addTOCEntryForObjectDefinition().
	 */
	protected String addTOCEntry(String sObjectType)
	{
		// Needs generateReport() to have run first; until then m_reportGenerator is null.
		String tocEntryElement = m_reportGenerator.generateTableOfContents(sObjectType, false, 
								m_currHeaderIndex);
		
		if (m_formatFlag == 0)
		{
			m_currHeaderIndex ++;
		}
		
		return tocEntryElement;
	}
	
	/**
	 * Generate an entry in the table of contents for object definition
	 * 
	 * @return the table of contents entry
	 */
	protected String addTOCEntryForObjectDefinition()
	{
		return addTOCEntry(m_vtosMsgBundle.getMessage("5709", false));
	}
	
	public void cleanUp()
	{
		VxxtTRACE.out(
			"VboDBObjectImpl::cleanUp().");

		// The superclass cleanup runs first, then the session is closed, but only if release was
		// asked for through setReleaseSessOnCleanUp().
		super.cleanUp();
		
		if (_needReleaseSessOnCleanUp && _sess != null)
		{
			// Close failures are only traced, so cleanUp itself never throws them.
			try
			{
				_sess.close();
			}
			catch (VdbSQLException vdbex)
			{
				VxxtTRACE.out(vdbex);
			}
			catch (VdbLostConnectionException vdblex)
			{
				VxxtTRACE.out(vdblex);
			}
		}

		// Reverses the registration made in setDBServer().
		if (needCleanUpBeforeExit() && m_vboDBServer != null )
		{
			m_vboDBServer.removeObjectFromCleanUpList(this);
		}

	}
	
	protected void cmSpecificValidation()
		throws VboValidateException
	{
		
	}

	/**
	 * Compares the DB version of this object to the supplied version.
	 * Returns 1 if there is no session.
	 *
	 * @param version The DB version to compare with
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		if (_sess != null)
		{			
			// With no session this returns 1, as if the database version were the newer one.
			return _sess.compareDatabaseProductVersionTo(version);
		}
		else
		{
			return 1;
		}
	}
	
	/**
	 * Compares two Oracle versions.
	 */
	public static final int compareVersion(String leftVersion, String rightVersion)
	{
		return VdbSession.compareVersion(leftVersion, rightVersion);
	}

	/**
	 * Instantiates a statement to perform a SQL command without substitution variables.
	 */
	public VdbStatement createStatement(VdbSQLItem vdbsqli)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Every session-delegating method below assumes a session has been set through an init
		// method or setSession(); with none they throw NullPointerException.
		return _sess.createStatement(vdbsqli.getStatement());
	}

	/**
	 * Instantiates a statement to perform a SQL command with substitution variables.
	 * Acquires the SQL command and does substitutions before passing it
	 * to the session.
	 */
	public VdbStatement createStatement(VdbSQLItem vdbsqli, VdbParamList vdbpl)
	throws VdbSQLException, VdbLostConnectionException
	{
		return _sess.createStatement(vdbsqli.doSubs(vdbpl));
	}	

	/**
	 * Performs the SQL for the given action: EXECUTE, SHOW_SQL or DEFINITION.
	 */
	protected abstract void doSQL(short shAction)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

	/**
	 * Returns the SQL text with the substitutions done.
	 */
	public String doShowSQLText(VdbSQLItem vdbsqlQuery, VdbParamList vdbplQuery)
	{
		return (vdbsqlQuery.doSubs(vdbplQuery));
	}

	/**
	 * Calls validate and cmSpecificValidation in that order
	 */
	public void doValidate() throws VboValidateException
	{
		// Generic validation runs first, so cmSpecificValidation() is reached only when validate()
		// passes.
		validate();
		cmSpecificValidation();
	}
	
	/**
	 * End Table
	 */
	public String endTable()
	{
		return m_reportGenerator.endTable();
	}
	
	/**
	 * End Row
	 */
	public String endTableRow()
	{
		return m_reportGenerator.endTableRow();
	}
	
	/**
	 * Convert all instances of ' into ''.
	 */
	public static String escapeQuotes(String cOld)
	{
		// A null argument throws NullPointerException here. Strings with no quote are returned
		// unchanged without copying; for example, O'Brien becomes O''Brien.
		if (cOld.indexOf('\'') == -1) return cOld;
		char old;
		StringBuffer newb = new StringBuffer();
		int len = cOld.length();

		for (int ii = 0; ii < len; ++ii)
		{
			old = cOld.charAt(ii);
			newb.append(old);
			if (old == '\'')
			{
				newb.append('\'');
			}
		}
		return newb.toString();
	}	

	public void executeDDL(String sSQL)
	throws VdbSQLException, VdbLostConnectionException
	{
		_sess.executeDDL(sSQL);
	}
	
	public void executeDDL(VdbSQLItem vdbsql, VdbParamList vdbpl)
	throws VdbSQLException, VdbLostConnectionException
	{
		_sess.executeDDL(vdbsql.doSubs(vdbpl));
	}

	public void executeDDL(VdbSQLItem sqlStrategy, VdbParamList vdbpl1, VdbParamList vdbpl2)
	throws VdbSQLException, VdbLostConnectionException
	{
		_sess.executeDDL(sqlStrategy.doSubs(vdbpl1), sqlStrategy.doSubs(vdbpl2));
	}
	
	public void executeDDL(VdbSQLItem sqlStrategy, VdbParamList vdbpl, boolean shouldCommit)
	throws VdbSQLException, VdbLostConnectionException
	{
		_sess.executeDDL(sqlStrategy.doSubs(vdbpl), shouldCommit);
	}
	
	public int executeDML(String sSQL)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeDML(sSQL));
	}

	public int executeDML(VdbSQLItem vdbsql, VdbParamList vdbpl)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeDML(vdbsql.doSubs(vdbpl)));
	}	

	public int executeDML(VdbStatement vdbsqls)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeDML(vdbsqls));
	}
	
	public String[][] executeQuery(String sSQL)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeQuery(sSQL));
	}

	public VdbResultSet executeQuery(VdbStatement vdbsqls)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeQuery(vdbsqls));
	}	
	

	/**
	 * Returns the data as a two-dimensional table of strings from a SQL
	 * query issued to the database.
	 *
	 * @param sSQL The SQL string
	 * @param items Values to bind
	 * @return A table of strings representing the data returned by the query
	 */
	public String[][] executeQueryWithBinds(String sSQL, String[] items)
	throws VdbSQLException, VdbLostConnectionException
	{
		return (_sess.executeQueryWithBinds(sSQL, items));
	}
	
	/**
	 * generate header2 tag for text
	 */
	public String generateHeader2(String text)
	{
		return m_reportGenerator.generateHeader2(text);
	}
	
	/**
	 * Generate header2 for Link
	 */
	protected String generateHeader2ForLink(String textToHeader2)
	{
		String retVal = m_reportGenerator.generateHeader2ForLink(textToHeader2, m_currHeaderIndex);
		
		if (m_formatFlag == 0)
		{
			m_currHeaderIndex ++;
		}
		
		return retVal;
	}
	
	/**
	 * generate header3 tag for text
	 */
	public String generateHeader3(String text)
	{
		return m_reportGenerator.generateHeader3(text);
	}
	
	/**
	 * Generate header3 for Link
	 */
	protected String generateHeader3ForLink(String textToHeader3)
	{
		String retVal = m_reportGenerator.generateHeader3ForLink(textToHeader3, m_currHeaderIndex);
		
		if (m_formatFlag == 0)
		{
			m_currHeaderIndex ++;
		}
		
		return retVal;
	}
	
	/**
	Generate a link for a sub-object entry in TOC
	*/	
	protected String generateLinkForSubObject(String subObjTypeName)
	{
		String textToLinkElement = m_reportGenerator.generateLinkForTableData(subObjTypeName
				, m_currHeaderIndex);
		
		if (m_formatFlag == 0)
		{
			m_currHeaderIndex ++;
		}

		return textToLinkElement;
	}
	
	/**
	 * Generate object definition as a header2 element
	 * followed by text
	 */
	protected String generateObjectDefinition()
	{
		String definition = "";
		
		// object definition
		definition = definition
				+ generateHeader2ForLink(m_vtosMsgBundle.getMessage("5709", false));
		try
		{
			// A VboInsufficientInitException leaves only the header in the result, with no
			// definition paragraph.
			definition = definition + generateParagraph(VxxString.SQLStringTokenizer(getDefinitionText()));
		}
		catch (VboInsufficientInitException viiex)
		{
		}
		
		return definition;
	}
	
	/**
	 * generate paragraph tag for text
	 */
	protected String generateParagraph(String text)
	{
		return m_reportGenerator.generateParagraph(text);
	}
	
	/**
	 * Sets up the report generator for this object; returns an empty report.
	 */
	public String generateReport(int isColumnsPresent
			, int formatOption
			, String newLine
			, IntHolder errorCodeHolder)
		throws VboInitFailureException
	{
		m_newLine = newLine;
		
		m_formatFlag = formatOption;
		
		if (m_reportGenerator == null)
		{
			m_reportGenerator = new ReportGenerator(m_newLine, m_formatFlag);
		}
		else
		{// Re-use m_reportGenerator
			m_reportGenerator.setFormatOption(m_formatFlag);
		}
		
		return "";
	}
	
	/**
	 * Returns the list of objects for the batch update operation
	 */
	protected String[] getBatchUpdateObjectList()
	{
		return m_objectList;
	}

	/**
	 * Returns the CORBA session, or throws if there is no session.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		if (_sess != null)
		{
			return _sess.getTieObject();
		}
		else
		{
			throw new SessionNotFoundException();
		}
	}

	/**
	 * Returns the name of the database.
	 */
	public String getDBName()
	{
		// Needs a session; with none this throws NullPointerException.
		return (_sess.getCredentials().service);
	}

	/**
	 * Checks whether a given product option exists in the database.
	 *
	 * @param sOption The option to be checked
	 * @return True iff the option exists, true if there is no session
	 */
	public boolean getDBProductOption(String sOption) throws VdbSQLException, VdbLostConnectionException
	{
		if (_sess != null)
		{
			return (_sess.getDatabaseProductOption(sOption));
		}
		else
		{
			return (true);
		}
	}
	
	public VboDBServerTemp getDBServer()
	{
		return m_vboDBServer;
	}

	/**
	 * Returns the username used to log into the database for all DB operations.
	 */
	public String getDBUsername()
	{
		return (_sess.getCredentials().username);
	}

	/**
	 * Returns the database product version string, or null if there is no session.
	 */
	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		if (_sess != null)
		{
			return _sess.getDatabaseProductVersion();
		}
		else
		{
			return null;
		}
	}

	public final synchronized String getDatabaseParameter(String name)
			 throws VdbSQLException, VdbLostConnectionException
	{
		if (_sess != null)
		{
			return (_sess.getDatabaseParameter(name));
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get the current definition text.
	 */
	public String getDefinitionText()
	throws VboInsufficientInitException
	{
		try
		{
			// The definition is rebuilt on every call. Database errors are ignored, so the
			// previous _defText may be returned.
			doSQL(DEFINITION);
		}
		catch (VdbLostConnectionException vdblcex)
		{
			// nothing
		}
		catch (VdbSQLException vdbex)
		{
			// nothing
		}
		return (_defText);
	}
	
	public boolean getDoCompareStatistics()
	{
		return doCompareStatistics;
	}
	
	/**
	 * @return true if SQL strings are compared logically, false otherwise
	 */
	public boolean getDoLogicalSQLCompare()
	{
		return doLogicalSQLCompare;
	}
	
	public boolean getIgnoreStorageAttrs()
	{
		return ignoreStorageAttrs;
	}
	
	public boolean getIgnoreTablespaceInCompareAndCreateSQL()
	{
		return ignoreTablespaceInCompareAndCreateSQL;
	}
	
	protected ReportGenerator getReportGenerator()
	{
		return m_reportGenerator;
	}
	
	/**
	 * Get the current SQL text.
	 * 1. Call VboDBObjectImpl.isModified() to check if something has been changed.
	 * 2. If something has been changed, regenerate SQL text and return it
	 * 3. If nothing has been changed, simply return "".
	 * Multiple calls to this method will generate the same SQL text when nothing
	 * has been changed on this object.
	 */
	public String getSQLText()
		throws VboInsufficientInitException
	{
		// Database errors are ignored, so stale SQL text may be returned.
		try
		{
			if (isModified())
			{
				doSQL(SHOW_SQL);
			}
			else
			{
				// An unmodified object always reports empty SQL text.
				setSQLText("");
			}
		}
		catch (VdbLostConnectionException vdblcex)
		{
			// nothing
		}
		catch (VdbSQLException vdbex)
		{
			// nothing
		}	
		return (_sqlText);
	}
	
	public VdbAutoCommitSession getSession()
	{
		return (_sess);
	}

	private static final MessageBundle getVtaMsg()
	{
		if (m_vtaMsgBundle == null)
			m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");

		return m_vtaMsgBundle;
	}

	/**
	 * Checks whether the connected database user has additional dbapps
	 * privileges.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		if (_sess != null)
		{
			return (_sess.hasAdditionalDbappsPrivs());
		}
		else
		{
			return false;
		}
	}

	/**
	 * Sets the session and initializes a new object inside the surrounding object.
	 */
	public void initCreating(Locale locale,
	                         VboObject vboObject,
	                         VdbAutoCommitSession sess)
	                  throws VboInitFailureException
	{
		_sess = sess;
		super.initCreating(locale, vboObject);
	}

	/**
	 * Sets the session and initializes a new object inside the surrounding object.
	 */
	public void initCreating(Locale locale,
	                         VboObjectImpl vboObject,
	                         VdbAutoCommitSession sess)
	                  throws VboInitFailureException
	{
		_sess = sess;
		super.initCreating(locale, vboObject);
	}

	/**
	 * Sets the VdbAutoCommitSession which this object uses to communicate with the DB.
	 * You must pass in a VdbAutoCommitSession object which has been initialized as 
	 * necessary.
	 */
	public void initCreating(Locale locale, VdbAutoCommitSession sess)
	throws VboInitFailureException
	{
		_sess = sess;
		super.initCreating(locale);
	}

    /**
     * Subclasses override this to map schema names; does nothing here.
     */
    public void mapSchemaNames(VbzuSchemaMap schemaMap) {;}

	/**
	 * Sets the session and initializes an existing object.
	 */
	public void initExisting(Locale locale,
	                         VdbAutoCommitSession sess,
	                         String name,
	                         int mode)
	                  throws VboInitFailureException
	{
		_sess = sess;
		super.initExisting(locale, name, mode);
	}
	
	/**
	 * Like initExisting, but does not load any sub-objects
	 */
	public void initExistingCurrentOnly(	Locale locale
											, VdbAutoCommitSession sess
											, String name
											, int mode
											)
	                  throws VboInitFailureException
	{
		_sess = sess;
		super.initExistingCurrentOnly(locale, name, mode);
	}

	/**
	 * Same as the three-argument form with forceDeepSave set to true.
	 */
	public void initFromByteArray(byte[] poblob, VdbAutoCommitSession sess)
		throws VboInitFailureException
	{
		initFromByteArray(poblob, sess, true);
	}
	
	/**
	 * Sets the session and initializes the object from the byte array.
	 */
	public void initFromByteArray(	byte[] poblob
												, VdbAutoCommitSession sess
												, boolean forceDeepSave
											)
	                  throws VboInitFailureException
	{
		_sess = sess;
		initFromByteArray(poblob, forceDeepSave);
	}

	public boolean isBatchUpdateMode()
    {
        // Batch mode needs at least two names; a one-element list does not count.
        if ((m_objectList != null) &&
            (m_objectList.length > 1))
        {
            return (true);
        }
        else
        {
            return (false);
        }
    }
    
    /**
     * isModified() - Override from VboObjectImpl
     * @see VboObjectImpl#isModified
     */
    public boolean isModified()
    {
        // In batch mode the object always counts as modified, so updateDataSource() and
        // getSQLText() always generate SQL.
        if (isBatchUpdateMode())
        {
            // if there are multiple objects in the batch update list
     		return (true);
        }
        else
        {
            return (super.isModified());
        }
    }
	
	/**
	 * Checks if a given DB option exists.
	 * Used for checking if the DB supports certain features
	 *
	 * @param dbOption The option to be checked
	 * @return True iff the option exists, true if there is no session
	 */
	public boolean isOptionSupported(short dbOption) throws VdbSQLException, VdbLostConnectionException
	{
		if (_sess != null)
		{

			return (_sess.isOptionSupported(dbOption));
		}
		else
		{
			return (true);
		}
	}
	
	/**
	 * Derived classes which must be cleaned up together with the server
	 * override and return <code>true</code>.
	 */
	protected boolean needCleanUpBeforeExit()
	{
		return false;
	}

	/**
	 * Besides the base checks, the objects must belong to the same database.
	 */
	public boolean sameBaseObject(VboObject anObject)
	{
		// getDBName() needs a session on both objects.
		if (!super.sameBaseObject(anObject))
		{
			return false;
		}
		else
		{
			VboDBObject otherObject = (VboDBObject) anObject; 
			return (
					getDBName().equals(otherObject.getDBName())
			);
		}
	}

	public void setDBServer(VboDBServerTemp vedbs)
	{
		m_vboDBServer = vedbs;

		// Registration depends on needCleanUpBeforeExit(); a subclass returning true is registered
		// with the server and later removed in cleanUp().
		if (   needCleanUpBeforeExit()
			 && m_vboDBServer != null
		   )
		{
			m_vboDBServer.addObjectToCleanUpList(this);
		}
	}	
	
	/**
	 * Called by doSQL(). In fact, it is used under the same conditions
	 * as setSQLText(). That is, its purpose is to keep updated the member variable
	 * which doSQL() sets.
	 */
	protected void setDefinitionText(String defText)
	{
		_defText = defText;
	}
	
	public void setDoCompareStatistics(boolean doCompareStats)
	{
		doCompareStatistics = doCompareStats;
	}
	
	public void setDoLogicalSQLCompare(boolean doLogicalCompare)
	{
		doLogicalSQLCompare = doLogicalCompare;
	}
	
	public void setIgnoreStorageAttrs(boolean ignore)
	{
		ignoreStorageAttrs = ignore;
	}
	
	public void setIgnoreTablespaceInCompareAndCreateSQL(boolean ignore)
	{
		ignoreTablespaceInCompareAndCreateSQL = ignore;
	}
	
	public void setObjectList(String[] list)
	{
		m_objectList = list;
		
		// A non-null list calls setInit(-1); clearing the list to null leaves the init state
		// unchanged.
		if (m_objectList != null)
		{
			setInit(-1);
		}
	}

	/**
	 * Sets whether the session should be closed by the
	 * VboDBObjectImpl.cleanUp() method when this object
	 * is no longer needed.
	 */
	public void setReleaseSessOnCleanUp(boolean needRelease)
	{
		_needReleaseSessOnCleanUp = needRelease;
	}
	
	/**
	* Set the message bundle to Vtos and this message bundle to be used to 
	* retrieve messages for all objects belonging to vtos
	*/
	protected void setReportMsgBundle()
	{
		// The bundle is static, so the first caller sets it for every instance.
		if (m_vtosMsgBundle == null)
		{
			// Set static VTOS message bundle
			m_vtosMsgBundle = new MessageBundle("Vtos");
		}
	}

	protected void setSQLText(String sqlText)
	{
		_sqlText = sqlText;
	}

	/**
	 * Sets the DB server and finds the VdbAutoCommitSession matching the
	 * given VdbCORBASession on it.
	 * <p>Derived classes may override this as necessary.
	 * @param vdbs VboServer object
	 * @param sess Session passed in
	 */
	public void setSession(VboServer vdbs, VdbCORBASession sess)
	{
		try
		{
			if (vdbs != null)
			{
				// A VboDBServerFat is cast directly; any other server is taken to be a tie whose
				// delegate is the server object.
				if ( vdbs instanceof VboDBServerFat)
				{
					setDBServer((VboDBServerTemp) vdbs);
				}
				else
				{
					setDBServer((VboDBServerTemp) ((_tie_VboDBServer) vdbs)._delegate());
				}
				if (sess != null)
				{
					// The session is looked up by id on the server just set; an init failure is
					// swallowed and leaves _sess unchanged.
					_sess = m_vboDBServer.findSession(sess.getSessionId());
				}				
			}
		}
		catch (VboInitFailureException ex)
		{
		}
	}	
	
	/**
	 * Start Table
	 */
	public String startTable()
	{
		return m_reportGenerator.startTable();
	}
	
	/**
	 * Start Row
	 */
	public String startTableRow()
	{
		return m_reportGenerator.startTableRow();
	}
	
	public void updateDataSource(boolean cascade)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			// Validation is skipped in batch mode. Creation state is cleared and state is saved
			// only after doSQL succeeds.
			if (isModified() || isCreating())
			{
				if (!isBatchUpdateMode())
				{
					validate();
				}
				
				doSQL(EXECUTE);
				setCreating(false);
				saveState();
			}
		}
		catch (VdbLostConnectionException vdblcex)
		{
			// A lost connection carries no statement text, so the exception gets an empty
			// statement array.
			VboDataSourceUpdateException vboDSUException = 
				new VboDataSourceUpdateException(	vdblcex.oracleError,
												vdblcex.reason,
												new String[]{}
												);
			throw vboDSUException;
		}
		catch (VdbSQLException vdbex)
		{
			VboDataSourceUpdateException vboDSUException = 
				new VboDataSourceUpdateException(	vdbex.oracleError,
												vdbex.reason,
												new String[]{vdbex.sqlStmt}
											);
			throw vboDSUException;
		}
	}	

	/**
	 * Regenerates the SQL text if the object has been modified, clears it otherwise.
	 */
	protected void updateState()
	{
		try
		{
			if (isModified())
			{
				doSQL(SHOW_SQL);
			}
			else
			{
				setSQLText("");
			}
		}
		catch (VboInsufficientInitException viiex)
		{
			VxxtTRACE.out("VboDBObjectImpl.java: updateState(): VboInsufficientInitException: " +
						viiex.necessaryInit);
		}
		catch (VdbLostConnectionException vdblcex)
		{
			VxxtTRACE.out("VboDBObjectImpl.java: updateState(): VdbLostConnectionException: " +
						vdblcex.reason);
		}
		catch (VdbSQLException vdbex)
		{
			VxxtTRACE.out("VboDBObjectImpl.java: updateState(): VdbSQLException: " +
						vdbex.reason);
		}
	}

	/**
	 * Returns the session's SYSDBA privilege check, 0 if there is no session.
	 */
	public int userHasSYSDBAPrivilege()
	{
		if (_sess != null)
		{
			return _sess.userHasSYSDBAPrivilege();
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Implement this in your derived class.
	 */
	protected abstract void validate() throws VboValidateException;

	public String writeNonNegativeTableData(int intContent)
	{
		return m_reportGenerator.writeNonNegativeTableData(intContent);
	}
	
	public String writeTableContent(String strContent)
	{
		return m_reportGenerator.writeTableContent(strContent);
	}
	
	public String writeTableContentForInt(int intContent)
	{
		return m_reportGenerator.writeTableContentForInt(intContent);
	}
	
	public String writeTableHeader(String strContent)
	{
		return m_reportGenerator.writeTableHeader(strContent);
	}
	
	public String writeTableReverseHeader(String strContent)
	{	  	
	  	return m_reportGenerator.writeTableReverseHeader(strContent);
	}
}
