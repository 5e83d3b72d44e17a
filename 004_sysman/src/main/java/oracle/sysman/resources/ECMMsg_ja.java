/*
 * Supplies the Japanese strings for the same numeric keys. ListResourceBundle indexes the static
 * table returned by getContents and looks each key up there before falling back to a parent
 * bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ECMMsg_ja extends ListResourceBundle implements  ECMMsgID
{
/**
 * Values are stored as Unicode string literals, so the source must be compiled with an encoding
 * that preserves the Japanese characters. Placeholder {0} in 1000 and {2} in the x02 and x03
 * metric rows mark where the target name and the current value are substituted.
 */
static final Object[][] contents = { 


  { "1000"  ,
  "{0}に接続するためのURL情報が見つかりません" },

  { "1001"    , 
  "入力ファイルを指定する必要があります。" },

  { "1002"   , 
  "出力ディレクトリを指定する必要があります。" },

  { "3000" ,
  "Webサーバー" },

  { "3001",
  "管理URL" },

  { "3002" ,
  "Webサーバー" },

  { "3004" ,
  "通信量" },

  { "4000"  ,
  "Webサーバー・カートリッジ" },

  { "4003"   ,
  "発生数" },

  { "4001"  ,
  "限界のきい値" },

  { "4002"  ,
  "警告のきい値" },

  { "4004" ,
  "プロセス・クラス" },

  { "4005"   ,
  "I/Oクラス" },

  { "3100" ,
  "サーバーの総数" },

  { "3101" ,
  "Webサーバーの総数" },

  { "3102" ,
  "サーバーの総数に対する警告。現行の値 = {2}。" },

  { "3103" ,
  "サーバーの総数に対する限界。現行の値 = {2}。" },

  { "3104" ,
  "サーバーの総数イベントが消去されました。" },

  { "3105" ,
  "サーバー使用率クラス: サーバーの総数" },

  { "3200" ,
  "CPUロード" },

  { "3201" ,
  "WebサーバーによるCPUロード" },

  { "3202" ,
  "CPUロードに対する警告。現行の値 = {2} %。" },

  { "3203" ,
  "CPUロードに対する限界。現行の値 = {2} %。" },

  { "3204" ,
  "CPUロード・イベントが消去されました。" },

  { "3205" ,
  "プロセス・クラス: CPUロード(%)" },

  { "3207" ,
  "限界のきい値(%)" },

  { "3206" ,
  "警告のきい値(%)" },

  { "3300" ,
  "1秒当たりの要求" },

  { "3301" ,
  "Webサーバーに対する1秒当たりの要求数" },

  { "3302" ,
  "1秒当たりの要求に対する警告。現行の値 = {2}。" },

  { "3303" ,
  "1秒当たりの要求に対する限界。現行の値 = {2}。" },

  { "3304" ,
  "1秒当たりの要求イベントが消去されました。" },

  { "3305" ,
  "I/Oクラス: 1秒当たりの要求" },

  { "3400" ,
  "バイト/秒" },

  { "3401" ,
  "Webサーバーから転送される1秒当たりのバイト数" },

  { "3402" ,
  "バイト/秒に対する警告。現行の値 = {2}。" },

  { "3403" ,
  "バイト/秒に対する限界。現行の値 = {2}。" },

  { "3404" ,
  "バイト/秒イベントが消去されました。" },

  { "3405" ,
  "I/Oクラス: バイト/秒" },

  { "5000"  ,
  "ログ分析レポート" },

  { "5001" ,
  "Webサーバー・ログ分析レポート" },

  { "5002"  ,
  "入力ログ・ファイル" },

  { "5003"   ,
  "出力ディレクトリ" },

  { "5004"      ,
  "レポート・オプション" },

  { "5005"        ,
  "入力ログ・ファイルの上書き" }

  };

  /**
   * Returns the same static array on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
