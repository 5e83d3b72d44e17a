/*
 * Simplified Chinese table of keys "3000" to "3008", read by ListResourceBundle through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtsMsg_zh_CN extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Array of the displayable strings
	 */
	static final Object[][] contents = 
		{
			{"3000", 
	"\u5148\u6309\u5bf9\u8c61\u7c7b\u578b\u518d\u6309\u65b9\u6848"},
			{"3001",                   
	"\u5148\u6309\u65b9\u6848\u518d\u6309\u5bf9\u8c61\u7c7b\u578b"},
			{"3002",                             
	"\u6309\u7ec4\u67e5\u770b(&G)"},
			{"3003",                        
	"\u5bfc\u822a\u5668\u9996\u9009\u9879"},
			{"3004",                             
	"\u6309\u7c7b\u522b"},
			{"3005",                             
	"\u6309\u5e73\u9762\u5217\u8868"},
			{"3006",                            
	"\u5bf9\u65b9\u6848\u5bf9\u8c61\u8fdb\u884c\u5206\u7c7b"},
			{"3007",                            
	"\u663e\u793a\u65b9\u6848\u5bf9\u8c61"},
			{"3008",                             
	"\u6307\u5b9a\u7528\u4e8e\u65b9\u6848\u7ba1\u7406\u7684\u5bfc\u822a\u5668\u9996\u9009\u9879\u3002"},
		};
	/**
	 * Contains all resources for this bundle.
	 * @return Object[][]
	 */
	public Object[][] getContents() 
	{
		// Every call returns the same static array. ListResourceBundle copies its pairs into its
		// own lookup map the first time a key is requested.
		return contents;
	}
}
