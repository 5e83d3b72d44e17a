// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.SideNavBean: a column of links.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class SideNavBean extends LinkContainerBean {
  public SideNavBean() { super("sideNav"); }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    out.writeAttribute("class", "sideNav");
    renderChildren(context);
    out.endElement("div");
  }
}
