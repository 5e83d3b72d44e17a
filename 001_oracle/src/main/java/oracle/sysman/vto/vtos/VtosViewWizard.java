/*
 * Collects the tables and columns picked for a database view, builds its query text, and at finish
 * either runs a user-edited definition as DDL or leaves creation to the superclass. Pages report
 * picks as "table:column" strings through addNextColumnInfo. These merge into one entry per table,
 * compared case-insensitively. buildDistinctSchemaNamesList then groups those entries by schema
 * prefix, and the schema accessors read that grouping. getQuery joins the select text and
 * condition text that pages store. preUpdateDataSource jumps to the last of the five pages before
 * doing any work, and only there runs either the DDL path or the superclass path.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Keeps two linked structures: m_tableAndColumnList holds one entry per distinct table, and
 * m_schemaNameWithCompIndexList maps each schema prefix to positions in that list. The second is
 * rebuilt only by buildDistinctSchemaNamesList, so it goes stale after the table list changes
 * until that method runs again.
 */
public class VtosViewWizard extends VtosSchemaWizardObject
{

  /**
   * One table and its chosen column names. The constructor stores the first column at once, so an
   * entry made here never starts empty. It is an inner class, so the static list classes below
   * need a wizard reference to create it.
   */
  private
  class TableAndColumnDS 
  {
    String m_tableName;
    StringList m_columnNameList;

    public
    TableAndColumnDS(String p_tableName,
                     String p_columnName)
    {
      m_columnNameList       = new StringList(VtosViewWizard.this);
      m_tableName            = p_tableName;
      m_columnNameList.addElement(p_columnName);
    }

    boolean
    doesColumnNameExist(String p_columnName)
    {
      // Linear, case-insensitive search, so "ename" matches a stored "ENAME"; on an empty list the
      // loop never runs and the result is false.
      boolean l_colNameExists = false;
      int     l_size          = m_columnNameList.size();

      for(int i = 0;i < l_size;i++)
      {
        String l_curColName = (String)m_columnNameList.elementAt(i);
        
        if (l_curColName.equalsIgnoreCase(p_columnName))
        {
          l_colNameExists = true;
          break;
        }
      }

      return(l_colNameExists);
    }
  }

  /**
   * A schema name with the Integer positions in m_tableAndColumnList of the tables under it, kept
   * in the order they were added.
   */
  private 
  class SchemaNameWithCompIndex 
  {
    String      m_schema;
    Vector      m_indexList;

    public 
    SchemaNameWithCompIndex(String p_schemaName,
                            int    p_indexNo)
    {
      m_indexList = new Vector();
      m_schema    = p_schemaName;
      m_indexList.addElement(new Integer(p_indexNo));
    }
    public void 
    addIndex(int p_indexNo)
    {
      m_indexList.addElement(new Integer(p_indexNo));
    }
  }

  /**
   * Static Vector subclass that holds the wizard only so that it can build the inner
   * SchemaNameWithCompIndex entries through wizard.new.
   */
  private static
  class SchemaNameWithCompIndexList extends Vector
  {
    private final VtosViewWizard  wizard;

    SchemaNameWithCompIndexList(VtosViewWizard a_wizard)
    {
      wizard = a_wizard;
    }

    /**
     * Adds the position to the first entry whose schema matches case-insensitively, otherwise
     * appends a new entry. Example: tables "SCOTT.EMP", "scott.DEPT" and "HR.JOBS" at positions 0,
     * 1 and 2 give SCOTT:[0,1] and HR:[2], and the first spelling seen is kept.
     */
    public void
    addIndexToSchemaList(String p_schemaName,
                         int    p_tableIndex)
    {
      String                  l_curSchemaName = "";
      SchemaNameWithCompIndex l_curEntry      = null;
      int                     l_size          = size();
      boolean                 l_done          = false;

      for(int i = 0;i < l_size;i++)
      {
        l_curEntry      = (SchemaNameWithCompIndex)elementAt(i);
        l_curSchemaName = l_curEntry.m_schema;

        if (l_curSchemaName.equalsIgnoreCase(p_schemaName))
        {
          l_curEntry.addIndex(p_tableIndex);

          l_done = true;
          break;
        }
      }

      if (!l_done)
      {
        addSchemaAndIndex(p_schemaName,
                          p_tableIndex);
      }
    }

