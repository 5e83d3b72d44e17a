package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**  Resource bundle for ECM test metrics
 *   This class is used to display the test metadata and error messages.
 */
public class ECMMsg_ko extends ListResourceBundle implements ECMMsgID
{
    /**
     * Keys are looked up by string value, so the order of rows does not matter; "1002" before
     * "1000" is harmless. Each key must appear at most once, since ListResourceBundle rejects or
     * overwrites duplicates when it builds its lookup table. Any key missing here falls back to
     * the parent bundle chosen by the base name.
     */
    static final Object[][] contents =
        {
            {"1002", "출력 디렉토리가 지정되어야 합니다."},
            {"1000", "{0}에 접속하기 위한 URL 정보를 찾을 수 없음"},
            {"1001", "입력 파일이 지정되어야 합니다."},

            /* Instance metric */
            {"3000", "Webserver"},
            {"3001", "관리 URL"},

            /* Process metric */
            {"3002", "Webserver"},
            {"3004", "트래픽"},
            {"4000", "웹 서버 카트리지"},
            {"4003", "발생 수"},
            {"4001", "한계 임계값"},
            {"4002", "경고 임계값"},
            {"4004", "프로세스 클래스"},
            {"4005", "I/O 클래스"},

            /* Server usage metric */
            {"3100",     "총 서버 수"},
            {"3101",     "웹 서버의 총 수"},
            {"3102",     "총 서버 수 경고. 현재 값 = {2}."},
            {"3103",     "총 서버 수 한계. 현재 값 = {2}."},
            {"3104",     "이벤트 총 서버 수가 지워졌습니다."},
            {"3105",     "서버 사용 클래스 : 총 서버 수"},

            /* CPU load metric */
            {"3200",     "CPU 로드"},
            {"3201",     "웹 서버의 CPU 로드"},
            {"3202",     "CPU 로드 경고. 현재 값 = {2}%."},
            {"3203",     "CPU 로드 한계. 현재 값 = {2}%."},
            {"3204",     "이벤트 CPU 로드가 지워졌습니다."},
            {"3205",     "프로세스 클래스 : CPU 로드(%)"},
            {"3207",     "한계 임계값(%)"},
            {"3206",     "경고 임계값(%)"},

            /* Reqs/Second Metric */
            {"3300",     "초당 요청 수"},
            {"3301",     "초당 웹 서버에 대한 요청 수"},
            {"3302",     "초당 요청 수 경고. 현재 값 = {2}."},
            {"3303",     "초당 요청 수 한계. 현재 값 = {2}."},
            {"3304",     "초당 이벤트 요청 수가 지워졌습니다."},
            {"3305",     "I/O 클래스 : 초당 요청 수"},

            /* Bytes / Second Metric */
            {"3400",     "초당 바이트 수"},
            {"3401",     "웹 서버로부터 전송된 초당 바이트 수"},
            {"3402",     "초당 바이트 수 경고. 현재 값 = {2}."},
            {"3403",     "초당 바이트 수 한계. 현재 값 = {2}."},
            {"3404",     "초당 이벤트 바이트 수가 지워졌습니다."},
            {"3405",     "I/O 클래스 : 초당 바이트 수"},

            /* Log analysis report labels */
            {"5000", "로그 분석 보고서"},
            {"5001", "웹 서버 로그 분석 보고서"},
            {"5002", "입력 로그 파일"},
            {"5003", "출력 디렉토리"},
            {"5004", "보고서 옵션"},
            {"5005", "입력 로그 파일 우선 적용"}
        };

    /** Returns an array, where each item in the array is a pair of strings.
     *  The first element of each pair is the key, or ID, of a tag in the message.
     *  The second element of each pair is the corresponding value.
     *
     *  @return the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned itself, not a copy, so a caller that writes into it
        // changes the messages for every user of this bundle.
        return contents;
    }
}
