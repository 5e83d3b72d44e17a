package oracle.sysman.vtcConsole.vtcd;

import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.WrappingNavigator;

/** Arrow keys wrap within the grid; Tab is left to take the focus out of it. */
class TabWrapOutNavigator extends WrappingNavigator
{
  private static GridKeyNavigator s_navigator;

  /**
   * One shared navigator, made on first use; synchronized so concurrent first calls never make
   * two.
   */
  static synchronized GridKeyNavigator getGridTabOutNavigator()
  {
    if (s_navigator == null)
      s_navigator = new TabWrapOutNavigator();
    return s_navigator;
  }
}
