/*
 * Holds the item list that a TagFlowLayout reads through getCount, getItem and getView when the
 * adapter is set; subclasses only build the views.
 */
package in.re.wardingly.flowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: the items, and a view for each.
 */
public abstract class TagAdapter<T> {

    private final List<T> items;

    public TagAdapter(List<T> items) {
        // A null list becomes an empty one, so getCount returns 0; a given list is kept without a
        // copy.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public TagAdapter(T[] items) {
        this(items == null ? null : Arrays.asList(items));
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
