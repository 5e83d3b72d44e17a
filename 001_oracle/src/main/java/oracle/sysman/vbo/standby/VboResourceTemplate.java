/*
 * Declares the remote resource template interface: creating templates, creating resources from
 * them and listing a template's states, with one init flag.
 */
package oracle.sysman.vbo.standby;

public interface VboResourceTemplate extends VboStandby
{
	/**
	 * A bit flag; VboResourceTemplateImpl tests it with (flags & GENERAL_INIT) > 0 before copying
	 * current settings into original.
	 */
	public final int GENERAL_INIT = 1;
	public void createResourceFromTemplate(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo holder) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * In VboResourceTemplateImpl this returns true only when a new template was added, and false
	 * when one with the same schema.entry name already exists; in both cases the ID goes into
	 * id.value.
	 */
	public boolean createTemplate(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo info, org.omg.CORBA.StringHolder id) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public java.lang.String[] getTemplateStates(java.lang.String id) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
}
