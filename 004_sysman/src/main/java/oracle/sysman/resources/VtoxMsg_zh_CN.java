/*
 * Supplies Simplified Chinese text for the VTOX message keys as a ListResourceBundle that
 * ResourceBundle.getBundle picks for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class implements all the VTOX messages.
 */

public class VtoxMsg_zh_CN extends ListResourceBundle implements VtoxMsgID
{   
  /**
   * Both parts of the "2000" text are literals, so the two leading line breaks and the sentence
   * form one constant string.
   */
  static final Object[][] contents =
    {
      {"2000",
       "\n\n" +
         "没有提供相关性信息, 因为更改计划的源是基线或不可用的数据库。"
      },
      {"3000", "1.0"},
      {"3001", "显示列表"},
      {"3002", "显示树"},
      {"3003", "被依赖对象"},
      {"3004", "从属对象"},
      {"3005", "对象名"},
      {"3006", "对象类型"},
      {"3007", "正在工作..."},
      {"3008", "已找到:"},
      {"3009", "编辑"},
      {"30010", "正在构建从属对象... "},
      {"30011", "取消的操作: "},
      {"30012", "处理请求要持续一段时间。"},
      {"30013", "生成报告..."},
      {"30014", "取消"},
      {"30015", "生成相关性报告"},
      {"30016", "从属对象和被依赖对象报告"},
      {"30017", "正在构建相关性... "},
      {"30018", "找到的被依赖对象的个数为:"},
      {"30019", "找到的从属对象的个数为:"}
    };

  /**
   * Return the lookup table
   *
   * @return the lookup table
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy.
    return contents;
  }

}
