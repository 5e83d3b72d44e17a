/*
 * Property page that shows read-only details of an instantiated template: name, owner, comment,
 * refresh group and backend database. onCreatePage builds the widgets and lays them out, and
 * initializePage later reads from those widgets, so it relies on onCreatePage having run first.
 * initializePage initializes the backend object, copies its general info into the fields and
 * remembers an owner-qualified refresh group name. The edit button uses that name to build a
 * refresh group object and open its property sheet through the property sheet manager. setObject
 * swaps the backend object that the next initializePage call reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The general page for the ias templates property sheet
 *
 * Display the general information (name, owner, comment, refresh group,
 * backend database) about an instantiated ias template.
 *
 */



public class VtolInstIasTemplateGeneralPage extends VtolRMPropertyPage
                                    implements ActionListener

{
  /**
   * Pixel padding used for the panel border, the component insets and the horizontal gap beside
   * the icon.
   */
  private static final int PAD = 5;

  private LWTextField               m_nameField;
  private LWTextField               m_ownerField;
  private LWTextArea                m_commentArea;
  private LWTextField               m_groupField;
  private LWButton                  m_editBtn;
  private LWTextField               m_backendField;


  private ImageBundle               m_imgBundle;
  /**
   * Backend template read by initializePage; it is replaced by setObject.
   */
  private VbolInstantiatedIasTemplate    m_obj;


  /**
   * The session and server are used only by actionPerformed to create the refresh group object.
   */
  private VdbIDLSession m_session;
  private VboDBServer   m_server;

  /**
   * Owner-qualified group name, for example owner REPADMIN and group RG1 give "REPADMIN.RG1". It
   * stays null until initializePage has read the general info.
   */
  private String                    m_refreshGroupName;


  private static MessageBundle s_msgBundle =
  MessageBundle.getMessageBundle("Vtol");




 /**
  * Constructs a VtolInstIasTemplateGeneralPage
  *
  * @param obj a VbolInstantiatedIasTemplate instance
  */

  public VtolInstIasTemplateGeneralPage(VbolInstantiatedIasTemplate obj, VdbIDLSession session, VboDBServer dbServer )
  {
    super(s_msgBundle.getMessage("9001"),obj);
    m_obj = obj;

    m_server = dbServer;
    m_session = session;

    // The image bundle supplies the icon placed at the left of the page by layoutComponents.
    m_imgBundle = new ImageBundle( getImageLoader(), "Vtl");
  }


  /**
  * Handles the edit button push of the Instantiated Ias Templates General Page
  * @param ae   the ActionEvent object
  */

  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      // If no property sheet manager is registered under this resource name, the button press does
      // nothing.
      VtoPSManager psMgr  = (VtoPSManager)ClientRuntime.getDefault().getResource("VTO_PS_MGR_RSC");

      if (psMgr != null)
      {
        // Builds a front-end refresh group object from the stored qualified name; a null result
        // means no sheet is shown.
        VtoObject refreshGroup = RMUtility.createVtoObject( m_refreshGroupName,
                                                            "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup",
                                                            m_session, m_server);
        if (refreshGroup != null)
        {
          psMgr.show(refreshGroup);
        }
      }
    }
    catch(Throwable t){
        // Every failure, including runtime errors, is reported here rather than thrown out of the
        // event handler.
        VxxUtil.reportError(t);
    }
  }




  protected void initializePage()
  {
    try
    {

      // The backend object is initialized before getGeneralInfo is called; the Objects and Users
      // pages pass 3 instead of 1.
      m_obj.init(1);

      InstantiatedIasTemplateInfo  info = m_obj.getGeneralInfo();

      m_nameField.setText(m_obj.getTemplateName());

      m_ownerField.setText(info.owner);

      m_commentArea.setText(info.comment);

      m_groupField.setText(info.refreshGroup);

      m_backendField.setText(info.backendDatabase);

      // The name must be built after info is read, so the edit button opens the group belonging to
      // the current object.
      m_refreshGroupName = info.owner + "." + info.refreshGroup;

    }
    catch(VboInsufficientInitException iie)
    {
      // An insufficient-initialization failure shows a fixed message, while the two failures below
      // show the reason carried by the exception.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003",false));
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
      // Catches anything else, such as a failure caused by the fields not yet existing, and
      // reports it instead of throwing it.
      VxxUtil.reportError(t);
    }

  }


  private void layoutComponents() {

    // The page holds one padded panel at the top, with the icon on the west and a grid of label
    // and field pairs in the centre.
    setLayout(new BorderLayout());

    LWContainer panel = new LWContainer(new BorderLayout(PAD,0));
    panel.setBorderPainter( new FixedBorderPainter(PAD, PAD, PAD, PAD) );
    this.add(panel, BorderLayout.NORTH);
    panel.add( new ImageCanvas( m_imgBundle.getImage("3111")), BorderLayout.WEST );

    LWContainer lowerContainer = new LWContainer( new GridBagLayout() );
    panel.add( lowerContainer, BorderLayout.CENTER);

    String nameLabel = s_msgBundle.getMessage("5600");

    LWLabel temp = new LWLabel( nameLabel );
    // setLabelFor needs the field already created, which is why onCreatePage builds every widget
    // before calling this method.
    temp.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(temp);

    _addComponent( lowerContainer, temp, GridBagConstraints.WEST, 0, 1, -1, 0, 0,
                   new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

    _addComponent( lowerContainer, m_nameField, GridBagConstraints.WEST, 2, 1, 0, 1, 0,
                  new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0 );
    String ownerLabel = s_msgBundle.getMessage("5602");
    temp = new LWLabel( ownerLabel );
    temp.setLabelFor(m_ownerField);
    MnemonicUtils.processMnemonic(temp);

    _addComponent( lowerContainer, temp, GridBagConstraints.WEST, 0, 1, -1, 0, 1,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

    _addComponent( lowerContainer, m_ownerField, GridBagConstraints.WEST, 2, 1, 0, 1, 1,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    String commentLabel = s_msgBundle.getMessage("5601");
    temp = new LWLabel( commentLabel );
    temp.setLabelFor(m_commentArea);
    MnemonicUtils.processMnemonic(temp);

    _addComponent( lowerContainer, temp, GridBagConstraints.NORTHWEST, 0, 1, -1, 0, 2,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

    // The comment area is wrapped in a ScrollBox so that a long comment scrolls instead of growing
    // the grid.
    _addComponent( lowerContainer, new ScrollBox(m_commentArea, 0, 0),
                   GridBagConstraints.WEST, 2, 1, 0, 1, 2,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    String groupLabel = s_msgBundle.getMessage("5630");
    temp = new LWLabel( groupLabel );
    temp.setLabelFor(m_groupField);
    MnemonicUtils.processMnemonic(temp);

    _addComponent( lowerContainer, temp, GridBagConstraints.WEST, 0, -1, 1, 0, 3,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

    _addComponent( lowerContainer, m_groupField, GridBagConstraints.WEST, 2, -1, -1, 1, 3,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    // The edit button is placed in the same grid row as the refresh group field.
    _addComponent( lowerContainer, m_editBtn, GridBagConstraints.WEST, 0, -1, 0, 2, 3,
                   new Insets(0, PAD, PAD, PAD ), 0, 0, 0, 0);
    String backendLabel = s_msgBundle.getMessage("5631");
    temp = new LWLabel( backendLabel );
    temp.setLabelFor(m_backendField);
    MnemonicUtils.processMnemonic(temp);
    _addComponent( lowerContainer, temp, GridBagConstraints.WEST, 0, 0, 1, 0, 4,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

    _addComponent( lowerContainer,m_backendField, GridBagConstraints.WEST, 2, 0, 0, 1, 4,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    // All of the text widgets are read-only; the edit button is the only control on the page that
    // acts.
    m_nameField.setEditable(false);
    m_ownerField.setEditable(false);
    m_commentArea.setEditable(false);
    m_groupField.setEditable(false);
    m_backendField.setEditable(false);

  }

  /**
   * Invoked only once.  Create the user interface components for the
   * general page.
   *
   */

  protected void onCreatePage()
  {
    m_nameField = new LWTextField();
    m_ownerField = new LWTextField();
    // Two-row comment area; the word wrapper breaks long comments at word boundaries.
    m_commentArea = new LWTextArea("", 2, 0);
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_groupField = new LWTextField();
    m_editBtn = new LWButton(s_msgBundle.getMessage("5632"));
    m_backendField = new LWTextField();

    MnemonicUtils.processMnemonic(m_editBtn);
    // The page listens to its own button, so a press is handled by actionPerformed.
    m_editBtn.addActionListener(this);

    // Layout runs last because it references every widget created above.
    layoutComponents();
  }

  /**
   * Invoked when page is set active.  Sets the help book and topic.
   */
  protected void onSetActive()
  {
    // The superclass activation runs first, then the help book and topic are set for this page.
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("VtolInstIasTemplateGeneralPage");
  }

  /**
   * Sets the object contained in this page
   *
   * @param obj  the object contained in this page
   */
  public void setObject(VboObject obj) {
    super.setObject(obj);
    // The generic object is narrowed to the instantiated template type so that initializePage can
    // call getGeneralInfo and getTemplateName.
    m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
  }

}
