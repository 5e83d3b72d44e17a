/*
 * Serves VbwSQLPlus requests through the CORBA tie pattern. The class extends the generated
 * skeleton _VbwSQLPlusImplBase, so requests arrive here. Each operation passes its arguments
 * unchanged to the single _delegate and returns the delegate's result. The delegate is set once in
 * a constructor, and no code here reassigns it. Operations declared on VbwSQLPlusOperations go
 * straight to the delegate, while the inherited ones first cast it to ServerObjectOperations,
 * VboObjectOperations or VboDBObjectOperations. Exceptions thrown by the delegate reach the caller
 * without being caught or translated.
 */
package oracle.sysman.vbw;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.IntHolder;

public class _tie_VbwSQLPlus extends oracle.sysman.vbw._VbwSQLPlusImplBase
{

    // Constructors
                 
  public _tie_VbwSQLPlus(VbwSQLPlusOperations delegate)
  {
    // Uses the no-argument base constructor. Every forwarding method calls into the delegate, so a
    // null delegate shows up as a NullPointerException on the first call.
    _delegate = delegate;
  }

  public _tie_VbwSQLPlus(VbwSQLPlusOperations delegate , java.lang.String poaName)
  {
    // Hands poaName to the skeleton base constructor, which is the only difference from the
    // one-argument constructor.
    super(poaName);
    _delegate = delegate;
  }

  public VbwSQLPlusOperations _delegate()
  {
    // Exposes the delegate so callers can reach the implementation object behind this servant.
    return _delegate;
  }

  public byte[] applyDiffs(byte[] modifications) throws VboInsufficientInitException
  {
    // A cast to an interface always compiles, but at run time it succeeds only if the delegate
    // implements VboObjectOperations; otherwise a ClassCastException is thrown. The same holds for
    // every cast below.
    return ((VboObjectOperations)_delegate).applyDiffs( modifications );
  }

  public void cleanUp()
  {
    ((ServerObjectOperations)_delegate).cleanUp( );
  }

  public void commit(boolean forUpdate) throws ValidateException,DataSourceUpdateException,InsufficientInitException
  {
    ((ServerObjectOperations)_delegate).commit( forUpdate );
  }

  public int compareDBVersionTo(java.lang.String compareVersion) throws VdbSQLException,VdbLostConnectionException
  {
    return ((VboDBObjectOperations)_delegate).compareDBVersionTo( compareVersion );
  }

  public void doValidate() throws VboValidateException
  {
    ((VboDBObjectOperations)_delegate).doValidate( );
  }

  public void execCommand(java.lang.String cmd) throws VbwCommandException
  {
    // No cast is needed here. execCommand, getResult, initProcess, registerCleanUp and
    // setClientLocale are called directly on the delegate's declared type.
    _delegate.execCommand( cmd );
  }

  public java.lang.String[] [ ] executeQuery(java.lang.String query) throws VdbSQLException,VdbLostConnectionException
  {
    // The two-dimensional string array is returned as the same reference the delegate produced.
    return ((VboDBObjectOperations)_delegate).executeQuery( query );
  }

  public java.lang.String[] [ ] executeQueryWithBinds(java.lang.String query,java.lang.String[] bind) throws VdbSQLException,VdbLostConnectionException
  {
    // bind is handed through as it is; matching its values to the query is left to the delegate.
    return ((VboDBObjectOperations)_delegate).executeQueryWithBinds( query , bind );
  }

  public java.lang.String generateReport(int tabCont, int resultType, java.lang.String delimeter, IntHolder cursorNum) throws VboInitFailureException
  {
    // cursorNum is a CORBA IntHolder, so the delegate can set its value field and the caller reads
    // that int after the call returns.
    return ((VboDBObjectOperations)_delegate).generateReport( tabCont , resultType , delimeter , cursorNum );
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return ((VboDBObjectOperations)_delegate).getCORBASession( );
  }

  public java.lang.String getDBName()
  {
    return ((VboDBObjectOperations)_delegate).getDBName( );
  }

  public boolean getDBProductOption(java.lang.String option) throws VdbSQLException,VdbLostConnectionException
  {
    return ((VboDBObjectOperations)_delegate).getDBProductOption( option );
  }

  public java.lang.String getDBUsername()
  {
    return ((VboDBObjectOperations)_delegate).getDBUsername( );
  }

