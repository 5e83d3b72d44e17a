/*
 * Registers, under string keys, the SQL and PL/SQL templates that a Text index (policy) editor
 * runs. They cover DDL to create, rebuild, rename and drop indexes, lookups over the ctx_*
 * dictionary views, preference lists, and ctx_ddl blocks for optimize, sync and index sets.
 * Everything is added in the constructor through the inherited addSQLItem, so the inherited list
 * is the only state. The userType argument picks between owner-qualified lookups over
 * ctx_indexes-style views and lookups over the ctx_user_* views of the session user. Templates mix
 * %s slots, which must be filled in as text before running, with JDBC ? placeholders bound at
 * execution.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwsPolicyViewSQLList
  extends VdbSQLList
{
  /**
   * Fixed serialization id, so serialized instances are read back against this class shape rather
   * than a computed one.
   */
  static final long serialVersionUID = -5669485994455686166L;
  
  /**
   * Delegates with userType 0, which takes the non-2 branch and so registers the current-user view
   * queries.
   */
  public CtxwsPolicyViewSQLList()
  {
    this(0);
  }
  
  /**
   * Only userType 2 selects the owner-qualified queries; 0, 1, negatives and any other value get
   * the session-user variants, while the DDL and list entries are the same for all.
   */
  public CtxwsPolicyViewSQLList(int userType)
  {
    // Slots in order: index owner, index name, table owner, table, column, indextype name, then
    // the parameter text, which lands inside a quoted literal.
    addSQLItem("CreatePolicy", "CREATE INDEX %s.%s ON %s.%s(%s) INDEXTYPE IS CTXSYS.%s PARAMETERS ('%s')");
    // Slots: owner, index name, a rebuild clause inserted as-is (may be empty text), then the
    // parameter string.
    addSQLItem("UpdatePolicy", "ALTER INDEX %s.%s REBUILD %s PARAMETERS ('%s')");
    addSQLItem("RenamePolicy", "ALTER INDEX %s.%s RENAME TO %s");
    addSQLItem("DropPolicy", "DROP INDEX %s.%s");
    addSQLItem("GetDefaultMem", "SELECT DECODE(par_value, null, '', par_value) " + "FROM ctx_parameters " + "where par_name = 'DEFAULT_INDEX_MEMORY'");
    // user type 2 reads from the all-owner views, others from the current user's views
    if (userType == 2)
    {
      // Binds owner then index name; the fifth column is the constant text 'Description', not a
      // dictionary column.
      addSQLItem("GetPolicy", "SELECT idx_table_owner, idx_table, idx_text_name, idx_key_name, 'Description', idx_status, idx_name " + "FROM ctx_indexes " + "WHERE idx_owner = ? AND idx_name = ?");
      // Returns the same first seven columns as GetPolicy plus format, charset and language
      // columns, ten in all, so readers of GetPolicy columns 1 to 7 work on either.
      addSQLItem("GetPolicyAfter815", "SELECT idx_table_owner, idx_table, idx_text_name, idx_key_name, 'Description', idx_status, idx_name, idx_format_column, idx_charset_column, idx_language_column " + "FROM ctx_indexes " + "WHERE idx_owner = ? AND idx_name = ?");
      // Filters by name only, with no owner, so a same-named index of any owner visible in the
      // view matches.
      addSQLItem("GetIndexName", "SELECT idx_name FROM ctx_indexes WHERE idx_name = ?");
      addSQLItem("GetIndexSetAttrs", "SELECT ixv_attribute, ixv_value FROM ctx_index_values " + "where ixv_index_owner = '%s' and ixv_index_name = '%s' and ixv_class = 'INDEX_SET' " + "ORDER by 2");
      addSQLItem("GetStoplistItems", "SELECT ixv_value from ctx_index_values where " + "ixv_index_owner = '%s' and ixv_index_name = '%s' " + "and ixv_attribute = '%s' " + "ORDER BY ixv_value");
      addSQLItem("GetSectionItems", "SELECT ixv_value, ixv_attribute from ctx_index_values " + "where ixv_index_owner = '%s' and ixv_index_name = '%s' " + "and ixv_class = 'SECTION_GROUP' " + "ORDER BY ixv_value");
      addSQLItem("GetIndexStatus", "SELECT idx_status FROM ctx_indexes WHERE idx_owner = '%s' AND idx_name = '%s'");
      // Binds three values here (owner, name, class) against two in the user-view variant, so the
      // bind list depends on userType.
      addSQLItem("GetSectionObject", "SELECT ixo_object from ctx_index_objects where ixo_index_owner = ? and ixo_index_name = ? and ixo_class = ?");
      // Ordered by ixo_class, so with two classes bound, the rows come back in the sort order of
      // the class names, not the bind order.
      addSQLItem("GetSectionAndSListObject", "SELECT ixo_object from ctx_index_objects where ixo_index_owner = ? and ixo_index_name = ? and (ixo_class = ? or ixo_class = ?) order by ixo_class");
      addSQLItem("GetSections", "SELECT ixv_value, ixv_attribute from ctx_index_values where ixv_index_owner = ? and ixv_index_name = ? and ixv_class = 'SECTION_GROUP' ORDER BY ixv_value");
      addSQLItem("GetStopwords", "SELECT ixv_value from ctx_index_values where " + "ixv_index_owner = ? and ixv_index_name = ? " + "and ixv_attribute = ? " + "ORDER BY ixv_value");
      addSQLItem("GetPrefObject", "SELECT ixo_object FROM ctx_index_objects where " + "ixo_index_owner = '%s' and ixo_index_name = '%s' " + "and ixo_class = '%s'");
      addSQLItem("GetObjectAttrs", "SELECT ixv_attribute, ixv_value FROM ctx_index_values where " + "ixv_index_owner = '%s' and ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1");
      // Third column maps STOP_CLASS to 'class', STOP_THEME to 'theme' and every other attribute
      // to 'word'; e.g. a STOP_THEME row yields (value, 'STOPWORD', 'theme').
      addSQLItem("GetStopListAttrs", "SELECT ixv_value, 'STOPWORD', DECODE(ixv_attribute, " + "'STOP_CLASS', 'class', 'STOP_THEME', 'theme', 'word') " + "FROM ctx_index_values where " + "ixv_index_owner = '%s' and ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1");
      // STOP, ZONE, FIELD and SPECIAL map to themselves and any other attribute becomes
      // 'ATTRIBUTE'; rows sort by value, then by that type.
      addSQLItem("GetSectionAttrs", "SELECT ixv_value, DECODE(ixv_attribute, 'STOP', 'STOP', 'ZONE', 'ZONE', " + "'FIELD', 'FIELD', 'SPECIAL', 'SPECIAL', 'ATTRIBUTE') " + "FROM ctx_index_values WHERE " + "ixv_index_owner = '%s' and ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1, 2");
      addSQLItem("GetSubLexerAttrs", "SELECT isl_language, isl_object, DECODE(isl_alt_value, null, '', isl_alt_value) " + "from ctx_index_sub_lexers " + "WHERE isl_index_owner = '%s' " + "AND isl_index_name = '%s' " + "ORDER BY 1");
    }
    else
    {
      // USER = ? compares the bound value with the session user, keeping the same two binds as the
      // owner variant; binding any other owner returns no rows.
      addSQLItem("GetPolicy", "SELECT idx_table_owner, idx_table, idx_text_name, idx_key_name, 'Description', idx_status, idx_name " + "FROM ctx_user_indexes " + "WHERE USER = ? AND idx_name = ?");
      addSQLItem("GetPolicyAfter815", "SELECT idx_table_owner, idx_table, idx_text_name, idx_key_name, 'Description', idx_status, idx_name, idx_format_column, idx_charset_column, idx_language_column " + "FROM ctx_user_indexes " + "WHERE USER = ? AND idx_name = ?");
      addSQLItem("GetIndexName", "SELECT idx_name FROM ctx_user_indexes WHERE idx_name = ?");
      addSQLItem("GetIndexSetAttrs", "SELECT ixv_attribute, ixv_value FROM ctx_user_index_values " + "where ixv_index_name = '%s' " + "and ixv_class = 'INDEX_SET' " + "ORDER by 2");
      addSQLItem("GetStoplistItems", "SELECT ixv_value from ctx_user_index_values where " + "ixv_index_name = '%s' and ixv_attribute = '%s' " + "ORDER BY ixv_value");
      addSQLItem("GetSectionItems", "SELECT ixv_value, ixv_attribute from ctx_user_index_values " + "where ixv_index_name = '%s' " + "and ixv_class = 'SECTION_GROUP' " + "ORDER BY ixv_value");
      addSQLItem("GetIndexStatus", "SELECT idx_status FROM ctx_user_indexes WHERE idx_name = '%s'");
      // One bind fewer than the owner variant (name, class); the same holds for the next three
      // entries.
      addSQLItem("GetSectionObject", "SELECT ixo_object from ctx_user_index_objects where ixo_index_name = ? and ixo_class = ?");
      addSQLItem("GetSectionAndSListObject", "SELECT ixo_object from ctx_user_index_objects where ixo_index_name = ? and (ixo_class = ? or ixo_class = ?) order by ixo_class");
      addSQLItem("GetSections", "SELECT ixv_value, ixv_attribute from ctx_user_index_values where ixv_index_name = ? and ixv_class = 'SECTION_GROUP' ORDER BY ixv_value");
      addSQLItem("GetStopwords", "SELECT ixv_value from ctx_user_index_values where " + "ixv_index_name = ? " + "and ixv_attribute = ? " + "ORDER BY ixv_value");
      addSQLItem("GetPrefObject", "SELECT ixo_object FROM ctx_user_index_objects where " + "ixo_index_name = '%s' " + "and ixo_class = '%s'");
      addSQLItem("GetObjectAttrs", "SELECT ixv_attribute, ixv_value FROM ctx_user_index_values where " + "ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1");
      addSQLItem("GetStopListAttrs", "SELECT ixv_value, 'STOPWORD', DECODE(ixv_attribute, " + "'STOP_CLASS', 'class', 'STOP_THEME', 'theme', 'word') " + "FROM ctx_user_index_values where " + "ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1");
      addSQLItem("GetSectionAttrs", "SELECT ixv_value, DECODE(ixv_attribute, 'STOP', 'STOP', 'ZONE', 'ZONE', " + "'FIELD', 'FIELD', 'SPECIAL', 'SPECIAL', 'ATTRIBUTE') " + "FROM ctx_user_index_values WHERE " + "ixv_index_name = '%s' " + "and ixv_object = '%s' " + "ORDER BY 1, 2");
      // Still reads ctx_index_sub_lexers but pins the owner to USER, so only the index name slot
      // remains.
      addSQLItem("GetSubLexerAttrs", "SELECT isl_language, isl_object, DECODE(isl_alt_value, null, '', isl_alt_value) " + "from ctx_index_sub_lexers " + "WHERE isl_index_owner = USER " + "AND isl_index_name = '%s' " + "ORDER BY 1");
    }
    // The two binds only gate the result: if either is null no rows return, otherwise every class
    // comes back paired with 'No Change'.
    addSQLItem("GetPolicyPrefs", "SELECT DECODE(cla_name, null, '', cla_name), " + "'No Change' FROM ctx_classes WHERE ? is not null AND ? is not null");
    addSQLItem("GetParameters", "SELECT DECODE(par_name, null, '', par_name), " + "DECODE(par_value, null, '', par_value) FROM ctx_parameters");
    // DECODE ranks CTXSYS-owned preferences 0 and all others 1, so system ones come first; e.g.
    // CTXSYS.Z sorts before A.B, and within each group the order is by owner then name.
    addSQLItem("DataStorePrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='DATASTORE' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    addSQLItem("FilterPrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='FILTER' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    addSQLItem("LexerPrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='LEXER' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    // Same as LexerPrefList but leaves out MULTI_LEXER preferences.
    addSQLItem("CtxcatLexerPrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='LEXER' and pre_object != 'MULTI_LEXER' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    addSQLItem("WordListPrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='WORDLIST' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    addSQLItem("StopListPrefList", "SELECT spl_owner, spl_name " + "FROM ctx_stoplists " + "ORDER BY DECODE(spl_owner, 'CTXSYS', 0 , 1), spl_owner, spl_name");
    // Same as StopListPrefList but leaves out stoplists of type MULTI_STOPLIST.
    addSQLItem("CtxcatStopListPrefList", "SELECT spl_owner, spl_name " + "FROM ctx_stoplists " + "WHERE spl_type != 'MULTI_STOPLIST' " + "ORDER BY DECODE(spl_owner, 'CTXSYS', 0 , 1), spl_owner, spl_name");
    addSQLItem("EnginePrefList", "SELECT pre_owner, DECODE(pre_name, null, '', pre_name) " + "FROM ctx_preferences " + "WHERE pre_class='STORAGE' " + "ORDER BY DECODE(pre_owner, 'CTXSYS', 0 , 1), pre_owner, pre_name");
    addSQLItem("SectionGroupPrefList", "SELECT sgp_owner, sgp_name " + "FROM ctx_section_groups " + "ORDER BY DECODE(sgp_owner, 'CTXSYS', 0 , 1), sgp_owner, sgp_name");
    addSQLItem("CtxcatIndexSetPrefList", "SELECT ixs_owner, ixs_name " + "FROM ctx_index_sets " + "ORDER BY DECODE(ixs_owner, 'CTXSYS', 0 , 1), ixs_owner, ixs_name");
    // Takes one object name slot; attributes of stoplist and section group classes are left out.
    addSQLItem("GetObjAttrList", "SELECT DECODE(oat_attribute, null, '', oat_attribute) " + "FROM ctx_object_attributes WHERE " + "oat_object = '%s' AND oat_class<>'STOPLIST' " + "AND oat_class<>'SECTION_GROUP'");
    // The last two slots follow the comma directly, so together they must form the remaining call
    // arguments as text.
    addSQLItem("OptimizeIndex", "BEGIN \nctx_ddl.optimize_index('%s.%s', %s%s);\nEND;\n");
    // No comma follows the quoted name, so the third slot must begin with its own comma or be
    // empty for the call to parse.
    addSQLItem("SyncIndex", "BEGIN \nctx_ddl.sync_index('%s.%s' %s%s);\nEND;\n");
    // The third slot is placed after the create call inside the same block, so extra statements
    // run after the set exists.
    addSQLItem("CreateIndexSet", "BEGIN \nctx_ddl.create_index_set('%s.%s'); %s \nEND;\n");
    // A bare slot: the whole statement text comes from the caller.
    addSQLItem("CreateIndexSetIndexes", "%s");
    // The index set is given as owner.name, and the last slot appends more parameter text inside
    // the same quoted PARAMETERS string.
    addSQLItem("CreateCTXCATIndex", "CREATE INDEX %s.%s ON %s.%s(%s) INDEXTYPE IS CTXSYS.CTXCAT PARAMETERS ('INDEX SET %s.%s %s')");
    addSQLItem("DropIndexSet", "BEGIN ctx_ddl.drop_index_set('%s.%s'); end;");
    addSQLItem("AddIndex", "BEGIN ctx_ddl.add_index('%s.%s', '%s'); end;");
    // Like AddIndex but with a fourth quoted argument for storage.
    addSQLItem("AddIndexWithStorage", "BEGIN ctx_ddl.add_index('%s.%s', '%s', '%s'); end;");
  }
}
