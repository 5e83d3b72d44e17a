/*
 * Describes the overall element by pointing to its display, info and renderer classes, with
 * numeric strings for name and tooltip.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvOverallCigElemDesc  extends SlrBaseElemDesc
{

  public SlrAvOverallCigElemDesc()
  {
    displayName        = "9510";
    toolTip            = "9511";
    // Names come from class literals, so they always match real classes.
    displayClass       = SlrAvOverallCigElemDisp.class.getName();
    infoClass          = SlrAvOverallCigElemInfo.class.getName();
    rendererClass      = SlrAvOverallCigElemRend.class.getName();
  }
}
