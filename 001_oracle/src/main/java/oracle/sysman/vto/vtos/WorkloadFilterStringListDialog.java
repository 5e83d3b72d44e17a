/*
 * Shows a dialog with a wrapped prompt above a scrollable list of the given names, and returns the
 * user's choice as one comma-separated string. The constructor stores the inputs and builds, sizes
 * and centers the whole dialog; doModal then shows it and returns OK or CANCEL. Pressing OK with
 * nothing selected raises an alert and keeps the dialog open. Otherwise the selections are joined,
 * OK is recorded and the dialog is disposed. getSelectedStringList holds a value only after OK
 * succeeds.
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
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class WorkloadFilterStringListDialog extends BufferedDialog
  implements ActionListener
{
  public static final int OK = 0;

  public static final int CANCEL = 1;

  private LWButton _okBtn;

  private LWButton _cancelBtn;

  private LWList _list;

  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  private String _label;

  /**
   * Starts at CANCEL; closing the window without a button reports CANCEL with a null
   * selection.
   */
  private int _retVal = CANCEL;

  private String[] _names;

  /**
   * Null until onOK succeeds; after that it holds the selected names joined by commas.
   */
  private String _selectedStringList;

  /**
   * The parent frame is kept as the owner of the empty-selection alert.
   */
  private BufferedFrame _frame;

  public WorkloadFilterStringListDialog(BufferedFrame parent,
                               String title,
                               String label,
                               boolean isModal,
                               String[] names)
  {
      super(parent,title,isModal);

      _frame = parent;
      _label = label;
      _names = names;

      layoutComponents();
  }

  /**
   * Height comes before width in this parameter list. The container must already use a
   * GridBagLayout, since the layout is cast without a check.
   */
  protected void _addComponent(Container container,
                               Component comp,
                               int anchor,
                               int fill,
                               int height,
                               int width,
                               int gridx,
                               int gridy,
                               Insets insets,
                               int ipadx,
                               int ipady,
                               double weightx,
                               double weighty)
  {
     GridBagLayout grid = (GridBagLayout) container.getLayout();

     GridBagConstraints constraints = new GridBagConstraints();

     constraints.anchor = anchor;
     constraints.fill = fill;
     constraints.gridheight = height;
     constraints.gridwidth = width;
     constraints.gridx = gridx;
     constraints.gridy = gridy;
     constraints.insets = insets;
     constraints.ipadx = ipadx;
     constraints.ipady = ipady;
     constraints.weightx = weightx;
     constraints.weighty = weighty;

     grid.setConstraints(comp, constraints);
     container.add(comp);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Events are told apart by source identity; any other source is ignored.
    if (e.getSource() == _okBtn)
    {
      onOK();
    }
    else
    if (e.getSource() == _cancelBtn)
    {
      onCancel();
    }
  }

  public static void centerOverParent(Window w)
  {
    Container parent = w.getParent();

    // Without a parent the window is not moved.
    if (parent != null)
    {
      WindowUtils.centerWindow(w, parent);
    }
  }

  public int doModal()
  {
    // Returns whatever onOK or onCancel last left in _retVal, so the value reflects the user's
    // choice only once the dialog has been dismissed.
    setVisible(true);
    return _retVal;
  }

  public String getSelectedStringList()
  {
    return _selectedStringList;
  }

  private void layoutComponents()
  {
    Container btnContainer = new VtxButtonPanel();
    Container panel = new EwtContainer();

    _okBtn = new LWButton("  " + msgBundle.getMessage("3095", false) + "  ");
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);

    _cancelBtn = new LWButton("  " + msgBundle.getMessage("3096", false) + "  ");
    _cancelBtn.setRightmost(true);

    MultiLineLabel labelComponent = new MultiLineLabel(_label);
    labelComponent.setAlignment(1);
    labelComponent.setTextWrapper(WordWrapper.getTextWrapper());
    labelComponent.setPreferredAspectRatio(0.0f);

    // The list is sized from the number of names, and the names are added in array order.
    _list = new LWList(_names.length, true);
    for (int i=0; i<_names.length;i++)
      _list.add(_names[i]);
    ScrollBox listPane = new ScrollBox(_list,
                                       0,
                                       0);

    // Links the list pane to the prompt for accessibility tools.
    AccessibleUtils.setLabeledBy(listPane, labelComponent);

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    setLayout(new BorderLayout(20, 20));
    panel.setLayout(new GridBagLayout());

    // Row 0: the prompt stretches across horizontally but takes no extra height.
    _addComponent(panel, labelComponent,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,1,0,0, new Insets(5,5,5,5),
                  0,0,1.0,0.0);

    // Row 1: a gridheight of 0 (REMAINDER) and fill BOTH with weights of 1.0 make the list take
    // all remaining space.
    _addComponent(panel, listPane,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  0,1,0,1, new Insets(5,5,5,5),
                  0,0,1.0,1.0);

    btnContainer.add(_okBtn);
    btnContainer.add(_cancelBtn);

    add(panel, BorderLayout.CENTER);
    add(btnContainer, BorderLayout.SOUTH);

    int dialogWidth = 450;
    int dialogHeight = 400;

    // The size is set before centering, so the placement is computed for the final 450 by 400
    // dimensions.
    setSize(dialogWidth, dialogHeight);

    centerOverParent(this);
  }

  private void onCancel()
  {
    // No selection is read here, and _selectedStringList is left unchanged.
    _retVal = CANCEL;
    dispose();
  }

  private void onOK()
  {
    // The list is cast to LWDataSourceList to reach getSelectedItems, which returns the selected
    // names.
    String[] selectedStrings = ((LWDataSourceList) _list).getSelectedItems();
    // A null or empty selection shows an alert and returns without disposing, so the user can
    // choose again.
    if ((selectedStrings == null) || (selectedStrings.length == 0))
    {
      AppAlert alert = new AppAlert(_frame, 1, 1);
      alert.setMessage(msgBundle.getMessage("5597", false));
      alert.runAlert();
    }
    else
    {
      _selectedStringList = "";
      for (int i=0; i<selectedStrings.length; i++)
      {
        // Each name gets a trailing comma: selecting A and B builds "A,B,", and the next statement
        // cuts the last character to give "A,B". At least one name is present here, so the
        // substring end is never negative.
        _selectedStringList += selectedStrings[i] + ",";
      }

      // remove last comma
      _selectedStringList = _selectedStringList.substring(0, _selectedStringList.length()-1);

      // OK is recorded only after the string is built, and the dialog then closes so doModal can
      // return it.
      _retVal = OK;
      dispose();
    }
  }
 }
