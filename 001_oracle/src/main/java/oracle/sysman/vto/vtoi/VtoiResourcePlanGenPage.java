/*
 * Builds and runs the general property page for a resource plan: a heading image, a plan-name
 * field, a group box holding a list of available groups and subplans above a directives table with
 * two arrow buttons between them, a description area and an activation checkbox. onCreatePage lays
 * out the widgets and must run before initializePage, which reads the plan object held in obj and
 * fills the fields and both tables from it. The page registers itself as the listener for its own
 * widgets. Each handler pushes the edit straight into obj and then marks the page modified. The
 * down button, or a double-click in the list, turns selected groups or subplans into directives.
 * The up button, or a double-click in the directives table, turns directives back into list
 * entries, updating the two tables and the plan object together.
 */
package oracle.sysman.vto.vtoi;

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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Arrays;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ======== RESOURCE PLAN GENERAL PAGE =========

public class VtoiResourcePlanGenPage extends VtoDBPropertyPage
        implements FocusListener, TableEditListener, ActionListener,
                    ItemListener, TextListener, ComponentListener,
                   MouseListener {

    private GridBagConstraints c;
    private GridBagLayout gridbag = null;

    // image
    private static final int ICON_COLUMN_WIDTH = 25;
    /**
     * Built lazily by getImgBundle; createGroupSubplanTable reads this field directly rather than
     * through the getter, so it depends on getImgBundle having already run.
     */
    private VxxnImage m_imgBundle = null;
    /**
     * Built lazily by getVtxImgBundle and used only for the up and down arrow button images.
     */
    private ImageBundle m_vtxImgBundle = null;
    private ImageCanvas image = null;

    // message
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    // condition
    private boolean m_keydown = false;
    /**
     * Copied from obj in onCreatePage; when false the name field is disabled, so an existing plan
     * cannot be renamed on this page.
     */
    private boolean isCreating = true;

    // GUI components
    private LWLabel nameLabel = null;
    /**
     * The editor field owned by the directives grid's default input handler; its text events
     * arrive in textValueChanged and are routed to onChangedDirective.
     */
    private LWTextField directivesTextField = null;
    private LWLabel descriptionLabel = null;
    private LWTextArea descriptionTextArea = null;
    private ScrollBox queryScroll = null;
    private SpreadTable directivesTable = null;
    /**
     * Holds the groups and subplans not yet used as directives; column 0 is painted as a group or
     * subplan icon, and column 1 is widened by componentResized.
     */
    private SpreadTable groupSubplanTable = null;
    private PushButton upButton = null;
    private PushButton downButton = null;
    private LWCheckbox activateChkbox = null;
    /**
     * Name of the plan the database reports as active, read in initializePage; null or an empty
     * string is treated as no active plan.
     */
    private String activePlan = null;
    /**
     * Set once column 1 of the group/subplan table has been widened, so the widening happens only
     * once per onCreatePage, which clears it.
     */
    private boolean columnWidthResized;

    // attr
    private VtxQuotedTextField nameTextField = null;
    private VtoiResourceSQLList sqlList;
    /**
     * The plan being edited; every handler writes to it, and setObject replaces it.
     */
    private VboiResourcePlan obj;

// ======== CONSTRUCTOR ========

    public VtoiResourcePlanGenPage (VboiResourcePlan obj)
    {
        // The page title is taken from the Vtoi message bundle; the widgets themselves are not
        // built until onCreatePage.
        super(msgBundle.getMessage("3005", false));
        this.obj = obj;
        sqlList = new VtoiResourceSQLList();
        setReinitOnApply(true);
    }

// ======= actionListener =======

    /**
     *  Handle the ActionEvent
     */
    public void actionPerformed (ActionEvent e)
    {
        // Only the two arrow buttons register this page as their action listener, so any other
        // source is ignored.
        Object source = e.getSource();

        if (source == upButton)
            onPressedUpButton();
        else
        if (source == downButton)
            onPressedDownButton();
    }

    /**
     *  Add a component to the gridbag layout
     */
    private void addComponent (Container cont, Component comp, int anchor,
                               int fill, int gheight, int gwidth,
                               int gx, int gy, Insets in,
                               int ipadx, int ipady,
                               double wx, double wy)
    {
        // The container must already use a GridBagLayout, or this cast fails. A fresh constraints
        // object is built for each call, so settings never carry over from one component to the
        // next.
        GridBagLayout gbl = (GridBagLayout) cont.getLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gheight;
        c.gridwidth = gwidth;
        // Every caller passes RELATIVE for gridx and gridy, so each component is placed right
        // after the previous one. A gridwidth of 0 equals GridBagConstraints.REMAINDER and ends
        // the current row.
        c.gridx = gx;
        c.gridy = gy;
        c.insets = in;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = wx;
        c.weighty = wy;
        // The constraints must be registered before the add, so the layout places the component
        // correctly on the first layout pass.
        gbl.setConstraints(comp, c);
        cont.add(comp);
    }

// ======= tableEditListener =======

    /**
     *  Called after a table cell has been edited
     */
    public void cellEdited (TableEvent e)
    {
        // The directive for the edited row is read back from the directives data source and passed
        // whole to alterDirective. A failure is only traced, and the page is still marked
        // modified.
        int row = e.getRow();
        VtoiDirectivesDataSource data = (VtoiDirectivesDataSource)
                               directivesTable.getGrid().getDataSource();
        VboiResourcePlanDirective d = data.getDirectiveAt(row);
        try {
            obj.alterDirective (d);
        }
        catch (VboInsufficientInitException exc) {
            VxxtTRACE.out("Exception: " +
                          "VtoiResourcePlanGenPage.cellEdited: " + exc.getMessage());
            exc.printStackTrace();
        }
        setModified(true, true);
    }

// ======= tableEditListener =======

     /**
      *  Unused
      */
    public void cellEditing (TableEvent e)
    { }

// ======= componentListener =======

    /**
     *  Handle the componentEvent
     */
    public void componentHidden (ComponentEvent e)
    { }

// ======= componentListener =======

    /**
     *  Handle the componentEvent
     */
    public void componentMoved (ComponentEvent e)
    { }

// ======= componentListener =======

    /**
     *  Handle the componentEvent
     */
    public void componentResized (ComponentEvent e)
    {
        // Caution: table may not have been created yet.
        if (groupSubplanTable == null)
            return;

        // Both tables send resize events here, but only the group/subplan table's second column is
        // adjusted, and only until a usable width has been applied.
        if (!columnWidthResized) {

            // Column 1 fills what is left after the icon column, less a 50 pixel margin. For
            // example, an inner width of 400 gives 400 − 25 − 50 = 325.
            int iColumn1Width = ((LWComponent) groupSubplanTable.getGrid()).
                                    getInnerSize().width - ICON_COLUMN_WIDTH;

            iColumn1Width = iColumn1Width - 50;

            // While the grid is still 75 pixels wide or less, the result is not positive, so
            // nothing is set and the flag stays false; the next resize tries again.
            if (iColumn1Width > 0) {

                groupSubplanTable.setColumnWidth(1, iColumn1Width);
                columnWidthResized = true;
            }
        }
    }

// ======= componentListener =======

    /**
     *  Handle the componentEvent
     */
    public void componentShown (ComponentEvent e)
    { }

    protected SpreadTable createDirectivesTable() {
        NullOneDDataSource ndds = new NullOneDDataSource(0);
        VtoiDirectivesDataSource directivesDataSource =
            new VtoiDirectivesDataSource(ndds);
        SpreadTable dirTable =
            new SpreadTable(directivesDataSource, directivesDataSource, ndds);
        // The shared table properties are applied first, so the settings below override them for
        // this table.
        VtoPropertyPage.setGenericSpreadTableProperties(dirTable);

        // fix up grid
        dirTable.getGrid().setPreferredColumnsOnScreen(4);
        dirTable.getGrid().setPreferredRowsOnScreen(4);
        dirTable.setDefaultColumnWidth(90);
        // Column 0 is made wider, at 120, than the 90 pixel default given to the other columns.
        dirTable.setColumnWidth(0, 120);

        // set up a dynamic text field on which you can put properties.
        TextFieldInputHandler inputHandler =
            TextFieldInputHandler.createTextFieldInputHandler();
        // The handler's text field is kept so this page can listen to it; each change then flows
        // through textValueChanged into onChangedDirective.
        directivesTextField = inputHandler.getLWTextField();
        directivesTextField.addTextListener(this);
        dirTable.getGrid().setDefaultInputHandler(inputHandler);
        // Column 0 gets a row-select handler instead of the text editor, so clicks there select
        // rows; the up button then removes whole rows.
        dirTable.getGrid().setColumnCellInputHandler (0,
                    new VtxRowSelectCellInputHandler());

        // special listener for mouse double clicks
        ((Component) dirTable.getGrid()).addMouseListener(this);
        ((Component) dirTable).addComponentListener(this);
        // Committed edits arrive in cellEdited, which sends the changed directive to obj.
        dirTable.addEditListener(this);
        return dirTable;
    }

    protected SpreadTable createGroupSubplanTable() {
        NullOneDDataSource ndds = new NullOneDDataSource(0);
        VtoiGroupSubplanDataSource groupSubplanDataSource =
            new VtoiGroupSubplanDataSource(ndds);
        SpreadTable table =
            new SpreadTable(groupSubplanDataSource, groupSubplanDataSource, ndds);
        VtoPropertyPage.setGenericSpreadTableProperties(table);

        // We don't want extra space on the column headers and
        // and row headers.
        table.setColumnHeaderVisible(false);
        table.setRowHeaderVisible(false);
        table.setDefaultColumnWidth(300);
        // The icon column width is the same constant that componentResized subtracts when it
        // widens column 1.
        table.setColumnWidth(0, ICON_COLUMN_WIDTH);

        // Fix up grid.
        Grid grid = table.getGrid();
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        grid.setPreferredColumnsOnScreen(2);
        grid.setPreferredRowsOnScreen(4);
        // With a null input handler the list cannot be edited in place. Multiple-row selection
        // lets one press of the down button move several entries.
        grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        grid.setGridSelection(new MultipleRowSelection());

        // Use the column 0 painter to paint the image to represent that the
        // item in the row is either a group or subplan.
        Image groupImage = m_imgBundle.getImage("1006");
        Image subplanImage = m_imgBundle.getImage("1007");
        String[] altText = { "GR", "SP" };
        // Images and alt texts are paired by position: the first entry in each array is the group
        // image, the second the subplan image.
        Image[] images = { groupImage, subplanImage };
        VtxIndexedImagePainter imagePainter = new VtxIndexedImagePainter(
                    images, altText);
        grid.setColumnPainter(0, imagePainter);

        // Add a listener in case the parent panel resizes, so the second
        // column can be widened to fill the table.
        ((Component) table).addComponentListener(this);

        table.addEditListener(this);
        // special listener for mouse double clicks
        ((Component) grid).addMouseListener(this);
        return table;
    }

// ======= FocusListener  =======

    public void focusGained(FocusEvent e)
    { }

// ======= FocusListener  =======

    public void focusLost(FocusEvent e)
    {
        // The final text of the name or description field is pushed to obj when it loses focus.
        // textValueChanged already does the same on each change, so this repeats it once. Every
        // focus loss from a registered component marks the page modified.
        if (e.getComponent() == nameTextField)
            onChangedPlanName();
        else
        if (e.getComponent() == descriptionTextArea)
            onChangedDescription();

        setModified(true, true);
    }

    private VxxnImage getImgBundle()
    {
        // Created on first use and then reused; onCreatePage's first call here also fills
        // m_imgBundle for createGroupSubplanTable.
        if (m_imgBundle == null) {

            m_imgBundle = new VxxnImage(getImageLoader(), "Vtoi");
        }
        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    private ImageBundle getVtxImgBundle()
    {
        if (m_vtxImgBundle == null) {

            // Created on first use, from the Vtx image set, for the arrow button images.
            m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
        }
        return m_vtxImgBundle;
    }

    /**
     *  Fills the page from the resource plan object.
     */
    protected void initializePage()
    {
        // Both tables are created in onCreatePage, so this method must run after it, or these
        // lookups fail.
        VtoiDirectivesDataSource directivesDataSource =
                (VtoiDirectivesDataSource)
                    directivesTable.getGrid().getDataSource();
        VtoiGroupSubplanDataSource groupSubplanDataSource =
                (VtoiGroupSubplanDataSource)
                    groupSubplanTable.getGrid().getDataSource();
        boolean isCreating = obj.isCreating();

        try {
            // Both init calls run before any getter on obj. An exception from either skips the
            // rest of the filling, but the help settings after the try are still applied.
            obj.init(1);
            obj.init(2);

            // name attr
            nameTextField.setText(obj.getName());

            // description attr
            descriptionTextArea.setText(obj.getDescription());


            // directives and available list
            directivesDataSource.populate(obj);
            // Order matters here: the directives must be populated before pruning, since
            // removeUsedItemsFromGroupSubplanList looks each list entry up in the directives
            // table.
            groupSubplanDataSource.populate(obj);
            removeUsedItemsFromGroupSubplanList();
            // For an existing plan, the subplan entry with the plan's own name is also taken out
            // of the list, so it is not offered as a directive of itself.
            if (!isCreating)
                removeSelfFromGroupSubplanList();

            // activate
            activePlan = obj.getActivePlan();
            boolean isCurrentPlanActive;

            // A plan still being created is never shown as active, whatever plan the database
            // reports.
            if (isCreating)
                isCurrentPlanActive = false;
            else
                isCurrentPlanActive = (activePlan != null &&
                    activePlan.equalsIgnoreCase(obj.getName()));

            String checkboxName = null;

            // If this plan is active, or none is, the plain label is used. Otherwise the other
            // plan's name is formatted into the label: with active plan NIGHT and this plan DAY,
            // message 4047 is formatted with NIGHT.
            if (isCurrentPlanActive ||
                (activePlan == null || activePlan.equals("")))
                checkboxName = msgBundle.getMessage("4046", false);
            else // some other plan is active
                 checkboxName = MessageFormat.format(msgBundle.getMessage
                                    ("4047", false), activePlan);
            activateChkbox.setLabel(checkboxName);
            // The checkbox is ticked only when the active plan's name matches this plan's name,
            // ignoring case.
            activateChkbox.setState(isCurrentPlanActive);
        }
        catch (VdbLostConnectionException e) {
        }
        catch (VdbSQLException e) {
        }
        catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: " +
                          "VtoiResourcePlanGenPage.initializePage: " +
                          e.getMessage());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: " +
                          "VtoiResourcePlanGenPage.initializePage: " +
                          e.getMessage());
            e.printStackTrace();
        }
        // The help book and topic are set after the try, so they are applied even when loading
        // failed.
        setHelpBook("master");
        setHelpTopic("VtoiResourcePlanGenPage");
    }

    protected boolean itemPresentInDirectivesList (String item)
    {
        VtoiDirectivesDataSource source =
            (VtoiDirectivesDataSource) directivesTable.getGrid().getDataSource();
        // Linear scan of column 0, cast to String and compared ignoring case, so a name differing
        // only in case counts as present.
        int size = source.getRowCount();
        String itemInList;

        for (int i=0; i < size; i++) {
            itemInList = (String) source.getData(0, i);
            if (itemInList.equalsIgnoreCase(item))
                return true;
        }

        return false;
    }

