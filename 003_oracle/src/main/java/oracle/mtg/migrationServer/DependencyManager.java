package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationSQLException;

/**
 * DependencyManager manages Dependencies between entities. Within a project
 * each entity may be dependent on zero or more other entities.
 */
public interface DependencyManager 
{
  public void addDependency(Dependency dependency) 
    throws MigrationSQLException;

  public void deleteDependency(int id) 
    throws MigrationSQLException;

  public void deleteAllDependencies() 
    throws MigrationSQLException;

  public void deleteDependencyRelationship(int id) 
    throws MigrationSQLException;

  public void addDependencyRelationship(DependencyRelationship value) 
    throws MigrationSQLException;

  /**
   * Returns the ids of entities that depend on the given id.
   */
  public int[] queryDependentObjects(int id);

  /**
   * Returns the ids that the given entity depends on.
   */
  public int[] queryDependencies(int id);

  public void addNameChange(int projectId, int entityId, String changeType, String currentValue, String originalValue);

  /**
   * Maps a renamed column name back to the name it was recorded under.
   */
  public String getMappedColumnName(String newColumnName);

  public ColumnDependencyChange[] getColumnInfo(int projectId)
    throws MigrationSQLException;

  public DependencyChange[] getEntityInfo(int projectId)
    throws MigrationSQLException;

  public DependencyRelationship getDependencyRelationship(int id) 
    throws MigrationSQLException;

  public DependentOnRelationship[] queryDependentOnRelationships(int id)
    throws MigrationSQLException;

  /**
   * Looks up the relationship id for a source and target dialect pair.
   */
  public int relationshipFromTypes(String sourceDialect, String targetDialect)
    throws MigrationSQLException;

  public void deleteDependenciesOf(int projectId)
    throws MigrationSQLException;
}
