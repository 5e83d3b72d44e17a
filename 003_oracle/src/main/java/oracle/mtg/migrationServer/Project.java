package oracle.mtg.migrationServer;

/**
 * The MigrationServer manages a set of Projects.  It is possible to have more than
 * one project in the Repository for a source database.  When creating a project the
 * type of source is specified.  This is required so that tools may be established
 * and displayed in the proper order for the corresponding migration activities.
 *
 * All database accesses for any Project will be made by the MigrationServer and not
 * by Project objects.  The MigrationServer may choose to optimize its access to the
 * database through the use of this knowledge.
 *<p>
 *
 *
 * @see oracle.mtg.migrationServer.MigrationServer
 */

public interface Project {
    /** Set if Project source database was created and loaded */
    public int SOURCE_LOADED = 1;
    /** Set if Project source database was mapped */
    public int SOURCE_MAPPED = 2;
    /** Set if Project database was captured */
    public int SOURCE_CAPTURED = 3;
    /** Set if Project Users and Tables were created in the Oracle database */
    public int USERS_AND_TABLES_CREATED = 4;
    /** Set if Project had data migrated to the Oracle database */
    public int DATA_MIGRATED = 8;
    /** Name of the database user name */
    public String DESTINATION_USERNAME = "DESTINATION_USERNAME";
    /** Name of the database password */
    public String DESTINATION_PASSWORD = "DESTINATION_PASSWORD";
    /** Name of the database service name */
    public String DESTINATION_SERVICE = "DESTINATION_SERVICE";
    /** To show the Intro Page in Migrate Wizard or not */
    public static String SHOW_MIGRATE_INTRO_PAGE = "SHOW_MIGRATE_INTRO_PAGE";
     /** Name of the database capture date attribute */
    public String DATABASE_CAPTURE_DATE= "DATABASE_CAPTURE_DATE";
    /** Name of the Pro*C capture date attribute */
    public String PRO_C_CAPTURE_DATE= "PRO_C_CAPTURE_DATE";
    /**
     * Get an array containing the version numbers of all registered
     * server side plugins for this project.
     *
     * @return an array of version strings, sorted in version ascending order.
     */
    public String[] getPluginVersions();
    /**
     * Get the databases of the project.
     */
    public oracle.mtg.migrationServer.Database[] getDatabases()
         throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Get the installed databases.
     */
    public oracle.mtg.migrationServer.Database[] getInstalledDatabases();
    /**
     * The database type picks which tree descriptions are returned.
     */
    public TreeDesc[] getTreeDescriptions(int dbType)
         throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Gives the child node descriptions under parentNode for the given database type and tree id.
     */
    public TreeNodeDesc[] getTreeNodeDescriptions(int dbType, int treeId,
       String parentNode) throws oracle.mtg.migration.MigrationSQLException;

    /**
     * Tells the caller whether the specified project id exists.
     * @param projectId id of the Project to be tested.
     * @return true if the project exists; false otherwise.
     */
    public boolean projectExists(int projectId) throws oracle.mtg.migration.MigrationSQLException;

    /**
     * Gets the id of the Project that was open at the time of the last server shutdown.
     * @return id of the Project that was open.
     */
    public int getLastOpenProjectId()
         throws oracle.mtg.migration.MigrationSQLException;

    /**
     * Get the current project id.
     *
     * @return project id for current project
     */

    public int getProjectId() throws oracle.mtg.migration.MigrationBadIdException;
    /**
     * Get information on the current project.
     *
     * @return ProjectInfo for current project
     */

