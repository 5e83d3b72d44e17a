/*
 * Checks the type constants' two-way lookups: grid type names to indexes, and indexes to class
 * names, tile names and schema flags. It also checks stopword language abbreviations and thesaurus
 * relation names. Unknown inputs give fixed results: -1 for a type name, "ALL" for a language, an
 * empty string for a relation.
 */
package oracle.sysman.vt.conText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CtxwTypeConstantsTest {
    @Test
    public void gridTypeNamesMapToTypesClassesAndTiles() {
        // The index found here feeds the class-name lookup, so both directions are checked as a
        // pair.
        int ctxcat = CtxwTypeConstants.typeNameToIndex("oracle_sysman_ctx_policy_ctxcat");
        assertEquals(20, ctxcat);
        assertEquals("oracle.sysman.vt.conText.CtxwPolicyViewCTXCAT", CtxwTypeConstants.typeIndexToVtoClassName(ctxcat));
        assertEquals("oracle_sysman_ctx_pending", CtxwTypeConstants.typeIndexToName(6));
        assertEquals(-1, CtxwTypeConstants.typeNameToIndex("oracle_sysman_table"));
        assertEquals(13, CtxwTypeConstants.tileNameToTypeIndex("stoplist"));
        assertEquals("MULTI_STOPLIST", CtxwTypeConstants.typeIndexToTileName(28));
        assertTrue(CtxwTypeConstants.isSchemaType(1));
        assertFalse(CtxwTypeConstants.isSchemaType(3));
    }

    @Test
    public void stopwordLanguagesAndThesaurusRelations() {
        assertEquals("ALL", CtxwTypeConstants.typeIndexToNLSLang(0));
        assertEquals("FRENCH", CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex("F")));
        // The text "null", not a null reference, falls back to "ALL", as index 0 does.
        assertEquals("ALL", CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex("null")));
        assertEquals("nt", CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_nt")));
        assertEquals("trsyn", CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_trsyn")));
        // An unknown relation name maps to an index whose relation is the empty string.
        assertEquals("", CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_xx")));
    }
}
