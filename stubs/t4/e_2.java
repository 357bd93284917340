/** Stand-in for Fresco's ImageInfo: getWidth, a = height. */
package t4;

public final class e_2 {
    private final int width;
    private final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int a() {
        return height;
    }
}
