/*
 * Lets the user pick a single workload table from a SchemaTree, shown in a ScrollBox and fed from
 * a ProxyDatabase around the given database, and exposes the chosen table and schema names. The
 * constructor takes its owner frame from the wizard, builds the layout, and then enables window
 * events so that processWindowEvent runs. A caller shows the dialog through doModal, which returns
 * OK or CANCEL; after OK it reads getSelectedWorkloadSchemaName and getSelectedWorkloadTableName.
 * actionPerformed handles both buttons directly: OK with no table selected shows an alert and
 * keeps the dialog open, and otherwise records both names and disposes.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/** 
 * This thin dialog wraps a schema tree to enable the user to pick the
 * workload table for the summary advisor wizard.
 *
 */

public class WorkloadTableDialog extends BufferedDialog
                                       implements ActionListener {

  /**
   * Results of doModal; actionPerformed stores OK on a confirmed selection and CANCEL on the
   * Cancel button.
   */
  public final static int OK     = 0;
  public final static int CANCEL = 1;
  
  // Page artifacts
  private LWButton                _okBtn, _cancelBtn;
  private SchemaTree              _tree;
  private static MessageBundle  _msgBundle = new MessageBundle("Vtos");
  private String                _label;
  /**
   * Stays CANCEL until a button sets it. Closing the window any other way makes
   * doModal report CANCEL while both names are still null.
   */
  private int                    _retVal = CANCEL;
  private SMUIDatabase             _database;
  /**
   * Set together with _selectedSchemaName, and only when OK succeeds.
   */
  private String _selectedTableName;
  private String _selectedSchemaName;
  /**
   * The wizard that opened the dialog, used to find the owner frame for the alert and the window
   * to raise on close.
   */
  private SummaryAdvisorWizard _parent;

  public WorkloadTableDialog (SummaryAdvisorWizard p,
                              String dialogTitle,
                              String dialogDesc,
                              boolean modal,
                              SMUIDatabase database)
  {
    // The dialog's owner is the frame that contains the wizard, not the wizard itself.
    super (VtxWindowsUtil.getFrame(p), dialogTitle, modal);
    _parent = p;
    _label = dialogDesc;
    _database = database;
    // Layout runs after the fields are assigned because it reads _label and _database.
    layoutComponents();
    /* We want to be able to process our own window events */
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

  }


  protected void _addComponent(Container c, Component component, int anchor,
                               int fill, int gridheight, int gridwidth,
                               int gridx, int gridy, Insets insets, int ipadx,
                               int ipady, double weightx, double weighty)
  {
      // The cast requires c to already use a GridBagLayout; layoutComponents sets one on content
      // before calling here.
      GridBagLayout gb = (GridBagLayout) c.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gb.setConstraints(component, gbc);
      c.add(component);
  }

  public void actionPerformed(ActionEvent ae)
  {
    // The two buttons are told apart by the identity of the event source, since this dialog
    // listens to both.
    if (ae.getSource() == _okBtn)
    {
      SMUITable selection = _tree.getSelectedTable();

      // With no table selected, an alert is shown and the method returns without disposing,
      // leaving _retVal unchanged.
      if (selection == null)
      {
        AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(_parent), 1, 1);
        alert.setMessage(_msgBundle.getMessage("2004", false));
        alert.runAlert();
        return;
      }
      else
      {
        // Both names are captured before dispose so that the getters return them after doModal.
        _selectedTableName = selection.getName();
        _selectedSchemaName = selection.getSchema().getName();
        _retVal = OK;
        dispose();
      }
    }
    else if (ae.getSource() == _cancelBtn)
    {
      _retVal = CANCEL;
      dispose();
    }
  }

  public static void centerOverParent(Window child)
  {
    Container parent = child.getParent();
    if (parent != null)
    WindowUtils.centerWindow(child, parent);
  }


  /**
   * For a modal dialog setVisible blocks until dispose, and then _retVal is returned.
   */
  public int doModal ()
  {
    setVisible(true);
    return _retVal;
  }

  public String getSelectedWorkloadSchemaName()
  {
    return _selectedSchemaName;
  }

  public String getSelectedWorkloadTableName()
  {
    return _selectedTableName;
  }

  private void layoutComponents ()
  {
    Container buttonPanel = new VtxButtonPanel();
    Container   content = new EwtContainer();

    _okBtn = new LWButton("  " + _msgBundle.getMessage("3095", false) + "  ");
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);
    _cancelBtn = new LWButton("  " + _msgBundle.getMessage("3096", false) + "  ");
    _cancelBtn.setRightmost(true);

    MultiLineLabel label = new MultiLineLabel(_label);
    label.setAlignment(java.awt.Label.CENTER);
    label.setTextWrapper(oracle.ewt.textWrapper.WordWrapper.getTextWrapper());
    label.setPreferredAspectRatio(0);

    _tree = new SchemaTree();
    _tree.setDatabase(new ProxyDatabase (_database));
    AccessibleUtils.setLabeledBy((LWComponent) _tree, label);

    // The tree is wrapped in a scroll box so it can scroll inside the fixed-size dialog.
    ScrollBox scrollBox = new ScrollBox(_tree);
    scrollBox.setHDisplayPolicy(0);
    scrollBox.setVDisplayPolicy(0);


    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    setLayout(new BorderLayout(20, 20));
    content.setLayout(new GridBagLayout());
    _addComponent(content, label, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH, 1, 1, 0, 0,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
    // The scroll box sits in row 1 with weighty 10.0 against the label's 1.0, so it takes most of
    // the spare height.
    _addComponent(content, scrollBox, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  GridBagConstraints.REMAINDER, 1, 0, 1, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 10.0);
    buttonPanel.add(_okBtn);
    buttonPanel.add(_cancelBtn);
    add(content, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);

    // The size is fixed before centering so that centerOverParent positions the final 450x400
    // window.
    setSize(450, 400);
    centerOverParent(this);
  }

  /**
   * Process events on this component. On Windows platforms, brings this
   * dialog to the front when opened and the parent window to the front
   * when closed.
   * @param we what kind of window event occurred
   */
  protected void processWindowEvent(WindowEvent we)
  {
    // The superclass handles the event first, so the usual window listeners still receive it
    // before the extra raising.
    super.processWindowEvent(we);
    // The test is a prefix match on the os.name system property, so any name starting with
    // 'Window' qualifies.
    if (System.getProperties().getProperty("os.name").startsWith("Window"))
    {
    if (we.getID() == WindowEvent.WINDOW_OPENED)
    {
      toFront();
    }
    else if (we.getID() == WindowEvent.WINDOW_CLOSED)
    {
      // Raises the window that contains the wizard, so it comes back in front after the dialog
      // closes.
      WindowUtils.getWindow(_parent).toFront();
    }
    }

  }

}
