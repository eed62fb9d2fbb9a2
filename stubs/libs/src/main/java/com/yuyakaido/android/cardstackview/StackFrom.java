// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (CardStackView library), which no
// registry here serves: the side the cards behind the top one peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Bottom
}
