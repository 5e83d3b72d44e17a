package oracle.sysman.emSDK.client.appContainer;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * The frame a standalone WebApplication runs in.
 */
class ApplicationFrame extends BufferedFrame
{
  /**
   * The title is the only thing this subclass adds to BufferedFrame.
   */
  public ApplicationFrame(String title)
  {
    super(title);
  }
}
