/*
 * Holds a private copy of the book array, with null meaning no books. Each lookup asks the books
 * in array order and returns the first non-null answer, or null when no book has one. An earlier
 * book therefore wins when two books define the same id or page.
 */
package oracle.help.library;

import java.net.URL;

import oracle.help.common.AssociativeLink;
import oracle.help.common.WindowType;

/**
 * The books of a help system; a topic id or a page is looked up in each book in turn.
 */
public class Library
{
  public Library(Book[] books)
  {
    _books = (books == null) ? new Book[0] : books.clone();
  }

  public AssociativeLink getAssociativeLink(String id)
  {
    for (int i = 0; i < _books.length; i++)
    {
      AssociativeLink link = _books[i].getAssociativeLink(id);
      if (link != null)
        return link;
    }

    return null;
  }

  public Book[] getBooks()
  {
    // A copy, so callers can't reorder or replace the books behind the lookups.
    return _books.clone();
  }

  public URL mapIDToURL(String id)
  {
    for (int i = 0; i < _books.length; i++)
    {
      URL url = _books[i].mapIDToURL(id);
      if (url != null)
        return url;
    }

    return null;
  }

  public WindowType mapURLToWindowType(URL url)
  {
    for (int i = 0; i < _books.length; i++)
    {
      WindowType type = _books[i].mapURLToWindowType(url);
      if (type != null)
        return type;
    }

    return null;
  }

  private Book[] _books;
}
