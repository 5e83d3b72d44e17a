package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.drawer.Drawer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Drawer that resets the cursor of its associated component to the default cursor
 * when the drawer closes while the cursor is busy.  If the cursor is not busy
 * it does nothing.
 */
public class VtcDrawer extends Drawer
{

	/**
	 * The parent passed to the constructor is kept so its cursor can be checked after the drawer
	 * closes.
	 */
	private Component comp;

	public VtcDrawer(Component parent)
	{
		super(parent);
		this.comp = parent;
	}

	public void closePopup()
	{
		// The drawer is closed first, so a busy cursor is reset only after the popup has gone.
		super.closePopup();
		// Checks for null first so a parent without a cursor is skipped without error.
		if ((comp != null) && (comp.getCursor() != null) && (comp.getCursor().getType() == Cursor.WAIT_CURSOR))
		{
			VxxtTRACE.out("cursor for drawer is busy, so setting it to default before closing the drawer ...");
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, comp);
		}
	}

	public Component getComponent()
	{
		return comp;
	}

	public void openPopup()
	{
		super.openPopup();
	}

}
