/** Stand-in for AndroidX RecyclerView.ViewHolder: a row's root view and its view type. */
package recycler;

import android.view.View;

public class BaseViewHolder {

    public final View itemView;
    public int type;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
