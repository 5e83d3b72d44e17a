/*
 * A single text field is the whole condition: its trimmed text becomes a DCFreeForm, and each text
 * change fires "dataConstraint" with the result.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.BorderLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A condition typed as SQL text.
 */
public class FreeFormComponent extends ConstraintComponent
{
  public FreeFormComponent()
  {
    setLayout(new BorderLayout());
    _field = new LWTextField(30);
    add(BorderLayout.CENTER, _field);
    _field.addTextListener(new TextListener()
    {
      public void textValueChanged(TextEvent e)
      {
        firePropertyChange("dataConstraint", null, getDataConstraint());
      }
    });
  }

  public void setText(String text)
  {
    _field.setText(text);
  }

  public DataConstraint getDataConstraint()
  {
    // The text is trimmed, so blank text counts as empty and yields no condition (null).
    String text = _field.getText().trim();
    return (text.length() == 0) ? null : new DCFreeForm(text);
  }

  private LWTextField _field;
}
