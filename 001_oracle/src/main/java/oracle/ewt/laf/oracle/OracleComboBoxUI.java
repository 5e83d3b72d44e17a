package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComboBoxUI;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.ImmInsets;

public class OracleComboBoxUI extends OracleChoiceUI
  implements ComboBoxUI
{
  public OracleComboBoxUI(LWComponent component)
  {
    super(component);
  }

  private boolean
  _isEditable(LWComponent component)
  {
    // Assumes every component given to this UI is a ComboBox; any other type throws
    // ClassCastException.
    return ((ComboBox)component).isEditable();
  }

  /**
   * Returns the border painter for the combo box button.
   **/
  public BorderPainter
  getButtonBorderPainter(LWComponent component)
  {
    // Only editable combo boxes get their own button border. Non-editable ones keep the choice
    // button look.
    return _isEditable(component) ? _BUTTON_BORDER
                                  : super.getButtonBorderPainter(component);
  }

  /**
   * Returns the default insets for combo boxes button.
   **/
  public ImmInsets
  getButtonInsets(LWComponent component)
  {
    // Generally return an empty set of insets.  Make a tiny
    // exception for editable combo boxes
    return _isEditable(component) ? _BUTTON_INSETS

                                  : ImmInsets.getEmptyInsets();
  }

  /**
   * Returns the default background color for the editable combo boxes.
   **/
  public Color
  getDefaultBackground(LWComponent component)
  {
    // The light defaults are always used, whatever the paint context, so editable and plain combo
    // boxes keep the TEXT and CONTROL colours from the light table.
    UIDefaults uiDefaults = ((OracleLookAndFeel)(component.getLookAndFeel())).
          __getLightDefaults(component);

     if (_isEditable(component))
    {
      // Editable combo boxes use out primary text type background
      // color
      return uiDefaults.getColor(LookAndFeel.TEXT);
    }
    else
    {
      return uiDefaults.getColor(LookAndFeel.CONTROL);
    }
  }

  /**
   * Returns the default border painter used by editable combo boxes.
   **/
  public BorderPainter
  getDefaultBorderPainter(LWComponent component)
  {
    if (_isEditable(component))
    {
      return _COMBO_BORDER;
    }
    else
    {
      return super.getDefaultBorderPainter(component);
    }
  }

  /**
   * Returns a shared fixed border painter for the text field.
   **/
  public BorderPainter
  getFieldBorderPainter(LWComponent component)
  {
    // Created lazily and shared by every combo box. The check is not synchronized, so two threads
    // may each create one, which is harmless.
    if (_sFieldPainter == null)
    {
      _sFieldPainter = new FixedBorderPainter(null, 1, 2, 1, 1, true);
    }
    return _sFieldPainter;
  }

  protected BorderPainter
  getListBorderPainter(LWComponent comp)
  {
    // An editable combo box shows its list with the raised popup border.
    return _isEditable(comp) ? OraclePopupMenuBorder.getRaisedBorderPainter()
                            : super.getListBorderPainter(comp);
  }

  public Painter
  getPainter(LWComponent component)
  {
    // Currently, if this ComboBox is editable, then the entire component
    // will contain the Field for the Text entry, so the Choice doesn't
    // need to paint anything.
    return _isEditable(component) ? NullPainter.getPainter()

                                : super.getPainter(component);
  }

  protected boolean tryAlternateStrategy(final LWChoice comp,
                                         LWDataSourceList popup,
                                         final Rectangle upperRight,
                                         final Dimension validateResult,
                                         final Dimension validatedPopupSize,
                                         final int x,
                                         final int containerHeight)
  {
    // The two extra placements are tried only when containerHeight is exactly 1. For any other
    // value this method reports the popup as unhandled.
    if (containerHeight == 1)
    {
      // Try two placements relative to the combo box before giving up.

      int constraints;
      constraints = 17;

      // The first try sits 2 pixels above the anchor with constraints 17. The second try, below,
      // sits 2 pixels below with constraints 16. Success means displayPopupRelativeTo returned a
      // non-null result.
      upperRight.setLocation(x, -2);

      if (PopupUtils.displayPopupRelativeTo(comp,
                                            popup,
                                            upperRight,
                                            validateResult,
                                            validatedPopupSize,
                                            constraints) != null)
      {
        return true;
      }

      constraints = 16;

      upperRight.setLocation(x, 2);

      if (PopupUtils.displayPopupRelativeTo(comp,
                                            popup,
                                            upperRight,
                                            validateResult,
                                            validatedPopupSize,
                                            constraints) != null)
      {
        return true;
      }
    }

    // Not handled
    return false;
  }

//
  // PRIVATE MEMBERS
//

  private static final BorderPainter _COMBO_BORDER =
    new ComboBoxBorderPainter();

  private static final BorderPainter _BUTTON_BORDER =
    new ComboBoxButtonBorder();

  // A tiny, invisible border
  private static final ImmInsets _BUTTON_INSETS =
    new ImmInsets(-1, -1, -1, -1);

  private static FixedBorderPainter _sFieldPainter;

  private static Painter _sComboButtonPainter;
}
