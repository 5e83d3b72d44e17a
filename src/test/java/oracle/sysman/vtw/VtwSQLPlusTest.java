/*
 * Drives a SQL*Plus session end to end without a real database home, and checks a worksheet key
 * binding without a display. The first test writes a temporary home whose bin/sqlplus script
 * starts this JVM's sqlplus.SQLPlus class on an H2 file. It sends statements through
 * VbwSQLPlusImpl and feeds each non-empty result into a VtwOutputComponent until an error line
 * shows. The second test builds a menu bar on an application object made without its constructor,
 * registers an Execute item through a CommandAdapter and presses F5 on the bar.
 */
package oracle.sysman.vtw;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbw.VbwSQLPlusImpl;
import org.junit.Test;

/** The worksheet's path for a statement: its SQL*Plus server object runs ORACLE_HOME/bin/sqlplus, the output pane shows what comes back. */
public class VtwSQLPlusTest {
  @Test
  public void statementRowsReachOutputPane() throws Exception {
    // Headless mode lets the AWT-based components be built where no display exists.
    System.setProperty("java.awt.headless", "true");
    File home = Files.createTempDirectory("vtw").toFile();
    File bin = new File(home, "bin");
    bin.mkdirs();
    File sqlplus = new File(bin, "sqlplus");
    // The script runs the same java and class path as the test and passes its arguments on through
    // "$@". It names an H2 database inside the temporary home, so each run starts with an empty
    // database.
    Files.writeString(sqlplus.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' '-Doracle.jdbc.h2url=jdbc:h2:"
      + home + "/db' -cp '" + System.getProperty("java.class.path") + "' sqlplus.SQLPlus \"$@\"\n");
    // Without the execute bit, the process started through ORACLE_HOME/bin/sqlplus could not run.
    sqlplus.setExecutable(true);
    // The earlier value is put back in the finally block, so later tests see the property as they
    // found it.
    String old = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    VbwSQLPlusImpl vbw = new VbwSQLPlusImpl();
    try {
      vbw.initProcess(3);
      vbw.execCommand("CONNECT ws/ws@ORCL");
      vbw.execCommand("create table emp (empno number(4), ename varchar2(10));");
      vbw.execCommand("insert into emp values (7369, 'SMITH');");
      // A slash on its own line runs the buffered statement, so this form is tested next to the
      // semicolon form.
      vbw.execCommand("select * from emp\n/");
      // Querying a missing table yields the ORA- error that ends the polling loop below, so it has
      // to be the last statement sent.
      vbw.execCommand("select * from nosuch;");
      VtwOutputComponent out = new VtwOutputComponent(false);
      String text = "";
      // The loop makes at most 300 polls, and an empty result waits 100 ms, so empty polls alone
      // give up after about 30 seconds; the asserts then report the text gathered so far.
      for (int i = 0; i < 300 && !text.contains("ORA-"); i++) {
        String r = vbw.getResult();
        if (r.isEmpty()) Thread.sleep(100); else out.showOutput(r);
        text = out.getTextArea().getText();
      }
      // The blank lines between the feedback messages are part of what the pane must show.
      assertTrue(text, text.contains("Connected.\n\nTable created.\n\n\n1 row created.\n"));
      assertTrue(text, text.contains("     EMPNO ENAME\n---------- ----------\n      7369 SMITH\n"));
      assertTrue(text, text.contains("ERROR at line 1:\nORA-00942: "));
    } finally {
      vbw.cleanUp();
      if (old == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", old);
    }
  }

  /** F5 runs the worksheet's Execute command: its item's label "E&xecute\tF5" gives the item its accelerator. */
  @Test
  public void f5RunsTheExecuteCommand() throws Exception {
    System.setProperty("java.awt.headless", "true");
    // the application as it stands without a display, with its menu bar
    Class unsafe = Class.forName("sun.misc.Unsafe");
    Field f = unsafe.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    // allocateInstance makes a WebApplication without running any of its constructors, so no
    // window is built.
    final WebApplication app = (WebApplication) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), WebApplication.class);
    // The local subclass exists so the test can call postProcessMenuBarKey.
    class Bar extends FrameworkMenuBar {
      Bar() { super(app); }
      void press(KeyEvent e) { postProcessMenuBarKey(e); }
    }
    Bar bar = new Bar();
    // The bar is set into the application's private menuBar field, where code that asks the
    // application for its menu bar will find it.
    Field menuBar = WebApplication.class.getDeclaredField("menuBar");
    menuBar.setAccessible(true);
    menuBar.set(app, bar);

    MessageBundle vtw = new MessageBundle("Vtw");
    LWMenu worksheet = new LWMenu(vtw.getMessage("3003", false), new LWPopupMenu());
    // Command id 15000 is the same id the listener below is registered for.
    MenuCommandItem execute = new MenuCommandItem(15000, vtw.getMessage("3026", false));
    worksheet.getSubMenu().add(execute);
    CommandAdapter adapter = new CommandAdapter(app);
    final List<Integer> run = new ArrayList<Integer>();
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { run.add(e.getCommandId()); }
    }, 15000);
    adapter.addMenu(worksheet);

    bar.press(new KeyEvent(bar, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED));
    // Exactly one command, with id 15000, must have run for the one key press.
    assertEquals("[15000]", run.toString());
    // The label shown drops the mnemonic marker and the tab-separated accelerator text.
    assertEquals("Execute", execute.getLabel());
  }
}
