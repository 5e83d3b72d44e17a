/*
 * Lets the user pick one plugin from a list in a dialog and returns its index. The constructor
 * stores the names, the title and the exit flag. run builds the dialog: a label, a five-row list
 * and OK, Cancel/Exit and Help buttons. It then shows the dialog and returns m_retval once
 * setVisible returns. The button handler, the window-closing handler and keyTyped all dispose the
 * same m_dialog and write the shared m_retval. So run must be the call that creates the dialog
 * before any of those listeners can fire.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;

/**
 * <code>PluginDialog</code> PluginDialog is the user interface that is
 * displayed to allow the user to select a plugin
 */
public class PluginDialog implements ResConsts, ActionListener, KeyListener {
  /**
   * Loaded once for the class; the initialisers of ok and help read their labels from it, and
   * static initialisation guarantees it exists before any instance fields are set.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes"); // NOTRANS

  private String[] plugins;

  private PushButton ok = new PushButton(res.getString(OK));

  private PushButton cancel = new PushButton();

  private PushButton help = new PushButton(res.getString(HELP));

  /**
   * Starts at -1, so a first run that ends through Escape, which never writes this field, also
   * reports no selection.
   */
  private int m_retval = -1;

  /**
   * Created by run and cleared when run returns, so the listeners that dispose it only work while
   * the dialog is showing.
   */
  private BufferedDialog m_dialog;

  private String title = "";

  /**
   * Chooses both the cancel button's label (Exit or Cancel) and the help book used by the dialog
   * and its Help button.
   */
  private boolean exit;

  private LWList _pluginListBox = null;

  /**
   * Sets up the plugin selection dialog.
   * @param plugins list of plugins to present for selection
   * @param title dialogue box title
   * @param exit indicating whether the dialogue is for the exit action or not
   */
  public PluginDialog(String[] plugins, String title, boolean exit) {
    this.title = title;
    this.plugins = plugins;
    this.exit = exit;

    if (exit)
      cancel.setLabel(res.getString(EXIT));
    else
      cancel.setLabel(res.getString(CANCEL));
  }