  public java.lang.String getDBVersion() throws VdbSQLException,VdbLostConnectionException
  {
    return ((VboDBObjectOperations)_delegate).getDBVersion( );
  }

  public java.lang.String getDefinitionText() throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations)_delegate).getDefinitionText( );
  }

  public java.lang.String getName()
  {
    return ((ServerObjectOperations)_delegate).getName( );
  }

  public byte[] getObjectMods()
  {
    return ((VboObjectOperations)_delegate).getObjectMods( );
  }

  public java.lang.String getRemoveWarning()
  {
    return ((ServerObjectOperations)_delegate).getRemoveWarning( );
  }

  public java.lang.String getResult() throws VbwCommandException
  {
    return _delegate.getResult( );
  }

  public java.lang.String getSQLText() throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations)_delegate).getSQLText( );
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return ((VboDBObjectOperations)_delegate).hasAdditionalDbappsPrivs( );
  }

  /**
   * init goes to VboObjectOperations and throws VboInitFailureException, whereas initialize goes
   * to ServerObjectOperations and throws InitFailureException. The two are separate forwarded
   * calls and neither invokes the other.
   */
  public void init(int initLevel) throws VboInitFailureException
  {
    ((VboObjectOperations)_delegate).init( initLevel );
  }

  public void initProcess(int serviceId) throws VbwInitSQLPlusException,VbwCommandException,VboInitFailureException
  {
    _delegate.initProcess( serviceId );
  }

  public void initialize(int initLevel) throws InitFailureException
  {
    ((ServerObjectOperations)_delegate).initialize( initLevel );
  }

  public boolean isBatchUpdateMode()
  {
    return ((VboDBObjectOperations)_delegate).isBatchUpdateMode( );
  }

  public boolean isCreating()
  {
    return ((ServerObjectOperations)_delegate).isCreating( );
  }

  public boolean isModified()
  {
    return ((ServerObjectOperations)_delegate).isModified( );
  }

  public boolean isOptionSupported(short optionId) throws VdbSQLException,VdbLostConnectionException
  {
    return ((VboDBObjectOperations)_delegate).isOptionSupported( optionId );
  }

  public void registerCleanUp(VxxOEMKey key)
  {
    _delegate.registerCleanUp( key );
  }

  public void reinit() throws VboInitFailureException
  {
    ((VboObjectOperations)_delegate).reinit( );
  }

  public void reinitialize() throws InitFailureException
  {
    ((ServerObjectOperations)_delegate).reinitialize( );
  }

  /**
   * remove forwards through ServerObjectOperations, while removeFromDataSource forwards through
   * VboObjectOperations, each with its own exception type.
   */
  public void remove() throws DataSourceUpdateException
  {
    ((ServerObjectOperations)_delegate).remove( );
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    ((VboObjectOperations)_delegate).removeFromDataSource( );
  }

  public void revert()
  {
    ((ServerObjectOperations)_delegate).revert( );
  }

  public boolean sameBaseObject(VboObject otherObject)
  {
    return ((VboObjectOperations)_delegate).sameBaseObject( otherObject );
  }

  public boolean sameDataSourceObject(ServerObject otherObject)
  {
    return ((ServerObjectOperations)_delegate).sameDataSourceObject( otherObject );
  }

  public void setClientLocale(java.lang.String clientLocale)
  {
    _delegate.setClientLocale( clientLocale );
  }

  public void setName(java.lang.String name)
  {
    ((ServerObjectOperations)_delegate).setName( name );
  }

  public void setObjectList(java.lang.String[] objectList)
  {
    ((VboDBObjectOperations)_delegate).setObjectList( objectList );
  }

  /**
   * The server and session references are passed on together in one call.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    ((VboDBObjectOperations)_delegate).setSession( server , session );
  }

  public void updateDataSource(boolean release) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
  {
    ((VboObjectOperations)_delegate).updateDataSource( release );
  }

  public void useSimpleDiff(boolean value)
  {
    ((VboObjectOperations)_delegate).useSimpleDiff( value );
  }

  /**
   * Returns an int rather than a boolean; the delegate defines its meaning.
   */
  public int userHasSYSDBAPrivilege()
  {
    return ((VboDBObjectOperations)_delegate).userHasSYSDBAPrivilege( );
  }

  // Data other than methods

  private VbwSQLPlusOperations _delegate;
}
