/*
 * Builds a keyed catalogue of SQL and PL/SQL text for reading and editing Oracle Text thesauri.
 * Each constant is a lookup key, and the constructor registers the matching statement text through
 * the inherited addSQLItem. Some blocks expand a phrase with a ctx_thes routine and either return
 * one phrase through an output bind or copy every expansion row into the work table thestemp. Some
 * queries page through the phrases of a thesaurus or read thestemp back. The rest are DDL and
 * ctx_thes calls that create, alter and drop thesauri, phrases and relations. The thestemp items
 * depend on order: the table is created, then loaded, then queried; ? marks bind values, while %s
 * slots are filled by position.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Adds only key constants and constructors; the statement text lives wherever VdbSQLList's
 * addSQLItem keeps it.
 */
public class CtxwsThesViewSQLList extends VdbSQLList
{
  // keys of the conText thesaurus queries and stored procedure calls
  // "CheckForAnyRelation" takes 3 string args and
  // returns 1 if ctx_thes.has_relation is true, else 0
 static final String CTXTHES_HASANYREL = "CheckForAnyRelation";
 // String procedure, String "nm", String thesaurus, String relation
 // returns the first phrase found with the given relation
 static final String CTXTHES_CHKRELEX = "CheckForRelation";
 /**
  * Template for expansion routines called without a level argument, so only the phrase and
  * thesaurus slots follow the routine name; like CheckForRelation it stops at the first match.
  */
 static final String CTXTHES_CHKRELEXRTSYN = "CheckForRelationRTSYN";
 /**
  * Same shape as the RTSYN variant, but its block has no EXIT, so when several rows carry the
  * relation the output bind ends up with the last one.
  */
 static final String CTXTHES_CHKRELEXPTSYN = "CheckForRelationPTSYN";
 
/* checks tranlations  */
 // String procedure, String "nm", String thesaurus
 static final String CTXTHES_CHKTRANS = "CheckForTranslations";  

/* load top terms into the tmp table */
 static final String CTXTHES_LDTT = "LoadTopTerms";
 
/* loads the phrases for the given phrase in  the indicated scope (NT, NS, etc.) into the tmp 
    table */
//String CTXTHES_HANDLE,String NT, String "nm",String thesaurus     
 static final String CTXTHES_LDLEVELPHR = "LoadPhrasesByLevel";   
 // String CTXTHES_HANDLE,String NT, String thesaurus                                                                                                                                                       
 static final String CTXTHES_LDPHRS = "LoadPhrases";

 // String CTXTHES_HANDLE, String nm  
 static final String CTXTHES_SCLNOTE = "ScopeNote";                                                                                       
/* loads the tranlations for the given phrase into the tmp table */
 // String CTXTHES_HANDLE, String "nm", String thesaurus
 static final String CTXTHES_LDTRANSPHR = "LoadTranslations"; 
/* gets the top term in the given phrase in string thesaurus */
 static final String CTXTHES_GETTOPTERM = "GetTopTerm";
 
/* gets the terms in the indicated thesaurus, fewer than 2000 rows */
 static final String CTXTHES_GETALLTERMS = "GetAllTerms";
 

 // String thesaurus, String number
 // the scroll buffer thing for getting terms
 static final String CTXTHES_GETBUFFERTERMS = "GetBufferTerms";
 // String thesaurus, String top, String num
 static final String CTXTHES_GETNEXTBUFFERTERMS = "GetNextBufferTerms";
 // String thesaurus, String top, String bot
 static final String CTXTHES_GETPRIORBUFFERTERMS = "GetPriorBufferTerms";
 // String thesaurus, String top, String num
 static final String CTXTHES_GETPRIORBUFFERTERMSDESC = "GetPriorBufferTermsDesc";
 // String thesaurus, String phrase pattern, String qualifier pattern
 static final String CTXTHES_GETLIKETERM = "GetLikeTerm";
 // String thesaurus, String term, String term, String qualifier, String term pattern
 static final String CTXTHES_GETNEXTLIKETERM = "GetNextLikeTerm";
 
 // reads the case setting straight from dr$ths
 static final String CTXTHES_GETCASESENSITIVE = "GetCaseSensitive";
 
