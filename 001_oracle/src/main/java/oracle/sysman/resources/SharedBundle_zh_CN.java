/*
 * Supplies Simplified Chinese labels for shared string keys, as a ListResourceBundle for the zh_CN
 * locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class SharedBundle_zh_CN extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * Keys are matched exactly, so "ADD..." with its dots is a separate entry from "ADD"; the
   * Chinese text is written directly, so the file must be compiled with a matching source
   * encoding.
   */
  static final Object[][] contents =
  {
    { "OK",                  "确定" },
    { "AVAILABLE_TABLES",    "可用表" },
    { "AVAILABLE_COLUMNS",   "可用列" },
    { "DELETE",              "删除(&L)" },
    { "SELECTED_TABLES",     "已选表" },
    { "UNTITLED",            "无标题" },
    { "SELECTED_COLUMNS",    "已选列" },
    { "NEW",                 "新建(&W)" },
    { "ADD",                 "添加" },
    { "REMOVE",              "移去(&R)" },
    { "EDIT",                "编辑..." },
    {"ADD...",               "添加..."},
  };
}
