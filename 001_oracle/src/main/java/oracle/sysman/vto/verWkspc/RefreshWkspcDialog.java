/*
 * Modal dialog that refreshes a versioned workspace, either whole or one chosen table filtered by
 * a where clause, through a VtoVerWkspcDialogs object. The constructor builds the controls, packs,
 * records the minimum size, centers over the parent frame and then fills the table list. Selecting
 * the table option enables the table and where-clause controls, and OKActivated reads the checkbox
 * state to choose between refreshWkspc and refreshTableInWkspc. OK, Cancel and closing the window
 * all end by disposing the dialog.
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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class RefreshWkspcDialog extends BufferedDialog
	implements WindowListener, VerWkspcButtonListener, ItemListener
{
  /**
   * Parent frame, used to center the dialog and as the owner of the conflicts view.
   */
  BufferedFrame m_frame;

  private VerWkspcButtonPanel m_buttonPanel;
  /**
   * Packed minimum size that doLayout enforces as a floor.
   */
  private final Dimension           m_minSize;
  /**
   * Grouped with refreshTable; its state decides in OKActivated whether the whole workspace or one
   * table is refreshed.
   */
  private LWCheckbox                refreshAll;
  private LWCheckbox                refreshTable;
  private LWLabel                   tableLabel;
  private LWChoice                  tableChoice;
  private LWLabel                   whereLabel;
  private LWTextArea                whereText;

  /**
   * PAD spaces the BorderLayout regions; BORDER_PAD is the side inset, doubled to 40 to indent the
   * table controls; CONTROLS_PAD separates neighbouring controls.
   */
  private static final int    PAD            = 10;
  private static final int    BORDER_PAD     = 20;
  private static final int    CONTROLS_PAD   = 5;
  private static final int    INDENT_PAD     = 20;

  /**
   * Back end that lists versioned tables, performs the refresh and shows conflicts.
   */
  private VtoVerWkspcDialogs  m_vtoObject = null;


  // constructor
  public RefreshWkspcDialog(BufferedFrame parent,
                            String FullWkspcName, VtoVerWkspcDialogs vtoObject)
  {
    super(parent, MessageHelper.getMessage("1010"), true);
    this.m_frame = parent;
    m_vtoObject = vtoObject;

    // Lets windowClosing dispose the dialog when the close box is used.
    this.addWindowListener(this);

    LWContainer dialogRoot = new LWContainer(new BorderLayout(PAD, PAD));

    // create the bottom panel
    m_buttonPanel = new VerWkspcButtonPanel(this,
                                            this,
                                            "master",
                                            "VerWkspcRefreshWkspcDialog");
    dialogRoot.add(m_buttonPanel, BorderLayout.SOUTH);

    LWComponent mainComponent = getMainComponent(FullWkspcName);
    dialogRoot.add(mainComponent, BorderLayout.NORTH);
    this.add(dialogRoot, BorderLayout.CENTER);
    // Packing first lets getMinimumSize below reflect the laid-out controls.
    this.pack();
    this.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        handleKeyPress(e.getKeyCode());
      }
    });

    m_minSize = this.getMinimumSize();
    WindowUtils.centerWindow(this, m_frame);
    // Called last because it fills and may disable controls built by getMainComponent.
    this.initDialogControlValues();
  }

  // OK button pushed
  public void OKActivated()
  {
    try
    {
      // Wait cursor for the duration of the call, reset in the conflict handler and in finally.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      if (refreshAll.getState() == true)
      {
        m_vtoObject.refreshWkspc();
      }
      else // refresh only the selected Table in the workspace
      {
        // Reachable only with a non-empty table list, since refreshTable is disabled otherwise.
        String tableFullName = tableChoice.getSelectedItem();
        String whereClause   = whereText.getText();
        m_vtoObject.refreshTableInWkspc(tableFullName, whereClause);
      }
    }
    catch (VerWkspcConflictsDetectedException ex)
    {
      // conflicts exist. ask the user if (s)he wants to see them
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      // The cursor is reset before asking; only an answer of 1 disposes the dialog and opens the
      // conflicts view owned by m_frame.
      String runCommand = MessageHelper.getMessage("1112");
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
      // Other failures are shown in an exception box instead of reaching the button.
      VerWkspcUtilities.displayExceptionBox(ex);
    }
    finally
    {
      // Disposes after success, conflicts or failure alike.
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
   * Raises a width or height below m_minSize to the minimum, e.g. 250x120 against 400x200 becomes
   * 400x200, before laying out.
   */
  public void doLayout()
  {
    // Skipped while pack in the constructor triggers layout, because m_minSize is assigned only
    // after pack.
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
   * Builds the grid of workspace label, the two mode checkboxes and the indented table and
   * where-clause controls, with the table controls starting disabled.
   */
  private LWComponent getMainComponent(String FullWkspcName)
  {
    LWComponent dialogComp = new LWComponent();

    dialogComp.setLayout(new GridBagLayout());

    LWLabel wkspcLabel = new LWLabel(MessageHelper.getMessage("1120") +
                                     FullWkspcName);
    // One group makes refreshAll and refreshTable mutually exclusive, with refreshAll selected
    // first.
    LWCheckboxGroup refreshGroup = new LWCheckboxGroup();
    refreshAll = new LWCheckbox(MessageHelper.getMessage("1011"),
                                     true, refreshGroup);
    MnemonicUtils.processMnemonic(refreshAll);

    refreshTable = new LWCheckbox(MessageHelper.getMessage("1012"),
                                     false, refreshGroup);
    // Only refreshTable notifies itemStateChanged; choosing refreshAll still reaches it as a
    // deselect event from refreshTable.
    refreshTable.addItemListener(this);
    MnemonicUtils.processMnemonic(refreshTable);

    tableLabel = new LWLabel(MessageHelper.getMessage("1013"));
    tableChoice = new LWChoice();
    MnemonicUtils.processMnemonic(tableLabel);
    tableLabel.setLabelFor(tableChoice);

    whereLabel = new LWLabel(MessageHelper.getMessage("1014"));
    whereText = new LWTextArea();
    MnemonicUtils.processMnemonic(whereLabel);
    whereLabel.setLabelFor(whereText);

    VerWkspcUtilities
        .addComponent(dialogComp, wkspcLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 0,
                      new Insets(PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2 * BORDER_PAD, 0, 1.0, 0.0);

    VerWkspcUtilities
        .addComponent(dialogComp, refreshAll,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 1,
                      new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2 * BORDER_PAD, 0, 1.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, refreshTable,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 2,
                      new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
                      2 * BORDER_PAD, 0, 1.0, 0.0);

    // Left inset of 2*BORDER_PAD (40 against 20 for the checkboxes) indents the table controls
    // under refreshTable.
    VerWkspcUtilities
        .addComponent(dialogComp, tableLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 3,
                      new Insets(CONTROLS_PAD, 2 * BORDER_PAD, CONTROLS_PAD,
                                 CONTROLS_PAD),
                      0, 0, 0.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, tableChoice,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 3,
                      new Insets(CONTROLS_PAD, CONTROLS_PAD, CONTROLS_PAD, BORDER_PAD),
                      20, 0, 1.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, whereLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 4,
                      new Insets(CONTROLS_PAD, 2 * BORDER_PAD, 0, CONTROLS_PAD),
                      0, 0, 0.0, 0.0);
    VerWkspcUtilities
        .addComponent(dialogComp, whereText,
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, 2, 1, 1, 4,
                      new Insets(CONTROLS_PAD, CONTROLS_PAD, 0, BORDER_PAD),
                      20, 25, 1.0, 0.0);
    // Matches refreshAll being the initial choice.
    setSensitivityOfTableComponents(false);
    return dialogComp;
  }

  /**
   * Escape pushes the Cancel button programmatically so its normal handling runs; other keys are
   * ignored.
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
   * Fills tableChoice; a null or empty list locks the dialog into whole-workspace refresh.
   */
  private void initDialogControlValues()
  {
    // get the list of Versioned Tables and populate Table LWChoice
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
      // No versioned tables: table controls and refreshTable are disabled and refreshAll is forced
      // on.
      setSensitivityOfTableComponents(false);
      refreshTable.setEnabled(false);
      refreshAll.setState(true);
    }
    refreshAll.requestFocus();
  }

  /**
   * Events come only from refreshTable: SELECTED enables the table controls, and its deselection
   * when refreshAll is picked disables them.
   */
  public void itemStateChanged(ItemEvent evt)
  {        // if refreshTable checkbox is checked
    if (evt.getStateChange() == ItemEvent.SELECTED &&
        evt.getSource() == refreshTable)
    {
      setSensitivityOfTableComponents(true);
    }
    else
    {
      setSensitivityOfTableComponents(false);
    }
  }

  /**
   * Enables or disables the table label, choice, where label and where text together.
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
   * Closing the window disposes without refreshing, like Cancel.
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
