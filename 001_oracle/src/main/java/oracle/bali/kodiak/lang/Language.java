package oracle.bali.kodiak.lang;

import java.util.StringTokenizer;

import oracle.bali.kodiak.KeywordSet;

/**
 * A language a code editor knows: its keyword sets.
 */
public class Language
{
  protected Language()
  {
  }

  /** Whether a character can be part of a keyword: a letter, a digit or an underscore. */
  public boolean isKeywordCharacter(char ch)
  {
    return Character.isLetterOrDigit(ch) || ch == '_';
  }

  public KeywordSet[] getKeywordSets()
  {
    // Null here and in the other getters below means the language has none; callers must allow for
    // it.
    return null;
  }

  /** Whether its keywords are matched with regard to case. */
  public boolean isCaseSensitive()
  {
    return false;
  }

  /** The strings that start a comment running to the end of the line. */
  public String[] getSingleLineComments()
  {
    return null;
  }

  /** The start and end strings of each kind of comment that may span lines. */
  public String[][] getMultiLineComments()
  {
    return null;
  }

  /** The opening and closing strings of each kind of quoted run. */
  public String[][] getQuotes()
  {
    return null;
  }

  /**
   * The words of a newline-separated list.
   */
  public static String[] parseToArray(String words)
  {
    // Empty lines yield no token, and each word is trimmed: "a\n\n b" gives {"a", "b"}.
    StringTokenizer st = new StringTokenizer(words, "\n");
    String[] result = new String[st.countTokens()];
    for (int i = 0; i < result.length; i++)
      result[i] = st.nextToken().trim();
    return result;
  }
}
