package app.menu;

/**
 * One image of the grid and the viewer. The viewer code reads the image link as url or imageUrl
 * and the page link as pixLink or pixabayUrl: each pair holds one value.
 */
public final class ImageItem {

    public final String url;
    public final String imageUrl;
    public final String userName;
    public final String pixLink;
    public final String pixabayUrl;
    /** Placeholder colour shown until the image arrives; 0 for none. */
    public final int color;

    public ImageItem(String url, String userName, String pixLink, int color) {
        this.url = this.imageUrl = url;
        this.userName = userName;
        this.pixLink = this.pixabayUrl = pixLink;
        this.color = color;
    }
}
