/*
 * Builds a File menu with an exit item that the application itself handles. Also builds a Help
 * menu whose two items call the application's help contents and help search. All menu texts come
 * from the message bundle by key. Removing a menu hides it and drops the reference, so its getter
 * returns null afterwards.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The menu bar of a WebApplication with its standard File and Help menus.
 * Removing a standard menu hides it in its slot (VtdApp.init disables slot 0).
 */
public class FrameworkMenuBar extends LWMenuBar
{
  private LWMenu m_fileMenu;
  private LWMenu m_helpMenu;

  public FrameworkMenuBar(final WebApplication app)
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vta");

    m_fileMenu = new LWMenu(mb.getMessage("3000", false), new LWPopupMenu());
    LWMenuItem exit = new LWMenuItem(mb.getMessage("3002", false));
    // WebApplication.actionPerformed compares the command with the literal "3002".
    exit.setActionCommand("3002");
    // The application is registered as the listener, so exit goes through its actionPerformed
    // rather than an anonymous listener like the help items.
    exit.addActionListener(app);
    m_fileMenu.add(exit);
    add(m_fileMenu);

    m_helpMenu = new LWMenu(mb.getMessage("3001", false), new LWPopupMenu());
    LWMenuItem contents = new LWMenuItem(mb.getMessage("3016", false));
    contents.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { app.showHelpContents(); }
    });
    m_helpMenu.add(contents);
    LWMenuItem search = new LWMenuItem(mb.getMessage("3021", false));
    search.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { app.showHelpSearch(); }
    });
    m_helpMenu.add(search);
    add(m_helpMenu);
  }

  public LWMenu getFileMenu()
  {
    return m_fileMenu;
  }

  public LWMenu getHelpMenu()
  {
    return m_helpMenu;
  }

  public void removeFileMenu()
  {
    // The null check makes a second removal do nothing instead of touching a menu already dropped.
    if (m_fileMenu != null)
      m_fileMenu.setVisible(false);
    m_fileMenu = null;
  }

  public void removeHelpMenu()
  {
    if (m_helpMenu != null)
      m_helpMenu.setVisible(false);
    m_helpMenu = null;
  }
}
