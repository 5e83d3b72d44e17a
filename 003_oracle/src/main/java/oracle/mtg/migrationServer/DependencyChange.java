/*
 * Carries an entity's current and original values within a project; the empty constructor leaves
 * every field zero or null.
 */
package oracle.mtg.migrationServer;

public final class DependencyChange
{
  public int projectId;
  public int entityId;
  public String currentValue;
  public String originalValue;

  public DependencyChange()
  {
  }

  public DependencyChange(int projectId, int entityId, String currentValue, String originalValue)
  {
    this.projectId      = projectId;
    this.entityId       = entityId;
    this.currentValue   = currentValue;
    this.originalValue  = originalValue;
  }
}
