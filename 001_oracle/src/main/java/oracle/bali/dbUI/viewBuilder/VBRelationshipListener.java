package oracle.bali.dbUI.viewBuilder;

import java.util.EventListener;

/**
 * Told when a view builder adds or removes a relationship; the "-ing" events may be cancelled.
 */
public interface VBRelationshipListener extends EventListener
{
  /**
   * Called before the relationship is kept; calling cancel on the event stops it being added.
   */
  public void relationshipAdding(ViewBuilderEvent event);

  public void relationshipAdded(ViewBuilderEvent event);

  public void relationshipRemoving(ViewBuilderEvent event);

  public void relationshipRemoved(ViewBuilderEvent event);
}
