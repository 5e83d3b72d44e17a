/*
 * Supplies the Oracle look-and-feel parts of an alert: its fixed border, message insets, icons and
 * a button area split into three ButtonBars. createButtonContainer must run first, since it
 * creates the main, help and cancel panes that addUserButton, removeUserButton, removeAllButtons
 * and getButtonCellSize use. Buttons are sorted by category string. The Cancel button moves
 * between the main pane and its own side pane depending on which buttons are present, tracked
 * through the Yes, No, Cancel and Help references and a count of other buttons.
 */
package oracle.ewt.laf.oracle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;

import oracle.ewt.alert.AlertRowLayout;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.layout.EqualLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.plaf.AlertUI;
import oracle.ewt.util.ImmInsets;

/**
 * This class handles AlertPane for those items dependent on Look And Feel.
 * 
 */
public class
  OracleAlertUI extends OracleComponentUI
  implements AlertUI
{
  public OracleAlertUI(LWComponent uiContext)
  {
    super(uiContext);
  }

  /**
   * Each pane needs its own layout instance, and getButtonCellSize later reads the main pane's
   * layout as an AlertRowLayout.
   */
  private LayoutManager _createRowLayout()
  {
    EqualLayout eq = new AlertRowLayout();
    eq.setLayoutAlignment(2);
    eq.setInteriorGap(0);
    return eq;
  }
  
  /**
   * Removing Cancel from both panes before re-adding it keeps it in exactly one. With Yes, No and
   * Cancel it goes to the cancel pane; with only Cancel and Help it stays in the main pane.
   */
  private void _updateCancelButton()
  {
    if (_cancel != null)
    {
      // Make sure the cancel pane doesn't already have it
      _cancelButtonPane.remove(_cancel);
      _mainButtonPane.remove(_cancel);
      if ((_yes != null && _no != null) || (_userButtons > 0))
      {
        // More than just Help button, add to cancel separate cancel/help panes
        _cancelButtonPane.add("Cancel", _cancel);
      }
      else
      {
        // No more than just Help button, include it with main pane
        _mainButtonPane.add("Cancel", _cancel);
      }
    }
  }

  /**
   * Categories other than Cancel, Yes, No and Help only raise the count of other buttons.
   */
  public void addUserButton(LWComponent uiContext, String category, Component button)
  {
    if ("Cancel".equals(category))
    {
      _cancel = button;
    }
    else if ("Yes".equals(category))
    {
      _yes = button;
    }
    else if ("No".equals(category))
    {
      _no = button;
    }
    else if ("Help".equals(category))
    {
      _help = button;
    }
    else
    {
      _userButtons++;
    }

    // this bit prevents the Help button from making the button pane 
    // too big (e.g. 2 rows instead of 1).
    if ("Help".equals(category))
    {
      _helpButtonPane.add(category, button);
    }
    else if ("Cancel".equals(category))
    {
      _updateCancelButton();
    }
    else
    {
      // Make sure cancel is separate, depending on number of buttons
      _updateCancelButton();
      
      // Cancel is re-placed before this add, using counts that already include the new button, so
      // it moves to its side pane as soon as a Yes and No pair or another button exists.
      _mainButtonPane.add(category, button);
    }
  }

  public LWComponent createButtonContainer(BaseAlertPane alert)
  {
    LWComponent container = new LWComponent();
    container.setLayout(new BorderLayout());

    _mainButtonPane = new ButtonBar();
    _mainButtonPane.setLayout(_createRowLayout());
    container.add(BorderLayout.CENTER, _mainButtonPane);

    _helpButtonPane = new ButtonBar();
    _helpButtonPane.setLayout(_createRowLayout());

    _cancelButtonPane = new ButtonBar();
    _cancelButtonPane.setLayout(_createRowLayout());
    
    _mainButtonPane.addContainerListener(alert);
    _helpButtonPane.addContainerListener(alert);
    _cancelButtonPane.addContainerListener(alert);
    
    // With reading direction 1 the cancel pane sits on the east and help on the west; any other
    // direction mirrors them.
    if (alert.getActualReadingDirection() == 1)
    {
      container.add(BorderLayout.EAST, _cancelButtonPane);
      container.add(BorderLayout.WEST, _helpButtonPane);
    }
    else
    {
      container.add(BorderLayout.WEST, _cancelButtonPane);
      container.add(BorderLayout.EAST, _helpButtonPane);
    }
    
    return container;
  }

  public Dimension getButtonCellSize(boolean includeBorders)
  {
    // All three panes are measured with the main pane's layout, and the largest width and height
    // win.
    AlertRowLayout layout = (AlertRowLayout) _mainButtonPane.getLayout();
    Dimension mainSize = layout.getNaturalCellSize(_mainButtonPane, includeBorders);
    Dimension helpSize = layout.getNaturalCellSize(_helpButtonPane, includeBorders);
    
    if(helpSize.height > mainSize.height)
    {
      mainSize.height = helpSize.height;
    }
    if(helpSize.width > mainSize.width)
    {
      mainSize.width = helpSize.width;
    }
    helpSize = layout.getNaturalCellSize(_cancelButtonPane, includeBorders);
    if(helpSize.height > mainSize.height)
    {
      mainSize.height = helpSize.height;
    }
    if(helpSize.width > mainSize.width)
    {
      mainSize.width = helpSize.width;
    }
    // The compound assignment truncates back to int: a widest cell of 75 becomes 112.
    mainSize.width *= 1.5;
    return mainSize;
  }
  
  public Image getCautionIcon(LWComponent uiContext)
  {
    return getUIDefaults(uiContext).getImage("Alert.warningImage");
  }

  public BorderPainter getDefaultBorderPainter(LWComponent uiContext)
  {
    return _BORDER_PAINTER;
  }

  public int getMessageIconDelta(LWComponent uiContext)
  {
    return 34;
  }

  public ImmInsets getMessageInsets(LWComponent uiContext)
  {
    // Direction 1 puts the 26-pixel inset in the second slot, and other directions put it in the
    // fourth.
    if (uiContext.getActualReadingDirection() == 1)
      return _MESSAGE_INSETS;
    return _R2L_MESSAGE_INSETS;
  }

  public Image getNoteIcon(LWComponent uiContext)
  {
    return getUIDefaults(uiContext).getImage("Alert.informationImage");
  }

  public Image getStopIcon(LWComponent uiContext)
  {
    return getUIDefaults(uiContext).getImage("Alert.errorImage");
  }

  public void removeAllButtons(LWComponent uiContext)
  {
    _mainButtonPane.removeAll();
    _helpButtonPane.removeAll();
    _cancelButtonPane.removeAll();
    _yes = _no = _cancel = _help = null;
    _userButtons = 0;
  }

  /**
   * Buttons are matched by identity, and one that matches none of the four references decrements
   * the count of other buttons. It is removed from all three panes because its pane is not
   * recorded, then Cancel is re-placed for the new mix.
   */
  public void removeUserButton(LWComponent uiContext, Component button)
  {
    BaseAlertPane alert = (BaseAlertPane)uiContext;
    if (_cancel == button)
    {
      _cancel = null;
    }
    else if (_yes == button)
    {
      _yes = null;
    }
    else if (_no == button)
    {
      _no = null;
    }
    else if (_help == button)
    {
      _help = null;
    }
    else
    {
      _userButtons--;
    }
    _helpButtonPane.remove(button);
    _mainButtonPane.remove(button);
    _cancelButtonPane.remove(button);
    _updateCancelButton();
  }

  private               LWComponent _mainButtonPane; // Main
  private               LWComponent _helpButtonPane; // Help button
  private               LWComponent _cancelButtonPane;// Cancel button
  private               Component _yes;
  private               Component _no;
  private               Component _cancel;
  private               Component _help;
  /**
   * Count of buttons added under categories other than Cancel, Yes, No and Help.
   */
  private               int _userButtons;

  private static final BorderPainter _BORDER_PAINTER = new FixedBorderPainter(8, 8, 8, 8);

  private static final ImmInsets _MESSAGE_INSETS = new ImmInsets(24, 26, 32, 0);
  private static final ImmInsets _R2L_MESSAGE_INSETS = new ImmInsets(24, 0, 32, 26);
}
