/*
 * Japanese table for keys "3000" to "3008". getContents hands it to ListResourceBundle, which
 * serves getString lookups by exact key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtsMsg_ja extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Array of the displayable strings
	 */
	static final Object[][] contents = 
		{ 
			{"3000",				
				"\u6700\u521D\u306B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3001\u6B21\u306B\u30B9\u30AD\u30FC\u30DE\u3067"},
			{"3001",		
				"\u6700\u521D\u306B\u30B9\u30AD\u30FC\u30DE\u3001\u6B21\u306B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3067"},
			{"3002",				
				"\u30B0\u30EB\u30FC\u30D7\u3054\u3068\u306B\u8868\u793A(&G)"},
			{"3003",			
				"\u30CA\u30D3\u30B2\u30FC\u30BF\u306E\u4F5C\u696D\u74B0\u5883"},
			{"3004",				
				"\u30AB\u30C6\u30B4\u30EA\u3067"},
			{"3005",				
				"\u30D5\u30E9\u30C3\u30C8\u30FB\u30EA\u30B9\u30C8\u306B"},
			{"3006",				
				"\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u5206\u985E"},
			{"3007",				
				"\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8868\u793A"},
			{"3008",				
				"Schema Management\u306E\u30CA\u30D3\u30B2\u30FC\u30BF\u4F5C\u696D\u74B0\u5883\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
		};
	/**
	 * Contains all resources for this bundle.
	 * @return Object[][]
	 */
	public Object[][] getContents() 
	{
		// Returns the one static array shared by every instance, so its rows should be treated as
		// read-only.
		return contents;
	}
}
