// Stand-in for com.yuyakaido.android.cardstackview.CardStackListener (CardStackView library), which
// no registry here serves. CardStackLayoutManager tells it what the top card does.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
