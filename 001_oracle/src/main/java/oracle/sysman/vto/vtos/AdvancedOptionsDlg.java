/*
 * Dialog that edits the two display sort orders of a dimension. The constructor reads both codes
 * to preselect two radio pairs, takes every text from the message provider, packs the dialog and
 * positions it. actionPerformed writes the codes back only on OK and sets the flag that isOk
 * returns. It then hides and disposes the dialog for either button.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * The advanced OLAP options of a dimension: the order its values are displayed in, first
 * hierarchical (13) or by level (14), then ascending (15) or descending (16). OK writes both
 * into the dimension.
 */
public class AdvancedOptionsDlg extends BufferedDialog implements ActionListener
{
  /**
   * Written only when OK is pressed; Cancel leaves it untouched.
   */
  private DynamicSMUIDimension _dimension;
  private LWCheckbox _hierarchical;
  private LWCheckbox _level;
  private LWCheckbox _ascending;
  private LWCheckbox _descending;
  private PushButton _ok;
  private PushButton _cancel;
  private boolean _isOk = false;

  public AdvancedOptionsDlg(Frame frame, MessageProvider messageProvider, Window owner,
                            DynamicSMUIDimension dimension)
  {
    super(frame, messageProvider.getMessage("ADVANCED_OPTIONS"), true);
    _dimension = dimension;

    // Any primary code other than 14 preselects hierarchical, so an unknown code shows as
    // hierarchical and is saved as 13 on OK. The secondary pair treats 16 the same way.
    LWCheckboxGroup primary = new LWCheckboxGroup();
    _hierarchical = new LWCheckbox(messageProvider.getMessage("HIERARCHICAL"), primary,
                                   dimension.getPrimaryDisplaySortOrder() != 14);
    _level = new LWCheckbox(messageProvider.getMessage("LEVEL"), primary,
                            dimension.getPrimaryDisplaySortOrder() == 14);
    LWCheckboxGroup secondary = new LWCheckboxGroup();
    _ascending = new LWCheckbox(messageProvider.getMessage("ASCENDING"), secondary,
                                dimension.getSecondaryDisplaySortOrder() != 16);
    _descending = new LWCheckbox(messageProvider.getMessage("DESCENDING"), secondary,
                                 dimension.getSecondaryDisplaySortOrder() == 16);

    // Two stacked groups, primary above secondary, with 5-pixel gaps.
    LWContainer options = new LWContainer(new GridLayout(2, 1, 5, 5));
    options.add(_group(new MultiLineLabel(messageProvider.getMessage("PRIMARY_ORDER_DESC")),
                       _hierarchical, _level));
    options.add(_group(new MultiLineLabel(messageProvider.getMessage("SECONDARY_ORDER_DESC")),
                       _ascending, _descending));

    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    _ok = new PushButton(messageProvider.getMessage("OK_LABEL"));
    _cancel = new PushButton(messageProvider.getMessage("CANCEL_LABEL"));
    _ok.addActionListener(this);
    _cancel.addActionListener(this);
    buttons.add(_ok);
    buttons.add(_cancel);

    LWContainer content = new LWContainer(new BorderLayout(5, 5));
    content.add(options, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    add(content, BorderLayout.CENTER);
    pack();
    // Positioned relative to the owner when one is given, and otherwise relative to the frame.
    setLocationRelativeTo(owner != null ? owner : frame);
  }

  private static LWContainer _group(MultiLineLabel text, LWCheckbox first, LWCheckbox second)
  {
    // Three equal rows: the description, then the two options.
    LWContainer group = new LWContainer(new GridLayout(3, 1));
    group.add(text);
    group.add(first);
    group.add(second);
    return group;
  }

  public void actionPerformed(ActionEvent event)
  {
    // Cancel skips both writes, so the dimension and _isOk keep their values.
    if (event.getSource() == _ok)
    {
      // Level maps to 14 and hierarchical to 13; descending maps to 16 and ascending to 15.
      _dimension.setPrimaryDisplaySortOrder(_level.getState() ? 14 : 13);
      _dimension.setSecondaryDisplaySortOrder(_descending.getState() ? 16 : 15);
      _isOk = true;
    }
    setVisible(false);
    dispose();
  }

  public boolean isOk()
  {
    // Still readable after dispose, since it only returns the field.
    return _isOk;
  }
}
