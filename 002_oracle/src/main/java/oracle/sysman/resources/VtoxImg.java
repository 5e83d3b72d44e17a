/*
 * Maps two numeric string keys to absolute classpath paths of GIF images through
 * ListResourceBundle, which builds its lookup table from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxImg

    extends ListResourceBundle 

    implements VtoxImgID
{
	
	static final Object[][] contents = { {"1000", "/oracle/sysman/vto/vtox/images/dependent.gif"}, 
		{"1001", "/oracle/sysman/vto/vtox/images/dependencies.gif"} };

    public Object[][] getContents()
    {
       return contents;
    }
}