 /**
  * Reads thestemp, so it returns rows only after one of the Load blocks has filled that table.
  */
 static final String CTXTHES_GETTERMS = "GetTerms"; 
 // gets the terms from thestemp together with their levels
 static final String CTXTHES_GETTERMSANDLEVELS =  "GetTermsAndLevels";
 // returns all entries in table thestemp where xlevel > 0 ordered by xrel ASC
 static final String CTXTHES_GETTRANSLATIONS =  "GetTranslations"; 
 // string thesaurus, string bufferSize
 static final String CTXTHES_GETBUFFERPHRASES =  "GetBufferPhrases";
 // this getBufferPhrase relies on literal inputs instead of bind variables
 static final String CTXTHES_GETBUFFERPHRASES2 =  "GetBufferPhrases2";
 // same as above, next group
 static final String CTXTHES_GETNEXTBUFFERPHRASES2 =  "GetNextBufferPhrases2";
 // prior group
 static final String CTXTHES_GETPRIORBUFFERPHRASES2 =  "GetPriorBufferPhrases2";
 // all phrases of the thesaurus
 static final String CTXTHES_GETALL =  "GetAllPhrases";
 // same as above with a literal thesaurus name
 static final String CTXTHES_GETALL2 =  "GetAllPhrases2";
 
 // gets count of phrases from ctx_thes_phrases
 static final String CTXTHES_GETCOUNT = "GetPhraseCount";
 // this getCount relies on literal inputs instead of bind variables
 static final String CTXTHES_GETCOUNT2 = "GetPhraseCount2";
 
 // given a string thesaurus and a phrase it returns the phrases
 // (including qualifiers) that are >= the given phrase
 static final String CTXTHES_GETPHR = "GetPhrase";
 
 // tmp table thestemp
 static final String CTXTHES_DROPTEMPTAB = "DropTableThesTemp";
 /**
  * Creates thestemp with the three columns every Load block inserts into; creating it while it
  * already exists raises an error, so DropTableThesTemp is its counterpart.
  */
 static final String CTXTHES_CREATETEMPTAB = "CreateTableThesTemp";
 
 // String $thesaurus, int :case_sensitive
 static final String CTXTHES_CREATETHESAURUS = "CreateThesaurus";
 // String $thesaurus, String delim
 static final String CTXTHES_CREATEPHRASE = "CreatePhrase";
 // String $thesaurus1, String $rel,String $create_reverse,String term2
 static final String CTXTHES_CREATERELATION = "CreateRelation"; 
 // String $thesaurus, String syn, String termType, String term
 static final String CTXTHES_DROPRELATION = "DropRelation";
 // String $thesaurus, String transType, String lang, String term
 static final String CTXTHES_CREATETRANSLATION = "CreateTranslation";
 // String $thesaurus, String transType, String lang, String term
 static final String CTXTHES_DROPTRANSLATION = "DropTranslation";
// String $thesaurus, String transType, String lang, String term, String newTerm
 static final String CTXTHES_UPDATETRANSLATION = "UpdateTranslation";
 // String $thesaurus, String $term
 static final String CTXTHES_DROPPHRASE = "DropPhrase";
 // String $thesaurus, String $term, String $qual
 static final String CTXTHES_DROPSYNPT = "DropSYNOrPT";
 // String $thesaurus
 static final String CTXTHES_DROPTHESAURUS = "DropThesaurus";
 // String term, String qualifier, String new_term, String new_qual
 static final String CTXTHES_ALTERPHRASE = "AlterPhrase";
 // String term, String qualifier, String synonym
 static final String CTXTHES_ALTERPHRASEPT = "AlterPhraseMakePT";
 // String currentth, String newth, String newdelimiter
 static final String CTXTHES_ALTERTHESAURUS = "AlterThesaurus";
// String currentth, String newth
 static final String CTXTHES_ALTERTHESAURUS_NODELIMITERCHANGE = "AlterThesaurusTruncate";

  // Populate the table with Stored Procedures
  public CtxwsThesViewSQLList()
  {
    // Delegates with 0, so both constructors register the same set of items.
    this(0);
  }

