/*
 * Holds one wrapped line's display text, pixel width and paragraph flags, with helpers to resize
 * arrays of lines and copy one line into another.
 */
package oracle.ewt.multiLineLabel;

public final class LineInfo implements Cloneable
{
  public String text;
  public int     pixelWidth;
  public boolean isNotWrapped;
  public boolean isNewParagraph;

  /**
   * A null array counts as length 0, and the first min(old, new) entries are kept. Growing from 3
   * to 5 copies 3 entries and leaves 2 null.
   */
  static LineInfo[] _reallocExact(LineInfo oldArray[], int newLength)
  {
    int oldLength = (oldArray != null) ? oldArray.length : 0;

    if ( newLength == oldLength)
      return oldArray;

    LineInfo newArray[] = new LineInfo[newLength];

    int     transferLength = (newLength > oldLength) ? oldLength : newLength;

    if (transferLength != 0)
      System.arraycopy(oldArray, 0, newArray, 0, transferLength);

    return newArray;
  }

  public void copy(LineInfo li)
  {
     li.text = this.text;
     li.pixelWidth = this.pixelWidth;
     li.isNotWrapped = this.isNotWrapped;
     li.isNewParagraph = this.isNewParagraph;
  }
}
