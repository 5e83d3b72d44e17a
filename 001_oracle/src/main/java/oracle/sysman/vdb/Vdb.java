/*
 * Gathers shared constants and helpers for the database layer: aliases for java.sql.Types codes,
 * numeric codes for its own exceptions and for known database errors, debug switches, and trace
 * output. The force* helpers close or roll back a resource while swallowing the checked Vdb
 * exceptions. That lets them run in finally blocks without hiding an exception already in flight.
 * VdaePLSQLExecutor.execPLSQLProc uses them that way, and it nulls its transaction after commit so
 * that the rollback helper then does nothing.
 */
package oracle.sysman.vdb;

import java.sql.Types;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Vdb
{

    // SQL type codes.
    public static final int TYPES_BIGINT = Types.BIGINT;
    /**
     * These are final copies of java.sql.Types values, so they are compile-time constants and can
     * serve as switch labels.
     */
    public static final int TYPES_BINARY = Types.BINARY;
    public static final int TYPES_BIT = Types.BIT;
    public static final int TYPES_CHAR = Types.CHAR;
    public static final int TYPES_DATE = Types.DATE;
    public static final int TYPES_DECIMAL = Types.DECIMAL;
    public static final int TYPES_DOUBLE = Types.DOUBLE;
    public static final int TYPES_FLOAT = Types.FLOAT;
    public static final int TYPES_INTEGER = Types.INTEGER;
    public static final int TYPES_LONGVARBINARY = Types.LONGVARBINARY;
    public static final int TYPES_LONGVARCHAR = Types.LONGVARCHAR;
    public static final int TYPES_NULL = Types.NULL;
    public static final int TYPES_NUMERIC = Types.NUMERIC;
    public static final int TYPES_OTHER = Types.OTHER;
    public static final int TYPES_REAL = Types.REAL;
    public static final int TYPES_SMALLINT = Types.SMALLINT;
    public static final int TYPES_TIME = Types.TIME;
    public static final int TYPES_TIMESTAMP = Types.TIMESTAMP;
    public static final int TYPES_TINYINT = Types.TINYINT;
    public static final int TYPES_VARBINARY = Types.VARBINARY;
    public static final int TYPES_VARCHAR = Types.VARCHAR;
    public static final int TYPES_ARRAY = Types.ARRAY;
    /**
     * Not taken from java.sql.Types; CURSOR below holds the same number, so the two must be kept
     * equal.
     */
    public static final int TYPES_CURSOR = -10;
    public static final int TYPES_STRUCT = Types.STRUCT;
    public static final int TYPES_BLOB = Types.BLOB;

    // codes for the VDB exceptions
    public static int InvalidConnectString = 1;
    /**
     * InvalidConnectString above and UniqueConstraintViolated below both equal 1, so a code only
     * has meaning together with the set it came from.
     */
    public static int DatabaseConnectionError = 2;
    public static int SQLError = 3;
    public static int TransactionError = 4;
    public static int ConnectionReestablishedWarning = 10;

    // codes for well known database errors
    public static int UniqueConstraintViolated = 1;
    /**
     * These are non-final statics, so none of them can be a switch case label, and a reassignment
     * anywhere changes them for every caller.
     */
    public static int OracleProcessTerminated = 449;
    public static int OracleNoSuchTableOrView = 942;
    public static int OracleInvalidConnectString = 1017;
    /**
     * An alias: InvalidCredentials and OracleInvalidConnectString both hold 1017.
     */
    public static int InvalidCredentials = OracleInvalidConnectString;
    public static int OracleInitializationOrShutdown = 1033;
    public static int OracleDatabaseNotStarted = 1034;
    public static int OracleInternalErrorHostDef = 1041;
    public static int OracleShutdownImmediateInProgress = 1089;
    public static int OracleShutdownInProgress = 1090;
    public static int OracleInstanceTerminated = 1092;
    public static int OracleEndOfCommChannel = 3113;
    public static int OracleOperationBlock = 3123;
    public static int OracleTnsNameNotResolved= 12154;
    public static int OracleTnsLostContact = 12547;
    public static int OracleTnsUnableToConnect = 12203;
    public static int InvalidSID = 12505;

    public static int Success = 0;
    /**
     * Alias of UniqueConstraintViolated, so it also equals 1 when the class loads.
     */
    public static int UniquenessConstraint = UniqueConstraintViolated;
    public static int MissingNum = -999;

    public static final int CURSOR = -10;


    public static final String STRINGARRAY = "SMP_VD_STRINGARRAY";
    public static final String INTEGERARRAY = "SMP_VD_INTEGERARRAY";

    public static final String EVT_OCC_ARRAY = "SMP_VDE_EVT_OCC_ARRAY";
    public static final String RAWARRAY     = "SMP_VD_RAWARRAY";


    public static final int RAW_MAXLEN = 2000;

    /**
        Basic debug messages - if DEBUG is true, TRACE output is printed.
    */
    public static boolean DEBUG = false;

    // also enables TRACE output
    public static boolean VERBOSE_DEBUG = false;

    // DONT COMMIT WITH DEBUG ON!
    public static boolean STATEMENT_DEBUG = false;

     /** Tagging flag to indicate whether sql requires tagging or not.
      */
    public static boolean SQL_TAGGING_ENABLED = true;

    // DONT COMMIT WITH THIS ON !!!!
    public static boolean SESSION_DEBUG = false;

    // DONT COMMIT WITH THIS ON !!!!
    public static boolean VERBOSE_SESSION_DEBUG = false;


    public static void ERROR( String s )
    {
       // Prints unconditionally, unlike TRACE, with an "ERROR: " prefix.
       VxxtTRACE.out( "ERROR: " + s );
    }

    /*
        General purpose trace method
        for VDB and its subcomponents.
    */
    public static void TRACE( String s )
    {
        // Silent by default because DEBUG and VERBOSE_DEBUG both start false; setting either one
        // turns tracing on.
        if (DEBUG || VERBOSE_DEBUG)
            VxxtTRACE.out(s);
    }

    public static void TRACE( Throwable t )
    {
        // Uses the same gate as TRACE(String); the stack trace goes out through
        // VxxtTRACE.stackTrace.
        if (DEBUG || VERBOSE_DEBUG)
            VxxtTRACE.stackTrace( t );
    }

    /** Closes a result set and ignores all exceptions.
    */
    public static void forceResultSetClose(VdbResultSet resultSet)
    {
        try
        {
            // A null result set is skipped. Only the two checked Vdb exceptions are swallowed, so
            // runtime exceptions from close still propagate.
            if (resultSet != null)
                resultSet.close();
        }
        catch(VdbSQLException  ex) {}
        catch(VdbLostConnectionException  ex) {}
    }

    /** Closes a session and ignores all exceptions.
    */
    public static void forceSessionClose(VdbSession session )
    {
        try
        {
            // A null session is ignored, so callers can pass a reference that was never assigned.
            if (session != null)
                session.close();
        }
        catch(VdbSQLException  ex) {}
        catch(VdbLostConnectionException  ex) {}
    }


    /** Closes a statement and ignores all exceptions.
    */
    public static void forceStatementClose( VdbStatement statement )
    {
        try
        {
            // A null statement is a no-op, which lets a finally block close a statement whether or
            // not its creation succeeded.
            if (statement != null)
                statement.close();
        }
        catch(VdbSQLException  ex) {}
        catch(VdbLostConnectionException  ex) {}
    }

    /** Rolls back a transaction and ignores all exceptions.
    */
    public static void forceTransactionRollback( VdbReadOnlyTransaction t )
    {
        try
        {
            // A null transaction is a no-op. Besides the SQL and lost-connection errors, a
            // VdbTransactionException from the rollback is also swallowed.
            if (t != null)
                t.executeRollback();
        }
        catch(VdbSQLException  ex) {}
        catch(VdbTransactionException  ex) {}
        catch(VdbLostConnectionException  ex) {}
    }

    /** Rolls back a transaction and ignores all exceptions.
    */
    public static void forceTransactionRollback( VdbReadWriteTransaction t )
    {
        try
        {
            // Read-write overload with the same logic; a caller that has already committed can
            // pass null to skip the rollback.
            if (t != null)
                t.executeRollback();
        }
        catch(VdbSQLException  ex) {}
        catch(VdbTransactionException  ex) {}
        catch(VdbLostConnectionException  ex) {}
    }
}
