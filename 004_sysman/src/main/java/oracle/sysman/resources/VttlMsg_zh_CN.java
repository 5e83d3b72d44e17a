/*
 * Gives the Simplified Chinese texts for the VttlMsg keys, which getBundle loads for the zh_CN
 * locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_zh_CN extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * Holds all eighteen keys from 3000 to 3017, each once.
   */
  static final Object[][] contents = { { "3000", "多主体复制" }, { "3001", "实体化视图复制" }, { "3002", "主体组" }, { "3003", "主体站点" }, { "3004", "实体化视图站点" }, { "3005", "实体化视图日志" }, { "3006", "模板" }, { "3012", "iAS 模板" }, { "3007", "实体化视图组" }, { "3008", "实体化视图" }, { "3009", "刷新组" }, { "3013", "实例化 iAS 模板" }, { "3010", "复制" }, { "3011", "管理" }, { "3014", "分布" }, { "3015", "捕获" }, { "3016", "传播" }, { "3017", "应用" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
