package oracle.sysman.vto;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * JDBC test tool.
 */
public class JdbcTest
{
  /**
   * Indexes into the array returned by getConnectionData: user, password, JDBC URL.
   */
  private final static int    USER   = 0;
  private final static int    PSWD   = 1;
  private final static int    URL    = 2;

  Connection           connection      = null;
  boolean              verticalDisplay = false;
  boolean              timing          = false;
  boolean              useThickDriver  = true;
  boolean              nullsVisible    = false;
  BufferedReader       reader          = null;


  Connection connect(String sConnect)
  {
    Connection con = null;
    String[] as = getConnectionData(sConnect);

    // as = {user, password, url}
    if (as == null)
      return null;

    try
    {
      Properties properties = new Properties();
      properties.put("user", as[USER]);
      properties.put("password", as[PSWD]);

      // The match ignores case, so "sys" and "Sys" also log in as SYSDBA.
      if (as[USER].equalsIgnoreCase("SYS"))
      {
        // needed to be able to log in as SYSDBA
        System.out.println("Connecting as SYSDBA");
        properties.put("internal_logon", "sysdba");
      }
      System.out.print("Connecting to \"" + as[URL] + "\" as \"" + as[USER] + "\"... ");
      con = DriverManager.getConnection(as[URL], properties);
      System.out.println("done.");
      // don't auto-commit
      con.setAutoCommit(false);

      // show the server version banner
      String sql = "select banner from v$version where banner like 'Oracle%'";
      // The banner is printed with whatever display mode is set at the time.
      executeSql(con, sql);

    }

    catch (Exception ex)
    {
      // On failure con may still be null, and callers then keep their previous connection.
      System.out.println("\n" + ex.getMessage() + "\n");
    }


    return con;
  }


