/*
 * Builds a wizard page bound to a backend object. Its content area uses a GridBagLayout that
 * places an image panel on the left and an empty container in the rest of the page. The page loads
 * nothing: initializePage, the focus and item handlers, keyReleased, keyTyped and
 * wizardValidatePage have empty bodies. The only event work is in keyPressed, which moves focus on
 * Ctrl+Tab and Shift+Tab. The backend is kept both by the superclass, as a VboDBObject, and in a
 * local field that getObject returns.
 */
package oracle.sysman.vto.vtoy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyWizRolesPage
  extends VtoDBWizardPage implements FocusListener, ItemListener, KeyListener
{

////////////////////////////////////////////////////////////////////////////////
//
//                            private member variables
//
////////////////////////////////////////////////////////////////////////////////

  private static MessageBundle  m_msgBundle = new MessageBundle( "Vtoy" );

  /**
   * Created lazily by getImgBundle on its first call from onCreatePage.
   */
  private ImageBundle m_imgBundle  = null;

  /**
   * Returned by getObject and replaced by setObject.
   */
  private VboObject obj;

////////////////////////////////////////////////////////////////////////////////
//
//                                Constructors
//
////////////////////////////////////////////////////////////////////////////////

  ///<summary>
  /// CTOR
  ///</summary>
  public VtoyWizRolesPage ( VboObject obj )
  {
    // The cast means an object that is not a VboDBObject fails here with ClassCastException; the
    // title is looked up by key in the shared static bundle.
    super( m_msgBundle.getMessage("3701", false),
           (VboDBObject)obj );
    // The uncast reference is kept for getObject.
    this.obj = obj;
  }


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                              private methods
  //
  ///////////////////////////////////////////////////////////////////////////////

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtoy" );
    }

    return m_imgBundle;
  } // end getImgBundle


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                              protected methods.
  //
  ///////////////////////////////////////////////////////////////////////////////

  protected VboObject getObject()
  {
    return obj;
  }

  protected void initializePage()
  {

  }

  protected void onCreatePage()
  {
    // The content area is cast to EwtContainer so components can be added to it with GridBag
    // constraints.
    EwtContainer content = (EwtContainer)getContent();
    EwtContainer container2,container3;

    // One layout instance serves both the content area and container3, and one constraints object
    // is reused for every component.
    GridBagLayout       layout = new GridBagLayout();
    GridBagConstraints  constraints = new GridBagConstraints();

    // Anchor and insets stay the same for both components, giving each a 1-pixel margin and
    // placing it at the top left of its cell.
    constraints.anchor   = GridBagConstraints.NORTHWEST;
    constraints.insets  = new Insets(1,1,1,1);

    content.setLayout(layout);

    // component 1
    container2 = createImagePanel( getImgBundle().getImage( "1132" ) );
    // setConstraints stores a copy of the constraints, so resetting fill to NONE right after does
    // not affect the image panel, which keeps its vertical stretch.
    constraints.fill = GridBagConstraints.VERTICAL;
    layout.setConstraints( container2, constraints );
    constraints.fill = GridBagConstraints.NONE;
    content.add( container2 );

    // component 2 rest of the page
    container3 = new EwtContainer();
    // container3 gets the shared layout; nothing is added to it here.
    container3.setLayout(layout);
    // With weightx 1.0 here and 0.0 on the image panel, all extra horizontal width goes to
    // container3. Both components keep the default RELATIVE position, so they sit side by side in
    // one row.
    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    layout.setConstraints( container3, constraints );
    // Reset so that constraints set later start from zero weight and no fill.
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.NONE;
    content.add( container3 );

  }


  /**
   * Adds nothing to the base class behaviour.
   */
  protected void onSetActive()
  {
    super.onSetActive();
  }


  protected void setHelp()
  {
    // Book "master" and a topic named after this class.
    setHelpBook( "master" );
    setHelpTopic( "VtoyWizRolesPage" );
  }


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                               public methods.
  //
  ///////////////////////////////////////////////////////////////////////////////

  public void setObject(VboObject obj)
  {
     // Narrowing updates only this field; the object given to the superclass in the constructor is
     // not changed here.
     this.obj = VboObjectHelper.narrow( obj );
  }

  //// FocusListener ////////////////////////////////////////////////////////////

  public void focusGained(FocusEvent e)
  {

  }


  public void focusLost(FocusEvent e)
  {

  }

  //// ItemListener /////////////////////////////////////////////////////////////

  public void itemStateChanged( ItemEvent e )
  {
  }

  //// KeyListener //////////////////////////////////////////////////////////////

 /**
  * Invoked when a key has been pressed.
  */
  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are consumed here; Ctrl moves focus forward, Shift backward; plain Tab is left to
    // default handling.
    if ( e.getKeyCode() == KeyEvent.VK_TAB )
    {
      // Ctrl is tested first, so Ctrl+Shift+Tab carries both masks and moves focus forward, not
      // backward.
      if ( ( e.getModifiers() & InputEvent.CTRL_MASK ) > 0 )
      {
        // Consuming before the transfer stops the Tab from also being handled by the default
        // processing.
        e.consume();
        e.getComponent().transferFocus();
      }
      else if( ( e.getModifiers() & InputEvent.SHIFT_MASK ) > 0 )
      {
        e.consume();
        e.getComponent().transferFocusBackward();
      }
    }
  }

 /**
  * Invoked when a key has been released.
  */
  public void keyReleased(KeyEvent e)
  {

  }

 /**
  * Invoked when a key has been typed.
  */
  public void keyTyped(KeyEvent e)
  {

  }

  //// WizardListener ///////////////////////////////////////////////////////////


  public void wizardValidatePage (WizardEvent e)
  {

  }



}
