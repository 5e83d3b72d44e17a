/*
 * Korean text for the seventeen IasMsg keys. getBundle picks this class for Korean locales, with
 * IasMsg as its parent for any key this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_ko extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * The Korean text is written as Unicode escapes, which the compiler turns into characters, with
  * escaped quotes marking the action name. IAS_SYSTEMS and IAS_OC4JS repeat their singular values.
  * The other component plurals keep a separate English plural form.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Application Server" },
	{IAS_SYSTEMS,			"Application Server" },
	{IAS_MANAGE,			"\uC774 \uB300\uC0C1\uC740 \uC0C8\uB85C\uC6B4 \uC6F9 \uAE30\uBC18 Enterprise Manager\uC5D0 \uC758\uD574 \uC9C0\uC6D0\uB429\uB2C8\uB2E4. \uC774 \uB300\uC0C1\uC758 \uD604\uC7AC \uC0C1\uD0DC\uB97C \uD655\uC778\uD558\uB824\uBA74 \"\uAD00\uB9AC\"\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
	{IAS_MANAGE_EVENT,		"\uB610\uD55C \uC774 \uB300\uC0C1\uC740 \uD574\uB2F9 \uCF58\uC194\uC5D0 \uB4F1\uB85D\uB420 \uC218 \uC788\uB294 \uC774\uBCA4\uD2B8\uB97C \uD3EC\uD568\uD569\uB2C8\uB2E4. \uC774\uB7EC\uD55C \uC774\uBCA4\uD2B8\uB97C \uC0DD\uC131\uD558\uACE0 \uBAA8\uB2C8\uD130\uD558\uB824\uBA74 \uC774\uBCA4\uD2B8 \uD558\uC704 \uC2DC\uC2A4\uD15C\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624." },
	{IAS_MONITOR,			"\uBAA8\uB2C8\uD130\uB9C1"},
	{IAS_GENERAL,			"\uC77C\uBC18 \uC0AC\uD56D"},
	{IAS_INFO_LABEL,		"\uC815\uBCF4"},
	{IAS_APACHE,			"Oracle9iAS HTTP Server"},
	{IAS_APACHES,			"Oracle9iAS HTTP Servers"},
	{IAS_OC4J,			"Oracle9iAS OC4J"},
	{IAS_OC4JS,			"Oracle9iAS OC4J"},
	{IAS_JSERV,			"Oracle9iAS JServ"},
	{IAS_JSERVS,			"Oracle9iAS JServs"},
	{IAS_WEBCACHE,			"Oracle9iAS Web Cache"},
	{IAS_WEBCACHES,			"Oracle9iAS Web Caches"},
	{IAS_FORMS6,			"Oracle9iAS Forms Service"},
	{IAS_FORMS6S,			"Oracle9iAS Forms Services"},
  };
}
