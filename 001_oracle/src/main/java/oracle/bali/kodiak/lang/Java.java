/*
 * Gives the Java language one shared keyword set, made of the listed words, in the keyword style.
 * Comment, quote and case-sensitivity settings come from Language.
 */
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

/**
 * The Java language: its reserved words are highlighted as keywords.
 */
public class Java extends Language
{
  protected Java()
  {
  }

  public static Language getLanguage()
  {
    return _sInstance;
  }

  public KeywordSet[] getKeywordSets()
  {
    // Each call makes a new one-element array, but every array holds the same shared set.
    return new KeywordSet[] { _sKeywords };
  }

  /**
   * Static fields start in textual order, so this set exists before _sInstance is made.
   */
  private static final KeywordSet _sKeywords = new KeywordSet(parseToArray(
    "abstract\nboolean\nbreak\nbyte\ncase\ncatch\nchar\nclass\nconst\ncontinue\ndefault\ndo\n" +
    "double\nelse\nextends\nfalse\nfinal\nfinally\nfloat\nfor\ngoto\nif\nimplements\nimport\n" +
    "instanceof\nint\ninterface\nlong\nnative\nnew\nnull\npackage\nprivate\nprotected\npublic\n" +
    "return\nshort\nstatic\nsuper\nswitch\nsynchronized\nthis\nthrow\nthrows\ntransient\ntrue\n" +
    "try\nvoid\nvolatile\nwhile"), TextStyleMap.KEYWORD_STYLEKEY);
  private static final Java _sInstance = new Java();
}
