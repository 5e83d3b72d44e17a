// Stand-in for the HTML browser library's ice.storm.StormPrinter: prints the view of a pilot page by page.
package ice.storm;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class StormPrinter {
  private final Component view;
  private int pageWidth, pageHeight, page = -1;

  StormPrinter(Component view) { this.view = view; }

  public void setPageSize(int width, int height) { pageWidth = width; pageHeight = height; }

  /** Moves to the next page; false when the content is all printed. */
  public boolean layoutNextPage() {
    if (pageHeight <= 0) return false;
    if (page < 0) {
      Dimension d = view.getPreferredSize();
      view.setSize(pageWidth, Math.max(d.height, 1));
    }
    page++;
    return page * pageHeight < view.getHeight();
  }

  public void printPage(Graphics g) {
    Graphics pg = g.create(0, 0, pageWidth, pageHeight);
    pg.translate(0, -page * pageHeight);
    view.printAll(pg);
    pg.dispose();
  }

  public void dispose() { page = -1; }
}
