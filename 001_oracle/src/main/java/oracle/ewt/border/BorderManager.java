/*
 * Callbacks a border chain uses on its host: repaint and resize notices, plus the colours and
 * fonts borders draw with.
 */
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

public interface BorderManager
{

  public abstract void borderRepaintNotify();


  public abstract void borderResizeNotify();


  public abstract Color getBorderBackground();


  public abstract Color getBorderForeground();


  public abstract Font getFont();


  public abstract FontMetrics getFontMetrics(Font font);


}
