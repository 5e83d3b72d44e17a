/*
 * Base for database-backed template objects: it loads a template's attributes into m_current
 * through queries and maps type strings from the database to numeric IDs 0–8, where 0 marks a
 * user. initFromDataSource runs the subclass hooks initializeGeneral and initializeObjects as
 * selected by bits 1 and 2 of initType, and it records each level with setInit. The public getters
 * call checkInit for the level they need before they read m_current, so m_current must be set
 * through setCurrent before any load or read. Any failure other than insufficient initialization
 * leaves a getter as a TemplateMethodFailedException, built by throwMethodFailed.
 */
package oracle.sysman.vbo.dbCache;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class GenericIasTemplateImpl extends VboDBObjectImpl
		implements GenericIasTemplateOperations
{
	/**
	 * Filled in the constructor from the "DbCache" bundle for getLocale(), and used for every
	 * error text this class builds.
	 */
	protected MessageBundle m_msgBundle;
	protected GenericIasTemplateAttributes m_original;
	/**
	 * The working copy that every reader and loader in this class uses; m_original is only stored
	 * and handed back through getOriginal.
	 */
	protected GenericIasTemplateAttributes m_current;

	/**
	 * The text that identifies a object of type 'User'. It is used as the type of
	 * the object when that object is a user.
	 */
	private final static String IAS_USER_TEXT = "USER";

	/**
	 * The text that identifies a object of type 'read-only table'.
	 */
	private final static String IAS_TABLE_RO_TEXT = "READ ONLY TABLE";
	/**
	 * The text that identifies a object of type 'updatable table'.
	 */
	private final static String IAS_TABLE_UPDATE_TEXT = "SYNCHRONOUS UPDATABLE TABLE";
	/**
	 * The text that identifies a object of type 'package'.
	 */
	private final static String IAS_PACKAGE_TEXT = "PACKAGE";
	/**
	 * The text that identifies a object of type 'procedure'.
	 */
	private final static String IAS_PROCEDURE_TEXT = "PROCEDURE";
	/**
	 * The text that identifies a object of type 'function'.
	 */
	private final static String IAS_FUNCTION_TEXT = "FUNCTION";
	/**
	 * The text that identifies a object of type 'sequence'.
	 */
	private final static String IAS_SEQUENCE_TEXT = "SEQUENCE";
	/**
	 * The text that identifies a object of type 'view'.
	 */
	private final static String IAS_VIEW_TEXT = "VIEW";
	/**
	 * The text that identifies a object of type 'temporary table'.
	 */
	private final static String IAS_TEMP_TABLE_TEXT = "TEMPORARY TABLE";


	/**
	 * The array index is the type ID, so the order here must match the numbers in
	 * s_objectTypeStringToIDMap. For example, index 1 is the updatable table and index 2 the
	 * read-only table, the reverse of the order in which the constants are declared.
	 */
	private static String[] s_objectTypeMap =
	{
		IAS_USER_TEXT,
		IAS_TABLE_UPDATE_TEXT,
		IAS_TABLE_RO_TEXT,
		IAS_PACKAGE_TEXT,
		IAS_PROCEDURE_TEXT,
		IAS_FUNCTION_TEXT,
		IAS_SEQUENCE_TEXT,
		IAS_VIEW_TEXT,
		IAS_TEMP_TABLE_TEXT
	};

	private static Hashtable s_objectTypeStringToIDMap;

	static
	{
		// The reverse of s_objectTypeMap. Lookups use the exact string read from the database, so
		// a different case or extra spaces will not match.
		s_objectTypeStringToIDMap = new Hashtable();
		s_objectTypeStringToIDMap.put(IAS_USER_TEXT,         new Integer(0));
		s_objectTypeStringToIDMap.put(IAS_TABLE_UPDATE_TEXT, new Integer(1));
		s_objectTypeStringToIDMap.put(IAS_TABLE_RO_TEXT,     new Integer(2));
		s_objectTypeStringToIDMap.put(IAS_PACKAGE_TEXT,      new Integer(3));
		s_objectTypeStringToIDMap.put(IAS_PROCEDURE_TEXT,    new Integer(4));
		s_objectTypeStringToIDMap.put(IAS_FUNCTION_TEXT,     new Integer(5));
		s_objectTypeStringToIDMap.put(IAS_SEQUENCE_TEXT,     new Integer(6));
		s_objectTypeStringToIDMap.put(IAS_VIEW_TEXT,         new Integer(7));
		s_objectTypeStringToIDMap.put(IAS_TEMP_TABLE_TEXT,   new Integer(8));
	}

	public GenericIasTemplateImpl()
	{
		m_msgBundle = MessageBundle.getMessageBundle(
							"DbCache",
							getLocale() );
	}

	protected void buildObjectList(VdbSQLItem sqlItem,
												VdbParamList params) throws VboInitFailureException
	{
		// The list is cleared first, so a second load replaces the entries instead of adding to
		// them. If a query fails partway, the list keeps only the rows read before the failure.
		m_current.objects.removeAllElements();

		VdbStatement stmt = null;

		try
		{
			stmt = createStatement(sqlItem, params);
			VdbResultSet rset = executeQuery(stmt);

			while (rset.next())
			{
				// Column 1 holds the type string. An unknown string raises a RuntimeException,
				// which neither catch below handles, so it leaves unwrapped; the finally block
				// still closes the statement.
				int objType = getObjectTypeID(rset.getString(1));
				m_current.objects.addElement(
					new IasTemplateObjectInfo(
						objType,
						rset.getString(2), //schema
						rset.getString(3)) //name
				);
			}
		}
		catch (VdbLostConnectionException lcex)
		{
			// On a lost connection, a bundle message is passed as the argument. On an SQL error
			// (below), the failing statement text is passed instead.
			throw new VboInitFailureException(
				lcex.oracleError,
				lcex.reason,
				new String[] { m_msgBundle.getMessage("0208", false) } );
		}
		catch (VdbSQLException sqlex)
		{
			throw new VboInitFailureException(
				sqlex.oracleError,
				sqlex.reason,
				new String[] { sqlex.sqlStmt } );
		}
		finally
		{
			if (stmt != null)
			{
				// Errors from close are ignored so they cannot replace the exception already on
				// its way out.
				try { stmt.close(); } catch (Exception ignore) { }
			}
		}
	}


	/**
	 * Returns the first column of each row as a string, in row order; an empty result gives an
	 * empty Vector. Unlike the loaders, it lets Vdb exceptions pass to the caller unwrapped.
	 */
	protected Vector executeAndReadList(VdbSQLItem sqlItem, VdbParamList params)
		throws VdbLostConnectionException, VdbSQLException
	{
		Vector list = new Vector();

		VdbStatement stmt = null;

		try
		{
			stmt = createStatement(sqlItem, params);
			VdbResultSet rset = executeQuery(stmt);

			while (rset.next())
			{
				list.addElement(rset.getString(1));
			}
		}
		finally
		{
			if (stmt != null)
			{
				try { stmt.close(); } catch (Exception ignore) { }
			}
		}
		return list;
	}

	protected void executePLSQL(String plsqlBlock)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbCallableStatement stmt = null;

		try
		{
			// The whole PL/SQL block is written to the trace before it runs.
			VxxtTRACE.out(new StringBuffer("Executing plsql = \n").append(plsqlBlock).toString());
			VdbAutoCommitSession sess = getSession();
			stmt = sess.createCallableStatement(plsqlBlock);

			sess.executeQuery(stmt);
		}
		catch(VdbSQLException vdbex)
		{
			VxxtTRACE.out(new StringBuffer("executePLSQL(): VdbSQLException: ")
				.append(vdbex.reason).toString());
			// The error is rethrown with the same Oracle error and error code, plus the block as
			// its statement text. The reason is kept unless it is null or empty, in which case a
			// bundle message takes its place.
			String replacement = "";
			if (vdbex.reason != null &&
				vdbex.reason.length() >= 1)
			{
				replacement = vdbex.reason;
			}
			else
			{
				replacement = m_msgBundle.getMessage("0209", false);
			}
			throw new VdbSQLException(
				replacement,
				vdbex.oracleError,
				vdbex.errorCode,
				plsqlBlock);
		}
		finally
		{
			if (stmt != null)
			{
				// This close is not guarded, so an exception from it leaves the method, and in the
				// error path it replaces the rewrapped exception.
				stmt.close();
			}
		}
	}

	final protected VboAttributesObject getCurrent()
	{
		return m_current;
	}
	
	protected String getMessageWithName(String messageKey)
	{
		Object[] parms = new Object[] { m_current.name };

		return m_msgBundle.getMessage(messageKey, false, parms);
	}

	private int getNumberObjects()
	{
		// Non-user count is the total minus the users; for example, 5 entries of which 2 are users
		// gives 3.
		return m_current.objects.size() - getNumberUsers();
	}

	private int getNumberUsers()
	{
		int num = 0, size = m_current.objects.size();
		for(int i=0; i<size; i++)
		{
			if(((IasTemplateObjectInfo) m_current.objects.elementAt(i)).objectType == 0)  //user
				num++;
		}
		return num;
	}

	/*
	 * Get all objects (NOT users!) within the template.
	 */
	public IasTemplateObjectInfo[] getObjectList()
		throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try {
			// Object entries are loaded at level 2 by initializeObjects, so that level must be
			// done before they can be read.
			checkInit(2);
			// The array is sized to the non-user count, so the filter below fills it exactly. The
			// array holds the same entry objects as m_current, not copies.
			IasTemplateObjectInfo[] objList = new IasTemplateObjectInfo[getNumberObjects()];
			int iterator = 0;
			for(int i=0, size=m_current.objects.size(); i<size; i++)
			{
				IasTemplateObjectInfo objNext = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
				if(objNext.objectType != 0) //users are not returned!
					objList[iterator++] = objNext;
			}
			return objList;
		} catch (VboInsufficientInitException vex) {
			throw vex;
		} catch (Throwable t) {
			throwMethodFailed(t);
		}
		// Reached only if throwMethodFailed returned; it always throws, so this return exists only
		// to satisfy the compiler.
		return null;
	}
	
	protected static String getObjectName(IasTemplateObjectInfo obj)
	{
		// Example: type 3 with schema "HR" and name "PKG" gives "HR.PKG". String.valueOf turns a
		// null schema into "null". A user gives its bare name.
		if(obj.objectType != 0)
			return new StringBuffer(String.valueOf(obj.schema)).append(".").append(obj.name).toString();
		else
			return obj.name;  //user
	}

	/*
	 *  Convert an object 'typeString' from the dbase into object type 'typeID'.
	 */
	protected int getObjectTypeID(String typeString)
	{
		// Example: "VIEW" gives 7. An unmapped string throws a RuntimeException with a bundle
		// message.
		Integer intTypeID = (Integer)s_objectTypeStringToIDMap.get(typeString);
		if(intTypeID == null)
			throw new RuntimeException(m_msgBundle.getMessage("0201", false));
		return intTypeID.intValue();
	}


	/*
	 *  Convert an object 'typeID' into a object 'typeString' for the dbase.
	 *  The caller is responsible for ensuring that the data passed in is valid.
	 */
	protected String getObjectTypeName(int typeID)
	{
		// Only the upper bound is checked here. A negative ID fails at the array access with
		// ArrayIndexOutOfBoundsException.
		if(typeID >= s_objectTypeMap.length)
			throw new RuntimeException(m_msgBundle.getMessage("0202", false));
		return s_objectTypeMap[typeID];
	}

	/**
	 * Obtain the attributes 'original'.
	 */
	protected final VboAttributesObject getOriginal()
	{
		return m_original;
	}
	/*
	 * Get template name.
	 */
	public String getTemplateName() throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try {
			// Name and owner come from the general load, so level 1 is enough.
			checkInit(1);
			return m_current.name;
		} catch (VboInsufficientInitException vex) {
			throw vex;
		} catch (Throwable t) {
			throwMethodFailed(t);
		}
		return null;
	}

	/*
	 * Get template owner.
	 */
	public String getTemplateOwner() throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try {
			checkInit(1);
			return m_current.owner;
		} catch (VboInsufficientInitException vex) {
			throw vex;
		} catch (Throwable t) {
			throwMethodFailed(t);
		}
		return null;
	}

	public static String getThrowableMessage(Throwable thr)
	{
		// Throwable.toString() already contains the localized message after the class name, so the
		// result usually repeats it, for example "X: msg msg".
		String msg = thr.toString();
		String msg2 = thr.getLocalizedMessage();
		if(msg2 != null)
			msg += (" " + msg2);
		return msg;
	}
	
	/*
	 * Get all users within the template.
	 */
	public String[] getUserList()
		throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try {
			checkInit(2);
			// Mirrors getObjectList, but keeps only type-0 entries and returns their names.
			String[] userList = new String[getNumberUsers()];
			int iterator = 0;
			for(int i=0, size=m_current.objects.size(); i<size; i++)
			{
				IasTemplateObjectInfo objNext = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
				if(objNext.objectType == 0)  //user
					userList[iterator++] = objNext.name;
			}
			return userList;
		} catch (VboInsufficientInitException vex) {
			throw vex;
		} catch (Throwable t) {
			throwMethodFailed(t);
		}
		return null;
	}

	public void initExisting(Locale loc, VdbAutoCommitSession sess, String id, int initType)
			throws VboInitFailureException
	{
		// The id becomes the template name before the base init runs, which requires m_current to
		// be set already.
		m_current.name = id;
		super.initExisting(loc, sess, id, initType);
	}
	
	protected void initFromDataSource(int initType)
		throws VboInitFailureException
	{
		// Example: initType 3 runs the general load and then the objects load; 2 runs only the
		// objects load. If a hook throws, its setInit is skipped, so that level stays unmarked.
		if ( (initType & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}

		if ( (initType & 2) > 0)
		{
			initializeObjects();
			setInit(2);
		}
	}

	protected abstract void initializeGeneral()
		throws VboInitFailureException;

	protected abstract void initializeObjects()
		throws VboInitFailureException;

	protected abstract void processGeneralResults(VdbResultSet rset)
		throws VdbLostConnectionException, VdbSQLException;

	protected void readGeneralAttributes(VdbSQLItem sqlItem, VdbParamList params)
		throws VboInitFailureException
	{
		VdbStatement stmt = null;

		try
		{
			stmt = createStatement(sqlItem, params);
			VdbResultSet rset = executeQuery(stmt);

			// The query must return at least one row. Only the first row is positioned when
			// processGeneralResults reads from it.
			if (!rset.next())
			{
				// This VboInitFailureException is not caught by the catches below; the finally
				// block still closes the statement.
				throw new VboInitFailureException(0,
					m_msgBundle.getMessage("0214", false),
					new String[] {});
			}

			processGeneralResults(rset);
		}
		catch (VdbLostConnectionException lcex)
		{
			throw new VboInitFailureException(
				lcex.oracleError,
				lcex.reason,
				new String[] { m_msgBundle.getMessage("0208", false) } );
		}
		catch (VdbSQLException vdbex)
		{
			throw new VboInitFailureException(
				vdbex.oracleError,
				vdbex.reason,
				new String[] { vdbex.sqlStmt } );
		}
		finally
		{
			if (stmt != null)
			{
				try { stmt.close(); } catch (Exception ignore) { }
			}
		}
	}


	/**
	 * Set the template attributes 'current'.
	 */
	final protected void setCurrent(VboAttributesObject attrib)
	{
		// Any attributes object that is not a GenericIasTemplateAttributes raises
		// ClassCastException.
		m_current = (GenericIasTemplateAttributes)attrib;
	}

	/**
	 * Set the template attributes 'original'.
	 */
	final protected void setOriginal(VboAttributesObject attrib)
	{
		m_original = (GenericIasTemplateAttributes)attrib;
	}

	/**
	 * Check if two IasTemplateObjectInfo's are equal.
	 */
	protected boolean templateInfoIsEqual(IasTemplateObjectInfo one,
										IasTemplateObjectInfo two)
	{
		// Type and name must always match, but the schema is compared only for non-users. For
		// example, two users named "SCOTT" are equal whatever their schemas. A null name in the
		// first argument, or a null schema in a non-user first argument, throws
		// NullPointerException.
		return ( (one.objectType == two.objectType) &&
				  one.name.equals(two.name) &&
				  ((one.objectType == 0) || one.schema.equals(two.schema)) );
	}
	
	
	public static String throwCacheMethodFailed(Throwable thr)
		throws CacheMethodFailedException
	{
		// Prints the stack trace and always throws; the declared String return value is never
		// produced.
		thr.printStackTrace();
		throw new CacheMethodFailedException(getThrowableMessage(thr));
	}
	
	public static String throwMethodFailed(Throwable thr)
		throws TemplateMethodFailedException
	{
		// An exception that is already a TemplateMethodFailedException is rethrown as it is,
		// without a stack trace or a second wrapping.
		if(thr instanceof TemplateMethodFailedException)
			throw (TemplateMethodFailedException) thr;
		thr.printStackTrace();
		throw new TemplateMethodFailedException(getThrowableMessage(thr));
	}
}
