/*
 * Models a database user as a scope node identified by user name. computeUserUid works out which
 * name to use for a session: it starts from the session's login username, then queries the
 * database for the current user in a read-only transaction. When a row comes back, that value
 * replaces the login name. The constructor stores the resulting name as the single uid slot and
 * attaches the node to its parent.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class UserScope extends Scope
{
	//--------------------------------------------------------
	// Static data
	//--------------------------------------------------------
	static final int UID_USERNAME_POS = 0;
	static final int UID_COUNT = UID_USERNAME_POS + 1;

	//--------------------------------------------------------
	// Methods
	//--------------------------------------------------------
	UserScope(Scope parent, FeatureDeterminant fd, String userName)
	{
		super(parent);
		if (parent != null)
		{
			parent.addChild(this);
		}
		m_uid = new String[UID_COUNT];
		m_uid[UID_USERNAME_POS] = userName;
		TraceUtility.debug("Created " + this.toString());
	}

	public static String[] computeUserUid(VdbTransactionSession session)
	{
		// Fallback value: if the query throws one of the caught exceptions or returns no row, the
		// login username is what gets returned.
		String userName = session.getUsername();
		VdbReadOnlyTransaction roTrans = session.startReadOnlyTransaction();
		VdbStatement statement = null;
		VdbResultSet rset = null;

		try
		{
			statement = session.createStatement("SELECT USER FROM dual");
			rset = roTrans.executeQuery(statement);
			if (rset.next())
			{
				// The database's own answer wins when present, so later uid matching uses the
				// server's form of the name.
				userName = rset.getString(1);
			}
		}
		catch (VdbLostConnectionException vlce)
		{
		}
		catch (VdbSQLException vse)
		{
		}
		catch (VdbTransactionException vte)
		{
		}
		finally
		{
			// Cleanup is nested so the statement is closed first and the rollback still runs even
			// if closing fails; errors at each step are ignored.
			try
			{
				if (statement != null)
				{
					statement.close();
				}
			}
			catch (VdbLostConnectionException vlce)
			{
			}
			catch (VdbSQLException vse)
			{
			}
			finally
			{
				try
				{
					// Ends the read-only transaction opened above; it runs on every path out of
					// the query.
					roTrans.executeRollback();
				}
				catch (VdbLostConnectionException vlce)
				{
				}
				catch (VdbSQLException vse)
				{
				}
				catch (VdbTransactionException vte)
				{
				}
			}
		}
		// Always a one-element array, matching UID_COUNT, ready to pass to isIdentifiedBy.
		return new String[] { userName };
	}

	//------------------------------------------------------
	// Dispatched (overridden) methods
	//------------------------------------------------------
	public String getUserName()
	{
		return m_uid[UID_USERNAME_POS];
	}

	protected boolean isIdentifiedBy(String uid[]) throws InternalException
	{
		if (uid == null || uid.length != UID_COUNT)
		{
			throw new InternalScopingException("Invalid User UID format: " + uid);
		}
		// Exact, case-sensitive comparison, so the uid should come from computeUserUid to share
		// the server's spelling of the name.
		return (m_uid[UID_USERNAME_POS].equals(uid[UID_USERNAME_POS]));
	}
}
