/*
 * Builds the SQL row filter that decides which rows of one table are copied, widening the user's
 * predicate so that parent rows referenced through foreign keys by cloned child tables are kept
 * too. composePredicate is the entry point. It reads the plan's percentage, then calls
 * buildDataMoverPredicate, which rewrites the table's predicate through parsePredicate and
 * recurses into each foreign-key dependent through that dependent's own generator (m_dmSQL). It
 * appends OR EXISTS or OR IN subqueries and records each table's clauses in a shared
 * processedTables vector. When a ROWNUM limit appears anywhere, buildSQLUnion and
 * buildUnionClauses turn those clauses into a ROWID IN (... UNION ALL ...) query.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each instance serves exactly one table work item, so per-table marking state lives here and is
 * reached from other tables through their work item's m_dmSQL field.
 */
public class VbztDataMovementSQLGenerator
{ 
  /**
   * Names of foreign-key constraints on this generator's table that some referenced table has
   * already followed; other generators write to it, and a name found here triggers the cycle check
   * against the history path.
   */
  private Vector    m_DataMoverConstraintsProcessed = new Vector();  
  private VbztTableWorkItem m_twi       = null;
  private String    m_sourceGlobalName = null; // global name is of form "@LINK_NAME"
  /**
   * Set once a lookup returned no link, so later calls neither look again nor run the test query
   * in parsePredicate.
   */
  private boolean   m_noDBLinkFound    = false;
  
  private final static String QUOTE = "\"";
  /**
   * Closes one quoted identifier and opens the next, giving "A"."B" when wrapped in QUOTE.
   */
  private final static String DOT   = "\".\"";
  private final static String FROM  = "\n FROM \"";
  private final static String WHERE = "\n WHERE ";
  private final static String AND   = "\n AND ";
  /**
   * Comma plus opening quote; buildUnionClauses uses COMMA.substring(1) to get just the space and
   * quote.
   */
  private final static String COMMA = ", \"";

  
  public VbztDataMovementSQLGenerator(VbztTableWorkItem twi)
  {
    m_twi = twi;
  }
  
