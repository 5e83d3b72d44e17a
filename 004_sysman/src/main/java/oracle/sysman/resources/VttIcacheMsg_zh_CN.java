/*
 * Provides the Simplified Chinese (zh_CN) strings for the VttIcacheMsg keys as a
 * ListResourceBundle. Locale-based bundle selection lands here, and missing keys fall through to
 * the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_zh_CN extends ListResourceBundle
                                 implements VttIcacheMsgID
{

   /**
    * The prompts "0200" to "0204" end with a space after the question mark. That space is part of
    * each value and is returned with it.
    */
   static final Object[][] contents =
   {
      {"0001",              "Database Cache (iAS 9i 之前的版本 2)"},
      {"0002",              "将对象添加到高速缓存..." },
      {"0003",              "从高速缓存中移去对象..." },
      {"0004",              "同步高速缓存的对象..." },
      {"0005",              "全部启动..." },
      {"0006",              "全部停止..." },
      {"0007",              "全部暂停..." },
      {"0009",              "更新所有用户列表..." },
      {"0100",              "复制高速缓存的对象..." },
      {"0101",              "更新用户列表..." },
      {"0200",              "是否确实要启动该源数据库的所有高速缓存并将查询传递给它们? "},
      {"0201",              "是否确实要停止该源数据库的所有高速缓存? "},
      {"0202",              "是否确实要对该源数据库的所有高速缓存暂停传递查询? "},
      {"0203",              "Cache Manager 将为高速缓存 {0} 更新用户列表及其属性, 以便使该列表与源数据库 {1} 上的用户列表一致。\n\n请注意, 对于您的应用程序, 要查看对用户列表的更改, 您必须重新启动该应用程序。\n\n是否继续该操作? "},
      {"0204",              "Cache Manager 将为与源数据库 {0} 相关的所有高速缓存更新用户列表及其属性, 这样, 该列表与源数据库上的用户列表就能保持一致。 \n\n请注意, 对于您的应用程序, 要查看对用户列表的更改, 您必须重新启动该应用程序。\n\n是否继续该操作? "},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
