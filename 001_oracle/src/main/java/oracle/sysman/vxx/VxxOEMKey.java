/*
 * The user's session key as carried over CORBA: two user names, a session number, a time zone
 * offset, locale text and a nested session token. VxxOEMKeyHelper fixes the order in which they
 * travel.
 */
package oracle.sysman.vxx;

public final class VxxOEMKey implements org.omg.CORBA.portable.IDLEntity {
    public String username;
    public int sessionId;
    public int timezoneOffset;
    public String locale;
    public VxxEMSession perSessionToken;
    public String repositoryUser;

    public VxxOEMKey() {
    }

    public VxxOEMKey(String username, int sessionId, int timezoneOffset, String locale, VxxEMSession perSessionToken, String repositoryUser) {
        this.username = username;
        this.sessionId = sessionId;
        this.timezoneOffset = timezoneOffset;
        this.locale = locale;
        this.perSessionToken = perSessionToken;
        this.repositoryUser = repositoryUser;
    }
}
