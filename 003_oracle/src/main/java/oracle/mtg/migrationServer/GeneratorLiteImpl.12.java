/*
 * Generates, and later rebuilds, auto-number support for one migrated table from the om_seq_info
 * rows stored under the table's previous id. _CreateNewTableSequenceScript turns each row into
 * sequence DDL and one static method of a generated Java class, writes the class source to disk,
 * and hands every statement, with its undo statement, to writeSQLString. dropTableSequence rereads
 * the same rows and runs drop, detach, re-attach and trigger statements directly on the new
 * connection, printing failures to the console. Both build object names through compliantName.
 * dropTableSequence reads the ANSI_COMPLIANCE preference, so m_prefService must be assigned before
 * it runs.
 */
package oracle.mtg.migrationServer;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;

/**
 * This class implements the Generator interface.
 */
public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
  /**
   * Supplies the localized message prefixes passed to the logging calls, looked up by the
   * ResConsts keys such as CREATED_SEQUENCE.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * Read by dropTableSequence for the ANSI_COMPLIANCE preference; it starts as null.
   */
  private PreferenceServiceImpl  m_prefService = null;
  private String ansi_com = null;
  /**
   * Set by dropTableSequence: true only when the preference string equals "1".
   */
  private boolean m_ansi_compliant = true;
  
  /**
   * Every row in om_seq_info for prevTableID adds a method named <table>_<col>_seq to one class
   * named after tableName. The mode in column 2 picks the generated code: 3 reads the session user
   * into a String[], while other values read the sequence's next value into an Integer[]. Trigger
   * statements for mode 1 are queued and written only after the class is attached.
   */
  private void _CreateNewTableSequenceScript(Connection oracleConn, Connection newConn, String operation_user, int prevTableID, String tableName, String owner) throws MigrationStopException {
    String newSeqName = "";
    String ddlSQL = "";
    String useSchema = "";
    String seqpath = "c:\\temp\\JSP\\SEQ";
    int cnt = 0;
    Statement stmt = null;
    try {
      stmt = oracleConn.createStatement();
      // The column order is relied on below: 1 sequence name, 2 mode, 3 cache flag, 4 cache size,
      // 5 column name.
      ResultSet rs = stmt.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + prevTableID);
      String timeStampStr = null;
      DataOutputStream dout = null;
      String className = tableName;
      String seqClass = "import java.sql.*;\n";
      seqClass = seqClass + "public class "+className+"{\n";
      Vector	triggers = new Vector();
      String distDirPath ="";
      // Set to 1 once any row is read; it decides whether the closing brace is written and the
      // stream closed.
      int flag=0;
      String triggerFunction=null;
      while (rs.next()) {
        flag=1;
        // Checked once per row, before any output for that row.
        CancelOperation.isSet();
        newSeqName = rs.getString(1);
        int start_with = rs.getInt(2);
        String col=rs.getString(5);
        // The sequence always starts at 1; the mode only selects the generated code. For owner U
        // and cache Y with size 20 this yields "CREATE SEQUENCE U.<name> START WITH 1 CACHE 20".
        ddlSQL = "CREATE SEQUENCE " + owner + "." + compliantName(newSeqName) + " START WITH 1";
        String cache = rs.getString(3);
        if (cache.equalsIgnoreCase("Y")){
                ddlSQL += " CACHE " + rs.getInt(4);
        }
          
        // Mode 3 creates no sequence, because its method selects the user instead; every other
        // mode logs the CREATE with a matching DROP SEQUENCE as its undo.
        if(start_with!=3){
          writeSQLString(res.getString(CREATED_SEQUENCE) + owner + "." + newSeqName, operation_user, ddlSQL,
                         "DROP SEQUENCE " + owner + "." + compliantName(newSeqName),true,false,null);
        }
        newConn.commit();
        String triggerName = owner + "." + compliantName("TR_" + newSeqName);
        cnt++;
        String triggerMethodName= tableName+"_"+col+"_seq";
        // A one-element array lets the generated method hand its value back to the caller through
        // the parameter.
        if(start_with==3){
          seqClass = seqClass +"public static void " + tableName + "_" + col + "_seq(java.sql.Connection conn,String[] strVal) throws SQLException\n";
        }else{
          seqClass = seqClass +"public static void " + tableName + "_" + col + "_seq(java.sql.Connection conn,Integer[] intVal) throws SQLException\n";
        }
       
        seqClass = seqClass + "{\n" +"Statement pstmt = null;\n";
        if(start_with==3){
          seqClass = seqClass + "String newVal = \"\";\n";
        }else{
          seqClass = seqClass + "int newVal = 0;\n";
        }
        
        if(start_with==3){
          seqClass = seqClass + "String " + tableName + "_" + col + "_seq = \"select user from dual\";\n" ;
        }else{
          seqClass = seqClass + "String " + tableName + "_" + col + "_seq = \"select " + owner + "." + compliantName(newSeqName) + ".nextval from dual\";\n" ;
        }
      
       
       
        seqClass = seqClass +"try\n";
        seqClass = seqClass +" {\n";
        seqClass = seqClass +"pstmt = conn.createStatement();//variable\n";
        seqClass = seqClass +"ResultSet rs = pstmt.executeQuery("+tableName+"_"+col+"_seq );\n";
        seqClass = seqClass +"if(rs.next())\n";
        seqClass = seqClass +"{\n";
        // Mode 3 and mode 2 fill the array only when it is still null, so a value the caller
        // supplied is kept; mode 1 always overwrites it with the next value and prints it. Any
        // other mode leaves the array untouched.
        if(start_with==3){
          seqClass = seqClass +"if (strVal[0] == null) \n";
          seqClass = seqClass +"strVal[0] = rs.getString(1);\n";
        }
        if(start_with==1){
          seqClass = seqClass +"intVal[0] = new Integer(rs.getInt(1));\n";
          seqClass = seqClass +"System.out.println(\" TIME STMP \" + intVal[0]);\n";
        }
        if(start_with==2){
          seqClass = seqClass +"if (intVal[0] == null) \n";
          seqClass = seqClass +"intVal[0] = new Integer(rs.getInt(1));\n";
        }
        seqClass = seqClass +"rs.close();\n";
        seqClass = seqClass +"}\n";
        // The generated code prints an error when the query returns no row, and its catch prints
        // and swallows SQL errors.
        seqClass = seqClass +" else{ System.out.println(\"ERROR\");} /* throw exception here */;\n";
        seqClass = seqClass +"}\n";
        seqClass = seqClass +"catch(SQLException e)\n";
        seqClass = seqClass +"{ e.printStackTrace();System.out.println(e.getMessage()+\"ERROR\"+newVal + " +tableName +"_"+col+"_seq );}\n";
        seqClass = seqClass +"}\n";
        try {
          // Each class gets its own directory under a fixed base path; a failed mkdirs is only
          // printed.
          File f = new File(seqpath+"\\"+className);
          if (!f.exists()) {
           
            boolean dirCreated = f.mkdirs();
            if (dirCreated) {
              System.out.println(" Seq  path is created  ");
            } else {
              System.out.println(" seq path is not created  ");
            }
          }

          String dirpath = f.getPath();
          distDirPath = dirpath;
          // Each row rewrites the file with all the source built so far, still without the class's
          // closing brace.
          FileOutputStream fout = new FileOutputStream(dirpath+"\\"+className+".java");
          dout = new DataOutputStream(fout);
          dout.writeBytes(seqClass);
        }
        catch (Exception e) {
          e.printStackTrace();
          // Turned into an IOException, which the outer handler only prints, so the attach and
          // trigger steps are skipped.
          throw new IOException(e.toString());
        }
       
        String tda = "";
        // Only mode 1 gets a trigger; it calls the Java method on each inserted row, passing the
        // new column value.
        if(start_with == 1){
          tda = "" + " CREATE OR REPLACE TRIGGER " + triggerName + " BEFORE INSERT " + " ON " +  owner + "." + tableName 
                  + " FOR EACH  ROW " + owner + "." +tableName+ ".\"" + tableName + "_" + col+"_seq\"" + "(new."+col+")";
          // Triggers are written after the Java class has been attached
          triggers.addElement(tda);
        }
      }
      // Closes the in-memory source; the file receives its own closing brace through the stream on
      // the next lines.
      seqClass = seqClass +"}\n";
      if(flag!=0){
        dout.writeBytes("}\n");
        dout.flush();
        dout.close();
      }
      int vectorElements = triggers.size();
      // The detach statement is logged first, with itself as undo, and then the attach from the
      // last row's directory. The message uses the sequence name of the last row.
      if(vectorElements!=0){
        String disJava = ""+"ALTER TABLE " + owner + "." + tableName
                     + "  DETACH AND DELETE JAVA CLASS "+"\""+className+"\"";
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." + compliantName("TR_" + newSeqName),
                   operation_user, disJava, disJava,true,false,null);
   
        String attach_str = "";
   
        attach_str =""+"ALTER TABLE " + owner + "." + tableName
            + "  ATTACH JAVA SOURCE "+"\""+className+"\" IN '"+distDirPath+"'";
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." + compliantName("TR_" + newSeqName),
                       operation_user, attach_str, disJava,true,false,null);
      }
      for (int i = 0; i < vectorElements; i++) {
        String triggerBody = (String) triggers.elementAt(i);
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." +  compliantName("TR_" + newSeqName),
                       operation_user, triggerBody, "DROP TRIGGER " + owner + "." +  compliantName("TR_" + newSeqName),true,false,null);
      }

      // A final commit is logged under owner rather than operation_user, with an empty message.
      writeSQLString("", owner, "commit", "commit",false,false,null);
      rs.close();
      stmt.close();
    }
    catch (SQLException e) {
      e.printStackTrace();
      try {
        if (stmt != null){
          stmt.close();
        }
      }
      catch (SQLException ss){}
      String ddlSQLs[] = { ddlSQL, useSchema };
    }
    catch (MigrationStopException me) {
      try {
        if (stmt != null){
          stmt.close();
        }
      }
      catch (SQLException ss){}
      throw me;
    }catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Each row is handled in its own try block, and each statement in its own try, so one failing
   * statement or row does not stop the rest. The Java class is detached, dropped and re-attached
   * once, for the first row whose mode is 1 or 2, guarded by classFlag.
   */
  public void dropTableSequence(Connection oracleConn, Connection newConn, String operation_user, int prevTableID, String tableName, String owner){
    Statement stmt = null;
    Statement seqStmt = null;
    String seqName = null;
    String newSeqName = "";
    String ddlSQL = "";
    String useSchema = "";
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
   
    // Keeps only the last dot-separated token as the table name, so "U.EMP" becomes "EMP"; the
    // array holds up to five parts.
    StringTokenizer st = new StringTokenizer(tableName, ".");
 
    String strarray[] = new String[5];
    int ind =0;
    while(st.hasMoreElements()){
      strarray[ind] = st.nextToken();
      ind++;
    }
    String tab_temp = strarray[ind-1];
   
    int pos = owner.length();
    String tName = String.valueOf(owner).concat(String.valueOf("."));
    int index = tab_temp.indexOf(tName);
    if(index>=0){
      tab_temp = tab_temp.substring(index+pos+1);
    }
   
    if(ansi_com.compareTo("1")==0){
      m_ansi_compliant = true;
    }else{
      m_ansi_compliant = false;
    }
   
    try {
      stmt = oracleConn.createStatement();
      seqStmt = newConn.createStatement();
      ResultSet rs = stmt.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + prevTableID);
      String triggerName = null;     
      int classFlag = 0;  
      while (rs.next()) {
        newSeqName = rs.getString(1);
        int start_with = rs.getInt(2);
        String col = rs.getString(5);
        // SQL errors from a row, including its commit, are printed here, and the loop moves on to
        // the next row.
        try{
          // Mode 2 drops the sequence and records the trigger drop in the detailed log before
          // calling deleteDropedLogs for the same table id.
          if(start_with==2){
            seqName = "DROP SEQUENCE  "+owner+"."+compliantName(newSeqName);
            try{
              seqStmt.execute(seqName);
            }catch(Exception e){
              System.out.println(seqName+" - "+e.getMessage());
            }
            triggerName = compliantName("TR_"+newSeqName);
            writeDetailedInfoLog(res.getString(SEQUENCE_TRIGGER) + owner + "." + triggerName + res.getString(DROPPED),
                    operation_user, "","DROP TRIGGER " + owner + "." +  compliantName("TR_" + newSeqName), true,
                    false, null, 3, Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,prevTableID);    
            deleteDropedLogs(prevTableID);
            // Table and class names are upper-cased here, and the source is re-attached from the
            // per-table directory under the same base path the generator writes to.
            String disJava = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase() +" DETACH AND DELETE JAVA CLASS "
                                     +"\""+tab_temp.toUpperCase()+"\"";
            String dropSource = "DROP JAVA CLASS "+"\""+tab_temp.toUpperCase()+"\"";
            String attach_str = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase()
                                 +" ATTACH JAVA SOURCE "+"\""+tab_temp.toUpperCase()+"\"" +" IN 'c:\\temp\\JSP\\SEQ\\"+tab_temp.toUpperCase()+"'";
            if(classFlag==0){
              try{
                seqStmt.execute(disJava);
              }catch(Exception e){
                System.out.println(disJava+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(dropSource);
              }catch(Exception e){
                System.out.println(dropSource+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(attach_str);
              }catch(Exception e){
                System.out.println(attach_str+" - "+e.getMessage());
              }
              classFlag=1;
            }
            newConn.commit();
          } else if (start_with==1){
            String disJavaExp = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase() +" DETACH AND DELETE JAVA CLASS "
                                      +"\""+tab_temp.toUpperCase()+"\"";
            String dropSource = "DROP JAVA CLASS "+"\""+tab_temp.toUpperCase()+"\"";

            String attach_str = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase()
                                  +" ATTACH JAVA SOURCE "+"\""+tab_temp.toUpperCase()+"\"" +" IN 'c:\\temp\\JSP\\SEQ\\"+tab_temp.toUpperCase()+"'";
            String triggerBody = ""+"CREATE OR REPLACE TRIGGER " + owner + "." + compliantName(newSeqName)
                  + " BEFORE INSERT  ON " +  owner + "." + tab_temp.toUpperCase()
                  + " FOR EACH  ROW " + owner + "." +tab_temp.toUpperCase()
                .concat( ".\"" + tab_temp.toUpperCase() + "_" + col + "_seq\"" + "(new."+col+")" );
            if(classFlag==0){
              try{
                seqStmt.execute(disJavaExp);
              }catch(Exception e){
                System.out.println(disJavaExp+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(dropSource);
              }catch(Exception e){
                System.out.println(dropSource+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(attach_str);
              }catch(Exception e){
                System.out.println(attach_str+" - "+e.getMessage());
              }
              classFlag=1;
            }
            // Runs on every mode-1 row, after the class has been re-attached.
            try{
              seqStmt.execute(triggerBody);
            }catch(Exception e){
              System.out.println(triggerBody+" - "+e.getMessage());
            }
            newConn.commit();
          }
        }
        catch (SQLException e) {
          System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() "+e.toString());
        }
      }
      // Closes both statements and commits once more after all rows.
      rs.close();
      stmt.close();
      seqStmt.close();
      newConn.commit();
    }
    catch (SQLException e) {
      e.printStackTrace();
      try{
        if (stmt != null){
          stmt.close();
        }
      }catch (SQLException ss){}
      try{
        if (seqStmt != null){
          seqStmt.close();
        }
      }catch (SQLException ss){}
      System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() "+e.toString());
    }
  }
}
