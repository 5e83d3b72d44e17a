/*
 * Base for payloads that look up named SQL statements in the SQL list, run them on an auto-commit
 * session, and keep the rows in m_resultSet. It also maps the grid data source action id to its
 * statement text.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public abstract class VTAPayloadAC extends VTADbPayloadBase  {

    public VTAPayloadAC()
    {

    }

    public VTAPayloadAC( VdbAutoCommitSession session )
    {
        super(session);
    }


    protected void execute( String sqlId ) throws VdbSQLException,VdbLostConnectionException
    {
        execute( sqlId, null );
    }

    /**
     * With no session this does nothing, and m_resultSet keeps its old value. Parameters are
     * filled in with doSubs, otherwise the raw statement runs. A query that returns no rows sets
     * m_resultSet to null, not to an empty set, so readers must check for null.
     */
    protected void execute( String sqlId, VdbParamList params ) throws VdbSQLException,VdbLostConnectionException
    {
        if( getSession() != null )
        {
            VdbSQLItem sql=getSQLList().getSQLItem(sqlId);
            String statement = null;
            if( params != null )
                statement = sql.doSubs( params );
            else
                statement = sql.getStatement();
            String[][] resultSet = getSession().executeQuery (statement);
            if( resultSet.length != 0 )
                m_resultSet = new VdbStringResultSet( resultSet );
             else
                m_resultSet = null;
        }
    }

    /**
     * Returns null when no action id is set; otherwise it returns the statement text stored under
     * that id.
     */
    public String getGridDataSourceAction()
    {
        String sqlString = null;
        if( m_gridDataSourceAction != null )
        {
            sqlString = getSQLList().getSQLItem(m_gridDataSourceAction).getStatement();
        }
	return sqlString;

    }

    protected VdbAutoCommitSession getSession()
    {
	   // Assumes the base holds an auto-commit session, as the constructor and setSession supply.
	   return (VdbAutoCommitSession)getSessionBase();
       }
       public void setSession( VdbAutoCommitSession session )
       {
           super.setSession(session);
       }

}
