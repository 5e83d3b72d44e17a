package oracle.ewt.button;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWComponent;

/**
 * A component that arranges its children in a row using an
 * EqualRowLayout and marks the leftmost and rightmost visible
 * PushButtons.  The left and right arrow keys move the focus
 * between its children.
 **/
public class ButtonBar extends LWComponent 
{
  /**
   * Construct a ButtonBar with EqualRowLayout for layout.
   **/
  public ButtonBar()
  {
    setLayout(new EqualRowLayout(5));
  }
  
  /**
   * Helper method to manage leftmost, etc. on the PushButtons,
   * given that they are or may be in the process of being resized.
   **/
  private void _validate()
  {
    // We will set leftmost, rightmost on any PushButton
    // children we have:
    if (!isValid())
    {
      Component[] comps = getComponents();
      boolean     leftmost = true;
      // 2 is the right-to-left reading direction
      boolean     rtl =
        (getActualReadingDirection() == 2);
      int         index;
        
      if (rtl)
      {
        // In right-to-left order the walk starts at the last child, so "leftmost" goes to the
        // child that is leftmost on screen.
        index = comps.length - 1;
      }
      else
      {
        index = 0;
      }
        
      PushButton  prevButton = null;
        
      while ((index >= 0) && (index < comps.length))
      {
        Component comp = comps[index];
        // Invisible children are skipped and keep whatever leftmost and rightmost flags they had
        // before.
        if (comp.isVisible())
        {
          if (prevButton != null)
          {
            // Another visible child follows the previous button, so that button cannot be
            // rightmost.
            prevButton.setRightmost(false);
          }
            
          if (comps[index] instanceof PushButton)
          {
            PushButton currButton = (PushButton) comps[index];
              
            currButton.setLeftmost(leftmost);
            prevButton = currButton;
          }
          else
          {
            // A visible child that is not a PushButton breaks the chain, so no button before it
            // can be marked rightmost at the end.
            prevButton = null;
          }
            
          // Only the first visible child can be leftmost. If that child is not a PushButton, no
          // button is marked leftmost.
          leftmost = false;
        }
          
        if (rtl)
        {
          --index;
        }
        else
        {
          ++index;
        }
      }
        
      // Only the last visible child gets rightmost, and only when it is a PushButton.
      if (prevButton != null)
      {
        prevButton.setRightmost(true);
      }
    }
  }
  
  /**
   * Gives this ButtonBar a chance to process a key event after it was
   * handled by the component to which it was sent.
   * <p>If one of the direct children of this ButtonBar has the focus
   * and the user presses the Left or Right arrow key, the focus moves
   * to the previous or next visible and enabled child, and the event
   * is consumed.
   *
   * @param event the event to postprocess; will not be null
   **/
  public void postProcessKey( KeyEvent event )
  {
    //
    // Give super's implementation a chance for what ever it does.
    //
    super.postProcessKey( event );
    // Only events whose source is a direct child are handled. Events from deeper descendants pass
    // through untouched.
    if (   !event.isConsumed() 
        && event.getID() == KeyEvent.KEY_PRESSED 
        && event.getComponent().getParent() == this 
       )
    {
      //
      // for the given key that has been pressed, perform action
      //
      int keyCode = event.getKeyCode();
      boolean didworkout = false;
      boolean gonext     = false;
      switch(keyCode)
      {
        case KeyEvent.VK_RIGHT:
          gonext     = true;
          didworkout = true;
          break;

        case KeyEvent.VK_LEFT:
          gonext     = false;
          didworkout = true;
          break;

        // Don't react to tab or shift+tab, just pass it on
        //
        case KeyEvent.VK_TAB:
        // Tab and all other keys return without consuming, so normal focus traversal still handles
        // them.
        default:
          // Since we didn't do anything, then don't consume.
          return;
      }
      
      // reverse the direction if we are right-to-left
      //
      if (getActualReadingDirection() == 2)
      {
        // This mirrors the order _validate uses, where the last child is leftmost in
        // right-to-left.
        gonext = !gonext;
      }
      
      Component nextFocus  = null;
      if (didworkout)
      {
        int     numchld      = getComponentCount();
        // Search from the end for the index of the source. It is always found, because the
        // source's parent is this bar.
        int     childtofocus = numchld - 1;
        while(   childtofocus >= 0
              && getComponent(childtofocus) != event.getComponent()
             )
        {
          --childtofocus;
        }
        
        // now that we have the index of the focused child, look for
        // the next or previous child that is visible and enabled
        //
        if (gonext)
        {
          while(++childtofocus < numchld)
          {
            Component child = getComponent(childtofocus);
            if (child.isVisible() && child.isEnabled())
            {
              nextFocus = child;
              break;
            }
          }
        }
        else
        {
          while(--childtofocus >= 0 )
          {
            Component child = getComponent(childtofocus);
            if (child.isVisible() && child.isEnabled())
            {
              nextFocus = child;
              break;
            }
          }
        }

        // the found child requests the focus
        //
        if( nextFocus != null )
        {
          // The event is consumed only when a target exists. At either end the focus does not wrap
          // and the key passes on.
          nextFocus.requestFocus();           
          //
          // since we did, we want to consume it.
          //
          event.consume();
        }
      }
    }
  }

  /**
   * Returns the preferred size of this ButtonBar.
   * @return Dimension for preferred size
   **/
  public Dimension preferredSize()
  {
    // Flags are brought up to date before sizing, so the preferred size reflects the current
    // visibility of children.
    _validate();

    return super.preferredSize();
  }

  /**
   * Sets the horizontal positioning of the contained layoutable
   * items.  If the actual alignment changes and the layout is an
   * EqualRowLayout, the layout alignment is updated to match.
   * @param alignment - the new alignment
   **/
  public void setAlignment(final int alignment)
  {
    int oldAlignment = getActualAlignment();

    super.setAlignment(alignment);

    int newAlignment = getActualAlignment();

    // The layout is only touched when the effective alignment actually changes. A layout that is
    // not an EqualRowLayout is left alone.
    if (oldAlignment != newAlignment)
    {
      LayoutManager layout = getLayout();
      
      if (layout instanceof EqualRowLayout)
      {
        int hAlignment;
        
        // map the component alignment onto the layout alignment
        switch (newAlignment)
        {
        // Component alignment values and layout alignment values differ: 1 maps to 0, 3 maps to 1,
        // and 2 and any other value pass through unchanged.
        case 1 :
          hAlignment = 0;
          break;
        case 2 :
          hAlignment = 2;
          break;
        case 3 :
          hAlignment = 1;
          break;
        default :
          hAlignment = newAlignment;
          break;
        }
        
        ((EqualRowLayout) layout).setLayoutAlignment(hAlignment);
      }
    }
  }

  /**
   * Overridden to perform validation.
   **/
  protected void validateTree()
  {
    // Flags are set before the children are validated and laid out.
    _validate();
    super.validateTree();
  }
}
