/*
 * Runs named SQL items over an auto-commit session and keeps the rows for the tree. It mirrors
 * VTAPayload but is typed to VdbAutoCommitSession, and VTATreeNodeAC casts its payload to this
 * class to read schema names. execute looks up the item in getSQLList, substitutes any parameters
 * and replaces m_resultSet, which getField and getNumChildren then read.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public abstract class VTAPayloadAC extends VTADbPayloadBase {

/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTAPayloadAC() {
  super();
}

public VTAPayloadAC(VdbAutoCommitSession session) {
  super(session);
}


/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * execute()
 * execute()
 * VTADbPayloadBase.getField()
 * getGridDataSourceAction()
 * getSession()
 * setSession()
 * VTADbPayloadBase.getNumChildren()
 * VTADbPayloadBase.getSQLList()
 * VTADbPayloadBase.getSchemaName()
 * @see VTADbPayloadBase
 */

protected void execute(String actionName) throws VdbSQLException,
    VdbLostConnectionException {
  // Passing null parameters selects the statement text without substitution.
  execute(actionName, null);
}

protected void execute(String actionName, VdbParamList params) throws
    VdbSQLException, VdbLostConnectionException {
  VdbAutoCommitSession sess = getSession();
  // When no session is set the call does nothing, and earlier results stay in place.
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

    // Zero rows leave m_resultSet null, which getNumChildren reads as 0.
    if (resultSet.length != 0) {
      m_resultSet = new VdbStringResultSet(resultSet);
    }
    else {
      m_resultSet = null;
    }
  }
}

public String getGridDataSourceAction() {
  String itemText = null;
  if (m_gridDataSourceAction != null) {
        itemText = getSQLList().getSQLItem(m_gridDataSourceAction).getStatement();
  }
  return itemText;
}

protected VdbAutoCommitSession getSession() {
  // The cast fails with ClassCastException when the stored session is of another type.
  return (VdbAutoCommitSession) this.getSessionBase();
}


/**
 * This overloads setSession(Object) by parameter type rather than overriding it.
 */
public void setSession(VdbAutoCommitSession session) {
  super.setSession(session);
}

}
