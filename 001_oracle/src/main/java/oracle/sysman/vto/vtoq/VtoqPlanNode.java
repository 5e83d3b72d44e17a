/*
 * Classifies one row of an execution-plan listing and derives the text and icon shown for it. The
 * caller passes the row's column strings to setColumnValues and then calls identifyType, which
 * maps the operation name in column 0 to one of the integer codes. For two operations, the option
 * in column 1 also affects the code. setDescription and setIcon then switch on that code to fetch
 * a message and an image from VtoqResourceCatalog. The column array and the chosen code are the
 * state these steps share, so identifyType must run after setColumnValues and before the other
 * two.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.text.MessageFormat;

import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

/**
 * Both getters return null until the matching setter has run: getPlanDescription after
 * setDescription or setPlanDescription, and getRowIcon after setIcon.
 */
public class VtoqPlanNode extends VtoqDataRow
{
  /**
   * These codes are the case labels of both switches below, so they must stay distinct
   * compile-time constants; -1 marks any operation name identifyType does not recognize, which
   * gets a one-space description and the same image as VTOQ_GENERATE.
   */
  public static final int VTOQ_UNSUPPORTED_OPER = -1;
  public static final int VTOQ_SELECT           = 0;
  public static final int VTOQ_INSERT           = 1;
  public static final int VTOQ_UPDATE           = 2;
  public static final int VTOQ_AND_EQUAL        = 3;
  public static final int VTOQ_BITMAP_CONVERSION= 4;
  public static final int VTOQ_BITMAP_INDEX     = 5;
  public static final int VTOQ_BITMAP_MERGE     = 6;
  public static final int VTOQ_BITMAP_MINUS     = 7;
  public static final int VTOQ_BITMAP_OR        = 8;
  public static final int VTOQ_CONNECT_BY       = 9;
  public static final int VTOQ_CONCATENATION    = 10;
  public static final int VTOQ_COUNT            = 11;
  public static final int VTOQ_FILTER           = 12;
  public static final int VTOQ_FIRST_ROW        = 13;
  public static final int VTOQ_FIXED_TABLE      = 14;
  public static final int VTOQ_FOR_UPDATE       = 15;
  public static final int VTOQ_HASH_JOIN        = 16;
  public static final int VTOQ_INDEX            = 17;
  public static final int VTOQ_INLIST_ITER      = 18;
  public static final int VTOQ_INTERSECTION     = 19;
  public static final int VTOQ_MERGE_JOIN       = 20;
  /**
   * No operation name maps straight to this code; identifyType picks it when column 0 is "MERGE
   * JOIN" and column 1 is "CARTESIAN".
   */
  public static final int VTOQ_MERGE_JOIN_CARTESIAN = 21;
  public static final int VTOQ_MINUS            = 22;
  public static final int VTOQ_NESTED_LOOPS     = 23;
  public static final int VTOQ_PARTITION        = 24;
  public static final int VTOQ_PROJECTION       = 25;
  public static final int VTOQ_REMOTE           = 26;
  public static final int VTOQ_SEQUENCE         = 27;
  public static final int VTOQ_SORT             = 28;
  /**
   * Chosen only for operation "SORT" with option "JOIN"; any other SORT option keeps VTOQ_SORT.
   */
  public static final int VTOQ_SORT_JOIN        = 29;
  public static final int VTOQ_TABLE_ACCESS     = 30;
  public static final int VTOQ_UNION            = 31;
  public static final int VTOQ_UNION_ALL        = 32;
  public static final int VTOQ_VIEW             = 33;
  public static final int VTOQ_PARTITION_HASH   = 34;
  public static final int VTOQ_PARTITION_RANGE  = 35;
  public static final int VTOQ_DOMAIN_INDEX     = 36;
  /**
   * Reached from both "DELETE" and "DELETE STATEMENT", so it covers the statement row and the
   * operation row alike.
   */
  public static final int VTOQ_DELETE           = 37;
  public static final int VTOQ_GENERATE         = 38;