// ======= itemListener  =======

    /**
     *  Called on an item event
     */
    public void itemStateChanged (ItemEvent event)
    {
        // Only the activation checkbox is handled, but the page is marked modified for any item
        // event it receives.
        if (event.getSource() == activateChkbox)
            onClickedActivateChkbox(event.getStateChange());

        setModified(true, true);
    }

// ======= mouseListener =======

    /**
     *  Handle mouseClicked -- catch a double click if one occurs
     *  on either table.
     */
    public void mouseClicked (MouseEvent e)
    {
        int clickCount = e.getClickCount();

        // Single and triple clicks are ignored; only a click count of exactly 2 moves items.
        if (clickCount == 2) {
            Object source = e.getSource();
            // A double-click in the list acts like the down button (add as directive); a
            // double-click in the directives table acts like the up button (remove).
            if (source == groupSubplanTable.getGrid())
                onPressedDownButton();
            else
            if (source == directivesTable.getGrid())
                onPressedUpButton();
        }
    }

// ======= mouseListener =======

    /**
     *  Unused
     */
    public void mouseEntered (MouseEvent e)
    { }

// ======= mouseListener =======

    /**
     *  Unused
     */
    public void mouseExited (MouseEvent e)
    { }

// ======= mouseListener =======

    /**
     *  Unused
     */
    public void mousePressed (MouseEvent e)
    { }