    public void
    addSchemaAndIndex(String p_schemaName,
                      int    p_tableIndex)
    {
      addElement(wizard.new SchemaNameWithCompIndex(p_schemaName, 
                                                    p_tableIndex));
    }
  }

  private static
  class StringList extends Vector
  {
    private final VtosViewWizard  wizard;

    StringList(VtosViewWizard a_wizard)
    {
      wizard = a_wizard;
    }
  }

  /**
   * Vector of TableAndColumnDS entries with at most one entry per table name, compared
   * case-insensitively.
   */
  private static 
  class TableAndColumnList extends Vector
  {
    private final VtosViewWizard  wizard;

    TableAndColumnList(VtosViewWizard a_wizard)
    {
      wizard = a_wizard;
    }

    /**
     * Merges a pick into an existing table entry and ignores a column that is already listed. Only
     * an unknown table adds a new entry. Example: (EMP,ENAME), (emp,SAL), (EMP,ename) leave one
     * entry EMP with [ENAME, SAL].
     */
    public void
    addTableAndColumn(String p_tableName,
                      String p_columnName)
    {
      TableAndColumnDS l_tableAndColObj = null;
      int              l_size           = size();
      boolean     l_done = false;

      for(int i = 0;i < l_size;i++)
      {
        l_tableAndColObj = (TableAndColumnDS)elementAt(i);

        String l_curTableName  = l_tableAndColObj.m_tableName;

        if (l_curTableName.equalsIgnoreCase(p_tableName))
        {
          if (!l_tableAndColObj.doesColumnNameExist(p_columnName))
          {
            l_tableAndColObj.m_columnNameList.addElement(p_columnName);
          }
          l_done = true;

          break;
        }
      }
      if (!l_done)
      {
        addElement(wizard.new TableAndColumnDS(p_tableName,p_columnName));
      }
    }

    /**
     * True only when the same entry matches both the table and the column, ignoring case.
     */
    public boolean
    isInTableColumnList(String p_tableName, 
                        String p_colName)
    {
      TableAndColumnDS l_tableAndColObj = null;
      int              l_size           = size();
      boolean     l_returnVal = false;

      for(int i = 0;i < l_size;i++)
      {
        l_tableAndColObj = (TableAndColumnDS)elementAt(i);

        String l_curTableName  = l_tableAndColObj.m_tableName;

        if (l_curTableName.equalsIgnoreCase(p_tableName) &&
            l_tableAndColObj.doesColumnNameExist(p_colName))
        {
          l_returnVal = true;
          break;
        }
      }

      return(l_returnVal);
    }


    /**
     * Empties each entry's column list before dropping the entries. The schema grouping still
     * holds positions into the old list until buildDistinctSchemaNamesList runs again.
     */
    public void
    removeAll()
    {
      TableAndColumnDS l_tableAndColObj = null;
      int              l_size           = size();

      for(int i = 0;i < l_size;i++)
      {
        l_tableAndColObj = (TableAndColumnDS)elementAt(i);
          l_tableAndColObj.m_columnNameList.removeAllElements();
      }
      removeAllElements();
    }
  }

  private  static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private  TableAndColumnList        m_tableAndColumnList;
  private  SchemaNameWithCompIndexList  m_schemaNameWithCompIndexList;
  /**
   * Select and condition text are stored apart and joined only by getQuery.
   */
  private  String                m_selectQuery;
  private  String                m_conditionQuery;

  /**
   * Set each time page 2 is built, so setAliasProperties always reaches the most recent alias
   * page.
   */
  VtosViewWizardAliasPage      m_vtosWizardPage;
  VtosViewWizardReviewPage     m_vtosReviewPage;

  private VdbIDLSession m_session;
  
  /**
   * Optional "schema.table" identifier; the p_id constructor splits it into m_contextSchema and
   * m_tableName.
   */
  private String m_id = "";
  private String m_contextSchema;
  private String m_tableName;
  /**
   * When true, finishing runs m_definition directly as DDL and updateDataSource skips the
   * superclass update.
   */
  private boolean               m_overrideDefinition;
  private static MessageBundle  m_vtaDBMsgBundle = 
          MessageBundle.getMessageBundle("VtaDB");
  private String                m_definition = "";