  /**
   * Returns either this table's predicate or, when this call is the first to register the table in
   * processedTables, the union query if that is not empty. It recurses through dependents'
   * generators, and as side effects it rewrites the user predicate and stores the composed
   * predicate on the work item.
   */
  private String buildDataMoverPredicate(StringBuffer history,
                                         Vector processedTables,int tablePercentage)
  {
    // the following is vector used for creating SQL
    Vector tableClauses = new Vector();
    
    // Unquoted "SCHEMA.TABLE" key that getProcessedTable matches; String.valueOf turns a null
    // schema into the text "null" rather than failing.
    String preMapTableName = 
        new StringBuffer(String.valueOf(m_twi.getPreMapSchemaName()))
              .append(".").append(m_twi.getObjectName()).toString();
    
    // tableClauses layout: element 0 is the key, element 1 the predicate buffer, and elements 2
    // onward the join clauses to each followed dependent.
    tableClauses.addElement(preMapTableName);

    Enumeration dependList = m_twi.getDependents().elements();

    // Contains predicate text to be parsed; -1 means no percentage is set
    StringBuffer UI_Predicate = new StringBuffer("");
    // With a percentage set, the synthetic text "~N% of rows with 1 = 1" is handed to
    // parsePredicate. With no percentage and no user predicate, " 1 = 0 " keeps only rows reached
    // through dependents.
    if (tablePercentage != -1)
      UI_Predicate.append("~").append(Integer.toString(tablePercentage))
                  .append("% of rows with 1 = 1");
    else if (m_twi.getUserPredicate().equals(""))
      UI_Predicate.append(" 1 = 0 ");
    else
      UI_Predicate.append(m_twi.getUserPredicate());
    
    // parsePredicate writes the rewritten text back as the user predicate, so the next statement
    // reads the limited, whitespace-normalised form rather than what the user typed.
    parsePredicate(UI_Predicate);
    
    StringBuffer SQLPredicate = 
        new StringBuffer(new StringBuffer(" (")
              .append(m_twi.getUserPredicate()).append(") ").toString());
    // The same buffer object is stored and then extended by later appends, so
    // processedTables.toString() sees the full OR chain.
    tableClauses.addElement(SQLPredicate);

    while (dependList.hasMoreElements())
    {
      VboxDependRow nextDependent = (VboxDependRow)dependList.nextElement();
      // Only dependents whose type equals typeIndextoName(13) and whose reason is FK_REF_OBJECT
      // are followed; all others are ignored silently.
      if (nextDependent.getType().equals(VxxTypeConstants.typeIndextoName(13)) &&
          nextDependent.getReason().equals("FK_REF_OBJECT"))
      {
        // Looks the dependent up among work items of the same set, object type and entry key; a
        // missing one is logged below.
        VbztTableWorkItem dependentTwi = 
                (VbztTableWorkItem)m_twi.m_wist.findWorkItem(false, 
                        VbztTableWorkItem.class.getName(), 
                        nextDependent.getSchema(), nextDependent.getName(),
                        m_twi.getVxxObjectType(), m_twi.getEntryKey());
        
        
        if (dependentTwi != null)
        {
          if (dependentTwi.getCloneData())
          {
            // This constraint was followed before, so the open/close tags in history are replayed
            // to see whether it is still open on the current path. For example,
            // "<ROOT><FK1></FK1><FK2>" leaves [ROOT, FK2] open. Only a constraint still open is a
            // cycle and is skipped; one closed earlier is expanded again.
            if (dependentTwi.m_dmSQL.m_DataMoverConstraintsProcessed.contains(
                                      nextDependent.getFKName()))
            {
              Vector historyConstraints = new Vector();
              StringTokenizer st = new StringTokenizer(history.toString(),"<>");
              while (st.hasMoreTokens())
              {
                String nextConstraint = st.nextToken();
                if (nextConstraint != null)
                  if (Character.isLetter(nextConstraint.charAt(0)))
                    historyConstraints.addElement(nextConstraint);
                  else
                    historyConstraints.removeElement(nextConstraint.substring(1));
              }
              if (historyConstraints.contains(nextDependent.getFKName()))
              {
                m_twi.m_wist.logImpact("0010", "0002", 
                                       new VbztComment("2242",
                                        nextDependent.getFKName(),
                                        nextDependent.getSchema(),
                                        nextDependent.getName()), 
                                       new VbztComment("1021"),
                                       m_twi.getVxxObjectType(),
                                       m_twi.getEntryKey());
                continue;
              }
            }
            else
            {
              // mark plan so that this table's caller  
              // does not process it again
              dependentTwi.m_dmSQL.m_DataMoverConstraintsProcessed.addElement(nextDependent.getFKName());
            }
            // The recursive call is wrapped in tags so history mirrors the current path. Its
            // return value is discarded, because the composed predicate it stores on dependentTwi
            // is what gets read below.
            history.append("<").append(nextDependent.getFKName()).append(">");
            dependentTwi.m_dmSQL.buildDataMoverPredicate(history,
                                                         processedTables,
                                                         tablePercentage);
            
            history.append("</").append(nextDependent.getFKName()).append(">");

            boolean aRowNum = false;
            // aRowNum is true when the dependent's predicate has no " ROWNUM " marker. That case
            // uses a correlated EXISTS; otherwise an IN subquery over the concatenated key columns
            // is used, so the ROWNUM limit applies to the dependent's rows as a whole.
            if (dependentTwi.getComposedPredicate().indexOf(" ROWNUM ") ==  -1)
                aRowNum = true;
            
            // generate subquery with root table
            Enumeration e = dependentTwi.m_fkConstraints.elements();
            while (e.hasMoreElements())
            {
              VbosTabConstraint aFKConstraint = (VbosTabConstraint) e.nextElement();
              StringBuffer backPointingColumnListBuff  = new StringBuffer();
              StringBuffer forwardPointingColumnListBuff  = new StringBuffer();
              
              // Multi-column keys in the IN form are compared as one string. For columns A and B
              // this gives "C"."A"||'/'||"C"."B" on each side.
              String delimiter = new String("||'/'||");
              StringBuffer joinClauseBuf = new StringBuffer();   
              if (nextDependent.getFKName().equals(aFKConstraint.name))
              {
                // columns.tableColumns and columns.refdColumns are read as parallel arrays of the
                // same length.
                for (int i=0,j = aFKConstraint.columns.tableColumns.length; i<j; ++i)
                {
                  String thisBackPointingColumnName = 
                    new StringBuffer(QUOTE)
                               .append(nextDependent.getName())
                               .append(DOT)
                               .append(aFKConstraint.columns.tableColumns[i])
                               .append(QUOTE).toString();
                                         
                  String thisForwardPointingColumnName = 
                    new StringBuffer(QUOTE)
                                .append(aFKConstraint.refdTable)
                                .append(DOT)
                                .append(aFKConstraint.columns.refdColumns[i])
                                .append(QUOTE).toString();
                  if (i==0)
                  {
                    backPointingColumnListBuff.append(thisBackPointingColumnName);
                    forwardPointingColumnListBuff.append(thisForwardPointingColumnName);
                  }
                  else
                  {
                    backPointingColumnListBuff.append(delimiter)
                         .append(thisBackPointingColumnName);
                    forwardPointingColumnListBuff.append(delimiter)
                         .append(thisForwardPointingColumnName);
                    // AND goes only between column pairs, so a one-column key yields a single
                    // equality.
                    joinClauseBuf.append(AND);
                  }
                  joinClauseBuf.append(thisBackPointingColumnName)
                               .append(" = ")
                               .append(thisForwardPointingColumnName);
                } // for all constraint columns
                // Records "SCHEMA"."CHILD"."COL" = "PARENT"."RCOL" for buildUnionClauses, which
                // parses the schema and child table name back out of its leading part. The schema
                // is this table's, not the dependent's.
                tableClauses.addElement(new StringBuffer(QUOTE)
                    .append(m_twi.getPreMapSchemaName())
                    .append("\".")
                    .append(joinClauseBuf.toString())
                    .toString());
                
                joinClauseBuf.insert(0, WHERE);
                if (aRowNum)
                  SQLPredicate.append("/**/ OR EXISTS (SELECT * ");
                else
                  SQLPredicate.append("/**/ OR ")
                              .append(forwardPointingColumnListBuff.toString())
                              .append(" IN (SELECT ")
                              .append(backPointingColumnListBuff.toString());

                SQLPredicate.append(FROM)
                            .append(dependentTwi.getPreMapSchemaName())
                            .append(DOT)
                            .append(nextDependent.getName())
                            .append("\"")
                            .append(getSourceGlobalName());
                // EXISTS form result: OR EXISTS (SELECT * FROM "S"."CHILD"@LINK WHERE join AND
                // (childpred)). IN form result: OR "P"."ID" IN (SELECT "CHILD"."FK" FROM
                // "S"."CHILD" WHERE (childpred)).
                if (aRowNum)
                  SQLPredicate.append(joinClauseBuf.toString())
                              .append(AND)
                              .append("(");
                else
                  SQLPredicate.append(WHERE).append("(");
                SQLPredicate.append(dependentTwi.getComposedPredicate())
                            .append("))");
              } // if this constraint is the one we are interested in
            } // for all FK constraints found from root table
          }
          else
          {
            m_twi.m_wist.logImpact("0010", "0003",
                                   new VbztComment("2254",
                                                   nextDependent.getSchema(),
                                                   nextDependent.getName(),
                                                   m_twi.getEntryKey()),
                                   new VbztComment("1052"),
                                   m_twi.getVxxObjectType(),
                                   m_twi.getEntryKey());
          }
        }
        else
        {
          m_twi.m_wist.logImpact("0010", "0002",
                                 new VbztComment("2243",
                                                 nextDependent.getSchema(),
                                                 nextDependent.getName()),
                                 new VbztComment("1021"),
                                 m_twi.getVxxObjectType(),
                                 m_twi.getEntryKey()); 
        }
      }
    } // while (more dependents exist)
    // Stored before any union is built, so a parent's recursion can read it, and so buildSQLUnion
    // can clear it when it takes over.
    m_twi.setComposedPredicate(SQLPredicate.toString());
    
    String SQLStatementUnion = "";
    // add this tables select clauses to query
    // only if no on has done it yet
    if (getProcessedTable(processedTables,preMapTableName) == null)
    {
      // add this tables select clauses to the root query
      processedTables.addElement(tableClauses);

      // create sql statement from the root table
      SQLStatementUnion = buildSQLUnion(processedTables);
    }
    if (!SQLStatementUnion.equals(""))
      return SQLStatementUnion;
    return SQLPredicate.toString();
  } // buildDataMoverPredicate
  
