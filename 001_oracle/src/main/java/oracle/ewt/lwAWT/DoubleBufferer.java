package oracle.ewt.lwAWT;

/**
 * Marks a container that paints its lightweight children through its own double buffer.
 */
public interface DoubleBufferer
{
}
