package oracle.help.common;

import oracle.help.library.Book;

/**
 * One view of a book's topics for a navigator: its type (such as a table of contents, an index
 * or a search), its title and the data the navigator reads.
 */
public class View
{
  /**
   * Every field is set once here and has no setter. viewData is kept as given for the navigator to
   * read.
   */
  public View(Book book, String type, String title, Object viewData)
  {
    _book = book;
    _type = type;
    _title = title;
    _data = viewData;
  }

  public Book getBook()
  {
    return _book;
  }

  public String getTitle()
  {
    return _title;
  }

  public String getType()
  {
    return _type;
  }

  public Object getViewData()
  {
    return _data;
  }

  private Book _book;
  private String _type;
  private String _title;
  private Object _data;
}
