package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an in-doubt distributed transaction, named by its global transaction ID.
 */
public class VboiTransactionSQLList extends VdbSQLList
{
  public VboiTransactionSQLList()
  {
    // The '%s' placeholder takes the global transaction ID named in the class comment.
    addSQLItem("TransactionDlgCommit", "COMMIT FORCE '%s'");
    addSQLItem("TransactionDlgRollback", "ROLLBACK FORCE '%s'");
    // local ID, state, advice, fail time, retry time, force time, comment
    addSQLItem("Get1TransactionDetails",
      "SELECT local_tran_id, state, advice, fail_time, retry_time, force_time, tran_comment " +
      "FROM sys.dba_2pc_pending WHERE global_tran_id = '%s'");
  }
}
