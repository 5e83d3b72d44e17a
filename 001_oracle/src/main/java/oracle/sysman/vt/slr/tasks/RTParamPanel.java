/*
 * Tab panel that holds an RT task's setup page and reporting page and serves as the display of
 * RTBaseDisplay. Validation, enabling and validation-problem handling go to both pages, setup page
 * first. State is a single byte array: the setup page's fields and then the reporting page's are
 * serialized into one ObjectOutputStream, and setState reads them back in the same order. The
 * owning display is consulted once, during construction, to supply the reporting page's label.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * RTParamPanel holds the setup page and the reporting page of an RT task
 * in a tab panel.
 *
 */
class RTParamPanel extends VtxGBPanel

{
	private RTBaseDisplay m_jobDisplay;//Owning display, supplies the reporting page label.
	private TabPanel m_tabPanel = null;
	protected RTSetupPage m_setupPage = null;
	private RTReportingPage m_reportPage = null;

	public RTParamPanel(RTBaseDisplay disp)

	{
		super();
		m_jobDisplay = disp;
		// With no page supplied, a plain RTSetupPage is used. Subclass displays such as
		// OSExecRTDisplay pass their own page through the other constructor.
		initDisplay(new RTSetupPage());
	}

	public RTParamPanel(RTBaseDisplay disp, RTSetupPage rtSetupPage)

	{
		super();
		// m_jobDisplay has to be set before initDisplay runs, because initDisplay asks it for the
		// reporting page label.
		m_jobDisplay = disp;
		initDisplay(rtSetupPage);
	}

	public ValidationObject
	doValidation(RTBaseDisplay parentDisplay)

	{
		ValidationObject vo = new ValidationObject();
		vo.addValidationProblems(getSetupPage().doValidation(parentDisplay));
		vo.addValidationProblems(getReportingPage().doValidation(parentDisplay));
		return vo;
	}

	protected void
	finalize()

	throws Throwable
	{
	m_jobDisplay = null;
	m_tabPanel = null;
	m_setupPage = null;
	m_reportPage = null;
		super.finalize();
	}

	protected RTReportingPage getReportingPage()
	{
		return m_reportPage;
	}

	protected RTSetupPage getSetupPage()

	{
		return m_setupPage;
	}
	public Object getState()

	{
		Object state = null;
		ObjectOutputStream oos = null;
		byte[] outBytes = null;
		try

		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);

			// The setup page writes first, and setState reads it first. Swapping either pair would
			// misread the stream.
			oos = getSetupPage().getStateHelper(oos);
			oos = getReportingPage().getStateHelper(oos);

			outBytes = baos.toByteArray();
			state =  outBytes;
			return state;
		}
		catch (Exception e)

		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
			// If the stream could not even be created, outBytes is still null, so null is
			// returned.
			return outBytes;
		}
	}

	public void
	handleValidationProblem(Component c)

	{
		getSetupPage().handleValidationProblem(c);
		getReportingPage().handleValidationProblem(c);
	}

	protected void initDisplay(RTSetupPage setupPage)

	{
		m_tabPanel = new TabPanel();
		m_setupPage = setupPage;
		m_reportPage = new RTReportingPage();

		m_tabPanel.addPage(SlrStr.getMessage("6060"), m_setupPage);
		m_tabPanel.addPage(SlrStr.getMessage("6061"), m_reportPage);

		add(m_tabPanel,
			0,
			0,
			1,
			1,
			GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,
			10,
			10,
			5,
			5,
			5,
			5);

		// This overwrites the reporting page's label with the display's own label; OSExecRTDisplay
		// supplies message 6040. RTBaseDisplay.init may later replace it with the task's saved
		// label.
		getReportingPage().setReportLabel(m_jobDisplay.getRTRepPageLabel());
	}

	public void
	setEnabled(boolean enable)

	{
		getSetupPage().setEnabled(enable);
		m_reportPage.setEnabled(enable);

		return;
	}

	public boolean
	setState(Object state)

	{
		boolean retVal = true;
		byte[] inBuf = null;
		ObjectInputStream ois = null;

		try

		{
			// A state object that is not a byte array, or that lacks a valid stream header, throws
			// here and makes the method return false. Read errors caught inside the setup page's
			// helper do not.
			inBuf = (byte[]) state;
			ByteArrayInputStream bais = new ByteArrayInputStream(inBuf);
			ois = new ObjectInputStream(bais);

			getSetupPage().setStateHelper(ois);
			getReportingPage().setStateHelper(ois);
		}
		catch (Exception e)

		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Job RT" + e);
			retVal = false;
		}
		return retVal;
	}
}
