package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Allows access to the list of available services.
 */
public class MigrationServer implements ServiceAccess {
    /**
     * The single instance of the server.
     */
    public static MigrationServer SERVER;
    
    /**
     * The database access service.
     */
    DatabaseAccess m_dbAccess;
    
    /**
     * The generation service.
     */
    GeneratorImpl m_gen8iService;
    
    /**
     * The lite generation service.
     */
    GeneratorLiteImpl m_gen8iLiteService;
    
    /**
     * The project service.
     */
    ProjectImpl m_projectService;
    
    /**
     * The oracle model service.
     */
    oracle.mtg.oracleModel.server.OracleModelImpl m_oraModelService;
    
    /**
     * The logging service.
     */
    LoggingImpl m_loggingService;
    
    /**
     * The preference service.
     */
    PreferenceServiceImpl m_preferenceService;
    
    /**
     * The data mover service.
     */
    DataMoverImpl m_dataService;
    /**
     * The dependency manager service.
     */
    DependencyManagerImpl m_dependencyService;
    
    /**
     * Is the server in testing mode.
     */
    boolean m_testing = false;
    
    /**
     * Static copy of m_dbAccess, set in initialize, so the database access service can be reached
     * without the server instance.
     */
    public static DatabaseAccess DATABASE_ACCESS = null;
    
    /**
     * Constructs a <code>MigrationServer</code> in the specified mode.
     * @param testing true if the server is in testing mode, false otherwise.
     */
    public MigrationServer(boolean testing) {
        m_testing = testing;
    }
    
    /**
     * Initializes the server.
     * @exception oracle.mtg.migration.MigrationInitException if a problem occurs during initialization.
     */
    public void initialize() throws MigrationInitException {
        // SERVER is published before the services are built, so their constructors and init
        // methods can reach it.
        SERVER = this;
        DATABASE_ACCESS=m_dbAccess = new DatabaseAccess(this);
        m_loggingService = new LoggingImpl(this);
        m_preferenceService = new PreferenceServiceImpl(this);
        m_dependencyService = new DependencyManagerImpl(this);
        m_projectService = new ProjectImpl(this);
        m_oraModelService = new OracleModelImpl(this);
        // Testing mode is set on both generators before init runs.
        m_gen8iService = new GeneratorImpl(this);
        if (m_testing)
            m_gen8iService.setTesting();
        m_gen8iLiteService = new GeneratorLiteImpl(this);
        if (m_testing)
            m_gen8iLiteService.setTesting();
        m_dataService = new DataMoverImpl(this);
        
        // initialize the services in order
        m_loggingService.init();
        m_preferenceService.init();
        m_dbAccess.init();
        m_projectService.init();
        m_dependencyService.init();
        m_oraModelService.init();
        m_gen8iService.init();
        m_gen8iLiteService.init();
        m_dataService.init();
    }
    
    /**
     * Deinitializes the server
     */
    public void deinitialize() {
        // deinitialize the services
        m_oraModelService.deinit();
        m_loggingService.deinit();
        m_preferenceService.deinit();
        m_projectService.deinit();
        m_gen8iService.deinit();
        m_gen8iLiteService.deinit();
        m_dataService.deinit();
        m_dependencyService.deinit();
        m_dbAccess.deinit();
    }
    
    /**
     * Gets an instance of the database access service
     * @return the database access service
     */
    public DatabaseAccess getDatabaseAccess() {
        return m_dbAccess;
    }
    
    /**
     * Gets an instance of the project service
     * @return the project service
     */
    public ProjectImpl getProjectService(){
        return m_projectService;
    }
    
    /**
     * Gets an instance of the oracle model service
     * @return the oracle model service
     */
    public OracleModelImpl getOracleModelService(){
        return m_oraModelService;
    }
    
    /**
     * Gets an instance of the data mover service
     * @return the data mover service
     */
    public DataMoverImpl getDataMoverService(){
        return m_dataService;
    }
    
    /**
     * Gets an instance of the generation/deployment service
     * @return the generation/deployment service
     */
    public Generator getGenerationService() {
        // Picks the lite generator when the destination is Oracle Lite, otherwise the standard
        // generator; both are built in initialize.
        if(m_dbAccess.isDestinationOLite()){
            return m_gen8iLiteService;
        }
        else{
            return m_gen8iService;
        }
    }
    
    /**
     * Gets an instance of the logging service
     * @return the logging service
     */
    public LoggingImpl getLoggingService() {
        return m_loggingService;
    }
    
    /**
     * Gets an instance of the dependency manager
     * @return the dependency manager service
     */
    public DependencyManagerImpl getDependencyService() {
        return m_dependencyService;
    }
    
    /**
     * Get an instance of the preference service.
     * @return the preference service.
     */
    public PreferenceServiceImpl getPreferenceService(){
        return m_preferenceService;
    }
}
