/*
 * Supplies the four statements that the stored-query view runs, registered by key.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwsSqeViewSQLList extends VdbSQLList {

  static final long serialVersionUID = -5669485994455686166L;

  public CtxwsSqeViewSQLList() {
    this(0);
  }

  public CtxwsSqeViewSQLList(int userLevel) {
    // The %s slots are filled with values that have their quotes escaped, so each value must stay
    // inside its single quotes here.
    addSQLItem("CreateSqe","BEGIN ctx_query.store_sqe('%s.%s', '%s'); END;");
    addSQLItem("UpdateSqe","BEGIN ctx_query.remove_sqe('%s.%s'); ctx_query.store_sqe('%s.%s'" +
    ", '%s'); END;");
    addSQLItem("DropSqe","BEGIN ctx_query.remove_sqe('%s.%s'); END;");
    // This query uses ? bind markers instead, matching the two bindParameter calls made when the
    // view loads.
    addSQLItem("GetSqe","SELECT sqe_name, sqe_query FROM ctx_sqes WHERE sqe_owner = ? AND sq" +
    "e_name = ?");
  }
}
