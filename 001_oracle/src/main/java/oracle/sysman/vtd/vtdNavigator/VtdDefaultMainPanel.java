/*
 * Shows an HTML splash panel filling the whole component, configured from the given HTML, help and
 * bundle names.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

public class VtdDefaultMainPanel extends EwtComponent
{
  public VtdDefaultMainPanel(String nHtmlResource, 
                            String nHtmlBundle,
                            String nHelpResource,
                            String nHelpTopic, 
                            String nHelpBundle)
  {
    VtaHtmlPanel splash = new VtaHtmlPanel();
    splash.setHtmlResource(nHtmlResource, nHtmlBundle);
    splash.setHelpTopic(nHelpTopic, nHelpBundle);
    // The help resource argument becomes the quick-tour resource; the help topic and bundle were
    // set separately above.
    splash.setQTourResource(nHelpResource);
    splash.setFeatureResource(null);

    // With BorderLayout, the splash added at CENTER takes all available space.
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, splash);
  }
}
