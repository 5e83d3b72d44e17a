/*
 * Holds a load operation's advanced options and shows them on a property sheet as four pages, all
 * sharing one VbonLoad backend object. Each constructor passes the backend class name, or a
 * context, up to VtoDBObject. Only the constructor that takes editable and version flags also
 * stores the narrowed backend and those flags. getPageAt builds a fresh page on every call,
 * handing it the backend, this object and the editable flag, and narrows the backend on demand
 * when no constructor has done so.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtonLoadAdvOptions extends VtoDBObject
{
	// Message Bundle
	private static MessageBundle	m_msgBundle		= MessageBundle.getMessageBundle("Vton");

	private VbonLoad				vbonObj			= null;

	private ImageBundle				m_imgBundle;

	/**
	 * Set only by the constructor that takes it; false otherwise. Read through
	 * isDBVersion813OrHigher.
	 */
	private boolean					m_bDBVersion813OrHigher	= false;

	/**
	 * Stays true unless the flag-taking constructor is used; every page gets this value.
	 */
	private boolean					m_editable					= true;


	public VtonLoadAdvOptions() {
		super();
	}

	public VtonLoadAdvOptions(String sName, VdbIDLSession session,
			int iframeId, VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", sName, session, iframeId, dbCtx);
	}

	public VtonLoadAdvOptions(String sName, VxxTargetCredentials credentials,
			int iframeId, VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", sName, credentials, iframeId, dbCtx);
	}

	public VtonLoadAdvOptions(VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super(dbCtx);
	}

	/**
	 * Sets the backend object but leaves vbonObj null; getPageAt narrows it on its first call.
	 */
	public VtonLoadAdvOptions(VbonLoad vtonload) {
		super();
		this.setBackendObj(vtonload);
	}

	public VtonLoadAdvOptions(VdbIDLSession session, VboDBServer dbCtx,
			VbonLoad vtonload, boolean bDBVersion813OrHigher,
			boolean editable)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", session, dbCtx);
		this.setBackendObj(vtonload);
		vbonObj = VbonLoadHelper.narrow(getBackendObj());
		m_bDBVersion813OrHigher = bDBVersion813OrHigher ;
		m_editable = editable;
	}

	public VtonLoadAdvOptions(VtoObject vbo, VdbIDLSession
			session, VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", vbo, session, dbCtx);
	}

	public VtonLoadAdvOptions(VtoObject vbo,
			VxxTargetCredentials credentials, VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", vbo, credentials, dbCtx);
	}

	public VtonLoadAdvOptions(VxxTargetCredentials credentials,
			VboDBServer dbCtx)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbon.VbonLoad", credentials, dbCtx);
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	public void doCleanUp()
	{
		// Nothing to do override
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3773", false);
	}

	/**
	 * Needs the property sheet to exist on first call; the bundle is then cached.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(),
					"Vton");
		}
		return m_imgBundle;
	}

	public Dimension getMinimumPageSize()
	{
		// Returns 380 x 380
		return new Dimension(380, 380);
	}

	/**
	 * Must match the cases in getPageAt, which cover indices 0 to 3.
	 */
	public int getNumPages() {
		return 4;
	}

	/**
	 * Indices outside 0 to 3 return null. Each call makes a new page instance, so repeated calls
	 * do not share page state.
	 */
	public VtoPropertyPage getPageAt(int index) {
		if ( vbonObj == null )
			vbonObj = VbonLoadHelper.narrow(getBackendObj());

		switch (index) {
			case 0:
				return new VtonLoadAdvOptionsGenPage(vbonObj, this, m_editable);
			case 1:
				return new VtonLoadAdvOptionsTuningPage(vbonObj, this, m_editable);
			case 2:
				return new VtonLoadAdvOptionsOptionalFilesPage(vbonObj, this, m_editable);
			case 3:
				return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
		}
		return null;
	}

	public Dimension getPreferredPageSize()
	{
		// returns 475 x 450
		return new Dimension(475, 450);
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.vton.VtonAdvOptionsSheet";
	}

	public String getType()
	{
		return "oracle_sysman_load";
	}

	public boolean isDBVersion813OrHigher()
	{
		return m_bDBVersion813OrHigher ;
	}

}
