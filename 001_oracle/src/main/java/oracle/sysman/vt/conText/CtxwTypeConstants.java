package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The text object types of the text manager by index: the type name "oracle_sysman_ctx_...",
 * the plural and single display names (Ctxw messages), the tile (class or object name of the
 * text dictionary), the console object class and whether objects of the type belong to a schema.
 * Also the NLS languages of stopwords and the thesaurus relations.
 */
public final class CtxwTypeConstants
{
  private static final String VT = "oracle.sysman.vt.conText.";

  /** index, type name suffix, plural message, single message, tile, vto class, schema object */
  private static final Object[][] TYPES = {
    { 0, "policy", "4001", "4000", null, VT + "CtxwPolicyView", true },
    { 1, "preference", "4101", "4100", null, VT + "CtxwPreferenceView", true },
    { 2, "thesaurus", "4202", "4201", null, VT + "CtxwThesView", true },
    { 3, "server", "4301", "4301", null, VT + "CtxwServerView", false },
    { 4, "user", "4401", "4400", null, null, false },
    { 5, "sqe", "4501", "4500", null, VT + "CtxwSqeView", true },
    { 6, "pending", "4600", "4600", null, null, false },
    { 7, "error", "4611", "4610", null, null, false },
    { 8, "queue", "4701", "4700", null, null, false },
    { 9, "datastore", "4102", "4102", "DATASTORE", null, true },
    { 10, "filter", "4103", "4103", "FILTER", null, true },
    { 11, "lexer", "4104", "4104", "LEXER", null, true },
    { 12, "wordlist", "4105", "4105", "WORDLIST", null, true },
    { 13, "stoplist", "4106", "4106", "STOPLIST", null, true },
    { 14, "storage", "4107", "4107", "STORAGE", null, true },
    { 15, "section_group", "4108", "4108", "SECTION_GROUP", null, true },
    { 16, "index_set", "4026", "4025", "INDEX_SET", null, true },
    { 17, "table", "3051", "3050", null, null, false },
    { 19, "policy_context", "4028", "4028", "CONTEXT", VT + "CtxwPolicyView", true },
    { 20, "policy_ctxcat", "4029", "4029", "CTXCAT", VT + "CtxwPolicyViewCTXCAT", true },
    { 24, "auto_section_group", null, null, "AUTO_SECTION_GROUP", null, true },
    { 25, "null_section_group", null, null, "NULL_SECTION_GROUP", null, true },
    { 26, "basic_section_group", null, null, "BASIC_SECTION_GROUP", null, true },
    { 27, "multi_lexer", "4042", "4042", "MULTI_LEXER", null, true },
    { 28, "multi_stoplist", "4043", "4043", "MULTI_STOPLIST", null, true },
  };

  /** The stopword languages: index 0 is ALL; name and NLS abbreviation. */
  private static final String[][] NLS_LANGS = {
    { "ALL", "ALL" }, { "AMERICAN", "US" }, { "ARABIC", "AR" }, { "BENGALI", "BN" },
    { "BRAZILIAN PORTUGUESE", "PTB" }, { "BULGARIAN", "BG" }, { "CANADIAN FRENCH", "FRC" },
    { "CATALAN", "CA" }, { "CROATIAN", "HR" }, { "CZECH", "CS" }, { "DANISH", "DK" },
    { "DUTCH", "NL" }, { "EGYPTIAN", "EG" }, { "ENGLISH", "GB" }, { "ESTONIAN", "ET" },
    { "FINNISH", "SF" }, { "FRENCH", "F" }, { "GERMAN DIN", "DIN" }, { "GERMAN", "D" },
    { "GREEK", "EL" }, { "HEBREW", "IW" }, { "HUNGARIAN", "HU" }, { "ICELANDIC", "IS" },
    { "INDONESIAN", "IN" }, { "ITALIAN", "I" }, { "JAPANESE", "JA" }, { "KOREAN", "KO" },
    { "LATIN AMERICAN SPANISH", "ESA" }, { "LATVIAN", "LV" }, { "LITHUANIAN", "LT" },
    { "MALAY", "MS" }, { "MEXICAN SPANISH", "ESM" }, { "NORWEGIAN", "N" }, { "POLISH", "PL" },
    { "PORTUGUESE", "PT" }, { "ROMANIAN", "RO" }, { "RUSSIAN", "RU" },
    { "SIMPLIFIED CHINESE", "ZHS" }, { "SLOVAK", "SK" }, { "SLOVENIAN", "SL" },
    { "SPANISH", "E" }, { "SWEDISH", "S" }, { "THAI", "TH" }, { "TRADITIONAL CHINESE", "ZHT" },
    { "TURKISH", "TR" }, { "UKRAINIAN", "UK" }, { "VIETNAMESE", "VN" }, { "HINDI", "HI" },
  };

