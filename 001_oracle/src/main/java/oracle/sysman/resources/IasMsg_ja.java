/*
 * Japanese text for the seventeen IasMsg keys. getBundle picks this class for Japanese locales,
 * with IasMsg as its parent for any key this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_ja extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * The Japanese text is written entirely as Unicode escapes. The compiler turns them into
  * characters, so the source stays ASCII, while the bundle holds the real text. Every plural key
  * here repeats the value of its singular key, from IAS_SYSTEMS through IAS_FORMS6S. Code that
  * chooses between the pair therefore shows the same text either way for this locale.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Application Server" },
	{IAS_SYSTEMS,			"Application Server" },
	{IAS_MANAGE,			"\u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u306F\u65B0\u3057\u3044Web\u30D9\u30FC\u30B9\u306EEnterprise Manager\u3067\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3059\u3002\u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u73FE\u884C\u306E\u30B9\u30C6\u30FC\u30BF\u30B9\u3092\u78BA\u8A8D\u3059\u308B\u306B\u306F\u3001\u300C\u7BA1\u7406\u300D\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
	{IAS_MANAGE_EVENT,		"\u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u306B\u306F\u3001\u3053\u306E\u30B3\u30F3\u30BD\u30FC\u30EB\u5185\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u308B\u53EF\u80FD\u6027\u306E\u3042\u308B\u30A4\u30D9\u30F3\u30C8\u3082\u542B\u307E\u308C\u307E\u3059\u3002\u3053\u306E\u30A4\u30D9\u30F3\u30C8\u3092\u4F5C\u6210\u3057\u3066\u76E3\u8996\u3059\u308B\u306B\u306F\u3001\u30A4\u30D9\u30F3\u30C8\u30FB\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0\u3092\u4F7F\u7528\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
	{IAS_MONITOR,			"\u76E3\u8996\u4E2D"},
	{IAS_GENERAL,			"\u4E00\u822C"},
	{IAS_INFO_LABEL,		"\u60C5\u5831"},
	{IAS_APACHE,			"Oracle9iAS HTTP Server"},
	{IAS_APACHES,			"Oracle9iAS HTTP Server"},
	{IAS_OC4J,			"Oracle9iAS OC4J"},
	{IAS_OC4JS,			"Oracle9iAS OC4J"},
	{IAS_JSERV,			"Oracle9iAS JServ"},
	{IAS_JSERVS,			"Oracle9iAS JServ"},
	{IAS_WEBCACHE,			"Oracle9iAS Web Cache"},
	{IAS_WEBCACHES,			"Oracle9iAS Web Cache"},
	{IAS_FORMS6,			"Oracle9iAS Forms Service"},
	{IAS_FORMS6S,			"Oracle9iAS Forms Service"},
  };
}
