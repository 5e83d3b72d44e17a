package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents an instantiated snapshot template on a snapshot site.
 */
abstract public class VbolGenericIasTemplateImpl
	extends VboDBObjectImpl
	implements VbolGenericIasTemplateOperations
{ // the message bundle that contains message strings for this class
	protected MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());

	protected VbolGenericIasTemplateAttributes m_original = null;
	protected VbolGenericIasTemplateAttributes m_current  = null;

	// private constants
	private static final String IAS_USER_TEXT         = "USER";
	private static final String IAS_TABLE_RO_TEXT     = "READ ONLY TABLE";
	private static final String IAS_TABLE_UPDATE_TEXT = "SYNCHRONOUS UPDATABLE TABLE";
	private static final String IAS_PACKAGE_TEXT      = "PACKAGE";
	private static final String IAS_PROCEDURE_TEXT    = "PROCEDURE";
	private static final String IAS_FUNCTION_TEXT     = "FUNCTION";
	private static final String IAS_SEQUENCE_TEXT     = "SEQUENCE";
	private static final String IAS_VIEW_TEXT         = "VIEW";
	private static final String IAS_TEMP_TABLE_TEXT   = "TEMPORARY TABLE";
	/**
	 * Indexed by the IAS_* type IDs. Index 1 holds the updatable-table text and index 2 the
	 * read-only text.
	 */
	private static String[] s_objectTypeMap   = { IAS_USER_TEXT, IAS_TABLE_UPDATE_TEXT, IAS_TABLE_RO_TEXT, 
												  IAS_PACKAGE_TEXT, IAS_PROCEDURE_TEXT, IAS_FUNCTION_TEXT, 
												  IAS_SEQUENCE_TEXT, IAS_VIEW_TEXT,
												  IAS_TEMP_TABLE_TEXT };
	/**
	 * Reverse of s_objectTypeMap for the type strings read back from the snapshot site; filled in
	 * the static block.
	 */
	private static Hashtable s_objectTypeStringToIDMap = new Hashtable();

	/**
	 * Creates a new <code>VbolGenericIasTemplateImpl</code> instance in order to access
	 * an existing iAS template.	 
	 */
	public VbolGenericIasTemplateImpl()
	{
	}

	/*
	** Static initialize the map which is used to convert the object type name returned on the snapshot
	**	site to its numeric object type ID.
	*/
	static
	{
		s_objectTypeStringToIDMap.put(IAS_USER_TEXT, new Integer(IAS_USER));
		s_objectTypeStringToIDMap.put(IAS_TABLE_UPDATE_TEXT, new Integer(IAS_UPDATE_TABLE));
		s_objectTypeStringToIDMap.put(IAS_TABLE_RO_TEXT, new Integer(IAS_RO_TABLE));
		s_objectTypeStringToIDMap.put(IAS_PACKAGE_TEXT, new Integer(IAS_PACKAGE));
		s_objectTypeStringToIDMap.put(IAS_PROCEDURE_TEXT, new Integer(IAS_PROCEDURE));
		s_objectTypeStringToIDMap.put(IAS_FUNCTION_TEXT, new Integer(IAS_FUNCTION));
		s_objectTypeStringToIDMap.put(IAS_SEQUENCE_TEXT, new Integer(IAS_SEQUENCE));
		s_objectTypeStringToIDMap.put(IAS_VIEW_TEXT, new Integer(IAS_VIEW));
		s_objectTypeStringToIDMap.put(IAS_TEMP_TABLE_TEXT, new Integer(IAS_TEMP_TABLE));
	}

   /**
    * Replaces the current object list with the query result. Each row must hold type text, schema
    * and name in columns 1 to 3.
    */
   protected void buildObjectList(VdbSQLItem sql, VdbParamList params)
	   throws VboInitFailureException
   {
	   // empty out the object list
	   m_current.objects.removeAllElements();

	   // get ready to read from the data source
	   VdbStatement stmt = null;
	   try
	   {
		   // create the query and read the rows one at a time 
		   stmt = createStatement(sql, params);
		   VdbResultSet rs = executeQuery(stmt);
		   while (rs.next())
		   {
	   		// retrieve and add this object's info
	   		int objectType = getObjectTypeID(rs.getString(1));
	   		IasTemplateObjectInfo info = new IasTemplateObjectInfo(objectType, rs.getString(2), rs.getString(3));
	   		m_current.objects.addElement(info);
		   }
	   }
	   catch (VdbLostConnectionException ce)
	   { // we lost the connection to the snapshot site...
		   throw new VboInitFailureException(ce.oracleError, ce.reason, (new String[] { m_msgBundle.getMessage("2000", false) }));
	   }
	   catch (VdbSQLException se)
	   { // we got an SQLException
		   throw new VboInitFailureException(se.oracleError, se.reason, (new String[] { se.sqlStmt }));
	   }
	   finally
	   {
		   try
		   {
			   // If createStatement failed, stmt is null; the close exception is swallowed so the
			   // original failure propagates.
			   stmt.close();
		   }
		   catch (Exception e)
		   {
		   }
	   }
   }

   /**
	* OVERVIEW: Executes a SQL query and returns a Vector of one column (expected to contain strings).
	*/
	protected Vector executeAndReadList(VdbSQLItem sql, VdbParamList params) throws VdbLostConnectionException, VdbSQLException
	{
		Vector list = new Vector();
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(sql, params);
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
				list.addElement(rs.getString(1));
			}
		}
		finally
		{
			try
			{
			  stmt.close();
			}
			catch (Exception e)
			{
			}
		}
		return list;
	}

	protected void executePLSQL(String plsql)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbCallableStatement vcs = null;
		try
		{
VxxtTRACE.out("Executing plsql = \n" + plsql);
			VdbAutoCommitSession session = getSession();
			vcs = session.createCallableStatement(plsql);
			session.executeQuery(vcs);
		}
		catch (VdbSQLException se)
		{
VxxtTRACE.out("executePLSQL(): VdbSQLException: " + se.reason);
		    String reason = "";
			// An empty or missing reason is replaced by a bundled message so the rethrown
			// exception always carries text.
			if ((se.reason != null) && (se.reason.length() >= 1))
				reason = se.reason;
			else
				reason = m_msgBundle.getMessage("2003", false);
	  		// The rethrown exception carries the full PL/SQL block as its statement text.
	  		throw new VdbSQLException(reason, se.oracleError, se.errorCode, plsql);
		}
		finally
		{
			if (vcs != null)
			{
		  		vcs.close();
			}
		}
	}

	protected String getMessageWithName(String key)
	{
	    Object[] objectArray = {m_current.name};
	    return m_msgBundle.getMessage(key, false, objectArray);
	}
	
	private int getNumberObjects()
	{
		// Everything in the object list that is not a user counts as an object, so the two counts
		// always add up to the list size.
		return (m_current.objects.size() - getNumberUsers());
	}

	private int getNumberUsers()
	{
		int numUsers = 0;
		for (int i = 0, limit = m_current.objects.size(); i < limit; i++)
		{
		  if (((IasTemplateObjectInfo)m_current.objects.elementAt(i)).objectType == IAS_USER)
		  {
			numUsers++;
		  }
		}
		return numUsers;
	}

	/**
	 * 
	 * Get the list of all valid objects within the template group.
	 * @param	None.
	 * @return	The list of all valid objects within the template group.
	 * @exception   VboInsufficientInitException if OBJECTS_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public IasTemplateObjectInfo[] getObjectList()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException
	{
	  try
	  {
	    checkInit(OBJECTS_INIT);
	    // Sized to the non-user count so that the loop below fills it exactly.
	    IasTemplateObjectInfo retInfos[] = new IasTemplateObjectInfo[getNumberObjects()];
	    int i, idx, limit;
	    for (i = 0, idx = 0, limit = m_current.objects.size(); i < limit; i++)
	    {
	      IasTemplateObjectInfo info = (IasTemplateObjectInfo)m_current.objects.elementAt(i);
	      if (info.objectType != IAS_USER)
	        retInfos[idx++] = info;
	    }
	    return retInfos;
	  }
	  catch (VboInsufficientInitException e)
	  {
	    // Rethrown unchanged so callers can tell a missing init level apart from other failures.
	    throw e;
	  }
	  catch (Throwable t)
	  {
	    // throwMethodFailed always throws; the return only satisfies the compiler.
	    throwMethodFailed(t);
	    // will never get here
	    return null;
	  }
	}

	protected static String getObjectName(IasTemplateObjectInfo objectInfo)
	{
		// Users have no schema, so they are named without a qualifier; other objects become
		// schema.name, for example "SCOTT.EMP".
		return ((objectInfo.objectType != IAS_USER) ? (objectInfo.schema + "." + objectInfo.name) : objectInfo.name);
	}

	protected int getObjectTypeID(String objectTypeString)
	{
		Integer i = (Integer) s_objectTypeStringToIDMap.get(objectTypeString);
		if (i == null)
			throw new RuntimeException(m_msgBundle.getMessage("2700", false));
		return i.intValue();
	}

	protected String getObjectTypeName(int objectTypeID)
	{
		// Only the upper bound is checked; a negative ID raises ArrayIndexOutOfBoundsException
		// instead of the bundled message.
		if (objectTypeID >= s_objectTypeMap.length)
			throw new RuntimeException(m_msgBundle.getMessage("2701", false));
		return s_objectTypeMap[objectTypeID];
	}

	/**
	 * 
	 * Gets the name of the template group.
	 * @param	None.
	 * @return  The name of the template group.
	 * @exception   VboInsufficientInitException if GENERAL_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public String
		getTemplateName()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException
        {
          try
          {
            checkInit(GENERAL_INIT);
            return m_current.name;
          }
          catch (VboInsufficientInitException e)
          {
            throw e;
          }
          catch (Throwable t)
          {
            throwMethodFailed(t);
            // will never get here
            return null;
          }
        }
      
	/**
	 * 
	 * Gets the name of the template owner.
	 * @param	None.
	 * @return  The name of the template owner.
	 * @exception   VboInsufficientInitException if GENERAL_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public String
		getTemplateOwner()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException
        {
          try
          {
            checkInit(GENERAL_INIT);
            return m_current.owner;
          }
          catch (VboInsufficientInitException e)
          {
            throw e;
          }
          catch (Throwable t)
          {
            throwMethodFailed(t);
            // will never get here
            return null;
          }
        }
      
	public static String getThrowableMessage(Throwable t)
	{
		// For example, toString "java.io.IOException: x" with localized message "x" gives
		// "java.io.IOException: x x"; the message appears twice whenever it is not null.
		String msg = t.toString();
		String msg2 = t.getLocalizedMessage();
		if (msg2 != null)
			msg += " " + msg2;
		return msg;
	}

	/**
	 * 
	 * Get the list of all valid IAS users within the template group.
	 * @param	None.
	 * @return	The list of all valid IAS user schemas within the template group.
	 * @exception   VboInsufficientInitException if OBJECTS_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public
		String [] getUserList()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException
        {
          try
          {
            checkInit(OBJECTS_INIT);
            String[] users = new String[getNumberUsers()];
            for (int i = 0, j = 0; i < m_current.objects.size(); i++)
            {
              IasTemplateObjectInfo obj = (IasTemplateObjectInfo)m_current.objects.elementAt(i);
              if (obj.objectType == IAS_USER)
                users[j++] = obj.name;
            }
            return users;
          }
          catch (VboInsufficientInitException e)
          {
            throw e;
          }
          catch (Throwable t)
          {
            throwMethodFailed(t);
            // will never get here
            return null;
          }
        }

	public void initExisting(Locale locale, VdbAutoCommitSession session, String templateName, int initSettings)
		throws VboInitFailureException
	{
		// set the template name
		m_current.name = templateName;
		// and let the superclass do its thing
		super.initExisting(locale, session, templateName, initSettings);
	}
	
	protected void initFromDataSource(int initLevel)
		throws VboInitFailureException
	{
		// get the general attributes, if requested
		if ((initLevel & GENERAL_INIT) > 0)
		{
			initializeGeneral();
			// The level is marked only after its load succeeds, so a failed load leaves checkInit
			// rejecting later reads.
			setInit(GENERAL_INIT);
		}
		// get the object info, if requested
		if ((initLevel & OBJECTS_INIT) > 0)
		{
			initializeObjects();
			setInit(OBJECTS_INIT);
		}
	}

   /**
	* OVERVIEW: Gets the initial values for the general attributes in this object.
	*/
	protected abstract void initializeGeneral() throws VboInitFailureException;

	/**
	 * OVERVIEW:  Gets the initial values for the objects contained in this Instantiated Snapshot/IAS Template.
	 */
   	protected abstract void initializeObjects() throws VboInitFailureException;

   /**
	*	Process one row of general attributes read for this template.
	*/
	protected abstract void processGeneralResults(VdbResultSet rs)
		throws VdbLostConnectionException, VdbSQLException;

	protected void readGeneralAttributes(VdbSQLItem sql, VdbParamList params)
	   throws VboInitFailureException
   	{
		// get ready to read from the data source
		VdbStatement stmt = null;
		try
		{
		  	// create the query and read the first row only
		  	stmt = createStatement(sql, params);
		  	VdbResultSet rs = executeQuery(stmt);
		  	// Only the first row is used; when no row comes back the general attributes keep their
		  	// defaults.
		  	if (rs.next())
		  	{
		  		processGeneralResults(rs);
		  	}
		}
		catch (VdbLostConnectionException ce)
		{ // we lost the connection to the snapshot site...
		 	throw new VboInitFailureException(ce.oracleError, ce.reason, (new String[] { m_msgBundle.getMessage("2000", false) }));
		}
		catch (VdbSQLException se)
		{ // we got an SQLException
		  	throw new VboInitFailureException(se.oracleError, se.reason, (new String[] { se.sqlStmt }));
		}
		finally
		{
		  	try
		  	{
			  	stmt.close();
		  	}
		  	catch (Exception e)
		  	{
		  	}
	  	}
	}

	protected boolean templateInfoIsEqual(IasTemplateObjectInfo info1, IasTemplateObjectInfo info2)
	{
	  	// Schema is compared only for non-user entries, since users carry no schema; a null name
	  	// or schema on info1 throws.
	  	return ((info1.objectType == info2.objectType) && info1.name.equals(info2.name) && ((IAS_USER == info1.objectType) || info1.schema.equals(info2.schema)));
	}

	public static String throwMethodFailed( Throwable t )
	    throws VbolTemplateMethodFailedException
        {
          // The stack trace is printed before wrapping, because only the message text is passed to
          // the new exception.
          t.printStackTrace();
          throw new VbolTemplateMethodFailedException ( getThrowableMessage(t) );
        }
}
