package oracle.ewt.toolBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

/**
 * ToolBarCheck extends the ToolBarToggleButton class.
 * This is a simple toggle button. It has functions to set the
 * state, image, and action.
 */
public class ToolBarCheck extends ToolBarToggleButton
{
  public ToolBarCheck()
  {
  }

  public ToolBarCheck(int id, Image image)
  {
    super(id, image);
  }

  public ToolBarCheck(int id, Image image, String string)
  {
    super(id, image, string);
  }

  public ToolBarCheck(int id, ImageSet imageSet)
  {
    super(id, imageSet);
  }

  public ToolBarCheck(int id, ImageSet imageSet, String string)
  {
    super(id, imageSet, string);
  }

  /**
   * Flips the state first, so listeners notified by super.activate already see the new state.
   */
  public void activate()
  {
    setState(!getState());
    super.activate();
  }
}
