/*
 * Builds its lists from the system's font families, four styles and a size list with a size field
 * above it. A shared item listener copies a picked size into the field and calls _updateFont,
 * which reads the family, style and size back out of the controls to make the font that the sample
 * shows and getCurrentFont returns. setCurrentFont goes the other way, selecting the list entries
 * that match a font. showDialog wraps a pane in an Alert and maps the button pressed to 1 or 0.
 */
package oracle.ewt.font;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;

/**
 * Pane to choose a font: lists of font families and sizes, a style choice and a sample drawn in
 * the chosen font. An extra component set by the caller stands to the right of the lists.
 */
public class FontPane extends EwtContainer
{
  public FontPane()
  {
    _families = new LWList(8);
    _style = new LWChoice();
    _sizes = new LWList(8);
    _sizeField = new LWTextField(4);
    _sample = new LWLabel("AaBbYyZz", LWLabel.CENTER);

    String[] names =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    for (int i = 0; i < names.length; i++)
      _families.add(names[i]);

    // The style order matches Font's values (PLAIN 0, BOLD 1, ITALIC 2, BOLD|ITALIC 3), so a
    // selected index passes straight to the Font constructor and font.getStyle() & 3 selects the
    // right entry.
    for (int i = 0; i < _STYLES.length; i++)
      _style.add(_STYLES[i]);

    setFontSizes(_DEFAULT_SIZES);

    LWContainer sizePanel = new LWContainer();
    sizePanel.setLayout(new BorderLayout());
    sizePanel.add(_sizeField, BorderLayout.NORTH);
    sizePanel.add(_sizes, BorderLayout.CENTER);

    LWContainer lists = new LWContainer();
    // One row of three equal columns with 5 pixel gaps: families, style, sizes.
    lists.setLayout(new GridLayout(1, 3, 5, 0));
    lists.add(_families);
    lists.add(_style);
    lists.add(sizePanel);

    setLayout(new BorderLayout(5, 5));
    add(lists, BorderLayout.CENTER);
    add(_sample, BorderLayout.SOUTH);

    ItemListener update = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Only a size-list pick copies into the field, because _updateFont reads the size from the
        // field, not from the list.
        if (e.getSource() == _sizes && _sizes.getSelectedItem() != null)
          _sizeField.setText(_sizes.getSelectedItem());
        _updateFont();
      }
    };
    _families.addItemListener(update);
    _style.addItemListener(update);
    _sizes.addItemListener(update);
    // A size typed into the field takes effect on the field's action event.
    _sizeField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _updateFont();
      }
    });

    setCustomFontSizeAllowed(true);
  }

  /**
   * Shows the pane in a dialog over a frame, with the given title; returns 1 when the user
   * accepts it with OK, 0 otherwise.
   */
  public static int showDialog(Frame parent, FontPane pane, String title, boolean modal)
  {
    // The Yes button plays the role of OK; any other button, or closing the dialog, gives 0.
    Alert alert = new Alert(parent, "", Alert.TYPE_MISC, Alert.BUTTON_YES | Alert.BUTTON_CANCEL);
    if (title != null)
      alert.setTitle(title);
    alert.setModal(modal);
    alert.getAlertPane().setExtraComponent(pane);
    alert.pack();
    if (parent != null)
      WindowUtils.centerWindow(alert, parent);
    int button = alert.runAlert();
    // The pane is taken out of the alert's pane before the alert is disposed.
    alert.getAlertPane().setExtraComponent(null);
    alert.dispose();
    return (button == Alert.BUTTON_YES) ? 1 : 0;
  }

  public Font getCurrentFont()
  {
    return _current;
  }

  public void setCurrentFont(Font font)
  {
    if (font == null)
      return;

    // Matched ignoring case; when no family matches, the list selection stays as it was.
    _select(_families, font.getFamily());
    _style.select(font.getStyle() & 3);
    // The field shows the font's size even when that size is not in the list.
    _sizeField.setText(String.valueOf(font.getSize()));
    _select(_sizes, String.valueOf(font.getSize()));
    // Set directly rather than through _updateFont, so getCurrentFont returns the very font passed
    // in.
    _current = font;
    _sample.setFont(font);
    validate();
  }

  public void setFontSizes(int[] sizes)
  {
    // The size field keeps its text, so the current font does not change.
    _sizes.removeAll();
    for (int i = 0; i < sizes.length; i++)
      _sizes.add(String.valueOf(sizes[i]));
  }

  public void setCustomFontSizeAllowed(boolean allowed)
  {
    _sizeField.setEditable(allowed);
  }

  public void setActualFontSizeUsed(boolean used)
  {
    _actualSizeUsed = used;
  }

  public void setActualFontSizeVisible(boolean visible)
  {
    _actualSizeVisible = visible;
  }

  public void setColorComponentMask(int mask)
  {
    _colorMask = mask;
  }

  public void setAlignmentButtonMask(int mask)
  {
    _alignmentMask = mask;
  }

  public void setExtraComponent(Component c)
  {
    // A previous extra component is removed first, so at most one stands at the east side.
    if (_extra != null)
      remove(_extra);

    _extra = c;

    if (c != null)
      add(c, BorderLayout.EAST);

    validate();
  }

  private void _updateFont()
  {
    String family = _families.getSelectedItem();
    int size;

    try
    {
      size = Integer.parseInt(_sizeField.getText().trim());
    }
    catch (NumberFormatException e)
    {
      // A size that does not parse, e.g. "12pt" or empty text, leaves the current font as it was.
      return;
    }

    if (family == null || size <= 0)
      return;

    // E.g. family "Serif", style index 1 and field text " 14 " give a Serif bold 14 font.
    _current = new Font(family, _style.getSelectedIndex(), size);
    _sample.setFont(_current);
    validate();
  }

  private static void _select(LWList list, String item)
  {
    for (int i = 0; i < list.getItemCount(); i++)
    {
      // The first entry matching ignoring case is selected and scrolled into view.
      if (list.getItem(i).equalsIgnoreCase(item))
      {
        list.select(i);
        list.makeVisible(i);
        return;
      }
    }
  }

  private LWList _families;
  private LWChoice _style;
  private LWList _sizes;
  private LWTextField _sizeField;
  private LWLabel _sample;
  private Component _extra;
  private Font _current;
  private boolean _actualSizeUsed;
  private boolean _actualSizeVisible;
  private int _colorMask;
  private int _alignmentMask;

  private static final String[] _STYLES = { "Plain", "Bold", "Italic", "Bold Italic" };
  private static final int[] _DEFAULT_SIZES = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 36 };
}
