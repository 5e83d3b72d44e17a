/*
 * Builds and tracks the settings for a statistics job over a list of database objects, and turns
 * them into ANALYZE statements or dbms_stats PL/SQL blocks, chosen by m_bUseDbmsStats. The objects
 * come from the name and type arrays in the current attributes; each may have its own
 * VbosAnalyzeElement, otherwise the default element's settings apply. Callers select one or
 * several objects with setCurrentAnalyzeElement(s), then the getters and setters act on that
 * selection and create elements on demand. getSummary rebuilds the statement text into analyzeSQL,
 * which generateTCLScript ships as input to a SQLPLUS job; executeAnalyzeStatementForIndex instead
 * runs one statement directly.
 */
package oracle.sysman.vbo.vbos;

import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosAnalyzeImpl extends VboDBJobObjectImpl 
       implements VbosAnalyzeOperations
{

  /**
   * The Tool's VboAttributesObject for the original set of attributes.
   */
  private VbosAnalyzeAttributes _original;

  /**
   * The Tool's VboAttributesObject for the current set of attributes.
   */
  private VbosAnalyzeAttributes _current;

  /**
   * Supplies named SQL text; initUserPrivilege runs its "GetAnalyzePrivilege" item to decide
   * privilegedUser.
   */
  private VbosAnalyzeSQLList _sqlList;

  // Summary related members
  private String _mainSummary = "";
  /**
   * generateSummary rebuilds _mainSummary only when bDirty is set but rebuilds this job part on
   * every call; getSummary returns the two joined, main part first.
   */
  private String _jobSummary = "";

  /**
   * Both bundles are static, so the first instance loads them and every later instance shares
   * them, in the locale that was in effect for that first construction. This one supplies the job
   * summary labels and the job type; m_VtosMsgBundle supplies the per-element description text
   * built in getOperationString.
   */
  static private MessageBundle m_msgBundle;
  static private MessageBundle m_VtosMsgBundle;

  // Current index for of analyze element that we are updating
  int m_CurrentIndex = -1;
  /**
   * Written as a side effect of every getOperationString call and read back by
   * getDescriptionStringForIndex, so it always holds the description of the most recently built
   * operation.
   */
  String currentElementDesc;

  // selectedIndex keeps track of indexes of analyze elements
  // that must be updated
  int[] m_selectedIndex;

  // bDirty tracks if any changes to any of the elements have been made
  // that will effect either the tcl script or the summary
  // It is used to keep the tcl script and the summary up to date
  // without generating them more then once unnecessarily
  boolean bDirty = false;

  /**
   * Pending single selection: set by setCurrentAnalyzeElement when no element exists for the name
   * and type yet, and turned into a real element by the first setter that needs one.
   */
  String m_currentName = null;
  short m_currentType = -1;

  // same as above but used when selecting multiple elements.
  String[] m_currentNames = null;
  short[] m_currentTypes = null;

  /**
   * Set by init when compareDBVersionTo("8.0") is zero or more, meaning the connected database is
   * at least that version.
   */
  private boolean _80orHigher = false;

  /**
   * Two element lists and two default elements live in the attributes, one per statistics style;
   * m_objList and m_defaultAnalyzeElement point at the pair for the active style, and every
   * accessor below reads through those two fields.
   */
  public VbosAnalyzeImpl()
  {
    if (m_msgBundle == null)
    {
      m_msgBundle = MessageBundle.getMessageBundle("Vbo", getLocale());
    }
    if (m_VtosMsgBundle == null)
    {
      m_VtosMsgBundle = MessageBundle.getMessageBundle("Vtos", getLocale());
    }

    _sqlList = new VbosAnalyzeSQLList();

    _original = new VbosAnalyzeAttributes();
    _current = new VbosAnalyzeAttributes();

    // Pick the element list and default element that match the
    // current statistics style (dbms_stats or ANALYZE).
    if(getCurrentAttr().m_bUseDbmsStats)
    {
      getCurrentAttr().m_objList = getCurrentAttr().m_objListUseDbmsStats;
      getCurrentAttr().m_defaultAnalyzeElement =
        getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats;
    }
    else
    {
      getCurrentAttr().m_objList = getCurrentAttr().m_objListOldStyle;
      getCurrentAttr().m_defaultAnalyzeElement =
        getCurrentAttr().m_defaultAnalyzeElementOldStyle;
    }
  } // VbosAnalyzeImpl()



  public VbosAnalyzeImpl(boolean moo)
  {
    this();
  } // VbosAnalyzeImpl(boolean)



  /**
   * Walks the object list in m_defaultNameArray order and emits one statement per object, each
   * ending in ";" and a newline. An object with a stored element uses it; one without falls back
   * to the default settings with its own name and type. The text is also stored as analyzeSQL,
   * which generateTCLScript later passes as job input, so this must run before the TCL script is
   * generated.
   */
  public String Summary(boolean bPrefixTab)
  {
    StringBuffer sb = new StringBuffer();
    String prefix = "";

    int max = getCurrentAttr().m_defaultNameArray.length;
    for (int i = 0; i < max; i++)
    {
      
      String name = getCurrentAttr().m_defaultNameArray[i];
      short type = getCurrentAttr().m_defaultTypeArray[i];
      // Find the analyze element with a matching name and type
      // if none is found this index is set to -1
      short AlElIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(name, type);

      // The tab goes in before every statement, including empty ones returned for types that the
      // active style cannot handle.
      if (bPrefixTab)
      {
        sb.append("\t");
      }

      if (AlElIndex != -1)
      {
        sb.append(buildAnalyzeObjectSummaryString(
          getCurrentAttrAnalyzeElementList().analyzeAtIndex(AlElIndex), true));
      }
      else
      {
        // useElement is false, so the element argument may be null; the builder takes name and
        // type from the arguments and the settings from the default element.
        sb.append(buildAnalyzeObjectSummaryString(null, true,false, name, type));
      }
      sb.append("\n");
    } // for (i)

    String s = sb.toString();
    getCurrentAttr().analyzeSQL = s;
    return s;
  } // Summary()



  private void _debug(String msg)
  {
    VxxtTRACE.out(msg);

  } // _debug(String)



  // Doubles every occurrence of the quote character q in s
  private static String doubleQuoteChar(String s, char q)
  {
    // null is returned as is, so callers that pass an empty string get an empty string back and
    // callers that pass null get null.
    if (s == null)
    {
      return s;
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      sb.append(ch);
      if (ch == q)
      {
        sb.append(ch);
      }
    }
    return sb.toString();
  } // doubleQuoteChar()



  /**
   * Returns exactly what the superclass applyDiff reports; no analyze-specific state is touched.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry)
                   throws VboDiffNotAppliedException,
                          VboInsufficientInitException
  {
    boolean retVal;
    if (super.applyDiff(diffEntry))
    {
      retVal = true;
    }
    else
    retVal = false;
    return retVal;
  } // applyDiff()



//-----------------------------------------------------------------------------
  // Object types: 1 table, 2 index, 3 cluster, 4 table partition,
  // 5 index partition, 6 schema, 7 database
  String buildAnalyzeObjectString(String name, short type)
  {
    // Holds name parts
    String  cluster="", schema="", table="", partition="";

    // Always formats with the default element, never with a per-object element, so per-object
    // settings do not affect the result of this method.
    VbosAnalyzeElement element  = getCurrentAttrDefaultAnalyzeElement(); 
    String operation  = "";
    String objType = "";
    String fullName = "";
    String statement = "";

    String schema_object = "";
    int periodLoc = 0;

    // Types 1, 2, 3, 6 and 7 carry "[schema.]object"; partition types 4 and 5 carry
    // "[schema.]object:partition". Any other type yields an empty string.
    switch(type)
    {
      case 2:
      case 1:
      case 3:
      case 6:
      case 7:
        schema_object = name;
        break;
      case 4:
      case 5:

        // Extract the schema and object name from name.  Extract the
        // partition name
        periodLoc = name.indexOf(":");
        // A partition name without ":" makes indexOf return -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException, so types 4 and 5 require the colon.
        schema_object = name.substring(0, periodLoc);
        partition = name.substring(periodLoc + 1);
        break;

      // Don't know what this is, so we can't analyze it
      default:
      {
        return "";
      }
    } // switch(type)


    table = schema_object;
    // The split is at the first period only: "S.T" gives schema "S" and table "T", while "A.B.C"
    // gives schema "A" and table "B.C". Without a period the whole text is the object name and,
    // except for type 6, schema stays empty.
    periodLoc = schema_object.indexOf("."); 
    if (periodLoc == -1) 
    {
      fullName = "\"" + doubleQuoteChar(schema_object, '"') + "\"";
      if (type == 6)
      {
        schema = schema_object;
      }
    }
    else
    {
      schema = schema_object.substring(0, periodLoc);
      table = schema_object.substring(periodLoc + 1);
      fullName = "\"" + doubleQuoteChar(schema, '"') + "\".\"" +
                 doubleQuoteChar(table, '"') + "\"";
    }


    // Set action
    switch(type)
    {
      case 2:
      case 5:
          objType = "INDEX";
          break;
      case 1:
      case 4:
          objType = "TABLE";
          break;
      case 3:
          objType = "CLUSTER";
          break;

      // Schema (6) and database (7) objects pass the first switch but stop here, so ANALYZE text
      // is produced only for tables, indexes, clusters and their partitions.
      default:
        return "";
    } // switch(type)

    // Example: name "S.T:P1" with type 4 gives ANALYZE TABLE "S"."T" PARTITION ("P1") followed by
    // the operation text, such as COMPUTE STATISTICS. Embedded double quotes are doubled, so a"b
    // becomes "a""b".
    statement = "ANALYZE "+objType+" "+fullName + " ";

    if (!partition.equals(""))
    {
      partition = "\""+doubleQuoteChar(partition, '"')+"\"";
      statement += "PARTITION ("+partition+") ";
    }
  
    // Passing true for bDefault means a VALIDATE STRUCTURE on an index never gets CASCADE here.
    // The call also overwrites currentElementDesc.
    operation = getOperationString(element, 
                                   true, 
                                   type,
                                   schema,
                                   table,
                                   partition );


    statement += operation;

    return statement; 
  } // buildAnalyzeObjectString()



  //-----------------------------------------------------------------------------
  String buildAnalyzeObjectSummaryString(VbosAnalyzeElement element, boolean ends_in_SEMICOLON_NEWLINE)
  {
    // Uses the given element's own name and type, so element must not be null on this path.
    return buildAnalyzeObjectSummaryString(element,
                                           ends_in_SEMICOLON_NEWLINE,
                                           true,
                                           null,
                                           (short)-1);
  }

  /**
   * With useElement true the name and type come from element, and its settings are used only when
   * element.modified is set; with useElement false the element argument is ignored and name and
   * type must be supplied.
   */
  String buildAnalyzeObjectSummaryString(VbosAnalyzeElement element, boolean ends_in_SEMICOLON_NEWLINE,
                                         boolean useElement, String name, short type)
  {
    // Holds name parts
    String  cluster="", schema="", table="", partition="";
    VbosAnalyzeElement defaultElement = getCurrentAttrDefaultAnalyzeElement();

    // Find out what the object type is going to be so we can decide
    // on what name to use
    if (useElement)
    {
      name = element.name;
      type = element.type;
    }

    String schema_object = "";

    int periodLoc = 0;
    switch(type)
    {
      case 2:
      case 1:
      case 3:
      case 6:
      case 7:
        schema_object = name;
        break;
      case 4:
      case 5:

        // Extract the schema and object name from [schema.]object.
        // Extract the partition name
        periodLoc = name.indexOf(":");
        schema_object = name.substring(0, periodLoc);
        partition = name.substring(periodLoc + 1);
        break;

      // Don't know what this is, so we can't analyze it
      default:
      {
        return "";
      }
    } // switch(type)


//***************** get the object name ****************//
    table = schema_object;
  	// Same splitting as buildAnalyzeObjectString: first period separates schema from object, and
  	// each part is wrapped in double quotes with embedded quotes doubled.
  	if(schema_object.indexOf('.') == -1)
    {
		  //No schema prefix so we just get the name of the object
      if (type == 6)
      {
        schema = schema_object;
      }
      name = '"'+doubleQuoteChar(schema_object, '"')+'"';
    }
    else
    {
  		int ndx1 = schema_object.indexOf('.');

      schema = schema_object.substring(0,ndx1);
      table = schema_object.substring(ndx1+1);
      name = '"'+doubleQuoteChar(schema, '"')+'"'+'.'+'"'+doubleQuoteChar(table, '"')+'"';
  	}
//************** done get the object name **************//

    if(getCurrentAttr().m_bUseDbmsStats)
    {
      // The dbms_stats branch returns before any ANALYZE text is built and ignores
      // ends_in_SEMICOLON_NEWLINE, since each block already ends with "end;". Cluster type 3 has
      // no case here and yields an empty string. The unquoted schema, table and partition parts
      // are passed on, because the dbms_stats builders quote them as string literals themselves.
      String ret = "";

      switch(type)
      {
        case 2:
        case 5:
          // An element that exists but was never modified still formats with the default element's
          // settings, so creating an element alone does not change its output.
          if (useElement && element.modified)
          {
            ret = getIndexDbmsStatString(element, schema, table, partition);
          }
          else
          {
            ret = getIndexDbmsStatString(defaultElement, schema, table, partition);
          }
          break;
        case 1:
        case 4:
          if (useElement && element.modified)
          {
            ret = getTableDbmsStatString(element, schema, table, partition);
          }
          else
          {
            ret = getTableDbmsStatString(defaultElement, schema, table, partition);
          }
          break;
        case 6:
          if (useElement && element.modified)
          {
            ret = getSchemaDbmsStatString(element, schema);
          }
          else
          {
            ret = getSchemaDbmsStatString(defaultElement, schema);
          }
          break;
        case 7:
          if (useElement && element.modified)
          {
            ret = getDatabaseDbmsStatString(element);
          }
          else
          {
            ret = getDatabaseDbmsStatString(defaultElement);
          }
          break;
        default:
          break;
      }
      return ret;
    }

    String statement = "";
    String objType = "";

    // Set action
    switch(type)
    {
      case 2:
      case 5:
          objType = "INDEX";
          break;
      case 1:
      case 4:
          objType = "TABLE";
          break;
      case 3:
          objType = "CLUSTER";
          break;

      default:
        return "";
    } // switch(type)


    // Example: type 2 and name "S.I" gives ANALYZE INDEX "S"."I" before any partition and
    // operation text.
    statement = "ANALYZE " + objType + " " + name + " ";


    if (!partition.equals(""))
    {
      partition = "\""+doubleQuoteChar(partition, '"')+"\"";
      statement += "PARTITION (" + partition + ") ";
    }

    String obtag = "";

    // A modified element is formatted with bDefault false, so its CASCADE choice is kept even for
    // an index; the default element drops CASCADE on indexes.
    if (useElement && element.modified)
    {
      obtag = getOperationString(element, 
                                 false, 
                                 type,
                                 schema,
                                 table,
                                 partition);
    }
    else
    {
      obtag = getOperationString(defaultElement, 
                                 true, 
                                 type,
                                 schema,
                                 table,
                                 partition );
    }

    // Summary passes true to get a script line ending in ";", while direct execution passes false
    // because the statement goes straight to executeDDL.
    if (ends_in_SEMICOLON_NEWLINE)
    {
      statement += obtag + ";";
    }
    else
    {
      statement += obtag;
    }

    return statement;
  } // buildAnalyzeObjectSummaryString()



  /**
   * Returns true as soon as one live element's effective operation is 1 (compute statistics): an
   * element's own operation when modified, the default's otherwise. Objects that have no element
   * are not checked, so with an empty element list the result is false even when the default
   * operation is compute.
   */
  public boolean containsLongRunningOps()
  {
    VbosAnalyzeElement element;
    short operation;
    VbosAnalyzeElement defaultElement = getCurrentAttrDefaultAnalyzeElement();
    boolean retVal = false;
    for(int i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
    {
      element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(i);

      // Elements flagged deleted are objects dropped from the list by
      // setListOfAnalyzeElementNamesAndTypes and do not count.
      if (!element.deleted)
      {
        if (element.modified)
        {
          operation = element.operation;
        }
        else
        {
          operation = defaultElement.operation;
        }

        // 1 = compute statistics
        if (operation == 1)
        {
			    retVal = true;
          break;
        }
      }

    } // for (element)

    return retVal;
  } // containsLongRunningOps()



  /**
   * Adds an element that starts with m_defaultOperation; it is not selected, and m_CurrentIndex is
   * left unchanged.
   */
  public void createAnalyzeElement(String name, short type)
                   throws VboInsufficientInitException
  {
    // Make sure that all necessary objects are initialized
    checkInit(1);

    getCurrentAttrAnalyzeElementList().createAnalyzeElement(name, getCurrentAttr().m_defaultOperation, type);

    // Marks the summary stale so the next generateSummary rebuilds the statement text.
    bDirty = true;
  } // createAnalyzeElement()



  /**
   * Performs only the init check; no SQL is run here.
   */
  protected void doSQL(short arg0)
            throws VdbSQLException,
                   VdbLostConnectionException,
                   VboInsufficientInitException
  {

    checkInit(1);
  } // doSQL()



  /**
   * Builds the statement for the object at position indx of m_defaultNameArray exactly as Summary
   * would, and runs it through executeDDL. Outside direct execute mode nothing is built or run.
   * indx outside the array throws ArrayIndexOutOfBoundsException.
   */
  public boolean executeAnalyzeStatementForIndex(int indx)
                 throws VboDataSourceUpdateException
  {
    String stmtToExecute = "";

    try
    {
      if(m_bdirectExecuteMode)
      {
        String name = getCurrentAttr().m_defaultNameArray[indx];
        short type = getCurrentAttr().m_defaultTypeArray[indx];
        // Find the analyze element with a matching name and type
        // if none is found this index is set to -1
        short AlElIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(name, type);


        if (AlElIndex != -1)
        {
          // false omits the trailing ";"; in dbms_stats mode the blocks also lack the "." and "/"
          // lines because m_bdirectExecuteMode is set.
          stmtToExecute = buildAnalyzeObjectSummaryString(
            getCurrentAttrAnalyzeElementList().analyzeAtIndex(AlElIndex), false);
        }
        else
        {
          stmtToExecute = buildAnalyzeObjectSummaryString(null, false,false,name,type);
        }



        this.executeDDL(stmtToExecute);
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out
                          ("VbosAnalyzeImpl.java: executeDDL(): " +
                          "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Both database exceptions are rethrown as VboDataSourceUpdateException with the database
      // error and reason; only the SQL exception carries the failing statement text.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                             new String[]{ });
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbosAnalyzeImpl.java: executeDDL() " +
                          "VdbSQLException : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                             new String[]{e.sqlStmt} );
    }
    // false is returned whether or not a statement ran; failures surface only as the exception
    // above.
    return false;
  } // executeAnalyzeStatementForIndex()



  // Finds out whether the element with specified name and type is present
  boolean findSpecifiedElement(String name, short type)
  {
    // Names match without regard to case and types must be equal, so "s.t" type 1 matches "S.T"
    // type 1 but not "S.T" type 2.
    boolean found = false;

    int max = getCurrentAttr().m_defaultNameArray.length;
    for (int i = 0; i < max; i++)
    {
      if (name.equalsIgnoreCase(getCurrentAttr().m_defaultNameArray[i]) &&
          type == getCurrentAttr().m_defaultTypeArray[i])
      {
        found = true;
        break;
      }
    } // for i

    return found;
  } // findSpecifiedElement()



  /**
   * The statement part is rebuilt only when bDirty is set and the flag is cleared afterwards, so
   * repeated calls without changes reuse _mainSummary. The job part is rebuilt every time from the
   * current job name, description, commit mode and targets.
   */
  public void generateSummary()
              throws VboInsufficientInitException
  {
    if (bDirty)
    {
      _mainSummary = "";
      _mainSummary += Summary(true) + "\n";

      bDirty = false;
    }

    // Direct execution runs no job, so the job part is left empty.
    if (m_bdirectExecuteMode)
    {
      _jobSummary = "";
      return;
    }

    _jobSummary = "";
    _jobSummary += "\n" + m_msgBundle.getMessage("4603", false) + "\n";
    _jobSummary += "\t" + m_msgBundle.getMessage("4604", false) + " \t\t" +
                   getJobName() + "\n";
    _jobSummary += "\t" + m_msgBundle.getMessage("4605", false) + " \t" +
                   getJobDescription() + "\n";

    // Only commit modes 0, 1 and 2 add a line; any other value leaves that line out.
    int nCommitMode = getCommitMode();

    if (nCommitMode == 0)
    {
      _jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" +
                     m_msgBundle.getMessage("4608", false) + "\n";
    }
    else if (nCommitMode == 1)
    {
      _jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" +
                     m_msgBundle.getMessage("4609", false) + "\n";
    }
    else if (nCommitMode == 2)
    {
      _jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" +
                     m_msgBundle.getMessage("4610", false) + "\n";
    }

    _jobSummary += "\n" + m_msgBundle.getMessage("4607", false) + "\n";

    // Targets are joined with ", ", so {"A","B"} becomes "A, B"; an empty array gives an empty
    // line after the tab.
    String[] aTargets = getTargets();
    String sTargets = "";
    for (int i = 0; i < aTargets.length; i++)
    {
      if (i > 0)
      {
        sTargets += ", ";
      }
      sTargets += aTargets[i];
    }
    _jobSummary += "\t" + sTargets + "\n";

  } // generateSummary()



  /**
   * Wraps the fixed script from getMainTCLScript with generateMasterTCL and stores it both as
   * analyzeTCL and as the job script. The job's single input file is the analyzeSQL text left by
   * the last Summary call, so getSummary should have run after the last change or the job will
   * carry stale statements.
   */
  public void generateTCLScript()
              throws VboInsufficientInitException
  {
    checkInit(1);

    String sMainTCLScript = generateMasterTCL(getMainTCLScript());

    getCurrentAttr().analyzeTCL = sMainTCLScript;
    setScript(sMainTCLScript);

    String[] aInputData = new String[1];
    aInputData[0] = getCurrentAttr().analyzeSQL;

    setInputFileData(aInputData);

  } // generateTCLScript()



  /**
   * All the getters follow one rule: getDefault true, or no single current element (m_CurrentIndex
   * -1), reads the default element. A multi-selection or a pending selection therefore reports
   * default values until an element is created and selected.
   */
  public boolean getAnalyzeCascade(boolean getDefault)
                 throws VboInsufficientInitException
  {
    checkInit(1);

    boolean cascade;

    if (getDefault || m_CurrentIndex == -1) {
          cascade = getCurrentAttrDefaultAnalyzeElement().cascade;
        }
    else {
          cascade =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).cascade;
          }

    return cascade;
  } // getAnalyzeCascade()



  /**
   * Maps a position counted over non-deleted elements to the real list index. Example: deleted
   * flags false, true, false and whichone 1 give 2; a position past the live elements gives -1.
   */
  private int getAnalyzeElementRealIndexAt(int whichone)
  {
    int realIndex = -1;
    int j = 0;

    for (int i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
    {
      if (!getCurrentAttrAnalyzeElementList().analyzeAtIndex(i).deleted)
      {
        if (j == whichone)
        {
          realIndex = i;
          break;
        }
      j++;
      }
    } // for
    return realIndex;
  } // getAnalyzeElementRealIndexAt()


  /**
   * modified tells whether an element's own settings are used; unmodified elements format with the
   * default settings.
   */
  public boolean getAnalyzeModified(boolean getDefault)
                 throws VboInsufficientInitException
  {
    checkInit(1);

    boolean modified;

    if (getDefault || m_CurrentIndex == -1) {
          modified = getCurrentAttrDefaultAnalyzeElement().modified;
        }
    else {
          modified =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).modified;
          }

    return modified;
  } // getAnalyzeModified()



  /**
   * Two passes: the first counts the live elements to size the array, the second fills it in list
   * order. If every element is deleted the result is an empty array.
   */
  public VbosAnalyzeElement[] getAnalyzeObjects()
                   throws VboInsufficientInitException
  {
    int nElements = getCurrentAttrAnalyzeElementList().size();
    int nLive = 0;
    for (int nIdx = 0; nIdx < nElements; nIdx++)
    {
      if (!getCurrentAttrAnalyzeElementList().analyzeAtIndex(nIdx).deleted)
      {
        nLive++;
      }
    }
    VbosAnalyzeElement[] arrElements = new VbosAnalyzeElement[nLive];
    int nOffset = 0;
    
    for (int nIdx = 0; nIdx < nElements; nIdx++)
    {
      VbosAnalyzeElement aElement = getCurrentAttrAnalyzeElementList().analyzeAtIndex(nIdx);
      if (!aElement.deleted)
      {
        arrElements[nOffset++] = aElement;
      }
    }

    return arrElements;
  } // getAnalyzeObjects()



  public void getAnalyzeObjectsTest()
      throws VboInsufficientInitException
  {
  }



  /**
   * Codes follow getOperationString: 1 compute, 2 delete, 3 estimate, 4 validate structure, 5 list
   * chained rows.
   */
  public short getAnalyzeOperation(boolean getDefault)
                 throws VboInsufficientInitException
  {
    checkInit(1);

    short operation;

    if (getDefault || m_CurrentIndex == -1) {
          operation = getCurrentAttrDefaultAnalyzeElement().operation;
        }
    else {
          operation =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).operation;
          }

    return operation;
  } // getAnalyzeOperation()



  public boolean getAnalyzePercent(boolean getDefault)
                 throws VboInsufficientInitException
  {
    checkInit(1);

    boolean percent;

    if (getDefault || m_CurrentIndex == -1) {
          percent = getCurrentAttrDefaultAnalyzeElement().percent;
        }
    else {
          percent =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).percent;
          }

    return percent;
  } // getAnalyzePercent()



  public String getAnalyzeRowChainTable(boolean getDefault)
                throws VboInsufficientInitException
  {
    checkInit(1);

    String rowChainTable;

    if (getDefault || m_CurrentIndex == -1) {
          rowChainTable = getCurrentAttrDefaultAnalyzeElement().rowChainTable;
        }
    else {
          rowChainTable =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).rowChainTable;
          }

    return rowChainTable;
  } // getAnalyzeRowChainTable()



  /**
   * In ANALYZE text the sample size means percent or rows according to the percent flag; the
   * dbms_stats builders always pass it as estimate_percent.
   */
  public int getAnalyzeSampleSize(boolean getDefault)
             throws VboInsufficientInitException
  {
    checkInit(1);

    int sampleSize;

    if (getDefault || m_CurrentIndex == -1) {
          sampleSize = getCurrentAttrDefaultAnalyzeElement().sampleSize;
        }
    else {
          sampleSize =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).sampleSize;
          }

    return sampleSize;
  } // getAnalyzeSampleSize()



  public short getAnalyzeType(boolean getDefault)
                throws VboInsufficientInitException
  {
    checkInit(1);

    short type;

    // A pending single selection (no element yet) reports its own m_currentType rather than the
    // default's type, so callers see the selected object's type before any setter creates its
    // element.
    if (getDefault || m_CurrentIndex == -1) {
          // a selected element that does not exist yet reports its own type
          if (!getDefault && m_currentType != -1) {
            type = m_currentType;
          }
          else {
            type = getCurrentAttrDefaultAnalyzeElement().type;
          }
        }
    else {
          type =
             getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).type;
          }

    return type;
  } // getAnalyzeType()



  /**
   * Returns the live field, so setCurrent replacing _current is seen by every accessor below on
   * its next call.
   */
  protected VboAttributesObject getCurrent()
  {
    return this._current;
  }



  /**
   * Each helper reads through getCurrent on every call instead of caching, so they follow both
   * setCurrent and the list swaps done by setUseDbmsStats.
   */
  private VbosAnalyzeAttributes getCurrentAttr()
  {
    return (VbosAnalyzeAttributes)getCurrent();
  } // getCurrentAttr()



  private VbosAnalyzeElementList getCurrentAttrAnalyzeElementList()
  {
    return ((VbosAnalyzeAttributes)getCurrent()).m_objList;
  } // getCurrentAttrAnalyzeElementList()



  private VbosAnalyzeElement getCurrentAttrDefaultAnalyzeElement()
  {
    return ((VbosAnalyzeAttributes)getCurrent()).m_defaultAnalyzeElement;
  } // getCurrentAttrDefaultAnalyzeElement()



