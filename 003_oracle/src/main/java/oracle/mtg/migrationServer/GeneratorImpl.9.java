package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.MtgTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vdb.MtgAutoCommitSession;
import oracle.sysman.vdb.MtgSessionFactory;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Generates destination objects from the Oracle model, either by executing them on the destination
 * or by writing them to the script log.
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{

	// declare the references to assosciated resource boundles
	static ResourceBundle res =
		ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

	// save the service layer references
    private DatabaseAccess m_dbAccess;
    private ProjectImpl m_projectService;
    private LoggingImpl m_logService;
    private OracleModelImpl m_oraModel;
    private PreferenceServiceImpl m_prefService;
    
    /**
     * Refreshed from preferences at the start of each generate method, so m_ansi_compliant always
     * reflects the latest setting.
     */
    private String ansi_com = null;
    //Flag for ANSI Compliance
    private boolean m_ansi_compliant = true; 
    
    /**
     * The session and factory are shared by the execute and script variants. Whichever runs later
     * closes and replaces the other's.
     */
    private MtgAutoCommitSession m_vdbSession = null;
    private MtgSessionFactory m_vdbFactory = null;
    
    
        
        /**
         * Told of each object type, each object and each failure. Its stop() decides whether a
         * failed tablespace ends the run.
         */
        private MigrationErrorDialog _migrationErrorDialog;


    
    
    /**
     * create the tablespaces using the definitions supplied by the object model
     *
     * @exception   MigrationStopException    throws this exception when the user
     *              stops the migration process.
     * @exception   MigrationSQLException     throws this exception when a fatal
     *              SQL error occurs.
     */

    public void createTablespaces()
        throws MigrationStopException, MigrationSQLException 
    {
        //Oracle model statement object.
        Vector td = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        Connection destSvr = null;
        String error = "";

        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        int counter_success = 0;
        int counter_failure = 0;
		String definition = "";
        // Only the exact value "1" turns ANSI compliance on; any other value turns it off. A null
        // preference throws NullPointerException here, before the try, so nothing is logged and no
        // connection is held.
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;

        try 
        { 
            CancelOperation.isSet();

            // write start header to the script log
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM Start Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");

            // get connection to the Oracle server
            oraSvr = m_dbAccess.getRepositoryConnection();
            
            // get access to the destination schema owner
            destSvr = m_dbAccess.getDestinationConnection();
            // In the shown code this name is used only as the schema label in log entries.
            String destSchema = m_projectService.getDestinationUsername();

            // create the statements
            oraStmt = oraSvr.createStatement();
            
            /*
             * Get Prefs required for the Tablespaces Creation and Build VDB Session
             */
            //Checks if the MtgAutoCommitSession already exists
            if(m_vdbSession!=null)
            {
            	// Each call rebuilds the session and factory from the current destination
            	// credentials. A failure while closing the old session is ignored, so a stale
            	// session can never block building the new one.
            	try
            	{
            		//Closes the MtgAutoCommitSession
            		((VdbAutoCommitSession)m_vdbSession).close();
            	}//try
            	catch(Exception e)
            	{}//catch
            }//if
            //Checks if the MtgSessionFactory exists
            if(m_vdbFactory!=null)
            	//Shuts down the MtgSessionFactory
            	((VdbSessionFactory)m_vdbFactory).shutdown();
            
            //Creates the Credential Object for Destination Schema
            VxxTargetCredentials vxxtc =
            	new VxxTargetCredentials(m_projectService.getDestinationUsername(),
					   		   m_projectService.getDestinationPassword(),
							   m_projectService.getDestinationService(),
							   "",
							   "");
            //Creates the MtgSessionFactory Object
            m_vdbFactory = new MtgSessionFactory();
            //Creates the MtgAutoCommitSession Object
            m_vdbSession = new MtgAutoCommitSession( vxxtc, m_vdbFactory);
            
            //Declare the MtgTablespaceImpl Object
            MtgTablespaceImpl mtt = null;
            String tableSpace=null;
            
            //Datafile Directory taken from Preferences
            String baseDir = m_prefService.getGeneralPref("DATAFILE_DIR");
            

            // new object type currently processing
            _migrationErrorDialog.newObjectType();
        
            // clean the master repository of any old tabespace info
            m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_TABLESPACES);
            
            // log start to the create process
            _writeInfoLog(res.getString(CREATING_TABLESPACES));
                
			// query the database for tablespace information
			ResultSet rs = oraStmt.executeQuery("SELECT NAME,STATE, ATTRIBUTES FROM om_tablespaces");                 

			// cycle through the tablespace in the object model and create them on the dest server
			while (rs.next()) 
			{
				// Cancellation is checked once per tablespace, so a stop takes effect between
				// creations, never during one.
				CancelOperation.isSet();
				_migrationErrorDialog.newObject();

				// read the tablespace info from the result set
				String name = rs.getString(1);
				// Rows with state -1 are skipped silently. They count as neither success nor
				// failure, so the summary totals can add up to fewer than the rows read.
				int state = rs.getInt(2);
				byte[] barray = rs.getBytes(3);

				// Each tablespace gets its own try, so one failure is counted and reported but the
				// loop goes on to the next row. Only a stop from the error dialog ends the run
				// early.
				try 
				{
                    // skip tablespaces whose state is -1
                    if (state != -1)  
                    {
                        // create the tablespace through VBO API
					    
					 	//Instantiates the MtgTablespaceImpl instance
					 	mtt = new MtgTablespaceImpl();
					 	//Initializes the values of MtgTablespaceImpl using Byte Array
					 	mtt.initializeFromByteArray(barray,m_vdbSession);
					
					 	// The SQL text is taken before createTablespace runs, so the error
					 	// handlers can log the statement that was attempted.
					 	definition = ((VbogTablespaceImpl) mtt).doSQLText(VboDBObjectImpl.DEFINITION,(short)0);	
					 		    	
					 	//Creating the Tablespace
					 	mtt.createTablespace();
				
					 	// The model state becomes 2 only after createTablespace returns; every
					 	// failure path sets 3 instead.
					 	m_oraModel.setTablespaceState(name, 2);
				
					 	// The DROP statement is logged with each create as the way to undo that
					 	// tablespace.
					 	writeDetailedInfoLog(
					 			res.getString(CREATED_TABLESPACE) + name,
							    destSchema,
							    definition,
							    "DROP TABLESPACE " + name,
							    false, false, null,
							    true, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					    
					 	++counter_success;
                    } 
				}//try 
				catch (VdbLostConnectionException vlce)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vlce.reason;
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					// The dialog only takes SQLException, so the reason text is wrapped in one.
					// The original exception type is not passed on.
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vlce.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VdbSQLException vsqle)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vsqle.reason;
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vsqle.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}					
				catch (VboInitFailureException vife)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vife.reason;
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vife.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VboInsufficientInitException vile)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vile.getMessage();
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vile.toString()));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VboDataSourceUpdateException vdsue)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vdsue.reason;
					
					// This handler logs the exception's data rather than the definition text,
					// unlike the other per-tablespace handlers.
					writeErrorLog(error, destSchema, vdsue.data, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vdsue.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
						
			}// while

			// On the exception paths only the statement is closed. Closing a JDBC Statement also
			// closes its open ResultSet, so rs needs no separate cleanup there.
			rs.close();

			// close the Oracle statement
			oraStmt.close();

			// The summary is written only when the loop finishes; a stop or outer failure skips
			// it.
			writeSummaryLog(
				res.getString(NO_TABLESPACES_CREATED),
				counter_success, 
				res.getString(NO_TABLESPACES_NOT_CREATED),
				counter_failure, 
				res.getString(TABLESPACES),
				1, 
				Logging.SCHEMA_OBJ_TABLESPACES);	

            // The End header is written only on the normal path. A failed or stopped run leaves
            // the script with a Start header and no matching End.
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
                
            // release the destination and Oracle server connections
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            m_dbAccess.releaseDestinationConnection(destSvr);
			}//try
		catch (MigrationStopException mse)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
        
			// A user stop is rethrown unchanged, after cleanup, so callers can tell it apart from
			// a SQL failure, which is wrapped in MigrationSQLException.
			throw mse;
		}
		catch (SQLException sqle)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqleStmt)
			{
			}
        
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + sqle.getMessage());
		}
		catch (MigrationBadIdException mie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + mie.toString());
		}
		catch (VdbLostConnectionException vmie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + vmie.toString());
		}
		catch (VdbSQLException vmie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + vmie.toString());
		}
		
	}

    /**
     * script the tablespaces create statements using the definitions in
     * the oracle model.
     */

    private void _createTablespacesScript()
    {
        //Oracle model statement object.
        Vector td = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;

        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        MtgTablespaceImpl mtt = null;
        String definition = "";
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;
        
        // Headers are written before any connection is taken, so even a failed run leaves a Start
        // header in the script.
        try 
        { 

			  // write start header to the script log
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM Start Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
                
            // get access to Oracle
            oraSvr = m_dbAccess.getRepositoryConnection();
            String destSchema = m_projectService.getDestinationUsername();

				// create the statement
            oraStmt = oraSvr.createStatement();
            /*
             * Get Prefs required for the Tablespaces Creation and Build VDB Session
             */
            //Checks if the MtgAutoCommitSession already exists
            if(m_vdbSession!=null)
            {
            	try
            	{
            		//Closes the MtgAutoCommitSession
            		((VdbAutoCommitSession)m_vdbSession).close();
            	}//try
            	catch(Exception e)
            	{}//catch
            }//if
            //Checks if the MtgSessionFactory exists
            if(m_vdbFactory!=null)
            	//Shuts down the MtgSessionFactory
            	((VdbSessionFactory)m_vdbFactory).shutdown();
            
            //Creates the Credential Object for Destination Schema
            VxxTargetCredentials vxxtc =
            	new VxxTargetCredentials(m_projectService.getDestinationUsername(),
					   		   m_projectService.getDestinationPassword(),
							   m_projectService.getDestinationService(),
							   "",
							   "");
            //Creates the MtgSessionFactory Object
            m_vdbFactory = new MtgSessionFactory();
            //Creates the MtgAutoCommitSession Object
            m_vdbSession = new MtgAutoCommitSession( vxxtc, m_vdbFactory);
            
            //Tablespace Name string initialized to null
            String tableSpace=null;
            
            //Datafile Directory taken from Preferences
            String baseDir = m_prefService.getGeneralPref("DATAFILE_DIR");
            

			// create a result containing all the tablespace information need to
			// create them
			ResultSet rs = oraStmt.executeQuery("SELECT NAME,STATE, ATTRIBUTES FROM om_tablespaces");	
			// write the create statement for each tablespace whose state is not -1
			while (rs.next()) 
			{
				// read the tablespace info from the result set
				String name = rs.getString(1);
				int state = rs.getInt(2);
				byte[] barray = rs.getBytes(3);

				try {
                    // skip tablespaces whose state is -1
                    if (state != -1)  {

						//Instantiates the MtgTablespaceImpl instance
						 mtt = new MtgTablespaceImpl();
						 //Initializes the values of MtgTablespaceImpl using Byte Array
						 mtt.initializeFromByteArray(barray,m_vdbSession);
						   
						 // The definition is reassigned only when a row passes the state check and
						 // initializes without error.
						 definition = ((VbogTablespaceImpl) mtt).doSQLText(VboDBObjectImpl.DEFINITION,(short)0);
						 	//Generating the Create Statement
				        	writeSQLString(res.getString(CREATED_TABLESPACE) + name,
						    destSchema,
						    definition,
						    "DROP TABLESPACE " + name,
						    false, false, null,
						    true);
					    

                    }  // end of state check
				}
				catch (VdbLostConnectionException vlce)
				{
				    // A tablespace that cannot be built leaves a REM line in place of its
				    // statement, and scripting carries on with the next row.
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vlce.getMessage());
				}
				catch (VdbSQLException vsqle)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vsqle.getMessage());
				}
				catch (VboInitFailureException vife)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vife.getMessage());
				}						
				catch (VboInsufficientInitException vie)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vie.getMessage());				
				}
				
			}// while

            rs.close();

            // close the oracle statement
            oraStmt.close();

            // write the end tablespaces headers	
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
            
            // release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);
        }
        catch (SQLException sqle)
        {
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + sqle.getMessage());
        }

		catch (MigrationSQLException mise)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + mise.getMessage());
		}                                                                                                                   
		catch (MigrationBadIdException mie)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + mie.getMessage());
		}
		catch (VdbLostConnectionException vlce)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }            
			// write the error to the script
			writeLineToLog(2,"REM - GeneratorImpl.createTableSpacesScript() " + vlce.getMessage());
			
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

		}
		catch (VdbSQLException vsqle)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }            
			// write the error to the script
			writeLineToLog(2,"REM - GeneratorImpl.createTableSpacesScript() " + vsqle.getMessage());
			
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

		}		

    }

    /**
     * Create all the user privileges in the destination schema.
     */
         public void createUserPrivileges()throws MigrationStopException, MigrationSQLException {
        Vector users = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        Connection destSvr = null;
        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;
        try {
             CancelOperation.isSet();

            // get connection to Oracle
             oraSvr = m_dbAccess.getRepositoryConnection();

            // create the statements
             oraStmt = oraSvr.createStatement();
            // get the users
            ResultSet rs;
            rs =
                    oraStmt.executeQuery(
                            "SELECT obj_name "
                                    + " FROM  om_obj_info "
                                    + " WHERE obj_type = 'USR' ");
             // Reads the names of all objects of type 'USR'. A null obj_name makes new String
             // throw NullPointerException, which none of the handlers below catch.
             while (rs.next()) 
             {
                users.addElement(new String(rs.getString(1)));
            }
            rs.close();
             // The repository statement is closed before the destination connection is taken. Only
             // the repository connection itself is passed on to the privilege and synonym steps.
             oraStmt.close();
            // get access to the destination schema
             destSvr = m_dbAccess.getDestinationConnection();

             // Privileges are created before synonyms, and both share the same two connections.
             this.createUserPrivileges(users, oraSvr, destSvr);
             this.createUserSynonyms(oraSvr, destSvr);
            users.removeAllElements();

            // release the oracle connection after all of the privileges have been created
             m_dbAccess.releaseRepositoryConnection(oraSvr);
            //release the destination.
             m_dbAccess.releaseDestinationConnection(destSvr);

        } catch (SQLException sqle) {
            // attempt to close any open oracle statements
             try {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
            } catch (SQLException sqleStmt) {
            }
             // Cleanup releases both connections even if one was never obtained, so release
             // receives null when the failure came first.
             m_dbAccess.releaseRepositoryConnection(oraSvr);
             m_dbAccess.releaseDestinationConnection(destSvr);
            throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USER_PRIV) + sqle.getMessage());
        }
        
        catch(MigrationStopException mse)
        {
        	 // attempt to close any open oracle statements
             try 
             {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
            }
           catch (SQLException sqlee) 
             {  }
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            m_dbAccess.releaseDestinationConnection(destSvr);
        	throw mse;
        }
       
    }

    /**
     * Script creation of all the user privileges in the destination schema.
     */
    
    private void _createUserPrivilegesScript() throws SQLException,MigrationSQLException 
    {
    		 // When the model holds no "PRI" objects the method returns before taking a
    		 // connection. User synonyms are then not scripted either.
    		 if(this.m_oraModel.getCount("PRI")== 0)
    		     return;
        Vector users = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;

        try {
            // get connection to Oracle
             oraSvr = m_dbAccess.getRepositoryConnection();

            // create the statements
             oraStmt = oraSvr.createStatement();
            // get the users
            ResultSet rs = null;
                rs =
                        oraStmt.executeQuery(
                                "SELECT obj_name "
                                        + " FROM  om_obj_info "
                                        + " WHERE obj_type = 'USR' ");

             while (rs.next()) 
             {
                users.addElement(new String(rs.getString(1)));
            }

            rs.close();
             oraStmt.close();
            // script the privileges and synonyms
             this._createUserPrivilegesScript(users, oraSvr);
             _createUserSynonymsScript(oraSvr);
            users.removeAllElements();
             m_dbAccess.releaseRepositoryConnection(oraSvr);
        }
        catch (SQLException sqle) 
        {
            // attempt to close any open oracle statements
             try 
             {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
             }
            catch (SQLException sqleStmt) 
            {
            }
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + sqle.getMessage());
            // Unlike the tablespace script, this method writes the error to the script and then
            // rethrows it to the caller.
            throw sqle;
        }
        catch (MigrationSQLException mse) 
        {
            // attempt to close any open oracle statements
             try 
              {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
              }
            catch(SQLException sqlee)
            {
            	
            }
             m_dbAccess.releaseRepositoryConnection(oraSvr);
            writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + mse.getMessage());
            throw mse;
        }
    }

    
}
