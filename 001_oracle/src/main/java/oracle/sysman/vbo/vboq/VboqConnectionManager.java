package oracle.sysman.vbo.vboq;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Runs SQL over one of two paths: a session set through setIDLConnection wins whenever it is
 * non-null, otherwise a JDBC connection is opened lazily from the stored credentials on first use.
 */
public class VboqConnectionManager
{
   //-------- (static) final member fields --------//

   private static final String DRIVER = "oracle.jdbc.driver.OracleDriver";


   //-------- private members --------//

   private Connection m_connection;
   private VdbAutoCommitSession m_idlconnection = null;

   private String m_sURL = "jdbc:oracle:oci8:@";
   /**
    * Holds the last result; each executeQuery overwrites it and returns the same array reference.
    */
   private String[][] m_dataset = null;
  
   private String m_user;
   private String m_password;
   private String m_service;


   //-------- constructors --------//

   public VboqConnectionManager(String user, String password, String service)
   {
      m_user = user;
      m_password = password;
      m_service = service;
   }


   //-------- public instance methods --------//

   public void executeDDL(String sql) throws VboqException, VdbSQLException
   {
      // SQLException and lost-connection errors are rewrapped as VboqException; a VdbSQLException
      // from the session path passes through to the caller unchanged.
      try {
         // send request to server
         if (m_idlconnection != null)
         {
         	m_idlconnection.executeDDL(sql);
         }
         else
         {
            if (m_connection == null)
            {
               makeConnection();
            }
            // The JDBC path sends DDL through executeQuery, so the driver decides how a statement
            // with no result set is reported; an exception skips close() and leaves the statement
            // open.
            Statement stmt = m_connection.createStatement();
            stmt.executeQuery(sql);
            stmt.close();
         }

      }
      catch (SQLException e)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_EXECUTING_QUERY.toString(), e.getMessage());
      }
      catch (VdbLostConnectionException e)
      {
         // RESOURCE: resource reference needed
         throw new VboqException(VboqException.VTOQ_ERROR_NO_CONNECTION.toString(), e.oracleError+" "+e.reason);
      }

   }  // end of executeDDL


   public void executeDML(String sql)
      throws VboqException, VdbSQLException
   {
      int rows = 0;

      try {
         // send request to server
         if (m_idlconnection != null)
         {
            m_idlconnection.executeDML(sql);
         }
         else
         {
            if (m_connection == null)
            {
               makeConnection();
            }
            // Same JDBC path as executeDDL: DML goes through executeQuery, and the statement is
            // closed only when no exception is thrown.
            Statement stmt = m_connection.createStatement();
            stmt.executeQuery(sql);
            stmt.close();
         }
      }
      catch (SQLException e)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_EXECUTING_QUERY.toString(), e.getMessage());
      }
      catch (VdbLostConnectionException e)
      {
         // RESOURCE: resource reference needed
         throw new VboqException(VboqException.VTOQ_ERROR_NO_CONNECTION.toString(), e.oracleError+" "+e.reason);
      }
   }  // end of executeDML


   /**
    * Returns one String row per result row; columns keep the select-list order and SQL NULLs come
    * back as null entries.
    */
   public String[][] executeQuery(String sql)
      throws VboqException, VdbSQLException
   {
      try
      {
         // send request to server
         if (m_idlconnection != null)
         {
            // execute query
            m_dataset = m_idlconnection.executeQuery(sql);
         }
         else
         {
            if (m_connection == null)
            {
               makeConnection();
            }
            Statement stmt = m_connection.createStatement();
            ResultSet rset = stmt.executeQuery(sql);
            m_dataset = formatData(rset);
            rset.close();
            stmt.close();
         }

      }
      catch (SQLException e)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_EXECUTING_QUERY.toString(), e.getMessage());
      }
      catch (VdbLostConnectionException e)
      {
         // RESOURCE: resource reference needed
         throw new VboqException(VboqException.VTOQ_ERROR_NO_CONNECTION.toString(), e.oracleError+" "+e.reason);
      }
      return m_dataset;

   }  // end of executeQuery


   /**
    * Replaces the stored JDBC connection with pscon when it is given, otherwise opens a new one only
    * when none is stored; a replaced connection is not closed here.
    */
   public String[][] executeQuery(String sql, Connection pscon)
      throws VboqException
   {

      try{
         // decide on connection
         if (pscon != null) // use provided connection
         {
            useConnection(pscon);
         }
         else if (m_connection == null)
         {
            makeConnection();
         }
         Statement stmt = m_connection.createStatement();
         ResultSet rset = stmt.executeQuery(sql);

         // read and store data
         m_dataset = formatData(rset);
         rset.close();
         stmt.close();
      }
      catch (SQLException e)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_EXECUTING_QUERY.toString(), e.getMessage());
      }
      return m_dataset;

   }  // end of executeQuery


   /**
    * The query goes through pscon when it is given, otherwise through the stored session, so calling
    * this with a null pscon before setIDLConnection throws NullPointerException.
    */
   public String[][] executeQuery(String sql, VdbAutoCommitSession pscon)
      throws VboqException, VdbSQLException
   {
      try {
         // send request to server
         m_dataset = (pscon != null ? pscon : m_idlconnection).executeQuery(sql);
      }
      catch (VdbLostConnectionException e)
      {
         // RESOURCE: resource reference needed
         throw new VboqException(VboqException.VTOQ_ERROR_NO_CONNECTION.toString(), e.oracleError+" "+e.reason);
      }

      return m_dataset;

   }  // end of executeQuery


   //-------- private instance methods --------//

   private String[][] formatData(ResultSet rset)
      throws VboqException
   {
      String[][] dataset = null;
      Vector tempRows = new Vector();
      ResultSetMetaData rsmd;
      int rows=0;
      int cols=0;

      try {
         rsmd = rset.getMetaData();
         cols = rsmd.getColumnCount();
         // Rows are collected first because the row count is only known after the last next().
         while (rset.next())
         {
            String[] __temp = new String[cols];
            for (int i=0; i<cols; i++) __temp[i] = rset.getString(i+1);
            rows+=1;
            tempRows.addElement(__temp);
         }
      }
      catch (SQLException e)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_PARSING_PLAN_DATA.toString(), e.getMessage());
      }
      // An empty result still yields a String[0][cols] array, never null; cols is taken from
      // metadata even when no row is read.
      dataset = new String[tempRows.size()][cols];
      for (int i=0; i<tempRows.size(); i++) dataset[i] = (String[])tempRows.elementAt(i);
      return dataset;

   }  // end of formatData


   /**
    * returns the jdbc connection
    */
   public Connection getConnection()
   {
      return m_connection;
   }


   private void makeConnection()
      throws SQLException, VboqException
   {
      try {
         Class.forName(DRIVER);
         // The JDBC URL is the OCI prefix followed directly by the service name, e.g. service
         // "orcl" gives "jdbc:oracle:oci8:@orcl".
         m_connection = DriverManager.getConnection((m_sURL + m_service), m_user, m_password);
      }
      catch (ClassNotFoundException e) {
         throw new VboqException(VboqException.VTOQ_ERROR_NEW_CONNECTION.toString(), e.getMessage());
      }
   }


   /**
    * sets the provided connection as jdbc connection
    */
   public void setConnection(Connection conn)
   {
      // Unlike useConnection, this also writes a line to standard output.
      m_connection = conn;
      System.out.println("JDBC Connection initialized...");

   }


   /**
    * Only affects connections opened later; a connection that is already open is kept.
    */
   public void setCredentials(String user, String password, String service)
   {
      m_user = user;
      m_password = password;
      m_service = service;

   }


   public void setIDLConnection(VdbAutoCommitSession idlcon)
   {
      this.m_idlconnection = idlcon;
   }

   /**
    sets the provided connection as jdbc connection
    */
   public void useConnection(Connection conn)
   {
      m_connection = conn;
   }

}  // end of class VboqConnectionManager
