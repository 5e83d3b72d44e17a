/*
 * Manages a product repository through an auto-commit session: it runs DDL, DML and queries on
 * that session, reads product counts, versions and update flags from the repository tables, and
 * runs per-product actions. Most state, including products, groups, selected object names,
 * credentials, sessions and the management option, lives in one VboeRepositoryManagerAttributes
 * object, and the package-private methods delegate to it. This class itself holds the named SQL
 * list, the output and error writers, progress flags and listeners. Run from the command line,
 * main goes through these steps in order: parse the arguments into source credentials, option and
 * selected object, connect the source, list product info, read a control file, process the
 * selections, validate the selected products, then perform the selected actions.
 */
package oracle.sysman.vbo.vboe;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VboeRepositoryManagerImpl
{
	public static final String		        SOURCE_REPOSITORY									= "SOURCE";

	public static final String		        TARGET_REPOSITORY									= "TARGET";

	/**
	 * Repository state codes; each value is also the index of its display text in REPOS_STATE.
	 */
	public static final int			        REPOS_VALID										= 0;

	public static final int			        NO_REPOS_VERSION									= 1;

	public static final int			        NO_REGISTRY										= 2;

	public static final int			        NO_PRODUCT_REPOS									= 3;

	public static final int			        REPOS_UPGRADE										= 4;

	public static final int			        REPOS_HIGHER_VER									= 5;

	/**
	 * Display strings indexed by the state codes above, so REPOS_STATE[REPOS_UPGRADE] (index 4) is
	 * "Product Repository Needs Upgrade"; adding a state code needs a matching entry at the same
	 * index.
	 */
	public static final java.lang.String[]	REPOS_STATE
	                                                                     =
	                                                                     { "Valid", "No Repository Found",
								           "No Registry Found", "No Product Repository Found",
								           "Product Repository Needs Upgrade",
								           "Product Repository Version Too High" };

	/**
	 * Shared attribute holder for the run; almost every package-private accessor dereferences it,
	 * so it is created first in the constructor.
	 */
	private VboeRepositoryManagerAttributes	m_current;

	/**
	 * Catalogue of named SQL statements such as "GetV2ProductCount" and "SelectV2ProductVersion",
	 * looked up by name before each query.
	 */
	private VboeRepositorySQLList		m_SQLList	= new VboeRepositorySQLList();

	/**
	 * The constructor points this at stdout and the error writer at stderr; outputTo and the
	 * setters can replace either one.
	 */
	private PrintWriter			m_output;

	private PrintWriter			m_error;

	private boolean				m_reportProgress	= false;

	private boolean				m_echoSQL		= false;

	private int				m_currentStep		= 0;

	private ProgressListener		m_progressListener;

	private ProgressListener		m_subProgressListener;

	public VboeRepositoryManagerImpl()
	{
		super();

		m_current = new VboeRepositoryManagerAttributes();

		// Directing output by default to stdout/stderr:
		outputTo(System.out, System.err);
	}

	// ---------------------------------------------------------------------
	void addProduct(VboeRepositoryProduct product)
	{
		m_current.addProduct(product);
	}

	// ---------------------------------------------------------------------
	void addProductGroup(VboeRepositoryProductGroup group)
	{
		m_current.addProductGroup(group);
	}

	// ---------------------------------------------------------------------
	void addSelectedObject(String selectedObject)
	{
		m_current.addSelectedObject(selectedObject);
	}

	// ---------------------------------------------------------------------
	private static final VxxTargetCredentials buildCredentials(String connectString)
	{
		// Splits a "user/password@service" string into three slots: text before any delimiter goes
		// to slot 0, text after "/" to slot 1, and text after "@" to slot 2. For example
		// "usr/pwd@svc" gives the tokens usr, /, pwd, @, svc and the slots {usr, pwd, svc}. A part
		// that is missing stays null, so "usr@svc" leaves the password null.
		int i0 = 0;
		int i1 = 1;
		int i2 = 2;

		// The delimiters are returned as tokens so the loop can see where each field begins; a
		// second "/" before "@" moves back to slot 1 and the later text overwrites the earlier
		// password.
		StringTokenizer tokenizer = new StringTokenizer(connectString, "/@", true);

		String[] items = new String[3];
		int posn = 0;

		while (tokenizer.hasMoreTokens())
		{
			String nextToken = tokenizer.nextToken();

			if (nextToken.equals("/"))
				posn = i1;
			else if (nextToken.equals("@"))
				posn = i2;
			else
			{
				items[posn] = nextToken;
				// Stops at the first service token, so anything after it, including further "/" or
				// "@" pieces, is ignored.
				if (posn == i2)
					break;
			}
		}

		return new VxxTargetCredentials(items[i0], items[i1], items[i2], "", Locale.getDefault().toString());
	}

	// ---------------------------------------------------------------------
	private void connectSource()
	{
		m_current.connectSource();
	}

	// ---------------------------------------------------------------------
	private void connectTarget()
	{
		m_current.connectTarget();
	}

	// ---------------------------------------------------------------------
	private void disconnectSource()
	{
		m_current.disconnectSource();
	}

	// ---------------------------------------------------------------------
	private void disconnectTarget()
	{
		m_current.disconnectSource();
	}

	// ---------------------------------------------------------------------
	private void dumpAttributes()
	{
		m_current.dump();
	}

	// ---------------------------------------------------------------------
	private void dumpGroups()
	{
		m_current.dumpGroups();
	}

	// ---------------------------------------------------------------------
	private void dumpSelectedObjects()
	{
		m_current.dumpSelectedObjects();
	}

	// ---------------------------------------------------------------------
	public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		// The statement is closed in finally, so it is released even when executeDDL throws; the
		// exception still reaches the caller.
		VdbAutoCommitSession session = getRepositorySession();
		VdbStatement vdbStatement = session.createStatement(sql);

		try
		{
			session.executeDDL(vdbStatement);
		}
		finally
		{
			vdbStatement.close();
		}
	}

	// ---------------------------------------------------------------------
	public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		int iReturn = -1;

		// Returns the count that session.executeDML reports; if that call throws, the exception
		// reaches the caller and the statement is still closed.
		VdbAutoCommitSession session = getRepositorySession();
		VdbStatement vdbStatement = session.createStatement(sql);

		try
		{
			iReturn = session.executeDML(vdbStatement);
		}
		finally
		{
			vdbStatement.close();
		}

		return iReturn;
	}

	// ---------------------------------------------------------------------
	public VdbResultSet executeQuery(VdbStatement[] vdbStatement, String sql) throws VdbSQLException,
			VdbLostConnectionException
	{
		// The statement goes back to the caller through the one-element array and is left open, so
		// the caller must close vdbStatement[0] once it has read the result set, as every query
		// method in this class does in its finally block; the array must have at least one slot.
		VdbResultSet vdbResultSet = null;

		VdbAutoCommitSession session = getRepositorySession();
		vdbStatement[0] = session.createStatement(sql);
		vdbResultSet = session.executeQuery(vdbStatement[0]);

		return vdbResultSet;
	}

	// ---------------------------------------------------------------------
	protected VboeRepositoryProductStatus[] getAllProductsInfo(boolean includeSystemProducts) throws VdbSQLException,
			VdbLostConnectionException
	{
		/*
		 * The first query operation deteremines the number of
		 * products installed.  This information is needed in
		 * order to establish the size of the following data
		 * collection array:
		 */

		VboeRepositoryProductStatus[] products = null;

		int numProducts = 0;

		// Two queries run in turn: the first gives the product count that sizes the array, and the
		// second fills the array with one entry per row.
		String sqlInfo = getSQLList().getSQLItem("GetV2ProductCount").getStatement();

		VdbStatement[] stmt = new VdbStatement[] { null };

		VdbResultSet rset = executeQuery(stmt, sqlInfo);

		try
		{
			// If the count query returns no row the count stays 0, so the method returns null.
			if (rset.next())
				numProducts = rset.getInt(1);
		}
		finally
		{
			if (stmt[0] != null)
				stmt[0].close();
		}

		// Excluding system products leaves one product less:
		if (includeSystemProducts == false)
			numProducts--;

		// When the count is 0 or less, for example a repository holding only its system product
		// while includeSystemProducts is false, no second query runs and null is returned instead
		// of an empty array.
		if (numProducts > 0)
		{
			// The array length is fixed by the count, so the info query must return at most that
			// many rows; any extra row would throw ArrayIndexOutOfBoundsException, and fewer rows
			// leave null entries at the end.
			products = new VboeRepositoryProductStatus[numProducts];

			String sqlName = "GetV2ProductInfo";
			if (includeSystemProducts == false)
				sqlName = "GetV2NonSystemProductInfo";

			// The same one-slot array is reused; its first statement was already closed above, so
			// overwriting the slot loses nothing.
			VdbResultSet rs = executeQuery(stmt, getSQLList().getSQLItem(sqlName).getStatement());

			try
			{
				String n;
				int v, i = 0, j = 0;
				boolean p;

				while (rs.next())
				{
					n = rs.getString(1);
					v = rs.getInt(2);
					p = rs.getBoolean(3);
					// Columns map in order: 1 is the name, 2 is the current version, and 3 is the
					// update-in-progress flag.
					products[i++] = new VboeRepositoryProductStatus(n, v, p);
				}
			}
			finally
			{
				if (stmt[0] != null)
					stmt[0].close();
			}
		}

		return products;
	}

	// ---------------------------------------------------------------------
	int getControlVersion()
	{
		return m_current.getControlVersion();
	}

	// ---------------------------------------------------------------------
	VboeRepositoryManagerAttributes getCurrent()
	{
		return m_current;
	}

	// ---------------------------------------------------------------------
	VboeRepositoryProduct getCurrentProduct()
	{
		return m_current.getCurrentProduct();
	}

	// ---------------------------------------------------------------------
	public File getDefaultControlFileLocation()
	{
		// The DEV_ORACLE_HOME system property takes precedence over ORACLE_HOME.
		String devOracleHome = System.getProperty("DEV_ORACLE_HOME", null);
		String oracleHome = devOracleHome == null ? System.getProperty("ORACLE_HOME", "") : devOracleHome;
		String dirSep = System.getProperty("file.separator");
		// The home value is joined directly to "sysman" with no separator added, so it must
		// already end with one; for example "/u01/" gives "/u01/sysman/admin".
		return new File(oracleHome + "sysman" + dirSep + "admin");
	}

	// ---------------------------------------------------------------------
	public PrintWriter getError()
	{
		return m_error;
	}

	// ---------------------------------------------------------------------
	int getManagementOption()
	{
		return m_current.getManagementOption();
	}

	// ---------------------------------------------------------------------
	public PrintWriter getOutput()
	{
		return m_output;
	}

	// ---------------------------------------------------------------------
	VboeRepositoryProduct getProduct(String name)
	{
		return m_current.getProduct(name);
	}

	// ---------------------------------------------------------------------
	Enumeration getProductEnum()
	{
		return m_current.getProductEnum();
	}

	// ---------------------------------------------------------------------
	Enumeration getProductGroupEnum()
	{
		return m_current.getProductGroupEnum();
	}

	// ---------------------------------------------------------------------
	Vector getProductGroups()
	{
		return m_current.getProductGroups();
	}

	// ---------------------------------------------------------------------
	Vector getProducts()
	{
		return m_current.getProducts();
	}

	// ---------------------------------------------------------------------
	public VboeRepositoryProductStatus[] getProductsInfo(boolean includeSystemProducts) throws VdbSQLException,
			VdbLostConnectionException, VboeInvalidRepositoryException
	{
		// Checks that the repository tables exist before any product query runs, so a missing
		// repository ends in VboeInvalidRepositoryException rather than an SQL error.
		if (!isRepositoryPresent())
			throw new VboeInvalidRepositoryException();

		return getAllProductsInfo(includeSystemProducts);
	}

	// ---------------------------------------------------------------------
	public ProgressListener getProgressListener()
	{
		return m_progressListener;
	}

	// ---------------------------------------------------------------------
	VdbAutoCommitSession getRepositorySession()
	{
		return m_current.getRepositorySession();
	}

	// ---------------------------------------------------------------------
	protected int getRepositoryVersion(String productName) throws VdbSQLException, VdbLostConnectionException,
			VboeInvalidRepositoryException
	{
		// The value -1 marks "no row found"; a stored version of -1 therefore also counts as an
		// invalid repository.
		int version = -1;

		VdbSQLItem sqlInfo = getSQLList().getSQLItem("SelectV2ProductVersion");
		VdbParamList params = new VdbParamList();
		params.addItem(productName);
		// The product name is substituted into the named statement as its only parameter.
		String sql = sqlInfo.doSubs(params);

		VdbStatement vdbStatement[] = new VdbStatement[1];
		VdbResultSet rset = executeQuery(vdbStatement, sql);

		try
		{
			if (rset.next())
				version = rset.getInt(1);
		}
		finally
		{
			if (vdbStatement[0] != null)
				vdbStatement[0].close();
		}

		// The exception is thrown only after the statement has been closed in the finally block
		// above.
		if (version == -1)
			throw new VboeInvalidRepositoryException();

		return version;
	}

	// ---------------------------------------------------------------------
	VboeRepositorySQLList getSQLList()
	{
		return m_SQLList;
	}

	// ---------------------------------------------------------------------
	Enumeration getSelectedObjectEnum()
	{
		return m_current.getSelectedObjectEnum();
	}

	// ---------------------------------------------------------------------
	VdbAutoCommitSession getSourceRepositorySession()
	{
		return m_current.getSourceRepositorySession();
	}

	// ---------------------------------------------------------------------
	public ProgressListener getSubProgressListener()
	{
		return m_subProgressListener;
	}

	// ---------------------------------------------------------------------
	VdbAutoCommitSession getTargetRepositorySession()
	{
		return m_current.getTargetRepositorySession();
	}

	// ---------------------------------------------------------------------
	public boolean isEchoSQL()
	{
		return m_echoSQL;
	}

	// ---------------------------------------------------------------------
	private boolean isProductGroupSelected(String name)
	{
		return m_current.isProductGroupSelected(name);
	}

	// ---------------------------------------------------------------------
	private boolean isProductSelected(String name)
	{
		return m_current.isProductSelected(name);
	}

	// ---------------------------------------------------------------------
	public boolean isReportProgress()
	{
		return m_reportProgress;
	}

	// ---------------------------------------------------------------------
	public boolean isRepositoryPresent() throws VdbSQLException, VdbLostConnectionException
	{
		boolean isPresent = false;

		int numTables = 0;

		// Presence means the table-count query returns a non-zero value; no row, or a count of 0,
		// means absent.
		String sqlInfo = getSQLList().getSQLItem("V2TableNameCount").getStatement();

		VdbStatement[] stmt = new VdbStatement[] { null };

		VdbResultSet rset = executeQuery(stmt, sqlInfo);

		try
		{
			if (rset.next())
				numTables = rset.getInt(1);
		}
		finally
		{
			if (stmt[0] != null)
				stmt[0].close();
			stmt = null;
		}

		if (numTables != 0)
			isPresent = true;

		return isPresent;
	}

	// ---------------------------------------------------------------------
	public static void main(String args[])
	{
		try
		{
			System.out.println("Working directory: " + System.getProperty("user.dir"));

			VxxProperties.getAppProperties();

			System.out.println("ORACLE_HOME: " + System.getProperty("ORACLE_HOME"));

			// A missing ORACLE_HOME ends the program with exit status 0 before any argument
			// parsing or connection.
			if (System.getProperty("ORACLE_HOME") == null)
			{
				System.err.println("You need to set up ORACLE_HOME!!!");
				System.exit(0);
			}

			System.out.println("DEV_ORACLE_HOME: " + System.getProperty("DEV_ORACLE_HOME"));

			VboeRepositoryManagerImpl r = new VboeRepositoryManagerImpl();

			// parseCommandLine also exits the JVM with status 0 when fewer than three arguments
			// are given.
			VboeRepositoryManagerImpl.parseCommandLine(args, r);

			r.connectSource();

			VboeRepositoryProductStatus[] pinfo = null;
			// Connects to the source before querying. The result can be null when the product
			// count is zero, in which case the loop below is skipped.
			pinfo = r.getProductsInfo(true);

			for (int i = 0; pinfo != null && i < pinfo.length; i++)
			{
				System.out.println("Product: '" + pinfo[i].getName() + "'");
				System.out.println("   Version: " + pinfo[i].getCurrentVersion());
				System.out.println("   Being updated: " + pinfo[i].isUpdateInProgress());
			}

			VboeControlFileReader cfr = new VboeControlFileReader(r);

			cfr.read(null, null);

			// The order matters: selections are processed first, then only user-selected products
			// run operation 0 through validateSelectedProducts, and only after that do the
			// selected actions for the management option run.
			r.processSelections();

			r.validateSelectedProducts();

			r.performSelectedActions();
		} catch (Exception e)
		{
			// Any failure in the steps above prints its stack trace and exits with status 1.
			e.printStackTrace();
			System.exit(1);
		}
	}

	// ---------------------------------------------------------------------
	public void outputTo(PrintStream outputStream, PrintStream errorStream)
	{
		// Each stream is wrapped in a PrintWriter whose second argument true turns on auto-flush
		// for println.
		outputTo(new PrintWriter(new OutputStreamWriter(outputStream), true), new PrintWriter(new OutputStreamWriter(errorStream), true));
	}

	// ---------------------------------------------------------------------
	public void outputTo(PrintWriter output, PrintWriter error)
	{
		// A null writer leaves the current one in place, so outputTo(null, w) replaces only the
		// error writer.
		if (output != null)
			setOutputTo(output);
		if (error != null)
			setErrorTo(error);
	}

	// ---------------------------------------------------------------------
	private static final void parseCommandLine(String[] args, VboeRepositoryManagerImpl r)
	{

		// posn stays at 3, so the option comes from args[1] and the selected object from args[2].
		final int i0 = 0, i1 = 1, i2 = 2, i3 = 3;

		int posn = i3;

		if (args.length < 3)
		{
			System.err.println(">>>Insufficient arguments specified!");
			usage();
			System.exit(0);
		}

		// NOTE: CURRENTLY HAVE TO FIX ARGUMENT 3 (PRODUCT NAME) 
		//       ARGUMENT SINCE IT IS ENCLOSED IN QUOTES AND THUS 
		//       HAS ITS OWN ARGUMENT POSITION...

		String arg2 = args[2];

		// Rejoins a quoted product name that the shell split across args[2] and args[3]. Example:
		// {"u/p@s", "VALIDATE", "\"My", "Pack\""} becomes "My" after the first quote is removed,
		// then "My Pack\"", then "My Pack". Only two pieces are joined, and a name that opens with
		// a quote without closing it needs a fourth argument to exist.
		if (arg2.startsWith("\""))
		{
			arg2 = arg2.substring(1);
			if (!arg2.endsWith("\""))
				arg2 = arg2 + " " + args[posn];
			if (arg2.endsWith("\""))
				arg2 = arg2.substring(0, arg2.length() - 1);
			args[2] = arg2;
		}

		System.out.println("Command line arguments:");

		for (int i = 0; i < args.length; i++)
			System.out.println(i + ": '" + args[i] + "'");

		// Only the source credentials are set from the command line; no target credentials are
		// built here.
		r.setSourceCredentials(VboeRepositoryManagerImpl.buildCredentials(args[i0]));

		r.setManagementOption(args[posn - 2]);

		r.addSelectedObject(args[posn - 1]);
	}

	// ---------------------------------------------------------------------
	public void performOperation() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException,
			java.io.IOException, java.io.FileNotFoundException, InterruptedException
	{
		// Same as calling the two-argument overload with a null control file and a null comment.
		performOperation(null, null);
	}

	// ---------------------------------------------------------------------
	public void performOperation(String controlFile, String comment) throws VdbSQLException, VdbLostConnectionException,
			VdbSQLNotTerminatedException, java.io.IOException, java.io.FileNotFoundException, InterruptedException
	{
	}

	// ---------------------------------------------------------------------
	/**
	 * Runs the actions of the current management option for every
	 * product that has been tagged as user selected.
	 */
	void performSelectedActions() throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
			java.io.FileNotFoundException, java.io.IOException, InterruptedException
	{
		// The management option is read again for each product, and an exception from one
		// product's action ends the loop, so later products do not run.
		Enumeration prodEnum = getProductEnum();

		while (prodEnum.hasMoreElements())
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) prodEnum.nextElement();
			if (p.isUserSelected())
				p.execute( getManagementOption() );
		}
	}

	// ---------------------------------------------------------------------
	private void processSelections()
	{
		Enumeration en = getSelectedObjectEnum();

		String objectName;

		while (en.hasMoreElements())
		{
			objectName = (String) en.nextElement();

			if ((isProductGroupSelected(objectName)) || (!isProductSelected(objectName)))
			{
			}
		}
	}

	// ---------------------------------------------------------------------
	void setControlVersion(int version)
	{
		m_current.setControlVersion(version);
	}

	// ---------------------------------------------------------------------
	public void setEchoSQL(boolean flag)
	{
		m_echoSQL = flag;
	}

	// ---------------------------------------------------------------------
	public void setErrorTo(PrintWriter error)
	{
		m_error = error;
	}

	// ---------------------------------------------------------------------
	void setManagementOption(String optionString)
	{
		m_current.setManagementOption(optionString);
	}

	// ---------------------------------------------------------------------
	public void setOutputTo(PrintWriter output)
	{
		m_output = output;
	}

	// ---------------------------------------------------------------------
	public void setProgressListener(ProgressListener progressListener)
	{
		m_progressListener = progressListener;
	}

	// ---------------------------------------------------------------------
	public void setReportProgress(boolean flag)
	{
		m_reportProgress = flag;
	}

	// ---------------------------------------------------------------------
	void setRepositorySession(VdbAutoCommitSession session)
	{
		m_current.setRepositorySession(session);
	}

	// ---------------------------------------------------------------------
	void setSourceCredentials(VxxTargetCredentials c)
	{
		m_current.setSourceCredentials(c);
	}

	// ---------------------------------------------------------------------
	public void setSubProgressListener(ProgressListener progressListener)
	{
		m_subProgressListener = progressListener;
	}

	// ---------------------------------------------------------------------
	void setTargetCredentials(VxxTargetCredentials c)
	{
		m_current.setTargetCredentials(c);
	}

	// ---------------------------------------------------------------------
	private static final void usage()
	{
		System.out.println("Usage:");
		System.out.println(
				"  oracle.sysman.Vboe.VboeRepositoryManagerImpl <user name>/<password>@<service> <VALIDATE | DROP> <product name | pack name>");
	}

	// ---------------------------------------------------------------------
	void validateAllProducts() throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
			java.io.FileNotFoundException, java.io.IOException, InterruptedException
	{
		// Runs operation 0 on every product whether or not it is selected; an exception from one
		// product stops the rest.
		Enumeration prodEnum = getProductEnum();

		while (prodEnum.hasMoreElements())
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) prodEnum.nextElement();

			// Operation 0 is validation
			p.execute(0);
		}
	}

	// ---------------------------------------------------------------------
	void validateSelectedProducts() throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
			java.io.FileNotFoundException, java.io.IOException, InterruptedException
	{
		// Like validateAllProducts, but products whose user-selected flag is false are skipped.
		Enumeration prodEnum = getProductEnum();

		while (prodEnum.hasMoreElements())
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) prodEnum.nextElement();
			if (p.isUserSelected())
				p.execute(0);
		}
	}

}
