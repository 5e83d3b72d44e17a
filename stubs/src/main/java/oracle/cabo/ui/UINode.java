// Stand-in for the HTML page bean library's oracle.cabo.ui.UINode: a node of a page that renders itself as HTML.
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode {
  void render(ServletRenderingContext context) throws IOException;
}
