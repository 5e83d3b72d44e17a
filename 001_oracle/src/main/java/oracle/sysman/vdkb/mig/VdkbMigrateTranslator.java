/*
 * Builds the body of a migration translation report by overriding writer hooks of VbztTranslator
 * and emitting headings, text, lists and tables through calls on the inherited m_ir object.
 * writeTranslationImpactHeader writes a two-column label/value table of run facts,
 * writeTranslationImpactSummary writes one row per changed object type and then a totals row, and
 * writeObjectDetails writes one row per work item that is in the plan or the script. Texts come
 * from two bundles: the inherited m_msgs/getMsgs() and this class's own m_vdkbmsgs. Every
 * startTable, startTableRow, startColumn and startList call is closed by its matching end call in
 * the same method, so the calls must stay in order.
 */
package oracle.sysman.vdkb.mig;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzt.VbztComment;
import oracle.sysman.vbz.vbzt.VbztDepTreeNode;
import oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem;
import oracle.sysman.vbz.vbzt.VbztTranslator;
import oracle.sysman.vbz.vbzt.VbztWorkItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Overrides report-body hooks and reuses the inherited state (counters, per-type stats, buckets of
 * work items, plan and destination names) that this class only reads.
 */
public class VdkbMigrateTranslator
       extends VbztTranslator
{
  /**
   * Static, so one bundle named "VdkbMig" is loaded per class and shared by all instances; it
   * supplies the 3000-range keys, while the 34xx keys come from the inherited m_msgs.
   */
  private static MessageBundle m_vdkbmsgs = new MessageBundle( "VdkbMig" );

  /**
   * writeObjectDetails - used in generating the body of the report
   *  (non-Javadoc)
   * @throws VdbSQLException
   * @throws VdbLostConnectionException 
   */
  protected void writeObjectDetails() throws VdbSQLException, VdbLostConnectionException
  {
    // Opens the details section with a level-3 heading whose second argument is the fixed
    // identifier "obj_details", a rule and an intro paragraph, before the four-column table.
    m_ir.writeHeader3( m_msgs.getMessage( "3453", false ), "obj_details" );
    m_ir.writeHorizontalLine();

    m_ir.writeText( m_msgs.getMessage("3454", false) );

    m_ir.writeParagraphBreak();
    // Four columns: object type, entry key, plan status or dependencies, and script state, filled
    // in that order by writeObjectDetailsFor.
    m_ir.startTable( 4, 100 );

    m_ir.startTableRow();
    m_ir.writeColumn( m_msgs.getMessage("3446", false),
                      true,   // boolean bold
                      0,      // int     alignment (0 -> left, 1 -> right)
                      null,   // String  backgroundColor
                      1);
    m_ir.writeColumn( m_msgs.getMessage("3447", false), true, 0, null, 1 );
    m_ir.writeColumn( m_msgs.getMessage("3456", false), true, 0, null, 1 );
    m_ir.writeColumn( m_msgs.getMessage("3457", false), true, 0, null, 1 );
    m_ir.endTableRow();

    m_ir.startTableRow();
    // A single cell spanning all 4 columns holds the rule under the header row; the span must
    // match the column count given to startTable.
    m_ir.startColumn( false, 1, null, 4 );
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();

    // Each call appends the rows for one work-item class, so this list fixes the order of sections
    // in the table. The string is both the bucket key for getBucket and the source of the display
    // label. A class whose bucket has no item in the plan or script adds no rows.
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztClusterWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztDatafileWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztFunctionWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztIndexWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztPackageWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztProcedureWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztProfileWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztRoleWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztSequenceWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztSynonymWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztTableWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztTriggerWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztUserWorkItem" );
    writeObjectDetailsFor( "oracle.sysman.vbz.vbzt.VbztViewWorkItem" );

    // Closing rule, again spanning all 4 columns, this time with alignment 0 instead of 1.
    m_ir.startTableRow();
    m_ir.startColumn( false, 0, null, 4 );
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();

    m_ir.endTable();

    // build the notes blurb
    m_ir.writeText( m_msgs.getMessage("3462", false) );
    // The first notes list mixes bundles: key 3002 comes from m_vdkbmsgs and key 3464 from m_msgs.
    m_ir.startList( 0 );
    m_ir.writeListEntry( m_vdkbmsgs.getMessage("3002", false) );
    m_ir.writeListEntry( m_msgs.getMessage("3464", false) );
    m_ir.endList();
    // write the second explanation paragraph
    m_ir.writeText( m_msgs.getMessage("3466", false) );
    // All four entries of the second list come from this class's own bundle.
    m_ir.startList( 0 );
    m_ir.writeListEntry( m_vdkbmsgs.getMessage("3006", false) );
    m_ir.writeListEntry( m_vdkbmsgs.getMessage("3007", false) );
    m_ir.writeListEntry( m_vdkbmsgs.getMessage("3008", false) );
    m_ir.writeListEntry( m_vdkbmsgs.getMessage("3009", false) );
    m_ir.endList();
  } // writeObjectDetails


  /**
   * writeObjectDetailsFor
   */
  private void writeObjectDetailsFor( String entryName )
          throws VdbSQLException,
                 VdbLostConnectionException
  {
    // Puts the object-type label only in the first row written for this class; later rows get an
    // empty first cell, so rows group under one label. Skipped items leave the flag set, so the
    // label lands on the first item actually shown.
    boolean isFirstTimeThrough = true;
    // Each element is cast to VbztWorkItem and, further down, to VbztDepTreeNode, so every item in
    // the bucket must be both.
    Enumeration e = getBucket( entryName ).elements();
    while (e.hasMoreElements())
    {
      VbztWorkItem vWI = (VbztWorkItem)e.nextElement();
      // Items that are in neither the plan nor the script are left out of the table entirely.
      if (vWI.getInPlan() || vWI.getInScript())
      {
        m_ir.startTableRow( 0, 0 );

        if (isFirstTimeThrough)
        {
          m_ir.writeColumn( VbztWorkItem.classStringToObjectString( entryName ) );
          isFirstTimeThrough = false;
        }
        else
          m_ir.writeColumn( "" );

        // Second column is the node's entry key.
        m_ir.writeColumn( ((VbztDepTreeNode)vWI).getEntryKey() );

        // Third column: the fixed text 3003 when the item is in the plan; otherwise a single cell
        // holding the item's dependency descriptions, one per line.
        if (vWI.getInPlan())
          m_ir.writeColumn( m_vdkbmsgs.getMessage("3003", false) );
        else
        {
          // The cell is opened and closed even when the vector is null, so the row still has four
          // columns.
          m_ir.startColumn( false, 0, null, 1 );

          Vector v = vWI.getDependencyDescriptions();
          if (v != null)
          {
            // Each element is cast to String and followed by a line break, the last one included.
            for (int i = 0; i < v.size(); i++)
            {
              m_ir.writeText( (String) v.elementAt( i ) );
              m_ir.writeLineBreak();
            }
          }

          m_ir.endColumn();
        }

        // Fourth column: a state string when the item is in the script, otherwise the text 3461.
        if (vWI.getInScript())
        {
          // get the right coercion of state for display here
          int state = ((VbztDepTreeNode)vWI).getState();

          // Only the local copy of the state is remapped for display; the node itself is not
          // changed. 6 is shown as 3; 4 becomes 5 only for tablespace items; any other value is
          // shown as is. Example: a tablespace item in state 4 shows getStateString(5), while a
          // table item in state 4 shows getStateString(4).
          if (state == 6)
            state = 3;
          else
          {
            if (state == 4)
            {
              if (vWI instanceof VbztTablespaceWorkItem)
              {
                state = 5;
              }
            }
          }

          m_ir.writeColumn( VbztDepTreeNode.getStateString( state ) );
        }
        else
          m_ir.writeColumn( m_msgs.getMessage("3461", false) );

        m_ir.endTableRow();
      }
    }
  }

  /**
   * writeSummaryLine
   */
  protected int writeSummaryLine( String objType, int alteredCount, int dropCreateCount )
          throws VdbSQLException,
                 VdbLostConnectionException
  {
    // Total changes for one type is the sum of altered and drop-created counts.
    int count = alteredCount + dropCreateCount;

    // A row is written only when the sum is above zero, so types with no changes are left out of
    // the table. Example: altered 2, drop-created 3 gives the row "objType, 5, 2, 3" and returns
    // 5. The label is left aligned (0) and the numbers right aligned (1).
    if (count > 0)
    {
      m_ir.startTableRow();
      m_ir.writeColumn( objType, false, 0, null, 1 ); // 0 -> left
      m_ir.writeColumn( Integer.toString( count ), false, 1, null, 1 ); // 1 -> right
      m_ir.writeColumn( Integer.toString( alteredCount ), false, 1, null, 1 );
      m_ir.writeColumn( Integer.toString( dropCreateCount ), false, 1, null, 1 );
      m_ir.endTableRow();
    }

    // The sum is returned even when no row was written, so callers can test it and add it to their
    // totals.
    return count;
  }


  /**
   * writeTranslationImpactHeader - used in generating the body of the report
   *  (non-Javadoc)
   * @throws VdbSQLException
   * @throws VdbLostConnectionException 
   */
  protected void writeTranslationImpactHeader() throws VdbSQLException, VdbLostConnectionException
  {
    Object [] args = null;

    // Both the heading text and its identifier come from getMsgs(), unlike the other sections,
    // which pass a fixed identifier string.
    m_ir.writeHeader3( getMsgs().getMessage("3401", false), getMsgs().getMessage("3452", false) );
    m_ir.writeHorizontalLine();

    // Two columns: each row pairs a label message with a value.
    m_ir.startTable( 2, 100);

    m_ir.startTableRow();
    m_ir.writeColumn( getMsgs().getMessage("3403", false) );
    m_ir.writeColumn( m_planName );
    m_ir.endTableRow();

    m_ir.startTableRow();
    m_ir.writeColumn( getMsgs().getMessage("3404", false) );
    m_ir.writeColumn( m_destName );
    m_ir.endTableRow();

    m_ir.startTableRow();
    m_ir.writeColumn( getMsgs().getMessage("3406", false) );
    // errorMsgIDFromErrorInt turns the most severe error level into a message key, which is looked
    // up in m_msgs.
    m_ir.writeColumn( m_msgs.getMessage(errorMsgIDFromErrorInt( m_mostSevereErrorLevel ), false) );
    m_ir.endTableRow();

    m_ir.startTableRow();
    m_ir.writeColumn( getMsgs().getMessage("3428", false) );
    m_ir.writeColumn( m_transStarted );
    m_ir.endTableRow();

    m_ir.startTableRow();
    m_ir.writeColumn( getMsgs().getMessage("3429", false) );
    m_ir.writeColumn( m_transEnded );
    m_ir.endTableRow();

    m_ir.endTable();

    // The paragraph break separates this table from whatever is written after it.
    m_ir.writeParagraphBreak();
  }

  
  /**
   * writeTranslationImpactSummary - used in generating the body of the report
   *  (non-Javadoc)
   * @throws VdbSQLException
   * @throws VdbLostConnectionException 
   */
  protected void writeTranslationImpactSummary() throws VdbSQLException, VdbLostConnectionException
  {
    // The summary section uses the fixed identifier "summary_stats" for its heading.
    m_ir.writeHeader3( m_msgs.getMessage( "3433", false ), "summary_stats" );

    m_ir.writeHorizontalLine();

    VbztComment comment;

    // VbztComment binds key 3435 to the initial work-item count and formats it with getMsgs().
    comment = new VbztComment( "3435",
                               Integer.toString( m_initialWorkItems ) );
    m_ir.writeText( comment.getMessage( getMsgs() ) );
    m_ir.writeLineBreak();

    // The first argument is the number of work items added beyond the initial set and the second
    // is the overall total. Example: initial 10, total 14 gives "4" and "14".
    comment = new VbztComment( "3436",
                               Integer.toString( m_totalWorkItems - m_initialWorkItems ),
                               Integer.toString( m_totalWorkItems ) );
    m_ir.writeText( comment.getMessage( getMsgs() ) );
    m_ir.writeLineBreak();

    m_ir.writeParagraphBreak();

    m_ir.writeText( m_msgs.getMessage("3438", false) );

    m_ir.writeParagraphBreak();

    m_ir.startTable( 3, 100 );
    
    // Header cells line up with writeSummaryLine's cells: type (left), then three numeric columns
    // (right): total changed, altered and drop-created.
    m_ir.startTableRow();
    m_ir.writeColumn( m_msgs.getMessage("3446", false), true, 0, null, 1 );
    m_ir.writeColumn( m_msgs.getMessage("3441", false), true, 1, null, 1 );
    m_ir.writeColumn( m_msgs.getMessage("3443", false), true, 1, null, 1 );
    m_ir.writeColumn( m_msgs.getMessage("3444", false), true, 1, null, 1 );
    m_ir.endTableRow();

    m_ir.startTableRow();
    m_ir.startColumn( false, 0, null, 6 );
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();
    
    // Running totals for the footer row; they are added to only for types whose row was written.
    int totalChanged  = 0;
    int totalAltered  = 0;
    int totalDropCrt  = 0;
    int totalUnchged  = 0;
    int count         = 0;

    // Each block is the same: write the type's row, then add its sum and its two parts to the
    // totals. Type labels are literal English strings, not bundle messages, and this order sets
    // the order of rows. A new object type needs its own block with its stats field. Example:
    // Cluster with 1 altered and 2 drop-created adds 3, 1 and 2.
    count = writeSummaryLine( "Array Type",
                              arrayTypeStats.totalAltered,
                              arrayTypeStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += arrayTypeStats.totalAltered;
      totalDropCrt += arrayTypeStats.totalDropCreated;
    }

    count = writeSummaryLine( "Cluster",
                              clusterStats.totalAltered,
                              clusterStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += clusterStats.totalAltered;
      totalDropCrt += clusterStats.totalDropCreated;
    }

    count = writeSummaryLine( "Database Link",
                              dblinkStats.totalAltered,
                              dblinkStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += dblinkStats.totalAltered;
      totalDropCrt += dblinkStats.totalDropCreated;
    }

    count = writeSummaryLine( "Function",
                              functionStats.totalAltered,
                              functionStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += functionStats.totalAltered;
      totalDropCrt += functionStats.totalDropCreated;
    }

    count = writeSummaryLine( "Index",
                              indexStats.totalAltered,
                              indexStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += indexStats.totalAltered;
      totalDropCrt += indexStats.totalDropCreated;
    }

    count = writeSummaryLine( "Object Type",
                              objectTypeStats.totalAltered,
                              objectTypeStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += objectTypeStats.totalAltered;
      totalDropCrt += objectTypeStats.totalDropCreated;
    }

    count = writeSummaryLine( "Package Body",
                              packageBodyStats.totalAltered,
                              packageBodyStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += packageBodyStats.totalAltered;
      totalDropCrt += packageBodyStats.totalDropCreated;
    }

    count = writeSummaryLine( "Package",
                              packageStats.totalAltered,
                              packageStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += packageStats.totalAltered;
      totalDropCrt += packageStats.totalDropCreated;
    }

    count = writeSummaryLine( "Procedure",
                              procedureStats.totalAltered,
                              procedureStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += procedureStats.totalAltered;
      totalDropCrt += procedureStats.totalDropCreated;
    }

    count = writeSummaryLine( "Profile",
                              profileStats.totalAltered,
                              profileStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += profileStats.totalAltered;
      totalDropCrt += profileStats.totalDropCreated;
    }

    count = writeSummaryLine( "Refresh Group",
                              refGroupStats.totalAltered,
                              refGroupStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += refGroupStats.totalAltered;
      totalDropCrt += refGroupStats.totalDropCreated;
    }

    count = writeSummaryLine( "Role",
                              roleStats.totalAltered,
                              roleStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += roleStats.totalAltered;
      totalDropCrt += roleStats.totalDropCreated;
    }

    count = writeSummaryLine( "Rollback Segment",
                              rollbackSegmentStats.totalAltered,
                              rollbackSegmentStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += rollbackSegmentStats.totalAltered;
      totalDropCrt += rollbackSegmentStats.totalDropCreated;
    }

    count = writeSummaryLine( "Sequence",
                              sequenceStats.totalAltered,
                              sequenceStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += sequenceStats.totalAltered;
      totalDropCrt += sequenceStats.totalDropCreated;
    }

    count = writeSummaryLine( "Snapshot Log",
                              snapshotLogStats.totalAltered,
                              snapshotLogStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += snapshotLogStats.totalAltered;
      totalDropCrt += snapshotLogStats.totalDropCreated;
    }

    count = writeSummaryLine( "Snapshot",
                              snapshotStats.totalAltered,
                              snapshotStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += snapshotStats.totalAltered;
      totalDropCrt += snapshotStats.totalDropCreated;
    }

    count = writeSummaryLine( "Synonym",
                              synonymStats.totalAltered,
                              synonymStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += synonymStats.totalAltered;
      totalDropCrt += synonymStats.totalDropCreated;
    }

    // Datafile follows Tablespace here, in contrast to the details table, where it follows
    // Cluster.
    count = writeSummaryLine( "Tablespace",
                              tablespaceStats.totalAltered,
                              tablespaceStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += tablespaceStats.totalAltered;
      totalDropCrt += tablespaceStats.totalDropCreated;
    }

    count = writeSummaryLine( "Datafile",
                              datafileStats.totalAltered,
                              datafileStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += datafileStats.totalAltered;
      totalDropCrt += datafileStats.totalDropCreated;
    }

    count = writeSummaryLine( "Table",
                              tableStats.totalAltered,
                              tableStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += tableStats.totalAltered;
      totalDropCrt += tableStats.totalDropCreated;
    }

    count = writeSummaryLine( "Table Type",
                              tableTypeStats.totalAltered,
                              tableTypeStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += tableTypeStats.totalAltered;
      totalDropCrt += tableTypeStats.totalDropCreated;
    }

    count = writeSummaryLine( "Trigger",
                              triggerStats.totalAltered,
                              triggerStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += triggerStats.totalAltered;
      totalDropCrt += triggerStats.totalDropCreated;
    }

    count = writeSummaryLine( "User",
                              userStats.totalAltered,
                              userStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += userStats.totalAltered;
      totalDropCrt += userStats.totalDropCreated;
    }

    count = writeSummaryLine( "View",
                              viewStats.totalAltered,
                              viewStats.totalDropCreated );
    if (count > 0)
    {
      totalChanged += count;
      totalAltered += viewStats.totalAltered;
      totalDropCrt += viewStats.totalDropCreated;
    }

    // Rule across the table, then the totals row, closing the per-type rows.
    m_ir.startTableRow();
    m_ir.startColumn( false, 0, null, 6 );
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();

    m_ir.startTableRow();
    // Bold label with right-aligned totals. Since each count is altered plus drop-created,
    // totalChanged equals totalAltered plus totalDropCrt. Example: Cluster 3 (1+2) and View 4
    // (4+0) give 7, 5 and 2.
    m_ir.writeColumn( m_msgs.getMessage("3445", false), true, 0, null, 1 );
    m_ir.writeColumn( Integer.toString( totalChanged ), false, 1, null, 1 );
    m_ir.writeColumn( Integer.toString( totalAltered ), false, 1, null, 1 );
    m_ir.writeColumn( Integer.toString( totalDropCrt ), false, 1, null, 1 );
    m_ir.endTableRow();

    m_ir.endTable();
  }
}
