/*
 * Carries a tab panel page event that a listener can veto: cancel sets a flag that then stays set,
 * and isCancelled reads it back.
 */
package oracle.ewt.tabPanel;

import oracle.ewt.event.Cancelable;

/**
 * A TabPanelEvent that can be cancelled by calling cancel().
**/
class TabPanelValidateEvent extends TabPanelEvent implements Cancelable
{
  public TabPanelValidateEvent(
    Object        source,
    int           id,
    TabPanelPage page
    )
  {
    super(source, id, page);
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private boolean _cancelled;
}
