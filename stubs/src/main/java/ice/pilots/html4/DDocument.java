// Stand-in for the HTML browser library's ice.pilots.html4.DDocument: the shown HTML document, over
// the javax.swing.text.html document of the view.
package ice.pilots.html4;

import ice.w3c.dom.html.HTMLCollection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

public class DDocument {
  private final HTMLDocument doc;
  private final List<DHrefElement> links = new ArrayList<>();

  DDocument(HTMLDocument doc) {
    this.doc = doc;
    ElementIterator it = new ElementIterator(doc);
    AttributeSet last = null;
    for (Element e = it.first(); e != null; e = it.next()) {
      Object a = e.getAttributes().getAttribute(HTML.Tag.A);
      if (a instanceof AttributeSet && a != last) {
        last = (AttributeSet) a;
        Object href = last.getAttribute(HTML.Attribute.HREF);
        if (href != null) links.add(new DAnchorElement(href.toString(), e));
      }
    }
  }

  public HTMLDocument getHTMLDocument() { return doc; }

  /** The link whose text holds the document offset, or null. */
  DHrefElement linkAt(int offset) {
    for (DHrefElement l : links) if (offset >= l.element.getStartOffset() && offset < l.element.getEndOffset()) return l;
    return null;
  }

  /**
   * Only A elements with an href are collected here, whereas the DOM HTMLDocument links
   * collection, which this imitates, also holds AREA elements with an href.
   */
  public HTMLCollection getLinks() {
    return new HTMLCollection() {
      public int getLength() { return links.size(); }
      public Object item(int index) { return index < links.size() ? links.get(index) : null; }
    };
  }
}
