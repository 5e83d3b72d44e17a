// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.MarlinBean: a bean named by its
// kind; a "stackLayout" stacks its children, one block each.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class MarlinBean extends BaseMutableUINode {
  private final String localName;

  public MarlinBean(String localName) { this.localName = localName; }


  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    out.writeAttribute("class", localName);
    for (UINode c : children) {
      if ("stackLayout".equals(localName)) out.startElement("div");
      c.render(context);
      if ("stackLayout".equals(localName)) out.endElement("div");
    }
    out.endElement("div");
  }
}