  private void describe(Connection connection, String schemaName, String tableName)
  {

    if (connection == null)
    {
      System.out.println("No connection\n");
      return;
    }

    StringBuffer sb = new StringBuffer();

    sb.append("SELECT * FROM ");
    if (!((schemaName == null) || (schemaName.equals(""))))
    {
      sb.append(schemaName);
      sb.append(".");
    }

    sb.append(tableName);
    // This condition matches no rows, so the query returns column metadata only.
    sb.append(" WHERE rownum < 1");

    Statement stmt = null;

    try
    {

      // create a statement
      stmt = connection.createStatement();

      // execute then query
      ResultSet rs = stmt.executeQuery(sb.toString());

      ResultSetMetaData mdata = rs.getMetaData();

      // get the number of columns from the result set meta data
      int columns = mdata.getColumnCount();

      // show the column heading (the name of the field)
      System.out.println("");
      for (int i = 0; i < columns; i++)
      {
        // JDBC column indexes start at 1, while the loop counter starts at 0.
        printField(mdata.getColumnLabel(i + 1), 32);
        System.out.print(" ");
        // field type
        String fieldType = mdata.getColumnTypeName(i + 1);
        // if varchar field, include length
        int fType = mdata.getColumnType(i + 1);
        if (fType == java.sql.Types.VARCHAR)
        {
          // For VARCHAR columns the precision is the declared length, e.g. VARCHAR(30).
          fieldType += "(" + mdata.getPrecision(i + 1) + ")";
        }

        printField(fieldType, 32);
        System.out.println("");
      }
      System.out.println("\n" + columns + " columns\n");

      rs.close();

    }
    catch (SQLException sqlex)
    {
      // get here if problem executing sql or processing results
      System.out.println(sqlex.getMessage());
    }
    finally
    {
      // be sure statement closed
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException ex3)
      {
        // ignore failures while closing the statement
      }
    }
  }


  private void displayHorizontal(ResultSet rs)
  {
    try
    {

      ResultSetMetaData mdata = rs.getMetaData();

      // get the number of columns from the result set meta data
      int columns = mdata.getColumnCount();

      // show the column heading (the name of the field)
      System.out.println("");
      for (int i = 0; i < columns; i++)
      {
        // Width depends only on column type, so heading, dashes and values in a column line up.
        int width = getWidthForColumn(i, mdata);
        printField(mdata.getColumnLabel(i + 1), width);
        System.out.print(" ");
      }
      System.out.println("");
      // show "---------" for each column
      String dashes = "-----------------------------------";
      for (int i = 0; i < columns; i++)
      {
        int width = getWidthForColumn(i, mdata);
        // There are only 35 dashes. A wider column gets them padded with spaces, and a narrower
        // one gets them cut to the width.
        printField(dashes, width);
        System.out.print(" ");
      }
      System.out.println("");

      // show the value of each column, for each row returned by the query
      int rowCount = 0;
      while (rs.next())
      {
        for (int i = 0; i < columns; i++)
        {
          int width = getWidthForColumn(i, mdata);
          // get value as String, so we don't have to know the datatype
          String value = rs.getString(i + 1);
          printField(value, width);
          System.out.print(" ");
        }
        System.out.println("");
        rowCount++;
      }

      // With zero rows this prints "no rows selected".
      System.out.println("\n" + ((rowCount > 0) ? (rowCount + "") : "no") + " rows selected\n");
    }

    catch (SQLException ex)
    {
      System.out.println(ex.getMessage());
    }

  } // end displayHorizontal


  private void displayVertical(ResultSet rs)
  {
    try
    {

      // get table's metadata
      ResultSetMetaData mdata = rs.getMetaData();

      // get the number of columns from the result set meta data
      int columns = mdata.getColumnCount();

      // get max column label length
      int maxColLabelLength = 0;
      // The longest label sets the padding, so every " = " lines up in one column.
      for (int i = 0; i < columns; i++)
      {
        int currentLength =  mdata.getColumnLabel(i + 1).length();
        if (currentLength > maxColLabelLength)
          maxColLabelLength = currentLength;
      }

      // Show vertical display
      int rowCount = 0;
      while (rs.next())
      {
        for (int i = 0; i < columns; i++)
        {
          String value = mdata.getColumnLabel(i + 1);
          printField(value, maxColLabelLength);
          System.out.print(" = ");
          // get value as String, so we don't have to know the datatype
          value = rs.getString(i + 1);
          System.out.println(value);
        }
        System.out.println("");
        rowCount++;
      }

      String text = (rowCount > 0) ? (rowCount + "") : "no";
      System.out.println(text + " rows selected\n");
    }

    catch (SQLException ex)
    {
      System.out.println(ex.getMessage());
    }


  } // end displayVertical


  // executes the sql statement
  // returns delay in milliseconds
  private long executeSql(Connection connection, String sSql)
  {
    long lDelay = 0;

    if (connection == null)
    {
      System.out.println("No connection\n");
      return lDelay;
    }

    // Only the first space-separated word is used, and only to choose the verb in the update
    // message.
    StringTokenizer st = new StringTokenizer(sSql, " ", false);
    if (!st.hasMoreTokens())
      return lDelay;

    String sSqlCmd = st.nextToken().toLowerCase();

    Statement stmt = null;

    try
    {

      // create a statement, which we'll then use to execute the sql
      stmt = connection.createStatement();

      // The time includes fetching and printing rows, because lStop is read after display.
      long lStart = System.currentTimeMillis();

      // execute the sql
      if (stmt.execute(sSql))
      {
        // if "execute" returned true, this occurs if the command was DQL
        // get ResultSet

        ResultSet rs = stmt.getResultSet();

        if (verticalDisplay)
          displayVertical(rs);
        else
          displayHorizontal(rs);

        rs.close();
      }
      else
      {

        // this will get here if DML or DDL or PL/SQL stmt
        // stmt.execute() returns false if result is
        //   * an int (could be update count) OR
        //   * no result

        int iCount = stmt.getUpdateCount();
        // -1 means there is no update count, as for DDL, so only a blank line is printed.
        if (iCount == -1)
        {
          System.out.println("");
        }
        else
        {
          // Gives "1 row" but "0 rows" and "5 rows".
          String sRowText = ((iCount == 1) ? " row" : " rows");
          String sVerb = "affected";

          if (sSqlCmd.equals("insert"))
            sVerb = "inserted";
          else if (sSqlCmd.equals("delete"))
            sVerb = "deleted";
          else if (sSqlCmd.equals("update"))
            sVerb = "updated";

          System.out.println(iCount + sRowText + " " + sVerb + "\n");
        }
      }

      // If execute throws, this is skipped and the method returns 0.
      long lStop = System.currentTimeMillis();
      lDelay = lStop - lStart;
    }

    catch (SQLException ex)
    {
      System.out.println(ex.getMessage());
    }

    finally
    {
      // be sure to close statement
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException ex3)
      {
        System.out.println(ex3.getMessage());
      }
    }

    return lDelay;

  }


  // splits the connect string into user, password, and jdbc string
  String[] getConnectionData(String sConnect)
  {
    // Both '/' and '@' split the string and repeated delimiters collapse, so
    // "scott/tiger@h:1521:orcl" gives exactly three tokens. A password that contains '/' or '@'
    // changes the count and the string is rejected.
    StringTokenizer st = new StringTokenizer(sConnect, "/@", false);
    if (st.countTokens() != 3)
    {
      System.out.println("Connect string should be of the form userid/passwd@destination\n");
      return null;
    }

    String sUser = st.nextToken();
    String sPswd = st.nextToken();
    String sDest = st.nextToken();

    // convert host:port:sid to jdbc string format
    String sUrl = null;

    if (useThickDriver)
    {
      StringTokenizer stHost = new StringTokenizer(sDest, ":", false);
      int n = stHost.countTokens();
      // One token is passed through as a net service alias. Three tokens are expanded into a
      // descriptor, so "h:1521:orcl" becomes
      // (description=(address=(host=h)(protocol=tcp)(port=1521))(connect_data=(sid=orcl))).
      if (n == 1)
        sUrl = "jdbc:oracle:oci8:@" + sDest;
      else if (n == 3)
      {
        // break host:port:sid into parts
        String sHost = stHost.nextToken();
        String sPort = stHost.nextToken();
        String sSid  = stHost.nextToken();
        // build thick jdbc url
        String sDescription = "(description=(address=(host=" + sHost + ")" +
                                             "(protocol=tcp)(port=" + sPort + "))" +
                                           "(connect_data=(sid=" + sSid + ")))";
        sUrl = "jdbc:oracle:oci8:@" + sDescription;
      }
      else
      {
        System.out.println("\"" + sDest + "\" is not recognized.");
        return null;
      }
    }
    else // thin driver
    {
      // assume of the form host:port:sid
      StringTokenizer stHost = new StringTokenizer(sDest, ":", false);
      if (stHost.countTokens() != 3)
      {
        System.out.println("Thin JDBC driver is in use.");
        System.out.println("Destination should be of the form host:port:sid\n");
        return null;
      }
      // The thin URL keeps host:port:sid as typed, e.g. "jdbc:oracle:thin:@h:1521:orcl". An alias
      // alone is refused here.
      sUrl = "jdbc:oracle:thin:@" + sDest;
    }

    // connect data returned as {user, password, jdbc string}
    String[] as = new String[3];
    as[USER] = sUser;
    as[PSWD] = sPswd;
    as[URL] = sUrl;
    return as;
  }


  // return width for the column, based on column type
  private int getWidthForColumn(int i, ResultSetMetaData mdata)
  {
    // Types other than VARCHAR and TIMESTAMP use 8 characters, and longer values are cut to that.
    int width = 8;
    int type = 0;
    int size = 0;

    try
    {
      type = mdata.getColumnType(i + 1);
      size = mdata.getColumnDisplaySize(i + 1);
    }
    catch (SQLException ex)
    {
      System.out.println(ex.getMessage());
      return width;
    }


    switch (type)
    {
      case java.sql.Types.VARCHAR:
        // Display size plus one separator space, e.g. a display size of 20 gives width 21.
        width = size;
        width++;
        break;

      case java.sql.Types.TIMESTAMP:
        // Timestamps are cut to 11 characters.
        width = 11;
        break;
    }

    return width;
  }


  private static void help()
  {
    System.out.println("The following command line options are recognized: ");
    System.out.println("  -thin");
    System.out.println("     use thin JDBC driver");
    System.out.println("  -thick");
    System.out.println("     use thick JDBC driver");

    System.out.println("");
    System.out.println("Command line examples: ");
    System.out.println("  java oracle.sysman.vto.JdbcTest -thin system/manager@myhost:1521:orcl");
    System.out.println("  java oracle.sysman.vto.JdbcTest -thick system/manager@myalias");
    // help ends the program, so options after -help are never read.
    System.exit(0);
  }


  public static void main(String args[])
  {
    System.out.println("jdbc test tool");
    System.out.println("Copyright (c) 2001 Acme Software");
    System.out.println("");

    // manually register Oracle JDBC driver
    try
    {
      // Loading the class registers the driver with DriverManager before any connect.
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (java.lang.ClassNotFoundException cnfe)
    {
      System.out.println("Unable to load Oracle JDBC driver");
      System.out.println(cnfe);
      System.exit(0);
    }

    JdbcTest sql = new JdbcTest();

    String sConnect = null;
    for (int i = 0; i < args.length; i++)
    {
      // Options may appear anywhere. If several non-option arguments are given, the last one is
      // the connect string.
      if (args[i].startsWith("-"))
      {
        if (args[i].equalsIgnoreCase("-thick"))
          sql.useThickDriver = true;
        else if (args[i].equalsIgnoreCase("-thin"))
          sql.useThickDriver = false;
        else if (args[i].equalsIgnoreCase("-help"))
          help();
        else if (args[i].equalsIgnoreCase("-h"))
          help();
      }
      else
      {
        sConnect = args[i];
      }
    }

    if (sConnect == null)
    {
      System.out.println("To connect to a database type");
      System.out.println("  connect userid/password@destination");
      System.out.println("");
    }

    // Runs until exit or quit is typed, even without an initial connect string.
    sql.sqlLoop(sConnect);
  }


  // print field with second arg giving column size, if nesc. add spaces
  private void printField(String sValue, int iCol)
  {
    // pad with spaces to size
    int iLen = (sValue == null) ? 0 : sValue.length();
    // A null value counts as length 0. When nulls are invisible only padding spaces are printed. A
    // value as long as or longer than iCol is cut to iCol characters with no padding.
    if (iLen < iCol)
    {
      // insert the value itself
      if (sValue == null)
      {
        if (nullsVisible)
        {
          String sVal = "<null>";
          System.out.print(sVal);
          iLen = sVal.length();
        }
      }
      else
        System.out.print(sValue);
      // pad with spaces if needed
      int iSpaces = iCol - iLen;
      for (int j = 0; j < iSpaces; j++)
        System.out.print(" ");
    }
    else
    {
      // else display only iCol chars
      for (int k = 0; k < iCol; k++)
        System.out.print(sValue.charAt(k));
    }
  }


  // return next line from system.in reader, or null at end of input
  private String readLine()
  {
    try
    {
      // One reader is kept for all calls, so lines that arrive together in one read are
      // returned one at a time. The bytes are decoded with the platform default charset.
      if (reader == null)
        reader = new BufferedReader(new InputStreamReader(System.in));
      return reader.readLine();
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    return "";
  }


  // fetches sql command and does the requested operations
  public void sqlLoop(String sConnect)
  {
    String connectString = "";

    // try to connect if arg was entered
    if (sConnect != null)
    {
      connection = connect(sConnect);
      if (connection != null)
        connectString = sConnect;
    }

    while (true)
    {
      System.out.print("SQL>");
      String sLine = readLine();
      if (sLine == null)
        break;
      sLine = sLine.trim();

      String sSql = null; // set only if client request to execute sql command

      // if last char is ";" then strip it
      if (sLine.endsWith(";"))
        sLine = sLine.substring(0, sLine.length() - 1).trim();

      // get first token, if there is one
      StringTokenizer st = new StringTokenizer(sLine, " .", false);

      // A blank line has no tokens and just prompts again.
      if (st.hasMoreTokens())
      {
        // Any first word that is not a known command sends the whole line as SQL.
        String sCommand = st.nextToken().toLowerCase();

        if (sCommand.equals("exit") || sCommand.equals("quit"))
          break;

        else if (sCommand.equals("set")) // "set <variable> <value>"
        {
          if (st.hasMoreTokens())
          {
            String sVariable = st.nextToken().toLowerCase();

            if (st.hasMoreTokens())
            {
              String sValue = st.nextToken().toLowerCase();
              if (sVariable.equals("display"))
              {
                if (sValue.equals("vertical"))
                {
                  verticalDisplay = true;
                  System.out.println("");
                }
                else
                if (sValue.equals("horizontal"))
                {
                  verticalDisplay = false;
                  System.out.println("");
                }
                else
                {
                  System.out.println("Invalid value: " + sValue);
                  System.out.println("Valid values are horizontal, vertical\n");
                }
              }

              else if (sVariable.equals("timing"))
              {
                if (sValue.equals("on"))
                {
                  timing = true;
                  System.out.println("");
                }
                else
                if (sValue.equals("off"))
                {
                  timing = false;
                  System.out.println("");
                }
                else
                {
                  System.out.println("Invalid value: " + sValue);
                  System.out.println("Valid values are on, off\n");
                }
              }

              else if (sVariable.equals("driver"))
              {
                if (sValue.equals("thin"))
                {
                  useThickDriver = false;
                  System.out.println("");
                }
                else
                if (sValue.equals("thick"))
                {
                  useThickDriver = true;
                  System.out.println("");
                }
                else
                {
                  System.out.println("Invalid value: " + sValue);
                  System.out.println("Valid values are thin, thick\n");
                }
              }
              else if (sVariable.equals("nulls"))
              {
                if (sValue.equals("visible"))
                {
                  nullsVisible = true;
                  System.out.println("");
                }
                else
                if (sValue.equals("invisible"))
                {
                  nullsVisible = false;
                  System.out.println("");
                }
                else
                {
                  System.out.println("Invalid value: " + sValue);
                  System.out.println("Valid values are visible, invisible\n");
                }
              }
              else
              {
                System.out.println("Unknown variable: " + sVariable + "\n");
              }
            }
            else
            {
              System.out.println("Syntax: set <variable> <value>\n");
            }
          }
          else
          {
            System.out.println("Syntax: set <variable> <value>");
            System.out.println("Known variables are: display, timing, driver, nulls");
            System.out.println("");
          }
        }

        else if (sCommand.equals("connect")) // connect <connect string>
        {
          String sNewConnect;
          // With no argument the empty string fails to parse, connect returns null, and the
          // current connection stays.
          if (st.hasMoreTokens())
            sNewConnect = st.nextToken(" ");
          else
            sNewConnect = "";

          // attempt to connect to sNewConnect
          Connection newCon = connect(sNewConnect);
          // The old connection is closed only after the new one succeeds, so a failed connect
          // never leaves the tool without a session.
          if (newCon != null)  // successful connection
          {
            // close old connection
            if (connection != null)
            {
              try
              {
                connection.close();
              }
              catch (SQLException ex)
              {
                System.out.println(ex.getMessage());
              }
            }
            connection = newCon;
            connectString = sNewConnect;
          }
        }

        else if (sCommand.equals("reconnect"))
        {
          // Reuses the last connect string that worked. Before any success it is "", which only
          // prints the usage message.
          Connection newCon = connect(connectString);
          if (newCon != null)
          {
            if (connection != null)
            {
              try
              {
                connection.close();
              }
              catch (SQLException ex)
              {
                System.out.println(ex.getMessage());
              }
            }
            connection = newCon;
          }
        }

        else if (sCommand.startsWith("desc"))
        {
          String sSchema = null;
          String sTable  = null;

          if (st.hasMoreTokens())
          {
            // At least 1 token follows <desc>
            sSchema = st.nextToken();
          }
          else
          {
            System.out.println("Syntax: desc <table>\n");
            continue;
          }

          // One argument is the table. With two, the first is the schema.
          if (st.hasMoreTokens())
          {
            // Another token follows <schema>
            sTable = st.nextToken();
          }
          else
          {
            // The only token was our table token; there is no schema.
            // Shift values.
            sTable = sSchema;
            sSchema = null;
          }

          describe(connection, sSchema, sTable);
        }

        else if (sCommand.equals("help"))
        {
          System.out.println("Known commands are: connect, reconnect, set, desc, quit\n");
        }

        else
        {
          sSql = sLine;
        }

        if (sSql != null) // execute the sql command
        {
          long lDelay = executeSql(connection, sSql);
          if (timing)
            System.out.println("Elapsed time = " + lDelay + " milliseconds\n");
        }
      }
    } // while

  }

}