    public ProjectInfo getProjectInfo() throws oracle.mtg.migration.MigrationBadIdException;
    /**
     * Create a project with the specified characteristics.  It will be
     * persistent because it is written to the Repository.
     *
     * @param type database type of source from which database will migrate
     * @param name  name of the project
     * @param label the name of the project displayed in the GUI
     * @param description a brief description of the project.
     * @param captureClass fully qualified name of class capturing source database.
     * @param dataMoverClass fully qualified name of class for moving data (non-PRO*C migration)
     * @param eventListenerClass fully qualified name of class for handling MigrationEvents
     * @return id of the newly created project
     */
    public int createProject(int type, String name, String label,
        String description, String captureClass, String dataMoverClass,
        String eventListenerClass) throws oracle.mtg.migration.MigrationSQLException;
    /**
     * List the projects in the Repository.
     *
     * @return array or ProjectInfos
     */
    public ProjectInfo[] listProjects()
        throws oracle.mtg.migration.MigrationNoProjectsException,
               oracle.mtg.migration.MigrationSQLException;
    /**
     * Make the project identified by <i>id</i> as the current project.
     *
     * @param id ProjectInfo of project to be opened
     */
    public void openProject(ProjectInfo id)
        throws oracle.mtg.migration.MigrationSQLException;

    /**
     * Make the project identified by <i>id</i> as the current project.
     * @param id id of project to be opened
     * @return ProjectInfo for the project
     */
    public ProjectInfo openProject(int id)
        throws oracle.mtg.migration.MigrationBadIdException,
               oracle.mtg.migration.MigrationSQLException;

    /**
     * Identify the project identified by <i>id</i> as the current project
     * after obtaining any missing ProjectInfo from the Repository.
     *
     * @param id ProjectInfo for project to be modified
     */
    public void modifyProject(ProjectInfo id)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Close the project identified by <i>id</i>.
     *
     * @param id ProjectInfo for project to be closed
     */
    public void closeProject(ProjectInfo id);
    /**
     * Delete the project identified by <i>id</i>.
     *
     * @param id ProjectInfo for project to be deleted
     */
    public void deleteProject(ProjectInfo id)
               throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Set up the project for re-open.
     * @param id ProjectInfo for project to be re-opened.
     */
    public void setProjectToReopen(int id);

    /*
     * Re-open the project for editing.
     * @param id ProjectInfo for project to be re-opened.
     */
    public ProjectInfo reopenProject(int id)
        throws oracle.mtg.migration.MigrationBadIdException,
               oracle.mtg.migration.MigrationSQLException;
    /**
     * Test the project status to see if the specified <i>state</i> is set.
     * @return true is the status is set; false otherwise
     */
    public boolean isStateSet(int state) throws oracle.mtg.migration.MigrationBadIdException,
        oracle.mtg.migration.MigrationSQLException ;
    /**
     * Set the project status to the specified <i>state</i> if it is not already set.
     */
    public void setState(int state) throws oracle.mtg.migration.MigrationBadIdException,
        oracle.mtg.migration.MigrationSQLException ;
    /**
     * Clear the project status of the specified <i>state</i> if it is set.
     */
    public void clearState(int state)
        throws oracle.mtg.migration.MigrationBadIdException,
               oracle.mtg.migration.MigrationSQLException;
    /**
     * Get all the multi-valued attributes for the project that have the
     * name <i>name</>.
     * @param projectId the project id.
     * @param name the multi-attribute name.
     */
    public Attribute[] getMultiAttribute(int projectId, String name)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Get a single-valued attribute for the project that has the
     * name <i>name</i> and for which the oindex is <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     */
    public String getSingleAttribute(int projectId, String name, int index)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Set a single-valued attribute for the project that has the
     * name <i>name</i> and for which the oindex is <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     * @param value the value to be set.
     */
    public void setAttribute(int projectId, String name, int index, String value)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Delete a single-valued attribute for the project that has the
     * name <i>name</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     */
    public void deleteAttribute(int projectId, String name)
        throws oracle.mtg.migration.MigrationSQLException;

