/*
 * Command identifier strings shared by the menu factory that builds the popup items and the
 * command handler that matches them, so both sides always agree on the exact values.
 */
package oracle.sysman.vt.euser.integration;

public class DirectoryCommandID 
{

	public static final String CHANGE_DIR_CONN    = "change_directory_connect";
	public static final String DIR_SEARCH_OPTS    = "dir_search_options";
	public static final String CRE_ENT_USER       = "create_enterprise_user";
	public static final String CRE_ENT_ROLE       = "create_enterprise_role";
	public static final String CRE_ENT_DOMAIN     = "create_enterprise_domain";
	public static final String CRE_USER_OPTIONS   = "create_user_options";

}
