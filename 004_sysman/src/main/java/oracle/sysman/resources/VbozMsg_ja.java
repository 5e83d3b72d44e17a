/*
 * Supplies Japanese-locale text for a set of numbered message keys as a ListResourceBundle whose
 * getContents returns one fixed two-column table. The standard ResourceBundle lookup selects this
 * class by its _ja suffix when a Japanese locale is requested. It reads the table on first use and
 * then answers getString calls by key. Keys fall into blocks by leading digit, and the values are
 * plain strings, several holding numbered braces such as {0} where a name is inserted.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

 /**
  * The class also implements VbozMsgID. Keys are matched as exact strings, so a key missing from
  * the table falls through to the parent bundle chain and, failing that, ends in
  * MissingResourceException.
  */
 public class VbozMsg_ja extends ListResourceBundle implements VbozMsgID
{
    /**
     * Each row is a key and its value. ListResourceBundle copies the rows into a map, so row order
     * has no effect (2019 comes before 2011, and 6034 before 6031). A repeated key would let the
     * later row silently replace the earlier one, and a null key or value makes loading fail with
     * NullPointerException. Long texts joined with + become one constant string at compile time.
     * Each \n gives an explicit line break, as in 5000, 6032 and 6080, and \" puts visible quotes
     * around inserted names.
     */
    static final Object [][] contents =
    {
        {"1000"                     , "オブジェクト・タイプ:"},
        {"1001"                     , "スキーマ:"        },
        {"1002"                     , "最新" },
        {"1003"                     , "最新の1つ前"},
        {"1004"                     , "次を取得してください: "},

        {"2000"                     , "有効な宛先を指定してください。"},
        {"2001"                     , "宛先\"{0}\"を削除してもよろしいですか。"},
        {"2002"                     , "この計画には、すでに宛先\"{0}\"が含まれています。"},
        {"2003"                     , "変換を実行中..."},
        {"2004"                     , "変換エラーがあります "},
        {"2005"                     , "データのコピー: "},
        {"2006"                     , "宛先\"{0}\"について編集済スクリプトが見つかりません。"},
        {"2007"                     , "宛先\"{0}\"についてフラグが見つかりません。"},

        {"2019"                     , "Script generated: no errors" },
        {"2020"                     , "Script generated: warnings"},
        {"2021"                     , "Script generated: errors"},
        {"2011"                     , "Script generation failed." },
        {"2012"                     , "Job submitted." },
        {"2013"                     , "Executing"},
        {"2014"                     , "Reverting changes"},
        {"2015"                     , "Execution succeeded." },
        {"2016"                     , "Execution failed."},
        {"2017"                     , "Changes made permanent." },
        {"2018"                     , "Changes abandoned."},

        {"2008",  "No script generated."},
        {"2009",  "Generating script"}, 


        {"3000"                     , "{0}{1}\"{2}\"のディレクティブを削除してもよろしいですか。"},
        {"4000"                     , "{0}{1}\"{2}\"のエグゼンプラを削除してもよろしいですか。"},
        {"5000"                     , "\"{0}\"という名前の計画はすでに存在します。\n別の名前を選択してください。\n" +
                                        "既存の変更計画名のすべてのリストについては、" +
                                        "Change Managerナビゲータ・ツリー内の使用している計画フォルダの内容を参照してください。"},
        {"5001"                     , "有効な計画名を指定してください。"},
        {"5002"                     , "\"{0}\"以外で始まる計画名を指定してください。" },
        {"5003"                     , "計画\"{0}\"を削除してもよろしいですか。"},
        {"5004"                     , "DD-MON-YYYY  HH24:MI:SS"},
        {"5005"                     , "計画が見つかりません。"},
        {"5006"                     , "ベースライン\"{0}\"を削除してもよろしいですか。"},
        {"5007"                     , "比較\"{0}\"を削除してもよろしいですか。"},
        {"6000"                     , "生成" },
        {"6001"                     , "実行" },
        {"6002"                     , "実行を元に戻す" },
        {"6003"                     , "実行を保存" },
        {"6004"                     , "取得" },
        {"6005"                     , "比較" },
        {"6006", "実行が成功しました、「保存」または「元に戻す」は実行されていません"},
        {"6007"                     , "実行に失敗しました" },
        {"6008"			, "Translation not started"},
        {"6009"		, "Translation underway"},
        {"6010"	, "Translation succeeded"},
        {"6011"  ,"Translation completed with warnings"},
        {"6012"	,"Translation completed with errors"}, 
        {"6013"	,"Translation failed"},
        {"6014",			"Job submitted"},
        {"6015",			"Executing"},
        {"6016",			"Reverting execution"},
        {"6017", "Execution succeeded"},
        {"6018", "Execution committed"},
        {"6019", "Execution abandoned"},
        {"6020"                     , "取得状態が不明です" },
        {"6021"                     , "取得中" },
        {"6022"                     , "取得に割込みがありました" },
        {"6023"                     , "取得済" },
        {"6024"                     , "取得に失敗しました" },
        {"6025"                     , "比較状態が不明です"},
        {"6026"                     , "比較中"},
        {"6027"                     , "比較に割込みがありました"},
        {"6028"                     , "比較済"},
        {"6029"                     , "比較に失敗しました"},
        {"6030"                     , "起動IDが無効です" },
        {"6034"                     , "無効"},
        {"6031"                     , "ここでオブジェクトの最新バージョンの削除はできません。" +
                                        "Change Managerの「オブジェクト」メニューの「削除」オプションを使用して最新バージョンを削除すると、" +
                                        "オブジェクトのすべてのバージョンが削除されます。"},
        {"6032"                     , "\"{0}\"という名前の比較がすでに存在します。\n別の名前を選択してください。"},
        {"6033"                     , "比較名を指定してください。"},
        {"6036"                     , "\"適切ではありません\""},
        {"6070"                     , "スクリプトの実行中にエラーが発生しました。" },
        {"6071"                     , "割込みされました。"},
        {"6072"                     , "スクリプトの実行に成功しました。"},
        {"6073"                     , "終了値:"},
        {"6074"                     , "スクリプトの実行に失敗しました。"},
        {"6075"                     , "実行中のプロセスの終了ステータスを取得しようとしました。"}, 
        {"6076"                     , "以前のジョブ出力の取得中にエラーが発生しました。"},
        {"6077"                     , "IMMEDジョブ出力の格納中にエラーが発生しました。"},
        {"6078"                     , "宛先オブジェクトの初期化が十分ではありません"},
        {"6079"                     , "有効なソース・データベース名を指定してください"},
        {"6080"                     , "スクリプトを実行できません。Oracle Change Managerが\n" +
                                        "正しくインストールされていないか、またはアプリケーション・メモリーが不足している可能性があります。"},
        {"6081"                     , "SQL例外: "},
        {"6082"                     , "接続が失われました: "},
        {"6083"                     , "トランザクション・エラー: "},
        {"6084"                     , "変換試行中の例外: "}
   
    };
    
    /**
     * The ResourceBundle base class calls this and caches the map it builds. It therefore runs
     * once, for the first lookup, rather than on every getString call.
     */
    public Object [][] getContents()
    {
       // The shared static array is handed back directly with no copy. Its rows must be treated as
       // read-only, because any write would change the text for every user of this bundle.
       return contents;
    }

}
