package oracle.sysman.vt.reporting.element.slr;

// ---------------------------------------------------------------------------
//  ElementDesc (metadata) of the availability element.
//  Names the display, info and renderer classes of the element.
// ---------------------------------------------------------------------------
public class SlrAvElemDesc extends SlrBaseElemDesc
{
  // ---------------------------------------------------------------------------
  //  Element Description Constructor
  //  Define 3 classes
  //         display -> displayClass, instance -> infoClass, render -> rendererClass
  // -----

  static Class elemDispClass;
  /**
   * Cached across instances so each class is looked up by name only once per class loader.
   */
  static Class elemInfoClass;
  static Class elemRendClass;

  public SlrAvElemDesc()
  {
      // Message keys for the display name and tool tip.
      displayName = "9502";
      toolTip     = "9503";

      // Load the Display, Info, and Render classes once and keep them

      displayClass = ((elemDispClass != null) ? 
                       elemDispClass :
                       (elemDispClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvElemDisp")) ).getName();
      // The conditional assigns the static on first use and reuses it afterwards; only the class
      // name string is stored.
      infoClass    = ((elemInfoClass != null) ? 
                       elemInfoClass :
                       (elemInfoClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvElemInfo")) ).getName();
      rendererClass= ((elemRendClass != null) ? 
                       elemRendClass :
                       (elemRendClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvElemRend")) ).getName();
  }


/**
 * Loads a class by name; a missing class is rethrown as
 * NoClassDefFoundError.
 */

static Class classForName(String className)
{
  Class classInstance;

  try
  {
    classInstance = Class.forName(className);
  }
  catch (ClassNotFoundException cnfe)
  {
    // Turning the checked exception into an Error lets the constructor fail without declaring a
    // checked exception.
    throw new NoClassDefFoundError(cnfe.getMessage());
  }

  return classInstance;
}

} // of class
