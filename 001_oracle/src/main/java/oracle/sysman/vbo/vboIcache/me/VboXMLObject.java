package oracle.sysman.vbo.vboIcache.me;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A message to or from the cache management engine: an XML element (its name is the request or
 * reply tag) with attributes and child elements. A reply that failed carries an "error" child
 * whose "message" attribute tells why. Sent over the connection it was made for.
 */
public abstract class VboXMLObject
{
  /**
   * A 24-hour clock to the second, with no zone in the text; the zone comes from the caller.
   */
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private String m_name;
  private VboConnection m_connection;
  private boolean m_query;
  /**
   * Parallel lists: a name and its value share an index, and the order in which they were added is
   * the order written.
   */
  private Vector m_attrNames = new Vector();
  private Vector m_attrValues = new Vector();
  private Vector m_children = new Vector();

  /** query marks a request that asks for data (the engine answers with the data). */
  protected VboXMLObject(String name, VboConnection connection, boolean query)
  {
    m_name = name;
    m_connection = connection;
    m_query = query;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isQuery()
  {
    return m_query;
  }

  /**
   * An existing name keeps its place and takes the new value.
   */
  public void addAttribute(String name, String value)
  {
    int i = m_attrNames.indexOf(name);
    if (i >= 0)
      m_attrValues.setElementAt(value, i);
    else
    {
      m_attrNames.addElement(name);
      m_attrValues.addElement(value);
    }
  }

  public void addAttribute(String name, long value)
  {
    addAttribute(name, String.valueOf(value));
  }

  /** A date, written in the engine's time zone. */
  public void addAttribute(String name, Date value, String timeZone)
  {
    addAttribute(name, format(timeZone).format(value));
  }

  public String getStringAttribute(String name)
  {
    int i = m_attrNames.indexOf(name);
    return (i < 0) ? null : (String) m_attrValues.elementAt(i);
  }

  /** The attribute as a number, -1 when it is absent or no number. */
  public long getLongAttribute(String name)
  {
    try
    {
      return Long.parseLong(getStringAttribute(name).trim());
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }

  /** The attribute as a date in the engine's time zone, null when absent or malformed. */
  public Date getDateAttribute(String name, String timeZone)
  {
    String value = getStringAttribute(name);
    try
    {
      return (value == null) ? null : format(timeZone).parse(value);
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  /**
   * A new format for each call because SimpleDateFormat is not thread-safe. A null zone leaves the
   * JVM default zone.
   */
  private static SimpleDateFormat format(String timeZone)
  {
    SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
    if (timeZone != null)
      f.setTimeZone(TimeZone.getTimeZone(timeZone));
    return f;
  }

  public void addChild(VboXMLObject child)
  {
    m_children.addElement(child);
  }

  public VboXMLObject getChildAt(int index)
  {
    // Returns null past the end; a negative index throws.
    return (index < m_children.size()) ? (VboXMLObject) m_children.elementAt(index) : null;
  }

  public int size()
  {
    return m_children.size();
  }

  /**
   * A child named error marks failure wherever it stands among the children.
   */
  public boolean isError()
  {
    for (int i = 0; i < m_children.size(); i++)
      if ("error".equals(getChildAt(i).getName()))
        return true;
    return false;
  }

  /** Sends the message; the reply goes to the listeners registered for its name. */
  public void send() throws VboConnectionException
  {
    connection().send(this);
  }

  /** Sends the message and waits for the reply of its name (timeout in ms, 0 for ever). */
  public VboXMLObject blockSend(int timeout) throws VboConnectionException
  {
    return connection().sendAndWait(this, timeout);
  }

  private VboConnection connection() throws VboConnectionException
  {
    if (m_connection == null)
      throw new VboConnectionException("no connection to the cache management engine");
    return m_connection;
  }

  /** The message as one line of XML. */
  public String toXML()
  {
    StringBuffer sb = new StringBuffer("<").append(m_name);
    for (int i = 0; i < m_attrNames.size(); i++)
      sb.append(' ').append(m_attrNames.elementAt(i)).append("=\"")
        .append(escape((String) m_attrValues.elementAt(i))).append('"');
    // Added after the other attributes. Parsed messages have m_query false, so a received
    // query="true" stays an ordinary attribute.
    if (m_query)
      sb.append(" query=\"true\"");
    // An element without children closes itself.
    if (m_children.isEmpty())
      return sb.append("/>").toString();
    sb.append('>');
    for (int i = 0; i < m_children.size(); i++)
      sb.append(getChildAt(i).toXML());
    return sb.append("</").append(m_name).append('>').toString();
  }

  /**
   * Escaping newline and carriage return keeps a message on one line, which the line-based reader
   * needs. A null value is written as no characters.
   */
  private static String escape(String s)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; s != null && i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\n': sb.append("&#10;"); break;
        case '\r': sb.append("&#13;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Reads a message: an element without children is a VboXMLSingle, one whose children have none
   * a VboXMLList, any deeper one a VboXMLTree.
 */
  public static VboXMLObject parse(String xml, VboConnection connection) throws VboConnectionException
  {
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
      return fromElement(root, connection);
    }
    catch (Exception e)
    {
      // Any parse failure becomes VboConnectionException, which ends the reader loop.
      throw new VboConnectionException("malformed message from the cache management engine: " + e.getMessage());
    }
  }

  private static VboXMLObject fromElement(Element e, VboConnection connection)
  {
    Vector children = new Vector();
    NodeList nodes = e.getChildNodes();
    int depth = 0;
    for (int i = 0; i < nodes.getLength(); i++)
      if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
      {
        VboXMLObject child = fromElement((Element) nodes.item(i), connection);
        children.addElement(child);
        // depth is 0 with no element children, 1 when all children are leaves, and 2 when some
        // child has children. For <a><b/><c><d/></c></a>, c gives 1 and a gives 2, so a becomes a
        // VboXMLTree.
        depth = Math.max(depth, child.size() > 0 ? 2 : 1);
      }
    // Parsed messages are never marked as queries.
    VboXMLObject o = (depth == 0) ? (VboXMLObject) new VboXMLSingle(e.getTagName(), connection, false)
      : (depth == 1) ? (VboXMLObject) new VboXMLList(e.getTagName(), connection, false)
      : new VboXMLTree(e.getTagName(), connection, false);
    NamedNodeMap attrs = e.getAttributes();
    // Only attributes and child elements are kept; text content is dropped.
    for (int i = 0; i < attrs.getLength(); i++)
      o.addAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    for (int i = 0; i < children.size(); i++)
      o.addChild((VboXMLObject) children.elementAt(i));
    return o;
  }
}
