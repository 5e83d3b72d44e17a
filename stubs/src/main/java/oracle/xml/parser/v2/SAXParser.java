// Stand-in for the XML parser library's oracle.xml.parser.v2.SAXParser: reports the document to
// the set SAX handlers through the JDK's SAX parser.
package oracle.xml.parser.v2;

import java.io.IOException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.*;

public class SAXParser extends XMLParser implements XMLReader {
  private ContentHandler contentHandler;
  private EntityResolver entityResolver;
  private DTDHandler dtdHandler;
  private ErrorHandler errorHandler;
  private final java.util.Map<String, Boolean> features = new java.util.HashMap<>();
  private final java.util.Map<String, Object> properties = new java.util.HashMap<>();

  public void setContentHandler(ContentHandler h) { contentHandler = h; }
  public void setEntityResolver(EntityResolver r) { entityResolver = r; }
  public void setDTDHandler(DTDHandler h) { dtdHandler = h; }
  public void setErrorHandler(ErrorHandler h) { errorHandler = h; }
  public ContentHandler getContentHandler() { return contentHandler; }
  public EntityResolver getEntityResolver() { return entityResolver; }
  public DTDHandler getDTDHandler() { return dtdHandler; }
  public ErrorHandler getErrorHandler() { return errorHandler; }
  /**
   * Only features set earlier are known here, so even the standard SAX namespaces feature throws
   * SAXNotRecognizedException until it is set.
   */
  public boolean getFeature(String name) throws SAXNotRecognizedException {
    Boolean f = features.get(name);
    if (f == null) throw new SAXNotRecognizedException(name);
    return f;
  }
  /**
   * Names are not checked here; an unknown one fails only at parse, when it is passed to the JDK
   * reader.
   */
  public void setFeature(String name, boolean value) { features.put(name, value); }
  public Object getProperty(String name) throws SAXNotRecognizedException {
    if (!properties.containsKey(name)) throw new SAXNotRecognizedException(name);
    return properties.get(name);
  }
  public void setProperty(String name, Object value) { properties.put(name, value); }

  protected void doParse(InputSource in) throws SAXException, IOException {
    XMLReader r;
    try {
      r = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    }
    for (java.util.Map.Entry<String, Boolean> f : features.entrySet()) r.setFeature(f.getKey(), f.getValue());
    for (java.util.Map.Entry<String, Object> p : properties.entrySet()) r.setProperty(p.getKey(), p.getValue());
    if (contentHandler != null) r.setContentHandler(contentHandler);
    if (entityResolver != null) r.setEntityResolver(entityResolver);
    if (dtdHandler != null) r.setDTDHandler(dtdHandler);
    if (errorHandler != null) r.setErrorHandler(errorHandler);
    r.parse(in);
  }
}
