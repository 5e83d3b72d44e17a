package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

public class AdminWindowsUtil
{
  /**
   * Sets the predefined cursor of the given type (Cursor.WAIT_CURSOR, ...) on the window that
   * holds comp, or on comp itself when it is in no window.
   */
  public static void setCursor(int type, Component comp)
  {
    // With no component, no cursor is changed.
    if (comp == null)
      return;
    Component target = comp;
    // Walks up to the nearest enclosing Window, so the cursor covers the whole window and not just
    // comp.
    for (Component c = comp; c != null; c = c.getParent())
      if (c instanceof Window) { target = c; break; }
    target.setCursor(Cursor.getPredefinedCursor(type));
  }
}
