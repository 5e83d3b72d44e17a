package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A field for a database object name as the user writes it in SQL: a name in double quotes keeps
 * its case, any other name stands for its upper-case form. getMixedCaseText gives the name itself;
 * setText shows a name the way it has to be written.
 */
public class VtxQuotedTextField extends LWTextField {
    public VtxQuotedTextField() {
    }

    public VtxQuotedTextField(String name) {
        setText(name);
    }

    /**
     * Every setText, the constructor's included, quotes the name as needed, so getMixedCaseText
     * gives back emp rather than EMP.
     */
    public void setText(String name) {
        super.setText(addQuotesIfNeeded(name));
    }

    /** The name the text stands for. */
    public String getMixedCaseText() {
        return stripQuotesOrUpcase(getText());
    }

    /** "Emp" for "\"Emp\"", EMP for emp. */
    public static String stripQuotesOrUpcase(String s) {
        if (s == null)
            return null;
        String t = s.trim();
        // The length check keeps a lone double quote from being stripped; it is returned as it is.
        if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\""))
            return t.substring(1, t.length() - 1);
        return t.toUpperCase();
    }

    /** The name as it has to be written: in double quotes unless it is a plain upper-case identifier. */
    public static String addQuotesIfNeeded(String name) {
        if (name == null || name.length() == 0 || name.startsWith("\""))
            return name;
        // EMP and A_1 stay as they are; emp and MY-TAB become "emp" and "MY-TAB".
        return name.matches("[A-Z][A-Z0-9_$#]*") ? name : "\"" + name + "\"";
    }
}
