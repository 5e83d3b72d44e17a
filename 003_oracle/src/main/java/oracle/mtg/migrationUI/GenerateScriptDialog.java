/*
 * Shows one checkbox per object kind in KINDS, laid out in two columns, with every box ticked at
 * first. OK runs _generate, which passes the ticked kinds to the generation client, shows the
 * outcome in an alert, and closes the dialog only when generation succeeded. Cancel and the
 * window's close box dispose the dialog without generating. m_boxes and KINDS are parallel arrays,
 * so box i always stands for kind KINDS[i].
 */
package oracle.mtg.migrationUI;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.mtg.migrationServer.Generator;

/**
 * Modal dialog of the Generate Migration Scripts action: the user ticks the kinds of Oracle Model
 * objects, and the generator writes their SQL scripts and reports the directory it used.
 */
public class GenerateScriptDialog extends BufferedDialog implements ResConsts
{
  /**
   * UI bundle, used for the button labels, the alert title and the success text.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Server bundle: a kind's display label and the name handed to the generator are the same string
   * from this bundle.
   */
  static ResourceBundle srvRes = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  // in the order the scripts must run: owners before their objects, tables before their keys
  private static final String[] KINDS = {
    oracle.mtg.migrationServer.ResConsts.TABLESPACES, oracle.mtg.migrationServer.ResConsts.USERS,
    oracle.mtg.migrationServer.ResConsts.ROLES, oracle.mtg.migrationServer.ResConsts.PRIVILEGES,
    oracle.mtg.migrationServer.ResConsts.TABLES, oracle.mtg.migrationServer.ResConsts.PKS,
    oracle.mtg.migrationServer.ResConsts.FKS, oracle.mtg.migrationServer.ResConsts.CHECKS,
    oracle.mtg.migrationServer.ResConsts.INDEXES, oracle.mtg.migrationServer.ResConsts.VIEWS,
    oracle.mtg.migrationServer.ResConsts.SYNONYMS, oracle.mtg.migrationServer.ResConsts.PACKAGES,
    oracle.mtg.migrationServer.ResConsts.PROCEDURES, oracle.mtg.migrationServer.ResConsts.TRIGGERS,
    oracle.mtg.migrationServer.ResConsts.EXEC_PRIVS };

  /**
   * Indexed like KINDS; its entries are filled in by the constructor, and _generate reads them by
   * the same index.
   */
  private LWCheckbox[] m_boxes = new LWCheckbox[KINDS.length];

  public GenerateScriptDialog(Frame parent, String title)
  {
    super(parent, title, true);
    EwtContainer pane = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    pane.setLayout(gb);
    // Cell of box i is column i % 2, row i / 2; with 15 kinds, i = 14 lands alone in column 0, row
    // 7.
    for (int i = 0; i < KINDS.length; i++)
    {
      // The second argument ticks every kind by default.
      m_boxes[i] = new LWCheckbox(srvRes.getString(KINDS[i]), true);
      // Equal x weights of 50 let the two columns share any extra width evenly.
      GridBagHelper.buildConstraints(gbc, i % 2, i / 2, 1, 1, 50, 0,
                                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                                     new Insets(2, 20, 2, 20));
      gb.setConstraints(m_boxes[i], gbc);
      pane.add(m_boxes[i]);
    }
    ButtonBar buttons = new ButtonBar();
    PushButton ok = new PushButton(res.getString(SHORTCUTOK));
    ok.setDefault(true);
    ok.setLeftmost(true);
    buttons.add(ok);
    PushButton cancel = new PushButton(res.getString(CANCEL));
    cancel.setRightmost(true);
    buttons.add(cancel);
    // Row KINDS.length (15) is greater than the last checkbox row (7), so the buttons sit below
    // every box, spanning both columns.
    GridBagHelper.buildConstraints(gbc, 0, KINDS.length, 2, 1, 0, 0,
                                   GridBagConstraints.NONE, GridBagConstraints.CENTER,
                                   new Insets(15, 0, 10, 0));
    gb.setConstraints(buttons, gbc);
    pane.add(buttons);
    add(pane);

    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _generate();
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    // pack sizes the dialog to the grid before resizing is turned off, so its size stays fixed at
    // the packed size.
    pack();
    setResizable(false);
  }

  /**
   * Hands the ticked kinds, by their generator names, to the generator; on success the directory
   * is shown and the dialog closes, on failure the message is shown and the dialog stays open.
   */
  private void _generate()
  {
    // Collects the generator names of the ticked kinds in KINDS order, which keeps the required
    // script order.
    Vector kinds = new Vector();
    for (int i = 0; i < KINDS.length; i++)
      if (m_boxes[i].getState())
        kinds.addElement(srvRes.getString(KINDS[i]));
    // With nothing ticked, OK does nothing: no alert is shown and the dialog stays open.
    if (kinds.size() == 0)
      return;
    String[] names = new String[kinds.size()];
    kinds.copyInto(names);
    String message;
    int type;
    boolean done = false;
    // The wait cursor is set before the call and reset on both the success and the failure path,
    // before the alert appears.
    Utils.setCursor(Cursor.WAIT_CURSOR, this);
    try
    {
      // Any exception from getting the client or from generating is caught below, and its message
      // becomes the alert text.
      Generator generator = MigrationApp.APP.getGenerationClient();
      String dir = generator.createMigrationScripts(names);
      message = res.getString(SQL_SCRIPTS_GENERATED_IN) + dir;
      type = 2;
      done = true;
    }
    catch (Exception e)
    {
      message = e.getMessage();
      type = 0;
    }
    Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
    Alert alert = new Alert(this, message, type, 1);
    alert.setTitle(res.getString(PRODUCT_NAME));
    alert.runAlert();
    alert.dispose();
    // A failure leaves the dialog open with the same ticks, so the user can retry.
    if (done)
      dispose();
  }
}
