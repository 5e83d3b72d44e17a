package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtosPartitionsPage extends VtoDBPropertyPage implements ItemListener, KeyListener, ActionListener, FocusListener,
        ComponentListener, GridRowSelectListener, VtoPSParent, ValidationHandler {
    protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private boolean m_keydown = false;

    protected LWLabel partColLabel;

    protected LWList partColList;

    protected LWLabel allColLabel;

    protected LWList allColList;

    protected PushButton upArrowButton;

    protected PushButton downArrowButton;

    protected PushButton leftArrowButton;

    protected PushButton rightArrowButton;

    protected PushButton addButton;

    protected PushButton removeButton;

    protected PushButton editButton;

    protected EwtComponent partitionPanel;

    protected SpreadTable partitionsSpreadTable;

    protected VbosPartitionedStorage obj;

    protected VtosPartitionsDataSource ds;

    private VbosOnePartition m_vbosOneOverflowPartition = null;

    private ImageBundle m_imgBundle;

    // for cardlayout
    protected String PARTITIONS_AVAIL = "Partitions Available";

    protected String PARTITIONS_UNAVAIL = "Partitions Unavailable";

    protected MultiLineLabel unavailLabel;

    private boolean m_popupPSModifying = true; // forward PS to transact a

    // sub-object only?

    private int m_partitionIndex = -1;

    // ~ Methods
    // --------------------------------------------------------------------------------------------------------------------------------------

    //===================================================================//
    // Constructor
    //===================================================================//
    public VtosPartitionsPage(VbosPartitionedStorage obj)
    {
        super(m_msgBundle.getMessage("3081", false)); //$NON-NLS-1$

        // backing object
        this.obj = obj;
    } // end VtosPartitionsPage

    //===================================================================//
    // actionPerformed
    //===================================================================//
    public void actionPerformed(ActionEvent e)
    {
        // List events
        if (e.getSource() == allColList)
        {
            // A double-click in the all-columns list adds that column, the same as pressing the
            // left arrow.
            onPressedLeftButton();
        } // if (e.getSource() == allColList)

        // List events
        else if (e.getSource() == partColList)
        {
            // A double-click in the partition column list moves that column back, the same as
            // pressing the right arrow.
            onPressedRightButton();
        } // if (e.getSource() == partColList)

        else if (e.getSource() == upArrowButton)
        {
            onPressedUpButton();
        } // if (e.getSource() == upArrowButton)

        else if (e.getSource() == downArrowButton)
        {
            onPressedDownButton();
        } // if (e.getSource() == downArrowButton)

        else if (e.getSource() == leftArrowButton)
        {
            onPressedLeftButton();
        } // if (e.getSource() == leftArrowButton)

        else if (e.getSource() == rightArrowButton)
        {
            onPressedRightButton();
        } // if (e.getSource() == rightArrowButton)

        else if (e.getSource() == addButton)
        {
            onPressedAddButton();
        } // if (e.getSource() == addButton)

        else if (e.getSource() == removeButton)
        {
            onPressedRemoveButton();
        } // if (e.getSource() == removeButton)

        else if (e.getSource() == editButton)
        {
            onPressedEditButton();
        } // if (e.getSource() == editButton)

    } // end actionPerformed

    //===================================================================//
    // addComponent
    //===================================================================//
    protected static void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth,
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        // Setup local variable(s)
        GridBagLayout layout = (GridBagLayout) container.getLayout();
        GridBagConstraints constraint = new GridBagConstraints();

        // Setup constraints
        constraint.anchor = anchor;
        constraint.fill = fill;
        constraint.gridheight = gridheight;
        constraint.gridwidth = gridwidth;
        constraint.gridx = gridx;
        constraint.gridy = gridy;
        constraint.insets = insets;
        constraint.ipadx = ipadx;
        constraint.ipady = ipady;
        constraint.weightx = weightx;
        constraint.weighty = weighty;

        // Setup the constraints for the specified component and add it to the
        // specified container
        layout.setConstraints(component, constraint);
        container.add(component);
    } // end addComponent

    // add a partition
    public void addPartition()
    {
        m_partitionIndex = -1;
        m_popupPSModifying = false;
        editOnePartitionAt(m_partitionIndex);
    }

    //===================================================================//
    // allowSelectionChange
    //===================================================================//
    protected boolean allowSelectionChange()
    {
        // In the creation mode, we need to keep
        // the VBO partition column data in synch with
        // the VTO partition column data. So,
        // when we remove the partition table, we want to
        // remove the corresponding columns as well.

        if (((ServerObject) obj).isCreating() && partColList.getItemCount() > 0 && !ds.isPartitioned())
        {
            String msg = m_msgBundle.getMessage("2000", false); //$NON-NLS-1$
            msg += m_msgBundle.getMessage("2001", false); //$NON-NLS-1$

            // A return value of 2 from showAlert is treated as the user pressing cancel, here and
            // in the other prompts in this class.
            int retval = showAlert(msg, 1, 3);

            if (retval == 2)
            {
                return false;
            } // end if user presses cancel

            // if the user presses continue...we remove the partitions and its
            // default columns
            partColList.removeAll();
            obj.removeAllPartitionsAndColumns();

            // we may be dealing w/ IOT's and therefore we should remove all
            // partitions from the IOT as well
            Object IOTObj = null;
            try
            {
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    // For an IOT index, the page's property sheet backs a table object whose
                    // storage must get the same partition changes. It is null if that sheet has
                    // not been initialized.
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initialized...
                    {
                        ((VbosPartitionedStorage) IOTObj).removeAllPartitionsAndColumns();
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException insufInitE)
            {
                // its ok to ignore...we are just trying to remove all
                // partitions prior to adding some
            } // end catch
        } // end if

        return (true);
    } // allowSelectionChange

    //===================================================================//
    // componentHidden
    //===================================================================//
    public void componentHidden(ComponentEvent event)
    {
    } // end componentHidden

    //===================================================================//
    // componentMoved
    //===================================================================//
    public void componentMoved(ComponentEvent event)
    {
    } // end componentMoved

    //===================================================================//
    // componentResized
    //===================================================================//
    public void componentResized(ComponentEvent event)
    {
        // The partitions table is resized to fit whenever it changes size.
        resizeSpreadTable(partitionsSpreadTable, 150);
    } // end componentResized

    //===================================================================//
    // componentShown
    //===================================================================//
    public void componentShown(ComponentEvent event)
    {
        setInitialFocus();
    } // end componentShown

    //===================================================================//
    // createPartitionsDetailsPanel
    //===================================================================//
    protected EwtComponent createPartitionsDetailsPanel()
    {
        GridBagLayout layout;

        // Local variable(s)
        Container container = null;
        Component component;
        int anchor;
        int fill;
        int gridheight;
        int gridwidth;
        int gridx;
        int gridy;
        Insets insets;
        int ipadx;
        int ipady;
        double weightx;
        double weighty;

        EwtContainer topContainer = null;
        EwtContainer insideContainer = null;

        boolean creating = ((ServerObject) obj).isCreating();

        topContainer = new EwtContainer();
        topContainer.setLayout(new GridLayout(0, 1));

        //==========================================================//
        // Set up the partition + columns table
        //==========================================================//
        if (creating || isASMMode())
        {
            insideContainer = new EwtContainer();
            layout = new GridBagLayout();
            insideContainer.setLayout(layout);
            insideContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3082", false)));
            topContainer.add(insideContainer);

            // Create the partition columns label...
            String partColumnsText = m_msgBundle.getMessage("3083", false); //$NON-NLS-1$
            partColLabel = new LWLabel(partColumnsText);
            container = insideContainer;
            component = partColLabel;
            // partColLabel shares the row of the column lists. Its gridwidth of 2 spans the list
            // column and the arrow-button column.
            anchor = GridBagConstraints.WEST;
            fill = GridBagConstraints.NONE;
            gridheight = 1;
            gridwidth = 2;
            gridx = 0;
            gridy = 0;
            insets = new Insets(0, 0, 0, 0);
            ipadx = 0;
            ipady = 0;
            weightx = 0.0D;
            weighty = 0.0D;
            addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            String allColumnsText = getColumnsLabel();
            allColLabel = new LWLabel(allColumnsText);

            container = insideContainer;
            component = allColLabel;
            anchor = GridBagConstraints.WEST;
            fill = GridBagConstraints.NONE;
            gridheight = 1;
            // A gridwidth of 0 is GridBagConstraints.RELATIVE, so this cell is next to last in its
            // row.
            gridwidth = 0;
            gridx = 2;
            gridy = 0;
            insets = new Insets(0, 0, 0, 0);
            ipadx = 0;
            ipady = 0;
            weightx = 0.0D;
            weighty = 0.0D;

            addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            partColList = new LWList();
            partColList.addActionListener(this);
            partColList.addItemListener(this);

            container = insideContainer;
            component = partColList;
            anchor = GridBagConstraints.WEST;
            fill = GridBagConstraints.BOTH;
            gridheight = 4;
            gridwidth = 1;
            gridx = 0;
            gridy = 1;
            insets = new Insets(0, 0, 0, 0);
            ipadx = 0;
            ipady = 0;
            weightx = 1.0D;
            weighty = 1.0D;

            //      Create the partition columns list.
            addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            Container buttonContainer = new EwtContainer();
            VtxButtonColumnLayout buttonLayout = new VtxButtonColumnLayout();
            // Set the minimum and maximum button height
            buttonLayout.setMinButtonHeight(24);
            buttonLayout.setMaxButtonHeight(24);
            buttonContainer.setLayout(buttonLayout);

            String imageId = "1002"; // for up arrow //$NON-NLS-1$
            Image image = getImgBundle().getImage(imageId);
            // Each image strip is cut into 16-pixel frames for the button's states.
            ImageStrip imageStrip = new ImageStrip(image, 16);
            upArrowButton = new PushButton(imageStrip);
            upArrowButton.addActionListener(this);
            buttonContainer.add(upArrowButton);

            imageId = "1003"; // for down arrow //$NON-NLS-1$
            image = getImgBundle().getImage(imageId);
            imageStrip = new ImageStrip(image, 16);
            downArrowButton = new PushButton(imageStrip);
            downArrowButton.addActionListener(this);
            buttonContainer.add(downArrowButton);

            imageId = "1006"; // for left arrow //$NON-NLS-1$
            image = getImgBundle().getImage(imageId);
            imageStrip = new ImageStrip(image, 16);
            leftArrowButton = new PushButton(imageStrip);
            leftArrowButton.addActionListener(this);
            buttonContainer.add(leftArrowButton);

            imageId = "1007"; // for right arrow //$NON-NLS-1$
            image = getImgBundle().getImage(imageId);
            imageStrip = new ImageStrip(image, 16);
            rightArrowButton = new PushButton(imageStrip);
            rightArrowButton.addActionListener(this);
            buttonContainer.add(rightArrowButton);

            container = insideContainer;
            component = buttonContainer;
            anchor = GridBagConstraints.CENTER;
            fill = GridBagConstraints.VERTICAL;
            gridheight = 4;
            gridwidth = 1;
            gridx = 1;
            // The arrow button column sits in grid column 1, between the partition column list
            // (column 0) and the all-columns list (column 2).
            gridy = 3;
            insets = new Insets(0, 0, 0, 0);
            ipadx = 0;
            ipady = 0;
            weightx = 0.0D;
            weighty = 0.0D;
            addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            allColList = new LWList();
            allColList.addActionListener(this);
            allColList.addItemListener(this);

            container = insideContainer;
            component = allColList;
            anchor = GridBagConstraints.WEST;
            fill = GridBagConstraints.BOTH;
            gridheight = 4;
            gridwidth = 0;
            gridx = 2;
            gridy = 1;
            insets = new Insets(0, 0, 0, 0);
            ipadx = 0;
            ipady = 0;
            weightx = 1.0D;
            weighty = 1.0D;
            addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);
        } // end if creating or ASM mode

        //==========================================================//
        // Set up the Partition Columns table
        //==========================================================//

        insideContainer = new EwtContainer();
        insideContainer.setLayout(new BorderLayout(5, 0));

        insideContainer.setBorderPainter(UIManager.createGroupBoxPainter(getPartitionsGroupboxText()));
        topContainer.add(insideContainer);

        // Define and add the spread table
        partitionsSpreadTable = createTable();

        insideContainer.add(new TableScrollBox(partitionsSpreadTable, 0, 0), BorderLayout.CENTER);

        // setPreferredColumnsOnScreen(1) asks the grid to size its preferred width to a single
        // column.
        partitionsSpreadTable.getGrid().setPreferredColumnsOnScreen(1);

        // Create command buttons

        Container buttonContainer = new EwtContainer();
        VtxButtonColumnLayout buttonLayout = new VtxButtonColumnLayout();
        // Set the minimum and maximum button height
        buttonLayout.setMinButtonHeight(24);
        buttonLayout.setMaxButtonHeight(24);
        buttonContainer.setLayout(buttonLayout);

        // add button
        if (!isReorgWizMode())
        {
            String addLabel = m_msgBundle.getMessage("3109", false); //$NON-NLS-1$
            addButton = new PushButton(addLabel);
            addButton.addActionListener(this);
            buttonContainer.add(addButton);

            // remove button
            String removeLabel = m_msgBundle.getMessage("3110", false); //$NON-NLS-1$
            removeButton = new PushButton(removeLabel);
            removeButton.addActionListener(this);
            buttonContainer.add(removeButton);
        } // end if addButton not on inplace wiz

        // Edit button
        String editLabel = m_msgBundle.getMessage("3111", false); //$NON-NLS-1$
        editButton = new PushButton(editLabel);
        editButton.addActionListener(this);
        buttonContainer.add(editButton);

        // Command buttons go at the right of the partitions table
        insideContainer.add(buttonContainer, BorderLayout.EAST);

        return (topContainer);
    } // end createPartitionsDetailsPanel

    //===================================================================//
    // createTable
    //===================================================================//
    private SpreadTable createTable()
    {
        // Local variable(s)
        NullOneDDataSource dataSource;
        SpreadTable table;

        // Create the single dataSource for the table
        dataSource = new NullOneDDataSource(0);
        ds = new VtosPartitionsDataSource(dataSource);
        // Create the table
        table = new SpreadTable(ds, ds, dataSource);
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        table.addComponentListener(this);

        // Row header input handler
        table.getRowHeader().setItemInputHandler(new VtosPartitionInputHandler(this, ds));

        Grid grid = table.getGrid();
        grid.addRowSelectListener(this);
        // Single-row selection means the Edit button always acts on at most one partition.
        grid.setGridSelection(new SingleRowSelection());
        // make sure there is no default handler.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

        return (table);
    } // end createTable

    //===================================================================//
    // dialogCanceled
    //===================================================================//
    public void dialogCanceled(VtoObject newObj)
    {
        // remove the last partition added before
        if (!m_popupPSModifying)
        {
            removeOnePartitionAt(m_partitionIndex);
        }
    } // end dialogCanceled

    //===================================================================//
    // dialogCommitted
    //===================================================================//
    public boolean dialogCommitted(VtoObject newObj)
    {
        // validate
        VbosOnePartition objPartition = (VbosOnePartition) newObj.getBackendObj();

        try
        {
            objPartition.doValidation();
        } // end try
        catch (VboValidateException e)
        {
            showAlert(e.reason, 1, 1);
            return (false);
        } // end catch

        // check if duplicate name exists
        String name = ((ServerObject) objPartition).getName();
        if (!m_popupPSModifying)
        {
            if (ds.findOnePartitionByName(name))
            {
                return (false);
            } // end if
        } // end if
        // The committed partition state is saved before the table reloads, so the reload shows the
        // new values.
        objPartition.saveSelectiveState(-1);

        // get row seletion index
        HeaderSelection headerSel = partitionsSpreadTable.getRowHeader().getHeaderSelection();
        int[] indexes = headerSel.getSelectedItems();
        int originalSelectedIndex = -1;
        if (indexes != null && indexes.length > 0)
        {
            originalSelectedIndex = indexes[0];
        } // end if
        // initialize
        ds.initialize(obj);

        // restore the row selection
        if (originalSelectedIndex >= 0 && originalSelectedIndex <= ds.getRowCount() - 1)
        {
            headerSel.setItemSelected(originalSelectedIndex, true);
        } // end if

        // for IOT index,equate the overflow partition with the index partition
        try
        {
            if (m_vbosOneOverflowPartition != null)
            {
                m_vbosOneOverflowPartition.equiPartitionWith(objPartition);
                m_vbosOneOverflowPartition.saveSelectiveState(-1);
            } // end if
        } // end try
        catch (VboInitFailureException initFailE)
        {
            initFailE.printStackTrace();
        } // end catch
        catch (VboInsufficientInitException insufInitE)
        {
            insufInitE.printStackTrace();
        } // end catch
        catch (VboDataSourceUpdateException dataUpdateE)
        {
            dataUpdateE.printStackTrace();
        } // end catch
        setModified(true, true);
        return (true);
    } // end dialogCommitted

    //===================================================================//
    // doValidation
    //===================================================================//
    public ValidationObject doValidation()
    {
        String msg;
        ValidationObject validationObj = new ValidationObject();

        // partColList exists only when the details panel was built in create or ASM mode, so it
        // can be null here.
        if (partColList != null) // could be null due to not have called the createPartitionDetailsPanel
        {
            // In the creation mode, we need to keep
            // the VBO partition column data in synch with
            // the VTO partition column data. So,
            // when we remove the partition table, we want to
            // remove the corresponding columns as well.
            if (partColList.getItemCount() > 0 && ds != null && !ds.isPartitioned())
            {
                msg = m_msgBundle.getMessage("2000", false); //$NON-NLS-1$
                msg += m_msgBundle.getMessage("2001", false); //$NON-NLS-1$

                int retval = showAlert(msg, 1, 3);

                if (retval == 2)
                {
                    validationObj.addOneValidationProblem(new ValidationProblem(this, msg, addButton));
                }
                else
                {
                    // if the user presses continue...we remove the partitions
                    // and its default columns
                    partColList.removeAll();
                    obj.removeAllPartitionsAndColumns();

                    // we may be dealing w/ IOT's and therefore we should remove
                    // all partitions from the IOT as well
                    Object IOTObj = null;
                    try
                    {
                        if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                        {
                            IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                            if (IOTObj != null) // the property sheet may not
                                                // have been initialized...
                            {
                                ((VbosPartitionedStorage) IOTObj).removeAllPartitionsAndColumns();
                            } // end if
                        } // end if
                    } // end try
                    catch (VboInsufficientInitException insufInitE)
                    {
                        // its ok to ignore...we are just trying to remove all
                        // partitions prior to adding some
                    } // end catch
                } // end else
            } // end if
        } // end if

        return (validationObj);
    } // end doValidation

    // edit one partition
    public void editOnePartitionAt(int partitionIndex)
    {
        Object IOTObj = null;
        VbosOnePartition onePartitionObj;
        m_partitionIndex = partitionIndex;

        onePartitionObj = null;
        try
        {
            onePartitionObj = obj.getOnePartitionAt(partitionIndex);

            if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
            {
                IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                if (IOTObj != null) // the property sheet may not have been
                // initialized...
                {
                    // The matching partition in the IOT table storage is remembered so
                    // dialogCommitted can equate it with the edited index partition.
                    m_vbosOneOverflowPartition = ((VbosPartitionedStorage) IOTObj).getOnePartitionAt(partitionIndex);
                } // end if
            } // end if
        } // end try
        catch (VboInitFailureException initFailE)
        {
        } // end catch
        catch (VboInsufficientInitException insufInitE)
        {
        } // end catch

        VtoObject newObj = getVtosOnePartition(onePartitionObj);

        // Get property sheet
        VtoPropertySheet subObjectPS = null;
        VtoPropertySheet ps = getPS();
        if (ps != null)
        {
            subObjectPS = new VtoSubObjectPropertySheet(ps.getImageLoader(), (VtoPSParent) this);
            // The partition editor inherits the parent sheet's advanced-mode setting.
            newObj.setAdvMode(ps.getObject().isAdvMode());
        } // end if

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (newObj == null)
        {
            VxxtTRACE.out("vtosOnePartition is null"); //$NON-NLS-1$
        }
        if (subObjectPS != null && frame != null)
        {
            subObjectPS.createModal(newObj, frame);
        }
    } // end editOnePartitionAt

    //===================================================================//
    // focusGained
    //===================================================================//
    public void focusGained(FocusEvent event)
    {
    } // end focusGained

    //===================================================================//
    // focusLost
    //===================================================================//
    public void focusLost(FocusEvent event)
    {
    } // end focusLost

    protected abstract String getColumnsLabel();

    //===================================================================//
    // getImgBundle
    //===================================================================//
    protected ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {

            m_imgBundle = new ImageBundle(getImageLoader(), "Vtx"); //$NON-NLS-1$
        }
        return m_imgBundle;

    } // end getImgBundle

    protected VboObject getObject()
    {
        return (obj);
    }

    protected abstract String getPartitionsGroupboxText();

    protected abstract VtoDBObject getVtosOnePartition(VbosOnePartition onePartitionObj);

    //===================================================================//
    // handleValidationProblem
    //===================================================================//
    public void handleValidationProblem(Component problemWindow)
    {

        // Brings this page forward before focusing the component that caused the validation
        // problem.
        getPS().selectPage(this);

        problemWindow.requestFocus();

    } // end handleValidationProblem

    //===================================================================//
    // initializePage
    //===================================================================//
    protected void initializePage()
    {
        // The page state is rebuilt from the backing object each time the page is activated.
        boolean creating = ((ServerObject) obj).isCreating();

        try
        {
            // check, if page is initialized
            ((VboObject) obj).init(32);

            if (creating || isASMMode())
            {
                // clear both lists before refilling them
                allColList.removeAll();
                partColList.removeAll();
                // initially, move buttons are always disabled..
                upArrowButton.setEnabled(false);
                downArrowButton.setEnabled(false);
                leftArrowButton.setEnabled(false);
                rightArrowButton.setEnabled(false);

                // initialize the partition columns box
                String[] columns = obj.getAllPartitionColumns();
                for (int i = 0; i < columns.length; i++)
                {
                    partColList.add(columns[i]);
                } // end for

                // initialize available columns box
                // only if not read only
                if (!getPS().getObject().isReadOnlyMode())
                {
                    columns = obj.getAllColumns();
                    for (int i = 0; i < columns.length; i++)
                    {
                        allColList.add(columns[i]);
                    } // end for
                } // end if
            } // end if

            ds.initialize(obj);
        } // end try
        catch (VboInitFailureException initFailE)
        {
            VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: " + initFailE.getMessage()); //$NON-NLS-1$
            initFailE.printStackTrace();
        } // end catch
        catch (VboInsufficientInitException insufInitE)
        {
            VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: " + insufInitE.getMessage()); //$NON-NLS-1$
            insufInitE.printStackTrace();
        } // end catch

        // Configure the add button
        if (!isReorgWizMode())
        {
            // enabled when writable and creating, in ASM mode, or already partitioned
            addButton.setEnabled(!getReadOnly() && (creating || isASMMode() || ds.isPartitioned() == true));

            // Configure the remove button
            removeButton.setEnabled(false);
        } // end if

        // Configure the edit button
        editButton.setEnabled(false);
        if (isReorgWizMode())
        {
            this.setHelpBook("vdktrew"); //$NON-NLS-1$
            this.setHelpTopic("vdktrewIndex_Partitions_Page");
        }
        else if (!isASMMode())
        {
            this.setHelpBook("master"); //$NON-NLS-1$
            this.setHelpTopic("VtosPartitionsPage"); //$NON-NLS-1$
        }

        setInitialFocus();

    } // end initializePage

    //===================================================================//
    // itemStateChanged
    //===================================================================//
    public void itemStateChanged(ItemEvent event)
    {
        // Handle the case where an item in the partition columns list
        // has been selected or deselected
        if (event.getSource() == partColList)
        {
            onChangedPartListSelection();
        } // end if part col list was selected or deselected
          // Handle the case where an item in the columns list has been
          // selected or deselected
        else if (event.getSource() == allColList)
        {
            onChangedAllListSelection();
        } // end else if all col list was selected or deselected

        // Any list selection change marks the page modified, even a plain selection with no move.
        setModified(true, true);
    } // end itemStateChanged

    //===================================================================//
    // keyPressed
    //===================================================================//
    public void keyPressed(KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl-Tab
            if ((event.getModifiers() & 2) > 0)
            {
                event.consume();
                event.getComponent().transferFocus();
            } // end if
              // Shift-Tab
            else if ((event.getModifiers() & 1) > 0)
            {
                event.consume();
                event.getComponent().transferFocus();
            } // end if
        } // end if

        // Set key mask
        m_keydown = true;
    } // end keyPressed

    //===================================================================//
    // keyReleased
    //===================================================================//
    public void keyReleased(KeyEvent event)
    {
        // Reset key mask
        m_keydown = false;
    } // end keyReleased

    //===================================================================//
    // keyTyped
    //===================================================================//
    public void keyTyped(KeyEvent event)
    {
    } // end keyTyped

    //===================================================================//
    // onChangedAllListSelection
    //===================================================================//
    protected void onChangedAllListSelection()
    {
        // Get the selected indexes
        int[] selectedIndices = allColList.getSelectedIndexes();

        // Left arrow is enabled only while something in the all-columns list is selected.
        if (selectedIndices == null || selectedIndices.length == 0)
        {
            leftArrowButton.setEnabled(false);
        } // end if
        else
        {
            leftArrowButton.setEnabled(true);
        } // end else

    } // end onChangedAllListSelection

    //===================================================================//
    // onChangedPartListSelection
    //===================================================================//
    protected abstract void onChangedPartListSelection();

    //===================================================================//
    // onCreatePage
    //===================================================================//
    protected void onCreatePage()
    {
        // Card 1, PARTITIONS_UNAVAIL, shows a wrapped message. Card 2, PARTITIONS_AVAIL, holds the
        // partition editor. The CardLayout names are used to choose between them.
        addComponentListener(this);
        // for card layout...card 1
        setLayout(new CardLayout());

        Container unavailPanel = new EwtContainer();
        unavailPanel.setLayout(new GridBagLayout());

        // unavail message
        WordWrapper wwrapper = (WordWrapper) WordWrapper.getTextWrapper();
        unavailLabel = new MultiLineLabel(wwrapper, m_msgBundle.getMessage("3640", false));
        addComponent(unavailPanel, unavailLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0, 0, 0, 0), 0,
                0, 1.0D, 0.0D);
        add(PARTITIONS_UNAVAIL, unavailPanel); // card 1

        partitionPanel = createPartitionsDetailsPanel();
        add(PARTITIONS_AVAIL, partitionPanel); // card 2
    } // end onCreatePage

    //===================================================================//
    // onPressedAddButton
    //===================================================================//
    protected void onPressedAddButton()
    {
        addPartition(); // add a partition with default individual properties
    } // end onPressedAddButton

    //===================================================================//
    // onPressedDownButton
    //===================================================================//
    protected void onPressedDownButton()
    {
        // If we can, move the item down one space and redraw the button panel
        int[] selectedIndices = partColList.getSelectedIndexes();
        // Moves the single selected partition column one slot down. It requires exactly one
        // selection that is not already the last item. The backing object and, for an IOT index,
        // the table's storage are updated before the list, so a VboInsufficientInitException
        // leaves the list unchanged.
        if (selectedIndices.length == 1 && selectedIndices[0] < partColList.getItemCount() - 1)
        {
            String name = partColList.getItem(selectedIndices[0]);
            try
            {
                obj.movePartitionColumn(name, selectedIndices[0] + 1);
                Object IOTObj = null;

                // we may be dealing w/ an IOT index
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initalized
                    {
                        ((VbosPartitionedStorage) IOTObj).movePartitionColumn(name, selectedIndices[0] + 1);
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException e)
            {
                return;
            } // end catch
            // The item is removed before it is re-added, so the target index refers to the list
            // without the item. For example, moving index 1 down removes it, then inserts it at
            // index 2.
            partColList.remove(selectedIndices[0]);
            partColList.add(name, selectedIndices[0] + 1);
            partColList.select(selectedIndices[0] + 1);

            setModified(true, true);
        } // end if we can move the item

        // Enable or disable any move buttons
        onChangedPartListSelection();

    } // end onPressedDownButton

    //===================================================================//
    // onPressedEditButton
    //===================================================================//
    protected void onPressedEditButton()
    {
        int partitionIndex;

        HeaderSelection headerSel = partitionsSpreadTable.getRowHeader().getHeaderSelection();
        int[] indexes = headerSel.getSelectedItems();
        if (indexes != null && indexes.length > 0)
        {
            partitionIndex = indexes[0];
            // Editing an existing partition sets the modifying flag, so a cancel does not remove
            // it and a commit skips the duplicate-name check.
            m_popupPSModifying = true;
            editOnePartitionAt(partitionIndex);
        } // end if
    } // end onPressedEditButton

    //===================================================================//
    // onPressedLeftButton
    //===================================================================//
    protected void onPressedLeftButton()
    {
        // Get rid of the highlighting on the item we are going to include as a partcol
        // i.e. deselecting it.
        // Note: When using the all column list, can either use left arrow or double-click.
        int[] selectedIndices = allColList.getSelectedIndexes();
        // This reads selectedIndices[0] before checking the selection count, so it assumes at
        // least one item in the all-columns list is selected.
        String name = allColList.getItem(selectedIndices[0]);
        // But first, we need to make sure that the name is not in the partcol list already;
        // if it is, show a message instead
        String currName[] = partColList.getItems();
        int numNames = currName.length;
        for (int i = 0; i < numNames; i++)
        {
            if (name.equals(currName[i]))
            {
                showAlert(m_msgBundle.getMessage("3112", false), 0, 1);
                return;
            }
        }

        if (selectedIndices.length == 1)
        {
            // Changing partition columns while partitions exist requires removing them. If the
            // user declines, nothing changes.
            if (!warnRemoveAllPartitions())
            {
                return;
            }

            // Clear the selection and move the item
            try
            {
                obj.addPartitionColumn(name);
                Object IOTObj = null;
                // we may be dealing with an IOT index
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initalized
                    {
                        ((VbosPartitionedStorage) IOTObj).addPartitionColumn(name);
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException e)
            {
                return;
            } // end catch
            allColList.deselect(selectedIndices[0]);
            // An index of -1 appends the column to the end of the partition column list.
            partColList.add(name, -1);
            setModified(true, true);
        } // end if only one item is selected
        else if (selectedIndices != null)
        {
            // Just deselect each item
            int numIndices = selectedIndices.length;
            for (int i = 0; i < numIndices; i++)
            {
                allColList.deselect(selectedIndices[i]);
            } // end loop
        } // end else if multiple items are selected

        // Enable or disable any move buttons
        onChangedAllListSelection();
        onChangedPartListSelection();

    } // end onPressedLeftButton

    //===================================================================//
    // onPressedRemoveButton
    //===================================================================//
    protected void onPressedRemoveButton()
    {
        HeaderSelection headerSel = partitionsSpreadTable.getRowHeader().getHeaderSelection();
        int[] indexes = headerSel.getSelectedItems();

        if (indexes != null && indexes.length > 0)
        {
            // we are deleting one row at a time,starting from the bottom
            for (int i = indexes.length - 1; i >= 0; i--)
            {
                // delete the one at i
                removeOnePartitionAt(indexes[i]);
            } // end for

            // initialize
            ds.initialize(obj);

            setModified(true, true);
        } // end if

        // The removed rows took the selection with them, so Remove and Edit stay disabled until a
        // new row is selected.
        removeButton.setEnabled(false);// all seletion are removed
        editButton.setEnabled(false);

    } // end onPressedRemoveButton

    //===================================================================//
    // onPressedRightButton
    //===================================================================//
    protected void onPressedRightButton()
    {
        int[] selectedIndices = partColList.getSelectedIndexes();
        // Only a single selected partition column can be moved back out. Any larger selection is
        // simply cleared.
        if (selectedIndices.length == 1)
        {
            if (!warnRemoveAllPartitions())
            {
                return;
            }

            String name = partColList.getItem(selectedIndices[0]);

            // Clear the selection and move the item
            try
            {
                // The backing object is updated first. If that throws, the method returns early
                // and the list still shows the column.
                obj.removePartitionColumn(name);
                Object IOTObj = null;
                // we may be dealing with an IOT index
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initalized
                    {
                        ((VbosPartitionedStorage) IOTObj).removePartitionColumn(name);
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException e)
            {
                return;
            } // end catch
            partColList.remove(selectedIndices[0]);
            setModified(true, true);
        } // end if we can move the item
        else if (selectedIndices != null)
        {
            // Just deselect each item
            int numIndices = selectedIndices.length;
            for (int i = 0; i < numIndices; i++)
            {
                partColList.deselect(selectedIndices[i]);
            } // end loop
        } // end else if multiple items are selected

        // Enable or disable any move buttons
        onChangedAllListSelection();
        onChangedPartListSelection();
    } // end onPressedRightButton

    //===================================================================//
    // onPressedUpButton
    //===================================================================//
    protected void onPressedUpButton()
    {
        // If we can, move the item up one space and redraw the button panel
        int[] selectedIndices = partColList.getSelectedIndexes();
        // Moves the single selected partition column one slot up. It requires exactly one
        // selection that is not already at index 0. For example, moving the item at index 2 sends
        // it to index 1 in the backing object, the IOT table storage and the list, and reselects
        // it there.
        if (selectedIndices.length == 1 && selectedIndices[0] > 0)
        {
            String name = partColList.getItem(selectedIndices[0]);

            try
            {
                obj.movePartitionColumn(name, selectedIndices[0] - 1);
                Object IOTObj = null;

                // we may be dealing w/ an IOT index
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initialized
                    {
                        ((VbosPartitionedStorage) IOTObj).movePartitionColumn(name, selectedIndices[0] - 1);
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException e)
            {
                return;
            } // end catch

            partColList.remove(selectedIndices[0]);
            partColList.add(name, selectedIndices[0] - 1);
            partColList.select(selectedIndices[0] - 1);

            setModified(true, true);
        } // end if we can move the item

        // Enable or disable any move buttons
        onChangedPartListSelection();

    } // end onPressedUpButton

    //===================================================================//
    // onSetActive
    //===================================================================//
    protected void onSetActive()
    {
        super.onSetActive();

        // The page reloads from the backing object every time it becomes active, so selections in
        // the lists are not kept between visits.
        initializePage();
    } // end onSetActive

    // remove one partition
    public void removeOnePartitionAt(int partitionIndex)
    {
        try
        {
            // The partition is removed from the index and, for an IOT, from the table storage at
            // the same position, keeping them aligned. Exceptions are ignored.
            obj.removeOnePartitionAt(partitionIndex);
            Object IOTObj = null;
            if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
            {
                IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                if (IOTObj != null) // the property sheet may not have been
                // initialized...
                {
                    ((VbosPartitionedStorage) IOTObj).removeOnePartitionAt(partitionIndex);
                } // end if
            } // end if
        } // end try
        catch (VboInsufficientInitException insufInitE)
        {
        } // end catch
        catch (VboDataSourceUpdateException dataUpdateE)
        {
        } // end catch
    } // end removeOnePartitionAt

    //===================================================================//
    // rowDeselected
    //===================================================================//
    public void rowDeselected(GridEvent event)
    {
        if (!isReorgWizMode())
        {
            removeButton.setEnabled(false);
        } // end if
        editButton.setEnabled(false);

    } // end rowDeselected

    //===================================================================//
    // rowDeselecting
    //===================================================================//
    public void rowDeselecting(GridEvent event)
    {
    } // end rowDeselecting

    //===================================================================//
    // rowSelected
    //===================================================================//
    public void rowSelected(GridEvent event)
    {
        if (!isReorgWizMode())
        {
            // Remove and Edit follow the row selection and stay off in read-only mode. The Remove
            // button does not exist in reorg-wizard mode.
            removeButton.setEnabled(!getReadOnly());
        } // end if
        editButton.setEnabled(!getReadOnly());

    } // end rowSelected

    //===================================================================//
    // rowSelecting
    //===================================================================//
    public void rowSelecting(GridEvent event)
    {
    } // end rowSelecting

    //===================================================================//
    // setInitialFocus
    //===================================================================//
    public void setInitialFocus()
    {

        // Place focus on the add button if we are creating
        if (((ServerObject) obj).isCreating() && addButton != null)
        {
            addButton.requestFocus();
        } // end if
    } // end setInitialFocus

    //===================================================================//
    // setObject
    //===================================================================//
    public void setObject(VboObject obj)
    {
        // The backing object is narrowed to partitioned storage.
        this.obj = VbosPartitionedStorageHelper.narrow(obj);
    } // end setObject

    // split one partition
    public void splitOnePartitionAt(int partitionIndex)
    {
        try
        {
            obj.splitOnePartitionAt(partitionIndex);
            Object IOTObj = null;
            if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
            {
                IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                if (IOTObj != null) // the property sheet may not have been
                // initialized...
                {
                    ((VbosPartitionedStorage) IOTObj).splitOnePartitionAt(partitionIndex);
                } // end if
            } // end if
        } // end try
        catch (VboInitFailureException initFailE)
        {
        } // end catch
        catch (VboInsufficientInitException insufInitE)
        {
        } // end catch

        m_popupPSModifying = false;
        editOnePartitionAt(partitionIndex);
    } // end splitOnePartitionAt

    //===================================================================//
    // updatePopupMenu
    //===================================================================//
    public void updatePopupMenu(PopupMenu menu)
    {
    } // end updatePopupMenu

    //===================================================================//
    // warnRemoveAllPartitions
    //===================================================================//
    private boolean warnRemoveAllPartitions()
    {
        // When partitions exist, the user must agree to drop all of them. A false return, from a
        // cancel or an init failure, leaves them in place.
        if (ds.isPartitioned() == true)
        {
            int result = showAlert(m_msgBundle.getMessage("3113", false), 1, 3);

            if (result == 2)
            {
                return false;
            }

            // Remove all partitions
            try
            {
                ds.removeAllPartitions();
                Object IOTObj = null;
                if (obj instanceof VbosIndex && ((VbosIndex) obj).isIOT())
                {
                    IOTObj = VbosTableHelper.narrow(((VtoDBPropertyPage) this).getPS().getObject().getBackendObj());
                    if (IOTObj != null) // the property sheet may not have been
                    // initialized...
                    {
                        ((VbosPartitionedStorage) IOTObj).removeAllPartitions();
                    } // end if
                } // end if
            } // end try
            catch (VboInsufficientInitException e)
            {
                return false;
            } // end catch
        } // if ds.isPartitioned()
        return true;
    } // warnRemoveAllPartitions

} // end class VtosPartitionsPage