  /**
   * Returns an empty string unless some recorded clause contains " ROWNUM ". Vector.toString
   * includes the nested vectors and buffers, so a limit on any table in the tree counts.
   */
  protected String buildSQLUnion(Vector processedTables)
  {
    StringBuffer     returnString   = new StringBuffer("");
    // only create subquery with root predicate if a ROWNUM limit exists
    if (processedTables.toString().indexOf(" ROWNUM ") != -1)
    {
      // The union replaces this table's composed predicate, so the predicate stored at the end of
      // buildDataMoverPredicate is cleared.
      m_twi.setComposedPredicate("");
      Vector fromList  = new Vector();
      Vector whereList = new Vector();
      // Fills fromList and whereList as parallel lists, one entry per path from this table down to
      // each reachable dependent.
      buildUnionClauses(processedTables,fromList,whereList,
                        m_twi.getPreMapSchemaName(),
                        m_twi.getObjectName());
      
      // create one SQL statement from many clauses
      returnString.append(QUOTE)
                  .append(m_twi.getObjectName())
                  .append(DOT)
                  .append("ROWID")
                  .append("\" IN (");
                 
      boolean firstTime = true;
      
      for (int i=0; i<fromList.size(); ++i)
      {
        String thisWhere = whereList.elementAt(i).toString();
        // Entries whose WHERE has no '(' carry only join conditions and no table predicate, so
        // they add no branch.
        if (thisWhere.indexOf('(') != -1)
        {
          StringBuffer thisClauseBuff = new StringBuffer();
          
          thisClauseBuff.append(" SELECT \"")
                        .append(m_twi.getObjectName())
                        .append(DOT)
                        .append("ROWID")
                        .append("\" ");

          thisClauseBuff.append(fromList.elementAt(i));

          int finished = thisWhere.indexOf("/**/");
          if (finished == -1)
            thisClauseBuff.append(thisWhere);
          else
            thisClauseBuff.append(thisWhere.substring(0,finished));
          
          // make sure to add unique clause only
          if (returnString.toString().indexOf(thisClauseBuff.toString()) ==-1)
          {
            if (!firstTime)
              returnString.append("\n UNION ALL");
            else
              firstTime = false;
            returnString.append(thisClauseBuff);
          }
        }
      }
      returnString.append(")");
    } // query with ROWNUM exists
    // If no branch was added, the bare "ROWID" IN () wrapper is removed and an empty string is
    // returned.
    if (returnString.toString().endsWith(" IN ()"))
      returnString.setLength(0);
    return returnString.toString();
  }
  
