package oracle.ewt.textWrapper;

/**
 * Breaks a paragraph of text into lines, handing each line to the WrapInfo.
 */
public interface TextWrapper
{
  public void wrapParagraph(WrapInfo info, String text);
}
