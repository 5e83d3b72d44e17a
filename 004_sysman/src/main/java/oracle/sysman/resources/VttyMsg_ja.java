/*
 * Provides Japanese text for security administration screens, keyed by numeric strings.
 * ListResourceBundle loads the table through getContents into a lookup map on the first request.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_ja extends ListResourceBundle implements VttyMsgID {

  /**
   * The comma after the last row is legal in a Java array initializer and adds no empty row.
   * Prompt "3016" places its four arguments inside the Japanese sentence order.
   */
  static final Object[][] contents = { 
    {"3000", "ユーザーに権限を追加..." },
    {"3001", "ロールに権限を追加..."},
    {"3002", "ユーザーにプロファイルを割当て..."},
    {"3004","ロック解除"  },
    {"3005",  "ロック"},
    {"3006", "パスワード期限切れ"},
    {"3007", "取消"},    
    {"3008","{0}のアカウントのロックを解除してもよろしいですか。" },
    {"3009",  "{0}のアカウントをロックしてもよろしいですか。"},
    {"3010","{0}のパスワードを期限切れにしてもよろしいですか。"},
    {"3011",  "データベース・セッションは使用できません。"},
    {"3012","Oracle Security Manager"},
    {"3013",  "ユーザー"},
    {"3014","ロール" },
    {"3015","プロファイル"},
    {"3016","{0} {1}を{2} {3}から取り消してもよろしいですか。"},
    {"3017", "ユーザー" },
    {"3018","ロール"},
    {"3019","システム権限"},
    {"3020","オブジェクト権限"},
    {"3021", "権限受領者の表示"}, 
    {"3022","ユーザー割当て"},
    {"3023","権限付与済のロール" },
    {"3024","システム権限付与"},
    {"3025","オブジェクト権限付与"},
    {"3026","セキュリティ"},
    {"3029","権限付与済のコンシューマ・グループ"},
 };

  public Object[][] getContents() {
    return contents;
  }
}
