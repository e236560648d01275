/*
 * An empty FrameLayout subclass. The one- and two-argument constructors chain to the
 * three-argument one, which only calls the base, so it lays out children exactly like a plain
 * FrameLayout.
 */
package com.lb.project.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RedPacketWeight extends FrameLayout {

    public RedPacketWeight(@NonNull Context context) {
        this(context, null);
    }

    public RedPacketWeight(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketWeight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
