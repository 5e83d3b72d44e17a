package oracle.sysman.vtd;

/**
 * Holder for a connection handed from one thread to another; the field is volatile so the reading
 * thread sees the value set by the other thread.
 */
class VtdConnectionWaiter {

  volatile VtdSvrInterface conn;

  VtdSvrInterface getConnection() {
    return conn;
  }

  void setConnection(VtdSvrInterface conn) {
    this.conn = conn;
  }
}
