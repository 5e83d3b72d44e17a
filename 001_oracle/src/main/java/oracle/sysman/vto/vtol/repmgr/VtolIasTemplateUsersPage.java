/*
 * Shows and edits the list of users attached to an IAS template object, with Add and Remove
 * buttons under the list. onCreatePage builds the widgets and wires listeners. initializePage
 * loads the user list from m_obj and decides whether the page is read-only. Add opens a selection
 * dialog whose result replaces the whole list. Remove updates the template first and then the list
 * widget. Remove is enabled only while the selection holds no user that is the schema of an object
 * the template contains, and stays untouched in read-only mode.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtolIasTemplateUsersPage extends VtolRMPropertyPage implements ActionListener, ItemListener, KeyListener
{
  private static final int PAD = 10;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  private VbolIasTemplate m_obj;
  private LWList m_usersList;
  private LWButton m_addBtn;
  private LWButton m_removeBtn;
  private LWContainer m_readOnlyPanel;
  private ImageBundle m_imgBundle;
  private boolean m_isReadOnly;


  public VtolIasTemplateUsersPage(VbolIasTemplate obj)
  {
    super(s_msgBundle.getMessage("3910"), obj);
    m_obj = obj;

    // Created here because layoutComponents loads the read-only warning icon from this bundle.
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

    setReinitOnApply(true);
  }

  // =================================== LISTENERS ===================================

  // Implements java.awt.event.ActionListener
  public void actionPerformed(ActionEvent evt)
  {
    try
    {
      // Only the two buttons register this listener, so any source other than Add means Remove.
      // VbolObjectNotFound from doRemove has no catch of its own and ends in the Throwable branch.
      if(evt.getSource() == m_addBtn)
        doAdd();
      else
        doRemove();
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
    }
    catch(VbolTemplateMethodFailedException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(VboInitFailureException e)
    {
      e.printStackTrace();

      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(Throwable e)
    {
      VxxUtil.reportError(e);
    }
  }

  // Implements java.awt.event.ItemListener
  public void itemStateChanged(ItemEvent evt)
  {
    try
    {
      enableRemoveBtn();
    }
    catch(Throwable e)
    {
      VxxUtil.reportError(e);
    }
  }

  // Implements java.awt.event.KeyListener
  public void keyPressed(KeyEvent evt)
  {
    try
    {
      if(evt.getKeyCode() == KeyEvent.VK_DELETE)
      {
        // Consumed so the list does not handle Delete itself. simulatePush routes through
        // actionPerformed, and the isEnabled checks keep keyboard shortcuts within the same rules
        // as the buttons.
        evt.consume();

        if(m_removeBtn.isEnabled()) ((AbstractButton)m_removeBtn).simulatePush();
      }
      else if(evt.getKeyCode() == KeyEvent.VK_INSERT)
      {
        if(m_addBtn.isEnabled()) ((AbstractButton)m_addBtn).simulatePush();
      }
    }
    catch(Throwable e)
    {
      VxxUtil.reportError(e);
    }
  }

  // Implements java.awt.event.KeyListener
  public void keyTyped(KeyEvent evt)
  {}

  // Implements java.awt.event.KeyListener
  public void keyReleased(KeyEvent evt)
  {}

  // =================================== LAYOUT ===================================

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    MultiLineLabel aboutMsg = new MultiLineLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5650"));
    aboutMsg.setPreferredAspectRatio(12.0f);
    _addComponent(this, aboutMsg, GridBagConstraints.WEST, 1, 1,  0, 0, 0,  new Insets(PAD, PAD, PAD, PAD), 0, 0,  0.0, 0.0);

    String userListLabelStr = s_msgBundle.getMessage("5651");
    LWLabel userListLabel = new LWLabel(userListLabelStr);
    // Ties the label to the list so the mnemonic parsed on the next line targets the list.
    userListLabel.setLabelFor(m_usersList);
    MnemonicUtils.processMnemonic(userListLabel);

    _addComponent(this, userListLabel, GridBagConstraints.WEST, 0, 1,  0, 0, 1,  new Insets(0, PAD, PAD,PAD), 0, 0,  0.0, 0.0);
    _addComponent(this, m_usersList, GridBagConstraints.WEST, 1, 1,  0, 0, 2,  new Insets(0, PAD, PAD, PAD), 0, 0,  1.0, 1.0);

    ButtonBar buttons = new ButtonBar();
    buttons.add(m_addBtn);
    buttons.add(m_removeBtn);

    _addComponent(this, buttons, GridBagConstraints.WEST, 0, 1,  0, 0, 3,  new Insets(0, PAD, PAD, PAD), 0, 0,  0.0, 0.0);

    MultiLineLabel lbl = new MultiLineLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5613"));
    Image img = m_imgBundle.getImage("3065");
    ImageCanvas imgCanvas = new ImageCanvas(img);

    // The icon and message form the read-only notice. initializePage sets whether it is visible.
    m_readOnlyPanel.add(imgCanvas, BorderLayout.WEST);
    m_readOnlyPanel.add(lbl, BorderLayout.CENTER);

    _addComponent(this, m_readOnlyPanel, GridBagConstraints.WEST, 1, 1,  0, 0, 4,  new Insets(0, PAD, PAD, PAD), 0, 0,  0.0, 0.0);
  }

  protected void onCreatePage()
  {
    // The true flag allows multiple selection, which doRemove and enableRemoveBtn both handle.
    m_usersList = new LWList(3, true);
    m_addBtn = new LWButton(s_msgBundle.getMessage("5610"));
    m_removeBtn = new LWButton(s_msgBundle.getMessage("5611"));

    // Process mnemonic strings in buttons
    MnemonicUtils.processMnemonic(m_addBtn);
    MnemonicUtils.processMnemonic(m_removeBtn);

    m_readOnlyPanel = new LWContainer(new BorderLayout(PAD, PAD));

    m_addBtn.addActionListener(this);
    m_removeBtn.addActionListener(this);

    m_usersList.addItemListener(this);
    m_usersList.addKeyListener(this);

    // Must run after the widgets above exist, since layoutComponents adds them and ties the label
    // to m_usersList.
    layoutComponents();
  }

  protected void onSetActive()
  {
    // Read before super.onSetActive so it reflects the state on entry. The remove button is
    // re-evaluated only when the page did not need initialization at that point.
    boolean pageReInitNeeded = !isInitNeeded();
    super.onSetActive();

    setHelpBook("master");
    setHelpTopic("VtolIasTemplateUsersPage");

    if(pageReInitNeeded) enableRemoveBtn();
  }

  // ===========================================================================

  private void doAdd()
      throws VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    VtolIasSelectUsersDialog dialog = new VtolIasSelectUsersDialog(VtxWindowsUtil.getFrame(this));

    // The returned array replaces the whole list in refreshUsersList rather than being appended.
    // On cancel, neither the list nor the modified flag changes.
    String[] addedUserList = dialog.selectUsers(m_obj);

    if(dialog.userCancelled() == false)
    {
      refreshUsersList(addedUserList);
      setModified(true, true);
    }
  }

  private void doRemove()
      throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException
  {
    // Get the list of users to be removed.
    String[] usersToBeRemovedList = m_usersList.getSelectedItems();
    // Nothing selected means nothing to do, and the template is not touched.
    if(usersToBeRemovedList == null || usersToBeRemovedList.length == 0) return;

    // Proceed with the removal
    try
    {
      freezeRepaints();
      // Store the indices of the selected items. These can be used to select the item after removal
      int[] selectedIndices = m_usersList.getSelectedIndexes();

      int numOfItemsSelected = usersToBeRemovedList.length;

      // 1. Inform the VBO layer about the items to be removed
      m_obj.removeUsersFromList(usersToBeRemovedList);

      // 2. Remove the items from the UI list
      for(int i = 0; i < numOfItemsSelected; i++)
      {
        m_usersList.remove(usersToBeRemovedList[i]);
      }

      // Select the item following the removed ones, or the last item if none follows
      int numItemsInUI = m_usersList.getItemCount();
      // Assumes the selected indexes come back ascending. With 6 items and [2,3] selected, 4
      // remain and the index is 3-2+1=2, the item that followed. With [4,5] selected it is 4,
      // which is clamped to 3. If everything was removed, the count is 0, the index becomes -1,
      // and Remove is disabled.
      int selectionIndex = selectedIndices[numOfItemsSelected - 1] - numOfItemsSelected + 1;
      if(selectionIndex >= numItemsInUI) selectionIndex = numItemsInUI - 1;
      if(selectionIndex >= 0)
      {
        m_usersList.select(selectionIndex);
        enableRemoveBtn();
      }
      else
      {
        m_removeBtn.setEnabled(false);
      }

      setModified(true, true);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  private void enableRemoveBtn()
  {
    try
    {
      // In read-only mode the button keeps the state initializePage gave it, which is disabled.
      if(m_isReadOnly) return; // The remove button is left as it is in read-only mode

      String[] usersSelectedInUI = m_usersList.getSelectedItems();

      boolean enableRemoveBtn = true;
      if(usersSelectedInUI == null || usersSelectedInUI.length == 0)
        enableRemoveBtn = false;
      else
      {
        // Get the list of the objects contained in the IAS template
        IasTemplateObjectInfo[] objInfo = ((VbolGenericIasTemplate)m_obj).getObjectList();

        // The label lets the first match leave both loops. For example, selecting SCOTT while the
        // template holds an object in schema SCOTT disables Remove, whatever else is selected.
        outerloop:
        for(int i = 0; i < usersSelectedInUI.length; i++)
        {
          String schema = usersSelectedInUI[i];

          for(int j = 0; j < objInfo.length; j++)
            if(objInfo[j].schema.equals(schema))
            {
              // User selected in UI is the schema of an object that the IAS template
              // contains. Thus, will disable the "Remove" button.
              enableRemoveBtn = false;
              break outerloop;
            }
        }
      }
      m_removeBtn.setEnabled(enableRemoveBtn);
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
    }
    catch(VbolTemplateMethodFailedException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  protected void initializePage()
  {
    try
    {
      // Both the user list and the read-only decision below read from m_obj after this init call.
      m_obj.init(3);

      String[] usersList = ((VbolGenericIasTemplate)m_obj).getUserList();
      refreshUsersList(usersList);

      // A template being created is always editable. An existing one becomes read-only once it is
      // instantiated or needs cleanup.
      if(isObjectBeingCreated())
        m_isReadOnly = false;
      else
        m_isReadOnly = m_obj.isInstantiated() || m_obj.needsCleanup();

      m_readOnlyPanel.setVisible(m_isReadOnly);
      m_addBtn.setEnabled(!m_isReadOnly);
      // Remove starts disabled. itemStateChanged and enableRemoveBtn enable it when a selection
      // allows it.
      m_removeBtn.setEnabled(false);
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
    }
    catch(VbolTemplateMethodFailedException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(Throwable e)
    {
      VxxUtil.reportError(e);
    }
  }

  private void refreshUsersList(String[] userNameList)
  {
    try
    {
      freezeRepaints();

      m_usersList.removeAll();

      // A null array throws NullPointerException here. The finally block still resumes repaints.
      for(int i = 0; i < userNameList.length; i++)
        m_usersList.addItem(userNameList[i]);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // Keeps the typed m_obj in step with the object the base page holds, since every call in this
    // page goes through m_obj.
    m_obj = VbolIasTemplateHelper.narrow(obj);
  }

  public void updateUsersList()
      throws VbolTemplateMethodFailedException, VboInsufficientInitException
  {
    // Before the page has been initialized this does nothing, leaving the first load to
    // initializePage.
    if(isInitNeeded()) return;

    String[] usersVector = ((VbolGenericIasTemplate)m_obj).getUserList();
    refreshUsersList(usersVector);
  }
}
