/*
 * Builds the wizard's first page, whose text depends on two flags fixed at construction: whether
 * only the repository is reported on, and whether a repository report job was already submitted.
 * getIntroText turns those flags into a list of message blocks. onCreatePage then lays out each
 * block as its own word-wrapped label, stacked top to bottom under the page image.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcrwIntroPage extends VtcrwBasePage
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private GridBagLayout gridBagLayout = new GridBagLayout();
  /**
   * Chooses which schedule text goes into the first block, and is read only by getIntroText.
   */
  private boolean repositoryOnly = true;
  private boolean hasRepositoryReportJobBeenSubmitted = false;
  private VtcGenerateReportObject m_vtcGenerateReportObject = null;


  public VtcrwIntroPage(VtcGenerateReportObject vtcGenerateReportObject,
                        boolean repositoryOnly,
                        boolean hasRepositoryReportJobBeenSubmitted)
  {
    super(getMessage("9204"), vtcGenerateReportObject);
    this.m_vtcGenerateReportObject = vtcGenerateReportObject;
    this.repositoryOnly = repositoryOnly;
    this.hasRepositoryReportJobBeenSubmitted = hasRepositoryReportJobBeenSubmitted;
    setHelpBook("master");
    setHelpTopic("VtcrReportWizardIntroPage");
  }


  /**
   * Each element of the returned Vector becomes one label. For example, with repositoryOnly false
   * and submitted false, text 9207 is picked and two blocks result: the heading with that text,
   * and the indented list 9210 to 9212. With repositoryOnly false and submitted true, there is a
   * single block: the heading with text 9206. With both flags true, no block is added and the page
   * shows no text.
   */
  protected Vector getIntroText()
  {
    String schText = null;
    Vector msgVector = new Vector();
    if (repositoryOnly)
    {
      schText = m_msgBundle.getMessage("9205", false);
    }
    else if (!repositoryOnly && !hasRepositoryReportJobBeenSubmitted)
    {
      schText = m_msgBundle.getMessage("9207", false);

    }
    else if (!repositoryOnly && hasRepositoryReportJobBeenSubmitted)
    {
      msgVector.addElement(m_msgBundle.getMessage("9204", false) + "\n\n"
        + m_msgBundle.getMessage("9206", false));
    }
    // This is skipped once a repository job was submitted, so the branch above is then the only
    // source of text.
    if (!hasRepositoryReportJobBeenSubmitted && m_msgBundle != null)
    { 
      msgVector.addElement(m_msgBundle.getMessage("9204", false) + "\n\n" + schText +
                           "\n\n" + m_msgBundle.getMessage("9208", false) +
                           "\n" + m_msgBundle.getMessage("9209", false) + "\n");
      msgVector.addElement("    " + m_msgBundle.getMessage("9210", false) + "\n"
        + "    " + m_msgBundle.getMessage("9211", false) + "\n" + "    "
        + m_msgBundle.getMessage("9212", false));
    }

    return (msgVector);
  }


  protected void initializePage()
  {
  }


  protected boolean isStep()
  {
    return false;
  }


  protected void onCreatePage()
  {
    // Get the image bundle
    ImageBundle imgBundle = new ImageBundle("Vtcdw");

    // Retrieve the image to be used in the panel.
    final Image reportpageImg = imgBundle.getImage("1001");

    // Add the introduction page panel to this page.
    final Container page = new EwtContainer();
    page.setLayout(new BorderLayout());
    createPagePanel(reportpageImg, page);

    // lay out the panel
    final Container container = new EwtContainer();
    container.setLayout(gridBagLayout);
    page.add(container, BorderLayout.NORTH);

    // One constraints object is reused for every label, because GridBagLayout.setConstraints
    // stores a copy and later changes don't reach labels already added.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    int size = 0;
    final Vector msgVector = getIntroText();
    size = msgVector.size();

    for (int i = 0; i < size; i++)
    {
      final String sampleText = (String) msgVector.elementAt(i);

      MultiLineLabel multiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                         sampleText);
      multiLineLabel.setFullJustification(false);
      multiLineLabel.setAlignment(1);
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      // REMAINDER ends the row with this label, so each block sits on its own line, 20 pixels
      // below the previous one, and stretches across the width so its text wraps.
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
      gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
      gridBagConstraints.insets = new Insets(20, 0, 0, 0);
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0;
      gridBagLayout.setConstraints(multiLineLabel, gridBagConstraints);
      container.add(multiLineLabel);

    }

  }
}
