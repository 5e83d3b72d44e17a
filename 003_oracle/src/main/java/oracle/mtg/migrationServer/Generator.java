/*
 * Declares what a target-database generator must provide to the migration server. The operations
 * cover setup and teardown, reacting to a changed preference, creating and dropping a per-table
 * sequence, notifications at the start and end of a migration, and creating users, tablespaces,
 * tables, schema objects, roles and privileges. It also declares a validity check on a named
 * entity, script generation, and counts of created and failed procedures and packages.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceHandler;

/**
 * This is an interface for generator classes. 
 *
 */
public interface Generator  
{
  //
  // Initialisation
  //
  public  void  init();
  public  void  deinit();
  public  void  resetPackagesAndProceduresFlags();
  public  void  setTesting();   
  public  boolean javaFlag();
  public void preferenceChanged(PreferenceHandler pr, String prefName);

  //
  // create/drop sequence and trigger
  //
  public void createTableSequence ( Connection repositoryConnection, 
                                    Connection schemaConnection,
                                    String userName,
                                    int tableId,
                                    String tableName,
                                    String owner );

  /**
   * Takes exactly the same parameters as createTableSequence, so a caller can drop a sequence with
   * the same values it used to create it.
   */
  public void dropTableSequence ( Connection repositoryConnection, 
                                  Connection schemaConnection,
                                  String userName,
                                  int tableId,
                                  String tableName,
                                  String owner );
  //                                                 
  // Start and end of the migration
  //
  public void startingMigration()
  throws MigrationInitException;
  /**
   * Unlike startingMigration, this declares no checked exception, so implementations must handle
   * end-of-run failures themselves.
   */
  public void migrationComplete();          

  //
  // Migration
  //
  public void createUsers()
  throws MigrationStopException, MigrationSQLException;
  
  public void createTables()
  throws MigrationStopException, MigrationSQLException;
                                              
  public void createTablespaces()
  throws MigrationStopException, MigrationSQLException;
  
  public void createSchemaObjects()
  throws MigrationSQLException;

  /**
   * The single-object variant declares MigrationStopException, which createSchemaObjects does not,
   * so callers of this one must handle a stop request.
   */
  public void createSchemaObject( String schemaObject ) 
  throws MigrationStopException, MigrationSQLException;
  
  public void createRoles()
  throws MigrationStopException, MigrationSQLException;
  
  public void createUserPrivileges()
  throws MigrationStopException, MigrationSQLException;
  
  public void createUserExecutePrivileges()
  throws MigrationStopException, MigrationSQLException;
  
  //
  // Verification
  //
  public void isValid(Statement stmt, String ownerName, 
                      String entityName, String entityType)
  throws SQLException;
 
  /**
   * Takes an array of script type names and returns a String. It fails with MigrationInitException
   * rather than the stop and SQL exceptions of the creation methods.
   */
  public String createMigrationScripts ( String scriptTypes[] ) 
  throws MigrationInitException ;

  public int getNumberOfCreatedProcedures();  
  public int getNumberOfFailedProcedures(); 
  public int getNumberOfCreatedPackages(); 
  public int getNumberOfFailedPackages (); 
}
