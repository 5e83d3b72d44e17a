/*
 * Japanese texts for the index tuning wizard's messages, served as a ListResourceBundle so that
 * ResourceBundle lookups for a Japanese locale return them by string key. The keys mirror those of
 * the other locale variants of this bundle, and any key missing here is looked up in the parent
 * bundle instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_ja extends ListResourceBundle implements VdkbItwMsgID 
{
  /**
   * Returns the same static table on every call; ListResourceBundle reads it once to build its key
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents =
  {
    {"1000", "無効なORACLE_HOMEです。\nORACLE_HOMEの現行の値: {0}"},
    {"1001", "無効なリポジトリ接続情報です。"},
    {"1006", "索引チューニング・ウィザードを起動する前に、有効な優先接続情報リストを持つ\nOracleデータベースが選択されていることを確認してください。\n\n優先接続情報リストを設定するには、コンソールの「構成」メニューから「作業環境...」を使用します。"},
    {"1007", "ターゲット・データベースへの接続に失敗しました。\nこのユーザー名およびパスワードは使用できません。"},
    {"1008", "ターゲット・データベースへの接続が失われました。"},
    {"1009", "リポジトリの作成またはアップグレードが取り消されました。"},
    {"1010", "既存のリポジトリは互換性がないため、アップグレードできません。"},
    {"1011", "リポジトリ接続情報が無効です。"},
    {"1012", "リポジトリ・マネージャが正しく構成されていません。"},
    {"1013", "リポジトリ・マネージャは、リポジトリの妥当性チェックに失敗しました。"},
    
    {"1002", "Oracle Management Serverドメインの接続情報が無効です。"},
    {"1003", "索引チューニング・ウィザードはOracle Management Serverに接続できませんでした。コンソールを閉じ(またはExpertを閉じ)、稼働中のOracle Management Serverに再接続してから、索引チューニング・ウィザードを起動してください。"},
    {"1004", "Oracle Management Serverからのリポジトリ接続情報の取得中にエラーが発生しました。"},

    {"1005", "動的リンク・ライブラリ{0}またはそれに依存している動的リンク・ライブラリの1つが見つかりませんでした。"},
    {"3000", "現行の操作の停止中。お待ちください..."},
    {"3001", "*** 現行の操作が停止しました ***"},
    {"3002", "現行の操作が停止しました。一時データのクリーンアップ中です。"},
    {"3003", "クリーンアップが完了しました。"},
    //------------------------------------------------------------------------
    // IMPLEMENT TAB GROUP
    //------------------------------------------------------------------------
    {"3004", "実装スクリプトの保存"},
    {"3005", "推奨項目の実装"},
    
    //------------------------------------------------------------------------
    // SAVE AS WORKFLOW SCREEN
    //------------------------------------------------------------------------
    {"3006", "Oracle Expertチューニング・セッションの保存"}
  };
}
