/*
 * Builds a database property page with two cards: an info panel and a fallback panel that holds
 * only a message. The info panel has an instance recovery group, built only when the database is
 * 8.2.0 or newer, and an archive mode group with a format field and a table of log destinations.
 * onCreatePage builds the components once, and each later activation runs initializePage to reload
 * values from the backend objects, pick the card and set which controls are enabled. Listener
 * callbacks write user edits back to obj or m_vtoObj and mark the page modified. The recovery time
 * is stored in seconds in fast_start_mttr_target and is shown in minutes whenever it divides
 * evenly by 60.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiInitParamCurConfigArchivePage
        extends VtoDBPropertyPage
        implements FocusListener, ItemListener, TextListener, TableEditListener, ComponentListener, ActionListener
{
    /**
     * Shared bundle for every string on the page; it is static so the seconds and minutes labels
     * below can be resolved when the class loads.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    /**
     * These unit labels are both the items added to unitsChoice and the keys compared in
     * onChangedDesiredTime and setDesiredTimeField, so the same strings must be used in all three
     * places.
     */
    private static String seconds = msgBundle.getMessage("5304", false);
    private static String minutes = msgBundle.getMessage("5305", false);

    // ImageBundle for obtaining icons.
    private ImageBundle m_imgBundle;

    private boolean m_keydown = false;

    private LWCheckbox archiveLogChkBox;

    private LWLabel logArchiveFormatLabel;

    private LWTextField logArchiveFormatField;

    private SpreadTable logDestTable;

    private TableScrollBox logDestTableScrollBox;

    private LWTextField valueField;

    /**
     * Index of the single value column of the destination table, used for its width, its input
     * handler and its resizing.
     */
    public static final int VALUE = 0;

    /**
     * Front-end object that supplies the privilege level, database info and archive mode flags,
     * and that receives archive-log and automatic-archival changes.
     */
    private VtoiInitParamCurConfig m_vtoObj = null;

    private LWCheckbox autoArchivalChkBox;

    /**
     * Card names; they must match the keys passed to add in onCreatePage and to show in
     * initializePage.
     */
    private static final String INFO_LAYOUT = "info";

    private static final String NO_INFO_LAYOUT = "noInfo";

    private LWLabel logArchiveModeLabel;

    private Image noPrivGif;

    //****** fields for instance recovery panel ******
    private LWCheckbox recoveryControlChkbox;

    private LWLabel estimatedTimeLabel;

    private LWLabel estimatedTimeValueLabel;

    private VtxValidatedNumberField desiredTimeField;

    private LWChoice unitsChoice = null;

    /**
     * Both version flags are set once in the constructor and stay false if the version query
     * fails; onCreatePage and initializePage read them to decide whether the recovery group and
     * the advice button exist.
     */
    private boolean dbVer820OrUp = false;

    private boolean dbVer902OrUp = false;

    private PushButton adviceButton = null;

    /**
     * Backend object that the table data source, the format field and the recovery parameter read
     * from and write to; setObject replaces it.
     */
    private VboiInitParamCurConfig obj;

    public VtoiInitParamCurConfigArchivePage(VboiInitParamCurConfig obj, VtoiInitParamCurConfig object)
    {
        // Instantiate the superclass.
        super(msgBundle.getMessage("3182", false));
        this.obj = obj;

        m_vtoObj = object;
        // The version checks need a backend object, so with a null obj both flags stay false.
        if (this.obj != null)
        {
            try
            {
                // With a lost connection or SQL error, the stack trace is printed and the flags
                // keep whatever was assigned before the failure.
                dbVer820OrUp = ((VboDBObject) this.obj).compareDBVersionTo("8.2.0") >= 0;
                dbVer902OrUp = ((VboDBObject) this.obj).compareDBVersionTo("9.0.2") >= 0;
            }
            catch (VdbLostConnectionException e)
            {
                e.printStackTrace();
            }
            catch (VdbSQLException e)
            {
                e.printStackTrace();
            }

        }

        setReinitOnApply(true);
    }

    /**
     * Only presses of the advice button are handled; every other action source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == adviceButton)
        {
            onPressedAdviceButton();
        }
    }

    /**
     * Convenience method for adding a component to a container with a GridBagLayout
     * using the specified values for the GridBagConstraints fields.
     */
    private void addComponent(Container cont, Component comp, int anchor, int fill, int height, int width, int x, int y,
            Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        // The cast requires the container to already use a GridBagLayout, so every container
        // passed here is given one first. An x or y of -1 equals GridBagConstraints.RELATIVE, and
        // a width or height of 0 equals REMAINDER, which callers use to end a row or column.
        GridBagLayout gbl = (GridBagLayout) cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = height;
        gbc.gridwidth = width;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        gbl.setConstraints(comp, gbc);
        cont.add(comp);
    }

    public void cellEdited(TableEvent tableEvent)
    {
        // This interface method must be implemented but needs no code.
    }

    public void cellEditing(TableEvent tableEvent)
    {
        // Table edits are cancelled unless userHasSYSDBAPrivilege returns exactly 1 and the
        // archive log box is checked. Non-cancelable events pass through unchanged.
        if ((m_vtoObj.userHasSYSDBAPrivilege() != 1) || !(archiveLogChkBox.getState()))
        {
            if (tableEvent instanceof Cancelable)
            {
                ((Cancelable) tableEvent).cancel();
            }
        }
    }

    public void componentHidden(ComponentEvent componentEvent)
    {
        // This interface method must be implemented but needs no code.
    }

    public void componentMoved(ComponentEvent componentEvent)
    {
        // This interface method must be implemented but needs no code.
    }

    public void componentResized(ComponentEvent componentEvent)
    {
        // Delegates to the inherited helper, passing the same width of 200 that createTable sets
        // on this column.
        resizeColumnToFitTable(logDestTable, VtoiInitParamCurConfigArchivePage.VALUE, 200);
    }

    public void componentShown(ComponentEvent componentEvent)
    {
        // This interface method must be implemented but needs no code.
    }

    /**
     * Lays out two rows. The first row holds the label, the number field, the units choice, the
     * advice button and a stretching filler. The second row holds the estimate caption and its
     * value.
     */
    protected EwtContainer createInstanceRecoveryPanel()
    {
        EwtContainer cont = new EwtContainer();
        cont.setLayout(new GridBagLayout());

        String label = msgBundle.getMessage("5302", false);
        LWLabel currentTime = new LWLabel(label);
        addComponent(cont, currentTime, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(
                5, 5, 5, 0), 0, 0, 0.0, 0.0);

        // The field accepts 0 up to Integer.MAX_VALUE, and its text listener sends every change
        // through textValueChanged to onChangedDesiredTime.
        desiredTimeField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        ((LWCommonText) desiredTimeField).setColumns(9);
        AccessibleUtils.setLabeledBy(desiredTimeField, currentTime);
        desiredTimeField.addTextListener(this);
        addComponent(cont, desiredTimeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(0, 5, 5, 0), 0, 0, 0.0, 0.0);

        unitsChoice = new LWChoice();
        unitsChoice.addItemListener(this);
        addComponent(cont, unitsChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0,
                5, 5, 0), 0, 0, 0.0, 0.0);

        String label1 = msgBundle.getMessage("6323", false);
        adviceButton = new PushButton(label1);
        adviceButton.addActionListener(this);
        addComponent(cont, adviceButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5,
                5, 5), 0, 0, 0.0, 0.0);

        // An empty container with weightx 1 and width 0 ends the row and absorbs spare width, so
        // the controls before it stay packed at the left.
        addComponent(cont, new EwtContainer(), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,
                5, 5, 5), 0, 0, 1.0, 0.0);

        // The advice button stays hidden until initializePage finds dbVer902OrUp.
        adviceButton.setVisible(false);

        String label2 = msgBundle.getMessage("5303", false);
        estimatedTimeLabel = new LWLabel(label2);
        addComponent(cont, estimatedTimeLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(0, 5, 5, 0), 0, 0, 0.0, 0.0);

        // The value label starts empty; initializePage fills it or hides it.
        estimatedTimeValueLabel = new LWLabel("");
        addComponent(cont, estimatedTimeValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

        return cont;
    }

    /**
     * Creates the SpreadTable which displays the archive log destinations.
     */
    private SpreadTable createTable()
    {
        // Create the SpreadTable.
        VtoiCurConfigArchiveDataSource vdso = new VtoiCurConfigArchiveDataSource(this, obj);
        // One data source object is passed as both of the first two SpreadTable arguments.
        SpreadTable table = new SpreadTable(vdso, vdso, null);

        setGenericSpreadTableProperties(table);
        // Registering this page makes table resizes reach componentResized, which refits the value
        // column.
        table.addComponentListener(this);

        // Initialize the SpreadTable appearance.
        table.setColumnWidth(VtoiInitParamCurConfigArchivePage.VALUE, 200);

        table.setRowHeaderVisible(false);

        Grid grid = table.getGrid();

        // Set behavior properties.
        grid.setDrawFocusCellHighlite(false);
        grid.setGridSelection(new VtxGridNoSelection());

        // Set up the input handlers.
        VtxTextFieldInputHandler text = new VtxTextFieldInputHandler();
        // The edit control is fetched once and kept, so focusLost and textValueChanged can
        // recognise its events by identity.
        valueField = (LWTextField) text.getEditControl(grid, 0, 0);
        grid.setColumnCellInputHandler(VtoiInitParamCurConfigArchivePage.VALUE, text);
        valueField.addTextListener(this);
        valueField.addFocusListener(this);

        // Initialize the SpreadTable appearance.
        grid.setAppearanceManager(new ComplexAppearanceManager());

        // The edit listener lets cellEditing veto edits.
        table.addEditListener(this);

        // Set the number of rows shown in the SpreadTable by default.
        grid.setPreferredRowsOnScreen(5);

        return table;
    }

    /**
     * Unlike enableRelatedControls, this also switches the archive log box itself; the related
     * form leaves that box usable so the user can turn archiving back on.
     */
    public void enableAllControls(boolean enable)
    {
        archiveLogChkBox.setEnabled(enable);
        autoArchivalChkBox.setEnabled(enable);
        logArchiveFormatField.setEnabled(enable);
    }

    public void enableRelatedControls(boolean enable)
    {
        autoArchivalChkBox.setEnabled(enable);
        logArchiveFormatField.setEnabled(enable);
    }

    public void focusGained(FocusEvent focusEvent)
    {
        // This interface method must be implemented but needs no code.
    }

    public void focusLost(FocusEvent focusEvent)
    {
        // Edits in the table's text field are committed to the data source only when the field
        // loses focus.
        if (focusEvent.getComponent() == valueField)
        {
            lostFocusValueField();
        }
    }

    private ImageBundle getImgBundle()
    {
        // Created lazily on first use and reused after that.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }

        return m_imgBundle;
    }

    /**
     * Obtain the VboObject associated with this Page.
     */
    protected VboObject getObject()
    {
        return (VboObject) obj;

    }

    /**
     * Initialize the page. Called when the page is set active.
     */
    protected void initializePage()
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (frame == null)
            frame = new BufferedFrame();
        try
        {
            ((VboObject) obj).init(-1);
            // Disable controls depending on user's privileges.
            int nPrivs = m_vtoObj.userHasSYSDBAPrivilege();
            // When getDatabaseInfo returns less than 2, the no-info card is shown and the method
            // returns before any control is read or changed.
            if (m_vtoObj.getDatabaseInfo() < 2)
            {
                ((CardLayout) getLayout()).show(this, VtoiInitParamCurConfigArchivePage.NO_INFO_LAYOUT);
                return;
            }
            else
            {
                ((CardLayout) getLayout()).show(this, VtoiInitParamCurConfigArchivePage.INFO_LAYOUT);
            }

            ((VtoiCurConfigArchiveDataSource) (logDestTable.getGrid().getDataSource())).populate(obj);

            logArchiveFormatField.setText(obj.getArchiveLogFormat());
            // initializeArchiveLogInfo must run before m_bArchiveLogMode and m_bAutomaticArchival
            // are read below.
            m_vtoObj.initializeArchiveLogInfo();
            archiveLogChkBox.setState(m_vtoObj.m_bArchiveLogMode);

            if (m_vtoObj.m_bArchiveLogMode)
                logArchiveModeLabel.setText(msgBundle.getMessage("3190", false));
            else
                logArchiveModeLabel.setText(msgBundle.getMessage("3191", false));

            // Only a privilege result of exactly 1 enables editing. The related controls then
            // follow the archive log box, and the automatic archival box is shown; any other
            // result disables everything and hides that box.
            if (nPrivs == 1)
            {
                enableAllControls(true);
                autoArchivalChkBox.setState(m_vtoObj.m_bAutomaticArchival);

                // validate runs only when visibility actually changes, so the layout is redone
                // just when the box appears or disappears.
                if (!autoArchivalChkBox.isVisible())
                {
                    autoArchivalChkBox.setVisible(true);
                    validate();
                }

                enableRelatedControls(archiveLogChkBox.getState());
            }
            else
            {
                enableAllControls(false);

                if (autoArchivalChkBox.isVisible())
                {
                    autoArchivalChkBox.setVisible(false);
                    validate();
                }
            }

            if (dbVer820OrUp)
            {
                int val, mttr = 0;
                String str;
                // The units list is cleared before refilling so repeated activations do not add
                // duplicate items.
                unitsChoice.removeAll();
                unitsChoice.addItem(seconds);
                unitsChoice.addItem(minutes);

                // If the parameter is missing or not an integer, parseInt throws, mttr stays 0,
                // and the recovery box ends up unchecked.
                str = ((VboiInitParameters) obj).getParameter("fast_start_mttr_target");
                try
                {
                    mttr = Integer.parseInt(str);
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();

                }
                // Passing false shows the loaded value without writing it back to the parameter.
                setDesiredTimeField(mttr, false);

                // The estimate is shown in minutes when it divides evenly by 60. For example, 300
                // becomes "5 " plus minutes, and 45 stays "45 " plus seconds.
                val = queryEstimatedTimeToRecover();
                if (val % 60 == 0)
                {
                    val /= 60;
                    str = minutes;
                }
                else
                {
                    str = seconds;
                }

                // An estimate of 0, which is also what a failed query returns, hides both estimate
                // labels.
                if (val == 0)
                {
                    estimatedTimeLabel.setVisible(false);
                    estimatedTimeValueLabel.setVisible(false);
                }
                else
                {
                    estimatedTimeLabel.setVisible(true);
                    estimatedTimeValueLabel.setVisible(true);
                    str = (new StringBuffer(String.valueOf(val))).append(" ").append(str).toString();
                    estimatedTimeValueLabel.setText(str);
                    validate();
                }
            }

            // The advice button is shown only for 9.0.2 or newer; it is never hidden again here.
            if (dbVer902OrUp == true)
                adviceButton.setVisible(true);

        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VboInitFailureException e)
        {
            e.printStackTrace();
        }
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        // Toggling archive mode pushes the state to m_vtoObj, marks the page modified and enables
        // or disables the format field and automatic archival box.
        if (itemEvent.getSource() == archiveLogChkBox)
        {
            m_vtoObj.setArchiveLog(archiveLogChkBox.getState());
            setModified(true);
            // Enable/disable related controls.
            enableRelatedControls(archiveLogChkBox.getState());

            if (archiveLogChkBox.getState())
                ;
        }
        else if (itemEvent.getSource() == autoArchivalChkBox)
        {
            m_vtoObj.setAutomaticArchival(autoArchivalChkBox.getState());
            setModified(true);
        }

        else if (itemEvent.getSource() == unitsChoice)
        {
            onChangedDesiredTime();
        }
        else if (itemEvent.getSource() == recoveryControlChkbox)
        {
            recoverControlChkboxStateChanged();
        }
    }

    /**
     * Event handler called when the value field loses focus.
     */
    private void lostFocusValueField()
    {
        // Writes the editor text into whichever cell has focus, at that cell's column and row in
        // the data source.
        Grid grid = logDestTable.getGrid();
        Cell cell = grid.getFocusCell();
        grid.getDataSource().setData(cell.column, cell.row, valueField.getText());
    }

    /**
     * Called when one of the "desired recovery time" fields changes.
     */
    void onChangedDesiredTime()
    {
        try
        {
            // The units pick a multiplier: with minutes selected, a field value of 2 gives 120
            // seconds; with seconds selected, the value is used as is.
            int multiplier = 1;

            String text = unitsChoice.getSelectedItem();

            if (text.equals(seconds))
            {
                multiplier = 1;
            }

            if (text.equals(minutes))
            {
                multiplier = 60;
            }
            else
                VxxtTRACE.out("VtoiUndoPage.onChangedRetentionTime: invalid units");

            int nSeconds = 0;
            // An empty field gives a null number and writes 0, the same value as unchecking the
            // recovery box.
            Number num = ((NumberTextField) desiredTimeField).getNumber();
            if (num == null)
                nSeconds = 0;
            else
                nSeconds = num.intValue() * multiplier;

            text = Integer.toString(nSeconds);

            ((VboiInitParameters) obj).setParamWithScope("fast_start_mttr_target", text, 3);

        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VboDataSourceUpdateException e)
        {
            e.printStackTrace();
        }

        // The page is marked modified even when the write above failed.
        setModified(true);
    }

    /**
     * Build the page's components.
     */
    protected void onCreatePage()
    {
        // One GridBagLayout instance is shared by generalPanel, archiveModeOptionsPanel and
        // noInfoPanel; this works because GridBagLayout stores constraints per component.
        GridBagLayout gridBag = new GridBagLayout();

        // Create the supporting panels for this page.

        Container generalPanel = new EwtContainer();
        generalPanel.setLayout(gridBag);

        // The recovery group exists only for 8.2.0 or newer, so recoveryControlChkbox,
        // unitsChoice, desiredTimeField and adviceButton stay null otherwise.
        if (dbVer820OrUp)
        {
            //****** build instance recover panel
            EwtContainer recoverPanel = createInstanceRecoveryPanel();

            String str = msgBundle.getMessage("5300", false);
            recoveryControlChkbox = new LWCheckbox(str);
            recoveryControlChkbox.addItemListener(this);

            // The checkbox serves as the group box header, and itemStateChanged sends its changes
            // to recoverControlChkboxStateChanged.
            GroupBoxContainer gcont = new GroupBoxContainer(recoveryControlChkbox, recoverPanel);
            addComponent(generalPanel, gcont, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        }
        //****** end of instance recover panel *****

        //
        // Archiving mode group panel.
        //
        Container archiveModePanel = new EwtContainer();
        archiveModePanel.setLayout(new GridBagLayout());
        String str = msgBundle.getMessage("5301", false);
        LWLabel label = new LWLabel(str);
        GroupBoxContainer box = new GroupBoxContainer(label, archiveModePanel);
        addComponent(generalPanel, box, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 5, 5,
                5), 0, 0, 1.0, 1.0);

        WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();

        str = "";
        logArchiveModeLabel = new LWLabel(str);
        addComponent(archiveModePanel, logArchiveModeLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(10, 5, 0, 0), 0, 0, 0.0, 0.0);

        //
        // Archive mode options group panel.
        //
        Container archiveModeGroupPanel = new EwtContainer();
        archiveModeGroupPanel.setLayout(new GridBagLayout());

        //
        // Archiving Options
        //

        Container archiveModeOptionsPanel = new EwtContainer();
        archiveModeOptionsPanel.setLayout(gridBag);

        // Add the archive log mode checkbox.
        archiveLogChkBox = new LWCheckbox(msgBundle.getMessage("3186", false), true);
        archiveLogChkBox.addItemListener(this);
        archiveLogChkBox.setState(false);

        GroupBoxContainer modeBox = new GroupBoxContainer(archiveLogChkBox, archiveModeOptionsPanel);
        addComponent(archiveModeGroupPanel, modeBox, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1,
                new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Add the automatic archival checkbox.
        autoArchivalChkBox = new LWCheckbox(msgBundle.getMessage("3188", false), true);

        addComponent(archiveModeOptionsPanel, autoArchivalChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);
        autoArchivalChkBox.addItemListener(this);

        // Add the label for the archive log format field.
        str = msgBundle.getMessage("3187", false);
        logArchiveFormatLabel = new LWLabel(str);
        addComponent(archiveModeOptionsPanel, logArchiveFormatLabel, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        // Add the field for entering the archive log format string.
        logArchiveFormatField = new LWTextField();
        AccessibleUtils.setLabeledBy(logArchiveFormatField, logArchiveFormatLabel);
        addComponent(archiveModeOptionsPanel, logArchiveFormatField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, -1, -1, new Insets(5, 5, 0, 20), 0, 0, 1.0, 0.0);
        logArchiveFormatField.addTextListener(this);

        //
        // No Info panel.
        //
        EwtContainer noInfoPanel = new EwtContainer();
        noInfoPanel.setLayout(gridBag);
        Insets noInfoInsets = new Insets(10, 10, 10, 10);
        LWLabel noInfoLabel = new LWLabel(msgBundle.getMessage("3156", false));
        addComponent(noInfoPanel, noInfoLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                noInfoInsets, 0, 0, 1.0, 0.0);

        // Add the options group panel to the mode panel.
        addComponent(archiveModePanel, archiveModeGroupPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1,
                -1, new Insets(5, 2, 2, 2), 0, 0, 1.0, 1.0);

        // Add both of the panels to the main panel.
        setLayout(new CardLayout());
        add(VtoiInitParamCurConfigArchivePage.INFO_LAYOUT, generalPanel);
        add(VtoiInitParamCurConfigArchivePage.NO_INFO_LAYOUT, noInfoPanel);

        String text = msgBundle.getMessage("3189", false);
        VtxConstrainedMLLabel mlabel = new VtxConstrainedMLLabel(wrapper, text);
        addComponent(archiveModeOptionsPanel, mlabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1,
                new Insets(20, 5, 5, 5), 0, 0, 1.0, 0.1);

        // createTable uses obj, so obj must be set before the page is created.
        logDestTable = createTable();
        logDestTableScrollBox = new TableScrollBox(logDestTable, 0, 0);
        addComponent(archiveModeOptionsPanel, logDestTableScrollBox, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1,
                0, -1, -1, new Insets(10, 10, 5, 10), 0, 0, 1.0, 0.3);

        //
        // Now create a tip panel and add it below the table.
        //

        String tipText1 = msgBundle.getMessage("3183", false);
        String tipText2 = msgBundle.getMessage("3184", false);
        String tipText3 = msgBundle.getMessage("3185", false);

        // The tip text is the three messages joined in order with nothing between them.
        String tipText = (new StringBuffer(String.valueOf(tipText1))).append(tipText2).toString();
        tipText = (new StringBuffer(String.valueOf(tipText))).append(tipText3).toString();

        EwtContainer tipPanel = new EwtContainer();
        tipPanel.setLayout(new GridBagLayout());

        noPrivGif = getImgBundle().getImage("1008");
        ImageCanvas canvas = new ImageCanvas(noPrivGif);
        addComponent(tipPanel, canvas, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0,
                0, 5), 0, 0, 0.0, 0.0);

        MultiLineLabel tipLabel = new MultiLineLabel(tipText);
        tipLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(tipPanel, tipLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0,
                0, 0, 0), 0, 0, 1.0, 1.0);

        // A height of 0 (REMAINDER) makes the tip panel the last component in its column; the
        // weighty of 0.6 gives it the largest share of spare height.
        addComponent(archiveModeOptionsPanel, tipPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, -1, -1,
                new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.6);

        // Set the help topic for the page.
        setHelpBook("master");
        setHelpTopic("VtoiInitParamCurConfigArchivePage");

    }

    /**
     * Returns false when the version is too old or turnAdvisoriesOnIfNeeded fails. Otherwise it
     * opens the advice dialog for the narrowed backend object and returns true.
     */
    public boolean onPressedAdviceButton()
    {
        boolean ret = false;

        BufferedFrame bframe = VtxWindowsUtil.getFrame(this);

        // The version is checked here as well as in initializePage, which controls the button's
        // visibility.
        if (dbVer902OrUp == false)
        {
            // display a version requirement message
            VtoiInitParamCurConfigSGAPage.requireVersionDialog(bframe, obj, "9.2");
            return false;
        }
        else if (VtoiInitParamCurConfigSGAPage.turnAdvisoriesOnIfNeeded(bframe, obj) == false)
        {
            // failed to turn on advisories
            return false;
        }

        VtoiMttrAdviceDlg mttrAdviceDlg = new VtoiMttrAdviceDlg(bframe, this, VboiInitParamCurConfigHelper
                .narrow(m_vtoObj.getBackendObj()));
        mttrAdviceDlg.show();
        ret = true;

        return ret;
    }

    /**
     * Reinitialize the page. Called when the page becomes active.
     */
    protected void onSetActive()
    {
        // Runs the inherited activation first, then reloads every control from the backend
        // objects.
        super.onSetActive();
        initializePage();
    }

    /**
     * Returns the first column of the first row of the estimate query as an integer. It returns 0
     * when there are no rows, the text is not an integer, or the query fails.
     */
    protected int queryEstimatedTimeToRecover()
    {
        int t = 0;
        try
        {
            String text = "SELECT estimated_mttr FROM v$instance_recovery";
            VdbStringResultSet ss = new VdbStringResultSet(((VboDBObject) obj).executeQuery(text));
            if (ss.getNumRows() > 0)
            {
                text = ss.getItem(0, 0);

                try
                {
                    t = Integer.parseInt(text);
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }

            }
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Called when the recovery control checkbox changes state.
     */
    public void recoverControlChkboxStateChanged()
    {
        // Checking the box only enables the inputs, and the parameter is written once the user
        // edits them. Unchecking clears the field, disables the inputs and writes "0" directly.
        if (recoveryControlChkbox.getState())
        {
            desiredTimeField.setEnabled(true);
            unitsChoice.setEnabled(true);
        }
        else
        {
            desiredTimeField.setText("");
            desiredTimeField.setEnabled(false);
            unitsChoice.setEnabled(false);
            try
            {
                ((VboiInitParameters) obj).setParamWithScope("fast_start_mttr_target", "0", 3);

            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            catch (VboDataSourceUpdateException e)
            {
                e.printStackTrace();
            }
        }

        setModified(true);
    }

    /**
     * Splits seconds into a display value and units. For example, 120 shows 2 minutes, 90 shows 90
     * seconds, and 0 selects minutes but unchecks the box and disables the inputs.
     */
    void setDesiredTimeField(int value, boolean updateParam)

    {
        int val;
        String str;

        if (value % 60 == 0)
        {
            val = value / 60;
            str = minutes;

        }
        else
        {
            val = value;
            str = seconds;
        }

        // The units are selected before the enable state is set, so the choice shows the right
        // unit even when disabled.
        unitsChoice.select(str);

        if (val == 0)
        {
            recoveryControlChkbox.setState(false);
            desiredTimeField.setText("");
            desiredTimeField.setEnabled(false);
            unitsChoice.setEnabled(false);
        }
        else
        {
            desiredTimeField.setEnabled(true);
            unitsChoice.setEnabled(true);
            recoveryControlChkbox.setState(true);
            desiredTimeField.setNumber(new Integer(val));

        }
        // With updateParam true, the displayed value is converted back to seconds and written
        // through onChangedDesiredTime.
        if (updateParam)
        {
            onChangedDesiredTime();
        }
    }

    /**
     * No-argument form for callers that only need to flag the page as changed.
     */
    public void setModified()
    {
        setModified(true);
    }

    /**
     * Associate a VboObject with this Page.
     */
    public void setObject(VboObject object)
    {

        // Narrows the generic object to the type that every obj call in this page requires.
        this.obj = VboiInitParamCurConfigHelper.narrow(object);
    }

    /**
     * Event handler for text events.
     */
    public void textValueChanged(TextEvent textEvent)
    {
        Object source = textEvent.getSource();

        // The field is compared with the backend value so that reloading identical text neither
        // writes nor marks the page modified.
        if (source == logArchiveFormatField)
        {
            String oldVal = obj.getArchiveLogFormat();
            String newVal = logArchiveFormatField.getText();
            if ((newVal.equals(oldVal)) == false)
            {
                obj.setArchiveLogFormat(newVal);
                setModified(true);
            }
        }

        else if (source == valueField)
        {
            // Table text only marks the page modified; the value reaches the data source in
            // lostFocusValueField.
            setModified(true);
        }
        else if (source == desiredTimeField)
        {
            // Every change in the desired time field rewrites fast_start_mttr_target at once.
            onChangedDesiredTime();
        }
    }
}
