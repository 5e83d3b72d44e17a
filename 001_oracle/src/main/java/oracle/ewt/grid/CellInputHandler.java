/*
 * Supplies the default per-cell input behaviour that the grid calls with the target column and
 * row: F2 edits, Ctrl+F1 shows a tooltip, and left presses request focus. Edit hooks default to no
 * edit control, always dirty, and committing the stored value, and subclasses override these.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.InputEventUtils;

/**
 * Interface to Grid for capturing input and validating data.
 */
public abstract class CellInputHandler
{
//
//COMMON
//

  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
  }
  public void keyPressed(KeyEvent evt, Grid grid, int col, int row)
  {
    // F2 starts an edit only with no modifier keys held, and the key is then consumed.
    if(evt.getKeyCode() == KeyEvent.VK_F2 && evt.getModifiers() == 0)
    {
      grid.startCellEdit(col, row);
      evt.consume();
    }
    else if(evt.getKeyCode() == KeyEvent.VK_F1 && (evt.isControlDown() ) && grid.getToolTipValue()!=null )
    {
      ToolTipManager manager =
          ToolTipManager.getToolTipManager();
      // The tooltip is anchored at the grid-reported position of this column and row.
      int x=grid.getColumnPosition(col);
      int y=grid.getRowPosition(row);
      manager.show(grid, x, y);
      evt.consume();
      return;

    }
  }
  public void keyReleased(KeyEvent evt, Grid grid, int col, int row)
  {
    // The release of the same Ctrl+F1 stroke is consumed under the same tooltip check as the
    // press.
    if(evt.getKeyCode() == KeyEvent.VK_F1 && (evt.isControlDown()) && grid.getToolTipValue()!=null )
    {
      evt.consume();
      return;

    }
  }
  public void mouseClicked(MouseEvent evt, Grid grid, int col, int row)
  {
  }

  public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
  {
    if (!InputEventUtils.isLeftMouseButton(evt))
    {
      return;
    }

    // A false result from the grid's focus request marks the press consumed.
    if (!grid.requestFocus(col, row, evt))
    {
      evt.consume();
    }
  }

  public void mouseReleased(MouseEvent evt, Grid grid, int col, int row)
  {
  }

  public void mouseDragged(MouseEvent evt, Grid grid, int col, int row)
  {
  }

  public void mouseEntered(MouseEvent evt, Grid grid, int col, int row)
  {
  }

  public void mouseExited(MouseEvent evt, Grid grid, int col, int row)
  {
  }
  
  public void mouseMoved(MouseEvent evt, Grid grid, int col, int row)
  {
  }

  public void focusGained(AWTEvent evt, Grid grid, int col, int row)
  {
  }
  public void focusLost(AWTEvent evt, Grid grid, int col, int row)
  {
  }

  public boolean isDirty(Grid grid, int col, int row)
  {
    // The base handler reports every edit as changed; subclasses that track changes override this.
    return true;
  }

  public boolean validateFocus(Grid grid, int col, int row)
  {
    return true;
  }


//
//EDITING
//
  public void startEdit(Grid grid, int col, int row, Object data)
  {
  }

  public Rectangle getEditControlBounds(Grid grid, int col, int row)
  {
    // Null bounds and a null control mean the base handler offers no edit component.
    return null;
  }
  public Component getEditControl(Grid grid, int col, int row)
  {
    return null;
  }
  public Object commitEdit(Grid grid, int col, int row)
  {
    // With no control to read from, committing returns the data source's current value unchanged.
    return grid.getDataSource().getData(col, row);
  }

  public void cancelEdit(Grid grid, int col, int row)
  {
  }
}
