/*
 * Pairs the id of an entity being depended on with the relationship that links it.
 */
package oracle.mtg.migrationServer;

public final class DependentOnRelationship
{
  public int dependentOn;
  public DependencyRelationship dependencyRelationship;

  public DependentOnRelationship()
  {
  }

  public DependentOnRelationship(int  dependentOn, DependencyRelationship dependencyRelationship)
  {
    this.dependentOn            = dependentOn;
    this.dependencyRelationship = dependencyRelationship;
  }
}