  /**
   * Like the other constructors, it creates fresh empty table and schema lists, so no picks carry
   * over between wizard instances.
   */
  public
  VtosViewWizard(String p_windowTitle, 
                 VdbIDLSession  p_session, 
                 int p_wizardType,
                 VboDBServer p_oracleVBO)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_windowTitle,
          p_session,
          p_wizardType,
          p_oracleVBO);
    
    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
     m_vtosReviewPage                = null;
    m_session = null;
    m_id = "";

    m_contextSchema = null;
    m_tableName = null;
    m_overrideDefinition = false;

    m_definition = "";
    m_session = p_session;
  }

  /**
   * The superclass gets the connection details from the credentials. The fields this constructor
   * does not assign, m_session among them, keep their declared defaults.
   */
  public
  VtosViewWizard(String    p_windowTitle, 
                 VxxTargetCredentials p_targetID, 
                 int       p_wizardType,
                 VboDBServer p_oracleVBO)
                 throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_windowTitle,
          p_targetID,
          p_wizardType,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;

  }

  public
  VtosViewWizard(VdbIDLSession p_session, 
                 VboDBServer     p_oracleVBO)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_session,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
    m_session = null;
    m_id = "";

    m_contextSchema = null;
    m_tableName = null;

    m_overrideDefinition = false;

    m_definition = "";
    m_session = p_session;
  }
  /**
   * Splits p_id at the first dot. "SCOTT.EMP" gives schema SCOTT and table EMP, "SCOTT" gives
   * schema SCOTT and leaves the table null, and "A.B.C" gives schema "A" and table "B.C". A null
   * id leaves both null.
   */
  public
  VtosViewWizard(VdbIDLSession p_session, 
                 VboDBServer     p_oracleVBO, String p_id)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_session,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
    m_session = null;
    m_id = "";

    m_contextSchema = null;
    m_tableName = null;

    m_overrideDefinition = false;

    m_definition = "";
    m_session = p_session;
    m_id = p_id;
    if (m_id != null)
    {
    int i = m_id.indexOf(".");
    if (i != -1)
    {
     m_contextSchema = m_id.substring(0,i);
     m_tableName = m_id.substring(i+1);
    }
    else
    {
      m_contextSchema = m_id;
    }
    }

  }

  public 
  VtosViewWizard(VtoDynamicWizard  p_dynWizard,
                 VdbIDLSession       p_session,
                 VboDBServer p_oracleVBO)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_session,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
    m_session = null;
    m_session = p_session;
  }

  public 
  VtosViewWizard(VtoWizardObject  p_clsObj,
                 VdbIDLSession    p_session,
                 VboDBServer      p_oracleVBO)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_clsObj,
          p_session,
          p_oracleVBO);
    
    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
    m_session = null;
    m_session = p_session;
  }

  public 
  VtosViewWizard(VtoWizardObject      p_clsObj, 
                 VxxTargetCredentials p_targetID, 
                 VboDBServer    p_oracleVBO)
                 throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_clsObj,
          p_targetID,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
  }

  public
  VtosViewWizard(VxxTargetCredentials p_targetID, 
                 VboDBServer p_oracleVBO)
                 throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosView",
          p_targetID,
          p_oracleVBO);

    m_tableAndColumnList            = new TableAndColumnList(this);
    m_schemaNameWithCompIndexList   = new SchemaNameWithCompIndexList(this);
    m_selectQuery                   = new String("");
    m_conditionQuery                = new String("");
     m_vtosWizardPage                = null;
    m_vtosReviewPage                = null;
  }

  /**
   * Splits at the first colon, so "SCOTT.EMP:ENAME" adds table SCOTT.EMP with column ENAME. Input
   * with no colon is ignored, and an empty table or column part is still added.
   */
  public void 
  addNextColumnInfo(String p_info)
  {
    String    l_colname   = "";
    String    l_tablename = "";
   
    int       i = p_info.indexOf(":");

    if (i != -1)
    {
      l_tablename = p_info.substring(0,i);
      l_colname   = p_info.substring(i+1);
      m_tableAndColumnList.addTableAndColumn(l_tablename, 
                                             l_colname);
    }
  }

  public boolean
  arePagesResizable()
  {
    return(true);
  }

  /**
   * Rebuilds the schema grouping from scratch. The index i stored for each table is its position
   * in m_tableAndColumnList, which getTableNameForSchema later maps back through getTableName.
   */
  public void 
  buildDistinctSchemaNamesList()
  {
    m_schemaNameWithCompIndexList.removeAllElements();

    TableAndColumnDS l_tableAndColumnDS = null;
    int              l_listSize         = m_tableAndColumnList.size();

    for(int i = 0;i < l_listSize;i++)
    {
      l_tableAndColumnDS = (TableAndColumnDS)m_tableAndColumnList.elementAt(i);

      String       l_tableName     = l_tableAndColumnDS.m_tableName;
      int          l_pos           = l_tableName.indexOf(".");
      String       l_schemaName    = "";
 
      // unqualified table names are grouped under an empty schema name
      if (l_pos != -1)
      {
        l_schemaName      = l_tableName.substring(0,l_pos);
        l_tableName       = l_tableName.substring(l_pos+1);
      }

      m_schemaNameWithCompIndexList.addIndexToSchemaList(l_schemaName,
                                                         i);
    }
  }


  /**
   * Enables or disables each page except the last one, indexes 0 through getNumPages()-2.
   */
  public void
  enableBackButton(boolean p_isEnable)
  {
        int                l_numPages = getNumPages();
        for (int i = 0; i < l_numPages - 1; i++)
          ((BaseWizard)getWizard()).getPageAt(i).setEnabled(p_isEnable);
  }
 
  /**
   * Formats the entry's columns as a quoted, parenthesised list. Columns A and B give "('A' ,
   * 'B')". Returns null when the index is at or past the end, and "" when the entry has no
   * columns. A negative index makes Vector.elementAt throw.
   */
  public String
  getColumnName(int p_index)
  {
    if (p_index >= m_tableAndColumnList.size())
    {
      return(null);
    }

    TableAndColumnDS l_tableAndColumnDS = 
                (TableAndColumnDS)m_tableAndColumnList.elementAt(p_index);

    Vector           l_columnNameStrings= l_tableAndColumnDS.m_columnNameList;
    String           l_retValueString   = "";
    int              l_size             = l_columnNameStrings.size();

    for(int i = 0;i < l_size;i++)
    {
      String l_curString = (String)l_columnNameStrings.elementAt(i);
      if (i != 0)
      {
        l_retValueString = l_retValueString+" , ";
      }
      else
      {
        l_retValueString = "(";
      }
      l_retValueString = l_retValueString + "'" + l_curString + "'";
    }

    if (l_size > 0)
    {
      l_retValueString = l_retValueString + ")";
    }

    return(l_retValueString);
  }

  // lists the table's columns that are not among the given constraint columns
  public String                                          
  getColumnName(int p_index, Column ColConstraints[])
  {
    // Counts the columns kept. The count decides when to add the " , " separator and whether to
    // return null. Example: columns EMPNO and ENAME with constraint column EMPNO give "('ENAME')",
    // and if every column is constrained the result is null.
    int l_nonConstraintColMatch=0;

    if (p_index >= m_tableAndColumnList.size())
    {
      return(null);
    }
    TableAndColumnDS l_tableAndColumnDS = 
         (TableAndColumnDS)m_tableAndColumnList.elementAt(p_index);

    Vector           l_columnNameStrings= l_tableAndColumnDS.m_columnNameList;
    String           l_retValueString   = "";
    int              l_size             = l_columnNameStrings.size();
    String l_tableName = l_tableAndColumnDS.m_tableName;

    for(int i = 0;i < l_size;i++)
    {
      String l_curString = 
         (String)l_columnNameStrings.elementAt(i);
      // With null constraints isInColumn returns false, so every column is kept.
      if (!isInColumn(ColConstraints,l_tableName, l_curString))
      {
      if (l_nonConstraintColMatch != 0)
      {
        l_retValueString = l_retValueString+" , ";
      }
      l_retValueString = l_retValueString + "'" + l_curString + "'";
      l_nonConstraintColMatch++;
      }
    }
    if (l_nonConstraintColMatch > 0)
    {
      return("(" + l_retValueString + ")");
    }
    else
    {
      return(null);
    }
  }

  /**
   * Returns "" when no entry matches the table. Because it passes null constraints, a matching
   * entry lists all of its columns, or gives null if that entry has no columns.
   */
  public String
  getColumnNameForTableName(String p_tableName)
  {
    int    l_listSize = m_tableAndColumnList.size();
    String l_retStr   = "";

    for(int i = 0;i < l_listSize;i++)
    {
      TableAndColumnDS l_curTblDS = 
                    (TableAndColumnDS)m_tableAndColumnList.elementAt(i);

      if (l_curTblDS.m_tableName.equalsIgnoreCase(p_tableName))
      {
        l_retStr = getColumnName(i, null);
        break;
      }
    }

    return(l_retStr);
  }

  public String
  getDisplayName()
  {
    // The display text comes from the Vtos message bundle, looked up by key.
    return(m_msgBundle.getMessage("5129", false));
  }

  public int
  getDistinctSchemaCount()
  {
    return(m_schemaNameWithCompIndexList.size());
  }

  public String[]
  getHelpBookNTopic()
  {
    String[] bookNTopic=new String[2];
    bookNTopic[0]="master";
    bookNTopic[1]="VtosViewWizard";
    return bookNTopic;
  }

  /**
   * Returns -1 when the index is at or past the number of schemas, which callers must tell apart
   * from a count of zero.
   */
  public int
  getItemsForSchemaCount(int p_index)
  {
    if (p_index >= getDistinctSchemaCount())
    {
      return(-1);
    }

    SchemaNameWithCompIndex l_schemaName = 
                       (SchemaNameWithCompIndex)
                       m_schemaNameWithCompIndexList.elementAt(p_index);

    return(l_schemaName.m_indexList.size());
  }
 
  public Dimension
  getMinimumPageSize()
  {
    return(new Dimension(450, 380));
  }

  /**
   * Must match the cases 0 to 4 in getPageAt. preUpdateDataSource and enableBackButton use
   * getNumPages()-1 as the last page.
   */
  public int
  getNumPages()
  {
    return(5);
  }

  /**
   * Narrows the backend object on each call. Pages 0 to 3 are built new on every call, while the
   * review page is created once and reused. An index outside 0 to 4 returns null.
   */
  public VtoWizardPage
  getPageAt(int p_pageIndex)
  {

    VbosView l_targetClass = oracle.sysman.vbo.vbos.VbosViewHelper.narrow(getBackendObj());

    switch(p_pageIndex)
    {
      case 0:
      {
        return(new VtosViewWizardGenPage(l_targetClass, this));
      }
      case 1:
      {
        return(new VtosViewWizardColsPage(l_targetClass, this.m_session, this));
      }
      case 2:
      {
        m_vtosWizardPage = new VtosViewWizardAliasPage(l_targetClass, this.m_session, this);
        return(m_vtosWizardPage);
      }
      case 3:
      {
        return(new VtosViewWizardConditionPage(l_targetClass, this.m_session, this));
      }
      case 4:
      {
        if (m_vtosReviewPage == null)
        {
          m_vtosReviewPage = new VtosViewWizardReviewPage(l_targetClass, this); 
        }
        return(m_vtosReviewPage);
      }
      default:
        return(null);
    }
  }

  /**
   * Example: select "SELECT A FROM T" with condition "X > 1" gives "SELECT A FROM T WHERE X > 1".
   * If the select text already contains "WHERE", the condition is appended as " AND (X > 1)". The
   * check is a case-sensitive substring search, and an empty or null condition leaves the select
   * text unchanged.
   */
  public String 
  getQuery()
  {
    String l_retVal = m_selectQuery;

    if ((m_conditionQuery != null) && (!m_conditionQuery.equals("")))
    {
      if (m_selectQuery.indexOf("WHERE") == -1)
      {
        l_retVal = l_retVal + " WHERE " + m_conditionQuery;
      }
      else
      {
        l_retVal = l_retVal + " AND (" + m_conditionQuery + ")";
      }
    }

    return(l_retVal);
  }

  /**
   * Returns "" at or past the end. For tables with no schema prefix, the stored name is also "".
   */
  public String
  getSchemaNameAt(int p_index)
  {
    if (p_index >= getDistinctSchemaCount())
    {
      return("");
    }
    SchemaNameWithCompIndex l_entry = 
                       (SchemaNameWithCompIndex)
                       m_schemaNameWithCompIndexList.elementAt(p_index);
    return(l_entry.m_schema);
  }

  /**
   * Schema and table come only from the id given to the p_id constructor; with the other
   * constructors they stay null or are never set.
   */
  String getSelectedSchema()
  {
  return(m_contextSchema);
  }
  String getSelectedTableName()
  {
  return(m_tableName);
  }
  /**
   * No bounds check here, so an index outside the list makes Vector.elementAt throw.
   */
  public int
  getTableColumnCount(int p_index)
  {
    TableAndColumnDS l_tableAndCol = 
      (TableAndColumnDS)m_tableAndColumnList.elementAt(p_index);
    return(l_tableAndCol.m_columnNameList.size());
  }

  public int
  getTableCount()
  {
    return(m_tableAndColumnList.size());
  }

  public String
  getTableName(int p_index)
  {
    if (p_index >= m_tableAndColumnList.size())
    {
      return(null);
    }

    TableAndColumnDS l_tableAndColumnDS = 
                (TableAndColumnDS)m_tableAndColumnList.elementAt(p_index);

    return(l_tableAndColumnDS.m_tableName);
  }

  /**
   * p_tableIndex is a position inside the schema's own index list, not inside the table list.
   * Example: with SCOTT:[0,1] at schema 0, the call (0,1) returns getTableName(1). A schema index
   * past the end returns "".
   */
  public String 
  getTableNameForSchema(int p_schemaIndex, int p_tableIndex)
  {
    if (p_schemaIndex >= getDistinctSchemaCount())
    {
      return("");
    }
    SchemaNameWithCompIndex l_entry = 
                       (SchemaNameWithCompIndex)
                       m_schemaNameWithCompIndexList.elementAt(p_schemaIndex);
    int              l_index     = 
                       ((Integer)l_entry.m_indexList.elementAt(
                       p_tableIndex)).intValue();

    return(getTableName(l_index));
  }

  /**
   * Adds up the column counts over all table entries. Since columns are unique within each entry,
   * the same column name in two tables counts twice.
   */
  public int
  getTotalColumnCount()
  {
    int l_totalColCount = 0;
    int l_count         = m_tableAndColumnList.size();
    for(int i = 0; i < l_count; i++)
    {
      l_totalColCount += getTableColumnCount(i);
    }

    return(l_totalColCount);
  }

  public String
  getType()
  {
    return("oracle_sysman_view");
  }

  /**
   * A constraint matches when its table name and its column name both equal the given ones,
   * ignoring case. A null array matches nothing.
   */
  private boolean isInColumn(Column ColConstraints[] ,
     String l_tableName, 
     String l_curColumn)
  {
    if (ColConstraints != null)
    {
    for(int i=0;i< ColConstraints.length; i++)
    {
      if ((ColConstraints[i].getTable().getName().equalsIgnoreCase(
           l_tableName))&&
          (((DataDescriptor)ColConstraints[i]).getName().equalsIgnoreCase(
           l_curColumn)))
      {
        return true;
      }
    }
    return false;
  }
  else
  {
    return false;
  }
}
/**
 * Delegates to the list, so the lookup ignores case in both names.
 */
