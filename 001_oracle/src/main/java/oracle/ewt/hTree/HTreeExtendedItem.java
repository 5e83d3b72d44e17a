package oracle.ewt.hTree;

import java.awt.Image;

/**
 * An HTreeItem with a state icon shown in place of its icon when set, and a hint that it
 * has children before they are added.
 */
public class HTreeExtendedItem extends HTreeItem
{
  public HTreeExtendedItem(String label, Image icon)
  {
    this(label, icon, null, 0);
  }

  /**
   * @param childCount when positive, the item shows as expandable before its children are added
   */
  public HTreeExtendedItem(String label, Image icon, Image stateIcon, int childCount)
  {
    super(label, icon);
    _stateIcon = stateIcon;
    // Only a positive count makes the item expandable without children; 0 or less gives no hint.
    __setChildHint(childCount);
  }

  public Image getStateIcon()
  {
    return _stateIcon;
  }

  public void setStateIcon(Image stateIcon)
  {
    _stateIcon = stateIcon;
    // Repaints the whole tree, if the item is in one, so the new icon shows.
    __repaint();
  }

  Image __getPaintIcon()
  {
    // The state icon, when set, wins over the plain icon.
    return (_stateIcon != null) ? _stateIcon : getIcon();
  }

  private Image _stateIcon;
}
