package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.lang.reflect.Method;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.util.StringUtils;
import oracle.mtg.migrationUI.AccessUtils;

/**
 * Turns the '&' marks of labels into mnemonics: the mark is removed from the text and the
 * letter after it becomes the component's mnemonic. Containers and menus are processed with
 * everything in them, and with what is added to them later.
 */
public class MnemonicUtils
{
  private MnemonicUtils()
  {
  }

  // A container processed takes the marks of what is put in it later too: the dialogs and pages
  // process themselves before their panels are added, and menus get their items as they open.
  private static final ContainerListener s_added = new ContainerAdapter()
  {
    public void componentAdded(ContainerEvent e)
    {
      // The new child is processed with everything in it.
      processMnemonic(e.getChild());
    }
  };

  public static String getUnannotatedLabel(String label)
  {
    // the text before a tab, without its '&' ("E&xecute\tF5" gives "Execute")
    return AccessUtils.getUnannotatedLabel(label);
  }

  public static void processMnemonic(Object o)
  {
    if (o == null)
      return;
    // A menu item's label gives its accelerator after a tab, as "E&xecute\tF5".
    if (o instanceof LWMenuItem)
    {
      String label = ((LWMenuItem) o).getLabel();
      // Only labels with a tab go through AccessUtils. The label is then set to the text before
      // the tab without its mark, so the passes below find no mark left.
      if (label != null && label.indexOf('\t') >= 0 && AccessUtils.processMnemonic((LWMenuItem) o, label))
        ((LWMenuItem) o).setLabel(AccessUtils.getUnannotatedLabel(label));
    }
    // getText is tried only when the component has no String getLabel with a matching setLabel.
    if (!process(o, "getLabel", "setLabel"))
      process(o, "getText", "setText");
    // Menus are walked through their submenu content. Only other containers get the listener for
    // later children; it is removed first so processing twice keeps one.
    if (o instanceof LWMenu)
    {
      BaseMIContainer sub = ((LWMenu) o).getSubMenu();
      if (sub != null)
        processMnemonic(sub.getContent());
    }
    else if (o instanceof BaseMIContainer)
      processMnemonic(((BaseMIContainer) o).getContent());
    else if (o instanceof Container)
    {
      ((Container) o).removeContainerListener(s_added);
      ((Container) o).addContainerListener(s_added);
      Component[] children = ((Container) o).getComponents();
      for (int i = 0; i < children.length; i++)
        processMnemonic(children[i]);
    }
  }

  private static boolean process(Object o, String getter, String setter)
  {
    Class c = o.getClass();
    try
    {
      Method get = c.getMethod(getter, new Class[0]);
      // A getter of another type gives no text here, so the next getter and setter pair is tried.
      if (get.getReturnType() != String.class)
        return false;
      String text = (String) get.invoke(o, new Object[0]);
      int index = StringUtils.getMnemonicIndex(text);
      // No mark: nothing changes, but the component counts as handled, so getText is not tried.
      if (index == StringUtils.MNEMONIC_INDEX_NONE)
        return true;
      String plain = StringUtils.stripMnemonic(text);
      c.getMethod(setter, new Class[] {String.class}).invoke(o, new Object[] {plain});
      try
      {
        // setMnemonicIndex is preferred. Otherwise the letter itself is set: "E&xit" becomes
        // "Exit" with index 1, giving 'x'.
        c.getMethod("setMnemonicIndex", new Class[] {Integer.TYPE})
          .invoke(o, new Object[] {new Integer(index)});
      }
      catch (NoSuchMethodException e)
      {
        c.getMethod("setMnemonicChar", new Class[] {Character.TYPE})
          .invoke(o, new Object[] {new Character(plain.charAt(index))});
      }
      return true;
    }
    catch (NoSuchMethodException e)
    {
      // Also reached when neither mnemonic setter exists. By then the text has already lost its
      // mark.
      return false;
    }
    catch (Exception e)
    {
      // Any other failure counts as handled, so it is neither propagated nor retried with getText.
      return true;
    }
  }
}
