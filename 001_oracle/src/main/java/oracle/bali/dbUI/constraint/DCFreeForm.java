package oracle.bali.dbUI.constraint;

/**
 * A condition typed by the user as SQL text, written as it is.
 */
public class DCFreeForm extends DataConstraint
{
  public DCFreeForm(String text)
  {
    _text = text;
  }

  /**
   * FreeFormComponent makes these only from trimmed, non-empty text.
   */
  public String getText()
  {
    return _text;
  }

  private String _text;
  private static final long serialVersionUID = 1L;
}
