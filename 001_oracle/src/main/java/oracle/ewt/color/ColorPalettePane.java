/*
 * Combines two colour grids and an edit button. A selection in either grid, passed through the
 * shared Listener, clears the other grid's selection, and _custom records which grid holds the
 * current colour. The edit button opens the standard Swing colour chooser on a custom cell, writes
 * the chosen colour back into the custom data source, selects it and fires "colorPalette".
 */
package oracle.ewt.color;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * A palette of colours above a palette of custom colours, one of which may be selected, and an
 * edit button that redefines the selected custom colour (or the first one). Editing a custom
 * colour fires the property "colorPalette". showDialog shows a pane in a modal OK / Cancel dialog.
 */
public class ColorPalettePane extends LWContainer
{
  public ColorPalettePane()
  {
    setLayout(new BorderLayout(0, 4));
    _grid = new ColorGrid();
    // The custom grid starts on an empty data source, so editing does nothing until
    // setCustomColorPalette supplies cells.
    _customGrid = new ColorGrid(NullTwoDDataSource.getTwoDDataSource(), null);
    Listener listener = new Listener();
    _grid.addPropertyChangeListener(listener);
    _customGrid.addPropertyChangeListener(listener);

    _edit = new PushButton();
    // The bundle string carries a mnemonic marker, which is split into the plain label and the
    // index of the underlined character.
    String label = ResourceBundle.getBundle(_RESOURCE_BUNDLE, getLocale()).getString(_KEY_EDIT);
    _edit.setLabel(StringUtils.stripMnemonic(label));
    _edit.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    _edit.addActionListener(listener);

    add(BorderLayout.NORTH, _grid);
    add(BorderLayout.CENTER, _customGrid);
    add(BorderLayout.SOUTH, _edit);
  }

  /**
   * Shows the pane in a modal dialog over the window of a component; returns 1 when the user
   * accepts it with OK, 0 otherwise.
   */
  public static int showDialog(Component parent, ColorPalettePane pane)
  {
    Frame frame = (parent == null) ? null : WindowUtils.parentFrame(parent);
    Alert alert = new Alert(frame, "", Alert.TYPE_MISC,
                            Alert.BUTTON_YES | Alert.BUTTON_CANCEL);
    alert.getAlertPane().setExtraComponent(pane);
    alert.pack();
    if (parent != null)
      WindowUtils.centerWindow(alert, parent);
    int button = alert.runAlert();
    // The pane is taken out of the alert before disposal, so the dialog no longer holds it and the
    // same pane can be shown again.
    alert.getAlertPane().setExtraComponent(null);
    alert.dispose();
    // Any way of closing other than the yes button, including Cancel, counts as 0.
    return (button == Alert.BUTTON_YES) ? 1 : 0;
  }

  public void setColorPalette(TwoDDataSource palette)
  {
    _grid.setColorPalette(palette);
  }

  public TwoDDataSource getCustomColorPalette()
  {
    return _customGrid.getColorPalette();
  }

  public void setCustomColorPalette(TwoDDataSource palette)
  {
    _customGrid.setColorPalette(palette);
  }

  public void setCustomColorsVisible(boolean visible)
  {
    _customGrid.setVisible(visible);
    invalidate();
  }

  public void setEditVisible(boolean visible)
  {
    _edit.setVisible(visible);
    invalidate();
  }

  public Color getSelectedColor()
  {
    return _custom ? _customGrid.getSelectedColor() : _grid.getSelectedColor();
  }

  public boolean isCustomColorSelected()
  {
    return _custom;
  }

  /** Selects a colour of the custom palette (custom) or of the palette, clearing the other. */
  public void setSelectedColor(Color color, boolean custom)
  {
    _custom = custom;
    // Setting the grids programmatically makes them fire selection changes, and the flag makes the
    // Listener ignore those instead of calling back in here.
    _updating = true;
    try
    {
      (custom ? _grid : _customGrid).setSelectedColor(null);
      (custom ? _customGrid : _grid).setSelectedColor(color);
    }
    finally
    {
      _updating = false;
    }
  }

  private class Listener implements PropertyChangeListener, ActionListener
  {
    public void propertyChange(PropertyChangeEvent event)
    {
      // A null new value comes from a grid losing its selection, and such events must not clear
      // the other grid.
      if (_updating || event.getNewValue() == null ||
          !ColorGrid.PROPERTY_SELECTED_COLOR.equals(event.getPropertyName()))
        return;
      setSelectedColor((Color) event.getNewValue(), event.getSource() == _customGrid);
    }

    public void actionPerformed(ActionEvent event)
    {
      TwoDDataSource palette = _customGrid.getColorPalette();
      // An empty custom palette has no cell to redefine.
      if (palette.getColumnCount() == 0 || palette.getRowCount() == 0)
        return;
      // The selected custom cell is edited. When a colour from the main grid is selected, or
      // nothing is, cell (0,0) is edited instead.
      int col = _custom ? _customGrid.getSelectedColumn() : -1;
      int row = _custom ? _customGrid.getSelectedRow() : -1;
      if (col == -1 || row == -1)
        col = row = 0;

      Color old = (Color) palette.getData(col, row);
      Color color = JColorChooser.showDialog(ColorPalettePane.this, _edit.getLabel(), old);
      // The chooser returns null when cancelled. An unchanged colour also leaves the palette
      // untouched and fires nothing.
      if (color == null || color.equals(old))
        return;
      palette.setData(col, row, color);
      setSelectedColor(color, true);
      _customGrid.repaint();
      // The old value is null, so the property change is always delivered, even though the data
      // source object itself is unchanged.
      firePropertyChange("colorPalette", null, palette);
    }
  }

  private static final String _RESOURCE_BUNDLE = "oracle.ewt.color.resource.ColorBundle";
  private static final String _KEY_EDIT = "COLORCHOICE.EDIT_COLOR";

  private ColorGrid _grid;
  private ColorGrid _customGrid;
  private PushButton _edit;
  private boolean _custom;
  private boolean _updating;
}
