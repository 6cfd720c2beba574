package clean;

/**
 * A thumbnail kept for a duplicate-file preview.
 */
public class CachedImage {
}
