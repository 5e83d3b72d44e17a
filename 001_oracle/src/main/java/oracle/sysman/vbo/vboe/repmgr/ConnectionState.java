package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * The sessions and transaction a connection manager holds at one moment, so that a product
 * operation can be checked to leave them as it found them.
 */
class ConnectionState
{
  private VdbSession m_session;
  private VdbTransactionSession m_txnSession;
  private VdbReadWriteTransaction m_transaction;

  ConnectionState(VdbSession session, VdbTransactionSession txnSession, VdbReadWriteTransaction transaction)
  {
    m_session = session;
    m_txnSession = txnSession;
    m_transaction = transaction;
  }

  /**
   * Compares by identity (==), not equals: the state matches only if the same objects, or nulls in
   * the same places, are held. other must not be null.
   */
  boolean isSame(ConnectionState other)
  {
    return m_session == other.m_session && m_txnSession == other.m_txnSession
      && m_transaction == other.m_transaction;
  }
}
