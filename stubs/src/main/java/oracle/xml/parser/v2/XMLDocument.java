// Stand-in for the XML parser library's oracle.xml.parser.v2.XMLDocument: a DOM document handing
// on to the JDK's DOM, with print() writing it out as XML text.
package oracle.xml.parser.v2;

import java.io.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class XMLDocument implements Document {
  /**
   * Nodes made through this wrapper belong to the wrapped JDK document. Their getOwnerDocument
   * therefore gives that document, not this XMLDocument as in the XML parser library, and a cast
   * of it to XMLDocument fails.
   */
  final Document d;

  public XMLDocument() {
    try {
      d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  XMLDocument(Document d) { this.d = d; }

  public void print(OutputStream out) throws IOException { print(new StreamResult(out)); }
  public void print(PrintWriter out) throws IOException { print(new StreamResult(out)); out.flush(); }

  private void print(StreamResult out) throws IOException {
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      // Spacing and the XML declaration come from the JDK transformer with indenting on, so they
      // may differ from the library's own print.
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(d), out);
    } catch (TransformerException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  public boolean getStrictErrorChecking() { return d.getStrictErrorChecking(); }
  public boolean getXmlStandalone() { return d.getXmlStandalone(); }
  public boolean hasAttributes() { return d.hasAttributes(); }
  public boolean hasChildNodes() { return d.hasChildNodes(); }
  public boolean isDefaultNamespace(String p0) { return d.isDefaultNamespace(p0); }
  public boolean isEqualNode(Node p0) { return d.isEqualNode(p0); }
  /**
   * Given this wrapper itself, the answer is false, as the call compares it with the wrapped JDK
   * document.
   */
  public boolean isSameNode(Node p0) { return d.isSameNode(p0); }
  public boolean isSupported(String p0, String p1) { return d.isSupported(p0, p1); }
  public Object getFeature(String p0, String p1) { return d.getFeature(p0, p1); }
  public Object getUserData(String p0) { return d.getUserData(p0); }
  public Object setUserData(String p0, Object p1, UserDataHandler p2) { return d.setUserData(p0, p1, p2); }
  public String getDocumentURI() { return d.getDocumentURI(); }
  public String getInputEncoding() { return d.getInputEncoding(); }
  public String getXmlEncoding() { return d.getXmlEncoding(); }
  public String getXmlVersion() { return d.getXmlVersion(); }
  public String getBaseURI() { return d.getBaseURI(); }
  public String getLocalName() { return d.getLocalName(); }
  public String getNamespaceURI() { return d.getNamespaceURI(); }
  public String getNodeName() { return d.getNodeName(); }
  public String getNodeValue() throws DOMException { return d.getNodeValue(); }
  public String getPrefix() { return d.getPrefix(); }
  public String getTextContent() throws DOMException { return d.getTextContent(); }
  public String lookupNamespaceURI(String p0) { return d.lookupNamespaceURI(p0); }
  public String lookupPrefix(String p0) { return d.lookupPrefix(p0); }
  public Attr createAttribute(String p0) throws DOMException { return d.createAttribute(p0); }
  public Attr createAttributeNS(String p0, String p1) throws DOMException { return d.createAttributeNS(p0, p1); }
  public CDATASection createCDATASection(String p0) throws DOMException { return d.createCDATASection(p0); }
  public Comment createComment(String p0) { return d.createComment(p0); }
  public DOMConfiguration getDomConfig() { return d.getDomConfig(); }
  public DOMImplementation getImplementation() { return d.getImplementation(); }
  public Document getOwnerDocument() { return d.getOwnerDocument(); }
  public DocumentFragment createDocumentFragment() { return d.createDocumentFragment(); }
  public DocumentType getDoctype() { return d.getDoctype(); }
  public Element createElement(String p0) throws DOMException { return d.createElement(p0); }
  public Element createElementNS(String p0, String p1) throws DOMException { return d.createElementNS(p0, p1); }
  public Element getDocumentElement() { return d.getDocumentElement(); }
  public Element getElementById(String p0) { return d.getElementById(p0); }
  public EntityReference createEntityReference(String p0) throws DOMException { return d.createEntityReference(p0); }
  public NamedNodeMap getAttributes() { return d.getAttributes(); }
  public Node adoptNode(Node p0) throws DOMException { return d.adoptNode(p0); }
  public Node importNode(Node p0, boolean p1) throws DOMException { return d.importNode(p0, p1); }
  public Node renameNode(Node p0, String p1, String p2) throws DOMException { return d.renameNode(p0, p1, p2); }
  public Node appendChild(Node p0) throws DOMException { return d.appendChild(p0); }
  public Node cloneNode(boolean p0) { return d.cloneNode(p0); }
  public Node getFirstChild() { return d.getFirstChild(); }
  public Node getLastChild() { return d.getLastChild(); }
  public Node getNextSibling() { return d.getNextSibling(); }
  public Node getParentNode() { return d.getParentNode(); }
  public Node getPreviousSibling() { return d.getPreviousSibling(); }
  public Node insertBefore(Node p0, Node p1) throws DOMException { return d.insertBefore(p0, p1); }
  public Node removeChild(Node p0) throws DOMException { return d.removeChild(p0); }
  public Node replaceChild(Node p0, Node p1) throws DOMException { return d.replaceChild(p0, p1); }
  public NodeList getElementsByTagName(String p0) { return d.getElementsByTagName(p0); }
  public NodeList getElementsByTagNameNS(String p0, String p1) { return d.getElementsByTagNameNS(p0, p1); }
  public NodeList getChildNodes() { return d.getChildNodes(); }
  public ProcessingInstruction createProcessingInstruction(String p0, String p1) throws DOMException { return d.createProcessingInstruction(p0, p1); }
  public Text createTextNode(String p0) { return d.createTextNode(p0); }
  public short compareDocumentPosition(Node p0) throws DOMException { return d.compareDocumentPosition(p0); }
  public short getNodeType() { return d.getNodeType(); }
  public void normalizeDocument() { d.normalizeDocument(); }
  public void setDocumentURI(String p0) { d.setDocumentURI(p0); }
  public void setStrictErrorChecking(boolean p0) { d.setStrictErrorChecking(p0); }
  public void setXmlStandalone(boolean p0) throws DOMException { d.setXmlStandalone(p0); }
  public void setXmlVersion(String p0) throws DOMException { d.setXmlVersion(p0); }
  public void normalize() { d.normalize(); }
  public void setNodeValue(String p0) throws DOMException { d.setNodeValue(p0); }
  public void setPrefix(String p0) throws DOMException { d.setPrefix(p0); }
  public void setTextContent(String p0) throws DOMException { d.setTextContent(p0); }
}
