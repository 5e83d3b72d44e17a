/*
 * Base for a transaction opened on a VdbTransactionSession. It keeps the owning session and an
 * open flag, and runs statements only while that flag is set; otherwise it raises
 * VdbTransactionException with message 2006. Queries run on statements the caller supplies, except
 * in the string form of executeSingletonIntQuery, which creates and closes its own statement.
 */
package oracle.sysman.vdb;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class VdbTransaction
{

	/* Data Members */
	/* ------------ */

	protected VdbTransactionSession session;

	/**
	 * Set true at construction; every execute method checks it before touching the statement.
	 */
	protected boolean isOpen;
    
    // stack trace captured when the transaction is created
    protected Throwable m_throw = null;
	
	/* Protected Data Members */
	/* ---------------------- */

	protected static MessageBundle msgBundle = null;

	/*
	 * Constructors
	 */

	VdbTransaction(VdbTransactionSession session)
	{
		this.session = session;

		isOpen = true;

        m_throw = new Throwable();
		// The bundle is static and loaded only once, using the locale of the session that creates
		// the first transaction; later transactions reuse it whatever their session's locale.
		if (msgBundle == null)
		{
			msgBundle = MessageBundle.getMessageBundle("Vdb", session
					.getLocale());
		}

	} // end of VdbTransaction constructor

	/* Public Methods */
	/* -------------- */

	public VdbResultSet executeQuery(VdbCallableStatement statement)
			throws VdbSQLException, VdbLostConnectionException,
			VdbTransactionException
			{
		if (Vdb.VERBOSE_DEBUG == true)
		{
			VxxtTRACE
					.out("VdbTransaction.executeQuery", 2);
		}

		if (!isOpen)
		{
			String errMsg = msgBundle.getMessage("2006", false);
			throw new VdbTransactionException(errMsg);
		}

		VdbResultSet rs = null;

		// When execute reports no result set, the method returns null, so callers must check for
		// it.
		if (statement.execute())
		{
			rs = statement.getResultSet();
		}

		return rs;

	}

	public VdbResultSet executeQuery(VdbStatement statement)
			throws VdbSQLException, VdbLostConnectionException,
			VdbTransactionException
			{
		if (Vdb.VERBOSE_DEBUG == true)
		{
			VxxtTRACE
					.out("VdbTransaction.executeQuery", 2);
		}

		if (!isOpen)
		{
			String errMsg = msgBundle.getMessage("2006", false);
			throw new VdbTransactionException(errMsg);
		}

		return statement.executeQuery();

			}

	public int executeSingletonIntQuery(String query) throws VdbSQLException,
			VdbLostConnectionException, VdbTransactionException
			{
		if (Vdb.VERBOSE_DEBUG == true)
		{
			VxxtTRACE.out("VdbTransaction.executeSingletonIntQuery",
					2);
		}

		if (!isOpen)
		{
			String errMsg = msgBundle.getMessage("2006", false);
			throw new VdbTransactionException(errMsg);
		}

		VdbStatement statement = null;

		try
		{
			statement = session.createStatement(query);
			// The result is the first column of the first row, or -1 when the query returns no
			// rows; a stored value of -1 looks the same as no rows.
			int retVal = -1;
			VdbResultSet rs = statement.executeQuery();
			if (rs.next())
			{
				retVal = rs.getInt(1);
			}

			if (Vdb.VERBOSE_DEBUG == true)

			{
				VxxtTRACE
						.out(
								"VdbTransaction.executeSingletonIntQuery: returning > "
										+ retVal + "<", 2);
			}

			return retVal;
		}
		finally
		{
			// The statement created here is closed even when the query throws; statement may still
			// be null if createStatement failed.
			Vdb.forceStatementClose(statement);
		}

			} // end of executeSingletonIntQuery

			/**
			 * The caller owns this statement: it is executed but not closed, unlike in the string
			 * overload.
			 */
			public int executeSingletonIntQuery(VdbStatement statement)
					throws VdbSQLException, VdbLostConnectionException,
					VdbTransactionException
					{
				if (Vdb.VERBOSE_DEBUG == true)
				{
					VxxtTRACE.out("VdbTransaction.executeSingletonIntQuery",
							2);
				}

				if (!isOpen)
				{
					String errMsg = msgBundle.getMessage("2006", false);
					throw new VdbTransactionException(errMsg);
				}

				int retVal = -1;

				VdbResultSet rs = statement.executeQuery();
				if (rs.next())
				{
					retVal = rs.getInt(1);
				}

				if (Vdb.VERBOSE_DEBUG == true)

				{
					VxxtTRACE
							.out(
									"VdbTransaction.executeSingletonIntQuery: returning > "
											+ retVal + "<", 2);
				}

				return retVal;

					} // end of executeSingletonIntQuery()

} // end of class
