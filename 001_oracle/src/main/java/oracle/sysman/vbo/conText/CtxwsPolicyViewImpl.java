/*
 * Edits one text index and turns the edits into DDL calls. initFromDataSource loads the index's
 * table, text expression, status, columns, stopwords and sections into `current`, and resets the
 * preferences to "No Change". saveSelectiveState copies `current` into `original`, which is the
 * baseline that buildParamString and internalCompare compare against. Callers choose operations
 * with setMode, which stores a mode number and, for operations that can be combined, sets a bit in
 * m_modeBitSet. doSQL then runs, shows or defines one statement for create, resume, sync or
 * optimize, or passes the pending bits to buildBitSetStatements, which issues one UpdatePolicy or
 * RenamePolicy call for each change.
 */
package oracle.sysman.vbo.conText;

import java.text.DateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vt.conText.CtxwTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwsPolicyViewImpl extends VbosSchemaObjectImpl implements CtxwsPolicyViewOperations
{

  // Constants
  private static MessageBundle msgBundle;

  // Static Section
  static
  {
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }

  // the user type used to pick the SQL list
  // -1: not set
  private int userType = -1;


  // Member Data
  private CtxwsPolicyViewSQLList sqlList         = null;
  /**
   * Baseline values; a preference counts as changed only when its value in current differs from
   * the value held here.
   */
  private CtxwsPolicyViewAttributes original;
  /**
   * Values as edited through the setters, and the values that doSQL and buildBitSetStatements turn
   * into SQL.
   */
  private CtxwsPolicyViewAttributes current;

  /**
   * Index in current.stopwordList from which entries count as new; buildBitSetStatements sends ADD
   * STOPWORD only for entries at or after this index. For example, with 3 loaded words and
   * setStopwordCount(3), words added at positions 3 and 4 are the only ones sent.
   */
  private int m_stopwordSize = 0;
  /**
   * Index in current.sectionList from which entries count as new, set by setSectionCount and used
   * in the same way as m_stopwordSize.
   */
  private int m_sectionSize = 0;

  /**
   * When this is "CTXCAT", the CTXCAT default preferences are used and CTXCAT is the index type on
   * create; any other value, including null, gives CONTEXT.
   */
  private String  m_indexType;
  /**
   * Set true by initializeGeneral when the version compares at or above "8.1.6" and never set back
   * to false; it chooses the policy query, the section query path and the sync and optimize
   * syntax.
   */
  private boolean m_DBVersionAfter815;
  /**
   * Set true when the version compares at or above "8.2"; it lets sync pass a quoted memory size.
   */
  private boolean m_DBVersionAfter817;
  /**
   * Pending operations, one bit each, set by setMode and cleared by clearMode: bit 0 is mode 3,
   * bit 1 is mode 4, bit 2 is mode 0, bit 3 is mode 8, bit 4 is mode 9 and bit 5 is mode 10.
   */
  private BitSet  m_modeBitSet;
  /**
   * Never has a bit set; getModeBitSet compares against it to test whether any operation is
   * pending.
   */
  private BitSet  m_emptyBitSet;
  /**
   * Static and shared by all instances; formatDateTime replaces it on every call.
   */
  private static DateFormat s_dateFormat = null;

  // Construction
  public CtxwsPolicyViewImpl()
  {
    // Both attribute objects exist from construction, so the getters and setters can touch them
    // before any load.
    original = new CtxwsPolicyViewAttributes();
    current = new CtxwsPolicyViewAttributes();
    m_modeBitSet = new BitSet(6);
    m_emptyBitSet = new BitSet(6);
  }

  /**
   * build SQL statements depending on mode.
   */
  private void buildBitSetStatements(short action, boolean creating) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Each statement is rendered even when it is executed, because SHOW_SQL and DEFINITION both
    // need the whole text at the end.
    String strSQLText = "";
    String strFinalSQLText = "";
    VdbSQLException vdbSQLException = null;
    boolean is_ORA_29863 =  false;
    // The error text starts with bundle message 1612 and a blank line; each failed statement is
    // appended below it.
    String strThrowMsg  = msgBundle.getMessage("1612",false);
    strThrowMsg += "\n\n";

    // Clears the earlier SQL text first; only SHOW_SQL writes it again at the end, so EXECUTE and
    // DEFINITION leave it empty.
    setSQLText("");


    // Populate, replace and mode 10 all carry their changes in one UpdatePolicy call with the
    // parameter string from buildParamString.
    if ((m_modeBitSet.get(2) == true) || (m_modeBitSet.get(5) == true) || (m_modeBitSet.get(4) == true))
    {
      boolean bModifyIndexDS = false;

        // A preference counts only when it differs from the baseline and is not "No Change", the
        // marker that initializeAdvanced writes. For example, an original of "No Change" and a
        // current of "MY_LEXER" set the flag.
        if ((current.prefStore.compareTo(original.prefStore) != 0) && (!current.prefStore.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefFilter.compareTo(original.prefFilter) != 0) && (!current.prefFilter.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefLexer.compareTo(original.prefLexer) != 0) && (!current.prefLexer.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefWordList.compareTo(original.prefWordList) != 0) && (!current.prefWordList.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefStopList.compareTo(original.prefStopList) != 0) && (!current.prefStopList.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefEngine.compareTo(original.prefEngine) != 0) && (!current.prefEngine.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefSectionGroup.compareTo(original.prefSectionGroup) != 0) && (!current.prefSectionGroup.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.prefIndexSet.compareTo(original.prefIndexSet) != 0) && (!current.prefIndexSet.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        if ((current.indexSetName.compareTo(original.indexSetName) != 0) && (!current.indexSetName.equals("No Change")))
        {
          bModifyIndexDS = true;
        }

        // The three column fields are tested against bundle message 4079 instead of "No Change".
        if ((current.formatColumn.compareTo(original.formatColumn) != 0) && (!current.formatColumn.equals(msgBundle.getMessage("4079",false)))
        )
        {
          bModifyIndexDS = true;
        }

        if ((current.charsetColumn.compareTo(original.charsetColumn) != 0) && (!current.charsetColumn.equals(msgBundle.getMessage("4079",false)))
        )
        {
          bModifyIndexDS = true;
        }

        if ((current.languageColumn.compareTo(original.languageColumn) != 0) && (!current.languageColumn.equals(msgBundle.getMessage("4079",false)))
        )
        {
          bModifyIndexDS = true;
        }


        // If no preference or column changed, no statement is sent even though a bit was set.
        if (bModifyIndexDS)
        {
          VdbSQLItem par_UpdatePolicy = this.getSqlList().getSQLItem("UpdatePolicy");
          VdbParamList plist_UpdatePolicy = new VdbParamList();
          plist_UpdatePolicy.addItem(getSchemaName());                        // 1st para : Schema name of the index
          plist_UpdatePolicy.addItem(getObjectName());                        // 2nd para : Object name of the index
          // This slot carries the new name or "ONLINE" in doSQL; it is left empty here because a
          // rename is a separate RenamePolicy call.
          plist_UpdatePolicy.addItem("");
          // setMode stores modes 9 and 10 as 0, so all three bits share the mode 0 branch of
          // buildParamString. That branch also sets prefStopListState and prefSectionState, which
          // the stopword and section blocks below read.
          plist_UpdatePolicy.addItem(buildParamString(creating));             // 4th para : parm_string

          // doShowSQLText renders the statement and its parameters without running them.
          strSQLText = strSQLText + doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy);
          strSQLText = strSQLText + "; ";


          try
          {
            if (action == EXECUTE)
            executeDDL(par_UpdatePolicy, plist_UpdatePolicy);
          }
          catch (VdbSQLException vdbsqlexception1)
          {
             if (vdbsqlexception1.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
               vdbsqlexception1.sqlStmt = vdbsqlexception1.sqlStmt.substring(16);
             // For ORA-29863 only the statement is listed, and message 1613 is appended once at
             // the end; any other error lists both the statement and its reason.
             if (vdbsqlexception1.reason.indexOf("ORA-29863") != -1)
             {
               strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n";
               is_ORA_29863 = true;
             }
             else
               strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n" + vdbsqlexception1.reason + "\n\n";
             // Only the last failure is kept as the exception object; earlier failures survive
             // only in strThrowMsg.
             vdbSQLException = vdbsqlexception1;
          }
        }

    }

    // Looked up once for the stopword and section loops; the rename block swaps in RenamePolicy.
    VdbSQLItem par_UpdatePolicy = this.getSqlList().getSQLItem("UpdatePolicy");

    if (m_modeBitSet.get(0) == true)
    {
      // This block is skipped when the preference block above emitted a STOPLIST clause
      // (prefStopListState true), so a stoplist change and added stopwords are never sent in the
      // same call. That is why the preference block must run first.
      if (getPrefStopListState() == false)
      {
        for (int z = m_stopwordSize; z < current.stopwordList.size(); z++)
        {
          if (current.stopwordList.elementAt(z) != "")
          {
            VdbParamList plist_UpdatePolicy = new VdbParamList();
            plist_UpdatePolicy.addItem(getSchemaName());                        // 1st para : Schema name of the index
            plist_UpdatePolicy.addItem(getObjectName());                        // 2nd para : Object name of the index
            plist_UpdatePolicy.addItem("");
            // For MULTI_STOPLIST an entry has the form "language:word", split at the first colon.
            // For example, "GERMAN:und" gives "ADD STOPWORD und LANGUAGE GERMAN". A prefix of the
            // text "null" takes its language from typeIndexToNLSLang(0).
            if (getStopListObject().equals("MULTI_STOPLIST") == true)
            {
              String stopListInfo = (String)current.stopwordList.elementAt(z);
              int index = stopListInfo.indexOf(":");
              String tmpLangStr = stopListInfo.substring(0, index);
              if ((stopListInfo.substring(0, index)).equals("null") == true)
              {
                int tmpLang = 0;
                tmpLangStr = CtxwTypeConstants.typeIndexToNLSLang(tmpLang);
              }
              plist_UpdatePolicy.addItem("ADD STOPWORD " + stopListInfo.substring(index+1) + " LANGUAGE " + tmpLangStr);
            }
            else
            {
              // Any other stoplist sends the whole entry as the word.
              plist_UpdatePolicy.addItem("ADD STOPWORD " + current.stopwordList.elementAt(z));
            }

            strSQLText = strSQLText + doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy);
            strSQLText = strSQLText + "; ";

            try
            {
              if (action == EXECUTE)
              executeDDL(par_UpdatePolicy, plist_UpdatePolicy);
            }
            catch (VdbSQLException vdbsqlexception1)
            {
               if (vdbsqlexception1.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
                 vdbsqlexception1.sqlStmt = vdbsqlexception1.sqlStmt.substring(16);
               if (vdbsqlexception1.reason.indexOf("ORA-29863") != -1)
               {
                 strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n";
                 is_ORA_29863 = true;
               }
               else
                 strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n" + vdbsqlexception1.reason + "\n\n";
               vdbSQLException = vdbsqlexception1;
            }

          }
        }
      }
    }

    if (m_modeBitSet.get(1) == true)
    {
      // Skipped when a SECTION GROUP clause was emitted, in the same way as the stopword block.
      if (getPrefSectionState() == false)
      {
        for (int z = m_sectionSize; z < current.sectionList.size(); z++)
        {
          CtxwsPrefAttr attribute = (CtxwsPrefAttr)current.sectionList.elementAt(z);
          // Under AUTO_SECTION_GROUP an entry needs only a name; under any other group it needs a
          // name, a tag value and a type.
          if ((getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) && attribute.attrName != "" || (!getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) && attribute.attrName != "" && attribute.attrValue != "" && attribute.attrType != "")
          {
            VdbParamList plist_UpdatePolicy = new VdbParamList();
            plist_UpdatePolicy.addItem(getSchemaName());                        // 1st para : Schema name of the index
            plist_UpdatePolicy.addItem(getObjectName());                        // 2nd para : Object name of the index
            plist_UpdatePolicy.addItem("");
            // Under AUTO_SECTION_GROUP every qualifying entry becomes a stop section, whatever its
            // type.
            if ((getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) && attribute.attrName != "")
            {
               plist_UpdatePolicy.addItem("ADD STOP SECTION " + attribute.attrName);
            }
            else
            {
              // The type is matched ignoring case, so the lowercase "field" that setSection stores
              // still matches FIELD; any type other than FIELD or ZONE is sent as an ATTR section.
              String sectionType = attribute.attrType;
              if (sectionType.equalsIgnoreCase("FIELD"))
                plist_UpdatePolicy.addItem("ADD FIELD SECTION " + attribute.attrName + " TAG " + attribute.attrValue);
              else if (sectionType.equalsIgnoreCase("ZONE"))
                plist_UpdatePolicy.addItem("ADD ZONE SECTION " + attribute.attrName + " TAG " + attribute.attrValue);
              else
                plist_UpdatePolicy.addItem("ADD ATTR SECTION " + attribute.attrName + " TAG " + attribute.attrValue);
            }
            strSQLText = strSQLText + doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy);
            strSQLText = strSQLText + "; ";

            try
            {
              if (action == EXECUTE)
              executeDDL(par_UpdatePolicy, plist_UpdatePolicy);
            }
            catch (VdbSQLException vdbsqlexception1)
            {
               if (vdbsqlexception1.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
                 vdbsqlexception1.sqlStmt = vdbsqlexception1.sqlStmt.substring(16);
               if (vdbsqlexception1.reason.indexOf("ORA-29863") != -1)
               {
                 strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n";
                 is_ORA_29863 = true;
               }
               else
                 strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n" + vdbsqlexception1.reason + "\n\n";
               vdbSQLException = vdbsqlexception1;
            }

           }
        }
      }
    }

    // The rename runs after every other statement, and all of those statements address the index
    // through getObjectName.
    if (m_modeBitSet.get(3) == true)
    {
      par_UpdatePolicy = this.getSqlList().getSQLItem("RenamePolicy");
      VdbParamList plist_UpdatePolicy = new VdbParamList();
      plist_UpdatePolicy.addItem(getSchemaName());                  // 1st para : Schema name of the index
      plist_UpdatePolicy.addItem(getObjectName());                  // 2nd para : Object name of the index
      // The third parameter carries the new name taken from current.policyName.
      plist_UpdatePolicy.addItem(current.policyName);

      strSQLText = strSQLText + doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy);
      strSQLText = strSQLText + "; ";

      try
      {
        if (action == EXECUTE)
        executeDDL(par_UpdatePolicy, plist_UpdatePolicy);
      }
      catch (VdbSQLException vdbsqlexception1)
      {
         if (vdbsqlexception1.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
           vdbsqlexception1.sqlStmt = vdbsqlexception1.sqlStmt.substring(16);
         if (vdbsqlexception1.reason.indexOf("ORA-29863") != -1)
         {
           strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n";
           is_ORA_29863 = true;
         }
         else
           strThrowMsg += vdbsqlexception1.sqlStmt + "\n\n" + vdbsqlexception1.reason + "\n\n";
       vdbSQLException = vdbsqlexception1;
      }

    }

    // The error is raised only after every pending statement has been tried.
    if (vdbSQLException != null)
    {
      if (is_ORA_29863)
      {
        Object[] args = new Object[3];
        args[0] = getSchemaName();
        args[1] = getObjectName();
        args[2] = formatDateTime(new Date());
        strThrowMsg += msgBundle.getMessage("1613",false, args);
      }
      // The exception's reason is replaced by the combined message, so the caller sees every
      // failed statement, not only the last one.
      vdbSQLException.reason = strThrowMsg;
      throw vdbSQLException;
    }

    if(action == EXECUTE)
    {
      // After a run with no errors both flags are cleared, so the next run does not skip stopword
      // or section additions.
      setPrefStopListState(false);
      setPrefSectionState(false);
    }
    else
    if(action == SHOW_SQL)
      setSQLText(strSQLText);
    else
    if(action == DEFINITION)
      setDefinitionText(strSQLText);
  }

  /**
   * Build the parameter string for the current mode.
   */
  private String buildParamString(boolean creating)
  {
    String paramString = "";
    switch(current.mode)
    {

    case -1:
    default:
      paramString = "";
      break;

    // For example, a memSize of "10M" gives "RESUME MEMORY 10M"; a null or empty memSize gives
    // just "RESUME".
    case 1:
      paramString= "RESUME";
      if(current.memSize != null && current.memSize.length() > 0)
        paramString = paramString + " MEMORY " + current.memSize;
      break;

    case 2:
      // Before 8.1.6, sync uses the UpdatePolicy keyword form "SYNC [MEMORY m]". From 8.1.6 the
      // result is an argument list for SyncIndex: empty, or from 8.2 with a memory size, ", '10M'"
      // for "10M".
      if(m_DBVersionAfter815 == false)
      {
        paramString = "SYNC";
        if(current.memSize != null && current.memSize.length() > 0)
          paramString = paramString + " MEMORY " + current.memSize;
        break;
      }

      if ((m_DBVersionAfter817) && (current.memSize != null) && (current.memSize.length() > 0))
      {
        String memString = "'" + current.memSize + "'";
        paramString = paramString + ", " + memString;
      }
      break;

    // Create and alter options: REPLACE only when altering, NOPOPULATE when populate is false,
    // then MEMORY, then one clause for each changed preference. For example, altering with
    // populate true, an empty memSize and the lexer changed to MY_LEX gives "REPLACE LEXER
    // MY_LEX".
    case 0:
    case 9:
      if(!creating)
        paramString = "REPLACE";
      if(!current.populate)
        paramString += " NOPOPULATE";
      if(current.memSize != null && current.memSize.length() > 0)
        paramString += (" MEMORY " + current.memSize);

      // On create the "No Change" test is dropped, so only a difference from the baseline is
      // needed.
      if ((current.prefIndexSet.compareTo(original.prefIndexSet) != 0) && ((creating || (!current.prefIndexSet.equals("No Change")))))
      {
        paramString += (" INDEX SET " + current.prefIndexSet);
      }

      if ((current.prefStore.compareTo(original.prefStore) != 0) && ((creating || (!current.prefStore.equals("No Change")))))
      {
        paramString += (" DATASTORE " + current.prefStore);
      }

      if ((current.prefFilter.compareTo(original.prefFilter) != 0) && ((creating || (!current.prefFilter.equals("No Change")))))
      {
        paramString += (" FILTER " + current.prefFilter);
      }

      if ((current.prefLexer.compareTo(original.prefLexer) != 0) && ((creating || (!current.prefLexer.equals("No Change")))))
      {
        paramString += (" LEXER " + current.prefLexer);
      }

      if ((current.prefWordList.compareTo(original.prefWordList) != 0) && ((creating || (!current.prefWordList.equals("No Change")))))
      {
        paramString += (" WORDLIST " + current.prefWordList);
      }

      // Every mode 0 or 9 call rewrites this flag: true only when a STOPLIST clause was added on
      // this pass.
      if ((current.prefStopList.compareTo(original.prefStopList) != 0) && ((creating || (!current.prefStopList.equals("No Change")))))
      {
        current.prefStopListState = true;
        paramString += (" STOPLIST " + current.prefStopList);
      }
      else
      {
        current.prefStopListState = false;
      }

      if ((current.prefEngine.compareTo(original.prefEngine) != 0) && ((creating || (!current.prefEngine.equals("No Change")))))
      {
        paramString += (" STORAGE " + current.prefEngine);
      }

      // Same rule as the stoplist flag: true only when a SECTION GROUP clause was added on this
      // pass.
      if ((current.prefSectionGroup.compareTo(original.prefSectionGroup) != 0) && ((creating || (!current.prefSectionGroup.equals("No Change")))))
      {
        current.prefSectionState = true;
        paramString += (" SECTION GROUP " + current.prefSectionGroup);
      }
      else
      {
        current.prefSectionState = false;
      }

      // format, charset and language columns are always given at creation,
      // otherwise only when changed
      if (creating)
      {
        if(current.formatColumn != null && current.formatColumn.length() > 0)
        {
          paramString = paramString + " FORMAT COLUMN " + current.formatColumn;
        }
        if(current.charsetColumn != null && current.charsetColumn.length() > 0)
        {
          paramString = paramString + " CHARSET COLUMN " + current.charsetColumn;
        }
        if(current.languageColumn != null && current.languageColumn.length() > 0)
        {
          paramString = paramString + " LANGUAGE COLUMN " + current.languageColumn;
        }
      }
      else
      {
        // On alter a column clause needs a change, a non-empty value and a value other than bundle
        // message 4079.
        if ((current.formatColumn.compareTo(original.formatColumn) != 0) &&
            (current.formatColumn != null) &&
            (current.formatColumn.length() > 0) &&
            (!current.formatColumn.equals(msgBundle.getMessage("4079",false)))
           )
        {
          paramString = paramString + " FORMAT COLUMN " + current.formatColumn;
        }
        if ((current.charsetColumn.compareTo(original.charsetColumn) != 0) &&
            (current.charsetColumn != null) &&
            (current.charsetColumn.length() > 0) &&
            (!current.charsetColumn.equals(msgBundle.getMessage("4079",false)))
           )
        {
          paramString = paramString + " CHARSET COLUMN " + current.charsetColumn;
        }
        if ((current.languageColumn.compareTo(original.languageColumn) != 0) &&
            (current.languageColumn != null) &&
            (current.languageColumn.length() > 0) &&
            (!current.languageColumn.equals(msgBundle.getMessage("4079",false)))
          )
        {
          paramString = paramString + " LANGUAGE COLUMN " + current.languageColumn;
        }
      }
      break;

    case 3:
      // Mode 3 sends only the single word held in current.stopWord, not the stopword list.
      paramString = "ADD STOPWORD " + current.stopWord;
      break;

    // From 8.1.6 these are arguments for OptimizeIndex: a maxTime of 30 gives "'FULL', 30".
    // Earlier versions get "OPTIMIZE FULL MAXTIME 30". A maxTime of 0 or less leaves out the time.
    case 6:
      if (m_DBVersionAfter815)
      {
        paramString= "'FULL'";
        if(current.maxTime > 0)
          paramString = paramString + ", " + String.valueOf(current.maxTime);
      }
      else
      {
        paramString = "OPTIMIZE FULL";
        if(current.maxTime > 0)
          paramString = paramString + " MAXTIME " + String.valueOf(current.maxTime);
      }
      break;

    case 5:
      // Quoted argument form for OptimizeIndex from 8.1.6, keyword form before that.
      if (m_DBVersionAfter815)
        paramString = "'FAST'";
      else
        paramString = "OPTIMIZE FAST";
      break;

    case 7:
      // Token optimization has no version branch; it always uses the keyword form with
      // current.tokenName.
      paramString = "OPTIMIZE TOKEN " + current.tokenName;
      break;

    }
    return paramString;
  }

  /**
   * Clears the bit that setMode set for the same mode number, and -1 clears all six. Modes 1, 2,
   * 5, 6 and 7 own no bit, so nothing changes for them. current.mode itself is left as it is.
   */
  public void clearMode(int mode)  throws VboInsufficientInitException
  {
    switch(mode)
    {
    case -1:
      m_modeBitSet.clear(0);
      m_modeBitSet.clear(1);
      m_modeBitSet.clear(2);
      m_modeBitSet.clear(3);
      m_modeBitSet.clear(4);
      m_modeBitSet.clear(5);
      break;

    case 3:    // addStopWord
      m_modeBitSet.clear(0);
      break;

    case 4:    // addSectionWord
      m_modeBitSet.clear(1);
      break;

    case 0:     // populate
      m_modeBitSet.clear(2);
      break;

    case 10:
      m_modeBitSet.clear(5);
      break;

    case 9:     // replace
      m_modeBitSet.clear(4);
      break;

    case 8:    // modifyIndexName
      m_modeBitSet.clear(3);
      break;

    default:
      break;
    }
  }

  /**
   * On a lost connection or SQL error this logs and returns 0, the same as an equal version; the
   * ">= 0" tests in initializeGeneral read that as "at least that version".
   */
  public int compareDBProductVersionTo(String version)
  {
    try
    {
      return compareDBVersionTo(version);
    }
    catch(VdbLostConnectionException ex1)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: compareDBProductVersionTo(): VdbLostConnectionException: " + ex1.reason);
      VxxtTRACE.stackTrace();

    }
    catch(VdbSQLException ex2)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: compareDBProductVersionTo(): VdbSQLException: " + ex2.reason);
      VxxtTRACE.stackTrace();
    }
    return 0;
  }

  /**
   * A create-like copy starts with an empty status instead of the status read from the source
   * index.
   */
  protected void createLikeInit()  throws VboInitFailureException
  {
    super.createLikeInit();
    current.status = "";
  }

  /**
   * Run, show or define the SQL for the current mode.
   */
  protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (!isInitialized(1) && !isInitialized(2))
      throw new VboInsufficientInitException(1);

    // DEFINITION is always rendered as a create statement, even for an index that already exists.
    boolean isCreating = isCreating() || action == DEFINITION;
    VdbSQLItem par_UpdatePolicy = null;
    VdbParamList plist_UpdatePolicy = new VdbParamList();
    VdbSQLException vdbSQLException = null;
    String strThrowMsg  = msgBundle.getMessage("1612",false);
    strThrowMsg += "\n\n";

    // True only when m_indexType is "CTXCAT"; it decides the sixth create parameter.
    boolean bContext = (m_indexType == null ? false : m_indexType.equals("CTXCAT"));
    if (isCreating)
    {
      par_UpdatePolicy = getSqlList().getSQLItem("CreatePolicy");
    }
    else
    {
      if(current.mode == -1)
      {
        setSQLText("");
        return;
      }
      if(current.mode == 1 || current.mode == 2 || current.mode == 5 || current.mode == 6 || current.mode == 7)
      {
         // From 8.1.6, sync goes through SyncIndex and the optimize modes through OptimizeIndex.
         // Resume on any version, and every mode before 8.1.6, goes through UpdatePolicy with the
         // keyword string.
         if(current.mode != 1 && m_DBVersionAfter815)
         {
           if(current.mode == 2)
             par_UpdatePolicy = this.getSqlList().getSQLItem("SyncIndex");
           else
             par_UpdatePolicy = this.getSqlList().getSQLItem("OptimizeIndex");
         }
         else
           par_UpdatePolicy = this.getSqlList().getSQLItem("UpdatePolicy");
      }
      else
      {
        // Returns before the shared parameter list below is built, because buildBitSetStatements
        // builds its own lists.
        buildBitSetStatements(action, isCreating);
        return;
      }
    }
    plist_UpdatePolicy.addItem(getSchemaName());                  // 1st para : Schema name of the index
    plist_UpdatePolicy.addItem(getObjectName());                  // 2nd para : Object name of the index

    if (isCreating)
    {
      plist_UpdatePolicy.addItem(getTableOwner());                  // 3rd para : Table Owner - schema name for the table for the index to be created
      plist_UpdatePolicy.addItem(getTableName());                   // 4th para : TableName - table name for the index
      plist_UpdatePolicy.addItem(getTextExpr());                    // 5th para : text expression
      if (bContext)
        plist_UpdatePolicy.addItem("CTXCAT");                         // 6th para : index type
      else
        plist_UpdatePolicy.addItem("CONTEXT");                         // 6th para : index type
    }
    else
    if (current.policyName.compareTo(original.policyName) != 0)
       plist_UpdatePolicy.addItem(current.policyName);
    else
    if (current.online)
       plist_UpdatePolicy.addItem("ONLINE");
    else
       plist_UpdatePolicy.addItem("");

    plist_UpdatePolicy.addItem(buildParamString(isCreating));                       // last para : parm_string

    boolean is_ORA_29863 =  false;
    // Set only when a create fails with an error other than ORA-00955 and GetIndexName then finds
    // no row for the object name.
    boolean dropNeeded = false;
    if (action == EXECUTE)
    {
      try
      {
        executeDDL(par_UpdatePolicy, plist_UpdatePolicy);
      }
      catch(VdbSQLException ex3)
      {
         if (ex3.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
           ex3.sqlStmt = ex3.sqlStmt.substring(16);

         //  unless the create failed with ORA-00955, check whether the index exists;
         //  if it does not, drop whatever was left under that name.
         if (isCreating)
         {
           // This cleanup runs only on create, and only when the reason does not contain
           // ORA-00955.
           if (ex3.reason.indexOf("ORA-00955") == -1)
           {
             // See if an index now exists
             VdbStatement sqlStatementGetIndexName = createStatement(getSqlList().getSQLItem("GetIndexName"));
             sqlStatementGetIndexName.bindParameter(this.getObjectName());

             try
             {
               // Get the result set
               VdbResultSet resultSetCountIndexName = executeQuery(sqlStatementGetIndexName);

               // Check to see if record exists in result set.
               // If index does not exists  then we need to clean up
               if (!resultSetCountIndexName.next())
               {
                 dropNeeded = true;
               }

               // Closed here on success and again in finally, whichever path the query takes.
               sqlStatementGetIndexName.close();

             }
             catch (VdbLostConnectionException ex4)
             {
               VxxtTRACE.out("CtxwsPolicyViewImpl.java: doSQL(): VdbLostConnectionException: " + ex4.reason);
               VxxtTRACE.stackTrace();
             }
             catch (VdbSQLException ex4)
             {
               VxxtTRACE.out("CtxwsPolicyViewImpl.java: doSQL(): VdbSQLException: " + ex4.reason);
               VxxtTRACE.stackTrace();
             }
             finally
             {
               if (sqlStatementGetIndexName != null)
               {
                 sqlStatementGetIndexName.close();
               }
             }

             // Drop what was left behind
             if (dropNeeded)
             {
               VdbParamList plistDrop = new VdbParamList();
               plistDrop.addItem(getSchemaName());       // 1st para : schema name
               plistDrop.addItem(getObjectName());       // 2nd para : index name

               try
               {
                 // A failed drop is ignored; the create error below is still what gets reported.
                 executeDDL(getSqlList().getSQLItem("DropPolicy"), plistDrop);
               }
               catch (VdbSQLException ex5)
               {
                 // Don't care if drop failed.
               }
             }
           }
         }

         // For DRG-10503, DRG-10509 and DRG-12232 the message is replaced by the reason text from
         // that code up to ORA-06512, without message 1612 or the statement; DRG-12232 also adds
         // message 1614. For example, "…DRG-10509: x\nORA-06512…" gives "DRG-10509: x\n".
         if (ex3.reason.indexOf("DRG-10503") != -1)
           strThrowMsg = ex3.reason.substring(ex3.reason.indexOf("DRG-10503"), ex3.reason.indexOf("ORA-06512"));
         else
         if (ex3.reason.indexOf("DRG-10509") != -1)
           strThrowMsg = ex3.reason.substring(ex3.reason.indexOf("DRG-10509"), ex3.reason.indexOf("ORA-06512"));
         else
         if (ex3.reason.indexOf("DRG-12232") != -1)
         {
           strThrowMsg = ex3.reason.substring(ex3.reason.indexOf("DRG-12232"), ex3.reason.indexOf("ORA-06512"));
           strThrowMsg += "\n" + msgBundle.getMessage("1614",false);
         }
         else if (ex3.reason.indexOf("ORA-29863") != -1)
         {
           strThrowMsg += ex3.sqlStmt + "\n\n";
           is_ORA_29863 = true;
         }
         else
           strThrowMsg += ex3.sqlStmt + "\n\n" + ex3.reason;
         vdbSQLException = ex3;
      }

      if (vdbSQLException != null)
      {
        if (is_ORA_29863)
        {
          Object[] args = new Object[3];
          args[0] = getSchemaName();
          args[1] = getObjectName();
          args[2] = formatDateTime(new Date());
          strThrowMsg += msgBundle.getMessage("1613",false, args);
        }
        vdbSQLException.reason = strThrowMsg;
        throw vdbSQLException;
      }
      else
      {
        // After a successful run the stoplist and section flags are cleared, in the same way as in
        // buildBitSetStatements.
        setPrefStopListState(false);
        setPrefSectionState(false);
      }
    }
    else if(action == SHOW_SQL)
      setSQLText(doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy));
    else if(action == DEFINITION)
      setDefinitionText(doShowSQLText(par_UpdatePolicy, plist_UpdatePolicy));
  }

  /**
   * Formats the date with medium date and time styles in the default locale and time zone,
   * building a new formatter into the shared static field each time.
   */
  public static String formatDateTime(Date date)
  {
    String formattedDateTime;
    s_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
      DateFormat.MEDIUM);
    s_dateFormat.setTimeZone(TimeZone.getDefault());
    formattedDateTime = s_dateFormat.format(date);
    return formattedDateTime;
  }

  public String getCharsetColumn()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.charsetColumn;
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  public String getDefIndexMemory() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.defIndexMemory;
  }

  public String getDescription()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.description;
  }

  public String getFormatColumn() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.formatColumn;
  }

  /**
   * Unwraps a tie object to its delegate implementation; a VboObject of any other type makes the
   * cast throw ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject vboobject)
  {
    _tie_CtxwsPolicyView _tie_ctxwspolicyview = (_tie_CtxwsPolicyView)vboobject;
    return (VboObjectImpl)_tie_ctxwspolicyview._delegate();
  }

  public String getIndexType()
  {
    return m_indexType;
  }
  public String getLanguageColumn()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.languageColumn;
  }

  public String getMaxIndexMemory() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.maxIndexMemory;
  }
  public int getMaxTime()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.maxTime;
  }

  public String getMemSize()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.memSize;
  }

  public int getMode()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.mode;
  }

  /**
   * True when at least one operation bit is pending.
   */
  public boolean getModeBitSet()  throws VboInsufficientInitException
  {
    checkInit(1);
    if (m_modeBitSet.equals(m_emptyBitSet) == true)
      return false;
    else
      return true;
  }

  /**
   * Takes an "owner.index" name, split at the first dot; for example "APP.DOCS_IDX" gives owner
   * APP and index DOCS_IDX. It returns false for a null session, a null name, a name with no dot,
   * or a status of INDEXED. It returns true for any other status, and also when no row comes back
   * or the query fails, because the status then stays null.
   */
  public static boolean getObjectStatus(VdbIDLSession vdbidlsession, String tmp_objectName, boolean bDBA)
  {
    if (vdbidlsession != null)
    {
      String tmp_Owner = null, tmp_onlyIndexName = null, sql_Str = null, tmp_IndexStatus = null;
      if (tmp_objectName != null)
      {
        int index = tmp_objectName.indexOf('.');
        if (index < 0)
          return false;
        tmp_Owner = tmp_objectName.substring(0,index);
        tmp_onlyIndexName = tmp_objectName.substring(index+1);
      }
      else
        return false;

      // quotes are doubled so the names stay inside the SQL literals
      String quotedOwner = tmp_Owner.replace("'", "''");
      String quotedIndexName = tmp_onlyIndexName.replace("'", "''");
      if (bDBA == true)
        sql_Str = "SELECT idx_status FROM ctx_indexes WHERE idx_owner = '" + quotedOwner + "' AND idx_name = '" + quotedIndexName + "'";
      else
        sql_Str = "SELECT idx_status FROM ctx_user_indexes WHERE USER = '" + quotedOwner + "' AND idx_name = '" + quotedIndexName + "'";

      try {
       VdbStringResultSet tmpRs = new VdbStringResultSet(vdbidlsession.executeQuery(sql_Str));
       if (tmpRs.getNumRows() > 0)
         tmp_IndexStatus = tmpRs.getItem(0, 0);
      }
      catch(VdbLostConnectionException lostconnectionexception)
      {
        VxxtTRACE.out("CtxwsPolicyViewImpl.java: getObjectStatus(): VdbLostConnectionException: " + lostconnectionexception.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException sqlexception)
      {
        VxxtTRACE.out("CtxwsPolicyViewImpl.java: getObjectStatus(): VdbSQLException: " + sqlexception.reason);
        VxxtTRACE.stackTrace();
      }

      if ("INDEXED".equalsIgnoreCase(tmp_IndexStatus))
      {
        return false;
      }
      else
      {
        return true;
      }

    }
    return false;
  }

  protected VboAttributesObject getOriginal(){
    return original;
  }

  public String getPolicyName()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.policyName;
  }

  public String getPrefEngine()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefEngine;
  }

  public String getPrefFilter()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefFilter;
  }

  public String getPrefIndexSet()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefIndexSet;
  }

  public String getPrefLexer()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefLexer;
  }

  public String getPrefSectionGroup()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefSectionGroup;
  }

  public boolean getPrefSectionState() throws VboInsufficientInitException{
    checkInit(1);
    return current.prefSectionState;
  }

  public String getPrefStopList()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefStopList;
  }

  public boolean getPrefStopListState() throws VboInsufficientInitException{
    checkInit(1);
    return current.prefStopListState;
  }

  public String getPrefStore()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefStore;
  }

  public String getPrefWordList()  throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefWordList;
  }

  /**
   * Bundle message 1599 with the object name filled in.
   */
  public String getRemoveWarning() {
    Object[] args = new Object[1];
    args[0] = getObjectName();
    return msgBundle.getMessage("1599",false, args);
  }

  public String getSection() throws VboInsufficientInitException{
    checkInit(1);
    return current.section;
  }

  /**
   * No init check; this is just the size of the current section list, which removeSection and
   * setSection use as the bound.
   */
  public int getSectionCount()  throws VboInsufficientInitException
  {
    return current.sectionList.size();
  }

  public String[] getSectionList()  throws VboInsufficientInitException
  {
    checkInit(1);
    String array[] = new String[current.sectionList.size()];
    for(int i = 0; i < array.length; i++)
      array[i] = (String)current.sectionList.elementAt(i);

    return array;
  }

  public String getSectionObject()
  {
    return current.sectionObject;
  }

  /**
   * The first call resolves the user class, which can query the session, and the list is reused
   * afterwards.
   */
  private CtxwsPolicyViewSQLList getSqlList()
  {
    if (sqlList == null)
    {
      sqlList = new CtxwsPolicyViewSQLList(getUserClass());
    }
    return sqlList;
  }
  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.status;
  }

  public String getStopListObject()
  {
    return current.stopListObject;
  }

  public String getStopWord() throws VboInsufficientInitException{
    checkInit(1);
    return current.stopWord;
  }

  public int getStopwordCount()  throws VboInsufficientInitException
  {
    return current.stopwordList.size();
  }

  public String[] getStopwordList()  throws VboInsufficientInitException
  {
    checkInit(1);
    String array[] = new String[current.stopwordList.size()];
    for(int i = 0; i < array.length; i++)
      array[i] = (String)current.stopwordList.elementAt(i);

    return array;
  }

  /**
   * BitSet's own text form, for example "{0, 3}" when a stopword add and a rename are both
   * pending.
   */
  public String getStringBitSet()  throws VboInsufficientInitException
  {
    checkInit(1);
    return m_modeBitSet.toString();
  }

  public String getTableName()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tableName;
  }

  public String getTableOwner()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tableOwner;
  }
  public String getTextExpr()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.textExpr;
  }

  public String getTextKey()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.textKey;
  }

  public VboObject getTieObject()
  {
    return new _tie_CtxwsPolicyView(this);
  }

  public String getTokenName()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tokenName;
  }

  /**
   * get the user type, looked up once from the session
   */
  private int getUserClass(){
    if (userType == -1)
    {
      VdbIDLSession myVdbIDLSession = new VdbIDLSession(getSession().getTieObject());
      userType = CtxwSession.getUserType(myVdbIDLSession);
    }
    return userType;
  }

  public int getUserType()
  {
    return getUserClass();
  }

  /**
   * Bit 1 loads the general data and bit 2 resets the preferences, so a flag of 3 does both in
   * that order. setInit marks each part loaded, which is what checkInit tests later.
   */
  protected void initFromDataSource(int flag) throws VboInitFailureException
  {
    if((flag & 1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }
    if((flag & 2) > 0)
    {
      initializeAdvanced();
      setInit(2);
    }
  }

  /**
   * Loads the SECTION_GROUP and STOPLIST objects of this index.
   */
  public void initSectionAndStopListObject() throws VboInsufficientInitException{
    checkInit(1);
    VdbStatement sqlStatement = null;

    try
    {
      sqlStatement = createStatement(getSqlList().getSQLItem("GetSectionAndSListObject"));
      sqlStatement.bindParameter(getSchemaName());
      sqlStatement.bindParameter(getObjectName());
      sqlStatement.bindParameter("SECTION_GROUP");
      sqlStatement.bindParameter("STOPLIST");
      VdbResultSet vdbresultset = executeQuery(sqlStatement);
      if(vdbresultset.next())
        setSectionObject(vdbresultset.getString(1));
      if(vdbresultset.next())
        setStopListObject(vdbresultset.getString(1));
      sqlStatement.close();
    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: initSectionAndStopListObject(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
      VxxtTRACE.stackTrace();

    }
    catch(VdbSQLException sqlexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: initSectionAndStopListObject(): VdbSQLException: " + sqlexception.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try{
        if (sqlStatement != null)
          sqlStatement.close();
      }
      catch(VdbSQLException sqlexception){

      }
      catch(VdbLostConnectionException lostconnectionexception){

      }
    }
  }

  /**
   * Sets all nine preference fields to "No Change", the marker that means "leave as is" when
   * altering. Because initFromDataSource runs this after initializeGeneral, it replaces the server
   * defaults that setPrefDefaults just wrote into current.
   */
  private void initializeAdvanced() {
    String noChangeStr  = "No Change";
    current.prefStore = noChangeStr;
    current.prefFilter = noChangeStr;
    current.prefLexer = noChangeStr;
    current.prefWordList = noChangeStr;
    current.prefStopList = noChangeStr;
    current.prefEngine = noChangeStr;
    current.prefSectionGroup = noChangeStr;
    current.prefIndexSet = noChangeStr;
    current.indexSetName = noChangeStr;
  }

  /**
   * query the database to get the policy view information.
   */
  private void initializeGeneral()  throws VboInitFailureException
  {
    VdbStatement sqlStatement = null;
    try
    {
      current.mode = -1;
      current.stopWord = "";
      current.section  = "";

      try{
        if (compareDBProductVersionTo("8.1.6") >= 0)
          m_DBVersionAfter815 = true;

        if (compareDBProductVersionTo("8.2") >= 0)
          m_DBVersionAfter817 = true;

        // Only the 8.1.6-and-later query returns the format, charset and language columns in
        // positions 8 to 10.
        if(m_DBVersionAfter815 == true)
          sqlStatement = createStatement(getSqlList().getSQLItem("GetPolicyAfter815"));
        else
          sqlStatement = createStatement(getSqlList().getSQLItem("GetPolicy"));

        sqlStatement.bindParameter(getSchemaName());
        sqlStatement.bindParameter(getObjectName());

        VdbResultSet vdbresultset = executeQuery(sqlStatement);
        if(!vdbresultset.next())
        {
          sqlStatement.close();
          throw new VboInitFailureException(0, (msgBundle.getMessage("6027",false)), new String[0]);
        }
        current.tableOwner = vdbresultset.getString(1);
        current.tableName = vdbresultset.getString(2);
        current.textExpr = vdbresultset.getString(3);
        current.textKey= vdbresultset.getString(4);
        current.description = vdbresultset.getString(5);
        current.status = vdbresultset.getString(6);
        current.policyName = vdbresultset.getString(7);
        if(m_DBVersionAfter815 == true)
        {
          current.formatColumn = vdbresultset.getString(8);
          current.charsetColumn = vdbresultset.getString(9);
          current.languageColumn = vdbresultset.getString(10);
        }

        current.fixNull();
        sqlStatement.close();

        // Both loaders append to the current lists and do not clear them first.
        loadStopWordList();
        loadSectionList();
        // Called only to fill the user type cache; the returned value is not used.
        getUserType();
        // Writes the server defaults into current only; original keeps its earlier values.
        setPrefDefaults(current);

      }
      catch(VdbLostConnectionException ex1){
        throw new VboInitFailureException(ex1.oracleError, ex1.reason, new String[0]);
      }
      catch(VdbSQLException ex1){
        throw new VboInitFailureException(ex1.errorCode, ex1.reason, new String[] {
          ex1.sqlStmt
        });
      }

    }
    finally{
      try{
        if (sqlStatement != null)
          sqlStatement.close();
      }
      catch(VdbSQLException sqlexception1){

      }
      catch(VdbLostConnectionException lostconnectionexception1){

      }
    }
  }

  // Adds the policy view attributes to the comparison
  protected void internalCompare(VboAttributesObject vboattributesobject, VboAttributesObject vboattributesobject1, VbzuDiffCollection vbzudiffcollection)
  {
    super.internalCompare(vboattributesobject, vboattributesobject1, vbzudiffcollection);
    CtxwsPolicyViewAttributes ctxwspolicyviewattributes = (CtxwsPolicyViewAttributes)vboattributesobject;
    CtxwsPolicyViewAttributes ctxwspolicyviewattributes1 = (CtxwsPolicyViewAttributes)vboattributesobject1;
    if(isInitialized(1))
    {
      if(!ctxwspolicyviewattributes.tableOwner.equals(ctxwspolicyviewattributes1.tableOwner))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.EXISTENCE, new VbzuStringDiffValue(ctxwspolicyviewattributes.tableOwner), new VbzuStringDiffValue(ctxwspolicyviewattributes1.tableOwner));
      if(!ctxwspolicyviewattributes.tableName.equals(ctxwspolicyviewattributes1.tableName))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE, new VbzuStringDiffValue(ctxwspolicyviewattributes.tableName), new VbzuStringDiffValue(ctxwspolicyviewattributes1.tableName));
      if(!ctxwspolicyviewattributes.textExpr.equals(ctxwspolicyviewattributes1.textExpr))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.NULL_CONSTRAINT, new VbzuStringDiffValue(ctxwspolicyviewattributes.textExpr), new VbzuStringDiffValue(ctxwspolicyviewattributes1.textExpr));
      if(!ctxwspolicyviewattributes.textKey.equals(ctxwspolicyviewattributes1.textKey))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.POSITION, new VbzuStringDiffValue(ctxwspolicyviewattributes.textKey), new VbzuStringDiffValue(ctxwspolicyviewattributes1.textKey));
      if(!ctxwspolicyviewattributes.stopWord.equals(ctxwspolicyviewattributes1.stopWord))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(ctxwspolicyviewattributes.stopWord), new VbzuStringDiffValue(ctxwspolicyviewattributes1.stopWord));
      if(!ctxwspolicyviewattributes.section.equals(ctxwspolicyviewattributes1.section))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(ctxwspolicyviewattributes.section), new VbzuStringDiffValue(ctxwspolicyviewattributes1.section));
      if(!ctxwspolicyviewattributes.description.equals(ctxwspolicyviewattributes1.description))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.ENABLED, new VbzuStringDiffValue(ctxwspolicyviewattributes.description), new VbzuStringDiffValue(ctxwspolicyviewattributes1.description));
      if(ctxwspolicyviewattributes.populate != ctxwspolicyviewattributes1.populate)
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.PRIMARY, new VbzuBoolDiffValue(ctxwspolicyviewattributes.populate), new VbzuBoolDiffValue(ctxwspolicyviewattributes1.populate));
      if(!ctxwspolicyviewattributes.memSize.equals(ctxwspolicyviewattributes1.memSize))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.PCTFREE, new VbzuStringDiffValue(ctxwspolicyviewattributes.memSize), new VbzuStringDiffValue(ctxwspolicyviewattributes1.memSize));
      if(ctxwspolicyviewattributes.maxTime != ctxwspolicyviewattributes1.maxTime)
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.PCTUSED, new VbzuIntegerDiffValue(ctxwspolicyviewattributes.maxTime), new VbzuIntegerDiffValue(ctxwspolicyviewattributes1.maxTime));
      if(ctxwspolicyviewattributes.online != ctxwspolicyviewattributes1.online)
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.INITRANS, new VbzuBoolDiffValue(ctxwspolicyviewattributes.online), new VbzuBoolDiffValue(ctxwspolicyviewattributes1.online));
      if(ctxwspolicyviewattributes.mode != ctxwspolicyviewattributes1.mode)
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.MAXTRANS, new VbzuIntegerDiffValue(ctxwspolicyviewattributes.mode), new VbzuIntegerDiffValue(ctxwspolicyviewattributes1.mode));
    }
    if(isInitialized(2))
    {
      if(!ctxwspolicyviewattributes.prefStore.equals(ctxwspolicyviewattributes1.prefStore))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.NAME, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefStore), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefStore));
      if(!ctxwspolicyviewattributes.prefFilter.equals(ctxwspolicyviewattributes1.prefFilter))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.SCHEMA_NAME, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefFilter), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefFilter));
      if(!ctxwspolicyviewattributes.prefLexer.equals(ctxwspolicyviewattributes1.prefLexer))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefLexer), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefLexer));
      if(!ctxwspolicyviewattributes.prefWordList.equals(ctxwspolicyviewattributes1.prefWordList))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.FILE_SPECS, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefWordList), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefWordList));
      if(!ctxwspolicyviewattributes.prefStopList.equals(ctxwspolicyviewattributes1.prefStopList))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.ONLINE, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefStopList), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefStopList));
      if(!ctxwspolicyviewattributes.prefEngine.equals(ctxwspolicyviewattributes1.prefEngine))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.OFFLINE_HOW, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefEngine), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefEngine));
      if(!ctxwspolicyviewattributes.prefSectionGroup.equals(ctxwspolicyviewattributes1.prefSectionGroup))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.PUBLIC, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefSectionGroup), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefSectionGroup));
      if(!ctxwspolicyviewattributes.prefIndexSet.equals(ctxwspolicyviewattributes1.prefIndexSet))
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.PARALLEL, new VbzuStringDiffValue(ctxwspolicyviewattributes.prefIndexSet), new VbzuStringDiffValue(ctxwspolicyviewattributes1.prefIndexSet));
    }
  }

  /**
   * Always true while creating. Otherwise it is true only when some diff is not PCTFREE or
   * PCTUSED, so changing only memSize or maxTime does not count as modified.
   */
  public boolean isModified()
  {
    if(isCreating())
      return true;
    VbzuDiffCollection vbzudiffcollection = getModifications();
    if(vbzudiffcollection.isEmpty())
      return false;
    boolean flag = false;
    VbzuDiffEntryEnum vbzudiffentryenum = vbzudiffcollection.elements();
    for(VbzuDiffEntry vbzudiffentry = vbzudiffentryenum.nextEntry(); vbzudiffentry != null && !flag; vbzudiffentry = vbzudiffentryenum.nextEntry())
    {
      VbzuDiffAttribute vbzudiffattribute = vbzudiffentry.getAttributeType();
      if(vbzudiffattribute != VbzuDiffAttribute.PCTUSED && vbzudiffattribute != VbzuDiffAttribute.PCTFREE)
        flag = true;
    }

    return flag;
  }

  public boolean isOnline()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.online;
  }

  public boolean isPopulate()  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.populate;
  }

  /**
   * From 8.1.6 this reads the section group and stoplist objects; before that the stoplist object
   * is set to BASIC_STOPLIST. It then parses each GetSections row into a CtxwsPrefAttr and appends
   * it to current.sectionList. Errors are logged and leave the entries read so far in the list.
   */
  private void loadSectionList()
  {
    VdbStatement sqlStatement = null;
    VdbResultSet vdbresultset = null;
    try
    {
      if (m_DBVersionAfter815)
      {
        sqlStatement = createStatement(getSqlList().getSQLItem("GetSectionAndSListObject"));
        // The schema parameter is bound only for user type 2, whose SQL list takes it.
        if(getUserType() == 2)
          sqlStatement.bindParameter(getSchemaName());
        sqlStatement.bindParameter(getObjectName());
        sqlStatement.bindParameter("SECTION_GROUP");
        sqlStatement.bindParameter("STOPLIST");
        vdbresultset = executeQuery(sqlStatement);
        if(vdbresultset.next())
          setSectionObject(vdbresultset.getString(1));
        if(vdbresultset.next())
          setStopListObject(vdbresultset.getString(1));
        sqlStatement.close();
      }
      else
      {
        setStopListObject("BASIC_STOPLIST");
      }

      //query the ctx_sections for section
      sqlStatement = createStatement(getSqlList().getSQLItem("GetSections"));
      if(getUserType() == 2)
        sqlStatement.bindParameter(getSchemaName());
      sqlStatement.bindParameter(getObjectName());
      vdbresultset = executeQuery(sqlStatement);

      String temp = "";
      String sectionType = "";
      while(vdbresultset.next())
      {
        temp = vdbresultset.getString(1);
        sectionType = vdbresultset.getString(2);
        int in = 0;
        int in1 = 0;
        CtxwsPrefAttr attribute = new CtxwsPrefAttr();
        String attr1 = "";
        String attr2 = "";
        // STOP rows take the name between the first colon and ":4:"; for example "p:NAME:4:q"
        // gives "NAME", with no value.
        if(sectionType.equals("STOP"))
        {
          in = temp.indexOf(":");
          in1 = temp.indexOf(":4:");
          attr1 = temp.substring(in+1, in1);
          attr2 = "";
        }
        else
        if(sectionType.equals("ZONE"))
        {
          in = temp.indexOf(":");
          in1 = temp.indexOf(":1:");
          attr1 = temp.substring(0, in);
          attr2 = temp.substring(in+1,in1);
        }
        else
        if(sectionType.equals("ATTR"))
        {
          in = temp.indexOf(":");
          in1 = temp.indexOf(":5:");
          attr1 = temp.substring(0, in);
          if (in1 != -1)
            attr2 = temp.substring(in+1,in1);
          else
            attr2 = temp;
        }
        else
        if(sectionType.equals("FIELD"))
        {
          in = temp.indexOf(":");
          int in2 = temp.lastIndexOf(":");
          attr1 = temp.substring(0, in);
          attr2 = temp.substring(in+1, in2-3);
        }

        // Rows of any other type keep the initial "" in attr1 and are not added.
        if(attr1 != "")
        {
          attribute.attrName = attr1;
          attribute.attrValue = attr2;
          attribute.attrType = sectionType;
          current.sectionList.addElement(attribute);
        }
      }

      sqlStatement.close();


    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadSectionList(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqlexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadSectionList(): VdbSQLException: " + sqlexception.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try{
        if (sqlStatement != null)
          sqlStatement.close();
      }
      catch(VdbSQLException sqlexception)
      {

      }
      catch(VdbLostConnectionException vdblostconnectionexception)
      {

      }
    }
  }


  /**
   * Appends the first column of each GetStopwords row for this index to current.stopwordList;
   * errors are logged and the words read so far are kept.
   */
  private void loadStopWordList()
  {
    VdbStatement sqlStatement = null;
    VdbResultSet vdbresultset = null;
    try
    {
      sqlStatement = createStatement(getSqlList().getSQLItem("GetStopwords"));
      if(getUserType() == 2)
        sqlStatement.bindParameter(getSchemaName());
      sqlStatement.bindParameter(getObjectName());
      sqlStatement.bindParameter("STOP_WORD");
      vdbresultset = executeQuery(sqlStatement);
      String temp = "";
      while(vdbresultset.next())
      {
        temp = vdbresultset.getString(1);
        current.stopwordList.addElement(temp);
      }
      sqlStatement.close();
    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadStopWordList(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqlexception)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadStopWordList(): VdbSQLException: " + sqlexception.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try{
        if (sqlStatement != null)
          sqlStatement.close();
      }
      catch(VdbSQLException sqlexception)
      {

      }
      catch(VdbLostConnectionException vdblostconnectionexception)
      {

      }
    }
  }

  /**
   * Drops the index by schema and name; a lost connection or SQL error becomes a
   * VboDataSourceUpdateException, and for SQL errors the statement goes along with it.
   */
  public void removeFromDataSource()  throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList plist_DropPolicy = new VdbParamList();
      plist_DropPolicy.addItem(getSchemaName());       // 1st para : Schema name of the index
      plist_DropPolicy.addItem(getObjectName());       // 2nd para : Object name of the index
      executeDDL(getSqlList().getSQLItem("DropPolicy"), plist_DropPolicy);
    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
      throw new VboDataSourceUpdateException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[0]);
    }
    catch(VdbSQLException sqlexception)
    {
      throw new VboDataSourceUpdateException(sqlexception.errorCode, sqlexception.reason, new String[] {
        sqlexception.sqlStmt
      });
    }
  }

  /**
   * An index at or past the end is ignored; a negative index makes Vector.removeElementAt throw
   * ArrayIndexOutOfBoundsException.
   */
  public void removeSection(int i)  throws VboInsufficientInitException
  {
    checkInit(1);
    if(i >= getSectionCount())
      return;
    else
    {
      current.sectionList.removeElementAt(i);
      return;
    }
  }

  public void removeStopword(int i)  throws VboInsufficientInitException
  {
    checkInit(1);
    if(i >= getStopwordCount())
      return;
    else
    {
      current.stopwordList.removeElementAt(i);
      return;
    }
  }

  /**
   * Flag 1 copies the general fields and both lists into original, and flag 2 copies the
   * preferences; this moves the baseline that later change checks compare against. The section
   * list copy holds the same CtxwsPrefAttr objects, so a later setSection on an existing position
   * changes the entry seen through both lists.
   */
  protected void saveSelectiveState(int i)
  {
    super.saveSelectiveState(i);
    if((i & 1) > 0)
    {
      original.mode = current.mode;
      original.stopWord = current.stopWord;
      original.section  = current.section;
      original.memSize  = current.memSize;
      original.maxTime  = current.maxTime;
      original.populate = current.populate;
      original.online   = current.online;
      original.dropIndexSet = current.dropIndexSet;
      original.policyName   = current.policyName;
      original.tableOwner = current.tableOwner;
      original.tableName  = current.tableName;
      original.textExpr   = current.textExpr;
      original.textKey  = current.textKey;
      original.description  = current.description;
      original.status   = current.status;
      original.maxIndexMemory = current.maxIndexMemory;
      original.defIndexMemory = current.defIndexMemory;
      original.prefStopListState = current.prefStopListState;
      original.prefSectionState  = current.prefSectionState;
      original.sectionObject = current.sectionObject;
      original.formatColumn = current.formatColumn;
      original.charsetColumn = current.charsetColumn;
      original.languageColumn = current.languageColumn;

      original.stopwordList.removeAllElements();
      Enumeration enumeration = current.stopwordList.elements();
      String temp = "";
      while(enumeration.hasMoreElements()==true)
      {
        temp = (String)enumeration.nextElement();
        original.stopwordList.addElement(temp);
      }
      original.sectionList.removeAllElements();
      enumeration = current.sectionList.elements();
      CtxwsPrefAttr attribute;
      while(enumeration.hasMoreElements()==true)
      {
        attribute = (CtxwsPrefAttr)enumeration.nextElement();
        original.sectionList.addElement(attribute);
      }
    }
    if((i & 2) > 0)
    {
      original.prefStore  = current.prefStore;
      original.prefFilter = current.prefFilter;
      original.prefLexer  = current.prefLexer;
      original.prefWordList = current.prefWordList;
      original.prefStopList = current.prefStopList;
      original.prefEngine = current.prefEngine;
      original.prefSectionGroup = current.prefSectionGroup;
      original.prefIndexSet = current.prefIndexSet;
    }
  }


  public void setCharsetColumn(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.charsetColumn = s;
    return;
  }

  protected void setCurrent(VboAttributesObject vboattributesobject)
  {
    current = (CtxwsPolicyViewAttributes)vboattributesobject;
  }

  public void setDescription(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.description = s;
    return;
  }

  public void setFormatColumn(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.formatColumn = s;
    return;
  }

  /**
   * Loads the memory limits into current only, after checking init flag 1.
   */
  public void setIndexMemory() throws VboInsufficientInitException{
    checkInit(1);
    setIndexMemory(current);
  }

  /**
   * Reads GetParameters and keeps only MAX_INDEX_MEMORY and DEFAULT_INDEX_MEMORY. Database errors
   * are logged and any other exception is dropped, so the fields can stay unset.
   */
  private void setIndexMemory(CtxwsPolicyViewAttributes pviewAttrs) {
    VdbStatement vdbstmt = null;

    try {
      vdbstmt = createStatement(getSqlList().getSQLItem("GetParameters"));

      VdbResultSet vdbrsMemory = executeQuery(vdbstmt);

      String sParamName = null;
      String sParamValue = null;
      while (vdbrsMemory.next()) {
        sParamName = vdbrsMemory.getString(1);
        sParamValue = vdbrsMemory.getString(2);
        if (sParamName.compareTo("MAX_INDEX_MEMORY") == 0) {
          pviewAttrs.maxIndexMemory = sParamValue;
        } else if (sParamName.compareTo("DEFAULT_INDEX_MEMORY") == 0) {
          pviewAttrs.defIndexMemory = sParamValue;
        }
      }
      vdbstmt.close();
    } catch (VdbLostConnectionException vdblce1) {
            VxxtTRACE.out("CtxwsPolicyViewImpl.java: setIndexMemory(): VdbLostConnectionException: " + vdblce1.reason);        VxxtTRACE.stackTrace();    } catch (VdbSQLException vdbse1) {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setIndexMemory(): VdbSQLException: " + vdbse1.reason);
      VxxtTRACE.stackTrace();
    } catch (Exception vxxe1) {
    } finally {
      try {
        if (vdbstmt != null)
          vdbstmt.close();
      } catch (VdbSQLException sqlexception) {

      } catch (VdbLostConnectionException vdblostconnectionexception) {

      }
    }
  }

  public void setIndexType(String newtype)
  {
    m_indexType = newtype;
  }

  public void setLanguageColumn(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.languageColumn = s;
    return;
  }


  public void setMaxTime(int i)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.maxTime = i;
    return;
  }

  public void setMemSize(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.memSize = s;
    return;
  }

  /**
   * Stores the mode and sets its bit. Modes 9 and 10 are stored as 0 after their bit is set, so
   * buildParamString builds the populate-style options for them. Bits build up until clearMode, so
   * several operations can be pending while current.mode holds only the last one; modes 1, 2, 5, 6
   * and 7 set no bit.
   */
  public void setMode(int i)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.mode = i;

    switch(i)
    {
      case 0:     // populate
        m_modeBitSet.set(2);
        break;

      case 10:
        m_modeBitSet.set(5);
        current.mode = 0;
        break;

      case 3:    // addStopWord
        m_modeBitSet.set(0);
        break;

      case 4:    // addSectionWord
        m_modeBitSet.set(1);
        break;

      case 1: //resume
      case 2: //sync
      case 5: //optimizeFast
      case 6: //optimizeFull
      case 7: //OptimizeToken
        break;

      case 9: //replace
        m_modeBitSet.set(4);
        current.mode = 0;
        break;

      case 8: //modify index name
        m_modeBitSet.set(3);
        break;

      default:
        break;
    }


  }

  public void setOnline(boolean flag) throws VboInsufficientInitException{
    checkInit(1);
    current.online = flag;
    return;
  }


  protected void setOriginal(VboAttributesObject vboattributesobject)
  {
    original = (CtxwsPolicyViewAttributes)vboattributesobject;
  }

  public void setPolicyName(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.policyName = s;
    return;
  }

  public void setPopulate(boolean flag)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.populate = flag;
    return;
  }

  /**
   * Applies the server defaults to both current and original, so the defaults themselves never
   * show up as changes.
   */
  public void setPrefDefaults()  throws VboInsufficientInitException
  {
    checkInit(2);
    setPrefDefaults(current);
    setPrefDefaults(original);
  }

  /**
   * For a CTXCAT index it reads the DEFAULT_CTXCAT_* lexer, wordlist, stoplist, storage and index
   * set; any other index reads the standard datastore, filter, lexer, wordlist, stoplist, storage,
   * section group and both memory limits. Errors are handled as in setIndexMemory.
   */
  private void setPrefDefaults(CtxwsPolicyViewAttributes pviewAttrs) {
    boolean ctxcatIndex = false;
    VdbStatement vdbstmt = null;

    ctxcatIndex = (m_indexType == null ? false : m_indexType.equals("CTXCAT"));

    // get default preferences and also default for index set name.
    //add index memory info

    try {
      vdbstmt = createStatement(getSqlList().getSQLItem("GetParameters"));

      VdbResultSet vdbrsPrefs = executeQuery(vdbstmt);

      String sParamName = null;
      String sParamValue = null;
      while (vdbrsPrefs.next()) {
        sParamName = vdbrsPrefs.getString(1);
        sParamValue = vdbrsPrefs.getString(2);
        if (ctxcatIndex == true) {
          if (sParamName.compareTo("DEFAULT_CTXCAT_LEXER") == 0)
            pviewAttrs.prefLexer = sParamValue;
          else if (sParamName.compareTo("DEFAULT_CTXCAT_WORDLIST") == 0)
            pviewAttrs.prefWordList = sParamValue;
          else if (sParamName.compareTo("DEFAULT_CTXCAT_STOPLIST") == 0)
            pviewAttrs.prefStopList = sParamValue;
          else if (sParamName.compareTo("DEFAULT_CTXCAT_STORAGE") == 0)
            pviewAttrs.prefEngine = sParamValue;
          else if (sParamName.compareTo("DEFAULT_CTXCAT_INDEX_SET") == 0)
            pviewAttrs.prefIndexSet = sParamValue;
        } else {
          if (sParamName.compareTo("DEFAULT_DATASTORE") == 0)
            pviewAttrs.prefStore = sParamValue;
          else if (sParamName.compareTo("DEFAULT_FILTER_TEXT") == 0)
            pviewAttrs.prefFilter = sParamValue;
          else if (sParamName.compareTo("DEFAULT_LEXER") == 0)
            pviewAttrs.prefLexer = sParamValue;
          else if (sParamName.compareTo("DEFAULT_WORDLIST") == 0)
            pviewAttrs.prefWordList = sParamValue;
          else if (sParamName.compareTo("DEFAULT_STOPLIST") == 0)
            pviewAttrs.prefStopList = sParamValue;
          else if (sParamName.compareTo("DEFAULT_STORAGE") == 0)
            pviewAttrs.prefEngine = sParamValue;
          else if (sParamName.compareTo("DEFAULT_SECTION_TEXT") == 0)
            pviewAttrs.prefSectionGroup = sParamValue;
          else if (sParamName.compareTo("MAX_INDEX_MEMORY") == 0)
            pviewAttrs.maxIndexMemory = sParamValue;
          else if (sParamName.compareTo("DEFAULT_INDEX_MEMORY") == 0)
            pviewAttrs.defIndexMemory = sParamValue;
        }
      }
      vdbstmt.close();
    } catch (VdbLostConnectionException vdblce1) {
            VxxtTRACE.out("CtxwsPolicyViewImpl.java: setPrefDefaults(): VdbLostConnectionException: " + vdblce1.reason);        VxxtTRACE.stackTrace();      } catch (VdbSQLException vdbse1) {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setPrefDefaults(): VdbSQLException: " + vdbse1.reason);
      VxxtTRACE.stackTrace();
    } catch (Exception vxxe1) {
    } finally {
      try {
        if (vdbstmt != null)
          vdbstmt.close();
      } catch (VdbSQLException sqlexception) {

      } catch (VdbLostConnectionException vdblostconnectionexception) {

      }
    }
  }

  public void setPrefEngine(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefEngine = s;
    return;
  }

  public void setPrefFilter(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefFilter = s;
    return;
  }

  public void setPrefIndexSet(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefIndexSet = s;
    return;
  }

  public void setPrefLexer(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefLexer = s;
    return;
  }

  public void setPrefSectionGroup(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefSectionGroup = s;
    return;
  }

  public void setPrefSectionState(boolean flag) throws VboInsufficientInitException{
    checkInit(1);
    current.prefSectionState = flag;
  }

  public void setPrefStopList(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefStopList = s;
    return;
  }

  public void setPrefStopListState(boolean flag) throws VboInsufficientInitException{
    checkInit(1);
    current.prefStopListState = flag;
    return;
  }

  public void setPrefStore(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefStore = s;
    return;
  }

  public void setPrefWordList(String s)  throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefWordList = s;
    return;
  }

  /**
   * A position at or past the end appends a new entry with only one field set, where a name or
   * value also gets the type "field"; any other position edits that entry in place.
   * current.section always keeps the last value passed in.
   */
  public void setSection(String attr, int attrFlag, int position)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.section = attr;
    if(position >= getSectionCount())
    {
      CtxwsPrefAttr attribute = new CtxwsPrefAttr();
      switch(attrFlag)
      {
      case 0:    // to set attrName
         attribute.attrName = attr;
         attribute.attrType = "field";
      break;

      case 1:    // to set attrValue
         attribute.attrValue = attr;
         attribute.attrType = "field";
      break;

      case 2:      // set attrType
        attribute.attrType = attr;
      break;

      default:
        break;
      }
      CtxwsPreferenceViewAttributes.fixNullAttr(attribute);
      current.sectionList.addElement(attribute);
    }
    else
    {
      CtxwsPrefAttr attribute = (CtxwsPrefAttr)current.sectionList.elementAt(position);
      switch(attrFlag)
      {
      case 0:    // to set attrName
        attribute.attrName = attr;
      break;

      case 1:      // set attrValue
        attribute.attrValue = attr;
      break;

      case 2:      // set attrType
        attribute.attrType = attr;
      break;

      default:
        break;
      }
      current.sectionList.setElementAt(attribute, position);
    }
    return;
  }

  /**
   * Sets the point where new sections start, then trims the list to i entries, or reloads it from
   * the database when the list is empty. For example, with 5 entries and i = 3, indices 4 and then
   * 3 are removed.
   */
  public void setSectionCount(int i)  throws VboInsufficientInitException
  {
    m_sectionSize = i;
    if(current.sectionList.size() != 0)
    {
      for(int z = current.sectionList.size() - 1; z >= i; z--)
        current.sectionList.removeElementAt(z);

      return;
    }
    else
    {
      loadSectionList();
      return;
    }
  }

  public void setSectionObject(String s)
  {
    current.sectionObject = s;
  }

  public void setStatus(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.status = s;
    return;
  }

  public void setStopListObject(String s)
  {
    current.stopListObject = s;
  }

  /**
   * A position at or past the end appends the word; any other position replaces the word there.
   * current.stopWord keeps the last word given.
   */
  public void setStopWord(String attr, int position)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.stopWord = attr;
    if(position >= getStopwordCount())
      current.stopwordList.addElement(attr);
    else
      current.stopwordList.setElementAt(attr, position);
    return;
  }

  /**
   * Works like setSectionCount for stopwords: it sets m_stopwordSize, then trims the list to i
   * entries, or reloads it when the list is empty.
   */
  public void setStopwordCount(int i)  throws VboInsufficientInitException
  {
    m_stopwordSize = i;
    if(current.stopwordList.size() != 0)
    {
      for(int z = current.stopwordList.size() - 1; z >= i; z--)
        current.stopwordList.removeElementAt(z);

      return;
    }
    else
    {
      loadStopWordList();
      return;
    }
  }

  public void setTableName(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.tableName = s;
    return;
  }

  public void setTableOwner(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.tableOwner = s;
    return;
  }

  public void setTextExpr(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.textExpr = s;
    return;
  }

  public void setTextKey(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.textKey = s;
    return;
  }

  public void setTokenName(String s)  throws VboInsufficientInitException
  {
    checkInit(1);
    current.tokenName = s;
    return;
  }

  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(flag);
  }

  /**
   * Checks only on create: the object name must pass isValidOracleID, otherwise message 6028 is
   * thrown as a VboValidateException.
   */
  protected void validate() throws VboValidateException{
    if(isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String s = msgBundle.getMessage("6028", true);
      throw new VboValidateException(0, s, new String[0]);
    }
  }
}
