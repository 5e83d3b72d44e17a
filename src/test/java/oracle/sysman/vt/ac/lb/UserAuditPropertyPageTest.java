package oracle.sysman.vt.ac.lb;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.table.SpreadTable;
import org.junit.Test;

/** The user audit page of the label security tool. */
public class UserAuditPropertyPageTest
{
  private static SpreadTable findTable(Component c)
  {
    if (c instanceof SpreadTable)
      return (SpreadTable) c;
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        SpreadTable t = findTable(child);
        if (t != null)
          return t;
      }
    return null;
  }

  @Test
  public void cellEditMarksPageModified()
  {
    System.setProperty("java.awt.headless", "true");
    class Page extends UserAuditPropertyPage
    {
      Page() { super(null); }
      boolean modified() { return isModified(); }
    }
    Page page = new Page();
    page.onCreatePage();
    assertFalse(page.modified());
    // A checkbox cell edit, as the grid relays it to the table.
    findTable(page).fireCellEvent(2018, 1, 0);
    assertTrue(page.modified());
  }
}
