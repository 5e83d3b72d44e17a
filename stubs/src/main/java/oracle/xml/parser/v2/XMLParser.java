// Stand-in for the XML parser library's oracle.xml.parser.v2.XMLParser: the parse entry points
// shared by DOMParser and SAXParser; the JDK parsers do the parsing.
package oracle.xml.parser.v2;

import java.io.*;
import java.net.URL;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class XMLParser {
  protected abstract void doParse(InputSource in) throws SAXException, IOException;

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException {
    try {
      doParse(in);
    } catch (SAXParseException e) {
      throw e instanceof XMLParseException ? (XMLParseException) e : new XMLParseException(e);
    }
  }
  public void parse(InputStream in) throws XMLParseException, SAXException, IOException { parse(new InputSource(in)); }
  public void parse(Reader in) throws XMLParseException, SAXException, IOException { parse(new InputSource(in)); }
  public void parse(String url) throws XMLParseException, SAXException, IOException { parse(new InputSource(url)); }
  public void parse(URL url) throws XMLParseException, SAXException, IOException { parse(url.toString()); }
}
