/*
 * Maps numeric string keys to GIF paths for user, role and profile icons and for wizard page
 * images, as a ListResourceBundle whose superclass loads the rows from getContents into a map on
 * first lookup. The paths start with a slash, the form Class.getResource treats as absolute on the
 * classpath.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoyImg

    extends ListResourceBundle 

    implements VtoyImgID

{
	
	/**
	 * Keys 1110 and 1120 hold the same path, so both resolve to one image. 1130 follows 1132 in
	 * the array, which is harmless because lookup is by key, not by position.
	 */
	static final Object[][] contents = { {"1000", "/oracle/sysman/vto/vtoy/images/user.gif"}, 
		{"1001", "/oracle/sysman/vto/vtoy/images/role.gif"}, 
		{"1002", "/oracle/sysman/vto/vtoy/images/profile.gif"}, 
		{"1003", "/oracle/sysman/vto/vtoy/images/newPrivHeader.gif"}, 
		{"1100", "/oracle/sysman/vto/vtoy/images/userWizCreOpts.gif"}, 
		{"1101", "/oracle/sysman/vto/vtoy/images/userWizAuthType.gif"}, 
		{"1102", "/oracle/sysman/vto/vtoy/images/userWizGlobalParams.gif"}, 
		{"1103", "/oracle/sysman/vto/vtoy/images/userWizPasswdOpts.gif"}, 
		{"1104", "/oracle/sysman/vto/vtoy/images/userWizUsernames.gif"}, 
		{"1105", "/oracle/sysman/vto/vtoy/images/userWizProfile.gif"}, 
		{"1106", "/oracle/sysman/vto/vtoy/images/userWizTablespaces.gif"}, 
		{"1110", "/oracle/sysman/vto/vtoy/images/roleWizIntro.gif"}, 
		{"1111", "/oracle/sysman/vto/vtoy/images/profileWizResources.gif"}, 
		{"1112", "/oracle/sysman/vto/vtoy/images/profileWizPasswdMgmt.gif"}, 
		{"1113", "/oracle/sysman/vto/vtoy/images/profileWizPasswdSecurity.gif"}, 
		{"1120", "/oracle/sysman/vto/vtoy/images/roleWizIntro.gif"},
		{"1121", "/oracle/sysman/vto/vtoy/images/roleWizUsers.gif"}, 
		{"1131", "/oracle/sysman/vto/vtoy/images/wizGrantSysPrivs.gif"}, 
		{"1132", "/oracle/sysman/vto/vtoy/images/wizGrantRoles.gif"}, 
		{"1130", "/oracle/sysman/vto/vtoy/images/wizSummary.gif"} };

    public Object[][] getContents()
    {
       return contents;
    }
}
