/*
 * Serves remote calls on a session interface: a subclass supplies the abstract operations, and the
 * ORB hands each incoming request to the instance _execute together with a MethodPointer taken
 * from _methods. The instance _execute checks the interface index and passes the request to the
 * static _execute. That method switches on the method index, reads the arguments from the request
 * stream, calls the operation and writes either the result or a declared user exception to the
 * reply stream. The position in _methods, the method_id in each pointer and the case label in the
 * switch form one shared numbering, so adding, removing or reordering an operation means changing
 * all three together. _ids gives the repository id that the ORB matches requests against.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because none of the session operations are implemented here; a concrete servant extends
 * it, and the inherited dispatch reaches that servant's methods through _this().
 */
public abstract class _VdbCORBASessionImplBase extends Skeleton implements VdbCORBASession
{
  protected VdbCORBASession _wrapper = null;

  public _VdbCORBASessionImplBase()
  {
  }


  /**
   * Hands id straight to the Skeleton superclass constructor; being protected, this form is open
   * only to subclasses.
   */
  protected _VdbCORBASessionImplBase( String id )
  {
    super( id );
  }


  /**
   * Dispatch index 0: one boolean is read from the request and nothing is written on success;
   * either declared exception replaces the reply body.
   */
  public abstract void setAutoCommit( boolean autoCommit )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 1: the returned boolean is the whole reply body.
   */
  public abstract boolean getAutoCommit()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 2: the argument travels as a CORBA short, and with no exceptions declared the dispatcher
   * calls it outside any try block.
   */
  public abstract void setSQLLoggingOn( short loggingOn );


  /**
   * Index 3: the boolean argument is read first, and the returned array goes back as a string
   * sequence through stringSeqHelper.
   */
  public abstract String[] getSQLLog( boolean flag );


  public abstract void clearSQLLog();


  /**
   * Index 5: reads one boolean and writes back the boolean this method returns.
   */
  public abstract boolean setSQLTaggingOn( boolean taggingOn );


  /**
   * Indexes 6 and 7 send their result as a CORBA wide string.
   */
  public abstract String getNLSDateFormat();


  public abstract String getNLSTimestampFormat();


  /**
   * Index 8: the result is marshalled whole by VxxTargetCredentialsHelper.
   */
  public abstract VxxTargetCredentials getCredentials();


