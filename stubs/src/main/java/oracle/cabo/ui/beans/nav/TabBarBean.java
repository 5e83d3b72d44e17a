// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.TabBarBean: a row of tab links, one selected.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class TabBarBean extends LinkContainerBean {
  private int selectedIndex = -1;

  public TabBarBean() { super("tabBar"); }

  public void setSelectedIndex(int index) { selectedIndex = index; }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    out.writeAttribute("class", "tabBar");
    for (int i = 0; i < children.size(); i++) {
      UINode c = children.get(i);
      if (i == selectedIndex && c instanceof LinkBean) ((LinkBean) c).setSelected(true);
      c.render(context);
      out.writeText(" ");
    }
    out.endElement("div");
  }
}
