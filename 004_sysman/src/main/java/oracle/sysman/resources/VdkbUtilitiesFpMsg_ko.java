/*
 * Korean message table for tablespace free-space, tablespace-quota and MAXEXTENTS warnings and the
 * fixes they suggest, looked up by ResourceBundle under a numeric string key. Each row pairs a key
 * with a pattern whose {n} markers are positional arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_ko extends ListResourceBundle
                       implements VdkbUtilitiesFpMsgID
{
    /**
     * Hands back the shared static array itself rather than a copy, so callers must leave its rows
     * unchanged.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, pattern}. In 2001 and 2003, argument {2} is the unit appended to both
     * amounts {1} and {3}.
     */
    static final Object[][] contents =
    {
	{            
              	"2001",
                "{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n"
		+ "사용 가능한 공간: {1}{2}.\n"
		+ "필요한 공간: {3}{2}." 
	},
	{            
              	"2003",
                "{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n"
		+ "자동 확장을 포함한 사용 가능한 공간: {1}{2}.\n"
 		+ "필요한 공간: {3}{2}."
	},

	{
		"2004",
		"{0} 테이블스페이스에 대한 리소스 경고에서 권장한 값으로 {0} 테이블스페이스의 크기를 증가시킵니다."
	},

	{
		"2005",
		"{0} 테이블스페이스에 테이블스페이스 할당량이 부족합니다.\n"
		+ "사용 가능한 테이블스페이스 할당량: {1}{2}.\n"
		+ "필요한 테이블스페이스 할당량: {3}{2}."
	},

	{
		"2006",
		"{0} 사용자에 대한 리소스 경고에서 권장한 값으로 {1} 테이블스페이스에서 {0} 사용자의 할당량을  증가시키십시오."
	},

	{
		"2007",
		"최대 확장 영역이 너무 낮게 설정되어 있습니다.\n"
		+ "현재 MAXEXTENTS 설정: {0} 확장 영역."
	},

	{
		"2008",
		"MAXEXTENTS 설정을 최소: {0} 확장 영역으로 증가시킵니다."
	},

	{
		"2009",
		"{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n"
		+ "{0} 테이블스페이스와 관련된 일부 작업을 실패할 수 있습니다."
	},

	{
		"2010",
		"{0} 테이블스페이스의 크기를 최소 {1}{2}(으)로 증가시킵니다."
	},

	{
		"2011",
		"자동 확장에도 불구하고 {0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n"
		+ "{0} 테이블스페이스와 관련된 일부 작업을 실패할 수 있습니다."
	},

	{
		"2012",
		"{0} 테이블스페이스의 크기를 최소 {1}{2}(으)로 증가시킵니다."
	},

	{
		"2013",
		"{1} 테이블스페이스의 {0} 사용자에 대한 할당량이 부족합니다.\n"
		+ "{1} 테이블스페이스의 {0} 사용자에 대한 일부 작업을 실패할 수 있습니다."
	},

	{
		"2014",
		"{1} 테이블스페이스의 {0} 사용자에 대한 할당량을 최소 {2}{3}(으)로 증가시킵니다."
	},
    };
}
