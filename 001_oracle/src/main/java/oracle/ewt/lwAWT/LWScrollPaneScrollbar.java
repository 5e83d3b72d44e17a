package oracle.ewt.lwAWT;

/**
 * A scroll bar of an LWScrollPane; the pane sets its range from the content size.
 */
class LWScrollPaneScrollbar extends LWScrollbar
{
  LWScrollPaneScrollbar(int orientation)
  {
    super(orientation);
  }

  /**
   * Tab never stops on the bar; the keyboard stays with the content.
   */
  public boolean isFocusTraversable()
  {
    return false;
  }
}
