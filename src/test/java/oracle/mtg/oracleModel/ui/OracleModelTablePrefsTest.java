package oracle.mtg.oracleModel.ui;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;

import org.junit.Test;

/**
 * The table preferences' number fields keep their range: a number out of it, typed and left,
 * gives the field back the last number taken.
 */
public class OracleModelTablePrefsTest
{
  static class PercentField extends OracleModelTablePrefs.NumberField
  {
    PercentField()
    {
      // The field takes 0 to 100; 100 itself is accepted and 150 is not.
      super(null, 3, 0, 100);
    }

    void type(String text)
    {
      setText(text);
      // The range check runs when focus is lost, not on each keystroke, so each typed value is
      // followed by leaving the field.
      processFocusEvent(new FocusEvent(this, FocusEvent.FOCUS_LOST));
    }
  }

  @Test
  public void numberOutOfRangeIsRefusedOnLeavingTheField()
  {
    // This is set before any component is built, so no display is needed.
    System.setProperty("java.awt.headless", "true");
    PercentField field = new PercentField();
    field.type("40");
    assertEquals("40", field.getText());
    field.type("150");
    assertEquals("40", field.getText());
    field.type("100");
    assertEquals(Integer.valueOf(100), field.getNumber());
  }
}
