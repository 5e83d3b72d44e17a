/*
 * Holds the query results shared by the database payloads. Subclasses implement execute to run a
 * named SQL item from getSQLList, optionally with parameters, and store the rows in m_resultSet.
 * The tree then reads those rows through getNumChildren, getField and getSchemaName, and the
 * grid's statement text comes from getGridDataSourceAction.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VTAPayloadBase;

/**
 * This is the base payload object for DB gallery components.
 */

public abstract class VTADbPayloadBase extends VTAPayloadBase {

/**
 * Stays null until execute returns at least one row, and getNumChildren reports 0 while it is
 * null.
 */
protected VdbStringResultSet m_resultSet = null;


/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTADbPayloadBase() {
  super();
}

public VTADbPayloadBase(Object session) {
  super();
  // Stores the session into the inherited session field directly rather than through setSession.
  m_session = session;
}


/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * execute()
 * execute()
 * getField()
 * getGridDataSourceAction()
 * getNumChildren()
 * getSQLList()
 * getSchemaName()
 * setGridDataSourceQueryAction()
 * setSession()
 * @see VTAPayloadBase
 */

protected abstract void execute(String actionName) throws VdbSQLException,
    VdbLostConnectionException;

protected abstract void execute(String actionName, VdbParamList params) throws
    VdbSQLException, VdbLostConnectionException;

/**
 * There is no null check here, so call it only after getNumChildren is above 0.
 */
public String getField(int row, int col) {
  return m_resultSet.getItem(row, col);
}

public String getGridDataSourceAction() {
  String itemText = null;
  // The stored action is an item name in getSQLList, and its statement text is returned; with no
  // action set the result is null.
  if (m_gridDataSourceAction != null) {
itemText = getSQLList().getSQLItem(m_gridDataSourceAction).getStatement();
  }
  return itemText;
}

public int getNumChildren() {
  return (m_resultSet == null) ? 0 : m_resultSet.getNumRows();
}

public abstract VdbSQLList getSQLList();

/**
 * The schema name is read from column 1 of the given row.
 */
public String getSchemaName(int row) {
  return getField(row, 1);
}

public void setGridDataSourceQueryAction(String query) {
  super.setGridDataSourceAction(query);
}

public void setSession(Object session) {
  super.setSession(session);
}


}
