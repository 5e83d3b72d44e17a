/*
 * Checks how CommandAdapter and SystemCommandAdapter route command events: to command listeners by
 * id or by name, with system listeners able to claim a command first, including system listeners
 * tied to a selection type. Two tests build a WebApplication without running its constructor and
 * set its private standard-menus flag and menu bar by reflection. They then check that '&' marks
 * in File-menu items turn into mnemonics, and tab-separated text into accelerators. The last two
 * tests check MnemonicUtils on a panel added after processing and on a menu text with an
 * accelerator.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

import org.junit.Test;

public class CommandAdapterTest
{
  @Test
  public void commandsReachTheirListenersUnlessASystemListenerHandlesThem()
  {
    CommandAdapter adapter = new CommandAdapter(null);
    final List<String> got = new ArrayList<String>();
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { got.add("id" + e.getCommandId()); }
    }, 1300);
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { got.add("name" + e.getCommand()); }
    }, "USER_ADD");
    adapter.addSystemListener(new SystemListener() {
      // Claims only command 911, by returning true.
      public boolean commandIssued(SystemEvent e) { return e.getCommandId() == 911; }
    });

    adapter.commandIssued(new CommandEvent(this, 1300));
    adapter.commandIssued(new CommandEvent(this, "USER_ADD"));
    // Nothing listens for 1301, and 911 is claimed by the system listener, so neither adds to got.
    adapter.commandIssued(new CommandEvent(this, 1301));
    adapter.commandIssued(new CommandEvent(this, 911));

    assertEquals("[id1300, nameUSER_ADD]", got.toString());
  }

  @Test
  public void typedSystemListenersSeeOnlyCommandsOnTheirSelectionType()
  {
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    // A single-element array so the anonymous selection component returns whatever selection the
    // test puts in it later.
    final oracle.sysman.emSDK.client.guiComponent.selection.Selection[] current = {
      new oracle.sysman.emSDK.client.guiComponent.selection.Selection("oracle_sysman_group", "g1") };
    oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager sm =
      new oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager();
    sm.setCurrentSelectionComponent(new oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent() {
      public oracle.sysman.emSDK.client.guiComponent.selection.Selection[] getSelectedItems() { return current; }
    });
    adapter.setSelectionManager(sm);
    final List<String> got = new ArrayList<String>();
    adapter.addSystemListener(new SystemListener() {
      public boolean commandIssued(SystemEvent e)
      {
        got.add(e.getCommandId() + ":" + e.getSelections()[0].getID());
        return true;
      }
    }, "oracle_sysman_group");
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { got.add("cmd" + e.getCommandId()); }
    });

    adapter.commandIssued(new CommandEvent(this, 911));
    current[0] = new oracle.sysman.emSDK.client.guiComponent.selection.Selection("oracle_sysman_event", "e1");
    // The selection is now an event, so the group listener is passed over and the command listener
    // gets 911.
    adapter.commandIssued(new CommandEvent(this, 911));

    // The first 911 went to the group listener, whose true kept it from the command listener. The
    // second reached only the command listener.
    assertEquals("[911:g1, cmd911]", got.toString());
  }

  /** An item a tool adds to the standard File menu shows its label without the '&' mark, whose letter becomes its mnemonic. */
  @Test
  public void checkStandardMenusTurnsTheMarksOfItemsAddedToTheFileMenuIntoMnemonics() throws Exception
  {
    // the application as it stands without a display: its menu bar with the standard menus
    Class unsafe = Class.forName("sun.misc.Unsafe");
    // allocateInstance makes a WebApplication without running any constructor, so nothing needs a
    // display. The fields the test relies on are then set by hand.
    Field f = unsafe.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    WebApplication app = (WebApplication) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), WebApplication.class);
    Field enabled = WebApplication.class.getDeclaredField("standardMenusEnabled");
    enabled.setAccessible(true);
    // standardMenusEnabled and menuBar are private, hence the reflection.
    enabled.setBoolean(app, true);
    Field bar = WebApplication.class.getDeclaredField("menuBar");
    bar.setAccessible(true);
    bar.set(app, new FrameworkMenuBar(app));

    MenuCommandItem item = new MenuCommandItem(16000, "&Add Database To Tree...");
    // The item goes at the top of the File submenu before checkStandardMenus runs.
    app.getFileMenu().getSubMenu().add(item, 0);
    new CommandAdapter(app).checkStandardMenus();

    assertEquals("Add Database To Tree...", item.getLabel());
    // Index 0 is the A of Add, the letter that followed the removed '&'.
    assertEquals(0, item.getMnemonicIndex());
  }

  /** An item put in the File menu after the menu bar was processed (SQL Explain's Report) takes its mark and its accelerator. */
  @Test
  public void itemsAddedToAProcessedMenuLaterTakeTheirMarksAndAccelerators() throws Exception
  {
    Class unsafe = Class.forName("sun.misc.Unsafe");
    Field f = unsafe.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    WebApplication app = (WebApplication) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), WebApplication.class);
    Field enabled = WebApplication.class.getDeclaredField("standardMenusEnabled");
    enabled.setAccessible(true);
    enabled.setBoolean(app, true);
    Field bar = WebApplication.class.getDeclaredField("menuBar");
    bar.setAccessible(true);
    bar.set(app, new FrameworkMenuBar(app));
    java.lang.reflect.Method processMenuBar = WebApplication.class.getDeclaredMethod("processMenuBar");
    processMenuBar.setAccessible(true);
    // The menu bar is processed first, so the item below arrives after processing.
    processMenuBar.invoke(app);

    MenuCommandItem item = new MenuCommandItem(48, "&Report...\tControl+Shift+R");
    ((java.awt.Container) app.getFileMenu().getSubMenu()).add(item, 0);

    assertEquals("Report...", item.getLabel());
    assertEquals(0, item.getMnemonicIndex());
    // Control+Shift+R after the tab becomes the accelerator, and the label keeps only the text
    // before the tab.
    assertEquals(true, item.getAccelerator() != null);
  }

  /** A page processes itself before its panel is put in it (the LogMiner query pages): the panel's labels take their marks too. */
  @Test
  public void aPanelAddedToAProcessedPageTakesTheMarksOfItsLabels()
  {
    oracle.ewt.EwtContainer page = new oracle.ewt.EwtContainer();
    oracle.ewt.EwtComponent panel = new oracle.ewt.EwtComponent();
    oracle.ewt.lwAWT.LWLabel start = new oracle.ewt.lwAWT.LWLabel("&Start Time:");
    panel.add(start);
    // The page is processed while still empty; the panel and its label are added afterwards.
    MnemonicUtils.processMnemonic(page);
    page.add(panel);

    assertEquals("Start Time:", start.getText());
    // Index 0 is the S of Start.
    assertEquals(0, start.getMnemonicIndex());
  }

  /** A help text or label made from a menu text is its label alone: the accelerator after the tab is left out. */
  @Test
  public void unannotatedLabelLeavesOutTheAcceleratorAfterTheTab()
  {
    assertEquals("Graphical Display", MnemonicUtils.getUnannotatedLabel("&Graphical Display\tControl+Shift+H"));
  }
}
