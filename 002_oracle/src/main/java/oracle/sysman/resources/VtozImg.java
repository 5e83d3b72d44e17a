/*
 * Maps image keys declared in VtozImgID to GIF paths for plan, directive, grant-state and related
 * icons, using ListResourceBundle to build a lookup map from getContents on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtozImg

    extends ListResourceBundle

    implements VtozImgID
{
	
	/**
	 * The keys are the constants inherited through VtozImgID, so this table resolves the same
	 * strings callers pass, such as GRANTS for "1006". EX_ATTRIBUTES and DIR_ATTRIBUTES share
	 * attribute.gif. No row uses "1010", so a lookup of that key is not answered here.
	 */
	static final Object[][] contents = { {PLAN, "/oracle/sysman/vto/vtoz/images/plan.gif"}, 
		{EXEMPLAR, "/oracle/sysman/vto/vtoz/images/exemplar.gif"}, 
		{DIRECTIVE, "/oracle/sysman/vto/vtoz/images/directive.gif"}, 
		{DESTINATION, "/oracle/sysman/vto/vtoz/images/destination.gif"}, 
		{EX_ATTRIBUTES, "/oracle/sysman/vto/vtoz/images/attribute.gif"}, 
		{DIR_ATTRIBUTES, "/oracle/sysman/vto/vtoz/images/attribute.gif"}, 
		{GRANTS, "/oracle/sysman/vto/vtoz/images/vtzp_grant.gif"}, 
		{DEPENDENCIES, "/oracle/sysman/vto/vtoz/images/dependency.gif"}, 
		{SCRIPT, "/oracle/sysman/vto/vtoz/images/vtzp_script.gif"}, 
		{JOB, "/oracle/sysman/vto/vtoz/images/vtzp_job.gif"}, 
		{GRANT_UNKNOWN, "/oracle/sysman/vto/vtoz/images/grUnknown.gif"}, 
		{GRANT_EXCLUDED, "/oracle/sysman/vto/vtoz/images/grExcluded.gif"}, 
		{GRANT_INCLUDED_CURRENT, "/oracle/sysman/vto/vtoz/images/grIncluded.gif"}, 
		{GRANT_INCLUDED_REFRESHABLE, "/oracle/sysman/vto/vtoz/images/grRefreshable.gif"}, 
		{GRANT_INCLUDED_GONE_FROM_DB, "/oracle/sysman/vto/vtoz/images/grGoneFromDB.gif"}, 
		{SCOPED_DIRECTIVE, "/oracle/sysman/vto/vtoz/images/scoped_directive.gif"} };

    public Object[][] getContents()
    {
       return contents;
    }
}
