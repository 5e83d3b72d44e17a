/*
 * Holds English text for dependency and dependent views and reports as a ListResourceBundle. The
 * superclass builds its key map from getContents on the first lookup and answers getString calls
 * from that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg

    extends ListResourceBundle 

    implements VtoxMsgID
    {
    	
    	/**
    	 * Keys from 30010 upward have five digits and match only as those exact strings. A request
    	 * for "3010" finds nothing here and, unless a parent bundle holds it, raises
    	 * MissingResourceException.
    	 */
    	static final Object[][] contents = { {"2000", "\n\nNo dependency information is available because the source of the change plan is a baseline or an unavailable database."}, 
    		{"3000", "1.0"}, 
    		{"3001", "Show List"}, 
    		{"3002", "Show Tree"}, 
    		{"3003", "Dependencies"}, 
    		{"3004", "Dependents"}, 
    		{"3005", "Object Name"}, 
    		{"3006", "Object Type"}, 
    		{"3007", "Working..."}, 
    		{"3008", "found:"}, 
    		{"3009", "Edit"}, 
    		{"30010", "Building dependents... "}, 
    		{"30011", "Operation cancelled: "}, 
    		{"30012", "It may take a while to process the request. "}, 
    		{"30013", "Generate Report..."}, 
    		{"30014", "Cancel"}, 
    		{"30015", "Generate Dependency report"}, 
    		{"30016", "Dependent and Dependency report of "}, 
    		{"30017", "Building dependencies... "}, 
    		{"30018", "Number of dependencies found is :"}, 
    		{"30019", "Number of dependents found is :"} };

        public Object[][] getContents()
        {
           return contents;
        }
    }
