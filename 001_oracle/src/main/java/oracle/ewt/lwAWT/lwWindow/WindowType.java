package oracle.ewt.lwAWT.lwWindow;

/**
 * The kinds of lightweight window: frame, dialog (kept above its leader) and palette (a tool
 * window that never takes the activation).
 */
public final class WindowType
{
  /**
   * Private, so the three constants are the only instances and == is enough to compare them, as
   * setDefaults does.
   */
  private WindowType(String name)
  {
    _name = name;
  }

  /**
   * Gives a window the properties of this type: frames can be minimized and maximized,
   * dialogs and palettes cannot.
   */
  void setDefaults(LWWindow window)
  {
    boolean frame = (this == FRAME);
    window.setMinimizable(frame);
    window.setMaximizable(frame);
  }

  public String toString()
  {
    return _name;
  }

  public static final WindowType FRAME = new WindowType("frame");
  public static final WindowType DIALOG = new WindowType("dialog");
  public static final WindowType PALETTE = new WindowType("palette");

  private final String _name;
}
