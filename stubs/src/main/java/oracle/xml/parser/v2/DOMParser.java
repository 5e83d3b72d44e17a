// Stand-in for the XML parser library's oracle.xml.parser.v2.DOMParser: parses into an XMLDocument
// with the JDK's DOM parser.
package oracle.xml.parser.v2;

import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser extends XMLParser {
  private XMLDocument doc;

  protected void doParse(InputSource in) throws SAXException, IOException {
    try {
      doc = new XMLDocument(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    }
  }

  public XMLDocument getDocument() { return doc; }
}
