package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.wizard.WizardPage;

/**
 * A page of a change manager wizard: a picture on the left, the page's controls on the right.
 * The wizard calls onSelection when the page is shown and onDeselection when it is left.
 */
public class VtzBaseWizardPage extends WizardPage
{
  protected VtzBaseWizard wiz;

  public VtzBaseWizardPage(EwtContainer content, String label, VtzBaseWizard wiz)
  {
    super(content, label);
    this.wiz = wiz;
  }

  /**
   * Replaces the content's layout: imagePanel on the left, controls filling the rest, 10-pixel
   * gaps and a 5-pixel margin on each side.
   */
  protected void wizardLayout(Component imagePanel, Component controls)
  {
    EwtContainer c = (EwtContainer) getContent();
    c.setLayout(new BorderLayout(10, 10));
    c.setBorder(new MarginBorder(5, 5, 5, 5));
    c.add(imagePanel, BorderLayout.WEST);
    c.add(controls, BorderLayout.CENTER);
  }

  /**
   * Does nothing by default; a subclass may throw VtzException when the page cannot be shown.
   */
  public void onSelection() throws VtzException
  {
  }

  public void onDeselection()
  {
  }
}
