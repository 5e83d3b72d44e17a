/*
 * Shows a grid of color swatches from which the user picks one color, and reports each pick as a
 * "selectedColor" property change. The palette is the grid's data source, with a Color or null in
 * each cell; when no palette is given, a fresh copy of the 16-by-14 default table is used.
 * Selection and the armed cell (the one under the mouse) are kept as column/row pairs, with -1
 * meaning none. Focus-cell changes and focus gain go through _setSelectedColor, while mouse enter
 * and exit go through setArmedCell, and both repaint only the affected areas. Cell painting takes
 * its background and border from the inner appearance manager, and paintCanvasInterior then draws
 * the selected cell enlarged over it.
 */
package oracle.ewt.color;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AbstractAppearanceManager;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.util.ImmInsets;

public class ColorGrid extends Grid
{
	/**
	 * Property name passed to listeners by _setSelectedColor, with the old and new selected Color
	 * as values.
	 */
	public static final String PROPERTY_SELECTED_COLOR = "selectedColor";

	private static final String _RESOURCE_BUNDLE =
		"oracle.ewt.color.resource.ColorBundle";

	private static final String _ACCESSIBLE_BUNDLE =
		"oracle.ewt.access.resource.AccessibilityBundle";

	/**
	 * Key of a MessageFormat pattern that receives the red, green and blue values as arguments 0,
	 * 1 and 2.
	 */
	private static final String _KEY_TOOLTIP = "COLORPALETTE.TOOLTIP";
	private static final String _KEY_NO_COLOR = "COLORPALETTE.NO_COLOR";

	/**
	 * Border insets for an unarmed cell; _LARGE_INSETS holds the same 2-pixel widths that
	 * ArmedBorderPainter uses.
	 */
	private static final ImmInsets _SMALL_INSETS = new ImmInsets(1, 1, 1, 1);
	private static final ImmInsets _LARGE_INSETS = new ImmInsets(2, 2, 2, 2);

	/**
	 * Each cell is 16 by 16 pixels, and the default palette is 16 columns by 14 rows, matching the
	 * table below.
	 */
	private static final int _COLUMN_WIDTH = 16;
	private static final int _ROW_HEIGHT = 16;
	private static final int _COLUMN_COUNT = 16;
	private static final int _ROW_COUNT = 14;

