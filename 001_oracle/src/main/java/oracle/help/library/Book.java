package oracle.help.library;

import java.net.URL;

import oracle.help.common.AssociativeLink;
import oracle.help.common.WindowType;

/**
 * A book of help topics: it maps topic ids to pages.
 */
public interface Book
{
  /**
   * The associative link of that id, or null.
   */
  public AssociativeLink getAssociativeLink(String id);

  /**
   * The page of the topic id, or null if the book has no such topic.
   */
  public URL mapIDToURL(String id);

  /**
   * The window type of the page, or null.
   */
  public WindowType mapURLToWindowType(URL url);
}
