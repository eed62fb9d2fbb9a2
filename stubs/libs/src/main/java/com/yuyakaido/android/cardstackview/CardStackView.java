// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView library), which no
// registry here serves. A RecyclerView whose CardStackLayoutManager stacks the cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
