/** Stand-in for Fresco's CloseableStaticBitmap; compile-only, reached by no job. */
package images;

public abstract class StillImage extends DecodedImage {
}
