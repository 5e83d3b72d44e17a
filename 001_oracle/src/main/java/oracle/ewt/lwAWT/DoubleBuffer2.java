package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Image;

/**
 * A DoubleBuffer that can hand out a buffer of at least a given size.
 */
public interface DoubleBuffer2 extends DoubleBuffer
{
  /**
   * The image may be larger than width by height; callers use only the part they need.
   */
  public Image getOffscreenBuffer(Component c, int width, int height);
}
