package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**  Resource bundle for ECM test metrics
 *   This class is used to display the test metadata and error messages.
 */
public class ECMMsg_zh_CN extends ListResourceBundle implements ECMMsgID
{
    /**
     * Keys and placeholder indices must match the ko and pt_BR tables so the same caller code
     * works for every locale. Percent-style values pass {2} as a plain number, and the text adds
     * the "%" itself, for example 85 displays as "当前值 = 85 %".
     */
    static final Object[][] contents =
        {
            {"1002", "必须指定输出目录。"},
            {"1000", "未找到任何 URL 信息以同 {0} 联系"},
            {"1001", "必须指定输入文件。"},

            /* Instance metric */
            {"3000", "Web 服务器"},
            {"3001", "管理 URL"},

            /* Process metric */
            {"3002", "Web 服务器"},
            {"3004", "通信量"},
            {"4000", "Web 服务器插件"},
            {"4003", "发生次数"},
            {"4001", "严重阈值"},
            {"4002", "警告阈值"},
            {"4004", "进程类"},
            {"4005", "I/O 类"},

            /* Server usage metric */
            {"3100",     "服务器总数"},
            {"3101",     "Web 服务器总数"},
            {"3102",     "服务器总数警告。当前值 = {2}。"},
            {"3103",     "已达到服务器总数的严重阈值。当前值 = {2}。"},
            {"3104",     "服务器总数事件已清除。"},
            {"3105",     "服务器使用类: 服务器总数"},

            /* CPU load metric */
            {"3200",     "CPU 负载"},
            {"3201",     "Web 服务器的 CPU 负载"},
            {"3202",     "CPU 负载警告。当前值 = {2} %。"},
            {"3203",     "已达到 CPU 负载的严重阈值。当前值 = {2} %。"},
            {"3204",     "CPU 负载事件已清除。"},
            {"3205",     "进程类: CPU 负载百分比"},
            {"3207",     "严重阈值百分比"},
            {"3206",     "警告阈值百分比"},

            /* Reqs/Second Metric */
            {"3300",     "每秒请求数"},
            {"3301",     "每秒对 Web 服务器发出的请求的数目"},
            {"3302",     "每秒请求数警告。当前值 = {2}。"},
            {"3303",     "已达到每秒请求数的严重阈值。当前值 = {2}。"},
            {"3304",     "每秒请求数事件已清除。"},
            {"3305",     "I/O 类: 每秒请求数"},

            /* Bytes / Second Metric */
            {"3400",     "每秒字节数"},
            {"3401",     "每秒从 Web 服务器传输的字节数"},
            {"3402",     "每秒字节数警告。当前值 = {2}。"},
            {"3403",     "已达到每秒字节数的严重阈值。当前值 = {2}。"},
            {"3404",     "每秒字节数事件已清除。"},
            {"3405",     "I/O 类: 每秒字节数"},

            /* Log analysis report labels */
            {"5000", "日志分析报告"},
            {"5001", "Web 服务器日志分析报告"},
            {"5002", "输入日志文件"},
            {"5003", "输出目录"},
            {"5004", "报告选项"},
            {"5005", "覆盖输入日志文件"}
        };

    /** Returns an array, where each item in the array is a pair of strings.
     *  The first element of each pair is the key, or ID, of a tag in the message.
     *  The second element of each pair is the corresponding value.
     *
     *  @return the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
        // The static array is returned without copying. ListResourceBundle builds its lookup table
        // from it on first use, so later edits to the array are not reflected in lookups.
        return contents;
    }
}
