package oracle.ewt.button;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.EwtButtonUI;

/**
 * Button content that paints a text string.
 */
public class TextContent extends AbstractPainterContent
{
  public TextContent()
  {
    this(null);
  }
  
  /**
   * Constructor takes initial text
   */
  public TextContent(String text)
  {
    _text = text;
  }
  
  /**
   * Returns data to be used for painting
   *
   * @param   key    The paint data key
   *
   * @returns The content text for a null or label key, otherwise the
   *          superclass's data
   */
  public Object getPaintData(Object key)
  {
    // A null key is treated like LABEL_KEY, so the text is the default paint data.
    if ((key == null) || (key == PaintContext.LABEL_KEY))
      return getText();
    else
      return super.getPaintData(key);
  }

  /**
   * Returns the text painter of the parent's UI, or null without a parent.
   */
  protected Painter getPainter()
  {
    LWComponent parent = getParent();

    // Assumes the parent's UI is an EwtButtonUI; any other UI throws ClassCastException here.
    if (parent != null)
      return ((EwtButtonUI) parent.getUI()).getTextPainter(parent);
    else
      return null;
  }

  /**
   * Returns TextContent's text
   */
  public String getText()
  {
      return _text;
  }
  
  /**
   * Sets the TextContent's text. If the text has not changed, no action is
   * taken.
   */
  public void setText(String text)
  {
      String origText = getText();
      
      // The same reference, null included, means nothing changed and nothing happens.
      if (origText == text)
          return;
      _text = text;
      
      // Equal but distinct strings still replace the stored reference, but skip the repaint.
      if ((origText != null) && (origText.equals(text)))
          // The text is not null, and the String values are equal. We
          // don't need to repaint.
          return;

      LWComponent parent = getParent();

      // A parent that is not showing is left alone; it gets laid out and painted when it appears.
      if (parent != null && parent.isShowing())
      {
          // Invalidate comes before repaint because a new text can change the preferred size.
          parent.invalidate();
          parent.repaint();
      }
  }
  
  private String _text;
}