  /**
   * Handles action events that occur from button selection or list selection.
   * @param e the event that occured
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // An action fired by the list itself, such as activating an item, is handled exactly like
    // pressing OK.
    if (e.getSource() == ok || e.getSource() == _pluginListBox) {
      // The list holds one item per plugins entry in the same order, so this index can be used
      // directly on the caller's plugins array.
      m_retval = ((LWDataSourceList)_pluginListBox).getSelectedIndex();
      m_dialog.dispose();
    } else if (e.getSource() == cancel) {
      m_retval = -1;
      m_dialog.dispose();
    } else if (e.getSource() == help) {
      ((LWComponent)help).showHelp();
    }
  }

  /**
   * Method that shows the constructed dialog and waits for the user to
   * select a plugin from the list.
   * @param selectedIndex - if a default value is known, pass in the index and
   *        it will be auto-selected in this dialog
   * @return the selected index for the selected plugin or -1 if none selected
   */
  public int run(int selectedIndex) {
    int x = 0;
    int y = 0;

    Container container = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    container.setLayout(layout);

    m_dialog =
      new BufferedDialog(MigrationApp.APP_FRAME, AccessUtils.getUnannotatedLabel(title), true);
    m_dialog.setHelpBook(exit ? "Workbench" : MigrationUI.ACTIVE_PLUGIN);
    m_dialog.setHelpTopic("select_plugin");

    LWLabel l = new LWLabel(res.getString(PLEASE_SELECT_A_PLUGIN));
    l.setImage(Images.BIG_DATABASE);
    GridBagHelper.buildConstraints(constraints, x, y, 2, 1, 100, 0,
                                   GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.NORTH, new Insets(10, 4, 2, 4));
    layout.setConstraints(l, constraints);
    container.add(l);
    x = 1;
    y = 1;
    _pluginListBox = new LWList(5);
    l.setLabelFor(_pluginListBox);
    AccessUtils.setAccessibleDescription(_pluginListBox,
                                                        res.getString(ACC_LISTBOX_DESCRIPTION));
    GridBagHelper.buildConstraints(constraints, x, y, 1, 1, 0, 100,
                                   GridBagConstraints.BOTH,
                                   GridBagConstraints.NORTH, new Insets(4, 4, 4, 4));
    layout.setConstraints(_pluginListBox, constraints);
    // Each plugin name is cut before the first "RELEASE" found in any letter case. For example,
    // "Foo Release 2" becomes "Foo " because the search runs on the upper-cased copy but the
    // substring is taken from the original.
    for (int i = 0; i < plugins.length; i++) {
      String upperCase = plugins[i].toUpperCase();
      String tmp = plugins[i];
      int model = upperCase.indexOf("RELEASE");
      if (model != -1)
        tmp = plugins[i].substring(0, model);
      _pluginListBox.addItem(tmp);
    }
    container.add(_pluginListBox);

    ((LWDataSourceList)_pluginListBox).addActionListener(this);
    ((LWDataSourceList)_pluginListBox).select(selectedIndex);
    ((Component)_pluginListBox).requestFocus();
    Container c = new ButtonBar();
    ok.setDefault(true);
    c.add(ok);
    c.add(cancel);
    c.add(help);

    help.setLeftmost(true);
    help.setRightmost(true);
    ((LWComponent)help).setHelpBook(exit ? "Workbench"
                                         : MigrationUI.ACTIVE_PLUGIN);
    ((LWComponent)help).setHelpTopic("select_plugin");

    ok.addActionListener(this);
    cancel.addActionListener(this);
    help.addActionListener(this);
    x = 1;
    y = 2;
    GridBagHelper.buildConstraints(constraints, x, y, 1, 1, 0, 0,
                                   GridBagConstraints.NONE,
                                   GridBagConstraints.NORTH, new Insets(4, 4, 4, 4));
    layout.setConstraints(c, constraints);
    container.add(c);

    m_dialog.add(container);
    // The size is fixed here because the centring below reads it back through getSize.
    m_dialog.setSize(300, 200);

    // center the window
    Dimension wndSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension pnlSize = m_dialog.getSize();
    // On a 1280x1024 screen with the 300x200 dialog this places it at (490, 412).
    m_dialog.setLocation((wndSize.width - pnlSize.width) / 2,
                         (wndSize.height - pnlSize.height) / 2);

    ((Window)m_dialog).addWindowListener(new WindowListener() {
        // Focus was already requested before the window existed on screen, so it is requested
        // again once the window opens.
        @Override
        public void windowOpened(WindowEvent e) {
          ((Component)_pluginListBox).requestFocus();
        }

        @Override
        public void windowClosed(WindowEvent e) {
        }

        @Override
        public void windowIconified(WindowEvent e) {
        }

        @Override
        public void windowDeiconified(WindowEvent e) {
        }

        @Override
        public void windowClosing(WindowEvent e) {
            // Closing the window from its frame counts as cancelling, so run reports -1.
            m_retval =
                -1;
            m_dialog.dispose();
          }

        @Override
        public void windowActivated(WindowEvent e) {
        }

        @Override
        public void windowDeactivated(WindowEvent e) {
        }

      });
    m_dialog.addKeyListener(this);
    // run relies on this call returning only after one of the handlers disposes the dialog, so
    // m_retval then holds the user's choice.
    m_dialog.setVisible(true);

    // Dropping the reference stops the handlers from touching a dialog that has already been
    // disposed.
    m_dialog = null;

    return m_retval;
  }

  /**
   * @see java.awt.event.KeyListener#keyPressed
   */
  @Override
  public void keyPressed(KeyEvent e) {
  }

  /**
   * @see java.awt.event.KeyListener#keyReleased
   */
  @Override
  public void keyReleased(KeyEvent e) {
  }

  /**
   * @see java.awt.event.KeyListener#keyTyped
   */
  @Override
  public void keyTyped(KeyEvent e) {
    // The typed character is compared with VK_ESCAPE, whose value 27 is the Escape character;
    // m_retval is left unchanged here.
    if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
      m_dialog.dispose();
  }

}
