// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.LinkContainerBean: a bean holding links.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

public class LinkContainerBean extends MarlinBean {
  public LinkContainerBean(String localName) { super(localName); }

  public void addLink(String text, String destination) { addLink(text, destination, false); }

  public void addLink(String text, String destination, boolean selected) {
    LinkBean l = new LinkBean(text, destination);
    if (selected) l.setSelected(true);
    addIndexedChild(l);
  }
}
