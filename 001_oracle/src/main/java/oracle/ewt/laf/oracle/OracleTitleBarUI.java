/*
 * Supplies title bar painters, font and spacing, and uses separate resources for palette windows.
 * Window type PALETTE selects a separate caption fill, the TitleBar.paletteFont font and the
 * Window.p*Strip icons. Other windows get the shared caption fill, the inherited font and the
 * standard strips. Icon painters are static and shared by all instances: the standard set loads on
 * the first construction, and the palette set on the first palette icon request. Caption fills use
 * the same layering in both cases, differing only in the tile instance.
 */
package oracle.ewt.laf.oracle;

import java.awt.Font;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.painter.AndOrStatePainterSwitcher;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TitleBarUI;

public class OracleTitleBarUI extends OracleComponentUI implements TitleBarUI
{
	public OracleTitleBarUI(LWComponent component)
	{
		super(component);
		// _sCloseIcon stands in for all four standard icons. They are loaded from the defaults of
		// whichever component is constructed first, and later instances reuse them.
		if(_sCloseIcon == null)
		{
			UIDefaults defaults = getUIDefaults(component);
			_sCloseIcon = _loadStrip(defaults, "Window.closeStrip");
			_sMaximizeIcon = _loadStrip(defaults, "Window.maximizeStrip");
			_sMinimizeIcon = _loadStrip(defaults, "Window.minimizeStrip");
			_sRestoreIcon = _loadStrip(defaults, "Window.restoreStrip");
		}
	}

	public BorderPainter getButtonBorderPainter(LWComponent comp)
	{
		return NullPainter.getPainter();
	}

	/**
	 * A component that is not a TitleBar fails this cast with ClassCastException. The palette fill
	 * is built on first use, while every other window type gets _CAPTION_FILL, which is built when
	 * the class loads.
	 */
	public Painter getCaptionFill(LWComponent component)
	{
		TitleBar titlebar = (TitleBar)component;
		WindowType windowtype = titlebar.getLWWindow().getType();
		if(windowtype == WindowType.PALETTE)
		{
			if(_sPaletteFill == null)
				_sPaletteFill = _createFill(OracleWindowCaptionTile.getPaletteInstance());
			return _sPaletteFill;
		}
		else
			return _CAPTION_FILL;
	}

	public int getCloseButtonSpacing(LWComponent component)
	{
		return 0;
	}

	public Painter getCloseIcon(LWComponent component)
	{
		if(_isPalette(component))
		{
			// Loading is idempotent: after the first palette request this only checks the cached
			// close icon.
			_loadPaletteIcons(component);
			return _sPaletteCloseIcon;
		}
		else
			return _sCloseIcon;
	}

	public BorderPainter getDefaultBorderPainter(LWComponent comp)
	{
		return _BORDER_PAINTER;
	}

	public Font getDefaultFont(LWComponent comp)
	{
		// The palette font comes from the component's own UIDefaults on each call and is not
		// cached.
		if(_isPalette(comp))
			return getUIDefaults(comp).getFont("TitleBar.paletteFont");
		else
			return super.getDefaultFont(comp);
	}

	public Painter getMaximizeIcon(LWComponent component)
	{
		if(_isPalette(component))
		{
			_loadPaletteIcons(component);
			return _sPaletteMaximizeIcon;
		}
		else
			return _sMaximizeIcon;
	}

	public Painter getMinimizeIcon(LWComponent component)
	{
		if(_isPalette(component))
		{
			_loadPaletteIcons(component);
			return _sPaletteMinimizeIcon;
		}
		else
			return _sMinimizeIcon;
	}

	public Painter getRestoreIcon(LWComponent component)
	{
		if(_isPalette(component))
		{
			_loadPaletteIcons(component);
			return _sPaletteRestoreIcon;
		}
		else
			return _sRestoreIcon;
	}

	private static Painter _createFill(Painter painter)
	{
		// The tile is aligned left horizontally and centred vertically (0.0, 0.5), then given
		// fixed insets of 0, 8, 0, 0. The switcher chooses between that and the null painter from
		// the paint state, using the values 4, 0, 0, 0.
		return new AndOrStatePainterSwitcher(new FixedBorderPainter(
			new FixedAlignmentPainter(painter, 0.0F, 0.5F), 0, 8, 0, 0), NullPainter
			.getPainter(), 4, 0, 0, 0);
	}

	private boolean _isPalette(LWComponent comp)
	{
		TitleBar titlebar = (TitleBar)comp;
		return titlebar.getLWWindow().getType() == WindowType.PALETTE;
	}

	private void _loadPaletteIcons(LWComponent comp)
	{
		// _sPaletteCloseIcon guards all four palette icons, so they are loaded together from the
		// first palette component's defaults.
		if(_sPaletteCloseIcon == null)
		{
			UIDefaults uidefaults = getUIDefaults(comp);
			_sPaletteCloseIcon = _loadStrip(uidefaults, "Window.pCloseStrip");
			_sPaletteMaximizeIcon = _loadStrip(uidefaults, "Window.pMaximizeStrip");
			_sPaletteMinimizeIcon = _loadStrip(uidefaults, "Window.pMinimizeStrip");
			_sPaletteRestoreIcon = _loadStrip(uidefaults, "Window.pRestoreStrip");
		}
	}

	private static Painter _loadStrip(UIDefaults defaults, String strip)
	{
		// The named image becomes an ImageStrip wrapped by an ImageSetPainter, then by an
		// OracleButtonPainter with flags true, true, false.
		return new OracleButtonPainter(new ImageSetPainter(new ImageStrip(defaults
			.getImage(strip), 5)), true, true, false);
	}

	static
	{
		// Every cache starts empty, which makes the null checks in the constructor, getCaptionFill
		// and _loadPaletteIcons trigger on first use.
		_sCloseIcon = null;
		_sMaximizeIcon = null;
		_sMinimizeIcon = null;
		_sRestoreIcon = null;
		_sPaletteCloseIcon = null;
		_sPaletteMaximizeIcon = null;
		_sPaletteMinimizeIcon = null;
		_sPaletteRestoreIcon = null;
		_sPaletteFill = null;
	}

	private static Painter _sCloseIcon;
	private static Painter _sMaximizeIcon;
	private static Painter _sMinimizeIcon;
	private static Painter _sRestoreIcon;
	private static Painter _sPaletteCloseIcon;
	private static Painter _sPaletteMaximizeIcon;
	private static Painter _sPaletteMinimizeIcon;
	private static Painter _sPaletteRestoreIcon;
	private static Painter _sPaletteFill;
	private static final Painter _CAPTION_FILL = _createFill(OracleWindowCaptionTile
		.getInstance());
	/**
	 * The border painter has no inner painter, and its fixed inset value of 2 is in the third
	 * position.
	 */
	private static final BorderPainter _BORDER_PAINTER = new FixedBorderPainter(null, 0,
		0, 2, 0, true, true);
}
