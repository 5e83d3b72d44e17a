/*
 * Holds one dependency record as public fields: within a project, entity entityId depends on
 * entity dependentOn through the relationship id.
 */
package oracle.mtg.migrationServer;

/**
 * A Dependency encapsulates a Dependency between two entities
 */
public final class Dependency 
{
  public int projectId;
  public int entityId;
  public int dependentOn;
  public int relationship;

  public Dependency()
  {
  }

  public Dependency(int projectId, int entityId, int dependentOn, int relationship)
  {
    this.projectId = projectId;
    this.entityId = entityId;
    this.dependentOn = dependentOn;
    this.relationship = relationship;
  }
}
