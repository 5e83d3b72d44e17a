/*
 * Supplies Korean text for a resource bundle as a fixed table of key/value rows.
 * ResourceBundle.getBundle picks this class when the requested locale resolves to Korean and the
 * base name matches the class name without its _ko suffix. The table is built once in a static
 * field, and ListResourceBundle calls getContents to load it into its own lookup map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_ko extends ListResourceBundle implements VtwMsgID {
    /**
     * Each row is {key, value} and the key is a numeric string. A key absent here, such as "2004",
     * is searched for in the parent bundle chain instead.
     */
    static final Object[][] contents = {
        {"2000",                  "일부 sqlplus 매개변수 설정을 실패했습니다. sqlplus 워크시트를 제대로 실행할 수 없습니다.\n"},
        {"2001",                  "SQL*PLus 워크시트가 종료되었습니다."},
        {"2002",                  "SQL*PLus 워크시트가 다른 명령을 실행하고 있습니다. 나중에 다시 시도하십시오."},
        {"2003",                  "{0} 파일을 찾을 수 없습니다. 파일 이름을 확인하고 다시 시도하십시오."},
        {"2006",                  "사용자 이름은 비어있거나 널일 수 없습니다."},
        {"2007",                  "암호는 비어 있거나 널일 수 없습니다."},
        {"3002",                  "편집(&E)"},
        {"3003",                  "워크시트(&W)"},
        {"3004",                  "잘라내기(&T)\tCtrl+X"},
        {"3005",                  "복사(&C)\tCtrl+C"},
        {"3006",                  "붙여넣기(&P)\tCtrl+V"},
        {"3007",                  "모두 선택(&S)\tCtrl+A"},
        {"3008",                  "모두 지우기(&E)"},
        {"3009",                  "실행"},
        {"3010",                  "로컬 스크립트 실행(&R)..."},
        {"3012",                  "SQL*Plus 워크시트"},
        {"3017",                  "명령 기록(&H)...\tCtrl+H"},
        {"3018",                  "다른 이름으로 입력 저장(&I)..."},
        {"3019",                  "다른 이름으로 출력 저장(&O)..."},
        {"3020",                  "다른 이름으로 출력 저장"},
        {"3021",                  "다른 이름으로 워크시트 저장"},
        {"3022",                  "로컬 스크립트 실행"},
        {"3023",                  "열기(&O)...\tCtrl+O"},
        {"3024",                  "로컬 스크립트 파일 열기"},
        {"3025",                  "명령 기록"},
        {"3026",                  "실행(&X)\tF5"},
        {"3027",                  "이전 명령(&P)\tCtrl+P"},
        {"3028",                  "다음 명령(&N)\tCtrl+N"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
