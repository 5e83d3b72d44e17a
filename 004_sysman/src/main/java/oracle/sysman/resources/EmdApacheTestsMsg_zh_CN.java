/*
 * Supplies Simplified Chinese texts for the same Apache, JServer, OC4J and Web Cache test keys as
 * a java.util.ListResourceBundle. ResourceBundle.getBundle chooses it for the zh_CN locale and
 * uses parent bundles for absent keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdApacheTestsMsg_zh_CN extends ListResourceBundle implements EmdApacheTestsMsgID
{
  /**
   * Lookup is by exact key string, so a key spelled differently here would silently fall back to
   * the parent's text. The {0}, {1} and {2} slots keep the same argument positions as in the other
   * locales, so one argument array formats in any language. For example, CDMSProcess_totalMem_02
   * with 2048 as the third argument reads "HTTP 服务器当前要使用 2048 KB 的内存。"
   */
  static final Object[][] contents = {
    {"APACHE_instance", "例程"},
    {"APACHE_critical_prompt", "严重阈值"},
    {"APACHE_warning_prompt", "警告阈值"},
    {"APACHE_num_occurrences", "发生次数"},
    {"APACHE_critical_message", "{0}: {1} 的当前值是 {2}。"},
    {"APACHE_warning_message", "{0}: {1} 的当前值是 {2}。"},
    {"APACHE_clear_message", "已清除事件测试。"},
    {"Apache_Response_Status_00", "HTTP 服务器启动/关闭"},
    {"Apache_Response_Status_01", "HTTP 服务器启动或关闭。"},
    {"Apache_Response_Status_02", "HTTP 服务器已关闭。"},
    {"Apache_Response_Status_04", "HTTP 服务器启动。"},
    {"ApacheServer_Error_Percentage_00", "错误率 (%)"},
    {"ApacheServer_Error_Percentage_01", "错误率 (%) 是遇到错误的请求的百分比。"},
    {"ApacheServer_Error_Percentage_02", "请求错误率过高。当前的错误率是 {2}%。"},
    {"ApacheServer_Connection_Time_00", "连接创建时间 (秒)"},
    {"ApacheServer_Connection_Time_01", "连接创建时间是建立 HTTP 连接的时间长度 (秒)。"},
    {"ApacheServer_Connection_Time_02", "建立 HTTP 连接的时间太长。当前建立 HTTP 连接的时间是 {2} 秒。"},
    {"ApacheServer_Processing_Time_00", "请求处理时间 (秒)"},
    {"ApacheServer_Processing_Time_01", "请求处理时间是用于处理请求的平均时间 (秒)。"},
    {"ApacheServer_Processing_Time_02", "HTTP 服务器处理一个请求的时间太长。当前处理一个请求的时间是 {2} 秒。"},
    {"CDMSProcess_cpuTime_00", "CPU 占用率 (%)"},
    {"CDMSProcess_cpuTime_01", "CPU 占用率是 HTTP 服务器所使用的 CPU 时间的百分比。"},
    {"CDMSProcess_cpuTime_02", "HTTP 服务器当前要占用 {2}% CPU 时间。 "},
    {"CDMSProcess_totalMem_00", "内存使用量 (KB)"},
    {"CDMSProcess_totalMem_01", "内存使用量是 HTTP 服务器所使用的内存的大小 (单位 KB)。"},
    {"CDMSProcess_totalMem_02", "HTTP 服务器当前要使用 {2} KB 的内存。"},
    {"CDMSProcess_heapSpace_00", "堆栈使用量 (KB)"},
    {"CDMSProcess_heapSpace_01", "堆栈使用量是 HTTP 服务器所使用的堆栈空间的大小 (单位 KB)。"},
    {"CDMSProcess_heapSpace_02", "HTTP 服务器当前要使用 {2} KB 的堆栈空间。"},
    {"Jserv_Response_Status_00", "JServer 启动/关闭"},
    {"Jserv_Response_Status_01", "JServer 为启动还是关闭状态。"},
    {"Jserv_Response_Status_02", "JServer 已关闭。"},
    {"Jserv_Response_Status_04", "JServer 已启动。"},
    {"OC4J_Response_Status_00", "OC4J 启动/关闭"},
    {"OC4J_Response_Status_01", "OC4J 为启动还是关闭状态。"},
    {"OC4J_Response_Status_02", "OC4J 已关闭。"},
    {"OC4J_Response_Status_04", "OC4J 已启动。"},
    {"WebCache_Response_Status_00", "Web Cache 启动/关闭"},
    {"WebCache_Response_Status_01", "Web Cache 为启动还是关闭状态。"},
    {"WebCache_Response_Status_02", "Web Cache 已关闭。"},
    {"WebCache_Response_Status_04", "Web Cache 已启动。"}
  };
  /**
   * Returns the static array directly. The bundle framework loads it into its own table on first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