  /**
   * Last writer wins: setDescription and setPlanDescription both assign it, and neither checks
   * what is already there.
   */
  private String  m_sDescr;
  /**
   * Indexes read are 0 (operation), 1 (options) and 4 (object name); setColumnValues stores the
   * caller's array itself, so later changes the caller makes to it are seen here.
   */
  private String  m_asColumnData[];
  /**
   * Until identifyType runs this keeps Java's default of 0, which equals VTOQ_SELECT, so calling
   * setDescription or setIcon first treats the row as a select statement.
   */
  private int     m_operType;
  /**
   * Filled only by setIcon; stays null before that.
   */
  private Image   m_nodeImage;

/***************************************************************************************
  Get the description of the planning node
 **************************************************************************************/
  public String getPlanDescription() { return m_sDescr;}

/***************************************************************************************
  Get the row icon
 **************************************************************************************/
  public Image getRowIcon() { return m_nodeImage; }


/******************************************************************************
 * Identify node type
 *****************************************************************************/
  public void identifyType() throws VboqException
  {
    // Needs an array of at least two entries and a non-null column 0, else this throws
    // ArrayIndexOutOfBoundsException or NullPointerException; column 1 is dereferenced only for
    // MERGE JOIN and SORT, so a null there is tolerated for every other operation.
    String sOperation = m_asColumnData[0];
    String sFirstOper = m_asColumnData[1];

    // define all operations
    String sAndEqualOper = "AND-EQUAL";
    // Matching below uses String.equals, so names must match whole and in case; "PARTITION RANGE"
    // never falls into "PARTITION", and "index" in lower case ends as VTOQ_UNSUPPORTED_OPER.
    String sBitmapConversionOper = "BITMAP CONVERSION";
    String sBitmapIndexOper = "BITMAP INDEX";
    String sBitmapMergeOper = "BITMAP MERGE";
    String sBitmapMinusOper = "BITMAP MINUS";
    String sBitmapOrOper = "BITMAP OR";
    // Unlike the other literals, this one and sJoin are compared against column 1, the options,
    // not against the operation name.
    String sCartessianOper = "CARTESIAN";
    String sConnectByOper = "CONNECT BY";
    String sConcatentationOper = "CONCATENATION";
    String sCountOper = "COUNT";
    // This and the next literal both yield VTOQ_DELETE, just as "UPDATE" and "UPDATE STATEMENT"
    // both yield VTOQ_UPDATE.
    String sDeleteOper = "DELETE";
    String sDeleteStatementOper = "DELETE STATEMENT";
    String sDomainIndexOper = "DOMAIN INDEX";
    String sGenerateOper = "GENERATE";
    String sFilterOper = "FILTER";
    String sFirstRowOper = "FIRST ROW";
    String sFixedTableOper = "FIXED TABLE";
    String sForUpdateOper = "FOR UPDATE";
    String sHashJoinOper = "HASH JOIN";
    String sIndexOper = "INDEX";
    // Only the statement form is listed for inserts; a bare "INSERT" operation name reaches the
    // final else and becomes VTOQ_UNSUPPORTED_OPER.
    String sInsertStatementOper = "INSERT STATEMENT";
    String sInlistIteratorOper = "INLIST ITERATOR";
    String sIntersectionOper = "INTERSECTION";
    String sMergeJoinOper = "MERGE JOIN";
    String sMinusOper = "MINUS";
    String sNestedLoopsOper  = "NESTED LOOPS";
    String sPartitionOper = "PARTITION";
    String sPartitionRangeOper = "PARTITION RANGE";
    String sPartitionHashOper = "PARTITION HASH";
    String sProjectionOper = "PROJECTION";
    String sRemoteOper = "REMOTE";
    String sSelectStatementOper = "SELECT STATEMENT";
    String sSequenceOper = "SEQUENCE";
    String sSortOper = "SORT";
    String sTableAccessOper = "TABLE ACCESS";
    String sUnionOper = "UNION";
    String sUnionAllOper = "UNION-ALL";
    String sUpdateOper = "UPDATE";
    String sUpdateStatementOper = "UPDATE STATEMENT";
    String sViewOper = "VIEW";
    // The else-if chain below stops at the first equal name, and every branch assigns m_operType,
    // so a repeated call fully replaces the earlier code; for example "SORT" with "JOIN" gives 29,
    // "SORT" with "ORDER BY" gives 28, and "MERGE JOIN" with "CARTESIAN" gives 21.
    String sJoin = "JOIN";

    // compare the operation name to identify the operation

    if (sOperation.equals(sAndEqualOper))
       this.m_operType = VTOQ_AND_EQUAL;
    else if (sOperation.equals(sBitmapConversionOper))
       this.m_operType = VTOQ_BITMAP_CONVERSION;
    else if (sOperation.equals(sBitmapIndexOper))
       this.m_operType = VTOQ_BITMAP_INDEX;
    else if (sOperation.equals(sBitmapMergeOper))
       this.m_operType = VTOQ_BITMAP_MERGE;
    else if (sOperation.equals(sBitmapMinusOper))
       this.m_operType = VTOQ_BITMAP_MINUS;
    else if (sOperation.equals(sBitmapOrOper))
       this.m_operType = VTOQ_BITMAP_OR;

    else if (sOperation.equals(sConnectByOper))
       this.m_operType = VTOQ_CONNECT_BY;
    else if (sOperation.equals(sConcatentationOper))
       this.m_operType = VTOQ_CONCATENATION;
    else if (sOperation.equals(sCountOper))
       this.m_operType = VTOQ_COUNT;
    else if (sOperation.equals(sDeleteOper))
       this.m_operType = VTOQ_DELETE;
    else if (sOperation.equals(sDeleteStatementOper))
       this.m_operType = VTOQ_DELETE;
    else if (sOperation.equals(sFilterOper))
       this.m_operType = VTOQ_FILTER;
    else if (sOperation.equals(sFirstRowOper))
       this.m_operType = VTOQ_FIRST_ROW;
    else if (sOperation.equals(sFixedTableOper))
       this.m_operType = VTOQ_FIXED_TABLE;
    else if (sOperation.equals(sForUpdateOper))
       this.m_operType = VTOQ_FOR_UPDATE;
    else if (sOperation.equals(sHashJoinOper))
       this.m_operType = VTOQ_HASH_JOIN;
    else if (sOperation.equals(sIndexOper))
       this.m_operType = VTOQ_INDEX;
    else if (sOperation.equals(sInsertStatementOper))
       this.m_operType = VTOQ_INSERT;
    else if (sOperation.equals(sInlistIteratorOper))
       this.m_operType = VTOQ_INLIST_ITER;
    else if (sOperation.equals(sIntersectionOper))
       this.m_operType = VTOQ_INTERSECTION;
    else if (sOperation.equals(sMergeJoinOper))
       if (sFirstOper.equals(sCartessianOper))
          this.m_operType = VTOQ_MERGE_JOIN_CARTESIAN;
       else
          this.m_operType = VTOQ_MERGE_JOIN;
    else if (sOperation.equals(sMinusOper))
       this.m_operType = VTOQ_MINUS;
    else if (sOperation.equals(sNestedLoopsOper))
       this.m_operType = VTOQ_NESTED_LOOPS;
    else if (sOperation.equals(sPartitionOper))
       this.m_operType = VTOQ_PARTITION;
    else if (sOperation.equals(sPartitionRangeOper))
       this.m_operType = VTOQ_PARTITION_RANGE;
    else if (sOperation.equals(sPartitionHashOper))
       this.m_operType = VTOQ_PARTITION_HASH;
    else if (sOperation.equals(sProjectionOper))
       this.m_operType = VTOQ_PROJECTION;
    else if (sOperation.equals(sRemoteOper))
       this.m_operType = VTOQ_REMOTE;
    else if (sOperation.equals(sSelectStatementOper))
       this.m_operType = VTOQ_SELECT;
    else if (sOperation.equals(sSequenceOper))
       this.m_operType = VTOQ_SEQUENCE;
    else if (sOperation.equals(sSortOper))
       if (sFirstOper.equals(sJoin))
          this.m_operType = VTOQ_SORT_JOIN;
       else
          this.m_operType = VTOQ_SORT;
    else if (sOperation.equals(sTableAccessOper))
       this.m_operType = VTOQ_TABLE_ACCESS;
    else if (sOperation.equals(sUnionOper))
       this.m_operType = VTOQ_UNION;
    else if (sOperation.equals(sUnionAllOper))
       this.m_operType = VTOQ_UNION_ALL;
    else if (sOperation.equals(sUpdateOper))
       this.m_operType = VTOQ_UPDATE;
    else if (sOperation.equals(sUpdateStatementOper))
       this.m_operType = VTOQ_UPDATE;
    else if (sOperation.equals(sViewOper))
       this.m_operType = VTOQ_VIEW;
    else if (sOperation.equals(sDomainIndexOper))
       this.m_operType = VTOQ_DOMAIN_INDEX;
    else if (sOperation.equals(sGenerateOper))
       this.m_operType = VTOQ_GENERATE;
    else
       this.m_operType = VTOQ_UNSUPPORTED_OPER;
  }

