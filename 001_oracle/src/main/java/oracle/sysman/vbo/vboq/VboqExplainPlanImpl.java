package oracle.sysman.vbo.vboq;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The server implementation of the ExplainPlan object.
 *
 */
public class VboqExplainPlanImpl extends VboDBObjectImpl implements VboqExplainPlanOperations, Cloneable
{
    /**
     * The current attributes of the ExplainPlan object, as seen
     * by its clients.
     */
    private VboqExplainPlanAttributes       current = new VboqExplainPlanAttributes();

    /**
     * The original attributes of the ExplainPlan object, as seen
     * by its clients.
     */
    private VboqExplainPlanAttributes       original = new VboqExplainPlanAttributes();

    private VboqDataManager                 m_dataManager;

    /**
     * Performs a SQL command for this object in Oracle database.
     * <br>If you need to do SQL while creating a new object, you
     * should override this protected method.
     *
     * @param sqlCode SQL command code
     */
    protected void doSQL(short sqlCode)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
    }

    /**
     * This method is used to fetch the explain plan for an SQL statement
	 *
	 * @param  dbNameTobeQueried : the schema the SQL statement is explained in
     * @param  dbNameTobeGoverned : the schema the plan is read in
     *
     * @return String [][] rows of strings that represent the explain plan
     *
     * @see VboqDataManager#fetchExplainPlanData
     */
	public String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned)
		throws VboqFetchException
	{
		// Stays null only if the data manager returns null; every exception path below throws
		// instead of returning.
		String[][] planStrings = null;

		try
        {
            // m_dataManager is set only by initBackend, so calling this first raises a
            // NullPointerException, which the generic handler below catches.
            planStrings = m_dataManager.fetchExplainPlanData(dbNameTobeQueried,dbNameTobeGoverned);
        } 
        catch (VboqException  oebe)
        {
            // Copies the error text, code and Oracle error number of the VboqException into the
            // fetch exception, so the caller sees the database error rather than a generic
            // failure.
            VboqFetchException ofe = new VboqFetchException ();
            String inString= oebe.getError();
            ofe.reason = inString;
            ofe.errorCode = oebe.getCode().toString();
            ofe.oracleError = oebe.getOracleError();   
			throw ofe;
		}
		catch(Exception e){ // any other exception is wrapped in a VboqFetchException
			// Unlike fetchExplainPlanData2, this path prints the stack trace and takes the reason
			// from the data manager's last message instead of the exception's own message.
			e.printStackTrace();
           VboqFetchException ofe = new VboqFetchException ();
           // If m_dataManager is null this call throws a NullPointerException out of the catch
           // block, which escapes as an unchecked exception instead of a VboqFetchException.
           ofe.reason = m_dataManager.getLastMessage();
           // "0000" and -1 mark a failure that carries no Oracle error code.
           ofe.errorCode = "0000";
           ofe.oracleError = -1;   
		   throw ofe;
		}
		
		return planStrings;
	}

    /**
     * This method is used to fetch the explain plan for an SQL statement,
	 * under the optimizer goal planType.
	 *
	 * @param  planType : the optimizer goal: 0 rule, 1 first rows, 2 all rows, 3 choose
     * @param  dbNameTobeQueried : the schema the SQL statement is explained in
     * @param  dbNameTobeGoverned : the schema the plan is read in
     *
     * @return String [][] rows of strings that represent the explain plan
     *
     * @see VboqDataManager#fetchExplainPlanData
     */
	public String[][] fetchExplainPlanData2(int planType, String dbNameTobeQueried, String dbNameTobeGoverned)
		throws VboqFetchException
	{
		String[][] planStrings = null;

		try
        {
            // Same wrapping as fetchExplainPlanData, except the reason for an unexpected exception
            // comes from e.getMessage(), which may be null.
            planStrings = m_dataManager.fetchExplainPlanData(planType, dbNameTobeQueried, dbNameTobeGoverned);
        } 
        catch (VboqException  oebe)
        {
            VboqFetchException ofe = new VboqFetchException ();
            String inString= oebe.getError();
            ofe.reason = inString;
            ofe.errorCode = oebe.getCode().toString();
            ofe.oracleError = oebe.getOracleError();   
			throw ofe;
		}
		catch(Exception e){ // any other exception is wrapped in a VboqFetchException
           VboqFetchException ofe = new VboqFetchException ();
           String inString= e.getMessage();
           ofe.reason = inString;
           ofe.errorCode = "0000";
           ofe.oracleError = -1;   
		   throw ofe;
		}
		
		return planStrings;
	}

    /**
     * This method is used to tell if the plan table should be
     * created automatically
     *
     * @return  true/false if yes/no
     *
     */
	public boolean getAutoCreatePlanTable()
	{
        return m_dataManager.getAutoCreateTable();		
	}

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    private VboAttributesObject getCurrentAttr()
    {
        return getCurrent();
    }

    /**
     * Returns the SQL string used for explain plan.
     * 
     * @return	currentSQL
     * 
     * @see VboqDataManager#getCurrentSQL
     */
    public String getCurrentSQL()
    {
    	return m_dataManager.getCurrentSQL();
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    private VboAttributesObject getOriginalAttr()
    {
        return getOriginal();
    }

    /**
     * This method returns the display format of the explain plan
     *  
     * @return plan display format index
     *
     */
	public int getPlanDisplayFormat()
	{
		return m_dataManager.getPlanDisplayFormat();		
	}

    /**
     * This method returns the name of the plan table
	 *  
     * @return String: plan table name
     *
     */
    public String getPlanTable()
    {
		return m_dataManager.getPlanTableName();		
    }

    public VboObject getTieObject()
    {
        // Each call builds a new tie wrapping this object, so two calls give two distinct tie
        // instances around the same delegate.
        return new _tie_VboqExplainPlan(this);
    }

    /**
     * This method is used to get the used db server version.
     *
     * @return usedDBVersion DB version
     * @see VboqDataManager#getDBVersion
     */
    public String getusedDBVersion()
    {
	    return m_dataManager.getDBVersion();
    }
	
    protected void init()
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
       // Closes the session during init; later calls that use getSession(), such as initBackend,
       // depend on what the session does once closed.
       getSession().close();
    }

    /**
     * This method is used to initialise the data manager, falling back
     * to version "7.3" when the database version cannot be read.
	 */
	public void initBackend(String planTable, String sql,
			String dbVersion, String user, String passwd)
	{
		// Only the major and minor parts of the version are kept, e.g. "8.1.7.0.0" becomes "8.1".
		String DBVers = null;
		try {
			// Any failure, whether the version cannot be read or the string is shorter than three
			// characters, falls through to the "7.3" default.
			String fullVers = getDBVersion();
			int minorEnd = fullVers.indexOf('.', fullVers.indexOf('.') + 1);
			DBVers = (minorEnd > 0) ? fullVers.substring(0, minorEnd) : fullVers.substring(0,3);
		}
		catch(Exception e) {
			DBVers = "7.3";
		}
	    // Replaces any earlier data manager, so plan table, display format and auto-create
	    // settings made before this call are lost.
	    // dbVersion is the caller's version (read again above); no service name comes: the session connects
	    m_dataManager = new VboqDataManager(planTable,sql,
			DBVers,user,passwd,null);
		m_dataManager.setIDLConnection(getSession());
		// Reads the version a second time only for logging; failures here are ignored and do not
		// affect the data manager.
		try{System.out.println("Oracle Version "+ getDBVersion().substring(0,3));}
		catch(Exception ig){}
	}

    public void initCreating(Locale a_locale, VboObject parent, VdbAutoCommitSession con)
            throws VboInitFailureException{
		super.initCreating(a_locale, parent, con);
	}

    public void initCreating(Locale a_locale, VdbAutoCommitSession con)
            throws VboInitFailureException{
		super.initCreating(a_locale, con);
	}

    protected void initFromDataSource(int type) throws VboInitFailureException
    {
        // Only bit 1 of type triggers general initialisation; other bits are ignored.
        if ((type & 1) > 0)
            initGeneral();
    }

    protected final void initGeneral()
    {
        setInit(1);
    }

    /**
     * This method always returns true.
	 */
    public boolean isModified()
    {
		// Always reporting a change means callers never skip an update because nothing seems
		// modified.
		return true;
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException{
    }

    public void saveSelectiveState(int type){
        super.saveSelectiveState(type);
    }

    protected void saveState(){
		super.saveState();
    }

    /**
     * This method is used to tell whether the plan table should be
     * created automatically
     *
     */
	public void setAutoCreatePlanTable(boolean flag)
	{
        m_dataManager.setAutoCreateTable(flag);
	}

    protected void setCurrent(VboAttributesObject a)
    {
        // The cast throws ClassCastException if given anything other than
        // VboqExplainPlanAttributes.
        current = (VboqExplainPlanAttributes)a;
    }

    /**
     * Set the current SQL for explain plan
     *
     */
	public void setCurrentSQL(String ce)
	{
		m_dataManager.setCurrentSQL(ce);
	}

    protected void setInitFlags(int validFlags){
        super.setInit(validFlags);
    }

    protected void setOriginal(VboAttributesObject a)
    {
        // The cast throws ClassCastException if given anything other than
        // VboqExplainPlanAttributes.
        original = (VboqExplainPlanAttributes)a;
    }

    /**
     * This method sets the display format of the explain plan
	 *
	 * @param pdf format of Explain Plan displayed
     *
     */
	public void setPlanDisplayFormat(int pdf)
	{
		m_dataManager.setPlanDisplayFormat(pdf);
	}

    /**
     * Set the plan table used for explain plan
	 *
	 * @param pt name of the plan table
     *
     */
	public void setPlanTable(String pt)
	{
		m_dataManager.setPlanTableName(pt);
	}

   /**
    * This method is used to set the used db server version.
    *
    * @param usedDBVers Version
    *
    * @see VboqDataManager#setDBVersion
    */
   public void setusedDBVersion(String usedDBVers)
   {
	    m_dataManager.setDBVersion(usedDBVers);
   }	

	public void updateDataSource(boolean checkCurrentOwnership)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		super.updateDataSource(checkCurrentOwnership);
	}

    protected void validate() throws VboValidateException{
    }
    
}
