/*
 * Gives the Japanese texts for the VttlMsg keys, picked by ResourceBundle.getBundle for a Japanese
 * locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_ja extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * Keys match the German VttlMsg table one for one; only the texts differ.
   */
  static final Object[][] contents = { { "3000", "マルチマスター・レプリケーション" }, { "3001", "マテリアライズド・ビュー・レプリケーション" }, { "3002", "マスター・グループ" }, { "3003", "マスター・サイト" }, { "3004", "マテリアライズド・ビュー・サイト" }, { "3005", "マテリアライズド・ビュー・ログ" }, { "3006", "テンプレート" }, { "3012", "iASテンプレート" }, { "3007", "マテリアライズド・ビュー・グループ" }, { "3008", "マテリアライズド・ビュー" }, { "3009", "リフレッシュ・グループ" }, { "3013", "インスタンス化済iASテンプレート" }, { "3010", "レプリケーション" }, { "3011", "管理" }, { "3014", "分散" }, { "3015", "取得" }, { "3016", "伝播" }, { "3017", "適用" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
