/*
 * A text field that shows a spin box's value: it cannot be edited by the user, has no border
 * painter and has a null foreground. setValue replaces the text only when the value's string form
 * changes, selects all of it, and fires accessibility property changes. Its accessible context is
 * wrapped in a proxy, so a missing name or description falls back to the accessible parent's.
 */
package oracle.ewt.spinBox;

import javax.accessibility.AccessibleContext;

import oracle.ewt.access.AccessibleContextProxy;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class BuddyTextField extends LWTextField
implements SpinBuddy
{
  public  BuddyTextField()
  {
    this._init();
  }

  public  BuddyTextField(String text)
  {
    super(text);
    this._init();
  }

  public  BuddyTextField(String text, int cols)
  {
    super(text, cols);
    this._init();
  }

  /**
   * Every constructor calls this after the superclass constructor, so each instance starts with
   * the same settings whatever text or column count it was given.
   */
  private void  _init()
  {
    this.setEditable(false);
    this.setBorderPainter(null);
    this.setForeground(null);
  }


  protected AccessibleContext  createAccessibleContext()
  {
    return new Proxy(this, super.createAccessibleContext());
  }

  public void  setValue(Object value)
  {
    // The value must be non-null, because toString is called without a check.
    String valueStr = value.toString();

    // Equal text skips setText, selectAll and both events, so setting 5 twice fires events only
    // once.
    if (!valueStr.equals(this.getText()))
    {
      this.setText(valueStr);
      this.selectAll();

      AccessibleContext ac = this.accessAccessibleContext();

      // With no accessible context yet, the text still changes but no listener is notified.
      if (ac != null)
      {
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                              null, valueStr);
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_TEXT_PROPERTY,
                              null, valueStr);
      }
    }
  }

  private static class Proxy extends AccessibleContextProxy
  {
    public Proxy(BuddyTextField textField, AccessibleContext ac)
    {
      _ac = ac;
      this.textField = textField;
    }

    protected AccessibleContext  getAccessibleContext()
    {
      return _ac;
    }

    public String  getAccessibleDescription()
    {
      String desc = super.getAccessibleDescription();

      // When the wrapped context has no description, the parent's is used; the parent and its
      // context are dereferenced without a null check.
      return (desc == null)
        ? ((AccessibleContextProxy)this).getAccessibleParent().
            getAccessibleContext().getAccessibleDescription()
        : desc;
    }

    public String  getAccessibleName()
    {
      String name = super.getAccessibleName();

      // The name falls back to the parent in the same way as the description.
      return (name == null)
        ? ((AccessibleContextProxy)this).getAccessibleParent().
            getAccessibleContext().getAccessibleName()
        : name;
    }

    private final BuddyTextField  textField;
    private AccessibleContext     _ac;
  }
}
