/*
 * Declares the migration steps capture, map and post-migration processing, each returning a
 * boolean, plus methods that obtain, release and close source database connections; every method
 * takes the workbench integration.
 */
package oracle.mtg.plugin.ui;

import java.sql.Connection;
import java.sql.SQLException;

public interface Migrate {
  public boolean capture(WorkbenchIntegration wbInteg);

  public boolean map(WorkbenchIntegration wbInteg, boolean addDependencies);

  public boolean doPostMigrationProcessing(WorkbenchIntegration wbInteg,
                                           boolean executeSql);

  /**
   * Throws SQLException, so callers must handle a failed connection attempt.
   */
  public Connection getSourceConnection(WorkbenchIntegration wbInteg,
                                        String dataSource) throws SQLException;

  public void releaseSourceConnection(WorkbenchIntegration wbInteg,
                                      Connection con);

  public void closeSourceConnections(WorkbenchIntegration wbInteg);

  public void closeSourceConnection(WorkbenchIntegration wbInteg,
                                    Connection con);
}
