/*
 * Holds the Korean texts for the VteMsg keys; java.util.ResourceBundle selects this class for a
 * Korean locale and answers getString from its pairs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_ko extends ListResourceBundle implements VteMsgID
{
    /**
     * Hangul is typed directly rather than escaped, so the file's encoding has to match the
     * compiler's. Key 3101 keeps the {0} slot and the escaped quotes found in the other language
     * tables, so the argument a caller supplies lands inside quote marks.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "저장소 생성..." },
        { "3002",                           "보기" },
        { "3003",                           "도구" },
        { "3004",                           "Enterprise Manager Configuration Assistant를 취소합니다.\n계속하겠습니까?" },
        { "3005",                           "이 시스템의 Oracle Management Server는 다음 인증서를 사용하여 저장소를 사용하도록 구성됨:" },
        { "3006",                           "나중에 사용하기 위해 이 정보를 저장해야 합니다.\n이 구성을 변경하거나 이 저장소를 사용하도록 다른 Oracle Management Server를 구성하기 위해 이러한 인증서가 필요합니다."},
        { "3007",                           "Oracle Enterprise Manager Configuration Assistant" },
        { "3100",                           "지정된 응답 파일이 없습니다.\n-silent 옵션에는 -responseFile <filename> 옵션이 필요합니다." },
        { "3101",                           "responseFile \"{0}\"을(를) 읽는 중 오류 발생"},
        { "3102",                           "응답 파일은 -silent 옵션을 사용할 때만 지원합니다." },
        { "3103",                           "작업을 실패했습니다."},
        { "3104",                           "작업을 성공했습니다."}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
