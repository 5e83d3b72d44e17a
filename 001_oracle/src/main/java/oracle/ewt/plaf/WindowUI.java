package oracle.ewt.plaf;

/**
 * UI delegate for a lightweight window.
 */
public interface WindowUI extends ComponentUI
{
}
