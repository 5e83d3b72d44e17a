// Stand-in for the HTML browser library's ice.pilots.html4.DAnchorElement: an A element with an href.
package ice.pilots.html4;

public class DAnchorElement extends DHrefElement {
  DAnchorElement(String href, javax.swing.text.Element element) { super(href, element); }
}