  /**
   * Indexes 9 to 12 return rows as String[][], which the dispatcher writes with
   * VdbStringResultSetHelper; forms with binds read the array through VdbParamListHelper.
   */
  public abstract String[][] executeQuery( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract String[][] executeQueryWithBinds( String sql, String[] binds )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * batchSize travels as a CORBA long, a 32-bit value that maps directly onto this Java int, and
   * it is read after the SQL text.
   */
  public abstract String[][] executeBatchQuery( String sql, int batchSize )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract String[][] executeBatchQueryWithBinds( String sql, String[] binds, int batchSize )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Indexes 13 to 16 mirror 9 to 12, except that the result is written by
   * VdbStringResultSetExHelper.
   */
  public abstract VdbStringResultSetEx executeQueryEx( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbStringResultSetEx executeQueryWithBindsEx( String sql, String[] binds )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbStringResultSetEx executeBatchQueryEx( String sql, int batchSize )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbStringResultSetEx executeBatchQueryWithBindsEx( String sql, String[] binds, int batchSize )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Indexes 17 to 22 all return a VdbCachedResultSet, written by VdbCachedResultSetHelper.
   */
  public abstract VdbCachedResultSet executeCachedQuery( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbCachedResultSet executeCachedQueryWithBinds( String sql, String[] binds )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbCachedResultSet executeCachedQueryDF( String sql, boolean flag, int count )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 20: on the wire the SQL text comes first, then firstValue, then secondValue, then text,
   * and the dispatcher reads them in that order.
   */
  public abstract VdbCachedResultSet executeCachedQueryTZL( String sql, int firstValue, int secondValue, String text )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbCachedResultSet executeCachedQueryWithBindsTZL( String sql, String[] binds, int firstValue, int secondValue, String text )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract VdbCachedResultSet executeCachedQueryDFGetMetaData( String sql, boolean flag )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Indexes 23 and 24 send the int result as a CORBA long, so the full 32-bit range passes without
   * narrowing.
   */
  public abstract int executeSingletonIntQuery( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract int executeSingletonIntQueryWithBinds( String sql, String[] binds )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Indexes 25 to 27 return an int that is written the same way as the singleton query results.
   */
  public abstract int executeDML( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract int executeDMLWithBinds( String sql, String[] binds )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract int executeCancellableDML( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 28: a void call, so success leaves the reply body empty.
   */
  public abstract void executeDDL( String sql )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 29 reads no arguments at all.
   */
  public abstract void cancel()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 30 declares no exceptions, so any failure here can only be unchecked.
   */
  public abstract int getSessionId();


  public abstract String getDatabaseProductName()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract String getDatabaseProductVersion()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 33: the version argument is a wide string, and the int result goes back as a CORBA long.
   */
  public abstract int compareDatabaseProductVersionTo( String version )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean getDatabaseProductOption( String option )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract String getDatabaseBannerText()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean checkSysPrivs()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 37 is one of the calls that take no arguments and declare no exceptions.
   */
  public abstract boolean isRealConnection();


  public abstract boolean isItemInstalled( short item )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean isOptionSupported( short option )
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean isJavaOptionSupported()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean isFilemapSupported()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract void resetCacheForDynamicParameters();


  /**
   * Index 43: the short array returns as a sequence through shortSeqHelper.
   */
  public abstract short[] getSupportedOptions( boolean flag )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 44: both arguments are shorts read in declared order, option first.
   */
  public abstract void setSupportedOption( short option, short value );


  /**
   * Index 45 declares only VdbSQLException, so its dispatch case has a single catch.
   */
  public abstract String[] getArchiveDetails()
    throws VdbSQLException;


  /**
   * Indexes 46 to 49 each return one wide string and declare no exceptions.
   */
  public abstract String getUsername();


  public abstract String getPassword();


  public abstract String getService();


  public abstract String getRole();


  public abstract String getConnectString()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 51 reads one wide string and writes nothing back.
   */
  public abstract void setOemUserName( String userName );


  public abstract int getQueryBatchSize();


  /**
   * Index 53: the size arrives as a CORBA long.
   */
  public abstract void setQueryBatchSize( int batchSize )
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 54: a void call whose declared exceptions become the reply, just as for the other void
   * operations.
   */
  public abstract void close()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract int getLoginMode();


  public abstract String getConnectDescriptor();


  /**
   * Index 57: the name argument is read as a wide string before the call.
   */
  public abstract String getTnsDescriptor( String name );


  public abstract int userHasSYSDBAPrivilege();


  public abstract boolean hasAdditionalDbappsPrivs();


  public abstract boolean hasCMPrivs()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Indexes 55, 58 and 61 send their int result as a CORBA long.
   */
  public abstract int getDatabaseState();


  public abstract String getDatabaseCompatibleVersion()
    throws VdbSQLException, VdbLostConnectionException;


  public abstract boolean isEnterpriseEdition()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 64: the result is marshalled by VdbSPFileInfoHelper.
   */
  public abstract VdbSPFileInfo getSPFileInfo()
    throws VdbSQLException, VdbLostConnectionException;


  /**
   * Index 65, the last one; _methods ends at this index, and any higher number falls through to
   * the default case.
   */
  public abstract void resetCache();


  // Dispatches a call by method index; returns true when an exception reply was written.
  public static boolean _execute( VdbCORBASession session, int methodId, InputStream in, OutputStream out )
  {
    // Each case reads its arguments inside the call expression itself; Java evaluates arguments
    // left to right, so the reads follow parameter order, which has to match the order the client
    // wrote them. For case 12 that order is the SQL wide string, then the bind list, then the
    // batch size long.
    switch ( methodId )
    {
    // Void operation: on success nothing is written, so the reply carries no body.
    case 0:
      try
      {
        session.setAutoCommit( in.read_boolean() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        // Only the two exceptions the operation declares are caught; anything else, including
        // runtime exceptions, propagates to whatever called this method.
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 1:
      try
      {
        // The boolean result is written only after the call returns normally, so an exception
        // never leaves a partial result in the stream.
        out.write_boolean( session.getAutoCommit() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    // Operations declared without exceptions are called outside a try block, so these cases always
    // return false unless an unchecked exception escapes.
    case 2:
      session.setSQLLoggingOn( in.read_short() );
      return false;
    case 3:
      // The boolean is read before getSQLLog runs, and its String[] result is then written as a
      // sequence.
      stringSeqHelper.write( out, session.getSQLLog( in.read_boolean() ) );
      return false;
    case 4:
      session.clearSQLLog();
      return false;
    case 5:
      out.write_boolean( session.setSQLTaggingOn( in.read_boolean() ) );
      return false;
    case 6:
      // Strings go out as CORBA wide strings, the same encoding used for every string argument
      // read in this switch.
      out.write_wstring( session.getNLSDateFormat() );
      return false;
    case 7:
      out.write_wstring( session.getNLSTimestampFormat() );
      return false;
    case 8:
      // The credentials object is handed whole to its helper, which decides its own wire layout.
      VxxTargetCredentialsHelper.write( out, session.getCredentials() );
      return false;
    case 9:
      try
      {
        VdbStringResultSetHelper.write( out, session.executeQuery( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 10:
      try
      {
        // The SQL text is read before the bind list; reading them the other way round would
        // misread the request stream.
        VdbStringResultSetHelper.write( out,
          session.executeQueryWithBinds( in.read_wstring(), VdbParamListHelper.read( in ) ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 11:
      try
      {
        // read_long takes a 32-bit CORBA long into a Java int; for example, a client batch size of
        // 100 arrives as int 100.
        VdbStringResultSetHelper.write( out,
          session.executeBatchQuery( in.read_wstring(), in.read_long() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 12:
      try
      {
        VdbStringResultSetHelper.write( out,
          session.executeBatchQueryWithBinds( in.read_wstring(), VdbParamListHelper.read( in ),
            in.read_long() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 13:
      try
      {
        // Same argument reading as case 9; only the helper that writes the result differs.
        VdbStringResultSetExHelper.write( out, session.executeQueryEx( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 14:
      try
      {
        VdbStringResultSetExHelper.write( out,
          session.executeQueryWithBindsEx( in.read_wstring(), VdbParamListHelper.read( in ) ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 15:
      try
      {
        VdbStringResultSetExHelper.write( out,
          session.executeBatchQueryEx( in.read_wstring(), in.read_long() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 16:
      try
      {
        VdbStringResultSetExHelper.write( out,
          session.executeBatchQueryWithBindsEx( in.read_wstring(), VdbParamListHelper.read( in ),
            in.read_long() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 17:
      try
      {
        // Cached-query results are written by VdbCachedResultSetHelper after the call completes.
        VdbCachedResultSetHelper.write( out, session.executeCachedQuery( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 18:
      try
      {
        VdbCachedResultSetHelper.write( out,
          session.executeCachedQueryWithBinds( in.read_wstring(), VdbParamListHelper.read( in ) ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 19:
      try
      {
        // Read order: wide string, boolean, long, matching the sql, flag and count parameters.
        VdbCachedResultSetHelper.write( out,
          session.executeCachedQueryDF( in.read_wstring(), in.read_boolean(),
            in.read_long() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 20:
      try
      {
        // Read order: wide string, long, long, wide string; the first long read becomes firstValue
        // and the second becomes secondValue.
        VdbCachedResultSetHelper.write( out,
          session.executeCachedQueryTZL( in.read_wstring(), in.read_long(), in.read_long(),
            in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 21:
      try
      {
        // Like case 20, with the bind list read between the SQL text and the two longs.
        VdbCachedResultSetHelper.write( out,
          session.executeCachedQueryWithBindsTZL( in.read_wstring(),
            VdbParamListHelper.read( in ), in.read_long(), in.read_long(),
            in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 22:
      try
      {
        // Only two arguments here: the SQL wide string and the boolean.
        VdbCachedResultSetHelper.write( out,
          session.executeCachedQueryDFGetMetaData( in.read_wstring(), in.read_boolean() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 23:
      try
      {
        // The int result is written as a CORBA long.
        out.write_long( session.executeSingletonIntQuery( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 24:
      try
      {
        out.write_long( session.executeSingletonIntQueryWithBinds( in.read_wstring(),
          VdbParamListHelper.read( in ) ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 25:
      try
      {
        out.write_long( session.executeDML( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 26:
      try
      {
        out.write_long( session.executeDMLWithBinds( in.read_wstring(),
          VdbParamListHelper.read( in ) ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 27:
      try
      {
        // The call and its reply layout are the same as case 25; only the operation invoked
        // differs.
        out.write_long( session.executeCancellableDML( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 28:
      try
      {
        // A void call, so the reply carries data only if one of the two exceptions is thrown.
        session.executeDDL( in.read_wstring() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 29:
      try
      {
        // Takes no arguments; nothing is read from the request stream.
        session.cancel();
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 30:
      // Called without a try block because getSessionId declares no exceptions.
      out.write_long( session.getSessionId() );
      return false;
    case 31:
      try
      {
        out.write_wstring( session.getDatabaseProductName() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 32:
      try
      {
        out.write_wstring( session.getDatabaseProductVersion() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 33:
      try
      {
        // The version wide string is read first; the int comparison result is written as a long.
        out.write_long( session.compareDatabaseProductVersionTo( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 34:
      try
      {
        out.write_boolean( session.getDatabaseProductOption( in.read_wstring() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 35:
      try
      {
        out.write_wstring( session.getDatabaseBannerText() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 36:
      try
      {
        out.write_boolean( session.checkSysPrivs() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 37:
      out.write_boolean( session.isRealConnection() );
      return false;
    case 38:
      try
      {
        // The item code is read as a CORBA short.
        out.write_boolean( session.isItemInstalled( in.read_short() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 39:
      try
      {
        out.write_boolean( session.isOptionSupported( in.read_short() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 40:
      try
      {
        out.write_boolean( session.isJavaOptionSupported() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 41:
      try
      {
        out.write_boolean( session.isFilemapSupported() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 42:
      session.resetCacheForDynamicParameters();
      return false;
    case 43:
      try
      {
        // The boolean is read first, and the returned short array is written as a sequence through
        // shortSeqHelper.
        shortSeqHelper.write( out, session.getSupportedOptions( in.read_boolean() ) );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 44:
      // The first short read becomes option and the second becomes value; swapping the reads would
      // swap the two arguments.
      session.setSupportedOption( in.read_short(), in.read_short() );
      return false;
    case 45:
      try
      {
        // getArchiveDetails declares only VdbSQLException, so this case has no second catch.
        stringSeqHelper.write( out, session.getArchiveDetails() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
    case 46:
      // Cases 46 to 49 each write the returned string as a wide string and read nothing.
      out.write_wstring( session.getUsername() );
      return false;
    case 47:
      out.write_wstring( session.getPassword() );
      return false;
    case 48:
      out.write_wstring( session.getService() );
      return false;
    case 49:
      out.write_wstring( session.getRole() );
      return false;
    case 50:
      try
      {
        out.write_wstring( session.getConnectString() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 51:
      // Reads one wide string and writes no reply data.
      session.setOemUserName( in.read_wstring() );
      return false;
    case 52:
      out.write_long( session.getQueryBatchSize() );
      return false;
    case 53:
      try
      {
        // The new size arrives as a CORBA long, read before the call.
        session.setQueryBatchSize( in.read_long() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 54:
      try
      {
        // close is dispatched like any other void call; its declared exceptions are written as the
        // reply.
        session.close();
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 55:
      out.write_long( session.getLoginMode() );
      return false;
    case 56:
      out.write_wstring( session.getConnectDescriptor() );
      return false;
    case 57:
      // The name wide string is read before getTnsDescriptor runs; the result goes back as a wide
      // string.
      out.write_wstring( session.getTnsDescriptor( in.read_wstring() ) );
      return false;
    case 58:
      out.write_long( session.userHasSYSDBAPrivilege() );
      return false;
    case 59:
      out.write_boolean( session.hasAdditionalDbappsPrivs() );
      return false;
    case 60:
      try
      {
        out.write_boolean( session.hasCMPrivs() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 61:
      out.write_long( session.getDatabaseState() );
      return false;
    case 62:
      try
      {
        out.write_wstring( session.getDatabaseCompatibleVersion() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 63:
      try
      {
        out.write_boolean( session.isEnterpriseEdition() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 64:
      try
      {
        // The SP file info structure is written by its own helper from the VdbCORBASessionPackage
        // package.
        VdbSPFileInfoHelper.write( out, session.getSPFileInfo() );
        return false;
      }
      catch ( VdbSQLException e )
      {
        VdbSQLExceptionHelper.write( out, e );
        return true;
      }
      catch ( VdbLostConnectionException e )
      {
        VdbLostConnectionExceptionHelper.write( out, e );
        return true;
      }
    case 65:
      // The final index, 65; the switch has no case above it.
      session.resetCache();
      return false;
    default:
      // A method index outside 0 to 65 raises a CORBA MARSHAL system exception instead of
      // returning, and nothing is written to the reply.
      throw new MARSHAL();
    }
  }


  public boolean _execute( MethodPointer pointer, InputStream in, OutputStream out )
  {
    // Every pointer built in _methods uses interface index 0, so that is the only value handled;
    // the pointer's method_id picks the case in the static dispatcher.
    switch ( pointer.interface_id )
    {
    case 0:
      // _this() returns this object, so the static dispatcher calls the subclass's own
      // implementations.
      return _execute( _this(), pointer.method_id, in, out );
    default:
      throw new MARSHAL();
    }
  }


  public String[] _ids()
  {
    // Returns the shared static array itself, so a caller that changes an element changes it for
    // every instance.
    return __ids;
  }


  /**
   * Holds a single repository id, which is the only interface this class reports.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vdb/VdbCORBASession:1.0" };

  public MethodPointer[] _methods()
  {
    // A new array is built on each call; entry i carries method_id i, matching case i of the
    // static _execute, and interface 0, matching the only case of the instance _execute.
    MethodPointer[] result =
    {
      new MethodPointer( "setAutoCommit", 0, 0 ),
      new MethodPointer( "getAutoCommit", 0, 1 ),
      new MethodPointer( "setSQLLoggingOn", 0, 2 ),
      new MethodPointer( "getSQLLog", 0, 3 ),
      new MethodPointer( "clearSQLLog", 0, 4 ),
      new MethodPointer( "setSQLTaggingOn", 0, 5 ),
      new MethodPointer( "getNLSDateFormat", 0, 6 ),
      new MethodPointer( "getNLSTimestampFormat", 0, 7 ),
      new MethodPointer( "getCredentials", 0, 8 ),
      new MethodPointer( "executeQuery", 0, 9 ),
      new MethodPointer( "executeQueryWithBinds", 0, 10 ),
      new MethodPointer( "executeBatchQuery", 0, 11 ),
      new MethodPointer( "executeBatchQueryWithBinds", 0, 12 ),
      new MethodPointer( "executeQueryEx", 0, 13 ),
      new MethodPointer( "executeQueryWithBindsEx", 0, 14 ),
      new MethodPointer( "executeBatchQueryEx", 0, 15 ),
      new MethodPointer( "executeBatchQueryWithBindsEx", 0, 16 ),
      new MethodPointer( "executeCachedQuery", 0, 17 ),
      new MethodPointer( "executeCachedQueryWithBinds", 0, 18 ),
      new MethodPointer( "executeCachedQueryDF", 0, 19 ),
      new MethodPointer( "executeCachedQueryTZL", 0, 20 ),
      new MethodPointer( "executeCachedQueryWithBindsTZL", 0, 21 ),
      new MethodPointer( "executeCachedQueryDFGetMetaData", 0, 22 ),
      new MethodPointer( "executeSingletonIntQuery", 0, 23 ),
      new MethodPointer( "executeSingletonIntQueryWithBinds", 0, 24 ),
      new MethodPointer( "executeDML", 0, 25 ),
      new MethodPointer( "executeDMLWithBinds", 0, 26 ),
      new MethodPointer( "executeCancellableDML", 0, 27 ),
      new MethodPointer( "executeDDL", 0, 28 ),
      new MethodPointer( "cancel", 0, 29 ),
      new MethodPointer( "getSessionId", 0, 30 ),
      new MethodPointer( "getDatabaseProductName", 0, 31 ),
      new MethodPointer( "getDatabaseProductVersion", 0, 32 ),
      new MethodPointer( "compareDatabaseProductVersionTo", 0, 33 ),
      new MethodPointer( "getDatabaseProductOption", 0, 34 ),
      new MethodPointer( "getDatabaseBannerText", 0, 35 ),
      new MethodPointer( "checkSysPrivs", 0, 36 ),
      new MethodPointer( "isRealConnection", 0, 37 ),
      new MethodPointer( "isItemInstalled", 0, 38 ),
      new MethodPointer( "isOptionSupported", 0, 39 ),
      new MethodPointer( "isJavaOptionSupported", 0, 40 ),
      new MethodPointer( "isFilemapSupported", 0, 41 ),
      new MethodPointer( "resetCacheForDynamicParameters", 0, 42 ),
      new MethodPointer( "getSupportedOptions", 0, 43 ),
      new MethodPointer( "setSupportedOption", 0, 44 ),
      new MethodPointer( "getArchiveDetails", 0, 45 ),
      new MethodPointer( "getUsername", 0, 46 ),
      new MethodPointer( "getPassword", 0, 47 ),
      new MethodPointer( "getService", 0, 48 ),
      new MethodPointer( "getRole", 0, 49 ),
      new MethodPointer( "getConnectString", 0, 50 ),
      new MethodPointer( "setOemUserName", 0, 51 ),
      new MethodPointer( "getQueryBatchSize", 0, 52 ),
      new MethodPointer( "setQueryBatchSize", 0, 53 ),
      new MethodPointer( "close", 0, 54 ),
      new MethodPointer( "getLoginMode", 0, 55 ),
      new MethodPointer( "getConnectDescriptor", 0, 56 ),
      new MethodPointer( "getTnsDescriptor", 0, 57 ),
      new MethodPointer( "userHasSYSDBAPrivilege", 0, 58 ),
      new MethodPointer( "hasAdditionalDbappsPrivs", 0, 59 ),
      new MethodPointer( "hasCMPrivs", 0, 60 ),
      new MethodPointer( "getDatabaseState", 0, 61 ),
      new MethodPointer( "getDatabaseCompatibleVersion", 0, 62 ),
      new MethodPointer( "isEnterpriseEdition", 0, 63 ),
      new MethodPointer( "getSPFileInfo", 0, 64 ),
      new MethodPointer( "resetCache", 0, 65 ) };


    return result;
  }


  public VdbCORBASession _this()
  {
    // Returns the object itself, so dispatch reaches this very instance rather than a separate
    // one.
    return this;
  }


  public String toString()
  {
    // If the superclass throws a CORBA SystemException, for instance when the object is not bound,
    // a fixed text naming the interface is returned, so that exception does not escape toString.
    try
    {
      return super.toString();
    }
    catch ( SystemException e )
    {
      return "Unbound instance of oracle.sysman.vdb.VdbCORBASession";
    }
  }

}