  /**
   * The thesaurus relations: type name (as CtxwThesSubItemContainerSource.THES_*), relation as the
   * thesaurus object takes it, and the message of its container node (null: no container).
   */
  private static final String[][] THES_RELATIONS = {
    { "oracle_sysman_bt", "bt", "6200" },
    { "oracle_sysman_btg", "btg", "6201" },
    { "oracle_sysman_btp", "btp", "6202" },
    { "oracle_sysman_bti", "bti", "6203" },
    { "oracle_sysman_nt", "nt", "6204" },
    { "oracle_sysman_ntg", "ntg", "6205" },
    { "oracle_sysman_ntp", "ntp", "6206" },
    { "oracle_sysman_nti", "nti", "6207" },
    { "oracle_sysman_rt", "rt", "6208" },
    { "oracle_sysman_pt", "pt", "6209" },
    { "oracle_sysman_syn", "syn", "6210" },
    { "oracle_sysman_tr", "tr", "6211" },
    { "oracle_sysman_uf", "uf", null },
    { "oracle_sysman_tt", "tt", null },
    { "oracle_sysman_trsyn", "trsyn", null },
  };

  /**
   * The package is set in the static block below, which runs before any lookup.
   */
  private static MessageBundle s_msgBundle = new MessageBundle("Ctxw");

