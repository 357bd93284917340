/** Stand-in for Fresco's CloseableImage; compile-only, reached by no job. */
package images;

public abstract class DecodedImage {
}
