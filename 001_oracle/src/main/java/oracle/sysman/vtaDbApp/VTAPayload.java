/*
 * Runs named SQL items over an IDL session and keeps the rows for the tree. execute looks up the
 * item in getSQLList, substitutes any parameters, queries through getSession and replaces
 * m_resultSet. The three abstract getVtoObject overloads let VTATreeNode turn a payload row, a new
 * object or a like object into a VtoObject.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;

public abstract class VTAPayload extends VTADbPayloadBase {

/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTAPayload() {
  super();
}

public VTAPayload(VdbIDLSession session) {
  super(session);
}


/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * execute()
 * execute()
 * getField()
 * getNumChildren()
 * getSession()
 * getVtoObject()
 * getVtoObject()
 * getVtoObject()
 * setSession()
 * @see VTAPayloadBase
 */


protected void execute(String actionName) throws VdbSQLException,
    VdbLostConnectionException {
  // A null parameter list makes the other overload use the statement text unchanged.
  execute(actionName, null);
}

protected void execute(String actionName, VdbParamList params) throws
    VdbSQLException, VdbLostConnectionException {
  VdbIDLSession sess = getSession();
  // Without a session nothing runs, and the previous m_resultSet is kept.
  if (sess != null) {
    VdbSQLItem sqlItem = getSQLList().getSQLItem(actionName);
    String statement;
    if (params != null) {
      statement = sqlItem.doSubs(params);
    }
    else {
      statement = sqlItem.getStatement();
    }

    String[][] resultSet = getSession().executeQuery(statement);

    // An empty result sets m_resultSet to null, so getNumChildren returns 0 instead of reading an
    // empty set.
    if (resultSet.length != 0) {
      m_resultSet = new VdbStringResultSet(resultSet);
    }
    else {
      m_resultSet = null;
    }
  }
}

public String getField(int row, int col) {
  return m_resultSet.getItem(row, col);
}

public int getNumChildren() {
  return (m_resultSet == null) ? 0 : m_resultSet.getNumRows();
}

protected VdbIDLSession getSession() {
  // Throws ClassCastException if the stored session is not a VdbIDLSession.
  return (VdbIDLSession) this.getSessionBase();
}

public abstract VtoObject getVtoObject(String tableowner, VdbIDLSession sess,  int row, VboDBServer jdbcBase);
public abstract VtoObject getVtoObject(VdbIDLSession sess, VboDBServer jdbcBase);
public abstract VtoObject getVtoObject(VtoObject upper, VdbIDLSession sess, VboDBServer jdbcBase);

/**
 * This overloads rather than overrides setSession(Object), so the argument's static type picks
 * which method runs.
 */
public void setSession(VdbIDLSession session) {
  super.setSession(session);
}

}
