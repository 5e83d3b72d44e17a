/*
 * Manages a cache template that has been instantiated on a middle tier. It loads the template's
 * owner, comment, refresh group, next refresh date and interval from a back-end database reached
 * through a database link, lets callers change the refresh schedule, runs an on-demand refresh,
 * and tears the whole site down. Edits go to the current attribute copy. doSQL turns any
 * difference from the original copy into one dbms_refresh.change call, and saveSelectiveState then
 * copies current back to original. The inner IntervalSettings converts between the quantity/unit
 * pair used by callers and the Oracle date expression stored as the interval, asking the database
 * to evaluate that expression in seconds. Disabled automatic refresh is stored as a fixed marker
 * date string, not as a separate flag column.
 */
package oracle.sysman.vbo.dbCache;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * This class implements {@link InstantiatedIasTemplate}.
 */
public class InstantiatedIasTemplateImpl extends GenericIasTemplateImpl
                                         implements InstantiatedIasTemplateOperations
{
	/**
	 * Same text as the literal compared in checkIfRefreshEnabled and returned by getDateString; it
	 * has the same shape as dateToString output, so a stored next date can be recognised as the
	 * off marker.
	 */
	private final String REFRESH_OFF_SIGNAL = "1-01-4000-19:0:0";

	/**
	 * Shared template list; the argument order built in each method below follows the order of the
	 * %s placeholders in the named template.
	 */
	private InstantiatedIasTemplateSQLList m_sqlList = InstantiatedIasTemplateSQLList.m_sqlList;

	/**
	 * Database link name of the back end, set by readBackendDatabase and substituted into every
	 * query that reads the back-end dictionary; null until that method has run.
	 */
	private String m_backendDatabase;
	/**
	 * Read with the general attributes but kept outside the attributes object, so doSQL's change
	 * comparison ignores it and saveSelectiveState does not copy it.
	 */
	private String m_refreshGroup;

	/**
	 * Constructs an instance of the InstantiatedIasTemplate class.
	 */
    public InstantiatedIasTemplateImpl()
    {
        // Edits go to m_current, m_original holds the last saved state, and doSQL compares the
        // two.
        m_original = new InstantiatedIasTemplateAttributes();
        m_current = new InstantiatedIasTemplateAttributes();
		setModified(true);
    }

	private boolean checkEnabled(int units)
	{
		// units 0 means manual refresh only
		return units != 0;
	}

	private boolean checkIfRefreshEnabled(String nextRefreshDate)
	{
		// True unless the date equals the off marker; the comparison matches only text produced in
		// the dateToString format.
		return !nextRefreshDate.equals("1-01-4000-19:0:0");
	}

	private String convertToSQLInterval(int quantity, int units)
	{
		return new IntervalSettings(quantity, units).toSQLString();
	}

	/**
	 * The pattern does not pad day, hour, minute or second, which gives the same shape as the off
	 * marker, so checkIfRefreshEnabled can compare by text.
	 */
	private String dateToString(Timestamp date)
	{
		SimpleDateFormat formatter =
			new SimpleDateFormat("d-MM-yyyy-H:m:s");

		return formatter.format(date);
	}

	protected void doSQL(short execType)
				  throws VdbSQLException,
				  		 VdbLostConnectionException,
				  		 VboInsufficientInitException
	{
		// The general attributes must be loaded (init flag 1) before any SQL is built.
		checkInit(1);

		InstantiatedIasTemplateAttributes current = getLocalCurrent();
		InstantiatedIasTemplateAttributes original = getLocalOriginal();
		String sql = "";

		// Only a change produces SQL; otherwise sql stays empty, EXECUTE runs nothing and SHOW_SQL
		// shows empty text.
		if (current.noChangeFrom(original) == false)
		{
			VdbParamList args = new VdbParamList();

			// Order matches SetRefreshInterval: owner, refresh group, next_date expression, then
			// interval text.
			args.addItem(current.owner);
			args.addItem(m_refreshGroup);
			args.addItem(
				getRefreshNextDateSQL(current.nextRefreshDate,
									  original.nextRefreshDate));
			args.addItem(current.interval);

			sql = m_sqlList.getSQLItem("SetRefreshInterval").doSubs(args);
		}

		if (execType == VboDBObjectImpl.EXECUTE)
		{
			if (sql.length() != 0)
			{
				executePLSQL(sql);
			}
		}
		else if (execType == VboDBObjectImpl.SHOW_SQL)
		{
			setSQLText(sql);
		}
	}

	/**
	 * When refresh is disabled the caller's date is discarded and replaced by the off marker,
	 * which processGeneralResults later reads back as refreshEnabled false.
	 */
	private String getDateString(String nextRefreshDate, boolean isEnabled)
	{
		if (isEnabled == false)
		{
			return "1-01-4000-19:0:0";
		}

		return nextRefreshDate;
	}

	public InstantiatedIasTemplateInfo
	getGeneralInfo()
	throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try
		{
			checkInit(1);

			InstantiatedIasTemplateAttributes current = getLocalCurrent();
			IntervalSettings intSettings = new IntervalSettings();

			// The database evaluates the stored interval; if refresh is disabled or parsing fails,
			// the result reports units 0 (manual).
			intSettings.parse(current.interval, current.refreshEnabled,
							  getSession());

			return new InstantiatedIasTemplateInfo(
				/* description */ current.comment,

				/* owner */ current.owner,

				/* refreshGroup */ m_refreshGroup,

				/* backEnd */ m_backendDatabase,

				/* nextRefreshDate */ current.nextRefreshDate,

				/* quantity */ intSettings.quantity,

				/* units */ intSettings.units);
		}
		catch (VboInsufficientInitException ex)
		{
			throw ex;
		}
		catch (Throwable t)
		{
			// Every other failure, including database errors raised by parse, is passed to
			// throwMethodFailed; null is returned only if that call returns normally.
			throwMethodFailed(t);
			return null;
		}
	}

	private InstantiatedIasTemplateAttributes getLocalCurrent()
	{
		return (InstantiatedIasTemplateAttributes)m_current;
	}

	private InstantiatedIasTemplateAttributes getLocalOriginal()
	{
		return (InstantiatedIasTemplateAttributes)m_original;
	}

	private String getRefreshNextDateSQL(String current, String original)
	{
		// Reference comparison: an untouched date is still the very object
		// copied from the original, so no new next date is sent.

		if (current == original)
		{
			return "NULL";
		}

		// A changed date is sent as a to_date literal with its quotes doubled; the mask expects
		// the dd-MM-yyyy-HH:mm:ss form that setRefresh documents.
		StringBuffer sb = new StringBuffer();

		sb.append("to_date('").append(quoteLiteralText(current)).append(
				"', 'dd-MM-yyyy-HH24:MI:SS')");

		return sb.toString();
	}

	/**
	 * Doubles each single quote so the text stays inside one SQL string literal, e.g. a'b becomes
	 * a''b.
	 */
	private static String quoteLiteralText(String text)
	{
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);

			if (c == '\'')
			{
				sb.append('\'');
			}
			sb.append(c);
		}

		return sb.toString();
	}

	public String getRemoveWarning()
	{
		return m_msgBundle.getMessage("0206", false);
	}

	public VboObject getTieObject()
	{
		return new _tie_InstantiatedIasTemplate(this);
	}

	protected void initializeGeneral() throws VboInitFailureException
	{
		// The back-end link must be known first, because TemplateInfo reads dba_ias_templates
		// through it.
		readBackendDatabase();

		VdbParamList args = new VdbParamList();

		args.addItem(m_backendDatabase);
		// Placeholders in order: back-end link, template name.
		args.addItem(m_current.name);

		readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), args);
	}

	/**
	 * Uses m_backendDatabase set by initializeGeneral, so it has to run after that method.
	 */
	protected void initializeObjects() throws VboInitFailureException
	{
		VdbParamList args = new VdbParamList();

		args.addItem(m_backendDatabase);
		args.addItem(m_current.name);

		buildObjectList(m_sqlList.getSQLItem("ObjectList"), args);
	}

	protected void processGeneralResults(VdbResultSet rset)
						   throws VdbLostConnectionException, VdbSQLException
	{
		InstantiatedIasTemplateAttributes current = getLocalCurrent();

		// Column positions follow the TemplateInfo select list: owner, comment, refresh group,
		// next_date, interval.
		current.owner   					  = rset.getString(1);
		current.comment   					  = rset.getString(2);
		m_refreshGroup = rset.getString(3);
		current.nextRefreshDate               = dateToString(rset.getTimestamp(4));
		current.interval        			  = rset.getString(5);
		// The enabled state is derived from the next date, not read from a column.
		current.refreshEnabled		  		  = checkIfRefreshEnabled(current.nextRefreshDate);
	}

	private void readBackendDatabase() throws VboInitFailureException
	{
		VdbAutoCommitSession s = getSession();
        String sql = m_sqlList.getSQLItem("Backend").getStatement();
        VdbCallableStatement cstmt = null;

        try
        {
			// Out parameter 1 receives the back-end link name returned by
			// dbms_ias_query.get_back_end_db.
			cstmt = s.createCallableStatement(sql);
			cstmt.registerOutParameter(12);	// VARCHAR
			s.executeQuery(cstmt);
			m_backendDatabase = cstmt.getString(1);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("executePLSQL(): VdbSQLException: "+e.reason);
			String localReason = "";

			if ((e.reason != null) && (e.reason.length() >= 1))
			{
				localReason = e.reason;
			}
			else
			{
				localReason = m_msgBundle.getMessage("0209", false);
			}

			// Both failure kinds are wrapped, with the SQL text as the message argument.
			throw new VboInitFailureException(
				e.oracleError, e.reason, new String [] { sql });
        }
        catch(VdbLostConnectionException e)
        {
			throw new VboInitFailureException(
				e.oracleError, e.reason, new String [] { sql });
        }
        finally
        {
            // Close errors are ignored so they cannot replace the value already read or the
            // exception already raised.
            try
            {
				if (cstmt != null)
				{
					cstmt.close();
				}
            }
            catch(VdbLostConnectionException le)
            {
            }
			catch(VdbSQLException se)
			{
			}
        }
	}

	/**
	 * Runs DBMS_REFRESH.REFRESH on owner.refreshGroup immediately, leaving the stored attributes
	 * untouched.
	 */
	public void refresh()
		throws
			VboInitFailureException, VboInsufficientInitException,
			TemplateMethodFailedException
	{
		try
		{
			checkInit(1);

			VdbParamList args = new VdbParamList();

			args.addItem(m_current.owner);
			args.addItem(m_refreshGroup);
			executePLSQL(m_sqlList.getSQLItem("Refresh").doSubs(args));
		}
		catch(VdbLostConnectionException e)
		{
			// A lost connection reports message 0208; an SQL error reports the failing statement.
			throw new VboInitFailureException(
				e.oracleError, e.reason, new String [] {
					m_msgBundle.getMessage("0208", false) });
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(
				e.oracleError, e.reason, new String [] { e.sqlStmt });
		}
		catch (VboInsufficientInitException ex)
		{
			throw ex;
		}
		catch (Throwable t)
		{
			throwMethodFailed(t);
		}
	}

	/**
	 * Removes the cache site. It clears session redirection, reads the back-end link if general
	 * init never ran, drops the local users of templates on this site, cleans all templates, and,
	 * as best effort, drops this target site on the back end. Errors from listing or dropping
	 * users are held back until those later steps have run, then rethrown and wrapped as
	 * VboDataSourceUpdateException.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// step 0
			executePLSQL(m_sqlList.getSQLItem("ClearRedirection").getStatement());

			// step 1
			if(m_backendDatabase==null)
				readBackendDatabase();

			VdbSession session = getSession();
			VdbParamList args = new VdbParamList();
			VdbResultSet rset = null;

			// UsersToDropOnCleanup uses the back-end link twice, once per %s.
			args.addItem(m_backendDatabase);
			args.addItem(m_backendDatabase);

			Vector usersTriedButFailedToDrop = new Vector();
			VdbSQLException lastException = null;

			// step 2
			UserException userListStmtError = null;
			// A failure here is recorded rather than thrown; rset stays null and the drop loop is
			// skipped.
			try
			{
				rset = executeQuery(session.createStatement(m_sqlList.getSQLItem("UsersToDropOnCleanup").doSubs(args)));
			}
			catch (VdbLostConnectionException e)
			{
				userListStmtError = e;
			}
			catch (VdbSQLException e2)
			{
				userListStmtError = e2;
			}

			if(userListStmtError == null)
			{
				// step 3
				String proxyUser = session.getUsername();
				while(rset.next()==true)
				{
					String localUserName = rset.getString(1);
					if(localUserName.equalsIgnoreCase(proxyUser))
					{
						// do not drop the user of the current session
						continue;
					}
					try
					{
						// step 4
						args.clearParameters();
						// args was cleared just above, so it now holds only the user name for
						// DropUserCascade.
						args.addItem(localUserName);
						executeDDL(m_sqlList.getSQLItem("DropUserCascade"), args);
					}
					catch (VdbLostConnectionException e3)
					{
						// A lost connection ends the whole removal at once. An SQL error is only
						// recorded, so the remaining users are still tried.
						throw new VboDataSourceUpdateException(
								e3.oracleError, e3.reason, new String [] {
									m_msgBundle.getMessage("0208", false) });
					}
					catch (VdbSQLException e3)
					{
						// We are pushing forward in case of users not being
						// dropped.
						usersTriedButFailedToDrop.addElement(localUserName);
						// Only the first SQL error is kept; later failed names are still added to
						// the list.
						if(lastException == null)
						{
							lastException = e3;
						}
					}
				}
			}

			// step 5
			executePLSQL(m_sqlList.getSQLItem("RemoveAllTemplates").getStatement());

			// step 6
			String resultingErrorMessage = "";
			String localMTName = "";

			try
			{
				// Any failure while reading the global name or dropping the target site is
				// swallowed; localMTName stays empty unless a row was read.
				VdbResultSet rset2 = executeQuery(
						createStatement(m_sqlList.getSQLItem("MiddleTierName")));

				if(rset2.next())
				{
					localMTName = rset2.getString(1);

					// step 7
					args.clearParameters();
					args.addItem(m_backendDatabase);
					args.addItem(localMTName);

					// Placeholders: back-end link, then this site's global name, which the
					// template quotes as an identifier.
					executePLSQL(m_sqlList.getSQLItem("DropTargetSite").doSubs(args));
				}
			}
			catch(Throwable t)
			{
				// dropping the target site is best effort
			}

			// step 8
			if(userListStmtError != null)
			{
				// The user list could not be read, so the back-end configuration is removed as
				// well. The original exception is rethrown with message 0216, naming the back end
				// and site, appended to its reason.
				executePLSQL(m_sqlList.getSQLItem("RemoveBackEndDb").getStatement());

				Object [] args3 = { m_backendDatabase, localMTName };
				resultingErrorMessage = m_msgBundle.getMessage("0216", false, args3);

				if (userListStmtError instanceof VdbLostConnectionException)
				{
					VdbLostConnectionException e4 =
						(VdbLostConnectionException)userListStmtError;
					e4.reason += "\n" + resultingErrorMessage;

					throw e4;
				}

				VdbSQLException e4 = (VdbSQLException)userListStmtError;
				e4.reason += "\n" + resultingErrorMessage;

				throw e4;
			}

			if(lastException != null)
			{
				// Message 0215 gets the first failed user and the rest follow comma separated;
				// failures on A, B and C append the message for A and then ", B, C".
				Object [] args3 = { usersTriedButFailedToDrop.firstElement() };
				resultingErrorMessage = m_msgBundle.getMessage("0215", false, args3);
				lastException.reason += "\n" + resultingErrorMessage;

				for(int i=1; i< usersTriedButFailedToDrop.size(); i++)
				{
					lastException.reason += ", ";
					lastException.reason += usersTriedButFailedToDrop.elementAt(i);
				}

				throw lastException;
			}
		}
		catch (VdbLostConnectionException le)
		{
			throw new VboDataSourceUpdateException(
				le.oracleError, le.reason, new String [] {
					m_msgBundle.getMessage("0208", false) });
		}
		catch (VdbSQLException se)
		{
			throw new VboDataSourceUpdateException(
				se.oracleError, se.reason, new String [] { se.sqlStmt });
		}
		catch (VboInitFailureException ife)
		{
			// Comes from readBackendDatabase, where no Oracle error number is kept, so 0 is
			// passed.
			throw new VboDataSourceUpdateException(
				0, ife.reason, new String [0]);
		}
	}

	protected void saveSelectiveState(int statesToSave)
	{
		super.saveSelectiveState(statesToSave);

		// Bit 1 saves the general attributes. Copying the same String references is what lets
		// getRefreshNextDateSQL detect an untouched date by identity.
		if ((statesToSave & 1) > 0)
		{
			InstantiatedIasTemplateAttributes original =
				getLocalOriginal();
			InstantiatedIasTemplateAttributes current =
				getLocalCurrent();

			original.name        		= current.name;
			original.owner       		= current.owner;
			original.comment      		= current.comment;
			original.nextRefreshDate    = current.nextRefreshDate;
			original.interval   		= current.interval;
			original.refreshEnabled	    = current.refreshEnabled;
		}

		if ((statesToSave & 2) > 0)
		{
			// Bit 2 saves a clone, so later edits to the current object list do not alter the
			// saved state.
			m_original.objects = m_current.cloneObjects();
		}
	}

	/**
	 * Updates only the current attributes; nothing reaches the database until doSQL runs with
	 * EXECUTE. Units 0 disables refresh: the interval becomes NULL and the date becomes the off
	 * marker. Quantity 2 with units 3 gives sysdate + 2/24. Every failure, including missing init,
	 * goes to throwMethodFailed.
	 */
	public void setRefresh(String nextRefreshDate, int quantity, int units)
	throws VboInsufficientInitException, TemplateMethodFailedException
	{
		try
		{
			checkInit(1);

			InstantiatedIasTemplateAttributes current = getLocalCurrent();

			current.refreshEnabled = checkEnabled(units);
			current.interval = convertToSQLInterval(quantity, units);
			current.nextRefreshDate = getDateString(nextRefreshDate, current.refreshEnabled);
		}
		catch (Throwable t)
		{
			throwMethodFailed(t);
		}
	}

	protected void validate() throws VboValidateException
	{
	}

	/**
	 * Interval held as a quantity and a unit code:
	 * 0 manual, 1 seconds, 2 minutes, 3 hours, 4 days, 5 weeks.
	 */
	class IntervalSettings
	{
		private static final String CURRENT_DATE = "sysdate +";
		private static final int SECONDS_IN_MINUTE = 60;
		private static final int SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;
		private static final int SECONDS_IN_DAY = 24 * SECONDS_IN_HOUR;
		private static final int SECONDS_IN_WEEK = 7 * SECONDS_IN_DAY;

		/**
		 * Unit codes are those in the class comment; 0 makes toSQLString return NULL.
		 */
		int quantity;
		int units;

		IntervalSettings()
		{
		}

		IntervalSettings(int quantity, int units)
		{
			this.quantity = quantity;
			this.units = units;
		}

		/**
		 * The database computes (interval - sysdate) in days times 86400, rounded, so sysdate +
		 * 2/24 gives 7200. No row or an SQL error becomes IllegalArgumentException; a lost
		 * connection propagates.
		 */
		private int convertToSeconds(String value, VdbAutoCommitSession s)
					 throws IllegalArgumentException,
					 		VdbLostConnectionException
		{
			VdbSQLList sqlList = InstantiatedIasTemplateSQLList.m_sqlList;
			int result = -1;
			VdbStatement vstmt = null;

			try
			{
				try
				{
					VdbParamList args = new VdbParamList();

					args.addItem(value);
					args.addItem(Integer.toString(SECONDS_IN_DAY));

					String sql
						= sqlList.getSQLItem("ConvertToSeconds").doSubs(args);

					vstmt = s.createStatement(sql);

					VdbResultSet rset = s.executeQuery(vstmt);

					if (rset.next() == false)
					{
						throw new IllegalArgumentException(sql);
					}

					return rset.getInt(1);
				}
				finally
				{
					if (vstmt != null)
					{
						vstmt.close();
					}
				}
			}
			catch (VdbSQLException sqlEx)
			{
				VxxtTRACE.stackTrace(sqlEx);
				throw new IllegalArgumentException(sqlEx.getLocalizedMessage());
			}
		}

		/**
		 * internalizeValue calls this only with units 2 to 5, so the default branch is not reached
		 * from there.
		 */
		private boolean dividesEvenly(int units, int seconds)
						throws IllegalArgumentException
		{
			switch (units)
			{
				case 4:	// days
				{
					return (seconds % SECONDS_IN_DAY) == 0;
				}

				case 3:	// hours
				{
					return (seconds % SECONDS_IN_HOUR) == 0;
				}

				case 2:	// minutes
				{
					return (seconds % SECONDS_IN_MINUTE) == 0;
				}

				case 5:	// weeks
				{
					return (seconds % SECONDS_IN_WEEK) == 0;
				}

				default:
				{
		            throw new IllegalArgumentException(Integer.toString(units));
				}
			}
		}

		/**
		 * The argument is not used; this resets to manual with quantity 0.
		 */
		private void initialize(String intervalString)
		{
			units = 0;
			quantity = 0;
		}

		/**
		 * Picks the largest unit, from weeks down to minutes, that divides the seconds exactly,
		 * else seconds. 7200 gives hours with quantity 2; 0 gives weeks with quantity 0, which
		 * rationalize raises to 1.
		 */
		private void internalizeValue(int seconds)
		{
			int localUnits = 5;

			while ((localUnits > 1) &&
				   !dividesEvenly(localUnits, seconds))
			{
				--localUnits;
			}

			units = localUnits;
			quantity = toQuantity(units, seconds);
		}

		/**
		 * Stays manual when refresh is disabled. Any IllegalArgumentException from conversion or
		 * scaling sets units to 0, while quantity keeps whatever value it had reached.
		 */
		void parse(String interval, boolean refreshEnabled,
		           VdbAutoCommitSession s)
		     throws VdbLostConnectionException
		{
			initialize(interval);

			if (refreshEnabled == false)
			{
				return;
			}

			try
			{
				int seconds = convertToSeconds(interval, s);

				internalizeValue(seconds);
				rationalize();
			}
			catch (IllegalArgumentException e)
			{
				units = 0;
			}
		}

		/**
		 * Moves to larger units while quantity exceeds 999, truncating each time, so 3601 seconds
		 * becomes 60 minutes. Scaling past weeks throws, which parse turns into units 0.
		 */
		private void rationalize()
		{
			for (; (quantity > 999) &&
				   (units <= 5);
				   scaleUnitsUp())
			{
			}

			// Zero or negative results are raised to 1; -3600 seconds gives hours with quantity
			// -1, which becomes 1.
			if (quantity > 999)
			{
				// The quantity is larger than we want to handle.

				quantity = 999;
			}
			else if (quantity <= 0)
			{
				// The quantity is smaller than we want to handle.

				quantity = 1;
			}
		}

		/**
		 * Moves to the next larger unit and divides the quantity by the size ratio, dropping any
		 * remainder.
		 */
		private void scaleUnitsUp()
		{
			++units;

			switch (units)
			{
				case 1:
				{
					// We have just scaled up to SECONDS.

		            throw new IllegalArgumentException(Integer.toString(units));
				}

				case 2:
				{
					// We have just scaled up to MINUTES.

					quantity = quantity / 60;
					break;
				}

				case 3:
				{
					// We have just scaled up to HOURS.

					quantity = quantity / 60;
					break;
				}

				case 4:
				{
					// We have just scaled up to DAYS.

					quantity = quantity / 24;
					break;
				}

				case 5:
				{
					// We have just scaled up to WEEKS.

					quantity = quantity / (24 * 7);
					break;
				}

				default:
				{
		            throw new IllegalArgumentException(Integer.toString(units));
				}
			}
		}

		/**
		 * Whole number of the given unit contained in the seconds, by integer division.
		 */
		private int toQuantity(int units, int seconds)
		{
			switch (units)
			{
				case 4:	// days
				{
					return seconds / SECONDS_IN_DAY;
				}

				case 3:	// hours
				{
					return seconds / SECONDS_IN_HOUR;
				}

				case 2:	// minutes
				{
					return seconds / SECONDS_IN_MINUTE;
				}

				case 1:	// seconds
				{
					return seconds;
				}

				case 5:	// weeks
				{
					return seconds / SECONDS_IN_WEEK;
				}

				default:
				{
		            throw new IllegalArgumentException(Integer.toString(units));
				}
			}
		}

		/**
		 * Builds an Oracle date expression as sysdate plus a fraction of days; quantity 30 with
		 * units 2 gives sysdate + 30/1440.
		 */
		String toSQLString()
		{
			if (units == 0)
			{
				return "NULL";
			}

			StringBuffer returnValue = new StringBuffer();

			returnValue.append("sysdate + ");
			returnValue.append(Integer.toString(quantity));
			returnValue.append(unitsString());

			return returnValue.toString();
		}

		/**
		 * Day fraction for each unit: days need no factor, hours /24, minutes /1440, seconds
		 * /86400, weeks *7.
		 */
		private String unitsString()
		{
			switch (units)
			{
				case 4:	  return "";
				case 3:	  return "/24";
				case 2:	  return "/1440";
				case 1:	  return "/86400";
				case 5:	  return "*7";
		        default:
				{
		            throw new IllegalArgumentException(Integer.toString(units));
				}
			}
		}
	}
}
