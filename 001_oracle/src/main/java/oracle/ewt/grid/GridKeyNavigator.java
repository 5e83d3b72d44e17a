package oracle.ewt.grid;

import java.awt.event.KeyEvent;

/**
 * 
 * Interface for generic keyboard navigation.
 * <p>
 * Handles the highlighting of cells as a result of traversing cells with the
 * keyboard. This mechanism was implemented in order to deal with the many 
 * special cases for keyboard navigation, such as automatic entry upon
 * navigating to a <em>leaf</em> cell, handling hidden cells, dealing with 
 * unmodifiable cells and direction reversal due to a change in the reading
 * direction of the <code>Grid</code>.
 * <p>
 * When a <code>Grid</code> receives a key event, it will visually
 * move the focus cell appropriately given the key that was typed.  Only
 * for purposes of painting, it will consult the Grid's
 * <B>KeyNavigator</B> in order to determine whether cells should be 
 * unhighlighted or highlighted. Note that this doesn't change the actual
 * position of the focus cell until the selection has been cleared. That
 * is determined by the Grid itself.
 */
public interface GridKeyNavigator 
{
   /**
   * Given that the 'down' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell down(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);
  /**
   * Given that the 'end' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell end(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);


  /**
   * Given that the 'enter' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell enter(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key,
                   boolean forward);

  /**
   * Given that the 'home' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell home(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);

  /**
   * Given that the 'left' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell left(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);

  /**
   * Given that the 'page down' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell pageDown(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);

  /**
   * Given that the 'page up' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell pageUp(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);


  /**
   * Given that the 'right' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell right(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);

  /**
   * Given that the 'tab' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   * @param forward Whether the tab was forward or backwards (shift-tab).
   */  
  public Cell tab(Grid      grid,
                  Cell      focusCell,
                  KeyEvent  key,
                  boolean   forward);

  /**
   * Given that the 'up' key has been typed and the focus cell is at the
   * specified cell, return the cell that should be highlighted for
   * painting purposes.
   * <p>  The return value can also be a hidden cell,
   * but is typically a visible one.
   *
   * @param grid  The grid to navigate.  Will be a Grid object, not
   *               simply a GridImpl.
   * @param focusCell The currently focused cell or null if no focus
   *              is available.  Note that no visual focus exists before
   *              keyboard interaction occurs - in that case, we should
   *              avoid returning the "first cell".
   * @param key   The key event which occurred
   */
  public Cell up(Grid      grid,
                   Cell      focusCell,
                   KeyEvent  key);
}
