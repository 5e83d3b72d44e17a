package oracle.ewt.plaf;

/**
 * UI delegate for a scroll box.
 */
public interface ScrollPaneUI extends ComponentUI
{
}
