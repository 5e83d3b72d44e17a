/*
 * Keeps one database view as two attribute sets: original, the baseline last read or saved, and
 * current, which the property setters, applyDiff and the initializers write. initFromDataSource
 * loads sections chosen by bit flags into current: 1 for query text, status, object details and
 * aliases, 2 for the check-option constraint, and 8 for XML details. It marks each section as
 * loaded, and most accessors call checkInit on a section before they touch it. internalCompare
 * turns the differences between original and current into diff entries, applyDiff writes such
 * entries back into current, and saveSelectiveState copies current into original again. doSQL
 * builds the CREATE VIEW parameters from the clause builders to run, preview or describe the view.
 * The static initializers fill a table of many views keyed "schema.name" from scoped queries, and
 * generateReport renders the settings as HTML.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/** The CORBA viewImpl implementation class
 */
public class VbosViewImpl extends VbosSchemaObjectImpl 
                          implements VbosViewOperations
{
   //---------------------------------------------------------------------------
   //                             INSTANCE VARIABLES
   //---------------------------------------------------------------------------

   private VbosViewSQLList sqlList = new VbosViewSQLList();

   /**
    * Baseline attribute set. saveSelectiveState copies current into it section by section, and
    * internalCompare diffs it against current to find what the user changed.
    */
   private VbosViewAttributes original     = new VbosViewAttributes();
   /**
    * Working attribute set. The setters, applyDiff and every instance initializer write here, and
    * doSQL and the report builders read from here. setCurrent may replace the whole object.
    */
   private VbosViewAttributes current      = new VbosViewAttributes();

   /** Code to represent the "xmltype" type */
   public static final String XMLTYPE         = "XMLTYPE";
   private static final String XMLPREFIX      = "http://xmlns.oracle.com/xdb/schemas/";

   //---------------------------------------------------------------------------
   //                             INSTANCE METHODS
   //---------------------------------------------------------------------------

   /* Add an Object ID Attribute.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    *
    */
   public void addObjectIDAttr(String attrName)
                  throws VboInsufficientInitException
   {
      // Needs section 1 loaded. Names are not checked for duplicates, so adding the same attribute
      // twice lists it twice in the WITH OBJECT clause that asObjectClause builds.
      checkInit(1);
      VbosOIDAttr attr = new VbosOIDAttr();
      attr.attrName = attrName;
      attr.order = -1;   // TODO: why not set this correctly??
      current.objectIDAttrList.addElement(attr);
   }

   /*
    */
   private String aliasesClause(boolean creating)
   {
      String alias = "";

      // Object views never get a column alias list. For other views, a non-empty alias string is
      // wrapped in parentheses with a leading space: "A","B" becomes  ("A","B"). An empty alias
      // string gives no clause.
      if (!isObjectViewHelper())
         if (!current.aliases.equals(""))
         {
            String s = new StringBuffer(" (").append
                      (current.aliases).append(")").toString();
            alias = s;
         }

      return alias;
   }

   /* Applies the diff entry to this object.
    *
    */
   public boolean applyDiff(VbzuDiffEntry diff)
          throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      // The superclass gets the first chance at every diff, and only when it reports the entry as
      // not handled does this method look at the view-specific attributes. Each branch casts the
      // new value to the diff-value type that matches its attribute, so a value of the wrong type
      // fails with ClassCastException.
      if (super.applyDiff(diff))
         return true;

      VbzuBoolDiffValue    bval;
      VbzuStringDiffValue  sval;
      VbzuDiffValue        val = diff.getNewValue();
      // In every settable branch, a new value equal to the current one throws
      // VboDiffNotAppliedException(0) instead of returning, which lets callers tell a no-op diff
      // from an applied one. Check option and constraint need section 2 loaded, and the other
      // branches need section 1. Otherwise the getter or setter throws
      // VboInsufficientInitException.
      if (diff.getAttributeType().equals(VbzuDiffAttribute.REPLACE))
      {
         bval = (VbzuBoolDiffValue) val;
         boolean tval = bval.booleanValue();
         if (tval != isReplace())
         {
            setReplace(tval);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.FORCE))
      {
         bval = (VbzuBoolDiffValue) val;
         boolean tval = bval.booleanValue();
         if (tval != isForce())
         {
            setForce(tval);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.QUERY_TEXT))
      {
         sval = (VbzuStringDiffValue) val;
         String tval = sval.stringValue();
         if (!tval.equals(getQueryText()))
         {
            setQueryText(tval);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.READ_ONLY))
      {
         bval = (VbzuBoolDiffValue) val;
         boolean tval = bval.booleanValue();
         if (tval != isReadOnly())
         {
            setReadOnly(tval);
            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.CHECK_OPTION))
      {
         bval = (VbzuBoolDiffValue) val;
         boolean tval = bval.booleanValue();
         if (tval != isWithCheckOption())
         {
            setWithCheckOption(tval);
            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.CONSTRAINT_NAME))
      {
         sval = (VbzuStringDiffValue) val;
         String tval = sval.stringValue();
         if (!tval.equals(getConstraint()))
         {
            setConstraint(tval);
            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.ALIASES))
      {
         sval = (VbzuStringDiffValue) val;
         String tval = sval.stringValue();
         if (!tval.equals(getAliases()))
         {
            setAliases(tval);
            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }
      // STATUS is read-only
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.STATUS))
         return true;

      // Attributes not handled here return false, so the caller knows the entry was not applied by
      // this class. These include OBJECT_TYPE_SCHEMA, OBJECT_TYPE_NAME, OBJECT_IDENTIFIER,
      // OBJECT_IDENTIFIER_DEFAULT and XML, which internalCompare can emit.
      return false;
   }

   /*
    */
   private String asObjectClause (boolean creating)
   {
      try { 
          // From database 9.2 onward, the bObject and bObjectType flags are checked first. A
          // non-object view gets no clause, and an object view that is not of an object type takes
          // the XMLType clause. A view with both flags set, an older database, or a failed version
          // check falls through to the object-type path below.
          if ( compareDBVersionTo("9.2") >= 0 ) {
             if (!current.bObject) 
                return ""; 
             else if ( current.bObject && !current.bObjectType )
                return asXMLClause(); 
       }
      } catch (VdbLostConnectionException e) {
     } catch (VdbSQLException e) {
     } 

      String clause = "";

      // The object-type clause is built only when the view has both a type schema and a type name.
      // For example, at 8.1.6 or later, type S.T with attributes A and B gives " OF S.T WITH
      // OBJECT IDENTIFIER (A, B)". Older databases get OID in place of IDENTIFIER.
      if (isObjectViewHelper())
      {
         String oid = "OID";
         try {
            // If the version check throws, the exception is ignored and the OID keyword is kept.
            if (compareDBVersionTo("8.1.6") >= 0)
               oid = "IDENTIFIER";
         } catch (VdbLostConnectionException e) {
         } catch (VdbSQLException e) {
         }

         clause = new StringBuffer(" OF ").append
                    (current.objectTypeSchema).append(".").append
                    (current.objectTypeName).toString();

         // An explicit attribute list takes precedence over objectIDDefault. With neither, the
         // clause ends after the type name, for example " OF S.T".
         if (current.objectIDAttrList.size() > 0)
         {
            String s = 
               new StringBuffer(clause).append
                  (" WITH OBJECT ").append
                  ( oid ).append
                  (" ").toString();

            // first suppresses the separator before the first name, so one attribute gives (A) and
            // three give (A, B, C).
            boolean first = true;
            s = new StringBuffer(s).append("(").toString();
            for (int i = 0; i < current.objectIDAttrList.size(); ++i)
            {
               VbosOIDAttr attr = (VbosOIDAttr)
                                     current.objectIDAttrList.elementAt(i);

               if (first)
                  first = false;
               else
                  s = new StringBuffer(s).append(", ").toString();

               s = new StringBuffer(s).append
                      (attr.attrName).toString();
            }
            s = new StringBuffer(s).append(")").toString();

            clause = s;
         }
         else if (current.objectIDDefault)
         {
            String s = 
               new StringBuffer(clause).append
                  (" WITH OBJECT ").append
                  (oid).append
                  (" DEFAULT").toString();
            clause = s;
         }
      }

      return clause;
   }

   /*
    */
   private String asXMLClause ()
   {
      // The clause always starts with OF SYS.XMLTYPE. The schema part is added only for a
      // non-null, non-empty URL, and ELEMENT is added only inside that case, so an element without
      // a URL is left out.
      String clause  = "";
      String xmltype = " OF SYS.XMLTYPE";
      clause = xmltype;

      if ( (current.xmlSchemaURL != null) && !current.xmlSchemaURL.equals(""))
      {
         clause = new StringBuffer(clause).append
                     ("\n XMLSCHEMA \"").append
                     (XMLPREFIX).append 
                     (current.xmlSchema).append 
                     ("/").append 
                     (removeHttp(current.xmlSchemaURL)).append 
                     ("\"").toString();

         if ( (current.xmlElement != null) && !current.xmlElement.equals(""))
            clause = new StringBuffer(clause).append
                     (" ELEMENT \"").append 
                     (current.xmlElement).append 
                     ("\" ").toString();
      }

      // bXMLOID adds the identifier clause. With bUseOIDExpr, the stored expression goes inside
      // parentheses, and without it DEFAULT is used. Either part is added whether or not a schema
      // part was written.
      if ( current.bXMLOID ) {
          if ( current.bUseOIDExpr ) {
                    clause = new StringBuffer(clause).append 
                                 (" WITH OBJECT IDENTIFIER (").append 
                                 (current.xmlOIDClause)
                                 .append(")").toString();
          } else {
                    clause = new StringBuffer(clause).append 
                                 (" WITH OBJECT IDENTIFIER DEFAULT ").toString();
          }  
      } 
      return clause;
   }

   /* Compiles the object in the data source.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException       - VbosViewAttributes.INIT_PROPS
    *    - VboDataSourceUpdateException
    *    - VboInitFailureException
    */
   public void compile()
        throws VboInsufficientInitException, VboDataSourceUpdateException,
               VboInitFailureException
   {
      // Needs section 1 loaded. Schema and view name are the two positional parameters for the
      // ViewCompile statement text.
      checkInit(1);

      VdbParamList plist = new VdbParamList();
      plist.addItem( getSchemaName() );
      plist.addItem( getObjectName() );

      try
      {
         // Both failure paths trace the error and wrap it in VboDataSourceUpdateException, using
         // message 4553 followed by the driver reason. A lost connection passes an empty statement
         // string, and an SQL error passes the failing statement.
         executeDDL( sqlList.getSQLItem("ViewCompile"), plist );
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: compile(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();

         throw new VboDataSourceUpdateException(e.oracleError, new StringBuffer
            (vboMsgBundle.getMessage("4553",
                                     true)).append
               (e.reason).toString(), new String[]{""});
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: compile(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();

         // TODO: throw a better error message ??
         throw new VboDataSourceUpdateException(e.oracleError, new StringBuffer
            (vboMsgBundle.getMessage("4553",
                                     true)).append
               (e.reason).toString(), new String[]{e.sqlStmt});
      }
      // Runs only when the DDL did not throw. It re-reads the status and, for an INVALID view, the
      // compile errors, so getStatus and getErrors reflect the compile just done.
      initializeStatus();
   }

   /*
    */
   private String constraintClause()
   {
      try
      {
         // Only a restricted view with the check option gets a constraint name. If section 2 is
         // not loaded, isRestriction throws and the method returns an empty clause.
         if (!isRestriction() || !current.withCheckOption)
            return "";
      }
      catch (VboInsufficientInitException e)
      {
         return "";
      }

      String s = current.constraint;
      // An empty name gives an empty clause, so WITH CHECK OPTION is generated without a
      // CONSTRAINT part. A name such as C1 becomes " CONSTRAINT C1".
      if (!s.equals(""))
      {
         s = new StringBuffer(" CONSTRAINT ").append(s).toString();
      }

      return s;
   }

   /*
    */
   private String convertNewLine(String query)
   {
      // null and empty input come back unchanged.
      if (query == null || query.equals(""))
         return query;

      String origString = query;
      String newString = "";

      String delimiters = "\n";
      // With returnDelims set to true, each newline comes back as its own token and is replaced by
      // a space plus newline, while other text passes through as is. For example, "a\nb" becomes
      // "a \nb", and two newlines in a row become " \n \n".
      StringTokenizer st = new StringTokenizer(origString, delimiters, true);

      while (st.hasMoreTokens())
      {
         String str = st.nextToken();
         if (str.equals("\n"))
         {
            str = " \n";
            newString = new StringBuffer(newString).append(str).toString();
         }
         else
            newString = new StringBuffer(newString).append(str).toString();
      }

      return newString;
   }

   /* Used to set the initial properties when we create a new object
    */
   protected void createLikeInit() throws VboInitFailureException
   {
      // The superclass setup runs first, then the status is cleared to empty, so a view being
      // created reports no status until it is read from the database.
      super.createLikeInit();

      current.status = "";
   }

   /*
    * Generates the dynamic view SQL from the attribute data and executes the
    * SQL on the view if not a preview.
    */
   protected void doSQL(short mode) throws VdbSQLException, 
                                           VdbLostConnectionException,
                                           VboInsufficientInitException
   {
      // Either section 1 or section 2 being loaded is enough to continue. With neither loaded, the
      // call fails before any clause is built.
      if (!isInitialized(1) &&
          !isInitialized(2))
         throw new VboInsufficientInitException
                      (1);

      boolean creating = isCreating() || (mode == VboDBObjectImpl.DEFINITION);

      // The nine items are positional and must stay in this order to match the substitutions in
      // the CreateView text. They are the replace and force clauses, schema, view name, aliases,
      // object clause, query text, WITH clause and CONSTRAINT clause.
      VdbParamList plist = new VdbParamList();
      plist.addItem( replaceClause() );
      plist.addItem( forceClause() );
      plist.addItem( getSchemaName() );
      plist.addItem( getObjectName() );
      plist.addItem( aliasesClause( creating ) );
      plist.addItem( asObjectClause( creating ) );
      plist.addItem( current.queryText );
      plist.addItem( withClause() );
      plist.addItem( constraintClause() );

      // EXECUTE runs the DDL. SHOW_SQL and DEFINITION only render the same text, put a space
      // before each newline, and store it as SQL text or definition text. Any other mode does
      // nothing.
      if (mode == VboDBObjectImpl.EXECUTE)
      {
         executeDDL( sqlList.getSQLItem("CreateView"), plist );
      }
      else if (mode == VboDBObjectImpl.SHOW_SQL)
      {
         String query = doShowSQLText( sqlList.getSQLItem("CreateView"), plist );
         query = convertNewLine(query);
         setSQLText(query);
      }
      else if (mode == VboDBObjectImpl.DEFINITION)
      {
         String query = doShowSQLText( sqlList.getSQLItem("CreateView"), plist );
         query = convertNewLine(query);
         setDefinitionText(query);
      }
   }

   /*
    */
   private String forceClause()
   {
      // Returns "FORCE " with its trailing space when force is set, or an empty string. The result
      // fills the second CreateView parameter.
      if (current.force)
         return "FORCE ";
      else
         return "";
   }

   private String replaceClause()
   {
      // Returns "OR REPLACE " with its trailing space, or an empty string. Views read from the
      // database start with replace set, so the text is present unless it is turned off.
      if (current.replace)
         return "OR REPLACE ";
      else
         return "";
   }

   /*
    */
   private String generateAdvancedReport()
   {
      // Builds HTML by appending fragments from the report helpers. The force, read-only and
      // check-option rows each show message 5707 when the flag is set and 5708 when it is clear,
      // and a row with the constraint name follows them.
      String report = "";

      report = new StringBuffer(report).append
         (generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3021", false))).toString();
      report = new StringBuffer(report).append(startTable()).toString();
      report = new StringBuffer(report).append(startTableRow()).toString();
      report = new StringBuffer(report).append
             (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                "3023", false))).toString();
      if (current.force)
         report = new StringBuffer(report).append
                (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5707", false))).toString();
      else
         report = new StringBuffer(report).append(writeTableContent
                (VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5708", false))).toString();
      report = new StringBuffer(report).append(endTableRow()).toString();

      report = new StringBuffer(report).append(startTableRow()).toString();
      report = new StringBuffer(report).append
             (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                "3024", false))).toString();
      if (current.readOnly)
         report = new StringBuffer(report).append
                (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5707", false))).toString();
      else
         report = new StringBuffer(report).append
                (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5708", false))).toString();
      report = new StringBuffer(report).append(endTableRow()).toString();

      report = new StringBuffer(report).append(startTableRow()).toString();
      report = new StringBuffer(report).append
             (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                "3026", false))).toString();
      if (current.withCheckOption)
         report = new StringBuffer(report).append
                (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5707", false))).toString();
      else
         report = new StringBuffer(report).append
                (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "5708", false))).toString();
      report = new StringBuffer(report).append(endTableRow()).toString();

      report = new StringBuffer(report).append(startTableRow()).toString();
      report = new StringBuffer(report).append
             (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                "3025", false))).toString();
      report = new StringBuffer(report).append
          (writeTableContent(current.constraint)).toString();
      report = new StringBuffer(report).append(endTableRow()).toString();
      report = new StringBuffer(report).append(endTable()).toString();

      // Object views get a second part after the options table, listing the type schema and type
      // name, then either a table of identifier attributes or a single row for the default
      // identifier.
      if (isObjectViewHelper())
      {
         report = new StringBuffer(report).append
                   (generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                      "3136", false))).toString();

         report = new StringBuffer(report).append(startTable()).toString();
         report = new StringBuffer(report).append(startTableRow()).toString();
         report = new StringBuffer(report).append
                (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "4616", false))).toString();
         report = new StringBuffer(report).append
                (writeTableContent(current.objectTypeSchema)).toString();
         report = new StringBuffer(report).append(endTableRow()).toString();

         report = new StringBuffer(report).append(startTableRow()).toString();
         report = new StringBuffer(report).append
                (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                   "3073", false))).toString();
         report = new StringBuffer(report).append
                (writeTableContent(current.objectTypeName)).toString();
         report = new StringBuffer(report).append(endTableRow()).toString();

         // Without a default identifier, the type table is closed and a new table with two header
         // cells is opened. Each attribute row shows the attribute name and its 1-based position,
         // so the second attribute shows 2. The endTable after the branch closes whichever table
         // is open.
         if (!current.objectIDDefault)
         {
            report = new StringBuffer(report).append(endTable()).toString();
            report = new StringBuffer(report).append(generateHeader3(
               VboDBObjectImpl.m_vtosMsgBundle.getMessage(
               "4612", false))).toString();


            report = new StringBuffer(report).append(startTable()).toString();

            report = new StringBuffer(report).append(writeTableHeader(
               VboDBObjectImpl.m_vtosMsgBundle.getMessage("3049",
                                                           false))).toString();
            report = new StringBuffer(report).append(writeTableHeader(
               VboDBObjectImpl.m_vtosMsgBundle.getMessage("3509",
                                                           false))).toString();

            for (int i = 0; i < current.objectIDAttrList.size(); ++i)
            {
               report = new StringBuffer(report).append(startTableRow()).toString();

               VbosOIDAttr attr = (VbosOIDAttr)current.objectIDAttrList.elementAt(i);

               report = new StringBuffer(report).append
                          (writeTableContent(attr.attrName)).toString();
               report = new StringBuffer(report).append
                          (writeNonNegativeTableData((short)(i + 1))).toString();

               report = new StringBuffer(report).append(endTableRow()).toString();
            }
         }
         else
         {
            // With the default identifier, one more row is added to the type table, labeled with
            // message 4617 and showing message 3044.
            report = new StringBuffer(report).append(startTableRow()).toString();
            report = new StringBuffer(report).append
                   (writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                      "4617", false))).toString();
            report = new StringBuffer(report).append
                   (writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
                      "3044", false))).toString();
            report = new StringBuffer(report).append(endTableRow()).toString();
         }

         report = new StringBuffer(report).append(endTable()).toString();
      }

      return report;
   }

   /*
    */
   private String generateGeneralReport()
   {
      // The general section is a name-and-schema table followed by the query text, aliases and
      // status, each as a paragraph under its own header.
      String report = "";

      report = new StringBuffer(report).append(startTable()).toString();

      report = new StringBuffer(report).append
               (addNameAndSchemaRows(current)).toString();

      report = new StringBuffer(report).append(endTable()).toString();

      report = new StringBuffer(report).append
          (generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3019", false))).toString();
      report = new StringBuffer(report).append
          (generateParagraph(current.queryText)).toString();

      report = new StringBuffer(report).append
          (generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3135", false))).toString();
      report = new StringBuffer(report).append
          (generateParagraph(current.aliases)).toString();

      report = new StringBuffer(report).append
          (generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3901", false))).toString();
      report = new StringBuffer(report).append
          (generateParagraph(current.status)).toString();

      return report;
   }

   /** Generates an HTML report and returns it as a string value.
    */
   public String generateReport(int headerObjectNumberIn,
                                int startingHeaderIndex, String imagesURL,
                                IntHolder actualLevelHolder)
             throws VboInitFailureException
   {
      // The superclass runs first. Then every section is reloaded, because -1 has all flag bits
      // set. current is overwritten with database values, so any unsaved edits are replaced before
      // the report is built.
      super.generateReport(headerObjectNumberIn, startingHeaderIndex, imagesURL,
                           actualLevelHolder);

      String report = "";

      initFromDataSource(-1);
      setReportMsgBundle();
      // The header index is set to the start number before the table of contents and set again
      // after it. The section headers that follow are then numbered from headerObjectNumberIn,
      // whatever the contents step left in the field.
      m_currHeaderIndex = headerObjectNumberIn;

      report = new StringBuffer(report).append(getTableOfContents()).toString();
      m_currHeaderIndex = headerObjectNumberIn;

      report = new StringBuffer(report).append
          (generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3016", false))).toString();
      report = new StringBuffer(report).append(generateGeneralReport()).toString();

      report = new StringBuffer(report).append
          (generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
           "3020", false))).toString();
      report = new StringBuffer(report).append(generateAdvancedReport()).toString();
      
      // Sections follow the same order as the entries from getTableOfContents: general, advanced,
      // then the object definition.
      report = new StringBuffer(report).append(generateObjectDefinition()).toString();

      // The header index reached after the last section is passed back to the caller through the
      // holder.
      actualLevelHolder.value = m_currHeaderIndex;

      return report;
   }

   /* Returns the property values.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getAliases() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.aliases;
   }

   /* Gets per-column information
    *
    */
   public String[] getColumnDatatypes() throws VboInsufficientInitException
   {
      // The new array takes its length from columnNames, so both column arrays must have equal
      // length, as initializeColumnArray allocates them. A fresh array is returned, so caller
      // edits do not reach the stored one.
      checkInit(1);
      String[] returnCols = new String[current.columnNames.length];
      for (int i = 0; i < returnCols.length; ++i)
         returnCols[i] = current.columnDatatypes[i];
      return returnCols;
   }

   public String[] getColumnNames() throws VboInsufficientInitException
   {
      checkInit(1);
      // Returns a new array, so callers can change it without touching the stored column names.
      String[] returnCols = new String[current.columnNames.length];
      for (int i = 0; i < returnCols.length; ++i)
         returnCols[i] = current.columnNames[i];
      return returnCols;
   }

   /* Returns the property values.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    */
   public String getConstraint() throws VboInsufficientInitException
   {
      // Unlike most getters here, the constraint name belongs to section 2, so section 1 alone is
      // not enough.
      checkInit(2);
      return current.constraint;
   }

   /* Accessor method for the VbosViewAttributes object attribute.
    *
    */
   protected VboAttributesObject getCurrent()
   {
      return (VboAttributesObject)current;
   }

   /* Returns any errors resulting from compiling an invalid view.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public VbosError[] getErrors() throws VboInsufficientInitException
   {
      checkInit(1);
      // Copies the error Vector into a new array in the same order. initializeStatus rebuilds the
      // list and loads errors only for an INVALID view, so a valid view gives an empty array.
      VbosError[] errors = new VbosError[current.errors.size()];
      for (int i = 0; i < errors.length; ++i)
         errors[i] = (VbosError)current.errors.elementAt(i);
      return errors;
   }

   /*------------------------------------------------------------------------
    | Converts the public Corba interface to the implementation object thats
    | sub-classed from VboDBObjectImpl.
    *-----------------------------------------------------------------------*/
   protected VboObjectImpl getImplObject(VboObject obj)
   {
      // obj must be a _tie_VbosView, otherwise the cast throws ClassCastException. The delegate
      // returned is the implementation object the tie forwards calls to.
      _tie_VbosView operation = (_tie_VbosView) obj;
      return (VboObjectImpl) operation._delegate();
   }

   /* Returns the list of object ID attributes.
    *
    */
   public VbosOIDAttr[] getObjectIDAttrList()
                     throws VboInsufficientInitException
   {
      checkInit(1);
      // The array is new, but its elements are the same VbosOIDAttr objects held in current.
      // Changing one of them changes the working list.
      VbosOIDAttr[] attr = new VbosOIDAttr[current.objectIDAttrList.size()];
      for (int i = 0; i < attr.length; ++i)
         attr[i] = (VbosOIDAttr)current.objectIDAttrList.elementAt(i);
      return attr;
   }

   /* Gets the object type name when the view is a view of an object type.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getObjectTypeName() throws VboInsufficientInitException
   {
      checkInit(1);
      // For a view loaded from the database with no object type, this is an empty string, because
      // the object loader turns null into empty.
      return current.objectTypeName;
   }

   /* Gets the object type schema when the view is a view of an object type.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getObjectTypeSchema() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.objectTypeSchema;
   }

   /* Accessor method for the VbosViewAttributes object attribute.
    *
    */
   protected VboAttributesObject getOriginal()
   {
      return (VboAttributesObject)original;
   }

   /* Gets the view's query string
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getQueryText() throws VboInsufficientInitException
   {
      checkInit(1);
      // For a view read from the database, the text has any trailing WITH READ ONLY or WITH CHECK
      // OPTION clause stripped by parseViewQuery.
      return current.queryText;
   }

   public String getRemoveWarning()
   {
      Object[] oa = new Object[1];

      // Message 4500 is formatted with the view name as its only argument.
      oa[0] = getObjectName();
      return vboMsgBundle.getMessage("4500",
                                     false, oa);
   }

   /* Gets the status of the view - valid or invalid
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getStatus() throws VboInsufficientInitException
   {
      checkInit(1);
      // Empty for a view being created. Otherwise it holds the value from the last
      // initializeStatus, which also decides whether the error list is loaded.
      return current.status;
   }

   /*
    */
   private String getTableOfContents()
   {
      String report = "";

      // The entries use the same message keys as the section headers in generateReport, 3016 and
      // 3020, followed by the definition entry. Keep the two lists in the same order.
      report = new StringBuffer(report).append
         (addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3016", false))).toString();
      report = new StringBuffer(report).append
         (addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage(
            "3020", false))).toString();
      report = new StringBuffer(report).append(addTOCEntryForObjectDefinition()).toString();

      return report;
   }

   /* Gets a Corba object that supports the interface of this view.
    *
    */
   public VboObject getTieObject()
   {
      // A new tie wrapping this object is created on every call.
      return new _tie_VbosView(this);
   }

   /* Gets the view's XMLELEMENT string
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getXMLElement() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.xmlElement;
   }

   /* Gets the XMLType view's OIDExpr string
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getXMLOIDExpr() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.xmlOIDClause;
   }

   /* Gets the view's XMLSCHEMA string
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getXMLSchema() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.xmlSchema;
   }

   /* Gets the view's XMLSCHEMA URL
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public String getXMLSchemaURL() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.xmlSchemaURL;
   }

   /* Fills in the scoped VbosViewAttributes hashtable with populated attribute
    * objects. Used for creating diff arrays when not using a live interface.
    */
   public static void initAttributesTableFromDataSource(Hashtable viewList,
                                                        VbzuScopeSpec scopeSpec,
                                                        VdbAutoCommitSession session, int flags)
                                 throws VboInitFailureException
   {
      // The order matters because initializeGeneral is the only step that creates table entries,
      // keyed "schema.name". The later steps only look those keys up and skip rows without an
      // entry, so a view the general query does not return gets no other data.
      MessageBundle mb     = MessageBundle.getMessageBundle("Vbo");
      initializeGeneral(viewList, scopeSpec, session, mb);
      initializeAsObject(viewList, scopeSpec, session, mb);
      initializeStatus(viewList, scopeSpec, session, mb);
      initializeErrors(viewList, scopeSpec, session, mb);
      initializeAliases(viewList, scopeSpec, session, mb);
      initializeConstraints(viewList, scopeSpec, session, mb);
   }

   /* Fills in the VbosViewAttributes objects with data retrieved from the data
    * source. The flags parameter tells which sections should be updated.
    *
    * The following exceptions are thrown:
    *    - VboInitFailureException if there was a problem loading settings
    *                              from the data source.
    */
   protected void initFromDataSource(int flags) throws VboInitFailureException
   {
      // Flag bits select the sections: 1 loads query text, status, object details and aliases, 2
      // loads the check-option constraint, and 8 loads XML details. Each section is marked as
      // loaded only after all of its steps succeed, so a failure leaves its flag unset.
      if ((flags & 1) > 0)
      {
         initializeGeneral();
         initializeStatus();

         // Object details are read only when the session supports option 1. Session errors from
         // that check are traced and rethrown as VboInitFailureException with message 1508 plus
         // the driver reason, the same wrapping most initializers in this class use.
         try {
              if( getSession().isOptionSupported((short)1))
                 initializeAsObject();
         }
         catch (VdbLostConnectionException e)
          {
                   VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initFromDataSource(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
          } catch (VdbSQLException e)
          {
                    VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initFromDataSource(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
           }

         // Aliases are loaded after the object details because initializeAliases calls
         // isObjectViewHelper, which reads the type schema and type name that initializeAsObject
         // fills.
         initializeAliases();
         setInit(1);
      }

      if ((flags & 2) > 0)
      {
         initializeConstraints();
         setInit(2);
      }
      if ((flags & 8) > 0)
      {
         // initializeXMLType reads bObject and bObjectType, which section 1 sets. Section 1 must
         // therefore be loaded earlier or in the same call for the XML details to be read.
         initializeXMLType();
         setInit(8);
      }
   }

   /*------------------------------------------------------------------------
    | Initial properties - Aliases:
    | Initializes the aliases for a view.
    *-----------------------------------------------------------------------*/
   private void initializeAliases() throws VboInitFailureException
   {
      boolean isObjectView = isObjectViewHelper();

      try
      {
         // Object views skip the column queries entirely, so their column arrays and alias string
         // stay as they were.
         if (!isObjectView)
         {
            // ColumnCount sizes the two column arrays. Only when it returns a row are the
            // ColumnList rows stored by position and the alias string rebuilt from the names.
            VdbStatement stmt = createStatement(sqlList.getSQLItem(
               "ColumnCount"));
            stmt.bindParameter(getSchemaName());
            stmt.bindParameter(getObjectName());
            VdbResultSet rset = executeQuery (stmt);

            if (rset.next()) {
                initializeColumnArray(rset,current);
                // The count statement is closed before the list statement is created. If there is
                // no count row, the else branch closes it instead.
                stmt.close();
                VdbStatement stmt1 = createStatement(sqlList.getSQLItem(
                   "ColumnList"));
                stmt1.bindParameter(getSchemaName());
                stmt1.bindParameter(getObjectName());
                VdbResultSet rset1 = executeQuery(stmt1);
                while (rset1.next())
                  initializeColumns(rset1,current);
                initializeAliases(current);
                stmt1.close();
           }
           else stmt.close();
         }
      }
      catch (VdbLostConnectionException e) 
        {
                    VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAliases(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
        } 
     catch (VdbSQLException e) {
                    VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAliases(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }

   /* Initializes all the alias attribute for the viewListed views
    */
   private static void
      initializeAliases(Hashtable viewList, VbzuScopeSpec scopeSpec,
                        VdbAutoCommitSession session,
                        MessageBundle mb)
                        throws VboInitFailureException
   {
      // Loads every view in the table with two scoped queries. The counts come first, so each
      // entry's arrays exist before the column rows index into them. The column list follows, and
      // then the alias string of every entry is rebuilt.
      try
      {
         boolean isSysSySeries = true;
         VdbParamList plist = new VdbParamList();
         // The scope predicate filters on c.table_name and c.owner and is joined with AND. The
         // same parameter list fills both the count statement and the list statement.
         plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "c.table_name", "c.owner", "AND", false) );

         VdbStatement colCntStmt = null;
         if (!isSysSySeries)               
            colCntStmt = session.createStatement(
             VbosViewSQLList.sqlList.getSQLItem("ScopedColumnCount").doSubs( plist ));
         else
            colCntStmt = session.createStatement(
             VbosViewSQLList.sqlList.getSQLItem("ScopedColumnCountOVS").doSubs( plist ));
         VdbResultSet colCntRset = session.executeQuery(colCntStmt);
         while (colCntRset.next()) {

          // Count rows carry the owner in column 2 and the name in column 3, with the count in
          // column 1. The key is built as "owner.name", the same form initializeGeneral uses.
          String owner = colCntRset.getString(2);
          String name = colCntRset.getString(3);
          // If this object isn't in the scoped list, just skip it
          VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
          if (obj != null)
             initializeColumnArray(colCntRset,obj);
         }
         colCntStmt.close();

         VdbStatement colListStmt = null;
         if (!isSysSySeries)               
           colListStmt = session.createStatement(
           VbosViewSQLList.sqlList.getSQLItem("ScopedColumnList").doSubs( plist ));
         else
           colListStmt = session.createStatement(
           VbosViewSQLList.sqlList.getSQLItem("ScopedColumnListOVS").doSubs( plist ));
         VdbResultSet colListRset = session.executeQuery(colListStmt);
         while (colListRset.next())
        {
            // List rows carry the owner in column 4 and the name in column 5. Columns 1 to 3 hold
            // the name, datatype and position that initializeColumns reads.
            String owner = colListRset.getString(4);
            String name = colListRset.getString(5);
            // If this object isn't in the scoped list, just skip it
            VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
            if (obj != null)
               initializeColumns(colListRset,obj);
         }
         colListStmt.close();

         // Every entry is rebuilt, including views with no column rows. For those, a null or empty
         // name array gives an empty alias string.
         Enumeration vlist = viewList.elements();
         while (vlist.hasMoreElements())
            initializeAliases((VbosViewAttributes)vlist.nextElement());
      }
       catch (VdbLostConnectionException e) {
                    VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAliases(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                         true)).append(e.reason).toString(),
                                                      new String[0]);
     }  catch (VdbSQLException e)
     {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAliases(): ")
                      .append("VdbSQLException: ").append(e.reason).toString());
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(e.oracleError,
                                           new StringBuffer
                                           (mb.getMessage("1508",
                                              true)).append(e.reason).toString(),
                                           new String[0]);
      }
   }

   /**
    * Builds the alias list as each column name in double quotes, joined by commas. For example,
    * columns A and b give "\"A\",\"b\"". With no column names, the alias list is empty.
    */
   private static void initializeAliases(VbosViewAttributes viewAttrs) throws VdbSQLException, 
                                            VdbLostConnectionException 
   {
      if (viewAttrs.columnNames == null || viewAttrs.columnNames.length == 0)
      {
         viewAttrs.aliases = "";
         return;
      }
      StringBuffer aliasesBuffer = new StringBuffer();
      aliasesBuffer.append("\"");
      aliasesBuffer.append(viewAttrs.columnNames[0]);
      aliasesBuffer.append("\"");
      for (int i = 1; i < viewAttrs.columnNames.length; i++) {
         aliasesBuffer.append(",");
         aliasesBuffer.append("\"");
         aliasesBuffer.append(viewAttrs.columnNames[i]);
         aliasesBuffer.append("\"");
       }

      viewAttrs.aliases = new String(aliasesBuffer);
    }

   /*------------------------------------------------------------------------
    | Initial properties - Object View Properties:
    | Initializes various information for a view regarding it's object status.
    *-----------------------------------------------------------------------*/
   private void initializeAsObject() throws VboInitFailureException
   {
      try
      {
         // GetObjectViewDetails is bound with schema and view name. If it returns no row, the
         // object fields keep their previous values.
         VdbStatement stmt = createStatement(
            sqlList.getSQLItem("GetObjectViewDetails"));
         stmt.bindParameter(getSchemaName());
         stmt.bindParameter(getObjectName());
         VdbResultSet rset = executeQuery(stmt);

         if (rset.next())
            initializeAsObject(rset,current);

         stmt.close();
      }
       catch (VdbLostConnectionException e) { 
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAsObject(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          new StringBuffer
                                          (vboMsgBundle.getMessage("1508",
                                                                   true)).append(e.reason).toString(),
                                          new String[0]);
      } catch (VdbSQLException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAsObject(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                      new String[0]);
      }
   }

   /* Initializes all the object attributes for the viewListed views
    */
   private static void
         initializeAsObject(Hashtable viewList, VbzuScopeSpec scopeSpec,
                            VdbAutoCommitSession session,
                            MessageBundle mb)
                            throws VboInitFailureException
   {
      try
      {
         VdbParamList plist = new VdbParamList();
         // This scope predicate filters on view_name and owner and is joined with WHERE, not with
         // AND as in the other scoped queries.
         plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "view_name", "owner", "WHERE", false) );

         VdbStatement stmt = session.createStatement(
            VbosViewSQLList.sqlList.getSQLItem("ScopedGetObjectViewDetails").doSubs( plist ));
         VdbResultSet rset = session.executeQuery(stmt);
         while (rset.next()) {
            // The owner and view name are columns 4 and 5. The row-level initializeAsObject reads
            // columns 1 to 3.
            String owner = rset.getString(4);
            String name = rset.getString(5);
            // If this object isn't in the scoped list, just skip it
            VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
            if (obj != null)
               initializeAsObject(rset,obj);
         }
         stmt.close();
       }
        catch (VdbLostConnectionException e)
        {
                    VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAsObject(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                         true)).append(e.reason).toString(),
                                                      new String[0]);
        } catch (VdbSQLException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeAsObject(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                      new String[0]);
      }
   }

   private static void initializeAsObject(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException
             {
        // Columns 1 and 2 give the type schema and type name, with null turned into empty. bObject
        // becomes true only when both are non-empty, and nothing here sets it back to false.
        nextView.objectTypeSchema = rset.getString(1);
        if (nextView.objectTypeSchema == null) nextView.objectTypeSchema = "";
        nextView.objectTypeName = rset.getString(2);
        if (nextView.objectTypeName == null) nextView.objectTypeName = "";
        if (!nextView.objectTypeSchema.equals("") &&
            !nextView.objectTypeName.equals(""))
            nextView.bObject = true;
        // Column 3 is the identifier text, trimmed. For a type other than XMLTYPE, DEFAULT sets
        // objectIDDefault, and any other non-empty text is split on commas into attributes.
        String constr = rset.getString(3);
        if (constr == null) constr = "";
        constr = constr.trim();

        if ( constr.equals("DEFAULT") && !nextView.objectTypeName.equals(XMLTYPE) ) nextView.objectIDDefault = true;

        else if (!constr.equals(""))
        {
            if (!nextView.objectTypeName.equals(XMLTYPE) ) {
                String separatorToken = ",";
                String identifierToken = "\"";
                String tempConstr = constr.trim();
                // Each item before a comma becomes one attribute. An item containing a double
                // quote loses its first and last characters, and any other item is uppercased.
                // Example: for "Id", name, the first item "Id" gives Id. The rest is trimmed to
                // name, has no comma, and after the loop is uppercased to NAME.
                int pos = tempConstr.indexOf(separatorToken);
                while (pos >= 0)
                {
                   VtxAssert.notFalse(pos <= tempConstr.length());

                   String item = tempConstr.substring(0, pos);
                   String attrOut;
                   if (item.indexOf(identifierToken) >= 0)
                   {
                      attrOut = item.substring(1, item.length() - 1);
                   }
                   else
                   {
                      attrOut = item.toUpperCase();
                   }

                   VbosOIDAttr attr = new VbosOIDAttr();
                   attr.attrName = attrOut;
                   // Parsed attributes get order -1, like those from addObjectIDAttr. They are
                   // appended to whatever the list already holds.
                   attr.order = -1;
                   nextView.objectIDAttrList.addElement(attr);

                   tempConstr = tempConstr.substring(pos + separatorToken.length());
                   tempConstr = tempConstr.trim();
                   pos = tempConstr.indexOf(separatorToken);
                }

                String attrOut;
                if (tempConstr.indexOf(identifierToken) >= 0)
                {
                   attrOut = tempConstr.substring(1, tempConstr.length() - 1);
                }
                else
                {
                   attrOut = tempConstr.toUpperCase();
                }

                VbosOIDAttr attr = new VbosOIDAttr();
                attr.attrName = attrOut;
                attr.order = -1;
                nextView.objectIDAttrList.addElement(attr);
          } else { 
                    nextView.bObject = true;
                    nextView.bObjectType = false;
                    nextView.bXMLOID     = true;
                    if ( !constr.equals("DEFAULT") && !constr.equals("")) {
                       nextView.bUseOIDExpr = true;
                       nextView.xmlOIDClause = constr;
                    } else nextView.bUseOIDExpr = false;
            } 
      }
  }
            
   private static void initializeColumnArray(VdbResultSet rset,
                                             VbosViewAttributes targetView) throws VdbSQLException, VdbLostConnectionException
                     {
      // Column 1 gives the number of columns. Both arrays are allocated with that length and hold
      // nulls until initializeColumns fills them.
      int colCount = rset.getInt(1);
      targetView.columnNames = new String[colCount];
      targetView.columnDatatypes = new String[colCount];
   }

   private static void initializeColumns(VdbResultSet rset,
                                         VbosViewAttributes targetView)  throws VdbSQLException, VdbLostConnectionException
                     {
      // Column 3 is the 1-based column position, turned into an array index, so position 1 goes to
      // index 0. Column 1 is the column name and column 2 its datatype.
      int colPos = rset.getInt(3)-1;
      targetView.columnNames[colPos] = rset.getString(1);
      targetView.columnDatatypes[colPos] = rset.getString(2);
   }

   /*------------------------------------------------------------------------
    | Initial properties - Constraints:
    | Initializes the check option constraint name for a view.
    *-----------------------------------------------------------------------*/
   private void initializeConstraints() throws VboInitFailureException
   {
      try
      {
         // One row gives the constraint name. If there is no row, the current name is left
         // unchanged.
         VdbStatement stmt = createStatement(
            sqlList.getSQLItem("GetConstraint"));
         stmt.bindParameter(getSchemaName());
         stmt.bindParameter(getObjectName());
         VdbResultSet rset = executeQuery(stmt);

         if (rset.next())
            initializeConstraints(rset,current);
    
         stmt.close();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeConstraints(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                      VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeConstraints(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   /* Initializes all the constraint attribute for the viewListed views
    */
   private static void
         initializeConstraints(Hashtable viewList, VbzuScopeSpec scopeSpec,
                                 VdbAutoCommitSession session,
                                 MessageBundle mb)
            throws VboInitFailureException
   {
      try
      {
         VdbParamList plist = new VdbParamList();
         // The scope predicate filters on table_name and owner and is joined with AND.
         plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "table_name", "owner", "AND", false) );

         VdbStatement stmt = session.createStatement(
            VbosViewSQLList.sqlList.getSQLItem("ScopedGetConstraint").doSubs( plist ));
         VdbResultSet rset = session.executeQuery(stmt);
         while (rset.next())
         {
            // The owner and name are columns 2 and 3, and the constraint name is column 1.
            String owner = rset.getString(2);
            String name = rset.getString(3);
            // If this object isn't in the scoped list, just skip it
            VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
            if (obj != null)
              initializeConstraints(rset,obj);
         }
         stmt.close();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeConstraints(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeConstraints(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   
   private static void initializeConstraints(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException 
   {
        nextView.constraint     = rset.getString(1);
   }

   /*------------------------------------------------------------------------
    | Initial properties - Error Properties:
    | Initializes the compile errors for a view.
    *-----------------------------------------------------------------------*/
   private void initializeErrors() throws VdbSQLException, 
                                          VdbLostConnectionException
   {
      // Schema and name are passed as parameter-list items to createStatement instead of being
      // bound afterwards. Rows are appended without clearing the list first, so callers must clear
      // it, as initializeStatus does.
      VdbParamList plist = new VdbParamList();
      plist.addItem( getSchemaName() );
      plist.addItem( getObjectName() );

      VdbStatement stmt = createStatement(
         sqlList.getSQLItem("ViewErrors"), plist);

      VdbResultSet rset = executeQuery(stmt);

      while (rset.next())
         initializeErrors(rset,current);

      stmt.close();
   }
   /* Initializes all the error attribute for the viewListed views
    */
   private static void initializeErrors(Hashtable viewList, VbzuScopeSpec scopeSpec,
          VdbAutoCommitSession session,
          MessageBundle mb)
          throws VboInitFailureException
   {
      try
      {
          VdbParamList plist = new VdbParamList();
          // The scope predicate filters on e.name and e.owner and is joined with AND.
          plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "e.name", "e.owner", "AND", false) );

         VdbStatement stmt = session.createStatement(
            VbosViewSQLList.sqlList.getSQLItem("ScopedViewErrors").doSubs( plist ));
         VdbResultSet rset = session.executeQuery(stmt);
         while (rset.next())
         {
            // The owner and name are columns 4 and 5, and the error values are columns 1 to 3.
            String owner = rset.getString(4);
            String name = rset.getString(5);
             // If this object isn't in the scoped list, just skip it
            VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
            if (obj != null)
            	initializeErrors(rset,obj);
         }
         // The statement is closed through the result set it produced.
         rset.getStatement().close();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeErrors(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                      VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeTErrors(): ")
                      .append("VdbSQLException: ").append(e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   
   private static void initializeErrors(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException 
   {
        // The two short values from columns 1 and 2 and the text in column 3 make one VbosError,
        // which is appended in result order.
        VbosError error = new VbosError(
                          rset.getShort(1),
                          rset.getShort(2),
                          rset.getString(3));
        nextView.errors.addElement(error);
   }

   /*------------------------------------------------------------------------
    | Initial properties - General Properties:
    | Initializes the query text and the restriction options of a view. Some
    | properties such as the view type - object (what the view is based on)
    | are calculated from some of the info requested.
    *-----------------------------------------------------------------------*/
   private void initializeGeneral() throws VboInitFailureException
   {
      try
      {
         VdbStatement stmt = null;

         // Databases at 9.2 or later use GetTypeQueryText902, and older ones use GetQueryText.
         // Either statement is bound with schema and view name.
         if ( compareDBVersionTo("9.2") >= 0) {
            stmt = createStatement(
                   sqlList.getSQLItem("GetTypeQueryText902")); } 
         else {
           stmt = createStatement(
                  sqlList.getSQLItem("GetQueryText")); }
            
         stmt.bindParameter(getSchemaName());
         stmt.bindParameter(getObjectName());
         VdbResultSet rset = executeQuery(stmt);

         // No row means the view was not found: the statement is closed and
         // VboInitFailureException with message 1500 is thrown. That exception is not one of the
         // caught types, so it propagates as is instead of being rewrapped with message 1508.
         if (rset.next())
            initializeGeneral(rset,current);
         else
         {
            stmt.close();
            throw new VboInitFailureException(0,
                                              vboMsgBundle.getMessage("1500", true),
                                              new String[0]);
         }

         stmt.close();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeGeneral(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                      VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeGeneral(): ")
                      .append("VdbSQLException: ").append(e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   /* Initializes all the general attribute for the viewListed views
    */
   private static void
         initializeGeneral(Hashtable viewList, VbzuScopeSpec scopeSpec,
                           VdbAutoCommitSession session,
                           MessageBundle mb)
            throws VboInitFailureException
   {
      try
      {
         VdbParamList plist = new VdbParamList();
         // The scope predicate filters on view_name and owner and is joined with AND.
         plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "view_name", "owner", "AND", false) );

         VdbStatement stmt = session.createStatement(
            VbosViewSQLList.sqlList.getSQLItem("ScopedGetQueryText").doSubs( plist ));

         VdbResultSet rset = session.executeQuery(stmt);
         while (rset.next())
         {
           // Each row creates a fresh attributes object, named from column 3 for the view and
           // column 2 for the schema, and stored under "schema.name". A repeated key replaces the
           // earlier entry, and a null schema gives the key prefix "null" through String.valueOf.
           VbosViewAttributes newObj = new VbosViewAttributes();
            initializeGeneral(rset,newObj);
            String viewSchema = rset.getString(2);
            String viewName = rset.getString(3);
            newObj.objectName = viewName;
            newObj.schemaName = viewSchema;
           
            viewList.put(new StringBuffer(String.valueOf(newObj.schemaName)).append(".").append(newObj.objectName).toString(),newObj);
          }
         stmt.close();
      }
       catch (VdbLostConnectionException e) {
               VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeGeneral(): ")
                 .append("VdbLostConnectionException: ").append
                 (e.reason).toString());
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(e.oracleError,
                                                 new StringBuffer
                                                 (mb.getMessage("1508",
                                                 true)).append(e.reason).toString(),
                                                 new String[0]);
       }
      catch (VdbSQLException e)
       {
              VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeGeneral(): ")
                .append("VdbSQLException: ").append
                (e.reason).toString());
              VxxtTRACE.stackTrace();
              throw new VboInitFailureException(e.oracleError,
                                                new StringBuffer
                                                (mb.getMessage("1508",
                                                true)).append(e.reason).toString(),
                                                new String[0]);
      }
   }

   private static void initializeGeneral(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException 
   {
       // Replace and force are not read from the row. Every loaded view starts with OR REPLACE on
       // and FORCE off.
       nextView.replace        = true;
       nextView.force          = false;

        String query = rset.getString(1);
        String typeowner = rset.getString(2);
        // A column 2 value equal to XMLTYPE marks the view as an object view that is not based on
        // an object type, the case asObjectClause sends to asXMLClause.
        if ( (typeowner != null ) && ( typeowner.equals(XMLTYPE)) ) {
                  nextView.bObject = true;
                  nextView.bObjectType = false;
        }

        // strip trailing NUL characters from the query text
        String finalQuery = query;
        // Trailing NUL characters are dropped. For "abc" followed by two NULs, i goes from 5 to 3
        // and the result is "abc". When the text is all NULs, i reaches 0 and the original string
        // is kept.
        int i = query.length ();
        while ( i > 0 && query.charAt(i-1) == '\000')
           i--;
        if( i > 0)
           finalQuery = query.substring (0, i);

        // Splits any trailing WITH READ ONLY or WITH CHECK OPTION clause off the text and sets
        // readOnly, withCheckOption and bRestriction to match.
        parseViewQuery(nextView,finalQuery);
    }

   /*------------------------------------------------------------------------
    | Initial properties - Status:
    | Initializes whether this object has compiled successfully or not (VALID
    | of INVALID state). We also obtain errors that have been produced from
    | this if the error state is INVALID.
    *-----------------------------------------------------------------------*/
   private void initializeStatus() throws VboInitFailureException
   {
      try
      {
         // The status comes from column 1 of GetStatusOfView. If there is no row, the previous
         // status is kept.
         VdbStatement stmt = createStatement(
            sqlList.getSQLItem("GetStatusOfView"));
         stmt.bindParameter(getSchemaName());
         stmt.bindParameter(getObjectName());
         VdbResultSet rset = executeQuery(stmt);

         if (rset.next())
              initializeStatus(rset,current);

         stmt.close();

         // The error list is always cleared, and errors are reloaded only when the status is
         // INVALID in any letter case, so a VALID view ends with an empty list.
         current.errors.removeAllElements();

         if (current.status.equalsIgnoreCase("invalid"))
            initializeErrors();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeStatus(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                      VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeStatus(): ")
                      .append("VdbSQLException: ").append(e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   /* Initializes all the status attribute for the viewListed views
    */
   private static void
         initializeStatus(Hashtable viewList, VbzuScopeSpec scopeSpec,
                            VdbAutoCommitSession session,
                            MessageBundle mb)
            throws VboInitFailureException
   {
      try
      {
         VdbParamList plist = new VdbParamList();
         // The scope predicate filters on object_name and owner and is joined with AND. The rows
         // carry the status in column 1 and the owner and name in columns 2 and 3.
         plist.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "object_name", "owner", "AND", false) );

         VdbStatement stmt = session.createStatement(
            VbosViewSQLList.sqlList.getSQLItem("ScopedGetStatusOfView").doSubs( plist ));
         VdbResultSet rset = session.executeQuery(stmt);
         while (rset.next())
         {
            String owner = rset.getString(2);
            String name = rset.getString(3);
            // If this object isn't in the scoped list, just skip it
            VbosViewAttributes obj = (VbosViewAttributes)viewList.get(new StringBuffer(String.valueOf(owner)).append(".").append(name).toString());
            if (obj != null)
                initializeStatus(rset,obj);
         }
         stmt.close();
      }
       catch (VdbLostConnectionException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeStatus(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
       } catch (VdbSQLException e) {
                     VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeStatus(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (mb.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }
   
   private static void initializeStatus(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException 
   {
      nextView.status = rset.getString(1);
   }

   /*------------------------------------------------------------------------
    | Initial properties - XMLSchema info 
    | Initializes the contents of properties/options if the view is a view of
    | XMLType.
    *-----------------------------------------------------------------------*/
   private void initializeXMLType() throws VboInitFailureException
   {
      // Only views flagged as object views but not object-type views, the XMLType views, have XML
      // details. For any other view the method returns with the XML fields untouched.
      if ( !current.bObject || current.bObjectType )
         return;

      try
      {
         // The method also does nothing when the session does not support option 22.
         if ( !isOptionSupported((short) 22) ) return;
 
         VdbParamList plist = new VdbParamList();

         // Schema and name are each added twice, filling four positional substitutions of
         // GetXMLViewInfo in this order.
         plist.addItem( getSchemaName() );
         plist.addItem( getObjectName() );
         plist.addItem( getSchemaName() );
         plist.addItem( getObjectName() );
 
         VdbStatement stmt = createStatement(sqlList.getSQLItem("GetXMLViewInfo"), plist);

         VdbResultSet rset = executeQuery(stmt);

         if (rset.next())
            initializeXMLType(rset,current);

         stmt.close();
      }
       catch (VdbLostConnectionException e) {
                 VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeXMLType(): ")
                      .append("VdbLostConnectionException: ").append(e.reason).toString());
                 VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                               true)).append(e.reason).toString(),
                                                      new String[0]);
      } catch (VdbSQLException e) {
                      VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: initializeXMLType(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(e.oracleError,
                                                      new StringBuffer
                                                      (vboMsgBundle.getMessage("1508",
                                                                         true)).append(e.reason).toString(),
                                                              new String[0]);
      }
   }

   private static void initializeXMLType(VdbResultSet rset, VbosViewAttributes nextView) throws VdbSQLException, VdbLostConnectionException 
   {

       // Columns 1 to 3 give the schema name, the schema URL and the element, and any of them may
       // be null. asXMLClause and internalCompare check for null before using them.
       nextView.xmlSchema   = rset.getString(1);
       nextView.xmlSchemaURL = rset.getString(2);
       nextView.xmlElement  = rset.getString(3);
   }

   /*------------------------------------------------------------------------
    | Override of method in Vbos...SchemaImpl.java for the variances between
    | an edited view and a non-modified view to work.
    *-----------------------------------------------------------------------*/
   protected void internalCompare(VboAttributesObject orig,
                                  VboAttributesObject curArg,
                                  VbzuDiffCollection diffs)
   {
      // Only loaded sections are compared, so a section that was never read cannot produce diffs.
      // STATUS is included even though applyDiff accepts it without changing anything.
      super.internalCompare(orig, curArg, diffs);

      VbosViewAttributes orig2 = (VbosViewAttributes) orig;
      VbosViewAttributes curArg2 = (VbosViewAttributes) curArg;

      if (isInitialized(1))
      {
         // We let STATUS be a diff element, but we never write it out in
         // code generation.
         if (!orig2.status.equals(curArg2.status))
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.STATUS,
                      new VbzuStringDiffValue(orig2.status),
                      new VbzuStringDiffValue(curArg2.status));
         }

         if (orig2.replace != curArg2.replace)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.REPLACE,
                      new VbzuBoolDiffValue(orig2.replace),
                      new VbzuBoolDiffValue(curArg2.replace));
         }

         if (orig2.force != curArg2.force)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.FORCE,
                      new VbzuBoolDiffValue(orig2.force),
                      new VbzuBoolDiffValue(curArg2.force));
         }

         // When logical comparison is on, query texts that VxxString.logicalSQLStringsEqual treats
         // as equal produce no diff. Otherwise any difference in the characters counts.
         boolean queryTextEq = false;
         if (getDoLogicalSQLCompare())
             queryTextEq = VxxString.logicalSQLStringsEqual(orig2.
                                                            queryText,
                                                            curArg2.queryText);
         else
             queryTextEq = orig2.queryText.equals(curArg2.queryText);
         if (! queryTextEq)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.QUERY_TEXT,
                      new VbzuStringDiffValue(orig2.queryText),
                      new VbzuStringDiffValue(curArg2.queryText));
         }

         if (orig2.readOnly != curArg2.readOnly)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.READ_ONLY,
                      new VbzuBoolDiffValue(orig2.readOnly),
                      new VbzuBoolDiffValue(curArg2.readOnly));
         }

         // A schema change is reported only when the current type name is non-empty, so clearing
         // the type name does not also add a schema diff.
         if (!curArg2.objectTypeName.equals("") &&
             !orig2.objectTypeSchema.equals(curArg2.objectTypeSchema))
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.OBJECT_TYPE_SCHEMA,
                      new VbzuStringDiffValue(orig2.objectTypeSchema),
                      new VbzuStringDiffValue(curArg2.objectTypeSchema));
         }

         if (!orig2.objectTypeName.equals(curArg2.objectTypeName))
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.OBJECT_TYPE_NAME,
                      new VbzuStringDiffValue(orig2.objectTypeName),
                      new VbzuStringDiffValue(curArg2.objectTypeName));
         }

         if (orig2.objectIDDefault != curArg2.objectIDDefault)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.OBJECT_IDENTIFIER_DEFAULT,
                      new VbzuBoolDiffValue(orig2.objectIDDefault),
                      new VbzuBoolDiffValue(curArg2.objectIDDefault));
         }

         // let's make all the OIDID list changes at once
         boolean aListChange = false;
         // Identifier lists are compared by size, then name by name in position order, and the
         // order field is ignored. Any difference produces a single OBJECT_IDENTIFIER entry that
         // carries both whole lists, not one entry per attribute.
         if (curArg2.objectIDAttrList.size() !=
             orig2.objectIDAttrList.size())
         {
            aListChange = true;
         }
         else
         {
            for (int i = 0; i < curArg2.objectIDAttrList.size(); ++i)
            {
               VbosOIDAttr nt = (VbosOIDAttr) curArg2.objectIDAttrList.elementAt(i);
               VbosOIDAttr ot =  (VbosOIDAttr)orig2.objectIDAttrList.elementAt(i);

               if (!ot.attrName.equals(nt.attrName))
               {
                  aListChange = true;
                  break;
               }
            }
         }

         if (aListChange)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.OBJECT_IDENTIFIER,
                      makeColumnListDiffValue(orig2.objectIDAttrList),
                      makeColumnListDiffValue(curArg2.objectIDAttrList));
         }

         if (!orig2.aliases.equals(curArg2.aliases))
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.ALIASES,
                      new VbzuStringDiffValue(orig2.aliases),
                      new VbzuStringDiffValue(curArg2.aliases));
         }
         
         // The XML-related flags, the OID expression and, in section 8, the schema, URL and
         // element are all reported under the same XML attribute and are told apart only by their
         // values. applyDiff does not apply XML entries.
         if ( (orig2.bObject != curArg2.bObject) )
           diffs.insertScalarEntry
                       (VbzuDiffAttribute.XML,
                        new VbzuBoolDiffValue(orig2.bObject),
                        new VbzuBoolDiffValue(curArg2.bObject));


         if ( (orig2.bObjectType != curArg2.bObjectType) )
           diffs.insertScalarEntry
                       (VbzuDiffAttribute.XML,
                        new VbzuBoolDiffValue(orig2.bObjectType),
                        new VbzuBoolDiffValue(curArg2.bObjectType));


         if ( (orig2.bXMLOID != curArg2.bXMLOID) )
           diffs.insertScalarEntry
                       (VbzuDiffAttribute.XML,
                        new VbzuBoolDiffValue(orig2.bXMLOID),
                        new VbzuBoolDiffValue(curArg2.bXMLOID));


         if ( (orig2.bUseOIDExpr != curArg2.bUseOIDExpr) )
           diffs.insertScalarEntry
                       (VbzuDiffAttribute.XML,
                        new VbzuBoolDiffValue(orig2.bUseOIDExpr),
                        new VbzuBoolDiffValue(curArg2.bUseOIDExpr));


         // An empty current OID expression is not reported, even when the original had one.
         if (!curArg2.xmlOIDClause.equals("")
             && !orig2.xmlOIDClause.equals(curArg2.xmlOIDClause)) 
           diffs.insertScalarEntry
                       (VbzuDiffAttribute.XML,
                        new VbzuStringDiffValue(orig2.xmlOIDClause),
                        new VbzuStringDiffValue(curArg2.xmlOIDClause)); 
           
      }

      if (isInitialized(2))
      {
         // The constraint name is compared only while the check option is on in current, so a name
         // change alone is ignored once the option is off.
         if (orig2.withCheckOption != curArg2.withCheckOption)
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.CHECK_OPTION,
                      new VbzuBoolDiffValue(orig2.withCheckOption),
                      new VbzuBoolDiffValue(curArg2.withCheckOption));
         }

         if (curArg2.withCheckOption &&
             !orig2.constraint.equals(curArg2.constraint))
         {
            diffs.insertScalarEntry
                     (VbzuDiffAttribute.CONSTRAINT_NAME,
                      new VbzuStringDiffValue(orig2.constraint),
                      new VbzuStringDiffValue(curArg2.constraint));
         }

      }

      if (isInitialized(8))
      {

           // Schema, URL and element count only when the current value is non-null, non-empty and
           // different from the original. Clearing a value therefore produces no diff.
           if ( curArg2.xmlSchema != null && !curArg2.xmlSchema.equals("")  
                  && !curArg2.xmlSchema.equals(orig2.xmlSchema)
              )    
             diffs.insertScalarEntry
                           (VbzuDiffAttribute.XML,
                            new VbzuStringDiffValue(orig2.xmlSchema),
                            new VbzuStringDiffValue(curArg2.xmlSchema));

           if ( curArg2.xmlSchemaURL != null && !curArg2.xmlSchemaURL.equals("")  
                && !curArg2.xmlSchemaURL.equals(orig2.xmlSchemaURL)
              )
             diffs.insertScalarEntry
                           (VbzuDiffAttribute.XML,
                            new VbzuStringDiffValue(orig2.xmlSchemaURL),
                            new VbzuStringDiffValue(curArg2.xmlSchemaURL));

           if ( curArg2.xmlElement != null && !curArg2.xmlElement.equals("")
                && !curArg2.xmlElement.equals(orig2.xmlElement) 
              )
             diffs.insertScalarEntry
                          (VbzuDiffAttribute.XML,
                           new VbzuStringDiffValue(orig2.xmlElement),
                           new VbzuStringDiffValue(curArg2.xmlElement));

       }       
   }

   /* Is Force?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isForce() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.force;
   }

   /* Returns a specific value to indicate whether this object has been modified.
    *
    * return: true - object has been modified from original state
    *         false - object as not been modified
    */
   public boolean isModified()
   {
      // A view that is being created always counts as modified.
      if (isCreating())
         return true;

      VbzuDiffCollection diffArray = getModifications();
      if (diffArray.isEmpty())
         return false;

      boolean foundVal = false;
      VbzuDiffEntryEnum en = diffArray.elements();
      VbzuDiffEntry de = en.nextEntry();

      // Walks the diffs until it finds one other than FORCE or REPLACE. A list holding only
      // REPLACE gives false, and one holding REPLACE and QUERY_TEXT gives true. Attribute types
      // are compared here by identity, not with equals.
      while ( (de != null) && !foundVal)
      {
         VbzuDiffAttribute att = de.getAttributeType();
         if ((att == VbzuDiffAttribute.FORCE) ||
             (att == VbzuDiffAttribute.REPLACE))
            ;   // FORCE and REPLACE alone don't count as a modification
         else
            foundVal = true;

         de = en.nextEntry();
      }

      return foundVal;
   }

   /* Is this view for an object?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isObject() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.bObject;
   }

   /* Gets a Boolean indicating whether or not this view was created with a default
    * ID or not.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isObjectIDDefault() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.objectIDDefault;
   }

   /* Gets a Boolean indicating whether or not this view was created with an ID
    * clause or not (whether default ID was specified or not - same as
    * isObjectIDDefault, but handles a corner condition).
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isObjectIDSpecified() throws VboInsufficientInitException
   {
      checkInit(1);
      try {
        // Without session option 1, or when checking the option fails, the identifier is reported
        // as not specified. Otherwise the default flag or a non-empty attribute list is enough.
        if( !this.getSession().isOptionSupported( (short)1))
            return false;
      } catch (VdbLostConnectionException e)
       {
          VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: isObjectIDSpecified(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    return false;
      } catch (VdbSQLException e)
       {
          VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: isObjectIDSpecified(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    return false;
      }

      return current.objectIDDefault ||
             (current.objectIDAttrList.size() > 0);
   }

   /* Is object type?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isObjectType() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.bObjectType;
   }

   /* Returns false when we have a view that's not based on an object.
    *
    */
   public boolean isObjectView() throws VboInsufficientInitException
   {
      checkInit(1);
      return isObjectViewHelper();
   }

   /*
    *
    */
   private boolean isObjectViewHelper()
   {  try {
      // With a session, option 1 must be supported; with no session the check is skipped. Session
      // errors are traced and give false. The result is true only when both type schema and type
      // name are non-empty, and the clause builders, the report and initializeAliases rely on this
      // test.
      if ( ( getSession() != null ) && !getSession().isOptionSupported((short) 1) )
         return false; 
    } catch (VdbLostConnectionException e)
     {
          VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: isObjectViewHelper(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    return false;
     } catch (VdbSQLException e)
      {
          VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: isObjectViewHelper(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
                    VxxtTRACE.stackTrace();
                    return false;
      }

      return (!current.objectTypeSchema.equals("") &&
              !current.objectTypeName.equals(""));
   }

   /* Is Read Only?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isReadOnly() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.readOnly;
   }

   /* Is Replace?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isReplace() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.replace;
   }

   /* Is Restriction?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    */
   public boolean isRestriction() throws VboInsufficientInitException
   {
      checkInit(2);
      // Needs section 2 loaded. Any of read-only, check option or the stored restriction flag
      // makes the view restricted.
      return (current.readOnly || current.withCheckOption || current.bRestriction);
   }

   /* Is UseOIDExpr?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isUseOIDExpr() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.bUseOIDExpr;
   }

   /* Is With Check Option?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    */
   public boolean isWithCheckOption() throws VboInsufficientInitException
   {
      checkInit(2);
      return current.withCheckOption;
   }

   /* Is XMLOID?
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public boolean isXMLOID() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.bXMLOID;
   }

   /*
    */
   private VbzuColumnListDiffValue
      makeColumnListDiffValue(Vector colList)
   {
      // A null list gives an empty diff value. Otherwise each element is passed to addEntry in
      // list order.
      VbzuColumnListDiffValue diffVal = new VbzuColumnListDiffValue();

      if (colList != null)
      {
         Object colAttr = null;
         for (int i = 0; i < colList.size(); i++)
         {
            colAttr = colList.elementAt(i);
            diffVal.addEntry(colAttr);
         } 
      }

      return diffVal;
   }

   /*
    */
   private static void parseViewQuery(VbosViewAttributes viewAttrs, String query)
   {
      // The uppercase, trimmed copy is used only for matching and finding positions. The stored
      // query text is cut from the original text, so its letter case is kept.
      String upperQuery = query.toUpperCase();

      upperQuery = upperQuery.trim();

      // Splits on whitespace. The last five tokens, or empty strings when there are fewer, are the
      // only ones the trailing-clause checks look at.
      StringTokenizer st = new StringTokenizer(upperQuery);
      Vector v = new Vector();
      while (st.hasMoreTokens())
      {
         String str = st.nextToken();
         v.addElement(str);
      }

      String lastString = "";
      String secToLastString = "";
      String thirdToLastString = "";
      String fourthToLastString = "";
      String fifthToLastString = "";

      int vSize = v.size();

      if (vSize > 0)
         lastString = (((String) v.elementAt(vSize - 1)).trim());
      if (vSize > 1)
         secToLastString = (((String) v.elementAt(vSize - 2)).trim());
      if (vSize > 2)
         thirdToLastString = (((String) v.elementAt(vSize - 3)).trim());
      if (vSize > 3)
         fourthToLastString = (((String) v.elementAt(vSize - 4)).trim());
      if (vSize > 4)
         fifthToLastString = (((String) v.elementAt(vSize - 5)).trim());

      // The read-only form is cut at the last WITH. Example: "select * from t with read only" sets
      // readOnly and bRestriction, clears withCheckOption, and stores the query "select * from t".
      if (thirdToLastString.equals("WITH") &&
          secToLastString.equals("READ") &&
          lastString.equals("ONLY"))
      {
         viewAttrs.readOnly = true;
         viewAttrs.bRestriction = true;
         viewAttrs.withCheckOption = false;

         int index = upperQuery.lastIndexOf("WITH");
         if (index != -1)
         {
            viewAttrs.queryText = query.substring(0, index);
            viewAttrs.queryText = viewAttrs.queryText.trim();
         }
         else
            viewAttrs.queryText = "";
      }
      else if (fifthToLastString.equals("WITH") &&
          fourthToLastString.equals("CHECK") &&
          thirdToLastString.equals("OPTION") &&
          secToLastString.equals("CONSTRAINT"))
      {
         viewAttrs.readOnly = false;
         viewAttrs.bRestriction = true;
         viewAttrs.withCheckOption = true;

         // The constraint name, the last token, is cut off first, so the last WITH found is the
         // one starting WITH CHECK OPTION. Example: "select a from t with check option constraint
         // c1" gives "select a from t". The name itself is not stored here, because section 2
         // reads it.
         String tempQuery = upperQuery.substring(0, upperQuery.
                                                    lastIndexOf(lastString));
         int index = tempQuery.lastIndexOf("WITH");
         if (index != -1)
         {
            viewAttrs.queryText = query.substring(0, index);
            viewAttrs.queryText = viewAttrs.queryText.trim();
         }
         else
            viewAttrs.queryText = "";
      }
      else if (thirdToLastString.equals("WITH") &&
          secToLastString.equals("CHECK") &&
          lastString.equals("OPTION"))
      {
         viewAttrs.readOnly = false;
         viewAttrs.bRestriction = true;
         viewAttrs.withCheckOption = true;

         // Plain check option: "select a from t with check option" sets withCheckOption and
         // bRestriction, clears readOnly, and stores "select a from t".
         int index = upperQuery.lastIndexOf("WITH");
         if (index != -1)
         {
            viewAttrs.queryText = query.substring(0, index);
            viewAttrs.queryText = viewAttrs.queryText.trim();
         }
         else
            viewAttrs.queryText = "";
      }
      else
      {
         // No trailing clause was found, so all three restriction flags are cleared and the whole
         // trimmed text becomes the query.
         viewAttrs.readOnly = false;
         viewAttrs.withCheckOption = false;
         viewAttrs.bRestriction = false;

         viewAttrs.queryText = query.trim();
      }
   }

   /* Removes the object from the data source.
    *
    * The following exceptions are thrown:
    *    - VboDataSourceUpdateException
    */
   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      try
      {
         // DropView takes schema and view name. Failures are wrapped with message 4567, carrying
         // the failing statement for SQL errors and an empty string for a lost connection.
         VdbParamList plist = new VdbParamList();

         plist.addItem( getSchemaName() );
         plist.addItem( getObjectName() );

         executeDDL(sqlList.getSQLItem("DropView"), plist);
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: removeFromDataSource(): ")
                      .append("VdbLostConnectionException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();
         throw new VboDataSourceUpdateException(e.oracleError, new StringBuffer
            (vboMsgBundle.getMessage("4567",
                                     true)).append
               (e.reason).toString(), new String[]{""});
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: removeFromDataSource(): ")
                      .append("VdbSQLException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();
         throw new VboDataSourceUpdateException(e.oracleError, new StringBuffer
            (vboMsgBundle.getMessage("4567",
                                     true)).append
               (e.reason).toString(), new String[]{e.sqlStmt});
      }
   }

   /*
    */
   private String removeHttp(String in)
   {
      String out = "";

      if ((in == null) || in.length() <= 7)
         return in;

      String subStr1 = "";
      String httpStr = "http://";

      subStr1 = in.substring(0, 7);
 
      if (subStr1.equalsIgnoreCase(httpStr))
      {
         out = in.substring(7);
         return out;
      }
      else
         return in;
   }

   /* Remove a new Object ID Attribute.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    *
    */
   public void removeObjectIDAttr(String attrName)
                  throws VboInsufficientInitException
   {
      checkInit(1);

      int foundIndex = -1;
      // Only the first attribute whose name matches exactly is removed. A name not in the list is
      // ignored.
      for (int i = 0; i < current.objectIDAttrList.size(); ++i)
      {
         VbosOIDAttr ba = (VbosOIDAttr)current.objectIDAttrList.elementAt(i);
         if (ba.attrName.equals(attrName))
         {
            foundIndex = i;
            break;
         }
      }

      if (foundIndex >= 0)
         current.objectIDAttrList.removeElementAt(foundIndex);
   }

   /* Remove all Object ID Attributes.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    *
    */
   public void removeObjectIDAttrList()
                  throws VboInsufficientInitException
   {
      checkInit(1);

      // Only the list is cleared. objectIDDefault keeps its value, so asObjectClause may still
      // produce the DEFAULT form.
      current.objectIDAttrList.removeAllElements();
   }
   /*-------------------------------------------------------------------------
    | Sets the not-modified property values (gets called from clearModified).
    *------------------------------------------------------------------------*/
   protected void saveSelectiveState(int type)
   {
      super.saveSelectiveState(type);

      // Bit 1 copies the general, object and XML identifier fields, bit 2 copies the constraint,
      // and bit 8 copies the XML schema, URL and element. Afterwards internalCompare reports no
      // differences for the copied sections until current changes again.
      if ((type & 1) > 0)
      {
         original.replace = current.replace;
         original.force = current.force;
         original.readOnly = current.readOnly;
         original.withCheckOption = current.withCheckOption;
         original.bRestriction = current.bRestriction;
         original.queryText = current.queryText;
         original.status = current.status;
         original.objectTypeSchema = current.objectTypeSchema;
         original.objectTypeName = current.objectTypeName;
         original.objectIDDefault = current.objectIDDefault;

         // need a deep copy of the object ID attr. list
         original.objectIDAttrList.removeAllElements();
         Enumeration en = current.objectIDAttrList.elements();
         while (en.hasMoreElements())
         {
            VbosOIDAttr ba = (VbosOIDAttr)en.nextElement();
            VbosOIDAttr newBA = new VbosOIDAttr();
            newBA.attrName = ba.attrName;
            newBA.order = ba.order;
            original.objectIDAttrList.addElement(newBA);
         }

         original.aliases = current.aliases;

         // The column arrays are copied element by element into new arrays, which requires
         // current's arrays to have been allocated.
         original.columnNames = new String[current.columnNames.length];
         for (int i = 0; i < original.columnNames.length; ++i)
            original.columnNames[i] = current.columnNames[i];

         original.columnDatatypes = 
                          new String[current.columnDatatypes.length];
         for (int i = 0; i < original.columnDatatypes.length; ++i)
            original.columnDatatypes[i] = current.columnDatatypes[i];
      
         original.bObject = current.bObject;
         original.bObjectType = current.bObjectType;
         original.bXMLOID = current.bXMLOID;
 
         original.bUseOIDExpr = current.bUseOIDExpr;
         original.xmlOIDClause = current.xmlOIDClause;
      }

      if ((type & 2) > 0)
      {
         original.constraint = current.constraint;
      }

      if ((type & 8) > 0)
      {
         original.xmlSchema = current.xmlSchema;
         original.xmlSchemaURL = current.xmlSchemaURL;
         original.xmlElement  = current.xmlElement ;      
      }  

   }

   /* Set the view's aliases
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setAliases(String newAliases)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // Needs section 1 loaded. doSQL uses the string verbatim inside the parentheses of the alias
      // clause for non-object views.
      current.aliases = newAliases;
   }

   /* Sets the property values.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    *
    */
   public void setConstraint(String constraint)
                  throws VboInsufficientInitException
   {
      // Needs section 2 loaded. constraintClause uses the name only while the view is restricted
      // with the check option on.
      checkInit(2);
      current.constraint = constraint;
   }

   /* Accessor method for the VbosViewAttributes object attribute.
    *
    */
   protected void setCurrent(VboAttributesObject obj)
   {
      // obj must be a VbosViewAttributes, or the cast throws ClassCastException. The setters and
      // builders then work on the new object.
      current = (VbosViewAttributes)obj;
   }

   /* Set Force Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setForce(boolean newForce)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.force = newForce;
   }

   /* Sets whether this view is for an object or not.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setObject(boolean object)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.bObject = object;
   }

   /* Sets a Boolean indicating whether or not this view was created with a default
    * ID or not.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setObjectIDDefault(boolean idDefault)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // asObjectClause uses this flag only when the identifier attribute list is empty.
      current.objectIDDefault = idDefault;
   }

   /* Sets a Boolean indicating whether this object is an object type or not.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setObjectType(boolean objectType)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.bObjectType = objectType;
   }


   /* Set Object Type Name Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setObjectTypeName(String newObjTypeName)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.objectTypeName = newObjTypeName;
   }

   /* Set Object Type Schema Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setObjectTypeSchema(String newObjTypeSchema)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.objectTypeSchema = newObjTypeSchema;
   }

   /* Accessor method for the VbosViewAttributes object attribute.
    *
    */
   protected void setOriginal(VboAttributesObject obj)
   {
      // obj must be a VbosViewAttributes, or the cast throws ClassCastException. The new object
      // becomes the baseline for internalCompare.
      original = (VbosViewAttributes)obj;
   }

   /* Set the view's SELECT query
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setQueryText(String newQueryText)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // Stored as given. doSQL places it between the object clause and the WITH clause, so it
      // should not carry its own WITH READ ONLY or WITH CHECK OPTION.
      current.queryText = newQueryText;
   }

   /* Set Read Only Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setReadOnly(boolean newReadOnly)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // When both are set, read-only takes precedence over the check option in withClause.
      current.readOnly = newReadOnly;
   }

   /* Set Replace Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setReplace(boolean newReplace)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.replace = newReplace;
   }

   /* Set Restriction Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    */
   public void setRestriction(boolean newRestriction)
                  throws VboInsufficientInitException
   {
      checkInit(2);
      // Changes only the stored flag. isRestriction also reports true when read-only or check
      // option is set, so clearing this flag alone does not remove the restriction.
      current.bRestriction = newRestriction;
   }

   /* Sets whether the XMLType view's object identifier uses an expression.
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setUseOIDExpr(boolean useOIDExpr)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.bUseOIDExpr = useOIDExpr;
   }

   /* Set With Check Option Attribute
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_CONSTRAINTS
    */
   public void setWithCheckOption(boolean newWithCheckOption)
                  throws VboInsufficientInitException
   {
      checkInit(2);
      // Needs section 2 loaded. The flag drives withClause and constraintClause, and whether
      // internalCompare compares the constraint name.
      current.withCheckOption = newWithCheckOption;
   }

   /* Sets the XMLElement of this XMLType View
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setXMLElement(String element)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.xmlElement = element;
   }

   /* Sets the XMLOID of this XMLType View
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setXMLOID(boolean newXMLOID)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // Turns on the WITH OBJECT IDENTIFIER part of the XMLType clause, whose form bUseOIDExpr
      // then chooses.
      current.bXMLOID = newXMLOID;
   }

   /* Sets the XMLOIDExpr of this XMLType View
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setXMLOIDExpr(String newOIDExpr)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      // Used inside the parentheses of the identifier clause when both bXMLOID and bUseOIDExpr are
      // set. internalCompare ignores it when empty.
      current.xmlOIDClause = newOIDExpr;
   }

   /* Sets the XMLSchema of this XMLType View
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setXMLSchema(String schema)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.xmlSchema = schema;
   }

   /* Sets the XMLSchemaURL of this XMLType View
    *
    * The following exceptions are thrown:
    *    - VboInsufficientInitException - VbosViewAttributes.INIT_PROPS
    */
   public void setXMLSchemaURL(String schemaURL)
                  throws VboInsufficientInitException
   {
      checkInit(1);
      current.xmlSchemaURL = schemaURL;
   }

   /*------------------------------------------------------------------------
    | Used to check the initialization variances of an edited view and a non-
    | modified view. For development use only.
    *-----------------------------------------------------------------------*/
   private void tempInitCheck()
   {
      // Writes the original values and then the current values to the trace, one per line. Each
      // identifier attribute is written as a tab followed by its name, list index and order joined
      // by dashes.
      VxxtTRACE.out("ORIG:");
      VxxtTRACE.out(original.replace ? "TRUE" : "FALSE");
      VxxtTRACE.out(original.force ? "TRUE" : "FALSE");
      VxxtTRACE.out(original.readOnly ? "TRUE" : "FALSE");
      VxxtTRACE.out(original.withCheckOption ? "TRUE" : "FALSE");
      VxxtTRACE.out(original.queryText);
      VxxtTRACE.out(original.status);
      VxxtTRACE.out(original.aliases);
      VxxtTRACE.out(original.objectTypeSchema);
      VxxtTRACE.out(original.objectTypeName);
      VxxtTRACE.out(original.objectIDDefault ? "TRUE" : "FALSE");

      for (int i = 0; i < original.objectIDAttrList.size(); ++i)
      {
         VbosOIDAttr ba = (VbosOIDAttr)original.objectIDAttrList.elementAt(i);
         VxxtTRACE.out(new StringBuffer("\t").append
                       (ba.attrName).append("-").append
                       (i).append("-").append
                       (ba.order).toString());
      }

      VxxtTRACE.out("CURR:");
      VxxtTRACE.out(current.replace ? "TRUE" : "FALSE");
      VxxtTRACE.out(current.force ? "TRUE" : "FALSE");
      VxxtTRACE.out(current.readOnly ? "TRUE" : "FALSE");
      VxxtTRACE.out(current.withCheckOption ? "TRUE" : "FALSE");
      VxxtTRACE.out(current.queryText);
      VxxtTRACE.out(current.status);
      VxxtTRACE.out(current.aliases);
      VxxtTRACE.out(current.objectTypeSchema);
      VxxtTRACE.out(current.objectTypeName);
      VxxtTRACE.out(current.objectIDDefault ? "TRUE" : "FALSE");

      for (int i = 0; i < current.objectIDAttrList.size(); ++i)
      {
         VbosOIDAttr ba = (VbosOIDAttr)current.objectIDAttrList.elementAt(i);
         VxxtTRACE.out(new StringBuffer("\t").append
                       (ba.attrName).append("-").append
                       (i).append("-").append
                       (ba.order).toString());
      }
   }

   /* Updates the data source and, when validating, refreshes the view status.
    *
    * The following exceptions are thrown:
    *    - VboValidateException - if the validation didn't pass
    *    - VboDataSourceUpdateException - if the updating of the data source failed
    */
   public void updateDataSource(boolean validate)
                  throws VboValidateException, VboDataSourceUpdateException,
                         VboInsufficientInitException
   {
      // The superclass update runs first. If it throws, the status is not refreshed.
      super.updateDataSource(validate);

      try {
         // With validate set, the status and errors are re-read. A failure there is only traced,
         // so the update itself still counts as done.
         if (validate)
            initializeStatus();
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out(new StringBuffer("VbosViewImpl.java: updateDataSource(): ")
                      .append("VboInitFailureException: ").append
                      (e.reason).toString());
         VxxtTRACE.stackTrace();
      }
   }

   /*------------------------------------------------------------------------
    | Validates the info needed to create a view.
    *-----------------------------------------------------------------------*/
   protected void validate() throws VboValidateException
   {
      // The object name must pass VxxnStringUtil.isValidOracleID, otherwise message 1506 is
      // thrown. No other attribute is checked here.
      if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      {
         String reason = vboMsgBundle.getMessage
             ("1506", true);
         throw new VboValidateException(0, reason, new String[0]);
      }
   }

   /*
    *
    */
   private String withClause()
   {
      String clause = "";

      try
      {
         // If section 2 is not loaded, the exception is ignored and the flags below decide on
         // their own.
         if (!isRestriction())
            return "";
      }
      catch (VboInsufficientInitException e) { }

      // Read-only wins when both flags are set, giving " WITH READ ONLY". Otherwise the check
      // option gives " WITH CHECK OPTION", and with neither flag the result is an empty string.
      if (current.readOnly)
         return " WITH READ ONLY";
      else if (current.withCheckOption)
         return " WITH CHECK OPTION";

      return clause;
   }

} // end of class def
