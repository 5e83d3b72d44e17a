/*
 * Supplies the Japanese texts for the VteMsg keys as a ListResourceBundle, which
 * ResourceBundle.getBundle uses for a Japanese locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_ja extends ListResourceBundle implements VteMsgID
{
    /**
     * Values are written in Japanese characters directly, so the compiler must read this source in
     * the encoding it was saved in. The keys match the other VteMsg tables, and a key missing here
     * would make getString look in a parent bundle or throw MissingResourceException.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "リポジトリの作成..." },
        { "3002",                           "表示" },
        { "3003",                           "ツール" },
        { "3004",                           "Enterprise Manager Configuration Assistantを取り消します。\nよろしいですか。" },
        { "3005",                           "このマシン上のOracle Management Serverは、次の接続情報によってリポジトリを使用するように構成されています:" },
        { "3006",                           "この情報は後で使用できるように保存してください。\nこの構成を変更する場合、または別のOracle Management Serverを構成してこのリポジトリで使用する場合に、これらの接続情報が必要になります。"},
        { "3007",                           "Oracle Enterprise Manager Configuration Assistant" },
        { "3100",                           "応答ファイルが指定されていません。\n -silentオプションには、-responseFile <filename> オプションが必要です。" },
        { "3101",                           "responseFile \"{0}\"の読込みエラー"},
        { "3102",                           "応答ファイルは、-silentオプションでのみサポートされます。" },
        { "3103",                           "操作に失敗しました。"},
        { "3104",                           "操作が成功しました。"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
