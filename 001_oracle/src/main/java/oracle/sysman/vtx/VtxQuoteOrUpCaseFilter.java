package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.displayFilter.IdentityDisplayFilter;

/**
 * Shows a name the way the database takes it: in double quotes as typed, otherwise in upper case
 * (character by character, so the indexes stay the same).
 */
public class VtxQuoteOrUpCaseFilter extends IdentityDisplayFilter {
    public VtxQuoteOrUpCaseFilter() {
    }

    public String convertString(String value) {
        // Null and quoted text (leading blanks allowed) pass through unchanged.
        if (value == null || value.trim().startsWith("\""))
            return value;
        char[] c = value.toCharArray();
        // Per character rather than String.toUpperCase, which can change the length (ß becomes SS)
        // and shift the indexes.
        for (int i = 0; i < c.length; i++)
            c[i] = Character.toUpperCase(c[i]);
        return new String(c);
    }
}
