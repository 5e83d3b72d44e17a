/*
 * Serves archived redo log listings for one database session. getArchivedLogEntries picks a named
 * SQL statement by log set and database version, folds the rows into ArchivedLogEntry records,
 * and, when any were found, runs four more queries that store the minimum and maximum time and SCN
 * in fields that the getters read. initializeSession must run before any query; it caches the
 * session and the version flag for the object's lifetime. SQL and lost-connection errors are
 * printed or swallowed instead of thrown, so callers get partial or empty results, and only a
 * missing session raises VboInitFailureException.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Date;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ArchivedLogsBackendImpl extends VboDBObjectImpl
                                     implements ArchivedLogsBackendOperations
{

   /**
    * The single attributes object; getCurrent and getOriginal both return it, and the setters
    * ignore their arguments.
    */
   private ArchivedLogsAttributes m_current;

	private MessageBundle m_messageBundle = null;

	private VdbAutoCommitSession m_session = null;

 	/**
 	 * Set once by initializeSession from the database version; it selects the 9i query and enables
 	 * the dictionary columns.
 	 */
 	private boolean	m_9iOrLater = false;

   /**
    * Filled only by the queryFor methods after a non-empty fetch; they stay 0 until then and keep
    * the previous fetch's values when a later fetch finds no logs.
    */
   private long m_minimumTime  = 0, m_maximumTime  = 0;
   private long m_minimumSCN   = 0, m_maximumSCN   = 0;


   public ArchivedLogsBackendImpl()
   {
      super();
      m_current = new ArchivedLogsAttributes();
   }


   protected void doSQL(short operation)
   {
   }


   public ArchivedLogEntry[] getArchivedLogEntries(int logsType)
                            throws VboInitFailureException
   {

	   VdbStatement stmt = null;

      String 		sqlName = null;

		// Last sequence number seen. It starts empty so the first row always differs, and since
		// only the previous row is compared, duplicates that are not adjacent each produce an
		// entry.
		String 	sequenceNumber = "";
		// True while a dictionary has begun in an earlier log and the log where it ends has not
		// yet been reached.
		boolean added9iDictionaryInfo = false;

      ArchivedLogsList available = new ArchivedLogsList();

      initializeSession();

      try
      {

			// Determine the appropriate sql statement to use based on
			// whether it is backed up logs, available logs

         if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
         {
            // The version flag matters only for the available set; every other logsType value,
            // including ARCHIVED_LOGS_DELETED, uses the backup query.
            if (m_9iOrLater)
            	sqlName = "GetArchivedLogsAvailable9i";
			   else
			   	sqlName = "GetArchivedLogsAvailable8i";
         }
         else
            sqlName = "GetBackupLogs";

         stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

         VxxtTRACE.out("\tquery =  " + stmt.getSQL());

         // To ensure correct timestamp formatting.
         stmt.setUseTimestampFormat(true);

         // Columns read below: 1 and 2 are the start and end timestamps, 3 and 4 the start and end
         // SCN as text, 5 the thread, 6 the sequence, 7 the file name for available logs, and 8
         // and 9 the dictionary begin and end flags for 9i available logs.
         VdbResultSet rs = m_session.executeQuery(stmt);

			// Only the first row of each sequence number becomes an entry;
			// a dictionary that begins in one log marks the following logs
			// until the log where it ends.

         while (rs.next())
         {
				String startSCN = "";
				String endSCN = "";
         	String sqNumber = rs.getString(6);

         	if (!sqNumber.equals(sequenceNumber))
         	{
					sequenceNumber = sqNumber;

            	ArchivedLogEntry log = ArchivedLogsList.createArchivedLog();

            	Date ts = rs.getTimestamp(1);
            	// Only the millisecond epoch value is kept, so log.starttime ends up equal to
            	// ts.getTime().
            	Date startTime = new Date(ts.getTime());

            	log.starttime = startTime.getTime();

            	ts = rs.getTimestamp(2);

            	Date endTime = new Date(ts.getTime());

            	log.endtime = endTime.getTime();

					startSCN = rs.getString(3);

					log.startscn =  startSCN;

					endSCN = rs.getString(4);

					log.endscn = endSCN;
            	log.threadnum = rs.getInt(5);
            	log.sequencenum = rs.getInt(6);

					// Backup rows have no name column, so their entries keep the empty name from
					// createArchivedLog.
					if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
	            	log.name = rs.getString(7);

		         if (m_9iOrLater)
					{
						if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
						{
							String dictBegin = rs.getString(8);
							String dictEnd = rs.getString(9);

							// Example: rows for sequences 10 (begin YES, end NO), 11 (NO, NO), 12
							// (NO, YES) and 13 (NO, NO) mark 10, 11 and 12 as dictionary logs and
							// leave 13 unmarked, because the flag set at 10 clears at 12.
							if (added9iDictionaryInfo)
							{
								log.dictionary = true;

								if (dictEnd.equalsIgnoreCase("YES"))
									added9iDictionaryInfo = false;
								else if (dictBegin.equalsIgnoreCase("YES"))
								{

								}
							}
							else if (dictBegin.equalsIgnoreCase("YES"))
							{
								log.dictionary = true;
								// A log that both begins and ends the dictionary is marked on its
								// own and leaves the flag unset.
								if (!dictEnd.equalsIgnoreCase("YES"))
									added9iDictionaryInfo = true;
							}
							else if (dictEnd.equalsIgnoreCase("YES"))
							{

							}
   					}
					}

            	available.addArchivedLog(log);
         	}
      	}
      }
      catch (VdbSQLException e1)
      {
      	// An error ends the loop, and the entries already gathered are still returned.
      	System.out.println(e1);
      }
      catch (VdbLostConnectionException e2)
      {
      	System.out.println(e2);
      }
      finally
      {
         try
         {
		      // Closing runs on both success and error; close failures are ignored so that they
		      // cannot hide the result.
		      if (stmt != null) stmt.close();
            stmt = null;
         }
         catch (VdbSQLException e1)
         {
         }
         catch (VdbLostConnectionException e1)
         {
         }
      }

		// The bounds queries run only when at least one entry exists; each opens its own statement
		// and picks its Available or Deleted variant from the same logsType.
		if (available.size() > 0)
		{
			queryForMinimumTime(logsType);
			queryForMaximumTime(logsType);
			queryForMinimumSCN(logsType);
			queryForMaximumSCN(logsType);
		}

      //Copy the list to the array
      ArchivedLogEntry[] logs = new ArchivedLogEntry[available.size()];
      for (int i = 0; i < logs.length; i++)
      {
         logs[i] = (ArchivedLogEntry)(available.elementAt(i));
      }

      return logs;
   }


   protected VboAttributesObject getCurrent()
   {
      return m_current;
   }


   public String getDefaultDestination()
                 throws VboInitFailureException
   {
		VdbStatement stmt = null;
	   String sqlName = null;
		String destination = "";

      initializeSession();

      try
      {
         sqlName = "GetDefaultDestination";
         stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

		   VxxtTRACE.out("\tquery =  " + stmt.getSQL());

         VdbResultSet rs = m_session.executeQuery(stmt);

	      // Only the first row is used; with no row, or after a swallowed error, the empty string
	      // is returned.
	      if (rs.next())
		      destination = rs.getString(1);
      }
      catch (VdbSQLException e1)
      {
      }
      catch (VdbLostConnectionException e2)
      {
      }
      finally
      {
         try
         {
		      if (stmt != null) stmt.close();
            stmt = null;
         }
			catch (VdbSQLException e2)
         {
         }
         catch (VdbLostConnectionException e2)
         {
         }
      }

   	return destination;
   }


   public long getMaximumSCN()
   {
      return m_maximumSCN;
   }


   public long getMaximumTime()
   {
      return m_maximumTime;
   }


	private MessageBundle getMessageBundle()
	{
		if (m_messageBundle == null)
			m_messageBundle = MessageBundle.getMessageBundle("LMViewer");

		return m_messageBundle;
	}


   public long getMinimumSCN()
   {
      return m_minimumSCN;
   }


   public long getMinimumTime()
   {
      return m_minimumTime;
   }


   /**
    * Returns the same instance as getCurrent, so there is no separate original snapshot to compare
    * against.
    */
   protected VboAttributesObject getOriginal()
   {
      return m_current;
   }


   public VboObject getTieObject()
   {
      return new _tie_ArchivedLogsBackend(this);
   }


   public void initFromDataSource(int flags)
   {


   }


	private void  initializeSession() throws VboInitFailureException
	{
      // The session and the version flag are set up only on the first call; later calls return at
      // once.
      if (m_session == null)
      {
         m_session = getSession();

         // Without a session nothing can be queried, so this is the one failure reported to
         // callers as an exception.
         if (m_session == null)
            throw new VboInitFailureException(0,
                     getMessageBundle().getMessage("6197", false), new String[0]);

	      try
	      {

	         // A comparison result of zero or more, meaning version 8.2.0 or later, selects the 9i
	         // queries. If the comparison fails, the flag stays false and is not retried, because
	         // the session is already cached.
	         if (m_session.compareDatabaseProductVersionTo("8.2.0") >= 0)
				   m_9iOrLater = true;
	      }
	      catch (VdbSQLException e1)
	      {
	      }
	      catch (VdbLostConnectionException e2)
	      {
	      }
      }
	}


	private void queryForMaximumSCN(int logsType)
                throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String sqlName = null;

      initializeSession();

		try
		{
			// Log types other than available use the Deleted variant of the bound query.
			if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
				sqlName = "GetArchivedLogsMaxSCNAvailable";
			else
				sqlName = "GetArchivedLogsMaxSCNDeleted";

		   stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

		   VxxtTRACE.out("\tquery =  " + stmt.getSQL());

		   VdbResultSet rs = m_session.executeQuery(stmt);

			if (rs.next())
			{
		         // If the query returns no row, the previous value is kept.
		         m_maximumSCN = rs.getLong(1);
			}
		}
      catch (VdbSQLException e1)
      {
      	System.out.println(e1);
      }
      catch (VdbLostConnectionException e2)
      {
      	System.out.println(e2);
      }
		finally
		{
            try
         	{
		      	if (stmt != null) stmt.close();

               stmt = null;
         	}
        	 	catch (VdbSQLException e1)
         	{
         	}
         	catch (VdbLostConnectionException e1)
         	{
         	}
		}
	}


	private void queryForMaximumTime(int logsType)
                throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String sqlName = null;

      initializeSession();

		try
		{
			if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
				sqlName = "GetArchivedLogsMaxTimeAvailable";
			else
				sqlName = "GetArchivedLogsMaxTimeDeleted";

		   stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

		   VxxtTRACE.out("\tquery =  " + stmt.getSQL());

			// To ensure correct timestamp formatting.
	      	stmt.setUseTimestampFormat(true);

		   VdbResultSet rs = m_session.executeQuery(stmt);

			if (rs.next())
			{
		         // Stores milliseconds since the epoch, the same unit as the entries' start and
		         // end times.
		         Date ts = rs.getTimestamp(1);
		         Date maxTime = new Date(ts.getTime());
		         m_maximumTime = maxTime.getTime();
			}
		}
      catch (VdbSQLException e1)
      {
      	System.out.println(e1);
      }
      catch (VdbLostConnectionException e2)
      {
      	System.out.println(e2);
      }
		finally
		{
            try
         	{
		      	if (stmt != null) stmt.close();

               stmt = null;
         	}
        	 	catch (VdbSQLException e1)
         	{
         	}
         	catch (VdbLostConnectionException e1)
         	{
         	}
		}
	}


	private void queryForMinimumSCN(int logsType)
                throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String sqlName = null;

      initializeSession();

		try
		{
			if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
				sqlName = "GetArchivedLogsMinSCNAvailable";
			else
				sqlName = "GetArchivedLogsMinSCNDeleted";

		   stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

		   VxxtTRACE.out("\tquery =  " + stmt.getSQL());

		   VdbResultSet rs = m_session.executeQuery(stmt);

			if (rs.next())
			{
		         // SCNs are read as numbers here, although entries carry them as text.
		         m_minimumSCN = rs.getLong(1);
			}
		}
      catch (VdbSQLException e1)
      {
      	System.out.println(e1);
      }
      catch (VdbLostConnectionException e2)
      {
      	System.out.println(e2);
      }
		finally
		{
            try
         	{
		      	if (stmt != null) stmt.close();

               stmt = null;
         	}
        	 	catch (VdbSQLException e1)
         	{
         	}
         	catch (VdbLostConnectionException e1)
         	{
         	}
		}
	}


	private void queryForMinimumTime(int logsType)
                throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String sqlName = null;

      initializeSession();

		try
		{
			if (logsType == ArchivedLogsBackend.ARCHIVED_LOGS_AVAILABLE)
				sqlName = "GetArchivedLogsMinTimeAvailable";
			else
				sqlName = "GetArchivedLogsMinTimeDeleted";

		   stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(sqlName).getStatement());

		   VxxtTRACE.out("\tquery =  " + stmt.getSQL());

			// To ensure correct timestamp formatting.
	      	stmt.setUseTimestampFormat(true);

		   VdbResultSet rs = m_session.executeQuery(stmt);

			if (rs.next())
			{
		         // As in queryForMaximumTime, a missing row leaves the previous minimum in place.
		         Date ts = rs.getTimestamp(1);
		         Date minTime = new Date(ts.getTime());
		         m_minimumTime = minTime.getTime();
			}
		}
      catch (VdbSQLException e1)
      {
      	System.out.println(e1);
      }
      catch (VdbLostConnectionException e2)
      {
      	System.out.println(e2);
      }
		finally
		{
            try
         	{
		      	if (stmt != null) stmt.close();

               stmt = null;
         	}
        	 	catch (VdbSQLException e1)
         	{
         	}
         	catch (VdbLostConnectionException e1)
         	{
         	}
		}
	}


   public void removeFromDataSource()
   {
   }


   protected void setCurrent(VboAttributesObject current)
   {
   }


   protected void setOriginal(VboAttributesObject original)
   {
   }


   protected void validate()
   {
   }
}
