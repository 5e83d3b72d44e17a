/*
 * Produces a translation impact report in which every section first gets a tagged block of plain
 * lines, opened and closed by RTS_START_ and RTS_END_ markers and written through m_ir.rtsWrite,
 * followed by the inherited version of that section. The inherited part is wrapped between
 * filtering markers. While translation runs, logImpact passes each impact to the base class. It
 * also stores impacts that reach m_lowestErrorToRecord in its own B-tree, keeping one of any
 * duplicates. writeImpactLog later walks that tree, so every logImpact call must come before it.
 * The other writers read work-item buckets and per-type counters held by the base class.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vboz.VbozImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslatorRTS extends VbztTranslator {

  /**
   * Holds the impacts kept by logImpact, with each VbztImpactEntry stored as both key and value. A
   * second equal entry is refused by put, so each distinct impact appears once. writeImpactLog
   * lists them in the tree's enumeration order.
   */
  private VbzuBtree       m_rtsImpactLog;
  
  // Constructor
  public VbztTranslatorRTS() {
    super();
    // Created here so that logImpact can store entries before any report section is written.
    m_rtsImpactLog = new VbzuBtree();
  }

  // finishImpactReport
  protected void finishImpactReport() 
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.finishReport(false);
  }

  // getMsgData
  private String getMsgData(VbztComment c) {
    String msgData;
    int n;
    boolean first;
    Object[] args;

    // The result is the message id followed by the arguments joined with ", ". For example, id
    // 2057 with args {"SCOTT"} gives "Msg ID 2057: SCOTT", and args {"A","B"} give "Msg ID 2057:
    // A, B". With null args it gives "Msg ID 1021: No arguments". A non-null empty array leaves
    // nothing after the colon.
    msgData = "Msg ID " + c.getMsgId() + ": ";
    args = c.getArgs();

    if (args != null) {
      // The flag puts the separator before every argument except the first, so no trailing ", " is
      // left.
      first = true;
      for (n = 0; n < args.length; n++) {
        if (!first) {
          msgData += ", ";
        }
        else {
          first = false;
        }
        // Every argument must be a String, because the cast throws ClassCastException for any
        // other type.
        msgData += (String)args[n];
      }
    }
    else {
      msgData += "No arguments";
    }
    return msgData;
  }

  // getSqlEngine
  protected VdbSessionFactory getSqlEngine() {
    VdbSessionFactory factory;
    // A new factory is built on each call and registered with VbozImpl before it is returned, so
    // the caller and VbozImpl share the same instance.
    factory = new VdbSessionFactory(false, false);
    VbozImpl.setSessionFactory(factory);
    return factory;
  }

  // logImpact
  public void logImpact(String impactSeverity,
                        String impactMessageID,
                        VbztComment firstComment,
                        VbztComment secondComment,
                        int    vxxObjectType,
                        String name) {
    // The base class sees every impact, including those this class then drops below the threshold.
    super.logImpact(impactSeverity,
                    impactMessageID,
                    firstComment,
                    secondComment,
                    vxxObjectType,
                    name);

    VbztImpactEntry entry;
    int n;

    // The message id is turned into a number and compared with the recording threshold. A value
    // equal to m_lowestErrorToRecord is still recorded; only smaller values return early.
    n = errorIntFromMsgID(impactMessageID);
    if (n < m_lowestErrorToRecord) {
      return;
    }

    // This runs only for impacts that pass the threshold. It happens before the entry is built, so
    // a duplicate that put later refuses still counts toward the most severe level.
    updateMostSevereError(n);

    // Both comments are flattened to text now with getMsgData, so the stored entry keeps strings
    // rather than the VbztComment objects.
    entry = new VbztImpactEntry(impactSeverity,
                                impactMessageID,
                                getMsgData(firstComment),
                                getMsgData(secondComment),
                                vxxObjectType,
                                name);

    // A put of an entry equal to one already stored throws VbzuUniquenessException. It is
    // swallowed, so logImpact returns normally and the duplicate is not added a second time.
    try {
      m_rtsImpactLog.put(entry, entry);
    }
    catch (VbzuUniquenessException e) {
      /* Ignore duplicate entries. */
    }
  }

  /**
   * Writes the begin marker and then closes the preformatted block. Each override calls this just
   * before its superclass call and calls rtsEndFiltering just after, so the inherited output sits
   * between the two markers and outside the <PRE> block.
   */
  private void rtsBeginFiltering() 
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.rtsWrite("RTS_BEGIN_FILTERING");
    m_ir.rtsWrite("</PRE>");
  }

  /**
   * Reverses rtsBeginFiltering: it reopens the preformatted block before the end marker, so the
   * RTS lines that follow are again inside <PRE>.
   */
  private void rtsEndFiltering() 
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.rtsWrite("<PRE>");
    m_ir.rtsWrite("RTS_END_FILTERING");
  }

  /**
   * Writes one block for each work item in the bucket for classString. For an item that is in the
   * plan as an exemplar and also in the script, the block is "<object type> <key>", "  In plan as
   * EXEMPLAR", then "  Script action: <state>".
   */
  private void rtsWriteObjectDetailsFor(String classString) 
    throws VdbSQLException, VdbLostConnectionException
  {
    Enumeration           items;
    VbztWorkItem          wi;
    Vector                descs;
    int                   n;

    items = getBucket(classString).elements();
    while (items.hasMoreElements()) {
      wi = (VbztWorkItem)items.nextElement();
      // Items that are in neither the plan nor the script produce no lines at all.
      if (wi.getInPlan() || wi.getInScript()) {
        m_ir.rtsWrite(VbztWorkItem.classStringToObjectString(classString)
                      + " " + wi.getEntryKey());
        if (wi.getInPlan()) {
          if (wi.getWasExemplar()) {
            m_ir.rtsWrite("  In plan as EXEMPLAR");
          }
          else {
            m_ir.rtsWrite("  In plan as DIRECTIVE");
          }
        }
        else {
          // Dependencies are listed only for items that are in the script but not in the plan. An
          // item in the plan never shows its dependencies, even if it is also in the script.
          m_ir.rtsWrite
            ("  In script via following dependencies:");
          descs = wi.getDependencyDescriptions();
          // With null descriptions, only the heading line is written and no dependency lines
          // follow it.
          if (descs != null) {
            for (n = 0; n < descs.size(); n++) {
              m_ir.rtsWrite("    " + (String)descs.elementAt(n));
            }
          }
        }
        // Every listed item ends with a script action line, and items not in the script show NONE.
        if (wi.getInScript()) {
          m_ir.rtsWrite("  Script action: " +
                        VbztDepTreeNode.getStateString
                        (wi.getState()));
        }
        else {
          m_ir.rtsWrite("  Script action: NONE");
        }
      }
    }
  }

  private void rtsWriteSummaryLine(String type, 
                                   int dropped,
                                   int altered,
                                   int dropCreated,
                                   int created)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The line is left out when all four counts add up to zero. For example, Index with 0, 2, 1, 0
    // gives "  Index: 0 dropped; 2 altered; 1 drop-created; 0 created."
    if (dropped + altered + dropCreated + created > 0) {
      m_ir.rtsWrite("  " + type + ": " +
                dropped + " dropped; " +
                altered + " altered; " +
                dropCreated + " drop-created; " +
                created + " created.");
    }
  }

  // writeImpactLog
  public void writeImpactLog() {
    // Either database exception is caught and traced here, so a failure part-way leaves the log
    // written only up to that point, and the closing markers may be missing.
    try {
      VbztImpactEntry entry;
      VbzuBtreeElement el;
      VbzuBtreeEnum en;
      VbztDepTreeNode node;
      m_ir.rtsWrite("RTS_START_IMPACT_LOG");
      en = m_rtsImpactLog.elements();
      el = null;
      // The enumeration returns null once the tree is exhausted, and that ends the loop.
      while ((el = en.nextElement()) != null) {
        entry = (VbztImpactEntry)el.getValue();
        /* Impacts of severity 0004 are skipped for objects that have
         * a work item whose state is other than 3.
         */
        if (entry.m_severity.equals("0004")) {
          // The work item is looked up by the class string mapped from the entry's object type,
          // with the entry name passed both as the key and as the name.
          node = findWorkItem(false,
                      VbztWorkItem.
                      vxxObjTypeToWorkItemString(entry.m_vxxObjectType),
                      entry.m_name,
                      entry.m_vxxObjectType,
                      entry.m_name);
          // When no work item is found, the entry is not skipped and is still written.
          if (node != null &&
              node.getState() != 3) {
            continue;
          }
        }
        // Severity and message type are written as message text looked up through getMsgs, not as
        // raw codes. Each entry then gets its two flattened comment lines.
        m_ir.rtsWrite("  " +
                      VxxTypeConstants.
                      typeIndextoName(entry.m_vxxObjectType)
                      + " " + entry.m_name + ": " +
                      getMsgs().getMessage(entry.m_severity, false) +
                      ": " +
                      getMsgs().getMessage(entry.m_messageType, false));
        m_ir.rtsWrite("    First msg  -> " + entry.m_firstText);
        m_ir.rtsWrite("    Second msg -> " + entry.m_secondText);
      }
      // The tagged log is closed before the inherited log is written, so the inherited output
      // stays outside the RTS_START_IMPACT_LOG block.
      m_ir.rtsWrite("RTS_END_IMPACT_LOG");
      rtsBeginFiltering();
      super.writeImpactLog();
      rtsEndFiltering();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.stackTrace(e);
    }
  }

  // writeObjectDetails
  protected void writeObjectDetails() 
    throws VdbSQLException, VdbLostConnectionException
  {
    // Twenty-one work-item classes are listed in a fixed order, and the output follows that order.
    // Each string is used both as the getBucket key and as the input to classStringToObjectString.
    m_ir.rtsWrite("RTS_START_OBJECT_DETAILS");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
    m_ir.rtsWrite("RTS_END_OBJECT_DETAILS");
    rtsBeginFiltering();
    super.writeObjectDetails();
    rtsEndFiltering();
  }

  // writeTranslationImpactHeader
  protected void writeTranslationImpactHeader() 
    throws VdbSQLException, VdbLostConnectionException
  {
    // A blank line before and after keeps the header block apart from the text around it.
    m_ir.rtsWrite(" ");
    m_ir.rtsWrite("RTS_START_IMPACT_HEADER");
    // The value is whatever getMostSevereError holds when the header is written.
    m_ir.rtsWrite("Most Severe Error Level: " + getMostSevereError());
    m_ir.rtsWrite("RTS_END_IMPACT_HEADER");
    m_ir.rtsWrite(" ");
    rtsBeginFiltering();
    super.writeTranslationImpactHeader();
    rtsEndFiltering();
  }

  // writeTranslationImpactSummary
  protected void writeTranslationImpactSummary() 
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.rtsWrite("RTS_START_IMPACT_SUMMARY");
    // The labels are written as literal message-id names, not as resolved message text.
    m_ir.rtsWrite("VbzMsgID.IR_TRANS_SS_IN_PLAN: " + m_initialWorkItems);
    // The added count is the total minus the initial count. For example, 5 initial work items and
    // 8 in total give 3 added.
    m_ir.rtsWrite("VbzMsgID.IR_TRANS_SS_ADDED_TO_PLAN: " +
                  (m_totalWorkItems - m_initialWorkItems));
    m_ir.rtsWrite("VbzMsgID.IR_TRANS_SS_RESULTING_IN: " + m_totalWorkItems);
    m_ir.rtsWrite(" ");
    // Twenty-four object types follow in a fixed order, each drawn from its own inherited stats
    // counters. Because rtsWriteSummaryLine leaves out types whose counts add up to zero, only
    // types with activity appear under this heading.
    m_ir.rtsWrite("Per-Type Summary");
    rtsWriteSummaryLine("Array Type",
                        arrayTypeStats.totalDropped,
                        arrayTypeStats.totalAltered,
                        arrayTypeStats.totalDropCreated,
                        arrayTypeStats.totalCreated);
    rtsWriteSummaryLine("Cluster",
                        clusterStats.totalDropped,
                        clusterStats.totalAltered,
                        clusterStats.totalDropCreated,
                        clusterStats.totalCreated);
    rtsWriteSummaryLine("Database Link",
                        dblinkStats.totalDropped,
                        dblinkStats.totalAltered,
                        dblinkStats.totalDropCreated,
                        dblinkStats.totalCreated);
    rtsWriteSummaryLine("Function",
                        functionStats.totalDropped,
                        functionStats.totalAltered,
                        functionStats.totalDropCreated,
                        functionStats.totalCreated);
    rtsWriteSummaryLine("Index",
                        indexStats.totalDropped,
                        indexStats.totalAltered,
                        indexStats.totalDropCreated,
                        indexStats.totalCreated);
    rtsWriteSummaryLine("Object Type",
                        objectTypeStats.totalDropped,
                        objectTypeStats.totalAltered,
                        objectTypeStats.totalDropCreated,
                        objectTypeStats.totalCreated);
    rtsWriteSummaryLine("Package Body",
                        packageBodyStats.totalDropped,
                        packageBodyStats.totalAltered,
                        packageBodyStats.totalDropCreated,
                        packageBodyStats.totalCreated);
    rtsWriteSummaryLine("Package",
                        packageStats.totalDropped,
                        packageStats.totalAltered,
                        packageStats.totalDropCreated,
                        packageStats.totalCreated);
    rtsWriteSummaryLine("Procedure",
                        procedureStats.totalDropped,
                        procedureStats.totalAltered,
                        procedureStats.totalDropCreated,
                        procedureStats.totalCreated);
    rtsWriteSummaryLine("Profile",
                        profileStats.totalDropped,
                        profileStats.totalAltered,
                        profileStats.totalDropCreated,
                        profileStats.totalCreated);
    rtsWriteSummaryLine("Refresh Group",
                        refGroupStats.totalDropped,
                        refGroupStats.totalAltered,
                        refGroupStats.totalDropCreated,
                        refGroupStats.totalCreated);
    rtsWriteSummaryLine("Role",
                        roleStats.totalDropped,
                        roleStats.totalAltered,
                        roleStats.totalDropCreated,
                        roleStats.totalCreated);
    rtsWriteSummaryLine("Rollback Segment",
                        rollbackSegmentStats.totalDropped,
                        rollbackSegmentStats.totalAltered,
                        rollbackSegmentStats.totalDropCreated,
                        rollbackSegmentStats.totalCreated);
    rtsWriteSummaryLine("Sequence",
                        sequenceStats.totalDropped,
                        sequenceStats.totalAltered,
                        sequenceStats.totalDropCreated,
                        sequenceStats.totalCreated);
    rtsWriteSummaryLine("Snapshot Log",
                        snapshotLogStats.totalDropped,
                        snapshotLogStats.totalAltered,
                        snapshotLogStats.totalDropCreated,
                        snapshotLogStats.totalCreated);
    rtsWriteSummaryLine("Snapshot",
                        snapshotStats.totalDropped,
                        snapshotStats.totalAltered,
                        snapshotStats.totalDropCreated,
                        snapshotStats.totalCreated);
    rtsWriteSummaryLine("Synonym",
                        synonymStats.totalDropped,
                        synonymStats.totalAltered,
                        synonymStats.totalDropCreated,
                        synonymStats.totalCreated);
    rtsWriteSummaryLine("Tablespace",
                        tablespaceStats.totalDropped,
                        tablespaceStats.totalAltered,
                        tablespaceStats.totalDropCreated,
                        tablespaceStats.totalCreated);
    rtsWriteSummaryLine("Datafile",
                        datafileStats.totalDropped,
                        datafileStats.totalAltered,
                        datafileStats.totalDropCreated,
                        datafileStats.totalCreated);
    rtsWriteSummaryLine("Table",
                        tableStats.totalDropped,
                        tableStats.totalAltered,
                        tableStats.totalDropCreated,
                        tableStats.totalCreated);
    rtsWriteSummaryLine("Table Type",
                        tableTypeStats.totalDropped,
                        tableTypeStats.totalAltered,
                        tableTypeStats.totalDropCreated,
                        tableTypeStats.totalCreated);
    rtsWriteSummaryLine("Trigger",
                        triggerStats.totalDropped,
                        triggerStats.totalAltered,
                        triggerStats.totalDropCreated,
                        triggerStats.totalCreated);
    rtsWriteSummaryLine("User",
                        userStats.totalDropped,
                        userStats.totalAltered,
                        userStats.totalDropCreated,
                        userStats.totalCreated);
    rtsWriteSummaryLine("View",
                        viewStats.totalDropped,
                        viewStats.totalAltered,
                        viewStats.totalDropCreated,
                        viewStats.totalCreated);
    m_ir.rtsWrite(" ");
    m_ir.rtsWrite("RTS_END_IMPACT_SUMMARY");
    m_ir.rtsWrite(" ");
    // As in the other sections, the inherited summary is written last, between the filtering
    // markers.
    rtsBeginFiltering();
    super.writeTranslationImpactSummary();
    rtsEndFiltering();
  }

} // VbztTranslatorRTS
