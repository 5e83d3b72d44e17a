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
   * Maps a column's original name to the name it was changed to; the name itself when no change
   * is recorded.
   */
  public String getMappedColumnName(String originalColumnName);

  public ColumnDependencyChange[] getColumnInfo(int entityId)
    throws MigrationSQLException;

  public DependencyChange[] getEntityInfo(int entityId)
    throws MigrationSQLException;

  public DependencyRelationship getDependencyRelationship(int id) 
    throws MigrationSQLException;

  public DependentOnRelationship[] queryDependentOnRelationships(int id)
    throws MigrationSQLException;

  /**
   * Looks up the relationship id for an entity type and the type of the object it depends on.
   */
  public int relationshipFromTypes(String entity_type, String dependent_type)
    throws MigrationSQLException;

  public void deleteDependenciesOf(int entityId)
    throws MigrationSQLException;
}
