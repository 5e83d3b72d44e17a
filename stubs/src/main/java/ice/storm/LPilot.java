// Stand-in for the HTML browser library's ice.storm.LPilot: a pilot that paints itself as a lightweight
// area of the given size.
package ice.storm;

import java.awt.Component;
import java.awt.Graphics;

public abstract class LPilot extends Pilot {
  private int width, height;

  public abstract void paint(Graphics g);

  public void setSize(int w, int h) { width = w; height = h; }
  public int getWidth() { return width; }
  public int getHeight() { return height; }

  public Component getComponent() {
    return new Component() {
      public void paint(Graphics g) { LPilot.this.paint(g); }
      public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(width, height); }
    };
  }
}
