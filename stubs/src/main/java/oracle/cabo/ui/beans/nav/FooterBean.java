// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.FooterBean: the page foot with copyright and privacy notes.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class FooterBean extends MarlinBean {
  private UINode copyright, privacy;

  public FooterBean() { super("footer"); }

  public void setCopyright(UINode n) { copyright = n; }
  public void setPrivacy(UINode n) { privacy = n; }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("hr");
    out.endElement("hr");
    renderChildren(context);
    out.startElement("div");
    if (copyright != null) copyright.render(context);
    out.writeText(" ");
    if (privacy != null) privacy.render(context);
    out.endElement("div");
  }
}
