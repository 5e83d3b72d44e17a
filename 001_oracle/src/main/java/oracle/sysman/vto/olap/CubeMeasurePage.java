package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeMeasurePage extends VtoDBPropertyPage implements MeasurePaneContainer
{

	// The olap object
	private Cube		m_vboObj = null;

	private boolean		m_isInitDone = false;
	private MeasureMDPane	m_mdPane = null;

	private String		m_fTable;

	private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_measures_page";

	/**
	 * Creates a new Cube measures property page for the given cube.
	 */

	public CubeMeasurePage(Cube vboObj)
	{
		super(CubeGenPage.s_msgBundle.getMessage("3012", false));
		m_vboObj = vboObj;
		((LWComponent) this).setHelpBook("master");
		((LWComponent) this).setHelpTopic(_HELP_TOPIC);
	}

	/**
	 * Return this page's bean.
	 *
	 * @see VtoDBPropertyPage#getObject
	 */
	protected VboObject getObject()
	{
		return m_vboObj;

	}

	/**
	 * Initializes the property page with the data stored within the
	 * VBO object.
	 */
	protected void initializePage()
	{
		// initialize the measure pane
		m_mdPane.init();
		m_mdPane.update();
		setInitDone(true);
	}

	/**
	 * Reports whether the page has been correctly & fully initialized.
	 * @return boolean   True if initPage has been executed correctly.
	 */
	public boolean isInitDone()
	{
		return m_isInitDone;
	}

	/**
	 * Create the property page.  This is called whenever the object needs to
	 * create a new page.
	 */
	protected void onCreatePage()
	{
		Object others = null;
		// Add component information to make this bean work with a layout manager
		setLayout(new BorderLayout());
		setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		m_mdPane = new MeasureMDPane(m_vboObj, this);

		add(BorderLayout.CENTER, m_mdPane);

		// Add explanatory label
		String key = ((VtoCube) getPS().getObject()).isCreating() ? "3063" : "3064";
		String msg = CubeGenPage.s_msgBundle.getMessage(key, false);

		VtxConstrainedMLLabel lab = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
		LWContainer cont = new LWContainer();
		cont.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
		cont.setLayout(new GridLayout(1, 1));
		cont.add(lab);
		add(BorderLayout.NORTH, cont);
	}

	/**
	 * Responds to the page's activation. When creating, or when the cube is
	 * not valid, checks the object's initialization state and refreshes the
	 * measure pane.
	 */
	protected void onSetActive()
	{
		// Cleared before the base activation runs, so a reinitialization it starts can set the
		// flag again.
		setInitDone(false); // remember to reset
		super.onSetActive();

		// Skip the refresh for an existing, valid cube, or once this activation has already
		// initialized the page.
		if (!(((VtoCube) getPS().getObject()).isCreating()) && m_vboObj.isValid() || isInitDone())
		{
			// Do not perform layout if we've already been here
			return;
		}

		Object others = null;

		try
		{
			// Attempt this call to test the initialization state
			m_vboObj.getFactTable();
		}
		// An initialization error has occurred
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e + ": " + e.reason);
			CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo")
					.getMessage("1508", true), 0, 1);
		}

		// The pane is refreshed even when the check above failed.
		m_mdPane.update();
	}

	/**
	 * Used by the MeasurePaneContainer interface to set whether a page
	 * can be advanced, without modifying anything.  We shouldn't see
	 * this since we're not a page in an advance-able wizard.
	 */
	public void setCanAdvance(boolean toSet)
	{
	}

	/**
	 * Set the initialization flag.
	 * @param toSet boolean   True to mark as initialized, false otherwise.
	 */
	public void setInitDone(boolean toSet)
	{
		m_isInitDone = toSet;
	}

	/**
	 * @see VtoDBPropertyPage#setModified
	 */
	public void setModified(boolean modflag, boolean propFlag)
	{
		super.setModified(modflag, propFlag);
	}

	/**
	 * Sets the bean for this property page and passes it on to the
	 * measure pane, if created.
	 *
	 * @see VtoDBPropertyPage#setObject
	 */
	protected void setObject(VboObject newObj)
	{
		m_vboObj = CubeHelper.narrow(newObj);
		// The pane exists only after onCreatePage, so before that the object is only stored here
		// and passed on when the pane is built.
		if (m_mdPane != null)
		{
			m_mdPane.setObject(m_vboObj);
		}
	}

}