	/**
	 * Indexed as [row][column], giving 14 rows of 16 colors; getDefaultColorPalette copies it into
	 * a data source addressed as (column, row).
	 */
	static final Color __sDEFAULT_PALETTE[][] =
	{
		{
			new Color(0x99, 0x00, 0x33),
			new Color(0xFF, 0x33, 0x66),
			new Color(0xCC, 0x00, 0x33),
			new Color(0xFF, 0x00, 0x33), 
			new Color(0xFF, 0x00, 0x33), 
			new Color(0xFF, 0x99, 0x99), 
			new Color(0xCC, 0x33, 0x66),
			new Color(0xFF, 0xCC, 0xFF),
			new Color(0xCC, 0x33, 0x99),
			new Color(0x99, 0x33, 0x66),
			new Color(0x99, 0x33, 0x66),
			new Color(0x66, 0x00, 0x33),
			new Color(0xCC, 0x33, 0x99),
			new Color(0xFF, 0x99, 0xCC),
			new Color(0xFF, 0x66, 0xCC),
			new Color(0xFF, 0x99, 0xFF),
		},
		{
			new Color(0xFF, 0x66, 0x99),
			new Color(0xCC, 0x00, 0x66),
			new Color(0xFF, 0x00, 0x66),
			new Color(0xFF, 0x33, 0x99),
			new Color(0xFF, 0x00, 0x99),
			new Color(0xFF, 0x33, 0xCC),
			new Color(0xFF, 0x00, 0xCC),
			new Color(0xFF, 0x66, 0xFF),
			new Color(0xFF, 0x33, 0xFF),
			new Color(0xFF, 0x00, 0xFF),
			new Color(0xCC, 0x00, 0x99),
			new Color(0x99, 0x00, 0x66),
			new Color(0xCC, 0x66, 0xCC),
			new Color(0xCC, 0x33, 0xCC),
			new Color(0xCC, 0x99, 0xFF),
			new Color(0xCC, 0x66, 0xFF),
		},
		{
			new Color(0xCC, 0x33, 0xFF),
			new Color(0x99, 0x33, 0x99),
			new Color(0xCC, 0x00, 0xCC),
			new Color(0xCC, 0x00, 0xFF),
			new Color(0x99, 0x00, 0xCC),
			new Color(0x99, 0x00, 0x99),
			new Color(0xCC, 0x99, 0xCC),
			new Color(0x99, 0x66, 0x99),
			new Color(0x66, 0x33, 0x66),
			new Color(0x66, 0x00, 0x99),
			new Color(0x99, 0x33, 0xCC),
			new Color(0x66, 0x00, 0x66),
			new Color(0x99, 0x00, 0xFF),
			new Color(0x99, 0x33, 0xFF),
			new Color(0x99, 0x66, 0xCC),
			new Color(0x33, 0x00, 0x33),
		},
		{
			new Color(0x66, 0x33, 0x99),
			new Color(0x66, 0x96, 0xCC),
			new Color(0x66, 0x00, 0xCC),
			new Color(0x99, 0x66, 0xFF),
			new Color(0x33, 0x00, 0x66),
			new Color(0x66, 0x00, 0xFF),
			new Color(0x66, 0x33, 0xFF),
			new Color(0xCC, 0xCC, 0xFF),
			new Color(0x99, 0x99, 0xFF),
			new Color(0x99, 0x99, 0xCC),
			new Color(0x66, 0x66, 0xCC),
			new Color(0x66, 0x66, 0xFF),
			new Color(0x66, 0x66, 0x99),
			new Color(0x33, 0x33, 0x66),
			new Color(0x33, 0x33, 0x99),
			new Color(0x33, 0x00, 0x99),
		},
		{
			new Color(0x33, 0x00, 0xCC),
			new Color(0x33, 0x00, 0xFF),
			new Color(0x33, 0x33, 0xFF),
			new Color(0x33, 0x33, 0xCC),
			new Color(0x00, 0x66, 0xFF),
			new Color(0x00, 0x66, 0xFF),
			new Color(0x33, 0x66, 0xFF),
			new Color(0x33, 0x66, 0xCC),
			new Color(0x00, 0x00, 0x66),
			new Color(0x00, 0x00, 0x33),
			new Color(0x00, 0x00, 0xFF),
			new Color(0x00, 0x00, 0x99),
			new Color(0x00, 0x33, 0xCC),
			new Color(0x00, 0x00, 0xCC),
			new Color(0x33, 0x66, 0x99),
			new Color(0x00, 0x66, 0xCC),
		},
		{
			new Color(0x99, 0xCC, 0xFF),
			new Color(0x66, 0x99, 0xFF),
			new Color(0x00, 0x33, 0x66),
			new Color(0x66, 0x99, 0xCC),
			new Color(0x00, 0x66, 0x99),
			new Color(0x33, 0x99, 0xCC),
			new Color(0x00, 0x99, 0xCC),
			new Color(0x66, 0xCC, 0xFF),
			new Color(0x33, 0x99, 0xFF),
			new Color(0x00, 0x33, 0x99),
			new Color(0x00, 0x99, 0xFF),
			new Color(0x33, 0xCC, 0xFF),
			new Color(0x00, 0xCC, 0xFF),
			new Color(0x99, 0xFF, 0xFF),
			new Color(0x66, 0xFF, 0xFF),
			new Color(0x33, 0xFF, 0xFF),
		},
		{
			new Color(0x00, 0xFF, 0xFF),
			new Color(0x00, 0xCC, 0xCC),
			new Color(0x00, 0x99, 0x99),
			new Color(0x66, 0x99, 0x99),
			new Color(0x99, 0xCC, 0xCC),
			new Color(0xCC, 0xFF, 0xFF),
			new Color(0x33, 0xCC, 0xCC),
			new Color(0x66, 0xCC, 0xCC),
			new Color(0x33, 0x99, 0x99),
			new Color(0x33, 0x66, 0x66),
			new Color(0x00, 0x66, 0x66),
			new Color(0x00, 0x33, 0x33),
			new Color(0x00, 0xFF, 0xCC),
			new Color(0x33, 0xFF, 0xCC),
			new Color(0x33, 0xCC, 0x99),
			new Color(0x00, 0xCC, 0x99),
		},
		{
			new Color(0x66, 0xFF, 0xCC),
			new Color(0x99, 0xFF, 0xCC),
			new Color(0x00, 0xFF, 0x99),
			new Color(0x33, 0x99, 0x66),
			new Color(0x00, 0x66, 0x33),
			new Color(0x33, 0x66, 0x33),
			new Color(0x66, 0x99, 0x66),
			new Color(0x66, 0xCC, 0x66),
			new Color(0x99, 0xCC, 0x99),
			new Color(0x66, 0xFF, 0x66),
			new Color(0x33, 0x99, 0x33),
			new Color(0x99, 0xCC, 0x99),
			new Color(0x66, 0xFF, 0x99),
			new Color(0x33, 0xFF, 0x99),
			new Color(0x33, 0xCC, 0x66),
			new Color(0x00, 0xCC, 0x66),
		},
		{
			new Color(0x66, 0xCC, 0x99),
			new Color(0x00, 0x99, 0x66),
			new Color(0x00, 0x99, 0x33),
			new Color(0x99, 0xCC, 0x99),
			new Color(0x00, 0xCC, 0x66),
			new Color(0xCC, 0xFF, 0xCC),
			new Color(0xCC, 0xFF, 0x99),
			new Color(0x99, 0xFF, 0x66),
			new Color(0x99, 0xFF, 0x33),
			new Color(0x00, 0xFF, 0x33),
			new Color(0x33, 0xFF, 0x33),
			new Color(0x00, 0xCC, 0x33),
			new Color(0x33, 0xCC, 0x33),
			new Color(0x66, 0xCC, 0x33),
			new Color(0x00, 0xFF, 0x00),
			new Color(0x66, 0xCC, 0x33),
		},
		{
			new Color(0x00, 0x66, 0x00),
			new Color(0x00, 0x33, 0x00),
			new Color(0x00, 0x99, 0x00),
			new Color(0x33, 0xFF, 0x00),
			new Color(0x66, 0xFF, 0x00),
			new Color(0x99, 0xFF, 0x00),
			new Color(0x66, 0xCC, 0x00),
			new Color(0x00, 0xCC, 0x00),
			new Color(0x33, 0xCC, 0x00),
			new Color(0x33, 0x99, 0x00),
			new Color(0x99, 0xCC, 0x66),
			new Color(0x66, 0x99, 0x33),
			new Color(0x99, 0xCC, 0x33),
			new Color(0x33, 0x66, 0x00),
			new Color(0x66, 0x99, 0x00),
			new Color(0x99, 0xCC, 0x00),
		},
		{
			new Color(0xCC, 0xFF, 0x66),
			new Color(0xCC, 0xFF, 0x33),
			new Color(0xCC, 0xFF, 0x00),
			new Color(0x99, 0x99, 0x00),
			new Color(0xCC, 0xCC, 0x00),
			new Color(0xCC, 0xCC, 0x33),
			new Color(0x33, 0x33, 0x00),
			new Color(0x66, 0x66, 0x00),
			new Color(0x99, 0x99, 0x33),
			new Color(0xCC, 0xCC, 0x66),
			new Color(0x66, 0x66, 0x33),
			new Color(0x99, 0x99, 0x66),
			new Color(0xCC, 0xCC, 0x99),
			new Color(0xFF, 0xFF, 0xCC),
			new Color(0xFF, 0xFF, 0x99),
			new Color(0xFF, 0xFF, 0x66),
		},
		{
			new Color(0xFF, 0xFF, 0x33),
			new Color(0xFF, 0xFF, 0x00),
			new Color(0xFF, 0xCC, 0x00),
			new Color(0xFF, 0xCC, 0x66),
			new Color(0xFF, 0xCC, 0x33),
			new Color(0xCC, 0x99, 0x33),
			new Color(0x99, 0x66, 0x00),
			new Color(0xCC, 0x99, 0x00),
			new Color(0xFF, 0x99, 0x00),
			new Color(0xCC, 0x66, 0x00),
			new Color(0x99, 0x33, 0x00),
			new Color(0xCC, 0x66, 0x33),
			new Color(0x66, 0x33, 0x00),
			new Color(0xFF, 0x99, 0x66),
			new Color(0xFF, 0x66, 0x33),
			new Color(0xFF, 0x99, 0x33),
		},
		{
			new Color(0xFF, 0x66, 0x00),
			new Color(0xCC, 0x33, 0x00),
			new Color(0x99, 0x66, 0x33),
			new Color(0x33, 0x00, 0x00),
			new Color(0x66, 0x33, 0x33),
			new Color(0x99, 0x66, 0x66),
			new Color(0xCC, 0x99, 0x99),
			new Color(0x99, 0x33, 0x33),
			new Color(0xCC, 0x66, 0x66),
			new Color(0xFF, 0xCC, 0xCC),
			new Color(0xCC, 0x33, 0x33),
			new Color(0xCC, 0x33, 0x33),
			new Color(0xFF, 0x66, 0x66),
			new Color(0x66, 0x00, 0x00),
			new Color(0x99, 0x00, 0x00),
			new Color(0xCC, 0x00, 0x00),
		},
		{
			new Color(0xFF, 0x00, 0x00),
			new Color(0xFF, 0x33, 0x00),
			new Color(0xCC, 0x99, 0x66),
			new Color(0xFF, 0xCC, 0x99),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xCC, 0xCC, 0xCC),
			new Color(0x99, 0x99, 0x99),
			new Color(0x66, 0x66, 0x66),
			new Color(0x33, 0x33, 0x33),
			new Color(0x00, 0x00, 0x00),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xFF, 0xFF, 0xFF),
			new Color(0xFF, 0xFF, 0xFF),
		},
	};


	/**
	 * Column and row of the cell under the mouse, or -1 when no cell is armed;
	 * ColorAppearanceManager reads them to pick the armed border.
	 */
	private int _armedColumn;
	private int _armedRow;
	/**
	 * Column and row of the selected cell; code tests both against -1 before reading a color, so
	 * either one being -1 means no selection.
	 */
	private int _selectedColumn;
	private int _selectedRow;
	/**
	 * Created lazily by the first addPropertyChangeListener, so property changes fired before
	 * that, including those during construction, go nowhere.
	 */
	private PropertyChangeSupport _propertyChangeSupport;
	/**
	 * While true, selecting a color leaves the armed cell in place, and gaining focus does not
	 * select the focus cell.
	 */
	private boolean _inDropDown;

	public ColorGrid()
	{
		this(null, null);
	}

	public ColorGrid(TwoDDataSource paletteSource, Color selectedColor)
	{
		// One object serves as both the cell input handler (mouse enter and exit) and the grid
		// focus listener (focus-cell changes).
		Listener listener = new Listener();
		setDefaultInputHandler(listener);
		addFocusListener(listener);

		setDefaultRowHeight(_ROW_HEIGHT);
		setDefaultColumnWidth(_COLUMN_WIDTH);

		// Cells draw no content of their own; their look comes entirely from the appearance
		// manager's background color and border painter.
		setDefaultPainter(NullPainter.getPainter());
		setAppearanceManager(new ColorAppearanceManager());

		setHorizontalSeparatorsVisible(false);
		setVerticalSeparatorsVisible(false);

		// Removing the grid selection leaves _selectedColumn/_selectedRow as the only record of
		// the chosen cell.
		setGridSelection(null);
		setGridKeyNavigator(new Navigate());

		setOverlayBorderVisible(false);
		setBorder(null);

		setDrawFocusCellHighlite(false);

		// The -1 values must be set before setColorPalette, because it compares the current
		// selection with the new palette's size.
		_selectedRow = -1;
		_selectedColumn = -1;

		_armedRow = -1;
		_armedColumn = -1;

		// The palette must be installed before setSelectedColor, which searches the data source
		// for the color; a color not in the palette makes the constructor throw
		// IllegalArgumentException.
		setColorPalette(paletteSource);

		setSelectedColor(selectedColor);

		setBackground(getUIDefaults().getColor(LookAndFeel.CONTROL));

		setToolTipValue(new Tooltip());
	}

	/**
	 * A new bundle is looked up for the current locale on each call. A null color returns the
	 * no-color text; otherwise, for example, Color(0, 128, 255) fills the pattern with 0, 128 and
	 * 255.
	 */
	String __colorToString(Color color)
	{
		ResourceBundle bundle =
			ResourceBundle.getBundle(_RESOURCE_BUNDLE, getLocale());

		if (color == null)
		{
			return bundle.getString(_KEY_NO_COLOR);
		}

		String key = bundle.getString(_KEY_TOOLTIP);

		MessageFormat msgFormat = new MessageFormat(key);

		String text = msgFormat.format(
			new Object[]
			{
				IntegerUtils.getInteger(color.getRed()),
				IntegerUtils.getInteger(color.getGreen()),
				IntegerUtils.getInteger(color.getBlue())
			});

		return text;
	}

	/**
	 * Builds the cell's bounds in canvas coordinates from the grid's column and row positions and
	 * sizes; callers widen the returned copy freely.
	 */
	private Rectangle _getCellRect(int column, int row)
	{
		Rectangle rect = new Rectangle();

		rect.x = getColumnPosition(column);
		rect.y = getRowPosition(row);
		rect.width = getColumnWidth(column);
		rect.height = getRowHeight(row);

		return rect;
	}

	/**
	 * Assumes every non-null palette entry is a Color; any other object in the data source fails
	 * this cast.
	 */
	private Color _getColor(int column, int row)
	{
		Object value = getDataSource().getData(column, row);
		return (Color)value;
	}

	/**
	 * Reads the old color before the indices change, because afterwards the old cell can no longer
	 * be found. Passing -1, -1 clears the selection and reports a null new color. Listeners are
	 * told after the repaint is requested.
	 */
	private void _setSelectedColor(int column, int row)
	{
		Color oldSelectedColor;

		if ((_selectedColumn != -1) && (_selectedRow != -1))
		{
			oldSelectedColor = _getColor(_selectedColumn, _selectedRow);
		}
		else
		{
			oldSelectedColor = null;
		}

		_selectedColumn = column;
		_selectedRow = row;

		boolean colorExists = 
			(_selectedColumn != -1) && (_selectedRow != -1);

		Color newSelectedColor = null;

		if (colorExists)
		{
			newSelectedColor = _getColor(_selectedColumn, _selectedRow);

			if (_inDropDown == false)
			{
				// Outside drop-down mode the armed highlight is dropped, so the enlarged selected
				// cell is not hidden by paintCanvasInterior's early return for a cell that is both
				// selected and armed.
				setArmedCell(-1, -1); // hide any mouse hilite
			}
		}

		repaint();

		// PropertyChangeSupport skips the event when the old and new values are equal and not
		// null, for example when the same color is picked again.
		firePropertyChange(
			ColorGrid.PROPERTY_SELECTED_COLOR, 
			oldSelectedColor, newSelectedColor);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if (_propertyChangeSupport == null)
		{
			_propertyChangeSupport = new PropertyChangeSupport(this);
		}
		
		_propertyChangeSupport.addPropertyChangeListener(listener);    
	}

	protected AccessibleGrid createAccessibleGrid()
	{
		return new Access(this);
	}    

	/**
	 * Overridden so that events reach only listeners registered through this class's own
	 * PropertyChangeSupport; with none registered, the call does nothing.
	 */
	protected void firePropertyChange(
		String propertyName, Object oldValue, Object newValue)
	{
		if (_propertyChangeSupport != null)
		{
			_propertyChangeSupport.firePropertyChange(
				propertyName, oldValue, newValue);
		}
	}

	/**
	 * Same formatting as __colorToString, but the pattern and the no-color text come from the
	 * accessibility bundle. Access calls it to name each cell.
	 */
	protected String getAccessibleName(int column, int row, Color obj)
	{
		ResourceBundle bundle =
			ResourceBundle.getBundle(_ACCESSIBLE_BUNDLE, getLocale());

		if (obj == null)
		{
			return bundle.getString(_KEY_NO_COLOR);
		}

		String key = bundle.getString(_KEY_TOOLTIP);

		MessageFormat msgFormat = new MessageFormat(key);

		String text = msgFormat.format(
			new Object[]
			{
				IntegerUtils.getInteger(obj.getRed()),
				IntegerUtils.getInteger(obj.getGreen()),
				IntegerUtils.getInteger(obj.getBlue())
			});

		return text;
	}

	int getArmedColumn()
	{
		return _armedColumn;
	}

	int getArmedRow()
	{
		return _armedRow;
	}

	public Color getClosestColor(Color color)
	{
		return getClosestColor(
			getColorPalette(), color);
	}

	/**
	 * Returns the palette entry at the smallest squared RGB distance, skipping null cells, or null
	 * if every cell is null; color must not be null. For example, (16, 32, 48) against (0, 51, 51)
	 * gives 16² + (-19)² + (-3)² = 626. The largest possible sum, 3 × 255², fits easily in an int.
	 * Alpha is ignored, and on a tie the cell found first, column by column, wins.
	 */
	public static Color getClosestColor(
		TwoDDataSource palette, Color color)
	{            
		final int columnCount = palette.getColumnCount();
		final int rowCount = palette.getRowCount();

		final int RC = color.getRed();
		final int GC = color.getGreen();
		final int BC = color.getBlue();

		Color closestColor = null;
		int lowestDiff = Integer.MAX_VALUE;
        
		for (int column = 0; column < columnCount; column++)
		{
			for (int row = 0; row < rowCount; row++)
			{
				Color paletteColor =
					(Color)palette.getData(column, row);

				if (paletteColor == null)
				{
					continue;
				}

				final int RP = paletteColor.getRed();
				final int GP = paletteColor.getGreen();
				final int BP = paletteColor.getBlue();

				final int deltaR = RC - RP;
				final int deltaG = GC - GP;
				final int deltaB = BC - BP;
				
				// ignore sqrt, we just want least different 
				final int diff = (deltaR * deltaR) + (deltaG * deltaG) + (deltaB * deltaB);

				// these numbers are only positive or zero,
				// so best we can possible get is zero favor it over others
				if (diff == 0)
				{
					return paletteColor;
				}

				if (diff < lowestDiff)
				{
					closestColor = paletteColor;
					lowestDiff = diff;
				}
			}
		}

		return closestColor;
	}

	public TwoDDataSource getColorPalette()
	{
		return getDataSource();
	}

	/**
	 * Returns a new, separately editable source on each call, so replaceSelectedColor on one grid
	 * does not change other grids' default palettes.
	 */
	public static TwoDDataSource getDefaultColorPalette()
	{
		ArrayTwoDDataSource source =
			new ArrayTwoDDataSource(_COLUMN_COUNT, _ROW_COUNT);

		// the palette table is stored row by row
		for (int column = 0; column < _COLUMN_COUNT; column++)
		{
			for (int row = 0; row < _ROW_COUNT; row++)
			{
				// Data-source cell (3, 1), for example, takes __sDEFAULT_PALETTE[1][3].
				source.setData(column, row, __sDEFAULT_PALETTE[row][column]);
			}
		}

		return source;
	}

	/**
	 * Returns null when nothing is selected, and also when the selected cell holds null.
	 */
	public Color getSelectedColor()
	{
		if ((_selectedColumn != -1) && (_selectedRow != -1))
		{
			return _getColor(_selectedColumn, _selectedRow);
		}

		return null;
	}

	int getSelectedColumn()
	{
		return _selectedColumn;
	}

	int getSelectedRow()
	{
		return _selectedRow;
	}

	/**
	 * Paints the selected cell 2 pixels larger on every side, filled with its color, with white
	 * top and left edges and a dark-intensity bottom and right edge. This covers the borders of
	 * neighboring cells. A 16-by-16 cell at (32, 16) becomes a 20-by-20 square at (30, 14).
	 */
	public void paintCanvasInterior(Graphics graphics)
	{
		super.paintCanvasInterior(graphics);

		if ((_selectedColumn == -1) || (_selectedRow == -1))
		{
			return;
		}

		// the selected cell is painted enlarged with a raised border,
		// unless it is also the armed cell
		if ((_selectedColumn == _armedColumn) && (_selectedRow == _armedRow))
		{
			return;
		}

		Rectangle graphicsClip = graphics.getClipBounds();
		Rectangle cellRect =
			_getCellRect(_selectedColumn, _selectedRow);

		cellRect.x -= 2;
		cellRect.y -= 2;
		cellRect.width += 4;
		cellRect.height += 4;

		// Skips the drawing when the enlarged square lies wholly outside the region being
		// repainted.
		if (graphicsClip.intersects(cellRect) == false)
		{
			return;
		}

		Color color = _getColor(_selectedColumn, _selectedRow);

		Color darkIntensity =
			getPaintContext().
			getPaintUIDefaults().getColor(LookAndFeel.DARK_INTENSITY);

		graphics.setColor(color);
		graphics.fillRect(
			cellRect.x, cellRect.y, cellRect.width, cellRect.height);

		graphics.setColor(Color.white);
		graphics.drawLine(
			cellRect.x, cellRect.y,
			cellRect.x, cellRect.y + cellRect.height - 2);
		graphics.drawLine(
			cellRect.x, cellRect.y,
			cellRect.x + cellRect.width - 2, cellRect.y);

		graphics.setColor(darkIntensity);
		graphics.drawLine(
			cellRect.x + 1, cellRect.y + cellRect.height - 1,
			cellRect.x + cellRect.width - 1, cellRect.y + cellRect.height - 1);
		graphics.drawLine(
			cellRect.x + cellRect.width - 1, cellRect.y + 1,
			cellRect.x + cellRect.width - 1, cellRect.y + cellRect.height - 1);
	}

	/**
	 * For a cell that is armed, or when paintFocus is set, this repaints the canvas over the cell
	 * grown by 3 pixels on the top and left and 2 on the bottom and right. That lets
	 * paintCanvasInterior redraw or erase the enlarged selected cell. A 16-by-16 cell at (32, 16)
	 * repaints a 21-by-21 area at (29, 13). Other cells take the plain grid repaint.
	 */
	void paintCell(int column, int row, boolean paintFocus)
	{
		if (paintFocus || (_armedColumn == column && _armedRow == row))
		{
			Rectangle cellRect = _getCellRect(column, row);

			cellRect.x -= 2;
			cellRect.y -= 2;
			cellRect.width += 4;
			cellRect.height += 4;

			// one more pixel to the top and left
			cellRect.x--; cellRect.y--; 
			cellRect.width++; cellRect.height++;

			paintImmediateCanvas(
				cellRect.x, cellRect.y, cellRect.width, cellRect.height);
        }
		else
		{
			super.paintCell(column, row);
		}
	}

	/**
	 * Called whenever an event occurs of the type for which this EWTComponent
	 * has enabled this EWTComponent.
	 * 
	 * @param e the event occurred
	 */
	protected void processFocusEvent(FocusEvent e)
	{
		super.processFocusEvent(e);

		// Once super has run, the focus cell is the one keyboard navigation left focused, so
		// gaining focus selects that color without a click.
		Cell cell = getFocusCell();

		// on focus gained, select the focus cell
		if ((e.getID() == FocusEvent.FOCUS_GAINED) && (cell != null))
		{
			if (_inDropDown == false)
			{
				_setSelectedColor(cell.column, cell.row);
			}
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (_propertyChangeSupport != null)
		{
			_propertyChangeSupport.removePropertyChangeListener(listener);    
		}
	}

	/**
	 * Writes color into the selected cell of the current palette and repaints the enlarged area.
	 * No property change is fired, even though getSelectedColor now returns the new color. With no
	 * selection, nothing happens.
	 */
	void replaceSelectedColor(Color color)
	{
		if ((_selectedColumn != -1) && (_selectedRow != -1))
		{
			getDataSource().setData(_selectedColumn, _selectedRow, color);
			paintCell(_selectedColumn, _selectedRow, true);
		}
	}

	/**
	 * Pass -1, -1 to disarm. The old cell is repainted first, and with the enlarged area when it
	 * is also the selected cell, so its armed border and any overhang are redrawn before the new
	 * cell gets the armed border.
	 */
	void setArmedCell(int column, int row)
	{
		int oldArmedColumn = _armedColumn;
		int oldArmedRow = _armedRow;

		_armedColumn = column;
		_armedRow = row;

		// first step is to unpaint the previous
		paintCell(
			oldArmedColumn, oldArmedRow,
			(oldArmedColumn == _selectedColumn
				 && oldArmedRow == _selectedRow));

		// second step repaint new one
		paintCell(_armedColumn, _armedRow, false);

		// An accessible context exists only if one has been requested; without one, no event is
		// fired.
		AccessibleContext ac = accessAccessibleContext();

		if (ac != null)
		{
			// Fire accessible event (move rover) 
			AccessibleGrid mg = (AccessibleGrid)ac;
			
			// An index of -1 from the accessible grid becomes null in the active-descendant event,
			// so moving off the grid reports null as the new value.
			int oldActive = 
				mg.getAccessibleIndexAt(oldArmedColumn, oldArmedRow);
				
			int newActive = 
				mg.getAccessibleIndexAt(_armedColumn, _armedRow);
				
			mg.firePropertyChange(
				AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
				oldActive == -1 ? null : ac.getAccessibleChild(oldActive),
				newActive == -1 ? null : ac.getAccessibleChild(newActive));
		}
	}

	/**
	 * A null palette means a new default palette. A palette identical to the current one is
	 * ignored, which also avoids a needless layout. Otherwise the preferred visible rows and
	 * columns are set to the new size, so the whole palette is shown.
	 */
	public void setColorPalette(TwoDDataSource paletteSource)
	{
		if (paletteSource == null)
		{
			paletteSource = getDefaultColorPalette();
		}
		
		TwoDDataSource ds = getDataSource();

		// nothing to do if the palette is unchanged
		if (ds == paletteSource)
		{
			return;
		}

		// A selection outside the new palette is cleared while the old palette can still be read.
		if ((_selectedColumn >= paletteSource.getColumnCount()) ||
			(_selectedRow >= paletteSource.getRowCount()))
		{
			_setSelectedColor(-1, -1);
		}

		setDataSource(paletteSource);

		setPreferredRowsOnScreen(getRowCount());
		setPreferredColumnsOnScreen(getColumnCount());

		invalidate();
		repaint();
	}

	/**
	 * Package-level switch, read by _setSelectedColor and processFocusEvent.
	 */
	void setInDropDown(boolean inDropDown)
	{
		_inDropDown = inDropDown;
	}

	/**
	 * Scans every cell with Color.equals, which compares alpha as well as RGB. If the color
	 * appears in several cells, the last match in column-by-column order is selected. Null clears
	 * the selection; a color not found throws IllegalArgumentException and leaves the selection
	 * unchanged.
	 */
	public void setSelectedColor(Color color)
	{
		boolean found = false;

		int column = -1;
		int row = -1;

		if (color != null)
		{
			for (int c = 0; c < getColumnCount(); c++)
			{
				for (int r = 0; r < getRowCount(); r++)
				{
					Color cColor = _getColor(c, r);
				
					if (color.equals(cColor))
					{
						found = true;
						column = c;
						row = r;
					}
				}
			}
		}
		else
		{
			// null clears the selection
			found = true;
		}

		if (found)
		{
			_setSelectedColor(column, row);
		}
		else
		{
			throw new IllegalArgumentException(
				"Color not found " + color);
		}
	}

	/**
	 * Repeats the constructor's border and background settings after a new UI is installed, taking
	 * the background from the new UI defaults.
	 */
	public void setUI(ComponentUI ui)
	{
		super.setUI(ui);

		setOverlayBorderVisible(false);
		setBorder(null);

		setBackground(getUIDefaults().getColor(LookAndFeel.CONTROL));
	}

	private class Listener
		extends CellInputHandler
		implements GridFocusListener
	{
		Listener()
		{
			super();
		}

		/**
		 * Follows the grid's focus cell, so keyboard navigation changes the selected color; no
		 * focus cell means no selection.
		 */
		public void focusCellChanged(GridEvent e)
		{              
			Cell cell = getFocusCell();

			if (cell == null)
			{
				_setSelectedColor(-1, -1);
			}
			else
			{
				_setSelectedColor(cell.column, cell.row);
			}
		}

		/**
		 * Intentionally empty: the change is handled once focusCellChanged reports the new cell.
		 */
		public void focusCellChanging(GridEvent e)
		{
		}       

		public void mouseEntered(
			MouseEvent event, Grid grid,
			int column, int row)
		{
			setArmedCell(column, row);
		}

		public void mouseExited(MouseEvent event,
								Grid grid,
								int column,
								int row)
		{
			setArmedCell(-1, -1);
		}
	}

	/**
	 * Gives each cell its palette color as background, plus either the armed or the normal border,
	 * chosen from the outer grid's armed cell.
	 */
	private class ColorAppearanceManager
		extends AbstractAppearanceManager
	{
		private BorderPainter _armedBorderPainter;
		private BorderPainter _normalBorderPainter;
		private Appearance _appearance;

		ColorAppearanceManager()
		{
			super();
		}

		private BorderPainter _getArmedBorderPainter()
		{
			if (_armedBorderPainter == null)
			{
				_armedBorderPainter = new ArmedBorderPainter();
			}

			return _armedBorderPainter;
		}

		private BorderPainter _getNormalBorderPainter()
		{
			if (_normalBorderPainter == null)
			{
				_normalBorderPainter = new NormalBorderPainter();
			}

			return _normalBorderPainter;
		}

		/**
		 * Returns the same Appearance object on every call, changed in place, so a caller must use
		 * it before asking for another cell.
		 */
		public Appearance getCellPaintingAppearance(int column, int row)
		{
			if (_appearance == null)
			{
				_appearance = new Appearance();
			}

			_appearance.setBackground(_getColor(column, row));

			if (column == _armedColumn && row == _armedRow)
			{
				_appearance.setBorderPainter(_getArmedBorderPainter());
			}
			else
			{
				_appearance.setBorderPainter(_getNormalBorderPainter());
			}

			return _appearance;
		}
	}

	private class Tooltip
		extends GridToolTipClient
	{            
		/**
		 * A tooltip is shown for every cell (shouldDisplay is always true); a null cell shows the
		 * no-color text.
		 */
		protected Object getCellToolTipValue(
			Grid grid, int column, int row)
		{
			Color color =
				(Color)grid.getDataSource().getData(column, row);

			return __colorToString(color);
		}

		protected boolean shouldDisplay(
			Grid grid, int column, int row)
		{
			return true;
		}
	}

	private class Navigate
		extends StandardNavigator
	{                    
		/**
		 * Returns the cell unchanged, so the enter key does not move focus to another cell.
		 */
		public Cell enter(
			Grid grid, Cell cell, KeyEvent event, boolean direction)
		{
			return cell;
		}
	}

	/**
	 * Routes the accessible name of each grid cell to the owner's getAccessibleName, casting the
	 * cell value to Color.
	 */
	private static class Access
		extends AccessibleGrid
	{
		private final ColorGrid owner;
		
		public Access(ColorGrid grid)
		{ 
			super(grid);
			owner = grid;
		}
		
		public String getAccessibleName(int x, int y, Object item)
		{
			return owner.getAccessibleName(x, y, (Color)item);
		}
	}

	/** A one pixel dark outline around a colour cell. */
	private static class NormalBorderPainter
		extends AbstractBorderPainter
	{
		protected ImmInsets getOwnInsets(PaintContext context)
		{
			return _SMALL_INSETS;
		}

		protected void paintBorder(PaintContext context, Graphics g,
								   int x, int y, int width, int height)
		{
			g.setColor(context.getPaintUIDefaults().getColor(LookAndFeel.DARK_INTENSITY));
			// drawRect covers width + 1 pixels across, so width - 1 keeps the outline inside the
			// cell.
			g.drawRect(x, y, width - 1, height - 1);
		}
	}

	/** The cell under the mouse: a black outline with a white one inside it. */
	private static class ArmedBorderPainter
		extends AbstractBorderPainter
	{
		protected ImmInsets getOwnInsets(PaintContext context)
		{
			return _ARMED_INSETS;
		}

		protected void paintBorder(PaintContext context, Graphics g,
								   int x, int y, int width, int height)
		{
			g.setColor(Color.black);
			g.drawRect(x, y, width - 1, height - 1);
			g.setColor(Color.white);
			// The inner white outline sits one pixel inside the black one, which is why the insets
			// are 2 pixels on each side.
			g.drawRect(x + 1, y + 1, width - 3, height - 3);
		}

		private static final ImmInsets _ARMED_INSETS = new ImmInsets(2, 2, 2, 2);
	}
}
