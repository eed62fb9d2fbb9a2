package in.re.wardingly.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe actions for the rows of a RecyclerView, attached to it on construction. While a row is
 * swiped, the buttons from instantiateUnderlayButton are drawn in the space it uncovers. A row
 * swiped to the left fires the buttons' onClick, one swiped to the right their onClickRight, each
 * with the row's adapter position; the row then slides back.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    private final Context context;
    private final RecyclerView recyclerView;

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.context = context;
        this.recyclerView = recyclerView;
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        List<UnderlayButton> buttons = new ArrayList<>();
        instantiateUnderlayButton(viewHolder, buttons);
        // The list itself does not change, so the swiped row is bound again in its place.
        recyclerView.getAdapter().notifyItemChanged(pos);
        for (UnderlayButton button : buttons) {
            if (direction == ItemTouchHelper.LEFT) {
                button.listener.onClick(pos);
            } else {
                button.listener.onClickRight(pos);
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
            View itemView = viewHolder.itemView;
            List<UnderlayButton> buttons = new ArrayList<>();
            instantiateUnderlayButton(viewHolder, buttons);
            // The buttons share the uncovered width side by side.
            float left = dX > 0 ? itemView.getLeft() : itemView.getRight() + dX;
            float width = Math.abs(dX) / Math.max(1, buttons.size());
            for (UnderlayButton button : buttons) {
                button.draw(context, c, new RectF(left, itemView.getTop(), left + width, itemView.getBottom()));
                left += width;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);

        void onClickRight(int pos);
    }

    /**
     * A coloured button with its image, or with its text when imageResId is 0.
     */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener listener;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener listener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.listener = listener;
        }

        private void draw(Context context, Canvas c, RectF rect) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);
            if (imageResId != 0) {
                Drawable image = ContextCompat.getDrawable(context, imageResId);
                int half = (int) Math.min(rect.width(), rect.height()) / 4;
                image.setBounds((int) rect.centerX() - half, (int) rect.centerY() - half, (int) rect.centerX() + half, (int) rect.centerY() + half);
                image.draw(c);
            } else {
                paint.setColor(Color.WHITE);
                paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
                paint.setTextAlign(Paint.Align.CENTER);
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
