package oracle.ewt.lwAWT.lwText;

/**
 * A position in the text of a text component; its index is the character offset.
 */
interface TextPosition
{
  /**
   * The character offset of this position in the text.
   */
  public int getIndex();
}
