package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * The VtoiResourceGroupGenPage extends VtoDBPropertyPage to define a property page
 * on the VtoiResourceGroup class.
 * This page allows the user to read and modify general information on the Resource Group.
 */

public class VtoiResourceGroupGenPage extends VtoDBPropertyPage
    implements FocusListener, TextListener
{
  /**
   * Page title and label texts are taken from the "Vtoi" bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private GridBagConstraints   gridConstraints;
  private GridBagLayout        gridbag = null;
  private VxxnImage            m_imgBundle = null;
  private ImageCanvas          image = null;
  /**
   * Never read in this class.
   */
  private boolean              m_keydown = false;
  /**
   * Defaults to true until onCreatePage reads the real state from the backend. It only controls
   * whether the name may be edited.
   */
  private boolean              isCreating = true;
  private LWLabel nameLabel = null;
  private LWLabel descriptionLabel = null;

  private LWTextArea descriptionTextArea = null;
  private ScrollBox queryScroll = null;

  private VtxQuotedTextField nameTextField = null;

  /**
   * The backend group is edited directly by the change handlers; edits are not buffered.
   */
  private VboiResourceConsumerGroup obj;

  /**
   * Constructs the VtoiResourceGroupGenPage for the given
   * VboiResourceConsumerGroup.
   */

  public VtoiResourceGroupGenPage(VboiResourceConsumerGroup aServerObject)
  {

    super(msgBundle.getMessage("3005",
                               false));

    // setObject() can replace this object later, in which case the page edits whatever object was
    // set last.
    obj = aServerObject;

  }  // End of Constructor definition

  /**
   * Cover for adding a component to the property sheet
   * page. The page uses a gridbag layout manager.
   *
   * @param  aContainer  The container to which the component is added
   * @param  aComponent  Component being added
   * @param  anchor      Integer constant, positioning of component
   * @param  fill        Fill setting
   * @param  gridh       GridHeight setting
   * @param  gridw       GridWidth setting
   * @param  gridx       GridX setting
   * @param  gridy       GridY setting
   * @param  insets      Insets to control the external area
   * @param  ipadx       IPadX setting
   * @param  ipady       IPadY setting
   * @param  weightx     WeightX setting
   * @param  weighty     WeightY setting
   *
   */

  private void addComponent( Container        aContainer,
                             Component        aComponent,
                             int              anchor,
                             int              fill,
                             int              gridh,
                             int              gridw,
                             int              gridx,
                             int              gridy,
                             Insets           insets,
                             int              ipadx,
                             int              ipady,
                             double           weightx,
                             double           weighty
                           )
  {
    // The gridbaglayout of the passed container is assumed.
    GridBagLayout gridbag = (GridBagLayout)aContainer.getLayout();

    // Ensure the constraints are set correctly
    GridBagConstraints gbc = new GridBagConstraints();
    // A new constraints object is made for each call, because setConstraints copies it and sharing
    // one would leak settings between components.
    gbc.anchor  = anchor;
    gbc.fill    = fill;
    gbc.gridheight = gridh;
    gbc.gridwidth = gridw;
    gbc.gridx   = gridx;
    gbc.gridy   = gridy;
    gbc.insets  = insets;
    gbc.ipadx   = ipadx;
    gbc.ipady   = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    // Add the component to the layout managed container
    gridbag.setConstraints( aComponent, gbc );
    aContainer.add(aComponent);

  }  // End of addComponent method definition


  /****************************************************************************
   *
   *  FocusListener interface
   *
   */

  public void focusGained( FocusEvent fe )
  {
  }

  /****************************************************************************
   *
   *  FocusListener interface
   *
   */

  public void focusLost( FocusEvent fe )
  {
    // Losing focus re-applies the value of whichever field lost it. The page is then always marked
    // modified, even if the value did not change.
    if ( fe.getComponent() == nameTextField)
      onChangedGroupName();
    else if ( fe.getComponent() == descriptionTextArea)
      onChangedDescription();
    setModified(true, true);
  }

  /**
   * Get the image bundle.
   */
  private VxxnImage getImgBundle()
  {
    // The image bundle is created lazily on first use, because the image loader is only needed
    // once the page is being built.
    if ( m_imgBundle == null )
      m_imgBundle = new VxxnImage( this.getImageLoader(),
                                   "Vtoi"
                                  );

    return m_imgBundle;
  }

  /**
   * Get the VboObject.
   */
  protected VboObject getObject()
  {
    // The returned object may be null if neither the constructor nor setObject() provided one.
    return obj;
  }

  /**
   * Initialize the property sheet page fields
   * with the values of the resource consumer group.
   */

  protected void initializePage()
  {

    // init(1) must complete before the getters run, or they throw VboInsufficientInitException. If
    // it fails, the fields are left unchanged.
    try
    {
      obj.init(1);
      nameTextField.setText(obj.getName());
      descriptionTextArea.setText(obj.getDescription());
    }
    catch(VboInitFailureException vhife)
    {
      vhife.printStackTrace();
    }
    catch (VboInsufficientInitException vhiie)
    {
      vhiie.printStackTrace();
    }
    // Set up the help book and topic...
    setHelpBook( "master" );
    // The help topic is set even if loading the values failed.
    setHelpTopic( "VtoiResourceGroupGenPage" );
  }


  /**
   * Event Handler for description value change
   */

  public void onChangedDescription()
  {
    // Ensure there is a description field to test
    if ( descriptionTextArea == null )
      return;

    // Ensure there is a description text...
    String newDescription = descriptionTextArea.getText();
    // An empty description is still written, which lets the user clear it. Only null is skipped.
    if ( newDescription == null )
      return;

    try
    {
      // If the backend is not initialised enough, the change is dropped and only a stack trace is
      // printed.
      obj.setDescription(newDescription);
    }
    catch(VboInsufficientInitException vhiie)
    {
      vhiie.printStackTrace();
    }

  }  // End of onChangedDescription Event Handler

  /**
   * Event Handler for group name value change
   */

  public void onChangedGroupName()
  {
    // Ensure there is a name field to test
    if ( nameTextField == null )
      return;

    // Ensure there is some text in the name...
    String newgroupName = nameTextField.getText();
    // Empty names are ignored, so the backend keeps its last non-empty name.
    if ( newgroupName == null ||
         newgroupName.equals("") )
    {
      return;
    }  // End of group name test

   ((ServerObject) obj).setName(newgroupName);

  }  // End of onChangedGroupName Event Handler


  /**
   * Handle initialization of the page.
   */

  protected void onCreatePage()
  {
    // Read before the fields are built; line 789 uses it to lock the name field for a group that
    // already exists.
    isCreating = ((ServerObject) obj).isCreating();
    gridbag = new GridBagLayout();
    gridConstraints = new GridBagConstraints();
    // addComponent casts getLayout() to GridBagLayout, so this layout must be set before any
    // component is added.
    this.setLayout(gridbag);

    // Create the page image...
    this.image = new ImageCanvas( getImgBundle().getImage("1009") );
    // The image sits in the top-left corner with 7 pixels of space on its right, next to the first
    // label.
    this.addComponent( this,
                       this.image,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.NONE,
                       1,
                       1,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets(0, 0, 0, 7),
                       0,
                       0,
                       0.0,
                       0.0 );

    String resGroupName = msgBundle.getMessage("4029",
                                               false);

    nameLabel =  new LWLabel(resGroupName);
    this.addComponent( this,
                       nameLabel,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.NONE,
                       1,
                       1,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets( 5, 5, 5, 5 ),
                       0,
                       0,
                       0.0,
                       0.0 );

    // Text listeners forward every keystroke to the backend, so the name is updated while the user
    // types, not only when focus is lost.
    nameTextField = new VtxQuotedTextField();
    AccessibleUtils.setLabeledBy(nameTextField, nameLabel);
    nameTextField.addFocusListener(this);
    nameTextField.addTextListener(this);
    // A grid width of 0 (REMAINDER) ends the row, so the description label starts on a new row.
    this.addComponent( this,
                       nameTextField,
                       GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL,
                       1,
                       0,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets( 5, 5, 5, 5 ),
                       0,
                       0,
                       1.0,
                       0.0);

    String descriptionString = msgBundle.getMessage("4030",
                                                   false);

    descriptionLabel =  new LWLabel(descriptionString);
    this.addComponent( this,
                       descriptionLabel,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.NONE,
                       1,
                       0,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets( 5, 5, 5, 5 ),
                       0,
                       0,
                       1.0,
                       0.0 );

    // The description area scrolls inside queryScroll. It is queryScroll, not the text area, that
    // is added to the page.
    descriptionTextArea  = new LWTextArea();
    AccessibleUtils.setLabeledBy(descriptionTextArea, descriptionLabel);
    // Scroll bar policies for the description area
    queryScroll = new ScrollBox(descriptionTextArea,
                                0,
                                0);
    // Five rows give the area its preferred height, and a vertical weight of 1.0 lets it grow with
    // the page.
    descriptionTextArea.setRows(5);
    descriptionTextArea.addFocusListener(this);
    descriptionTextArea.addTextListener(this);
 
    this.addComponent( this,
                       queryScroll,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL,
                       1,
                       0,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets( 5, 5, 5, 5 ),
                       0,
                       0,
                       1.0,
                       1.0 );

    // The name can only be set while creating. Later name changes are blocked in the user
    // interface, not in onChangedGroupName().
    if (!isCreating)
    {
      nameTextField.setEnabled(false);
    }

  }  // End of onCreatePage


  /**
   *
   * Set the VBO object for this page
   *
   * @param object The VboObject.
   */
  public void setObject(VboObject object)
  {

    // narrow() converts the generic object to the consumer group interface that the handlers need.
    obj = VboiResourceConsumerGroupHelper.narrow(object);

  }  // end of setObject method

  /****************************************************************************
   *
   *  TextListener interface.
   *
   */

  public void textValueChanged( TextEvent te )
  {
    // Every text change pushes the value to the backend and marks the page modified.
    if ( te.getSource()==nameTextField)
      onChangedGroupName();
    else if ( te.getSource() == descriptionTextArea)
      onChangedDescription();
    setModified(true, true);
  }
}
