package oracle.mtg.migration;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;

/**
 * c source code syntax definition for Kodiak
 */
public class Kodiak_C_Language extends Language {  
  public static Language getLanguage() {
    return _sInstance;
  }

  public boolean isCaseSensitive() {
    return true;
  }

  public boolean isKeywordCharacter(char ch) {
    return super.isKeywordCharacter(ch);
  }

  public KeywordSet[] getKeywordSets() {
    return _sKeywordSets;
  }

  public String[] getSingleLineComments() {
    return _sSingleLineComments;
  }

  public String[][] getMultiLineComments() {
    return _sMultiLineComments;
  }

  public String[][] getQuotes() {
    return _sQuotes;
  }
  
  Kodiak_C_Language() {
  }
  
  private static final String[] _sSingleLineComments = {"//"};
  /**
   * Each parseToArray string lists its entries separated by newlines, here the opening and the
   * closing delimiter.
   */
  private static final String[][] _sMultiLineComments = {Language.parseToArray("/*\n*/\n")};
  private static final String[][] _sQuotes =
    {Language.parseToArray("\"\n\"\n"), Language.parseToArray("'\n'\n"), Language.parseToArray("`\n`\n")};

  // _____________________________  C KEYWORDS
  static final KeywordSet _C_KEYWORDS =
    new KeywordSet(Language.parseToArray("auto\nbreak\ncase\nchar\nconst\ncontinue\ndefault\ndo\ndouble\n"+
    "else\nenum\nextern\nfloat\nfor\ngoto\nif\nint\nlong\nregister\nreturn\nshort\nsigned\n"+
    "sizeof\nstatic\nstruct\nswitch\ntypedef\nunion\nunsigned\nvoid\nvolatile\nwhile\n"), TextStyleMap.KEYWORD_STYLEKEY);
  
  /**
   * Only one keyword set exists, so every C keyword gets the same keyword style.
   */
  private static final KeywordSet[] _sKeywordSets = 
    {_C_KEYWORDS};
                                                     
                                                     
  /**
   * Declared after the arrays, so they are already initialized when this instance is built.
   */
  private static Language _sInstance = new Kodiak_C_Language();
}
