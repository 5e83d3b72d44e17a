/*
 * Builds an alert listing entries that lack preferred credentials, shown as a two-column table
 * above a wrapped explanatory label. The constructor sets the message, title and help, then adds a
 * user button that forwards a command event to the supplied command adapter; that button is
 * disabled when no adapter is given. The second constructor only adds a modality choice, which
 * runAlert honours: a modal alert blocks and returns the chosen button, a non-modal one is just
 * shown.
 */
package oracle.sysman.vt.console.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class MissingPrefCredsAlert extends AppAlert
{
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private SystemCommandAdapter commandAdapter = null;

  public MissingPrefCredsAlert(BufferedFrame bufferedframe, SystemCommandAdapter commandAdapter, String aList[])
  {
    super(bufferedframe, 0, 12);
    // The table and label are built before the message and buttons; the adapter field is set
    // afterwards, which works because only the button's listener reads it, at click time.
    addList(aList);
    setMessage(m_msgBundle.getMessage("5355", false));
    setTitle(m_msgBundle.getMessage("5357", false));
    this.commandAdapter = commandAdapter;
    PushButton alertbutton = new PushButton(m_msgBundle.getMessage("5356", false));
    alertbutton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent actionevent)
      {
        // Reads the outer field rather than the constructor parameter; the button is disabled when
        // that field is null, so a click does not reach a null adapter.
        MissingPrefCredsAlert.this.commandAdapter.commandIssued(new CommandEvent(actionevent.getSource(),
                               1431));
      }
    });
    addUserButton(alertbutton);
    // Relabels button index 4, the same value runAlert returns for a non-modal alert.
    setButtonLabel(4, m_msgBundle.getMessage("3102", false));
    ((BaseAlertPane)getAlertPane()).setDefaultComponent(alertbutton);
    ((LWComponent)alertbutton).setEnabled(this.commandAdapter != null);
    setHelpBook("master");
    setHelpTopic("MissingPrefCredsAlert");
    // Escape presses the cancel button; addEscapeListener ignores a null dialog or button, so no
    // listener is added if getCancelComponent returns null.
    addEscapeListener(this, (PushButton)getCancelComponent());
    MnemonicUtils.processMnemonic(this);
  }

  public MissingPrefCredsAlert(BufferedFrame bufferedframe, SystemCommandAdapter commandAdapter, String aList[],
                               boolean flag)
  {
    this(bufferedframe, commandAdapter, aList);
    setModal(flag);
  }

  protected void addEscapeListener(BufferedDialog buffereddialog, PushButton pushbutton)
  {
    if (buffereddialog != null && pushbutton != null)
    {
      ((Component)buffereddialog).addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, pushbutton));
    }
  } 

  /**
   * Each entry must hold at least two tokens separated by '|', such as "a|b" giving the row
   * {"a","b"}; an entry without a second token, such as "a" or "|b", makes the second nextToken
   * throw NoSuchElementException, and tokens past the second are dropped. A null or empty array
   * leaves the row data null.
   */
  private void addList(String s[])
  {
    String[][] strings = null;
    if(s != null && s.length > 0)
    {
      StringTokenizer stringtokenizer = null;
      strings = new String[s.length][2];
      for(int i = 0; i < s.length; i++)
      {
        stringtokenizer = new StringTokenizer(s[i],"|");
        strings[i][0]   = stringtokenizer.nextToken();
        strings[i][1]   = stringtokenizer.nextToken();
      }
    }

    String acolumnnames[] =
    {
      m_msgBundle.getMessage("4712", false), m_msgBundle.getMessage("4711", false)
    };

    EwtComponent ewtcomponent = new EwtComponent();
    ewtcomponent.setLayout(new BorderLayout());
    MultiColumnWidget multicolumnwidget = new MultiColumnWidget(acolumnnames, strings, ewtcomponent);
    multicolumnwidget.setHDisplayPolicy(0);
    multicolumnwidget.setVDisplayPolicy(0);
    ((SpreadTable)multicolumnwidget .getTable()).setColumnWidth(0, 250);
    ((SpreadTable)multicolumnwidget.getTable()).setColumnWidth(1, 150);
    ewtcomponent.add(multicolumnwidget , "Center");
    EwtComponent headerComponent = new EwtComponent();
    headerComponent.setLayout(new BorderLayout());
    headerComponent.add(ewtcomponent, "Center");
    MultiLineLabel multilinelabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                       m_msgBundle.getMessage("5358", false));
    multilinelabel.setWrappingLocked(true);
    // Ties the table grid to the explanatory label for accessibility, so assistive tools read the
    // label as the grid's name.
    AccessibleUtils.setLabeledBy(((SpreadTable)multicolumnwidget .getTable()).getGrid(), multilinelabel);
    headerComponent.add(multilinelabel, "South");
    setExtraComponent(headerComponent);
  }

  /**
   * A non-modal alert returns 4 right after becoming visible, without waiting for a button; a
   * modal one returns whatever the base runAlert reports.
   */
  public int runAlert()
  {
    int i = 4;
    if(!isModal())
      setVisible(true);
    else
      i = super.runAlert();
    return i;
  }
}
