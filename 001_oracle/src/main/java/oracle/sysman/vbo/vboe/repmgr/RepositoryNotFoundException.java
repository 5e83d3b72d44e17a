package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Adds the user name to the product details so the user message can name both.
 */
public class RepositoryNotFoundException extends RepositoryProductException {
/**
 * The username which generated the exception.
 */
private String m_user;
/**
 * Create a repository exception for the given product and user.
 * @param productId				the identifier of the product.
 * @param user					the username which generated the exception.
 */
public RepositoryNotFoundException(String productId, String user) {
    super(productId);
    m_user = user;
}
/**
 * Create a repository exception for the given product and user.
 * @param productId				the identifier of the product.
 * @param productName			the name of the product.
 * @param user					the username which generated the exception.
 */
public RepositoryNotFoundException(String productId, String productName, String user) {
    super(productId, productName);
    m_user = user;
}
/**
 * Get a message describing the current problem suitable for a user.
 * Localize the exception using the given locale.
 * @param locale				the locale.
 */
public String getUserMessage(Locale locale) {
    MessageBundle bundle;
    bundle = new MessageBundle("Vboe", locale);
    // Bundle "Vboe", key "5001". Arguments are product name then user name, an order the message
    // text must match.
    return bundle.getMessage("5001", false, (new String[] {
        getProductName(), getUsername()
    }));
}
/**
 * Get the username which generated the exception.
 */
public String getUsername() {
    // Returns whatever the constructor received, including null.
    return m_user;
}
}
