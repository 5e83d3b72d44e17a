/*
 * Builds a modal dialog whose path field holds the directory shown, or one typed, and is what OK
 * accepts. Showing a directory, from the start, a list double click or a drive choice, rewrites
 * the field and refills the list with its subdirectories. runDialog blocks in setVisible until OK
 * or Cancel hides the dialog, then returns what _accept stored, or null. An absent path can be
 * created after a Yes when creation is allowed.
 */
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

/**
 * Modal dialog to choose a directory: a list of the subdirectories of the current directory
 * (double click or Enter opens one, ".." goes up), a field to type a path, and a choice of drives
 * (file system roots). runDialog returns the directory chosen, or null on Cancel. A directory that
 * does not exist is created on request when creation is allowed.
 */
public class DirectoryDialog extends BufferedDialog
{
  public DirectoryDialog(Frame frame)
  {
    this(frame, null);
  }

  public DirectoryDialog(Frame frame, String title)
  {
    super(frame, (title != null) ? title : _getString("TITLE"), true);

    _message = new Label(_getString("MESSAGE"));
    _list = new List(12);
    _field = new TextField(30);
    _drives = new Choice();

    Panel top = new Panel(new BorderLayout());
    top.add(_message, BorderLayout.NORTH);
    Panel drivePanel = new Panel(new BorderLayout());
    drivePanel.add(new Label(_getString("DRIVES")), BorderLayout.WEST);
    drivePanel.add(_drives, BorderLayout.CENTER);
    top.add(drivePanel, BorderLayout.SOUTH);

    Panel bottom = new Panel(new BorderLayout());
    Panel fieldPanel = new Panel(new BorderLayout());
    fieldPanel.add(new Label(_getString("DIRECTORY")), BorderLayout.WEST);
    fieldPanel.add(_field, BorderLayout.CENTER);
    bottom.add(fieldPanel, BorderLayout.NORTH);
    Panel buttons = new Panel();
    Button ok = new Button(_getString("OK"));
    Button cancel = new Button(_getString("CANCEL"));
    buttons.add(ok);
    buttons.add(cancel);
    bottom.add(buttons, BorderLayout.SOUTH);

    setLayout(new BorderLayout());
    add(top, BorderLayout.NORTH);
    add(_list, BorderLayout.CENTER);
    add(bottom, BorderLayout.SOUTH);

    setDrives(null);

    _list.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String item = e.getActionCommand();
        // Entries resolve against the path in the field, so a typed but unaccepted path changes
        // where a double click leads.
        File dir = _getFieldDirectory();
        // At a root the parent is null, and _showDirectory then does nothing.
        _showDirectory("..".equals(item) ? dir.getAbsoluteFile().getParentFile()
                                         : new File(dir, item));
      }
    });
    _drives.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // A drive that isDirectory rejects leaves the view as it was.
        _showDirectory(new File(_drives.getSelectedItem()));
      }
    });
    ActionListener okAction = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _accept();
      }
    };
    ok.addActionListener(okAction);
    // Enter in the path field accepts just as OK does.
    _field.addActionListener(okAction);
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Cancel and closing the window both make runDialog return null.
        _result = null;
        setVisible(false);
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _result = null;
        setVisible(false);
      }
    });
  }

  public void setMessage(String message)
  {
    _message.setText((message != null) ? message : _getString("MESSAGE"));
  }

  public void setCreateAllowed(boolean allowed)
  {
    _createAllowed = allowed;
  }

  public boolean isCreateAllowed()
  {
    return _createAllowed;
  }

  public void setCenterOver(Component c)
  {
    _centerOver = c;
  }

  /**
   * Sets the drives offered; null offers the roots of the file system.
   */
  public void setDrives(String[] drives)
  {
    if (drives == null)
    {
      File[] roots = File.listRoots();
      // File.listRoots can return null; the choice is then left empty.
      drives = new String[(roots == null) ? 0 : roots.length];
      for (int i = 0; i < drives.length; i++)
        drives[i] = roots[i].getPath();
    }

    _drives.removeAll();
    for (int i = 0; i < drives.length; i++)
      _drives.add(drives[i]);
  }

  /**
   * Shows the dialog, starting at the given directory (or the current directory when null), and
   * returns the directory chosen, or null when cancelled.
   */
  public File runDialog(File start)
  {
    // A null or non-directory start falls back to the user.dir property, the working directory.
    _showDirectory((start != null && start.isDirectory()) ?
                   start : new File(System.getProperty("user.dir")));
    // Reset before showing so an earlier run's result is not returned; being modal, setVisible
    // blocks until the dialog hides.
    _result = null;
    pack();
    WindowUtils.centerWindow(this, _centerOver);
    setVisible(true);
    return _result;
  }

  private void _accept()
  {
    File dir = new File(_field.getText().trim());

    // Checked in order: an existing directory is taken, an existing non-directory is refused, and
    // only an absent path can reach creation, which needs _createAllowed and a Yes.
    if (dir.isDirectory())
    {
      _result = dir;
      setVisible(false);
      return;
    }

    if (dir.exists())
    {
      _alert("FILE_EXISTS", dir, Alert.BUTTON_YES);
      return;
    }

    if (!_createAllowed)
    {
      _alert("NO_DIRECTORY", dir, Alert.BUTTON_YES);
      return;
    }

    if (_alert("TRY_CREATE", dir, Alert.BUTTON_YES | Alert.BUTTON_NO) != Alert.BUTTON_YES)
      return;

    // mkdirs also makes missing parents; on failure, a parent that exists but is not writable gets
    // the more specific message.
    if (dir.mkdirs())
    {
      _result = dir;
      setVisible(false);
    }
    else
    {
      File parent = dir.getAbsoluteFile().getParentFile();
      _alert((parent != null && parent.exists() && !parent.canWrite()) ?
             "WRITE_FAILED" : "CREATE_FAILED", dir, Alert.BUTTON_YES);
    }
  }

  private int _alert(String key, File dir, int buttons)
  {
    // Alerts use the dialog's owner when it is a Frame, else no frame.
    Frame frame = (getParent() instanceof Frame) ? (Frame)getParent() : null;
    Alert alert = new Alert(frame, BaseAlert.TYPE_CAUTION, buttons);
    // The bundle text is a MessageFormat pattern with the path as {0}.
    alert.setMessage(MessageFormat.format(_getString(key), new Object[] { dir.getPath() }));
    return alert.runAlert();
  }

  private File _getFieldDirectory()
  {
    return new File(_field.getText().trim());
  }

  private void _showDirectory(File dir)
  {
    if (dir == null || !dir.isDirectory())
      return;

    _field.setText(dir.getAbsolutePath());
    _list.removeAll();

    // ".." appears only when the absolute path has a parent, so a root shows none.
    if (dir.getAbsoluteFile().getParentFile() != null)
      _list.add("..");

    // dir.list gives null on an I/O error, leaving at most ".." in the list.
    String[] names = dir.list();
    if (names == null)
      return;

    // Names sort as plain strings, and only subdirectories are listed.
    Arrays.sort(names);
    for (int i = 0; i < names.length; i++)
    {
      if (new File(dir, names[i]).isDirectory())
        _list.add(names[i]);
    }
  }

  private static String _getString(String key)
  {
    // The bundle is looked up on each call; a missing key throws MissingResourceException.
    return ResourceBundle.getBundle(
      "oracle.ewt.dialog.directory.resource.DirectoryDialogBundle").getString(key);
  }

  private Label _message;
  private List _list;
  private TextField _field;
  private Choice _drives;
  private boolean _createAllowed;
  private Component _centerOver;
  /**
   * Set only by _accept, and cleared by Cancel, window close and runDialog.
   */
  private File _result;
}
