/*
 * Holds the Korean texts for numbered message keys as key/text pairs for ListResourceBundle, and
 * the "_ko" suffix is what lets ResourceBundle.getBundle choose this class for a Korean locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_ko extends ListResourceBundle implements VboxMsgID
{

    public VboxMsg_ko()
    {
    }

    /**
     * Returns the shared static table itself, not a copy, and ListResourceBundle reads it when it
     * builds its key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Placeholder numbers mark argument slots, not word order. In 3005 the Korean sentence puts
     * the constraint {2} before the referenced object {1}, yet {2} still takes the third argument,
     * as it does in the other languages. A key missing here, such as 3002, is looked up in the
     * parent bundle instead.
     */
    static final Object contents[][] = {
        {
            "3000", "{0}은(는) {1}이(가) 소유합니다."
        },
        {
            "3001", "{0}은(는) {1}을(를) 지원합니다."
        },
        {
            "3003", "{0}이(가) {1}에 정의되어 있습니다."
        },
        {
            "3004", "{0}은(는) 그곳에 정의된 {1}을(를) 가지고 있습니다."
        },
        {
            "3005", "{0}은(는) 외래 키 제약 조건 {2}을(를) 통해 {1}을(를) 참조합니다."
        },
        {
            "3006", "{0}은(는) 외래 키 제약 조건 {2}을(를) 통해 {1}에 의해 참조됩니다."
        },
        {
            "3007", "{0}은(는) {1}을(를) 참조합니다."
        },
        {
            "3008", "{0}은(는) {1}에 의해 참조됩니다."
        },
        {
            "3009", "{0}은(는) 기본 테이블스페이스로 {1}을(를) 가집니다."
        },
        {
            "3010", "{0}은(는) {1}에 대한 기본 테이블스페이스입니다."
        },
        {
            "3011", "{0}은(는) 임시 테이블스페이스로 {1}을(를) 가집니다."
        },
        {
            "3012", "{0}은(는) {1}에 대한 임시 테이블스페이스입니다."
        },
        {
            "3013", "{0}은(는) 임시 및 기본 테이블스페이스로 {1}을(를) 가집니다."
        },
        {
            "3014", "{0}은(는) {1}에 대한 임시 및 기본 테이블스페이스입니다."
        },
        {
            "3015", "{0}은(는) {1}에 저장됩니다."
        },
        {
            "3016", "{0}은(는) {1}을(를) 저장합니다."
        },
        {
            "3020", "{1}의 분할 영역 또는 LOB {0}은(는) {2}에 저장됩니다."
        },
        {
            "3021", "{1}은(는) {2}의 분할 영역 또는 LOB {0}을(를) 저장합니다."
        },
        {
            "3017", "{0}은(는) {1}에 클러스터화됩니다."
        },
        {
            "3018", "{0}은(는) {1}을(를) 클러스터화합니다."
        },
        {
            "3019", "{0}은(는) 구현되지 않습니다."
        }
    };
}
