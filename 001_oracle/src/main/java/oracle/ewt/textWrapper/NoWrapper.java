package oracle.ewt.textWrapper;

/**
 * A TextWrapper that never wraps: each paragraph is one line.
 */
public final class NoWrapper implements TextWrapper
{
  /**
   * Only the shared instance exists.
   */
  private NoWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  public void wrapParagraph(WrapInfo info, String text)
  {
    // Text must not be null. Empty text gives one empty line.
    info.addLine(text, 0, text.length());
  }

  private static final NoWrapper _sWrapper = new NoWrapper();
}
