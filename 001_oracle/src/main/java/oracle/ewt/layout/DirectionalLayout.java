package oracle.ewt.layout;

/**
 * Marks a layout whose result depends on the container's reading direction, so the container
 * lays out again when that changes.
 */
public interface DirectionalLayout
{
}
