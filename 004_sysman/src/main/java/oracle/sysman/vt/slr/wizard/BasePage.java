package oracle.sysman.vt.slr.wizard;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

// This is the base class for all wizard pages in the
// report wizard family.
abstract class BasePage extends VtoWizardPage
{
	// Our wizard Object
	private ReportWizardObject m_obj = null;

	// our page index.
	protected int m_pageIndex;

	// Standard margins
	protected static final Insets m_ins = new Insets(5, 5, 5, 5);

	/**
	 * The help topic is taken from the subclass during construction, so getPageHelpTopic must not
	 * depend on subclass fields, which are not yet set.
	 */
	public BasePage(String title, ReportWizardObject obj, int pageIndex)
	{
		super(title, null);

		m_obj = obj;
		setHelpBook(SlrHelp.getHelpBook());
		setHelpTopic(getPageHelpTopic());
		m_pageIndex = pageIndex;
	}

	protected Component createTextPanel(Vector vtPageText)
	{
		// A null text vector yields an empty label rather than an exception.
		int size = (vtPageText == null ? 0 : vtPageText.size());
		String totalText = "";

		for (int i = 0; i < size; i++)
		{
			// Each entry ends with a newline, so the label text always has a trailing newline when
			// there is at least one entry.
			totalText = totalText + vtPageText.elementAt(i) + "\n";
		}

		VtxConstrainedMLLabel mlabel;
		mlabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), totalText);
		mlabel.setFullJustification(false);
		mlabel.setPreferredAspectRatio(100);
		mlabel.setAlignment(1);

		return mlabel;
	}

	/**
	 * Method: finalize
	 * Purpose: This frees up memory and other resources held by the object
	 * @exception Throwable
	 */
	protected void finalize() throws Throwable
	{
		// Obligatory finalization code
		m_obj = null;

		super.finalize();
	}

	// Get the dirty flag associated with the page index.
	protected boolean getDirtyFlag()
	{
		// Each page keeps its dirty flag in the wizard object under its own page index.
		return getWizardObject().getDirtyFlag(m_pageIndex);
	}

	protected Frame getFrame()
	{
		// return the frame of the owning wizard
		return ((VtoWizardObject) m_obj).getWizard().getWizFrame();
	}

	// Get the help topic for this page.
	protected abstract String getPageHelpTopic();

	protected ReportWizardObject getWizardObject()
	{
		// return the wizard object
		return m_obj;
	}

	// Override to process any data on your page so that
	// you can provide some state information based on the
	// selection choices.
	protected void initializePage()
	{
		// The wizard object is told before the subclass checks its dirty flag, so it can mark
		// pages dirty first.
		getWizardObject().onInitializePage(m_pageIndex);
	}

	// Override isInitNeeded to return true so that our
	// initializePage method is called.
	public boolean isInitNeeded()
	{
		return true;
	}

	// Validity check of page data.
	// override to provide common validation of data.
	protected boolean isValid()
	{
		// default behavior is to assume all is well.
		return true;
	}

	// Hands an object to the page; derived classes may override.
	protected void setObject(VboObject vboObj)
	{
	}

	// Set the dirty flag associated with the page index.
	protected void setDirtyFlag(boolean value)
	{
		getWizardObject().setDirtyFlag(m_pageIndex, value);
	}

	// Cancels the next-page navigation when the page data is not valid.
	public void wizardValidatePage(WizardEvent event)
	{
		// Only the validate event is checked; other wizard events pass without validation.
		if (event.getID() == WizardValidateEvent.VALIDATE_PAGE)
		{
			if (!isValid())
			{
				((Cancelable) event).cancel();
			}
		}
	}
}
