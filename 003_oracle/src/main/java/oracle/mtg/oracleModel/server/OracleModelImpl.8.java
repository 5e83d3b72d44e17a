/*
 * Keeps an Oracle model repository consistent when schema objects are linked, renamed or removed.
 * Each method borrows a repository connection from _dbAccess, runs JDBC queries and updates
 * against the om_* tables, commits, and hands the connection back on both the success and the
 * failure paths. addDependencies turns table, check, primary key, foreign key and index rows into
 * Dependency records for _dependencyManager. setTablespaceName rewrites the stored tablespace
 * attributes and datafile names and then calls _updateTablespaceDependents to move every column
 * that held the old name. setUserName records the rename and rewrites every owner and user column,
 * while _removeUser deletes a user's objects and rows.
 */
package oracle.mtg.oracleModel.server;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.vbog.MtgTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceAttributes;
import oracle.sysman.vbo.vbog.VbogTablespaceDatafileAttributes;

/**
 * Implementation of the Oracle Model.
 */

public class OracleModelImpl implements oracle.mtg.oracleModel.server.OracleModel,
                                     WorkbenchUtility, LogViewer, ResConsts,
                                     oracle.mtg.migrationServer.ResConsts{

    /**
     * Localized message source; setUserName reads the "user already exists" alert text from it.
     */
    private static ResourceBundle sResBundle = ResourceBundle.getBundle( "oracle.mtg.oracleModel.server.OracleModelServerRes" );
    /**
     * Supplies repository connections; every method takes one with getRepositoryConnection and
     * returns it with releaseRepositoryConnection, in its catch blocks as well.
     */
    private DatabaseAccess _dbAccess;
    /**
     * Makes a requested user name compliant before setUserName stores it.
     */
    private CollisionManager _colManager;
    /**
     * Supplies the DATAFILE_DIR general preference that prefixes the datafile names generated in
     * setTablespaceName.
     */
    private PreferenceServiceImpl _prefService;
    /**
     * Receives the dependencies built by addDependencies and the user name changes recorded by
     * setUserName.
     */
    private DependencyManagerImpl _dependencyManager;


    /**
     * Every Dependency built here carries tableOuid as its first argument, followed by a child
     * object id, a parent object id and the relation that relationshipFromTypes returns for that
     * pair of types. The rows are read in a fixed sequence: tables with their owners, then check
     * constraints, primary keys, foreign keys and indexes.
     */
    public final void addDependencies( int tableOuid )throws MigrationSQLException{

        Connection connection = null;
        Statement statement = null;
        PreparedStatement statement1 = null;
        int counter = 0;
        ResultSet collectionTypes = null;

        try{

            // One Statement serves every query below, so each ResultSet is closed before the next
            // executeQuery runs on it.
            connection = _dbAccess.getRepositoryConnection();

            statement = connection.createStatement();

            // Joins table info to object info to get each table's owner name; that name is then
            // looked up as an object name to find the owning user's id.
            ResultSet table = statement.executeQuery( " select a.table_id, o.obj_owner " +
                                                      " from om_tbl_info a, om_obj_info o " +
                                                      " where a.table_id = o.obj_id");

            // Prepared once, outside the loop, and re-bound with each table's owner name.
            statement1 = connection.prepareStatement( " select o.obj_id from om_obj_info o where o.obj_name = ?" );
            while( table.next() ){
                // If no object row has the owner's name, userId stays -1 and the dependency is
                // still added with -1 as its parent.
                int userId = -1;
                int tableId = table.getInt( 1 );
                String userName = table.getString( 2 );
                statement1.setString( 1, userName );
                ResultSet user = statement1.executeQuery();
                if( user.next() ) userId = user .getInt( 1 );
                user .close();

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.TABLE, OracleModel.USER );
                // Links the table, as the child, to its owning user.
                Dependency dep = new Dependency( tableOuid, tableId, userId, relation );
                _dependencyManager.addDependency( dep );
        }
            statement1.close();
            table.close();

            ResultSet constraint = statement.executeQuery( "select a.check_id, a.table_id from om_check_info a" );
            while( constraint.next() ){
                int constraintId = constraint.getInt( 1 );
                int tableId = constraint.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.CONSTRAINT, OracleModel.TABLE );
                // Links each check constraint to the table it belongs to.
                Dependency dep = new Dependency( tableOuid, constraintId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            constraint.close();

            ResultSet primKey = statement.executeQuery( "select a.pk_id, a.table_id from om_prim_key_info a" );

            while( primKey.next() ){
                int primKeyId = primKey.getInt( 1 );
                int tableId = primKey.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.PRIMKEY, OracleModel.TABLE );
                // Links each primary key to its table.
                Dependency dep = new Dependency( tableOuid, primKeyId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            primKey.close();

            ResultSet foreignKey = statement.executeQuery(  " select a.fk_id, a.table_id, a.ref_table_id " +
                                                            " from om_forn_key_info a" );

            // Each foreign key gives two dependencies that use the same relation value: one on the
            // table that holds the key (column 2) and one on the table it references (column 3).
            while( foreignKey.next() ){
                int foreignKeyId = foreignKey.getInt( 1 );
                int tableId1 = foreignKey.getInt( 2 );
                int tableId2 = foreignKey.getInt( 3 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.PRIMKEY, OracleModel.TABLE );
                Dependency dep = new Dependency( tableOuid, foreignKeyId, tableId1, relation );
                _dependencyManager.addDependency( dep );

                dep = new Dependency( tableOuid, foreignKeyId, tableId2, relation );
                _dependencyManager.addDependency( dep );

            }
            foreignKey.close();

            ResultSet index = statement.executeQuery( "select a.index_id, a.table_id from om_index_info a" );

            while( index.next() ){
                int indexId = index.getInt( 1 );
                int tableId = index.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.INDEX, OracleModel.TABLE );
                // Links each index to the table it is defined on.
                Dependency dep = new Dependency( tableOuid, indexId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            index.close();


            // On success statement1 was already closed after the table loop, so only the shared
            // statement is left to close here.
            statement.close();
            _dbAccess.releaseRepositoryConnection( connection );
        }
        catch ( SQLException exception11 ){
            // The connection is released first. Close errors are swallowed, so the original SQL
            // message is the one logged and rethrown as MigrationSQLException.
            _dbAccess.releaseRepositoryConnection( connection );
            try {
                if( statement1 != null ) statement1.close();
            } catch (SQLException e){
            }


            try {
                if( statement  != null ) statement.close();
            } catch (SQLException e){
            }

            _writeDebugLog( "EXCEPTION : OracleModelImpl.addDependencies() "+
                            exception11.getMessage() );
            throw new MigrationSQLException( exception11.getMessage() );
        }
        catch ( MigrationSQLException exception11 ){
            // A MigrationSQLException raised by connection access or by the dependency manager
            // gets the same cleanup. It is rethrown with its toString text, and the log entry adds
            // a "failed adding dependencies" suffix.
            _dbAccess.releaseRepositoryConnection( connection );

            try {
                if( statement1        != null ) statement1.close();
            } catch (SQLException e){
            }

            try {
                if( statement         != null ) statement.close();
            } catch (SQLException e){
            }

            _writeDebugLog( "EXCEPTION : OracleModelImpl.addDependencies() "+
                            exception11.toString() +
                            " - failed adding dependencies" );
            throw new MigrationSQLException( exception11.toString() );
        }
    }

    /**
     * Both names are uppercased before use. The attribute blob stored under the old name is
     * deserialized, its datafile names are regenerated from the new name, and its own name is
     * replaced. It is then written back with STATE 1, and the detail and dependent rows follow.
     * Errors are printed and swallowed, never rethrown to the caller.
     */
    public final void setTablespaceName( String tablespaceName, String newName, int projectId )
                                                            throws MigrationSQLException {


        Connection conn = null;
        PreparedStatement saveTablespace = null;

        try{
            // A null tablespaceName or newName throws a NullPointerException here, which neither catch
            // block handles.
            String oldName = tablespaceName.toUpperCase();
            newName = newName.toUpperCase();
            int count = 0;
            String absoluteName = "";
            // When DATAFILE_DIR is set, a file separator is appended so that generated names
            // become directory/NAME.dbf; when it is unset, the names carry no directory part.
            String dirPath = _prefService.getGeneralPref( "DATAFILE_DIR" );
            if( dirPath == null )
                dirPath = "";
            else
                dirPath += File.separator;

            // Fetches the serialized attributes stored for the uppercased old name; they must
            // deserialize to VbogTablespaceAttributes, or the casts below throw.
            final byte[] oldAttrs = _getOldAttributes( oldName );

            final Object oldTbsAttr = DataUtilities.deserialize( oldAttrs );
            final Vector datafilesCollection = new Vector();

            // Wraps the deserialized attributes so that their datafile attribute list can be read.
            MtgTablespaceImpl tablespace = new MtgTablespaceImpl( (VbogTablespaceAttributes)oldTbsAttr,
                    datafilesCollection );

            Vector datafileAttrs = tablespace.getDatafileAttributes( (VbogTablespaceAttributes)oldTbsAttr );
            Vector newAttrs = new Vector();
            // Any count other than one, including zero, takes the numbered branch. For example,
            // with dirPath "/d/" and newName "DATA", three files become /d/DATA0.dbf, /d/DATA1.dbf
            // and /d/DATA2.dbf. With zero files the loop renames nothing.
            if( datafileAttrs.size() != 1 ){

                for( Enumeration dataFiles = datafileAttrs.elements();
                    dataFiles.hasMoreElements(); ){

                    VbogTablespaceDatafileAttributes dataFileAttrs =
                            (VbogTablespaceDatafileAttributes)dataFiles.nextElement();
                    ((Attributes)(Object)dataFileAttrs).name = dirPath + newName + count++ + ".dbf";
                    newAttrs.addElement( dataFileAttrs );
                }
            }
            else{
                // A single datafile gets an unnumbered name, such as /d/DATA.dbf.
                VbogTablespaceDatafileAttributes dataFileAttrs =
                (VbogTablespaceDatafileAttributes)datafileAttrs.firstElement();
                ((Attributes)(Object)dataFileAttrs).name = dirPath + newName + ".dbf";
                newAttrs.addElement( dataFileAttrs );
            }

            ((Attributes)oldTbsAttr).name = newName;
            // Serialized only after the tablespace name is replaced, so the blob written back
            // carries the new name.
            byte[] attributes = DataUtilities.serialize( oldTbsAttr );
            // The connection is taken only after the attribute work succeeds, so a failure before
            // this point leaves conn null when the catch block releases it.
            conn = _dbAccess.getRepositoryConnection();

            // Prepare the statement and set the tablespace name to the new one.
            String prepStmt = "update OM_TABLESPACES set NAME = ?"+
                              ", STATE = 1, ATTRIBUTES = ? where NAME = ?";


            // The WHERE clause matches on the old name, so the name and the attribute blob change
            // in one row update.
            saveTablespace = conn.prepareStatement( prepStmt );

            saveTablespace.setString( 1, newName );

            // Save tablespace attributes
            saveTablespace.setBytes( 2, attributes );

            // The old name is bound in uppercase, so it matches rows only if the stored NAME
            // column is uppercase too.
            saveTablespace.setString( 3, oldName );

            // Execute the prepared Statement
            saveTablespace.executeUpdate();
            saveTablespace.close();

            // This commit makes the OM_TABLESPACES change durable on its own. The detail and
            // dependent updates that follow are committed later, by the commit at the end of
            // _updateTablespaceDependents.
            conn.commit();

            
             // Prepare the statement and update om_tablespace_details
            prepStmt = "update OM_TABLESPACE_DETAILS set tablespace_name =  ? "+
                  " where src_database_name = ? ";

            // Detail rows are selected where src_database_name equals the old tablespace name, and
            // their tablespace_name is set to the new one.
            saveTablespace = conn.prepareStatement( prepStmt );

            // Reset the old tablespace name with the new one
            saveTablespace.setString( 1, newName.toUpperCase() );

            // In the source database
            saveTablespace.setString( 2, oldName );


            // Execute the prepared Statement
            saveTablespace.executeUpdate();

            saveTablespace.close();
            
            
            
            // Moves every user, table, index and primary key column that still holds the old name
            // to the new name, and commits.
            _updateTablespaceDependents( conn,
                                 oldName,
                                 newName );
                                 
            _dbAccess.releaseRepositoryConnection( conn );
        }
        catch ( java.sql.SQLException exception ){
            // On an SQL failure the statement is closed, the error is printed to standard output
            // and the connection is released; the caller gets no exception.
            try {
                if( saveTablespace != null ) saveTablespace.close();
            } catch (SQLException e){
            }

            System.out.println( exception.toString() );
            _dbAccess.releaseRepositoryConnection( conn );
        }
        catch ( MigrationSQLException exception ){
            // A MigrationSQLException, for example from connection access, takes the same close,
            // print and release path and is likewise swallowed.
            try {
                if( saveTablespace != null ) saveTablespace.close();
            } catch (SQLException e){
            }

            System.out.println( exception.toString() );
            _dbAccess.releaseRepositoryConnection( conn );
        }

    }
    
    
    
   /**
  * Updating all repository objects against the tablespace rename
  *
  * @param connection SQL connection to repository
  * @param oldTablespaceName old tablespace name
  * @param newTablespaceName tne new name of the table space
  * 
  * @throws SQLException
  */
  private final void _updateTablespaceDependents( Connection connection,
                                                  String oldTablespaceName,
                                                  String newTablespaceName )
                                                                     throws SQLException {
                                         
    // Runs nine single-column updates in turn, each replacing the old name with the new one: the
    // default and temporary tablespace columns of om_user_info and om_all_user_info, and
    // tablesp_name in the all-tables, all-indexes, table, index and primary key info tables. Each
    // statement is closed before the next one is prepared.
    PreparedStatement statement = null;
    
    try{
    
      // repository object : user_info
      statement = connection.prepareStatement( " UPDATE om_user_info " +
                                               "SET def_tblsp = ? " +
                                               " WHERE def_tblsp = ?" );
      
      // A null new name is bound as a typed VARCHAR null, which clears the column instead of
      // relying on driver handling of setString(null).
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName ); 
      // Matching uses SQL equality, so a null old name matches no rows, since a comparison with
      // NULL is never true.
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();                                       
            
      // repository object : user_info
      statement = connection.prepareStatement( " UPDATE om_user_info " +
                                               "SET temp_tblsp = ? " +
                                               " WHERE temp_tblsp = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();                                 
      
      // repository object : all_user_info  
      statement = connection.prepareStatement( " UPDATE om_all_user_info " +
                                               "SET def_tblsp = ? " +
                                               " WHERE def_tblsp = ?"
                                               );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : all_user_info
      statement = connection.prepareStatement( " UPDATE om_all_user_info " +
                                               "SET temp_tblsp = ? " +
                                               " WHERE temp_tblsp = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );  
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();     
      
      // repository object : all_tables_info
      statement = connection.prepareStatement( " UPDATE om_all_tables_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );  
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();    
      
      // repository object : all_indexes_info
      statement = connection.prepareStatement( " UPDATE om_all_indexes_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );   
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_tbl_info
      statement = connection.prepareStatement( " UPDATE om_tbl_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );        
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_index_info
      statement = connection.prepareStatement( " UPDATE om_index_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName ); 
      statement.setString( 2, oldTablespaceName );
       
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_prim_key_info
      statement = connection.prepareStatement( " UPDATE om_prim_key_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );                                         
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      // One commit covers all nine updates, together with any uncommitted work already on the
      // connection, such as the OM_TABLESPACE_DETAILS update made by setTablespaceName.
      connection.commit();
    }
    catch( SQLException e ){
      // Close all resources
      try{
        // Only the most recently prepared statement can still be open, because each earlier one is
        // closed right after it executes.
        if( statement != null ) statement.close();
      }
      catch( SQLException sqlException ){};
      
      // Bubble up the exception
      throw e;
    }

 }  

    /**
     * The requested name first passes through compliantUserName, and the compliant result is the
     * name that is recorded and written everywhere. The change is recorded as "USRNAM" before any
     * update runs, so the recording happens even if a later update fails. All eight updates are
     * then committed together.
     */
    public final void setUserName( int projectId,
                                 int ouid,
                                 String oldName,
                                 String name )throws MigrationSQLException{

        Connection connection = null;
        PreparedStatement statement = null;

        try{

            connection = _dbAccess.getRepositoryConnection();

            name = _colManager.compliantUserName( name );
            /* Record the user name change */
            _dependencyManager.addNameChange( projectId,
                                            ouid,
                                            "USRNAM",
                                            name,
                                            oldName );
            // Each of the following updates replaces oldName with the new name in one column, so
            // rows belonging to other users are left unchanged.
            statement = connection.prepareStatement( " UPDATE om_user_info " +
                                                "SET user_name = ? " +
                                                " WHERE user_name = ? " );

            statement.setString( 1, name );
            statement.setString( 2, oldName );
            statement.executeUpdate();
            statement.close();

            statement = connection.prepareStatement( " UPDATE om_all_user_info "+
                                                     "SET user_name = ? "+
                                                     " WHERE user_name = ? " );
            statement.setString( 1, name );
            statement.setString( 2, oldName );
            statement.executeUpdate();
            statement.close();

            // DDL text rows keep the owner name in an owner column, so they are matched on that
            // column instead of on user_name.
            statement = connection.prepareStatement( " UPDATE om_ddltext "+
                                                     "SET owner = ? "+
                                                     " WHERE owner = ? "
                                                   );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_user_priv "+
                                                    "SET user_name = ? "+
                                                    " WHERE user_name = ? "
                                                  );

           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           // Privileges that the user granted are tracked separately from those it holds, so the
           // grantor column needs its own update.
           statement = connection.prepareStatement( " UPDATE om_user_priv "+
                                                    "SET grantor = ? "+
                                                    " WHERE grantor = ? "
                                                  );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();


           // The user's own object row is found by ouid, and both its name and its owner are set
           // to the new name. The next update moves every other object owned by the old name. For
           // example, renaming SCOTT to TIGER with ouid 42 turns row 42 into TIGER/TIGER, then
           // every row owned by SCOTT into one owned by TIGER.
           statement = connection.prepareStatement( " UPDATE om_obj_info "+
                                                    "SET obj_name = ?, obj_owner = ? "+
                                                    " WHERE obj_id = ? " );
           statement.setString( 1, name );
           statement.setString( 2, name );
           statement.setInt( 3, ouid );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_obj_info "+
                                                    "SET obj_owner = ? "+
                                                    " WHERE obj_owner = ? "
                                                  );

           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_user_system_priv "+
                                                    "SET user_name = ? "+
                                                    " WHERE user_name = ? "
                                                  );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

            // A single commit follows all eight updates.
            connection.commit();
            _dbAccess.releaseRepositoryConnection( connection );

        }
        catch ( SQLException exception ){

            // Error code 1 shows the "user already exists" alert with the attempted name; any
            // other SQL failure is passed to the caller after cleanup.
            if( exception.getErrorCode() == 1 ){
                // Shown centred over the application frame, then disposed once runAlert returns.
                Alert info = new Alert( MigrationApp .APP_FRAME,
                            sResBundle.getString( ResConsts.USER_ALREADY_EXISTS )+
                                ": "+name,
                                1,
                                1 );
                info.setTitle( "Oracle Migration Workbench" );
                WindowUtils.centerWindow( info, MigrationApp.APP_FRAME );
                info.runAlert();
                info.dispose();
            }


            try {
                if( statement != null ) statement.close();
            } catch (SQLException e){
            }
             // The connection is released without a commit in either error case.
             _dbAccess.releaseRepositoryConnection( connection );
             if( exception.getErrorCode() != 1 )
                 throw new MigrationSQLException( exception.getMessage() );
        }
        catch ( MigrationSQLException exception ){
            // A MigrationSQLException, from connection access, name compliance or recording the
            // name change, is swallowed after cleanup.
            try {
            if( statement != null ) statement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
        }

    }

    /**
     * Gets the next unique entity id from the OUIDManager instance obtained for a repository
     * connection. The connection is released on both paths, and a MigrationSQLException is
     * rethrown unchanged after release.
     */
    public int getOracleUID() throws MigrationSQLException{

        OUIDManager uidManager;
        int uid = 0;
        Connection connection = null;

        try{

            connection = _dbAccess.getRepositoryConnection();
            uidManager = OUIDManager.getInstance( connection );
            uid = uidManager.getUniqueEntityId();
        }
        catch ( oracle.mtg.migration.MigrationSQLException exception ){

            _dbAccess.releaseRepositoryConnection( connection );
            throw exception;
        }

        _dbAccess.releaseRepositoryConnection( connection );
        return uid;
    }

    /**
     * Removes a schema object from the Oracle model.
     */
    public final void removeSchemaObject( int modelEntityType,
                               int objectType,
                               String name,
                               int userID){
        // Looks up the stored ouid from the entity type, the object type, the owning user's id and
        // the name, then delegates to the single-argument removeSchemaObject. A
        // MigrationSQLException from the lookup or the removal is printed, not thrown.
        try{
            int ouid = _retrieveStoredOUID( modelEntityType, objectType, userID, name );
            removeSchemaObject( ouid );
        }
        catch ( MigrationSQLException exception ){
            System.out.println( "EXCEPTION: OracleModelImpl.removeSchemaObject(): " +
                            exception.toString() );
        }

    }

    /**
     * Removes a schema object from the Oracle model.
     */
    public void removeSchemaObject( int modelEntityType,String name,int objectType){

        // Same as the overload above but without a user id, so the ouid lookup uses only the types
        // and the name.
        try{
            int ouid = _retrieveStoredOUID( modelEntityType, objectType, name );
            removeSchemaObject( ouid );
        }
        catch ( MigrationSQLException exception ){
            System.out.println( "EXCEPTION: OracleModelImpl.removeSchemaObject(): " +
                            exception.toString() );
        }
    }

    /**
     * Convert an input stream to a String.
     *
     * @param stream Input stream to transform to a String
     *
     */
    private String _inputStreamToString( InputStream stream ){

        // Declare the variables.
        boolean stop = false;
        // Reads the stream in chunks of up to 10000 bytes and grows the result by exactly the
        // bytes read. For a 15000-byte stream, two reads of 10000 and 5000 bytes build a
        // 15000-byte array, then a read of -1 ends the loop.
        int reads;
        byte temp[] = new byte[ 10000 ];
        // Starts at 10000 bytes but counts as empty, because totalSize is 0; the first append
        // copies none of its bytes.
        byte total[] = new byte[ 10000 ];
        int totalSize = 0;

        while( stop != true ){
            reads = 0;
            try{
                reads = stream.read( temp );
            }
            catch ( IOException exception ){
                _writeErrorLog( "EXCEPTION: " +
                                "OracleModelImpl._inputStreamToString() "+
                                exception.getMessage(),
                                Logging.SCHEMA_OBJ_NONE,
                                0 );
                // An IOException is logged and then treated as end of stream, so whatever was read
                // before it is still returned.
                reads = -1;
            }
            if ( reads == -1 ){
                stop = true;
                /* Check if data is present */
                if( totalSize == 0 ) total = new byte[0];
                continue;
            }
            total = _byteArrayAppend( total, totalSize, temp, reads );
            // The new array is exactly old size plus reads long, so its length becomes the size of
            // the next append.
            totalSize = total.length;
        }
        // Decodes with the platform default charset.
        return new String( total );
    }

    /**
     * Append source byte array to destination by size.
     *
     * @param dest Destination byte array
     * @param destSize Destination size
     * @param source Source byte array
     * @param sourceSize Source size
     *
     * @return The byte array that contains dest + source bytes
     */
    private byte[] _byteArrayAppend( byte dest[], int destSize,
                                     byte source[], int sourceSize ){

        // Only the first destSize bytes of dest and the first sourceSize bytes of source are
        // copied, so unused tails of either buffer are dropped. For example, destSize 3 and
        // sourceSize 2 give a 5-byte result.
        int size = destSize + sourceSize;
        byte result[] = new byte[ size ];

        for ( int counter = 0; counter < destSize; counter++ )
            result[ counter ] = dest[ counter ];
        for ( int counter = 0; counter < sourceSize; counter++ )
            result[ counter + destSize ] = source[ counter ];
        return result;

    }

    /**
     * Remove all the information regarding a specific user
     *
     */
    private void _removeUser( int  id ){

        // Used for the SQL
        Statement sqlStatement = null;
        // Finds every object whose owner matches the name of the user object with this id, passes
        // each one to _removeTable, and then deletes the owner's object, user and privilege rows.
        // The deletes are committed together. Errors are logged, not thrown.
        PreparedStatement deleteStatement = null;
        String objName;
        Connection connection = null;

        try{
            connection = _dbAccess.getRepositoryConnection();
            // Create the Statement.
            sqlStatement = connection.createStatement();

            // Self-join: b is the user's own object row, selected by id, and a is every object
            // whose owner equals that user's name. The id is an int, so concatenation forms a
            // numeric literal.
            ResultSet allObjects = sqlStatement.executeQuery( " SELECT a.obj_id, a.obj_owner "+
                                                              "FROM om_obj_info a, om_obj_info b "+
                                                              "WHERE a.obj_owner = b.obj_name "+
                                                              " AND b.obj_id = "+id );
            objName = "";
            while( allObjects.next() ){
                _removeTable( allObjects.getInt( 1 ) );
                // The owner name is taken from the result rows, so it is the name that the three
                // deletes below target.
                objName = allObjects.getString( 2 );

            }
            allObjects.close();

            /*
             * Execute the different statements
             */
            deleteStatement = connection.prepareStatement( "DELETE FROM om_obj_info WHERE obj_owner = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();
            deleteStatement = connection.prepareStatement( "DELETE FROM om_user_info WHERE user_name = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();
            deleteStatement = connection.prepareStatement( "DELETE FROM om_user_priv WHERE user_name = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();


            sqlStatement.close();
            // One commit covers the three deletes.
            connection.commit();
            _dbAccess.releaseRepositoryConnection( connection );
        }
        catch ( SQLException exception ){

            try {
            if( deleteStatement != null ) deleteStatement.close();
            } catch (SQLException e){
            }
            try {
            if( sqlStatement != null ) sqlStatement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
            // Both catch blocks close what is open, release the connection and log the error
            // without rethrowing it.
            _writeDebugLog( "EXCEPTION : OracleModelImpl._removeTable " +
                            exception.toString() );

        }
        catch ( MigrationSQLException exception ){
            try {
            if( deleteStatement != null ) deleteStatement.close();
            } catch (SQLException e){
            }
            try {
            if( sqlStatement != null ) sqlStatement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
            _writeDebugLog( "EXCEPTION : OracleModelImpl._removeTable " +
                            exception.toString() );
        }
        catch ( Exception exception ){
            /* Ignored */
        }

    }



}