  /**
   * Walks depth-first from one table. The last entry of the lists on entry (oldSize) is the path
   * leading here, or none when oldSize is -1. For each join clause it copies that path, adds this
   * table and the join, appends the result as a new entry and recurses, and the recursion extends
   * that new entry. Finally it adds this table and its own predicate to the path entry.
   */
  protected void buildUnionClauses(Vector processedTables,Vector fromList,
                                   Vector whereList,String schema, String table)
  {
    int oldSize    = fromList.size() - 1;
    
    String newPredicateTable = new StringBuffer(String.valueOf(schema)).append(".")
                                   .append(table).toString();
    
    StringBuffer fromClause  = new StringBuffer("");
    StringBuffer whereClause = new StringBuffer("");
    if (oldSize != -1)
    {
      fromClause.append(fromList.elementAt(oldSize));
      whereClause.append(whereList.elementAt(oldSize));
    }
    else
    {
      fromClause.setLength(0);
      whereClause.setLength(0);
    }
    Vector tableAndClauses = null;
    // A table with no recorded clauses leaves the lists unchanged; a path entry its caller just
    // added keeps only joins and is later dropped by buildSQLUnion.
    if ( (tableAndClauses = getProcessedTable(processedTables,newPredicateTable)) == null)
      return;
    String clauseToAddToAll = tableAndClauses.elementAt(1).toString();
    
    for (int i=2; i<tableAndClauses.size(); ++i)
    {
      String joinClauseForToTable = tableAndClauses.elementAt(i).toString();
      // Splitting on quote and dot returns the schema and then the child table name from the
      // "S"."CHILD"."COL" prefix.
      StringTokenizer st = new StringTokenizer(joinClauseForToTable,"\".");
      String fromTableSchema = st.nextToken();
      String fromTableName   = st.nextToken();
      
      // Drops the leading "S". to leave "CHILD"."COL" = "P"."RCOL" as the join condition.
      String whereClauseFromToTable = 
                joinClauseForToTable.substring(joinClauseForToTable.indexOf('.')+1);
    
      // copy information needed for this run of root node
      StringBuffer threadFromClause  = new StringBuffer(fromClause.toString());
      StringBuffer threadWhereClause = new StringBuffer(whereClause.toString());
      // An empty inherited path means this is the start, so the FROM begins with this table;
      // otherwise the table joins the list after a comma.
      if (threadFromClause.length() == 0)
      {
        threadFromClause.append(FROM)
                        .append(schema)
                        .append(DOT)
                        .append(table)
                        .append("\"")
                        .append(getSourceGlobalName());
      }
      else
      {
        threadFromClause.append(",")
                        .append(COMMA.substring(1))
                        .append(schema)
                        .append(DOT)
                        .append(table)
                        .append("\"")
                        .append(getSourceGlobalName());
      }
      fromList.addElement(threadFromClause);
          
      if (threadWhereClause.length() == 0)
        threadWhereClause.append(WHERE);
      else
        threadWhereClause.append(AND);

      threadWhereClause.append(whereClauseFromToTable);

      whereList.addElement(threadWhereClause);
      
      buildUnionClauses(processedTables,fromList,whereList,
                        fromTableSchema,fromTableName);
    }
    // The base path gets this table and its element-1 predicate. This works on the copy made
    // before the loop, so the per-dependent entries added above are unaffected.
    if (fromClause.length() == 0)
      fromClause.append(FROM);
    else
      fromClause.append(COMMA);
    
    if (whereClause.length() == 0)
      whereClause.append(WHERE);
    else
      whereClause.append(AND);
    
    fromClause.append(schema)
              .append(DOT)
              .append(table)
              .append("\"")
              .append(getSourceGlobalName());
    whereClause.append(clauseToAddToAll);
    
    // Replaces the caller's entry in place, or starts the lists when none existed.
    if (oldSize > -1)
    {
      fromList.setElementAt(fromClause,oldSize);
      whereList.setElementAt(whereClause,oldSize);
    }
    else
    {
      fromList.addElement(fromClause);
      whereList.addElement(whereClause);
    }
  } // buildUnionClauses
  
