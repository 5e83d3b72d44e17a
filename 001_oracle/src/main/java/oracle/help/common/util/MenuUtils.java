/*
 * Turns label specification strings into lightweight menus and menu items. A specification may
 * start with '+' to make a checkbox item, then '&' followed by a mnemonic character; for example
 * "&OOpen" gives the label "Open" with mnemonic 'O'. createMenu takes the first string as the
 * menu's own label and builds each remaining string through createItem, which hands off to
 * setMenuAttributes for the label, the mnemonic and the keyboard accelerator. Accelerators and
 * mnemonics are set only when hasMultipleLocales is false.
 */
package oracle.help.common.util;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

public class MenuUtils {
  public static final String SEPARATOR = "menu.separator";

  /**
   * Keys into the MenuLabels bundle; getDefaultMenuLabel is called with BACK and FORWARD to
   * recognize those two items.
   */
  public static final String FILE = "menu.File";
  public static final String DISPLAY = "menu.Display";
  public static final String DISPLAY_NEW = "menu.Display_New";
  public static final String PRINT_TOPIC = "menu.PrintTopic";
  public static final String CLOSE = "menu.Close";
  public static final String EXIT = "menu.Exit";
  public static final String PRINT_TREE = "menu.PrintTree";
  public static final String PRINT_TOPICS = "menu.PrintTopics";

  public static final String VIEW = "menu.View";
  public static final String GO = "menu.Go";
  public static final String BACK = "menu.Back";
  public static final String FORWARD = "menu.Forward";

  public static final String TOOLS = "menu.Tools";
  public static final String FIND = "menu.Find";
  public static final String PREFERENCES = "menu.Preferences";

  public static final String DOCK = "menu.Dock";
  public static final String UNDOCK = "menu.Undock";
  public static final String NAVIGATOR = "menu.Navigator";

  public static final String HELP = "menu.Help";
  public static final String HELP_ON_HELP = "menu.HelpOnHelp";
  public static final String ABOUT = "menu.About";

  private static String MENU_RESOURCE_BUNDLE = "oracle.help.resource.MenuLabels";

  /** Utility method for creating a menu item from a label
   * specification. A leading '+' makes a checkbox menu item.
   * A mnemonic is denoted by '&' followed by the mnemonic
   * character; both are stripped from the displayed label.
   */
  public static LWMenuItem createItem(String item, boolean hasMultipleLocales) {
    LWMenuItem menu;

    // An empty specification throws here because charAt(0) has no character to read.
    if (item.charAt(0) == '+') {
      menu = new LWCheckboxMenuItem();
      // The '+' is removed first so setMenuAttributes sees the '&' marker at position 0.
      item = item.substring(1);
    } else {
      menu = new LWMenuItem();
    }
    setMenuAttributes(menu, item, hasMultipleLocales);

    return menu;
  }

  /**
   * Creates a menu from label specifications. The first entry
   * is the menu's own label, the remaining entries become its items.
   * Each item uses its label specification as action command and
   * notifies the given listener.
   * Returns null if no labels are given.
   */
  public static LWMenu createMenu(String[] menuLabels, boolean hasMultipleLocales, ActionListener menuOwner) {
    LWMenu menu = null;

    // An empty array yields null rather than an empty menu.
    if (menuLabels.length > 0) {
      String menuName = menuLabels[0];
      menu = new LWMenu();
      setMenuAttributes(menu, menuName, hasMultipleLocales);

      for (int i = 1; i < menuLabels.length; i++) {
        String item = menuLabels[i];
        LWMenuItem menuItem = createItem(item, hasMultipleLocales);
        // The action command is the raw specification, markers included, so listeners compare
        // against that form.
        menuItem.setActionCommand(item);
        menuItem.addActionListener(menuOwner);
        menu.add(menuItem);
      }
    }
    return menu;
  }

  public static String getDefaultMenuLabel(String key) {
    ResourceBundle b =
      ResourceBundle.getBundle(MENU_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    // The bundle is looked up again on every call; a missing key makes getString throw
    // MissingResourceException.
    return b.getString(key);
  }

  /**
   * For example "+&SShow" loses the '+' and then "&S", leaving "Show"; null is returned unchanged.
   */
  public static String removeSpecialMenuChars(String menuItem) {
    String m = menuItem;
    if (m != null) {
      if (m.charAt(0) == '+') m = m.substring(1);
      if (m.charAt(0) == '&') m = m.substring(2);
    }
    return m;
  }

  public static void setMenuAttributes(LWMenuItem menu, String item, boolean hasMultipleLocales) {
    if (item.charAt(0) == '&') {
      // substring(2) drops both the '&' and the mnemonic character that follows it.
      menu.setLabel(item.substring(2));

      if (!hasMultipleLocales) {
        // Menus themselves get a mnemonic but never an accelerator.
        if (!(menu instanceof LWMenu)) {
          // The whole specification, marker included, is compared with the bundle value, so only
          // an exact match gets Alt+Left or Alt+Right.
          if (item.equals(getDefaultMenuLabel(MenuUtils.BACK))) {
            menu.setAccelerator(new KeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_MASK));
          } else if (item.equals(getDefaultMenuLabel(MenuUtils.FORWARD))) {
            menu.setAccelerator(new KeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_MASK));
          } else {
            // Every other item uses Ctrl plus its mnemonic character, e.g. "&PPrint" gets Ctrl
            // with 'P'.
            char accelerator = item.charAt(1);
            menu.setAccelerator(new KeyStroke(accelerator, KeyEvent.CTRL_MASK));
          }
        }
        menu.setMnemonicChar(item.charAt(1));
      }
    } else {
      menu.setLabel(item);
    }
  }
}
