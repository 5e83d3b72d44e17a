/*
 * Transaction over a parent session that can run data-changing statements. Every operation first
 * checks isOpen and throws VdbTransactionException with a bundled message if the transaction is
 * closed. executeCommit and executeRollback end the transaction through the session and clear
 * isOpen, while executeCheckPointCommit commits through the session and leaves it open. An object
 * still open when finalized is queued with VxxAuxFinalizer and chained through m_f, and
 * doFinalization later prints the stack trace held in m_throw when one is set.
 */
package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Transaction that contains statements that update data.
 *
 */
public class VdbReadWriteTransaction extends VdbTransaction  implements VxxAuxFinalizeable
{
  /**
   * @param pSession the parent session
   */
  VdbReadWriteTransaction(VdbTransactionSession pSession)
  {
    super(pSession);
  }

  /**
   * performs finalize related tasks
   */
  public void doFinalization()
  {
    VxxtTRACE.out(" ******* doFinalization :" + getClass().getName());

    if(m_throw != null)
      m_throw.printStackTrace();
  }


  /**
   * Commits the work done so far; the transaction stays open
   */
  public void executeCheckPointCommit() throws VdbSQLException,
                                                   VdbLostConnectionException,
                                                   VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadWriteTransaction.executeCheckPointCommit", 2);

    if (!isOpen)
    {
      // Uses message key 2006, as both executeDML overloads do; commit and rollback use 2005.
      String errStr = msgBundle.getMessage("2006", false);
      throw new VdbTransactionException(errStr);
    }

    // isOpen is left true, so further DML and a final commit or rollback are still accepted.
    session.executeCommit();
  } 


  /**
   * Commits the transaction
   */
  public void executeCommit() throws VdbSQLException,
                                     VdbLostConnectionException,
                                     VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadWriteTransaction.executeCommit", 2);

    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2005", false);
      throw new VdbTransactionException(errStr);
    }

    session.commitReadWriteTransaction();
    // Cleared only after the session call returns, so if the commit throws, the transaction stays
    // open.
    isOpen = false;
  } 

  /**
   * Executes the given statement text.
   * Returns the number of rows affected.
   */
  public int executeDML(String statement)
                        throws VdbSQLException,
                               VdbLostConnectionException,
                               VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadWriteTransaction.executeDML", 2);

    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2006", false);
      throw new VdbTransactionException(errStr);
    }

    // The statement is created here and closed in the finally block even when executeDML throws.
    VdbStatement vdbStmt = session.createStatement(statement);
    int          retval  = 0;

    try
    {
      retval = vdbStmt.executeDML();
    }
    finally
    {
      vdbStmt.close();
      vdbStmt = null;
    }
    return(retval);
  }


  /**
   * Executes the statement passed.
   * Returns the number of rows affected.
   */
  public int executeDML(VdbStatement vdbStmt)
                        throws VdbSQLException,
                               VdbLostConnectionException,
                               VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadWriteTransaction.executeDML", 2);

    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2006", false);
      throw new VdbTransactionException(errStr);
    }

    // The caller owns vdbStmt and must close it; this overload leaves it open.
    return(vdbStmt.executeDML());
  }


  /**
   * Rollback the transaction
   */
  public void executeRollback() throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadWriteTransaction.executeRollback", 2);

    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2005", false);
      throw new VdbTransactionException(errStr);
    }

    session.rollbackReadWriteTransaction();
    // As in executeCommit, the transaction stays open if the rollback throws.
    isOpen = false;
  } 

  /**
   * hands a still open transaction to the auxiliary finalizer
   */
  protected void finalize() throws Throwable
  {
    // Only open transactions are queued; a committed or rolled-back one gets no further
    // finalization work.
    if(isOpen == true)
      VxxAuxFinalizer.addFinalizeable(this);
  }

  /**
   * Link to the next entry in the finalizer's chain, read and written through the two accessors
   * below.
   */
  private VxxAuxFinalizeable m_f = null;

  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return (m_f);
  }

  public void setNextFinalizeable(VxxAuxFinalizeable f)
  {
    m_f = f;
  }
}
