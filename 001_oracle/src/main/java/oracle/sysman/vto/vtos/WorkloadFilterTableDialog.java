/*
 * Lets the user choose a set of tables with a TableShuttle fed from a ProxyDatabase around the
 * given database, and returns them as one comma-separated string of schema.table names. The
 * constructor builds the whole layout. A caller then runs doModal, which shows the dialog and
 * returns OK or CANCEL once it is dismissed; after OK the caller reads getSelectedBaseTableList.
 * The button handlers set _retVal and the list before disposing, so for a modal dialog both are
 * ready when setVisible returns. Pressing OK with nothing in the shuttle's target side leaves the
 * dialog open behind an alert.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/** 
 * This thin dialog wraps a table shuttle to enable the user to filter
 * a set of tables from the summary advisor.
 *
 */

public class WorkloadFilterTableDialog extends BufferedDialog
                                       implements ActionListener {

  /**
   * Values returned by doModal; onOK stores OK and onCancel stores CANCEL.
   */
  public final static int OK     = 0;
  public final static int CANCEL = 1;
  
  // Page artifacts
  private LWButton                _okBtn, _cancelBtn;
  private TableShuttle            _shuttle;
  private static MessageBundle  _msgBundle = new MessageBundle("Vtos");
  private String                _label;
  /**
   * Outcome read by doModal, written only by onOK and onCancel, each just before dispose.
   */
  private int                    _retVal;
  private SMUIDatabase             _database;
  /**
   * Set only on a successful OK, as comma-separated schema.table names; it stays null after a
   * cancel.
   */
  private String                 _selectedBaseTableList;
  /**
   * Owner frame, reused as the parent of the empty-selection alert.
   */
  private BufferedFrame _frame;

  public WorkloadFilterTableDialog (BufferedFrame frame, String dialogTitle, String dialogDesc, boolean modal, SMUIDatabase database)
  {    
    super (frame, dialogTitle, modal);
    _frame = frame;
    _label = dialogDesc;
    _database = database;
    // Runs after the fields are assigned because layoutComponents reads _label and _database.
    layoutComponents();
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

  /**
   * The two buttons are told apart by the identity of the event source, since this dialog listens
   * to both.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == _okBtn)
    {
      onOK();
    }
    else if (ae.getSource() == _cancelBtn)
    {
      onCancel();
    }
  }

  public static void centerOverParent(Window child)
  {
    Container parent = child.getParent();
    if (parent != null)
    WindowUtils.centerWindow(child, parent);
  }


  /**
   * For a modal dialog setVisible blocks until onOK or onCancel disposes it, so _retVal then holds
   * the user's choice.
   */
  public int doModal ()
  {
    setVisible(true);
    return _retVal;
  }

  public String getSelectedBaseTableList()
  {
    return _selectedBaseTableList;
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

    _shuttle = new TableShuttle ();
    _shuttle.setSourceDatabase(new ProxyDatabase (_database));
    AccessibleUtils.setLabeledBy((LWComponent) _shuttle, label);


    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    setLayout(new BorderLayout(20, 20));
    content.setLayout(new GridBagLayout());
    // The label sits in row 0 and the shuttle in row 1; with weighty 1.0 against 10.0, extra
    // height is split about one part to ten, so the shuttle takes most of it.
    _addComponent(content, label, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH, 1, 1, 0, 0,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
    _addComponent(content, _shuttle, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  GridBagConstraints.REMAINDER, 1, 0, 1, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 10.0);
    buttonPanel.add(_okBtn);
    buttonPanel.add(_cancelBtn);
    add(content, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);

    // The size is fixed before centering so that centerOverParent positions the final 450x400
    // window; centering is skipped when there is no parent.
    setSize(450, 400);
    centerOverParent(this);
  }

  private void onCancel ()
  {
    _retVal = CANCEL;
    dispose();
  }

  private void onOK ()
  {
    // Only tables moved into the shuttle's target side count as selected.
    SMUITable[] selection = DatabaseUtils.getTables(_shuttle.getTargetDatabase());

    // A null or empty selection shows an alert and returns without disposing, so the user can
    // correct the choice.
    if (selection == null || selection.length == 0)
    {
      AppAlert alert = new AppAlert(_frame, 1, 1);
      alert.setMessage(_msgBundle.getMessage("5598", false));
      alert.runAlert();
      return;
    }
    else
    {
      // generate the shorthand table names
      String retList = "";
      // Each table appends 'schema.table,'; for tables A and B in schema S this builds 'S.A,S.B,',
      // and cutting the last character gives 'S.A,S.B'. The empty check above guarantees at least
      // one entry, so that cut never goes below zero length.
      for (int i = 0; i < selection.length; i++)
      {
        retList += new String(selection[i].getSchema().getName() + "." +
                       selection[i].getName()) + ",";
      }

      // now parse off the last comma
      _selectedBaseTableList = retList.substring(0, retList.length() - 1);

      _retVal = OK;
      dispose();
    }
  }

}
