/*
 * Models one thesaurus as an editable schema object. It keeps an original and a current attribute
 * set, plus a pending list of phrase, relation and scope-note edits (CtxwsPrefAttr entries) that
 * callers build with the add, update and remove methods. doSQL turns thesaurus creation and each
 * pending entry into named SQL items and runs them, or renders them as SQL or definition text. The
 * named SQL items come from a list that is built lazily for the session's user class.
 * getPhraseList, getScopeNote, getTopTerm and hasRelationType query the database directly, and
 * getPhraseList stages rows in a temporary table that it drops, recreates and drops again.
 * initFromDataSource must mark init level 1, because many accessors and list edits call
 * checkInit(1) first.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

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
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vt.conText.CtxwTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

public class CtxwsThesViewImpl extends VbosSchemaObjectImpl implements oracle.sysman.vbo.conText.CtxwsThesViewOperations {

   /**
    * Pre-decremented for each entry built in addRelationToList, so pending entries get IDs -1, -2,
    * and so on. It resets to 0 in clearRelationList, setCurrent, initializeHierarchical and after
    * a successful EXECUTE, after which IDs start again at -1.
    */
   private int                     m_relCount         = 0;
   private int                     m_percentProcessed = 0;
   /**
    * Cached result of the user-type lookup; -1 means it has not been fetched yet.
    */
   private int                     userType           = -1;
   /**
    * Built on first use by getSqlList, with the user class known at that moment.
    */
   private CtxwsThesViewSQLList    sqlList            = null;

   /**
    * Baseline snapshot; saveSelectiveState copies only thesaurusName into it.
    */
   private CtxwsThesViewAttributes original;
   /**
    * Working attributes, including the pending relation list that doSQL consumes.
    */
   private CtxwsThesViewAttributes current;

   private Vector                  tempRelationList   = new Vector();

   static private MessageBundle    msgBundle          = new MessageBundle("Ctxw");

   static
   {
      // Runs once at class load, before any getMessage call on the bundle.
      msgBundle.setPackage("oracle.sysman.resources");
   }

   public CtxwsThesViewImpl()
   {
      original = new CtxwsThesViewAttributes();
      current = new CtxwsThesViewAttributes();
   }


   /**
    * Returns the entry that actually sits in the list, which may be an older one, so callers must
    * read attrID from the result. The counter is decremented even when a duplicate is found. For
    * example, adding CREATE RELATION a/nt/b to an empty list stores ID -1; adding it again uses up
    * -2 but returns the stored -1 entry.
    */
   public CtxwsPrefAttr addRelationToList(final String attrClass, final String attrName, final String attrType, final String attrValue, final String attrDescr)
            throws VboInsufficientInitException
   {
      checkInit(1);
      int index;

      CtxwsPrefAttr newAttribute = new CtxwsPrefAttr();
      newAttribute.attrClass = attrClass;
      newAttribute.attrName = attrName;
      newAttribute.attrType = attrType;
      newAttribute.attrValue = attrValue;
      newAttribute.attrDescr = attrDescr;
      newAttribute.attrID = --m_relCount;
      CtxwsPreferenceViewAttributes.fixNullAttr(newAttribute);

      // Phrase create and rename entries are deduplicated by description alone. Every other class
      // is deduplicated by class, name, type and value together. attrClass is read from the
      // parameter here, so a null class throws NullPointerException.
      if (attrClass.equals("CREATE PHRASE") || attrClass.equals("RENAME PHRASE"))
      {
         index = findRelationByDescr(attrDescr);
      }
      else
      {
         index = findRelationByValues(newAttribute);
      }

      if (index == -1)
      {
         current.relationList.addElement(newAttribute);
      }
      else
      {
         newAttribute = (CtxwsPrefAttr) current.relationList.elementAt(index);

         // For a repeated CREATE PHRASE with the same description, the existing entry takes the
         // new name. A repeated RENAME PHRASE leaves the existing entry unchanged.
         if (attrClass.equals("CREATE PHRASE"))
         {
            newAttribute.attrName = attrName;

            current.relationList.setElementAt(newAttribute, index);
         }
      }

      return newAttribute;
   }


   /**
    * Replaces an existing scope note of the phrase, removes it if the new value is blank,
    * otherwise adds the new one
    */
   public void addScopeNote(String attrName, String attrValue)
            throws VboInsufficientInitException
   {
      checkInit(1);
      boolean foundNote = false;
      int i = 0;
      CtxwsPrefAttr tempAttr;

      CtxwsPrefAttr newAttribute = new CtxwsPrefAttr();
      newAttribute.attrName = attrName;
      // A scope note is identified by phrase name plus type "sn", so a phrase keeps at most one
      // pending note.
      newAttribute.attrType = "sn";
      newAttribute.attrValue = attrValue;
      newAttribute.attrClass = "ADD SCOPE NOTE";
      newAttribute.attrDescr = "sn";
      CtxwsPreferenceViewAttributes.fixNullAttr(newAttribute);

      // look for an existing scope note
      for (i = 0; i < current.relationList.size(); i++)
      {
         tempAttr = (CtxwsPrefAttr) current.relationList.elementAt(i);
         if (tempAttr.attrName.equals(newAttribute.attrName) && tempAttr.attrType.equals(newAttribute.attrType))
         {
            foundNote = true;
            break;
         }
      }

      if (foundNote)
      {
         // attrValue must not be null because of trim(). Example: if a note "x" is pending for
         // phrase P, addScopeNote(P, "  ") removes it. A blank value with no pending note changes
         // nothing.
         if (attrValue.trim().length() == 0)
         {
            current.relationList.removeElementAt(i);
         }
         else
         {
            current.relationList.setElementAt(newAttribute, i);
         }
      }
      else if (attrValue.trim().length() > 0)
      {
         current.relationList.addElement(newAttribute);
      }
   }


   /**
    * No init check is made here. Resetting the counter makes the next new entry get ID -1 again.
    */
   public void clearRelationList()
   {
      current.relationList.removeAllElements();
      m_relCount = 0;
   }


   protected void createLikeInit() throws VboInitFailureException
   {
      super.createLikeInit();
   }


   /**
    * mode selects EXECUTE (run the statements), SHOW_SQL (collect text via setSQLText) or
    * DEFINITION (collect text for the definition). Each statement is built from a named SQL item
    * and a positional parameter list.
    */
   protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {

      // check for initialization
      if (!isInitialized(1))
      {
         throw new VboInsufficientInitException(1);
      }

      // The create statement is produced when the object is new, and also in DEFINITION mode for
      // an existing one, so a definition always starts with CREATE.
      boolean createThesaurus = isCreating() || (mode == VboDBObjectImpl.DEFINITION);
      String sqlText = "";
      String temps = "";
      VdbSQLItem sqlItem = null;
      String sqlCode = null;
      VdbSQLException theError = null;

      // put up message for any error
      temps = msgBundle.getMessage("1612", false);

      temps += "\n\n";

      if (createThesaurus)
      {
         // Without a thesaurus name nothing is produced, and pending relations are skipped as
         // well.
         if (current.thesaurusName.equals(""))
         {
            return;
         }

         VdbParamList p = new VdbParamList();

         // Create Thesaurus
         sqlItem = getSqlList().getSQLItem("CreateThesaurus");

         p.addItem(current.thesaurusName);
         // The case flag is passed as the literal text "true" or "false".
         if (current.caseSensitive)
         {
            p.addItem("true");
         }
         else
         {
            p.addItem("false");
         }

         // A failure here is not caught, so it propagates before any relation statement runs.
         if (mode == VboDBObjectImpl.EXECUTE)
         {
            executeDDL(sqlItem, p);
         }

         if (mode == VboDBObjectImpl.SHOW_SQL)
         {
            sqlText += doShowSQLText(sqlItem, p) + "\n";
            setSQLText(sqlText);
         }

         if (mode == VboDBObjectImpl.DEFINITION)
         {
            sqlText += doShowSQLText(sqlItem, p) + "\n";
            setDefinitionText(sqlText);
         }
      }

      // add the relations
      if (!current.relationList.isEmpty())
      {
         // Entries are processed in list order, so a phrase created earlier in the list exists
         // before later relations refer to it. Every parameter list starts with the thesaurus
         // object name.
         for (int i = 0; i < current.relationList.size(); i++)
         {
            CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(i);

            VdbParamList p = new VdbParamList();

            // add phrase
            if (attr.attrClass.equals("CREATE PHRASE"))
            {
               sqlItem = getSqlList().getSQLItem("CreatePhrase");

               p.addItem(getObjectName());
               p.addItem(attr.attrName);
            }

            // rename phrase
            else if (attr.attrClass.equals("RENAME PHRASE"))
            {
               sqlItem = getSqlList().getSQLItem("AlterPhrase");

               p.addItem(getObjectName());
               p.addItem(attr.attrName);
               p.addItem("rename");
               p.addItem(attr.attrValue);
            }

            // drop phrase
            else if (attr.attrClass.equals("DROP PHRASE"))
            {
               sqlItem = getSqlList().getSQLItem("DropPhrase");

               p.addItem(getObjectName());
               p.addItem(attr.attrName);
            }

            // drop relation
            else if (attr.attrClass.equals("DROP RELATION"))
            {
               // Synonym and preferred-term drops pass the entry's value and type. Other relation
               // drops pass name, type and value.
               if (attr.attrType.equalsIgnoreCase("syn") || attr.attrType.equalsIgnoreCase("pt"))
               {
                  sqlItem = getSqlList().getSQLItem("DropSYNOrPT");

                  p.addItem(getObjectName());
                  p.addItem(attr.attrValue);
                  p.addItem(attr.attrType);
               }
               else
               {
                  sqlItem = getSqlList().getSQLItem("DropRelation");

                  p.addItem(getObjectName());
                  p.addItem(attr.attrName);
                  p.addItem(attr.attrType);
                  p.addItem(attr.attrValue);
               }
            }

            // create relation
            else if (attr.attrClass.equals("CREATE RELATION"))
            {
               // A "pt" type becomes AlterPhraseMakePT. This check ignores case, but the "sn" test
               // below is case-sensitive, and "sn" is routed through AlterPhrase with the type as
               // its keyword.
               if (attr.attrType.equalsIgnoreCase("pt"))
               {
                  sqlItem = getSqlList().getSQLItem("AlterPhraseMakePT");

                  p.addItem(getObjectName());
                  p.addItem(attr.attrName);
                  p.addItem(attr.attrType);
               }
               else
               {
                  if (attr.attrType.equals("sn"))
                  {
                     sqlItem = getSqlList().getSQLItem("AlterPhrase");
                  }
                  else
                  {
                     sqlItem = getSqlList().getSQLItem("CreateRelation");
                  }

                  p.addItem(getObjectName());
                  p.addItem(attr.attrName);
                  p.addItem(attr.attrType);
                  p.addItem(attr.attrValue);
               }
            }

            // add scope note
            else if (attr.attrClass.equals("ADD SCOPE NOTE"))
            {
               sqlItem = getSqlList().getSQLItem("AlterPhrase");

               p.addItem(getObjectName());
               p.addItem(attr.attrName);
               p.addItem("sn");
               p.addItem(attr.attrValue);
            }

            // Each failure is caught, so the remaining entries still run even when an earlier one
            // fails.
            if (mode == VboDBObjectImpl.EXECUTE)
            {
               try
               {
                  executeDDL(sqlItem, p);
               }
               catch (VdbSQLException se)
               {
                  temps += se.sqlStmt + "\n\n" + se.reason + "\n\n";
                  theError = se;
               }
            }

            if ((mode == VboDBObjectImpl.SHOW_SQL) || (mode == VboDBObjectImpl.DEFINITION))
            {
               if (sqlItem != null)
               {
                  sqlText += doShowSQLText(sqlItem, p) + "\n";
                  setSQLText(sqlText);
               }
               else
               {
                  setSQLText("");
               }
            }
         }

         // Rethrows the last failure, with its reason replaced by the combined text. Example: two
         // failures give the header plus both statement/reason pairs on the second exception. The
         // list is left intact because the clearing below is not reached.
         if (theError != null)
         {
            theError.reason = temps;
            throw theError;
         }

         if (mode == VboDBObjectImpl.EXECUTE)
         {
            setSQLText("");
            // dont clear list if only rename phrase
            if (!current.renamePhrase)
            {
               current.relationList.removeAllElements();
               m_relCount = 0;
            }
         }

      }
      else
      // empty relationlist
      {
         // With nothing pending, a non-create call clears the SQL text, while a create keeps the
         // CreateThesaurus text set above.
         if (!createThesaurus)
         {
            setSQLText("");
         }
      }
   }


   /**
    * Matches on the attrID of the given entry; returns the first index, or -1.
    */
   private int findRelation(CtxwsPrefAttr attr)
   {
      for (int i = 0; i < current.relationList.size(); i++)
      {
         if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrID == attr.attrID)
         {
            return i;
         }
      }
      return -1;
   }


   /**
    * Returns the first entry with an equal description, or -1. Stored descriptions must be
    * non-null.
    */
   private int findRelationByDescr(String attrDescr)
   {
      for (int i = 0; i < current.relationList.size(); i++)
      {

         if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrDescr.equals(attrDescr))
         {
            return i;
         }
      }
      return -1;
   }


   private int findRelationByID(int attrID)
   {
      for (int i = 0; i < current.relationList.size(); i++)
      {
         if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrID == attrID)
         {
            return i;
         }
      }
      return -1;
   }


   /**
    * All four fields must be equal; stored entries must have non-null class, name, type and value.
    */
   private int findRelationByValues(CtxwsPrefAttr attr)
   {
      for (int i = 0; i < current.relationList.size(); i++)
      {
         if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrClass.equals(attr.attrClass)
                  && ((CtxwsPrefAttr) current.relationList.elementAt(i)).attrName.equals(attr.attrName)
                  && ((CtxwsPrefAttr) current.relationList.elementAt(i)).attrType.equals(attr.attrType)
                  && ((CtxwsPrefAttr) current.relationList.elementAt(i)).attrValue.equals(attr.attrValue))
         {
            return i;
         }
      }
      return -1;
   }


   public boolean getCaseSensitive() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.caseSensitive;
   }


   protected VboAttributesObject getCurrent()
   {
      return current;
   }


   protected VboObjectImpl getImplObject(VboObject object)
   {
      return (VboObjectImpl) ((oracle.sysman.vbo.conText._tie_CtxwsThesView) object)._delegate();
   }


   protected VboAttributesObject getOriginal()
   {
      return original;
   }


   /**
    * Errors are printed rather than thrown, so the result holds whatever terms were gathered
    * before the failure. The result is never null, but it can be empty.
    */
   public String[] getPhraseList(String phraseName, String relation, int level)
            throws VboInsufficientInitException
   {
      checkInit(1);
      String numTerms = "";
      VdbStatement s = null;
      String[] returnedTermList = null;
      Vector termVector = new Vector();

      try
      {
         // Round-trips the relation name through its type index to get the relation code that the
         // branches below test, such as "tt" or "tr". This runs before the alphabetical check, so
         // it applies to that branch too.
         String index = CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(relation));

         VdbParamList p = new VdbParamList();
         // The special name "ctx_thesAlpha" lists every term of the thesaurus and ignores relation
         // and level.
         if (phraseName.equals("ctx_thesAlpha"))
         {
            s = createStatement(getSqlList().getSQLItem("GetAllTerms"));
            s.bindParameter(current.thesaurusName);
            VdbResultSet r = executeQuery(s);
            while (r.next())
            {
               termVector.addElement(r.getString(1));
            }
            s.close();
         }
         else
         { // not alphabetical
            // load the temp table
            VdbParamList p1 = new VdbParamList();
            VdbSQLItem sqlItem;
            // drop THESTEMP
            try
            {
               sqlItem = getSqlList().getSQLItem("DropTableThesTemp");
               executeDDL(sqlItem, p1);
            }
            catch (VdbSQLException se)
            {}

            // create THESTEMP
            sqlItem = getSqlList().getSQLItem("CreateTableThesTemp");
            executeDDL(sqlItem, p1);

            // The parameter order differs per loader: the top-terms loader takes only the
            // thesaurus name, and the others take relation code and phrase first.
            if (index.equals("tt"))
            {
               // load thesTEMP with the top terms
               p.addItem(current.thesaurusName);
               sqlItem = getSqlList().getSQLItem("LoadTopTerms");
            }
            else if (index.equals("tr"))
            {
               // load thesTEMP with the translations
               p.addItem(CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(relation)));
               p.addItem(phraseName);
               p.addItem(current.thesaurusName);
               sqlItem = getSqlList().getSQLItem("LoadTranslations");
            }
            else
            {
               // load THESTEMP with phrases
               p.addItem(CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(relation)));
               p.addItem(phraseName);

               // Related, synonym and preferred-term loads ignore level. Other relations pass
               // level as decimal text, for example 2 becomes "2".
               if (index.equals("rt") || index.equals("syn") || index.equals("pt"))
               {
                  p.addItem(current.thesaurusName);
                  sqlItem = getSqlList().getSQLItem("LoadPhrases");
               }
               else
               {
                  p.addItem(Integer.toString(level));
                  p.addItem(current.thesaurusName);
                  sqlItem = getSqlList().getSQLItem("LoadPhrasesByLevel");
               }
            }

            // The loader runs through executeDDL even though it fills rows.
            executeDDL(sqlItem, p);

            // fetch terms from THESTEMP
            if (index.equals("tr"))
            {
               s = createStatement(getSqlList().getSQLItem("GetTranslations"));
               VdbResultSet r = executeQuery(s);
               while (r.next())
               {
                  termVector.addElement(r.getString(1) + " " + r.getString(2));
               }
            }
            else
            {
               s = createStatement(getSqlList().getSQLItem("GetTerms"));
               // The relation code is bound in upper case, for example "nt" becomes "NT".
               s.bindParameter(index.toUpperCase());
               VdbResultSet r = executeQuery(s);
               while (r.next())
               {
                  termVector.addElement(r.getString(1));
               }
            }
            s.close();

            // clean up - delete THESTEMP
            p1 = new VdbParamList();

            // This drop is skipped if anything above throws; the next call's initial drop removes
            // the leftover table.
            sqlItem = getSqlList().getSQLItem("DropTableThesTemp");
            executeDDL(sqlItem, p1);
         }
      }
      catch (VdbLostConnectionException e)
      {
         e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
         e.printStackTrace();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      finally
      {
         // Closes the statement on the error paths, and close errors are ignored.
         try
         {
            if (s != null)
            {
               s.close();
            }
         }
         catch (VdbSQLException e)
         {}
         catch (VdbLostConnectionException e)
         {}
      }
      // Copies the Vector into a String array in fetch order.
      returnedTermList = new String[termVector.size()];
      for (int i = 0; i < returnedTermList.length; i++)
      {
         returnedTermList[i] = (String) termVector.elementAt(i);
      }
      return returnedTermList;
   }


   public String getPhraseName() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.phraseName;
   }


   public int getRelationCount()
   {
      return current.relationList.size();
   }


   /**
    * The array holds the same entry objects as the pending list, so changing a returned entry
    * changes what doSQL will run.
    */
   public CtxwsPrefAttr[] getRelationList()
   {
      CtxwsPrefAttr[] list = new CtxwsPrefAttr[current.relationList.size()];

      for (int i = 0; i < list.length; i++)
      {
         CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(i);

         list[i] = attr;
      }
      return list;
   }


   public String getRemoveWarning()
   {
      Object obj[] = new Object[1];
      obj[0] = getObjectName();
      // Message 1604 with the object name as its single argument.
      return msgBundle.getMessage("1604", false, obj);
   }


   /**
    * A pending "sn" entry for the phrase takes precedence over the stored note. Otherwise the note
    * is fetched through a callable statement whose text has the name and thesaurus substituted in.
    * Any database error yields an empty string, and no init check is made.
    */
   public String getScopeNote(String name) throws VboInsufficientInitException
   {
      int index = 0;

      for (index = 0; index < current.relationList.size(); index++)
      {
         CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(index);
         if (attr.attrName.equals(name) && attr.attrType.equals("sn"))
         {
            return attr.attrValue;
         }
      }

      String noteValue = "";
      VdbCallableStatement curStmt = null;
      try
      {
         VdbParamList p = new VdbParamList();
         p.addItem(name);
         p.addItem(current.thesaurusName);

         String sqlString = getSqlList().getSQLItem("ScopeNote").doSubs(p);
         VdbAutoCommitSession asess = getSession();
         curStmt = asess.createCallableStatement(sqlString);
         curStmt.registerOutParameter(12);
         asess.executeQuery(curStmt);
         noteValue = curStmt.getString(1);

         return noteValue;
      }
      catch (VdbLostConnectionException e)
      {
         return noteValue;
      }
      catch (VdbSQLException f)
      {
         return noteValue;
      }
      finally
      {
         if (curStmt != null)
         {
            try
            {
               curStmt.close();
            }
            catch (VdbLostConnectionException e)
            {}
            catch (VdbSQLException f)
            {}
         }
      }

   }


   /**
    * Created once; later changes to the user class do not rebuild it.
    */
   private CtxwsThesViewSQLList getSqlList()
   {
      if (sqlList == null)
      {
         sqlList = new CtxwsThesViewSQLList(getUserClass());
      }

      return sqlList;
   }


   public String getThesaurusName() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.thesaurusName;
   }


   public VboObject getTieObject()
   {
      // Returns a new tie wrapper around this object on each call.
      return new oracle.sysman.vbo.conText._tie_CtxwsThesView(this);
   }


   /**
    * Unlike getScopeNote, this returns null on a database error and does not consult the pending
    * list.
    */
   public String getTopTerm(String attrName) throws VboInsufficientInitException
   {

      String noteValue = "";
      VdbCallableStatement curStmt = null;
      try
      {
         VdbParamList p = new VdbParamList();
         p.addItem(attrName);
         p.addItem(current.thesaurusName);

         String sqlString = getSqlList().getSQLItem("GetTopTerm").doSubs(p);
         VdbAutoCommitSession asess = getSession();
         curStmt = asess.createCallableStatement(sqlString);
         curStmt.registerOutParameter(12);
         asess.executeQuery(curStmt);
         noteValue = curStmt.getString(1);

         return noteValue;
      }
      catch (VdbLostConnectionException e)
      {
         return null;
      }
      catch (VdbSQLException f)
      {
         return null;
      }
      finally
      {
         if (curStmt != null)
         {
            try
            {
               curStmt.close();
            }
            catch (VdbLostConnectionException e)
            {}
            catch (VdbSQLException f)
            {}
         }
      }
   }


   private int getUserClass()
   {
      // -1 doubles as the "not fetched" marker, so if the lookup itself returns -1 it is repeated
      // on every call.
      if (userType == -1)
      {
         userType = CtxwSession.getUserType(new VdbIDLSession(getSession().getTieObject()));
      }
      return userType;
   }


   public int getUserType()
   {
      return getUserClass();
   }


   /**
    * Errors are printed and the result stays false, so a failed check reads as "no such relation".
    */
   public boolean hasRelationType(String phraseName, String relation)
            throws VboInsufficientInitException
   {
      boolean exists = false;
      String numExists;
      VdbCallableStatement validateNameStmt = null;

      try
      {
         VdbParamList p = new VdbParamList();
         String index = "?";
         String sqlString = null;
         // "ANYH" expands to a fixed comma-separated list of relation codes, and that list is
         // passed to CheckForAnyRelation.
         if (relation.equals("ANYH"))
         {
            index = "NT,NTG,NTI,NTP,RT,TR";
         }
         else
         {
            index = CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(relation));
         }

         // Only translation, preferred-term and synonym codes take this branch. They pass code,
         // phrase and thesaurus, and pt and syn also pass the upper-case code. Within the branch,
         // tr uses CheckForTranslations and pt or syn use CheckForRelationRTSYN.
         if (index.equals("tr") || index.equals("pt") || index.equals("syn"))
         {
            p.addItem(index);
            p.addItem(phraseName);
            p.addItem(current.thesaurusName);
            if (!index.equals("tr"))
            {
               p.addItem(index.toUpperCase());
            }

            if (index.equals("tr"))
            {
               sqlString = getSqlList().getSQLItem("CheckForTranslations").doSubs(p);
            }
            else
            {
               if (index.equals("rt") || index.equals("syn") || index.equals("pt"))
               {
                  sqlString = getSqlList().getSQLItem("CheckForRelationRTSYN").doSubs(p);
               }
               else
               {
                  sqlString = getSqlList().getSQLItem("CheckForRelation").doSubs(p);
               }
            }

            VdbAutoCommitSession asess = getSession();
            validateNameStmt = asess.createCallableStatement(sqlString);
            validateNameStmt.registerOutParameter(12);
            asess.executeQuery(validateNameStmt);
            numExists = validateNameStmt.getString(1);
            // A non-null result counts as found, except for pt, where a result equal to the phrase
            // itself does not count.
            if (numExists != null)
            {
               if (index.equals("pt"))
               {
                  if (!numExists.equals(phraseName))
                  {
                     exists = true;
                  }
               }
               else
               {
                  exists = true;
               }
            }
         }
         else
         {
            p.addItem(phraseName);
            p.addItem(index);
            p.addItem(current.thesaurusName);

            sqlString = getSqlList().getSQLItem("CheckForAnyRelation").doSubs(p);

            VdbAutoCommitSession asess = getSession();
            validateNameStmt = asess.createCallableStatement(sqlString);
            validateNameStmt.registerOutParameter(4);
            asess.executeQuery(validateNameStmt);
            // The any-relation query yields an integer, and only exactly 1 counts as found.
            if (validateNameStmt.getInt(1) == 1)
            {
               exists = true;
            }
         }

      }
      catch (VdbLostConnectionException e)
      {
         e.printStackTrace();
      }
      catch (VdbSQLException f)
      {
         f.printStackTrace();
      }
      finally
      {
         if ((validateNameStmt) != null)
         {
            try
            {
               validateNameStmt.close();
            }
            catch (VdbLostConnectionException e)
            {}
            catch (VdbSQLException f)
            {}
         }
      }

      return exists;
   }


   protected void initFromDataSource(int mode) throws VboInitFailureException
   {
      // Bit 1 of mode requests the load. setInit runs only after initializeHierarchical returns,
      // so a failed load leaves level 1 unset.
      if ((mode & 1) > 0)
      {
         initializeHierarchical();
         setInit(1);
      }
   }


   private void initializeHierarchical() throws VboInitFailureException
   {
      // The thesaurus name comes from the object name, and pending edits are discarded.
      current.thesaurusName = getObjectName();
      current.relationList.removeAllElements();
      m_relCount = 0;
      current.fixNull();

      // the case sensitive flag is only read for user type 2
      int userClass = getUserType();

      // For any other user class the case flag keeps its existing value.
      if (userClass != 2)
         return;

      try
      {
         // set the case sensitive flag
         VdbStatement stmt = createStatement(getSqlList().getSQLItem("GetCaseSensitive"));
         stmt.bindParameter(getObjectName());
         VdbResultSet rset = executeQuery(stmt);
         if (rset.next())
         {
            // Only "Y" sets the flag; any other value, or no row, leaves it unchanged.
            if (rset.getString(1).equals("Y"))
            {
               setCaseSensitive(true);
            }
         }
         current.fixNull();
      }
      catch (VdbLostConnectionException e)
      {
         // A lost connection becomes an init failure with no statement location. A SQL error
         // carries its statement as the single location.
         throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbSQLException e)
      {
         String loc[] = new String[1];
         loc[0] = e.sqlStmt;
         throw new VboInitFailureException(e.errorCode, e.reason, loc);
      }
   }


   /**
    * After the base comparison, a name change is recorded under DEFAULT_VALUE. Pending relations
    * in the second object are recorded under ENABLED as counts, for example "0" versus "3".
    * Nothing is added unless level 1 is initialized.
    */
   protected void internalCompare(VboAttributesObject o1, VboAttributesObject o2, VbzuDiffCollection diff)
   {
      super.internalCompare(o1, o2, diff);
      CtxwsThesViewAttributes c1 = (CtxwsThesViewAttributes) o1;
      CtxwsThesViewAttributes c2 = (CtxwsThesViewAttributes) o2;

      if (isInitialized(1))
      {
         if (!c1.thesaurusName.equals(c2.thesaurusName))
         {
            diff.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE,
                     new VbzuStringDiffValue(c1.thesaurusName),
                     new VbzuStringDiffValue(c2.thesaurusName));
         }

         if (c2.relationList.size() > 0)
         {
            diff.insertScalarEntry(VbzuDiffAttribute.ENABLED,
                     new VbzuStringDiffValue(String.valueOf(c1.relationList.size())),
                     new VbzuStringDiffValue(String.valueOf(c2.relationList.size())));
         }
      }
   }


   /**
    * A new object is always modified; otherwise the result depends on whether getModifications is
    * non-empty.
    */
   public boolean isModified()
   {
      if (isCreating())
      {
         return true;
      }

      if (getModifications().isEmpty())
      {
         return false;
      }
      else
      {
         return true;
      }

   }


   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      try
      {
         VdbParamList p = new VdbParamList();

         p.addItem(getObjectName());
         // Drops the thesaurus named by the object name; exceptions are mapped the same way as in
         // initializeHierarchical.
         executeDDL(getSqlList().getSQLItem("DropThesaurus"), p);
      }
      catch (VdbLostConnectionException e)
      {
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbSQLException e)
      {
         String loc[] = new String[1];
         loc[0] = e.sqlStmt;
         throw new VboDataSourceUpdateException(e.errorCode, e.reason, loc);
      }
   }


   public void removeRelationFromList(int attrID, String attrDescr)
            throws VboInsufficientInitException
   {
      checkInit(1);
      int count = 0;
      // A non-null description removes every matching entry and ignores attrID. The loop walks
      // backward so removals do not shift entries it has not visited yet.
      if (attrDescr != null)
      {
         for (int i = current.relationList.size() - 1; i >= 0; i--)
         {
            if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrDescr.equals(attrDescr))
            {
               current.relationList.removeElementAt(i);
            }
         }
      }
      else
      {
         // With a null description, only the first entry with this ID is removed, and an unknown
         // ID is ignored.
         count = findRelationByID(attrID);
         if (count != -1)
         {
            current.relationList.removeElementAt(count);
         }
      }
   }


   protected void saveSelectiveState(int mode)
   {
      super.saveSelectiveState(mode);
      // Only thesaurusName is copied; the case flag, phrase name and pending list are not part of
      // the baseline.
      if ((mode & 1) > 0)
      {
         original.thesaurusName = current.thesaurusName;
      }
   }


   /**
    * No init check is made, unlike the other setters.
    */
   public void setCaseSensitive(boolean caseSensitive)
   {
      current.caseSensitive = caseSensitive;
   }


   /**
    * Pending edits are not carried into the new attribute set: its list is emptied and IDs restart
    * at -1.
    */
   protected void setCurrent(VboAttributesObject co)
   {
      current = (CtxwsThesViewAttributes) co;
      current.relationList.removeAllElements();
      m_relCount = 0;
   }


   protected void setOriginal(VboAttributesObject co)
   {
      original = (CtxwsThesViewAttributes) co;
   }


   public void setPhraseName(String phraseName) throws VboInsufficientInitException
   {
      checkInit(1);
      current.phraseName = phraseName;
   }


   public void setThesaurusName(String newThesaurus) throws VboInsufficientInitException
   {
      checkInit(1);
      current.thesaurusName = newThesaurus;
   }


   public void updateDataSource(boolean onSave) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException
   {
      super.updateDataSource(onSave);
   }


   /**
    * Style 0 and style 2 both replace the value, style 1 replaces the type, and any other style
    * changes nothing. An unknown ID is ignored.
    */
   public void updateRelationInList(int attrID, String attrValue, int style) throws VboInsufficientInitException
   {
      checkInit(1);
      int count = findRelationByID(attrID);
      if (count != -1)
      {
         CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(count);

         switch (style)
         {
            case 0:
         {
               attr.attrValue = attrValue;
         }
         break;
            case 1:
         {
               attr.attrType = attrValue;
         }
         break;
            case 2:
         {
               attr.attrValue = attrValue;
         }
         break;

            default:
         }

         // The entry was changed in place, and this stores the same reference back at its index.
         current.relationList.setElementAt(attr, count);
      }
   }


   protected void validate() throws VboValidateException
   {
      // The name is checked only for a new object; if it fails, validation throws with message
      // 6028.
      if (isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName()))
      {
         String errorMsg = msgBundle.getMessage("6028", true);
         throw new VboValidateException(0, errorMsg, new String[0]);

      }

   }

}
