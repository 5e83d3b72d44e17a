/*
 * Manages migration projects, their attributes and serialized objects, and the installed database
 * plugins, all kept in a repository database reached through DatabaseAccess. A MigrationServer
 * builds the object and init() fetches the repository access and logging service. Most methods
 * then borrow a repository connection, run SQL against the MTG_ tables, commit where they write,
 * and release the connection on both the success and the failure path, turning SQLException into
 * MigrationSQLException. The open project is held in m_openProject, and the getters and setters
 * that read it throw MigrationBadIdException until openProject, createProject or reopenProject has
 * set it. getDatabases first rescans the plugins directory so MTG_DATABASES matches the jar files
 * found, and dynamic tree nodes are gathered in a hashtable before insertDynamicTreeNodes writes
 * them out.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationConsts;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoProjectsException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.MenuItemInfo;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.PluginNotBackwardCompatibleException;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;
import oracle.mtg.plugin.server.TreeNode;

/**
 * Implements the project service, the log viewer callback and the resource keys through one
 * object; m_openProject and _dbs are shared state that later calls read, so call order matters:
 * init before any repository access, getDatabases before getInstalledDatabases or
 * getPluginVersions, and an open call before the per-project getters and setters.
 */
public class ProjectImpl implements 
     oracle.mtg.migrationServer.Project,
     LogViewer,
     oracle.mtg.migrationServer.ResConsts
{
  // the installed plugins
  private Database []       _dbs  = null;

  // Migration Workbench Server reference
  private MigrationServer   m_WorkbenchServer;

  // DatabaseAccess - to get read write connections to the destination Oracle DBMS
     private DatabaseAccess    m_dbAccess;

  // Logging Service reference
  private LoggingImpl    m_logService;

  // Information about the open project
  private ProjectInfo       m_openProject;
  
  // destination service name
  private String m_destService = null;

  // Hash table containing dynamic nodes to be inserted as treenode overrides
  Hashtable       m_dynamicTreeNodes = new Hashtable();
  /**
   * One counter per tree depth used by _analysePath to give each new dynamic node a distinct name;
   * it covers depths 0 to 99 and is replaced by a fresh zeroed array whenever
   * insertDynamicTreeNodes flushes the cache, so names restart from 0 after each flush.
   */
  int[] m_treeNodeIndexes = new int[100];

  /**
   * buildOracleModelDynamicTree puts this value in place of any parent node that equals the class
   * name it is given, so those copied nodes hang under one fixed parent in the oracle model tree.
   */
  static private String ORACEL_MODEL_DYNAMIC_NODE_ROOT = "ZZZ_PRO_C_SOURCE";

  /**
   * Shared message bundle; the keys it is read with come from ResConsts, and some of its values
   * are also used as repository attribute names, as in getSourceModelLoadType.
   */
  static ResourceBundle res = 
            ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  // constructor
  public ProjectImpl( MigrationServer datasourceService )
  {
    // Migration Workbench Server reference
    m_WorkbenchServer = datasourceService;
  }

  /**
   * Leaves m_WorkbenchServer null; init() reads the database access and logging service from it,
   * so only objects built with the other constructor can be initialised.
   */
  public ProjectImpl()
  {
  }

  // initialise the service
  public synchronized void init()
  {
    // get DatabaseAccess
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
  
    // get Logging Service reference
    m_logService = m_WorkbenchServer.getLoggingService();
    // Registers this object for PROJECTSERVICE log entries; viewLogEntry below has an empty body,
    // so those entries are accepted and not shown.
    m_logService.registerLogViewer ( LoggingImpl.PROJECTSERVICE, this);
  
  } 

  // callback to view log entry for PROJECT_SERVICE..  n/a
   public void viewLogEntry(int logId, int projectId,int messageType,String logDate,String logMessage,int phase,
                              int subphase,String objectType,int objectId,Object contextData) 
   {
   } 

  // deinitialise the service
  public synchronized void deinit()
  {
    // Records the open project in MTG_LAST_OPEN_PROJECT so a later start can find it with
    // getLastOpenProjectId and pass it to reopenProject; it must run before m_dbAccess is cleared,
    // because setProjectToReopen borrows a repository connection through it.
    if (m_openProject != null)
    {
      setProjectToReopen( m_openProject.projectId );
    }

    // clear DatabaseAccess
    m_dbAccess = null;

  } 

  // interface to getting list of installed plugins
  public Database []     getInstalledDatabases()
  {
    // Returns the array built by the last getDatabases call, or null if getDatabases has not run
    // yet; the same array is returned, not a copy.
    return _dbs;
  }

  // interface to getting list of installed plugin versions
  public String []  getPluginVersions()
  {
    // Reads _dbs, so getDatabases must have filled it first; the result has one display version
    // per plugin in the same order as _dbs, which is DB_TYPE ascending.
    String [] sa = new String [_dbs.length];
    for (int i=0; i < _dbs.length; i++)
      sa[i] = _dbs[i].displayVersion;
    return sa; 
  }

  // get the list of databases to be found in the repository
 public Database[] getDatabases() throws MigrationSQLException
 {

   // Databases container
    Vector vDB = new Vector();

    int dbid,version; 
    String name,label,displayVersion,description,captureClass,dataMoverScriptClass,workbenchEventListenerClass;

    Statement stmt = null;

    Connection rConn = null;

    // scan plugins directory, compare with available DATABASES and update as necessary
    try
    {
      // The scan runs before the select so that plugins added, upgraded or removed on disk are
      // already reflected in MTG_DATABASES when it is read; a missing ORACLE_HOME or plugins
      // directory reaches the caller as MigrationSQLException with the alert title as its message.
      _scanForPlugins();
    }
    catch (PluginLocationException ex)
    {
      throw new MigrationSQLException(ex.getMessage());
    }

    try
    {
       // Connection and statement are kept in outer variables so the catch block can close the
       // statement and return the connection whichever step failed.
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       // Rows come out in DB_TYPE order, which is the order the returned array and the cached _dbs
       // keep.
       rset2 = stmt.executeQuery(
        " select DB_TYPE, NAME, VERSION, LABEL, DISPLAY_VERSION, " +
        " DESCRIPTION, CAPTURE_CLASS, SCRIPT_CLASS, LISTENER_CLASS " +
        " from MTG_DATABASES " +
        " order by DB_TYPE");

        while (rset2.next())
        {
 	       dbid = rset2.getInt(1);
 	       name = rset2.getString(2);
 	       version = rset2.getInt(3);
 	       label = rset2.getString(4);
 	       displayVersion = rset2.getString(5);
 	       description = rset2.getString(6);
 	       captureClass = rset2.getString(7);
 	       dataMoverScriptClass = rset2.getString(8);
 	       workbenchEventListenerClass = rset2.getString(9);
         

          // Column positions 1 to 9 match the constructor arguments one for one, and the same
          // column order is used when _addPlugin inserts into MTG_DATABASES.
          Database dbs = new Database(
              dbid,
              name,
              version,
              label,
              displayVersion,
              description,
              captureClass,
              dataMoverScriptClass,
              workbenchEventListenerClass);

          // add to vector.
          vDB.addElement (dbs);

	    }

       // The connection is released only after the result set and statement are closed; on failure
       // the catch block releases it instead, so each path returns it exactly once.
       rset2.close();
       stmt.close();
       m_dbAccess.releaseRepositoryConnection(rConn);
	    } catch (SQLException sqle) {
        // The failure is printed and rethrown; _dbs is left as it was before the call, since it is
        // only reassigned after the query loop succeeds.
        System.out.println("EXCEPTION : ProjectImpl.getDatabases() " + sqle.toString());
		    try { 
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}
		    m_dbAccess.releaseRepositoryConnection(rConn);
		    throw new MigrationSQLException( sqle.getMessage() );
	    }

    // make Database array
    _dbs = new Database[vDB.size()];

    // transfer elements from vector into the array
    int i = 0;
    Database dbs = null;
    // Copies the rows in query order into the new _dbs array, replacing whatever earlier call
    // cached there, then empties the vector.
    for(Enumeration e = vDB.elements(); e.hasMoreElements();)
    {
      dbs = (Database)e.nextElement();
      _dbs[i] = dbs;
      i++;
    }
    // clear vDB
    vDB.removeAllElements();
 
    // return array of DATABASES
    return _dbs;
  }

  // returns the available tree descriptions for the given DB type
  public TreeDesc[] getTreeDescriptions( int dbType ) throws MigrationSQLException
  {
    String dbTypeAsStr = Integer.toString( dbType );
    
     // Tree container
    Vector  vTreeDesc = new Vector();  

    Statement stmt = null;

    Connection rConn = null; 

    int did, id; 
    String impl;

    // Chooses which shared tree of DB_TYPE 0 is returned along with the plugin's own trees:
    // TREE_ID 1 when the destination is OLite, otherwise TREE_ID 0. For dbType 5 and a non-OLite
    // destination, the query returns the DB_TYPE 5 trees first and then the DB_TYPE 0, TREE_ID 0
    // tree, because of the descending sort.
    int destOloadViaSas = 0;
    if( m_dbAccess.isDestinationOLite() )
      destOloadViaSas = 1;

    try
    {      
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       // dbType and the chosen tree id are plain integers concatenated into the SQL; sorting by
       // DB_TYPE desc places plugin trees ahead of the shared DB_TYPE 0 tree, and TREE_ID desc
       // orders trees within each type.
       rset2 = stmt.executeQuery( 
         "select DB_TYPE, TREE_ID, IMPLEMENTATION " +
         " from MTG_TREES" + 
         " where DB_TYPE = " + dbTypeAsStr +
         " or (DB_TYPE = 0 and TREE_ID = " + new Integer( destOloadViaSas ) + ") " +
         " order by DB_TYPE desc, TREE_ID desc");
        
       while (rset2.next())
       {
         did = rset2.getInt( "DB_TYPE" );
         id = rset2.getInt( "TREE_ID" );
         impl = rset2.getString( "IMPLEMENTATION" );

         // The description carries the row's own DB_TYPE, so callers can tell a shared DB_TYPE 0
         // tree apart from the plugin's trees.
         TreeDesc tDesc = new TreeDesc( id, impl, did );

         // add to vector. 
         vTreeDesc.addElement (tDesc); 
       }
      rset2.close();
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn);
	    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.getTreeDescriptions() " + sqle.toString());
		    try { 
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}

		    m_dbAccess.releaseRepositoryConnection(rConn);
		    throw new MigrationSQLException( sqle.getMessage() );
	    }    

    // make TreeDesc array
    TreeDesc[] ta = new TreeDesc[vTreeDesc.size()];

    // transfer elements from vector into the array
    int i = 0;
    TreeDesc tDesc = null;
    for(Enumeration e = vTreeDesc.elements(); e.hasMoreElements();)
    {
      tDesc = (TreeDesc)e.nextElement();
      ta[i] = tDesc;
      i++;
    }
    // clear vTreeDesc
    vTreeDesc.removeAllElements();

    // return TreeDesc array
    return ta;
  }

  // returns the next level nodes available under the given node and tree
  public TreeNodeDesc[] getTreeNodeDescriptions ( int dbType, int treeId, String parentNode) throws MigrationSQLException
  {
    String dbTypeAsStr = Integer.toString( dbType );      
    String treeIdAsStr = Integer.toString( treeId );    

     // Tree Node container
    Vector  vTreeNodeDesc = new Vector();  

    Statement stmt = null;

    Connection rConn = null; 

    String node, impl, location;
    int dynamicNode;
    boolean dynamicFlag;

    try
    {      
       rConn = m_dbAccess.getRepositoryConnection();
       // Only the parent node name is bound as a parameter; the type and tree ids are integers
       // built into the text. Children are sorted case-insensitively by node name, and an unknown
       // parent gives an empty array.
       PreparedStatement pStmt = rConn.prepareStatement( 
         " select NODE, IMPLEMENTATION, LOCATION, DYNAMIC_NODE " +
         " from MTG_TREE_NODES" +
         " where DB_TYPE = " + dbTypeAsStr +
         " and TREE_ID = " + treeIdAsStr +
         " and PARENT_NODE = ?" +
         " order by UPPER(node)"     );
       stmt = pStmt;
       pStmt.setString( 1, parentNode );
       ResultSet rset2;

       rset2 = pStmt.executeQuery();
        
       while (rset2.next())
       {
         node = rset2.getString( "NODE" );
         impl = rset2.getString( "IMPLEMENTATION" );
         location = rset2.getString( "LOCATION" );

         // Only the value 1 marks a node as dynamic; 0, any other number, and SQL NULL (which
         // getInt reads as 0) all give false.
         dynamicNode = rset2.getInt( "DYNAMIC_NODE" );
         dynamicFlag = false;
         if( dynamicNode == 1 )
         {
           dynamicFlag = true;
         }
         // Each description gets the parentNode argument as its parent, so every returned node
         // refers back to the node the caller asked about.
         TreeNodeDesc tNodeDesc = new TreeNodeDesc( parentNode, node, impl, location, dynamicFlag );
         // add to vector. 
         vTreeNodeDesc.addElement (tNodeDesc); 
       }
      rset2.close();
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn); 
	    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.getTreeNodeDescriptions() " + sqle.toString());
		    try { 
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}

		    m_dbAccess.releaseRepositoryConnection(rConn);
		    throw new MigrationSQLException( sqle.getMessage() );
	    }    

    // make TreeNodeDesc array
    TreeNodeDesc[] tnd = new TreeNodeDesc[vTreeNodeDesc.size()];

    // transfer elements from vector into the array
    int i = 0;
    TreeNodeDesc tNodeDesc = null;
    for(Enumeration e = vTreeNodeDesc.elements(); e.hasMoreElements();)
    {
      tNodeDesc = (TreeNodeDesc)e.nextElement();
      tnd[i] = tNodeDesc;
      i++;
    }

    // clear vTreeNodeDesc
    vTreeNodeDesc.removeAllElements();

    // return TreeNodeDesc array
    return tnd;
  }

  // get the project id of the open project
  public int    getProjectId() throws MigrationBadIdException
  {
    // The project id comes from the cached ProjectInfo, not from the repository, so it stays valid
    // after the row is deleted by another caller until m_openProject is cleared.
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    return m_openProject.projectId;
  }

  // get the project information for open project
  public ProjectInfo  getProjectInfo() throws MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    return m_openProject;
  }

  // checks to see if plugin has been removed for a project and removes the project
  public boolean projectExists( int projectId ) throws MigrationSQLException
  {
    // Returns true only when the project row exists and its DB_TYPE still has a row in
    // MTG_DATABASES; a missing project row gives false with no changes.
    boolean exists = false;
    
    Statement stmt = null;

    Connection rConn = null;

    try
    { 
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       rset2 = stmt.executeQuery( " select DB_TYPE from MTG_PROJECTS " + 
      		                      " where PROJECT_ID = " + projectId );

       // Only the first row is read; the project's DB_TYPE is then used to check for its plugin on
       // the same statement, which replaces the first result set.
       if (rset2.next())
       {
	       int dbType = rset2.getInt(1);
       		
    	   // check plugin exists for dbType
	       rset2 = stmt.executeQuery( " select DB_TYPE from MTG_DATABASES " + 
      		                          " where DB_TYPE = " + dbType );
  		    // When the plugin row is missing, every project and attribute row carrying that
  		    // DB_TYPE is deleted, not just the one asked about, and false is returned.
  		    if( rset2.next() )
		    {
          exists = true;
  		    }
            else
            {
  		    // remove from MTG_PROJECTS and MTG_PROJECT_ATTRIBUTES 
  		      stmt.executeQuery( " delete from MTG_PROJECTS" +
       		  " where DB_TYPE = " + dbType );
		
  		      rset2 = stmt.executeQuery( " delete from MTG_PROJECT_ATTRIBUTES" +
                " where DB_TYPE = " + dbType );	
	    	  // Both deletes are committed together, and only on this branch; the existing-plugin
	    	  // branch makes no changes and needs no commit.
	    	  rConn.commit(); 
		    }	
        }
        rset2.close();
        stmt.close();
        m_dbAccess.releaseRepositoryConnection(rConn); 
       }
      catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.projectExists() " + sqle.toString() );
		try { 
        if (stmt != null) 
          stmt.close(); 
      } catch (SQLException ex2) {}
	      m_dbAccess.releaseRepositoryConnection(rConn);
	      throw new MigrationSQLException( sqle.getMessage() );
      }
    
    return exists;
   }

  // returns the id of the last open project
  public int getLastOpenProjectId( ) throws MigrationSQLException
  {
    Statement stmt = null;

    Connection rConn = null;

    // Stays -1 when MTG_LAST_OPEN_PROJECT has no row, which callers can use to tell that no
    // project was recorded.
    int id =-1;

    try
    { 
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       rset2 = stmt.executeQuery( "select PROJECT_ID " + 
                                  "from MTG_LAST_OPEN_PROJECT" );

       // Only the first row is read; setProjectToReopen keeps the table to one row by deleting
       // before it inserts.
       if( rset2.next() )
       {
		 id = rset2.getInt(1);
       }
       rset2.close();
       stmt.close();
       m_dbAccess.releaseRepositoryConnection(rConn); 
       }
      catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.projectExists() " + sqle.toString() );
		try { 
        if (stmt != null) 
          stmt.close(); 
      } catch (SQLException ex2) {}
	      m_dbAccess.releaseRepositoryConnection(rConn);
	      throw new MigrationSQLException( sqle.getMessage() );
      }

      return id;
  }

  // create a new project
  public int    createProject(
    int dbType,
    String name,
    String label,
    String description,
    String captureClass,
    String dataMoverScriptClass,
    String workbenchEventListenerClass)
         throws MigrationSQLException
  {
    PreparedStatement stmt = null;

    Connection rConn = null;

    int newId = 0 ;

    try
    {          
       rConn = m_dbAccess.getRepositoryConnection();
    
       // set/obtain the new project Id
       newId = dbType;

    	// Values go in as id, name, description, db type and a PROJECT_STATE of 0; with state 0,
    	// isStateSet returns false for any nonzero mask until setState adds bits.
    	stmt = rConn.prepareStatement(
                         "insert into MTG_PROJECTS values ("
                                 + Integer.toString(newId)
                                 + ", ?, ?, " 
                                 + Integer.toString(dbType)  
                                 + ", 0)");      
      stmt.setString(1, name);
      stmt.setString(2, description);
      stmt.executeUpdate();

      stmt.close();
      
      // The new project becomes the open one before the data type load and the commit, using the
      // label and plugin class names supplied by the caller rather than values read back from
      // MTG_DATABASES.
      m_openProject = new ProjectInfo(newId, 
        name, 
        description,
        label,
        dbType,
        captureClass,
        dataMoverScriptClass,
        workbenchEventListenerClass);

      // Data type mappings for the project's db type are loaded on the same connection before the
      // insert is committed.
      DataTypeMap.loadTypes( rConn, dbType );
      rConn.commit();
      m_dbAccess.releaseRepositoryConnection(rConn);
 	  
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.createProject() " + sqle.toString());      
        // The repository error is written to the project log with the requested name before the
        // statement is closed and the exception is rethrown.
        m_logService.writeErrorLog( res.getString(FAILED_TO_CREATE_PROJECT) + 
          name + "; " , 1, 0, 
  			    Logging.SCHEMA_OBJ_NONE,0 );

      try {
          if (stmt != null)
            stmt.close();
      } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }

      return newId;
  }

  // set an opened project as open
  public void openProject( ProjectInfo projectInfo ) throws MigrationSQLException
  {
    // load the data type mappings for the project's database type
    Connection rConn = m_dbAccess.getRepositoryConnection();
    // Trusts the caller's ProjectInfo and does not read MTG_PROJECTS; m_openProject changes only
    // after the data type mappings for its dbtype load, so a failure keeps the previous project
    // open.
    try {
      DataTypeMap.loadTypes( rConn, projectInfo.dbtype );
    } catch (SQLException sqle) {
      m_dbAccess.releaseRepositoryConnection(rConn);
      throw new MigrationSQLException( sqle.getMessage() );
    }
    m_dbAccess.releaseRepositoryConnection(rConn);

    m_openProject = projectInfo;   
  }

  // open an existing project
  public ProjectInfo    openProject( int projectId ) 
         throws MigrationBadIdException, MigrationSQLException
  {
    Statement stmt = null;

    Connection rConn = null;

    String name; 
    String description;
    String label;
    String captureClass;
    String dataMoverScriptClass;
    String workbenchEventListenerClass;
    
    // Stays -1 when no row matches, and DataTypeMap.loadTypes is still called with that value
    // before the missing-id check below.
    int dbType = -1;
    
    try
    {      
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       // The join with MTG_DATABASES means a project whose plugin row has been removed is not
       // found here.
       rset2 = stmt.executeQuery( 
        " select a.PROJECT_NAME, a.PROJECT_DESC, a.DB_TYPE, " +
        " b.LABEL, b.CAPTURE_CLASS, b.SCRIPT_CLASS, b.LISTENER_CLASS " +
        " from MTG_PROJECTS a, MTG_DATABASES b " +  
        " where PROJECT_ID = " + Integer.toString( projectId ) +
        " and a.DB_TYPE = b.DB_TYPE"     );

      // When no row matches, m_openProject is left as it was before the call.
      if (rset2.next())
      {
        name = rset2.getString(1);
        description = rset2.getString(2);
        dbType = rset2.getInt(3);

        label = rset2.getString(4);
        captureClass = rset2.getString(5);
        dataMoverScriptClass = rset2.getString(6);
        workbenchEventListenerClass = rset2.getString(7);

        m_openProject = new ProjectInfo(
                                			         projectId, 
                                               name, 
                                               description,
                                               label,
                                               dbType,
                                               captureClass,
                                               dataMoverScriptClass,
                                               workbenchEventListenerClass);
      }
      rset2.close();
      stmt.close();

      DataTypeMap.loadTypes( rConn, dbType );

      m_dbAccess.releaseRepositoryConnection(rConn);
    } catch (SQLException sqle)
    {
        System.out.println("EXCEPTION : ProjectImpl.openProject() " + sqle.toString());
		try { 
          if (stmt != null)
            stmt.close();
      } catch (SQLException ex2) {}
	  m_dbAccess.releaseRepositoryConnection(rConn);
      throw new MigrationSQLException( sqle.getMessage() );
    }

    // throw error if PROJECT_ID does not exist
    if (m_openProject == null)
    {
      // The message is the resource text followed directly by the requested id.
      throw new MigrationBadIdException( res.getString(FAILED_TO_GET_PROJECT_INFO ) + 
        projectId );
    }
    return m_openProject;
  }

  // returns true is the stateMask is set for the project
  public boolean isStateSet( int stateMask ) 
         throws MigrationBadIdException, MigrationSQLException
  {
    // True only when every bit of stateMask is set in PROJECT_STATE. With a stored state of 5
    // (binary 101), mask 4 gives 5 & 4 = 4, true; mask 3 gives 5 & 3 = 1, which is not 3, so
    // false. Mask 0 is true whenever the row exists, and a missing row gives false.
    boolean isStateSet = false;

    if (m_openProject==null)
    {
        throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    Statement stmt = null;
    Connection rConn = null; 
    
    try
    {
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;

       rset2 = stmt.executeQuery( 
            "select PROJECT_STATE from MTG_PROJECTS" +
            " where PROJECT_ID = " + Integer.toString( m_openProject.projectId )      );
        
      if (rset2.next())
      {
           int state = rset2.getInt(1); 
           if( (state & stateMask) == stateMask )      	
             isStateSet = true;
       } 
       rset2.close();
       stmt.close(); 
       m_dbAccess.releaseRepositoryConnection(rConn);
    } catch (SQLException sqle) 
    {
        try { 
          if (stmt != null)
            stmt.close(); 
        } catch (SQLException ex2) {}
		m_dbAccess.releaseRepositoryConnection(rConn);
		// Unlike most methods here, the rethrown message is sqle.toString(), which includes the
		// exception class name.
		throw new MigrationSQLException( sqle.toString() );
    }
    return isStateSet;
  }


  // set a project state in the projects table
  public void    setState( int state ) 
         throws MigrationBadIdException, MigrationSQLException
  {
        if (m_openProject==null)
        {
          throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
        }
    Connection rConn = null; 
    Statement stmt = null;

    try
    {      
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;
    
       // If the project row is missing, newState stays the bits passed in and the update below
       // matches no rows.
       int newState = state;
      
        rset2 = stmt.executeQuery( 
            "select PROJECT_STATE from MTG_PROJECTS" + 
            " where PROJECT_ID = " + Integer.toString( m_openProject.projectId )      );
        
      if (rset2.next())
      {
        // Adds bits without removing any: a stored state of 1 with state 4 becomes 1 | 4 = 5, and
        // setting bits that are already present leaves the value unchanged.
        newState = state | rset2.getInt(1);
      } 
      rset2.close();
      stmt.executeUpdate(        
        "update MTG_PROJECTS set PROJECT_STATE = " + Integer.toString( newState )+
		    " where PROJECT_ID = " + Integer.toString( m_openProject.projectId )    );
      stmt.close();
      rConn.commit();
      m_dbAccess.releaseRepositoryConnection(rConn);

    } catch (SQLException sqle) {
	      try {
          if (stmt != null)
            stmt.close();
        } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.toString() );
    }
  }

  // clear a project state
  public void   clearState( int state )
         throws MigrationBadIdException, MigrationSQLException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    Connection rConn = null; 
    Statement stmt = null;

    try
    {      
      rConn = m_dbAccess.getRepositoryConnection();
      stmt = rConn.createStatement();
      ResultSet rset2;
    
      int newState = 0;
      
      rset2 = stmt.executeQuery( 
        "select PROJECT_STATE from MTG_PROJECTS" +
        " where PROJECT_ID = " + Integer.toString( m_openProject.projectId )      );
        
      if (rset2.next())
        newState = rset2.getInt(1);
      
      rset2.close();

      // Removes only the given bits: a stored state of 5 with state 1 becomes 5 & ~1 = 4; bits not
      // set are unaffected, and a missing row leaves newState at 0 for an update that matches
      // nothing.
      stmt.executeUpdate(        
        "update MTG_PROJECTS set PROJECT_STATE = " + Integer.toString( newState & ~state ) +
		" where PROJECT_ID = " + Integer.toString( m_openProject.projectId )    );
      stmt.close();
     
      rConn.commit();   
      m_dbAccess.releaseRepositoryConnection(rConn);   
    } catch (SQLException sqle) {
        try { 
          if (stmt != null)
            stmt.close();
        } catch (SQLException ex2) {}
	      m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.toString() );
    }
  }

  // list all available projects
  public ProjectInfo[] listProjects() 
         throws MigrationNoProjectsException, MigrationSQLException
  {

    // Project Info container
    Vector vProject = new Vector();  

    int projectId, dbType; 
    String name,description,label,captureClass,dataMoverScriptClass,workbenchEventListenerClass;

    Statement stmt = null;

    Connection rConn = null;
    
    try
    {      
      rConn = m_dbAccess.getRepositoryConnection();
      stmt = rConn.createStatement();
      ResultSet rset2;

      // Projects without a matching MTG_DATABASES row are left out, and no ORDER BY is given, so
      // the array order is whatever the database returns.
      rset2 = stmt.executeQuery( 
          " select a.PROJECT_ID, a.PROJECT_NAME, a.PROJECT_DESC, a.DB_TYPE, " +
          " b.LABEL, b.CAPTURE_CLASS, b.SCRIPT_CLASS, b.LISTENER_CLASS " +
          " from MTG_PROJECTS a, MTG_DATABASES b " +  
          " where a.DB_TYPE = b.DB_TYPE "         );
      
       
        while (rset2.next())
       {
 	        projectId = rset2.getInt(1);
 	        name = rset2.getString(2);
 	        description = rset2.getString(3);
	        dbType = rset2.getInt(4);

          label = rset2.getString(5);
          captureClass = rset2.getString(6);
          dataMoverScriptClass = rset2.getString(7);
          workbenchEventListenerClass = rset2.getString(8);
         
          ProjectInfo pi = new ProjectInfo(
                              projectId, 
                              name, 
                              description,
                              label,
                              dbType,
                              captureClass,
                              dataMoverScriptClass,
                              workbenchEventListenerClass);

          // add to vector. 
          vProject.addElement (pi); 

	    }        
      rset2.close();
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn);
	   
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.listProjects() " + sqle.toString());
        try {
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}
	      m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }

    // no projects exist if vector is empty
    if (vProject.size() == 0)
    {
      // An empty result is reported by throwing MigrationNoProjectsException, never by returning
      // an empty array.
      throw new MigrationNoProjectsException( res.getString(NO_PROJECTS_EXIST) );
    }

    // make ProjectInfo array
    ProjectInfo[] pi = new ProjectInfo[vProject.size()];

    // transfer elements from vector into the array
    int i = 0;
    ProjectInfo mpi = null;
    for(Enumeration e = vProject.elements(); e.hasMoreElements();)
    {
      mpi = (ProjectInfo)e.nextElement();
      pi[i] = mpi;
      i++;
    }
    // clear vProject
    vProject.removeAllElements();

    // return ProjectInfo array
    return pi;
  }

  // modify an existing project
  public void modifyProject( ProjectInfo projectInfo ) throws MigrationSQLException
  {
    PreparedStatement stmt = null;
    Connection rConn = null;

    try
    {    
        rConn = m_dbAccess.getRepositoryConnection();

        // The row updated is the open project's, whatever projectId the argument carries; only the
        // name and description are written, bound as parameters.
        stmt = rConn.prepareStatement(        
                 "update MTG_PROJECTS set "
                 + "PROJECT_NAME = ?"
                 + ", PROJECT_DESC = ?"
                 + " where PROJECT_ID = " + Integer.toString( m_openProject.projectId )      );    
        stmt.setString(1, projectInfo.name);
        stmt.setString(2, projectInfo.description);
        stmt.executeUpdate();
        stmt.close();
        rConn.commit(); 
        m_dbAccess.releaseRepositoryConnection(rConn);  
        // The argument replaces the cached open project only after the commit, so a failed update
        // keeps the previous ProjectInfo.
        m_openProject = projectInfo;

        // log modification
        m_logService.writeInfoLog( res.getString(MODIFIED_PROJECT) +
          projectInfo.name,
          0, 1, 0, 
  			      Logging.SCHEMA_OBJ_NONE,0 );
      }
      catch (SQLException sqle) {
        m_logService.writeErrorLog( res.getString(FAILED_TO_MODIFY) +
          projectInfo.name + ";", 1, 0, 
  			    Logging.SCHEMA_OBJ_NONE,0 );

          System.out.println("EXCEPTION : ProjectImpl.modifyProject() " + sqle.toString());

          try { 
               if (stmt != null) 
                    stmt.close(); 
          } catch (SQLException ex2) {}
          m_dbAccess.releaseRepositoryConnection(rConn);
          throw new MigrationSQLException( sqle.getMessage() );
    }
  }

  // delete an existing project
  public void deleteProject( ProjectInfo projectInfo ) throws MigrationSQLException
  {
    Statement stmt = null;
    Connection rConn = null;

    try
    {    
      rConn = m_dbAccess.getRepositoryConnection();
      stmt = rConn.createStatement();   

      // Only the MTG_PROJECTS row is deleted here; attribute rows and MTG_LONG_TABLE rows for the
      // id are not touched by this method.
      stmt.executeUpdate(        
      "delete from MTG_PROJECTS where PROJECT_ID = " + Integer.toString( projectInfo.projectId )   );    
      stmt.close();
      rConn.commit();          
      m_dbAccess.releaseRepositoryConnection(rConn);  

      // deleted project is no longer open
      m_openProject = null;

      // log project deletion
      m_logService.writeInfoLog( res.getString(DELETED_PROJECT) +
        projectInfo.name,
        0, 1, 0, 
  			Logging.SCHEMA_OBJ_NONE,0 );

      // close any destination connections
      m_dbAccess.closeDestinationConnections();
    }
    catch (SQLException sqle) {
        m_logService.writeErrorLog( res.getString(FAILED_TO_DELETE) +
          projectInfo.name + ";", 1, 0, 
  			    Logging.SCHEMA_OBJ_NONE,0 );

          System.out.println("EXCEPTION : ProjectImpl.deleteProject() " + sqle.toString());

          try { 
               if (stmt != null) 
                    stmt.close(); 
          } catch (SQLException ex2) {}
          
          m_dbAccess.releaseRepositoryConnection(rConn);  
          throw new MigrationSQLException( sqle.getMessage() );
    }
  }

  // close an existing project
  public void closeProject( ProjectInfo projectInfo )
  {
      // Closing makes no repository change: it drops the cached project, logs the name and closes
      // destination connections.
      m_openProject = null;

      m_logService.writeInfoLog( res.getString(CLOSED_PROJECT) +
        projectInfo.name,
        0, 1, 0, 
  			Logging.SCHEMA_OBJ_NONE,0 );

      // close the destination connections
      m_dbAccess.closeDestinationConnections(); 
  }
  
  // stores the project Id to be reopened after the workbench server initialised
  public void setProjectToReopen( int projectId )
  {
    Statement stmt = null;
    Connection rConn = null;

    try
    {    
        rConn = m_dbAccess.getRepositoryConnection();
        stmt = rConn.createStatement();   

        // Deleting every row before inserting keeps MTG_LAST_OPEN_PROJECT to a single row, which
        // is what getLastOpenProjectId reads.
        stmt.executeUpdate( "delete MTG_LAST_OPEN_PROJECT" );
	    stmt.executeUpdate( "insert into MTG_LAST_OPEN_PROJECT values (" 
                            + Integer.toString( projectId ) + ")" );
        stmt.close();
        rConn.commit(); 
        m_dbAccess.releaseRepositoryConnection(rConn);  
    } catch (SQLException sqle) {
          // Failures are printed and swallowed rather than thrown, so deinit always goes on to
          // clear m_dbAccess.
          System.out.println("EXCEPTION : ProjectImpl.saveLastOpenProject() " + 
              sqle.toString());
          try { 
               if (stmt != null) 
                    stmt.close(); 
          } catch (SQLException ex2) {}
          m_dbAccess.releaseRepositoryConnection(rConn);
    } catch (MigrationSQLException sqle) {
          System.out.println("EXCEPTION : ProjectImpl.saveLastOpenProject() " + 
              sqle.toString());
          try { 
               if (stmt != null) 
                    stmt.close(); 
          } catch (SQLException ex2) {}
          m_dbAccess.releaseRepositoryConnection(rConn);
    } 
  }

  // reopen the previous open project
  public ProjectInfo    reopenProject( int projectId ) throws MigrationBadIdException, MigrationSQLException
  {
    // Reopening is an ordinary open by id, with the same data type load and the same missing-id
    // handling.
    return openProject( projectId );
  }

  // set a project attribute, replacing any existing value
  public void setAttribute( int projectId, 
                            String name, 
                            int    attrId, 
                            String value )
        throws MigrationSQLException
  {

    Statement stmt = null;
    PreparedStatement pStmt = null;

    Connection rConn = null;

    try
    {              
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       // The delete of any existing row with the same project, id and name is done first so the
       // insert replaces the value; a failed delete is ignored and the insert is still tried.
       try
       {
         pStmt = rConn.prepareStatement(        
		       "delete from MTG_PROJECT_ATTRIBUTES "
              + "where PROJECT_ID = " 
    	      + Integer.toString( projectId )  
   		      + " and ID = "  
      		  + Integer.toString( attrId )    
  		      + " and NAME = ?"        );
         pStmt.setString( 1, name );
         pStmt.executeUpdate();
       }
       catch (SQLException sqle) {}
       if (pStmt != null)
       {
         pStmt.close();
         pStmt = null;
       }
       // SYSDATE stores the current date and time
      if( value.equalsIgnoreCase( "SYSDATE" ) )
      {
        pStmt = rConn.prepareStatement(        
          "insert into MTG_PROJECT_ATTRIBUTES values (" 
                      + Integer.toString( projectId ) 
                      + ", ?, " 
                      + Integer.toString( attrId )  
                      +", TO_CHAR(SYSDATE, 'dd-MM-yyyy hh24:mi:ss'))");          
        pStmt.setString( 1, name );
        pStmt.executeUpdate();
        pStmt.close();
      }
      else
      {      
     	// Every other value, including an empty string, is stored as given through a bound
     	// parameter.
     	pStmt = rConn.prepareStatement(        
     	  "insert into MTG_PROJECT_ATTRIBUTES values (" 
                      + Integer.toString( projectId ) 
                      + ", ?, " 
                      + Integer.toString( attrId )  
                      + ", ?)"       );    
        pStmt.setString( 1, name );
        pStmt.setString( 2, value );
        pStmt.executeUpdate();
        pStmt.close();
      }
      stmt.close();
      // The delete and the insert are committed together, so readers never see the attribute
      // missing between them.
      rConn.commit();          
      m_dbAccess.releaseRepositoryConnection(rConn);  
    } catch (SQLException sqle) {
	      System.out.println("EXCEPTION : ProjectImpl.setAttribute() " + sqle.toString());
		  try { 
              if (stmt != null) 
                  stmt.close(); 
          } catch (SQLException ex2) {}
		  try { 
              if (pStmt != null) 
                  pStmt.close(); 
          } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
  }

  // get multi attribute values for a specific name
  public Attribute[] getMultiAttribute( 
		int projectId,
		String name)
	throws MigrationSQLException 
  {
	 
    Statement stmt = null;

    Connection rConn = null;

    String value;
    int id;

    // Attribute Value container
     Vector vAttributeValues = new Vector();  

    try
    {         
       rConn = m_dbAccess.getRepositoryConnection();
       // Returns every id stored under the name, sorted case-insensitively by value; an unknown
       // name gives an empty array, not an exception.
       PreparedStatement pStmt = rConn.prepareStatement( 
            "select VALUE, ID from MTG_PROJECT_ATTRIBUTES"
            + " where PROJECT_ID = " + Integer.toString( projectId )      
            + " and NAME = ?"
            + " ORDER BY UPPER(value)");
       stmt = pStmt;
       pStmt.setString( 1, name );
       ResultSet rset2;
    
       rset2 = pStmt.executeQuery();
        
      while (rset2.next())
      {
        // make sure multiAttr value is not null
        value = rset2.getString(1);
        // A NULL VALUE column is turned into an empty string so callers never receive null values.
        if( value == null )
        {
          value = "";
        } 
        // gets id value for current name
        id = rset2.getInt(2); 
       
        // create new Attribute;
        Attribute attr = new Attribute(id, value);
        // add attr to vector vAttributeValues. 
        vAttributeValues.addElement (attr); 
      }
      // Closing the statement also closes its result set, which is why the result set is not
      // closed separately here.
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn);
   } catch (SQLException sqle) {
      System.out.println("EXCEPTION : ProjectImpl.getAttribute() " + sqle.toString());
      try { 
          if (stmt != null) 
              stmt.close(); 
	  } catch (SQLException ex2) {}
	  m_dbAccess.releaseRepositoryConnection(rConn);
	  throw new MigrationSQLException( sqle.getMessage() );
   }

    // make Attribute array
    Attribute[] ma = new Attribute[vAttributeValues.size()];

    // transfer elements from vector into the array
    int k = 0;
    Attribute attributeValue = null;
    for(Enumeration e = vAttributeValues.elements(); e.hasMoreElements();)
    {
      attributeValue = (Attribute)e.nextElement();
      ma[k] = attributeValue;
      k++;
    }

    // return Attribute array
    return ma;
  }

  // get values for a specific id
  public ExAttribute[] getMultiAttribute( 
		int projectId,
		int id)
	throws MigrationSQLException 
  {
    Statement stmt = null;

    Connection rConn = null;

    String value, name;

    // Attribute Value container
     Vector vAttributeValues = new Vector();  

    try
    {       
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       ResultSet rset2;
    
       // Returns every name stored under the id, sorted case-insensitively by value; NULL values
       // and names both become empty strings.
       rset2 = stmt.executeQuery( 
            "select VALUE, NAME from MTG_PROJECT_ATTRIBUTES"
            + " where PROJECT_ID = " + Integer.toString( projectId )      
            + " and ID = "
		    + Integer.toString( id )  
            + " ORDER BY UPPER(value)");
        
      while (rset2.next())
      {
        // make sure multiAttr value is not null
        value = rset2.getString(1);
        if( value == null )
        {
          value = "";
        } 
        // gets name value for current id
        name = rset2.getString(2);
        if( name == null )
        {
          name = "";
        }
       
        // create new ExAttribute;
        ExAttribute attr = new ExAttribute(id, name, value);
        // add attr to vector vAttributeValues. 
        vAttributeValues.addElement (attr); 
      }
      
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn);
    } catch (SQLException sqle) {
      System.out.println("EXCEPTION : ProjectImpl.getMultiAttribute() " + sqle.toString());
      try { 
          if (stmt != null) 
              stmt.close(); 
      } catch (SQLException ex2) {}
	  m_dbAccess.releaseRepositoryConnection(rConn);
	  throw new MigrationSQLException( sqle.getMessage() );
    }

    // make ExAttribute array
    ExAttribute[] ma = new ExAttribute[vAttributeValues.size()];

    // transfer elements from vector into the array
    int k = 0;
    ExAttribute attributeValue = null;
    for(Enumeration e = vAttributeValues.elements(); e.hasMoreElements();)
    {
      attributeValue = (ExAttribute)e.nextElement();
      ma[k] = attributeValue;
      k++;
    }

    // return ExAttribute array
    return ma;
  }
  
  // get a single project attribute
  public String getSingleAttribute( int projectId,
		String name,
		int id)
	throws MigrationSQLException 
  {
     Statement stmt = null;

     Connection rConn = null;

     // Starts as an empty string, so a missing row and a NULL value both give "" and callers
     // cannot tell them apart from a stored empty string; if several rows match, only the first is
     // read.
     String value = "";
    try
    {  
       rConn = m_dbAccess.getRepositoryConnection();
       PreparedStatement pStmt = rConn.prepareStatement( 
            "select VALUE from MTG_PROJECT_ATTRIBUTES"
            + " where PROJECT_ID = " + Integer.toString( projectId )      
            + " and ID = "
		    + Integer.toString( id )  
            + " and NAME = ?"       );
       stmt = pStmt;
       pStmt.setString( 1, name );
       ResultSet rset2;
    
       rset2 = pStmt.executeQuery();

      
      if (rset2.next())
      {
         value = rset2.getString(1);
         if( value == null )
         {
           value = "";
         }
      } 

      stmt.close();
      m_dbAccess.releaseRepositoryConnection(rConn);

    } catch (SQLException sqle) {
	      System.out.println("EXCEPTION : ProjectImpl.getSingleAttribute() " + sqle.toString());
		  try { 
            if (stmt != null) 
                stmt.close(); 
          } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
    return value;
  }

  // delete all attributes with the given name
  public void   deleteAttribute(
	int projectId,
	String name)
  throws MigrationSQLException 
  {
    Statement stmt = null;

    Connection rConn = null;

    try
    {     
       rConn = m_dbAccess.getRepositoryConnection();
       // Removes the name under every id for the project; the single-id form below narrows this to
       // one id.
       PreparedStatement pStmt = rConn.prepareStatement(        
                 "delete from MTG_PROJECT_ATTRIBUTES "
                 + "where PROJECT_ID = " 
		         + Integer.toString( projectId )  
                 + " and NAME = ?"   );    
       stmt = pStmt;
       pStmt.setString( 1, name );
       pStmt.executeUpdate();
      
       stmt.close(); 
       rConn.commit(); 
       m_dbAccess.releaseRepositoryConnection(rConn);  
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.deleteAttribute() " + sqle.toString());
        try { 
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
  }

  // delete an attribute for name = name and id = id
  public void   deleteAttribute(
	int projectId,
	String name,
    int    id)
  throws MigrationSQLException 
  {

    Statement stmt = null;

    Connection rConn = null;

    try
    {           
       rConn = m_dbAccess.getRepositoryConnection();
       PreparedStatement pStmt = rConn.prepareStatement(        
			   "delete from MTG_PROJECT_ATTRIBUTES "
              + "where PROJECT_ID = " 
		      + Integer.toString( projectId )  
              + " and ID = "  
              + Integer.toString( id )    
  		      + " and NAME = ?"        );
       stmt = pStmt;
       pStmt.setString( 1, name );
       pStmt.executeUpdate();
       
       stmt.close();
       
       rConn.commit(); 
       m_dbAccess.releaseRepositoryConnection(rConn);      
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.deleteAttribute() " + sqle.toString());
	    try { 
          if (stmt != null) 
            stmt.close(); 
        } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
  }

  // delete all serializables with the given name from LONG_TABLE
  public void   deleteSerializable(
	int projectId,
	String name) 
  throws MigrationSQLException
  {
    Statement stmt = null; 

    Connection rConn = null;

    try
    {
      rConn = m_dbAccess.getRepositoryConnection();
    PreparedStatement pStmt = rConn.prepareStatement(        
			   "delete from MTG_LONG_TABLE "
              + "where PROJECT_ID = " 
		      + Integer.toString( projectId )   
              + " and NAME = ?"      );
    stmt = pStmt;
    pStmt.setString( 1, name );
    // A failing delete is ignored, and the commit and release still run, so callers cannot tell a
    // failed delete from one that matched nothing.
    try
    {
      pStmt.executeUpdate();
    }
    catch (SQLException sqle) 
    {
    
    }
    stmt.close();
    rConn.commit(); 
    m_dbAccess.releaseRepositoryConnection(rConn);  
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.deleteSerializable() " + sqle.toString());
      try { 
          if (stmt != null) 
            stmt.close(); 
      } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
  }
  
  // delete a serializable from LONG_TABLE for the given name and id
  public void   deleteSerializable(
	int projectId,
	String name,
    int    id)
  throws MigrationSQLException
  {

    Statement stmt = null;

    Connection rConn = null;

    try
    {
      rConn = m_dbAccess.getRepositoryConnection();
      PreparedStatement pStmt = rConn.prepareStatement(        
			   "delete from MTG_LONG_TABLE "
              + "where PROJECT_ID = " 
		      + Integer.toString( projectId )      
              + " and ID = "
		      + Integer.toString( id )  
              + " and NAME = ?"      );
      stmt = pStmt;
      pStmt.setString( 1, name );

      try
      {
         pStmt.executeUpdate();
      }  
      catch (SQLException sqle)
      {}
       stmt.close();
       rConn.commit(); 
       m_dbAccess.releaseRepositoryConnection(rConn);   
    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl.deleteSerializable() " + sqle.toString());
      try { 
          if (stmt != null) 
            stmt.close(); 
      } catch (SQLException ex2){}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }	  
  }

  // store a serialized object in MTG_LONG_TABLE, replacing any existing entry
  public void   setSerializable(
	int projectId,
	String name,
    int    id,
	Object serializableObject) throws MigrationSQLException
  {   
    Connection rConn = null;
    PreparedStatement pStmt = null;

    Statement stmt = null;

    try
    {
      rConn = m_dbAccess.getRepositoryConnection();
      // Any existing entry with the same project, id and name is removed first so the insert acts
      // as a replace; a failed delete is ignored.
      PreparedStatement dStmt = rConn.prepareStatement(        
		  "delete from MTG_LONG_TABLE "
          + "where PROJECT_ID = " 
	  	  + Integer.toString( projectId )   
          + " and ID = "  
          + Integer.toString( id )    
    	  + " and NAME = ?"        );
      stmt = dStmt;
      dStmt.setString( 1, name );
      try
      {
        dStmt.executeUpdate();
        }
      catch (SQLException sqle) 
      {
      }
      stmt.close();
      
      pStmt = rConn.prepareStatement(
                    "insert into MTG_LONG_TABLE values ("      
				  + Integer.toString( projectId )  
                  + ", ?, "  
                  + Integer.toString( id )  
                  + ", ? )"); // data

      pStmt.setString(1, name);
      // The object is turned into bytes by DataUtilities.serialize and stored in the second bound
      // column, and getSerializable reverses this with DataUtilities.deserialize.
      pStmt.setBytes(2, 
                DataUtilities.serialize( serializableObject ) );
      // An insert count other than 1 is only printed; the commit still runs.
      if( 1 != pStmt.executeUpdate() )
      {
          System.out.println( "ERROR : ProjectImpl.setSerializable" );
      }    
      pStmt.close();
      
      rConn.commit();   
      m_dbAccess.releaseRepositoryConnection(rConn);
    }
    catch (SQLException sqle)
    {
        System.out.println("EXCEPTION : ProjectImpl.setSerializable() " + sqle.toString());
      try { 
          if (stmt != null) 
              stmt.close(); 
      } catch (SQLException ex2){}
      try { 
          if (pStmt != null) 
              pStmt.close(); 
      } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
        throw new MigrationSQLException( sqle.getMessage() );
    }
  }
  
  // read a serialized object from MTG_LONG_TABLE
  public Object getSerializable(
	int projectId, 
	String name, 
	int id) throws MigrationSQLException
  {
    Statement stmt = null;

    Connection rConn = null;

    Object result = null;

      try
      {
        rConn = m_dbAccess.getRepositoryConnection();
        PreparedStatement pStmt = rConn.prepareStatement( 
                "select SERIALIZED_DATA from MTG_LONG_TABLE"
                + " where PROJECT_ID = " + Integer.toString( projectId ) 
      	        + " and NAME = ?"
                + " and ID = " + Integer.toString( id ) );  
        stmt = pStmt;
        pStmt.setString( 1, name );
        ResultSet rset;     
        rset = pStmt.executeQuery();

        if (rset.next())
        {
          // Returns null when no row matches; a stored entry is rebuilt from its bytes.
          result = DataUtilities.deserialize( rset.getBytes(1) );
        }

        stmt.close();
        m_dbAccess.releaseRepositoryConnection(rConn);
      }
      catch (SQLException sqle)
      {
        System.out.println("EXCEPTION : ProjectImpl.getSerializable() " + sqle.toString());
	      try { 
              if (stmt != null) 
                  stmt.close(); 
          } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);  
        throw new MigrationSQLException( sqle.getMessage() );
      }
      return result;
  }

  // get database type of project
  public int getDatabaseType() throws MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    
    return m_openProject.dbtype;
  }

  // get capture class of project
  public String getCaptureClass() throws MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    return m_openProject.captureClass;
  }

  // get datamover script class of project
  public String getDataMoveScriptClass() throws  MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

   return m_openProject.dataMoverScriptClass;
  }
  
  // interface to getting value for the destination Username attribute
  public String getDestinationUsername( ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    // Single-valued project settings are all kept under attribute id 0.
    return  getSingleAttribute(m_openProject.projectId, DESTINATION_USERNAME, 0);
  }

  // interface to getting value for the destination Password attribute
  public String getDestinationPassword( ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    
    return getSingleAttribute(m_openProject.projectId, DESTINATION_PASSWORD, 0);
  }
  
  // interface to getting value for the destination Service attribute
  public String getDestinationService( ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    // The value is read once and cached; setDestinationService refreshes the cache. A missing
    // attribute reads as "", which is also cached and not read again.
    if( m_destService == null )
      m_destService = getSingleAttribute(m_openProject.projectId, DESTINATION_SERVICE, 0);

    return m_destService;
  }
  
  // for passing the source model load type as an attribute
  public String getSourceModelLoadType( ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }

    // The attribute name is taken from the resource bundle under SM_LOAD_TYPE rather than a
    // constant in the code.
    String loadtyperes = res.getString( ResConsts.SM_LOAD_TYPE );
        
    return getSingleAttribute(m_openProject.projectId, loadtyperes, 0);
  }

  // removes all installed plugins listed in MTG_DATABASES
  public void   deleteAllPlugins() 
  {     
     Connection rConn = null; 
     Statement stmt = null;  
     String name;
     
     // installed plugin names
     Vector v1 = new Vector();
    
     try
    {           
        rConn = m_dbAccess.getRepositoryConnection();
        stmt = rConn.createStatement();
        ResultSet rs = null;

        // Collects installed plugin names; if the read fails the list stays empty or partial and
        // only the names gathered are removed.
        rs = stmt.executeQuery( "select DISTINCT NAME from MTG_DATABASES" );

        while ( rs.next() ) {
			name = rs.getString ( 1 );
			v1.addElement(name);
		 }

        rs.close();
        stmt.close();
        m_dbAccess.releaseRepositoryConnection(rConn);

     } catch (SQLException sqle) {
         System.out.println("EXCEPTION : ProjectImpl.deleteAllPlugins() " + sqle.getMessage());
         try{ 
            if (stmt != null) 
                stmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	  } catch (MigrationSQLException sqle) {
         System.out.println("EXCEPTION : ProjectImpl.deleteAllPlugins() " + sqle.getMessage());
         try{ 
            if (stmt != null) 
                stmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	    }

    // remove all plugins
    _updatePlugins( v1, new Vector());
  }

  // get value for the date the source database was last captured
  public String getDatabaseCaptureDate() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    
    return getSingleAttribute(m_openProject.projectId, DATABASE_CAPTURE_DATE, 0);
  }

  // get value for the date the source pro*c was last captured
  public String getProCCaptureDate() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    
    return getSingleAttribute(m_openProject.projectId, PRO_C_CAPTURE_DATE, 0);
  }

  // get boolean indicating whether the migration intro page should be shown
  public boolean getShowMigrateIntroPage() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    
    String s = getSingleAttribute(m_openProject.projectId, SHOW_MIGRATE_INTRO_PAGE, 0);
    
    // Only the exact string "0" gives false; a missing attribute reads as "" and gives true.
    if (s.equals("0"))
    {
      return false;
    }
    
    return true;
  }
  
  // set attribute for the destination Username
  public void setDestinationUsername( String destinationUsername ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    setAttribute(m_openProject.projectId, DESTINATION_USERNAME, 0,  destinationUsername);
  }
  
  // set attribute for the destination Password
  public void setDestinationPassword( String destinationPassword ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    setAttribute(m_openProject.projectId, DESTINATION_PASSWORD, 0, destinationPassword);
  }
  
  // set attribute for the destination Service
  public void setDestinationService( String destinationService ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    setAttribute(m_openProject.projectId, DESTINATION_SERVICE, 0, destinationService );

    m_destService = destinationService;
  }
  
  // set the value of the date the source database was last captured
  public void setDatabaseCaptureDate( String captureDate ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    setAttribute(m_openProject.projectId, DATABASE_CAPTURE_DATE, 0, captureDate );
  }

  // set the value of the date the source pro*c was last captured
  public void setProCCaptureDate( String captureDate ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    setAttribute(m_openProject.projectId, PRO_C_CAPTURE_DATE, 0, captureDate );
  }

  // set flag indicating whether to migrate introduction page will be shown in wizard
  public void setShowMigrateIntroPage( boolean flag ) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject==null)
    {
      throw new MigrationBadIdException( res.getString(NO_OPEN_PROJECT) );
    }
    // The flag is stored as "1" or "0", the form getShowMigrateIntroPage reads back.
    String s = "0";
    if (flag)
    {
      s = "1";
    }
    setAttribute(m_openProject.projectId, SHOW_MIGRATE_INTRO_PAGE, 0, s );
   }

  // scans plugins directory for jar files
  private void _scanForPlugins() throws PluginLocationException
  {
    String pluginsPath;
    Connection rConn = null; 
    Statement stmt = null;  
    String name;      
     
     // installed plugin names
     Vector v1 = new Vector();
    
     try
    {    
        rConn = m_dbAccess.getRepositoryConnection();
        stmt = rConn.createStatement();  
        ResultSet rs = null;

        // Names already installed; if this read fails the list stays empty or partial, and every
        // plugin found on disk but missing from it is then treated as new by _updatePlugins.
        rs = stmt.executeQuery( "select DISTINCT NAME from MTG_DATABASES" );

        while ( rs.next() ) {
			name = rs.getString ( 1 );
			v1.addElement(name);
		 }

        rs.close();
        stmt.close();
        m_dbAccess.releaseRepositoryConnection(rConn);

    } catch (SQLException sqle) {
        System.out.println("EXCEPTION : ProjectImpl._scanForPlugins() " + sqle.getMessage());
        try{ 
          if (stmt != null) 
              stmt.close();
        } catch (SQLException ex2) {}
	    m_dbAccess.releaseRepositoryConnection(rConn);
	  } catch (MigrationSQLException sqle) {
         System.out.println("EXCEPTION : ProjectImpl._scanForPlugins() " + sqle.getMessage());
         try{ 
            if (stmt != null) 
                stmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	}

    // ORACLE_HOME is read as a Java system property, not an environment variable.
    String oracleHome = System.getProperty("ORACLE_HOME");
 
    if( oracleHome == null )
    {
	   // The alert is shown, then PluginLocationException stops the scan, so getDatabases fails
	   // without touching the plugin tables.
	   Alert ala = new Alert( MigrationApp.APP_FRAME, 
              res.getString( ResConsts.ORACLE_HOME_NOT_SET_MSG ), 0, 1 );

       String lab = res.getString( ResConsts.ORACLE_HOME_CAUTION );
     
	   ((BufferedDialog)ala).setTitle( lab );

	   WindowUtils.centerWindow( ala, MigrationApp.APP_FRAME );
	 
	    // bring up dialog
	   ala.runAlert();

	   ((BufferedDialog)ala).dispose();
       throw new PluginLocationException( lab );
    }
 
    // With ORACLE_HOME /u01/app and "/" as the separator, the path becomes /u01/app/Omwb/plugins.
    pluginsPath = new String(oracleHome +
                             File.separator +
                             "Omwb"  + 
                             File.separator + 
                             "plugins" );
    File dir  = new File (pluginsPath);

    if( dir.exists() == false )
    {
       Alert ala = new Alert( MigrationApp.APP_FRAME, pluginsPath.toLowerCase() +
       res.getString( ResConsts.NO_SUCH_DIRECTORY_MSG ), 0, 1 );

       String lab = res.getString( ResConsts.NO_SUCH_DIRECTORY_CAUTION );
     
       ((BufferedDialog)ala).setTitle( lab );

       WindowUtils.centerWindow( ala, MigrationApp.APP_FRAME );
	 
	   // bring up dialog
       ala.runAlert();
	   ((BufferedDialog)ala).dispose();
       throw new PluginLocationException( lab );
    }

    FileFilter filter = new FileFilter();
    // File.list returns null when the path is not a directory or cannot be read, which is why null
    // is checked before looping.
    String children[] = dir.list(filter);

    // plugin names found in the directory
    Vector v2 = new Vector();

    if( (null != children) )
    {
      for (int i=0; i < children.length; i++) 
      { 
        String s = children[i];
        // The name before the first ".jar" becomes the plugin name: "Abc.jar" gives "Abc". Each
        // listed name must contain ".jar", since substring(0, -1) throws.
        int pos = s.indexOf(".jar");
        v2.addElement( s.substring(0,pos) );
      }
     }

     _updatePlugins( v1, v2 );
  }

  // purge or install plugins
  private void _updatePlugins( Vector v1, Vector v2 )
  {
    // v1 is installed, v2 from directory scan
    // for each plugin installed but not available in directory, remove plugin
    // for each plugin available in directory but not installed, add plugin
 
     Object o;
     // Works in three passes on exact, case-sensitive name matches. With installed {A, B} and
     // found {B, C}, A is removed, B is upgraded if it loads as a plugin, and C is added if it
     // loads as a plugin.
     int i,j;
     int sizev1 = 0;
     int sizev2 = 0;

     // remove any objects in vector v1 that do not exist in vector v2
     sizev1 = v1.size();
     for(i=0; i < sizev1; i++)
     {
       o = v1.elementAt(i);
       if( !v2.contains(o) )
       {
         // Removal needs no class check, because only repository rows and stored drop statements
         // are used.
         _removePlugin( (String)o );
       }
      }

     // upgrade plugins that are both installed and in the directory
     sizev2 = v2.size();
     for(j=0; j < sizev2; j++)
     {
       o = v2.elementAt(j);
       // Both upgrade and install passes check the class first, so names whose class cannot be
       // loaded or does not implement PluginIntegration are left alone.
       if( v1.contains( o ) )
       {
         if( _isValidPlugin( (String)o ))
           _upgradePlugin( (String)o );
       }        
     }

     // now install any uninstalled plugins
     for(j=0; j < sizev2; j++)
     {
       o = v2.elementAt(j);
       if( !v1.contains( o ) )
       {
	     if( _isValidPlugin( (String)o ))
          _addPlugin( (String)o );
       }
      }
  }

  // builds the fully qualified plugin class name
  private String _getQualifiedName( String className )
  {
    // lowercase 
    String lcClassName = className.toLowerCase();

    // The package is the lower-cased name: "Abc" becomes oracle.mtg.abc.Abc.
    String qualifiedName = new String( "oracle.mtg." + 
                                 lcClassName +
                                 "." +
                                 className );
    return qualifiedName;
  }

  // checks the plugin class exists and implements the plugin integration interface
  private boolean _isValidPlugin( String className )
  {
    String qualifiedName = _getQualifiedName( className);

    try{
      // The class is instantiated, not only loaded, so its constructor runs during validation.
      LoadClass lc = new LoadClass( qualifiedName );
      // valid only if it implements PluginIntegration
      Object object = lc.instantiate();
      // A class that loads but does not implement PluginIntegration returns false without a
      // message; only load failures are printed.
      if (object instanceof PluginIntegration)
      {
        return true;
      }
    }
    // class could not be loaded
     catch (MigrationInitException mie)
    {
        System.out.println("EXCEPTION: _isValidPlugin(): " + mie.toString());
        return false;
    }
    return false;
   }

  // installs a plugin
  // responsible for inserting relevant items into mtg database tables
  // storing trees
  private void _addPlugin( String className )
  {
    Connection rConn = null;
    Statement stmt = null;
    
    PreparedStatement pStmt = null;

    String qualifiedName = null;
    
    try
    {   
        // instantiate the class
        qualifiedName = _getQualifiedName( className );

        LoadClass lc = new LoadClass( qualifiedName );
        // Callers reach here only after the class was seen as PluginIntegration, by _isValidPlugin
        // or by _upgradePlugin's own cast.
        PluginIntegration plugin = (PluginIntegration)lc.instantiate();
        String pluginName = className;
        int pluginVersion = plugin.getVersion();
        String pluginVersionDisplay = plugin.getDisplayableVersion();
        String pluginLabel = plugin.getLabel();
        String pluginTypeDescription = plugin.getDescription();
        String pluginCaptureClass = plugin.getCaptureClass();
        String pluginScriptClass = plugin.getDataMoveScriptClass();
        String pluginListenerClass = plugin.getWorkbenchEventListenerClass();
        TreeModel[] trees = plugin.getTreeModels();
        String[] sourceModelTables = plugin.getSourceModelTableList();
        String[] createStatements = plugin.getCreateStatements();
        String[] dropStatements = plugin.getDropStatements();
        String[] insertStatements = plugin.getInsertStatements();
        String[] prefHandlerClasses = plugin.getPrefHandlerClasses();
        DataTypeMapping[] dataTypeMappings = plugin.getDataTypeMappings();
        TableMapping[] mappingDetails = plugin.getDataDictionaryMappingDetails();
        MenuItemInfo[] menuInformation = plugin.getMenuInformation();
      
        // create a database connection
        rConn = m_dbAccess.getRepositoryConnection();
        stmt = rConn.createStatement();

        // obtain next unique dbType
        int dbType = -1;
        // The new DB_TYPE is one above the current maximum: with 3 as the highest, the plugin gets
        // 4. MAX over an empty table returns one NULL row, which getInt reads as 0, so the first
        // plugin gets 1.
        ResultSet rs = stmt.executeQuery( "select DISTINCT MAX(DB_TYPE) from mtg_databases" );

        if( rs.next() ) 
        {
          dbType = rs.getInt ( 1 );
          dbType++;
        }

        // table mtg_databases
        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_databases VALUES(?,?,?,?,?,?,?,?,?)" );

	    // Columns follow the order getDatabases reads back: type, name, version, label, display
	    // version, description, then the capture, script and listener class names.
	    pStmt.setInt    ( 1, dbType ); 
		pStmt.setString ( 2, pluginName ); 
		pStmt.setInt    ( 3, pluginVersion ); 
		pStmt.setString ( 4, pluginLabel ); 
		pStmt.setString ( 5, pluginVersionDisplay ); 
		pStmt.setString ( 6, pluginTypeDescription ); 
		pStmt.setString ( 7, pluginCaptureClass  );
        pStmt.setString ( 8, pluginScriptClass );
        pStmt.setString ( 9, pluginListenerClass );
		
		pStmt.executeUpdate();
		pStmt.close();

        // table mtg_drop_plugin
        if (dropStatements != null)
        {		
		  // Drop statements are stored now so _removePlugin can run them later, when the plugin's
		  // class may no longer be available.
		  pStmt = rConn.prepareStatement ( "INSERT INTO mtg_drop_plugin VALUES(?,?)" );

		  for(int i=0; i < dropStatements.length; i++)
		  {
            String drop = dropStatements[i];
		    pStmt.setInt    ( 1, dbType  );
            pStmt.setString ( 2, drop );
          
		    pStmt.executeUpdate();
          }
	      pStmt.close();
	      // Each table group is committed on its own, so a failure in a later step leaves the
	      // earlier groups committed.
	      rConn.commit();        
        }

        // table mtg_trees & tree nodes
        for(int i = 0; i < trees.length; i++)
        {
          // Tree ids start at 1 in the order the plugin returns its trees.
          int treeId = i+1;
          String treeModelClass = trees[i].getTreeModelClass();
          TreeNode[] treeNodes = trees[i].getTreeNodes();
 
          pStmt = rConn.prepareStatement ( "INSERT INTO mtg_trees VALUES(?,?,?)" );

          pStmt.setInt   ( 1, dbType  );
          pStmt.setInt   ( 2, treeId );
          pStmt.setString ( 3, treeModelClass );

          pStmt.executeUpdate();
          pStmt.close();

          if (treeNodes != null)
          {		
            pStmt = rConn.prepareStatement ( "INSERT INTO mtg_tree_nodes VALUES(?,?,?,?,?,?,?)");

            for(int j = 0; j < treeNodes.length; j++)
            {
              String parentName = treeNodes[j].getParentName();
              String nodeName = treeNodes[j].getNodeName();
              String nodeClass = treeNodes[j].getNodeClass();

              pStmt.setInt   ( 1, dbType );
              pStmt.setInt   ( 2, treeId );
              pStmt.setString ( 3, parentName );
              pStmt.setString ( 4, nodeName );
              pStmt.setString ( 5, nodeClass );
              // Nodes supplied by the plugin are static: DYNAMIC_NODE 0 and a NULL location.
              pStmt.setInt   ( 6, 0 );
              pStmt.setNull (7, Types.VARCHAR);

              pStmt.executeUpdate();
            }
            pStmt.close();
            rConn.commit();             
          }
        }

        // table mtg_source_load
        if (mappingDetails != null)
        {		
           pStmt = rConn.prepareStatement ( "INSERT INTO mtg_source_load VALUES(?,?,?,?,?)" );

		  for(int i=0; i < mappingDetails.length; i++)
		  {
            String srcTable = mappingDetails[i].getSrcTableName();
            String repTable = mappingDetails[i].getRepTableName();
            String description = mappingDetails[i].getDescription();
            String master = mappingDetails[i].getMasterTag();

            pStmt.setInt    ( 1, dbType );
            pStmt.setString ( 2, srcTable );
            pStmt.setString ( 3, repTable );
            pStmt.setString ( 4, description );
            pStmt.setString ( 5, master );

            pStmt.executeUpdate();
          }
		  pStmt.close();
          rConn.commit();             
        }

        // table mtg_pref_handler_table
        if (prefHandlerClasses != null)
        {		
		  pStmt = rConn.prepareStatement ( "INSERT INTO mtg_pref_handler_table VALUES(?,?)" );

		  for(int i=0; i < prefHandlerClasses.length; i++)
		  {
            String prefHandler = prefHandlerClasses[i];
            
		    pStmt.setInt    ( 1, dbType  );
            pStmt.setString ( 2, prefHandler );
          
		    pStmt.executeUpdate();
          }
	      pStmt.close();
	      rConn.commit(); 
        }

        // table mtg_source_data_type_map
        if (dataTypeMappings != null)
        {		
		  pStmt = rConn.prepareStatement ( "INSERT INTO mtg_source_data_type_map VALUES(?,?,?,?,?,?)" );

		  for(int i=0; i < dataTypeMappings.length; i++)
		  {
            String sourceDataType = dataTypeMappings[i].getSourceDataType();
            OracleDataType[] odts = dataTypeMappings[i].getOracleDataTypes();
 
            for(int j=0; j < odts.length; j++)
            {
              String oracleDataType = odts[j].getId();
              String defaultPrecisionAsStr;
              int defaultPrecision = odts[j].getDefaultPrecision();
              // Precision is stored as an empty string only when it is 0 and the type allows none;
              // precision 0 on a type that allows it is stored as "0", and 10 as "10". Scale below
              // follows the same rule.
              if ((defaultPrecision == 0) && (!odts[j].allowPrecision()))
              {
                defaultPrecisionAsStr = "";
              }
              else
              {
                defaultPrecisionAsStr = Integer.toString(defaultPrecision);
              }
              String defaultScaleAsStr;
              int defaultScale = odts[j].getDefaultScale();
              if ((defaultScale == 0) && (!odts[j].allowScale()))
              {
                defaultScaleAsStr = "";
              }
              else
              {
                defaultScaleAsStr = Integer.toString(defaultScale);
              }
              // The first Oracle type listed for each source type is flagged as its default with
              // 1; the rest get 0.
              int defaultDataType = 0;
              if (j==0)
               defaultDataType = 1;
              
		      pStmt.setInt    ( 1, dbType );
              pStmt.setString ( 2, sourceDataType );
              pStmt.setString ( 3, oracleDataType );
              pStmt.setString ( 4, defaultPrecisionAsStr );
              pStmt.setString ( 5, defaultScaleAsStr );
              pStmt.setInt ( 6, defaultDataType );
          
		      pStmt.executeUpdate();
            }
          }
	      pStmt.close();
	      rConn.commit(); 
        }

        // table plugin menu information
        if (menuInformation != null)
        {
          pStmt = rConn.prepareStatement("INSERT INTO mtg_plugin_menuitems VALUES(?,?,?,?,?,?,?)" );
          for (int i=0; i < menuInformation.length; i++)
          {
            int menuType = menuInformation[i].getMenuType();
            String menuTitle = menuInformation[i].getTitle();
            String menuCommand = menuInformation[i].getCommandId();
            String menuHandler = menuInformation[i].getHandler();
            int menuState = menuInformation[i].getState();
                   
            // The accelerator is built from the command id: command "X" gives
            // "ACTION_PLUGIN_MENUITEM_X". Column 2 holds the item's array position i.
            String menuAccelerator = ("ACTION_PLUGIN_MENUITEM_" + menuCommand);
                   
            pStmt.setInt    (1, dbType);
            pStmt.setInt    (2, i);
            pStmt.setInt    (3, menuType);
            pStmt.setString (4, menuTitle);
            pStmt.setString (5, menuAccelerator);
            pStmt.setString (6, menuHandler);
            pStmt.setInt    (7, menuState);      
                   
            pStmt.executeUpdate(); 
          }
          pStmt.close();
          rConn.commit();
        }

        // create table statements
        if (createStatements != null)
        {		
		  // Each plugin-supplied statement runs as given; none is checked or rewritten here.
		  for(int i=0; i < createStatements.length; i++)
		  {
            String createStmt = createStatements[i];
            stmt.executeUpdate(createStmt);
          }
        }  
        
        // verify the source model tables exist for the current user
        rs = stmt.executeQuery( "select user from dual" );
        // The current user is needed because the table check below matches on owner.
        rs.next();
        String username = rs.getString( 1 );

        String tableName;
        String query;
        
        // Names are upper-cased before matching, and each must appear in all_tables owned by the
        // current user. A missing table shows an alert and throws SQLException, which the catch
        // below prints; the insert statements are then skipped, and groups committed earlier stay.
        for(int i=0; i < sourceModelTables.length; i++)
		{
		  tableName = sourceModelTables[i].toUpperCase();
          query = "select table_name from all_tables " +
                   "where table_name = '" + tableName + "'" +
                   " and owner = '" + username + "'";
          rs = stmt.executeQuery(query);
          if( !rs.next() )
          {
             Alert alert = new Alert( MigrationApp.APP_FRAME, 
              "The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.", 
              0, 1 );
               ((BufferedDialog)alert).setTitle(res.getString( ResConsts.ORACLE_HOME_CAUTION ) );
               WindowUtils.centerWindow( alert, MigrationApp.APP_FRAME );
               alert.runAlert();
               ((BufferedDialog)alert).dispose();
               throw new SQLException( "Unable to create table " + tableName + " in Workbench Repository." );
          }
        }

        // insert statements
        if (insertStatements != null)
        {		
		  for(int i=0; i < insertStatements.length; i++)
		  {
            String insertStmt = insertStatements[i];
            stmt.executeUpdate(insertStmt);
          }
        }

        stmt.close();

	    // commit changes
        rConn.commit();  

        // Everything from the create and insert statements onward is committed here together.
        m_dbAccess.releaseRepositoryConnection(rConn);
       } catch (SQLException sqle) {
         System.out.println("EXCEPTION: ProjectImpl._addPlugin(): " + sqle.getMessage());
         try{ 
           if (stmt != null) 
              stmt.close();
         } catch (SQLException ex2) {}
	     try{ 
            if (pStmt != null) 
                pStmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	    } catch (MigrationException mie) {
         System.out.println("EXCEPTION: ProjectImpl._addPlugin(): " + mie.toString());
        }
  }
 
 // upgrades plugin
 private void _upgradePlugin( String pluginName ) 
  {
     Connection rConn = null; 
     Statement stmt = null;
     
     String qualifiedName = null;

     // Reads the installed DB_TYPE and VERSION by name and compares the version with
     // plugin.getVersion(); any difference, lower or higher, goes on to the upgrade statements.
     qualifiedName = _getQualifiedName( pluginName );
         
    try
    {
      LoadClass lc = new LoadClass( qualifiedName );

      PluginIntegration plugin = (PluginIntegration)lc.instantiate();
 
      int pluginVersion = plugin.getVersion();

      // create a database connection
      rConn = m_dbAccess.getRepositoryConnection();
      stmt = rConn.createStatement();

      // is there an upgrade required ?, get current version
      int installedVersion = -1;
      int dbType = -1;

      PreparedStatement pStmt = rConn.prepareStatement(
        " select DB_TYPE, VERSION from MTG_DATABASES " +
        " where NAME = ?");
      pStmt.setString( 1, pluginName );
      ResultSet rs = pStmt.executeQuery();

	   // Without a row, both values stay -1.
	   if( rs.next() ) 
	   {
	     dbType = rs.getInt( 1 );
	     installedVersion = rs.getInt( 2 );
	   }
      pStmt.close();
      // nothing to do if the installed version is the plugin's version
       if ( installedVersion == pluginVersion )
        {
          // no upgrades required
          try{ 
            if (stmt != null) 
              stmt.close();
          } catch (SQLException ex2) {}
          m_dbAccess.releaseRepositoryConnection(rConn);
       	  return;
       	 }

       // upgrade statements from the installed version
       String[] alterStmts = plugin.getUpgradeStatements( installedVersion );

       // Upgrade statements come from getUpgradeStatements with the installed version and run in
       // array order on the repository connection.
       if (alterStmts != null)
       {	
		 for(int i=0; i < alterStmts.length; i++)
		 {
           stmt.executeUpdate( alterStmts[i] );
         }    
       }
       stmt.close();
       m_dbAccess.releaseRepositoryConnection(rConn);
       // The connection is released before _upgradePluginTableEntries borrows its own to rewrite
       // the plugin's rows.
       _upgradePluginTableEntries( plugin, dbType );

     } catch (SQLException sqle) {
         System.out.println("EXCEPTION: ProjectImpl._upgradePlugin(): " + sqle.getMessage());
         try{ 
           if (stmt != null) 
              stmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	    } catch (MigrationException mie) {
         System.out.println("EXCEPTION: ProjectImpl._upgradePlugin(): " + mie.getMessage());
        } catch (PluginNotBackwardCompatibleException pnbce) {
          // the plugin cannot be upgraded in place, leave it to the user
          // to decide whether to reinstall it
          try{ 
            if (stmt != null) 
              stmt.close();
          } catch (SQLException sqle) {}
	      // The connection is released before the alert is shown, so no repository work is pending
	      // while the user answers.
	      m_dbAccess.releaseRepositoryConnection(rConn);
          String caution = res.getString( ResConsts.PLUGIN_UPGRADE_TITLE ) + ": " + pluginName;
          String message = res.getString( ResConsts.PLUGIN_UPGRADE_WARNING );

          Alert alert = 
            new Alert( MigrationApp.APP_FRAME, message, 1, 3 );

          ((BufferedDialog)alert).setTitle(caution);

          WindowUtils.centerWindow( alert, MigrationApp.APP_FRAME );
          int answer = alert.runAlert();
          
          // When runAlert returns 1, the plugin is removed and added again; _removePlugin also
          // deletes that db type's projects, and the re-add assigns a new DB_TYPE, one above the
          // current maximum.
          if(  answer == 1 )
          {
             _removePlugin(pluginName);
             _addPlugin(pluginName);
          }
          ((BufferedDialog)alert).dispose();
        } 
  }
 
  // updates the DATABASES entry for plugin upgrades
  // responsible for deleting and re inserting relevant items into mtg database tables
  // storing trees
  private void _upgradePluginTableEntries( PluginIntegration plugin, int dbType )
  {
    Connection rConn = null; 
    Statement stmt = null;

    PreparedStatement pStmt = null;
    
    try
    {
      // table mtg_databases
      int pluginVersion = plugin.getVersion();
      String pluginVersionDisplay = plugin.getDisplayableVersion();
      String pluginLabel = plugin.getLabel();
      String pluginTypeDescription = plugin.getDescription();
      String pluginCaptureClass = plugin.getCaptureClass();
      String pluginScriptClass = plugin.getDataMoveScriptClass(); 
      String pluginListenerClass = plugin.getWorkbenchEventListenerClass(); 
      TreeModel[] trees = plugin.getTreeModels();
      String[] prefHandlerClasses = plugin.getPrefHandlerClasses();
      DataTypeMapping[] dataTypeMappings = plugin.getDataTypeMappings();
      TableMapping[] mappingDetails = plugin.getDataDictionaryMappingDetails();
      MenuItemInfo[] menuInformation = plugin.getMenuInformation();
      
      // create a database connection
      rConn = m_dbAccess.getRepositoryConnection();

      // The row is updated by the DB_TYPE found in _upgradePlugin; the plugin name is not changed.
      pStmt = rConn.prepareStatement(
          " UPDATE mtg_databases " +
          " SET version         = ?, " +
          " label           = ?, " +
          " display_version = ?, " +
          " description     = ?, " +
          " capture_class   = ?, " +
          " script_class   = ?, " +
          " listener_class   = ? " +
          " WHERE DB_TYPE = " + dbType);

      pStmt.setInt    ( 1, pluginVersion ); 

      pStmt.setString ( 2, pluginLabel ); 
      pStmt.setString ( 3, pluginVersionDisplay ); 
      pStmt.setString ( 4, pluginTypeDescription ); 
      pStmt.setString ( 5, pluginCaptureClass  );
      pStmt.setString ( 6, pluginScriptClass );
      pStmt.setString ( 7, pluginListenerClass );

      pStmt.executeUpdate();
      pStmt.close();

      // All trees and tree nodes of the type are deleted, dynamic nodes included, and then rebuilt
      // from the plugin.
      stmt = rConn.createStatement();

      // table mtg_trees
      stmt.executeUpdate(
         "DELETE FROM mtg_trees WHERE DB_TYPE = " + dbType );

      // table mtg_tree_nodes
      stmt.executeUpdate(
         "DELETE FROM mtg_tree_nodes WHERE DB_TYPE = " + dbType );

      // Tree ids are renumbered from 1 in the plugin's current order, matching how _addPlugin
      // numbered them.
      for(int i = 0; i < trees.length; i++)
      {
        int treeId = i+1;
        String treeModelClass = trees[i].getTreeModelClass();
        TreeNode[] treeNodes = trees[i].getTreeNodes();
 
        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_trees VALUES(?,?,?)" );

        pStmt.setInt   ( 1, dbType  );
        pStmt.setInt   ( 2, treeId );
        pStmt.setString ( 3, treeModelClass );
        pStmt.executeUpdate();
        pStmt.close();

        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_tree_nodes VALUES(?,?,?,?,?,?,?)" );
        for(int j = 0; j < treeNodes.length; j++)
        {
          String parentName = treeNodes[j].getParentName();
          String nodeName = treeNodes[j].getNodeName();
          String nodeClass = treeNodes[j].getNodeClass();

          pStmt.setInt   ( 1, dbType );
          pStmt.setInt   ( 2, treeId );
          pStmt.setString ( 3, parentName );
          pStmt.setString ( 4, nodeName );
          pStmt.setString ( 5, nodeClass );
          pStmt.setInt   ( 6, 0 );
          pStmt.setNull (7, Types.VARCHAR);
          pStmt.executeUpdate();
        }
        pStmt.close();
      }

      // table mtg_source_load
      stmt.executeUpdate(
         "DELETE FROM mtg_source_load WHERE DB_TYPE = " + dbType );

      // insert from the plugins java code
      if (mappingDetails != null)
      {		
        // Source load rows are replaced wholesale: the delete above clears them all before any
        // insert.
        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_source_load VALUES(?,?,?,?,?)" );

        for(int i=0; i < mappingDetails.length; i++)
        {
          String srcTable = mappingDetails[i].getSrcTableName();
          String repTable = mappingDetails[i].getRepTableName();
          String description = mappingDetails[i].getDescription();
          String master = mappingDetails[i].getMasterTag();

          pStmt.setInt    ( 1, dbType );
          pStmt.setString ( 2, srcTable );
          pStmt.setString ( 3, repTable );
          pStmt.setString ( 4, description );
          pStmt.setString ( 5, master );

          pStmt.executeUpdate();
        }
        pStmt.close();
      }
      
      // table mtg_pref_handler_table
      stmt.executeUpdate(
        "DELETE FROM mtg_pref_handler_table WHERE DB_TYPE = " + dbType );
        
      // insert from java code
      if (prefHandlerClasses != null)
      {		
        // Preference handler rows are replaced the same way, delete first and then insert.
        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_pref_handler_table VALUES(?,?)" );

		for(int i=0; i < prefHandlerClasses.length; i++)
		{
          String prefHandler = prefHandlerClasses[i];

          pStmt.setInt    ( 1, dbType  );
          pStmt.setString ( 2, prefHandler );

          pStmt.executeUpdate();
        }
	    pStmt.close();
      }

      // table mtg_source_data_type_map
      stmt.executeUpdate(
         "DELETE FROM mtg_source_data_type_map WHERE DB_TYPE = " + dbType );
         
      // insert from java code
      if (dataTypeMappings != null)
      {		
        // Data type rows use the same precision, scale and default rules as _addPlugin.
        pStmt = rConn.prepareStatement ( "INSERT INTO mtg_source_data_type_map VALUES(?,?,?,?,?,?)" );

		for(int i=0; i < dataTypeMappings.length; i++)
		{
            String sourceDataType = dataTypeMappings[i].getSourceDataType();
            OracleDataType[] odts = dataTypeMappings[i].getOracleDataTypes();
 
            for(int j=0; j < odts.length; j++)
            {
              String oracleDataType = odts[j].getId();
              String defaultPrecisionAsStr;
              int defaultPrecision = odts[j].getDefaultPrecision();
              if ((defaultPrecision == 0) && (!odts[j].allowPrecision()))
              {
                defaultPrecisionAsStr = "";
              }
              else
              {
                defaultPrecisionAsStr = Integer.toString(defaultPrecision);
              }
              String defaultScaleAsStr;
              int defaultScale = odts[j].getDefaultScale();
              if ((defaultScale == 0) && (!odts[j].allowScale()))
              {
                defaultScaleAsStr = "";
              }
              else
              {
                defaultScaleAsStr = Integer.toString(defaultScale);
              }
              int defaultDataType = 0;
              if (j==0)
               defaultDataType = 1;
              
		      pStmt.setInt    ( 1, dbType );
              pStmt.setString ( 2, sourceDataType );
              pStmt.setString ( 3, oracleDataType );
              pStmt.setString ( 4, defaultPrecisionAsStr );
              pStmt.setString ( 5, defaultScaleAsStr );
              pStmt.setInt ( 6, defaultDataType );
          
		      pStmt.executeUpdate();
            }
        }
        pStmt.close();
      }

      // delete plugin menu information
      stmt.executeUpdate( 
        "DELETE FROM mtg_plugin_menuitems WHERE PLUGIN_ID = " + dbType );

      if (menuInformation != null)
      {
        pStmt = rConn.prepareStatement("INSERT INTO mtg_plugin_menuitems VALUES(?,?,?,?,?,?,?)" );
        for (int i=0; i < menuInformation.length; i++)
        {
          int menuType = menuInformation[i].getMenuType();
          String menuTitle = menuInformation[i].getTitle();
          String menuCommand = menuInformation[i].getCommandId();
          String menuHandler = menuInformation[i].getHandler();
          int menuState = menuInformation[i].getState();

          String menuAccelerator = ("ACTION_PLUGIN_MENUITEM_" + menuCommand);
                   
          pStmt.setInt    (1, dbType);
          pStmt.setInt    (2, i);
          pStmt.setInt    (3, menuType);
          pStmt.setString (4, menuTitle);
          pStmt.setString (5, menuAccelerator);
          pStmt.setString (6, menuHandler);
          pStmt.setInt    (7, menuState);      
          pStmt.executeUpdate();
        }
        pStmt.close();
        // No commit runs earlier in this method, so the version update and all deletes and
        // reinserts become visible together here or at the final commit.
        rConn.commit();        
      }        

      stmt.close();

      // commit changes
      rConn.commit();  

      m_dbAccess.releaseRepositoryConnection(rConn);
   } catch (SQLException sqle) {
         System.out.println("EXCEPTION: ProjectImpl._updatePluginData(): " + sqle.getMessage());
         try{ 
           if (stmt != null) 
              stmt.close();
         } catch (SQLException ex2) {}
	     try{ 
           if (pStmt != null) 
              pStmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
	  } catch (MigrationSQLException mss) {
         System.out.println("EXCEPTION: ProjectImpl._updatePluginData(): " + mss.getMessage());
         try{ 
           if (stmt != null) 
              stmt.close();
         } catch (SQLException ex2) {} 
	     try{ 
           if (pStmt != null) 
              pStmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
     }
  }

 /**
  * Removes a plugin by name: finds its DB_TYPE (-1 if absent, so the deletes match nothing),
  * deletes its metadata rows, runs its stored drop statements, then deletes its projects,
  * attributes and MTG_DATABASES row, committing once at the end.
  */
 private void _removePlugin( String pluginName )
  {

     Connection rConn = null; 
     Statement stmt = null;
     int dropType = -1;
     Vector dropTypes = null;

    try
    {
       // create a database connection
       rConn = m_dbAccess.getRepositoryConnection();
       stmt = rConn.createStatement();
       // get DB_TYPE
       PreparedStatement pStmt = rConn.prepareStatement(
       "select DB_TYPE from mtg_databases where NAME = ?");
       pStmt.setString( 1, pluginName );
       ResultSet rs = pStmt.executeQuery();

       if( rs.next() )
       {
         dropType = rs.getInt(1);
       }
       pStmt.close();
       
       stmt.executeUpdate(
         "DELETE FROM mtg_trees WHERE DB_TYPE = " + dropType );
         
       stmt.executeUpdate(
         "DELETE FROM mtg_tree_nodes WHERE DB_TYPE = " + dropType );
         
       stmt.executeUpdate(
         "DELETE FROM mtg_source_load WHERE DB_TYPE = " + dropType );
         
       stmt.executeUpdate(
         "DELETE FROM mtg_pref_handler_table WHERE DB_TYPE = " + dropType );
         
       stmt.executeUpdate(
         "DELETE FROM mtg_source_data_type_map WHERE DB_TYPE = " + dropType );       
         
       stmt.executeUpdate(
         "DELETE FROM mtg_plugin_menuitems WHERE PLUGIN_ID = " + dropType );         

       // collect the drop statements before running them
       rs = stmt.executeQuery(
         "select DROP_STATEMENT from mtg_drop_plugin " +
         "where DB_TYPE = " + dropType);

       dropTypes = new Vector();
       while( rs.next() ) 
       {
         dropTypes.addElement( rs.getString( 1 ) );
       }
       // run each drop statement, a failure is reported and skipped
       for (Enumeration e = dropTypes.elements(); e.hasMoreElements() ;) 
       {
         String dropStatement = (String)e.nextElement();
   		 try
         {
           stmt.executeUpdate(dropStatement);          
		 }
         catch (SQLException ex) 
		 {
           System.out.println("_removePlugin(): \"" + dropStatement + "\" failed ! - " + ex.getMessage() );
  		 }
       }
       stmt.executeUpdate( "DELETE FROM mtg_drop_plugin WHERE DB_TYPE = " + dropType );
       stmt.executeUpdate( "DELETE FROM mtg_projects WHERE DB_TYPE = " + dropType );
       // Attributes are matched by PROJECT_ID equal to the DB_TYPE, which fits projects made by
       // createProject, whose id equals their db type.
       stmt.executeUpdate( "DELETE FROM mtg_project_attributes WHERE PROJECT_ID = " + dropType );
	   stmt.executeUpdate( "DELETE FROM mtg_databases WHERE DB_TYPE = " + dropType ); 

	   stmt.close();

	   // commit changes
       rConn.commit();  

       m_dbAccess.releaseRepositoryConnection(rConn);
   } catch (SQLException sqle) {
         System.out.println("EXCEPTION : ProjectImpl._removePlugin(): " + sqle.getMessage());
         try{ 
             if (stmt != null) 
                 stmt.close();
         } catch (SQLException ex2) {}
	     m_dbAccess.releaseRepositoryConnection(rConn);
   } catch (MigrationSQLException mss) {
         System.out.println("EXCEPTION : ProjectImpl._removePlugin(): " + mss.getMessage());
         try{ 
             if (stmt != null) 
                 stmt.close();
         } catch (SQLException ex) {} 
	     m_dbAccess.releaseRepositoryConnection(rConn);
   }
 }

  /**
   * Inserts oracle tree nodes cached in the m_dynamicTreeNodes into the mtg_tree_nodes table
   */
 public void insertDynamicTreeNodes()
 {
    // Copies the cached nodes into a vector for the shared insert method, then clears the cache
    // and counters so the next build starts fresh; Hashtable gives no particular insert order.
    Vector v = new Vector( m_dynamicTreeNodes.size() );
    for (Enumeration e = m_dynamicTreeNodes.elements(); e.hasMoreElements() ;)
    {
      v.addElement(e.nextElement());
    }
	_insertDynamicTreeNodes( v );

    m_dynamicTreeNodes.clear();
    m_treeNodeIndexes = new int [100];
 }


 /**
   * removes all dynamic tree nodes for a specific plugin db type from the mtg_tree_nodes table
   */
 public void removeAllDynamicTreeNodes( int dbType )
 {
    Connection rConn = null;
    Statement stmt = null;
    
    try
    {
      rConn = m_dbAccess.getRepositoryConnection();
      stmt = rConn.createStatement();

      // Only rows flagged dynamic are deleted, so the plugin's static nodes stay; the finally
      // block releases the connection on every path.
      stmt.executeUpdate(
         " delete from mtg_tree_nodes " +
		 " where db_type  = " + dbType +
         " and dynamic_node = 1");
     
     rConn.commit();
    } 
    // java.sql
	catch (SQLException sqle) {
       System.out.println("EXCEPTION: ProjectImpl.removeDynamicTreeNodes(): " + sqle.getMessage());
    } 
    //oracle.mtg.migration
	catch (MigrationSQLException mss) {
       System.out.println("EXCEPTION: ProjectImpl.removeDynamicTreeNodes(): " + mss.getMessage());
	} 
    finally {
      try{
        if (stmt != null) 
                stmt.close();
      } catch (SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(rConn);
     }
 }

 /**
   * removes the dynamic tree nodes specified by the given location
   * from the mtg_tree_nodes table
   */
 public void removeRelevantDynamicTreeNodes( int dbType, String location)
 {
    Connection rConn = null;
    Statement stmt = null;
    
    try
    {
      rConn = m_dbAccess.getRepositoryConnection();
      // location is matched with LIKE, so callers may pass patterns: "abc%" removes every dynamic
      // node whose location starts with abc.
      PreparedStatement pStmt = rConn.prepareStatement(
         " delete from mtg_tree_nodes " +
		 " where db_type = " + dbType +
         " and dynamic_node = 1 " +
         " and location like ? ");
      stmt = pStmt;
      pStmt.setString( 1, location );
      pStmt.executeUpdate();

      rConn.commit();
     }   
    // java.sql
    catch (SQLException sqle) {
      System.out.println("EXCEPTION: ProjectImpl.removeDynamicTreeNodes(): " + sqle.getMessage());
    } 
    //oracle.mtg.migration
    catch (MigrationSQLException mss) {
      System.out.println("EXCEPTION: ProjectImpl.removeDynamicTreeNodes(): " + mss.getMessage());
	} finally {
      try{ if (stmt != null) 
                stmt.close();
      } catch (SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(rConn);
     }
 }
			

  /**
   * analyses the relative path parameter and builds dynamic tree nodes for insertion into 
   * the mtg_tree_nodes table.
   */
 public void buildSourceModelDynamicTree( String className, String path, String schemaName, 
   String nodeClass, int projectId )
 {
    // Only caches nodes in m_dynamicTreeNodes; nothing reaches the repository until
    // insertDynamicTreeNodes runs.
    this._analysePath( className, path, schemaName, nodeClass, projectId );
 }

 /**
   * copies the dynamic tree nodes of the given db type into the oracle model tree,
   * placing nodes whose parent is className under the Pro*C source root.
   */
 public void buildOracleModelDynamicTree( int dbType, String className )
 {
   Connection rConn = null;
   Statement stmt = null;

   try
   {
     rConn = m_dbAccess.getRepositoryConnection();
     stmt = rConn.createStatement();

     // Reads every dynamic node of the db type and copies it with project id 0, so
     // _insertDynamicTreeNodes writes the copies under DB_TYPE 0 and TREE_ID 0.
     ResultSet rset2 = stmt.executeQuery( 
      " select parent_node, node, location from mtg_tree_nodes " +
      " where db_type = " + dbType +
      " and dynamic_node = 1"     );
        
     Vector v = new Vector();
	
     String parentNode;
     String node;
	 String location;
	 int projectId = 0; 

     String implClass = "oracle.mtg.oracleModel.ui.OracleModelProCFolder";
     boolean dynamicFlag = true;
     
     while ( rset2.next() )
     {
       // Parents that equal className, compared case-insensitively, are moved under the fixed
       // root; other parents keep their names, so the copied subtree stays linked.
       parentNode = rset2.getString( 1 );
       node = rset2.getString( 2 ); 
	   location = rset2.getString( 3 );
       // check if parent node = class name .. 
       if( parentNode.equalsIgnoreCase( className ) ) 
         parentNode = ORACEL_MODEL_DYNAMIC_NODE_ROOT;

       v.addElement( new TreeNodeDesc( parentNode, node, implClass, location, dynamicFlag, projectId ) );
     }
     // insert the tree nodes
     _insertDynamicTreeNodes( v );

   } catch ( SQLException sqle )
   {
     System.out.println("EXCEPTION: ProjectImpl.buildOracleModelDynamicTreeNodes(): " + sqle.toString());
   } catch ( MigrationSQLException msqe )
   {
     System.out.println("EXCEPTION: ProjectImpl.buildOracleModelDynamicTreeNodes(): " + msqe.toString());
   } finally
   {
      try
      {
         if (stmt != null) 
            stmt.close();
      } catch (Exception ex) {}
      m_dbAccess.releaseRepositoryConnection(rConn);
   }
 }

 // inserts the TreeNodeDesc entries in v into the mtg_tree_nodes table
 private void _insertDynamicTreeNodes( Vector v )
 {
  Connection rConn = null;
  PreparedStatement pStmt = null;

  try
  {
    rConn = m_dbAccess.getRepositoryConnection();
      
    pStmt = rConn.prepareStatement( 
     "INSERT INTO mtg_tree_nodes" +
     " VALUES(?, ?, ?, ?, ?, ?, ?)");

      // extract content from the structure
 	 for (Enumeration e = v.elements(); e.hasMoreElements() ;)
 	 {
 	   TreeNodeDesc tNodeDesc = (TreeNodeDesc)e.nextElement();

       String parentNode = tNodeDesc.parent;
       String node = tNodeDesc.node;
       String path = tNodeDesc.path;
       String implClass = tNodeDesc.implClass;
       // The project id is written into the DB_TYPE column, which matches because createProject
       // makes project ids equal to db types.
       int projectId = tNodeDesc.projectId;
       int dynamicInt = 0;
       if( tNodeDesc.isDynamicNode == true )
         dynamicInt = 1;
       // Project 0 nodes go to tree 0, all others to tree 1: project 4 gives DB_TYPE 4, TREE_ID 1,
       // and project 0 gives DB_TYPE 0, TREE_ID 0, the shared tree getTreeDescriptions adds for
       // non-OLite destinations.
       int treeId = 1;
       if( projectId == 0 )
         treeId  = 0;

       pStmt.setInt   ( 1, projectId );
       pStmt.setInt   ( 2, treeId );
       pStmt.setString ( 3, parentNode );
       pStmt.setString ( 4, node );
       pStmt.setString ( 5, implClass  );
       pStmt.setInt   ( 6, dynamicInt );
       pStmt.setString ( 7, path );
       pStmt.executeUpdate();
      }
     // One commit covers every insert; a failing insert ends the loop before the commit, and the
     // error is only printed.
     rConn.commit();
     
   // java.sql
 	} catch (SQLException sqle) {
 	  System.out.println("EXCEPTION: ProjectImpl.insertDynamicTreeNode(): " + sqle.toString());
   } 
   //oracle.mtg.migration
	catch (MigrationSQLException mss) {
      System.out.println("EXCEPTION: ProjectImpl.insertDynamicTreeNode(): " + mss.toString());
 	}
    finally
    {
      try
      {
        if (pStmt != null) 
           pStmt.close();
      } catch (Exception e) {}
      m_dbAccess.releaseRepositoryConnection(rConn);
    }
  }
   
  // analyses path building tree structure detail and storing it in a java hashtable with an entry 
  // per treenode. insertDynamicTreeNodes() later writes them to the table
  private void _analysePath(String className, String path, String schemaName, String nodeClass, int projectId )
  {
    // Worked example with "/" as the separator: className "C", schemaName "S", path "a/b". Level 0
    // gives node "C00" under parent "S" with location "C"; "a" gives "a10" under "C00" at "C/a";
    // "b" gives "b20" under "a10" at "C/a/b". A later call with "a/c" reuses "C00" and "a10" and
    // adds "c21", since the level 2 counter is now 1.
    int level = 0;
     
    // build root node
    StringBuffer sBuff = new StringBuffer();
    sBuff.append( className );

    String node;
    String location;
        
    TreeNodeDesc nodeDesc = null;
    String parent = null;

    // check for the existence of the node, if not in hashtable, add it.
    
    String key = className + level + schemaName;
    // The root key joins className, level 0 and schemaName, so each class and schema pair gets one
    // root node.
    if( m_dynamicTreeNodes.containsKey( key ) )
    {
      nodeDesc = (TreeNodeDesc)m_dynamicTreeNodes.get( key );
      node = nodeDesc.node;
    }
    else
    {
      // The node name is the text, the level and that level's counter, and the counter is advanced
      // so the next new node at this level differs.
      node = className + level + m_treeNodeIndexes[level]++;
      location = sBuff.toString();
      nodeDesc = new TreeNodeDesc( schemaName, node, nodeClass, location, true, projectId );
      m_dynamicTreeNodes.put(key, nodeDesc);
    }
    
    parent = node;
    level++;

    // find the next directory and eventual object
    if( path == null || path.length() == 0 )
        return;
        
    // tokenise
    StringTokenizer sTok = new StringTokenizer( path, File.separator);
        
    // StringTokenizer skips empty tokens, so "a//b" or a leading separator gives the same nodes as
    // "a/b".
    while( sTok.hasMoreTokens() )
    {
      String s = sTok.nextToken();

      sBuff.append( File.separator);
      sBuff.append(s);

      // check for the existence of the node, if not in hashtable, add it.
      key = s + level + parent;
      
      // key = child + level + parent
      if( m_dynamicTreeNodes.containsKey( key ) )
      {
        nodeDesc = (TreeNodeDesc)m_dynamicTreeNodes.get( key );
        node = nodeDesc.node;
      }
      else
      {
        node = s + level + m_treeNodeIndexes[level]++;
        location = sBuff.toString();

        nodeDesc = new TreeNodeDesc( parent, node, nodeClass, location, true, projectId );
        m_dynamicTreeNodes.put(key, nodeDesc);
      }
      level++;
      parent = node;
    }
    
  }
  
  // returns true if the database has been loaded
  public boolean isDatabaseLoaded()
  {
    // Any failure, including no open project, is printed and reported as false.
    boolean state = false; 
    try 
    {
      state = isStateSet(1);
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ProjectImpl.isDatabaseLoaded(): " + e.toString());
    }
    return state;
  }
  
  // returns true if the database has been mapped
  public boolean isDatabaseMapped()
  {
    boolean state = false; 
    try 
    {
      state = isStateSet(2);
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ProjectImpl.isDatabaseMapped(): " + e.toString());
    }
    return state;
  }

  // returns true if the database has been captured
  public boolean isDatabaseCaptured()
  {
    boolean state = false; 
    try 
    {
      // Mask 3 needs both low bits: a state of 2 gives false, while 3 or 7 give true.
      state = isStateSet(3);
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ProjectImpl.isDatabaseCaptured(): " + e.toString());
    }
    return state;
  }
  
  // returns true if the users and tables in the oracle model have been generated
  public boolean areUsersAndTablesCreated()
  {
    boolean state = false; 
    try 
    {
      // Tests the bit with value 4 through the same mask rule.
      state = isStateSet(4);
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ProjectImpl.isDatabaseCaptured(): " + e.toString());
    }
    return state;
  }
  
  // returns true if the pro*C has been loaded
  public boolean isProCSourceLoaded()
  {
    boolean flag = false; 
    try 
    {
      // Only the exact value "1" counts; a missing attribute reads as "" and gives false.
      flag = getSingleAttribute(getProjectId(), 
         MigrationConsts.PRO_C_SOURCE_LOADED, 0).equals("1"); 
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ESQLCaptureWizard._isProCSourceLoaded(): " + e.getMessage());
    } 
    return flag;
  }
  
  // returns true if the pro*C has been converted
  public boolean isProCSourceConverted()
  {
    boolean flag = false; 
    try 
    {      
      // Same rule as above, reading the mapped attribute instead of the loaded one.
      flag = getSingleAttribute(getProjectId(), 
         MigrationConsts.PRO_C_SOURCE_MAPPED, 0).equals("1"); 
    }
    catch (Exception e)
    {
      // ignore
      System.out.println("ESQLCaptureWizard._isProCSourceMapped(): " + e.getMessage());
    }
    return flag;
  }

  // at migration start, set attribute indicating what user has specified
  public void setOracleModelTruncationStatus( boolean flag )
  {
    // Stored as "1" or "0" under id 0; a failure such as no open project is printed and not
    // thrown.
    String attributevalue = "0";
    if( flag )
      attributevalue = "1";
 
    try
    {  
      setAttribute( getProjectId(), MigrationConsts.TRUNCATE_ORACLE_MODEL,
                  0, attributevalue );     
    } 
    catch( Exception e )
    {
     System.out.println("ProjectImpl.setOracleModelTruncationStatus(): " + e.getMessage());
    }
  }

  // returns true unless the truncation attribute is "0"
  public boolean isOracleModelTruncationRequired()
  {
    boolean flag = false;
    
    try
    {
      String state = getSingleAttribute( getProjectId(), 
        MigrationConsts.TRUNCATE_ORACLE_MODEL, 0 );
      // A missing attribute reads as "", which is not "0", so truncation is reported as required;
      // only an exception, such as no open project, gives false.
      if( !state.equals("0") )
          flag = true;
    } 
    catch( Exception e )
    {
     System.out.println("ProjectImpl.isOracleModelTruncationRequired(): " 
       + e.getMessage());
    }
   
    return flag;
  }
  

  // at migration start, set attribute indicating what user has specified
  public void setProCOracleModelTruncationStatus( boolean flag )
  {
    String attributevalue = "0";
    if( flag )
      attributevalue = "1";
 
    try
    {  
      // Same "1"/"0" storage as setOracleModelTruncationStatus, under a separate attribute name.
      setAttribute( getProjectId(), MigrationConsts.TRUNCATE_PRO_C_ORACLE_MODEL,
                  0, attributevalue );    
    } 
    catch( Exception e )
    {
      System.out.println("ProjectImpl.setProCOracleModelTruncationStatus(): " + e.getMessage());
    }
  }
   
  // returns true unless the pro*C truncation attribute is "0"
  public boolean isProCOracleModelTruncationRequired()
  {
    boolean flag = false;
    
    try
    {
      String state = getSingleAttribute( getProjectId(), 
        MigrationConsts.TRUNCATE_PRO_C_ORACLE_MODEL, 0 );
      // Same default as isOracleModelTruncationRequired: anything but "0", including a missing
      // value, gives true.
      if( !state.equals("0") )
          flag = true;
    } 
    catch( Exception e )
    {
     System.out.println("ProjectImpl.isProCOracleModelTruncationRequired(): " 
       + e.getMessage());
    }
   
    return flag;
  }

} // ProjectImpl
