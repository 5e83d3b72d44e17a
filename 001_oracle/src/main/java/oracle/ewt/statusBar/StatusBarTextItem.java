package oracle.ewt.statusBar;

import javax.accessibility.AccessibleContext;

import oracle.ewt.painter.Painter;

/**
 * A class implementing text bar items to be placed
 * in a StatusBar.
 * 
*/
public class StatusBarTextItem extends StatusBarItem
{
  public StatusBarTextItem(String text)
  {
    this(text, -1, false);
    
  }

  public StatusBarTextItem(
    String  text,
    int     minWidth,
    boolean expanding
  )
  {
    super(minWidth, expanding);

    // An empty string is stored as null, so an item with no text is always represented by null.
    _text = ((text == null) || (text.equals("")))?
              null : text;
  }
  /**
   * This constructor determines the minimum size of the item
   * from the size needed to display minWidthString.
   * 
   * @param minWidthString The string that, when painted, determines the minimum size.
  */
  public StatusBarTextItem(
    String  text,
    String  minWidthString,
    boolean expanding
  )
  {
    this(text, -1, expanding);


    // An empty minimum string is treated as absent.
    _minString = (minWidthString == null) || minWidthString.equals("") ?
                  null : minWidthString;
  }

  /**
   * Minimum size is measured by a separate text painter from the parent's UI; there is none
   * without a parent.
   */
  protected Painter getMinimumSizePainter()
  {
    StatusBar sb = getParent();

    if (sb != null)
      return sb.getStatusBarUI().getMinimumSizeTextPainter(sb);
    else
      return null;
  }

  public Object getPaintData(Object type)
  {
    Object data = null;
    
    // A null key is treated like "Label". Empty text returns null directly, without going to the
    // superclass.
    if ((type == null) ||
        (type == "Label"))
    {
      String text = getText();

      if ((text != null) &&
          (text.length() > 0))
        data = text;
      else
        return null;
    }
    else if (type == "MinimumText")
    {
      // Width is measured from the explicit string first, then the current text, then "A" so an
      // empty item still has a one-character minimum.
      data =  (_minString != null)?_minString :
                ((getText() != null)? getText() :
                         "A");
    }

    if (data == null)
      data = super.getPaintData(type);

    return data; 
  }


  protected Painter getPainter()
  {
    StatusBar sb = getParent();

    if (sb != null)
      return sb.getStatusBarUI().getTextPainter(sb);
    else
      return null;
  }


  public String getText()
  {
    return _text;
  }


  public void setText(String text)
  {
   // Get the current accessible name so we can test if it has changed.
    AccessibleContext context = accessAccessibleContext();
    String oldName = (context == null)? null : context.getAccessibleName();

      

    // The check is by identity, so an equal but distinct string still counts as a change.
    if (_text != text)
    {
      _text = text;

      if(context != null) {
        String name = context.getAccessibleName();
        if(name == null) name = "";
        // Line breaks become spaces in the name sent with the property change event.
        name = name.replace('\n',' ');
        name = name.replace('\r',' ');
        // The comparison is by identity, so the event fires whenever the name is a different
        // object.
        if(name != oldName) {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                     oldName, name);
        }
      }  
      
      repaint();
    }
  }

  private String _text, _minString;  
}
