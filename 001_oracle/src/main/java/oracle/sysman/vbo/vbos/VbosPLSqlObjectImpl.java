/*
 * Keeps the state of one stored database program unit, namely its source text, status, compile
 * errors and parsed methods, in a current attributes object, with an original snapshot taken by
 * saveSelectiveState for diffing. Instance loading goes through initFromDataSource in a fixed
 * order: the status query first (it also clears errors and sets the replace flag), then the error
 * query, then a source query whose rows are joined after the header up to the object name is
 * stripped, and last method parsing, which reads the status and source already loaded. Changes go
 * back as DDL: doSQL builds the create statement from the current source, compile runs the compile
 * statement and re-reads status, and removeFromDataSource drops the object. The static methods
 * load every object in a scope at once into a cache keyed by "schema.object".
 * getNextAttributesObject then drains one shared open source cursor, one object at a time.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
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
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vbz.vbzu.VbzuBytesDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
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
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

abstract public class VbosPLSqlObjectImpl extends VbosSchemaObjectImpl
  implements VbosPLSqlObjectOperations
{
  /**
   * Snapshot of the last saved state, filled by saveSelectiveState; internalCompare can diff it
   * against current, and it stays at its defaults until the first save.
   */
  private VbosPLSqlObjectAttributes  original = new VbosPLSqlObjectAttributes();
  /**
   * Working state that every getter, setter, loader and DDL builder reads or writes; setCurrent
   * can swap in a whole attributes object loaded in bulk.
   */
  private VbosPLSqlObjectAttributes  current  = new VbosPLSqlObjectAttributes();
  //************************************************************************
  //Public Methods
  //************************************************************************

  public VbosPLSqlObjectImpl(int plSqlObjectType)
  {
    // Only current gets the type; original receives it when saveSelectiveState copies bit 1.
    current.plSqlObjectType = plSqlObjectType;
  }

  public boolean applyDiff( VbzuDiffEntry diff )
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The superclass handles the attributes it knows first; only when it declines are BODY and
    // STATUS looked at here.
    if(super.applyDiff(diff))
    	return true;
    
    StringBuffer newSrc;
    VbzuDiffValue value = diff.getNewValue();
    if( diff.getAttributeType().equals( VbzuDiffAttribute.BODY ))
    {
      newSrc = null;
      if( value instanceof VbzuBytesDiffValue )
      {
        // Byte values are decoded with the platform default charset, because the String(byte[])
        // constructor is used with no charset.
        newSrc = new StringBuffer(new String(((VbzuBytesDiffValue) value).bytesValue()));
      }
      else
      {
        newSrc = new StringBuffer(((VbzuStringDiffValue) value).stringValue());
      }

      // A new body equal to the current one (by the same exact or logical comparison
      // internalCompare uses) is refused with an exception rather than reported as not applicable.
      if (!compareStringBuffers(newSrc, current.sourceCode))
      {
        current.sourceCode = newSrc;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if( diff.getAttributeType().equals(VbzuDiffAttribute.STATUS) )
    {
      // A STATUS diff counts as applied but changes nothing, because status is only ever read back
      // from the database.
      return true;
    }
    // False tells the caller that neither this class nor the superclass owns the diff's attribute.
    return false;
  }


  /**
   * Returns true when both buffers hold the same text. In exact mode that means identical
   * characters; in logical mode both are first passed through insertSpacesForParenthesis and then
   * compared with logicalSQLStringsEqual, so formatting around parentheses need not match. Exact
   * mode, for example, treats "a(b)" and "a (b)" as different because their lengths are 4 and 5.
   */
  private boolean compareStringBuffers(StringBuffer sb1, StringBuffer sb2)
  {
    // Identity covers the case where both are null, which counts as equal; only one null counts as
    // different.
    if(sb1 == sb2)//Both could be null!
      return true;

    if ( sb1 == null || sb2 == null )
      return false;

    boolean result = true;
    if (! getDoLogicalSQLCompare())
    {
      if (sb1.length() != sb2.length()) return false;

      for (int i=0; i < sb1.length(); i++)
        if (sb1.charAt(i) != sb2.charAt(i)) return false;

    }
    else {
      //first format the special case strings
	    String str1 = new String(sb1);
        String str2 = new String(sb2);

        str1 = VxxString.insertSpacesForParenthesis(str1);
        str2 = VxxString.insertSpacesForParenthesis(str2);

        result = VxxString.logicalSQLStringsEqual(str1, str2);
    }
    
    return result;
  }


  public void compile()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    // Needs init level 1, which holds status and source, before any DDL is built.
    checkInit(1);

    VdbParamList plist = new VdbParamList();

    // The first item is the type keyword: type 6 uses the literal PACKAGE and every other type
    // uses its mapped type name.
    if (current.plSqlObjectType == 6)
    {
      plist.addItem("PACKAGE");
    }
    else {
      plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));
    }

    plist.addItem(getSchemaName());
    plist.addItem(getObjectName());

    // The fourth item is a suffix. Type 5 adds " PACKAGE", type 6 adds " BODY" and other types add
    // an empty string, so the statement template always receives four items.
    if (current.plSqlObjectType == 5)
    {
      plist.addItem(" PACKAGE");
    }
    else if(current.plSqlObjectType == 6)
    {
      plist.addItem(" BODY");
    }
    else {
      plist.addItem("");
    }

    try {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCompile"), plist);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: compile(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // A lost connection has no statement text to report, so a single empty string fills the
      // argument array, while the SQL error case passes the failing statement.
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4553", true) + e.reason, new String[] {""});
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: compile(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e1.oracleError, vboMsgBundle.getMessage("4553", true) + e1.reason, new String[] {e1.sqlStmt});
    }
    // After a successful compile, status and errors are re-read and methods re-parsed, because
    // initializeMethods only parses when the fresh status is valid.
    initializeTypeStatusAndErrors();
    initializeMethods();
  }

  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(1);

    VdbParamList plist = new VdbParamList();
    // Parameter order is fixed by the PLSqlObjectCreate template: replace clause, type name,
    // schema, object name, source text.
    plist.addItem(replaceClause());
    plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));
    plist.addItem(getSchemaName());
    plist.addItem(getObjectName());

    String text = "";

    // A missing source goes in as an empty string so the parameter count stays at five.
    if (current.sourceCode == null )
      text = "";
    else
      text = new String(current.sourceCode);

    plist.addItem(text);

    // One template serves three operations: EXECUTE runs it, SHOW_SQL stores the expanded text as
    // SQL text, DEFINITION stores it as definition text; any other operation value does nothing.
    if (operation == VboDBObjectImpl.EXECUTE)
    {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), plist, true);
    }
    else if(operation == VboDBObjectImpl.SHOW_SQL)
    {
      setSQLText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), plist));
    }
    else if(operation == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), plist));
    }
  }

  /**
   * Builds the general section as a name/schema table followed by headed paragraphs for the source
   * text and the status.
   */
  private String generateGeneralReport()
  {
    String report = "";
    report += startTable();
    report += addNameAndSchemaRows(current);
    report += endTable();

    report += generateHeader3(m_vtosMsgBundle.getMessage("3900", false));
    report += generateParagraph(new String(current.sourceCode));

    report += generateHeader3(m_vtosMsgBundle.getMessage("3901", false));
    report += generateParagraph(current.status);
    return report;
  }

  public String generateReport(int currHeaderIndex, int headerStartIndex, String message, final IntHolder lastReportedHeaderIndex)
    throws VboInitFailureException
  {
	// The superclass call's return value is discarded; this method builds its own report string
	// from scratch.
	super.generateReport( currHeaderIndex, headerStartIndex, message, lastReportedHeaderIndex);  
    String report = "";

    // With -1 every bit is set, so both bit 1 (status, errors, source) and bit 2 (methods) reload
    // before anything is written.
    initFromDataSource(-1);
    setReportMsgBundle();

    int  index   = currHeaderIndex;
    // The header index is set before the table of contents and set back to the same start
    // afterwards, so the section headers are numbered from the same index as the contents entries
    // whatever getTableOfContents does to it.
    m_currHeaderIndex = index;
    report += getTableOfContents();

    m_currHeaderIndex = index;
    report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("3016", false));
    report += generateGeneralReport();
    report += generateObjectDefinition();

    // The final index goes back through the holder so the caller can continue numbering after this
    // object's sections.
    lastReportedHeaderIndex.value = m_currHeaderIndex;
    return report;
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  public VbosError[] getErrors() throws VboInsufficientInitException
  {
    // Errors belong to init level 1; methods below need level 2.
    checkInit(1);

    int size = current.errors.size();
    VbosError[] errors = new VbosError[size];
    for(int  i = 0; i < size; i++)
    {
      // Copies the stored errors into a new array, so resizing the array does not change the
      // stored list.
      errors[i] = (VbosError) current.errors.elementAt(i);
    }
    return errors;
  }

  protected VboObjectImpl getImplObject(VboObject tie)
  {
      // Only a _tie_VbosPLSqlObject is accepted here; any other tie type fails the cast.
      _tie_VbosPLSqlObject vbosObj = (_tie_VbosPLSqlObject) tie;
      return (VboObjectImpl) vbosObj._delegate();
  }
  
  public VbosMethod[] getMethods() throws VboInsufficientInitException
  {
    // Methods are filled only by initializeMethods, which initFromDataSource runs when bit 2 is
    // set, hence level 2.
    checkInit(2);

    int size = current.methods.size();
    VbosMethod[] methods = new VbosMethod[size];
    for(int  i = 0; i < size; i++)
    {
      methods[i] = (VbosMethod) current.methods.elementAt(i);
    }
    return methods;

  }

  /**
   * Returns the next object from the source cursor that initAttributesFromDataSource left open in
   * mrResultSetInfo, or null once the cursor is spent. The cursor must already sit on a row, as
   * the Vector form of initializeSource leaves it. Rows for one object have to be next to each
   * other: rows are consumed while schema (column 2) and object name (column 3) stay the same, so
   * the cursor stops on the first row of the next object for the following call.
   */
  public static VboAttributesObject getNextAttributesObject(Hashtable resultsCache, Vector mrResultSetInfo, int plSqlObjectType) throws VboInitFailureException
  {
    MessageBundle mBundle = MessageBundle.getMessageBundle("Vbo");

    VdbResultSet resultSet      = (VdbResultSet) mrResultSetInfo.elementAt(0);
    VbosPLSqlObjectAttributes  current   = null;
    String            schemaName;
    String            objectName;

    try 
    {
      schemaName = "";
      objectName = "";

      // Closing here is the one place the shared statement is closed, so callers must keep calling
      // until null comes back.
      if (resultSet.isResultSetExhausted())
      {
        //close the statement
        resultSet.getStatement().close();
        return null;
      }

      schemaName = resultSet.getString(2);
      objectName = resultSet.getString(3);

	  //Use the current row and then roll the pointer over the set of rows
      //until we encounter a different schema name or a different object name
      current   = (VbosPLSqlObjectAttributes) resultsCache.remove(schemaName + "." + objectName);

      while( (!resultSet.isResultSetExhausted() ) && schemaName.equals(resultSet.getString(2)) && objectName.equals(resultSet.getString(3)))
      {
        //append the source code
        initializeSource(current, resultSet);
        resultSet.next();
      }


    } catch(VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }

    return (VboAttributesObject) current;

  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  public int getPLSqlObjectType()
  {
    return current.plSqlObjectType;
  }

  /**
   * Wraps the name in double quotes unless it already contains one, for example emp becomes "emp"
   * while a name already holding a quote is returned as is.
   */
  private static String getQuotedObjectName(VbosPLSqlObjectAttributes current)
  {
    String objName = current.objectName;

    if(objName.indexOf('\"') == -1)
    {
      return "\"" + objName + "\"";
    }
    else {
      return objName;
    }
  }

  public String getRemoveWarning()
  {
    Object values[] = new Object[1];
    values[0] = getObjectName();
    // Message 4506 takes the object name as its only substitution value.
    return vboMsgBundle.getMessage("4506", false, values);
  }
  
  public String getSource()
    throws VboInsufficientInitException
  {
    checkInit(1);

    // A missing source reads as an empty string, never null.
    if (null == current.sourceCode)
      return "";
    else
      return new String(current.sourceCode);
  }

  public String getStatus()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return  current.status;
  }

  private String getTableOfContents()
  {
    String toc = "";
    toc += addTOCEntry(m_vtosMsgBundle.getMessage("3016", false));
    toc += addTOCEntryForObjectDefinition();
    
    return toc;
  }

  public VboObject getTieObject()
  {
      return new _tie_VbosPLSqlObject(this);
  }

  /**
   * Bulk loading for every object in scope. The order matters: the status pass creates the cache
   * entries, and the error pass and getNextAttributesObject look those entries up by "schema.object".
   */
  public static void initAttributesFromDataSource(Hashtable resultsCache, Vector mrResultSetInfo,
						  VbzuScopeSpec scope, VdbAutoCommitSession session,
                                                  int plSqlObjectType, int initFlags)
    throws VboInitFailureException
  {
    // The static helpers have no instance message bundle, so the Vbo bundle is fetched once here
    // and passed to each of them for failure messages.
    MessageBundle mBundle = MessageBundle.getMessageBundle("Vbo");

    //first fetch the type ,status
    initializeTypeStatus(resultsCache, scope, session, mBundle, plSqlObjectType);

    //fetch the errors
    initializeErrors(resultsCache, scope, session, mBundle, plSqlObjectType);

    //finally get the source
    initializeSource(mrResultSetInfo, scope, session, mBundle, plSqlObjectType);
  }

  protected void initFromDataSource(int initFlags)
    throws VboInitFailureException
  {
    // Bit 1 loads status, errors and source and marks level 1. The kind of source load depends on
    // bit 2: set means the display form that masks wrapped code, clear means the raw form. For
    // example, flags 3 load everything and mark levels 1 and 2, while flags 1 take the raw source
    // and leave methods unparsed.
    if( (initFlags & 1) > 0 )
    {
      initializeTypeStatusAndErrors();

      if( (initFlags & 2) > 0 )
        initializeSource();
      else
        initializeSourceForCM();

      setInit(1);
    }

    // Method parsing reads current.status and current.sourceCode, so with bit 2 alone it works on
    // whatever was loaded before.
    if( (initFlags & 2) > 0 )
    {
      initializeMethods();
      setInit(2);
    }
  }

  private void initializeErrors()
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

      // Errors are queried only for a status equal to "invalid" in any case; for other statuses
      // the list stays empty, because initializeTypeStatus has already cleared it.
      if (current.status.equalsIgnoreCase("invalid"))
      {
        plist.addItem(getSchemaName());
        plist.addItem(getObjectName());
        plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));

        VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectErrors").doSubs(plist);

        VdbStatement preparedStatement = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectErrors"), plist);
        VdbResultSet resultSet      = executeQuery(preparedStatement);

        //now check on the resultSet
        while (resultSet.next())
        {
          // Each row adds one error, so the list ends up in the query's row order.
          initializeErrors(current, resultSet);
        }

        preparedStatement.close();
      }
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  /**
   * Loads errors for every object in scope with one query and attaches each row to its cache
   * entry, found by schema (column 4) and object name (column 5). initializeTypeStatus must have
   * filled the cache first, otherwise there is no entry to attach to.
   */
  private static void initializeErrors(Hashtable resultsCache, VbzuScopeSpec scope,
					   VdbAutoCommitSession session,
                                           MessageBundle mBundle, int plSqlObjectType)
    throws VboInitFailureException
  {

    try {
      VdbParamList plist = new VdbParamList();
      plist.addItem(VxxTypeConstants.typeIndextoName(plSqlObjectType));
      // The scope predicate is built on the e.name and e.owner columns of the error query.
      plist.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "e.name", "e.owner", "AND", false));

      VdbStatement preparedStatement = session.createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ScopedPLSqlObjectErrors").doSubs(plist));
      VdbResultSet resultSet      = session.executeQuery(preparedStatement);

      VbosPLSqlObjectAttributes  current = null;

      current = null;
      while (resultSet.next())
      {
        String schemaName = resultSet.getString(4);
        String objectName = resultSet.getString(5);

        current   = (VbosPLSqlObjectAttributes) resultsCache.get(schemaName + "." + objectName);
        initializeErrors(current, resultSet);
      }

      //close the statement
      resultSet.getStatement().close();

    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  private static void initializeErrors(VbosPLSqlObjectAttributes current, VdbResultSet resultSet)
    throws VdbSQLException, VdbLostConnectionException
  {
    VbosError  err;

    // Columns 1 and 2 are read as shorts and column 3 as text; the three values build one
    // VbosError.
    err = new VbosError(resultSet.getShort(1),resultSet.getShort(2),resultSet.getString(3));

    current.errors.addElement( err );
  }

  private void initializeMethods()
  {
    // Methods are parsed only for valid, unwrapped units of type 5 or 6 that have source.
    // Otherwise the methods vector is left as it was.
    if (current.status.equalsIgnoreCase("valid") && (!current.isWrapped))
    {
      if (   getPLSqlObjectType() == 5
          || getPLSqlObjectType() == 6)
      {
        if ( null != current.sourceCode)
        {
			VbosPLSqlObjectSourceParser parser = new VbosPLSqlObjectSourceParser(new String(current.sourceCode));
			parser.getMethods(current);
        }
      }
    }
  }

  /**
   * Loads source in display form: the buffer is reset to null first, so initializeSourceForEM
   * treats the first row as the header line.
   */
  private  void initializeSource()
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

        plist.addItem(getSchemaName());
        plist.addItem(getObjectName());
        plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));


        VdbStatement sourceStatement = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectSource"), plist);
        VdbResultSet sourceResultSet = executeQuery(sourceStatement);

        current.sourceCode = null ;
        while (sourceResultSet.next())
        {
          initializeSourceForEM(current, sourceResultSet);
          // A wrapped unit's text is replaced by a message on its header row, so later rows would
          // only add unreadable text and reading stops.
          if (current.isWrapped)
          {
            break;
          }
        }

        sourceStatement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  /**
   * Bulk form that appends every source row in scope to the matching cache entry, found by schema
   * (column 2) and object name (column 3). Entries must already be in the cache, and rows of one
   * object must arrive in line order because each one is appended.
   */
  private static void initializeSource(Hashtable resultsCache, VbzuScopeSpec scope, VdbAutoCommitSession session, MessageBundle mBundle, int plSqlObjectType)
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

      VbosPLSqlObjectAttributes  current = null;

        plist.addItem(VxxTypeConstants.typeIndextoName(plSqlObjectType));
        plist.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "name", "owner", "AND", false));

        VdbStatement preparedStatement = session.createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ScopedPLSqlObjectSource").doSubs(plist));
        VdbResultSet resultSet      = session.executeQuery(preparedStatement);

        current = null;

        while( resultSet.next() )
        {
          String schemaName = resultSet.getString(2);
          String objectName = resultSet.getString(3);

          current   = (VbosPLSqlObjectAttributes) resultsCache.get(schemaName + "." + objectName);

          initializeSource(current, resultSet);
        }

        //close the statement
        preparedStatement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }
  /**
   * Opens the scoped source query and leaves its result set as element 0 of mrResultSetInfo for
   * getNextAttributesObject, which reads it and closes the statement once it is exhausted.
   */
  private static void initializeSource(Vector mrResultSetInfo, VbzuScopeSpec scope, VdbAutoCommitSession session, MessageBundle mBundle, int plSqlObjectType)
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

      plist.addItem(VxxTypeConstants.typeIndextoName(plSqlObjectType));
      plist.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "name", "owner", "AND", false));

      VdbStatement preparedStatement = session.createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ScopedPLSqlObjectSource").doSubs(plist));
      VdbResultSet resultSet      = session.executeQuery(preparedStatement);

      mrResultSetInfo.addElement(resultSet);
      
      //the statement stays open; move the cursor to the first row
	  resultSet.next();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }

  }

  /**
   * Loads source for a single attributes object using its own schema, name and type. It does not
   * reset sourceCode, so if that buffer already holds text, every row, including the header line,
   * is appended unchanged.
   */
  public static void initializeSource(VbosPLSqlObjectAttributes current, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    MessageBundle mBundle = MessageBundle.getMessageBundle("Vbo");

    try {

      VdbParamList plist = new VdbParamList();
      VdbStatement statement = null;

      plist.addItem(current.schemaName);
      plist.addItem(current.objectName);
      plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));

      statement = session.createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectSource").doSubs(plist));
      VdbResultSet resultSet      = session.executeQuery(statement);
      while( resultSet.next() )
      {
        initializeSource(current, resultSet);
      }

      //close the statement
      statement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  /**
   * Appends one source row to current in raw form. A null buffer marks the first row. In that row
   * the object name is searched for case-insensitively, first quoted and then bare, and only the
   * text after it is kept. Later rows are appended whole.
   */
  private static void initializeSource(VbosPLSqlObjectAttributes current, VdbResultSet resultSet)
    throws VdbSQLException, VdbLostConnectionException
  {
      StringBuffer src;

      if (current.sourceCode == null)
      {
        current.sourceCode = new StringBuffer();

        int start, length;
        String name = resultSet.getString(1);
        String tempName = name.toUpperCase();
        start = -1;
        length =0 ;

        String uqObjectName  = getQuotedObjectName(current).toUpperCase();

        // Worked case: row PACKAGE BODY "EMP_PKG" AS with object EMP_PKG finds "EMP_PKG" at 13
        // with length 9, so substring(22) keeps " AS".
        start = tempName.indexOf(uqObjectName);
        if( -1 != start )
        {
          length = uqObjectName.length() ;
        } 
        else {
          String objName  = current.objectName.toUpperCase();
          start = tempName.indexOf(objName);

          if( -1 != start )
          {
            length = objName.length() ;
          }
        }

        // If the name is not found the header row is dropped, but the buffer now exists, so later
        // rows still append.
        if( -1 != start )
        {
          src = new StringBuffer(name.substring(start+length));

          current.sourceCode.append(src);

          // checking for "wrapped"
          if (name.indexOf("wrapped") != -1)
          {
            current.isWrapped = true ;
          }
        }
      } 
      else {
        current.sourceCode.append(resultSet.getString(1));
      }
  }


  /**
   * Same as initializeSource but uses the raw appender, so wrapped units keep their full text and
   * every row is read.
   */
  private void initializeSourceForCM()
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

        plist.addItem(getSchemaName());
        plist.addItem(getObjectName());
        plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));

        VdbStatement sourceStatement = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectSource"), plist);
        VdbResultSet sourceResultSet = executeQuery(sourceStatement);

        current.sourceCode = null ;
        while (sourceResultSet.next())
        {
          initializeSource(current, sourceResultSet);
        }

        sourceStatement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeSource(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  
  /**
   * Display form of the row appender. The first row contributes something only when text follows
   * the object name: a row containing "wrapped" sets isWrapped and adds message 8071 in place of
   * the text, any other row adds the text after the name. For example, PACKAGE BODY "EMP_PKG"
   * wrapped has start 13 plus length 9, which gives 22, less than 30, so it is marked wrapped. A
   * row that ends at the name leaves the buffer empty.
   */
  private void initializeSourceForEM(VbosPLSqlObjectAttributes current, VdbResultSet resultSet)
  throws VdbSQLException, VdbLostConnectionException
	  {
	      StringBuffer src;

	      if (current.sourceCode == null)
	      {
	        current.sourceCode = new StringBuffer();

	        int start, length;
	        String name = resultSet.getString(1);
	        String tempName = name.toUpperCase();
	        start = -1;
	        length =0 ;

	        String uqObjectName  = getQuotedObjectName(current).toUpperCase();

	        start = tempName.indexOf(uqObjectName);
	        if( -1 != start )
	        {
	          length = uqObjectName.length() ;
	        } 
	        else {
	          String objName  = current.objectName.toUpperCase();
	          start = tempName.indexOf(objName);

	          if( -1 != start )
	          {
	            length = objName.length() ;
	          }
	        }

	        if( -1 != start )
	        {
	          //only when text follows the object name
	          if (start + length < name.length())
	          {
	            if( -1 != name.indexOf("wrapped"))
	            { //If there is a wrapped substring in the source code.
	              current.isWrapped = true;
	              current.sourceCode.append(vboMsgBundle.getMessage("8071", false));
	            } else {
	              src = new StringBuffer(name.substring(start+length));
	              current.sourceCode.append(src);
	            }
	          }
	        }
	      } 
	      else {
	        current.sourceCode.append(resultSet.getString(1));
	      }
	  }

  /**
   * Reads the status of this single object; no row is treated as failure and reported with message
   * 1500, after the statement is closed.
   */
  private void initializeTypeStatus()
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();
      VdbStatement statement = null;

      plist.addItem(getSchemaName());
      plist.addItem(getObjectName());
      plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));

      statement = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectStatus"), plist);
      VdbResultSet resultSet      = executeQuery(statement);

      if (!resultSet.next())
      {
        statement.close();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] {});
      }
      initializeTypeStatus(current, resultSet);

      statement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  /**
   * Creates a fresh attributes object for every status row in scope, with schema from column 2,
   * object name from column 3 and the given type, and stores it under "schema.object". The later
   * error and source passes find their objects by this key; a repeated key replaces the earlier
   * entry.
   */
  private static void initializeTypeStatus(Hashtable resultsCache, VbzuScopeSpec scope, VdbAutoCommitSession session, MessageBundle mBundle,int plSqlObjectType)
    throws VboInitFailureException
  {
    try {
      VdbParamList plist = new VdbParamList();

      VbosPLSqlObjectAttributes  current = null;

      plist.addItem(VxxTypeConstants.typeIndextoName(plSqlObjectType));
      // This query's scope predicate uses the object_name and owner columns, which differ from
      // those of the error and source queries.
      plist.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(
          scope, false, "object_name", "owner", "AND", false));

      VdbStatement preparedStatement = session.createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ScopedPLSqlObjectStatus").doSubs(plist));
      VdbResultSet resultSet      = session.executeQuery(preparedStatement);

      while(resultSet.next() )
      {
        current = new VbosPLSqlObjectAttributes();
        current.schemaName = resultSet.getString(2);
        current.objectName = resultSet.getString(3);
        current.plSqlObjectType = plSqlObjectType;

        initializeTypeStatus(current, resultSet);

        resultsCache.put(current.schemaName + "." + current.objectName, (Object) current);
      }

      //close the statement
      preparedStatement.close();
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, mBundle.getMessage("1508", true) + e.reason, new String[0]);
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e1.oracleError, mBundle.getMessage("1508", true) + e1.reason, new String[0]);
    }
  }

  /**
   * Status comes from column 1. Setting replace makes later create statements carry OR REPLACE,
   * since the object exists. Clearing errors keeps a reload from doubling the list.
   */
  static void initializeTypeStatus(VbosPLSqlObjectAttributes current, VdbResultSet resultSet)
    throws VdbSQLException, VdbLostConnectionException
  {
    current.status = resultSet.getString(1);
    current.replace = true;
    current.errors.removeAllElements();
  }

  private void initializeTypeStatusAndErrors()
    throws VboInitFailureException
  {
    // Status must come first because initializeErrors decides from it whether to query at all.
    initializeTypeStatus();
    initializeErrors();
  }

  protected void internalCompare(VboAttributesObject attrObj1, VboAttributesObject attrObj2, VbzuDiffCollection diffs)
  {
    super.internalCompare(attrObj1, attrObj2, diffs);

    //Cast from VboAttributesObject to VbosPLSqlObject specific interfaces
    VbosPLSqlObjectAttributes attrObject1 = (VbosPLSqlObjectAttributes) attrObj1;
    VbosPLSqlObjectAttributes attrObject2 = (VbosPLSqlObjectAttributes) attrObj2;

    // Status and body are compared only once level 1 is loaded; before that both objects hold
    // defaults.
    if( isInitialized(1) )
    {
      if( !attrObject1.status.equals(attrObject2.status) )
      {
        diffs.insertScalarEntry(VbzuDiffAttribute.STATUS, new VbzuStringDiffValue(attrObject1.status), new VbzuStringDiffValue(attrObject2.status));
      }

      if(!compareStringBuffers(attrObject1.sourceCode, attrObject2.sourceCode))
      {
        // A null source is reported as an empty string, so both sides of the diff always have a
        // value.
        diffs.insertScalarEntry(VbzuDiffAttribute.BODY,
            new VbzuStringDiffValue(attrObject1.sourceCode == null ? "" : attrObject1.sourceCode.toString()),
            new VbzuStringDiffValue(attrObject2.sourceCode == null ? "" : attrObject2.sourceCode.toString()));
      }
    }
  }

  public boolean isReplaced() throws VboInsufficientInitException
  {
    checkInit(1);

    return current.replace;
  }

  /**
   * Unlike most getters this does not call checkInit, so before loading it returns the default
   * flag.
   */
  public boolean isWrapped()
  {
    return current.isWrapped;
  }

  /**
   * True only when the first row's first column equals 1. No row, or a database error, which is
   * traced and not thrown, gives false. The type is passed in rather than taken from current, so
   * any type can be checked under this object's schema and name.
   */
  public boolean objectExists(int plSqlObjectType)
  {
    boolean result = false;
    try {
      VdbParamList plist = new VdbParamList();
      plist.addItem(getSchemaName());
      plist.addItem(getObjectName());
      plist.addItem(VxxTypeConstants.typeIndextoName(plSqlObjectType));
      VdbStatement preparedStatement = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ObjectExists"), plist);
      VdbResultSet resultSet      = executeQuery(preparedStatement);

      if(resultSet.next())
      {
        result = (resultSet.getInt(1) == 1)?true:false;
      }

      //**close the statement
      preparedStatement.close();

    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: initializeTypeStatusAndErrors(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
    }
    return result;
  }


  /**
   * Clears bit 2 and keeps the others, for example 3 becomes 1, so a reduced load takes raw source
   * and skips method parsing.
   */
  public int reducedCMInitFlags( int initFlags )
  {
    return initFlags & ( ~2 );
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try {
      VdbParamList plist = new VdbParamList();


      // Parameter order for the PLSqlObjectDrop template: type name, schema, object name.
      plist.addItem(VxxTypeConstants.typeIndextoName(current.plSqlObjectType));
      plist.addItem(getSchemaName());
      plist.addItem(getObjectName());

      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectDrop"), plist);

    } catch(VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4552", true) + e.reason, new String[] {""});
    } catch(VdbSQLException e1) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: removeFromDataSource(): VdbSQLException: " + e1.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e1.oracleError, vboMsgBundle.getMessage("4552", true) + e1.reason, new String[] {e1.sqlStmt});
    }
  }

  private String replaceClause()
  {
    if(current.replace)
    {
      // The spaces on both sides let the clause be placed straight into the statement text; no
      // replace flag gives an empty clause.
      return " OR REPLACE ";
    }
    else {
      return "";
    }
  }

  public boolean sameBaseObject(VboObject baseObj)
  {
    // Besides the superclass check, the program-unit types must match; baseObj is cast to
    // VbosPLSqlObject without a check.
    return ( super.sameBaseObject(baseObj) && getPLSqlObjectType() == ((VbosPLSqlObject) baseObj).getPLSqlObjectType());
  }


  protected void saveSelectiveState( int flags )
  {
    super.saveSelectiveState(flags);

    if ((flags & 1) > 0)
    {
      // Scalars are copied, but sourceCode shares the same buffer object. setSource and applyDiff
      // install a new buffer instead of editing it, so the saved copy keeps the earlier text.
      original.plSqlObjectType  = current.plSqlObjectType;
      original.status           = current.status;
      original.replace          = current.replace;
      original.sourceCode       = current.sourceCode;
    }

    if ((flags & 2) > 0)
    {
      // The methods vector is cloned so later changes to current's list leave the snapshot's list
      // intact; the elements themselves are shared.
      original.methods = (Vector) current.methods.clone();
    }

  }

  protected void setCurrent(VboAttributesObject attrObj)
  {
    // Lets bulk-loaded attributes, such as those from getNextAttributesObject, become this
    // object's working state.
    this.current = (VbosPLSqlObjectAttributes) attrObj;
  }


  protected void setOriginal(VboAttributesObject attrObj)
  {
    this.original = (VbosPLSqlObjectAttributes) attrObj;
  }

  public void setReplace(boolean replace)
    throws VboInsufficientInitException
  {
    checkInit(1);

    current.replace = replace;
  }

  public void setSource(String sourceCode)
    throws VboInsufficientInitException
  {
    checkInit(1);

    // The new buffer replaces the old one, so an original snapshot holding the old buffer is
    // unaffected.
    current.sourceCode = new StringBuffer(sourceCode);
  }

  public void updateDataSource(boolean refresh)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(refresh);

    try {
      // After a refresh, status, errors and methods are re-read; a failure there is traced and
      // swallowed, so the update itself still counts as done.
      if (refresh)
      {
        //refresh the type, status and errors fields
        initializeTypeStatusAndErrors();
        initializeMethods();
      }
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("VbosPLSqlObjectImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }


  protected void validate()
    throws VboValidateException
  {
    // Only the object name is checked; a name that isValidOracleID rejects fails validation with
    // message 1506.
    if (! VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String errmsg            = vboMsgBundle.getMessage("1506", true);

      throw new VboValidateException (0, errmsg, new String[] {});
    }
  }
}
