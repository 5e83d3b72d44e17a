/*
 * Notifies about a relationship of a view builder being added or removed; the id (2000 to 2003)
 * tells whether the change is about to happen or has already happened. cancel only sets a flag
 * that isCancelled reports, and this event does nothing else with it.
 */
package oracle.bali.dbUI.viewBuilder;

import oracle.bali.dbUI.db.Relationship;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

/**
 * A relationship of a view builder is being added or removed, or was.
 */
public class ViewBuilderEvent extends EwtEvent implements Cancelable
{
  public static final int RELATIONSHIP_ADDING = 2000;
  public static final int RELATIONSHIP_ADDED = 2001;
  public static final int RELATIONSHIP_REMOVING = 2002;
  public static final int RELATIONSHIP_REMOVED = 2003;

  public ViewBuilderEvent(ViewBuilder source, int id, Relationship relationship)
  {
    super(source, id);
    _relationship = relationship;
  }

  public Relationship getRelationship()
  {
    return _relationship;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private Relationship _relationship;
  private boolean _cancelled;
}
