/*
 * Keeps the display state for one row source of an execution plan: a localized description, a
 * graphical image, a tabular image, an expanded flag, a step detail, a layout item and an open
 * details dialog. initializeSelf stores the row source and then picks the description and both
 * images. It chooses first by the row source's runtime class and then by exact matches on its
 * operation and options strings, falling back to a shared generic triple of keys. countExpChildren
 * walks the row source's children through their attached extension data to count how many rows an
 * expanded subtree shows. As a WindowListener it tracks the dialog given to setDetailDlg and
 * forgets it when that window closes.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.AggregationData;
import oracle.sysman.vc.sqlPerf.xPlanData.BinaryJoinData;
import oracle.sysman.vc.sqlPerf.xPlanData.ConversionData;
import oracle.sysman.vc.sqlPerf.xPlanData.ConversionQuantifiedData;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionData;
import oracle.sysman.vc.sqlPerf.xPlanData.NAryJoinData;
import oracle.sysman.vc.sqlPerf.xPlanData.NamedConversionData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.OrderedAggregationData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.RemoteScanData;
import oracle.sysman.vc.sqlPerf.xPlanData.RetrievalStrategyData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.SortData;
import oracle.sysman.vc.sqlPerf.xPlanData.UnaryData;
import oracle.sysman.vc.sqlPerf.xPlanData.UnaryObjectData;
import oracle.sysman.vc.sqlPerf.xPlanData.UnaryQuantifiedData;
import oracle.sysman.vc.sqlPerf.xPlanData.UnaryQuantifiedObjectData;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//This class holds all rowsource data that UI wants to hold
public class ClientExtData extends ExtensionData implements WindowListener {
    /**
     * Static, so every node looks up its description in the same message bundle. Only the key
     * passed in differs, and that key comes from whichever branch of a set...IconDescr helper
     * matched the row source.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain"); // NOI18N

    /**
     * Static image bundle shared by all nodes. The same key string is often used against both
     * bundles (setAggrIconDescr asks for "3170" from each). The two lookups are independent, so a
     * key that exists in one bundle says nothing about the other.
     */
    private static ImageBundle s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain"); // NOI18N

    /**
     * The row source this object decorates. It is assigned only in initializeSelf.
     * countExpChildren and every set...IconDescr helper dereference it, so calling any of them
     * before initializeSelf throws NullPointerException.
     */
    private RowSourceData m_rowSourceData = null;

    /**
     * Description chosen from the message bundle by the matching branch. It stays null when the
     * dispatcher takes one of its empty branches, and getStepDescription then returns null.
     */
    private String m_sDescr = null;

    /**
     * The image the trace output calls the graphical image. setIconDescrFromNodeType replaces it
     * with the generic key "3050" when ImageUtils reports it as not loaded.
     */
    private Image m_nodeImage = null;

    /**
     * The image the trace output calls the tabular image. It falls back to the generic key "3415"
     * when ImageUtils reports it as not loaded, the same key most helpers already use for it.
     */
    private Image m_node16Image = null;

    /**
     * Starts true, so a new node counts as expanded until setExpanded(false) is called. While it
     * is false, countExpChildren returns 0 for this node, and a parent counts this node as a
     * single row.
     */
    private boolean m_isExpanded = true;

    /**
     * Holder only: written by setXPlanStepDetail and returned by getXPlanStepDetail, with no other
     * use in this class.
     */
    private XPlanStepDetail m_xPlanStepDetail = null;

    /**
     * The details dialog currently tied to this node. setDetailDlg registers this object as its
     * window listener. windowClosing clears the field only when the closing window is this same
     * instance, so a dialog that has already been replaced cannot clear its successor.
     */
    private PlanDetailsDlg m_detailDlg = null;

    /**
     * Layout item for this node, stored and returned by setEPItem and getEPItem only; no logic in
     * this class reads it.
     */
    private EPItem m_ePItem = null;

    /**
     * Counts the rows that become visible under this node when its subtree is drawn, not counting
     * this node itself. Each child adds its own row plus, if it is expanded, its own recursive
     * count. Example: an expanded node with children A (collapsed, three children) and B
     * (expanded, two leaf children that are also expanded). A adds 1. Each leaf of B returns 0, so
     * B returns 2 and adds 2+1=3. The total is 4.
     */
    public int countExpChildren() {
        if (!this.isExpanded()) {
            return 0;
        }

        // Requires initializeSelf to have run, because the children come from the stored row
        // source. The count is recomputed on every call, with nothing cached, so it always
        // reflects the current expanded flags.
        Vector v_children = this.m_rowSourceData.getChildren();
        // Size is read once; the loop assumes the vector does not change while the count runs.
        int children_num = v_children.size();
        int subchild_num = 0;
        int chld_idx = 0;

        //This RowSource has no children
        //Just return 0, because it has nothing to expand
        if (children_num == 0) {
            // subchild_num is still 0 here, so a leaf reports no visible descendants.
            return subchild_num;
        }

        ClientExtData cedTemp = null;
        RowSourceData rsrcTemp = null;

        //Get # of children that will be visible
        for (chld_idx = 0; chld_idx < children_num; chld_idx++) {
            // Every element is cast to RowSourceData, so the vector must hold only row sources or
            // the cast throws ClassCastException.
            rsrcTemp = (RowSourceData) v_children.elementAt(chld_idx);

            // Each child's extension data must be null or a ClientExtData. Any other ExtensionData
            // subtype makes this cast throw ClassCastException.
            cedTemp = (ClientExtData) rsrcTemp.getExtensionData();
            if (cedTemp == null) {
                // A child with no attached display data is counted as one visible row, and its own
                // descendants are not examined at all.
                subchild_num += 1;
            } else if (cedTemp.isExpanded()) {
                // An expanded child contributes its own row plus everything visible beneath it,
                // found by recursing. The depth of the recursion equals the depth of the expanded
                // part of the tree.
                subchild_num += cedTemp.countExpChildren() + 1;
            } else {
                // A collapsed child shows only its own row, whatever it contains.
                subchild_num += 1;
            }

        }//for each child

        // The sum excludes this node's own row; a parent adds that one through the +1 in its own
        // loop.
        return subchild_num;
    }

    /**
     * Returns null before setDetailDlg is called, and again after windowClosing has cleared the
     * field for this dialog.
     */
    public PlanDetailsDlg getDetailDlg() {
        return this.m_detailDlg;
    }

    public EPItem getEPItem() {
        return this.m_ePItem;
    }

    /**
     * Holds the tabular image chosen by initializeSelf, possibly swapped for the generic fallback;
     * null before initializeSelf.
     */
    public Image getNode16Image() {
        return this.m_node16Image;
    }

    /**
     * Holds the graphical image chosen by initializeSelf, possibly swapped for the generic
     * fallback; null before initializeSelf.
     */
    public Image getNodeImage() {
        return this.m_nodeImage;
    }

    /**
     * Null before initializeSelf and for row sources whose class hits an empty branch of the
     * dispatcher.
     */
    public String getStepDescription() {
        return m_sDescr;
    }

    public XPlanStepDetail getXPlanStepDetail() {
        return m_xPlanStepDetail;
    }

    /**
     * Entry point that must run before the other derived getters are useful. The field is assigned
     * before the dispatch because every helper reads it. A second call re-derives the description
     * and images for the new row source but leaves the expanded flag, the dialog, the layout item
     * and the step detail untouched.
     */
    public void initializeSelf(RowSourceData p_rowSourceData) {
        this.m_rowSourceData = p_rowSourceData;
        // Fills m_sDescr, m_nodeImage and m_node16Image in one pass; nothing else in the class
        // computes them.
        setIconDescrFromNodeType();
    }

    /**
     * Read by a parent's countExpChildren to decide whether to recurse into this node.
     */
    public boolean isExpanded() {
        return this.m_isExpanded;
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive, and the first test that
     * succeeds wins. "UNION ALL" and "UNION-ALL" are different strings and get separate branches.
     * Example: operation "UNION-ALL" with options "PARTITION" gives tabular "3414", description
     * "3172" and graphical "3170".
     */
    private void setAggrIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("UNION ALL")) {
            this.m_node16Image = s_imgBundle.getImage("3414");
            this.m_sDescr = s_msgBundle.getMessage("3170", false);
            this.m_nodeImage = s_imgBundle.getImage("3170");
        }

        else if (this.m_rowSourceData.getOperation().equals("UNION-ALL")) {
            this.m_node16Image = s_imgBundle.getImage("3414");
            // Options are tested for emptiness before any equals. The options string must be
            // non-null, since length() is called on it directly.
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3171", false);
                this.m_nodeImage = s_imgBundle.getImage("3170");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "PARTITION")) {
                // "PARTITION" is the only option this operation distinguishes; any other non-empty
                // option takes the same keys as the empty case.
                this.m_sDescr = s_msgBundle.getMessage("3172",
                        false);
                this.m_nodeImage = s_imgBundle.getImage("3170");
            } else {
                // Unrecognized options fall back to this operation's plain description rather than
                // to the generic one.
                this.m_sDescr = s_msgBundle.getMessage("3171", false);
                this.m_nodeImage = s_imgBundle.getImage("3170");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("CONCATENATION")) {
            // Options are not consulted for this operation; every variant gets the same three
            // keys.
            this.m_node16Image = s_imgBundle.getImage("3414");
            this.m_sDescr = s_msgBundle.getMessage("3173", false);
            this.m_nodeImage = s_imgBundle.getImage("3170");
        }

        else if (this.m_rowSourceData.getOperation().equals("BITMAP OR")) {
            this.m_node16Image = s_imgBundle.getImage("3414");
            this.m_sDescr = s_msgBundle.getMessage("3174", false);
            this.m_nodeImage = s_imgBundle.getImage("3170");
        }

        else if (this.m_rowSourceData.getOperation().equals("BITMAP MERGE")) {
            // This operation takes the generic tabular and graphical keys but keeps a description
            // of its own.
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3175", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            // Generic triple ("3415", "3340", "3050") shared by the final else of every helper. An
            // unknown operation therefore still gets a description and both images.
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Handles two operations and otherwise uses the generic triple. Options are ignored in every
     * branch.
     */
    private void setAggrQuantIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("AND EQUAL")) {
            this.m_node16Image = s_imgBundle.getImage("3404");
            this.m_sDescr = s_msgBundle.getMessage("3190", false);
            this.m_nodeImage = s_imgBundle.getImage("3190");
        }

        else if (this.m_rowSourceData.getOperation().equals("BITMAP AND")) {
            this.m_node16Image = s_imgBundle.getImage("3404");
            this.m_sDescr = s_msgBundle.getMessage("3191", false);
            this.m_nodeImage = s_imgBundle.getImage("3190");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Each join operation has its own tabular and graphical image, and the options pick only the
     * description. Example: "HASH JOIN" with options "SEMI" gives tabular "3402", description
     * "3222" and graphical "3220"; with options "OUTER" it takes the final else and gets
     * description "3220".
     */
    private void setBinJoinIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("HASH JOIN")) {
            this.m_node16Image = s_imgBundle.getImage("3402");
            // The empty-options test comes first; the later equals tests can only match non-empty
            // options.
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3220", false);
                this.m_nodeImage = s_imgBundle.getImage("3220");
            } else if (this.m_rowSourceData.getOptions().equals("ANTI")) {
                this.m_sDescr = s_msgBundle.getMessage("3221", false);
                this.m_nodeImage = s_imgBundle.getImage("3220");
            } else if (this.m_rowSourceData.getOptions().equals("SEMI")) {
                this.m_sDescr = s_msgBundle.getMessage("3222", false);
                this.m_nodeImage = s_imgBundle.getImage("3220");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3220", false);
                this.m_nodeImage = s_imgBundle.getImage("3220");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("MERGE JOIN")) {
            // MERGE JOIN recognizes four options. An option not listed, such as "ANTI SNA", would
            // fall to the default description "3224".
            this.m_node16Image = s_imgBundle.getImage("3405");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3224", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            } else if (this.m_rowSourceData.getOptions().equals("OUTER")) {
                this.m_sDescr = s_msgBundle.getMessage("3225", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            } else if (this.m_rowSourceData.getOptions().equals("ANTI")) {
                this.m_sDescr = s_msgBundle.getMessage("3226", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            } else if (this.m_rowSourceData.getOptions().equals("SEMI")) {
                this.m_sDescr = s_msgBundle.getMessage("3227", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            } else if (this.m_rowSourceData.getOptions()
                    .equals("CARTESIAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3228", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3224", false);
                this.m_nodeImage = s_imgBundle.getImage("3224");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("NESTED LOOPS")) {
            // Only "OUTER" changes the description; every other option reads like the plain nested
            // loop.
            this.m_node16Image = s_imgBundle.getImage("3407");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3229", false);
                this.m_nodeImage = s_imgBundle.getImage("3229");
            } else if (this.m_rowSourceData.getOptions().equals("OUTER")) {
                this.m_sDescr = s_msgBundle.getMessage("3230", false);
                this.m_nodeImage = s_imgBundle.getImage("3229");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3229", false);
                this.m_nodeImage = s_imgBundle.getImage("3229");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "BITMAP KEY ITERATION")) {
            // Options are not consulted here, and the images are the generic ones even though the
            // description is specific.
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3231", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Conversion-style operations. All BITMAP CONVERSION variants share graphical image "3120" and
     * differ only in the description, for example "TO ROWIDS" giving "3123".
     */
    private void setConvIconDescr() {
        if (this.m_rowSourceData.getOperation().equals(
                "BITMAP CONVERSION")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3120", false);
                this.m_nodeImage = s_imgBundle.getImage("3120");
            } else if (this.m_rowSourceData.getOptions().equals("COUNT")) {
                this.m_sDescr = s_msgBundle.getMessage("3121", false);
                this.m_nodeImage = s_imgBundle.getImage("3120");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "FROM ROWIDS")) {
                this.m_sDescr = s_msgBundle.getMessage("3122", false);
                this.m_nodeImage = s_imgBundle.getImage("3120");
            } else if (this.m_rowSourceData.getOptions().equals("TO ROWIDS")) {
                this.m_sDescr = s_msgBundle.getMessage("3123", false);
                this.m_nodeImage = s_imgBundle.getImage("3120");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3120", false);
                this.m_nodeImage = s_imgBundle.getImage("3120");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("FILTER")) {
            // FILTER ignores options. setOrdAggrIconDescr also handles "FILTER" with different
            // keys; which helper runs depends only on the row source's class.
            this.m_node16Image = s_imgBundle.getImage("3401");
            this.m_sDescr = s_msgBundle.getMessage("3124", false);
            this.m_nodeImage = s_imgBundle.getImage("3124");
        }

        else if (this.m_rowSourceData.getOperation().equals("COUNT")) {
            // COUNT uses the generic images in every case; only "STOPKEY" changes the description.
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3125", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("STOPKEY")) {
                this.m_sDescr = s_msgBundle.getMessage("3126", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3125", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("FIRST ROW")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3127", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("GENERATE")) {
            // GENERATE recognizes "CUBE" and "ROLLUP"; empty or unknown options both give
            // description "3128".
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3128", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("CUBE")) {
                this.m_sDescr = s_msgBundle.getMessage("3129", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("ROLLUP")) {
                this.m_sDescr = s_msgBundle.getMessage("3130", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3128", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("CONNECT BY")) {
            // This helper and setSortDataIconDescr both handle "CONNECT BY", with different
            // description keys and recognized options. The class of the row source decides which
            // applies.
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3131", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "WITH FILTERING")) {
                this.m_sDescr = s_msgBundle.getMessage("3132", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3131", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Handles quantified conversions. "FIRST ROW" repeats the keys setConvIconDescr uses for the
     * same operation.
     */
    private void setConvQuantIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("FIRST ROW")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3127", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("WINDOW")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            // WINDOW has no empty-options test, so empty options skip all seven equals checks and
            // reach the final else, which gives description "4120".
            if (this.m_rowSourceData.getOptions().equals("NOSORT")) {
                this.m_sDescr = s_msgBundle.getMessage("3133", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("BUFFER")) {
                this.m_sDescr = s_msgBundle.getMessage("3135", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BUFFER PUSHED RANK")) {
                this.m_sDescr = s_msgBundle.getMessage("3134", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("CHILD")) {
                this.m_sDescr = s_msgBundle.getMessage("3137", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "CHILD PUSHED RANK")) {
                this.m_sDescr = s_msgBundle.getMessage("3136", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals("SORT")) {
                this.m_sDescr = s_msgBundle.getMessage("3139", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SORT PUSHED RANK")) {
                this.m_sDescr = s_msgBundle.getMessage("3138", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                // Key "4120" is used only by this branch in the class, so it is the one WINDOW
                // description not shared with another option.
                this.m_sDescr = s_msgBundle.getMessage("4120", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Top-level statement nodes. The "REMOTE" option changes both the description and the
     * graphical image. Example: "SELECT STATEMENT" with empty options gives "3060"/"3060", with
     * "REMOTE" it gives "3061"/"3061", and with any other option it goes back to "3060". All
     * statement types share tabular image "3412".
     */
    private void setDMLIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("SELECT STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3060", false);
                this.m_nodeImage = s_imgBundle.getImage("3060");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3061", false);
                this.m_nodeImage = s_imgBundle.getImage("3061");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3060", false);
                this.m_nodeImage = s_imgBundle.getImage("3060");
            }
        }

        else if (this.m_rowSourceData.getOperation()
                .equals("INSERT STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3062", false);
                this.m_nodeImage = s_imgBundle.getImage("3062");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3063", false);
                this.m_nodeImage = s_imgBundle.getImage("3063");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3062", false);
                this.m_nodeImage = s_imgBundle.getImage("3062");
            }
        }

        else if (this.m_rowSourceData.getOperation()
                .equals("UPDATE STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3064", false);
                this.m_nodeImage = s_imgBundle.getImage("3064");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3065", false);
                this.m_nodeImage = s_imgBundle.getImage("3065");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3064", false);
                this.m_nodeImage = s_imgBundle.getImage("3064");
            }
        }

        else if (this.m_rowSourceData.getOperation()
                .equals("DELETE STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3066", false);
                this.m_nodeImage = s_imgBundle.getImage("3066");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3067", false);
                this.m_nodeImage = s_imgBundle.getImage("3067");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3066", false);
                this.m_nodeImage = s_imgBundle.getImage("3066");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("MERGE STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3071", false);
                this.m_nodeImage = s_imgBundle.getImage("3071");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3072", false);
                this.m_nodeImage = s_imgBundle.getImage("3072");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3071", false);
                this.m_nodeImage = s_imgBundle.getImage("3071");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "CREATE INDEX STATEMENT")) {
            // The CREATE and ALTER statement branches ignore options entirely and use a single key
            // for both description and graphical image.
            this.m_node16Image = s_imgBundle.getImage("3412");
            this.m_sDescr = s_msgBundle.getMessage("3068", false);
            this.m_nodeImage = s_imgBundle.getImage("3068");
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "CREATE TABLE STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            this.m_sDescr = s_msgBundle.getMessage("3069", false);
            this.m_nodeImage = s_imgBundle.getImage("3069");
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "ALTER INDEX STATEMENT")) {
            this.m_node16Image = s_imgBundle.getImage("3412");
            this.m_sDescr = s_msgBundle.getMessage("3070", false);
            this.m_nodeImage = s_imgBundle.getImage("3070");
        }

        else {
            // Unlisted statement operations get the generic triple, so they lose the statement
            // tabular image "3412".
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Passing null just clears the field and touches no listener. A previous dialog is not
     * detached here; when it later closes, windowClosing removes the listener, and the identity
     * check there leaves the newer dialog in place.
     */
    public void setDetailDlg(PlanDetailsDlg p_detailDlg) {
        this.m_detailDlg = p_detailDlg;
        // The cast requires the dialog to be a java.awt.Window at runtime; registering makes
        // windowClosing run when the user closes it.
        if (this.m_detailDlg != null) {
            ((Window) (this.m_detailDlg)).addWindowListener(this);
        }
    }

    public void setEPItem(EPItem p_ePItem) {
        this.m_ePItem = p_ePItem;
    }

    /**
     * Changing the flag alters the next countExpChildren result of this node and of every expanded
     * ancestor, because those counts are recomputed on each call.
     */
    public void setExpanded(boolean p_isExpanded) {
        this.m_isExpanded = p_isExpanded;
    }

    //Does processing of RowSourceData
    private void setIconDescrFromNodeType() {
        // Picks a helper by runtime class. The chain is tested in order and the first match wins,
        // so an object that is an instance of several listed types is handled by the earliest one.
        // Moving a test changes which keys such objects get.
        if (this.m_rowSourceData instanceof ObjectAccessData) {
            setObjAccIconDescr();
        }

        else if (this.m_rowSourceData instanceof BinaryJoinData) {
            setBinJoinIconDescr();
        }

        else if (this.m_rowSourceData instanceof SortData) {
            setSortDataIconDescr();
        }

        else if (this.m_rowSourceData instanceof DMLStatementData) {
            setDMLIconDescr();
        }

        else if (this.m_rowSourceData instanceof PartitionPruneData) {
            // Partition pruning is tested before partitioned object access, which takes an empty
            // branch.
            setPartPruneIconDescr();
        }

        else if (this.m_rowSourceData instanceof PartitionedObjectAccessData) {
            //Do nothing
        }

        else if (this.m_rowSourceData instanceof ConversionQuantifiedData) {
            // ConversionQuantifiedData and NamedConversionData are tested before ConversionData,
            // so instances of those types get their own helpers, not the general conversion
            // helper.
            setConvQuantIconDescr();
        }

        else if (this.m_rowSourceData instanceof NamedConversionData) {
            setNamedConvIconDescr();
        }

        else if (this.m_rowSourceData instanceof ConversionData) {
            setConvIconDescr();
        }

        else if (this.m_rowSourceData instanceof UnaryObjectData) {
            // The three specific unary tests precede the plain UnaryData test, so an instance of
            // one of those types never reaches setUnaryIconDescr.
            setUnaryObjectIconDescr();
        }

        else if (this.m_rowSourceData instanceof UnaryQuantifiedData) {
            setUnaryQuantIconDescr();
        }

        else if (this.m_rowSourceData instanceof UnaryQuantifiedObjectData) {
            setUnaryQuantObjectIconDescr();
        }

        else if (this.m_rowSourceData instanceof UnaryData) {
            setUnaryIconDescr();
        }

        else if (this.m_rowSourceData instanceof NAryJoinData) {
            //Do nothing
        }

        else if (this.m_rowSourceData instanceof OrderedAggregationData) {
            // OrderedAggregationData is tested before AggregationData, so it gets the
            // set-operation helper with its own keys.
            setOrdAggrIconDescr();
        }

        else if (this.m_rowSourceData instanceof AggregationData) {
            setAggrIconDescr();
        }

        else if (this.m_rowSourceData instanceof RemoteScanData) {
            setRemoteScanIconDescr();
        }

        else if (this.m_rowSourceData instanceof RetrievalStrategyData) {
            //Do nothing
        }

        else if (this.m_rowSourceData instanceof RowSourceData) {
            // The field's declared type is RowSourceData, so any non-null value not matched above
            // arrives here and is handled by the catch-all helper.
            setRowSrcIconDescr();
        }

        //Should Never be here
        //Unless there is a new type
        else {
            // Because any non-null value passes the test above, this branch is reached only when
            // m_rowSourceData is null. It sets the description and graphical image but leaves the
            // tabular image as it was.
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        // Every path, including the empty branches, reaches this tracing, which hands the chosen
        // description to VxxtTRACE.out.
        VxxtTRACE.out(getStepDescription());
        // If ImageUtils reports the chosen graphical image as not loaded, it is replaced by the
        // generic image the fallback branches use. A specific key whose image is missing therefore
        // still leaves a node image.
        if (!ImageUtils.isImageLoaded(this.m_nodeImage)) {
            VxxtTRACE.out("error loading graphical image");
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        // Same check for the tabular image, with "3415" as the replacement.
        if (!ImageUtils.isImageLoaded(this.m_node16Image)) {
            VxxtTRACE.out("error loading tabular image");
            this.m_node16Image = s_imgBundle.getImage("3415");
        }

        // Traces both final images, after any fallback replacement.
        VxxtTRACE.out(this.getNodeImage());
        VxxtTRACE.out(this.getNode16Image());
    }

    /**
     * Only "COLLECTION ITERATOR" is recognized. Its four fetch options select descriptions "3051"
     * to "3054", and all of them use the generic graphical image.
     */
    private void setNamedConvIconDescr() {
        if (this.m_rowSourceData.getOperation().equals(
                "COLLECTION ITERATOR")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3051", false);
                // Empty options and unknown options both give description "3051".
                this.m_nodeImage = s_imgBundle.getImage("3050");

            } else if (this.m_rowSourceData.getOptions().equals(
                    "PICKLER FETCH")) {
                this.m_sDescr = s_msgBundle.getMessage("3052",
                        false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "CONSTRUCTOR FETCH")) {
                this.m_sDescr = s_msgBundle.getMessage("3053",
                        false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SUBQUERY FETCH")) {
                this.m_sDescr = s_msgBundle.getMessage("3054",
                        false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3051", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Handles operations that name a database object. The object name is fetched once and passed
     * in a one-element array to every description lookup that uses it. The dispatcher calls this
     * helper only after an instanceof ObjectAccessData test, so the cast cannot fail.
     */
    private void setObjAccIconDescr() {
        Object objects[] = new Object[1];
        objects[0] = ((ObjectAccessData) this.m_rowSourceData)
                .getObjectName();

        // TABLE ACCESS keeps tabular image "3413". The graphical image follows the access path:
        // "FULL" gets "3241", the ROWID-based options share "3244", and the rest use "3240".
        // Example: "BY LOCAL INDEX ROWID" gives description "3249" and graphical "3244".
        if (this.m_rowSourceData.getOperation().equals("TABLE ACCESS")) {
            this.m_node16Image = s_imgBundle.getImage("3413");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3240", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            } else if (this.m_rowSourceData.getOptions().equals("FULL")) {
                this.m_sDescr = s_msgBundle.getMessage("3241", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3241");
            } else if (this.m_rowSourceData.getOptions().equals("CLUSTER")) {
                this.m_sDescr = s_msgBundle.getMessage("3242", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            } else if (this.m_rowSourceData.getOptions().equals("HASH")) {
                this.m_sDescr = s_msgBundle.getMessage("3243", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            } else if (this.m_rowSourceData.getOptions()
                    .equals("BY ROWID")) {
                this.m_sDescr = s_msgBundle.getMessage("3244", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BY ROWID RANGE")) {
                this.m_sDescr = s_msgBundle.getMessage("3245", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BY USER ROWID")) {
                this.m_sDescr = s_msgBundle.getMessage("3246", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BY INDEX ROWID")) {
                this.m_sDescr = s_msgBundle.getMessage("3247", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BY GLOBAL INDEX ROWID")) {
                this.m_sDescr = s_msgBundle.getMessage("3248", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "BY LOCAL INDEX ROWID")) {
                this.m_sDescr = s_msgBundle.getMessage("3249", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else if (this.m_rowSourceData.getOptions().equals("SAMPLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3250", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SAMPLE BY ROWID RANGE")) {
                this.m_sDescr = s_msgBundle.getMessage("3251", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3244");
            } else {
                // Unknown TABLE ACCESS options still pass the object name, so the description can
                // show which table is accessed.
                this.m_sDescr = s_msgBundle.getMessage("3240", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("VIEW")) {
            // VIEW ignores options; both view operations share tabular "3417" and graphical
            // "3252".
            this.m_node16Image = s_imgBundle.getImage("3417");
            this.m_sDescr = s_msgBundle.getMessage("3252", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3252");
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "VIEW PUSHED PREDICATE")) {
            this.m_node16Image = s_imgBundle.getImage("3417");
            this.m_sDescr = s_msgBundle.getMessage("3253", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3252");
        }

        else if (this.m_rowSourceData.getOperation().equals("INDEX")) {
            // INDEX options fall into image families: unique scan "3255"; range scans "3256"; full
            // scans "3259"; fast full scans "3262"; skip scans and the default "3254". Example:
            // "RANGE SCAN DESCENDING" gives description "3257" with graphical "3256".
            this.m_node16Image = s_imgBundle.getImage("3403");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3254", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "UNIQUE SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3255", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3255");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "RANGE SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3256", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3256");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "RANGE SCAN DESCENDING")) {
                this.m_sDescr = s_msgBundle.getMessage("3257", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3256");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "RANGE SCAN (MIN/MAX)")) {
                this.m_sDescr = s_msgBundle.getMessage("3258", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3256");
            } else if (this.m_rowSourceData.getOptions()
                    .equals("FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3259", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3259");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "FULL SCAN DESCENDING")) {
                this.m_sDescr = s_msgBundle.getMessage("3260", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3259");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "FULL SCAN (MIN/MAX)")) {
                this.m_sDescr = s_msgBundle.getMessage("3261", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3259");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "FAST FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3262", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3262");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SAMPLE FAST FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3263", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3262");
            } else if (this.m_rowSourceData.getOptions()
                    .equals("SKIP SCAN")) {
                // Skip-scan descriptions use "3283" and "3284", keys outside the consecutive run
                // used by the other INDEX options, while the graphical image returns to the
                // default "3254".
                this.m_sDescr = s_msgBundle.getMessage("3283", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SKIP SCAN DESCENDING")) {
                this.m_sDescr = s_msgBundle.getMessage("3284", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3254", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("SEQUENCE")) {
            // "REMOTE" changes both the description and the graphical image for sequences, as in
            // the statement helper.
            this.m_node16Image = s_imgBundle.getImage("3410");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3264", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3264");
            } else if (this.m_rowSourceData.getOptions().equals("REMOTE")) {
                this.m_sDescr = s_msgBundle.getMessage("3265", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3265");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3264", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3264");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "EXTERNAL TABLE ACCESS")) {
            // External table access reuses the table-access images: "3413" for tabular, and "3241"
            // for the FULL option or "3240" otherwise.
            this.m_node16Image = s_imgBundle.getImage("3413");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3285", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            } else if (this.m_rowSourceData.getOptions().equals("FULL")) {
                this.m_sDescr = s_msgBundle.getMessage("3286", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3241");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3285", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3240");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "DOMAIN INDEX")) {
            // Domain index recognizes one option, "CUSTOM OPTION"; all variants draw the plain
            // index image "3254".
            this.m_node16Image = s_imgBundle.getImage("3403");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3266", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "CUSTOM OPTION")) {
                this.m_sDescr = s_msgBundle.getMessage("3287", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3266", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3254");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("BITMAP INDEX")) {
            // Bitmap index options each have their own graphical image, except the two
            // fast-full-scan options, which reuse the default "3267".
            this.m_node16Image = s_imgBundle.getImage("3403");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3267", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3267");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SINGLE VALUE")) {
                this.m_sDescr = s_msgBundle.getMessage("3268", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3268");
            } else if (this.m_rowSourceData.getOptions().equals("RANGE SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3269", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3269");
            } else if (this.m_rowSourceData.getOptions().equals("FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3270", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3270");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "FAST FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3288", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3267");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "SAMPLE FAST FULL SCAN")) {
                this.m_sDescr = s_msgBundle.getMessage("3289", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3267");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3267", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3267");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("FIXED TABLE")) {
            // FIXED TABLE uses "3271" as its graphical image for every option.
            this.m_node16Image = s_imgBundle.getImage("3413");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3271", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3271");
            } else if (this.m_rowSourceData.getOptions().equals("FIXED INDEX")) {
                // This branch calls getMessage without the object array, unlike its siblings, so
                // the description receives no object name.
                this.m_sDescr = s_msgBundle.getMessage("3272", false);
                this.m_nodeImage = s_imgBundle.getImage("3271");
            } else if (this.m_rowSourceData.getOptions().equals("FULL")) {
                this.m_sDescr = s_msgBundle.getMessage("3273", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3271");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3271", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3271");
            }
        }

        else if (this.m_rowSourceData
                .getOperation().equals("INDEX MAINTENANCE")) {
            // Options are ignored and no object name is passed; the graphical image is the generic
            // one.
            this.m_node16Image = s_imgBundle.getImage("3403");
            this.m_sDescr = s_msgBundle.getMessage("3274", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("INDEX BUILD")) {
            // INDEX BUILD always uses the generic graphical image; the uniqueness and locality
            // options pick descriptions "3276" to "3279", and empty or unknown options give
            // "3275".
            this.m_node16Image = s_imgBundle.getImage("3403");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3275", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions()
                    .equals("UNIQUE")) {
                this.m_sDescr = s_msgBundle.getMessage("3276", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "UNIQUE (LOCAL)")) {
                this.m_sDescr = s_msgBundle.getMessage("3277", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "NON UNIQUE")) {
                this.m_sDescr = s_msgBundle.getMessage("3278", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "NON UNIQUE (LOCAL)")) {
                this.m_sDescr = s_msgBundle.getMessage("3279", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3275", false,
                        objects);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("LOAD AS SELECT")) {
            // LOAD AS SELECT ignores options but passes the object name, and uses the table
            // tabular image with the generic graphical image.
            this.m_node16Image = s_imgBundle.getImage("3413");
            this.m_sDescr = s_msgBundle.getMessage("3280", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            // Unlisted object operations get the generic triple, and the object name is not
            // passed.
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Ordered aggregations and set operations. The class decides between this helper and
     * setConvIconDescr for "FILTER". Options are ignored in every branch.
     */
    private void setOrdAggrIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("FILTER")) {
            this.m_node16Image = s_imgBundle.getImage("3401");
            // This is the one lookup in the class that uses the single-argument getMessage form,
            // without the boolean flag the others pass.
            this.m_sDescr = s_msgBundle.getMessage("3177");
            this.m_nodeImage = s_imgBundle.getImage("3177");
        }

        else if (this.m_rowSourceData.getOperation().equals("BITMAP MINUS")) {
            // BITMAP MINUS and MINUS share tabular "3406" and graphical "3200"; INTERSECTION
            // reuses the images of the quantified aggregation helper.
            this.m_node16Image = s_imgBundle.getImage("3406");
            this.m_sDescr = s_msgBundle.getMessage("3200", false);
            this.m_nodeImage = s_imgBundle.getImage("3200");
        }

        else if (this.m_rowSourceData.getOperation().equals("INTERSECTION")) {
            this.m_node16Image = s_imgBundle.getImage("3404");
            this.m_sDescr = s_msgBundle.getMessage("3201", false);
            this.m_nodeImage = s_imgBundle.getImage("3190");
        }

        else if (this.m_rowSourceData.getOperation().equals("MINUS")) {
            this.m_node16Image = s_imgBundle.getImage("3406");
            this.m_sDescr = s_msgBundle.getMessage("3202", false);
            this.m_nodeImage = s_imgBundle.getImage("3200");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Every partition operation follows one pattern. The tabular image is "3408". The graphical
     * image depends only on the option: "SINGLE" gives "3291", "ALL" gives "3293", and every other
     * option gives "3290". Each operation has its own run of description keys.
     */
    private void setPartPruneIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("PARTITION")) {
            this.m_node16Image = s_imgBundle.getImage("3408");
            // Empty options select the operation's base description; unknown options reuse that
            // same base key in the final else.
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3290", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("SINGLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3291", false);
                this.m_nodeImage = s_imgBundle.getImage("3291");
            } else if (this.m_rowSourceData.getOptions().equals("ITERATOR")) {
                this.m_sDescr = s_msgBundle.getMessage("3292", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("ALL")) {
                this.m_sDescr = s_msgBundle.getMessage("3293", false);
                this.m_nodeImage = s_imgBundle.getImage("3293");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3294", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3294", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INVALID")) {
                this.m_sDescr = s_msgBundle.getMessage("3295", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3290", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "PARTITION COMBINED")) {
            // Example: "PARTITION COMBINED" with options "ALL" gives description "3300" and
            // graphical "3293"; with "EMPTY" it gives "3298" and the default "3290".
            this.m_node16Image = s_imgBundle.getImage("3408");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3296", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("SINGLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3297", false);
                this.m_nodeImage = s_imgBundle.getImage("3291");
            } else if (this.m_rowSourceData.getOptions().equals("EMPTY")) {
                this.m_sDescr = s_msgBundle.getMessage("3298", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3299", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("ALL")) {
                this.m_sDescr = s_msgBundle.getMessage("3300", false);
                this.m_nodeImage = s_imgBundle.getImage("3293");
            } else if (this.m_rowSourceData.getOptions().equals("ITERATOR")) {
                this.m_sDescr = s_msgBundle.getMessage("3301", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3296", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("PARTITION HASH")) {
            // Same option set as PARTITION COMBINED, shifted to the description keys "3302" to
            // "3307".
            this.m_node16Image = s_imgBundle.getImage("3408");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3302", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("SINGLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3303", false);
                this.m_nodeImage = s_imgBundle.getImage("3291");
            } else if (this.m_rowSourceData.getOptions().equals("EMPTY")) {
                this.m_sDescr = s_msgBundle.getMessage("3304", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3305", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("ALL")) {
                this.m_sDescr = s_msgBundle.getMessage("3306", false);
                this.m_nodeImage = s_imgBundle.getImage("3293");
            } else if (this.m_rowSourceData.getOptions().equals("ITERATOR")) {
                this.m_sDescr = s_msgBundle.getMessage("3307", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3302", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            }
        }

        else if (this.m_rowSourceData.getOperation()
                .equals("PARTITION RANGE")) {
            // Same option set again, using description keys "3308" to "3313".
            this.m_node16Image = s_imgBundle.getImage("3408");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3308", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("SINGLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3309", false);
                this.m_nodeImage = s_imgBundle.getImage("3291");
            } else if (this.m_rowSourceData.getOptions().equals("EMPTY")) {
                this.m_sDescr = s_msgBundle.getMessage("3310", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3311", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("ALL")) {
                this.m_sDescr = s_msgBundle.getMessage("3312", false);
                this.m_nodeImage = s_imgBundle.getImage("3293");
            } else if (this.m_rowSourceData.getOptions().equals("ITERATOR")) {
                this.m_sDescr = s_msgBundle.getMessage("3313", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3308", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "PARTITION SYSTEM")) {
            // Same option set once more, using description keys "3314" to "3319".
            this.m_node16Image = s_imgBundle.getImage("3408");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3314", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("SINGLE")) {
                this.m_sDescr = s_msgBundle.getMessage("3315", false);
                this.m_nodeImage = s_imgBundle.getImage("3291");
            } else if (this.m_rowSourceData.getOptions().equals("EMPTY")) {
                this.m_sDescr = s_msgBundle.getMessage("3316", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("INLIST")) {
                this.m_sDescr = s_msgBundle.getMessage("3317", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else if (this.m_rowSourceData.getOptions().equals("ALL")) {
                this.m_sDescr = s_msgBundle.getMessage("3318", false);
                this.m_nodeImage = s_imgBundle.getImage("3293");
            } else if (this.m_rowSourceData.getOptions().equals("ITERATOR")) {
                this.m_sDescr = s_msgBundle.getMessage("3319", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3314", false);
                this.m_nodeImage = s_imgBundle.getImage("3290");
            }
        }

        else {
            // An operation not starting with one of the five recognized partition strings gets the
            // generic triple.
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Only the exact operation "REMOTE" is recognized for remote scans; options are ignored.
     */
    private void setRemoteScanIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("REMOTE")) {
            this.m_node16Image = s_imgBundle.getImage("3409");
            this.m_sDescr = s_msgBundle.getMessage("3330", false);
            this.m_nodeImage = s_imgBundle.getImage("3330");
        }  else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Reached for any row source whose class matched no earlier test, so these three operations
     * are recognized only on such plain row sources.
     */
    private void setRowSrcIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("PROJECTION")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3050", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("TABLE QUEUE")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3055", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("FIFO BUFFER")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3056", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * SORT has the largest option list in the class. All SORT variants keep tabular "3411", and
     * almost all keep graphical "3140". Example: "ORDER BY STOPKEY" gives description "3150".
     */
    private void setSortDataIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("SORT")) {
            this.m_node16Image = s_imgBundle.getImage("3411");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3140", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "AGGREGATE")) {
                this.m_sDescr = s_msgBundle.getMessage("3141", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("UNIQUE")) {
                this.m_sDescr = s_msgBundle.getMessage("3142", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "UNIQUE STOPKEY")) {
                this.m_sDescr = s_msgBundle.getMessage("3143", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("GROUP BY")) {
                this.m_sDescr = s_msgBundle.getMessage("3144", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("GROUP BY")) {
                this.m_sDescr = s_msgBundle.getMessage("3144", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "GROUP BY NOSORT")) {
                // GROUP BY NOSORT is the only SORT option with another graphical image, "3101",
                // the same key setUnaryQuantIconDescr uses for UNIQUE NOSORT.
                this.m_sDescr = s_msgBundle.getMessage("3145", false);
                this.m_nodeImage = s_imgBundle.getImage("3101");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "GROUP BY ROLLUP")) {
                this.m_sDescr = s_msgBundle.getMessage("3146", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "GROUP BY STOPKEY")) {
                this.m_sDescr = s_msgBundle.getMessage("3147", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("JOIN")) {
                this.m_sDescr = s_msgBundle.getMessage("3148", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("ORDER BY")) {
                this.m_sDescr = s_msgBundle.getMessage("3149", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "ORDER BY STOPKEY")) {
                this.m_sDescr = s_msgBundle.getMessage("3150", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("BUFFER")) {
                this.m_sDescr = s_msgBundle.getMessage("3151", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "CREATE INDEX")) {
                this.m_sDescr = s_msgBundle.getMessage("3152", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3140", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            }
        }

        else if (this.m_rowSourceData.getOperation().equals("CONNECT BY")) {
            // In this helper CONNECT BY recognizes "WITHOUT FILTERING". Empty and unknown options
            // both give "3153".
            this.m_node16Image = s_imgBundle.getImage("3415");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3153", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else if (this.m_rowSourceData.getOptions().equals(
                    "WITHOUT FILTERING")) {
                this.m_sDescr = s_msgBundle.getMessage("3154", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3153", false);
                this.m_nodeImage = s_imgBundle.getImage("3050");
            }
        }

        else if (this.m_rowSourceData.getOperation()
                .equals("CONNECT BY PUMP")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3155", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("BUFFER")
                    && this.m_rowSourceData.getOptions().equals("SORT")) {
                // Matches only when operation is "BUFFER" and options are "SORT" together. It
                // reuses the description of the SORT/"BUFFER" option, so both spellings read
                // alike; BUFFER with any other option gets the generic triple.
                this.m_node16Image = s_imgBundle.getImage("3411");
                this.m_sDescr = s_msgBundle.getMessage("3151", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Plain unary operations; options are ignored, and only INLIST ITERATOR has its own graphical
     * image.
     */
    private void setUnaryIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("INLIST ITERATOR")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3080", false);
            this.m_nodeImage = s_imgBundle.getImage("3080");
        }

        else if (this.m_rowSourceData.getOperation().equals(
                "BITMAP CONSTRUCTION")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3081", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("GRANULE ITERATOR")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3082", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * DML operations that name their target object. The cast is safe because the dispatcher calls
     * this only after an instanceof UnaryObjectData test. The object name goes into the
     * description.
     */
    private void setUnaryObjectIconDescr() {
        Object objects[] = new Object[1];
        objects[0] = ((UnaryObjectData) this.m_rowSourceData)
                .getObjectName();

        if (this.m_rowSourceData.getOperation().equals("DELETE")) {
            this.m_node16Image = s_imgBundle.getImage("3400");
            this.m_sDescr = s_msgBundle.getMessage("3090", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3090");
        }

        else if (this.m_rowSourceData.getOperation().equals("UPDATE")) {
            this.m_node16Image = s_imgBundle.getImage("3416");
            this.m_sDescr = s_msgBundle.getMessage("3091", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3091");
        }

        else if (this.m_rowSourceData.getOperation().equals("MERGE")) {
            // MERGE reuses UPDATE's tabular and graphical images and differs only in its
            // description.
            this.m_node16Image = s_imgBundle.getImage("3416");
            this.m_sDescr = s_msgBundle.getMessage("3092", false,
                    objects);
            this.m_nodeImage = s_imgBundle.getImage("3091");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            // The generic description is fetched without the object name.
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Quantified unary operations. SORT here recognizes only "UNIQUE NOSORT"; the other SORT
     * options are handled in setSortDataIconDescr for SortData row sources.
     */
    private void setUnaryQuantIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("BITMAP COMPACTION")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3100", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else if (this.m_rowSourceData.getOperation().equals("SORT")) {
            this.m_node16Image = s_imgBundle.getImage("3411");
            if (this.m_rowSourceData.getOptions().length() == 0) {
                this.m_sDescr = s_msgBundle.getMessage("3140", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            } else if (this.m_rowSourceData.getOptions().equals("UNIQUE NOSORT")) {
                this.m_sDescr = s_msgBundle.getMessage("3101", false);
                this.m_nodeImage = s_imgBundle.getImage("3101");
            } else {
                this.m_sDescr = s_msgBundle.getMessage("3140", false);
                this.m_nodeImage = s_imgBundle.getImage("3140");
            }
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Only "FOR UPDATE" is recognized; it and the fallback differ only in the description key.
     */
    private void setUnaryQuantObjectIconDescr() {
        if (this.m_rowSourceData.getOperation().equals("FOR UPDATE")) {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3110", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }

        else {
            this.m_node16Image = s_imgBundle.getImage("3415");
            this.m_sDescr = s_msgBundle.getMessage("3340", false);
            this.m_nodeImage = s_imgBundle.getImage("3050");
        }
    }

    /**
     * Stored for getXPlanStepDetail only; no derived field is recomputed.
     */
    public void setXPlanStepDetail(XPlanStepDetail p_xPlanStepDetail) {
        this.m_xPlanStepDetail = p_xPlanStepDetail;
    }

    /**
     * Empty body required by WindowListener; only windowClosing acts on window events.
     */
    public void windowActivated(WindowEvent e) {
        return;
    }

    /**
     * Nothing to do after close; the cleanup happens in windowClosing instead.
     */
    public void windowClosed(WindowEvent e) {
        return;
    }

    public void windowClosing(WindowEvent e) {
        // Runs for any window this object listens to, including a dialog already replaced by a
        // later setDetailDlg call.
        Window wndClosing = e.getWindow();
        // Detaches first, unconditionally, so later events from this window no longer reach this
        // object, whether or not it is still the current dialog.
        wndClosing.removeWindowListener(this);

        if (wndClosing instanceof PlanDetailsDlg) {
            PlanDetailsDlg pddClosing = (PlanDetailsDlg) wndClosing;
            // Reference comparison: only the dialog currently held is forgotten. Afterwards
            // getDetailDlg returns null until setDetailDlg is called again.
            if (pddClosing == this.m_detailDlg) {
                this.m_detailDlg = null;
            }
        }
    }

    /**
     * No-op required by the interface.
     */
    public void windowDeactivated(WindowEvent e) {
        return;
    }

    /**
     * No-op required by the interface.
     */
    public void windowDeiconified(WindowEvent e) {
        return;
    }

    /**
     * No-op required by the interface.
     */
    public void windowIconified(WindowEvent e) {
        return;
    }

    /**
     * No-op; a dialog is already registered in setDetailDlg before it opens.
     */
    public void windowOpened(WindowEvent e) {
        return;
    }
}
