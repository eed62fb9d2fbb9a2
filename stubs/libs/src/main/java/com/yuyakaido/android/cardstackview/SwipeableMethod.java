// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod (CardStackView library), which
// no registry here serves: whether the user may drag the top card away.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, None
}
