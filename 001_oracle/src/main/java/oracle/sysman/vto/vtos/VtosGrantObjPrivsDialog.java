/*
 * Shows a dialog for granting object privileges on one named object. The dialog holds a
 * multi-select list of the privileges the object type allows, a grid of grantees with a user flag
 * in column 0 and the name in column 1, and a grant-option checkbox. When OK is pressed, the
 * selections are validated. Then every selected privilege is granted to every selected grantee,
 * failures are gathered into one message, and successes are chained into a single event list
 * posted to the application. The dialog closes only when no grant failed. Cancel and the window's
 * close box both just dispose it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.vtox.VtoxObjectPrivs;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosGrantObjPrivsDialog extends BufferedDialog
  implements ActionListener, ComponentListener, WindowListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private int m_objTypeId;
  private VdbIDLSession m_sess;
  private String m_qualifiedName;
  private VtoApp m_vtoApp = null;
  private LWList privsList;
  private Grid granteeList;
  private LWCheckbox withGrantOptChkbox;
  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton helpButton;

  /**
   * The type id picks both the privilege set and the display name, so it must agree with the
   * qualified name and the session the grants run on.
   */
  public VtosGrantObjPrivsDialog(BufferedFrame baseFrame, ImageLoader imgContainer, int objTypeId, VdbIDLSession sess, String qualifiedName, VtoApp vtoApp)
  {
    super(baseFrame, m_msgBundle.getMessage("4200", false), true);
    m_frame = baseFrame;
    m_imgContainer = imgContainer;
    m_objTypeId = objTypeId;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;
    setSize(350, 500);
    setLayout(new BorderLayout());
    addWindowListener(this);
    // One constraints object is reused for every component. GridBagLayout.setConstraints copies
    // it, so each weight, fill or width change is reset right after use to keep it off the next
    // component.
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();
    gc.insets = new Insets(1, 1, 1, 1);
    gc.anchor = GridBagConstraints.NORTHWEST;
    Container mainPanel = new EwtContainer();
    mainPanel.setLayout(gb);
    LWLabel listLabel = new LWLabel(m_msgBundle.getMessage("4201", false), 1);
    // A REMAINDER width ends the row, so every component sits on its own row.
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(listLabel, gc);
    gc.gridwidth = 1;
    mainPanel.add(listLabel);
    privsList = createPrivsList();
    // The privilege list and the grantee scroll box both get weight 1 in both directions, so they
    // split the extra height between them; the labels and checkbox keep their natural size.
    gc.weightx = 1.0D;
    gc.weighty = 1.0D;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(privsList, gc);
    gc.weighty = 0.0D;
    gc.weightx = 0.0D;
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = 1;
    ((LWDataSourceList)privsList).addActionListener(this);
    mainPanel.add(privsList);
    // Message 4202 names the object by its type display name and qualified name. An unmapped type
    // id leaves the first argument empty.
    Object[] args = { getDisplayName(), m_qualifiedName };
    LWLabel targetLabel = new LWLabel(m_msgBundle.getMessage("4202", false, args), 1);
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(targetLabel, gc);
    gc.gridwidth = 1;
    mainPanel.add(targetLabel);
    LWLabel granteeTitle = new LWLabel(m_msgBundle.getMessage("4203", false), 1);
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(granteeTitle, gc);
    gc.gridwidth = 1;
    mainPanel.add(granteeTitle);
    granteeList = createGranteeList();
    // The grid is wrapped in a scroll box so that long grantee lists scroll.
    ScrollBox scrollBox = new ScrollBox(granteeList);
    gc.weightx = 1.0D;
    gc.weighty = 1.0D;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(scrollBox, gc);
    gc.weightx = 0.0D;
    gc.weighty = 0.0D;
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = 1;
    ((LWDataSourceList)privsList).addActionListener(this);
    mainPanel.add(scrollBox);
    withGrantOptChkbox = new LWCheckbox(m_msgBundle.getMessage("4204", false));
    gc.weightx = 1.0D;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(withGrantOptChkbox, gc);
    gc.weightx = 0.0D;
    gc.gridwidth = 1;
    mainPanel.add(withGrantOptChkbox);
    add(mainPanel, "Center");
    Container buttonPanel = new VtxButtonPanel();
    okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    ((PushButton)okButton).addActionListener(this);
    ((PushButton)okButton).setLeftmost(true);
    buttonPanel.add(okButton);
    cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    ((PushButton)cancelButton).addActionListener(this);
    ((PushButton)cancelButton).setRightmost(true);
    buttonPanel.add(cancelButton);
    // The help button is not registered with this listener; help is set on the dialog as book
    // "master" with this class's topic.
    HelpButton helpBtn = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtosGrantObjPrivsDialog");
    buttonPanel.add(helpBtn);
    add(buttonPanel, "South");
    WindowUtils.centerWindow(this, m_frame);
  }

  /**
   * Dispatches on the event source; only OK and Cancel do anything.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == okButton)
    {
      onOk();
    }
    else if (ae.getSource() == cancelButton)
    {
      onCancel();
    }
  }

  public void componentHidden(ComponentEvent ce)
  {
  }

  public void componentMoved(ComponentEvent ce)
  {
  }

  /**
   * Registered on the grantee grid, not the dialog, so this call refits the columns whenever the
   * grid's size changes.
   */
  public void componentResized(ComponentEvent ce)
  {
    setColumnsWidth();
  }

  public void componentShown(ComponentEvent ce)
  {
  }

  /**
   * Builds the grantee grid on a data source read from the session. Selection spans multiple rows.
   * Column 0 is drawn with two images from the Vta bundle and edited as a Boolean, while column 1
   * holds the name that onOk reads.
   */
  private Grid createGranteeList()
  {
    VtosGranteeDataSource dgSrc = new VtosGranteeDataSource(m_sess);
    Grid dGrid = new Grid(dgSrc);
    dGrid.addComponentListener(this);
    dGrid.setDrawFocusCellHighlite(false);
    dGrid.setHorizontalSeparatorsVisible(false);
    dGrid.setVerticalSeparatorsVisible(false);
    dGrid.setGridSelection(new MultipleRowSelection());
    ImageBundle imgBundle = new ImageBundle(m_imgContainer, "Vta");
    Image onImg = imgBundle.getImage("2150");
    Image offImg = imgBundle.getImage("2151");
    dGrid.setColumnPainter(0, new FixedAlignmentPainter(new TwoImagePainter(onImg, offImg)));
    dGrid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
    return dGrid;
  }

  /**
   * Fills a multi-select list with the privilege strings returned for this session, type id and
   * object name, in the order returned. An empty result leaves the list empty, and OK then stops
   * at the first check.
   */
  private LWList createPrivsList()
  {
    LWList privsList = new LWList(8);
    ((LWDataSourceList)privsList).setMultipleMode(true);
    Vector privs = VtoxObjectPrivs.getObjectPrivileges(m_sess, m_objTypeId, m_qualifiedName);
    for (int i = 0; i < privs.size(); i++)
    {
      privsList.add((String)privs.elementAt(i));
    }
    return privsList;
  }

  /**
   * Maps the type id to a message key by exact match; the test order does not matter. Any id not
   * listed, for example 2, gives an empty string. Id 3 uses key 3003, the same key VtosFunction
   * uses for its display name.
   */
  private String getDisplayName()
  {
    if (m_objTypeId == 0)
      return m_msgBundle.getMessage("3001", false);
    if (m_objTypeId == 1)
      return m_msgBundle.getMessage("3002", false);
    if (m_objTypeId == 3)
      return m_msgBundle.getMessage("3003", false);
    if (m_objTypeId == 4)
      return m_msgBundle.getMessage("3004", false);
    if (m_objTypeId == 6)
      return m_msgBundle.getMessage("3005", false);
    if (m_objTypeId == 5)
      return m_msgBundle.getMessage("3006", false);
    if (m_objTypeId == 7)
      return m_msgBundle.getMessage("3007", false);
    if (m_objTypeId == 11)
      return m_msgBundle.getMessage("3009", false);
    if (m_objTypeId == 12)
      return m_msgBundle.getMessage("3012", false);
    if (m_objTypeId == 13)
      return m_msgBundle.getMessage("3013", false);
    if (m_objTypeId == 15)
      return m_msgBundle.getMessage("3014", false);
    if (m_objTypeId == 17)
      return m_msgBundle.getMessage("3015", false);
    if (m_objTypeId == 28)
      return m_msgBundle.getMessage("3123", false);
    if (m_objTypeId == 29)
      return m_msgBundle.getMessage("3124", false);
    if (m_objTypeId == 30)
      return m_msgBundle.getMessage("3125", false);
    if (m_objTypeId == 56)
      return m_msgBundle.getMessage("3144", false);
    if (m_objTypeId == 32)
      return m_msgBundle.getMessage("3010", false);

    return "";
  }

  private void onCancel()
  {
    dispose();
  }

  private void onOk()
  {
    // The checks run in a fixed order, and each failure shows an alert and returns with the dialog
    // still open and nothing granted: no privilege chosen, no grantee chosen, a role combined with
    // the grant option, and then, for type id 13 only, a role combined with INDEX or REFERENCES.
    String[] priv = ((LWDataSourceList)privsList).getSelectedItems();
    if (priv.length == 0)
    {
      AppAlert aaAlert = new AppAlert(m_frame, 0, 1);
      aaAlert.setMessage(m_msgBundle.getMessage("4205", false));
      aaAlert.runAlert();
      VtxWindowsUtil.setCursor(0, m_frame);
      return;
    }
    Grid dGrid = granteeList;
    int[] slctdRows = dGrid.getGridSelection().getSelectedRows();
    if ((slctdRows == null) || (slctdRows.length == 0))
    {
      AppAlert aaAlert = new AppAlert(m_frame, 0, 1);
      aaAlert.setMessage(m_msgBundle.getMessage("4206", false));
      aaAlert.runAlert();
      VtxWindowsUtil.setCursor(0, m_frame);
      return;
    }
    boolean grantOpt = withGrantOptChkbox.getState();
    VtosGranteeDataSource granteeDS = (VtosGranteeDataSource)dGrid.getDataSource();
    // Column 0 true marks a user and false a role, matching the event types chosen below. One role
    // among the selected rows is enough to set the flag.
    boolean foundRole = false;
    for (int i = 0; i < slctdRows.length; i++)
    {
      if (!((Boolean)granteeDS.getData(0, slctdRows[i])).booleanValue())
      {
        foundRole = true;
        break;
      }
    }
    if ((foundRole) && (grantOpt))
    {
      AppAlert aaAlert = new AppAlert(m_frame, 0, 1);
      aaAlert.setMessage(m_msgBundle.getMessage("4207", false));
      aaAlert.runAlert();
      VtxWindowsUtil.setCursor(0, m_frame);
      return;
    }

    // The privileges are scanned in selection order, and the first INDEX or REFERENCES found
    // decides which alert appears.
    if ((foundRole) && (m_objTypeId == 13))
    {
      for (int ix = 0; ix < priv.length; ix++)
      {
        if (priv[ix].equals("INDEX"))
        {
          AppAlert aaAlert = new AppAlert(m_frame, 0, 1);
          aaAlert.setMessage(m_msgBundle.getMessage("4208", false));
          aaAlert.runAlert();
          VtxWindowsUtil.setCursor(0, m_frame);
          return;
        }
        if (priv[ix].equals("REFERENCES"))
        {
          AppAlert aaAlert = new AppAlert(m_frame, 0, 1);
          aaAlert.setMessage(m_msgBundle.getMessage("4209", false));
          aaAlert.runAlert();
          VtxWindowsUtil.setCursor(0, m_frame);
          return;
        }
      }
    }
    // An empty string from grantObjectPrivilege counts as success; any other text is that grant's
    // error.
    String errMsg = "";
    String errTmp = "";
    VtoAdminObjectEventList evtListHead = null;
    VtoAdminObjectEventList evtListTail = null;
    // Each selected grantee is paired with each selected privilege, so 2 grantees and 3 privileges
    // mean 6 grant calls. A failure does not stop the loop, and grants that already succeeded stay
    // in place.
    for (int ix = 0; ix < slctdRows.length; ix++)
    {
      String granteeName = (String)granteeDS.getData(1, slctdRows[ix]);
      for (int xi = 0; xi < priv.length; xi++)
      {
        errTmp = VtoxObjectPrivs.grantObjectPrivilege(m_sess, priv[xi], grantOpt, granteeName, m_qualifiedName);
        if (!errTmp.equals(""))
        {
          Object[] args = { priv[xi], granteeName, errTmp };
          errMsg = errMsg + m_msgBundle.getMessage("4210", false, args) + "\n";
        }
        else
        {
          VtoAdminObjectEventList evtAObj = null;
          String type;
          if (((Boolean)granteeDS.getData(0, slctdRows[ix])).booleanValue())
          {
            type = "oracle_sysman_user";
          }
          else
          {
            type = "oracle_sysman_role";
          }
          // Events are appended through a head and tail pair, one per successful grant. A user
          // granted 3 privileges therefore appears 3 times in the chain.
          if (evtListHead == null)
          {
            evtListTail = new VtoAdminObjectEventList(this, 1, type, granteeName, null);

            evtListHead = evtListTail;
          } else {
                evtListTail.setNext(new VtoAdminObjectEventList(this, 1, type, granteeName, null));

                evtListTail = evtListTail.getNext();
            }
       }
      }
    }

    // The whole chain is posted at once, and only when at least one grant succeeded and an
    // application was given. This happens even if other grants failed.
    if ((evtListHead != null) && (m_vtoApp != null)) {
        m_vtoApp.getVtoEventAdapter().objectModified(evtListHead);
    }

    // On any failure, all the error lines are shown together and the dialog stays open. Retrying
    // with the same selections grants the successful pairs again.
    if (!errMsg.equals("")) {
        AppAlert aaAlert = new AppAlert(m_frame, 1, 1);
        aaAlert.setMessage(errMsg);
        aaAlert.runAlert();
        VtxWindowsUtil.setCursor(0, m_frame);
    } else {
        dispose();
    }
  }

  /**
   * Column 0 is fixed at 25 pixels and column 1 takes the rest of the inner width; an inner width
   * of 300 gives 275.
   */
  private void setColumnsWidth()
  {
    Grid dGrid = granteeList;
    int checkWidth = 25;
    dGrid.setColumnWidth(0, checkWidth);
    dGrid.setColumnWidth(1, ((LWComponent)dGrid).getInnerSize().width - checkWidth);
  }

  public void setVisible(boolean visible)
  {
    // Focus is requested on OK before the dialog is shown, so OK has focus when it opens.
    if (visible) {
        okButton.requestFocus();
    }
    super.setVisible(visible);
  }

  public void windowActivated(WindowEvent we)
  {
  }

  public void windowClosed(WindowEvent we)
  {
  }

  /**
   * The dialog registers itself as its window listener, so closing the window disposes it just as
   * Cancel does, with nothing granted.
   */
  public void windowClosing(WindowEvent we)
  {
    dispose();
  }

  public void windowDeactivated(WindowEvent we)
  {
  }

  public void windowDeiconified(WindowEvent we)
  {
  }

  public void windowIconified(WindowEvent we)
  {
  }

  public void windowOpened(WindowEvent we)
  {
  }
}