  /**
   * Only stores the array; it does not reset the type, description or icon, so after new columns
   * are set identifyType, setDescription and setIcon must run again or the old results remain.
   */
  public void setColumnValues(String[] machineNode)
  { m_asColumnData = machineNode; }

/*******************************************************************************
* Set Description
******************************************************************************/
  public void setDescription() throws VboqException
  {
    // Column 4 is read up front for every type, so the array needs at least five entries even for
    // operations whose text never uses the object name.
    String oper     = m_asColumnData[0];
    String options  = m_asColumnData[1];
    String objName  = m_asColumnData[4];

    // Shared by the INDEX and TABLE ACCESS blocks; each block assigns it before reading it, so no
    // value carries over between the cases.
    String sDecrMsgKey;

    //Get the description based on the operation type
    switch (m_operType)
    {
      // Operation types that ignore options fetch a fixed catalog message by key; cases that read
      // options call equals on it and throw NullPointerException if column 1 is null.
      case VTOQ_AND_EQUAL:
         m_sDescr = VtoqResourceCatalog.getMessage("3257");
         break;
      case VTOQ_BITMAP_CONVERSION:
         // Example: options "TO ROWIDS" selects key 3252; any other value, including an empty one,
         // falls to 3245.
         if (options.equals("TO ROWIDS"))
           m_sDescr = VtoqResourceCatalog.getMessage("3252");
         else
           m_sDescr = VtoqResourceCatalog.getMessage("3245");
         break;
      case VTOQ_BITMAP_INDEX:
         // MessageFormat fills the pattern with the object name as its only argument, index 0; a
         // null name is rendered as the text "null".
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3246"),
                    new String[] {objName});
                    // Based on the object name format the description
         break;
      case VTOQ_BITMAP_MERGE:
         m_sDescr = VtoqResourceCatalog.getMessage("3247");
         break;
      case VTOQ_BITMAP_MINUS:
         m_sDescr = VtoqResourceCatalog.getMessage("3248");
         break;
      case VTOQ_BITMAP_OR:
         m_sDescr = VtoqResourceCatalog.getMessage("3249");
         break;
      case VTOQ_CONNECT_BY:
         m_sDescr = VtoqResourceCatalog.getMessage("3258");
         break;
      case VTOQ_CONCATENATION:
         m_sDescr = VtoqResourceCatalog.getMessage("3259");
         break;
      case VTOQ_COUNT:
         // Only the exact option "STOPKEY" picks key 3260; every other COUNT row gets 3261.
         if (options.equals("STOPKEY"))
           m_sDescr = VtoqResourceCatalog.getMessage("3260");
         else
           m_sDescr = VtoqResourceCatalog.getMessage("3261");
         break;

      // Rows from both "DELETE" and "DELETE STATEMENT" arrive here and share one message.
      case VTOQ_DELETE:
         m_sDescr = VtoqResourceCatalog.getMessage("3240");
         break;
      case VTOQ_FILTER:
         m_sDescr= VtoqResourceCatalog.getMessage("3262");
         break;
      case VTOQ_FIRST_ROW:
         m_sDescr = VtoqResourceCatalog.getMessage("3263");
         break;
      case VTOQ_FIXED_TABLE:
         // Fixed-table rows are formatted with the object name in the same way as bitmap index
         // rows.
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3237"),
                     new String[] {objName});
         break;
      case VTOQ_FOR_UPDATE:
         m_sDescr = VtoqResourceCatalog.getMessage("3264");
         break;
      case VTOQ_HASH_JOIN:
         {
            // Unmatched hash-join options, including an empty string, fall to the plain key 3278.
            String sHashJoinOuter  = "OUTER";
            String sHashJoinAnti  = "ANTI";
            String sHashJoinSemi  = "SEMI";
             if (options.equals(sHashJoinOuter))
              m_sDescr = VtoqResourceCatalog.getMessage("3279");
             else if (options.equals(sHashJoinAnti))
              m_sDescr = VtoqResourceCatalog.getMessage("3243");
             else if (options.equals(sHashJoinSemi))
              m_sDescr = VtoqResourceCatalog.getMessage("3244");
             else
              m_sDescr = VtoqResourceCatalog.getMessage("3278");
        }
         break;
      case VTOQ_INDEX:
         {
            String sIndexUnique = "UNIQUE SCAN";
            String sIndexRange = "RANGE SCAN";
            String sIndexRangeDesc = "RANGE SCAN DESCENDING";
            String sIndexFull = "FULL SCAN";
            // Must match in full, so "FULL SCAN" alone picks 3254 and only "FULL SCAN (MIN/MAX)"
            // picks 3289.
            String sIndexFullMinMax = "FULL SCAN (MIN/MAX)";
            // A single space marks "no option matched"; it is replaced by a real key only when one
            // of the five exact option strings equals column 1.
            sDecrMsgKey = " ";
            if (options.equals(sIndexUnique))
               sDecrMsgKey = "3265";
            else if (options.equals(sIndexRange))
               sDecrMsgKey = "3266";
            else if (options.equals(sIndexRangeDesc))
               sDecrMsgKey = "3267";
            else if (options.equals(sIndexFull))
               sDecrMsgKey = "3254";
            else if (options.equals(sIndexFullMinMax))
               sDecrMsgKey = "3289";

            // When the key is still the one-space marker, that space itself becomes the
            // description; e.g. options "FAST FULL SCAN" leave the key as " ", so no catalog
            // lookup happens and the row shows a blank.
            if (sDecrMsgKey != " ")
              m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage(
                 sDecrMsgKey),  new String[] {objName});
            else
              m_sDescr = sDecrMsgKey;
         }
         break;

      case VTOQ_INSERT:
         m_sDescr = VtoqResourceCatalog.getMessage("3253");
         break;
      case VTOQ_INLIST_ITER:
         m_sDescr =VtoqResourceCatalog.getMessage("3250");
         break;
      case VTOQ_INTERSECTION:
         m_sDescr = VtoqResourceCatalog.getMessage("3268");
         break;
      // Cartesian merge joins never reach this case, because identifyType gives them
      // VTOQ_MERGE_JOIN_CARTESIAN, so only the OUTER test is needed here.
      case VTOQ_MERGE_JOIN:
         if (options.equals("OUTER"))
              m_sDescr = VtoqResourceCatalog.getMessage("3269");
         else
            m_sDescr = VtoqResourceCatalog.getMessage("3270");
         break;
      case VTOQ_MERGE_JOIN_CARTESIAN:
         m_sDescr = VtoqResourceCatalog.getMessage("3251");
         break;
      case VTOQ_MINUS:
         m_sDescr = VtoqResourceCatalog.getMessage("3271");
         break;
      // As with merge joins, only the exact option "OUTER" differs; every other nested-loops row
      // gets key 3273.
      case VTOQ_NESTED_LOOPS:
         if (options.equals("OUTER"))
            m_sDescr = VtoqResourceCatalog.getMessage("3272");
        else
            m_sDescr = VtoqResourceCatalog.getMessage("3273");
         break;
      case VTOQ_PARTITION:
         m_sDescr = VtoqResourceCatalog.getMessage("3277");
         break;
      case VTOQ_PARTITION_HASH:
         m_sDescr = VtoqResourceCatalog.getMessage("3242");
         break;
      case VTOQ_PARTITION_RANGE:
         m_sDescr = VtoqResourceCatalog.getMessage("3255");
         break;
      case VTOQ_PROJECTION:
         m_sDescr = VtoqResourceCatalog.getMessage("3274");
         break;
      case VTOQ_REMOTE:
         // Remote rows put the object name into their message, as do sequence and view rows below.
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3275"),
                    new String[] {objName});
         break;
      case VTOQ_SEQUENCE:
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3276"),
                    new String[] {objName});
         break;
      case VTOQ_SELECT:
         m_sDescr = VtoqResourceCatalog.getMessage("3238");
         break;
      case VTOQ_SORT:
        {
           // Unmatched sort options leave a one-space description, matching the default case of
           // the switch.
           String sSortAggregate = "AGGREGATE";
           String sSortUnique  = "UNIQUE";
           String sSortUniqueNoSort  = "UNIQUE NOSORT";
           String sSortGroupBy  = "GROUP BY";
           // Exact equality keeps "GROUP BY ROLLUP" apart from "GROUP BY", so the two options get
           // different keys, 3294 and 3227.
           String sSortGroupByRollup =  "GROUP BY ROLLUP";
           String sSortOrderBy  = "ORDER BY";
           String sSortJoin  = "JOIN";
           if (options.equals(sSortAggregate))
            m_sDescr = VtoqResourceCatalog.getMessage("3225");
           else if (options.equals(sSortUnique))
            m_sDescr = VtoqResourceCatalog.getMessage("3226");
           else if (options.equals(sSortGroupBy))
            m_sDescr = VtoqResourceCatalog.getMessage("3227");
           else if (options.equals(sSortGroupByRollup))
            m_sDescr = VtoqResourceCatalog.getMessage("3294");
           else if (options.equals(sSortOrderBy))
            m_sDescr = VtoqResourceCatalog.getMessage("3229");
           else if (options.equals(sSortUniqueNoSort))
            m_sDescr = VtoqResourceCatalog.getMessage("3256");
           else if (options.equals(sSortJoin))
            m_sDescr = VtoqResourceCatalog.getMessage("3228");
           else
            m_sDescr = " ";
        }
         break;
      // Shares key 3228 with the SORT case's "JOIN" option, so both routes show the same text.
      case VTOQ_SORT_JOIN:
         m_sDescr = VtoqResourceCatalog.getMessage("3228");
         break;
      case VTOQ_TABLE_ACCESS:
        {
            String sTableFullOption  = "FULL";
            String sTableClusterOption  = "CLUSTER";
            String sTableHashOption  = "HASH";
            // This option and the four below it all map to key 3233, so every rowid form of table
            // access shows one message format.
            String sTableByIndexRowIdOption = "BY INDEX ROWID";
            String sTableByRowIdOption  = "BY ROWID";
            String sTableByGlobalIndexRowIdOption = "BY GLOBAL INDEX ROWID";
            String sTableByLocalIndexRowIdOption  = "BY LOCAL INDEX ROWID";
            String sTableByUserRowId = "BY USER ROWID";
            String sTableSample = "SAMPLE";
          if (options.equals(sTableFullOption))
            sDecrMsgKey = "3230";
          else if (options.equals(sTableClusterOption))
            sDecrMsgKey = "3231";
          else if (options.equals(sTableHashOption))
            sDecrMsgKey = "3232";
          else if (options.equals(sTableByIndexRowIdOption)
                  || options.equals(sTableByRowIdOption)
                  || options.equals(sTableByGlobalIndexRowIdOption)
                  || options.equals(sTableByLocalIndexRowIdOption)
                  || options.equals(sTableByUserRowId))
            sDecrMsgKey = "3233";
          else if (options.equals(sTableSample))
            sDecrMsgKey = "3288";
          else
            sDecrMsgKey = "";

          // When no option matched, the description becomes the empty key string itself, not the
          // single space used by the INDEX, SORT and default cases.
          if (sDecrMsgKey != "")
            m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage(
                       sDecrMsgKey),
                       new String[] {objName});
          else
            m_sDescr = sDecrMsgKey;
         }
         break;
      case VTOQ_UNION:
         m_sDescr = VtoqResourceCatalog.getMessage("3234");
         break;
      case VTOQ_UNION_ALL:
         m_sDescr = VtoqResourceCatalog.getMessage("3235");
         break;
      case VTOQ_UPDATE:
         m_sDescr = VtoqResourceCatalog.getMessage("3239");
         break;
      case VTOQ_VIEW:
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3236"),
                                new String[] {objName});
         break;
      case VTOQ_DOMAIN_INDEX:
         // Domain index rows format their message with the object name, like the index and
         // table-access cases.
         m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3241"),
                                new String[] {objName});
                                // based on the Object name format the scan comment
         break;
      case VTOQ_GENERATE:
         m_sDescr = VtoqResourceCatalog.getMessage("3295");
         break;
      // Covers VTOQ_UNSUPPORTED_OPER and any code without a case; the description becomes one
      // space.
      default:
         m_sDescr = " ";
         break;
    }
  }

