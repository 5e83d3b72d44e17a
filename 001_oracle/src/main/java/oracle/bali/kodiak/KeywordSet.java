/*
 * Keeps a language's keywords together with the style key they are drawn in. The upper-cased
 * copies make lookups ignore case: "select" and "Select" both match "SELECT". The fixed English
 * locale keeps that case mapping the same under any default locale.
 */
package oracle.bali.kodiak;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Words of a language shown in one style; matched without regard to case.
 */
public class KeywordSet
{
  public KeywordSet(String[] keywords, Object styleKey)
  {
    _keywords = keywords;
    _styleKey = styleKey;
    for (int i = 0; i < keywords.length; i++)
      _lookup.add(keywords[i].toUpperCase(Locale.ENGLISH));
  }

  public String[] getKeywords()
  {
    // Returns the very array the constructor was given, not a copy.
    return _keywords;
  }

  public Object getStyleKey()
  {
    return _styleKey;
  }

  public boolean contains(String word)
  {
    // A null word throws NullPointerException.
    return _lookup.contains(word.toUpperCase(Locale.ENGLISH));
  }

  private final String[] _keywords;
  private final Object _styleKey;
  private final Set<String> _lookup = new HashSet<String>();
}
