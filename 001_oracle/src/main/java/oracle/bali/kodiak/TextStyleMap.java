package oracle.bali.kodiak;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * The TextStyles of a code editor by kind of text.
 */
public class TextStyleMap
{
  public static final Object KEYWORD_STYLEKEY = "keyword";
  /**
   * An alias: the same object as KEYWORD_STYLEKEY, so either key finds the same style.
   */
  public static final Object KEYWORD = KEYWORD_STYLEKEY;
  public static final Object QUOTE_STYLEKEY = "quote";
  public static final Object COMMENT_STYLEKEY = "comment";

  public TextStyleMap()
  {
  }

  /**
   * A new map with the standard styles: keywords blue, quoted text red, comments green.
   */
  public static TextStyleMap getDefault()
  {
    // Each call builds a new map, so one editor's changes to its styles do not reach another's.
    TextStyleMap map = new TextStyleMap();
    map.put(KEYWORD_STYLEKEY, new TextStyle(Color.blue));
    map.put(QUOTE_STYLEKEY, new TextStyle(Color.red));
    map.put(COMMENT_STYLEKEY, new TextStyle(new Color(0x008000)));
    return map;
  }

  public TextStyle get(Object key)
  {
    // Null for a key with no style.
    return _styles.get(key);
  }

  public void put(Object key, TextStyle style)
  {
    _styles.put(key, style);
  }

  private final Map<Object, TextStyle> _styles = new HashMap<Object, TextStyle>();
}
