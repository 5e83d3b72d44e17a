/*
 * Supplies Korean text for numeric message keys: ResourceBundle.getBundle selects this class by
 * its _ko suffix, and each lookup by a key such as "2004" returns the matching string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_ko extends ListResourceBundle implements VtxMsgID {
	/**
	 * Rows pair a key with its text; {0} and {1} are MessageFormat argument slots, as in 2007,
	 * which takes two bounds.
	 */
	static final Object[][] contents =
	{
		{ "2000" ,"응용 프로그램 \"{0}\"이(가) 설치되지 않았습니다."},
		{ "2001" ,"부적합한 레지스트리 항목입니다. 이 응용 프로그램에 대한 레지스트리 항목을 확인하십시오."},
		{ "2002" ,"Oracle Enterprise Manager 클라이언트 레지스트리에서 읽는 중 오류가 발생했습니다. 레지스트리 항목을 확인하십시오."},		
		{ "2003" ,"Oracle Enterprise Manager 클라이언트 레지스트리에 액세스하는 중 오류가 발생했습니다. 액세스 가능한지 확인하십시오."},		
		{ "2004" ,"응용 프로그램 {0}을(를) 실행할 수 없음"},
		{ "2005" ,"사용법: oemapp <응용 프로그램 이름>"},
		{ "2006" ,"설치된 응용 프로그램: {0}"},
		{ "2007" ,"값이 {0}과(와) {1} 사이여야 합니다."},
		{ "2008" ,"값이 {0} 이상이어야 합니다."},
		{ "3001","Oracle (R) Enterprise Manager"},
		{ "3002","버전"},
		{ "3003","#01"},
		{ "3004","Copyright (c) 1998, 2002, Oracle Corporation."},
		{ "3005","All rights reserved."},
		{ "3006","모든 기록 지우기"},
		{ "3007","기록 새로 고침"},
		{ "3100","기록 보기"},
		{ "3101","기록 보기:"},
		{ "3102","가져오기"},
		{ "3103","닫기"},
		{ "3200","NONE"},		
		{ "3201","취소"},		
		{ "3300","세부 정보:"},		
		{ "3301","초"}				
	};

	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy.
		return contents;
	}
}