/**
 * Get the image of the icon for this row based on the operation type
 */
  public void setIcon() throws VboqException
  {
    // Every case assigns m_nodeImage, so the previous icon is always replaced; the result depends
    // on m_operType, so identifyType must have run first.
    switch(m_operType)
    {
      case VTOQ_AND_EQUAL:
        m_nodeImage = VtoqResourceCatalog.getImage("3004");
        break;
      case VTOQ_BITMAP_CONVERSION:
        m_nodeImage = VtoqResourceCatalog.getImage("3005");
        break;
      case VTOQ_BITMAP_INDEX:
        m_nodeImage = VtoqResourceCatalog.getImage("3006");
        break;
      case VTOQ_BITMAP_MERGE:
        m_nodeImage = VtoqResourceCatalog.getImage("3007");
        break;
      case VTOQ_BITMAP_MINUS:
        m_nodeImage = VtoqResourceCatalog.getImage("3008");
        break;
      case VTOQ_BITMAP_OR:
        m_nodeImage = VtoqResourceCatalog.getImage("3009");
        break;
      case VTOQ_CONNECT_BY:
        m_nodeImage = VtoqResourceCatalog.getImage("3010");
        break;
      case VTOQ_CONCATENATION:
        m_nodeImage = VtoqResourceCatalog.getImage("3011");
        break;
      case VTOQ_COUNT:
        m_nodeImage = VtoqResourceCatalog.getImage("3012");
        break;
      case VTOQ_FILTER:
        m_nodeImage = VtoqResourceCatalog.getImage("3013");
        break;
      case VTOQ_FIRST_ROW:
        m_nodeImage = VtoqResourceCatalog.getImage("3014");
        break;
      case VTOQ_FIXED_TABLE:
        m_nodeImage = VtoqResourceCatalog.getImage("3015");
        break;
      case VTOQ_FOR_UPDATE:
        m_nodeImage = VtoqResourceCatalog.getImage("3016");
        break;
      case VTOQ_HASH_JOIN:
        m_nodeImage = VtoqResourceCatalog.getImage("3017");
        break;
      case VTOQ_INDEX:
        m_nodeImage = VtoqResourceCatalog.getImage("3018");
        break;
      case VTOQ_INSERT:
        m_nodeImage = VtoqResourceCatalog.getImage("3019");
        break;
      case VTOQ_INLIST_ITER:
        m_nodeImage = VtoqResourceCatalog.getImage("3020");
        break;
      case VTOQ_INTERSECTION:
        m_nodeImage = VtoqResourceCatalog.getImage("3021");
        break;
      case VTOQ_MERGE_JOIN:
        m_nodeImage = VtoqResourceCatalog.getImage("3022");
        break;
      case VTOQ_MERGE_JOIN_CARTESIAN:
        m_nodeImage = VtoqResourceCatalog.getImage("3023");
        break;
      case VTOQ_MINUS:
        m_nodeImage = VtoqResourceCatalog.getImage("3024");
        break;
      case VTOQ_NESTED_LOOPS:
        m_nodeImage = VtoqResourceCatalog.getImage("3025");
        break;
      case VTOQ_PARTITION:
        m_nodeImage = VtoqResourceCatalog.getImage("3026");
        break;
      case VTOQ_PARTITION_HASH:
        // The hash and range partition cases use keys 3028 and 3027, so these keys do not follow
        // the order of the constants.
        m_nodeImage = VtoqResourceCatalog.getImage("3028");
        break;
      case VTOQ_PARTITION_RANGE:
        m_nodeImage = VtoqResourceCatalog.getImage("3027");
        break;
      case VTOQ_PROJECTION:
        m_nodeImage = VtoqResourceCatalog.getImage("3029");
        break;
      case VTOQ_REMOTE:
        m_nodeImage = VtoqResourceCatalog.getImage("3030");
        break;
      case VTOQ_SELECT:
        // SELECT here and UPDATE below are the only cases whose image keys are two digits long.
        m_nodeImage = VtoqResourceCatalog.getImage("31");
        break;
      case VTOQ_SEQUENCE:
        m_nodeImage = VtoqResourceCatalog.getImage("3031");
        break;
      case VTOQ_SORT:
        m_nodeImage = VtoqResourceCatalog.getImage("3032");
        break;
      case VTOQ_SORT_JOIN:
        m_nodeImage = VtoqResourceCatalog.getImage("3033");
        break;
      case VTOQ_TABLE_ACCESS:
        m_nodeImage = VtoqResourceCatalog.getImage("3034");
        break;
      case VTOQ_UNION:
        m_nodeImage = VtoqResourceCatalog.getImage("3035");
        break;
      case VTOQ_UNION_ALL:
        m_nodeImage = VtoqResourceCatalog.getImage("3036");
        break;
      case VTOQ_VIEW:
        m_nodeImage = VtoqResourceCatalog.getImage("3037");
        break;
      case VTOQ_UPDATE:
        m_nodeImage = VtoqResourceCatalog.getImage("32");
        break;
      case VTOQ_DELETE:
        m_nodeImage = VtoqResourceCatalog.getImage("3003");
        break;
      case VTOQ_DOMAIN_INDEX:
        m_nodeImage = VtoqResourceCatalog.getImage("3038");
        break;
      case VTOQ_GENERATE:
        // GENERATE and the default branch load the same image key, so unsupported rows look like
        // GENERATE rows in the icon column.
        m_nodeImage = VtoqResourceCatalog.getImage("3046");
        break;
      default:
        m_nodeImage = VtoqResourceCatalog.getImage("3046");
        break;
    }
  }
    
  /**
   * Replaces any text from setDescription; a later call to setDescription overwrites this value in
   * turn.
   */
  public void setPlanDescription(String planDescription)
  { m_sDescr = planDescription; }
}
