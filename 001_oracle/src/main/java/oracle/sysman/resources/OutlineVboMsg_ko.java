/*
 * Supplies Korean text for the outline messages through the standard ResourceBundle lookup, where
 * the _ko class-name suffix lets getBundle pick this class for Korean locales. ListResourceBundle
 * calls getContents to build its key-to-text table, and each later lookup returns the string
 * paired with a numeric key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_ko extends ListResourceBundle implements OutlineVboMsgID
{
    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * @return    the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy.
        return contents;
    } 

    static final Object[][] contents =
    { 
        { "1000", "\"{0}\" 아웃라인을 제거하겠습니까?" },
        { "1001", "아웃라인을 삭제할 수 없습니다." },
        { "1002", "아웃라인 임시 테이블을 생성할 수 없습니다." },
        { "1003", "미리 생성된 SQL을 실행하는 중 오류 발생:\n" },
        { "1004", "실행 통계를 생성하는 중 오류 발생:\n" },
        {
            "1005", 
            "오류가 발생하여 서버 객체를 초기화할 수 없습니다. 접속을 해제하고 다시 시도하십시오."
        },
        { "1006", "SQL 문에서 바인드 변수 확인 중 오류가 발생했습니다." },
        { 
            "1007",
            "바인드 변수에 대한 구문을 분석하는 중 구문 오류가 발생했습니다. 구문 오류를 보려면 SQL 문을 확인하십시오." 
        },
        {
            "1008", 
            "이 아웃라인은 이전 버전의 Oracle에서 생성되었습니다. 아웃라인은 여전히 사용할 수는 있지만 편집을 목적으로 업그레이드할 수는 없습니다." 
        }, 
        { "1009", "데이터 정의 작업에는 바인드 변수가 허용되지 않습니다." }
    };
}
