/*
 * Registers, under string keys through the inherited addSQLItem, the SQL queries and PL/SQL text
 * used to read and change text-index preferences, section groups, stoplists and index sets with
 * ctx_ddl calls and the ctx_* views. Items with ? take bind values. Items with quoted '%s' get
 * their values placed into the text. Set, Unset, Add and Remove fragments carry no BEGIN, so they
 * can be joined into the trailing %s of a Create item or the body of an Update item. The
 * constructor's supportedVersion argument chooses which variant is stored under several keys.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwsPreferenceViewSQLList
    extends
      VdbSQLList
{
  /**
   * A fixed serial version keeps serialized instances readable while the class shape stays
   * compatible.
   */
  static final long serialVersionUID = -5669485994455686166L;
    /**
     * Same as passing version 0: GetPrefAttrList returns no rows, and the client and index set
     * queries match on name only.
     */
    public CtxwsPreferenceViewSQLList ()
  {
    this (0);
  }

  /**
   * Version 0 gets the empty GetPrefAttrList. Any nonzero version gets the real attribute list.
   * Only version 2 gets the owner-qualified client and index set queries, so version 1 gets the
   * real attribute list but name-only client queries.
   */
  public CtxwsPreferenceViewSQLList (int supportedVersion)
  {
    //ALTER PREFERENCE

    addSQLItem( "CreatePreference",
                "BEGIN ctx_ddl.create_preference('%s.%s', '%s'); " +
                "%s end;" );

    // Drops the preference named by owner and name, filled into '%s.%s'.
    addSQLItem( "DropPreference",
                "BEGIN ctx_ddl.drop_preference( '%s.%s' ); end;" );

    // Wraps a string of joined fragments in one block so that all changes run in one call. The
    // body needs at least one fragment, since a PL/SQL block must hold a statement.
    addSQLItem( "UpdatePreference",
                "BEGIN %s END;" );

    // Takes two binds, owner then preference. UNIQUE drops repeated attribute and value pairs, and
    // the constant 'NONE' gives the same three-column shape as the other attribute queries.
    addSQLItem( "GetPreferenceAttrs",
                "SELECT UNIQUE DECODE(prv_attribute, null, '', prv_attribute), "+
                "DECODE(prv_value, null, '', prv_value), " +
                "'NONE' FROM ctx_preference_values WHERE " +
                "prv_owner = ? and prv_preference = ? ORDER BY 1" );

    // A fragment for CreatePreference's trailing %s or UpdatePreference's body; owner U, name P,
    // attribute A and value V give ctx_ddl.set_attribute('U.P', 'A', 'V'); and each fragment ends
    // in '; ' so several can be joined.
    addSQLItem( "SetAttribute",
                "ctx_ddl.set_attribute('%s.%s', '%s', '%s'); ");

    // Takes owner, preference and attribute name; there is no value argument.
    addSQLItem( "UnsetAttribute",
                "ctx_ddl.unset_attribute('%s.%s', '%s'); ");

    //ALTER SECTION GROUP
    addSQLItem( "CreateSectionGroup",
                "BEGIN ctx_ddl.create_section_group('%s.%s', '%s'); " +
                "%s end;" );

    // Drops the section group named by owner and name.
    addSQLItem( "DropSectionGroup",
                "BEGIN ctx_ddl.drop_section_group( '%s.%s' ); end;" );

    // Same block wrapper as UpdatePreference, used for section-group fragments.
    addSQLItem( "UpdateSectionGroup",
                "BEGIN %s END;" );

    // Binds owner then group. The third column lowercases ZONE, FIELD and SPECIAL, and any other
    // sec_type yields 'attribute'; this word fills SetSection's add_%s_section, so 'zone' gives
    // ctx_ddl.add_zone_section.
    addSQLItem( "GetSections",
                "SELECT sec_name, DECODE(sec_tag, null, '', sec_tag), " +
                "DECODE(sec_type, 'ZONE', 'zone', 'FIELD', 'field', " +
                "'SPECIAL', 'special', 'attribute') " +
                "FROM ctx_sections WHERE sec_owner = ? AND " +
                "sec_section_group = ? ORDER BY 1, 2" );

    // Restricts rows to STOP sections and pads with two constants, keeping the three-column shape
    // that GetSections has.
    addSQLItem( "GetStopSections",
                "SELECT DECODE(sec_tag, null, '', sec_tag), " +
                "'STOPSECTION', 'STOPSECTION' FROM ctx_sections WHERE " +
                "sec_type = 'STOP' and sec_owner = ? AND " +
                "sec_section_group = ? ORDER BY 1" );

    // Returns language, sub-lexer name and alternate value for the lexer with the bound owner and
    // name.
    addSQLItem( "GetSubLexerAttrs",
                "SELECT slx_language, slx_sub_name, " +
                "DECODE(slx_alt_value, null, '', slx_alt_value) from " +
                "ctx_sub_lexers WHERE slx_owner = ? AND slx_name = ? " +
                "ORDER BY 1");
    // Has the same columns as GetSections, but owner and group are quoted '%s' values instead of
    // binds.
    addSQLItem( "GetPrefAttrSections",
                "SELECT sec_name, DECODE(sec_tag, null, '', sec_tag), " +
                "DECODE(sec_type, 'ZONE', 'zone', 'FIELD', 'field', " +
                "'SPECIAL', 'special', 'attribute') " +
                "FROM ctx_sections WHERE sec_owner = '%s' AND " +
                "sec_section_group = '%s' ORDER BY 1, 2" );

    // The literal form of GetStopSections: owner then group.
    addSQLItem( "GetPrefStopSections",
                "SELECT DECODE(sec_tag, null, '', sec_tag), " +
                "'STOPSECTION', 'STOPSECTION'  FROM ctx_sections WHERE " +
                "sec_type = 'STOP' and sec_owner = '%s' AND " +
                "sec_section_group = '%s' ORDER BY 1" );

    // The literal form of GetSubLexerAttrs: owner then lexer name.
    addSQLItem( "GetPrefSubLexerAttrs",
                "SELECT slx_language, slx_sub_name, DECODE(slx_alt_value, " +
                "null, '', slx_alt_value) from " +
                "ctx_sub_lexers WHERE slx_owner = '%s' AND slx_name = '%s' " +
                "ORDER BY 1");

    // Returns the column list and storage for each index in the set, plus the constant 'INDEXSET'
    // as a third column; binds are owner then set name.
    addSQLItem( "GetIndexSetAttrs",
                "SELECT ixx_collist, ixx_storage, 'INDEXSET' from " +
                "ctx_index_set_indexes where ixx_index_set_owner = ? and " +
                "ixx_index_set_name = ? ORDER BY 1" ) ;

    // The literal form of GetIndexSetAttrs.
    addSQLItem( "GetPrefIndexSetAttrs",
                "SELECT ixx_collist, ixx_storage, 'INDEXSET' from " +
                "ctx_index_set_indexes where ixx_index_set_owner = '%s' and " +
                "ixx_index_set_name = '%s' ORDER BY 1" ) ;
    // Takes five values: type word, owner, group, section name and tag; 'field', U, G, T and t
    // give ctx_ddl.add_field_section('U.G', 'T', 't');
    addSQLItem( "SetSection",
                "ctx_ddl.add_%s_section('%s.%s', '%s', '%s'); ");

    // Removes a section by its name; the tag is not needed.
    addSQLItem( "UnsetSection",
                "ctx_ddl.remove_section('%s.%s', '%s'); ");

    // A special section takes only its name, with no tag.
    addSQLItem( "SetSpecialSection",
                "ctx_ddl.add_special_section('%s.%s', '%s'); ");

    // Stop sections are given by tag alone, matching the tag column of GetStopSections.
    addSQLItem( "SetStopSection",
                "ctx_ddl.add_stop_section('%s.%s', '%s'); ");

    // Removes the stop section with the given tag from group owner.name.
    addSQLItem( "UnsetStopSection",
                "ctx_ddl.remove_stop_section('%s.%s', '%s'); ");

    // Takes owner and lexer name, then two more values for the sub-lexer entry.
    addSQLItem( "SetSubLexer",
                "ctx_ddl.add_sub_lexer('%s.%s', '%s', '%s'); ");

    // Removes one sub-lexer entry by a single value after the lexer name.
    addSQLItem( "UnsetSubLexer",
                "ctx_ddl.remove_sub_lexer('%s.%s', '%s'); ");

    //ALTER STOPLIST
    addSQLItem( "CreateStopList",
                "BEGIN ctx_ddl.create_stoplist('%s.%s'); " +
                "%s end;" );

    // Like CreateStopList, but it passes a third value as the stoplist type argument.
    addSQLItem( "CreateMultiStopList",
                "BEGIN ctx_ddl.create_stoplist('%s.%s','%s'); " +
                "%s end;" );

    // Drops the stoplist named by owner and name.
    addSQLItem( "DropStopList",
                "BEGIN ctx_ddl.drop_stoplist( '%s.%s' ); end;" );

    // Block wrapper for stoplist fragments such as SetStopXXX.
    addSQLItem( "UpdateStopList",
                "BEGIN %s END;" );

    // The third column yields 'class', 'theme' or 'word', which completes add_stop%s in
    // SetStopXXX. Column 2 is constant, so ORDER BY 2, 1 sorts by word.
    addSQLItem( "GetStopXXX",
                "SELECT spw_word, 'STOPWORD', DECODE(spw_type, 'STOP_CLASS', " +
                "'class', 'STOP_THEME', 'theme', 'word') FROM " +
                "ctx_stopwords WHERE spw_owner = ? AND " +
                "spw_stoplist = ? ORDER BY 2, 1" );

    // The literal form of GetStopXXX: owner then stoplist.
    addSQLItem( "GetPrefAttrStopListXXX",
                "SELECT spw_word, 'STOPWORD', DECODE(spw_type, 'STOP_CLASS', " +
                "'class', 'STOP_THEME', 'theme', 'word') FROM " +
                "ctx_stopwords WHERE spw_owner = '%s' AND " +
                "spw_stoplist = '%s' ORDER BY 2, 1" );

    // The type word comes first; 'theme', U, L and W give ctx_ddl.add_stoptheme('U.L', 'W');
    addSQLItem( "SetStopXXX",
                "ctx_ddl.add_stop%s('%s.%s', '%s'); " );
    // Takes the same four values as SetStopXXX, so 'word' gives ctx_ddl.remove_stopword.
    addSQLItem( "UnsetStopXXX",
                "ctx_ddl.remove_stop%s('%s.%s', '%s'); " );

    // The third column is the word's language rather than its type, for stoplists that hold
    // several languages.
    addSQLItem( "GetMultiStopwords",
                "SELECT spw_word, 'STOPWORD', spw_language FROM " +
                "ctx_stopwords WHERE spw_owner = ? AND " +
                "spw_stoplist = ? ORDER BY 2, 1" );

    // The literal form of GetMultiStopwords.
    addSQLItem( "GetPrefMultiStopwords",
                "SELECT spw_word, 'STOPWORD', spw_language FROM " +
                "ctx_stopwords WHERE spw_owner = '%s' AND " +
                "spw_stoplist = '%s' ORDER BY 2, 1" );
    // Adds a language as the last value; 'word', U, L, W and X give ctx_ddl.add_stopword('U.L',
    // 'W', 'X');
    addSQLItem( "SetMultiStopXXX",
                "ctx_ddl.add_stop%s('%s.%s', '%s', '%s'); " );
    // Takes the same five values as SetMultiStopXXX.
    addSQLItem( "UnsetMultiStopXXX",
                "ctx_ddl.remove_stop%s('%s.%s', '%s', '%s'); " );

    // Needs six binds as three owner and name pairs, in the order preferences, section groups,
    // stoplists. It yields class, object and 'No Description' for each kind that has the name, and
    // no rows if none does. A stoplist always reports BASIC_STOPLIST.
    addSQLItem( "GetPreference",
                "SELECT DECODE(pre_class, null, '', pre_class), " +
                "DECODE(pre_object, null, '', pre_object), " +
                "'No Description' " +
                "FROM ctx_preferences WHERE " +
                "pre_owner = ? and pre_name = ? " +
                "UNION " +
                "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                "sgp_type), 'No Description' " +
                "FROM ctx_section_groups WHERE " +
                "sgp_owner = ? and sgp_name = ? " +
                "UNION " +
                "SELECT 'STOPLIST', 'BASIC_STOPLIST', " +
                "'No Description' " +
                "FROM ctx_stoplists WHERE " +
                "spl_owner = ? and spl_name = ?" );

    // Needs eight binds, as owner and name pairs in the order preference, index set, section
    // group, stoplist. It adds an INDEX_SET branch and reads the stoplist type from spl_type
    // instead of a constant.
    addSQLItem( "GetPreference817",
                "SELECT DECODE(pre_class, null, '', pre_class), " +
                "DECODE(pre_object, null, '', pre_object), " +
                "'No Description' " +
                "FROM ctx_preferences WHERE " +
                "pre_owner = ? and pre_name = ? " +
                "UNION " +
                "SELECT 'INDEX_SET', 'BASIC_INDEX_SET', " +
                 "'No Description' " +
                "FROM ctx_index_sets WHERE " +
                "ixs_owner = ? and ixs_name = ? " +
                "UNION " +
                "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                "sgp_type), 'No Description' " +
                "FROM ctx_section_groups WHERE " +
                "sgp_owner = ? and sgp_name = ? " +
                "UNION " +
                "SELECT 'STOPLIST', DECODE(spl_type, null, '', " +
                "spl_type), 'No Description' " +
                "FROM ctx_stoplists WHERE " +
                "spl_owner = ? and spl_name = ?" );

    // The literal form of GetPreference; six '%s' values in the same pair order.
    addSQLItem( "GetPref",
                "SELECT DECODE(pre_class, null, '', pre_class), " +
                "DECODE(pre_object, null, '', pre_object), " +
                "'No Description' " +
                "FROM ctx_preferences WHERE " +
                "pre_owner = '%s' and pre_name = '%s' " +
                "UNION " +
                "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                "sgp_type), 'No Description' " +
                "FROM ctx_section_groups WHERE " +
                "sgp_owner = '%s' and sgp_name = '%s' " +
                "UNION " +
                "SELECT 'STOPLIST', 'BASIC_STOPLIST', " +
                "'No Description' " +
                "FROM ctx_stoplists WHERE " +
                "spl_owner = '%s' and spl_name = '%s'" );

    // The literal form of GetPreference817; eight '%s' values.
    addSQLItem( "GetPref817",
                "SELECT DECODE(pre_class, null, '', pre_class), " +
                "DECODE(pre_object, null, '', pre_object), " +
                "'No Description' " +
                "FROM ctx_preferences WHERE " +
                "pre_owner = '%s' and pre_name = '%s' " +
                "UNION " +
                "SELECT 'INDEX_SET', 'BASIC_INDEX_SET', " +
                "'No Description' " +
                "FROM ctx_index_sets WHERE " +
                "ixs_owner = '%s' and ixs_name = '%s' " +
                "UNION " +
                "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                "sgp_type), 'No Description' " +
                "FROM ctx_section_groups WHERE " +
                "sgp_owner = '%s' and sgp_name = '%s' " +
                "UNION " +
                "SELECT 'STOPLIST', DECODE(spl_type, null, '', " +
                "spl_type), 'No Description' " +
                "FROM ctx_stoplists WHERE " +
                "spl_owner = '%s' and spl_name = '%s'" );

    // Only version 0 skips the attribute-list query.
    if ( supportedVersion != 0 )
    {
        // One value, the object name, selects its attribute names. Stoplist and section-group
        // classes are excluded.
        addSQLItem( "GetPrefAttrList",
                    "SELECT DECODE(oat_attribute, null, '', oat_attribute) "+
                    "FROM ctx_object_attributes WHERE oat_object = '%s'"    +
                    "AND oat_class<>'STOPLIST' AND oat_class<>'SECTION_GROUP'");
    }
    else
    {
      // USER <> USER is never true, so this query always returns zero rows.
      addSQLItem( "GetPrefAttrList",
                  "SELECT * FROM DUAL WHERE USER <> USER");
    }

    //Client Methods
    if (supportedVersion == 2 )
    {
      // Version 2 filters each branch by owner and name: six '%s' values in three pairs.
      addSQLItem( "GetClientPreference",
                  "SELECT DECODE(pre_class, null, '', pre_class), " +
                  "DECODE(pre_object, null, '', pre_object), " +
                  "'No Description' " +
                  "FROM ctx_preferences WHERE " +
                  "pre_owner = '%s' and pre_name = '%s' " +
                  "UNION " +
                  "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                  "sgp_type), 'No Description' " +
                  "FROM ctx_section_groups WHERE " +
                  "sgp_owner = '%s' and sgp_name = '%s' " +
                  "UNION " +
                  "SELECT 'STOPLIST', 'BASIC_STOPLIST', " +
                  "'No Description' " +
                  "FROM ctx_stoplists WHERE " +
                  "spl_owner = '%s' and spl_name = '%s'" );

      // Eight '%s' values, with the index-set pair second.
      addSQLItem( "GetClientPreference817",
                  "SELECT DECODE(pre_class, null, '', pre_class), " +
                  "DECODE(pre_object, null, '', pre_object), " +
                  "'No Description' " +
                  "FROM ctx_preferences WHERE " +
                  "pre_owner = '%s' and pre_name = '%s' " +
                  "UNION " +
                  "SELECT 'INDEX_SET', 'BASIC_INDEX_SET', " +
                  "'No Description' " +
                  "FROM ctx_index_sets WHERE " +
                  "ixs_owner = '%s' and ixs_name = '%s' " +
                  "UNION " +
                  "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                  "sgp_type), 'No Description' " +
                  "FROM ctx_section_groups WHERE " +
                  "sgp_owner = '%s' and sgp_name = '%s' " +
                  "UNION " +
                  "SELECT 'STOPLIST', DECODE(spl_type, null, '', " +
                  "spl_type), 'No Description' " +
                  "FROM ctx_stoplists WHERE " +
                  "spl_owner = '%s' and spl_name = '%s'" );

      // Two '%s' values: owner, then preference name.
      addSQLItem( "GetClientPreferenceAttrs",
                "SELECT UNIQUE DECODE(prv_attribute, null, '', " +
                "prv_attribute), " +
                "DECODE(prv_value, null, '', prv_value), " +
                "'NONE' FROM ctx_preference_values WHERE " +
                "prv_owner = '%s' and prv_preference = '%s' ORDER BY 1" );

    }
    else
    {
      // Filters by name only, so three values are needed. A name held by several owners can return
      // rows for each of them.
      addSQLItem( "GetClientPreference",
                  "SELECT DECODE(pre_class, null, '', pre_class), " +
                  "DECODE(pre_object, null, '', pre_object), " +
                  "'No Description' " +
                  "FROM ctx_preferences WHERE " +
                  "pre_name = '%s' " +
                  "UNION " +
                  "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                  "sgp_type), 'No Description' " +
                  "FROM ctx_section_groups WHERE " +
                  "sgp_name = '%s' " +
                  "UNION " +
                  "SELECT 'STOPLIST', 'BASIC_STOPLIST', " +
                  "'No Description' " +
                  "FROM ctx_stoplists WHERE " +
                  "spl_name = '%s'" );

      // Four name values, one for each branch.
      addSQLItem( "GetClientPreference817",
                  "SELECT DECODE(pre_class, null, '', pre_class), " +
                  "DECODE(pre_object, null, '', pre_object), " +
                  "'No Description' " +
                  "FROM ctx_preferences WHERE " +
                  "pre_name = '%s' " +
                  "UNION " +
                  "SELECT 'INDEX_SET', 'BASIC_INDEX_SET', " +
                  "'No Description' " +
                  "FROM ctx_index_sets WHERE " +
                  "ixs_name = '%s' " +
                  "UNION " +
                  "SELECT 'SECTION_GROUP', DECODE(sgp_type, null, '', " +
                  "sgp_type), 'No Description' " +
                  "FROM ctx_section_groups WHERE " +
                  "sgp_name = '%s' " +
                  "UNION " +
                  "SELECT 'STOPLIST', DECODE(spl_type, null, '', " +
                  "spl_type), 'No Description' " +
                  "FROM ctx_stoplists WHERE " +
                  "spl_name = '%s'" );

      // One value, the preference name; values from every owner's preference of that name are
      // merged by UNIQUE.
      addSQLItem( "GetClientPreferenceAttrs",
                  "SELECT UNIQUE DECODE(prv_attribute, null, '', " +
                  "prv_attribute), " +
                  "DECODE(prv_value, null, '', prv_value), " +
                  "'NONE' FROM ctx_preference_values WHERE " +
                  "prv_preference = '%s' ORDER BY 1" );
    }

    // The bind count differs by version here: two for version 2, one for all others.
    if (supportedVersion == 2)
    {
      // Binds owner then set name.
      addSQLItem( "GetIndexSetIndexes",
                  "SELECT ixx_collist, ixx_storage from " +
                  "ctx_index_set_indexes where ixx_index_set_owner = ? and " +
                  "ixx_index_set_name = ? ORDER BY 1" ) ;
      // ORDER BY ixx_collist gives the same order as ORDER BY 1 in the bound form.
      addSQLItem( "GetUserIndexSetIndexes",
                  "SELECT ixx_collist, ixx_storage from " +
                  "ctx_index_set_indexes where ixx_index_set_owner = '%s' and " +
                  "ixx_index_set_name = '%s' ORDER BY ixx_collist" ) ;
    }
    else
    {
      // One bind, the set name; owner is not checked.
      addSQLItem( "GetIndexSetIndexes",
                  "SELECT ixx_collist, ixx_storage from " +
                  "ctx_index_set_indexes where ixx_index_set_name = ? ORDER BY 1" ) ;
      // One '%s' value, the set name.
      addSQLItem( "GetUserIndexSetIndexes",
                  "SELECT ixx_collist, ixx_storage from " +
                  "ctx_index_set_indexes where ixx_index_set_name = '%s' ORDER BY ixx_collist" ) ;
    }

    /* Index set commands */
    addSQLItem ("CreateIndexSet",    "BEGIN ctx_ddl.create_index_set('%s.%s'); %s end;") ;
    // Wraps joined AddIndex and RemoveIndex fragments in one block.
    addSQLItem ("UpdateIndexSet",    "BEGIN %s END;");
    // Passes a statement that the caller builds through unchanged.
    addSQLItem ("CreateIndexSetIndexes", "%s");
    // Drops the index set named by owner and name.
    addSQLItem ("DropIndexSet",      "BEGIN ctx_ddl.drop_index_set('%s.%s'); end;") ;
    // A fragment with no BEGIN; U, S and c give ctx_ddl.add_index('U.S', 'c'); for
    // CreateIndexSet's trailing %s or UpdateIndexSet.
    addSQLItem ("AddIndex",          "ctx_ddl.add_index('%s.%s', '%s');") ;
    // Takes the same three values as AddIndex.
    addSQLItem ("RemoveIndex",       "ctx_ddl.remove_index('%s.%s', '%s');") ;
}
}