//-----------------------------------------------------------------------------
//                            Database Stats
//-----------------------------------------------------------------------------
  // Operations: 1 compute, 2 delete, 3 estimate statistics
  String getDatabaseDbmsStatString(VbosAnalyzeElement element)
  {
    //In script mode each block is terminated by a "." line and a "/" line
    String lineSep = "\n";

    String str = "";

	  // Only operations 1 to 3 produce a block; 4 and 5 leave the text empty, and in script mode
	  // only the terminator lines are added. Example for 3 with sample size 10: begin,
	  // dbms_stats.gather_database_stats(estimate_percent=> 10 );, end;.
	  switch(element.operation)
	  {
		  case 1:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_database_stats(";

        str += ");"+lineSep;

        str += "end;"+lineSep;

			break;
		  case 2:
        str = "begin"+lineSep;

        str += "dbms_stats.delete_database_stats(";

        str += ");"+lineSep;

        str += "end;"+lineSep;
		
			break;
		  case 3:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_database_stats(";

        str += "estimate_percent=> "+element.sampleSize;
			  str += " );"+lineSep;

        str += "end;"+lineSep;

			  break;
		  default:
		  break; 
	  }

    //Add the "." or the "/"
    if (!m_bdirectExecuteMode)
    {
      // In SQL*Plus a line with "." ends the PL/SQL block input and "/" runs it; direct execution
      // sends the block without them.
      str += ".";
      str += lineSep;
      str += "/";
      str += lineSep;
    }

    return str;
  } // getDatabaseDbmsStatString()

  /**
   * Returns a display description for the object at position index of m_defaultNameArray rather
   * than a statement. The text comes from the currentElementDesc side effect of
   * getOperationString; the operation string it returns is not used. Types outside 1 to 7 return
   * an empty string.
   */
  public String getDescriptionStringForIndex(int index)
  {
    String name = getCurrentAttr().m_defaultNameArray[index];
    short type = getCurrentAttr().m_defaultTypeArray[index];
    // Find the analyze element with a matching name and type
    // if none is found this index is set to -1
    short AlElIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(name, type);


    VbosAnalyzeElement element = null;

    if (AlElIndex != -1)
    {
      element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(AlElIndex);
    }

    // Holds name parts
    String  cluster="", schema="", table="", partition="";

    String operation  = "";
    String fullName = "";

    String schema_object = "";
    int periodLoc = 0;

    switch(type)
    {
      case 2:
      case 1:
      case 3:
      case 6:
      case 7:
        schema_object = name;
        break;
      case 4:
      case 5:

        // Extract the schema and object name from name.  Extract the
        // partition name
        periodLoc = name.indexOf(":");
        schema_object = name.substring(0, periodLoc);
        partition = name.substring(periodLoc + 1);
        break;

      // Don't know what this is, so we can't analyze it
      default:
      {
        return "";
      }
    } // switch(type)


    table = schema_object;
    periodLoc = schema_object.indexOf("."); 
    if (periodLoc == -1) 
    {
      // Unlike the statement builders, the name parts passed on below are neither quoted nor
      // doubled, so the description shows plain names.
      fullName = "\"" + schema_object + "\"";
      if (type == 6)
      {
        schema = schema_object;
      }
    }
    else
    {
      schema = schema_object.substring(0, periodLoc);
      table = schema_object.substring(periodLoc + 1);
      fullName = "\"" + schema + "\".\"" + table + "\"";
    }



    // getOperationString() sets currentElementDesc as a side effect
    if (element != null)
    {
      // A stored element is described with its own settings whether or not it is modified, which
      // can differ from what the statement builders use for an unmodified element.
      operation = getOperationString(element, 
                                     false, 
                                     type,
                                     schema,
                                     table,
                                     partition);
    }
    else
    {
      operation = getOperationString(getCurrentAttrDefaultAnalyzeElement(), 
                                     true, 
                                     type,
                                     schema,
                                     table,
                                     partition);
    }

    return currentElementDesc;
  }

  protected VboObjectImpl getImplObject(VboObject aVboObject)
  {
    // Assumes aVboObject is a _tie_VbosAnalyze; any other VboObject raises ClassCastException.
    return (VboObjectImpl)((_tie_VbosAnalyze)aVboObject)._delegate();
  } // getImplObject(VboObject[])



//-----------------------------------------------------------------------------
//                            Index Stats
//-----------------------------------------------------------------------------
  String getIndexDbmsStatString(VbosAnalyzeElement element,
                              String schema,
                              String index,
                              String partition)
  {

    //In script mode each block is terminated by a "." line and a "/" line
    String lineSep = "\n";

    String str = "";

    // Single quotes are doubled because the parts end up inside PL/SQL string literals, so O'X
    // becomes 'O''X'. The partition must not be null, since equals is called on it below.
    schema = doubleQuoteChar(schema, '\'');
    index = doubleQuoteChar(index, '\'');
    partition = doubleQuoteChar(partition, '\'');

    String Spartition = "";
	  // An empty partition becomes the literal NULL, meaning the whole index; otherwise it is
	  // quoted, as in partname=> 'P1'.
	  if(partition.equals(""))
		  Spartition = "NULL";
	  else
	  {
      Spartition='\''+partition+'\'';
	  }


	  // Example for operation 1 on schema S, index I: begin,
	  // dbms_stats.gather_index_stats(ownname=> 'S', indname=> 'I', partname=> NULL);, end;.
	  // Operations 4 and 5 have no case and give no block.
	  switch (element.operation)
	  {
		  case 1:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_index_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "indname=> '"+index+"', "+
               "partname=> "+Spartition+");"+lineSep;
        
        str += "end;"+lineSep;

			 break;

		  case 2:
        str = "begin"+lineSep;
  
        str += "dbms_stats.delete_index_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "indname=> '"+index+"', "+
               "partname=> "+Spartition+");"+lineSep;

        str += "end;"+lineSep;

			break; 
		  case 3:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_index_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "indname=> '"+index+"', "+
               "partname=> "+Spartition+" , ";

        // estimate_percent goes after partname, joined by the " , " appended just above.
        str += "estimate_percent=> "+element.sampleSize;

			  str += " );"+lineSep;

        str += "end;"+lineSep;

			  break;
		  default:
		    break; 
	  }
    //Add the "." or the "/"
    if (!m_bdirectExecuteMode)
    {
      str += ".";
      str += lineSep;
      str += "/";
      str += lineSep;
    }

    return str;
  } // getIndexDbmsStatString()



  protected String getJobType()
  {
    return m_msgBundle.getMessage("4600", false);
  } // getJobType()



  /**
   * Returns a copy, so changes to the returned array do not reach the attributes. With no list set
   * it returns one empty name instead of an empty array, so getNumAnalyzeObjects is the reliable
   * count.
   */
  public String[] getListOfAnalyzeNames()
                  throws VboInsufficientInitException
  {
    String[] names;
    if (getCurrentAttr().m_defaultNameArray == null)
    {
      names = new String[1];
      names[0] = "";
    }
    else
    {
      names = new String[getCurrentAttr().m_defaultNameArray.length];

      for (int i = 0; i < names.length; i++)
      {
        names[i] = getCurrentAttr().m_defaultNameArray[i];
      } // for (i)
    }
    return names;
  } // getListOfAnalyzeNames()



  /**
   * With no list set this returns {-1}, matching the single placeholder name from
   * getListOfAnalyzeNames.
   */
  public short[] getListOfAnalyzeTypes()
                 throws VboInsufficientInitException
  {
    short[] types;
    if (getCurrentAttr().m_defaultTypeArray == null)
    {
      types = new short[1];
      types[0] = -1;
    }
    else
    {
      types = new short[getCurrentAttr().m_defaultTypeArray.length];

      for (int i = 0; i < types.length; i++)
      {
        types[i] = getCurrentAttr().m_defaultTypeArray[i];
      } // for (i)
    }
    return types;
  } // getListOfAnalyzeTypes()



  /**
   * Builds a fixed TCL job script; no per-object text appears in it, since the statements travel
   * as the job's input file. It relies on variables and procedures such as $oramsg, tempfile,
   * convertin, convertout, rmfile, orafail, msgtxt and SQLPLUS from the environment that runs it.
   */
  public String getMainTCLScript()
  {
    String sTCLMainScript="";
    StringBuffer strBuf = new StringBuffer();
    String LineEnding =" \n";

    // Copies the first input file (the analyzeSQL text) into a temp file converted from the
    // agent's character set, and SQLPLUS later runs that converted copy.
    strBuf.append("set cvtfile [tempfile $oramsg(jobid)]" + LineEnding);
    strBuf.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]" + LineEnding);
    strBuf.append("set cvthndl [open $cvtfile w]" + LineEnding);
    strBuf.append("puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]"+ LineEnding);
    strBuf.append("close $cvthndl" + LineEnding);
    strBuf.append("close $rawhndl" + LineEnding);
    // The first script argument is the user/password and the second the connect role.
    strBuf.append("set useridpwd [lindex $argv 0]" + LineEnding);
    strBuf.append("set role [lindex $argv 1]" + LineEnding);

    // result is 0 only for role NORMAL; any other role adds "as <role>" to the connect line.
    strBuf.append("set result [string compare $role \"NORMAL\"] \r\n");
    strBuf.append( "set connect_string $oramsg(db_address)" +LineEnding);
    // Spaces and tabs are removed from the database address before it is appended after "@".
    strBuf.append( "regsub -all \" \" $connect_string \"\" connect_string" + LineEnding);
    strBuf.append( "regsub -all \"\\t\" $connect_string \"\" connect_string" + LineEnding);
    strBuf.append("        set tmpfile [tempfile $oramsg(jobid)]" + LineEnding);
    strBuf.append(" set successfulexec 0"+LineEnding);
    strBuf.append(" set execError 0"+LineEnding);
    strBuf.append(" set outputfiledefined 0"+LineEnding);
    // Three ways to run SQLPLUS: on VMS a command file is run with "@"; on netware the command
    // file is fed on standard input; elsewhere the connect and start lines are written into a pipe
    // whose output goes to outputfile. Each command file holds the connect line and "start
    // <cvtfile>".
    strBuf.append("  if {$tcl_platform(os) == \"VMS\"} {"+ LineEnding);
    strBuf.append("        set f1 [open $tmpfile w]"+LineEnding);
    strBuf.append("        if { $result == 0 } {\r\n");
    strBuf.append("            puts $f1 $useridpwd@$connect_string"+LineEnding);
    strBuf.append("        } else {\r\n");
    strBuf.append("            puts $f1 \"$useridpwd@$connect_string as $role\""+LineEnding);
    strBuf.append("        } \r\n");
    strBuf.append("        puts $f1 [format \"start %s\" $cvtfile ]"+LineEnding);
    strBuf.append("        close $f1 "+LineEnding);
    // catch sets execError when exec fails; successfulexec is set right after in either case.
    strBuf.append(" if { [ catch {exec SQLPLUS @$tmpfile} outx] } {"+LineEnding);
    strBuf.append(" set execError 1"+LineEnding);
    strBuf.append("    }"+LineEnding);
    strBuf.append(" set successfulexec 1"+LineEnding);
    // Reached only when not on VMS; if SQLPLUS is not executable neither flag is set, and the
    // final else branch reports failure.
    strBuf.append(" } elseif {[file executable \"[SQLPLUS]\"]} {"+LineEnding);
    strBuf.append("set outputfile [tempfile $oramsg(jobid)]"+LineEnding);
    strBuf.append(" set outputfiledefined 1"+LineEnding);
    strBuf.append("   if {[catch {\r\n");
    strBuf.append("    if {$tcl_platform(os) == \"netware\"} {\r\n");
    strBuf.append("        set f1 [open $tmpfile w]"+LineEnding);
    strBuf.append("        if { $result == 0 } {\r\n");
    strBuf.append("            puts $f1 $useridpwd@$connect_string"+LineEnding);
    strBuf.append("        } else {\r\n");
    strBuf.append("            puts $f1 \"$useridpwd@$connect_string as $role\""+LineEnding);
    strBuf.append("        } \r\n");
    strBuf.append("        puts $f1 [format \"start %s\" $cvtfile ]"+LineEnding);
    strBuf.append("        close $f1 "+LineEnding);
    strBuf.append("        if {[file executable [SQLPLUS]]} {"+LineEnding);
    strBuf.append("        exec [SQLPLUS] -s <$tmpfile}"+LineEnding);
    strBuf.append("    } else {\r\n");
    // Output is redirected to outputfile so the success branch can read it back and scan it for
    // errors.
    strBuf.append("    set f1 [open  \"|[SQLPLUS] -s >$outputfile\" w]\r\n");
    strBuf.append("    if { $result == 0 } {\r\n");
    strBuf.append("       puts $f1 $useridpwd@$connect_string"+LineEnding);
    strBuf.append("    } else {\r\n");
    strBuf.append("       puts $f1 \"$useridpwd@$connect_string as $role\""+LineEnding);
    strBuf.append("    } \r\n");
    strBuf.append("    puts $f1 [format \"start %s\" $cvtfile ]"+LineEnding);
    strBuf.append("    close $f1 "+LineEnding);
    strBuf.append("    }\r\n");
    strBuf.append("   } outx]}");
    strBuf.append("   { "+LineEnding);
    strBuf.append("set execError 1 }"+LineEnding);
    strBuf.append(" set successfulexec 1"+LineEnding);
    strBuf.append("    }"+LineEnding);
    // On a run failure all temp files are removed, the captured output is printed and the job
    // fails with a fixed network message.
    strBuf.append("if { $execError == 1 } {"+LineEnding);
    strBuf.append("    if { [file exists $tmpfile] } {\r\n");
    strBuf.append("      rmfile $tmpfile"+LineEnding);
    strBuf.append("   }\r\n");
    strBuf.append("      if { [file exists $cvtfile] } {\r\n");
    strBuf.append("         rmfile $cvtfile"+LineEnding);
    strBuf.append("      } \r\n");
    strBuf.append("if { $outputfiledefined ==1} {"+LineEnding);
    strBuf.append("   if { [file exists $outputfile] } {\r\n");
    strBuf.append("      rmfile $outputfile"+LineEnding);
    strBuf.append("   }"+LineEnding);
    strBuf.append("   }\r\n");
    strBuf.append("      puts [convertout $oramsg(agent_characterset) $outx]"+LineEnding);
    strBuf.append("      orafail [format [msgtxt [NETWORK] nms 915] \"\" \"\"]"+LineEnding);
    // After a run, any captured output file is read into outx and every temp file is removed
    // before the output is examined.
    strBuf.append(" } elseif { $successfulexec == 1 } { "+LineEnding);
    strBuf.append("if { $outputfiledefined ==1} {"+LineEnding);
    strBuf.append(" if { [file exists $outputfile] } { \r\n");
    strBuf.append("       set f2 [open $outputfile r] \r\n");
    strBuf.append("       set outx [read $f2] \r\n");
    strBuf.append("       close $f2 \r\n");
    strBuf.append("       rmfile $outputfile \r\n");
    strBuf.append("     } \r\n");
    strBuf.append("   }"+LineEnding);
    strBuf.append("   if { [file exists $tmpfile] } {\r\n");
    strBuf.append("      rmfile $tmpfile"+LineEnding);
    strBuf.append("   }\r\n");
    strBuf.append("   if { [file exists $cvtfile] } {\r\n");
    strBuf.append("      rmfile $cvtfile"+LineEnding);
    strBuf.append("   }\r\n");
    // The first "ORA-" followed by digits in the output fails the job with that error's message
    // text; otherwise the output is just printed.
    strBuf.append("   if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {"+LineEnding);
    strBuf.append("      puts [convertout $oramsg(agent_characterset) $outx]"+LineEnding);
    strBuf.append("      orafail [msgtxt [RDBMS] ora $sub2]"+LineEnding);
    strBuf.append("   } else {"+LineEnding);
    strBuf.append("   puts [convertout $oramsg(agent_characterset) $outx]"+LineEnding);
    strBuf.append("   }"+LineEnding);
    // Neither flag set means SQLPLUS could not be run at all; temp files are removed and the job
    // fails.
    strBuf.append("} else {"+LineEnding);
    strBuf.append("    if { [file exists $tmpfile] } {\r\n");
    strBuf.append("      rmfile $tmpfile"+LineEnding);
    strBuf.append("   }\r\n");
    strBuf.append("   if { [file exists $cvtfile] } {\r\n");
    strBuf.append("       rmfile $cvtfile"+LineEnding);
    strBuf.append("   } \r\n");
    strBuf.append("   orafail [msgtxt [NETWORK] nms 1013]"+LineEnding);
    strBuf.append("}"+LineEnding);
    
    sTCLMainScript =strBuf.toString();
    return sTCLMainScript;
  } // getMainTCLScript()



  /**
   * Same as createAnalyzeElement without the init check; marks the summary stale and returns the
   * new element, which the list appends at its end, as the callers' size() - 1 index assumes.
   */
  VbosAnalyzeElement getNewAnalyzeElement(String name, short type)
  {
    bDirty = true;
    return getCurrentAttrAnalyzeElementList().createAnalyzeElement(name,
                  getCurrentAttr().m_defaultOperation, type);
  } // getNewAnalyzeElement()



  // Creates the element for the single selected object, starting from the defaults
  private void createCurrentElement()
  {
    // Copies every default setting onto the new element so that changing one field leaves the rest
    // as they were shown through the defaults. m_CurrentIndex then points at it, so later setters
    // reuse it instead of creating another.
    VbosAnalyzeElement element = getNewAnalyzeElement(m_currentName, m_currentType);
    m_CurrentIndex = getCurrentAttrAnalyzeElementList().size() - 1;
    VbosAnalyzeElement defaultElement = getCurrentAttrDefaultAnalyzeElement();
    element.operation = defaultElement.operation;
    element.percent = defaultElement.percent;
    element.sampleSize = defaultElement.sampleSize;
    element.cascade = defaultElement.cascade;
    element.rowChainTable = defaultElement.rowChainTable;
  } // createCurrentElement()



  /**
   * 0 when no list has been set; otherwise the length of the object list, deleted elements aside.
   */
  public int getNumAnalyzeObjects()
             throws VboInsufficientInitException
  {
    if (getCurrentAttr().m_defaultNameArray == null)
    {
      return 0;
    }

    return getCurrentAttr().m_defaultNameArray.length;
  } // getNumAnalyzeObjects()



  // Operations: 1 compute, 2 delete, 3 estimate statistics,
  // 4 validate structure, 5 list chained rows
  public String getOperationString(VbosAnalyzeElement element, 
                                   boolean bDefault, 
                                   short ntype,
                                   String schema,
                                   String table,
                                   String partition)
  {
    // Returns the ANALYZE operation clause and, as a side effect, sets currentElementDesc from the
    // operation and a dotted object name. Unknown operation codes give an empty clause but still
    // set a description.
    String operation = "";
	  switch (element.operation)
	  {
		  case 1:
			  operation = "COMPUTE STATISTICS";
        break;
		  case 2:
			  operation = "DELETE STATISTICS";
        break;
		  case 3:
        // Example: sample size 20 gives SAMPLE 20 PERCENT with percent set and SAMPLE 20 ROWS
        // without.
        if (element.percent) {
          operation = "ESTIMATE STATISTICS SAMPLE "+
			                      element.sampleSize+" PERCENT";
          } 
			  else 
        {
          operation = "ESTIMATE STATISTICS SAMPLE "+
                    		  element.sampleSize+" ROWS";
		    }    
       break;

		  case 4:
			  // CASCADE is added when the element asks for it, except when the default element is
			  // being applied to an index (type 2); a modified element's choice is honoured for
			  // every type.
			  operation = "VALIDATE STRUCTURE";
			 // type 2 is an index
			 if (element.cascade && (!bDefault || ntype != 2))
       {
         operation += " CASCADE";
       }
         break;

		  case 5:
			  operation = "LIST CHAINED ROWS";
			 // rowChainTable must not be null for operation 5; an empty value omits the INTO
			 // clause.
			 if (!element.rowChainTable.equals(""))
       {
         operation += " INTO "+element.rowChainTable;
       }
         break;
		  default:

		  break; 
	  } // switch (operation)

    // Built from whichever parts are non-empty and non-null: schema S, table T and partition P
    // give "S.T.P"; with only a table it is "T".
    String objectName = "";
    if (schema != null && !schema.equalsIgnoreCase(""))
    {
      objectName += schema + ".";
    }
    if (table != null && !table.equalsIgnoreCase(""))
    {
      objectName += table;
    }
    if (partition != null && !partition.equalsIgnoreCase(""))
    {
      objectName += ".";
      objectName += partition;
    }
    

    String[] args = new String[2];
    args[0] = operation;
    args[1] = objectName;
    // The description is formatted from message 5452 with the operation and object name; in
    // dbms_stats mode message 5455 is appended.
    currentElementDesc = m_VtosMsgBundle.getMessage("5452", false, args);

    if (getCurrentAttr().m_bUseDbmsStats)
    {
      currentElementDesc += m_VtosMsgBundle.getMessage("5455", false);
    }

    return operation;
  } // getOperationString()



  protected VboAttributesObject getOriginal()
  {
    return _original;
  } // getOriginal()



  private VbosAnalyzeAttributes getOriginalAttr()
  {
    return (VbosAnalyzeAttributes)getOriginal();
  } // getOriginalAttr()



//-----------------------------------------------------------------------------
//                            Schema Stats
//-----------------------------------------------------------------------------
  String getSchemaDbmsStatString(VbosAnalyzeElement element, String schema)
  {
    // The schema name is doubled for single quotes because it becomes an ownname literal.
    // cascade=> TRUE is passed on both gather calls, so the schema's indexes are gathered along
    // with its tables.
    schema = doubleQuoteChar(schema, '\'');
    //In script mode each block is terminated by a "." line and a "/" line
    String lineSep = "\n";

    String str = "";

	  switch(element.operation)
	  {
		  case 1:

        str ="begin"+lineSep;

        str += "dbms_stats.gather_schema_stats(";

        str += "ownname=> "+"'"+schema+"'"+" , ";

        str += "cascade=> TRUE";
      

        str += ");"+lineSep;

        str += "end;"+lineSep;

			break;
		  case 2:

        str ="begin"+lineSep;

        str += "dbms_stats.delete_schema_stats(";

        str += "ownname=> "+"'"+schema+"'"+")";

        str += ";"+lineSep;

        str += "end;"+lineSep;

			break;

		  case 3:

        str ="begin"+lineSep;

        str += "dbms_stats.gather_schema_stats(";

        str += "ownname=> "+"'"+schema+"'"+" , ";

        // Example for operation 3 with sample size 15: dbms_stats.gather_schema_stats(ownname=>
        // 'S' , estimate_percent=> 15 , cascade=> TRUE );.
        str += "estimate_percent=> "+element.sampleSize+" , ";

        str += "cascade=> TRUE";

        str += " );"+lineSep;

        str += "end;"+lineSep;

			  break;

		  default:

		  break; 
	  }

    //Add the "." or the "/"
    if (!m_bdirectExecuteMode)
    {
      str += ".";
      str += lineSep;
      str += "/";
      str += lineSep;
    }

    return str;
  } // getSchemaDbmsStatString()



  /**
   * Regenerates through generateSummary, so this call also refreshes analyzeSQL when changes are
   * pending.
   */
  public String getSummary()
  throws VboInsufficientInitException
  {
    checkInit(1);

    generateSummary();

    String sSummary = _mainSummary + _jobSummary;

    return sSummary;
  } // getSummary()



  /**
   * Returns the text stored by the last generateTCLScript call, not a freshly built one.
   */
  public String getTCLScript()
                throws VboInsufficientInitException
  {
    checkInit(1);

    return getCurrentAttr().analyzeTCL;
  } // getTCLScript()



//-----------------------------------------------------------------------------
//                            Table Stats
//-----------------------------------------------------------------------------
  String getTableDbmsStatString(VbosAnalyzeElement element,
                              String schema,
                              String table,
                              String partition)
  {

    //In script mode each block is terminated by a "." line and a "/" line
    String lineSep = "\n";

    String str = "";

    // Same literal quoting and NULL partition handling as getIndexDbmsStatString, with tabname in
    // place of indname.
    schema = doubleQuoteChar(schema, '\'');
    table = doubleQuoteChar(table, '\'');
    partition = doubleQuoteChar(partition, '\'');

    String Spartition = "";
	  if(partition.equals(""))
		  Spartition = "NULL";
	  else
	  {
		  Spartition = "'"+partition+"'";
	  }


	  switch (element.operation)
	  {
		  case 1:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_table_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "tabname=> '"+table+"', "+
               "partname=> "+Spartition+");"+lineSep;
        
        str += "end;"+lineSep;

			 break;

		  case 2:
        str = "begin"+lineSep;
  
        str += "dbms_stats.delete_table_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "tabname=> '"+table+"', "+
               "partname=> "+Spartition+");"+lineSep;

        str += "end;"+lineSep;

			break; 
		  case 3:
        str = "begin"+lineSep;

        str += "dbms_stats.gather_table_stats(";

        str += "ownname=> "+"'"+schema+"'"+", "+
               "tabname=> '"+table+"', "+
               "partname=> "+Spartition+" , ";

        str += "estimate_percent=> "+element.sampleSize;

			  str += " );"+lineSep;

        str += "end;"+lineSep;

			  break;
		  default:
		  break; 
	  }

    //Add the "." or the "/"
    if (!m_bdirectExecuteMode)
    {
      str += ".";
      str += lineSep;
      str += "/";
      str += lineSep;
    }

    return str;
  } // getTableDbmsStatString()



  /**
   * Each call wraps this object in a new tie; getImplObject reverses the wrapping.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosAnalyze(this);
  } // getTieObject()



  public boolean getUseDbmsStats()
         throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().m_bUseDbmsStats;
  } // getUseDbmsStats()



  /**
   * Needs a live session, so it runs after the superclass initCreating has set one. Database
   * errors are only logged, leaving _80orHigher false and the privilege check possibly not run.
   */
  protected void init()
  {
    // Database version
    String sDBVer = "8.0";
    //Get the Current Oracle Version
    try
    {
      if (getCurrentAttr() != null) {
          String sUser = getSession().getUsername();
          sUser = sUser.toUpperCase();
          
          if (compareDBVersionTo(sDBVer) >= 0)
          {
            _80orHigher = true;
          }
          else
          {
            _80orHigher = false;
          }
           // Runs only when the version check did not throw, since both sit in the same try block.
           initUserPrivilege();   
            }
     }
    catch (VdbLostConnectionException ex)
    {
    VxxtTRACE.out(ex.getMessage());
    ex.printStackTrace();
  }
    catch(VdbSQLException e)
    {
    VxxtTRACE.out("Exception: VbosAnalyzeImpl: "+e.getMessage());
    e.printStackTrace();
  }
 
}



  public void initCreating(Locale locale, VboObject parent, 
                           VdbAutoCommitSession session)
              throws VboInitFailureException
  {
    // The superclass call comes first because init uses the session and attributes it sets up.
    super.initCreating(locale, parent, session);

    init();
  } // initCreating(Locale, VboObject, VdbAutoCommitSession)



  public void initCreating(Locale locale, VdbAutoCommitSession session)
              throws VboInitFailureException
  {
    super.initCreating(locale, session);

    init();

  } // initCreating(Locale, VdbAutoCommitSession)



  protected void initFromDataSource(int nrequest)
                 throws VboInitFailureException
  {
    // Bit 1 of the request selects the general group, the same flag that checkInit(1) tests
    // throughout this class.
    if ((nrequest & 1) > 0)
    {
      // Set init flag for general objects.
      initGeneral();
    }

  } // initFromDataSource()



  /**
   *  Set the init flag for general objects.
   */
  protected final void initGeneral()
  {
      setInit(1);
  } // initGeneral()



  /**
   * After the superclass restores the active list and default element, they are copied back into
   * the slot for the active style, so a later setUseDbmsStats switch away and back returns to the
   * restored data instead of the constructor's.
   */
  public void initObjectForJob(byte[] bytes)
  {
    super.initObjectForJob(bytes);

    // Store the loaded list and default element under the current style
    if(getCurrentAttr().m_bUseDbmsStats)
    {
      getCurrentAttr().m_objListUseDbmsStats = getCurrentAttr().m_objList;
      getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats =
        getCurrentAttr().m_defaultAnalyzeElement;
    }
    else
    {
      getCurrentAttr().m_objListOldStyle = getCurrentAttr().m_objList;
      getCurrentAttr().m_defaultAnalyzeElementOldStyle =
        getCurrentAttr().m_defaultAnalyzeElement;
    }
  } // initObjectForJob()



  /**
   * The user counts as privileged when the query returns at least one row; an empty result, a null
   * result set or a database error leaves privilegedUser false.
   */
  private void initUserPrivilege()
  {
    boolean hasPriv = false;
    try
    {

      VdbStatement stmt = createStatement(_sqlList.getSQLItem("GetAnalyzePrivilege"));

      VdbResultSet rs = executeQuery(stmt);

      if (rs != null)
      {
        if (rs.next())
            hasPriv = true;
      }

      stmt.close();
    }
    catch(VdbLostConnectionException e)
    {
            VxxtTRACE.out("Exception from VbosAnalyze during getting acess privilege in IsPrivilegedUser()." +e.reason);
        e.printStackTrace();
        }
    catch(VdbSQLException e)
    {
                VxxtTRACE.out("Exception from VbosExport during getting getting acess privilege in IsPrivilegedUser()." +
                        e.reason);
        e.printStackTrace();
        }

    if (getCurrentAttr() != null)
    getCurrentAttr().privilegedUser = hasPriv;
    }


   

  protected void internalCompare(VboAttributesObject attrs, 
                                 VboAttributesObject dbAttrs,
                                 VbzuDiffCollection diffs)
  {
    // Make sure Database and cached data are not null
    if (attrs == null || dbAttrs == null)
    {
      return;
    }
  }

  public boolean isModified()
  {
    return true;
  }



  public boolean isPrivilegedUser()
         throws VboInsufficientInitException
  {
    checkInit(1);

    return getCurrentAttr().privilegedUser;
  } // isPrivilegedUser()



  /**
   * Removes elements without the init check and without setting bDirty, so the cached main summary
   * is not rebuilt until some other change marks it dirty.
   */
  public void removeAllAnalyzeElements() throws VboInsufficientInitException
  {
  	getCurrentAttrAnalyzeElementList().removeAllAnalyzeElements();
  } // removeAllAnalyzeElements()



  public void removeFromDataSource()
              throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(0, "test", new String[0]);
  } // removeFromDataSource()



  /**
   * saveState only forwards to the superclass, so both calls go to inherited saving logic.
   */
  public void saveSelectiveState(int nrequest)
  {
    super.saveSelectiveState(nrequest);

    saveState();
  } // saveSelectiveState()



  protected void saveState()
  {
    super.saveState();
  } // saveState()



  /**
   * Targets the default element when getDefault is set; otherwise the single current element,
   * created from the pending name first if needed, or every already-existing element of a
   * multi-selection. Pending names of a multi-selection are not created here, only in
   * setAnalyzeOperation. Every modified element is flagged so it formats with its own settings.
   */
  public void setAnalyzeCascade(boolean cascade, boolean getDefault)
              throws VboInsufficientInitException
  {
    checkInit(1);

    if (!getDefault)
    {
      if (m_CurrentIndex == -1 && m_selectedIndex == null && m_currentName != null)
      {
        createCurrentElement();
      }
      // The loop stops at the first -1, since setCurrentAnalyzeElements packs existing indexes at
      // the front and leaves -1 behind them.
      if (m_CurrentIndex == -1)
      {
        // for selected elements
        for (int i = 0; i < m_selectedIndex.length && m_selectedIndex[i] != -1; i++)
        {
          VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
          element.cascade = cascade;
          element.modified = true;
        }

      }
      else
      {
        // for current element
        VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
        element.cascade = cascade;
        element.modified = true;

      }
    }
    else
    {

      // for default
      getCurrentAttrDefaultAnalyzeElement().cascade = cascade;

    }

    bDirty = true;
  } // setAnalyzeCascade()



  /**
   * Unlike the other setters this one also clears deleted, and it is the only one that turns
   * pending multi-selection names into elements. For a pending single name it creates the element
   * without copying the other default settings, which createCurrentElement would do.
   */
  public void setAnalyzeOperation(short operation, boolean getDefault)
  throws VboInsufficientInitException
  {
    checkInit(1);

    if (!getDefault)
    {
      if (m_CurrentIndex != -1)
      {
        // regular element
        VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
        element.operation = operation;
        element.modified = true;
        element.deleted = false;
      }
      else if (m_selectedIndex != null)
      {
        // Existing elements of the selection come first; the first -1 marks where the slots for
        // pending names begin.
        for (int i = 0; i < m_selectedIndex.length; i++)
        {
          if (m_selectedIndex[i] == -1)
          {
            // then these are the current elements
            break;
          }
          // for selected elements
          VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
          element.operation = operation;
          element.modified = true;
          element.deleted = false;

        }

        // for current elements (array)
         int index = m_selectedIndex.length - m_currentNames.length;
         m_CurrentIndex = -1;

        // Example: selecting A, B, C where only B exists at index 4 leaves m_selectedIndex {4, -1,
        // -1} and names {A, C}; index starts at 3 - 2 = 1, so the new elements fill slots 1 and 2.
        // Emptying the pending arrays afterwards stops a second call from creating duplicates.
        for (int i = 0; i < m_currentNames.length; i++)
        {
              VbosAnalyzeElement element = getNewAnalyzeElement( m_currentNames[i], m_currentTypes[i]);
              m_selectedIndex[index] = getCurrentAttrAnalyzeElementList().size() - 1;
              element.operation = operation;
              element.modified = true;
              element.deleted = false;
              index++;

        }
        // the new elements now exist and are tracked in m_selectedIndex
        m_currentNames = new String[0];
        m_currentTypes = new short[0];
      }
      else if (m_currentName   != null)
      {
        // for current element
        VbosAnalyzeElement element = getNewAnalyzeElement(m_currentName , m_currentType);
        // The new element becomes the single current element; later setters find m_CurrentIndex
        // set and use it without creating another.
        m_CurrentIndex = getCurrentAttrAnalyzeElementList().size() - 1;
        m_selectedIndex = null;
        element.operation    = operation;
        element.modified = true;
        element.deleted = false;


      }
    }
    else
    {

      // for default
      getCurrentAttrDefaultAnalyzeElement().operation = operation;

    }

    bDirty = true;
  } // setAnalyzeOperation()



  /**
   * Same selection rules as setAnalyzeCascade; the flag chooses PERCENT or ROWS for the sample
   * size in ANALYZE text.
   */
  public void setAnalyzePercent(boolean percent, boolean getDefault)
              throws VboInsufficientInitException
  {
    checkInit(1);

    if (!getDefault)
    {
      if (m_CurrentIndex == -1 && m_selectedIndex == null && m_currentName != null)
      {
        createCurrentElement();
      }
      if (m_CurrentIndex == -1)
      {
        // for selected elements
        for (int i = 0; i < m_selectedIndex.length && m_selectedIndex[i] != -1; i++)
        {
          VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
          element.percent = percent;
          element.modified = true;
        }

      }
      else
      {
        // for current element
        VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
        element.percent = percent;
        element.modified = true;

      }
    }
    else
    {

      // for default
      getCurrentAttrDefaultAnalyzeElement().percent = percent;

    }

    bDirty = true;
  } // setAnalyzePercent()



  /**
   * Same selection rules as setAnalyzeCascade; an empty table name later drops the INTO clause.
   */
  public void setAnalyzeRowChainTable(String rowChainTable, boolean getDefault)
              throws VboInsufficientInitException
  {
    checkInit(1);

    if (!getDefault)
    {
      if (m_CurrentIndex == -1 && m_selectedIndex == null && m_currentName != null)
      {
        createCurrentElement();
      }
      if (m_CurrentIndex == -1)
      {
        
        // for selected elements
        for (int i = 0; i < m_selectedIndex.length && m_selectedIndex[i] != -1; i++)
        {
          VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
          element.rowChainTable = rowChainTable;
          element.modified = true;

        }

      }
      else
      {
        // for current element
        VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
        element.rowChainTable = rowChainTable;
        element.modified = true;

      }
    }
    else
    {

      // for default
      getCurrentAttrDefaultAnalyzeElement().rowChainTable = rowChainTable;

    }

    bDirty = true;
  } // setAnalyzeRowChainTable()



  /**
   * Same selection rules as setAnalyzeCascade; the value is read as percent or rows depending on
   * the percent flag.
   */
  public void setAnalyzeSampleSize(int sampleSize, boolean getDefault)
              throws VboInsufficientInitException
  {
    checkInit(1);

    if (!getDefault)
    {
      if (m_CurrentIndex == -1 && m_selectedIndex == null && m_currentName != null)
      {
        createCurrentElement();
      }
      if (m_CurrentIndex == -1)
      {
        // for selected elements
        for (int i = 0; i < m_selectedIndex.length && m_selectedIndex[i] != -1; i++)
        {
          VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
          element.sampleSize = sampleSize;
          element.modified = true;

        }

      }
      else
      {
        // for current element
        VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
        element.sampleSize = sampleSize;
        element.modified = true;

      }
    }
    else
    {

      // for default
      getCurrentAttrDefaultAnalyzeElement().sampleSize = sampleSize;

    }

    bDirty = true;
  } // setAnalyzeSampleSize()



  protected void setCurrent(VboAttributesObject aVboAttributesObject)
  {
    _current = (VbosAnalyzeAttributes)aVboAttributesObject;
  } // setCurrent(VboAttributesObject)



  /**
   * Selects one object and forgets any earlier multi-selection. An existing element becomes
   * m_CurrentIndex; otherwise the name and type are kept as a pending selection and no element is
   * created yet.
   */
  public void setCurrentAnalyzeElement(String name, short type)
                   throws VboInsufficientInitException
  {
    checkInit(1);

    // When an element is found the old pending name fields keep their values, which is harmless
    // because the setters test m_CurrentIndex first.
    m_CurrentIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(name, type);

    if (m_CurrentIndex == -1)
    {
      // They tried to select an element which doesn't exist,
      // so we should create one

      m_currentName  = name;
      m_currentType = type;
      m_currentNames  = null;
      m_currentTypes = null;
    }

    // Set the selectedIndex array to null so that elements that were selected before are
    // forgotten.
    m_selectedIndex = null;

  } // setCurrentAnalyzeElement()



  /**
   * typeArray must be at least as long as nameArray. Indexes of objects that already have elements
   * end up packed at the front of m_selectedIndex with -1 after them; objects without elements go
   * into m_currentNames and m_currentTypes in their original order.
   */
  public void setCurrentAnalyzeElements(String[] nameArray, short[] typeArray)
                   throws VboInsufficientInitException
  {
    checkInit(1);

    // Set the selectedIndex array to null so that elements that were selected before are
    // forgotten.
    m_selectedIndex = null;

    // Indexes of existing elements are packed at the front of m_selectedIndex;
    // name and type pairs without an element are collected separately.
    m_selectedIndex = new int[nameArray.length];
    Arrays.fill(m_selectedIndex, -1);
    Vector extraName = new Vector();
    Vector extraType = new Vector();
    int selectedCount = 0;
    // A miss writes -1 into the current slot without advancing selectedCount, so the next hit
    // overwrites it and all misses leave -1 only at the tail.
    for (int i = 0; i < nameArray.length; i++)
    {
      m_selectedIndex[selectedCount] = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(nameArray[i], typeArray[i]);
      if (m_selectedIndex[selectedCount] == -1)
      {
        extraName.addElement(nameArray[i]); 
        extraType.addElement(new Short(typeArray[i]));
      }
      else
      {
        selectedCount++;
      }
    }   


    // A multi-selection never has a single current element, so the getters read defaults and the
    // setters take the multi-selection branch.
    m_CurrentIndex = -1;
    m_currentName  = null;
    m_currentType = -1;

    m_currentNames  = new String[extraName.size()];
    m_currentTypes = new short[extraName.size()];
    for (int i = 0; i < extraName.size(); i++)
    {
      m_currentNames[i] = (String)extraName.elementAt(i);
      m_currentTypes[i] = ((Short)extraType.elementAt(i)).shortValue();
    }

  } // setCurrentAnalyzeElements()



  protected void setInitFlags(int nrequest)
  {
    super.setInit(nrequest);

  } // setInitFlags()



  /**
   * Replaces the object list with copies of the arrays; types must be at least as long as names.
   * Elements are kept rather than removed: those whose name and type are no longer listed are
   * flagged deleted, and re-listing an object clears the flag, so its earlier settings come back.
   */
  public void setListOfAnalyzeElementNamesAndTypes(String[] names, short[] types)
              throws VboInsufficientInitException
  {
    getCurrentAttr().m_defaultNameArray = new String[names.length];
    getCurrentAttr().m_defaultTypeArray = new short[types.length];

    for (int i = 0; i < names.length; i++)
    {
      getCurrentAttr().m_defaultNameArray[i] = names[i];
      getCurrentAttr().m_defaultTypeArray[i] = types[i];
    } // for (i)

    for (int i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
    {
      VbosAnalyzeElement element = getCurrentAttrAnalyzeElementList().analyzeAtIndex(i);
      if (!findSpecifiedElement(element.name, element.type))
      {
        element.deleted = true;
      }
      else
      {
        element.deleted = false;
      }

    } // for (i)

    // The summary is marked stale even when the new list equals the old one.
    bDirty = true;
  } // setListOfAnalyzeElementNamesAndTypes()



  protected void setOriginal(VboAttributesObject aVboAttributesObject)
  {
    this._original = (VbosAnalyzeAttributes)aVboAttributesObject;
  } // setOriginal()



  /**
   * Each statistics style keeps its own element list, default element and object list; switching
   * stores the active arrays under the style being left and loads those of the target style.
   * Asking for the active style returns early without marking anything dirty.
   */
  public void setUseDbmsStats(boolean bUseDbmsStats)
              throws VboInsufficientInitException
  {
    checkInit(1);

    if (bUseDbmsStats == getCurrentAttr().m_bUseDbmsStats)
    {
      return;
    }

    getCurrentAttr().m_bUseDbmsStats = bUseDbmsStats;


    // The selection fields are left as they are, and their indexes were taken from the list that
    // was active when they were set.
    if(bUseDbmsStats)
    {
      getCurrentAttr().m_objList = getCurrentAttr().m_objListUseDbmsStats;
      getCurrentAttr().m_defaultAnalyzeElement =
        getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats;
      getCurrentAttr().m_defaultNameArrayOldStyle =
        getCurrentAttr().m_defaultNameArray;
      getCurrentAttr().m_defaultTypeArrayOldStyle =
        getCurrentAttr().m_defaultTypeArray;
      getCurrentAttr().m_defaultNameArray = 
        getCurrentAttr().m_defaultNameArrayUseDbmsStats;
      getCurrentAttr().m_defaultTypeArray =
        getCurrentAttr().m_defaultTypeArrayUseDbmsStats;
    }
    else
    {
      getCurrentAttr().m_objList = getCurrentAttr().m_objListOldStyle;
      getCurrentAttr().m_defaultAnalyzeElement =
        getCurrentAttr().m_defaultAnalyzeElementOldStyle;
      getCurrentAttr().m_defaultNameArrayUseDbmsStats =
        getCurrentAttr().m_defaultNameArray;
      getCurrentAttr().m_defaultTypeArrayUseDbmsStats =
        getCurrentAttr().m_defaultTypeArray;
      getCurrentAttr().m_defaultNameArray = 
        getCurrentAttr().m_defaultNameArrayOldStyle;
      getCurrentAttr().m_defaultTypeArray =
        getCurrentAttr().m_defaultTypeArrayOldStyle;
    }

    // Marks the summary stale so the next getSummary rebuilds the text in the new style.
    bDirty = true;
  } // setUseDbmsStats()



  public VbosAnalyzeElement test()
  {
    VbosAnalyzeElement el =  getCurrentAttrAnalyzeElementList()
      .createAnalyzeElement("SCOTT.EMP", getCurrentAttr().m_defaultOperation,
        (short)1);
    return el;
  }



  public void updateDataSource(boolean preview)
              throws VboValidateException,
                     VboDataSourceUpdateException,
                     VboInsufficientInitException
  {
    // Forwards to the superclass; nothing analyze-specific happens before or after.
    super.updateDataSource(preview);

  } // updateDataSource()



  protected void validate()
            throws VboValidateException
  {
  } // validate()



} // VbosAnalyzeImpl
