/*
 * A drop-down choice that sizes itself to its drop-down button alone, so only the button shows;
 * the no-argument constructor also turns on the reading-direction handling.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Dimension;

import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWChoice;

class ButtonOnlyChoice
  extends LWChoice
{

  public ButtonOnlyChoice()
  {
    this( true); //by default, set reading direction
  }

  public ButtonOnlyChoice( boolean bHandleRTL)
  {
    super();
    if( bHandleRTL)
    {
      // reverse text direction for RTL languages
      this.setReadingDirection( 2);
    }
  }

  protected boolean allowDropDown()
  {
    // The drop-down is always allowed, even though the choice shows only its button.
    return true;
  }

  /**
   * Preferred size is taken from the drop-down button alone, so the choice shows only the button.
   */
  public Dimension getPreferredSize()
  {
    // The cast expects getButton to return an AbstractPainterComponent; any other button type
    // throws ClassCastException.
    AbstractPainterComponent b = (AbstractPainterComponent)getButton();

    Dimension d = b.getPreferredSize();

    // Width and height are passed in that order to convertInnerToOuterSize.
    return convertInnerToOuterSize( d.width, d.height );
  }

}
