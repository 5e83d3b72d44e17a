/*
 * Wraps one database connection opened at construction time, either through OracleDatabase with a
 * connect string or through JDBC with the OCI driver, and records which path was used in m_jdbc.
 * executeQuery checks that flag and routes to jdbcExecuteQuery or omoExecuteQuery, and both turn
 * the rows into string arrays inside a new DbResultSet. m_isConnected becomes true only after a
 * successful connect and is cleared by disconnect. Both query paths refuse to run while it is
 * false. Driver and SQL errors are rethrown as DbSessionException.
 */
package oracle.sysman.vd.euser.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.emSDK.database.DatabaseSQLException;
import oracle.sysman.emSDK.database.OracleDatabase;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class  DbSession 
{
	/**
	 * Supplied by the caller and returned by getDatabaseName. It is not used to open the
	 * connection, which relies only on the connect string.
	 */
	private String 			  m_databaseName = null;
	private String  		  m_connect      = null;
	private boolean           m_isConnected  = false;
	private OracleDatabase    m_oracle       = null;
	private boolean           m_jdbc         = false;
	Connection                m_connection   = null;
	
    /**
     * Defaults to the OCI path through OracleDatabase.
     */
    public DbSession( String databaseName, String connectionStr) throws DbSessionException
    {
    	this(databaseName, connectionStr, true);
    }


    public DbSession( String databaseName, String connectionStr, boolean useOCI) throws DbSessionException
    {
    	m_databaseName = databaseName;
    	m_connect      = connectionStr;
    	
		// Created on both paths, although only the OCI path connects it.
		m_oracle = new OracleDatabase();
		
		// if we've been instructed to use OCI
		if (useOCI)
		{
			// OCI Service connect using connect string..
			try
			{
				m_oracle.connect(connectionStr);
			}
			catch (DatabaseSQLException e)
			{
				// Uses the two-argument form, so the error text is available from
				// getErrorMessage() while getMessage() stays null.
				throw new DbSessionException(e.getErrorText(), e.getErrorCode());
			}
		}
		else //jdbc
		{
			try
			{	
				debug("DbSession: JDBC..");
				
				DriverManager.registerDriver (new OracleDriver());
				// Set before connecting. If getConnection throws, the constructor fails and no
				// DbSession is returned, so the flag is never observed in that case.
				m_jdbc = true;
		
				// Connect to the database
				// You can put a database name after the @ sign in the connection URL.
	
				String DEFAULT_CONN_URL = "jdbc:oracle:oci8:";
				
				// For a connect string S the URL becomes "jdbc:oracle:oci8:S", so S must carry
				// everything the driver needs after that prefix.
				String url = DEFAULT_CONN_URL + connectionStr;
				// The user name and password come from the connect string, as for OCI.
				m_connection = DriverManager.getConnection (url);
	
				debug("DbSession:: JDBC connection made [" + url + "]");
			}
			catch (SQLException e) 
			{	
				// Only the SQLState and the vendor code are kept; the SQLException message is not
				// carried over.
				throw new DbSessionException(e.getSQLState(), e.getErrorCode());
			}
		}
		// Reached only when the chosen connect call did not throw.
		m_isConnected = true;
    }

    /**
     * debug
     * @return      : void
     */
    private void debug (String message)
    {
        AdminTRACE.out ("DbSession: " + message);
    }
    
    /**
     * disconnect
     * @return      : void
     */
    public void disconnect( ) throws DbSessionException
    {
    	// Does nothing when not connected, so repeated calls are harmless. If closing fails,
    	// m_isConnected stays true and a later call tries again.
    	if (m_isConnected)
    	{
    		try
    		{
    			if (m_jdbc)
    			{
    				m_connection.close();
    			}
    			else
    			{
    				m_oracle.disconnect();
    			}
    			
    			m_isConnected = false;
    		}
    		catch (oracle.sysman.emSDK.database.DatabaseSQLException e)
    		{
    			e.printStackTrace();
    			throw new DbSessionException(e.toString());
     		}
    		catch (SQLException e) 
    		{	
				throw new DbSessionException(e.getSQLState(), e.getErrorCode());
			}
    	}
    }

    /**
     * executeQuery
     * @return      : DbResultSet
     */
    public DbResultSet executeQuery( String query) throws DbSessionException
    {
    	// The path chosen in the constructor stays fixed for the life of the session.
    	if (m_jdbc)
    	{
    		return jdbcExecuteQuery(query);
    	}
    	else
    	{
    		return omoExecuteQuery(query);
    	}
    }

    /**
     * getDatabaseName
     * @return      : String
     */
    public String getDatabaseName( )
    {
    	return m_databaseName;
    }


    /**
     * getRowsFromResultSet
     * @return      : String[][]
     */
    private String[][] getRowsFromResultSet( ResultSet rs) throws SQLException
    {
    	// Reads every remaining row of rs as strings, column by column, then copies the rows into
    	// an array. For example, 2 rows of 3 columns give a String[2][3]. With no rows it returns
    	// null rather than an empty array.
    	String rows[][] = null;
    	// Get container for results

    	ResultSetMetaData 	rsmd = rs.getMetaData();
    	Vector 		   		data = new Vector();
    	String[] 		    colVal;
    	
    	// Pull the data into a container
    	int numCols = rsmd.getColumnCount();

    	while (rs.next() == true)
    	{
    		colVal = new String[numCols];

    		for (int colIdx = 0; colIdx < numCols; colIdx++)
    		{
    			// JDBC columns are numbered from 1
    			colVal[colIdx] = rs.getString(colIdx + 1);
    		}
    		data.addElement(colVal);
    	}
    
    	int numRows = data.size();

    	if (numRows > 0)
    	{
       		rows = new String[numRows][];
       		data.copyInto(rows); 
    	}
    	return rows;
    }
    

    /**
     * isConnected
     * @return      : boolean
     */
    public boolean isConnected( )
    {
    	return m_isConnected;
    }
    
   
    /**
     * jdbcExecuteQuery
     * @return      : DbResultSet
     */
    private DbResultSet jdbcExecuteQuery( String query) throws DbSessionException
    {
    	DbResultSet resultSet = null;
    	
    	String rows[][] = null;
    	
    	if (m_isConnected)
    	{
    		try
    		{
	        	debug("executeQuery: [" + query + "]..");

	        	//Create a result set containing data retrieved from the target.
	        	Statement    stmt = m_connection.createStatement();
	        	ResultSet    rs   = stmt.executeQuery(query);
		        
	        	// The result set is closed only after this call, because it must stay open while
	        	// its rows are being read.
	        	rows = getRowsFromResultSet(rs);
	        	
	        	rs.close();
            	stmt.close();
           
	        	// A zero-row query produces null rows, which setRows ignores. The result then
	        	// reports 0 rows, and getItem returns null.
	        	resultSet = new DbResultSet();
	
	        	// give it our rows..
	        	resultSet.setRows(rows);
    		}
    		catch (SQLException e) 
    		{	
    			throw new DbSessionException(e.getSQLState(), e.getErrorCode());
    		}
    	}
    	else
    	{
    		// A query after disconnect fails here with a message rather than with a driver error.
    		throw new DbSessionException("executeQuery: not connected!");
    	}
    	return resultSet;
    }
    
    
    
    
    /**
     * omoExecuteQuery
     * @return      : DbResultSet
     */
    private DbResultSet omoExecuteQuery( String query) throws DbSessionException
    {
    	DbResultSet resultSet = null;
    	String rows[][] = null;
    	
    	if (m_isConnected)
    	{
    		try
    		{
	        	debug("executeQuery: [" + query + "]..");
	        	
	        	// The rows already come back as a string grid, so this path needs no conversion
	        	// step.
	        	rows = m_oracle.executeQuery(query);
	        	resultSet = new DbResultSet();
	
	        	// give it our rows..
	        	resultSet.setRows(rows);
    		}
    		catch (oracle.sysman.emSDK.database.DatabaseSQLException e)
    		{
    			e.printStackTrace();
    			// The database error is flattened into a message string and its code is dropped,
    			// so getErrorCode() returns 0.
    			throw new DbSessionException(e.toString());
     		}
    	}
    	else
    	{
    		throw new DbSessionException("executeQuery: not connected!");
    	}
    	return resultSet;
    }
    
}
