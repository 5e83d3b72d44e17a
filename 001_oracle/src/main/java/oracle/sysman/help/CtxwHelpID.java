/*
 * Maps constant names to the string ids of help topics in the book named master, for policy, index
 * set, preference, server, thesaurus, dependency and per-object pages. Interface fields are
 * implicitly public, static and final, so callers read them as CtxwHelpID.Name or inherit them by
 * implementing the interface. Each value is a compile-time constant that javac copies into the
 * classes that use it, so a changed string reaches a caller only after that caller is recompiled.
 */
package oracle.sysman.help;

public interface CtxwHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String CtxwBook = "master";
  // ============================================================================
  // TOPICS
  // ============================================================================
  String CtxwIntroduction = "intro_topic";

  String CtxwCopyright = "ctxwcopyright";

  /**
   * Values are lower case and drop the View that these field names carry, so CtxwViewPolicyGenPage
   * resolves to ctxwpolicygenpage, and searching for a field name in lower case will not find its
   * id.
   */
  String CtxwViewPolicy = "ctxwpolicy";
  String CtxwViewPolicyGenPage = "ctxwpolicygenpage";
  String CtxwViewPolicySyncGenPage = "ctxwpolicysyncgenpage";
  String CtxwViewPolicyOptGenPage = "ctxwpolicyoptgenpage";
  String CtxwViewPolicyResumeGenPage = "ctxwpolicyresumegenpage";
  String CtxwViewPolicyOptionsPage = "ctxwpolicyoptionspage";
  String CtxwViewPolicyPrefColumnsPage = "ctxwpolicyprefcolumnspage";

  String CtxwIndexSetGenPage = "ctxwindexsetgenpage";
  String CtxwIndexSetOptionsPage = "ctxwindexsetoptionspage";
  /**
   * The value names an add/edit dialog, which does not follow the field name.
   */
  String CtxwIndexSetIndexesDialog = "ctxwaddeditindexdialog";

  String CtxwViewPreference = "ctxwpreference";
  String CtxwViewPreferenceGenPage = "ctxwpreferencegenpage";
  String CtxwViewPreferenceOptionsPage = "ctxwpreferenceoptionspage";

  String CtxwViewServer = "ctxwserver";
  String CtxwViewServerGenPage = "ctxwservergenpage";
  String CtxwViewServerOptionsPage = "ctxwserveroptionspage";
  
  String CtxwViewSqe = "ctxwsqe";
  String CtxwViewSqeGenPage = "ctxwsqegenpage";
  
  /**
   * The thesaurus ids spell out thesaurus and phrase where the field names say Thes or Find, e.g.
   * CtxwViewThesFindDialog is ctxwfindphrasedialog.
   */
  String CtxwViewThesGenPage = "ctxwthesaurusgenpage";
  String CtxwViewThesFindDialog = "ctxwfindphrasedialog";
  String CtxwViewThesPhraseDialog = "ctxwcreatephrasedialog";
  String CtxwViewImportExportThesaurusDialog = "ctxwimportexportthesaurusdialog";
  String CtxwViewExtendRevertKBDialog = "ctxwextendrevertknowledgebasedialog";
  String CtxwViewThesProgressDialog = "ctxwprogressdialog";

  String CtxwCreateObjListDialog = "ctxwcreateobjlistdialog";
  
  /**
   * Both dependency ids begin with ctxws, although only the second field name carries the s.
   */
  String CtxwDependenciesPage = "ctxwsdependenciespage";
  String CtxwsDependentsPage = "ctxwsdependentspage";  

  
  String CtxwStoreGenPage = "ctxwstoregenpage";
  String CtxwStoreOptionsPage = "ctxwstoreoptionspage";

  String CtxwFilterGenPage = "ctxwfiltergenpage";
  String CtxwFilterOptionsPage = "ctxwfilteroptionspage";

  String CtxwLexerGenPage = "ctxwlexergenpage";
  String CtxwLexerOptionsPage = "ctxwlexeroptionspage";

  String CtxwStopListGenPage = "ctxwstoplistgenpage";
  String CtxwStopListOptionsPage = "ctxwstoplistoptionspage";

  String CtxwWordListGenPage = "ctxwwordlistgenpage";
  String CtxwWordListOptionsPage = "ctxwwordlistoptionspage";
  
  String CtxwEngineGenPage = "ctxwenginegenpage";
  String CtxwEngineOptionsPage = "ctxwengineoptionspage";
  
  String CtxwSectionGenPage = "ctxwsectiongenpage";
  String CtxwSectionOptionsPage = "ctxwsectionoptionspage";
  String CtxwSectionStartServerPage = "ctxwsectionstartserverpage";  
  
}
