package oracle.help.common;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.help.library.Book;

/**
 * A target given by a topic id, looked up in a book's map when its URL is asked for.
 */
public class IndirectTarget implements Target
{
  public IndirectTarget(Book book, String id)
  {
    _book = book;
    _id = id;
  }

  public String getID()
  {
    return _id;
  }

  public URL getURL() throws MalformedURLException
  {
    // Looked up on every call. An unmapped id is reported as a MalformedURLException naming the
    // id.
    URL url = _book.mapIDToURL(_id);

    if (url == null)
      throw new MalformedURLException("no topic " + _id);

    return url;
  }

  private Book _book;
  private String _id;
}
