package oracle.bali.kodiak;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A row and column of the editor's text become a caret offset; a column past the row's end
 * stops at the end of that row (the trigger page selects whole rows with column 200).
 */
public class CodeEditorTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void caretGoesToRowAndColumn()
  {
    CodeEditor editor = new CodeEditor("SELECT *\nFROM dual\nWHERE 1 = 1");
    // Rows and columns count from 0. "SELECT *\n" is 9 characters, so row 1, column 2 is offset
    // 11.
    editor.setCaretPosition(new CodeEditor.Position(1, 2));
    assertEquals(11, editor.getCaretPosition());
    // Column 200 stops at the end of "FROM dual": 9 + 9 = 18.
    editor.setCaretPosition(new CodeEditor.Position(1, 200));
    assertEquals(18, editor.getCaretPosition());
  }
}
