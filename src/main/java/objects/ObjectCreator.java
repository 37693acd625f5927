package objects;

/**
 * Makes a new empty collection of the kind its implementation stands for.
 */
public interface ObjectCreator {

    Object createCollection();
}
