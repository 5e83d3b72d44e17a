package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Window;

import oracle.ewt.EwtComponent;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.util.WindowUtils;

/**
 * A Wizard within the Enterprise Widget Toolkit.
 * This class represents the most common used wizard with buttons
 * Next, Back, Finish, Apply, Cancel, and Help. See BaseWizard
 * for a full description of these buttons.
 * <P>
 * A wizard maintains a collection of WizardPage instances. The content
 * component of each page is placed in a page container, and only the
 * content of the selected page is shown.
 * <P>
 * A wizard can be displayed in a WizardDialog:
 *<PRE>
 *   WizardDialog wd = new WizardDialog (aWizard, aFrame);
 *   boolean finished = wd.runDialog ();
 *</PRE>
 * @see WizardPage
 * @see WizardEvent
 */
public class Wizard extends BaseWizard {
    /**
     * Bottom gap in pixels between the page content and the button row, applied through the page
     * container's border painter below.
     */
    private static final int _BUTTON_CONTENT_DISTANCE = 10;

    private EwtComponent _pageContainer;
    private boolean _mustFinish;
    private boolean _allPagesSize;
    private boolean _autoTitle;

    /**
     * Shared by every Wizard instance; the fixed border leaves the bottom gap and the separator is
     * drawn inside it.
     */
    private static final BorderPainter _sButtonContentBorder =
	new SeparatorBorderPainter(new FixedBorderPainter(0, 0, 
							  _BUTTON_CONTENT_DISTANCE, 0),
				   2, true, 1);

    /**
     * Create a Wizard object.
     */
    public Wizard ()
    {
	super ();
	// Pages are cards in this container, so only the content of the selected page is laid out and
	// shown.
	_pageContainer = new EwtComponent ()
	{
	    // Sized to the selected page alone unless computePreferredSize(true) asks for all.
	    public Dimension getPreferredSize ()
	    {
		WizardPage page = getSelectedPage ();
		if (_allPagesSize || page == null)
		    return super.getPreferredSize ();
		Dimension d = page.getContent ().getPreferredSize ();
		Insets in = getInsets ();
		return new Dimension (d.width + in.left + in.right, d.height + in.top + in.bottom);
	    }
	};
	_pageContainer.setLayout (NamelessCardLayout.getLayoutManager ());
	_pageContainer.setBorderPainter (_sButtonContentBorder);
	add (_pageContainer, BorderLayout.CENTER);
	_mustFinish = true;
	_allPagesSize = true;
    }

    /**
     * Sets whether the preferred size fits every page (true) or only the selected one, so that a
     * wizard packed before its pages are shown is big enough for all of them.
     */
    public void computePreferredSize (boolean allPages)
    {
	_allPagesSize = allPages;
	invalidate ();
    }

    /**
     * Sets whether the title of the wizard's window follows the label of the selected page.
     */
    public void setAutoTitle (boolean autoTitle)
    {
	_autoTitle = autoTitle;
	_updateTitle ();
    }

    public void addNotify ()
    {
	super.addNotify ();
	_updateTitle ();
    }

    private void _updateTitle ()
    {
	WizardPage page = getSelectedPage ();
	if (!_autoTitle || page == null || page.getLabel () == null)
	    return;
	Window w = WindowUtils.getWindow (this);
	if (w instanceof Dialog)
	    ((Dialog) w).setTitle (page.getLabel ());
	else if (w instanceof Frame)
	    ((Frame) w).setTitle (page.getLabel ());
    }

    /**
     * Add a WizardPage.
     * 
     * @param page the wizard page to add
     * @param insertBefore the wizard page to insert before, or null
     * to add page at the end 
     * @return the wizard page added
     */
    public synchronized WizardPage addPage (WizardPage page, WizardPage insertBefore)
    {
	Component comp = page.getContent ();
	// Hidden on insertion so a newly added page never shows until the card layout flips to it.
	comp.setVisible (false);
	// The content is added to the container before the base class registers the page, so it
	// already exists when the base class may select it.
	_pageContainer.add (comp);
	return super.addPage (page, insertBefore);
    }

    /**
     * Returns the must-finish setting of this wizard.
     * 
     * @return the must-finish setting
     * @see #setMustFinish
     */
    public boolean getMustFinish ()
    {
	return _mustFinish;
    }

    /**
     * Remove all wizard pages.
     */
    public synchronized void removeAllPages ()
    {
	// Contents go first, then the base class clears its page list; both stay in step with each
	// other.
	_pageContainer.removeAll ();
	super.removeAllPages ();
    }

    /**
     * Remove a wizard page.
     * 
     * @param page the wizard page to remove
     */
    public synchronized void removePage (WizardPage page)
    {
	_pageContainer.remove (page.getContent ());
	super.removePage (page);
    }

    /**
     * Set the must-finish setting and update the buttons.
     * 
     * @param mustFinish the new setting
     * @see #getMustFinish 
     */
    public void setMustFinish (boolean mustFinish)
    {
	_mustFinish = mustFinish;
	// The must-finish setting affects button enablement, so the buttons are recomputed at once.
	enableButtons ();
    }

    /**
     * Select the wizard page and show its content.
     * 
     * @param page the wizard page to select
     */	
    protected void setSelectedPage (WizardPage page)
    {
	super.setSelectedPage (page);

	// A null page means nothing is selected, and the card layout is left on whatever it last
	// showed.
	if (page != null)
        NamelessCardLayout.flipToComponent (page.getContent ());
	_updateTitle ();

	_pageContainer.repaint ();
    }

}
