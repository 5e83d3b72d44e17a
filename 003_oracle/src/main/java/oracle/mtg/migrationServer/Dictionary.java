package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationSourceModelException;

/**
 * Dictionary provides methods for managing source models.
 */
public interface Dictionary 
{

  public void loadSourceModel(int projectId) 
    throws MigrationSourceModelException;

  public void truncateSourceModel(int projectId)
    throws MigrationSourceModelException;
}
