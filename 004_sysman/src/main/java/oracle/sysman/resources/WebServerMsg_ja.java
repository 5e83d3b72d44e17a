/*
 * Supplies the Japanese texts for the HTTP server messages under the same numeric string keys as
 * the other language bundles. ListResourceBundle turns the rows from getContents into a lookup map
 * on first access. Keys absent here fall back to the parent bundle of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All texts are non-ASCII literals, so javac must read this source with its actual encoding, or
 * the strings will be garbled. "3506" appears twice with equal text, and the later row wins in the
 * map. Key 3215 equals 3216 except for trailing spaces. Keys 3700 to 3703 duplicate the labels of
 * 3202, 3203, 3214 and 3505.
 */
public class WebServerMsg_ja extends ListResourceBundle implements WebServerMsgID
{

  /**
   *  The list of HTTP server messages
   *
   */

static final Object [][]contents = {

   //
   //HTTP server family
   //
   {"3000",                 "HTTPサーバー"},
   {"3001",                 "HTTPサーバー"},
   {"3100",                 "起動"},
   {"3101",                 "停止"},
   {"3102",                 "HTTPサーバーへのping"},
   {"3103",                 "編集..."},

   //
   //Pages. Individual page messages.
   //
   {"3200"             ,"一般"},
   {"3201"             ,"状態"},
   {"3202"             ,"停止(&U)"},
   {"3203"             ,"起動済(&S)"},
   {"3204"             ,"ping"},
   
   {"3205"             ,"情報"},
   {"3206"             ,"サーバー名: "},
   {"3207"             ,"ポート: "},
   {"3208"             ,"バージョン: "},
   {"3209"             ,"サーバー・ルート・ディレクトリ: "},
   {"3210"             ,"ステータスURL: "},
   {"3211"             ,"このポートでHTTPサーバーを起動するにはroot権限が必要です。"},
   {"3212"             ,"構成ファイルの位置: "},
   {"3213"             ,"未指定"},
   
   {"3214"             ,"自動的にリフレッシュ(&A)"},
   {"3215"             ,"状態検出時                                                        "},
   {"3216"             ,"状態検出時 "},   
   {"3217"             ,"無効なポート番号が指定されました: "},

   {"3500"             ,"HTTPサーバーへのping"},
   {"3501"             ,"HTTPサーバーへのpingの進行中"},
   {"3502"             ,"ping{0}は失敗しました: HTTPサーバーが使用できません。"},
   {"3503"             ,"閉じる"},
   {"3504"             ,"HTTPサーバー{0}が正常に応答しました。"},

   {"3505","即時ping(&I).."},
   {"3506","HTTPサーバーへのping中"},
   {"3506","HTTPサーバーへのping中"},
   {"3507","ping中 "},
   {"3508","お待ちください..."},
   
   //Locked credentials page string
   {"3509","ノード優先接続情報リストの上書き"},
   {"3510","このHTTPサーバーを起動/停止するには、root権限を指定する必要があります:"},
   
   //job system messages
   //start http server
   {"3550"             ,"HTTPサーバーの起動 "},
   {"3551"             ,"HTTPサーバーを起動するためにタスクが発行されました。\nステータスを確認するには、ジョブ・パネルを参照してください。"},
   {"3552"             ,"HTTPサーバーが現在稼働中です。"},
   //stop http server
   {"3600"             ,"HTTPサーバーの停止 "},
   {"3601"             ,"HTTPサーバーを停止するためにタスクが発行されました。\nステータスを確認するには、ジョブ・パネルを参照してください。"},
   {"3602"             ,"HTTPサーバーは現在稼働していません。"},
   

   //configuration descriptions
   //start http server
   {"3300"             ,"HTTPサーバーの起動"},
   {"3301"             ,"HTTPサーバーを起動します。"},
   //stop http server
   {"3302"             ,"HTTPサーバーの停止"},
   {"3303"             ,"HTTPサーバーを停止します。"},
   {"3304"             ,"このタスクにはパラメータは必要ありません。"},
   {"3305"             ,"HTTPサーバーの起動・停止"},
   {"3306"             ,"HTTPサーバーの起動・停止イベント。"},
   {"3307"             ,"このテストにはパラメータは必要ありません。"},
   
   {"3308"             ,"HTTPサーバーは停止しています。"},
   //more errors
   {"3650"             ,"内部エラーが発生しました。ジョブを作成できません。\nオラクル社カスタマ・サポート・センターに連絡してください。"},
   {"3651"             ,"優先接続情報リストが設定されていません"},
 
   {"3700","停止(&U)"},
   {"3701","起動済(&S)"},
   {"3703","自動的にリフレッシュ(&A)"},
   {"3702","即時ping(&I).."},

};

  /**
   * 3502 and 3504 embed the {0} placeholder directly inside the sentence, with no surrounding
   * spaces.
   */
  public Object [][] getContents()
  {
    // Returns the static array without copying it, so every instance shares the same rows.
    return contents;
  }

}
