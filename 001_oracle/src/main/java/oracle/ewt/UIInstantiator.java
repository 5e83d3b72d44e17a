package oracle.ewt;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.ComponentUI;

/**
 * A specification for an object that instantiates UI objects.
 *
 */

public class UIInstantiator
{

  /**
   * Creates the instantiator.  Use getUIInstantiator() to obtain the
   * shared instance.
   */

  protected UIInstantiator()
  {
  }


  /**
   * Safely instantiate a ComponentUI-derived UI delegate.
   */

  private ComponentUI _createComponentUI(LWComponent comp, Constructor ctor)
  {
    // Stays null if construction or the cast fails, so callers get null instead of an exception.
    ComponentUI ui = null;
  
    try {
      // The component itself is the only constructor argument, matching the LWComponent
      // constructor found by getUIConstructor.
      Object ui_obj = ctor.newInstance(comp);
      ui = (ComponentUI) ui_obj;
    } catch (Throwable t) {
      if (t instanceof InvocationTargetException) {
        ((InvocationTargetException) t).getTargetException();
      }
    }

    return ui;
  } 


  // Cached LWComponent class, loaded on first use.

  static Class lwComponentClass;


  /**
   * Loads the named class, turning a missing class into a
   * NoClassDefFoundError.
   */

  static Class classForName( String lwComponentClassNm )
  {
    try {
      return Class.forName( lwComponentClassNm );
    }
    catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }


  /**
   * Obtain a UI delegate for specified component, if any.
   */

  public ComponentUI getComponentUI(LWComponent comp, Object uiClassID)
  {
    ComponentUI ui = null;
    Constructor ctor = getUIConstructor(comp, uiClassID);

    // Without a matching constructor there is no delegate, and null is returned.
    if (ctor != null) {
      ui = _createComponentUI(comp, ctor);
    }

    return ui;
  } 


  /**
   * Determine constructor for specified component.
   */

  protected Constructor getUIConstructor(LWComponent comp, Object uiClassID)
  {
    LookAndFeel lnf    = comp.getLookAndFeel();
    String      lnfCls  = lnf.getClass().getName();
    // lastIndexOf gives -1 for a class in the default package, so substring(0, dot + 1) is then an
    // empty prefix.
    int         dot    = lnfCls.lastIndexOf('.');

    // The UI class lives in the LookAndFeel's package and is named after
    // the LookAndFeel's name followed by the UI class ID.
    String cl = new StringBuffer( String.valueOf( lnfCls.substring( 0,dot + 1 ) ) ).
        append( lnf.getName() ).append( uiClassID.toString() ).toString();
    // For example, a LookAndFeel class a.b.FooLookAndFeel whose getName() is "Foo", with class ID
    // "Button", yields "a.b.FooButton".
    Constructor ctor = null;

    try {
      Class uiCls = Class.forName(cl);

      // The UI class must have a constructor taking an LWComponent.
      // The LWComponent class object is cached after the first lookup.

      Class component = lwComponentClass;

      // Lazy cache. Concurrent first calls may each load the class and store the result; later
      // calls reuse the stored Class.
      if ( component == null ) {
        component = lwComponentClass = classForName( "oracle.ewt.lwAWT.LWComponent" );
      }

      try {
        ctor = uiCls.getConstructor(component);
      } catch (NoSuchMethodException nsme) {
      }
    } catch (ClassNotFoundException cnfe) {
    }
    catch ( Throwable t ) {
       // Any other failure just means there is no UI constructor.
    }

    // Null when the UI class is missing, has no LWComponent constructor, or any other throwable
    // occurs.
    return ctor;
  }


  // The singular instance of the UIInstantiator.

  private static final UIInstantiator _INSTANCE = new UIInstantiator();


  /**
   * Returns the singular instance of the UIInstantiator.
   */

  public static UIInstantiator getUIInstantiator()
  {
    // The same instance is created once, when the class loads.
    return _INSTANCE;
  }

}
