package oracle.sysman.vt.reporting.element.slr;

public class SlrAvMoPctDnElemDesc extends SlrBaseElemDesc
{
  // ---------------------------------------------------------------------------
  //  Element Description Constructor
  //  Define 3 classes
  //         display -> displayClass, instance -> infoClass, render -> rendererClass
  // -----
  static Class moPctDnDispClass;
  /**
   * Cached across instances so each class is looked up by name only once per class loader.
   */
  static Class moPctDnInfoClass;
  static Class moPctDnRendClass;

  public SlrAvMoPctDnElemDesc()
  {
      // Message keys for the display name and tool tip.
      displayName = "9500";
      toolTip     = "9501";

      // Load the Display, Info, and Render classes once and keep them

      displayClass = ((moPctDnDispClass != null) ? 
                       moPctDnDispClass :
                       (moPctDnDispClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemDisp")) ).getName();
      infoClass    = ((moPctDnInfoClass != null) ? 
                       moPctDnInfoClass :
                       (moPctDnInfoClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemInfo")) ).getName();
      rendererClass= ((moPctDnRendClass != null) ? 
                       moPctDnRendClass :
                       (moPctDnRendClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemRend")) ).getName();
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
