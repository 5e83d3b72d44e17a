package oracle.ewt.border;

/**
 * A Border that keeps the BorderManager it is managed by, so it can ask that manager to
 * repaint or lay out again when it changes.
 */
public abstract class DynamicBorder extends Border
{
  public DynamicBorder()
  {
  }

  public DynamicBorder(Border next)
  {
    super(next);
  }

  public BorderManager getBorderManager()
  {
    return _manager;
  }

  /**
   * Only one manager is kept. Setting another replaces it without telling the old one, and null
   * detaches.
   */
  public void setBorderManager(BorderManager manager)
  {
    _manager = manager;
  }

  private BorderManager _manager;
}
