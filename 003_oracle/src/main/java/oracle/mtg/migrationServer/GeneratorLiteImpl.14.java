package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.PreferenceListener;

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{

  // Project Administration stuff
  private ProjectImpl m_projectService;

  // Logging Service
  private LoggingImpl m_logService;

  // When set, column names are written in double quotes
  private boolean m_ansi_compliant = true;

  static ResourceBundle res = ResourceBundle.getBundle ("oracle.mtg.migrationServer.MigrationServerRes");

  //
  // External file handlers for creation, drop and error log scripts
  //
  private BufferedWriter m_createLog    = null;
  private BufferedWriter m_dropLog      = null;
  private BufferedWriter m_errorLog     = null;

  // Column DEFAULT clauses collected as MODIFY statements while reading table columns
  private Vector m_tableDefaults = new Vector();

  // User of the last CONNECT written to the create script
  private String m_prevUser = null;

  // Destination schema user, password and service
  private String m_dest_user = null;
  private String m_dest_pass = null;
  private String m_dest_serv = null;

  /**
  * Method getTableColumns is used to extract the column attributes for the specified table
  *
  * @param table id
  * @param oracle server connection
  * @return vector of columns definitions
  * @SQL
  */
  private Vector getTableColumns( int col_tid, Connection conn )
  {
    Vector col_vector = new Vector();
    Statement s = null;
    String value = "";
    String strColumn = "";
    String strUserDataType = "";
    String strColumnLen = "";
    String strNullOption = "";
    String strDefaultValue = "";
    String strText = null;
    int intColumnLen = 0;
    int intScale = 0;
    int intNullFlag = 0;

    try
    {
      s = conn.createStatement();

      strText = "SELECT changed_col_name, user_datatype, "
                +"  ora_length, ora_scale, null_flag, src_defnm "
                +" FROM om_tbl_col_info " 
                +" WHERE table_id = "
                +String.valueOf(col_tid)+" ORDER BY ora_order ";

      ResultSet rs = s.executeQuery( strText );

      while (rs.next())
      {
        strNullOption = null;
      	strDefaultValue = null;
        strColumnLen = null;

        strColumn          = rs.getString(1);
        strUserDataType    = rs.getString(2);
        intColumnLen       = rs.getInt(3);
        intScale           = rs.getInt(4);
        intNullFlag        = rs.getInt(5);
        strDefaultValue    = rs.getString(6);
        strColumnLen       = null;

        // A null_flag of 0 means NOT NULL; any other value leaves the column nullable, written as
        // a single space.
        if (intNullFlag == 0) {
          strNullOption = "NOT NULL";
        } else {
          strNullOption = " ";
        }

        if (strDefaultValue != null)
        {
          strDefaultValue = "DEFAULT "+strDefaultValue;
        }
        else
        {
          // A single space stands for "no default"; the length checks below test for more than one
          // character.
          strDefaultValue = " ";
        }

        // Only NUMBER gets "length,scale"; for example ora_length 10 and ora_scale 2 give
        // "(10,2)". Other types get the length alone.
        if (strUserDataType.equalsIgnoreCase("number"))
          strColumnLen = new String( (String.valueOf(intColumnLen) + String.valueOf(",")+String.valueOf(intScale)) );
        else
          strColumnLen = new String (String.valueOf(intColumnLen) + String.valueOf("")+String.valueOf(""));

        // Columns of type DATE, BLOB, CLOB, LONG, NCLOB or LONG RAW take no length clause.
        // A column default is collected as a separate MODIFY clause.
        if (strUserDataType.equalsIgnoreCase("date") ||
                strUserDataType.equalsIgnoreCase("blob") ||
                strUserDataType.equalsIgnoreCase("clob") ||
                strUserDataType.equalsIgnoreCase("long") ||
                strUserDataType.equalsIgnoreCase("nclob") ||
                strUserDataType.equalsIgnoreCase("long raw"))
        {

          if (!m_ansi_compliant)
          {
            strText = strColumn + " " +
                strUserDataType + " " +
                strNullOption;

            // Defaults are not written inline in the column definition; they are saved in
            // m_tableDefaults as MODIFY clauses to be written apart from the column list.
            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (" + strColumn + " " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
          else
          {
            // In ANSI mode the column name is double-quoted so that case and reserved words are
            // kept in the DDL.
            strText = "\"" + strColumn + "\"" + " " +
                strUserDataType  + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (\"" + strColumn + "\" " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
        }
        else
        {

          if (!m_ansi_compliant)
          {
            strText = strColumn + " " +
                strUserDataType + " " + "(" +
                strColumnLen + ")" + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (" + strColumn + " " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
          else
          {
            strText = "\"" + strColumn+ "\"" + " " +
                strUserDataType + " " + "(" +
                strColumnLen + ")" + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (\"" + strColumn + "\" " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
        }
        // One definition string is added per row, in ora_order order, so the column order in the
        // DDL follows that column.
        col_vector.addElement((String)strText);
      }
      rs.close();
      s.close();

      // On success the statement is closed here; the close further down runs only after an
      // SQLException.
      return col_vector;
    }
    catch (SQLException e)
    {
      // On an SQLException the columns read so far are still returned, so the caller may get a
      // partial list.
      System.out.println("EXCEPTION :GeneratorLiteImpl.getTableColumns "+e.toString());
      writeErrorLog("GeneratorLiteImpl.getTableColumns: " + e.getMessage(), col_tid,
                    Logging.SCHEMA_OBJ_NONE, 0);
    }
    try
    {
      if (s != null)
        s.close();
    }
    catch (SQLException e2)
    {
    }
    return col_vector;
  }

  /**
   * Method writeLineToLog is used to write a text line to internal file log.
   * Lines longer than 70 characters are wrapped at the next space.
   *
   * @param source bit mask of target files: 1 error log, 2 create script, 4 drop script
   * @param input text line
   */
  private void writeLineToLog (int source, String input)
  {
  	int i,m, n;
    String s1 = null;
    String s2 = null;
    String cpy_input = input;

    m = input.length();
    n = 70;
    i = 70;
    int start = 0;

      Vector vv = new Vector();
      try
      {
        // Splits only while the unconsumed remainder is longer than 70 characters; a line of 70 or
        // fewer is written as one piece.
        while (m > n && i <= cpy_input.length() )
        {
         // A break is made only at a space at or after the current position, so a 120-character
         // word stays on one line.
         if(input.startsWith(" ",i))
         {
          s1 = input.substring(start,i);
          vv.addElement(s1);
          // The space at the break is dropped, because the next piece starts one past it.
          start=i+1;
          m = cpy_input.length() - i;
          // Together with the i++ below, the next break is searched from 71 characters after the
          // space that was dropped.
          i +=70;

         }
         i++;

        }
        // The remainder after the last break is always added, so an empty input still gives one
        // empty line.
        s2 =input.substring(start,input.length());
        vv.addElement(s2);
      }
      catch (StringIndexOutOfBoundsException soe )
      {
        System.out.println("GeneratorLiteImpl.writeLineToLog:"+soe.toString());
      }

      try
      {
        // Each bit of source selects one target independently, so 7 writes the same lines to the
        // error log, create script and drop script.
        if ( (source & 1) == 1)
          if (m_errorLog != null)
          {
            int lp=0;
            for ( lp=0; lp < vv.size() ; lp++ )
            {
              m_errorLog.write((String)vv.elementAt(lp));
              m_errorLog.newLine();
              // Flushing after every line keeps a script usable up to the last written line if the
              // run stops early.
              m_errorLog.flush();
            }
          }

        if ( (source & 2) == 2)
        {
          int lp=0;
          for ( lp=0; lp < vv.size() ; lp++ )
          {
            m_createLog.write((String)vv.elementAt(lp));
            m_createLog.newLine();
            m_createLog.flush();
          }
        }

        if ( (source & 4) == 4)
        {
          int lp=0;
          for ( lp=0; lp < vv.size() ; lp++ )
          {
            m_dropLog.write((String)vv.elementAt(lp));
            m_dropLog.newLine();
            m_dropLog.flush();
          }
        }
      }
      catch (IOException e)
      {
        // An IOException on any one target stops the writes to the targets after it and is
        // reported through the log service instead.
        writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + e.getMessage(), 
        0,Logging.SCHEMA_OBJ_NONE,0);
      }

  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved (error, warning, exception)
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, int objectId, String objectType, 
  int objectTypeSuffix)
  {
    m_logService.writeErrorLog( errMsg, 2, objectId,
    objectType,objectTypeSuffix);
  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL script
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, String creator, String script, 
                              int objectId, String objectType,int objectTypeSuffix)
  {
    // Wraps a single script in a one-element array so that all forms share the array version.
    String[] script_col = new String[1];
    script_col[0] = script;
    writeErrorLog(errMsg,creator,script_col,objectId,objectType,objectTypeSuffix);
  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL script
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, String creator, String script[],
                             int objectId, String objectType,int objectTypeSuffix)
  {

    // The message always reaches the log service first, even when no error script file is open.
    writeErrorLog(errMsg,objectId,objectType,objectTypeSuffix);

    // With no error script open, only the log service receives the message.
    if (m_errorLog == null)
      return;

    try
    {

      m_errorLog.write("REM ");
      m_errorLog.newLine();
      m_errorLog.write("REM " + res.getString(ResConsts.MESSAGE) + ": "+errMsg);
      m_errorLog.newLine();
      m_errorLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_errorLog.newLine();

      for ( int ll=0; ll<script.length;ll++)
      {
        // Each statement is written with a semicolon so that the error file can be run as a
        // script.
        m_errorLog.write(script[ll]);
        m_errorLog.write(";");
        m_errorLog.newLine();
      }

      m_errorLog.newLine();
      m_errorLog.flush();
    }
    catch (IOException e)
    {
      // A failed write is reported through the log service alone, which does not touch m_errorLog
      // again.
      writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + "; "
                    + e.getMessage(), objectId, objectType, objectTypeSuffix);
    }
  }

  /**
   * Method writeDetailedInfoLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL  creation script
   * @param SQL  drop script
   * @param use slash (/)
   * @param use current user
   * @param password
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeDetailedInfoLog (String status, String creator, String create_script, 
                                    String drop_script, boolean use_slash,
                                    boolean use_current_user, String password,
                                    int objectId, String objectType, int objectTypeSuffix)
  {
  	  // Wraps the single script in a one-element array before passing it on.
  	  String[] create_script_col = new String[1];
      create_script_col[0] = create_script;

      // Ensure to record the operation status before any of the actual scripts
      writeDetailedInfoLog(status,objectId,objectType,objectTypeSuffix);

      writeSQLString(status,creator,create_script_col,drop_script,use_slash,
                     use_current_user,password);
  }

  /**
   * Method writeDetailedInfoLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL  creation script
   * @param SQL  drop script
   * @param use slash (/)
   * @param use current user
   * @param password
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeDetailedInfoLog (String status, String creator, String create_script[], 
                                    String drop_script, boolean use_slash,
                                    boolean use_current_user, String password,
                                    int objectId, String objectType, int objectTypeSuffix)
  {
      // Ensure to record the operation status before any of the actual scripts
      writeDetailedInfoLog(status,objectId, objectType, objectTypeSuffix);

      writeSQLString(status,creator,create_script,drop_script,use_slash,
                     use_current_user,password);
  }

  /**
   * Method writeSQLString is used to write text to an internal log file
   *
   * @param message to be stored in the intermediary log
   * @param user
   * @param SQL - creation script
   * @param SQL - drop script
   * @param slash (/)
   * @param current user
   * @param password
   */
  private void writeSQLString (String status, String creator, String create_script, 
                              String drop_script, boolean use_slash,
                              boolean use_current_user, String password)
  {
    String[] create_script_col = new String[1];
    create_script_col[0] = create_script;
    writeSQLString(status,creator,create_script_col,drop_script,use_slash,
                   use_current_user,password);
  }

  /**
   * Method writeSQLString is used to write text to an internal log file
   *
   * @param message to be stored in the intermediary log
   * @param user
   * @param SQL - creation script
   * @param SQL - drop script
   * @param slash (/)
   * @param current user
   * @param password
   */
  private void writeSQLString (String status, String creator, String create_script[], 
                              String drop_script, boolean use_slash,
                              boolean use_current_user, String password)
  {
  	String cpy_create_script = null;

  	int i,m, n;
    i = 0;
    String s1 = null;
    String s2 = null;
    m = create_script.length;
    n = 70;

    try
    {

      m_createLog.write("REM ");
      m_createLog.newLine();
      m_createLog.write("REM " + res.getString(ResConsts.MESSAGE) + ": "+status);
      m_createLog.newLine();
      m_createLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_createLog.newLine();

       for (int lp=0; lp< create_script.length;lp++)
      {
         cpy_create_script = create_script[lp];

        n = 70;
        i = 70;
        m = cpy_create_script.length();

           // Wrap the script at the first space after every 70 characters
           Vector vv = new Vector();
           int start = 0 ;
           try
           {

             // Unlike writeLineToLog, the space is kept at the start of the next piece and the
             // search advances 70 from it.
             while (m > n && i <= cpy_create_script.length() )
             {
               if(cpy_create_script.startsWith(" ",i))
               {
                   s1 = cpy_create_script.substring(start,i);
                   vv.addElement(s1);
                   // Starting the next piece at the space itself stops two words from being joined
                   // across the wrap.
                   start=i;
                   m = cpy_create_script.length() - i;
                   i +=69;
               }
               i++;
             }
             s2 =cpy_create_script.substring(start,create_script[lp].length());
             vv.addElement(s2);
          }
          catch (StringIndexOutOfBoundsException soe )
          {
             System.out.println("GeneratorLiteImpl.writeLineToLog:"+soe.toString());
          }

          // Reconnect only if necessary
          if (use_current_user)
          {
             // The first object written under the current user always gets a CONNECT, because no
             // previous user is known yet.
             if (m_prevUser != null)
             {
               // User names are compared ignoring case, so a change in case alone writes no new
               // CONNECT.
               if (!m_prevUser.equalsIgnoreCase(creator) )
               {
                  m_createLog.write("CONNECT " + creator + "/" + password + "@odbc:"+m_dest_serv);
                  m_createLog.newLine();
                  // save user
                  m_prevUser = creator;
               }
             }
              else
             {
                m_createLog.write("CONNECT " + creator + "/" + password + "@odbc:"+m_dest_serv);
                m_createLog.newLine();
                // save user
                m_prevUser = creator;
             }
          }
          else if (m_prevUser != null && !m_prevUser.equalsIgnoreCase(m_dest_user))
          {
            m_createLog.write("CONNECT " + m_dest_user + "/" + m_dest_pass + "@odbc:"+m_dest_serv);
            m_createLog.newLine();
            // save user
            m_prevUser = m_dest_user;
          }

         int lp2;
         for ( lp2=0; lp2 < vv.size() ; lp2++ )
         {
           m_createLog.write((String)vv.elementAt(lp2));
           m_createLog.newLine();
         }

          String defaults = res.getString( ResConsts.PROCESSED_DEFAULTS);
          // Entries whose status begins with the processed-defaults text get no terminator,
          // because their lines are MODIFY clauses completed by other lines.
          if (!status.regionMatches(0,defaults,0, defaults.length() ) )
          {
            // The slash ends PL/SQL blocks, which a semicolon cannot end in a SQL*Plus script.
            if (use_slash)
              m_createLog.write("/");
            else
              if (cpy_create_script.length() != 0)
                m_createLog.write(";");

            m_createLog.newLine();
          }

      }

      m_createLog.newLine();

      // Drop script entry
      m_dropLog.write("REM ");
      m_dropLog.newLine();
      m_dropLog.write("REM "+ status);
      m_dropLog.newLine();
      m_dropLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_dropLog.newLine();

      // An empty drop script writes only the REM header, leaving nothing to execute for that
      // object.
      if (drop_script.length() != 0)
        m_dropLog.write(drop_script+";");

      m_dropLog.newLine();
      m_dropLog.newLine();
      m_dropLog.newLine();

      // Both writers are flushed once per entry, after the create and drop parts, so they stay in
      // step.
      m_createLog.flush();
      m_dropLog.flush();
    }
    catch (IOException e)
    {
      // An IOException here skips the rest of both entries, including the drop entry if the create
      // write failed.
      writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + 
      "; " + e.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }

  }

  /**
   * Helper method that writes the prompts to reconnect as a DBA user
   */
  private void _reconnectAsDBA()
  {
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Reconnecting as DBA user");
    writeLineToLog(7, "REM");
    writeLineToLog(7, "");
    writeLineToLog(7, "PROMPT *---------------------------------------*");
    writeLineToLog(7, "PROMPT * please enter user with DBA privileges *");
    writeLineToLog(7, "PROMPT *---------------------------------------*");
    writeLineToLog(7, "");
    writeLineToLog(7, "ACCEPT schuser PROMPT 'Enter username: '");
    // HIDE stops SQL*Plus from echoing the password as it is typed.
    writeLineToLog(7, "ACCEPT schpwd  PROMPT 'Enter password: ' HIDE");
    writeLineToLog(7, "");
    try  
    {
      String destinationService = m_projectService.getDestinationService();
      writeLineToLog(7, "CONNECT &schuser/&schpwd@"+destinationService);
      // The DBA account is now connected, so the next object written for an owner needs a new CONNECT
      m_prevUser = null;
    }
    catch (MigrationSQLException esql)
    {
      writeErrorLog(esql.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }
    catch (MigrationBadIdException ebad)
    {
      writeErrorLog(ebad.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }
  }
    /**
   * Helper routine used to dump in the create user file a SQL connect statement
   * for switching to the right user
   * @param user
   * @param password
   * @param destination service
   */
  private void _dumpConnectString (String username, String password, String  
  destinationService) throws IOException
  {
    // With no service, the CONNECT goes to the default connection of the client running the
    // script.
    if ((destinationService == null) || (destinationService.equals("")))
    {
      m_createLog.write("CONNECT " + username + "/" + password);
    }
    else
    {
      m_createLog.write("CONNECT " + username + "/" + password + "@" + 
      destinationService);
    }

    m_createLog.newLine();
    // Records the user so that writeSQLString does not write a second CONNECT for the same user.
    m_createLog.newLine();
    // save current user as prev. user
    m_prevUser = username;
  }

  /**
    * Helper method used to write an informational line to the log service
    *
    * @param message to be saved in the internal log
    */
  private void _writeInfoLog( String data)
  {
    m_logService.writeInfoLog( data, 0, 2, 0,
          Logging.SCHEMA_OBJ_NONE,
          0);
  }

      /**
   * Method writeDetailLog is used to write a line of text to an internal log file
   *
   * @param message to be saved in the internal log
   * @param object id
   * @param type of object
   * @param type of object suffix
   */
  private void writeDetailedInfoLog (String operation_status, int object_id, String object_type, int object_type_suffix)
  {
    m_logService.writeDetailedInfoLog( operation_status,
          2, object_id,
          object_type,
          object_type_suffix);
  }

      /**
   * Method writeSummaryInfoLog is used to report the migration process runtime
   *
   * @param message to be saved in the internal log
   * @param summary type
   */
  private void writeSummaryLog( String data, int summary_type)
  {
    m_logService.writeSummaryLog( data, 2,summary_type,
            Logging.SCHEMA_OBJ_NONE, 0);
  }

     	/**
   * Method writeSummaryInfoLog is used to report the status of the migration process
   *
   * @param first message part
   * @param position
   * @param second message part
   * @param summary value
   * @param name stored in the summary object
   * @param object code
   * @param object type
   */
  private void writeSummaryLog( String data1,int position,String data2, int summary_type,
  								String summary_name,int object_code,String object_type)
  {
  	// Builds data1 as first part, position, comma, second part, summary value; for example
  	// "Tables: " + 3 + ", " + "errors " + 2 gives "Tables: 3, errors 2".
  	data1+=String.valueOf(position);
  	data1+=", ";
  	data1+=data2;
    data1+=String.valueOf(summary_type);
	// The position, summary value and name also go into the summary object, apart from the text.
	SummaryObject sum_obj = new SummaryObject(position, summary_type, summary_name);

    m_logService.writeSummaryLog( data1, 2,
            object_code,
            object_type,0,sum_obj);
  }

}
