/*
 * Base descriptor for the SLR report elements; its constructor sets the inherited facility and
 * folder fields to fixed values.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

public abstract class SlrBaseElemDesc extends BaseElementDescriptor
{
  ////////////////////////////////////////////////////////////////////////////
  // Class data and methods
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // Instance data and methods
  ////////////////////////////////////////////////////////////////////////////

  public SlrBaseElemDesc()
  {
    super();
    // These are assigned after super(), so they replace whatever the base constructor set.
    facility = "VtSlr";
    folder = "5554";

  }

} // End class SlrBaseElemDesc