  static
  {
    s_msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Static lookups only; never instantiated.
   */
  private CtxwTypeConstants()
  {
  }

  /**
   * Searches the index column, not array positions. Indexes 18 and 21 to 23 have no row, so rows
   * from 19 on sit at a different position than their index.
   */
  private static Object[] entry(int index)
  {
    for (int i = 0; i < TYPES.length; i++)
      if (((Integer) TYPES[i][0]).intValue() == index)
        return TYPES[i];
    return null;
  }

  /**
   * A null id gives null; rows 24 to 26 have no display messages.
   */
  private static String message(String id)
  {
    return id == null ? null : s_msgBundle.getMessage(id, false);
  }

  /** The type name "oracle_sysman_ctx_..." of a type index, or null. */
  public static String typeIndexToName(int index)
  {
    // 13 gives "oracle_sysman_ctx_stoplist"; unknown indexes such as 18 give null.
    Object[] e = entry(index);
    return e == null ? null : "oracle_sysman_ctx_" + e[1];
  }

  /** The index of a type name, or -1. */
  public static int typeNameToIndex(String name)
  {
    // Exact-case match on the full prefixed name; a null name gives -1.
    for (int i = 0; name != null && i < TYPES.length; i++)
      if (name.equals("oracle_sysman_ctx_" + TYPES[i][1]))
        return ((Integer) TYPES[i][0]).intValue();
    return -1;
  }

  /** True for the types whose objects are owned by a schema. */
  public static boolean isSchemaType(int index)
  {
    Object[] e = entry(index);
    // Unknown indexes give false.
    return e != null && ((Boolean) e[6]).booleanValue();
  }

  /** The console object class of a type, or null. */
  public static String typeIndexToVtoClassName(int index)
  {
    Object[] e = entry(index);
    // Indexes 0 and 19 both map to CtxwPolicyView.
    return e == null ? null : (String) e[5];
  }

  /** The plural display name of a type (tree folders), or null. */
  public static String typeIndexToDisplayName(int index)
  {
    Object[] e = entry(index);
    // Null for unknown indexes and for rows 24 to 26.
    return e == null ? null : message((String) e[2]);
  }

  /** The single display name of a type, or null. */
  public static String typeIndexToSingleDisplayName(int index)
  {
    Object[] e = entry(index);
    return e == null ? null : message((String) e[3]);
  }

  /** The index of a plural display name, or -1. */
  public static int typeDisplayNameToIndex(String name)
  {
    // Compares against localized message text, and the first matching row wins. Rows with a null
    // message id never match.
    for (int i = 0; name != null && i < TYPES.length; i++)
      if (name.equals(message((String) TYPES[i][2])))
        return ((Integer) TYPES[i][0]).intValue();
    return -1;
  }

  /** The index of a single display name, or -1. */
  public static int typeSingleDisplayNameToIndex(String name)
  {
    // Rows 3, 6 and 9 to 15 use one message id for both names, so either lookup finds them.
    for (int i = 0; name != null && i < TYPES.length; i++)
      if (name.equals(message((String) TYPES[i][3])))
        return ((Integer) TYPES[i][0]).intValue();
    return -1;
  }

  /** The tile (dictionary class or object name) of a type, or null. */
  public static String typeIndexToTileName(int index)
  {
    Object[] e = entry(index);
    return e == null ? null : (String) e[4];
  }

  /** The index of a tile name (any case), or -1. */
  public static int tileNameToTypeIndex(String tile)
  {
    // Rows without a tile never match, since equalsIgnoreCase(null) is false. "lexer" gives 11.
    for (int i = 0; tile != null && i < TYPES.length; i++)
      if (tile.equalsIgnoreCase((String) TYPES[i][4]))
        return ((Integer) TYPES[i][0]).intValue();
    return -1;
  }

  /** The icon of a type: /oracle/sysman/vt/conText/images/&lt;type name suffix&gt;.gif. */
  public static Image typeIndexToImage(ImageLoader loader, int index)
  {
    Object[] e = entry(index);
    // Unknown indexes load "unknown.gif". A new ImageBundle is made on every call.
    return new ImageBundle(loader, "Ctxw").getImageFromString(
        "/oracle/sysman/vt/conText/images/" + (e == null ? "unknown" : e[1]) + ".gif");
  }

  /** The name of the stopword language of an index (0 is ALL), or null. */
  public static String typeIndexToNLSLang(int index)
  {
    // 1 gives "AMERICAN"; out-of-range indexes give null.
    return (index < 0 || index >= NLS_LANGS.length) ? null : NLS_LANGS[index][0];
  }

  /** The index of a language's NLS abbreviation or name (any case), 0 (ALL) for others. */
  public static int typeNLSAbbrToIndex(String abbr)
  {
    // Each row's abbreviation and name are tried against the trimmed input, and the first matching
    // row wins: " ptb " gives 4. Null or unmatched input gives 0, which cannot be told apart from
    // ALL.
    for (int i = 0; abbr != null && i < NLS_LANGS.length; i++)
      if (abbr.trim().equalsIgnoreCase(NLS_LANGS[i][1]) || abbr.trim().equalsIgnoreCase(NLS_LANGS[i][0]))
        return i;
    return 0;
  }

  /** The relation ("bt", "nt", "tr" ...) of a thesaurus relation index, or "". */
  public static String typeIndexToThesRelation(int index)
  {
    // Out-of-range indexes give "", not null.
    return (index < 0 || index >= THES_RELATIONS.length) ? "" : THES_RELATIONS[index][1];
  }

  /** The index of a thesaurus relation type name (or of the relation itself), or -1. */
  public static int typeThesRelationNameToIndex(String name)
  {
    // The type name must match exactly; the bare relation matches in any case, so "NT" gives 4.
    for (int i = 0; name != null && i < THES_RELATIONS.length; i++)
      if (name.equals(THES_RELATIONS[i][0]) || name.equalsIgnoreCase(THES_RELATIONS[i][1]))
        return i;
    return -1;
  }

  /** The index of the thesaurus relation whose container node has this label, or -1. */
  public static int typeThesContainerNameToIndex(String label)
  {
    // Rows 12 to 14 have no container message, so they never match.
    for (int i = 0; label != null && i < THES_RELATIONS.length; i++)
      if (label.equals(message(THES_RELATIONS[i][2])))
        return i;
    return -1;
  }
}
