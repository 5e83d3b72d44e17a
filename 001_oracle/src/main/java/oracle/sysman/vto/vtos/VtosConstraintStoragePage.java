/*
 * Property page that edits, on a VbosTable, the segment storage of each primary key and unique
 * constraint. onCreatePage builds the controls. initializePage loads the constraints, and
 * showConstraint fills the tablespace, override and logging controls for the chosen one.
 * itemStateChanged writes each edit back through the table's per-constraint setters, keyed by the
 * constraint's ordinal, and marks the page modified. m_constraints runs parallel to the nameChoice
 * entries. m_populating is raised while code refills controls, so the item events those refills
 * fire are not treated as user edits.
 */
package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table page for the segment storage of the primary key and unique constraints (their indexes):
 * tablespace and logging here, the extent parameters in VtosConstraintStorageDialog.
 */
public class VtosConstraintStoragePage extends VtoDBPropertyPage implements ActionListener, ItemListener
{
    /**
     * One bundle shared by every instance; it gives the page title, labels and the
     * default-tablespace entry.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosTable obj;
    /**
     * Gives the SQL texts by key for the tablespace queries in showConstraint.
     */
    private VtosSchemaSQLList sqlList = new VtosSchemaSQLList();
    /**
     * Element i is the constraint shown as entry i of nameChoice, so a selected index maps
     * straight to a constraint.
     */
    private Vector m_constraints = new Vector();
    /**
     * True while controls are filled by code; itemStateChanged returns at once while it is set.
     */
    private boolean m_populating = false;

    private LWChoice nameChoice;
    private LWChoice tablespaceChoice;
    private LWCheckbox overrideChkbox;
    private LWCheckbox loggingCheckbox;
    private LWButton detailsButton;

    public VtosConstraintStoragePage(VbosTable vboObj, VtosTable vtoObj)
    {
        // The page title comes from the shared bundle; the VtosTable goes to the base page.
        super(m_msgBundle.getMessage("3858", false), vtoObj);
        obj = vboObj;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    public void setObject(VboObject newObj)
    {
        // Narrowed to VbosTable, because every read and write on this page uses its constraint
        // methods.
        obj = VbosTableHelper.narrow(newObj);
    }

    /**
     * The arguments are in the order row then column: add(nameChoice, 0, 1, 1, 1.0) puts the
     * choice in row 0, column 1. Only a positive weightx fills the cell horizontally, so labels
     * keep their natural width and the choices stretch.
     */
    private void add(java.awt.Component c, int y, int x, int width, double weightx)
    {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = x;
        gc.gridy = y;
        gc.gridwidth = width;
        gc.weightx = weightx;
        gc.anchor = GridBagConstraints.WEST;
        gc.fill = weightx > 0 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        // Gives every control the same 5-pixel vertical and 7-pixel horizontal spacing.
        gc.insets = new Insets(5, 7, 5, 7);
        add(c, gc);
    }

    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        nameChoice = new LWChoice();
        tablespaceChoice = new LWChoice();
        overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617", false), false);
        loggingCheckbox = new LWCheckbox(m_msgBundle.getMessage("3859", false));
        detailsButton = new LWButton(m_msgBundle.getMessage("5710", false));

        add(new LWLabel(m_msgBundle.getMessage("3017", false), 1), 0, 0, 1, 0.0);
        add(nameChoice, 0, 1, 1, 1.0);
        add(new LWLabel(m_msgBundle.getMessage("3039", false), 1), 1, 0, 1, 0.0);
        add(tablespaceChoice, 1, 1, 1, 1.0);
        // The checkboxes and the button span both columns, below the two label/choice rows.
        add(overrideChkbox, 2, 0, 2, 0.0);
        add(loggingCheckbox, 3, 0, 2, 0.0);
        add(detailsButton, 4, 0, 2, 0.0);
        // An empty label in row 5 with weighty 1.0 takes all spare height, which keeps rows 0 to 4
        // at the top.
        GridBagConstraints rest = new GridBagConstraints();
        rest.gridy = 5;
        rest.weighty = 1.0;
        add(new LWLabel(""), rest);

        // Listeners are attached only after every control exists, so no event reaches a half-built
        // page.
        nameChoice.addItemListener(this);
        tablespaceChoice.addItemListener(this);
        overrideChkbox.addItemListener(this);
        loggingCheckbox.addItemListener(this);
        detailsButton.addActionListener(this);
    }