    /**
     * Delete a single-valued attribute for the project that has the
     * name <i>name</i> and for which the oindex is <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     */
    public void deleteAttribute(int projectId, String name, int index)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Remove attribute for the project that has the name <i>name</i>
     * and index <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     */
    public void deleteSerializable(int projectId, String name, int index)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Remove attribute for the project that has the name <i>name</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     */
    public void deleteSerializable(int projectId, String name)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Set the Serializable data for the Attribute for the project that has the
     * name <i>name</i> and for which the oindex is <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     * @param value the Serializable value to be set.
     */
    public void setSerializable(int projectId, String name, int index, Object value)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Get the Serializable data for the Attribute for the project that has the
     * name <i>name</i> and for which the index is <i>index</i>.
     * @param projectId the project id.
     * @param name the attribute name.
     * @param index the attribute index
     */
    public Object getSerializable(int projectId, String name, int index)
        throws oracle.mtg.migration.MigrationSQLException;
    /**
     * Obtain the type of database to migrate (e.g., text or microsoft)
     * @return database type
     */
    public int getDatabaseType() throws oracle.mtg.migration.MigrationBadIdException;
    /**
     * Obtain the name of the capture class for the project's source database.
     * @return capture class
     */
    public String getCaptureClass() throws oracle.mtg.migration.MigrationBadIdException;
    /**
     * Obtain the name of the data move class for the project's source database.
     * @return data move class name
     */
    public String getDataMoveScriptClass() throws oracle.mtg.migration.MigrationBadIdException;

    /**.
    * Method to get attribute value of "DESTINATION_USERNAME"
    */
    public String getDestinationUsername() throws oracle.mtg.migration.MigrationSQLException,
                                                        oracle.mtg.migration.MigrationBadIdException ;

    /**.
    * Method to get attribute value of "DESTINATION_PASSWORD"
    */
   public String getDestinationPassword() throws oracle.mtg.migration.MigrationSQLException,
                                                     oracle.mtg.migration.MigrationBadIdException ;

   /**.
   * Method to get attribute value of "SOURCE_MODEL_LOAD_TYPE"
   */
  public String getSourceModelLoadType() throws oracle.mtg.migration.MigrationSQLException,
                                                    oracle.mtg.migration.MigrationBadIdException ;
   /**.
    * Method to get attribute value of "DESTINATION_SERVICE"
    */
   public String getDestinationService() throws oracle.mtg.migration.MigrationSQLException,
                                                    oracle.mtg.migration.MigrationBadIdException ;
   /**.
    * Method to set attribute value of "DESTINATION_USERNAME"
    */
   public void setDestinationUsername(String username) throws oracle.mtg.migration.MigrationSQLException,
                                                    oracle.mtg.migration.MigrationBadIdException ;

   /**.
    * Method to set attribute value of "DESTINATION_PASSWORD"
    */
   public void setDestinationPassword(String password) throws oracle.mtg.migration.MigrationSQLException,
                                                   oracle.mtg.migration.MigrationBadIdException ;

   /**.
    * Method to set attribute value of "DESTINATION_SERVICE"
    */
   public void setDestinationService(String service) throws oracle.mtg.migration.MigrationSQLException,
                                                   oracle.mtg.migration.MigrationBadIdException ;

    /**.
    * Method to get the attribute value of "DATABASE_CAPTURE_DATE"
    */
   public String getDatabaseCaptureDate() throws oracle.mtg.migration.MigrationSQLException,
                                                oracle.mtg.migration.MigrationBadIdException ;

    /**.
    *  Method to get the attribute value of "PRO_C_CAPTURE_DATE"
    */
   public String getProCCaptureDate() throws oracle.mtg.migration.MigrationSQLException,
                                                oracle.mtg.migration.MigrationBadIdException ;
   /**.
    * Method to set the "DATABASE_CAPTURE_DATE" to attribute table
    */
   public void setDatabaseCaptureDate(String date) throws oracle.mtg.migration.MigrationSQLException,
                                         oracle.mtg.migration.MigrationBadIdException ;

