/*
 * Supplies Simplified Chinese message text for six numbered keys, 2000 through 2005, which
 * ResourceBundle.getBundle selects for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VnnMsg_zh_CN extends ListResourceBundle implements VnnMsgID {
	
	static final Object[][] contents = new Object[][]{
		{ "2000",
		  "\u8c03\u5236\u89e3\u8c03\u5668\u7ebf\u8def\u5df2\u88ab\u5360\u7528\u3002" },
		      
		{ "2001",
		  "\u5bfb\u547c\u53f0\u4e0d\u5b58\u5728\u3002" },
		      
		{ "2002",
		  "\u5bfb\u547c\u53f0\u5df2\u5b58\u5728\u3002" },
        
		{ "2003",
		  "PIN \u53f7\u7801\u65e0\u6548\u3002" },
        
		{ "2004",
		  "\u5bfb\u547c\u53f0\u5df2\u88ab\u5220\u9664\u3002" },
		 
		{ "2005",
          "\u5bfb\u547c\u53f0\u5bf9\u8c61\u5fd9\u3002" } 
      	 
	};
	
	/**
	 * Returns the shared array itself, and ListResourceBundle reads its key/value pairs when it
	 * first builds its lookup table.
	 */
	public Object[][] getContents() { return contents; }
}