    /** Lists the constraints that have a segment of their own (primary key, unique). */
    protected void initializePage()
    {
        // Raised before clearing nameChoice, because removeAll, addItem and select can fire item
        // events that would otherwise call showConstraint or write back to the table.
        m_populating = true;
        try
        {
            ((VboObject) obj).init(1);
            // Both lists are cleared together so they keep the same indexes when the page is
            // initialized again.
            m_constraints.removeAllElements();
            nameChoice.removeAll();
            VbosTabConstraint[] cons = obj.getConstraints();
            for (int i = 0; i < cons.length; i++)
            {
                // Only exact PRIMARY and UNIQUE types are kept. Other constraints are skipped, so
                // the nameChoice index follows m_constraints, not the cons array.
                if (cons[i].type.equals("PRIMARY") || cons[i].type.equals("UNIQUE"))
                {
                    m_constraints.addElement(cons[i]);
                    nameChoice.addItem(cons[i].name);
                }
            }
            // With no qualifying constraint nothing is selected, so getSelectedConstraint returns
            // null and showConstraint disables the controls.
            if (m_constraints.size() > 0)
                nameChoice.select(0);
        }
        catch (VboInitFailureException e)
        {
            // A failed init is only traced; the lists stay as far as they were filled.
            VxxtTRACE.out("VtosConstraintStoragePage.initializePage: " + e.getMessage());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosConstraintStoragePage.initializePage: " + e.getMessage());
        }
        finally
        {
            // Cleared in finally so a failed init does not leave every later user edit ignored.
            m_populating = false;
        }
        // Called after the flag is cleared; showConstraint raises and clears the flag itself.
        showConstraint();

        setHelpBook("master");
        setHelpTopic("VtosConstraintStoragePage");
    }

    private VbosTabConstraint getSelectedConstraint()
    {
        int i = nameChoice.getSelectedIndex();
        // Returns null when nothing is selected (-1) or the index has no matching entry.
        return (i >= 0 && i < m_constraints.size()) ? (VbosTabConstraint) m_constraints.elementAt(i) : null;
    }

    private boolean isEditable(VbosTabConstraint cons)
    {
        // A constraint can be edited if it is new, or if the page runs in ASM or
        // reorganization-wizard mode, and only while the page is not read-only.
        return (cons.isNew || isASMMode() || isReorgWizMode()) && !getReadOnly();
    }

