package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Abstract modal dialog that shows two workspaces, a summary grid of tables, and a details panel
 * toggled by one button. Subclasses supply the grids, labels, buttons and details data; the
 * constructor calls the abstract factory methods before subclass fields are initialized.
 */
abstract public class SummaryDetailsBaseDialog extends BufferedDialog 
        implements ActionListener, TableRowSelectListener {

    BufferedFrame m_frame;

    private Dimension m_minSize;

    protected VtxButtonPanel m_buttonPanel;

    protected SummaryGrid m_summaryGrid;

    private LWButton showHideDetailsBtn;
    
    protected LWContainer detailsPanel;
    
    protected LWLabel detailsPanelTableLabel;

    // constants
    protected static final int SHOW = 0;

    protected static final int HIDE = 1;

    // instance variables
    private String m_wkspc1;

    private String m_wkspc2;

    // layout padding constants
    private static final int PAD = 10;

    private static final int CONTROLS_PAD = 5;
    
    protected VtoVerWkspcDialogs m_vtoObject;
    
    private boolean firstTime = true;

    public SummaryDetailsBaseDialog(BufferedFrame frame, String title,
            VtoVerWkspcDialogs vtoObject, String wkspc1, String wkspc2) {
        // The third argument makes the dialog modal.
        super(frame, title, true);
        this.m_frame = frame;
        this.m_vtoObject = vtoObject;
        this.m_wkspc1 = wkspc1;
        this.m_wkspc2 = wkspc2;

        // The button panel must exist before getMainComponent, which builds the summary grid and
        // details panel that later callbacks depend on.
        m_buttonPanel = getButtonPanel();
        add(m_buttonPanel, BorderLayout.SOUTH);
        add(getMainComponent(), BorderLayout.CENTER);

        pack();

        // Save our minimum size.
        m_minSize = getPreferredSize();

        // Center ourselves over the frame.
        WindowUtils.centerWindow(this, frame);
        
        // Called last so subclasses can fill the grids once every component exists.
        initializeData();
    }

    public void actionPerformed(ActionEvent event) {
        try {
            Object source = event.getSource();

            // Only the show/hide button is handled here; other action sources fall through
            // silently.
            if (source == showHideDetailsBtn) {
                if (detailsPanel.isVisible())
                    showHideDetailsPanel(HIDE);
                else {
                    // Assumes the summary grid is a VerWkspcSpreadTable; the button is only
                    // enabled after a row was selected, so selIndex is expected to be valid.
                    int selIndex = ((VerWkspcSpreadTable) m_summaryGrid).getSelectedRow();
                    displayDetailsForSelectedTable(m_summaryGrid
                            .getTableName(selIndex), m_summaryGrid
                            .getSchemaName(selIndex));
                    showHideDetailsPanel(SHOW);
                }
            }
        } catch (Throwable t) {
            // Any failure, including a bad cast or missing row, is shown to the user instead of
            // propagating into the event thread.
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    abstract protected boolean areDetailsAvailable(String tableName, String schemaName);
    
    abstract protected void displayDetailsForSelectedTable(String tableName,
            String schemaName);

    /**
     * Grows the window back to m_minSize on every layout pass, so the user cannot drag it smaller
     * than the current contents need.
     */
    public void doLayout() {
        // Enforce minimum size constraints on the window.
        if (m_minSize != null) {
            Dimension size = getSize();

            if (size.width < m_minSize.width) {
                size.width = m_minSize.width;
            }

            if (size.height < m_minSize.height) {
                size.height = m_minSize.height;
            }

            setSize(size);
        }

        super.doLayout();
    }

    abstract protected VtxButtonPanel getButtonPanel();

    abstract protected String[] getContextLabels();

    /**
     * Expects getContextLabels to return at least two entries; index 0 prefixes the first
     * workspace and index 1 the second.
     */
    private LWContainer getContextPanel() {
        LWContainer contextPanel = new LWContainer();
        contextPanel.setLayout(new GridBagLayout());

        String[] contextLabels = getContextLabels();

        LWLabel lb1 = new LWLabel(contextLabels[0] + m_wkspc1);
        LWLabel lb2 = new LWLabel(contextLabels[1] + m_wkspc2);

        VerWkspcUtilities.addComponent(contextPanel, lb1, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(PAD, 1,
                1, PAD), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent(contextPanel, lb2, GridBagConstraints.WEST, 2, 1, 0,
                -1, -1, new Insets(PAD,
                PAD, 1, 1), 0, 0, 1.0, 0.0);

        return contextPanel;
    }

    /**
     * creates the details panel buttons
     * 
     * @return details panel buttons
     */
    abstract protected LWContainer getDetailsButtonsPanel();

    abstract protected SpreadTable getDetailsGrid();

    /**
     * Also assigns detailsPanelTableLabel, so subclasses may only use that label after this has
     * run.
     */
    protected LWContainer getDetailsPanel() {

        // create the panel to hold the labels, grid, buttons

        LWContainer detailsPanel = new LWContainer();

        detailsPanel.setLayout(new GridBagLayout());

        LWLabel detailsPanelLabel = getDetailsPanelLabel();
        
        detailsPanelTableLabel = new LWLabel("");
        
        SpreadTable detailsGrid = getDetailsGrid();

        // add a row selection listener to the grid
        detailsGrid.addRowSelectListener(this);

        TableScrollBox detailsScrollBox = new TableScrollBox(detailsGrid,
                0, 0);

        LWContainer buttonContainer = getDetailsButtonsPanel();

        VerWkspcUtilities.addComponent(detailsPanel, detailsPanelLabel,
            GridBagConstraints.WEST, 0, 1, 1, -1,
            -1, new Insets(0, 0, CONTROLS_PAD, 0),
            0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(detailsPanel, detailsPanelTableLabel,
            GridBagConstraints.WEST, 2, 1, 0, -1,
            -1, new Insets(0, 0, CONTROLS_PAD, 0),
            0, 0, 1.0, 0.0);
        
        VerWkspcUtilities.addComponent(detailsPanel, detailsScrollBox,
                GridBagConstraints.WEST, 1, 1, 0, -1,
                -1,
                new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 1.0, 1.0);

        VerWkspcUtilities.addComponent(detailsPanel, buttonContainer,
            GridBagConstraints.WEST, 0, 1, 0, -1,
            -1, new Insets(0, 0, CONTROLS_PAD, 0),
            0, 0, 0.0, 0.0);

        
        return detailsPanel;
    }

    abstract protected LWLabel getDetailsPanelLabel();

    /**
     * Builds context, summary and details panels in that order; getSummaryPanel sets
     * m_summaryGrid, which the details handling reads.
     */
    private LWComponent getMainComponent() {
        LWComponent mainComp = new LWComponent();
        mainComp.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(mainComp, getContextPanel(),
                GridBagConstraints.WEST, 2, 1, 0, -1,
                -1,
                new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 0.0);

        VerWkspcUtilities.addComponent(mainComp, getSummaryPanel(),
                GridBagConstraints.WEST, 1, 1, 0, -1,
                -1,
                new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);

        detailsPanel = getDetailsPanel();
        
        VerWkspcUtilities.addComponent(mainComp, detailsPanel,
                GridBagConstraints.WEST, 1, 1, 0, -1,
                -1,
                new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
        
        // Hidden at start so the packed size and m_minSize cover only the summary view.
        detailsPanel.setVisible(false);
        return mainComp;
    }

    abstract protected SummaryGrid getSummaryGrid();

    abstract protected String getSummaryGridSelectionChangedWarning();

    abstract protected LWLabel getSummaryLabel();

    private LWContainer getSummaryPanel() {
        LWContainer summaryPanel = new LWContainer();
        summaryPanel.setLayout(new GridBagLayout());

        LWLabel summaryLabel = getSummaryLabel();

        m_summaryGrid = getSummaryGrid();
                
        // add a row selection listener to the grid
        m_summaryGrid.addRowSelectListener(this);

        TableScrollBox summaryScrollBox = new TableScrollBox(m_summaryGrid,
                0, 0);
        
        // Label for the collapsed state; showHideDetailsPanel swaps it between this and the
        // expanded message.
        showHideDetailsBtn = new LWButton(MessageHelper
                    .getMessage("1083")); //$NON-NLS-1$
        
        showHideDetailsBtn.setLeftmost(true);
        showHideDetailsBtn.setRightmost(true);
        showHideDetailsBtn.addActionListener(this);

        // make this button disabled to start off with
        showHideDetailsBtn.setEnabled(false);
        MnemonicUtils.processMnemonic(showHideDetailsBtn);
        
        VerWkspcUtilities.addComponent(summaryPanel, summaryLabel,
                GridBagConstraints.WEST, 2, 1, 0, -1,
                -1, new Insets(0, 0, CONTROLS_PAD, 0),
                0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(summaryPanel, summaryScrollBox,
            GridBagConstraints.WEST, 1, 1, 0, -1,
            -1, new Insets(0, 0, CONTROLS_PAD, 0),
            0, 0, 1.0, 1.0);

        VerWkspcUtilities.addComponent(summaryPanel, showHideDetailsBtn,
                GridBagConstraints.WEST, 0, 1, 1, -1,
                -1, new Insets(0, 0, 0, 0), 0, 0, 0.0,
                0.0);

        return summaryPanel;
    }
    
    abstract protected void initializeData();

    /**
     * Asks whether to show details for the newly selected table; answer 1 reloads the details, any
     * other answer collapses the panel.
     */
    private void promptChangeDetails(String tableName, String schemaName) {
        int ret = VerWkspcUtilities.displayQuestionBox(
                getSummaryGridSelectionChangedWarning(), 1);
        
        if (ret == 1) {
            // the user decided to display the details of the new table.
            displayDetailsForSelectedTable(tableName, schemaName);
        }
        else {
            // hide the details panel and update the button label.
            showHideDetailsPanel(HIDE);           
        }
    }
 
    public void rowDeselected(oracle.ewt.table.TableEvent event) {
    }

    public void rowDeselecting(oracle.ewt.table.TableEvent event) {
    }

    public void rowSelected(oracle.ewt.table.TableEvent event) {
        // Selections in the details grid are ignored here.
        if (event.getSource() == m_summaryGrid) {
           
            int row = event.getRow();
            
            // A row of -1 means nothing is selected.
            if (row == -1) {
                // no row is selected, disabled showHide button
                showHideDetailsBtn.setEnabled(false);
            } else
            {
                // enabled showHide button
                showHideDetailsBtn.setEnabled(true);
                // Details are refreshed only while the panel is open; a collapsed panel is filled
                // when the button is next pressed.
                if (detailsPanel.isVisible()) {
                    // the detail table is visible, so show the
                    // details of the newly selected table.
                    int selIndex = ((VerWkspcSpreadTable) m_summaryGrid).getSelectedRow();
                    String tableName = m_summaryGrid.getTableName(selIndex);
                    String schemaName = m_summaryGrid.getSchemaName(selIndex);
                    if (areDetailsAvailable(tableName,schemaName)) 
                    // we have the details for the selected table so we
                    // can display the details.
                    displayDetailsForSelectedTable(tableName, schemaName);
                    else // we don't have the details, so let user decide what to show
                    promptChangeDetails(tableName, schemaName);                                                      
                }
            }
        }
    }

    public void rowSelecting(oracle.ewt.table.TableEvent event) {
    }

    /**
     * Toggles the details panel and resizes the dialog. The width never shrinks below the current
     * width; the height grows to fit on SHOW and snaps to the preferred height on HIDE. Example:
     * old 500x300, preferred 450x480 on SHOW gives 500x480.
     */
    protected void showHideDetailsPanel(int showOrHide) {
        
        if (showOrHide == HIDE) {
            detailsPanel.setVisible(false);
            showHideDetailsBtn.setLabel(MessageHelper.getMessage("1083")); //$NON-NLS-1$
        } else {
            detailsPanel.setVisible(true);
            showHideDetailsBtn.setLabel(MessageHelper.getMessage("1084")); //$NON-NLS-1$
        }
        
        // Run again after each setLabel because the new label text carries its own mnemonic.
        MnemonicUtils.processMnemonic(showHideDetailsBtn);
        
        // Figure out what our new size should be.  Try to preserve the width
        // while allowing us to expand or shrink the height to accommodate the
        // details panel.

        Dimension newSize;
        Dimension prefSize = getPreferredSize();
        Dimension oldSize = getSize();

        // Ensure that the new dialog size will be large enough to show all of
        // the contents.  Do this by increasing the preferred width up to the
        // old width, if the old width is larger.
        int width = 0;
        if (oldSize.width > prefSize.width) {
            width = oldSize.width;
        } else {
            width = prefSize.width;
        }

        // Set the height to the preferred size.  This makes
        // the final window shrink to fit the contents.  If we're opening the
        // details panel, set the height to the larger of the new height or
        // the old height.  That way, the dialog won't shrink.
        int height = 0;
        if (showOrHide == SHOW) {
            if (oldSize.height > prefSize.height) {
                height = oldSize.height;
            } else {
                height = prefSize.height;
            }
        } else {
            height = prefSize.height;
        }

        newSize = new Dimension(width, height);

        // Set the objects minimum size to the preferred size.
        m_minSize.height = prefSize.height;
        m_minSize.width = prefSize.width;

        // Now set the size of the objects to the new size.
        setSize(newSize);
        validate();
    }
}