  /**
   * Applies the same dependent filter as buildDataMoverPredicate but only logs dependents that are
   * missing or not cloned, without building any SQL.
   */
  private void checkForNonClonedDependents()
  {
    Enumeration dependList = m_twi.getDependents().elements();
    while (dependList.hasMoreElements())
    {
      VboxDependRow nextDependent = (VboxDependRow)dependList.nextElement();
      if (nextDependent.getType().equals(VxxTypeConstants.typeIndextoName(13)) &&
                 nextDependent.getReason().equals("FK_REF_OBJECT"))
      {
        VbztTableWorkItem dependentTwi = 
                (VbztTableWorkItem)m_twi.m_wist.findWorkItem(false, 
                        VbztTableWorkItem.class.getName(), 
                        nextDependent.getSchema(), nextDependent.getName(),
                        m_twi.getVxxObjectType(), m_twi.getEntryKey());        
        
        if (dependentTwi != null)
        {
          if (!dependentTwi.getCloneData())
          {
            m_twi.m_wist.logImpact("0010", "0003",
                                   new VbztComment("2254",
                                                   nextDependent.getSchema(),
                                                   nextDependent.getName(),
                                                   m_twi.getEntryKey()),
                                   new VbztComment("1052"),
                                   m_twi.getVxxObjectType(),
                                   m_twi.getEntryKey());
          }
        }
        else
        {
          m_twi.m_wist.logImpact("0010", "0002",
                                 new VbztComment("2243",
                                                 nextDependent.getSchema(),
                                                 nextDependent.getName()),
                                 new VbztComment("1021"),
                                 m_twi.getVxxObjectType(),
                                 m_twi.getEntryKey());
        }
      }
    }
  }
  protected String composePredicate()
  {
    int tablePercentage = -1;
    try
    {
      // Any failure reading the plan's percentage falls back to -1, meaning not set.
      tablePercentage = m_twi.m_wist.getPlanImpl().getDataMoverPercentage();
    }
    catch (Exception e)
    {
      // stay with "not set"
      tablePercentage = -1;
    }
    // At 0 or 100 percent no predicate is composed, and the empty string is returned after the
    // dependent checks.
    if ((tablePercentage == 0) ||
        (tablePercentage == 100))
    {
      // no need to perform predicate creation if percent is 0 or 100
      checkForNonClonedDependents();
      return "";
    }
    
    // The history starts with an open ROOT tag, and the tags added during recursion stay balanced
    // inside it.
    StringBuffer history = new StringBuffer("<ROOT>");
    Vector processedTables = new Vector();
    StringBuffer composedPredicate = new StringBuffer(buildDataMoverPredicate(history,processedTables,tablePercentage));
    // history information is only used for debugging
    // let's keep it in a stringbuffer for easy output later
    history.append("</ROOT>");
    VxxtTRACE.out("Data Mover XML History:  " +history.toString());
    return composedPredicate.toString();
  }

  
  /**
   * Linear search on element 0; returns the whole clause vector of the first match or null.
   */
  private Vector getProcessedTable(Vector processedTables, 
                                   String preMapTableName)
  {
    Vector tableWithClauses = null;
    for (int i=0; i<processedTables.size(); ++i)
    {
      tableWithClauses = (Vector)processedTables.elementAt(i);
      if (tableWithClauses.elementAt(0).equals(preMapTableName))
        return tableWithClauses;
    }
    return null;
  }
  
