package oracle.sysman.vxx.vxxn;

/** Checks on database identifiers. */
public final class VxxnStringUtil {
    private static final int MAX_ID_LENGTH = 30;

    private VxxnStringUtil() {
    }

    /**
     * Whether s is a valid identifier: in double quotes, 1 to 30 characters other than the quote;
     * else a letter followed by letters, digits, _, $ and #, 30 at most.
     */
    public static boolean isValidOracleID(String s) {
        if (s == null || s.length() == 0)
            return false;
        if (s.charAt(0) == '"') {
            // A lone quote, or no closing quote, is invalid. For example, "" has an empty inner
            // part and is rejected.
            String inner = s.length() >= 2 && s.endsWith("\"") ? s.substring(1, s.length() - 1) : null;
            return inner != null && inner.length() > 0 && inner.length() <= MAX_ID_LENGTH
                    && inner.indexOf('"') < 0 && inner.indexOf('\0') < 0;
        }
        // Unquoted, 31 characters are rejected. isLetter accepts any Unicode letter, not only A to
        // Z.
        if (s.length() > MAX_ID_LENGTH || !Character.isLetter(s.charAt(0)))
            return false;
        for (int i = 1; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
                return false;
        }
        return true;
    }
}
