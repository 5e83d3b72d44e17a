/*
 * Turns the sequence metadata the source repository holds for one table into destination database
 * objects and a generated Java class. For each row of om_seq_info the method creates a sequence
 * (except for autonumber type 3), appends a static method to a Java source string, rewrites that
 * source to disk, and queues a BEFORE INSERT trigger for type 1. After the loop it closes the
 * class body in the last written file, re-attaches the Java source to the table when any trigger
 * was queued, and then runs the queued trigger statements. Every created object is logged with its
 * matching drop statement. Of the checked exceptions, only MigrationStopException leaves the
 * method.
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
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;

/**
 * This is an implementation class for generator package and generate scripts for
 * corresponding tables
 */


public class GeneratorLiteImpl implements Generator,PreferenceListener,LogViewer ,ResConsts{

	/**
	 * Localised message prefixes such as CREATED_SEQUENCE are looked up in this bundle. It is
	 * loaded once per class, and a missing bundle fails class initialisation.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

	 /**
	  * tableID selects the om_seq_info rows. tableName names both the generated class and its
	  * file, and userName qualifies every sequence, trigger and table reference. Results show up
	  * only as destination objects, the written file and log entries.
	  */
	 private void createNewTableSequence(Connection sourceConn,
	            Connection destConn,
	            String errLog,
	            int tableID,
	            String tableName, 
	            String userName) 
	                  throws MigrationStopException {
	        Statement sStmt = null;
	        Statement destStmt = null;
	        ResultSet rset = null;
	        // Holds the pair of statements passed to writeErrorLog: the last sequence DDL, then
	        // either a trigger text or trgCreateStmt.
	        String[] bugVal = new String[2];
	        String col_name = "";
	        String seqCreateStmt = "";
	        String trgCreateStmt = "";
	    	/******** For autonumber sequence *******/
	    	int autonumval=0;
	        String columns="";
	    	String fileName = "";
	    	String filePath="c:\\temp\\JSP\\SEQ";
	        int seqCount=0;
	    	Statement triggerstatment=null;
	    	// Java source generated for the table's sequences
	    	String javaSource="import java.sql.*;\n";
	    	// Trigger DDL is collected here and executed only after the Java source has been
	    	// attached, because each trigger text names a method of the generated class.
	    	Vector trigger=new Vector();
	    	String trgName="";
	    	String seqName="";
	    	// Gates the closing brace written to the file after the loop. With no rows, the class
	    	// header is built in memory but never written.
	    	boolean foundRecs = false;
	    	String dirPath = "";
	    	
	    	try {
	    		// Cancellation is checked once before any statement is opened and again at the top
	    		// of each row.
	    		CancelOperation.isSet();
	            sStmt = sourceConn.createStatement();
	           	destStmt = destConn.createStatement();
	            triggerstatment=destConn.createStatement();
	            
	            // The columns are read by position below: 1 sequence name, 2 autonumber type, 3
	            // cache flag, 4 cache size, 5 the column the sequence feeds.
	            String stmt = "SELECT ora_seqname, ora_strtwith, ora_cached, "
	                          +       "ora_cached_no, col_name "
	                          + "FROM om_seq_info "
	                          + " WHERE table_id = "+tableID;
	            rset = sStmt.executeQuery(stmt);
	            DataOutputStream ps=null;
	        	fileName = tableName;
	        	// The class header is added once. Each row then appends one method, and the class
	        	// brace is closed only after the loop.
	        	javaSource=javaSource+ "public class "+ fileName+"{\n";

	            while (rset.next()) {
	                foundRecs = true;
	    	    	CancelOperation.isSet();
	                // create sequence
	                 seqName = rset.getString(1);
	    	        autonumval=rset.getInt(2);
	    	        columns=rset.getString(5);
	    	              
	            	// Every sequence starts at 1, and ora_strtwith is used as the autonumber type
	            	// instead. Example: cache flag "y" and size 20 give CREATE SEQUENCE
	            	// APP.<compliantName> START WITH 1 CACHE 20; any other flag leaves the clause
	            	// out.
	            	seqCreateStmt  = "CREATE SEQUENCE "+userName+"."+compliantName(seqName)+ " START WITH 1";
	                if(rset.getString(3).equalsIgnoreCase("Y")){
	                    seqCreateStmt += " CACHE "+rset.getInt(4);
	                
	    	    	}  if(autonumval!=3){
	                    // Type 3 gets no sequence because its generated method reads the current
	                    // user instead of nextval. A failed CREATE is rethrown to the outer
	                    // SQLException handler, which logs it and skips the rest of the table.
	                    try {
	                        destStmt.execute(seqCreateStmt);
	                    } catch (SQLException excep) {
	                        excep.printStackTrace();
	                        throw excep;
	                    }
	                        // Logs the created sequence together with the matching DROP SEQUENCE
	                        // text.
	                        writeDetailedInfoLog(
	                            res.getString(CREATED_SEQUENCE)
	                                +userName+"."
	                                +seqName,
	                            errLog,
	                            seqCreateStmt,
	                            "DROP SEQUENCE "
	                               +userName+"."
	                               +compliantName(seqName),
	                            true,
	                            false,
	                            null,
	                            3,
	                            Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	                            tableID);
	                    }
	             // trigger name for the new sequence
	                trgName = userName+"."
	                               +compliantName("TR_"+seqName);
	                seqCount=seqCount+1;
	                
	            
	    	        col_name=columns;

	            if (autonumval==3)
	            {
	            	// The method name joins table and column, so table ORDERS with column ID gives
	            	// ORDERS_ID_seq. Type 3 takes a String[] and the other types take an
	            	// Integer[]; element 0 receives the value.
	            	javaSource=javaSource+"public static void "+tableName+"_"+col_name+"_seq(java.sql.Connection conn,String[] strVal) throws SQLException\n";
	            }
	            else
	            	javaSource=javaSource+"public static void "+tableName+"_"+col_name+"_seq(java.sql.Connection conn,Integer[] intVal) throws SQLException\n";
	            
	          javaSource=javaSource+"{\n";
	          javaSource =javaSource+    "Statement pstmt = null;\n";
	          if (autonumval==3)
	            {
	          	  javaSource=javaSource+  "String newVal = \"\";\n";
	            }
	            else
	            {
	          	javaSource=javaSource+    "int newVal = 0;\n";
	            }
	          if (autonumval==3)
              {
          		javaSource=javaSource+    "String "+tableName+"_"+col_name+"_seq = " + "\"select user from dual\";\n";
              }
              else
              {
	        	// Non-3 types query nextval of the sequence just created, for example select
	        	// APP.<compliantName>.nextval from dual.
	        	javaSource=javaSource+    "String "+tableName+"_"+col_name+"_seq = " + "\"select "+ userName +"."+compliantName(seqName) + ".nextval from dual\";\n"; 
              }
          	javaSource=javaSource+   "try\n";
          	javaSource=javaSource+ " {\n";     
          	javaSource=javaSource+ "pstmt = conn.createStatement();//variable\n";
          	javaSource=javaSource+"ResultSet rs = pstmt.executeQuery("+tableName+"_"+col_name+"_seq );\n";	
            javaSource=javaSource+ "if(rs.next())\n";
          	javaSource=javaSource+    "{\n";
            // Type 1 always overwrites intVal[0]. Types 2 and 3 fill element 0 only when the
            // caller passed null, so a caller-supplied value is kept. Any other type generates no
            // assignment.
            if (autonumval==3)
	        	{ 		
	        		javaSource=javaSource+   "if (strVal[0] == null) \n";
	        		javaSource=javaSource+   "strVal[0] = rs.getString(1);\n";
	           	} 
	       else
		   {
	        	if (autonumval==1)
	       		{	
	        		javaSource=javaSource+   "intVal[0] = new Integer(rs.getInt(1));\n";
	        		javaSource=javaSource+   "System.out.println(\" TIME STMP \" + intVal[0]);\n";		
	       		}
	        	else if(autonumval==2)
	        	{  
			        javaSource=javaSource+   "if (intVal[0] == null) \n";
			        javaSource=javaSource+   "intVal[0] = new Integer(rs.getInt(1));\n";
	       		}
		   }
		    javaSource=javaSource+ "rs.close();\n";
		    javaSource=javaSource+ "}\n";
		    javaSource=javaSource+ " else{ System.out.println(\"ERROR\");} /* throw exception here */;\n";
		    javaSource=javaSource+ "}\n";
		    javaSource=javaSource+ "catch(SQLException e)\n";  
		    javaSource=javaSource+"{ e.printStackTrace();System.out.println(e.getMessage()+\"ERROR\"+newVal + "+ tableName+"_"+col_name+"_seq );}\n";
		    javaSource=javaSource+"}\n";
	               
	    try 
	             {
	            	 // The directory is named after the table and is created with its parents if
	            	 // absent. A mkdirs failure is only printed, so the FileOutputStream below is
	            	 // where the failure surfaces.
	            	 File fPointer =  new File(filePath + "\\" + fileName);
	
	                    if (!fPointer.exists()) 
	                    {
	                        boolean b = fPointer.mkdirs();
	                        if (b)
	                            System.out.println (" Seq  path is created  ");
	                        else
	                            System.out.println (" seq path is not created  ");
	                    }   
	              dirPath = fPointer.getPath();
			   // The whole accumulated source is rewritten on every row. The file therefore holds
			   // all methods built so far, still without the class's closing brace.
			   FileOutputStream fos=new FileOutputStream(dirPath+"\\"+fileName+".java");
			   ps=new DataOutputStream(fos);
			   ps.writeBytes(javaSource);
	              
	             }
	             catch (Exception exp)
	              {
	                 exp.printStackTrace();
	                 // File errors are converted to SQLException so they reach the same logging
	                 // handler as database failures.
	                 throw new SQLException(exp.toString());
	             }

	        // only autonumber type 1 gets a trigger calling the generated method
	        if (autonumval== 1)
	        {
	            // Only type 1 queues a trigger, and its text calls the generated method with
	            // new.<column>. Example: table ORDERS and column ID yield BEFORE INSERT ON
	            // APP.ORDERS calling APP.ORDERS."ORDERS_ID_seq"(new.ID).
	            trigger.addElement(" CREATE OR REPLACE TRIGGER "
	                                +trgName
	                                +" BEFORE INSERT "
	                                +" ON "+userName+"."+tableName
	                                +" FOR EACH  ROW "
	                                + userName+"."+tableName+"."+"\""+tableName+"_"+col_name+"_seq"+"\"(new."+col_name+")");
	       }      
	       
	                
	        // This entry is written for every row, including rows for which no trigger was queued.
	        writeDetailedInfoLog(
	                res.getString(CREATED_SEQUENCE_TRIGGER)
	                    +userName+"."
	                    +compliantName("TR_"+seqName),
	                errLog,
	                trgCreateStmt,
	                "DROP TRIGGER "
	                   +userName+"."
	                   +compliantName("TR_"+seqName),
	                true,
	                false,
	                null,
	                3,
	                Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	                tableID);
	            
	    
	       } 
	   	   
	    // Closes the class only in the in-memory string. The file gets its brace from the write
	    // below.
	    javaSource=javaSource+ "}\n";
	   	
	   		   	
	   // ps refers to the stream opened for the last row, which holds the complete source. Writing
	   // the brace there and closing the stream finishes the file.
	   if (foundRecs)
	   {
		   if(ps != null){
			      ps.writeBytes("}\n");
					ps.flush();
					ps.close(); 
			   }
	   }
	   	
	 
		   int cntFlg = 0;
		   
		   cntFlg = trigger.size();
		   if(cntFlg != 0 ){
		   // Any class already attached to the table is detached first. Errors are ignored, so the
		   // attach below runs whether or not a class was attached.
		   String stmt1="ALTER TABLE "+userName+"."+ tableName+"  DETACH AND DELETE JAVA CLASS \""+fileName+"\"";
		   try {  
		   		triggerstatment.execute(stmt1);
		   		triggerstatment.execute("commit");
		   }catch(Exception exp) {
		   }  
		    // This branch runs only when a trigger was queued, which happens after that row's file
		    // write, so dirPath is set by this point.
		    stmt1="ALTER TABLE "+userName+"."+ tableName+"  ATTACH JAVA SOURCE \""+fileName+"\" IN \'"+dirPath+"\'"; 
		    try { 
		   	  triggerstatment.execute(stmt1);
		   	  triggerstatment.execute("commit");
		    } catch (Exception ep) {
		        ep.printStackTrace();
		  }
	
		   }
	      
	    
	    // Each trigger is created and committed on its own. A failure is logged with the last
	    // sequence DDL and that trigger text, and the remaining triggers are still attempted.
	    for (int cnt1=0;cnt1<cntFlg; cnt1++)
	    {
		    String trtrgName=(String)trigger.elementAt(cnt1);
		    try{
			    destStmt.executeUpdate(trtrgName);
				destStmt.execute("commit");
		    }catch(Exception e){
		    	e.printStackTrace();
		    	bugVal[0] = seqCreateStmt;
		    	bugVal[1] = trtrgName;
		    	writeErrorLog(
		    	    res.getString(FAILED_TO_CREATE_ST)
		    	      +userName+"."
		    	      +tableName,
		    	    errLog,
		    	    bugVal,
		    	    3,
		    	    Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
		    	    tableID);
		    }
	    }
	    // Statements are closed and the destination connection is committed only on this success
	    // path. The catch blocks close statements but do not commit.
	    rset.close();
	    sStmt.close();
	    destStmt.close();
	    triggerstatment.close();
	    destConn.commit();
	} catch(SQLException excep) {
	// Any SQL failure, including converted file errors, ends processing of this table. The error
	// log receives the last sequence name and the last statements built.
	excep.printStackTrace();
	try
	    {
	      if(sStmt != null)
	      sStmt.close();
	    }catch(SQLException sqlexp)
	     {
	       /* Statement close exception. No handling. */
	     }
	     try
	     {
	      if(destStmt != null)
	      destStmt.close();
	     }catch(SQLException sqlexp)
	     {
	     /* Statement close exception. No handling. */
	     }
	   bugVal[0] = seqCreateStmt;
	   bugVal[1] = trgCreateStmt;
	   writeErrorLog(
	       res.getString(
	           FAILED_TO_CREATE_ST)
	         +userName+"."
	         +seqName,
	       errLog,
	       bugVal,
	       3,
	       Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	       tableID);
	    
	    }
		catch(MigrationStopException me) {
		
		   // On cancellation, the open statements are closed and the exception is propagated to
		   // the caller unchanged.
		   try
		   {
		    if(sStmt != null) 
		    sStmt.close();
		   }catch(SQLException sqlexp)
		    {
		     /* Statement close exception. No handling. */
		    }
		    try
		    {
		     if(destStmt != null)
		     destStmt.close();
		    }catch(SQLException sqlexp)
		    {
		    /* Statement close exception. No handling. */
		    }
		   throw me;
		}catch(IOException e){
			// IOExceptions here can only come from finishing the file after the loop. They are
			// only printed, so the method returns normally without attaching, creating triggers or
			// committing.
			e.printStackTrace();
		}
	      
	  }      // createNewTableSequence
}
