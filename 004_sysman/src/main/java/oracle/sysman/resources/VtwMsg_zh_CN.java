/*
 * Supplies Simplified Chinese text for the zh_CN locale as key/value rows. When the locale
 * matches, getBundle chooses this class over a plain zh or base bundle, and ListResourceBundle
 * copies the rows into a lookup map on first access.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_zh_CN extends ListResourceBundle implements VtwMsgID {
    /**
     * These rows keep the same keys as the other locales. In the menu labels, a tab character
     * separates the label text from a key-combination text such as Ctrl+X.
     */
    static final Object[][] contents = {
        {"2000",                  "某些 SQL*PLus 参数无法设置。SQL*PLus worksheet 可能运行有误\n"},
        {"2001",                  "SQL*PLus Worksheet 已退出。"},
        {"2002",                  "SQL*PLus Worksheet 正在执行另一命令。请稍后再试。"},
        {"2003",                  "未找到文件 {0}。请检查文件名, 然后重试。"},
        {"2006",                  "用户名不能为空。"},
        {"2007",                  "口令不能为空。"},
        {"3002",                  "编辑(&E)"},
        {"3003",                  "&Worksheet"},
        {"3004",                  "剪切(&T)\tCtrl+X"},
            {"3005",                  "复制(&C)\tCtrl+C"},
            {"3006",                  "粘贴(&P)\tCtrl+V"},
            {"3007",                  "全选(&S)\tCtrl+A"},
            {"3008",                  "全部清除(&E)"},
            {"3009",                  "执行"},
            {"3010",                  "运行本地脚本(&R)..."},
            {"3012",                  "SQL*Plus Worksheet"},
            {"3017",                  "命令历史记录(&H)...\tCtrl+H"},
            {"3018",                  "将输入另存为(&I)..."},
            {"3019",                  "将输出另存为(&O)..."},
            {"3020",                  "输出另存为"},
            {"3021",                  "将 Worksheet 另存为"},
            {"3022",                  "运行本地脚本"},
            {"3023",                  "打开(&O)...\tCtrl+O"},
            {"3024",                  "打开本地脚本文件"},
            {"3025",                  "命令历史记录"},
            {"3026",                  "执行(&X)\tF5"},
            {"3027",                  "上一个命令(&P)\tCtrl+P"},
            {"3028",                  "下一个命令(&N)\tCtrl+N"}
    };

    public Object[][] getContents() {
        // Returns the static table itself. Each row must have its String key first and its value
        // second, since ListResourceBundle reads elements 0 and 1 and ignores any further ones.
        return contents;
    }
}
