/*
 * Property page that lists the user names of an instantiated template. onCreatePage creates the
 * list and places it under a label. initializePage initializes the backend object, reads the user
 * list through the generic template type and replaces the list contents with repaints frozen.
 * Initialization and retrieval failures are shown in an error dialog rather than thrown. setObject
 * swaps the backend object that the next fill reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The Users page for the ias templates property sheet
 *
 * Display the users involved in an ias template.
 *
 */


public class VtolInstIasTemplateUsersPage extends VtolRMPropertyPage
{
  private static final int PAD = 10;

  private LWList                    m_usersList;
  /**
   * Backend template read by initializePage; it is replaced by setObject.
   */
  private VbolInstantiatedIasTemplate    m_obj;

  private static MessageBundle s_msgBundle =
  MessageBundle.getMessageBundle("Vtol");




 /**
  * Constructs a VtolInstIasTemplateUsersPage
  *
  * @param obj a VbolInstantiatedIasTemplate instance
  */
  
  public VtolInstIasTemplateUsersPage(VbolInstantiatedIasTemplate obj)
  {
    super(s_msgBundle.getMessage("3910"),obj);
    
    m_obj = obj;
  }



  protected void initializePage() {

    try {

      // Initialization must come first; if it fails, getUserList is never called and the list
      // keeps its old contents.
      m_obj.init(3);

      String[] users = ((VbolGenericIasTemplate)m_obj).getUserList();

      try {

        freezeRepaints();
        // removeAll empties the list first so that running initializePage again does not repeat
        // names.
        m_usersList.removeAll();

        for (int i = 0; i < users.length; i++)
          m_usersList.addItem(users[i]);

      } finally {

        // Painting is restored even if adding an item fails, so the list is never left frozen.
        unfreezeRepaints();

      }

    }
   catch(VboInsufficientInitException iie)
   {
     VtolUtility.displayError(VtxWindowsUtil.getFrame(this),s_msgBundle.getMessage("2003",false));
   }
   catch(VbolTemplateMethodFailedException me )
   {
     VtolUtility.displayError(VtxWindowsUtil.getFrame(this),me.reason);
   }
   catch(VboInitFailureException e)
   {
     VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason);
   }
   catch(Throwable t){
       VxxUtil.reportError(t);
   }
  }

  private void layoutComponents() {

    setLayout( new GridBagLayout() );

    String usersLabel = s_msgBundle.getMessage("5670");
    LWLabel lbl = new LWLabel( usersLabel );
    // Binding the label to the list lets its mnemonic move focus to the list.
    lbl.setLabelFor(m_usersList);
    MnemonicUtils.processMnemonic(lbl);

    _addComponent(this, lbl, GridBagConstraints.WEST, 0, 1, 0, 0, 0,
                  new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

    _addComponent( this, m_usersList, GridBagConstraints.WEST, 1, 1, 0, 0, 1,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

  }


  protected void onCreatePage() {

    m_usersList = new LWList( 3, true);
    // The list is created before layoutComponents because the layout refers to it.
    layoutComponents();
  }


  protected void onSetActive() {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("VtolInstIasTemplateUsersPage");
  }

  /**
   * Sets the object contained in this page
   *
   * @param obj  the object contained in this page
   */
  public void setObject(VboObject obj) {
    super.setObject(obj);
    // The generic object is narrowed so that initializePage can initialize it and cast it for
    // getUserList.
    m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
  }

}
