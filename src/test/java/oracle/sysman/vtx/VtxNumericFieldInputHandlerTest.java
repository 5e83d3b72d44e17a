package oracle.sysman.vtx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtxNumericFieldInputHandlerTest
{
  // The init parameter page keeps an Integer parameter's value as text and casts what the grid
  // commits back to String.
  @Test
  public void editsANumberHeldAsTextAndGivesTextBack()
  {
    VtxNumericFieldInputHandler handler = new VtxNumericFieldInputHandler();
    // The edit control is made before startEdit uses it.
    handler.getEditControl(null, 1, 0, 0, Integer.MAX_VALUE);
    handler.startEdit(null, 1, 0, "10");
    assertEquals("10", handler.getNumberTextField().getText());
    handler.getNumberTextField().setText("12");
    // A value that came in as a String goes back as a String.
    assertEquals("12", handler.commitEdit(null, 1, 0));

    handler.startEdit(null, 1, 0, Long.valueOf(5));
    // A Long goes back as a Long, so the type returned follows the type given to startEdit.
    assertEquals(Long.valueOf(5), handler.commitEdit(null, 1, 0));
  }
}
