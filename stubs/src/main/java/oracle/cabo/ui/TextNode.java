// Stand-in for the HTML page bean library's oracle.cabo.ui.TextNode: plain text of a page.
package oracle.cabo.ui;

import java.io.IOException;

public class TextNode implements UINode {
  private final String text;

  public TextNode(String text) { this.text = text; }

  public void render(ServletRenderingContext context) throws IOException { context.getOutputMethod().writeText(text); }
}
