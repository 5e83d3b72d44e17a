package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Simplified Chinese display labels through ListResourceBundle, keyed by the same 68
 * folder keys, in the same order, as the pt_BR bundle. ResourceBundle.getBundle selects this class
 * from the _zh_CN suffix of its name, so the class must stay public with its implicit no-argument
 * constructor. A key that is present in one locale bundle but absent from another still resolves
 * in the first locale. In the second, it falls back to less specific bundles such as _zh or the
 * base, if they exist.
 */
public class VtcetFolderMsg_zh_CN
extends ListResourceBundle implements VtcetFolderMsgID
{
  /**
   * Overrides the protected ListResourceBundle hook as public. The superclass calls it at most
   * once per bundle instance, on the first key lookup or key enumeration, and copies the rows into
   * an internal hash map. Because getBundle caches the instance, the map built from that first
   * call serves every later getString or getObject call on that bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy, so all calls and all instances share one array.
    // When the map is built, each row's element 0 is cast to String as the key and element 1
    // becomes the label. A null key or label raises NullPointerException, and for a duplicated key
    // the last row read wins.
    return contents;
  }


  /**
   * Keys are matched exactly, so getString("folder_oracle_SOL_C05") returns "文件系统". Some labels
   * are not uniform across families: "folder_oracle_HPUX_C06" returns "IO", while the AIX, LNX and
   * SOL C04 keys return "I/O". The label for "folder_oracle_special_standby" includes a trailing
   * space, and getString returns it as is because ListResourceBundle does not trim. The Chinese
   * literals are non-ASCII, so the compiler's source encoding must match the file's. Otherwise the
   * bundle returns different characters without any error.
   */
  static final Object[][] contents =
  {
    {
      "folder_oracle_additional", "其他"},
      {
        "folder_oracle_node_common", "公共"},
        {
          "folder_oracle_audit", "审计"},
          {
            "folder_oracle_fault", "故障"},
            {
              "folder_oracle_perf", "性能"},
              {
                "folder_oracle_resource", "资源"},
                {
                  "folder_oracle_space", "空间"},
                  {
                    "folder_oracle_special", "专用"},
                    {
                      "folder_oracle_perf_application", "应用程序操作"},
                      {
                        "folder_oracle_perf_instance", "例程操作"},
                        {
                          "folder_oracle_perf_transaction", "事务处理操作"},
                          {
                            "folder_oracle_perf_wait", "等待操作"},
                            {
                              "folder_oracle_special_aq", "高级排队"},
                              {
                                "folder_oracle_special_mts", "共享服务器"},
                                {
                                  "folder_oracle_special_ops", "群集数据库"},
                                  {
                                    "folder_oracle_special_standby", "Data Guard "},
                                    {
                                      "folder_oracle_slr", "服务级别"},
                                      {
                                        "folder_oracle_back_compatible_event", "版本 8.1.6 和更早版本代理的测试"},
                                        {
                                          "folder_oracle_back_compatible_job", "版本 8.1.6 和更早版本代理的任务"},
                                          {
                                            "folder_oracle_AIX_C01", "CPU 使用率"},
                                            {
                                              "folder_oracle_AIX_C02", "系统"},
                                              {
                                                "folder_oracle_AIX_C03", "内存/交换空间"},
                                                {
                                                  "folder_oracle_AIX_C04", "I/O"},
                                                  {
                                                    "folder_oracle_AIX_C05", "文件系统"},
                                                    {
                                                      "folder_oracle_AIX_C06", "网络"},
                                                      {
                                                        "folder_oracle_AIX_C07", "进程"},
                                                        {
                                                          "folder_oracle_AIX", "IBM AIX"},
                                                          {
                                                            "folder_oracle_DEC_C05", "文件系统"},
                                                            {
                                                              "folder_oracle_DEC_C07", "进程"},
                                                              {
                                                                "folder_oracle_DEC", "Tru64"},
                                                                {
                                                                  "folder_oracle_LNX_C01", "CPU 使用率"},
                                                                  {
                                                                    "folder_oracle_LNX_C02", "系统"},
                                                                    {
                                                                      "folder_oracle_LNX_C03", "内存/交换空间"},
                                                                      {
                                                                        "folder_oracle_LNX_C04", "I/O"},
                                                                        {
                                                                          "folder_oracle_LNX_C05", "文件系统"},
                                                                          {
                                                                            "folder_oracle_LNX_C06", "网络"},
                                                                            {
                                                                              "folder_oracle_LNX_C07", "进程"},
                                                                              {
                                                                                "folder_oracle_LNX_C11", "IPC"},
                                                                                {
                                                                                  "folder_oracle_LNX", "Linux"},
                                                                                  {
                                                                                    "folder_oracle_HPUX_C00", "CPU 使用率"},
                                                                                    {
                                                                                      "folder_oracle_HPUX_C01", "虚拟内存"},
                                                                                      {
                                                                                        "folder_oracle_HPUX_C02", "文件系统"},
                                                                                        {
                                                                                          "folder_oracle_HPUX_C03", "系统"},
                                                                                          {
                                                                                            "folder_oracle_HPUX_C04", "内存"},
                                                                                            {
                                                                                              "folder_oracle_HPUX_C05", "进程"},
                                                                                              {
                                                                                                "folder_oracle_HPUX_C06", "IO"},
                                                                                                {
                                                                                                  "folder_oracle_HPUX_C09", "IPC"},
                                                                                                  {
                                                                                                    "folder_oracle_HPUX_C10", "线程数"},
                                                                                                    {
                                                                                                      "folder_oracle_HPUX", "HP-UX"},
                                                                                                      {
                                                                                                        "folder_oracle_NT_OS_C00", "系统"},
                                                                                                        {
                                                                                                          "folder_oracle_NT_OS_C01", "处理器"},
                                                                                                          {
                                                                                                            "folder_oracle_NT_OS_C02", "内存"},
                                                                                                            {
                                                                                                              "folder_oracle_NT_OS_C03", "高速缓存"},
                                                                                                              {
                                                                                                                "folder_oracle_NT_OS_C04", "物理磁盘"},
                                                                                                                {
                                                                                                                  "folder_oracle_NT_OS_C05", "逻辑磁盘"},
                                                                                                                  {
                                                                                                                    "folder_oracle_NT_OS_C06", "进程"},
                                                                                                                    {
                                                                                                                      "folder_oracle_NT_OS_C08", "对象"},
                                                                                                                      {
                                                                                                                        "folder_oracle_NT_OS_C09", "分页文件"},
                                                                                                                        {
                                                                                                                          "folder_oracle_NT_OS_C10", "网络接口"},
                                                                                                                          {
                                                                                                                            "folder_oracle_NT_OS", "Windows NT"},
                                                                                                                            {
                                                                                                                              "folder_oracle_SOL_C01", "CPU 使用率"},
                                                                                                                              {
                                                                                                                                "folder_oracle_SOL_C02", "系统"},
                                                                                                                                {
                                                                                                                                  "folder_oracle_SOL_C03", "内存/交换空间"},
                                                                                                                                  {
                                                                                                                                    "folder_oracle_SOL_C04", "I/O"},
                                                                                                                                    {
                                                                                                                                      "folder_oracle_SOL_C05", "文件系统"},
                                                                                                                                      {
                                                                                                                                        "folder_oracle_SOL_C06", "网络"},
                                                                                                                                        {
                                                                                                                                          "folder_oracle_SOL_C07", "进程"},
                                                                                                                                          {
                                                                                                                                            "folder_oracle_SOL", "Solaris"}
                                                                                                                                          };
                                                                                                                                        
                                                                                                                                      }