  /**
   * Looked up once and cached. When source and destination are the same, the suffix is empty
   * without any lookup and m_noDBLinkFound stays false. Otherwise it is "@" plus the link name, or
   * empty with the flag set when none exists.
   */
  private String getSourceGlobalName()
  {
    if ((m_sourceGlobalName == null) && !m_noDBLinkFound)
    {
      if (m_twi.m_wist.isSourceSameAsDest())
      {
        // no dblink exists, so don't even check
        m_sourceGlobalName = "";
      }
      else
      {
        // check the database for a link
        String linkName = 
          m_twi.m_wist.getSourceGlobalName(m_twi.getVxxObjectType(), 
                                           m_twi.getEntryKey(), true);
        if (linkName != null)
          m_sourceGlobalName = new StringBuffer("@").append(linkName).toString();
        else
        {
          m_noDBLinkFound = true;
          m_sourceGlobalName = "";
        }
      }
    }
    return m_sourceGlobalName;
  }
  
  /**
   * Tokenises on whitespace. A first token starting with "~" sets a limit, "~N%" for a sample and
   * "~N" for a row count, and the text after "with" becomes the predicate; any other text is
   * copied token by token with single spaces. The predicate is then test-run and checked, and the
   * limit is appended before the result replaces the user predicate.
   */
  protected void parsePredicate(StringBuffer fullPredicate)
  {
    StringTokenizer st = new StringTokenizer(fullPredicate.toString());
    // if we have to do a sub query of rownums to filter percent
    // this out of the parser has the parsed select list
    StringBuffer sqlPredicateClause = new StringBuffer();
    // holds the clause limiting the rows (ROWNUM or 1 = 0)
    StringBuffer joinPredicateClause = new StringBuffer();
    
    boolean firstToken = true;
    boolean predContainsSampleCT = false;
    while (st.hasMoreTokens())
    {
      String nextToken = st.nextToken();
      char firstChar = nextToken.charAt(0);
      if (firstToken && (firstChar == '~'))
      {
        // Accepts "~ 10%" written with a space by joining the two tokens.
        if (nextToken.equals("~"))
          if (st.hasMoreTokens())
            nextToken = nextToken.concat(st.nextToken());
        char lastChar = nextToken.charAt(nextToken.length()-1);
        if (lastChar == '%')
        {
          if (nextToken.equals("~100%"))
          {
            // leave where clause as is 
            // no subquery with rownum is needed
          }
          else if (nextToken.equals("~0%"))
            joinPredicateClause.append("\n AND 1 = 0 ");
          else
          {
            // For "~10%" this gives AND ROWNUM <= (SELECT 10/100 * COUNT("T"."ROWID") FROM
            // "S"."T"@LINK. The WHERE and the closing parenthesis are added after parsing, so the
            // count uses the same predicate.
            joinPredicateClause.append("\n AND ROWNUM <= (SELECT ");
            joinPredicateClause.append(nextToken.substring(1,nextToken.length()-1));
            joinPredicateClause.append("/100 * COUNT(\"")
            .append(m_twi.getObjectName())
            .append(DOT)
             .append("ROWID\") FROM \"");
            joinPredicateClause.append(m_twi.getPreMapSchemaName())
             .append(DOT)
             .append(m_twi.getObjectName())
             .append("\"")
             .append(getSourceGlobalName());
            predContainsSampleCT = true;
          }
        }
        else if ((lastChar >= '0') && (lastChar <= '9'))
        { // row count limit
          if (nextToken.equals("~0"))
            joinPredicateClause.append("\n AND 1 = 0 ");
          else
          {
            // replace parse predicate rownum with current table name
            joinPredicateClause.append("\n AND ")
                              .append("/* ")
                              .append(m_twi.getObjectName())
                              .append(". */")
                              .append(" ROWNUM <= ");
            joinPredicateClause.append(nextToken.substring(1));
          }
        }
        // Tokens up to and including "with" are dropped; if no "with" follows, the rest of the
        // text is discarded.
        while (st.hasMoreTokens())
        {
          nextToken = st.nextToken();
          if (nextToken.equalsIgnoreCase("with")) 
            break;
        }
      }
      else
      {
        // A "~" token that is not first is copied like any other word.
        sqlPredicateClause.append(nextToken).append(" ");
      }
      firstToken = false;
    }

    if (sqlPredicateClause != null)
      if (sqlPredicateClause.length() >0)
      {
        try
        {
          // The lookup runs first so the flag is known. The "where 1 = 0" test checks that the
          // predicate parses against the source table without returning rows, and it is skipped
          // when no link was found.
          String dbLink = getSourceGlobalName();
          if (!m_noDBLinkFound)
            m_twi.m_wist.getSourceSession().executeQuery(
                  new StringBuffer("select count(*) from \"")
                        .append(m_twi.getPreMapSchemaName())
                        .append(DOT)
                        .append(m_twi.getObjectName())
                        .append("\"")
                        .append(dbLink)
                        .append(" where 1 = 0 and (")
                        .append(sqlPredicateClause.toString())
                        .append(")").toString());
      
          // A predicate with no letters at all, such as "1 = 1 ", skips the table-name scan.
          int i=sqlPredicateClause.length()-1;
          while (i>-1)
          {
            if (Character.isLetter(sqlPredicateClause.charAt(i)))
              break;
            --i;
          }
          if (i>-1)
          {
            String justPred = sqlPredicateClause.toString();
            String identifierChars = "#$_";
            boolean found = false;
            int tableNameLen = m_twi.getObjectName().length();
            int index1 = justPred.indexOf('.');
            // look for the table name in front of a dot
            while (!found && (index1 != -1))
            {
              int skip = 0;
              int startIndex = index1-tableNameLen;
              if (index1 == 0)
                skip = 1;
              else if (justPred.charAt(index1-1) == '"')
              {
                // quoted table name
                skip = 1;
                startIndex--;
                index1--;
              }
              if (startIndex > 0)
              {
                char preChar = justPred.charAt(startIndex-1);
                if (((skip != 1) || (preChar == '"')) &&
                    (identifierChars.indexOf(preChar) == -1) &&
                    !Character.isLetterOrDigit(preChar) &&
                    justPred.substring(startIndex,index1)
                            .equalsIgnoreCase(m_twi.getObjectName()))
                  found = true;
              }
              // The text is cut just past the examined dot and searched again, so every dot is
              // examined until a match is found.
              justPred = justPred.substring(index1+skip);
              index1 = justPred.indexOf('.');
            }    
            // No qualified reference to this table leads to a logged impact only; the predicate is
            // still used.
            if (!found)
            {
              m_twi.m_wist.logImpact("0010", "0003",
                         new VbztComment("2250",
                                         m_twi.getPreMapSchemaName(),
                                         m_twi.getObjectName(),
                                         sqlPredicateClause.toString()),
                         new VbztComment("1052"),
                         m_twi.getVxxObjectType(),m_twi.getEntryKey());
            }
          } // scanned for "." and letter
        } // try a practice run of the predicate
        catch (VdbSQLException sqlExc)
        {          
          // A failed test run is logged with the database reason, and the predicate is still
          // written back unchanged.
          m_twi.m_wist.logImpact("0010", "0002",
                                 new VbztComment("2244",
                                                 m_twi.getPreMapSchemaName(),
                                                 m_twi.getObjectName(),
                                                 sqlPredicateClause.toString(),
                                                 sqlExc.reason),
                                 new VbztComment("1021"),
                                 m_twi.getVxxObjectType(),
                                 m_twi.getEntryKey());
          VxxtTRACE.stackTrace(sqlExc);
        }
        catch (VdbLostConnectionException lostExc)
        {
          m_twi.m_wist.logImpact("0009", "0002",
                                 new VbztComment("0008",lostExc.reason),
                                 new VbztComment("1008"),
                                 m_twi.getVxxObjectType(),
                                 m_twi.getEntryKey());
          VxxtTRACE.stackTrace(lostExc);
        }
      } // predicate >0
   
    if (joinPredicateClause.length() != 0)
    {
      // skip the limiting clause if the user predicate ends with " with 1 = 0"
      if (!m_twi.getUserPredicate().endsWith(" with 1 = 0"))
      {
        if (predContainsSampleCT)
        {
          // Closes the sampling subquery, adding WHERE pred when there is a predicate, so N
          // percent is taken of the matching rows.
          if (sqlPredicateClause.length() != 0)
            joinPredicateClause.append("\n WHERE ").append(sqlPredicateClause.toString());
          joinPredicateClause.append(")");
        }
        sqlPredicateClause.append(joinPredicateClause.toString());
      }
    }
    // Overwrites the stored user predicate, which buildDataMoverPredicate reads right after this
    // returns.
    m_twi.setUserPredicate(sqlPredicateClause.toString());
  } // parsePredicate
} // class
