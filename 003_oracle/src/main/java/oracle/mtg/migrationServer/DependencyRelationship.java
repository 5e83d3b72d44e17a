/*
 * Describes one kind of dependency by its id, type name and description, filled in as public
 * fields.
 */
package oracle.mtg.migrationServer;

public final class DependencyRelationship
{
  public int relationshipId;
  public String relationshipType;
  public String description;

  public DependencyRelationship()
  {
  }

  public DependencyRelationship(int relationshipId, String relationshipType, String description)
  {
    this.relationshipId   = relationshipId;
    this.relationshipType = relationshipType;
    this.description      = description;
  }
}
