package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Transaction that contains only read-related statements.
 *
 */
public class VdbReadOnlyTransaction extends VdbTransaction implements VxxAuxFinalizeable 
{
  /**
   * @param pSession the parent session
   */
  VdbReadOnlyTransaction(VdbTransactionSession pSession)
  {
    super(pSession);
  }

  /**
   * performs finalize related tasks
   */
  public void doFinalization()
  {
    // Prints the stack trace kept in m_throw, if one was recorded.
    VxxtTRACE.out(" ******* doFinalization :" + getClass().getName());

    if(m_throw != null)
      m_throw.printStackTrace();
  }

  /**
   * Commits the transaction
   */
  public void executeCommit() throws VdbSQLException,
                                     VdbLostConnectionException,
                                     VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadOnlyTransaction.executeCommit", 2);

    // Commit and rollback each end the transaction; a second call, or one after the other, throws
    // VdbTransactionException.
    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2005", false);
      throw new VdbTransactionException(errStr);
    }

    session.commitReadOnlyTransaction();
    // Marked closed only after the session call returns; if it throws, the transaction stays open.
    isOpen = false;
  } 

  /**
   * Rollbacks the transaction
   */
  public void executeRollback() throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VdbTransactionException
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbReadOnlyTransaction.executeRollback", 2);

    if (!isOpen)
    {
      String errStr = msgBundle.getMessage("2005", false);
      throw new VdbTransactionException(errStr);
    }

    session.rollbackReadOnlyTransaction();
    isOpen = false;
  } 

  /**
   * hands a still open transaction to the auxiliary finalizer
   */
  protected void finalize() throws Throwable
  {
    if(isOpen == true)
      VxxAuxFinalizer.addFinalizeable(this);
  }

  /**
   * Link field used by the auxiliary finalizer to chain pending objects.
   */
  private VxxAuxFinalizeable m_f = null;

  /**
   * next object to finalize
   */
  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return (m_f);
  }

  /**
   * set the next object to finalize
   */
  public void setNextFinalizeable(VxxAuxFinalizeable f)
  {
    m_f = f;
  }
}
