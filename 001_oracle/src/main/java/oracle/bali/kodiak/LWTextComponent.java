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
}
