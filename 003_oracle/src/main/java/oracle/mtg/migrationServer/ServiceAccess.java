/*
 * Declares the accessors through which callers obtain the project, database, Oracle model,
 * logging, data mover, dependency and preference services from a single provider.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.oracleModel.server.OracleModelImpl;

public interface ServiceAccess
{
  public ProjectImpl getProjectService();
  public DatabaseAccess getDatabaseAccess();
  public OracleModelImpl getOracleModelService();

  public LoggingImpl getLoggingService();
  public DataMoverImpl getDataMoverService();
  public DependencyManagerImpl getDependencyService();
  public PreferenceServiceImpl getPreferenceService();
}