   /**.
    * Method to set the "PRO_C_CAPTURE_DATE" to attribute table
    */
   public void setProCCaptureDate (String date) throws oracle.mtg.migration.MigrationSQLException,
                                        oracle.mtg.migration.MigrationBadIdException ;

   /**.
    * Method to set "SHOW_MIGRATE_INTRO_PAGE" as true or false
    */
   public void setShowMigrateIntroPage(boolean show) throws oracle.mtg.migration.MigrationSQLException,
                                                        oracle.mtg.migration.MigrationBadIdException ;

   /**. Method to get attribute value of "SHOW_MIGRATE_INTRO_PAGE"
    */
   public boolean  getShowMigrateIntroPage() throws oracle.mtg.migration.MigrationSQLException,
                                                  oracle.mtg.migration.MigrationBadIdException ;

   /**
    * Delete all plugins from the PLUGIN table in the Repository.
    *
    */
    public void deleteAllPlugins();

    /**
     * Insert dynamic tree nodes into the DNODETYPE and DNODES tables in the
     * Repository.
     *
     */
    public void insertDynamicTreeNodes();

    /**
     * Method to remove all dynamic tree nodes from the DNODES and
     * DNODETYPE tables for a specified database type.
     *
     * @param dbType database type of trees to remove
     *
     */
    public void removeAllDynamicTreeNodes(int dbType);

    /**
     * Method to remove all dynamic tree nodes from the DNODES and
     * DNODETYPE tables related to the specified node ID.
     *
     * @param dbType the database type.
     * @param location the location (a LIKE pattern) of the nodes
     *  to be removed.
     *
     */
    public void removeRelevantDynamicTreeNodes(int dbType, String location);

    /**
     * Write nodes dynamically using the passed-in parameters.
     *
     * @param className the name from which the root node's name is made.
     * @param path the path below the root node; each File.separator-separated
     *  token becomes a child node.
     * @param schemaName the parent node of the root node.
     * @param nodeClass the implementation class of the nodes.
     * @param projectId the project id stored with the nodes.
     *
     */
    public void buildSourceModelDynamicTree(String className, String path,
                                            String schemaName, String nodeClass,
                                            int projectId);

    /**
     * @param dbType the database type.
     * @param className the parent node whose children are placed
     *  under the Pro*C source root.
     *
     */
    public void buildOracleModelDynamicTree(int dbType, String className);

    /**
     * Determine if Database is loaded .
     * @return - true if loaded succesfully and false otherwise.
     */
    public boolean isDatabaseLoaded();

    /**
     * Determine if Database is mapped.
     * @return - true if source model mapped succesfully and false otherwise.
     */
    public boolean isDatabaseMapped();

    /**
     * Determine if Database is captured.
     * @return - true if source model captured succesfully and false otherwise.
     */
    public boolean isDatabaseCaptured();

    /**
     * Determine if All Users and Tables are created.
     * @return - true if Users & Tables are created succesfully and false otherwise.
     */
    public boolean areUsersAndTablesCreated();

    /**
     * Determine if ProC Source is loaded.
     * @return - true if source model loaded succesfully and false otherwise.
     */
    public boolean isProCSourceLoaded();

    /**
     * Determine if ProC Source is converted.
     * @return - true if source model converted succesfully and false otherwise.
     */
    public boolean isProCSourceConverted();

    /**
             * Set Oracle Model Truncate Status into Attribute Table
             */
    public void setOracleModelTruncationStatus(boolean truncateStatus);

    /**
             * Check whether Oracle Model Table was Truncated
             * @return - true if model is truncated and false otherwise (showing direct mode or error mode)
             */
    public boolean isOracleModelTruncationRequired();

    /**
             * Set Oracle Model Truncate Status into Attribute Table
             */
    public void setProCOracleModelTruncationStatus(boolean truncateStatus);

    /**
             * Check whether Oracle Model Table was Truncated
             * @return - true if model is truncated and false otherwise (showing direct mode or error mode)
             */
    public boolean isProCOracleModelTruncationRequired();



 }
