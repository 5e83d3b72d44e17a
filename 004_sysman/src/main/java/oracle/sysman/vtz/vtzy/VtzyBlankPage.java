/*
 * Page with no content beyond the base wizard page, added as the fourth and last page (BlankPage)
 * of the analysis wizard.
 */
package oracle.sysman.vtz.vtzy;

import oracle.ewt.EwtContainer;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;

public class VtzyBlankPage extends VtzBaseWizardPage
{
  public VtzyBlankPage(EwtContainer info, String titleText, VtzBaseWizard wiz )
  {
    super(info, titleText, wiz);
  }
}
