package oracle.bali.dbUI.viewBuilder;

import java.util.Locale;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * Lets a view builder's user change what is made for each table it shows; this one changes
 * nothing.
 */
public class ViewBuilderCustomizer
{
  /**
   * Items added here decide whether the window gets a menu bar at all.
   */
  public void customizeMenuBar(LWMenuBar menuBar, Table table, Locale locale)
  {
  }

  public void customizeTableComponent(TableComponent component, Table table)
  {
  }

  /**
   * Called before the window is packed and placed.
   */
  public void customizeViewBuilderComponent(TableViewBuilderComponent component, Table table)
  {
  }
}
