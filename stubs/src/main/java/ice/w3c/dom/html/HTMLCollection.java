// Stand-in for the HTML browser library's ice.w3c.dom.html.HTMLCollection: a list of elements of a document.
package ice.w3c.dom.html;

public interface HTMLCollection {
  int getLength();
  Object item(int index);
}
