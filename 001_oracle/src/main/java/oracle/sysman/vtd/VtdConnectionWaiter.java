package oracle.sysman.vtd;

/**
 * Holder for a connection handed from one thread to another; the field is not volatile and nothing
 * is synchronized.
 */
class VtdConnectionWaiter {

  VtdSvrInterface conn;

  VtdSvrInterface getConnection() {
    return conn;
  }

  void setConnection(VtdSvrInterface conn) {
    this.conn = conn;
  }
}
