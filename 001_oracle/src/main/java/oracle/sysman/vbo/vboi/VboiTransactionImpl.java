/*
 * Implements a transaction object whose data comes from a single database query keyed by the
 * object's name. initFromDataSource calls initGeneral when the general bit is requested.
 * initGeneral fills the current attributes from the first result row, converting the advice code
 * to a message, and marks the group initialized. Each getter requires that group, and
 * saveSelectiveState copies current into original. forceCommit and forceRollback run a statement
 * with the name as its only parameter and turn database errors into VboDataSourceUpdateException;
 * removal always fails.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiTransactionImpl
        extends VboDBObjectImpl
        implements VboiTransactionOperations
{

  /**
   * current holds the values read from the database and returned by the getters. original receives
   * a copy of them in saveSelectiveState. The base class reaches both through getCurrent and
   * getOriginal.
   */
  private VboiTransactionSQLList sqlList = new VboiTransactionSQLList();
  private VboiTransactionAttributes original = new VboiTransactionAttributes();
  private VboiTransactionAttributes current = new VboiTransactionAttributes();

  public boolean applyDiff( VbzuDiffEntry diffEntry)
          throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Adds no attribute handling of its own; the result is whatever the base class returns.
    if ( super.applyDiff( diffEntry))
      return true;
      
    return false;
  }
  
  protected void doSQL( short action)
          throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Runs no SQL; it only calls checkInit for the general group before returning.
    checkInit( VboiTransaction.GENERAL_INIT);
  }

  public void forceCommit()
          throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList vParamList = new VdbParamList();
      // The transaction's name is the single statement parameter, and it is the same value that
      // initGeneral stores as the global ID.
      vParamList.addItem( getName());
      executeDDL( sqlList.getSQLItem( "TransactionDlgCommit"), vParamList);
    }      
    catch ( VdbLostConnectionException e )
    {
      // A lost connection carries no statement text, so the argument array is empty. An SQL error
      // passes the failing statement as its one argument.
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      
      throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[]{});
    }
    catch ( VdbSQLException e )
    {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      
      throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[]{e.sqlStmt});
    }
  }

  public void forceRollback()
          throws VboDataSourceUpdateException
  {
    try
    {
      // Perform the rollback
      VdbParamList vParamList = new VdbParamList();
      vParamList.addItem( getName());
      executeDDL( sqlList.getSQLItem( "TransactionDlgRollback"), vParamList);
    }
    catch ( VdbLostConnectionException e )
    {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      
      throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[]{});
    }
    catch ( VdbSQLException e )
    {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      
      throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[]{e.sqlStmt});
    }
  }

  public String getAdvice()
          throws VboInsufficientInitException
  {
    // Each getter calls checkInit for the general group first, so it returns values only after
    // initGeneral has set the init flag.
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.advice;
  }

  public String getComment()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.comment;
  }

  protected VboAttributesObject getCurrent()
  {
    return (VboAttributesObject)current;
  }

  public String getFailTime()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.failTime;
  }

  public String getForceTime()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.forceTime;
  }

  public String getGlobalID()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.globalID;
  }

  protected VboObjectImpl getImplObject( VboObject dbObject)
  {
    // Expects dbObject to be a _tie_VboiTransaction and returns its delegate, the reverse of
    // getTieObject; any other type throws ClassCastException.
    return (VboObjectImpl)((_tie_VboiTransaction)dbObject)._delegate();
  }

  public String getLocalID()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.localID;
  }

  protected VboAttributesObject getOriginal()
  {
    return (VboAttributesObject)original;
  }

  public String getRetryTime()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.retryTime;
  }

  public String getState()
          throws VboInsufficientInitException
  {
    checkInit( VboiTransaction.GENERAL_INIT);
    return current.state;
  }

  public VboObject getTieObject()
  {
    // Each call builds a new tie around this same implementation.
    return new _tie_VboiTransaction( this);
  }

  protected void initFromDataSource( int whichPart)
          throws VboInitFailureException
  {
    // whichPart is a bit mask. For example, 1 or 3 ANDed with GENERAL_INIT gives 1 and loads the
    // general group, while 2 gives 0 and loads nothing.
    if ( (whichPart & VboiTransaction.GENERAL_INIT) > 0 )
      initGeneral();
  }

  protected final void initGeneral()
          throws VboInitFailureException
  {
    try
    {
      VdbParamList vParamList = new VdbParamList();
      vParamList.addItem( getName());
      // globalID is set from the name before the query runs, so it holds the name even if the
      // query fails.
      current.globalID = getName();

      // Perform the query
      VdbStatement vs = createStatement( sqlList.getSQLItem( "Get1TransactionDetails"), vParamList);
      // Only the first row is read. Its column order is local ID, state, advice, fail time, retry
      // time, force time and comment.
      VdbResultSet rs = executeQuery( vs);

      // Move to first record and do the business
      if ( rs.next() )
      {
        // Get values
        current.localID = rs.getString( 1);
        current.state = rs.getString( 2);
        current.advice = rs.getString( 3);
        // Null is tested first so that equals is never called on null. Null and any code other
        // than C or R map to the same message, so an advice of X reads back exactly like null.
        if ( current.advice == null )
          current.advice = vboMsgBundle.getMessage( "3509", false);
        else if ( current.advice.equals( "C") )
          current.advice = vboMsgBundle.getMessage( "3507", false);
        else if ( current.advice.equals( "R") )
          current.advice = vboMsgBundle.getMessage( "3508", false);
        else
          current.advice = vboMsgBundle.getMessage( "3509", false);

        current.failTime = rs.getString( 4);
        current.retryTime = rs.getString( 5);
        current.forceTime = rs.getString( 6);
        current.comment = rs.getString( 7);

        // Deal with nulls
        if ( current.comment == null )
          current.comment = "";
        if ( current.forceTime == null )
          current.forceTime = "";
      }
      else
      {
        // With no matching row the init flag stays unset and VboInitFailureException is thrown
        // with error code 0.
        String vMsg = vboMsgBundle.getMessage( "1500", true);
        throw new VboInitFailureException( 0, vMsg, new String[]{});        
      }

      // Set the init flag for this group
      setInit( VboiTransaction.GENERAL_INIT);
      vs.close();
    }
    catch ( VdbLostConnectionException e )
    {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      // Both failure kinds build the same message prefix with the database reason appended and
      // keep the database error code.
      String vMsg = vboMsgBundle.getMessage( "1508", true) + e.reason;
      
      throw new VboInitFailureException( e.oracleError, vMsg, new String[]{});
    }
    catch ( VdbSQLException e )
    {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      String vMsg = vboMsgBundle.getMessage( "1508", true) + e.reason;
      
      throw new VboInitFailureException( e.oracleError, vMsg, new String[]{});
    }
  }

  protected void internalCompare( VboAttributesObject a, VboAttributesObject b, VbzuDiffCollection diffCollection)
  {
    if ( a == null || b == null )
      return;
  }

  public void removeFromDataSource()
          throws VboDataSourceUpdateException
  {
    // Throw can't-be-removed exception
    String vMsg = vboMsgBundle.getMessage( "3505", false);
    // Removal never runs; every call throws with error code 0.
    throw new VboDataSourceUpdateException( 0, vMsg, new String[]{});
  }

  protected void saveSelectiveState( int whichPart)
  {
    // The base class saves its own state first, and the attribute copy happens only when the
    // general bit is set in whichPart.
    super.saveSelectiveState( whichPart);
    if ( (whichPart & VboiTransaction.GENERAL_INIT) > 0 )
    {
      // Copies field by field into the existing original object, so later assignments to current's
      // fields do not change the saved values.
      original.localID = current.localID;
      original.globalID = current.globalID;
      original.state = current.state;
      original.advice = current.advice;
      original.failTime = current.failTime;
      original.retryTime = current.retryTime;
      original.forceTime = current.forceTime;
      original.comment = current.comment;
    }
  }

  protected void setCurrent( VboAttributesObject myCurrent)
  {
    // The cast requires a VboiTransactionAttributes; any other attributes type raises
    // ClassCastException.
    current = (VboiTransactionAttributes)myCurrent;
  }

  protected void setOriginal( VboAttributesObject myOriginal)
  {
    original = (VboiTransactionAttributes)myOriginal;
  }

  protected void validate()
          throws VboValidateException
  {
    // The name check runs only while the object is being created and its general group is loaded;
    // otherwise validate returns without checking anything.
    if ( isInitialized( VboiTransaction.GENERAL_INIT) && isCreating() )
    {
      // globalID
      if ( !VxxnStringUtil.isValidOracleID( getName()) )
      {
        String vMsg = vboMsgBundle.getMessage( "1506", true);
        throw new VboValidateException( 0, vMsg, new String[]{});
      }
    }
  }
}
