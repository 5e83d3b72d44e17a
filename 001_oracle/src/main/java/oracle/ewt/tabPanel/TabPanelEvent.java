package oracle.ewt.tabPanel;

import oracle.ewt.event.EwtEvent;

/**
 * The selected page of a tab panel is changing (2000) or changed (2001).
 */
public class TabPanelEvent extends EwtEvent
{
  public static final int SELECTION_CHANGING = 2000;
  public static final int SELECTION_CHANGED = 2001;

  public TabPanelEvent(Object source, int id, TabPanelPage page)
  {
    super(source, id);
    // The page is kept as given, null included.
    _page = page;
  }

  public TabPanelPage getPage()
  {
    return _page;
  }

  private TabPanelPage _page;
}
