package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page to configure the dimension properties.
 */
public class CubeWizardDimPage extends VtoDBDynamicWizardPage
implements ItemListener, TextListener, SubpageListener
{
    /**
     * Reference to the VBO.
     */
    private Cube m_vboObj = null;

    /**
     * Text field for specifying the dimension alias.
     */
    private VtxQuotedTextField m_aliasField = null;

    /**
     * Table which contains the join keys.
     */
    private JoinKeyTable m_table = null;

    /**
     * Choice which lets the user select the hierarchy of the dimension.
     */
    private LWChoice m_hierarchyChoice = null;

    /**
     * Interactive pane.
     */
    private MasterDetailPane m_mdPane = null;

    /**
     * Choice which lets the user select the dimension key columns in the fact table.
     */
    private LWChoice m_factKeyChoice = null;

    /**
     * Choice which lets the user select the dimension key columns in the selected dimension table.
     */
    private LWChoice m_dimKeyChoice = null;

    /**
     * Choice which lets the user select the level of a hierarchy.
     */
    private LevelChoice m_levelChoice = null;

    /**
     * Constant representing the column in the table that is the fact key column.
     */
    private static final int _FACTKEYCOL = 2;

    /**
     * Constant representing the column in the table that has the 'is equal to' text.
     */
    private static final int _EJOINCOL = 1;

    /**
     * Constant representing the column in the table that contains the dimension key column.
     */
    private static final int _DIMKEYCOL = 0;

    /**
     * Flag which indicates if the page initialization is done.
     */
    private boolean m_isInitDone = false;


    /**
     * Constant which represents the help topic for this page.
     */
    private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_specify_dimension_properties";

    

    /**
     * Constructor.
     *
     * @param vboObj Reference to the VBO.
     */
    public CubeWizardDimPage(Cube vboObj)
    {
        super(VtoCubeWizard.s_msgBundle.getMessage("3106", false), vboObj);

        m_vboObj = vboObj;

        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }

    /**
     * Populates the 'fact key' choice.
     */
    private void _populateFactChoice()
    {
        try
        {
            // Get all the columns in the fact table
            String[] factColumns = m_vboObj.getFactColumns();

            // Create an input handler
            VtxChoiceInputHandler factHandler = new VtxChoiceInputHandler ();
            factHandler.setItems(factColumns);

            // Replace the editing handler and get the editor
            m_table.getGrid().setColumnCellInputHandler(_FACTKEYCOL, factHandler);
            // The edit control for row 0 is fetched once and reused for every row of the fact key
            // column, so a single listener sees all fact key selections.
            m_factKeyChoice = (LWChoice) factHandler.getEditControl(m_table.getGrid(), _FACTKEYCOL, 0);
            // Need to add itemListener to know when an item is selected
            m_factKeyChoice.addItemListener(this);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
        }
    }

    /**
     * Updates the content of the page.
     *
     * @param subpage subpage.
     */
    private void _updateContent(WizardSubpage subpage)
    {
        CubeDimensionInfo dimInfo = (CubeDimensionInfo) subpage.getData();

        // Index of the currently selected subpage
        int oldSelIndex = m_mdPane.getCurrentPageIndex();

        // Update the alias
        m_aliasField.setText(dimInfo.alias);
        // Update the text for the interactive pane
        String dimProp = CubeGenPage.s_msgBundle.getMessage("3034", false);
        m_mdPane.setInteractiveAreaTitle(dimProp + " " + dimInfo.name);

        // Reset the hierarchy choice
        m_hierarchyChoice.removeAll();

        // Reset the level choice
        m_levelChoice.removeAll();

        // Reset the join table
        ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) m_table.getGrid().getDataSource();
        // The grid always keeps row 0, so only rows 1 and up are removed here; with 3 rows this
        // removes 2 and leaves one row to be overwritten below.
        dataSource.removeRows(1, dataSource.getRowCount() - 1);

        // Repopulate the hierarchy choice
        if (dimInfo.hierarchies != null && dimInfo.hierarchies.length > 0)
        {
            for (int i = 0; i < dimInfo.hierarchies.length; i++)
            {
                m_hierarchyChoice.addItem(dimInfo.hierarchies[i]);
            }

            // If no previous selected hierarchy exist, tell the Vbo on the default one
            // else set the default one
            if (dimInfo.calHierarchy.length() == 0)
            {
                // An empty calHierarchy means none was chosen yet, so the first hierarchy becomes
                // the default and the VBO is told about it at the current subpage index.
                dimInfo.calHierarchy = dimInfo.hierarchies[0];
                m_vboObj.setDefaultHierarchy(dimInfo.calHierarchy, oldSelIndex);
            }
            m_hierarchyChoice.select(dimInfo.calHierarchy);
        }

        // Repopulate the level choice
        if (dimInfo.levels != null && dimInfo.levels.length > 0)
        {
            for (int i = 0; i < dimInfo.levels.length; i++)
            {
                m_levelChoice.addItem(dimInfo.levels[i].level);
            }
            // Tell LevelChoice about the list of available levels and corresponding columns
            m_levelChoice.setDimLevels(dimInfo.levels);

            // If no previous selected join level then set the first level as the joining point.
            if (dimInfo.joinLevel.level.length() == 0)
            {
                // If there is no leaf level, the first level is to be used as the join level
                dimInfo.joinLevel = dimInfo.levels[0];
                // The first level is recorded first so a join level exists even when no level is
                // marked leaf; the loop below replaces it with the first leaf level if there is
                // one.
                m_vboObj.setJoinLevel(0, oldSelIndex);

                // If there is one level that is the leaf level, it should be used as the join level
                for (int i = 0; i < dimInfo.levels.length; i++)
                {
                    if (dimInfo.levels[i].leaf)
                    {
                        dimInfo.joinLevel = dimInfo.levels[i];
                        m_vboObj.setJoinLevel(i, oldSelIndex);
                        break;
                    }
                }
            }
            // Selection happens after setDimLevels so the choice already holds the level list when
            // the item event fires.
            m_levelChoice.select(dimInfo.joinLevel.level);

            // Add in the join keys
            String[] joinKeys = dimInfo.joinLevel.columns;
            if (joinKeys != null)
            {
                // Add x number of row for x number of join keys
                dataSource.addRows(1, joinKeys.length - 1);
                for (int i = 0; i < joinKeys.length; i++)
                {
                    dataSource.setData(_DIMKEYCOL, i, joinKeys[i]);
                    // A fact key is shown only when one exists at the same position and is
                    // non-empty; otherwise the row gets the "no selection" text and no "=" sign.
                    if (dimInfo.factKey != null && dimInfo.factKey.length > i)
                    {
                        if (dimInfo.factKey[i].length() > 0)
                        {
                            dataSource.setData(_EJOINCOL, i, "=");
                            dataSource.setData(_FACTKEYCOL, i, dimInfo.factKey[i]);
                            continue;
                        }
                    }
                    // This placeholder text is the same string itemStateChanged skips when it
                    // collects the chosen fact keys.
                    dataSource.setData(_FACTKEYCOL, i, CubeGenPage.s_msgBundle.getMessage("3057", false));
                }
            }
        }
    }

    /**
     * Checks to see if the page can advance - this works for multiple dimension to be created.
     *
     */
    protected boolean checkCanAdvance()
    {
        boolean canAdvance = true;
        WizardSubpage subpages[] = m_mdPane.getSubpages();
        for (int i = 0; i < subpages.length; i++)
        {
            CubeDimensionInfo dimInfo = (CubeDimensionInfo) subpages[i].getData();
            // Every dimension needs both a non-empty alias and at least one fact key; one
            // incomplete subpage blocks the wizard. A null factKey, which itemStateChanged stores
            // when nothing is chosen, would throw here.
            if (dimInfo.alias.length() == 0 || dimInfo.factKey.length == 0)
            {
                canAdvance = false;
                break;
            }
        }
        return canAdvance;
    }

    /**
     * Creates the page.
     */
    public synchronized void createPage()
    {
        // The wait cursor covers the whole build of the page and is reset only after
        // super.createPage returns normally.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getWizard().getWizDialog());
        super.createPage();
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getWizard().getWizDialog());
    }

    /**
     * Gets the frame.
     */
    protected Frame getFrame()
    {
        return VtxWindowsUtil.getFrame(getContent());
    }

    /**
     * Initializes the page with the data.
     */
    protected void initializePage()
    {
        try
        {
            // Set the selected dimension column names.
            CubeDimensionInfo[] dims = m_vboObj.getDimensionInfo();

            // Populate the dimension attributes
            WizardSubpage dimSubpage = null;

            // Remove all the subpages before populating
            m_mdPane.removeAllSubpages();

            // Each dimension becomes one subpage whose position matches its index in the VBO;
            // later VBO calls pass the current page index as that dimension index.
            for (int i = 0; i < dims.length; i++)
            {
                dimSubpage = new WizardSubpage(dims[i].alias, dims[i]);
                m_mdPane.addSubpage(dimSubpage, i);
            }

            // Populate the fact choice
            _populateFactChoice();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
            CubeGenPage.showAlert(getFrame(),
                MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
        }

        // The first subpage is shown even if a VBO error left the pane partly filled; with no
        // subpages the fields stay as they were.
        if (m_mdPane.getSubpageCount() > 0)
        {
            // Select the first subpage and update the content
            m_mdPane.setCurrentSubpage(0);
            _updateContent(m_mdPane.getCurrentSubpage());
        }

        // Set init is done
        setInitDone(true);
    }

    /**
     * Checks if initialization is done.
     *
     * @return true if initialization is done.
     */
    public boolean isInitDone()
    {
        return m_isInitDone;
    }

    /**
     * Implementation of ItemListener.itemStateChanged.
     *
     * @param event item event.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            int oldSelIndex =  m_mdPane.getCurrentPageIndex();
            WizardSubpage curSubpage = m_mdPane.getSubpage(oldSelIndex);
            CubeDimensionInfo dimInfo = (CubeDimensionInfo) curSubpage.getData();

            if (event.getSource() == m_factKeyChoice)
            {
                VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getWizard().getWizDialog());
                // The user selected a choice from the 'fact key' dropdown
                Grid grid = m_table.getGrid();
                Cell cell = grid.getFocusCell();
                String selectedItem = ((LWChoice) event.getSource()).getSelectedItem();
                // Get the datasource and set the data in it
                TwoDDataSource dataSource = grid.getDataSource();
                // The selection is written into the focused cell before the edit is committed, so
                // the loop below reads the new value.
                dataSource.setData(cell.column, cell.row, selectedItem);
                grid.commitCellEdit();

                // Now get all the selected values in the table
                int numRows = dataSource.getRowCount();
                Vector vect = new Vector();
                boolean anySelected = false;
                for (int i = 0; i < numRows; i++)
                {
                    String s = (String) dataSource.getData(cell.column, i);
                    String noselstr = VtoCubeWizard.s_msgBundle.getMessage("3057", false);
                    // Rows still showing the placeholder or holding null are kept as empty strings,
                    // so each fact key stays at the position of its dimension key row.
                    if (s != null && !s.equals(noselstr))
                    {
                        vect.addElement(s);
                        anySelected = true;
                    }
                    else
                        vect.addElement("");
                }

                // Now populate the 'FactKey' property of the selected dimension, as well as updating the VBO.
                String factKey[] = null;
                // With no real selection factKey stays null rather than an empty array, and that
                // null goes to both dimInfo and the VBO.
                if (anySelected)
                {
                    factKey = new String[vect.size()];
                    vect.copyInto(factKey);
                }
                try
                {
                    dimInfo.factKey = factKey;
                    m_vboObj.setJoinKey(factKey, oldSelIndex);
                }
                catch (VboInitFailureException e)
                {
                    VxxtTRACE.out(e + ": " + e.reason);
                    CubeGenPage.showAlert(getFrame(),
                       MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
                }
                // Enable the 'next' if the page is completed
                setCanAdvance(checkCanAdvance());
                VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getWizard().getWizDialog());
            }

            if (event.getSource() == m_hierarchyChoice)
            {
                String hierarchyName = m_hierarchyChoice.getSelectedItem();
                dimInfo.calHierarchy = hierarchyName;
                m_vboObj.setDefaultHierarchy(hierarchyName, oldSelIndex);
            }

            if (event.getSource() == m_levelChoice)
            {
                // The user selected a choice from the 'join level' dropdown
                // Update the list of columns in the table of 'join keys'
                int index = m_levelChoice.getSelectedIndex();
                // The choice was filled in the same order as dimInfo.levels, so the selected index
                // picks the matching DimLevel.
                DimLevel dimLevel = dimInfo.levels[index];

                // If the join level is the same, no need to update content
                if (!dimLevel.level.equals(dimInfo.joinLevel.level))
                {
                    dimInfo.joinLevel = dimLevel;

                    // Now lets update the list of join keys
                    ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) m_table.getGrid().getDataSource();
                    // Reset its datasource and then add the rows back
                    int rows = dataSource.getRowCount();
                    // Unlike _updateContent, all rows are removed and then exactly one row per
                    // join key is added, with every fact key reset to the placeholder.
                    if (rows > 0)
                        dataSource.removeRows(0, rows);
                    // Update the table content
                    String joinKeys[] = dimInfo.joinLevel.columns;
                    if (joinKeys != null)
                    {
                        // Add x number of row for x number of join keys
                        dataSource.addRows(0, joinKeys.length);
                        String s = CubeGenPage.s_msgBundle.getMessage("3057", false);
                        for (int i = 0; i < joinKeys.length; i++)
                        {
                            dataSource.setData(_DIMKEYCOL, i, joinKeys[i]);
                            dataSource.setData(_FACTKEYCOL, i, s);
                        }
                    }
                    // Set the selected join level in the VBO
                    m_vboObj.setJoinLevel(index, oldSelIndex);
                    // The previous fact keys no longer match the new join keys
                    try
                    {
                        dimInfo.factKey = new String[0];
                        m_vboObj.setJoinKey(dimInfo.factKey, oldSelIndex);
                    }
                    catch (VboInitFailureException e)
                    {
                        VxxtTRACE.out(e + ": " + e.reason);
                        CubeGenPage.showAlert(getFrame(),
                           MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
                    }
                    setCanAdvance(checkCanAdvance());
                }
            }
        }
    }

    /**
     * Creates and lays out the components of the page.
     */
    protected void onCreatePage()
    {
        // Create the top panel
        Container topPanel = new EwtContainer();
        topPanel.setLayout(new BorderLayout());
            createPagePanel((EwtContainer)topPanel);
                // Add a wrapped string label first.
                String labelStr = VtoCubeWizard.s_msgBundle.getMessage("3140", false);
                VtxConstrainedMLLabel wrappedLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelStr);
                Container labelCont = new EwtContainer();
                FixedBorderPainter painter = new FixedBorderPainter(0, 0, 5, 0);
                ((EwtComponent)labelCont).setBorderPainter(painter);
                labelCont.add(wrappedLabel);
                topPanel.add(BorderLayout.NORTH, labelCont);

            // Add the rest of the components
            String labelValue = null;
            LWLabel label = null;
            
            Container mainPanel = new EwtContainer();
                // Set the border
                painter = new FixedBorderPainter(5, 5, 5, 5);
                ((EwtComponent)mainPanel).setBorderPainter(painter);
                GridBagLayout gbl = new GridBagLayout();
                mainPanel.setLayout(gbl);

                // Dimension Alias
                labelValue = VtoCubeWizard.s_msgBundle.getMessage("3030", false);
                label = new LWLabel(labelValue);
                CubeWizardGenPage.addLabel(mainPanel, label);

                m_aliasField = new VtxQuotedTextField();
                m_aliasField.addTextListener(this);
                CubeWizardGenPage.addField(mainPanel, m_aliasField, 0, 0, 2);
                label.setLabelFor(m_aliasField);

                // Default hierarchy
                labelValue = VtoCubeWizard.s_msgBundle.getMessage("3035", false);
                label = new LWLabel(labelValue);
                CubeWizardGenPage.addLabel(mainPanel, label);

                m_hierarchyChoice = new LWChoice();
                m_hierarchyChoice.addItemListener(this);
                CubeWizardGenPage.addField(mainPanel, m_hierarchyChoice, 0, 0, 2);
                label.setLabelFor(m_hierarchyChoice);
                MnemonicUtils.processMnemonic(label);

                // Join Level
                labelValue = VtoCubeWizard.s_msgBundle.getMessage("3141", false);
                label = new LWLabel(labelValue);
                CubeWizardGenPage.addLabel(mainPanel, label);

                m_levelChoice = new LevelChoice();
                m_levelChoice.addItemListener(this);
                CubeWizardGenPage.addField(mainPanel, m_levelChoice, 0, 0, 2);
                label.setLabelFor(m_levelChoice);
                MnemonicUtils.processMnemonic(label);

                // Join Keys
                String dimKey     = VtoCubeWizard.s_msgBundle.getMessage("3037", false);
                String joinString = "";
                String cubeKey    = VtoCubeWizard.s_msgBundle.getMessage("3036", false);
                String colTitles[] = new String[3];
                colTitles[_DIMKEYCOL]   = dimKey;
                colTitles[_EJOINCOL]    = joinString;
                colTitles[_FACTKEYCOL]  = cubeKey;
                // Column titles are indexed by the column constants, so changing a constant moves
                // the matching title with it; the "=" column has an empty title.
                final ArrayOneDDataSource colTitleDataSource = new ArrayOneDDataSource(colTitles);
                // Instantiate the join key table
                m_table = new JoinKeyTable(colTitleDataSource);
                CubeWizardGenPage.addField(mainPanel, new TableScrollBox(m_table, 0, 0), 1.0, 1.0, 1);


            // Interactive pane
            m_mdPane = new MasterDetailPane(mainPanel, null, false, false);
            m_mdPane.addSubpageListener(this);
            String headerTitle = VtoCubeWizard.s_msgBundle.getMessage("3033", false);
            LWLabel listHeader = new LWLabel(headerTitle);
            m_mdPane.setListHeader(listHeader);
            String detailsHeader = VtoCubeWizard.s_msgBundle.getMessage("3034", false);
            m_mdPane.setInteractiveAreaTitle(detailsHeader);
        topPanel.add(m_mdPane);
    }

    /**
     * Actions to perform when the wizard is displayed.
     */
    protected void onSetActive()
    {
        // The flag is cleared before super.onSetActive, so the page is rebuilt from the VBO every
        // time it becomes active unless the superclass sets the flag again.
        setInitDone(false);
        super.onSetActive();

        // Set the data
        if (!isInitDone())
        {
            initializePage();
        }

        // Enable the 'next' if the page is completed
        setCanAdvance(checkCanAdvance());
    }

    /**
     * Sets the initialization status.
     *
     * @param initDone flag which indicates if initialization is done
     */
    public void setInitDone(boolean initDone)
    {
        m_isInitDone = initDone;
    }

    /**
     * Set the VboObject.
     *
     * @param vboObj VboObject
     */
    protected void setObject(VboObject vboObj)
    {
        m_vboObj = CubeHelper.narrow(vboObj);
    }

    /**
     * Implementation of subpageAdded.
     */
    public void subpageAdded(SubpageEvent e)
    {
        // Not used
    }

    /**
     * Implementation of subpageDeleted.
     */
    public void subpageDeleted(SubpageEvent e)
    {
        // Not used
    }

    /**
     * Implementation of subpageDeleting.
     */
    public void subpageDeleting(SubpageEvent e)
    {
        // Not used
    }

    /**
     * Implementation of subpageReordered.
     */
    public void subpageReordered(SubpageEvent e)
    {
        // Not used
    }

    /**
     * Implementation of subpageSelectionChanged.
     */
    public void subpageSelectionChanged(SubpageEvent e)
    {
        // Switching to another dimension reloads every field from that subpage's
        // CubeDimensionInfo.
        _updateContent(e.getSubpage());
    }

    /**
     * Implementation of subpageValidate.
     */
    public void subpageValidate(SubpageEvent e)
    {
        // Not used
    }

    /**
     * Implementation of TextListener.
     * This is called when the alias for this specific page has been changed.
     *
     */
    public void textValueChanged(TextEvent e)
    {
        int oldSelIndex =  m_mdPane.getCurrentPageIndex();
        WizardSubpage curSubpage = m_mdPane.getSubpage(oldSelIndex);
        CubeDimensionInfo dimInfo = (CubeDimensionInfo) curSubpage.getData();

        // The alias is stored in dimInfo, the VBO and the subpage list name together so all three
        // stay the same for the current dimension.
        if (e.getSource() == m_aliasField && ((LWTextField)m_aliasField).getText() != null)
        {
            // Set the alias in the the VBO
            String alias = m_aliasField.getMixedCaseText();
            dimInfo.alias = alias;
            m_vboObj.setDimAlias(dimInfo.alias, oldSelIndex);
            curSubpage.setDisplayName(dimInfo.alias);
            // Update the text for the interactive pane
            String dimProp = VtoCubeWizard.s_msgBundle.getMessage("3034", false);
            m_mdPane.setInteractiveAreaTitle(dimProp + " " + alias);
            // canAdvance if all dimensions have defined an alias and fact key
            setCanAdvance(checkCanAdvance());
        }
    }
}
