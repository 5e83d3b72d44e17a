package oracle.sysman.vtp;

import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;

/**
 * Status bar for Vtp applications
 */
class  VtpStatusBar extends StatusBar
{
  /**
   * Pane indexes accepted by setText are 0 to NUM_PANES-1; the constructor adds exactly this many
   * items.
   */
  static final int NUM_PANES = 2;
  /**
   * Constructor
   */
  public VtpStatusBar()
  {
    super(NUM_PANES);

    // The first pane is the wider one at 300 against 100.
    addItem(new StatusBarTextItem("", 300, true));

    StatusBarTextItem item = new StatusBarTextItem("", 100, false);
    addItem(item);
  }

  /**
   * Sets the indicated panel with text
   * @param index indicated panel
   * @param text text set into panel
   */
  public void setText(int index, String text)
  {
    // Out-of-range indexes are ignored quietly rather than throwing.
    if(index >= NUM_PANES || index < 0)
    {
      return;
    }
    StatusBarTextItem sbti = (StatusBarTextItem)getItem(index);
    sbti.setText(text);
  }

}
