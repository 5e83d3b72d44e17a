/*
 * Declares the server-side operations behind VboResourceTemplate, which VboResourceTemplateImpl
 * implements over XML requests.
 */
package oracle.sysman.vbo.standby;

public interface VboResourceTemplateOperations extends VboStandbyOperations
{
        /**
         * VboResourceTemplateImpl builds an add-resource request from the holder's name, site,
         * parent, default state and template ID.
         */
        public void createResourceFromTemplate(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo info)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public boolean createTemplate(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo info, org.omg.CORBA.StringHolder id) 
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public java.lang.String[] getTemplateStates(java.lang.String id)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	
}