// ======= mouseListener =======

    /**
     *  Unused
     */
    public void mouseReleased (MouseEvent e)
    { }

    /**
     *  Called on changed description field
     */
    public void onChangedDescription()
    {
        String text;
        // The text is fetched once inside the condition, so a null field or null text leaves the
        // description on obj unchanged.
        if (descriptionTextArea != null && (text = descriptionTextArea.getText()) != null) {
            try {
                obj.setDescription(text);
            }
            catch (VboInsufficientInitException e) {
                VxxtTRACE.out("Exception: " +
                              "VtoiResourcePlanGenPage.onChangedDescription: " +
                              e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void onChangedDirective()
    {
        // get the data out of the grid cell
        Grid grid = directivesTable.getGrid();
        // The focus cell is taken as the cell being edited. The editor's text is written into it
        // before the directive for that row is read and sent to alterDirective.
        Cell fc = grid.getFocusCell();
        grid.getDataSource().setData(fc.column, fc.row,
                                    directivesTextField.getText());
        VtoiDirectivesDataSource data = (VtoiDirectivesDataSource)
                                        directivesTable.getGrid().getDataSource();
        VboiResourcePlanDirective d = data.getDirectiveAt(fc.row);
        try {
            obj.alterDirective (d);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: " +
                          "VtoiResourcePlanGenPage.onChangedDirective: " +
                          e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     *  Called on change of plan name field
     */
    public void onChangedPlanName()
    {
        String text;
        // Nothing is sent when the field or its text is null. For an existing plan the field is
        // disabled, so changes come only while a plan is being created.
        if (nameTextField != null && (text = nameTextField.getText()) != null)
            obj.setName (text);
    }

    /**
     *  Called on checkbox
     */
    private void onClickedActivateChkbox(int state)
    {
        try {
            // SELECTED passes true to activatePlan; any other state change passes false.
            obj.activatePlan(state == ItemEvent.SELECTED);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: " +
                          "VtoiResourcePlanGenPage.onClickedActivateChkbox: " +
                          e.getMessage());
            e.printStackTrace();
        }
    }

    protected void onCreatePage() {
        // Caches the creating flag and clears the resize flag so column 1 is widened again for the
        // freshly built group/subplan table.
        isCreating = obj.isCreating();
        columnWidthResized = false;
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        setLayout (gridbag);

        // set up the heading bitmap
        image = new ImageCanvas (getImgBundle().getImage("1010"));
        // The heading image goes first in the top row. This call through getImgBundle also fills
        // m_imgBundle, which createGroupSubplanTable reads later, so it must stay ahead of that
        // call.
        addComponent(this, image,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
            1, 1,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,0,0,7),
            0, 0,
            0.0, 0.0);

        // Plan name label
        String nameLabel_str = msgBundle.getMessage("4029", false);
        nameLabel = new LWLabel (nameLabel_str);
        addComponent(this, nameLabel,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
            1, 1,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,5,5),
            0, 0,
            0.0, 0.0);

        // plan name text field
        nameTextField = new VtxQuotedTextField();
        AccessibleUtils.setLabeledBy(nameTextField, nameLabel);
        nameTextField.addFocusListener(this);
        nameTextField.addTextListener(this);
        // A gridwidth of 0 ends the top row after image, label and field, and weightx 1.0 gives
        // the field all spare width.
        addComponent(this, nameTextField,
            GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,5,5),
            0, 0,
            1.0, 0.0);

        // This panel contains the group/subplan table, the two buttons,
        // and the directives table.
        Container cont = new EwtContainer();
        // The inner panel stacks, one per row: list label, list, the two buttons side by side,
        // directives label, directives table.
        cont.setLayout (new GridBagLayout());

        // GroupSubplan Label
        String groupSubplanLabelStr = msgBundle.getMessage("4044",
            false);
        LWLabel groupSubplanLabel = new LWLabel(groupSubplanLabelStr);
        addComponent(cont, groupSubplanLabel,
            GridBagConstraints.NORTH,
            GridBagConstraints.BOTH,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,2,5),
            0, 0,
            1.0, 0.0);

        // GroupSubplan Table
        groupSubplanTable = createGroupSubplanTable();
        AccessibleUtils.setLabeledBy(groupSubplanTable, groupSubplanLabel);
        // Extra vertical height is shared in a 0.3 to 0.7 ratio with the directives table below.
        // Of 100 spare pixels, 30 go to the list and 70 to the directives.
        addComponent(cont, new ScrollBox(groupSubplanTable, 0, 0),
            GridBagConstraints.NORTH,
            GridBagConstraints.BOTH,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,5,5,5),
            0, 0,
            1.0, 0.3);

        // get the handles to the button images in ImageBundle
        ImageBundle vtx = getVtxImgBundle();
        Image imageUp = vtx.getImage("1002");
        Image imageDown = vtx.getImage("1003");

        ImageStrip m_irsUp = new ImageStrip(imageUp, 16);
        ImageStrip m_irsDown = new ImageStrip(imageDown, 16);

        // button
        upButton = new PushButton(m_irsUp);
        downButton = new PushButton(m_irsDown);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        // The down button ends up on the left, anchored east; the up button, anchored west, ends
        // the row. Each has weightx 0.5, so the pair meets at the centre.
        addComponent(cont, downButton,
            GridBagConstraints.EAST,
            GridBagConstraints.NONE,
            1,1,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,5,0,10),
            0, 0,
            0.5, 0.0);

        addComponent(cont, upButton,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,10,0,5),
            0, 0,
            0.5, 0.0);

        // Directives label
        String directivesLabelName = msgBundle.getMessage("4088", false);
        LWLabel directivesLabel = new LWLabel (directivesLabelName);
        addComponent(cont, directivesLabel,
            GridBagConstraints.NORTH,
            GridBagConstraints.BOTH,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,5,2,5),
            0, 0,
            1.0, 0.0);

        // Directives table
        directivesTable = createDirectivesTable();
        AccessibleUtils.setLabeledBy(directivesTable, directivesLabel);

        // The directives table takes the larger 0.7 share of spare height.
        addComponent(cont, new ScrollBox(directivesTable, 0, 0),
            GridBagConstraints.NORTH,
            GridBagConstraints.BOTH,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(0,5,5,5),
            0, 0,
            1.0, 0.7);

        // The above panel will go in a group box.
        String groupBoxLabel = msgBundle.getMessage("4045",
            false);
        LWLabel lbl = new LWLabel(groupBoxLabel);
        GroupBoxContainer gb = new GroupBoxContainer(lbl, cont);
        // Weights of 1.0 in both directions give the group box all spare space on the page.
        addComponent(this, gb,
            GridBagConstraints.NORTH,
            GridBagConstraints.BOTH,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,5,5),
            0, 0,
            1.0, 1.0);

        // description label
        String stmt_str = msgBundle.getMessage("4030", false);
        descriptionLabel = new LWLabel (stmt_str);
        addComponent(this, descriptionLabel,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,0,5),
            0, 0,
            1.0, 0.0);

        // query text area which is surrounded by a scroll box
        descriptionTextArea = new LWTextArea ();
        descriptionTextArea.addTextListener(this);
        AccessibleUtils.setLabeledBy(descriptionTextArea, descriptionLabel);
        queryScroll = new ScrollBox (descriptionTextArea, 0, 0);
        // The description area is sized to two rows, and the scroll box handles longer text.
        descriptionTextArea.setRows(2);

        descriptionTextArea.addFocusListener(this);
        addComponent(this, queryScroll,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(3,5,5,5),
            0, 0,
            1.0, 0.0);

        // The label starts empty and is set by initializePage from the active plan.
        activateChkbox = new LWCheckbox("");
        addComponent(this, activateChkbox,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL,
            1, 0,
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE,
            new Insets(5,5,5,5),
            0, 0,
            1.0, 0.0);
        activateChkbox.addItemListener(this);

        // Editing an existing plan locks its name.
        if (!isCreating)
            ((LWTextComponent) nameTextField).setEnabled(false);
    }

    /**
     * Called when the down button is pressed
     */
    private void onPressedDownButton()
    {
        VtoiDirectivesDataSource directivesDataSource =
                (VtoiDirectivesDataSource) directivesTable.getGrid().getDataSource();
        VtoiGroupSubplanDataSource groupSubplanDataSource =
                (VtoiGroupSubplanDataSource) groupSubplanTable.getGrid().getDataSource();
        int[] rows = groupSubplanTable.getGrid().getGridSelection().getSelectedRows();

        // A null result means no rows are selected, so nothing is moved.
        if (rows == null)
            return;
        // The array is copied before sorting, so the grid's own selection array is never
        // reordered.
        rows = rows.clone();
        Arrays.sort(rows);

        // Each pass removes a row from the group/subplan table, so each sorted index is reduced by
        // the number of earlier rows already removed.
        for (int i=0; i < rows.length; i++) {
            // With selected rows 4, 1, 2, sorted to 1, 2, 4, the rows used are 1, 2 − 1 = 1 and 4
            // − 2 = 2.
            int row = rows[i] - i;
            VtoiGroupOrSubplan groupOrSubplan =
                    groupSubplanDataSource.getGroupOrSubplanAt(row);
            VboiResourcePlanDirective directive = new VboiResourcePlanDirective();
            directive.groupOrSubplan = groupOrSubplan.getName();
            // The directive type comes from the entry kind: groups become CONSUMER_GROUP,
            // everything else becomes PLAN; removeDirective maps it back the same way.
            directive.type = groupOrSubplan.isGroup()?
                            "CONSUMER_GROUP" : "PLAN";
            // fill in the rest with default values
            directive.description = "";
            // Numeric settings start at -1, the switch group at null and the estimate flag at
            // false, so new rows get these defaults in the directives table.
            directive.parallelDegreeLimit_p1 = -1;
            directive.maxActiveSessions_p1 = -1;
            directive.sessionQueueTimeout_p1 = -1;
            directive.groupToSwitchTo = null;
            directive.switchTime = -1;
            directive.useEstimateForSwitch = false;
            directive.maxExecTime = -1;
            directive.maxUndoSize = -1;
            try {
                obj.addDirective(directive);
            }
            catch (VboInsufficientInitException e) {
                VxxtTRACE.out("Exception: " +
                              "VtoiResourcePlanGenPage.onPressedDownButton: " +
                              e.getMessage());
                e.printStackTrace();
            }

            // The row is added to the directives table before being removed from the list, after
            // the directive was sent to obj.
            directivesDataSource.addRow(directive);
            groupSubplanDataSource.removeRow(row);
        }
        setModified(true, true);
    }

    /**
     *  Called when the up button is pressed
     */
    private void onPressedUpButton()
    {
        VtoiDirectivesDataSource directivesDataSource =
            (VtoiDirectivesDataSource) directivesTable.getGrid().getDataSource();
        GridSelection gs = directivesTable.getGrid().getGridSelection();
        int[] rows = gs.getSelectedRows();
        // Row selections are used when present. Otherwise individually selected cells are used,
        // one removal per cell.
        if (rows != null) {
            // Rows are removed bottom to top, so a removal never shifts a selected row that is
            // still to be removed.
            rows = rows.clone();
            Arrays.sort(rows);
            // With selected rows 3, 0, 5, sorted to 0, 3, 5, removal runs 5, 3, 0.
            for (int i=rows.length - 1; i >= 0; i--)
                removeDirective(rows[i]);
        }
        else {
            Cell[] selections = gs.getSelectedCells();
            // No rows and no cells selected means nothing to remove; the column labels and
            // modified flag are then left alone.
            if (selections == null)
                return;

            for (int i=0; i < selections.length; i++)
                removeDirective(selections[i].row);
        }
        // reset column names
        directivesDataSource.setColumnLabels();
        setModified(true, true);
    }

    private void removeDirective(int rowNum)
    {
                VtoiDirectivesDataSource directivesDataSource =
                    (VtoiDirectivesDataSource) directivesTable.getGrid().getDataSource();
                VtoiGroupSubplanDataSource groupSubplanDataSource =
                    (VtoiGroupSubplanDataSource) groupSubplanTable.getGrid().getDataSource();
                VboiResourcePlanDirective d =
                    directivesDataSource.getDirectiveAt(rowNum);
                groupSubplanDataSource.addRow(new VtoiGroupOrSubplan(d.groupOrSubplan,
                        d.type.equals("CONSUMER_GROUP")));
            try {
                // The plan object removes the directive by its group or subplan name. A failure is
                // traced and the rows are still moved.
                obj.removeDirective(d.groupOrSubplan);
            }
            catch (VboInsufficientInitException e) {
                VxxtTRACE.out("Exception: " +
                              "VtoiResourcePlanGenPage.onPressedUpButton: " + e.getMessage());
                e.printStackTrace();
            }

                // The row is dropped last, after every read of it is done.
                directivesDataSource.removeRow(rowNum);
    }

	private void removeSelfFromGroupSubplanList()
	{
		VtoiGroupSubplanDataSource source =
			(VtoiGroupSubplanDataSource) groupSubplanTable.getGrid().getDataSource();
		String name = obj.getName();
		int size = source.getRowCount();
		VtoiGroupOrSubplan gs;

		for (int i=0; i < size; i++) {
			gs = source.getGroupOrSubplanAt(i);
			// Only a subplan entry matches; a consumer group with the same name stays. The break
			// stops after the first match.
			if (gs.isSubplan() && gs.getName().equalsIgnoreCase(name)) {
				source.removeRow(i);
				break;
			}
		}
	}

    private void removeUsedItemsFromGroupSubplanList()
    {
        VtoiGroupSubplanDataSource source =
            (VtoiGroupSubplanDataSource) groupSubplanTable.getGrid().getDataSource();
        int size = source.getRowCount();

        // The index advances only when nothing is removed, since a removal shifts the next row
        // into index i. With rows A, B, C and A and B used: A is removed at 0, then B at 0, then C
        // is kept, and the loop ends.
        for (int i=0; i < size; ) {
            VtoiGroupOrSubplan gs = source.getGroupOrSubplanAt(i);
            if (itemPresentInDirectivesList (gs.getName())) {
                source.removeRow(i);
                size--;
            }
            else i++;
        }
    }

    public void setObject(VboObject newObjectHandle)
    {
        // The generic handle is narrowed to a resource plan before being stored; the page is not
        // refilled here.
        obj = VboiResourcePlanHelper.narrow(newObjectHandle);
    }

// ======== textListener =======

    /**
     *  Called on a TextEvent
     */
    public void textValueChanged (TextEvent evt)
    {
        // Each change goes straight to obj: the name, the description, or the directive cell being
        // edited through the grid's text field. The page is marked modified for any text event.
        if (evt.getSource() == nameTextField)
            onChangedPlanName();
        else
        if (evt.getSource() == descriptionTextArea)
            onChangedDescription();
        else
        if (evt.getSource() == directivesTextField)
            onChangedDirective();

        setModified(true, true);
    }
}
