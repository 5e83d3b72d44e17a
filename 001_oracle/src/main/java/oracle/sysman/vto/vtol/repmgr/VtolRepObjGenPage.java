/*
 * Property page that shows a replication group object's schema, name, status and remark, and lets
 * the user generate replication support for it. onCreatePage builds and lays out the widgets.
 * initializePage loads the object's values and calls setGeneratePanel, which shows only the
 * controls that fit the object's type and whether it belongs to a master group. Pressing the
 * generate button runs doGenerateSupportRequirementCheck; that check may first open a StatusDialog
 * to suspend replication activity, and then a second StatusDialog opens whose work comes back
 * through execute. The check and the dialog work share the obj field and the _repActive flag, and
 * every edit in the remark area is written straight into obj and marks the page modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSchemaObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackageHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBodyHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedureHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBodyHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedureHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshotHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own button listener and remark key listener, and it is the work executioner
 * handed to every StatusDialog it opens.
 */
public class VtolRepObjGenPage extends VtolRMPropertyPage
        implements ActionListener, WorkExecutioner, KeyListener
{

    /**
     * Group box holding the generation controls; setGeneratePanel hides it for types other than
     * table, snapshot, package, package body and procedure.
     */
    private EwtContainer _generatePanel;
    private LWLabel _schemaLabel;
    private LWLabel _nameLabel;
    private LWLabel _statusLabel;
    private LWLabel _statusValueLabel;
    private LWLabel _remarkLabel;
    private LWLabel _generationStatusLabel;
    private LWLabel _generationStatusValueLabel;
    private LWLabel _generateLabel;
    private LWLabel _pkgPreLabel;
    private LWLabel _procPreLabel;


    private LWTextField _schemaField;
    private LWTextField _nameField;
    private LWTextField _statusField;

    /**
     * Package and procedure prefix fields; their text goes to the master package, package body and
     * procedure generation calls.
     */
    private LWTextField _pkgPreField;
    private LWTextField _procPreField;

    private LWTextArea _remarkArea;

    private LWButton _generateBtn;
    private LWButton _pkgGenBtn;

    /**
     * Checkbox whose label and default state depend on is8; its state is passed to table and
     * snapshot generation.
     */
    private LWCheckbox _minCommCB;


    private String _generateSuppText;
    private String _schemaText;
    private String _nameText;
    private String _statusText;
    private String _generationStatusText;
    private String _generateText;
    private String _remarkText;

    /**
     * Object shown by the page; setObject keeps it in step with the object held by the base page.
     */
    private VbolRepGrpObj obj;
    /**
     * True when isOracleVersion("8.0") held during initializePage; setGeneratePanel reads it, so
     * it must be set before that call.
     */
    private boolean is8;
    /**
     * Set while checking whether replication is active, and cleared by suspendRepActivity only
     * when the suspension succeeds. The requirement check reads it after the suspend dialog to
     * decide whether generation may go on.
     */
    private boolean _repActive;

    /**
     * Work types handed to the StatusDialog constructor; execute switches on them.
     */
    public static final int GENERATE_SUPPORT = 0;
    public static final int SUSPEND_REPACTIVITY = 1;


    /**
     * Whether the remark area is editable; the one-argument constructor leaves it true.
     */
    private boolean bRemark = true;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolRepObjGenPage(VbolRepGrpObj obj)
    {
        super(msgBundle.getMessage("9001", false), obj);
        this.obj = obj;
    }

    /**
     * Same as the one-argument constructor, but the caller can make the remark area read-only.
     */
    public VtolRepObjGenPage(VbolRepGrpObj obj, boolean bRemark)
    {
        super(msgBundle.getMessage("9001", false), obj);
        this.obj = obj;
        this.bRemark = bRemark;
    }

    /**
     * Must run before the widgets are built in onCreatePage, because the labels are created from
     * these strings; most of them get a colon appended here.
     */
    private void LoadTranslatedStrings()
    {
        _schemaText = msgBundle.getMessage("9004", false) + ":";
        _nameText = msgBundle.getMessage("3501", false) + ":";
        _statusText = msgBundle.getMessage("9018", false) + ":";
        _generateText = msgBundle.getMessage("9303", false);
        _generateSuppText = msgBundle.getMessage("3553", false);
        _remarkText = msgBundle.getMessage("9203", false) + ":";
        _generationStatusText = msgBundle.getMessage("3551", false) + ": ";
    }

    /**
     * Only the generate button is registered with this listener, and the generation dialog opens
     * only if the requirement check returns true.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == _generateBtn)
        {
            if (doGenerateSupportRequirementCheck())
            {
                StatusDialog statusDialog = new StatusDialog(
                        VtxWindowsUtil.getFrame(this), this, getImageLoader(), GENERATE_SUPPORT);
                statusDialog.doModal();
            }
        }
    }

    /**
     * Returns false to block generation. For master group objects it refuses while the page has
     * unsaved changes. When quiescing is required and replication is active, it asks whether to
     * suspend replication first. Objects that are not in a master group pass straight through with
     * true.
     */
    private boolean doGenerateSupportRequirementCheck()
    {

        boolean ret = true;
        try
        {
            ObjectType type = obj.getType();
            if (obj.getIsMasterGroupObject())
            {
                // Remark edits mark the page modified, so a typed but unsaved remark blocks
                // generation here.
                if (isModified())
                {
                    showUserMessage(
                            msgBundle.getMessage("3005", false),
                            2);
                    return false;
                }

                // replication activity has to be suspended before support can be generated
                if (obj.isQuiesceRequired(false) &&
                        (_repActive = obj.getIsReplicationActive()))
                {
                    // Any answer other than 1 cancels generation.
                    int resp = showUserQuestion(
                            msgBundle.getMessage("9314", false),
                            msgBundle.getMessage("9551", false),
                            0);

                    if (resp != 1)
                    {
                        ret = false;
                    } else
                    {
                        // Suspension runs in a modal dialog and _repActive is read after doModal.
                        // Example: replication is active, the answer is 1 and setReplicationActive
                        // throws VdbSQLException. The error is shown, _repActive stays true, and
                        // ret becomes false.
                        StatusDialog statusDialog = new StatusDialog(
                                VtxWindowsUtil.getFrame(this), this, getImageLoader(), SUSPEND_REPACTIVITY);
                        statusDialog.doModal();

                        ret = !_repActive;
                    }
                }
            }

        }
        catch (VboInsufficientInitException e)
        {
            // On each caught error a message box is shown and the current value of ret is
            // returned.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        }

        return ret;
    }

    /**
     * Called back with the work type that was given to the StatusDialog constructor; a type
     * matching neither constant does nothing.
     */
    public void execute(WorkExecutionEvent ae)
    {
        StatusDialog statusDialog = ae.getStatusDialog();
        switch (ae.getType())
        {
            case GENERATE_SUPPORT:
                executeGenerateSupport(statusDialog);
                break;

            case SUSPEND_REPACTIVITY:
                statusDialog.setText(msgBundle.getMessage("9029", false));
                suspendRepActivity();
                break;
        }

    }

    /**
     * Chooses the generation call by master versus other group and by object type, narrowing obj
     * to the matching helper. Table and snapshot pass the checkbox state. Master package and
     * package body pass both prefixes, and a master procedure passes only the procedure prefix.
     * Non-master package, package body and procedure take no arguments. Other types skip
     * generation but still refresh the labels.
     */
    private void executeGenerateSupport(StatusDialog statusDialog)
    {
        try
        {
            ObjectType type = obj.getType();
            if (obj.getIsMasterGroupObject())
            {

                // The progress text names the object as schema.object; for example, schema HR and
                // object EMP give HR.EMP.
                statusDialog.setText(msgBundle.getMessage(
                        "9030", false,
                        new Object[] { ((VbolSchemaObject) obj).getSchemaName() + "." +
                        ((VbolSchemaObject) obj).getObjectName() }));

                // The type read at the top of the method picks the branch, so a type outside these
                // four makes no call here.
                if (type == ObjectType.TABLE)
                {
                    VbolMasterRepTableHelper.narrow(obj).generateReplicationSupport(_minCommCB.getState());
                }
                else
                    if (type == ObjectType.PACKAGE)
                    {
                        VbolMasterRepPackageHelper.narrow(obj).
                                generateReplicationSupport(checkForNull(_procPreField.getText()),
                                checkForNull(_pkgPreField.getText()));
                    }
                    else
                        if (type == ObjectType.PACKAGE_BODY)
                        {
                            VbolMasterRepPkgBodyHelper.narrow(obj).
                                    generateReplicationSupport(checkForNull(_procPreField.getText()),
                                    checkForNull(_pkgPreField.getText()));
                        }
                        else
                            if (type == ObjectType.PROCEDURE)
                            {
                                VbolMasterRepProcedureHelper.narrow(obj).
                                        generateReplicationSupport(checkForNull(_procPreField.getText()));
                            }

            }
            else
            {
                statusDialog.setText(msgBundle.getMessage(
                        "9030", false,
                        new Object[] { ((VbolSchemaObject) obj).getSchemaName() + "." +
                        ((VbolSchemaObject) obj).getObjectName() }));

                if (type == ObjectType.SNAPSHOT)
                {
                    VbolSGrpSnapshotHelper.narrow(obj).
                            generateReplicationSupport(_minCommCB.getState());
                }
                else
                    if (type == ObjectType.PACKAGE)
                    {
                        VbolSGrpPackageHelper.narrow(obj).
                                generateReplicationSupport();
                    }
                    else
                        if (type == ObjectType.PACKAGE_BODY)
                        {
                            VbolSGrpPackageBodyHelper.narrow(obj).
                                    generateReplicationSupport();
                        }
                        else
                            if (type == ObjectType.PROCEDURE)
                            {
                                VbolSGrpProcedureHelper.narrow(obj).
                                        generateReplicationSupport();
                            }
            }

            ((VboObject) obj).reinit();
            // The object is reinitialised just before these labels are set, so they show the state
            // after generation; reinit is also why VboInitFailureException is caught below.
            _statusValueLabel.setText(obj.getStatus());
            _generationStatusValueLabel.setText(obj.getGenerationStatus());
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        }
    }

    /**
     * Repaints the generation widgets at once after setGeneratePanel changes their visibility and
     * state, then invalidates the page so its layout is redone.
     */
    private void forcePaint()
    {

        _pkgPreLabel.paintImmediate();
        _pkgPreLabel.paintImmediate();
        _pkgPreField.paintImmediate();
        _procPreField.paintImmediate();
        _generationStatusValueLabel.paintImmediate();
        _statusValueLabel.paintImmediate();
        _minCommCB.paintImmediate();
        this.invalidate();
    }

    /**
     * Loads obj with init(1) before any getter is used, then fills the fields, computes is8,
     * applies the application defaults to the checkbox and prefix fields, and lets
     * setGeneratePanel adjust visibility. If init throws VboInitFailureException, the error is
     * only traced and the fields keep what onCreatePage gave them.
     */
    protected void initializePage()
    {
        try
        {
            ((VboObject) obj).init(1);

            _schemaField.setText(((VbolSchemaObject) obj).getSchemaName());
            _nameField.setText(((VbolSchemaObject) obj).getObjectName());
            _statusValueLabel.setText(obj.getStatus());
            _remarkArea.setText(obj.getRemark());

            // Must come before setGeneratePanel below, which reads is8.
            is8 = isOracleVersion("8.0");
            _minCommCB.setLabel(is8 ? msgBundle.getMessage("3941", false) :
                    msgBundle.getMessage("3942", false));
            // For table and snapshot objects, setGeneratePanel later overwrites this state with
            // whether the object is in a master group.
            _minCommCB.setState(is8 ? VtlRepMgrApp.MGRP_MINN_COMM :
                    VtlRepMgrApp.MGRP_PRE7TRIGGERS);
            _pkgPreField.setText(VtlRepMgrApp.MGRP_PKG_PREFIX);
            _procPreField.setText(VtlRepMgrApp.MGRP_PROC_PREFIX);

            _generationStatusValueLabel.setText(obj.getGenerationStatus());
            setGeneratePanel();

            // The remark area is editable only when the page was built with bRemark true.
            if (bRemark)
            {
                _remarkArea.setEnabled(true);
            }
            else
            {
                _remarkArea.setEnabled(false);
            }

        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: " + "VtolRepObjGenPage.initializePage: " + e.getMessage());
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        }

        // The help book and topic are set even when loading failed.
        setHelpBook("master");
        setHelpTopic("VtolRepObjGenPage");

    }

    public void keyPressed(KeyEvent event)
    {
        // not used
    }

    /**
     * Each key release in the remark area copies the whole text into obj.
     */
    public void keyReleased(KeyEvent event)
    {
        if (event.getComponent() == _remarkArea)
        {
            onRemark();
        }
    }

    public void keyTyped(KeyEvent event)
    {
        // not used
    }

    /**
     * Expects every widget from onCreatePage to exist. It places the descriptive labels, fields
     * and remark area on the page, and the generation controls in _generatePanel.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        _generatePanel.setLayout(new GridBagLayout());

        // Registered once here; this is what routes button clicks to actionPerformed.
        _generateBtn.addActionListener(this);


        _addComponent(_generatePanel, _generationStatusLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 2, 0, 0,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(_generatePanel, _generateBtn, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 1, 0, 1,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(_generatePanel, _minCommCB,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                1, 1, 1, 1,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);


        _pkgPreLabel.setLabelFor(_pkgPreField);
        _addComponent(_generatePanel, _pkgPreLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(_generatePanel, _pkgPreField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 1, 2,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);


        _procPreLabel.setLabelFor(_procPreField);
        _addComponent(_generatePanel, _procPreLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 3,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(_generatePanel, _procPreField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 1, 3,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        // The group box is titled with the same message that the generate label uses.
        BorderPainter bwp = UIManager.createGroupBoxPainter(msgBundle.getMessage("3553",false));
        _generatePanel.setBorderPainter(bwp);


        _schemaLabel.setLabelFor(_schemaField);
        _addComponent(this, _schemaLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(this, _schemaField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 4, 1, 0,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _nameLabel.setLabelFor(_nameField);
        _addComponent(this, _nameLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 1,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(this, _nameField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 4, 1, 1,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(this, _statusLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(this, _statusValueLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 4, 1, 2,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(this, _generationStatusLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 3,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(this, _generationStatusValueLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 4, 1, 3,
                new Insets(5, 5, 5, 5), 0, 0,
                1, 0);

        _addComponent(this, _generateLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 0, 4,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _addComponent(this, _generateBtn, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 5, 1, 4,
                new Insets(5, 5, 5, 5), 0, 0,
                0, 0);

        _remarkLabel.setLabelFor(_remarkArea);
        _addComponent(this, _remarkLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 5, 0, 5,
                new Insets(5, 5, 2, 5), 0, 0,
                1, 0);

        // The remark area is wrapped in a ScrollBox; it is the only call whose final argument is
        // 0.5, and every other call passes 0.
        _addComponent(this, new ScrollBox(_remarkArea, 0, 0), GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 5, 5, 0, 10,
                new Insets(0, 5, 5, 5), 0, 0,
                1, 0.5);

    }

    /**
     * Builds every widget and then lays them out. The order matters: LoadTranslatedStrings
     * supplies the label texts, and layoutComponents uses every widget.
     */
    protected void onCreatePage()
    {

        LoadTranslatedStrings();

        _generatePanel = new EwtContainer();

        _schemaLabel = new LWLabel(_schemaText);
        _nameLabel = new LWLabel(_nameText);
        _statusLabel = new LWLabel(_statusText);
        _remarkLabel = new LWLabel(_remarkText);

        // Value labels start as a single space and are filled by initializePage and again after
        // generation.
        _statusValueLabel = new LWLabel(" ");
        _generationStatusLabel = new LWLabel(_generationStatusText);
        _generateLabel = new LWLabel(msgBundle.getMessage("3553", false) + ":");
        _generationStatusValueLabel = new LWLabel(" ");


        // Schema, name and status fields are display-only.
        _schemaField = new LWTextField();
        _schemaField.setEditable(false);
        _nameField = new LWTextField();
        _nameField.setEditable(false);
        _statusField = new LWTextField();
        _statusField.setEditable(false);

        _remarkArea = new LWTextArea();

        // Word wrapping lets long remarks wrap inside the area rather than run off to the side.
        _remarkArea.setTextWrapper(WordWrapper.getTextWrapper());

        _pkgPreField = new LWTextField();
        _procPreField = new LWTextField();


        _generateBtn = new LWButton(_generateText);
        _pkgGenBtn = new LWButton(_generateText);

        // Initial label only; initializePage replaces it according to is8.
        _minCommCB = new LWCheckbox(msgBundle.getMessage("3941", false));

        _pkgPreLabel = new LWLabel(msgBundle.getMessage("3555", false) + ":");
        _procPreLabel = new LWLabel(msgBundle.getMessage("3554", false) + ":");

        // This listener drives onRemark through keyReleased.
        _remarkArea.addKeyListener(this);
        layoutComponents();
    }

    /**
     * Writes the remark into obj and marks the page modified. If obj is not initialised enough, an
     * error box is shown and the page is not marked modified.
     */
    private void onRemark()
    {
        try
        {
            obj.setRemark(_remarkArea.getText());
            this.setModified(true, true);
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }

    }

    /**
     * flag starts true, and for master group objects it becomes getIsMasterDef(). It then enables
     * the generate button and the checkbox or prefix controls. Example: a master table whose
     * getIsMasterDef is false gets a disabled button and checkbox and a hidden generation status.
     */
    private void setGeneratePanel()
    {
        try
        {

            boolean flag = true;

            boolean isMaster = obj.getIsMasterGroupObject();
            ObjectType type = obj.getType();

            if (isMaster)
            {

                flag = VbolMGrpObjHelper.narrow(obj).getIsMasterDef();

            }

            _generateBtn.setEnabled(flag);

            // Table and snapshot generation take the checkbox state and no prefixes, so the prefix
            // controls are hidden here.
            if (type == ObjectType.TABLE ||
                    type == ObjectType.SNAPSHOT)
            {

                _generatePanel.setVisible(true);
                if (isMaster)
                {
                    _minCommCB.setVisible(true);
                }
                else
                {
                    // Outside a master group, the checkbox is shown only on 8.0.
                    _minCommCB.setVisible(is8);
                }
                _minCommCB.setState(isMaster);
                _minCommCB.setEnabled(flag);


                _pkgPreField.setVisible(false);
                _procPreField.setVisible(false);
                _procPreLabel.setVisible(false);
                _pkgPreLabel.setVisible(false);

                // Example: a master table on 8.0 with flag true shows the generation status. The
                // same table on another version, or with flag false, hides it.
                _generationStatusLabel.setVisible(isMaster && is8 && flag);
                _generationStatusValueLabel.setVisible(isMaster && is8 && flag);

            }
            else
                if (type == ObjectType.PACKAGE_BODY ||
                        type == ObjectType.PACKAGE ||
                        type == ObjectType.PROCEDURE)
                {
                    // Prefix controls appear only for master objects, whose generation calls take
                    // prefixes, and they are enabled according to flag.
                    _generatePanel.setVisible(true);


                    _pkgPreField.setVisible(isMaster);
                    _procPreField.setVisible(isMaster);
                    _procPreLabel.setVisible(isMaster);
                    _pkgPreLabel.setVisible(isMaster);
                    _pkgPreField.setEnabled(flag);
                    _pkgPreLabel.setEnabled(flag);
                    _procPreField.setEnabled(flag);
                    _procPreLabel.setEnabled(flag);

                    _minCommCB.setVisible(false);
                    _generationStatusLabel.setVisible(false);
                    _generationStatusValueLabel.setVisible(false);
                }
                else
                {
                    // Any other type hides the whole generation area, including the button and its
                    // label.
                    _generatePanel.setVisible(false);
                    _generateBtn.setVisible(false);
                    _generateLabel.setVisible(false);
                    _generationStatusLabel.setVisible(false);
                    _generationStatusValueLabel.setVisible(false);
                }
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        // Runs even after an error, so the widgets repaint whatever state was reached.
        forcePaint();
    }

    /**
     * Narrows the new object to VbolRepGrpObj so that obj refers to the same object as the base
     * page.
     */
    public void setObject(VboObject obj)
    {
        super.setObject(obj);
        this.obj = VbolRepGrpObjHelper.narrow(obj);
    }

    /**
     * Runs inside the SUSPEND_REPACTIVITY dialog. _repActive is cleared only after
     * setReplicationActive returns without an exception, and doGenerateSupportRequirementCheck
     * relies on that.
     */
    private void suspendRepActivity()
    {

        try
        {
            obj.setReplicationActive(false);
            _repActive = false;
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        }
    }

}