  /**
   * Registers each key once, so a new statement needs both a constant above and an addSQLItem call
   * here under that key.
   */
  public CtxwsThesViewSQLList( int iUseSQL )
  {
    // has_relation yields a PL/SQL boolean, so the block turns it into 1 or 0 in a BINARY_INTEGER
    // before assigning the single output bind, and the caller reads an integer.
    addSQLItem(CTXTHES_HASANYREL,"declare a BINARY_INTEGER;\nBEGIN\n if (ctx_thes.has_relation('%s','%s','%s'))\n then a := 1;\n else a := 0;\n end if;\n ? := a;\nEND;");

    // The routine name is itself the first slot and is called with level 1; the loop assigns the
    // first expanded phrase whose xrel equals the last slot and exits, leaving the output unset
    // when no row matches.
    addSQLItem(CTXTHES_CHKRELEX,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s',1,'%s');\n for a in 1..xtab.count loop\n  IF xtab(a).xrel = '%s' THEN\n   ? := xtab(a).xphrase;\n   EXIT;\n  END IF;\n end loop;\nEND;");
    // Same search as CheckForRelation with the level argument removed, for routines that take only
    // phrase and thesaurus.
    addSQLItem(CTXTHES_CHKRELEXRTSYN,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','%s');\n for a in 1..xtab.count loop\n  IF xtab(a).xrel = '%s' THEN\n   ? := xtab(a).xphrase;\n   EXIT;\n  END IF;\n end loop;\nEND;");
    // Lacks the EXIT of the two blocks above, so every matching row overwrites the output and the
    // last match wins.
    addSQLItem(CTXTHES_CHKRELEXPTSYN,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','%s');\n for a in 1..xtab.count loop\n  IF xtab(a).xrel = '%s' THEN\n   ? := xtab(a).xphrase;\n  END IF;\n end loop;\nEND;");
  
  // Passes 'ALL' as the language argument, then overwrites the output with each row whose xlevel
  // exceeds 0, so the result is the last such phrase or unset if none.
  addSQLItem(CTXTHES_CHKTRANS,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','ALL','%s');\n for a in 1..xtab.count loop\n  IF xtab(a).xlevel > 0 THEN\n   ? := xtab(a).xphrase;\n  END IF;\n end loop;\nEND;");

    // The routine is fixed to thes_tt and only the thesaurus is a slot; rows are appended to
    // thestemp, so rows from earlier loads remain unless the table is dropped and recreated.
    addSQLItem(CTXTHES_LDTT,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.thes_tt(xtab,'%s');\n for a in 1..xtab.count loop\n insert into thestemp values (xtab(a).xrel,xtab(a).xlevel,xtab(a).xphrase);\n end loop;\nEND;");
    // Four slots in call order: the routine name, then three arguments passed straight through to
    // it; every resulting row is appended to thestemp.
    addSQLItem(CTXTHES_LDLEVELPHR,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','%s','%s');\n for a in 1..xtab.count loop\n insert into thestemp values (xtab(a).xrel,xtab(a).xlevel,xtab(a).xphrase);\n end loop;\nEND;");
    // Three-argument form of the same load, for routines called with phrase and thesaurus only.
    addSQLItem(CTXTHES_LDPHRS,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','%s');\n for a in 1..xtab.count loop\n insert into thestemp values (xtab(a).xrel,xtab(a).xlevel,xtab(a).xphrase);\n end loop;\nEND;");
      // sn returns the scope note as a function result, which goes straight to the output bind.
      addSQLItem(CTXTHES_SCLNOTE,"declare\n note varchar2(2000);\nBEGIN\n ? := ctx_thes.sn('%s','%s');\nEND;");                                      
        // Loads translations with the language fixed to 'ALL'; GetTranslations later reads those
        // rows back by keeping xlevel above 0.
        addSQLItem(CTXTHES_LDTRANSPHR,"declare\n xtab ctx_thes.exp_tab;\n a BINARY_INTEGER;\nBEGIN\n ctx_thes.%s(xtab,'%s','ALL','%s');\n for a in 1..xtab.count loop\n insert into thestemp values (xtab(a).xrel,xtab(a).xlevel,xtab(a).xphrase);\n end loop;\nEND;");
  // tt returns the top term as a function result, assigned to the one output bind.
  addSQLItem(CTXTHES_GETTOPTERM,"declare\n term varchar2(2000);\nBEGIN\n ? := ctx_thes.tt('%s','%s');\nEND;");
    
  // Appends ' (qualifier)' only when thp_qualify is not null; rownum is applied before the order
  // by, so up to 1999 rows are picked first and only those are sorted.
  addSQLItem(CTXTHES_GETALLTERMS,"select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')') from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = ?) and rownum < 2000 order by thp_thsid, thp_phrase, thp_qualify");

// order first by ths_id, phrase and qualifier
  addSQLItem(CTXTHES_GETBUFFERTERMS,"select * from (select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')') from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = '%s') order by thp_thsid, thp_phrase, thp_qualify) where rownum <= '%s'");
  // Sorts in the inner query so the outer rownum keeps the first N in phrase order; for example
  // with top 'cat' and N 50 the page starts at 'cat' itself, so the boundary row appears again.
  addSQLItem(CTXTHES_GETNEXTBUFFERTERMS,"select * from (select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')') from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = '%s') and thp_phrase >= '%s' order by thp_thsid, thp_phrase, thp_qualify) where rownum <= '%s'");
  // Has no row cap: it returns every phrase between the two bounds inclusive, so the bounds alone
  // set how many rows come back.
  addSQLItem(CTXTHES_GETPRIORBUFFERTERMS,"select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')') from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = '%s') and (thp_phrase >= '%s' and thp_phrase <= '%s') order by thp_thsid, thp_phrase, thp_qualify");
  // Sorts descending, then caps, giving the N phrases at or before the given one, nearest first,
  // which is the reverse of display order.
  addSQLItem(CTXTHES_GETPRIORBUFFERTERMSDESC,"select * from (select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')') from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from " +
   "dr$ths where ths_name = '%s') and thp_phrase <= '%s'order by thp_thsid desc, thp_phrase desc, thp_qualify desc) where rownum <= '%s'");
// returns 1 phrase qualifier pair giving you the top result
  addSQLItem(CTXTHES_GETLIKETERM,"select * from (select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')'), thp_qualify from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = '%s') and (thp_phrase like '%s' or thp_qualify like '%s') order by thp_thsid, thp_phrase, thp_qualify) where rownum = 1");
// args are:(1) thesaurus (2) term%s (3) term (4) qualifier (5) term%
  addSQLItem(CTXTHES_GETNEXTLIKETERM,"select * from (select thp_phrase||decode(thp_qualify,null,null,' ('||thp_qualify||')'), thp_qualify from ctxsys.dr$ths_phrase where thp_thsid = (select ths_id from dr$ths where ths_name = '%s') and (thp_phrase >= '%s' or (thp_phrase = '%s' and thp_qualify >= '%s')) and (thp_phrase like '%s') order by thp_thsid, thp_phrase, thp_qualify) where rownum = 1");
// 1 input is thesaurus, arg is string
  addSQLItem(CTXTHES_GETCASESENSITIVE,"select ths_case from dr$ths where ths_name = ?");
  
  // distinct removes repeated phrases within the chosen relation, and the result is sorted by
  // phrase.
  addSQLItem(CTXTHES_GETTERMS,"select distinct xphrase from thestemp where xrel = ? order by xphrase");
  // Not distinct: a phrase loaded at two levels yields two rows, such as 'dog (1)' and 'dog (2)'.
  addSQLItem(CTXTHES_GETTERMSANDLEVELS,"select xphrase||' ('||xlevel||')' from thestemp where xrel = ? order by xphrase");
  // Keeps every row with xlevel above 0 whatever its relation, ordered by xrel.
  addSQLItem(CTXTHES_GETTRANSLATIONS, "select xrel, xphrase from thestemp where xlevel > 0 order by xrel");
  // Reads the ctx_thes_phrases view with its thp_qualifier column rather than dr$ths_phrase;
  // rownum < ? returns at most one less than the bound, and with no order by the row order is
  // whatever the view yields.
  addSQLItem(CTXTHES_GETBUFFERPHRASES, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = ? and rownum < ?");
  // Literal-slot twin of GetBufferPhrases with the same cap and the same unordered result.
  addSQLItem(CTXTHES_GETBUFFERPHRASES2, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = '%s' and rownum < '%s'");
// string thesaurus, string phrase, string buffersize
  addSQLItem(CTXTHES_GETNEXTBUFFERPHRASES2, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = '%s' and thp_phrase >= '%s' and rownum < '%s' ");
 
  // string thesaurus, string top phrase, string bottom phrase
  addSQLItem(CTXTHES_GETPRIORBUFFERPHRASES2, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = '%s' and (thp_phrase >= '%s' and thp_phrase <= '%s')");
   
  // Uncapped, so the result grows with the size of the thesaurus.
  addSQLItem(CTXTHES_GETALL, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = ?");
  addSQLItem(CTXTHES_GETALL2, "select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = '%s'");
  // Counts exactly the rows GetAllPhrases would return for the same thesaurus.
  addSQLItem(CTXTHES_GETCOUNT, "select count(*) from ctx_thes_phrases where thp_thesaurus = ?");
  addSQLItem(CTXTHES_GETCOUNT2, "select count(*) from ctx_thes_phrases where thp_thesaurus = '%s'");
  // Bound form with neither a row cap nor an order by.
  addSQLItem(CTXTHES_GETPHR,"select thp_phrase||decode(thp_qualifier,null,null,' ('||thp_qualifier||')') from ctx_thes_phrases where thp_thesaurus = ? and thp_phrase >= ?");
  addSQLItem(CTXTHES_DROPTEMPTAB, "drop table thestemp");
  // xrel holds 12 and xphrase 256 characters, so a longer value from an expansion makes the insert
  // in a Load block fail.
  addSQLItem(CTXTHES_CREATETEMPTAB, "create table thestemp (xrel varchar(12),xlevel number, xphrase varchar(256))");
  // The second slot is unquoted because it carries a number, the case-sensitivity flag, for
  // example 1.
  addSQLItem(CTXTHES_CREATETHESAURUS,"BEGIN ctx_thes.create_thesaurus('%s',%s); END;");
  addSQLItem(CTXTHES_CREATEPHRASE,"BEGIN ctx_thes.create_phrase('%s','%s'); END;");
  // All four slots are quoted and passed to create_relation in order, so the caller's argument
  // order decides their meaning.
  addSQLItem(CTXTHES_CREATERELATION,"BEGIN ctx_thes.create_relation('%s','%s','%s','%s'); END;");
  addSQLItem(CTXTHES_DROPRELATION,"BEGIN ctx_thes.drop_relation('%s','%s','%s','%s'); END;");
  // Issues the same create_relation call as CreateRelation; only the slot values the caller
  // supplies differ.
  addSQLItem(CTXTHES_CREATETRANSLATION, "BEGIN ctx_thes.create_relation('%s','%s','%s','%s'); END;");
  addSQLItem(CTXTHES_DROPTRANSLATION, "BEGIN ctx_thes.drop_relation('%s','%s','%s','%s'); END;");
  // Five quoted slots, the last being the replacement term.
  addSQLItem(CTXTHES_UPDATETRANSLATION, "BEGIN ctx_thes.update_translation('%s','%s','%s','%s','%s'); END;");
  addSQLItem(CTXTHES_DROPPHRASE,"BEGIN ctx_thes.drop_phrase('%s','%s'); END;");
  // Passes only three arguments, so drop_relation's remaining parameters take their defaults.
  addSQLItem(CTXTHES_DROPSYNPT,"BEGIN ctx_thes.drop_relation('%s','%s','%s'); END;");
  addSQLItem(CTXTHES_DROPTHESAURUS,"BEGIN ctx_thes.drop_thesaurus('%s'); END;");
  addSQLItem(CTXTHES_ALTERPHRASE,"BEGIN ctx_thes.alter_phrase('%s','%s','%s','%s'); END;");
  // Three-argument alter_phrase, one fewer than AlterPhrase passes.
  addSQLItem(CTXTHES_ALTERPHRASEPT,"BEGIN ctx_thes.alter_phrase('%s','%s','%s'); END;");
  addSQLItem(CTXTHES_ALTERTHESAURUS,"BEGIN ctx_thes.alter_thesaurus('%s','%s','%s'); END;");
  // Two-argument alter_thesaurus, omitting the third slot that AlterThesaurus passes.
  addSQLItem(CTXTHES_ALTERTHESAURUS_NODELIMITERCHANGE, "BEGIN ctx_thes.alter_thesaurus('%s','%s'); END;");  
 }
 
}
