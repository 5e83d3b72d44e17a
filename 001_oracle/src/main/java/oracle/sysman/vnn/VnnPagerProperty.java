package oracle.sysman.vnn;

/**
 * Describes one pager property: its name, whether it is optional, and its default; all three are
 * set only by the constructor.
 */
public class VnnPagerProperty {
  private String propertyName_ = null;
  private boolean optional_ = false;
  private Object defaultValue_ = null;

  /**
   * Creates a new VnnPagerProperty object.
   */
  public VnnPagerProperty(String propName, boolean optional, Object defValue) {
    propertyName_ = propName;
    optional_ = optional;
    defaultValue_ = defValue;
  } // end Constructor

  public Object defaultValue() {
    return defaultValue_;
  } // end defaultValue

  public boolean isOptional() {
    return optional_;
  } // end isOptional

  public String propertyName() {
    return propertyName_;
  } // end propertyName
} // end VnnPagerProperty