public boolean 
isInTableColumnList(String p_tableName, String p_colName)
{
  return(m_tableAndColumnList.isInTableColumnList(p_tableName, p_colName));
}

void overrideDefinition(boolean isDefinitionOverrode)
{
m_overrideDefinition = isDefinitionOverrode;
}

  /**
   * Acts on the finish request only from the last page. From any other page it jumps there and
   * returns false. On the last page, override mode runs the stored definition and reports through
   * an alert; otherwise the superclass decides. A true result is needed for the update to go
   * ahead.
   */
  public boolean preUpdateDataSource(boolean p_finishSelected)
  {     
     boolean l_returnValue = false;  
     AppAlert  l_returnAlert;
      
     BufferedFrame l_wizardFrame = getWizard().getParentFrame();
     VtoWizardPage l_selectedWizardPage = 
       (VtoWizardPage)((BaseWizard)getWizard()).getSelectedPage();
          
     if (l_selectedWizardPage.getIndex() != getNumPages() - 1)
     {
       //don't validate since we are changing pages
       //next page index for the page is cached
       saveCurrentPageIndex(l_selectedWizardPage.getIndex());
           
       // The columns page is told to record its current index before the wizard leaves it.
       if(l_selectedWizardPage instanceof VtosViewWizardColsPage)
       {
         ((VtosViewWizardColsPage)l_selectedWizardPage).setCurrentIndex();
       }
       ((BaseWizard)getWizard()).selectPage(
       ((BaseWizard)getWizard()).getPageAt(getNumPages() - 1) 
       ); 
       // skip the update data source as we are not on last page
       return false;
     }	
     if (m_overrideDefinition)
     {
	try
   	{
          // Removes exactly one trailing semicolon before executing. Example: "CREATE VIEW V AS
          // SELECT 1 FROM DUAL;" loses only its final ";". A null or empty definition is passed on
          // unchanged.
          if (m_definition != null && !m_definition.equals("") && m_definition.charAt(m_definition.length()-1) == ';')
          {
            m_definition = m_definition.substring(0,m_definition.length()-1);
          }
          m_session.executeDDL(m_definition);

	  l_returnValue = true;
          l_returnAlert = null;
          // The success text comes from the VtaDB bundle by key. Both failure branches below show
          // the exception's reason text instead.
          String l_operationStatus = 
                 m_vtaDBMsgBundle.getMessage("3029", false);

          l_returnAlert = new AppAlert(l_wizardFrame, 2, 1);
          ((BaseAlert)l_returnAlert).setMessage(l_operationStatus);

          l_returnAlert.runAlert();
       }
       catch(VdbSQLException sqlex)
       {
	  // A SQL error and a lost connection are handled the same way: an alert is shown and false is
	  // returned, so the wizard does not finish.
	  l_returnValue = false;
	  l_returnAlert = null;
          String l_operationStatus = sqlex.reason;
          l_returnAlert = new AppAlert(l_wizardFrame, 0, 1);
          ((BaseAlert)l_returnAlert).setMessage(l_operationStatus);

          l_returnAlert.runAlert();
       }
       catch(VdbLostConnectionException lostex)
       {
  	  l_returnValue = false;
	  l_returnAlert = null;
          String l_operationStatus = lostex.reason;
          l_returnAlert = new AppAlert(l_wizardFrame, 0, 1);
          ((BaseAlert)l_returnAlert).setMessage(l_operationStatus);

          l_returnAlert.runAlert();
       }
      } 
      else 
      {
         // Without an override, validation and the result come entirely from the superclass.
         l_returnValue = super.preUpdateDataSource(p_finishSelected);
      }

     return(l_returnValue);
  }

  /**
   * Clears only the table and column picks. The schema grouping stays until
   * buildDistinctSchemaNamesList runs again.
   */
  public void
  removeAllColumnInfo()
  {
    m_tableAndColumnList.removeAll();
  }

  /**
   * Returns false until page 2 has been built through getPageAt, because only then is
   * m_vtosWizardPage set.
   */
  public boolean
  setAliasProperties()
  {
    if (m_vtosWizardPage != null)
    {
       m_vtosWizardPage.setColumnPropertyEditor();
       return(true);
    }
    else
    {
       return(false);
    }
  }

  public void 
  setConditionQuery(String p_query)
  {
    m_conditionQuery = p_query;
  }

  /**
   * Stores the text that preUpdateDataSource runs when override mode is on; one trailing semicolon
   * is removed at that point.
   */
  void setDefinition(String definition)
  {
  m_definition = definition;
  }
  public void 
  setSelectQuery(String p_query)
  {
    m_selectQuery = p_query;
  }

  /**
   * In override mode the superclass update is skipped, so the only database change is the DDL
   * already run by preUpdateDataSource.
   */
  public void updateDataSource()
                    throws  VboValidateException, 
                            VboInsufficientInitException,
                            VboDataSourceUpdateException
    {
       if (!m_overrideDefinition)
       {
         super.updateDataSource();
       }
    }
}
