package oracle.bali.kodiak;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * The multi-line lightweight text component code editors are made of.
 */
public class LWTextComponent extends LWTextArea
{
  public LWTextComponent(String text, int rows, int columns)
  {
    super(text, rows, columns);
  }

  /**
   * Moves the caret to the row and column of the position.
   */
  public void setCaretPosition(CodeEditor.Position position)
  {
    // A row past the end goes to the text end; a column past the row end goes to the end of that
    // row.
    setCaretPosition(getOffset(position));
  }

  /**
   * The character offset of the position.
   */
  public int getOffset(CodeEditor.Position position)
  {
    String text = getText();
    int start = rowStart(text, position.getRow());
    int end = text.indexOf('\n', start);
    int length = ((end < 0) ? text.length() : end) - start;
    // In "ab\ncd" row 1 column 5 gives offset 3 + 2 = 5, the end of "cd".
    return start + Math.min(position.getColumn(), length);
  }

  static int rowStart(String text, int row)
  {
    int start = 0;
    // Row 0 starts at 0; a row past the last newline gives the text length.
    for (int r = 0; r < row; r++)
    {
      int nl = text.indexOf('\n', start);
      if (nl < 0)
        return text.length();
      start = nl + 1;
    }
    return start;
  }
}
