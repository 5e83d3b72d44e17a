/*
 * Builds the common layout for wizard pages and sets the wizard dialog's title each time a page is
 * shown. createPagePanel places the image on the left and the title on top. Below the title it
 * puts the intro text, built by DisplayIntroText, and under that an empty area panel that it
 * returns for the page's own controls. Subclasses supply the intro strings and their
 * GridBagConstraints through two abstract methods, and the two are matched by position.
 * m_noStepTitle decides which message key and arguments getWizardTitle uses.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

abstract public class VtosSdoWizardPage extends VtoWizardPage implements WizardValidateListener,
			ComponentListener, ItemListener
{
	

	/**
	 * When true, getWizardTitle leaves out the getFixedPageNofM text and formats only the dialog
	 * title and the page title.
	 */
	private boolean m_noStepTitle = false;

	public VtosSdoWizardPage(String a_strID, VboObject a_objWizardContext)
	{
		super(a_strID,a_objWizardContext);
	}


	/**
	 * Each string at index i is paired with the constraints at the same index i. The constraints
	 * vector must be at least as long as the text vector, or elementAt throws. An empty text
	 * vector yields an empty panel.
	 */
	protected EwtContainer DisplayIntroText()
	{
		EwtContainer pnlResult = new EwtContainer();

		GridBagLayout gblResult = new GridBagLayout();
		pnlResult.setLayout(gblResult);

		Vector vec = getIntroText();
		Vector conVec = getIntroTextConstraints();

		int nVectorSize = vec.size();

		for(int i=0;i<nVectorSize;i++)
		{
			String strIntroText = (String)vec.elementAt(i);
			GridBagConstraints con = (GridBagConstraints) conVec.elementAt(i);

			MultiLineLabel t = new MultiLineLabel(WordWrapper.getTextWrapper(),strIntroText);

			t.setFullJustification(true);

			t.setAlignment(1);
			gblResult.setConstraints(t,con);

			pnlResult.add(t);
		}
		return pnlResult;
	}



	/**
	 * REMAINDER ends the grid row after each label, so the labels stack one per row. weightx 1
	 * with HORIZONTAL fill stretches each label across the full width. A new object is returned on
	 * each call, so a caller can change it without affecting other labels.
	 */
	protected GridBagConstraints GetDefaultIntroTextConstraints()
	{
		GridBagConstraints resultCon = new GridBagConstraints();

		resultCon.anchor = GridBagConstraints.NORTHWEST;
		resultCon.fill = GridBagConstraints.HORIZONTAL;
		resultCon.gridheight = 1;
		resultCon.gridwidth = GridBagConstraints.REMAINDER;
		resultCon.weightx = 1;
		resultCon.insets = new Insets(0,0,0,0);

		return resultCon;
	}



	/**
	 * The layout of getContent() is replaced, and that content must be an EwtContainer or the cast
	 * throws. The returned pnlArea sits below the intro text, and callers add their page controls
	 * to it.
	 */
	protected EwtContainer createPagePanel(Image image)
	{
		EwtContainer pnlImage;
		EwtContainer pnlStepsHolder;
		EwtContainer pnlTitleAndStepsHolder;

		//
		// Image pane
		//
		pnlImage = createImagePanel(image);

		//
		// Title panel
		//
		BorderLayout blStepsHolder;

		pnlTitleAndStepsHolder = new EwtContainer(new BorderLayout());

		pnlTitleAndStepsHolder.add(createTitledPanel(), BorderLayout.NORTH);

		blStepsHolder = new BorderLayout();
		pnlStepsHolder = new EwtContainer(blStepsHolder);
		pnlTitleAndStepsHolder.add(pnlStepsHolder, BorderLayout.CENTER);

		// this panel is put on top of the "area" panel and next to the image panel
		pnlStepsHolder.add(DisplayIntroText(), BorderLayout.NORTH);

		// return this panel to the client
		EwtContainer pnlArea = new EwtContainer(new BorderLayout());
		pnlStepsHolder.add(pnlArea,BorderLayout.CENTER);


		//
		// ADD ALL COMPONENTS TO THE DIALOG COMPONENT
		//
		EwtContainer pnPageRoot = (EwtContainer) getContent();

		BorderLayout bl;
		bl = new BorderLayout();
		bl.setHgap(20);
		pnPageRoot.setLayout(bl);
		pnPageRoot.add(pnlImage, BorderLayout.WEST);
		pnPageRoot.add(pnlTitleAndStepsHolder, BorderLayout.CENTER);

		return pnlArea;
	}


	/**
	 * Returns an empty string, so the "5000" title gets no step text unless a subclass overrides
	 * this.
	 */
	protected String getFixedPageNofM()
	{
		return "";
	}

	abstract public Vector getIntroText();

	abstract public Vector getIntroTextConstraints();


	/**
	 * The "5000" key takes three arguments, with the step text between the dialog title and the
	 * page title. The "5003" key takes only the first and last of these.
	 */
	public String getWizardTitle()
	{
		if (m_noStepTitle)
		{
			return VtosSdoMessage.getMessage(
					"5003",
					new Object[]{getWizard().getDialogTitle(), getTitle() });
		}

		return VtosSdoMessage.getMessage(
				"5000",
				new Object[]{getWizard().getDialogTitle(), getFixedPageNofM(), getTitle()});
	}


	public boolean isNoStepTitle()
	{
		return m_noStepTitle;
	}


	protected void onShow()
	{
		super.onShow();

		// setWizardTitle runs only when auto-title is off; otherwise the standard title is used.
		if(isAutoTitle())
		{
			setStandardTitle();
		}
		else
		{
			setWizardTitle();
		}
	}

	public void setNoStepTitle(boolean a_boolNoStepTitle)
	{
		m_noStepTitle = a_boolNoStepTitle;
	}


	/**
	 * Ignores the given object.
	 */
	public void setObject(VboObject a_objVbo)
	{
	}

	public void setWizardTitle()
	{
		// The wizard's dialog must be a BufferedDialog, or this cast throws ClassCastException.
		BufferedDialog dialog = (BufferedDialog) getWizard().getWizDialog();
		dialog.setTitle(getWizardTitle());
	}
}
