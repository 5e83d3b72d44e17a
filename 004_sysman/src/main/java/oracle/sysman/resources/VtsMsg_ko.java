package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Bundle for the Korean locale, picked through the _ko suffix. Unlike the escaped bundles, this
 * text is written literally, so the file must be compiled with a matching source encoding.
 */
public class VtsMsg_ko extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Array of the displayable strings
	 */
	static final Object[][] contents = 
		{
			{"3000",
	"먼저 객체 유형별로, 그런 다음 스키마별로"},
			{"3001",
	"먼저 스키마별로, 그런 다음 객체 유형별로"},
			{"3002",				
	"그룹별로 보기(&G)"},
			{"3003",			
	"네비게이터 환경설정"},
			{"3004",				
	"범주 아래에서"},
			{"3005",				
	"플랫 목록에서"},
			{"3006",				
	"스키마 객체 분류"},
			{"3007",				
	"스키마 객체 표시"},
			{"3008",				
	"스키마 관리에 대한 네비게이터 환경설정을 지정하십시오."},
		};
	/**
	 * Contains all resources for this bundle.
	 * @return Object[][]
	 */
	public Object[][] getContents() 
	{
		// The shared static array is returned, not a copy.
		return contents;
	}
}