    /** Shows the tablespace and logging of the selected constraint. */
    private void showConstraint()
    {
        VbosTabConstraint cons = getSelectedConstraint();
        m_populating = true;
        try
        {
            // Cleared first, since both branches below refill the choice and the null branch
            // leaves it empty.
            tablespaceChoice.removeAll();
            if (cons == null)
            {
                tablespaceChoice.setEnabled(false);
                overrideChkbox.setEnabled(false);
                loggingCheckbox.setEnabled(false);
                detailsButton.setEnabled(false);
                return;
            }
            boolean editable = isEditable(cons);
            // Read before the list is filled so it can be selected afterwards.
            String tablespace = obj.getConstraintTableSpace(cons.ordinal);
            if (editable)
            {
                // In reorganization-wizard mode the choice offers only the tablespaces from the
                // TablespaceListOnlinePermanent query. In other modes it uses TablespaceList.
                VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem(
                    isReorgWizMode() ? "TablespaceListOnlinePermanent" : "TablespaceList"));
                // Outside ASM mode the first entry is the default entry. itemStateChanged relies
                // on this when it maps index 0 back to an empty tablespace.
                if (!isASMMode())
                    tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
                for (int i = 0; i < rs.getNumRows(); i++)
                    tablespaceChoice.addItem(rs.getItem(i, 0));
                // An empty or null tablespace selects nothing by name, which leaves the first
                // entry, the default one outside ASM mode, as the selection.
                if (tablespace != null && !tablespace.equals(""))
                    tablespaceChoice.select(tablespace);
            }
            else
                tablespaceChoice.addItem(tablespace);

            boolean override = obj.getConsOverrideDefaultLogging(cons.ordinal);
            overrideChkbox.setState(override);
            loggingCheckbox.setState(obj.getConsLogging(cons.ordinal));
            tablespaceChoice.setEnabled(editable);
            overrideChkbox.setEnabled(editable);
            // Logging can be edited only while the override box is checked. itemStateChanged keeps
            // this in step when the override box changes.
            loggingCheckbox.setEnabled(editable && override);
            // Details stay available even when the page is read-only; the dialog receives the
            // read-only flag itself.
            detailsButton.setEnabled(true);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosConstraintStoragePage.showConstraint: " + e.getMessage());
        }
        catch (VdbSQLException e)
        {
            // A failed tablespace query is only traced; the controls keep whatever was set before
            // the failure.
            VxxtTRACE.out("VtosConstraintStoragePage.showConstraint: " + e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtosConstraintStoragePage.showConstraint: " + e.reason);
        }
        finally
        {
            m_populating = false;
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Ignores events caused by code filling the controls.
        if (m_populating)
            return;
        Object src = e.getSource();
        if (src == nameChoice)
        {
            // Choosing another constraint only redisplays it; nothing is written.
            showConstraint();
            return;
        }
        VbosTabConstraint cons = getSelectedConstraint();
        if (cons == null)
            return;
        try
        {
            if (src == tablespaceChoice)
            {
                // The <Default> entry leaves the tablespace to the database.
                String ts = tablespaceChoice.getSelectedItem();
                // The index-0 check applies only outside ASM mode, because in ASM mode index 0 is
                // a real tablespace.
                if (!isASMMode() && tablespaceChoice.getSelectedIndex() == 0)
                    ts = "";
                obj.setConstraintTableSpace(cons.ordinal, ts);
            }
            else if (src == overrideChkbox)
            {
                obj.setConsOverrideDefaultLogging(cons.ordinal, overrideChkbox.getState());
                // Mirrors the rule in showConstraint: logging is editable only while the override
                // box is checked.
                loggingCheckbox.setEnabled(overrideChkbox.getState());
            }
            else if (src == loggingCheckbox)
                obj.setConsLogging(cons.ordinal, loggingCheckbox.getState());
            // Reached after any write above; a VboInsufficientInitException from a setter skips
            // it.
            setModified(true);
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("VtosConstraintStoragePage.itemStateChanged: " + ex.getMessage());
        }
    }

    /** Opens the extent parameters of the selected constraint; OK stores them in the table object. */
    public void actionPerformed(ActionEvent e)
    {
        VbosTabConstraint cons = getSelectedConstraint();
        if (e.getSource() != detailsButton || cons == null)
            return;
        // The dialog receives the constraint's own consStorageAttribute, and the same field is
        // stored on OK. The last argument limits editing to ASM or reorganization mode, like
        // isEditable.
        VtosConstraintStorageDialog dialog = new VtosConstraintStorageDialog(getFrame(), obj, cons,
            cons.consStorageAttribute, m_msgBundle.getMessage("3860", false) + cons.name,
            getReadOnly(), isASMMode() || isReorgWizMode());
        dialog.setVisible(true);
        // The result is read as soon as setVisible returns, so the dialog must block until it is
        // closed. Only an OK that also reports changes updates the table.
        if (dialog.isOkPressed() && dialog.getToSetModified())
        {
            try
            {
                obj.setConstraintStorageInfo(cons.ordinal, cons.consStorageAttribute);
                setModified(true);
            }
            catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out("VtosConstraintStoragePage.actionPerformed: " + ex.getMessage());
            }
        }
    }
}
