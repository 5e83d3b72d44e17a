/*
 * Shows an HTML document from an embedded browser component above a button bar with quick tour,
 * feature and help buttons and up to two generic buttons. The constructors store the viewport
 * name, button count and tree item before _createUI reads them. The tour buttons go through a
 * quick tour launcher, which is set by setQTourLauncher or else fetched from the client runtime on
 * first use. Generic buttons load a class by name through reflection and call a no-argument method
 * on a new instance. The tour and help setters hide their button when given null.
 */
package oracle.sysman.vtaGallery.detailPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel that shows an html document above a bar of quick tour, feature,
 * help and optional generic buttons
 */
public class VtaHtmlPanel
  extends VtxGBPanel
  implements ActionListener
{ 
  private     PushButton        _quickTourBtn;

  private     PushButton        _featureBtn;

  private     HelpButton        _helpBtn;

  private     PushButton        _genericBtn1;
  private     PushButton        _genericBtn2;

  private     String            _btn1ActionClass;
  private     String            _btn1ActionMethod;

  private     String            _btn2ActionClass;
  private     String            _btn2ActionMethod;

  private     String            _qtResName;  // resource id for quick tour

  private     String            _featureResName;
  
  /**
   * Viewport name for the browser component and its listeners; stays "" for constructors that do
   * not take one.
   */
  private     String            _viewPortName = "";

  private     VtaQuickTourProvider    _qtLauncher;
  
  /**
   * 0 gives no generic buttons, 1 gives one, and any larger value gives two.
   */
  private     int               _numberOfGenericBtns = 0;

  /**
   * Handed to each generic action object through its _treeItem field.
   */
  private   TreeItem    _treeItem;

  private IceBrowserComponent  _htmlDoc = null;

  public VtaHtmlPanel()
  {
    _createUI();
  }
  
  public VtaHtmlPanel(String viewPortName)
  {
      _viewPortName = viewPortName;
      _createUI();
  }

  public VtaHtmlPanel(int buttons, TreeItem treeItem)
  {
    // Set before _createUI because it reads the count while building the buttons.
    _numberOfGenericBtns = buttons;
    _treeItem = treeItem;
    _createUI();
  }

  private void _createUI()
  {
    // The browser is created with the viewport name, so constructors must set that name before
    // this call.
    _htmlDoc = new IceBrowserComponent(_viewPortName);
    MessageBundle mesgBundle = MessageBundle.getMessageBundle("Vth");
    setBackground( Color.white);
    
    add( _htmlDoc.getICEBrowserPanel(), -1,-1, 0, 1, 1, 10, 1.0, 1.0,0,0,0,0);

    // create button bar panel
    ButtonBar btnBar = new ButtonBar();
    btnBar.setAlignment( 2);
    add( btnBar, -1,-1,1,1,2,10,1.0,0.0,0,0,5,5);

    if (_numberOfGenericBtns > 0)
    {
      _genericBtn1 = new PushButton();
      btnBar.add( _genericBtn1);
      _genericBtn1.addActionListener(this);
    }
    if (_numberOfGenericBtns > 1)
    {
      _genericBtn2 = new PushButton();
      btnBar.add( _genericBtn2);
      _genericBtn2.addActionListener(this);
    }
    // Button labels come from messages 3140 and 3141 of the Vth bundle. The tour, feature and help
    // buttons start visible until their setters receive null.
    _quickTourBtn = new PushButton( mesgBundle.getMessage("3140", false));
    btnBar.add( _quickTourBtn);
    _quickTourBtn.addActionListener(this);

    _featureBtn = new PushButton( mesgBundle.getMessage("3141", false));
    btnBar.add( _featureBtn);
    _featureBtn.addActionListener(this);

    _helpBtn = new HelpButton();
    btnBar.add( _helpBtn);
    
    invalidate();
  }

  // instantiate the action class, hand it the tree item if it has a field
  // for it, and call the no-argument action method
  private void _invokeAction(String className, String methodName)
  {
    try
    {
      // The class needs an accessible no-argument constructor; a null name or any failure here or
      // below reaches the outer handler, which traces and prints it, and the press does nothing
      // more.
      Class actionClass = Class.forName( className);
      Object actionObj = actionClass.newInstance();


      try
      {
        // getDeclaredField sees only fields declared by that class itself; a missing, inaccessible
        // or wrongly typed field is ignored and the action still runs.
        Field treeItemFld = actionClass.getDeclaredField( "_treeItem");
        treeItemFld.set( actionObj, _treeItem);
      }
      catch (Throwable t)
      {
      }

      // The method must be declared in that class, not inherited, and take no parameters; the null
      // argument arrays mean none.
      Method action = actionClass.getDeclaredMethod( methodName, null);
      action.invoke( actionObj, null);
    }
    catch (Throwable t)
    {
      VxxtTRACE.out("Could perform action in VtaHtmlPanel.actionPerformed: " + className + "." + methodName);
      t.printStackTrace();
    }
  }

  
  
  /**
   * Shows the quick tour or feature tour, or runs the action of the
   * pressed generic button.
   */
  public void actionPerformed( ActionEvent event)
  {
    if ((event.getSource() == _quickTourBtn) ||
        (event.getSource() == _featureBtn))
    {
      // look up the quick tour launcher, if necessary
      if( _qtLauncher == null )
      {
        // Looked up only when no launcher was set; the resource is cast to QuickTourImpl, so a
        // resource of another type throws ClassCastException, which this method does not catch.
        ClientRuntime runtime = ClientRuntime.getDefault();
        _qtLauncher = (QuickTourImpl)runtime.getResource( "QUICK_TOUR_PROVIDER_RSC" );
      }      

      // make sure we did get the launcher
      if( _qtLauncher == null )
      {
        // A missing resource is traced and the press ignored; the next press tries the lookup
        // again.
        VxxtTRACE.out("Quick Tour launcher is null");
        return;
      }

      // Passes whichever resource name was last set, null if its setter was never called.
      if (event.getSource() == _quickTourBtn)
        _qtLauncher.showQuickTour( _qtResName);
      else
        _qtLauncher.showQuickTour( _featureResName);
    }
    else if (event.getSource() == _genericBtn1)
    {
      // Until setGenericBtn1Action is called both names are null, and the press ends in the traced
      // failure.
      _invokeAction(_btn1ActionClass, _btn1ActionMethod);
    }
    else if (event.getSource() == _genericBtn2)
    {
      _invokeAction(_btn2ActionClass, _btn2ActionMethod);
    }
  }

  //  add property change listener (for html anchor links)
  public void addPropertyChangeListener( PropertyChangeListener listener)
  {
    // Listeners are registered with the browser for this viewport, not with this panel's own
    // listener list.
    _htmlDoc.addPropertyChangeListener( listener, _viewPortName);
  }

  // clean up
  public void cleanup()
  {
    _htmlDoc.htmlClear();
  }

  /**
   * Clears the browser document through cleanup when the panel is finalized.
   */
  public void finalize()
  {
    cleanup();
  }

  public PushButton getGenericBtn1()
  {
    return _genericBtn1;
  }

  public PushButton getGenericBtn2()
  {
    return _genericBtn2;
  }

  // remove property change listener (for html anchor links)
  public void removePropertyChangeListener( PropertyChangeListener listener)
  {
    _htmlDoc.removePropertyChangeListener( listener, _viewPortName);
  }

  public void setFeatureResource(String featureResName)
  {
   _featureResName = featureResName;
   // A null name hides the feature button; any other name shows it.
   _featureBtn.setVisible( (featureResName != null)?true:false);
  }

  /**
   * Only stored; takes effect on the next press of the first generic button.
   */
  public void setGenericBtn1Action(String actionClass, String actionMethod)
  {
    _btn1ActionClass = actionClass;
    _btn1ActionMethod = actionMethod;
  }

  public void setGenericBtn2Action(String actionClass, String actionMethod)
  {
    _btn2ActionClass = actionClass;
    _btn2ActionMethod = actionMethod;
  }

  public void setHelpTopic( Object HelpBook, String helpTopic)
  {
    _helpBtn.setHelpBook( HelpBook); 
    _helpBtn.setHelpTopic( helpTopic);
    _helpBtn.setVisible( (helpTopic != null)?true:false);
  }

  public void setHtmlResource( String resourceName, String viewportName)
  {    
    // Uses the given viewport name, which may differ from the one used at construction and for
    // listeners.
    _htmlDoc.setHtmlBrowserResource( resourceName, viewportName);
  }

  public void setQTourLauncher( VtaQuickTourProvider launcher)
  {
    _qtLauncher = launcher;
  }

  public void setQTourResource( String qtResourceName)
  {
    _qtResName = qtResourceName;
    // A null name hides the quick tour button; any other name shows it.
    _quickTourBtn.setVisible( (qtResourceName != null)?true:false);
  }
}
