/*
 * Modal dialog that merges a versioned workspace, either whole (optionally removing it afterwards)
 * or one chosen table filtered by a where clause, handing the actual work to a VtoVerWkspcDialogs
 * object. The constructor builds the controls, packs, records the packed minimum size, centers
 * over the parent frame and only then fills the table list, since that step touches controls that
 * must already exist. Checkbox events toggle which controls are enabled, and OKActivated reads
 * those same controls to pick the merge call. OK, Cancel and closing the window all end by
 * disposing the dialog.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class MergeWkspcDialog extends BufferedDialog
	implements WindowListener, VerWkspcButtonListener, ItemListener
{
  /**
   * Parent frame, used to center the dialog and as the owner of the conflicts view opened after a
   * conflict.
   */
  BufferedFrame m_frame;

  private VerWkspcButtonPanel m_buttonPanel;
  /**
   * Packed minimum size; doLayout uses it as a floor so the dialog cannot be resized smaller than
   * its packed layout.
   */
  private final Dimension           m_minSize;
  /**
   * Grouped with mergeTable in one LWCheckboxGroup; its state alone decides in OKActivated whether
   * the whole workspace or a single table is merged.
   */
  private LWCheckbox                mergeAll;
  /**
   * Only meaningful in whole-workspace mode; itemStateChanged disables it whenever mergeTable is
   * selected.
   */
  private LWCheckbox                removeWorkspace;
  private LWCheckbox                mergeTable;
  /**
   * The table label, choice, where label and where text are enabled and disabled together by
   * setSensitivityOfTableComponents.
   */
  private LWLabel                   tableLabel;
  private LWChoice                  tableChoice;
  private LWLabel                   whereLabel;
  private LWTextArea                whereText;

  /**
   * Tree refreshed after a merge that removes the workspace.
   */
  private VtaEmTree m_tree;

  /**
   * PAD spaces the BorderLayout regions; BORDER_PAD is the side inset, doubled to 40 for controls
   * indented under a checkbox; CONTROLS_PAD separates neighbouring controls.
   */
  private static final int    PAD            = 10;
  private static final int    BORDER_PAD     = 20;
  private static final int    CONTROLS_PAD   = 5;
  private static final int    INDENT_PAD     = 20;

  /**
   * Back end that lists versioned tables, performs the merges and shows conflicts.
   */
  private VtoVerWkspcDialogs  m_vtoObject = null;

  // constructor
  public MergeWkspcDialog(BufferedFrame parent,
                          String FullWkspcName,
                          VtoVerWkspcDialogs vtoObject,
                          VtaEmTree tree)
  {
    super(parent, MessageHelper.getMessage("1015"), true);
    this.m_frame = parent;
    m_vtoObject = vtoObject;
    m_tree = tree;

    // Registering itself as window listener is what makes the close box dispose the dialog through
    // windowClosing.
    this.addWindowListener(this);

    LWContainer dialogRoot = new LWContainer(new BorderLayout(PAD, PAD));

    // create the bottom panel
    m_buttonPanel = new VerWkspcButtonPanel(this,
                                            this,
                                            "master",
                                            "VerWkspcMergeWkspcDialog");
    dialogRoot.add(m_buttonPanel, BorderLayout.SOUTH);

    LWComponent mainComponent = getMainComponent(FullWkspcName);
    dialogRoot.add(mainComponent, BorderLayout.NORTH);
    this.add(dialogRoot, BorderLayout.CENTER);
    // pack must run before getMinimumSize below so the recorded minimum reflects the laid-out
    // controls.
    this.pack();
    // Escape is routed through handleKeyPress so it behaves like pushing Cancel.
    this.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        handleKeyPress(e.getKeyCode());
      }
    });

    m_minSize = this.getMinimumSize();
    WindowUtils.centerWindow(this, m_frame);
    // Runs last because it fills tableChoice and may disable controls created by getMainComponent.
    this.initDialogControlValues();
  }

  // OK button pushed
  public void OKActivated()
  {
    try
    {
      // Wait cursor for the duration of the call; it is reset in the conflict handler and again in
      // finally.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      if (mergeAll.getState() == true)
      {
        // removeWorkspace is disabled in table mode, so its state is only read in this
        // whole-workspace branch.
        boolean removeWkspcRequested = removeWorkspace.getState();
        // Stays empty when no removal is requested, and in that case no tree refresh follows.
        String parentWkspcName = "";
        if (removeWkspcRequested)
        {
          // The parent name is read before mergeWkspc runs so the tree refresh afterwards can
          // target the parent workspace's nodes.
          parentWkspcName = m_vtoObject.getParentWkspc();
        }
        m_vtoObject.mergeWkspc(removeWkspcRequested);
        // Casting m_tree fails with ClassCastException if it is not a DataDrivenTree; that lands
        // in the Throwable handler below.
        if (removeWkspcRequested)
        {
          ((DataDrivenTree)m_tree).refreshNodesOfTypeAndName("oracle_sysman_ver_wkspc", parentWkspcName);
        }
      }
      else // merge only the selected Table in the workspace
      {
        // This branch is reachable only when the table list was non-empty, because
        // initDialogControlValues disables mergeTable otherwise.
        String tableFullName = tableChoice.getSelectedItem();
        String whereClause   = whereText.getText();
        m_vtoObject.mergeTableInWkspc(tableFullName, whereClause);
      }
    }
    catch (VerWkspcConflictsDetectedException ex)
    {
      // conflicts exist. ask the user if (s)he wants to see them
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      // The cursor is reset before the question box is shown; only an answer of 1 disposes this
      // dialog and opens the conflicts view with m_frame as its owner.
      String runCommand = MessageHelper.getMessage("1111");
      if (VerWkspcUtilities
          .displayQuestionBox(MessageHelper.getMessage("1065",
                                                       new Object[] { runCommand }), 0) == 1)
      {
        this.dispose();

        m_vtoObject.doShowConflicts(m_frame, null);
      }
    }
    catch (Throwable ex)
    {
      // Any other failure, including one from the tree refresh, is reported in an exception box
      // rather than propagated to the button.
      VerWkspcUtilities.displayExceptionBox(ex);
    }
    finally
    {
      // Disposes on every path, whether the merge succeeded, hit conflicts or failed.
      this.dispose();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  // Cancel button pushed
  public void cancelActivated()
  {
    this.dispose();
  }

  /**
   * Enforces m_minSize as a lower bound before the normal layout, e.g. a 300x150 request with a
   * 400x200 minimum becomes 400x200.
   */
  public void doLayout()
  {
    // m_minSize is still null while pack in the constructor lays out the dialog, so the clamp is
    // skipped until it has been recorded.
    if (m_minSize != null)
    {
      Dimension size = this.getSize();
      if (size.width < m_minSize.width)
      {
        size.width = m_minSize.width;
      }
      if (size.height < m_minSize.height)
      {
        size.height = m_minSize.height;
      }
      this.setSize(size);
    }
    super.doLayout();
  }

  /**
   * Builds the grid of workspace label, the two mode checkboxes, the removal checkbox and the
   * table and where-clause controls, and leaves the table controls disabled.
   */
  private LWComponent getMainComponent(String FullWkspcName)
  {
    LWComponent dialogComp = new LWComponent();

    dialogComp.setLayout(new GridBagLayout());

    LWLabel wkspcLabel = new LWLabel(MessageHelper.getMessage("1120") +
                                     FullWkspcName);
    // Putting mergeAll and mergeTable in one group makes them mutually exclusive; mergeAll starts
    // selected.
    LWCheckboxGroup mergeGroup = new LWCheckboxGroup();
    mergeAll = new LWCheckbox(MessageHelper.getMessage("1017"),
                              true, mergeGroup);
    // Both mode checkboxes notify itemStateChanged, so switching either way updates which controls
    // are enabled.
    mergeAll.addItemListener(this);
    MnemonicUtils.processMnemonic(mergeAll);

    mergeTable = new LWCheckbox(MessageHelper.getMessage("1018"),
                                     false, mergeGroup);
    mergeTable.addItemListener(this);
    MnemonicUtils.processMnemonic(mergeTable);

    tableLabel = new LWLabel(MessageHelper.getMessage("1013"));
    tableChoice = new LWChoice();
    MnemonicUtils.processMnemonic(tableLabel);
    tableLabel.setLabelFor(tableChoice);

    whereLabel = new LWLabel(MessageHelper.getMessage("1014"));
    whereText = new LWTextArea();
    MnemonicUtils.processMnemonic(whereLabel);
    whereLabel.setLabelFor(whereText);

    // enabled only while the whole workspace is to be merged
    removeWorkspace = new LWCheckbox(MessageHelper.
                                 getMessage("1016"), false);
    MnemonicUtils.processMnemonic(removeWorkspace);

    VerWkspcUtilities
        .addComponent(dialogComp, wkspcLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 0,
                      new Insets(PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2*BORDER_PAD, 0, 1.0, 0.0);

    VerWkspcUtilities
        .addComponent(dialogComp, mergeAll,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 1,
                      new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2*BORDER_PAD, 0, 1.0, 0.0);

    // Left inset of 2*BORDER_PAD (40 against 20 for mergeAll) indents the removal option under the
    // whole-workspace choice.
    VerWkspcUtilities
        .addComponent(dialogComp, removeWorkspace,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 2,
                      new Insets(CONTROLS_PAD, 2*BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2*BORDER_PAD, 0, 1.0, 0.0);

    VerWkspcUtilities
        .addComponent(dialogComp, mergeTable,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 3,
                      new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2*BORDER_PAD, 0, 1.0, 0.0);

    // The table label and where label also use the 40 left inset, so they sit indented under
    // mergeTable.
    VerWkspcUtilities
        .addComponent(dialogComp, tableLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 4,
                      new Insets(CONTROLS_PAD, 2*BORDER_PAD, CONTROLS_PAD, CONTROLS_PAD),
                      0, 0, 0.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, tableChoice,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 4,
                      new Insets(CONTROLS_PAD, CONTROLS_PAD, CONTROLS_PAD, BORDER_PAD),
                      0, 0, 1.0, 0.0);

    VerWkspcUtilities
        .addComponent(dialogComp, whereLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 5,
                      new Insets(CONTROLS_PAD, 2*BORDER_PAD, 0, CONTROLS_PAD),
                      0, 0, 0.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, whereText,
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, 2, 1, 1, 5,
                      new Insets(CONTROLS_PAD, CONTROLS_PAD, 0, BORDER_PAD),
                      0, 25, 1.0, 0.0);
    // Matches the initial selection of mergeAll, which leaves the table controls unused.
    setSensitivityOfTableComponents(false);
    return dialogComp;
  }

  /**
   * Only Escape is handled; it pushes the Cancel button programmatically so the panel's own cancel
   * handling runs, and other keys are ignored.
   */
  final void handleKeyPress(int keyCode)
  {
    try
    {
      if (keyCode == KeyEvent.VK_ESCAPE)
      {
        ((AbstractButton) m_buttonPanel.getCancelButton()).simulatePush();
        return;
      }
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }

  /**
   * Fills tableChoice from the back end; with a null or empty list the dialog is locked into
   * whole-workspace mode.
   */
  private void initDialogControlValues()
  {
    // get the list of versioned tables and prepare Table LWChoice
    String[] versionedTableList = m_vtoObject.getVersionedTables();
    int listLength = 0;
    if (versionedTableList != null)
    {
      listLength = versionedTableList.length;
    }

    if (listLength > 0)
    {
      for (int index = 0; index < listLength; index++)
      {
        tableChoice.addItem(versionedTableList[index]);
      }
    }
    else
    {
      // No versioned tables: table controls and mergeTable are disabled, mergeAll is forced on and
      // removal stays available.
      setSensitivityOfTableComponents(false);
      mergeTable.setEnabled(false);
      mergeAll.setState(true);
      removeWorkspace.setEnabled(true);
    }
    // Focus starts on mergeAll in both cases.
    mergeAll.requestFocus();
  }

  /**
   * Only a SELECTED event from mergeTable enables the table controls; any other event, such as
   * mergeAll being selected or mergeTable deselected, restores whole-workspace mode.
   */
  public void itemStateChanged(ItemEvent evt)
  {        // if mergeTable checkbox is checked
    if (evt.getStateChange() == ItemEvent.SELECTED && evt.getSource() == mergeTable)
    {
      setSensitivityOfTableComponents(true);
      // Removal is tied to whole-workspace merging, so it is switched off while a single table is
      // chosen.
      removeWorkspace.setEnabled(false);
    }
    else
    {
      setSensitivityOfTableComponents(false);
      removeWorkspace.setEnabled(true);
    }
  }

  /**
   * Enables or disables the table label, choice, where label and where text as one unit.
   */
  private void setSensitivityOfTableComponents(boolean state)
  {
    tableLabel.setEnabled(state);
    tableChoice.setEnabled(state);
    whereLabel.setEnabled(state);
    whereText.setEnabled(state);
  }

  public void windowActivated(WindowEvent event) {}

  public void windowClosed(WindowEvent event) {}

  /**
   * Closing the window disposes the dialog without merging, the same as Cancel.
   */
  public void windowClosing(WindowEvent event)
  {
    this.dispose();
  }

  public void windowDeactivated(WindowEvent event) {}

  public void windowDeiconified(WindowEvent event) {}

  public void windowIconified(WindowEvent event) {}

  public void windowOpened(WindowEvent event) {}
}
