/*
 * Builds a map from topic ids to pages once, in the constructor, and answers lookups from it
 * afterwards. The helpset is parsed first for its home id and map references; then each map file
 * is parsed in turn, and its entries are resolved against that map's own URL.
 */
package oracle.help.library.helpset;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.help.common.AssociativeLink;
import oracle.help.common.WindowType;
import oracle.help.library.Book;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A book read from a helpset file: its &lt;homeID&gt; and the &lt;mapref location="..."/&gt;
 * map files, whose &lt;mapID target="id" url="page.htm"/&gt; entries give the topics' pages
 * (relative to the map file).
 */
public class HelpSet implements Book
{
  /**
   * Any read or parse failure, in the helpset or in any map, propagates out, so no HelpSet is
   * built at all.
   */
  public HelpSet(URL helpSetURL) throws Exception
  {
    Document doc = _read(helpSetURL);
    NodeList home = doc.getElementsByTagName("homeID");

    if (home.getLength() > 0)
      _homeID = home.item(0).getTextContent().trim();

    NodeList refs = doc.getElementsByTagName("mapref");
    for (int i = 0; i < refs.getLength(); i++)
    {
      URL mapURL = new URL(helpSetURL, ((Element)refs.item(i)).getAttribute("location"));
      NodeList ids = _read(mapURL).getElementsByTagName("mapID");

      for (int j = 0; j < ids.getLength(); j++)
      {
        Element id = (Element)ids.item(j);
        // A later entry with the same target replaces an earlier one, across maps too.
        _map.put(id.getAttribute("target"), new URL(mapURL, id.getAttribute("url")));
      }
    }
  }

  public AssociativeLink getAssociativeLink(String id)
  {
    return null;
  }

  public String getHomeID()
  {
    return _homeID;
  }

  public URL mapIDToURL(String id)
  {
    // Null is turned away here because Hashtable.get throws on a null key.
    return (id == null) ? null : (URL)_map.get(id);
  }

  public WindowType mapURLToWindowType(URL url)
  {
    return null;
  }

  private static Document _read(URL url) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    InputStream in = url.openStream();
    try
    {
      // Passing the URL as system id lets relative references inside the file resolve against it;
      // the finally closes the stream even when parsing fails.
      return factory.newDocumentBuilder().parse(in, url.toString());
    }
    finally
    {
      in.close();
    }
  }

  private String _homeID;
  private Hashtable _map = new Hashtable();
}
