package recycling;

import com.mivorio.dev298725.app301001.ImageViewer.ImagePagerAdapter;

import java.util.ArrayList;

/** The viewer's pool of page items, reused by ImagePagerAdapter. */
public final class PagePool {
    public final ArrayList items = new ArrayList();
    public final ImagePagerAdapter adapter;

    public PagePool(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }
}
