/*
 * Runs nested read-only and read-write transactions over one JDBC connection with auto-commit
 * turned off, counting how many of each are open. Starting a transaction raises a counter, and
 * each commit or rollback lowers it. Only the call that brings both counters to zero reaches the
 * connection. A rollback anywhere in the nest sets a flag that makes later commits fail, and
 * initTxInfo resets all counters and flags. The start, commit and rollback methods are
 * synchronized on the session.
 */
package oracle.sysman.vdb;

import java.sql.SQLException;

import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbTransactionSession extends VdbSession
{
  /* Data Members */
  /* ------------ */

  private int read_write;

  /**
   * read_only and read_write count the open transactions of each kind; both must be zero before a
   * real commit or rollback is issued.
   */
  private int read_only;

  private boolean nested_commit_performed;

  /**
   * Set by any rollback that leaves transactions open; cleared only when a rollback brings both
   * counts to zero or when initTxInfo runs.
   */
  private boolean nested_rollback_performed;

  VdbTransactionSession(VdbSession session) throws VdbSQLException,
      VdbLostConnectionException
  {
    super(session);
    finishConstruction();
  }

  VdbTransactionSession(VxxTargetCredentials creds, VdbSessionFactory factory)
      throws VdbSQLException, VdbLostConnectionException
  {
    super(creds, factory);
    finishConstruction();
  }

  protected synchronized void commitReadOnlyTransaction()
      throws VdbSQLException, VdbLostConnectionException,
      VdbTransactionException
  {

    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.commitReadOnlyTransaction",
          2);
    }
        
    // Example: a read-write transaction is open (read_write 1), then a read-only one (read_only
    // 1); committing the read-only one gives 0 and 1, so nothing is committed until the read-write
    // commit brings both to zero.
    read_only--;

    nested_commit_performed = true;

    // a nested rollback forbids the commit
    if (nested_rollback_performed == true)
    {
      // This is thrown after the counter drop, so the count stays lowered; after an inner rollback
      // and an outer commit, both counts are zero, no commit is issued, and the flag is still set.
      String errMsg = getMessageBundle().getMessage("2008", false);
      throw new VdbTransactionException(errMsg);
    }

    // only do commit if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      nested_commit_performed = false;

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.commitReadOnlyTransaction: commiting!",
            2);
      }

      executeCommit();
    }
  }

  protected synchronized void commitReadWriteTransaction()
      throws VdbSQLException, VdbLostConnectionException,
      VdbTransactionException
  {
    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.commitReadWriteTransaction",
          2);
    }
        
    // Same counting as the read-only commit, applied to read_write.
    read_write--;

    nested_commit_performed = true;

    // a nested rollback forbids the commit
    if (nested_rollback_performed == true)
    {
      String errMsg = getMessageBundle().getMessage("2008", false);
      throw new VdbTransactionException(errMsg);
    }

    // only do commit if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      nested_commit_performed = false;

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.commitReadWriteTransaction: commiting!",
            2);
      }

      executeCommit();
    }
  }

  protected synchronized void executeCommit() throws VdbSQLException,
      VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.executeCommit",
          2);
    }

    try
    {
      // Because auto-commit was switched off in finishConstruction, this one commit ends the whole
      // nested unit of work.
      connection.commit();
    }
    catch (SQLException e)
    {
      processError(e);
    }

  }

  protected synchronized void executeRollback() throws VdbSQLException,
      VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.executeRollback",
          2);
    }

    try
    {
      connection.rollback();
    }

    catch (SQLException e)
    {
      processError(e);
    }
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  private void finishConstruction() throws VdbSQLException,
      VdbLostConnectionException
  {

    //  set the objectType
    type = 2;

    // Initalizations

    initTxInfo(false);

    // set auto-commit off.
    try
    {
      // Auto-commit has to be off for the counting to work; otherwise each statement would commit
      // on its own.
      connection.setAutoCommit(false);
    }
    catch (SQLException e)
    {
      processError(e);
    }

  }

  protected synchronized void implicitRollbackReadOnlyTransaction()
      throws VdbSQLException, VdbLostConnectionException
  {

    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE
      .out(
          "VdbTransactionSession.implicitRollbackReadOnlyTransaction",
          2);
    }

    // An implicit rollback counts the same way as an explicit one and differs only in its trace
    // output.
    read_only--;

    nested_rollback_performed = true;

    // only do rollback if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.implicitRollbackReadOnlyTransaction: implict ROLLBACK being performed",
            2);
      }

      nested_rollback_performed = false;

      executeRollback();
    }

  }

  protected synchronized void implicitRollbackReadWriteTransaction()
      throws VdbSQLException, VdbLostConnectionException
  {

    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out(
          "VdbTransactionSession.implicitRollbackReadWriteTransaction",
      2);
    }

    read_write--;

    nested_rollback_performed = true;

    // only do rollback if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.implicitRollbackReadWriteTransaction: implict ROLLBACK being performed",
            2);
      }

      nested_rollback_performed = false;

      executeRollback();
    }

  }

  /**
   * Resets the counters and flags to a fresh state; with rollbackTx set, it also rolls the
   * connection back.
   */
  protected void initTxInfo(boolean rollbackTx)
  {
    read_write = 0;

    read_only = 0;

    nested_commit_performed = false;

    nested_rollback_performed = false;

    if (rollbackTx)
    {
      try
      {
        // Any SQLException is dropped, so the reset always finishes.
        connection.rollback();
      }
      catch (SQLException e)
      {
        // don't propagate error
      }

    }
  }

  protected synchronized void rollbackReadOnlyTransaction()
      throws VdbSQLException, VdbLostConnectionException
  {

    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.rollbackReadOnlyTransaction",
          2);
    }
        
    
    // Same counting as the read-write rollback, applied to read_only.
    read_only--;

    nested_rollback_performed = true;

    // only do rollback if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      nested_rollback_performed = false;

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.rollbackReadOnlyTransaction: rolling back!",
            2);
      }

      executeRollback();
    }

  }

  protected synchronized void rollbackReadWriteTransaction()
      throws VdbSQLException, VdbLostConnectionException
  {

    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.rollbackReadWriteTransaction",
          2);
    }

    // Example: two read-write transactions are open (read_write 2); rolling back the inner one
    // gives 1 and sets the flag, and the outer commit then throws 2008 instead of committing.
    read_write--;

    nested_rollback_performed = true;

    // only do rollback if no other read-only or write transactions
    if (read_only == 0 && read_write == 0)
    {
      nested_rollback_performed = false;

      if (Vdb.VERBOSE_DEBUG == true)
      {
        VxxtTRACE
        .out(
            "VdbTransactionSession.rollbackReadWriteTransaction: rolling back!",
            2);
      }

      executeRollback();
    }
  }

  /* Public Methods */
  /* -------------- */

  public synchronized VdbReadOnlyTransaction startReadOnlyTransaction()
  {
    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.startReadOnlyTransaction",
          2);
    }

    // A read-only transaction may always start, even inside a read-write one.
    read_only++;

    // tx can now be created.
    VdbReadOnlyTransaction transaction = new VdbReadOnlyTransaction(this);

    // return the transaction object.
    return transaction;
  }

  public synchronized VdbReadWriteTransaction startReadWriteTransaction()
      throws VdbTransactionException
  {
    if (Vdb.VERBOSE_DEBUG == true)
    {
      VxxtTRACE.out("VdbTransactionSession.startReadWriteTransaction",
          2);
    }

    // A read-write transaction can't start while any read-only one is open; message 2007 is raised
    // and read_write is left unchanged.
    if (read_only > 0)
    {
      String errMsg = getMessageBundle().getMessage("2007", false);
      throw new VdbTransactionException(errMsg);
    }

    read_write++;

    // tx can now be created.
    VdbReadWriteTransaction transaction = new VdbReadWriteTransaction(this);

    // return the transaction object.
    return transaction;

  }

} // end of class
